/*
 * Follows one post from home's second tile into its pictures: namayesh loads all three, a tap on
 * the first opens zoomimagepager, a right-to-left swipe shows the second, and a double tap opens
 * zoomimageclick, whose rotate and share buttons are checked. The screens pass the picture count
 * and file names through namayesh's static fields axnumber1 and filename. touch dispatches events
 * with a clock that only moves forward.
 */
package com.drasaro.sardashtpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Post 1046 (category 5, three pictures), home's second tile: its picture opens the pager, a swipe, then zoom. */
@RunWith(RobolectricTestRunner.class)
public class PicturePagerTest {

	/**
	 * Event clock; each touch adds its delay, so gesture detectors see increasing times.
	 */
	private long t;

	@Rule
	public final TestRule device = AppRunner.device();

	/**
	 * getCreatedFromPath names the file the shown bitmap was decoded from.
	 */
	static String shownFile(ImageView v) {
		return shadowOf(((BitmapDrawable) v.getDrawable()).getBitmap()).getCreatedFromPath();
	}

	@Test
	public void pictureOpensPagerSwipeShowsNextDoubleTapZoomsWithRotateAndShare() throws Exception {
		AppRunner.startHome().findViewById(R.id.t1).performClick();
		namayesh n = (namayesh) AppRunner.follow(1000);
		assertTrue(AppRunner.await(() -> NamayeshTest.pictureShown(n, 0) && NamayeshTest.pictureShown(n, 1)
				&& NamayeshTest.pictureShown(n, 2), 15000));
		n.findViewById(R.id.imageView1).performClick();
		Activity pager = AppRunner.follow(1000);
		assertTrue(pager instanceof zoomimagepager);
		// The count reaches the pager as the string "3" in a static field of namayesh.
		assertEquals("3", namayesh.axnumber1);
		ImageView image1 = (ImageView) pager.findViewById(R.id.image1);
		assertEquals(namayesh.filename[0], shownFile(image1));

		t = SystemClock.uptimeMillis();
		// A swipe from x 280 to 40 along y 300 within 60 ms, fast enough to page to the next
		// picture.
		touch(pager, MotionEvent.ACTION_DOWN, 280, 300, 0);
		touch(pager, MotionEvent.ACTION_MOVE, 180, 300, 20);
		touch(pager, MotionEvent.ACTION_MOVE, 60, 300, 20);
		touch(pager, MotionEvent.ACTION_UP, 40, 300, 20);
		// The second picture is read from the image loader's file cache under axadress(1).
		assertEquals(n.imageLoader.fileCache.getFile(n.axadress(1)).getPath(), shownFile(image1));

		for (int i = 0; i < 2; i++) {
			// One double tap: the first down comes 500 ms after the swipe so it isn't joined to
			// it, the second 100 ms after the first up, inside the double-tap window.
			touch(pager, MotionEvent.ACTION_DOWN, 160, 300, i == 0 ? 500 : 100);
			touch(pager, MotionEvent.ACTION_UP, 160, 300, 50);
		}
		Activity zoom = AppRunner.follow(1000);
		assertTrue(zoom instanceof zoomimageclick);
		// The zoom screen gets the second picture's file, the one the swipe showed.
		assertEquals(namayesh.filename[1], zoom.getIntent().getStringExtra("filename"));
		zoom.findViewById(R.id.rotate).performClick();
		assertTrue(((zoomimageclick) zoom).view1.getAnimation() instanceof RotateAnimation);

		zoom.findViewById(R.id.share1).performClick();
		Intent chooser = AppRunner.nextStarted();
		// Sharing goes through a chooser; the send intent inside holds a file named share..., not
		// empty.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		File shared = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		assertTrue(shared.getName().startsWith("share") && shared.length() > 0);
	}

	private void touch(Activity a, int action, float x, float y, long after) {
		t += after;
		// Down time equals event time, so each event stands alone; meta state 0.
		a.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}
}
