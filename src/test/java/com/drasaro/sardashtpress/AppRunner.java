/*
 * Static helpers that give a Robolectric test a device to run the app on. setUp() and tearDown()
 * bracket each test, and device() wraps them as a JUnit rule. setUp clears the app's folder,
 * points shadow external storage at /sdcard, starts NewsServer on a throwaway copy of stubs/data,
 * sends the app's HTTP through it as a proxy, grants every requested permission and reports the
 * network as up. Tests then drive the app with run(), await() and settle(), which move the paused
 * main looper forward and sleep in real time so background threads also progress. launch() and
 * follow() build activities the way the device would when the app starts one.
 */
package com.drasaro.sardashtpress;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Comparator;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import newsserver.NewsServer;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Plays the device's part for the tests and the start: the storage (/sdcard), the news server
 * stand-in on a copy of stubs/data with the app pointed at it, the network state, and the
 * loopers and background tasks that run while the app works.
 */
public final class AppRunner {

	public static final File SDCARD = new File("/sdcard");
	/**
	 * The app's own external folder under SDCARD; setUp deletes it so every test starts with no
	 * saved files.
	 */
	public static final File DATA = new File(SDCARD, "Android/data/com.drasaro.sardashtpress");

	/**
	 * Shared by setUp and tearDown. serverData stays public so tests can read or edit the files
	 * the server serves, and it stays set after tearDown has deleted the folder.
	 */
	private static NewsServer server;
	public static Path serverData;

	private AppRunner() {
	}

	public static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Clears the app's folder, starts the server on a fresh copy of its data, grants the permissions. */
	public static void setUp() throws Exception {
		deleteTree(DATA.toPath());
		SDCARD.mkdirs();
		ShadowEnvironment.setExternalStorageDirectory(SDCARD.toPath());
		Path target = Paths.get("target");
		Files.createDirectories(target);
		// A fresh temporary folder under target for each setUp, so files a test renames or appends
		// to on the server side never reach stubs/data.
		serverData = Files.createTempDirectory(target, "server-data");
		copyTree(Paths.get("stubs/data"), serverData);
		// Port 0 lets the operating system pick a free port, which getPort() then reports.
		server = new NewsServer(0, serverData);
		// With these properties the JDK's HTTP client sends every plain-http request to the
		// server, whatever host the app names; tearDown clears them so a later test does not reach
		// a closed port.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		// Grants exactly the permissions the manifest requests, so the app's permission checks
		// pass without any dialog.
		String[] permissions = app().getPackageManager().getPackageInfo(app().getPackageName(),
				PackageManager.GET_PERMISSIONS).requestedPermissions;
		shadowOf(app()).grantPermissions(permissions);
		setOnline(true);
	}

	/** For a test class: {@code @Rule public final TestRule device = AppRunner.device();} */
	public static TestRule device() {
		return new ExternalResource() {
			@Override
			protected void before() throws Throwable {
				setUp();
			}

			@Override
			protected void after() {
				try {
					tearDown();
				} catch (Exception e) {
					// ExternalResource.after cannot throw checked exceptions, so they are wrapped.
					throw new RuntimeException(e);
				}
			}
		};
	}

	public static void tearDown() throws Exception {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		if (server != null)
			server.close();
		server = null;
		// the server may still be finishing a picture it writes there
		for (int tries = 0; serverData != null && Files.exists(serverData); tries++) {
			try {
				deleteTree(serverData);
			} catch (IOException e) {
				if (tries == 5)
					throw e;
				sleep(200);
			}
		}
	}

