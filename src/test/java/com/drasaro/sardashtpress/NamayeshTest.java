package com.drasaro.sardashtpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The item screen on the stand-in's post 1040 (category 7, one picture) and 1030 (no picture). */
@RunWith(RobolectricTestRunner.class)
public class NamayeshTest {

	static final String TITLE = "اجاره آپارتمان دو خوابه مرکز شهر";
	static final String TEXT = TITLE + ".\nاین متن کامل مطلب شماره 1040 است.\nپایان متن.\n";

	@Before
	public void setUp() throws Exception {
		AppRunner.setUp();
	}

	@After
	public void tearDown() throws Exception {
		AppRunner.tearDown();
	}

	/**
	 * Opens row 0 of category 7 as avali's list click does (its layout is on another branch): the
	 * list's arrays at avali.selectedDaste hold what the list read, the click clears the flags and
	 * starts namayesh with the extra "clicked".
	 */
	static namayesh openFromList(int daste, String id) throws Exception {
		avali.selectedDaste = daste;
		((String[]) avali.class.getField("postidD" + daste).get(null))[0] = id;
		((String[]) avali.class.getField("honvanD" + daste).get(null))[0] = "list title";
		namayesh.dasteentekhabi = -1;
		favorite.favirateast = 0;
		search.searchast = 0;
		namayesh n = AppRunner.launch(namayesh.class,
				new Intent(AppRunner.app(), namayesh.class).putExtra("clicked", 0));
		assertTrue(AppRunner.await(() -> n.findViewById(R.id.progress1).getVisibility() != View.VISIBLE, 10000));
		return n;
	}

	static boolean pictureShown(namayesh n, int i) {
		ImageView v = n.ax[i];
		String file = n.imageLoader.fileCache.getFile(n.axadress(i)).getPath();
		return v.getDrawable() instanceof BitmapDrawable
				&& file.equals(shadowOf(((BitmapDrawable) v.getDrawable()).getBitmap()).getCreatedFromPath());
	}

	@Test
	public void showsTheServersPostAndItsPicture() throws Exception {
		namayesh n = openFromList(7, "1040");
		String shown = AppRunner.texts(n);
		for (String s : new String[] { TITLE, "1403-3-20  14:33", "12000000", TEXT.trim(),
				"seller1040@mail.example", "09141001040" })
			assertTrue(s + " in " + shown, shown.contains(s));
		assertFalse(shown.contains("list title"));
		assertTrue(AppRunner.await(() -> pictureShown(n, 0), 10000));
		assertEquals(View.GONE, n.findViewById(R.id.imageView2).getVisibility());
	}

	@Test
	public void bookmarkAppendsARecordFavoriteReadsBackAndOpens() throws Exception {
		File fav = new File(AppRunner.DATA, "Khabar/favorite.txt");
		String older = ";sardashtpress;1;older;0;;0;1403-3-1;1;1001;old text#";
		AppRunner.write(fav, older);
		namayesh n = openFromList(7, "1040");
		n.findViewById(R.id.favorite).performClick();
		assertEquals(older + ";sardashtpress;7;" + TITLE + ";seller1040@mail.example;09141001040;12000000;"
				+ "1403-3-20  14:33;1;1040;" + TEXT + "#", AppRunner.read(fav));
		assertTrue(new File(AppRunner.DATA, "Khabar/fav/1040.txt").exists());
		assertEquals(View.INVISIBLE, n.findViewById(R.id.favorite).getVisibility());

		// favorite's own parser (its layout is on another branch) reads the record back
		favorite f = Robolectric.buildActivity(favorite.class).get();
		f.new existURL().doInBackground("");
		assertEquals(2, f.line);
		assertEquals(TITLE, favorite.honvan[1]);
		assertEquals(7, favorite.selectedDaste[1]);
		assertEquals(TEXT, favorite.tozih[1]);
		assertEquals("1040", favorite.axname[1]);

		// and favorite's click opens it with no server
		AppRunner.tearDown();
		favorite.favirateast = 1;
		namayesh.dasteentekhabi = -1;
		namayesh m = AppRunner.launch(namayesh.class,
				new Intent(AppRunner.app(), namayesh.class).putExtra("clicked", 1));
		String shown = AppRunner.texts(m);
		assertTrue(shown, shown.contains(TITLE) && shown.contains("09141001040") && shown.contains("12000000"));
		assertEquals(View.INVISIBLE, m.findViewById(R.id.favorite).getVisibility());
		assertEquals(0, favorite.favirateast);
	}

	@Test
	public void fromSearchReadsByIdAndAPostWithoutPictureOpensNoPager() throws Exception {
		search.searchast = 1;
		search.searchid = "1030";
		search.searchmatn = "فروش دوچرخه کوهستان کم کار";
		search.dasteentekhabi = 7;
		namayesh n = AppRunner.launch(namayesh.class, new Intent(AppRunner.app(), namayesh.class));
		assertTrue(AppRunner.await(() -> AppRunner.texts(n).contains("seller1030@mail.example"), 10000));
		assertEquals(0, search.searchast);
		assertEquals(View.GONE, n.findViewById(R.id.imageView1).getVisibility());
		n.findViewById(R.id.imageView1).performClick();
		assertNull(AppRunner.nextStarted());
	}

	@Test
	public void buyingGuideOpensFromTheItem() throws Exception {
		namayesh n = openFromList(7, "1040");
		n.findViewById(R.id.kharidhelp).performClick();
		Activity guide = AppRunner.follow(1000);
		assertTrue(guide instanceof kharidhelpp);
		assertTrue(AppRunner.texts(guide).contains("مراحل خرید آسان"));
	}

	@Test
	public void videoOfTheItemPlaysInPlaymp4() throws Exception {
		namayesh n = openFromList(7, "1040");
		n.findViewById(R.id.player).performClick();
		assertEquals(avali.imageadress + "daste7/1040.mp4", Splash.adressmp4);
		assertEquals(1, Splash.videoast);
		Activity player = AppRunner.follow(1000);
		assertTrue(player instanceof playmp4);
		player.onBackPressed();
		assertEquals(0, Splash.videoast);
	}
}
