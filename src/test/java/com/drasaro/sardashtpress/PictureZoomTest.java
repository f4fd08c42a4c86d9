/*
 * Opens zoomimageclick on a 400x300 JPEG written under Khabar/images and checks its
 * GestureImageView by reading the image matrix after touch sequences. touch and pinch share the
 * clock t, so every gesture follows the previous one in time. A turn of the screen is simulated
 * through onConfigurationChanged, and the exception handler the screen installs is run directly
 * with System.exit caught by a SecurityManager.
 */
package com.drasaro.sardashtpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;

import java.io.File;
import java.io.FileOutputStream;
import java.security.Permission;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * zoomimageclick's GestureImageView: pinch and double tap zoom, a drag pans, a fling glides on;
 * and the DefaultExceptionHandler it installs.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureZoomTest {

	/**
	 * Set by each test's launch; touch and pinch dispatch to it.
	 */
	private Activity activity;
	private GestureImageView view;
	private long t;

	@Rule
	public final TestRule device = AppRunner.device();

	/** Opens zoomimageclick on a 400x300 picture. */
	private void openPicture() throws Exception {
		File picture = new File(AppRunner.DATA, "Khabar/images/picture.jpg");
		picture.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(picture)) {
			// A blank bitmap is enough: only its 400x300 size matters for the fitted scale.
			Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		activity = AppRunner.launch(zoomimageclick.class, new Intent(AppRunner.app(), zoomimageclick.class)
				.putExtra("filename", picture.getPath()));
	}

	@Test
	public void pinchAndDoubleTapZoomDragPansAndFlingGlides() throws Exception {
		openPicture();
		// The zoomable view is the first child of layoutzoom.
		view = (GestureImageView) ((ViewGroup) activity.findViewById(R.id.layoutzoom)).getChildAt(0);
		float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
		float fitted = values()[Matrix.MSCALE_X];
		// The picture is fitted by width: a 480 px wide view gives a scale of 1.2.
		assertEquals(view.getWidth() / 400f, fitted, 0.01f);

		t = SystemClock.uptimeMillis();
		// Each finger goes from 120 to 240 px off the centre, doubling the spread, so the scale
		// must grow past 1.3 times the fitted one.
		pinch(cx, cy, 120, 240);
		assertTrue(values()[Matrix.MSCALE_X] > 1.3f * fitted);
		// a double tap on a zoomed picture fits it again, one more zooms in
		for (int i = 0; i < 4; i++) {
			// Each pass is one tap; passes 0 and 1 make the first double tap, the first down 500
			// ms after the pinch so it isn't joined to it.
			touch(MotionEvent.ACTION_DOWN, cx, cy, i == 0 ? 500 : 100);
			touch(MotionEvent.ACTION_UP, cx, cy, 50);
			if (i == 1)
				assertEquals(fitted, values()[Matrix.MSCALE_X], 0.01f);
		}
		// Passes 2 and 3 make the second double tap, which zooms to 2.5 times the fitted scale.
		assertEquals(2.5f * fitted, values()[Matrix.MSCALE_X], 0.01f);

		// a slow drag moves the picture as far as the finger
		float x0 = values()[Matrix.MTRANS_X];
		// Moves 60 px in 200 ms, then holds 400 ms before lifting, so the speed at the lift is
		// about 0 and no fling follows.
		touch(MotionEvent.ACTION_DOWN, cx, cy, 500);
		touch(MotionEvent.ACTION_MOVE, cx - 30, cy, 100);
		touch(MotionEvent.ACTION_MOVE, cx - 60, cy, 100);
		touch(MotionEvent.ACTION_MOVE, cx - 60, cy, 400);
		touch(MotionEvent.ACTION_UP, cx - 60, cy, 10);
		// Lets any animation settle before the translation is compared, to within 1 px.
		AppRunner.run(300);
		assertEquals(x0 - 60, values()[Matrix.MTRANS_X], 1f);

		// a quick one goes on moving after the finger is lifted
		touch(MotionEvent.ACTION_DOWN, cx - 60, cy - 20, 500);
		// 80 px right and 40 down in 20 ms, then lifted at once, so a fling carries on.
		touch(MotionEvent.ACTION_MOVE, cx - 20, cy, 10);
		touch(MotionEvent.ACTION_MOVE, cx + 20, cy + 20, 10);
		touch(MotionEvent.ACTION_UP, cx + 20, cy + 20, 10);
		// A snapshot: values() returns a new array each call.
		float[] lifted = values();
		AppRunner.run(500);
		assertTrue(values()[Matrix.MTRANS_X] > lifted[Matrix.MTRANS_X] + 5);
		assertTrue(values()[Matrix.MTRANS_Y] > lifted[Matrix.MTRANS_Y] + 5);
	}

	@Test
	public void aScreenTurnShowsOnePictureAndRotateTurnsItFromUpright() throws Exception {
		openPicture();
		ViewGroup layout = (ViewGroup) activity.findViewById(R.id.layoutzoom);
		// The first click turns the old picture; after the turn the new one must start upright.
		activity.findViewById(R.id.rotate).performClick();
		Configuration turned = new Configuration(activity.getResources().getConfiguration());
		turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// The changed configuration rebuilds the layout, which must then hold a single picture.
		activity.onConfigurationChanged(turned);
		assertEquals(1, layout.getChildCount());
		activity.findViewById(R.id.rotate).performClick();
		Animation turn = layout.getChildAt(0).getAnimation();
		assertTrue(turn instanceof RotateAnimation);
		Transformation shown = new Transformation();
		// Any sizes give the same rotation entries; the matrix of a turn by angle a has cos a at
		// MSCALE_X and -sin a at MSKEW_X, so 90 degrees gives 0 and -1.
		turn.initialize(100, 100, 100, 100);
		turn.getTransformation(SystemClock.uptimeMillis(), shown);
		float[] m = new float[9];
		shown.getMatrix().getValues(m);
		// 90 degrees from upright, not the 180 that a second click on the old picture would give
		assertEquals(0f, m[Matrix.MSCALE_X], 0.01f);
		assertEquals(-1f, m[Matrix.MSKEW_X], 0.01f);
	}

	@Test
	public void anUncaughtExceptionGoesBackToSplashAndEndsTheProcess() throws Exception {
		activity = AppRunner.launch(zoomimageclick.class, new Intent(AppRunner.app(), zoomimageclick.class)
				.putExtra("filename", "/sdcard/none.jpg"));
		int[] status = { -1 };
		// Allows every permission, but checkExit records the status and throws, so System.exit
		// can't end the test JVM; finally removes the manager again.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int s) {
				status[0] = s;
				throw new SecurityException("exit");
			}
		});
		try {
			// Calls the installed handler directly, as a thread's uncaught exception would.
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(new Thread(), new RuntimeException());
		} catch (SecurityException e) {
		} finally {
			System.setSecurityManager(null);
		}
		// Exit status 2, the screen finishing and Splash started with CLEAR_TOP.
		assertEquals(2, status[0]);
		assertTrue(activity.isFinishing());
		Intent next = AppRunner.nextStarted();
		assertEquals(Splash.class.getName(), next.getComponent().getClassName());
		assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	private float[] values() {
		float[] v = new float[9];
		view.getImageMatrix().getValues(v);
		return v;
	}

	private void touch(int action, float x, float y, long after) {
		t += after;
		// Down time equals event time, meta state 0.
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		activity.dispatchTouchEvent(e);
	}

	/** Two fingers about (cx, cy), s px either side of it, moved from s to s2 in five steps. */
	private void pinch(float cx, float cy, float s1, float s2) {
		// Pointer ids 0 and 1; a new PointerProperties starts with id 0.
		MotionEvent.PointerProperties[] pp = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		pp[1].id = 1;
		// First finger down, second down at index 1, five moves, second up at index 1, then the
		// last up.
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
				MotionEvent.ACTION_MOVE, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				MotionEvent.ACTION_UP };
		// The gesture starts 500 ms after the last event, and each event adds 20 ms.
		long down = t += 500;
		for (int i = 0; i < actions.length; i++) {
			// Spread stays s1 for events 0 and 1, steps linearly to s2 by event 6 and then stays:
			// for 120 to 240 that gives 144, 168, 192, 216 and 240.
			float s = s1 + (s2 - s1) * Math.max(0, Math.min(5, i - 1)) / 5f;
			MotionEvent.PointerCoords[] pc = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
			pc[0].x = cx - s;
			pc[1].x = cx + s;
			pc[0].y = pc[1].y = cy;
			// The first and last events carry only the first pointer; the count makes obtain
			// ignore the second coordinates.
			int n = i == 0 || i == actions.length - 1 ? 1 : 2;
			// Pointer count n, then meta state 0, button state 0, precisions 1, device 0, edge
			// flags 0, source 0 and flags 0.
			activity.dispatchTouchEvent(MotionEvent.obtain(down, t += 20, actions[i], n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
		}
	}
}