	public static void setOnline(boolean online) {
		ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
		// The app sees null active network info as offline; online is reported as a connected
		// Wi-Fi network.
		shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.CONNECTED) : null);
	}

	/** Lets the main looper's clock and the background threads run for about ms milliseconds. */
	public static void run(long ms) {
		// Each step moves the main looper's clock 20 ms and then sleeps 20 ms of real time for
		// background threads. ms is rounded up to a multiple of 20, so 50 runs three steps, and
		// the final idle runs whatever became due.
		for (long t = 0; t < ms; t += 20) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the app until the condition holds; false if it did not within timeoutMs. */
	public static boolean await(BooleanSupplier condition, long timeoutMs) {
		// The check comes before each step, so a condition that is already true returns at once.
		// After the timeout a final idle and one last check still count a result posted during the
		// last step.
		for (long t = 0; t < timeoutMs; t += 20) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return true;
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
		return condition.getAsBoolean();
	}

	public static <T extends Activity> T launch(Class<T> cls) {
		return launch(cls, new Intent(app(), cls));
	}

	public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
		// setup() carries the activity through create, start, post-create, resume and visible, so
		// its views exist before the test touches them.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** The next activity the app asked for, or null. */
	public static Intent nextStarted() {
		// Each call removes the intent it returns from the shadow application's queue, so the next
		// call sees the next intent.
		return shadowOf(app()).getNextStartedActivity();
	}

	/** Waits for the app to start an activity, then launches it as the device would. */
	public static Activity follow(long timeoutMs) throws ClassNotFoundException {
		// A one-element array lets the lambda hand out the intent it popped, because a captured
		// local has to be effectively final.
		Intent[] next = new Intent[1];
		await(() -> (next[0] = nextStarted()) != null, timeoutMs);
		// Intents without a component, such as a browser view, are not followed.
		if (next[0] == null || next[0].getComponent() == null)
			return null;
		Class<? extends Activity> cls = Class.forName(next[0].getComponent().getClassName())
				.asSubclass(Activity.class);
		return launch(cls, next[0]);
	}

	/** Launches the launcher activity and follows the activity it opens. */
	public static Activity startApp() throws Exception {
		Splash splash = launch(Splash.class);
		Activity next = follow(5000);
		// If the splash starts nothing within five seconds, the splash itself is returned.
		return next == null ? splash : next;
	}

	/** Starts the app online and waits until home (city) shows the server's latest posts. */
	public static city startHome() throws Exception {
		city home = (city) startApp();
		// Text in d1txt is taken as the sign that home has loaded; the wait is up to 30 s.
		if (!await(() -> ((TextView) home.findViewById(R.id.d1txt)).getText().length() > 0, 30000))
			throw new AssertionError("home did not load");
		return home;
	}

	/** Runs the app until what the activity shows stops changing for a second (at most timeoutMs). */
	public static void settle(Activity activity, long timeoutMs) {
		// stable counts consecutive 100 ms steps with identical texts. The first comparison is
		// against null and never matches, so at least eleven steps (about 1.1 s) pass after the
		// last change.
		String last = null;
		long stable = 0;
		for (long t = 0; t < timeoutMs && stable < 1000; t += 100) {
			run(100);
			String now = texts(activity);
			stable = now.equals(last) ? stable + 100 : 0;
			last = now;
		}
	}

	/** The texts of the shown TextViews (buttons and edit boxes included), one per line. */
	public static String texts(Activity activity) {
		StringBuilder sb = new StringBuilder();
		collect(activity.getWindow().getDecorView(), sb);
		return sb.toString();
	}

	private static void collect(View v, StringBuilder sb) {
		// A view that is not VISIBLE hides its children too, so the walk stops there; INVISIBLE
		// and GONE both end it.
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView) {
			CharSequence t = ((TextView) v).getText();
			if (t != null && t.toString().trim().length() > 0)
				sb.append(t.toString().trim()).append('\n');
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), sb);
	}

	/** Draws the activity's window into a PNG (the calling test needs GraphicsMode NATIVE). */
	public static void screenshot(Activity activity, File png) throws IOException {
		View root = activity.getWindow().getDecorView();
		// createBitmap rejects a zero size, which a window that was never laid out reports, so
		// each side is at least 1.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
				Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		png.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	public static String read(File f) throws IOException {
		return new String(Files.readAllBytes(f.toPath()), "UTF-8");
	}

	public static void write(File f, String text) throws IOException {
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes("UTF-8"));
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	private static void copyTree(Path from, Path to) throws IOException {
		try (Stream<Path> paths = Files.walk(from)) {
			// Files.walk lists a directory before its contents, so each parent exists before files
			// are copied into it.
			for (Path p : (Iterable<Path>) paths::iterator) {
				Path dest = to.resolve(from.relativize(p).toString());
				if (Files.isDirectory(p))
					Files.createDirectories(dest);
				else
					Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}

	private static void deleteTree(Path root) throws IOException {
		if (!Files.exists(root))
			return;
		try (Stream<Path> paths = Files.walk(root)) {
			// Reverse order of the path strings puts children before their parents, so each
			// directory is already empty when it is deleted.
			for (Path p : (Iterable<Path>) paths.sorted(Comparator.reverseOrder())::iterator)
				Files.delete(p);
		}
	}
}
