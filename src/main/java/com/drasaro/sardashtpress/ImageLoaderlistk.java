/*
 * An ImageLoader whose decodes keep halving while both sides stay at least 100 pixels.
 */
package com.drasaro.sardashtpress;

import android.content.Context;

/** The image loader for the small "k" thumbnails of the category lists. */
public class ImageLoaderlistk extends ImageLoader {

	public ImageLoaderlistk(Context context) {
		super(context, 100);
	}
}
