/*
 * Holds one path, set at construction within this package and read back through getFileThumbnail;
 * the object never changes.
 */
package com.drasaro.sardashtpress.sendnew;

/** A picture handed back by ImageChooserManager. */
public class ChosenImage {

	private final String fileThumbnail;

	ChosenImage(String fileThumbnail) {
		this.fileThumbnail = fileThumbnail;
	}

	/** Absolute path of the upright JPEG copy of the picture, at most 1280 px on its long side. */
	public String getFileThumbnail() {
		return fileThumbnail;
	}
}
