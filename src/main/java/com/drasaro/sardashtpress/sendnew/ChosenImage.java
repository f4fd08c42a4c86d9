package com.drasaro.sardashtpress.sendnew;

/** TODO(issue 9) */
public class ChosenImage {

	public String getFileThumbnail() {
		return null;
	}
}
