/*
 * Robolectric tests for namayesh, the item screen. It is reached the app's way (home, then
 * category 7, then row 1 of avali's list), or launched directly with search's static fields set as
 * a search would. They check the item's texts and picture, the empty lines and hidden picture of a
 * post without them, the buying guide, and the video player's start, back and release of its call
 * listener.
 */
package com.drasaro.sardashtpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTelephonyManager;

/** The item screen on the stand-in's post 1040 (category 7, one picture, opened from home) and 1030 (no picture). */
@RunWith(RobolectricTestRunner.class)
public class NamayeshTest {

	static final String TITLE = "اجاره آپارتمان دو خوابه مرکز شهر";
	/**
	 * The full body the screen must show for post 1040: the title as its first sentence, then two
	 * lines.
	 */
	static final String TEXT = TITLE + ".\nاین متن کامل مطلب شماره 1040 است.\nپایان متن.\n";

	@Rule
	public final TestRule device = AppRunner.device();

	/** The app's way to an item: a row of avali's list (reached from home) opens namayesh. */
	static namayesh open(avali a, int row) throws Exception {
		// Clicks row's child view of avali's list, follows the namayesh it starts, then waits up
		// to 10 s for progress1 to hide, meaning the item has loaded.
		ListView l = (ListView) a.findViewById(android.R.id.list);
		l.performItemClick(l.getChildAt(row), row, row);
		namayesh n = (namayesh) AppRunner.follow(1000);
		assertTrue(AppRunner.await(() -> n.findViewById(R.id.progress1).getVisibility() != View.VISIBLE, 10000));
		return n;
	}

	/** Home → category 7 (btn8) → row 1: post 1040. */
	static namayesh open1040() throws Exception {
		return open(AvaliTest.fromHome(R.id.btn8), 1);
	}

	static boolean pictureShown(namayesh n, int i) {
		ImageView v = n.ax[i];
		// Compares the path the shown bitmap was decoded from with the cache file for the item's
		// i-th picture address. This relies on Robolectric's bitmap shadow remembering its source
		// path.
		String file = n.imageLoader.fileCache.getFile(n.axadress(i)).getPath();
		return v.getDrawable() instanceof BitmapDrawable
				&& file.equals(shadowOf(((BitmapDrawable) v.getDrawable()).getBitmap()).getCreatedFromPath());
	}

	@Test
	public void showsTheServersPostAndItsPicture() throws Exception {
		namayesh n = open1040();
		String shown = AppRunner.texts(n);
		for (String s : new String[] { TITLE, "1403-3-20  14:33", "12000000", TEXT.trim(),
				"seller1040@mail.example", "09141001040" })
			assertTrue(s + " in " + shown, shown.contains(s));
		assertTrue(AppRunner.await(() -> pictureShown(n, 0), 10000));
		// The post has a single picture, so the second picture view stays hidden.
		assertEquals(View.GONE, n.findViewById(R.id.imageView2).getVisibility());
	}

	@Test
	public void fromSearchReadsByIdAndAPostWithoutPictureOrPriceOrEmailShowsNoneOfThem() throws Exception {
		// The same static fields home's tile sets, so the screen reads the post by this id.
		search.searchast = 1;
		search.searchid = "1002";
		search.searchmatn = "قهرمانی تیم والیبال شهر در مسابقات استان";
		search.dasteentekhabi = 1;
		namayesh n = AppRunner.launch(namayesh.class, new Intent(AppRunner.app(), namayesh.class));
		assertTrue(AppRunner.await(() -> AppRunner.texts(n).contains("مطلب شماره 1002"), 10000));
		// The screen resets searchast once it has read the post.
		assertEquals(0, search.searchast);
		for (int line : new int[] { R.id.ghimat, R.id.email, R.id.tel })
			assertEquals("", ((TextView) n.findViewById(line)).getText().toString());
		assertEquals(View.GONE, n.findViewById(R.id.imageView1).getVisibility());
		// The hidden picture view starts nothing when clicked.
		n.findViewById(R.id.imageView1).performClick();
		assertNull(AppRunner.nextStarted());
	}

	@Test
	public void buyingGuideOpensFromTheItem() throws Exception {
		namayesh n = open1040();
		n.findViewById(R.id.kharidhelp).performClick();
		Activity guide = AppRunner.follow(1000);
		assertTrue(guide instanceof kharidhelpp);
		assertTrue(AppRunner.texts(guide).contains("مراحل خرید آسان"));
	}

	@Test
	public void videoOfTheItemPlaysInPlaymp4() throws Exception {
		namayesh n = open1040();
		n.findViewById(R.id.player).performClick();
		// The video address is avali.imageadress plus "daste7/<post id>.mp4", and videoast stays 1
		// until the player is left with back.
		assertEquals(avali.imageadress + "daste7/1040.mp4", Splash.adressmp4);
		assertEquals(1, Splash.videoast);
		Activity player = AppRunner.follow(1000);
		assertTrue(player instanceof playmp4);
		player.onBackPressed();
		assertEquals(0, Splash.videoast);
	}

	@Test
	public void aPlayerClosedWithoutBackStopsListeningForCalls() {
		Splash.adressmp4 = "/sdcard/video.mp4";
		// Starting the player registers a call-state listener; pausing, stopping and destroying
		// without back must remove it.
		ActivityController<playmp4> player = Robolectric.buildActivity(playmp4.class).setup();
		ShadowTelephonyManager tm = shadowOf((TelephonyManager) AppRunner.app().getSystemService(Context.TELEPHONY_SERVICE));
		assertEquals(PhoneStateListener.LISTEN_CALL_STATE, tm.getEventFlags());
		player.pause().stop().destroy();
		assertEquals(PhoneStateListener.LISTEN_NONE, tm.getEventFlags());
	}
}
