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

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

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

	/** The download the screens run without a download manager (before Android 3), from the fields they set. */
	@Test
	public void theDownloadWithoutADownloadManagerAsksARefusingServerOnce() throws Exception {
		NoticeTest.setServerRecord("0;0;2", "نسخه جدید");
		NoticeTest.launchAndRunService();
		Splash splash = AppRunner.launch(Splash.class);
		ProgressDialog update = (ProgressDialog) ShadowDialog.getLatestDialog();
		note noteScreen = AppRunner.launch(note.class);
		noteScreen.inputpath = note.web + "new.apk";
		noteScreen.outputname = "new.apk";
		popup popupScreen = AppRunner.launch(popup.class);
		popupScreen.inputpath = popup.web + "new.apk";
		popupScreen.outputname = "new.apk";
		try (ServerSocket server = new ServerSocket(0)) {
			AtomicInteger requests = refuseAll(server);
			splash.new DownloadapkFile().execute(splash.inputpath);
			noteScreen.new DownloadFileFromURL1().execute(noteScreen.inputpath);
			popupScreen.new DownloadFileFromURL1().execute(popupScreen.inputpath);
			AppRunner.run(1500);
			assertEquals(3, requests.get());
		}
		update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	/** Answers every request 503 and counts the requests. */
	private static AtomicInteger refuseAll(ServerSocket server) {
		AtomicInteger requests = new AtomicInteger();
		Thread t = new Thread(() -> {
			while (!server.isClosed())
				try (Socket s = server.accept()) {
					BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "ISO-8859-1"));
					for (String line; (line = in.readLine()) != null && !line.isEmpty();)
						;
					requests.incrementAndGet();
					s.getOutputStream().write("HTTP/1.1 503 Busy\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes("ISO-8859-1"));
				} catch (IOException e) {
					// closed
				}
		});
		t.setDaemon(true);
		t.start();
		System.setProperty("http.proxyPort", String.valueOf(server.getLocalPort()));
		return requests;
	}

	static int countStartedServices() {
		int n = 0;
		while (shadowOf(AppRunner.app()).getNextStartedService() != null)
			n++;
		return n;
	}
}
