/*
 * choose() has to run before submit(). For the camera, choose() records capturePath, and submit()
 * reads it later on a worker thread. reinitialize() puts that path back when the hosting activity
 * is recreated between the two calls. submit() hands the picture to copy(), which shrinks it by a
 * power of two while decoding, scales and turns it with one Matrix whose angle comes from
 * rotation(), and writes a JPEG. Both listener callbacks run on that worker thread, not on the
 * thread that called submit().
 */
package com.drasaro.sardashtpress.sendnew;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Lets the user pick a picture from the gallery (type 291) or take one with the camera (type 294)
 * and hands the listener an upright JPEG copy of it, at most 1280 px on its long side, written to
 * folderName (a path under external storage). The camera writes to the app's external cache first,
 * so the activity may wipe folderName when it is recreated while the camera is open.
 */
public class ImageChooserManager {

	/**
	 * The two values are also the request codes passed to startActivityForResult, so the activity
	 * can hand its result code straight back to submit().
	 */
	public static final int PICK = 291, CAPTURE = 294;
	private static final int MAX_SIDE = 1280;

	private final Activity activity;
	private final int type;
	private final File folder;
	private ImageChooserListener listener;
	/**
	 * Set by choose() for the camera or by reinitialize(), and read by submit() on its worker
	 * thread; nothing in the gallery path sets it.
	 */
	private String capturePath;

	public ImageChooserManager(Activity activity, int type, String folderName, boolean shouldCreateThumbnails) {
		this.activity = activity;
		this.type = type;
		// Only the path is resolved here; copy() creates the folder when it first writes into it.
		this.folder = new File(Environment.getExternalStorageDirectory(), folderName);
	}

	public void setImageChooserListener(ImageChooserListener listener) {
		this.listener = listener;
	}

	/** Starts the gallery or the camera; for the camera, returns the path the picture will be written to. */
	public String choose() throws Exception {
		Intent intent;
		if (type == PICK) {
			intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
		} else if (type == CAPTURE) {
			File dir = activity.getExternalCacheDir();
			dir.mkdirs();
			// The timestamp in the name keeps one capture from overwriting another, and
			// EXTRA_OUTPUT below tells the camera app to write the full picture to this file.
			File out = new File(dir, "capture" + System.currentTimeMillis() + ".jpg");
			capturePath = out.getAbsolutePath();
			intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out));
		} else {
			throw new IllegalArgumentException("Unknown chooser type " + type);
		}
		// A missing gallery or camera app is reported through the listener rather than thrown, so
		// a listener must be set before choose() is called.
		try {
			activity.startActivityForResult(intent, type);
		} catch (ActivityNotFoundException e) {
			listener.onError("\u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u06cc \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u06a9\u0627\u0631 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f");
		}
		// For the gallery this is null unless reinitialize() set it.
		return capturePath;
	}

	/** Takes the gallery's or camera's answer, writes the copy in the background, then tells the listener. */
	public void submit(final int requestCode, final Intent data) {
		// The decode and the write run off the caller's thread, so code that touches views from
		// either callback must post back to the UI thread.
		new Thread(new Runnable() {
			public void run() {
				try {
					// For the camera the result intent is ignored and the file named in choose()
					// is read; any failure here or in copy(), such as a missing data intent, ends
					// in the catch below as onError.
					Uri uri = requestCode == CAPTURE ? Uri.fromFile(new File(capturePath)) : data.getData();
					String copy = copy(uri);
					if (requestCode == CAPTURE) {
						// The capture is deleted only after a successful copy, so a failed decode
						// leaves it in the cache.
						new File(capturePath).delete();
					}
					listener.onImageChosen(new ChosenImage(copy));
				} catch (Exception e) {
					e.printStackTrace();
					listener.onError("\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0639\u06a9\u0633");
				}
			}
		}).start();
	}

	/** Restores the camera's output path after the activity was recreated. */
	public void reinitialize(String path) {
		capturePath = path;
	}

	private String copy(Uri uri) throws IOException {
		// First pass with inJustDecodeBounds reads only the dimensions and allocates no pixels;
		// the stream cannot be rewound, so the real decode opens the URI a second time.
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		InputStream in = activity.getContentResolver().openInputStream(uri);
		try {
			BitmapFactory.decodeStream(in, null, bounds);
		} finally {
			in.close();
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		// Doubles the sample size while half the current long side still reaches 1280, using
		// integer division. For a 4000 px side: 4000/2 = 2000 ≥ 1280 gives 2, then 4000/4 = 1000 <
		// 1280 stops, so the picture decodes at about 2000 px and never drops below 1280 if the
		// original was at least that.
		while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
			options.inSampleSize *= 2;
		}
		in = activity.getContentResolver().openInputStream(uri);
		Bitmap bitmap;
		try {
			bitmap = BitmapFactory.decodeStream(in, null, options);
		} finally {
			in.close();
		}
		// decodeStream returns null for data it cannot read as an image, and that becomes an
		// IOException and so onError.
		if (bitmap == null) {
			throw new IOException("Not a picture: " + uri);
		}
		Matrix matrix = new Matrix();
		// The exact fit to 1280 happens here. A 2000 px long side gives a factor of 0.64 on both
		// axes, which keeps the aspect ratio; smaller pictures are not enlarged.
		int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
		if (side > MAX_SIDE) {
			matrix.postScale((float) MAX_SIDE / side, (float) MAX_SIDE / side);
		}
		// The turn is appended after the scale, so a 90 or 270 degree turn swaps width and height
		// but keeps the long side at 1280.
		matrix.postRotate(rotation(uri));
		// With filtering on, scale and turn are applied in a single resample.
		bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		folder.mkdirs();
		File copy = new File(folder, "chosen" + System.currentTimeMillis() + ".jpg");
		FileOutputStream out = new FileOutputStream(copy);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
		} finally {
			out.close();
		}
		return copy.getAbsolutePath();
	}

	/** The clockwise turn that makes the picture upright: from its EXIF data, or from the gallery's record. */
	private int rotation(Uri uri) throws IOException {
		// Only file URIs, which is what the camera path produces, have a path that ExifInterface
		// can open; content URIs use the media store's orientation column instead.
		if ("file".equals(uri.getScheme())) {
			switch (new ExifInterface(uri.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL)) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				return 90;
			case ExifInterface.ORIENTATION_ROTATE_180:
				return 180;
			case ExifInterface.ORIENTATION_ROTATE_270:
				return 270;
			default:
				return 0;
			}
		}
		Cursor cursor = null;
		try {
			cursor = activity.getContentResolver().query(uri,
					new String[] { MediaStore.Images.ImageColumns.ORIENTATION }, null, null, null);
			// A null or empty cursor, or a provider without that column (caught below), gives 0,
			// meaning no turn.
			return cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : 0;
		} catch (Exception e) {
			return 0;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
}
