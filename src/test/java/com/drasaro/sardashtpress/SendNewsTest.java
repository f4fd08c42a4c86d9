/*
 * Fills and sends the sendnews form and checks what the server data holds afterwards. open sets
 * the static Splash.xentekhab before launching, since the form reads its mode from there, and jpeg
 * draws test pictures under SDCARD/DCIM. ask taps a picture slot and a button of the dialog it
 * opens, returning the started for-result intent, and pick answers that intent as a gallery would.
 * Success is the dialog titled SENT; a failure must open the error screen and keep the typed text
 * for the next form.
 */
package com.drasaro.sardashtpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.EditText;

import java.nio.file.Files;
import java.nio.file.Path;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.ServerSocket;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The send form (sendnews) with the news server stand-in; the news job starts from home. The other
 * tests launch sendnews as home's send buttons do (Splash.xentekhab: 1 news, 2 photo, 3 ad; an empty
 * Bundle); open() makes Khabar/ as Splash does (sendnews makes Khabar/upload/ in it).
 */
@RunWith(RobolectricTestRunner.class)
public class SendNewsTest {

	/**
	 * Expected texts, compared whole with the toast or dialog title the app shows.
	 */
	static final String NO_TITLE = "\u0644\u0637\u0641\u0627 \u0639\u0646\u0648\u0627\u0646 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f";
	static final String NO_CONTACT = "\u0644\u0637\u0641\u0627 \u0627\u06cc\u0645\u06cc\u0644 \u06cc\u0627 \u0634\u0645\u0627\u0631\u0647 \u062a\u0645\u0627\u0633 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f";

	static final String SENT = "\u0627\u0631\u0633\u0627\u0644 \u0634\u062f";

	@Rule
	public final TestRule device = AppRunner.device();

	static sendnews open(int mode) {
		// Must be set before the launch that reads it.
		Splash.xentekhab = mode;
		new File(AppRunner.DATA, "Khabar").mkdirs();
		sendnews a = AppRunner.launch(sendnews.class);
		// Lets the form's queued setup run.
		AppRunner.run(200);
		return a;
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	static File jpeg(String name, int w, int h) throws Exception {
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < w; x++)
			for (int y = 0; y < h; y++)
				img.setRGB(x, y, (x * 255 / w) << 16 | (y * 255 / h) << 8 | 0x40);
		File f = new File(AppRunner.SDCARD, "DCIM/" + name);
		f.getParentFile().mkdirs();
		ImageIO.write(img, "jpg", f);
		return f;
	}

	/** Taps the next slot and the dialog's button; returns the intent the app started for a result. */
	static IntentForResult ask(sendnews a, int slot, int button) {
		a.findViewById(slot).performClick();
		// The picture dialog the slot just opened.
		Dialog addpic = ShadowDialog.getLatestDialog();
		addpic.findViewById(button).performClick();
		// Takes the next for-result start; null means the button started nothing.
		IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
		assertNotNull(asked);
		return asked;
	}

	/** Plays the gallery app: answers the pick with a file: Uri to a JPEG. */
	static void pick(sendnews a, int slot, File picture) {
		// axnumber counts the pictures added; decoding may finish later, so the pick waits for it
		// to grow by one.
		int before = a.axnumber;
		IntentForResult asked = ask(a, slot, R.id.buttonChooseImage);
		assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
		shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		assertTrue(AppRunner.await(() -> a.axnumber == before + 1, 10000));
	}

