/*
 * Robolectric tests for the menu screen's rows, opened the way the app opens it: from city's menu
 * button, or launched directly after an offline start through avali. open starts home once per
 * test and follows the menu it opens; clickForDialog taps a row and returns the dialog it shows;
 * press answers that dialog and drains the main looper. Each test checks the intents started and
 * the files written or deleted.
 */
package com.drasaro.sardashtpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The menu as the app opens it: from home (city), or from avali on the offline path. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Rule
	public final TestRule device = AppRunner.device();

	private city home;

	/** Taps home's menu button (home started on the first call). */
	private menu open() throws Exception {
		if (home == null)
			home = AppRunner.startHome();
		home.findViewById(R.id.menu).performClick();
		// The menu is started from home, so follow returns it as the next started activity.
		return (menu) AppRunner.follow(1000);
	}

	private static String target(Intent i) {
		return i.getComponent().getClassName();
	}

	private static AlertDialog clickForDialog(menu m, int row) {
		m.findViewById(row).performClick();
		// Casts the latest dialog, so it holds only for rows that show an AlertDialog.
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/** Dialog buttons answer through the main looper. */
	private static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		AppRunner.run(0);
	}

	@Test
	public void screenRowsOpenTheirScreens() throws Exception {
		menu m = open();
		int[] rows = { R.id.pp0, R.id.pp1, R.id.pp8, R.id.pp9, R.id.pp10, R.id.pp11 };
		Class<?>[] screens = { note.class, darbare.class, ghavanin.class, favorite.class, roj.class, adds.class };
		// The rows are tapped on the same menu in turn, so none of them may finish it.
		for (int i = 0; i < rows.length; i++) {
			m.findViewById(rows[i]).performClick();
			assertEquals(screens[i].getName(), target(AppRunner.nextStarted()));
		}
	}

	@Test
	public void contactRateAndShareLeaveTheAppWithRoutableIntents() throws Exception {
		menu m = open();
		press(clickForDialog(m, R.id.pp2), AlertDialog.BUTTON_NEGATIVE);
		Intent telegram = AppRunner.nextStarted();
		assertEquals(Intent.ACTION_VIEW, telegram.getAction());
		assertEquals("http://telegram.me/example_channel", telegram.getDataString());
		press(clickForDialog(m, R.id.pp2), AlertDialog.BUTTON_POSITIVE);
		// The mail is sent through a chooser, so the real intent is the wrapped extra.
		Intent mail = AppRunner.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("message/rfc822", mail.getType());
		assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

		m.findViewById(R.id.pp6).performClick();
		Intent rate = AppRunner.nextStarted();
		assertEquals(Intent.ACTION_EDIT, rate.getAction());
		assertEquals("bazaar://details?id=com.drasaro.sardashtpress", rate.getDataString());
		// Tapping rate also writes azad.txt.
		assertTrue(new File(AppRunner.DATA, "Khabar/azad.txt").exists());

		m.findViewById(R.id.pp7).performClick();
		Intent share = AppRunner.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("http://newsportal.example/app.apk"));
		// Share starts only the chooser; nothing else is left queued.
		assertNull(AppRunner.nextStarted());
	}

	@Test
	public void clearMemoryAndClearBookmarksDeleteTheirFiles() throws Exception {
		menu m = open();
		// Every file is seeded first so that the assertions show the rows delete them.
		File images = new File(AppRunner.DATA, "Khabar/images");
		AppRunner.write(new File(images, "a.jpg"), "x");
		AppRunner.write(new File(AppRunner.DATA, "mod.txt"), " ");
		AppRunner.write(new File(AppRunner.DATA, "Khabar/favorite.txt"), ";x#");
		AppRunner.write(new File(AppRunner.DATA, "Khabar/fav/p.txt"), ";");
		AppRunner.write(new File(AppRunner.DATA, "Khabar/favfroshgah.txt"), ";");
		press(clickForDialog(m, R.id.pp5), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(new File(AppRunner.DATA, "Khabar/favorite.txt").exists());
		assertFalse(new File(AppRunner.DATA, "Khabar/fav").exists());
		assertFalse(new File(AppRunner.DATA, "Khabar/favfroshgah.txt").exists());

		press(clickForDialog(m, R.id.pp4), AlertDialog.BUTTON_NEGATIVE);
		// Clearing memory empties the images folder but keeps the folder itself, deletes mod.txt
		// and restarts Splash on top of a cleared stack.
		assertTrue(images.isDirectory());
		assertEquals(0, images.list().length);
		assertFalse(new File(AppRunner.DATA, "mod.txt").exists());
		Intent splash = AppRunner.nextStarted();
		assertEquals(Splash.class.getName(), target(splash));
		assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(m.isFinishing());
	}

	@Test
	public void changeCityGoesBackToSplashOnlineAndSaysOfflineOtherwise() throws Exception {
		// Changing city must delete ostanall.txt if present.
		AppRunner.write(new File(AppRunner.DATA, "ostanall.txt"), ";"); // nothing writes it now
		menu m = open();
		m.findViewById(R.id.pp3).performClick();
		Intent splash = AppRunner.nextStarted();
		assertEquals(Splash.class.getName(), target(splash));
		assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertFalse(new File(AppRunner.DATA, "ostanall.txt").exists());
		assertTrue(m.isFinishing());

		AppRunner.setOnline(false);
		// A second menu from the same home; offline, the row only toasts and starts nothing.
		open().findViewById(R.id.pp3).performClick();
		assertEquals("دستگاه به اینترنت وصل نیست", ShadowToast.getTextOfLatestToast());
		assertNull(AppRunner.nextStarted());
	}

	@Test
	public void changeThemeReopensAvaliWithTheOtherList() throws Exception {
		// The static field is set to 0 first so the toggle's result is known.
		menu.themlist = 0;
		menu m = open();
		m.findViewById(R.id.pp12).performClick();
		assertEquals(1, menu.themlist);
		assertEquals(avali.class.getName(), target(AppRunner.nextStarted()));
		assertTrue(m.isFinishing());
	}

	@Test
	public void managerLoginWithTheSiteCodeStartsManagerModeAndAWrongCodeIsRefused() throws Exception {
		// Picking the site ("more") makes home write the site's manager code into code1.txt.
		home = AppRunner.startHome();
		home.findViewById(R.id.bishtar).performClick();
		assertEquals(avali.class.getName(), target(AppRunner.nextStarted()));
		// Keeps only the code between the '.' and the final "a<digits>": ";12.abca3;" gives "abc".
		String code = AppRunner.read(new File(AppRunner.DATA, "code1.txt")).replaceAll(";\\d+\\.(.*)a\\d+;", "$1");
		menu m = open();
		m.findViewById(R.id.modirverod).performClick();
		Dialog login = ShadowDialog.getLatestDialog();
		assertTrue(login.isShowing());
		((EditText) login.findViewById(R.id.mojavezcode)).setText("999");
		login.findViewById(R.id.mojavezok).performClick();
		assertEquals("کد ورود اشتباه است", ShadowToast.getTextOfLatestToast());
		assertFalse(new File(AppRunner.DATA, "mod.txt").exists());
		assertNull(AppRunner.nextStarted());

		((EditText) login.findViewById(R.id.mojavezcode)).setText(code);
		((EditText) login.findViewById(R.id.mojavezcode1)).setText("pw");
		login.findViewById(R.id.mojavezok).performClick();
		assertTrue(new File(AppRunner.DATA, "mod.txt").exists());
		// The password is stored as ";pw;" in the app's private files folder.
		assertEquals(";pw;", AppRunner.read(new File(m.getFilesDir(), "modmod.txt")));
		assertFalse(new File(AppRunner.DATA, "modmod.txt").exists()); // not on shared storage
		assertFalse(login.isShowing());
		assertEquals(Splash.class.getName(), target(AppRunner.nextStarted()));

		// The next launch: Splash reads mod.txt, and home then offers the panelmodir choice.
		city again = AppRunner.startHome();
		assertEquals(1, Splash.modir);
		again.findViewById(R.id.bishtar).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertNull(AppRunner.nextStarted());
	}

	@Test
	public void backAndATouchOutsideCloseTheMenuOnTheOfflinePath() throws Exception {
		// An offline start with this record goes straight to avali without city ever running.
		AppRunner.write(new File(AppRunner.DATA, "city.txt"), ";a;b;2;d0;d1;d2;d3;d4;d5;d6;d7;d8;");
		AppRunner.setOnline(false);
		AppRunner.launch(Splash.class);
		assertEquals(avali.class.getName(), target(AppRunner.nextStarted()));
		// city never ran in this process: its flippers are null when the menu closes.
		city.mViewFlipper = null;
		city.mViewFlipper2 = null;
		menu m = AppRunner.launch(menu.class);
		m.onBackPressed();
		assertTrue(m.isFinishing());

		menu m2 = AppRunner.launch(menu.class);
		long t = SystemClock.uptimeMillis();
		// A touch down on r1 counts as a tap outside the menu and closes it.
		m2.findViewById(R.id.r1).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertTrue(m2.isFinishing());
	}
}
