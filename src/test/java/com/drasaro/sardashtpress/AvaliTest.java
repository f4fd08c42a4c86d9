/*
 * Expected values come from the same copy of posts.txt and site.txt that the server reads, so the
 * assertions follow the seed data instead of fixed literals. The app keeps its state in static
 * fields of Splash, avali, menu and namayesh. setUp resets the Splash ones before each test, and
 * tests set the others where they matter. A test either goes in through home (fromHome) or opens
 * avali directly (open) with the statics and files city would have prepared, then waits in
 * listed() for rows before asserting.
 */
package com.drasaro.sardashtpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The category list (avali) against the news server stand-in's seed site sardashtpress. */
@RunWith(RobolectricTestRunner.class)
public class AvaliTest {

	@Rule
	public final TestRule device = AppRunner.device();

	@Before
	public void setUp() throws Exception {
		// as a fresh start holds them: some tests change these
		Splash.res = 0;
		Splash.listres = R.layout.list1fkochik;
		Splash.ok = 0;
		Splash.modir = 0;
		Splash.dname = "asli";
		Splash.dname1 = 0;
	}

	/** The seed site's record (city reads it from the site list). */
	private static String site(String key) throws Exception {
		// Lines have the form key=value, and the '=' in the prefix keeps one key from matching a
		// longer key that starts with it; a missing key yields an empty string.
		for (String l : Files.readAllLines(AppRunner.serverData.resolve("sardashtpress/site.txt")))
			if (l.startsWith(key + "="))
				return l.substring(key.length() + 1);
		return "";
	}

	/** Seed posts of a category, newest first, as fields: daste id tayedyes time ghimat ... axname honvan. */
	private static List<String[]> posts(int daste) throws Exception {
		List<String[]> posts = new ArrayList<>();
		// Lines starting with '#' are skipped. The tab after the number keeps category 1 from
		// matching lines of category 10. The -1 limit keeps trailing empty fields so field indexes
		// stay fixed, and field 9 is the title.
		for (String l : Files.readAllLines(AppRunner.serverData.resolve("sardashtpress/posts.txt")))
			if (!l.startsWith("#") && l.startsWith(daste + "\t"))
				posts.add(l.split("\t", -1));
		// The file lists posts oldest first, so reversing gives the newest-first order in which
		// the list shows them.
		Collections.reverse(posts);
		return posts;
	}

	/** The app's way to a category: home shows the latest posts, its button opens avali. */
	static avali fromHome(int button) throws Exception {
		// follow(1000) pops the intent the button queued and launches it the way the device would.
		AppRunner.startHome().findViewById(button).performClick();
		return listed((avali) AppRunner.follow(1000));
	}

	/**
	 * Opens avali directly, for tests of avali's own rules. What stands for city's category button:
	 * the site's category count (Splash.webname already names the seed site), the category, and
	 * code1.txt with the site's manager code.
	 */
	private static avali open(int daste, String code, boolean rows) throws Exception {
		Splash.tehdadDaste1 = site("tehdaddaste");
		avali.selectedDaste = daste;
		AppRunner.write(new File(AppRunner.DATA, "code1.txt"), ";4711." + code + "a815;");
		avali a = AppRunner.launch(avali.class);
		return rows ? listed(a) : a;
	}

	private static avali listed(avali a) {
		// Up to 15 s, since rows arrive from a background load.
		assertTrue(AppRunner.await(() -> rowCount(a) > 0, 15000));
		return a;
	}

	private static ListView list(avali a) {
		return (ListView) a.findViewById(android.R.id.list);
	}

	private static int rowCount(avali a) {
		ListView l = list(a);
		// Footer views are not posts, so they are subtracted; a list with no adapter yet counts as
		// zero rows.
		return l.getAdapter() == null ? 0 : l.getCount() - l.getFooterViewsCount();
	}

	private static String title(avali a, int row) {
		// Builds a fresh row view from the adapter instead of reading a child view, so rows
		// scrolled out of sight can be checked too.
		View v = list(a).getAdapter().getView(row, null, list(a));
		return ((TextView) v.findViewById(R.id.honvan)).getText().toString();
	}

