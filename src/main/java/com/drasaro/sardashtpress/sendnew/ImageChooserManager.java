package com.drasaro.sardashtpress.sendnew;

import android.app.Activity;
import android.content.Intent;

/** TODO(issue 9) */
public class ImageChooserManager {

	public ImageChooserManager(Activity activity, int type, String folderName, boolean shouldCreateThumbnails) {
	}

	public void setImageChooserListener(ImageChooserListener listener) {
	}

	public String choose() throws Exception {
		return null;
	}

	public void submit(int requestCode, Intent data) {
	}

	public void reinitialize(String path) {
	}
}
