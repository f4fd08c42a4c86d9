/*
 * An ImageLoader whose decodes stop halving once a side would fall below 200 pixels.
 */
package com.drasaro.sardashtpress;

import android.content.Context;

/** The image loader for tiles and grid cells: decodes to a medium size. */
public class ImageLoaderlist extends ImageLoader {

	public ImageLoaderlist(Context context) {
		super(context, 200);
	}
}
