package com.drasaro.sardashtpress;

import android.content.Context;
import android.widget.ImageView;

/** TODO(issue 7): zoom, pan and fling. */
public class GestureImageView extends ImageView {

	public GestureImageView(Context context) {
		super(context);
	}
}
