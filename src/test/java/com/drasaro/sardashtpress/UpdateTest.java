package com.drasaro.sardashtpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Splash's forced update when the notice record's field 3 is above the installed versionCode (1). */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

	@Rule
	public final TestRule device = AppRunner.device();

	@Test
	public void higherVersionCodeDownloadsTheUpdateAndStopOpensNote() throws Exception {
		NoticeTest.setServerRecord("0;0;2", "نسخه جدید");
		NoticeTest.launchAndRunService();
		while (AppRunner.nextStarted() != null)
			;

		Splash splash = AppRunner.launch(Splash.class);
		DownloadManager dm = (DownloadManager) AppRunner.app().getSystemService(Context.DOWNLOAD_SERVICE);
		DownloadManager.Request request = shadowOf(dm).getRequest(splash.downloadId);
		assertEquals("http://newsportal.example/update.apk", shadowOf(request).getUri().toString());
		assertEquals(new File(AppRunner.DATA, "sardashtpress.apk").getPath(), shadowOf(request).getDestination().getPath());
		assertFalse(new File(AppRunner.DATA, "online1.txt").exists());
		assertEquals(2, countStartedServices());
		assertNull(AppRunner.nextStarted());

		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// while the download is polled, one receiver per action (completed, notification clicked)
		AppRunner.run(300);
		assertEquals(2, shadowOf(AppRunner.app()).getRegisteredReceivers().stream()
				.filter(w -> w.broadcastReceiver == splash.receiver).count());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppRunner.run(100);
		Intent next = AppRunner.nextStarted();
		assertEquals(note.class.getName(), next.getComponent().getClassName());
		assertEquals(0, shadowOf(dm).getRequestCount());
	}

	static int countStartedServices() {
		int n = 0;
		while (shadowOf(AppRunner.app()).getNextStartedService() != null)
			n++;
		return n;
	}
}
