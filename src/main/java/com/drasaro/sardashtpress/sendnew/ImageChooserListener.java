/*
 * Callback pair through which the chooser reports either the path of the finished copy or a reason
 * for failing.
 */
package com.drasaro.sardashtpress.sendnew;

public interface ImageChooserListener {
	void onImageChosen(ChosenImage image);

	void onError(String reason);
}
