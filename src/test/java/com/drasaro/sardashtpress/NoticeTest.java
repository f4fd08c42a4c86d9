/*
 * Drives MyService under Robolectric and checks what it stores, what it notifies and what the
 * popup and note screens show from that. launchAndRunService launches Splash, takes the service
 * intent Splash started and runs it until the service stops itself. The server's record, written
 * by setServerRecord into newsapp/online1.txt, is copied by the service into DATA/online1.txt,
 * while onlineOld.txt keeps the last notice told. notifications() and shownText read back what the
 * notification manager holds, as a user would see it.
 */
package com.drasaro.sardashtpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MyService's notice record and notification, popup from its tap, note from menu's "latest notice". */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

	/**
	 * The notice in the server's starting record; the first run always notifies exactly this text.
	 */
	static final String NOTICE = "خبرهای تازه شهر را هر روز در برنامه دنبال کنید";

	@Rule
	public final TestRule device = AppRunner.device();

	/** Launches Splash and runs the service it started until the service stops itself. */
	static void launchAndRunService() {
		AppRunner.launch(Splash.class);
		// getNextStartedService takes the first queued service start, so this checks that Splash's
		// first start is MyService.
		Intent started = shadowOf(AppRunner.app()).getNextStartedService();
		assertEquals(MyService.class.getName(), started.getComponent().getClassName());
		runService(started);
	}

	static void runService(Intent intent) {
		// startCommand passes flags 0 and start id 1; the work ends in stopSelf, so the test waits
		// up to 10 s for that instead of asserting right after onStartCommand.
		MyService service = Robolectric.buildService(MyService.class, intent).create().startCommand(0, 1).get();
		assertTrue(AppRunner.await(() -> shadowOf(service).isStoppedBySelf(), 10000));
	}

	static List<Notification> notifications() {
		NotificationManager nm = (NotificationManager) AppRunner.app().getSystemService(Context.NOTIFICATION_SERVICE);
		return shadowOf(nm).getAllNotifications();
	}

	static String shownText(Notification n) {
		// contentView is the notification's RemoteViews; applying it inflates the real layout, so
		// R.id.text holds the text actually shown.
		View v = n.contentView.apply(AppRunner.app(), null);
		return ((TextView) v.findViewById(R.id.text)).getText().toString();
	}

	static void setServerRecord(String fields1to3, String notice) throws Exception {
		// Fields are ';'-separated with an empty first field: the caller's three fields, the
		// package, the notice, then nine zeros and a newline. In the last test "777;1;0" shows
		// newversion and "0;1;0" shows newprog.
		AppRunner.write(AppRunner.serverData.resolve("newsapp/online1.txt").toFile(),
				";" + fields1to3 + ";com.drasaro.sardashtpress;" + notice + ";0;0;0;0;0;0;0;0;0;\n");
	}

	@Test
	public void newNoticeIsNotifiedOnceAgainWhenChangedAndAlwaysForTheManager() throws Exception {
		launchAndRunService();
		assertEquals(AppRunner.read(AppRunner.serverData.resolve("newsapp/online1.txt").toFile()),
				AppRunner.read(new File(AppRunner.DATA, "online1.txt")));
		assertEquals(";5;", AppRunner.read(new File(AppRunner.DATA, "post.txt")).trim());
		assertEquals(1, notifications().size());
		assertEquals(NOTICE, shownText(notifications().get(0)));
		assertEquals(NOTICE, AppRunner.read(new File(AppRunner.DATA, "onlineOld.txt")));

		NotificationManager nm = (NotificationManager) AppRunner.app().getSystemService(Context.NOTIFICATION_SERVICE);
		// Cleared so the next count holds only what the second run posts; the notice is unchanged
		// and equals onlineOld.txt, so nothing is posted.
		nm.cancelAll();
		launchAndRunService();
		assertEquals(0, notifications().size());

		// A notice that differs from onlineOld.txt is told again.
		setServerRecord("0;0;0", "اطلاعیه دوم");
		launchAndRunService();
		assertEquals("اطلاعیه دوم", shownText(notifications().get(0)));

		// Manager mode: Splash deletes onlineOld.txt, so the same notice is told again
		nm.cancelAll();
		AppRunner.write(new File(AppRunner.DATA, "mod.txt"), " ");
		launchAndRunService();
		assertEquals("اطلاعیه دوم", shownText(notifications().get(0)));
	}

	@Test
	public void offlineOrWithoutARecordOnTheServerTheStoredRecordStays() throws Exception {
		File record = new File(AppRunner.DATA, "online1.txt");
		// A full stored record with its own notice; both runs below must leave it byte for byte.
		String stored = ";0;0;0;com.drasaro.sardashtpress;قبلی;0;0;0;0;0;0;0;0;0;\n";
		AppRunner.write(record, stored);
		// Offline, the service keeps the stored record and posts no notification.
		AppRunner.setOnline(false);
		runService(new Intent(AppRunner.app(), MyService.class));
		assertEquals(stored, AppRunner.read(record));
		assertEquals(0, notifications().size());

		AppRunner.setOnline(true);
		// Online but with no server record, the stored record still stays.
		assertTrue(AppRunner.serverData.resolve("newsapp/online1.txt").toFile().delete());
		runService(new Intent(AppRunner.app(), MyService.class));
		assertEquals(stored, AppRunner.read(record));
	}

	@Test
	public void notificationTapOpensPopupWithTheNoticeAndItsButtonEntersTheApp() throws Exception {
		launchAndRunService();
		// getSavedIntent unwraps the PendingIntent to the intent a tap would start.
		Intent tap = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
		assertEquals(popup.class.getName(), tap.getComponent().getClassName());
		// Empties the queue of started activities, so the next nextStarted after the button click
		// is the one that click started.
		while (AppRunner.nextStarted() != null)
			;
		popup screen = AppRunner.launch(popup.class, tap);
		assertTrue(AppRunner.texts(screen).contains(NOTICE));

		screen.findViewById(R.id.noterun).performClick();
		// The popup's button starts Splash and finishes the popup.
		assertEquals(Splash.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void aShortStoredRecordStillOpensNoteAndPopupWithWhatItHolds() throws Exception {
		// A record with only one field after the empty one; 777 in that field, as with "777;1;0"
		// below, makes both screens show newversion without failing on the missing fields.
		AppRunner.write(new File(AppRunner.DATA, "online1.txt"), ";777;\n");
		assertTrue(shown(AppRunner.launch(note.class), R.id.newversion));
		assertTrue(shown(AppRunner.launch(popup.class), R.id.newversion));
	}

	/**
	 * Set by the test before openNoteFromMenu and reused by each of its calls.
	 */
	private city home;

	/** Runs the service as a start does, then home's menu, "latest notice" (pp0) opens note. */
	private note openNoteFromMenu(Intent service) throws Exception {
		runService(service);
		home.findViewById(R.id.menu).performClick();
		// follow returns the screen the click opened, waiting up to the given milliseconds.
		AppRunner.follow(1000).findViewById(R.id.pp0).performClick();
		Activity next = AppRunner.follow(2000);
		assertTrue(next instanceof note);
		return (note) next;
	}

	static boolean shown(Activity a, int id) {
		View v = a.findViewById(id);
		// A view counts as shown only if visible and with a layout height other than 0, so hiding
		// by either means makes this false.
		return v.getVisibility() == View.VISIBLE && v.getLayoutParams().height != 0;
	}

	@Test
	public void latestNoticeOpensNoteWithTheServerNoticeAndButtonsByTheFlags() throws Exception {
		home = AppRunner.startHome();
		// The service Splash queued when startHome launched it.
		note screen = openNoteFromMenu(shadowOf(AppRunner.app()).getNextStartedService());
		assertTrue(AppRunner.texts(screen).contains(NOTICE));
		assertFalse(shown(screen, R.id.newversion));
		assertFalse(shown(screen, R.id.newprog));

		setServerRecord("777;1;0", NOTICE);
		screen = openNoteFromMenu(new Intent(AppRunner.app(), MyService.class));
		assertTrue(shown(screen, R.id.newversion));
		assertFalse(shown(screen, R.id.newprog));

		setServerRecord("0;1;0", NOTICE);
		screen = openNoteFromMenu(new Intent(AppRunner.app(), MyService.class));
		assertFalse(shown(screen, R.id.newversion));
		assertTrue(shown(screen, R.id.newprog));
	}
}