	@Test
	public void newsWithTwoPicturesReachesTheServerAndIsListed() throws Exception {
		city home = AppRunner.startHome();
		home.findViewById(R.id.sendmatlab).performClick();
		sendnews a = (sendnews) AppRunner.follow(5000);
		type(a, R.id.honvan, "Road opened");
		type(a, R.id.tozih, "The new road is open.");
		pick(a, R.id.imageView1, jpeg("one.jpg", 1600, 1200));
		pick(a, R.id.imageView2, jpeg("two.jpg", 640, 480));
		a.findViewById(R.id.uploadButton).performClick();
		File posts = AppRunner.serverData.resolve("sardashtpress/posts.txt").toFile();
		// Waits up to 20 s for a dialog titled SENT.
		assertTrue(AppRunner.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& SENT.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()), 20000));
		// The form's id for the post, which also names its pictures.
		String id = a.ran;
		String record = AppRunner.read(posts);
		// The posts file must hold 6, the id and 0 as consecutive fields, and 2, the id and the
		// title as consecutive fields.
		assertTrue(record, record.contains("6\t" + id + "\t0\t") && record.contains("\t2\t" + id + "\tRoad opened\t"));
		String site = "http://sardashtpress.news.example/sardashtpress/";
		for (String name : new String[] { id, id + "a" })
			assertTrue(name, get(site + "daste6/" + name + ".jpg").startsWith("\u00ff\u00d8"));

		// The dialog's negative button finishes the form.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertTrue(AppRunner.await(a::isFinishing, 2000));
		home.findViewById(R.id.btn7).performClick(); // category 6, where home's news goes
		Activity list = AppRunner.follow(5000);
		assertTrue(AppRunner.await(() -> AppRunner.texts(list).contains("Road opened"), 15000));
		// The new post comes first in category 6's list.
		assertEquals(id, avali.postidD6[0]);
	}

	/** The body of a GET through the proxy that points the app at the stand-in, read as bytes. */
	static String get(String url) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		// Any status but 200 fails with the URL as message.
		assertEquals(url, 200, c.getResponseCode());
		try (InputStream in = c.getInputStream()) {
			// ISO-8859-1 maps each byte to the char of the same value, so byte checks work on the
			// string.
			return new String(in.readAllBytes(), "ISO-8859-1");
		}
	}

	@Test
	public void emptyTitleIsRefusedAndTheNextSendStoresOnePost() throws Exception {
		sendnews a = open(1);
		type(a, R.id.tozih, "No title here.");
		a.findViewById(R.id.uploadButton).performClick();
		AppRunner.run(500);
		// The toast shows and nothing is sent without a title.
		assertEquals(NO_TITLE, ShadowToast.getTextOfLatestToast());
		File posts = AppRunner.serverData.resolve("sardashtpress/posts.txt").toFile();
		// Counting lines before and after shows the refused try stored nothing and the accepted
		// one a single line.
		long before = AppRunner.read(posts).lines().count();
		type(a, R.id.honvan, "Title now");
		a.findViewById(R.id.uploadButton).performClick();
		assertTrue(AppRunner.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& SENT.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()), 20000));
		// Extra time so a second stored line, if any, would be counted.
		AppRunner.run(1000);
		assertEquals(before + 1, AppRunner.read(posts).lines().count());
	}

	@Test
	public void adWithNeitherEmailNorPhoneIsRefused() throws Exception {
		// Mode 3 with a price but neither email nor phone.
		sendnews a = open(3);
		type(a, R.id.honvan, "Bicycle");
		type(a, R.id.ghimat, "100");
		a.findViewById(R.id.uploadButton).performClick();
		AppRunner.run(500);
		assertEquals(NO_CONTACT, ShadowToast.getTextOfLatestToast());
	}

	/** Plays the device's media store, which turns the camera's file: output into its own Uri (here the same file). */
	public static class MediaStand extends ContentProvider {
		/**
		 * Answers any call with a Bundle whose EXTRA_STREAM is a file: Uri to the path in arg; the
		 * other methods return empty results.
		 */
		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return out;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			return null;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void cameraPictureIsAdded() throws Exception {
		// Registered under the media store's authority, so the app's media store calls reach
		// MediaStand.
		Robolectric.setupContentProvider(MediaStand.class, MediaStore.AUTHORITY);
		sendnews a = open(2);
		IntentForResult asked = ask(a, R.id.imageView1, R.id.buttonTakePicture);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
		Uri out = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// Puts a picture at the output path the app asked for, as a camera would; the result comes
		// with no data, only the output.
		jpeg("taken.jpg", 900, 1200).renameTo(new File(out.getPath()));
		shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, null);
		assertTrue(AppRunner.await(() -> a.axnumber == 1, 10000));
		// The picture is copied into Khabar/upload under the post's id.
		assertTrue(new File(AppRunner.DATA, "Khabar/upload/" + a.ran + ".jpg").length() > 0);
	}

	@Test
	public void failedSendOpensTheErrorScreenAndKeepsTheInput() throws Exception {
		sendnews a = open(1);
		// The ';' in the title must come back unchanged after the failure.
		type(a, R.id.honvan, "Lost; title");
		type(a, R.id.tozih, "Lost text");
		int closed;
		// Port 0 gets a free port; once closed nothing listens there, so every request through
		// that proxy fails to connect.
		try (ServerSocket s = new ServerSocket(0)) {
			closed = s.getLocalPort();
		}
		System.setProperty("http.proxyPort", String.valueOf(closed));
		a.findViewById(R.id.uploadButton).performClick();
		Intent[] next = new Intent[1];
		// The array holds the intent, since the lambda can't assign a local.
		assertTrue(AppRunner.await(() -> (next[0] = AppRunner.nextStarted()) != null, 10000));
		assertEquals(error.class.getName(), next[0].getComponent().getClassName());
		// The failing form finishes and shows no SENT dialog.
		assertTrue(a.isFinishing());
		AppRunner.run(500);
		assertNotEquals(SENT, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		AppRunner.launch(error.class, next[0]);
		// The error screen shows a dialog.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// A new form gets back what the failed one held.
		sendnews again = open(1);
		assertEquals("Lost; title", ((EditText) again.findViewById(R.id.honvan)).getText().toString());
		assertEquals("Lost text", ((EditText) again.findViewById(R.id.tozih)).getText().toString());
	}

	/** Sends the form and expects the error screen, not the 'sent' dialog, with the progress dialog gone. */
	static void refused(sendnews a) throws Exception {
		a.findViewById(R.id.uploadButton).performClick();
		Intent[] next = new Intent[1];
		// Skips started intents with no component, waiting for the explicit start of the error
		// screen.
		assertTrue(AppRunner.await(() -> (next[0] = AppRunner.nextStarted()) != null && next[0].getComponent() != null, 10000));
		assertEquals(error.class.getName(), next[0].getComponent().getClassName());
		AppRunner.run(500);
		assertNotEquals(SENT, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		// The progress dialog is closed as well.
		assertFalse(a.dialog.isShowing());
	}

	@Test
	public void serverRefusingThePostOrThePictureOpensTheErrorScreen() throws Exception {
		Path site = AppRunner.serverData.resolve("sardashtpress"); // the server can store neither: it answers 500
		Files.delete(site.resolve("posts.txt"));
		// A directory in place of the posts file and a file in place of the pictures folder, so
		// neither write can succeed.
		Files.createDirectory(site.resolve("posts.txt"));
		Files.move(site.resolve("pics"), site.resolve("pics-away"));
		Files.createFile(site.resolve("pics"));
		sendnews a = open(1);
		type(a, R.id.honvan, "Refused post");
		refused(a);
		// The second form adds a picture, so the picture upload is refused as well.
		sendnews b = open(2);
		type(b, R.id.honvan, "Refused picture");
		pick(b, R.id.imageView1, jpeg("p.jpg", 320, 240));
		refused(b);
	}

	@Test
	public void deviceIdWithHexDigitsStillNamesThePictureAndThePost() throws Exception {
		sendnews a = open(2);
		shadowOf(a.telephonyManager).setDeviceId("A1000012345678"); // a CDMA phone's MEID
		// The picture must still be added and the post sent with that id.
		pick(a, R.id.imageView1, jpeg("p.jpg", 320, 240));
		sendnews b = open(1);
		shadowOf(b.telephonyManager).setDeviceId("A1000012345678");
		type(b, R.id.honvan, "Title");
		b.findViewById(R.id.uploadButton).performClick();
		assertTrue(AppRunner.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& SENT.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()), 20000));
	}

	@Test
	public void savingTheStateWithFivePicturesKeepsWorking() throws Exception {
		Splash.xentekhab = 2;
		// Built with a controller to drive the lifecycle steps below.
		ActivityController<sendnews> c = Robolectric.buildActivity(sendnews.class).setup();
		sendnews a = c.get();
		int[] slots = { R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5 };
		File picture = jpeg("p.jpg", 320, 240);
		for (int slot : slots)
			pick(a, slot, picture);
		// Passing means pausing, saving the state with five pictures and stopping threw nothing;
		// there is no assertion.
		c.pause().saveInstanceState(new Bundle()).stop();
	}
}
