/*
 * Robolectric tests for the two ways Splash leaves the start screen. Online it creates the data
 * folders, starts MyService and opens city with starter 1, finishing itself shortly after. Offline
 * it opens avali for the site stored in city.txt, filling Splash's static fields from that record.
 * A record holding the forced update value keeps Splash on screen.
 */
package com.drasaro.sardashtpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The app's start: Splash opens home online, or the stored site's news offline. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Rule
	public final TestRule device = AppRunner.device();

	@Test
	public void onlineStartMakesTheFoldersStartsTheServiceAndOpensHome() throws Exception {
		Splash splash = AppRunner.launch(Splash.class);
		assertTrue(new File(AppRunner.DATA, "Khabar").isDirectory());
		assertTrue(new File("/sdcard/sardashtpress").isDirectory());
		assertEquals(MyService.class.getName(),
				shadowOf(AppRunner.app()).getNextStartedService().getComponent().getClassName());
		Intent next = AppRunner.nextStarted();
		assertEquals(city.class.getName(), next.getComponent().getClassName());
		assertEquals(1, city.starter);
		AppRunner.run(200);
		// Splash finishes only after a short delay, hence the 200 ms run before the check.
		assertTrue(splash.isFinishing());
	}

	@Test
	public void offlineStartWithAStoredSiteOpensItsNews() throws Exception {
		// Fields after the leading ';' are the name, the English name, the category count and nine
		// category names numbered from 0, so "8" becomes tehdadDaste1 and the second and last
		// names become dastename1 and dastename8.
		AppRunner.write(new File(AppRunner.DATA, "city.txt"),
				";سردشت پرس;sardashtpress;8;اخبار شهر;ورزشی;فرهنگی;اقتصادی;حوادث;آموزش;خبر شما;نیازمندیها;گالری;\n");
		AppRunner.setOnline(false);
		AppRunner.launch(Splash.class);
		Intent next = AppRunner.nextStarted();
		assertEquals(avali.class.getName(), next.getComponent().getClassName());
		assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertEquals("سردشت پرس", Splash.cityname);
		assertEquals("8", Splash.tehdadDaste1);
		assertEquals("ورزشی", Splash.dastename1);
		assertEquals("گالری", Splash.dastename8);
	}

	@Test
	public void aShortStoredRecordAndSiteFileStillOpenTheStoredSite() throws Exception {
		// A two-field online1.txt and a city.txt without category names must still reach avali,
		// with the fields that are present read as usual.
		AppRunner.write(new File(AppRunner.DATA, "online1.txt"), ";0;0;\n");
		AppRunner.write(new File(AppRunner.DATA, "city.txt"), ";شهر;city;5;\n");
		AppRunner.setOnline(false);
		AppRunner.launch(Splash.class);
		assertEquals(avali.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
		assertEquals("شهر", Splash.cityname);
		assertEquals("5", Splash.tehdadDaste1);
	}

	@Test
	public void aForcedUpdateKeepsSplashEvenWithStoredFavouriteStores() throws Exception {
		// The fourth field holds the update value and the fifth the app's package name.
		AppRunner.write(new File(AppRunner.DATA, "online1.txt"),
				";0;0;2;com.drasaro.sardashtpress;x;0;0;0;0;0;0;0;0;0;\n");
		// A stored favourite store for this site still does not let Splash skip past the update.
		AppRunner.write(new File(AppRunner.DATA, "Khabar/favfroshgah.txt"), ";sardashtpress;#");
		AppRunner.launch(Splash.class);
		AppRunner.run(200);
		// 200 ms after launch nothing has been started, so Splash is still the screen shown.
		assertNull(AppRunner.nextStarted());
		// stop the download
		((ProgressDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}
}