	private static boolean shows(avali a, String firstTitle) {
		return rowCount(a) > 0 && title(a, 0).equals(firstTitle);
	}

	/**
	 * Sends one gesture through the activity's dispatch path: a down, then moves spaced 10 ms
	 * apart, then an up. From y 440 to -3000 in 60 steps, each move goes about 57 px up, which
	 * scrolls the list toward its end.
	 */
	private static void drag(avali a, float x0, float y0, float x1, float y1, int steps) {
		long t = SystemClock.uptimeMillis();
		a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
		for (int i = 1; i <= steps; i++)
			a.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
					x0 + (x1 - x0) * i / steps, y0 + (y1 - y0) * i / steps, 0));
		a.dispatchTouchEvent(MotionEvent.obtain(t, t + steps * 10 + 10, MotionEvent.ACTION_UP, x1, y1, 0));
	}

	private static Intent started(String cls) {
		// Pops the next started intent and checks its target class; the intent is removed from the
		// queue, so later checks see only newer ones.
		Intent i = AppRunner.nextStarted();
		assertEquals(cls, i.getComponent().getClassName());
		return i;
	}

	@Test
	public void categoryShowsItsSeedPostsWithThumbnailsAndSavesThem() throws Exception {
		List<String[]> seed = posts(7);
		// The eighth home button opens category 7, whose seed posts are compared below.
		avali a = fromHome(R.id.btn8);
		assertEquals(seed.size(), rowCount(a));
		assertEquals(seed.get(0)[9], title(a, 0));
		assertEquals(seed.get(seed.size() - 1)[9], title(a, seed.size() - 1));
		String shown = AppRunner.texts(a);
		// The shown text has to hold the price grouped in thousands with its currency word, and
		// the category's name.
		assertTrue(shown, shown.contains("12,000,000 تومان") && shown.contains(Splash.dastename7));
		ImageView thumb = (ImageView) list(a).getChildAt(0).findViewById(R.id.list1image);
		// Row images start as the download placeholder, and the wait ends when a loaded bitmap
		// replaces it.
		assertTrue(AppRunner.await(() -> shadowOf(thumb.getDrawable()).getCreatedFromResId() != R.drawable.download,
				10000));
		assertTrue(thumb.getDrawable() instanceof BitmapDrawable);
		// daste7.txt is the saved copy of the list that the offline test relies on; it starts with
		// ;id;title; of the newest post.
		String saved = AppRunner.read(new File(AppRunner.DATA, "daste7.txt"));
		assertTrue(saved, saved.startsWith(";" + seed.get(0)[1] + ";" + seed.get(0)[9] + ";"));
	}

	@Test
	public void scrollingToTheEndBringsTheNextPage() throws Exception {
		List<String[]> seed = posts(1);
		// Between 19 and 27 posts with pages of 18 means the first page is full and the second,
		// with 1 to 9 posts, is short and ends the list.
		assertTrue(seed.size() > 18 && seed.size() < 28);
		avali a = open(1, site("codeverod"), true);
		assertEquals(18, rowCount(a));
		drag(a, 160, 440, 160, -3000, 60);
		assertTrue(AppRunner.await(() -> rowCount(a) == seed.size(), 10000));
		// Gives the new rows time to be laid out before their titles are read.
		AppRunner.run(500);
		assertEquals(seed.get(18)[9], title(a, 18));
		assertEquals(seed.get(seed.size() - 1)[9], title(a, seed.size() - 1));
	}

	@Test
	public void scrollingPastTheLastPageAsksOnlyAFewTimes() throws Exception {
		AtomicInteger asked = new AtomicInteger();
		ProxySelector proxies = ProxySelector.getDefault();
		// Wraps the JVM-wide ProxySelector to count requests for any page whose p2 does not start
		// with 0; every call is still delegated, so requests reach the server as before.
		ProxySelector.setDefault(new ProxySelector() {
			@Override
			public List<Proxy> select(URI uri) {
				if (String.valueOf(uri.getQuery()).matches("p1=all&p2=[1-9].*"))
					asked.incrementAndGet();
				return proxies.select(uri);
			}

			@Override
			public void connectFailed(URI uri, SocketAddress address, IOException e) {
				proxies.connectFailed(uri, address, e);
			}
		});
		try {
			int size = posts(1).size();
			avali a = open(1, site("codeverod"), true);
			drag(a, 160, 440, 160, -3000, 60);
			assertTrue(AppRunner.await(() -> rowCount(a) == size, 10000));
			drag(a, 160, 440, 160, -3000, 60); // past the last post: the server's page is empty
			// After three seconds the count has to stop growing: one more second adds no request,
			// so an empty page does not make avali ask again and again.
			AppRunner.run(3000);
			int n = asked.get();
			AppRunner.run(1000);
			assertEquals(n, asked.get());
			assertEquals(size, rowCount(a));
		} finally {
			// Restored in finally because the default selector is shared by the whole JVM.
			ProxySelector.setDefault(proxies);
		}
	}

	@Test
	public void tabTapShowsThatCategory() throws Exception {
		String first2 = posts(2).get(0)[9];
		avali a = open(0, site("codeverod"), true);
		assertTrue(shows(a, posts(0).get(0)[9]));
		TabHost tabs = (TabHost) a.findViewById(R.id.tabHost);
		// One tab per category named in the site record.
		assertEquals(Integer.parseInt(Splash.tehdadDaste1), tabs.getTabWidget().getTabCount());
		tabs.getTabWidget().getChildTabViewAt(2).performClick();
		// selectedDaste changes on the click itself, while the rows follow only after a load.
		assertEquals(2, avali.selectedDaste);
		assertTrue(AppRunner.await(() -> shows(a, first2), 10000));
		assertEquals(posts(2).size(), rowCount(a));
	}

	@Test
	public void sidewaysSwipeShowsTheNeighbouringCategory() throws Exception {
		String first3 = posts(3).get(0)[9], first4 = posts(4).get(0)[9];
		avali a = open(3, site("codeverod"), true);
		drag(a, 280, 400, 40, 400, 10); // finger right to left: the next category
		assertEquals(4, avali.selectedDaste);
		assertTrue(AppRunner.await(() -> shows(a, first4), 10000));
		drag(a, 40, 400, 280, 400, 10); // left to right: back to the previous one
		assertTrue(AppRunner.await(() -> shows(a, first3), 10000));
		// A swipe must not be taken as a row tap, so no post screen may open.
		assertNull(AppRunner.nextStarted());
	}

	@Test
	public void withTheNetworkOffTheSameListComesBackFromTheSavedFile() throws Exception {
		// The first visit online writes daste2.txt; the activity is finished before the second
		// launch.
		avali online = open(2, site("codeverod"), true);
		online.finish();
		assertTrue(new File(AppRunner.DATA, "daste2.txt").exists());
		AppRunner.setOnline(false);
		avali a = open(2, site("codeverod"), true);
		List<String[]> seed = posts(2);
		// Offline, the rows read from that file must match the seed one for one, in order.
		assertEquals(seed.size(), rowCount(a));
		for (int i = 0; i < seed.size(); i++)
			assertEquals(seed.get(i)[9], title(a, i));
	}

	@Test
	public void managersListShowsThePublishedBadge() throws Exception {
		AppRunner.write(new File(AppRunner.DATA, "mod.txt"), ""); // manager mode: home asks for the code
		// bishtar opens a dialog, b1 in it opens the code dialog, and the right code takes home on
		// to avali.
		AppRunner.startHome().findViewById(R.id.bishtar).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.b1).performClick();
		Dialog code = ShadowDialog.getLatestDialog();
		((EditText) code.findViewById(R.id.mojavezcode)).setText(site("codeverod"));
		code.findViewById(R.id.mojavezok).performClick();
		avali a = listed((avali) AppRunner.follow(1000));
		List<String[]> seed = posts(0);
		for (int i = 0; i < seed.size(); i++) {
			View row = list(a).getAdapter().getView(i, null, list(a));
			// The badge is VISIBLE exactly when field 2 is "1", otherwise INVISIBLE; the post id
			// is the assertion message, so a failure names the row.
			assertEquals(seed.get(i)[1], seed.get(i)[2].equals("1") ? View.VISIBLE : View.INVISIBLE,
					row.findViewById(R.id.montasher).getVisibility());
		}
	}

	@Test
	public void tappingARowOpensThatPost() throws Exception {
		avali a = open(0, site("codeverod"), true);
		ListView l = list(a);
		// Taps position 1, the second row; the started intent must carry that position as clicked.
		l.performItemClick(l.getChildAt(1), 1, 1);
		Intent i = started(namayesh.class.getName());
		assertEquals(1, i.getIntExtra("clicked", -1));
		assertEquals(-1, namayesh.dasteentekhabi);
	}

	@Test
	public void rowSizeToggleAndMenusThemeChangeFlipOnce() throws Exception {
		avali a = open(0, site("codeverod"), true);
		// reschange swaps Splash.listres between the small and the big row layout; in the big one
		// the image spans the screen width less 25 px.
		a.findViewById(R.id.reschange).performClick();
		assertEquals(R.layout.list1fbzorg, Splash.listres);
		// Lets the list rebuild its rows in the new layout before the width is read.
		AppRunner.run(200);
		int width = list(a).getChildAt(0).findViewById(R.id.list1image).getLayoutParams().width;
		assertEquals(a.getResources().getDisplayMetrics().widthPixels - 25, width);
		a.findViewById(R.id.reschange).performClick();
		assertEquals(R.layout.list1fkochik, Splash.listres);
		// menu's theme change opens avali with menu.themlist=1: that opening flips the rows, later ones not
		menu.themlist = 1;
		open(0, site("codeverod"), false);
		// res stays at 1 over both launches, so only the first flips the rows. listres ends big
		// because the two taps above left it small.
		assertEquals(1, Splash.res);
		open(0, site("codeverod"), false);
		assertEquals(1, Splash.res);
		assertEquals(R.layout.list1fbzorg, Splash.listres);
	}

	@Test
	public void refreshAfterFailedLoadsLoadsTheList() throws Exception {
		String first5 = posts(5).get(0)[9];
		// Hiding posts.txt from the server makes the load fail, which has to bring up refreshbtn
		// and noitem.
		File posts = AppRunner.serverData.resolve("sardashtpress/posts.txt").toFile();
		File away = new File(posts.getPath() + ".away");
		assertTrue(posts.renameTo(away));
		avali a = open(5, site("codeverod"), false);
		View refresh = a.findViewById(R.id.refreshbtn);
		assertTrue(AppRunner.await(() -> refresh.getVisibility() == View.VISIBLE, 15000));
		assertEquals(View.VISIBLE, a.findViewById(R.id.noitem).getVisibility());
		// With the file back, refresh has to load the rows and hide the button again.
		assertTrue(away.renameTo(posts));
		refresh.performClick();
		assertTrue(AppRunner.await(() -> shows(a, first5), 10000));
		assertEquals(View.INVISIBLE, refresh.getVisibility());
	}

	@Test
	public void sendDialogChoicesOpenTheirScreens() throws Exception {
		avali a = open(0, "0", true); // a site without manager code: anyone may send
		View add2 = a.findViewById(R.id.add2);
		assertEquals(View.VISIBLE, add2.getVisibility());
		// Each choice sets Splash.xentekhab to its 1-based place, starts sendnews for the first
		// three and adds for the fourth, and closes the dialog.
		int[] buttons = { R.id.khabarok, R.id.axok, R.id.niazok, R.id.adok };
		for (int k = 0; k < 4; k++) {
			add2.performClick();
			Dialog send = ShadowDialog.getLatestDialog();
			assertTrue(send.isShowing());
			send.findViewById(buttons[k]).performClick();
			assertEquals(k + 1, Splash.xentekhab);
			started(k < 3 ? sendnews.class.getName() : adds.class.getName());
			assertFalse(send.isShowing());
		}
		// ok, reset to 0 in setUp, has to be 1 once sending was allowed.
		assertEquals(1, Splash.ok);
		add2.performClick();
		// back22 only closes the dialog and starts nothing.
		ShadowDialog.getLatestDialog().findViewById(R.id.back22).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNull(AppRunner.nextStarted());
	}

	@Test
	public void managerPasswordWrongThenRight() throws Exception {
		String code = site("codeverod");
		avali a = open(0, code, true);
		// With a manager code set, add2 is hidden and add asks for the code first.
		assertEquals(View.GONE, a.findViewById(R.id.add2).getVisibility());
		a.findViewById(R.id.add).performClick();
		Dialog mojavez = ShadowDialog.getLatestDialog();
		assertTrue(mojavez.isShowing());
		EditText entry = (EditText) mojavez.findViewById(R.id.mojavezcode);
		// The right code with one digit appended is wrong: a toast, ok still 0, nothing opened.
		entry.setText(code + "9");
		mojavez.findViewById(R.id.mojavezok).performClick();
		assertEquals("کد ورود اشتباه است", ShadowToast.getTextOfLatestToast());
		assertEquals(0, Splash.ok);
		assertNull(AppRunner.nextStarted());
		entry.setText(code);
		mojavez.findViewById(R.id.mojavezok).performClick();
		started(sendnews.class.getName());
		assertEquals(1, Splash.ok);
		assertFalse(mojavez.isShowing());
		// The accepted code is saved between semicolons in code.txt, which lets the next tap on
		// add skip the dialog.
		assertEquals(";" + code + ";", AppRunner.read(new File(AppRunner.DATA, "code.txt")));
		a.findViewById(R.id.add).performClick(); // now allowed: straight to sending
		started(sendnews.class.getName());
	}

	@Test
	public void siteAddressMenuSearchAndFavouritesOpenTheirScreens() throws Exception {
		Splash.weburl1 = site("weburl");
		avali a = open(0, site("codeverod"), true);
		assertEquals("www." + site("weburl"), ((TextView) a.findViewById(R.id.webadress)).getText().toString());
		a.findViewById(R.id.webadress).performClick();
		Intent web = AppRunner.nextStarted();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://" + site("weburl"), web.getDataString());
		a.findViewById(R.id.menubtn).performClick();
		started(menu.class.getName());
		a.findViewById(R.id.search).performClick();
		started(search.class.getName());
		a.findViewById(R.id.favorite).performClick();
		started(favorite.class.getName());
	}

	@Test
	public void changeSiteGoesHomeOnlyWhenOnline() throws Exception {
		avali a = open(0, site("codeverod"), true);
		// city.txt holds the cityfa and cityen values between semicolons.
		AppRunner.write(new File(AppRunner.DATA, "city.txt"), ";" + site("cityfa") + ";" + site("cityen") + ";");
		AppRunner.setOnline(false);
		// Offline, citychange only shows a toast and opens nothing.
		a.findViewById(R.id.citychange).performClick();
		assertEquals("دستگاه به اینترنت وصل نیست", ShadowToast.getTextOfLatestToast());
		assertNull(AppRunner.nextStarted());
		AppRunner.setOnline(true);
		a.findViewById(R.id.citychange).performClick();
		// Online it goes back to city with CLEAR_TOP, so the activities above city close, and
		// selectedDaste goes back to 0.
		Intent home = started(city.class.getName());
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertEquals(0, avali.selectedDaste);
	}

	@Test
	public void backLeavesTheManagersListAndResetsTheCategory() throws Exception {
		Splash.dname1 = 1; // as home sets them after the manager's right code
		Splash.dname = "farhi";
		avali a = open(4, site("codeverod"), true);
		// Back finishes avali and puts dname, dname1 and selectedDaste back to their fresh-start
		// values.
		a.onBackPressed();
		assertTrue(a.isFinishing());
		assertEquals("asli", Splash.dname);
		assertEquals(0, Splash.dname1);
		assertEquals(0, avali.selectedDaste);
	}
}
