/*
 * Robolectric tests that start the app against seeded server files and check the home screen
 * (city): what it shows, and what each tap writes and starts. setUp copies the server's banner id
 * into the app's post.txt and loads site.txt and posts.txt into the site map and posts list. Every
 * assertion then compares a view, a stored file or a static field of another screen with those
 * values. The text helper reads a view's text, and shows tells a loaded picture from its
 * placeholder.
 */
package com.drasaro.sardashtpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen (city) on the stand-in server's seed: what it shows and where its taps lead. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

	/**
	 * Key to value from site.txt. Lines starting with '#' or lacking '=' are skipped, and the
	 * value is everything after the first '=', so "k=a=b" stores k → "a=b".
	 */
	private Map<String, String> site = new HashMap<>();
	/**
	 * One array per non-empty, non-comment line of posts.txt, with indexes in the column order
	 * named in setUp's trailing comment; the tests use index 1 (id), 3 (time), 8 (picture name)
	 * and 9 (title).
	 */
	private List<String[]> posts = new ArrayList<>();

	@Rule
	public final TestRule device = AppRunner.device();

	@Before
	public void setUp() throws Exception {
		// the banner id the service stores from the server's post.txt
		AppRunner.write(new File(AppRunner.DATA, "post.txt"),
				AppRunner.read(AppRunner.serverData.resolve("newsapp/post.txt").toFile()));
		// Each line is cut at its first '=' only, so a value may itself contain '='.
		for (String line : Files.readAllLines(AppRunner.serverData.resolve("sardashtpress/site.txt")))
			if (!line.startsWith("#") && line.contains("="))
				site.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
		// The split limit of -1 keeps trailing empty columns, so "a\tb\t" gives three fields
		// rather than two and index 9 stays reachable when the last columns are blank.
		for (String line : Files.readAllLines(AppRunner.serverData.resolve("sardashtpress/posts.txt")))
			if (!line.startsWith("#") && !line.isEmpty())
				posts.add(line.split("\t", -1)); // daste id tayedyes time ghimat email tel axnumber axname honvan
		// After reversing, index 0 is the file's last line, which the tests treat as the post home
		// shows first.
		Collections.reverse(posts);
	}

	@Test
	public void homeShowsTheLatestPostsSliderAndAdsAndOpensCategoryItemAndAd() throws Exception {
		city home = (city) AppRunner.startApp();
		Path slider = AppRunner.serverData.resolve("slider/5");
		// Pictures load asynchronously, so this polls for up to 30 s until the first tile, the
		// first slider picture and the ad picture all show their files. Only then are the texts
		// checked.
		assertTrue(AppRunner.await(() -> shows(home, R.id.d1img, AppRunner.serverData.resolve(
				"sardashtpress/pics/" + posts.get(0)[8] + ".jpg")) && shows(home, R.id.img1, slider.resolve("1.jpg"))
				&& shows(home, R.id.img4, slider.resolve("ad1.jpg")), 30000));
		assertEquals(posts.get(0)[9], text(home, R.id.d1txt));
		assertEquals(posts.get(0)[3], text(home, R.id.d1txt1));
		// Tiles d1 to d8 take posts 0 to 7, and the w1 tile takes the ninth post (index 8).
		assertEquals(posts.get(7)[9], text(home, R.id.d8txt));
		assertEquals(posts.get(8)[9], text(home, R.id.w1txt));
		assertEquals(site.get("dastenames2"), text(home, R.id.btn3txt));
		// The result is not asserted: the screenshot is taken after at most 10 s, whether or not
		// start1 has collapsed.
		AppRunner.await(() -> home.findViewById(R.id.start1).getHeight() == 0, 10000);
		AppRunner.screenshot(home, new File("target/screens/home.png"));

		// Seeding daste2.txt lets the check further down prove that tapping the category clears
		// it.
		AppRunner.write(new File(AppRunner.DATA, "daste2.txt"), "old");
		home.findViewById(R.id.btn3).performClick();
		Intent list = AppRunner.nextStarted();
		assertEquals(avali.class.getName(), list.getComponent().getClassName());
		assertEquals(2, avali.selectedDaste);
		assertEquals(site.get("cityen"), Splash.webname);
		assertEquals(site.get("dastenames2"), Splash.dastename2);
		// The record home writes is ";cityfa;cityen;tehdaddaste;" followed by dastenames0 to
		// dastenames8, each ended by ';', and then a newline.
		StringBuilder record = new StringBuilder(";" + site.get("cityfa") + ";" + site.get("cityen") + ";"
				+ site.get("tehdaddaste") + ";");
		for (int i = 0; i < 9; i++)
			record.append(site.get("dastenames" + i)).append(';');
		assertEquals(record + "\n", AppRunner.read(new File(AppRunner.DATA, "city.txt")));
		// codeverod goes into the pattern unescaped, so this holds only while it contains no regex
		// metacharacters. The shape is ";<digits>.<code>a<digits>;".
		assertTrue(AppRunner.read(new File(AppRunner.DATA, "code1.txt"))
				.matches(";\\d+\\." + site.get("codeverod") + "a\\d+;"));
		assertTrue(!new File(AppRunner.DATA, "daste2.txt").exists());

		// The first tile opens namayesh and hands over the newest post through search's static
		// fields rather than intent extras.
		home.findViewById(R.id.t0).performClick();
		Intent item = AppRunner.nextStarted();
		assertEquals(namayesh.class.getName(), item.getComponent().getClassName());
		assertEquals(posts.get(0)[1], search.searchid);
		assertEquals(posts.get(0)[9], search.searchmatn);
		assertEquals(1, search.searchast);
		assertEquals("http://sardashtpress1.citynews.example/sardashtpress/", avali.imageadress);

		// The ad picture opens zoomad and records the ad's picture name in namayesh's static
		// field.
		home.findViewById(R.id.img4).performClick();
		assertEquals(zoomad.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
		assertEquals("ad1", namayesh.imagename1);
	}

	@Test
	public void aFailedLoadOffersARetryThatLoadsHomeAgain() throws Exception {
		Path record = AppRunner.serverData.resolve("sardashtpress/site.txt");
		byte[] saved = Files.readAllBytes(record);
		Files.delete(record);
		city home = (city) AppRunner.startApp();
		assertTrue(AppRunner.await(() -> ShadowDialog.getLatestDialog() != null
				&& ShadowDialog.getLatestDialog().isShowing(), 30000));
		Dialog khata = ShadowDialog.getLatestDialog();
		home.findViewById(R.id.serach).performClick(); // no site known yet: search stays closed
		assertNull(AppRunner.nextStarted());
		Files.write(record, saved);
		// The retry button finishes this home and starts a new city, which follow picks up as the
		// next started activity.
		khata.findViewById(R.id.b1).performClick();
		assertTrue(home.isFinishing());
		Activity again = AppRunner.follow(1000);
		assertEquals(city.class, again.getClass());
		assertTrue(AppRunner.await(() -> posts.get(0)[9].equals(text(again, R.id.d1txt)), 30000));
	}

	@Test
	public void aSiteRecordLackingAKeyIsAFailedLoad() throws Exception {
		Path record = AppRunner.serverData.resolve("sardashtpress/site.txt");
		// '.' does not match a newline, so only the cityfa line is removed; a record missing that
		// key must still end in the error dialog.
		Files.write(record, Files.readString(record).replaceFirst("cityfa=.*\n", "").getBytes("UTF-8"));
		AppRunner.startApp();
		assertTrue(AppRunner.await(() -> ShadowDialog.getLatestDialog() != null
				&& ShadowDialog.getLatestDialog().isShowing(), 30000));
	}

	@Test
	public void aSiteWithFewerPostsThanTilesShowsThem() throws Exception {
		Path file = AppRunner.serverData.resolve("sardashtpress/posts.txt");
		// setUp has already read the full file, so posts still holds every post. Of the two oldest
		// posts, the later one (posts.size() - 2) is the newest left and belongs on d1, and the
		// oldest goes on d2.
		Files.write(file, Files.readAllLines(file).subList(0, 3)); // the header and the two oldest posts
		city home = (city) AppRunner.startApp();
		assertTrue(AppRunner.await(() -> posts.get(posts.size() - 2)[9].equals(text(home, R.id.d1txt)), 30000));
		assertEquals(posts.get(posts.size() - 1)[9], text(home, R.id.d2txt));
	}

	@Test
	public void managerModeAsksForTheManagersCodeBeforeTheManagersList() throws Exception {
		AppRunner.write(new File(AppRunner.DATA, "mod.txt"), "");
		city home = (city) AppRunner.startApp();
		assertTrue(AppRunner.await(() -> text(home, R.id.d1txt).length() > 0, 30000));
		home.findViewById(R.id.bishtar).performClick();
		Dialog panel = ShadowDialog.getLatestDialog();
		assertTrue(panel.isShowing());
		assertNull(AppRunner.nextStarted());
		// The panel's first button asks for the site's code; a wrong code only toasts and leaves
		// Splash.ok at 0.
		panel.findViewById(R.id.b1).performClick();
		Dialog code = ShadowDialog.getLatestDialog();
		assertTrue(code.isShowing());
		((EditText) code.findViewById(R.id.mojavezcode)).setText("1");
		code.findViewById(R.id.mojavezok).performClick();
		assertEquals("کد ورود اشتباه است", ShadowToast.getTextOfLatestToast());
		assertEquals(0, Splash.ok);
		((EditText) code.findViewById(R.id.mojavezcode)).setText(site.get("codeverod"));
		code.findViewById(R.id.mojavezok).performClick();
		assertEquals(avali.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
		assertEquals("farhi", Splash.dname);
		assertEquals(1, Splash.ok);

		// The panel stays usable after the code dialog, and its second button opens avali in the
		// other mode.
		panel.findViewById(R.id.b2).performClick();
		assertEquals(avali.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
		assertEquals("asli", Splash.dname);
		assertEquals(0, Splash.dname1);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The view shows the picture of the file (same colour in the middle), not its placeholder. */
	private static boolean shows(Activity a, int id, Path file) {
		// A view still holding a non-bitmap placeholder fails at once.
		Drawable d = ((ImageView) a.findViewById(id)).getDrawable();
		if (!(d instanceof BitmapDrawable))
			return false;
		Bitmap shown = ((BitmapDrawable) d).getBitmap(), expected = BitmapFactory.decodeFile(file.toString());
		// Only the centre pixels are compared, so two different pictures with the same centre
		// colour would also pass.
		return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == expected
				.getPixel(expected.getWidth() / 2, expected.getHeight() / 2);
	}
}
