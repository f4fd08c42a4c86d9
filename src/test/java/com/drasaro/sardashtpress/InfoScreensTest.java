/*
 * Robolectric tests for the information screens that home or its menu opens, checking their texts
 * and the intents their links and dialogs start. fromHome starts home once per test and follows
 * the screen a tap opens; fromMenu goes through that menu screen first. click runs the main looper
 * past the 500 ms delay before taking the started intent, chosen unwraps a chooser, and press
 * answers an AlertDialog and drains the looper.
 */
package com.drasaro.sardashtpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Pages opened from home's menu (about, terms, maker, ad guide) and from home (help, enlarged ad). */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

	@Rule
	public final TestRule device = AppRunner.device();

	/**
	 * JUnit makes a new instance for every test, so home is started at most once per test and
	 * reused by later taps in the same test.
	 */
	private city home;

	/** Taps a view of home (started on the first call) and follows the screen it opens. */
	private Activity fromHome(int id) throws Exception {
		if (home == null)
			home = AppRunner.startHome();
		home.findViewById(id).performClick();
		return AppRunner.follow(1000);
	}

	/**
	 * Each call opens a fresh menu screen from the same home, then taps the given row there.
	 */
	private Activity fromMenu(int row) throws Exception {
		fromHome(R.id.menu).findViewById(row).performClick();
		return AppRunner.follow(1000);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Clicks and lets the delayed start (500 ms on the site icons) happen. */
	private static Intent click(Activity a, int id) {
		a.findViewById(id).performClick();
		// 600 ms clears the 500 ms delayed start with some margin; returns null if the tap started
		// nothing.
		AppRunner.run(600);
		return AppRunner.nextStarted();
	}

	/**
	 * Fails unless the intent is a chooser, then returns the intent it wraps.
	 */
	private static Intent chosen(Intent chooser) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	private static void press(Dialog dialog, int which) {
		((AlertDialog) dialog).getButton(which).performClick();
		// Running the looper for 0 ms lets the button's queued answer run before the caller checks
		// what was started.
		AppRunner.run(0);
	}

	@Test
	public void aboutAndTermsShowTheirPagesAndOpenTheirLinks() throws Exception {
		Activity about = fromMenu(R.id.pp1);
		assertTrue(about instanceof darbare);
		assertTrue(text(about, R.id.darbaretxt).length() > 200);
		assertEquals("http://novanews.example", click(about, R.id.site2).getDataString());
		assertEquals("http://www.novanews.example", click(about, R.id.site).getDataString());
		assertEquals("http://telegram.me/examplegroup", click(about, R.id.telegram).getDataString());
		Intent mail = chosen(click(about, R.id.email));
		assertEquals("message/rfc822", mail.getType());
		assertEquals("contact@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		// The sms link starts nothing and shows a toast instead.
		assertNull(click(about, R.id.sms));
		assertNotNull(ShadowToast.getLatestToast());

		Activity terms = fromMenu(R.id.pp8);
		assertTrue(terms instanceof ghavanin);
		assertNotEquals(text(about, R.id.darbaretxt), text(terms, R.id.darbaretxt));
		assertEquals("http://www.news.example", click(terms, R.id.site).getDataString());
		assertEquals("http://telegram.me/samplechannel", click(terms, R.id.telegram).getDataString());
		// Once offline, the terms page's second site link starts nothing.
		AppRunner.setOnline(false);
		assertNull(click(terms, R.id.site2));
	}

	@Test
	public void helpFlipsItsPicturesOnItsOwnAndBySwipeAndOffersConsultation() throws Exception {
		help h = (help) fromHome(R.id.r10);
		ViewFlipper flipper = h.findViewById(R.id.view_flipper);
		assertEquals(0, flipper.getDisplayedChild());
		// Robolectric leaves the window GONE; the device shows it, which lets the flipper run.
		h.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
		// After the window is made visible, 2300 ms lets the flipper advance once by itself.
		AppRunner.run(2300);
		assertEquals(1, flipper.getDisplayedChild());
		long t = SystemClock.uptimeMillis();
		// A 200 px leftward drag over 40 ms moves the flipper from child 1 back to 0.
		flipper.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 50, 0));
		flipper.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200, 50, 0));
		flipper.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 100, 50, 0));
		assertEquals(0, flipper.getDisplayedChild());

		h.findViewById(R.id.sefaresh).performClick();
		Dialog consult = ShadowDialog.getLatestDialog();
		assertTrue(consult.isShowing());
		consult.findViewById(R.id.b01).performClick();
		Intent mail = chosen(AppRunner.nextStarted());
		assertEquals("contact@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertFalse(consult.isShowing());
		// er1 shows the same consultation dialog again, which is why the earlier consult reference
		// is reused.
		h.findViewById(R.id.er1).performClick();
		consult.findViewById(R.id.b02).performClick();
		assertEquals("http://telegram.me/examplechannel", AppRunner.nextStarted().getDataString());
		assertEquals("http://www.shop.example", click(h, R.id.site).getDataString());
	}

	@Test
	public void adGuideShowsItsPageAndItsConsultationDialog() throws Exception {
		Activity guide = fromMenu(R.id.pp11);
		assertEquals("راهنمای درج تبلیغات", text(guide, R.id.roj0));
		guide.findViewById(R.id.er1).performClick();
		// In this dialog the negative button leads to the chat link and the positive one to mail.
		press(ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertEquals("http://telegram.me/example_support", AppRunner.nextStarted().getDataString());
		guide.findViewById(R.id.er1).performClick();
		press(ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
		Intent mail = chosen(AppRunner.nextStarted());
		assertEquals("orders@appstudio.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("http://www.citynews.example", click(guide, R.id.site).getDataString());
	}

	@Test
	public void makerPageOpensFromTheMenuWithItsOrderDialog() throws Exception {
		Activity maker = fromMenu(R.id.pp10);
		assertTrue(maker instanceof roj);
		assertEquals("درباره سازنده", text(maker, R.id.roj0));
		maker.findViewById(R.id.sefaresh).performClick();
		Dialog order = ShadowDialog.getLatestDialog();
		assertTrue(order.isShowing());
		press(order, AlertDialog.BUTTON_NEGATIVE);
		Intent mail = chosen(AppRunner.nextStarted());
		assertEquals("orders@appstudio.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}

	@Test
	public void enlargedAdShowsTheBannerPictureSharesItAndLeadsToTheGuide() throws Exception {
		// The banner id the service would have stored; zoomad derives its picture's address from
		// it.
		String banner = AppRunner.read(AppRunner.serverData.resolve("newsapp/post.txt").toFile());
		AppRunner.write(new File(AppRunner.DATA, "post.txt"), banner); // the service's, read by Splash
		zoomad z = (zoomad) fromHome(R.id.img4);
		File picture = z.imageLoader.fileCache.getFile(
				"http://newsportal.newsportal.example/newsportal/slider/" + banner.replace(";", "").trim() + "/ad1b.jpg");
		// The picture is downloaded into the loader's file cache; a non-empty file shows the
		// download finished within 5 s.
		assertTrue(AppRunner.await(() -> picture.length() > 0, 5000));
		z.findViewById(R.id.share1).performClick();
		Intent share = chosen(AppRunner.nextStarted());
		assertEquals("image/*", share.getType());
		// Sharing stores a copy under Khabar/images/share and passes that copy as the stream.
		assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().contains("/Khabar/images/share"));

		z.findViewById(R.id.adhelp).performClick();
		assertEquals(adds.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
		assertTrue(z.isFinishing());
	}
}
