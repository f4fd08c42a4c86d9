/*
 * Maps each URL to a file in an images folder under the app's directory on external storage, which
 * the constructor creates. The file name is the URL's hashCode, so two URLs with equal hashes
 * share one file.
 */
package com.drasaro.sardashtpress;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The image loaders' disk cache: one fixed file per URL in the app's folder Khabar/images/,
 * which menu's clear-memory empties and the share buttons write into.
 */
public class FileCache {

	private final File cacheDir;

	public FileCache(Context context) {
		cacheDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/"
				+ context.getPackageName() + "/Khabar/images/");
		cacheDir.mkdirs();
	}

	public File getFile(String url) {
		return new File(cacheDir, String.valueOf(url.hashCode()));
	}
}
