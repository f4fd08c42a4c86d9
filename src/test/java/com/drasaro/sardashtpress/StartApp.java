package com.drasaro.sardashtpress;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README: mvn -q test -Dtest=StartApp): runs the news server stand-in, launches
 * the launcher activity and the service it starts, follows the screen it opens, prints what each
 * screen shows and saves a picture of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Rule
	public final TestRule device = AppRunner.device();

	@Test
	public void start() throws Exception {
		Splash splash = AppRunner.launch(Splash.class);
		show(splash);
		// the device runs the service Splash started, which Robolectric only records
		Intent service = shadowOf(AppRunner.app()).getNextStartedService();
		if (service != null) {
			NoticeTest.runService(service);
			List<Notification> posted = NoticeTest.notifications();
			System.out.println("== MyService: " + (posted.isEmpty() ? "no notification"
					: "notification \"" + NoticeTest.shownText(posted.get(0)) + "\""));
			File banner = new File(AppRunner.DATA, "post.txt");
			System.out.println("banner id stored: " + (banner.exists() ? AppRunner.read(banner).trim() : "none"));
		}
		Activity next = AppRunner.follow(5000);
		if (next != null) {
			// the time a user would look at the screen: home's intro stays for 5.5 s
			AppRunner.run(6000);
			AppRunner.settle(next, 20000);
			show(next);
		}
	}

	private static void show(Activity activity) throws Exception {
		String name = activity.getClass().getSimpleName();
		File png = new File("target/screens/" + name + ".png");
		AppRunner.screenshot(activity, png);
		System.out.println("== " + name + " (" + png + ")");
		System.out.println(AppRunner.texts(activity));
	}
}
