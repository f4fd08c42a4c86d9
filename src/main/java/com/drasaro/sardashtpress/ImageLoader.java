/*
 * DisplayImage records which URL each view last asked for and shows a bitmap from memory at once
 * when there is one. Otherwise it queues a job on a shared pool of five threads. The job gets the
 * bitmap through getBitmap, which tries the disk file first and otherwise downloads into it,
 * stores the result in memory and posts it to the main thread. The imageViews map is checked
 * before loading and again before setting, so a view reused for another URL keeps its newest
 * picture. requiredSize decides how far decodeFile subsamples.
 */
package com.drasaro.sardashtpress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads pictures into ImageViews in the background: from memory, else from the disk file of the
 * URL (fileCache), else by an HTTP GET whose bytes are kept in that file. A view that was bound
 * to another URL meanwhile (a recycled row) is left alone. ImageLoader decodes for large
 * pictures; ImageLoaderlist and ImageLoaderlistk only decode to a smaller size.
 */
public class ImageLoader {

	/**
	 * Sized at a sixteenth of the heap limit and counted in bitmap bytes, so one large picture
	 * pushes out several small ones.
	 */
	private final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 16)) {
		@Override
		protected int sizeOf(String key, Bitmap bitmap) {
			return bitmap.getByteCount();
		}
	};
	/**
	 * Static, so every loader instance shares these five threads.
	 */
	private static final ExecutorService executorService = Executors.newFixedThreadPool(5);

	public FileCache fileCache;
	/**
	 * Weak keys let discarded views be collected. The map is synchronized because pool threads
	 * read it while the main thread writes.
	 */
	private final Map<ImageView, String> imageViews = Collections
			.synchronizedMap(new WeakHashMap<ImageView, String>());
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final int requiredSize;

	public ImageLoader(Context context) {
		this(context, 600);
	}

	protected ImageLoader(Context context, int requiredSize) {
		fileCache = new FileCache(context);
		this.requiredSize = requiredSize;
	}

	public void DisplayImage(final String url, final ImageView imageView) {
		// Recorded before anything else, so an older pending job for this view sees it has been
		// superseded.
		imageViews.put(imageView, url);
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			return;
		}
		executorService.submit(new Runnable() {
			public void run() {
				// Skips the work when the view was bound to another URL while the job waited in
				// the queue.
				if (!url.equals(imageViews.get(imageView)))
					return;
				final Bitmap bmp = getBitmap(url);
				if (bmp == null)
					return;
				memoryCache.put(url, bmp);
				handler.post(new Runnable() {
					public void run() {
						// Checked again on the main thread, since the view may have been rebound
						// during the download.
						if (url.equals(imageViews.get(imageView)))
							imageView.setImageBitmap(bmp);
					}
				});
			}
		});
	}

	private Bitmap getBitmap(String url) {
		File f = fileCache.getFile(url);
		// A file that is missing or fails to decode falls through to a fresh download.
		Bitmap b = decodeFile(f);
		if (b != null)
			return b;
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			conn.setInstanceFollowRedirects(true);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				conn.disconnect();
				return null;
			}
			// The body goes into a .part file that is renamed only after the whole body was read,
			// so a cut-off download never sits under the cache name.
			File part = new File(f.getPath() + ".part");
			InputStream is = conn.getInputStream();
			OutputStream os = new FileOutputStream(part);
			byte[] buffer = new byte[8192];
			int count;
			while ((count = is.read(buffer)) != -1)
				os.write(buffer, 0, count);
			os.close();
			is.close();
			conn.disconnect();
			part.renameTo(f);
			return decodeFile(f);
		} catch (Exception ex) {
			return null;
		} catch (OutOfMemoryError err) {
			// On running out of memory the memory cache is emptied to free room, and this load
			// yields nothing.
			memoryCache.evictAll();
			return null;
		}
	}

	/**
	 * Decodes one picture at a time: decodes on several threads at once can abort the test host's
	 * native graphics (Robolectric's NATIVE mode).
	 */
	private Bitmap decodeFile(File f) {
		synchronized (ImageLoader.class) {
			if (!f.exists())
				return null;
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(f.getPath(), o);
			int scale = 1;
			// Halves while both sides would stay at least requiredSize. For 2400x1800 and 600: at
			// scale 1, 1200 and 900 pass, so scale becomes 2; at scale 2, 600 passes but 450
			// fails. The picture is decoded at 1200x900.
			while (o.outWidth / scale / 2 >= requiredSize && o.outHeight / scale / 2 >= requiredSize)
				scale *= 2;
			BitmapFactory.Options o2 = new BitmapFactory.Options();
			o2.inSampleSize = scale;
			return BitmapFactory.decodeFile(f.getPath(), o2);
		}
	}
}
