package com.drasaro.sardashtpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.StringReader;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	static final String TITLE = "جشنواره فیلم کوتاه Cinema در فرهنگسرای شهر"; // post 1022, category 2

	@Before
	public void setUp() throws Exception {
		AppRunner.setUp();
	}

	@After
	public void tearDown() throws Exception {
		AppRunner.tearDown();
	}

	/**
	 * Opens search as avali's search button does (avali's own layouts are written on another
	 * branch): the chosen site's name, category count and names, which city copies from the site
	 * list into Splash, and avali's current tab.
	 */
	static search open(int tab) throws Exception {
		Properties site = new Properties();
		site.load(new StringReader(AppRunner.read(AppRunner.serverData.resolve("sardashtpress/site.txt").toFile())));
		Splash.webname = site.getProperty("cityen");
		Splash.tehdadDaste1 = site.getProperty("tehdaddaste");
		for (int i = 0; i < 9; i++)
			Splash.class.getField("dastename" + i).set(null, site.getProperty("dastenames" + i));
		avali.selectedDaste = tab;
		return AppRunner.launch(search.class);
	}

	static void search(search s, String text) {
		((EditText) s.findViewById(R.id.inputSearch)).setText(text);
		s.findViewById(R.id.searchbtn).performClick();
	}

	@Test
	public void pickedCategorySearchListsThePostWithItsPictureAndOpensIt() throws Exception {
		search s = open(5);
		Spinner spinner = (Spinner) s.findViewById(R.id.spinnerdaste);
		assertEquals(5, spinner.getSelectedItemPosition());
		assertEquals(8, spinner.getCount());
		assertEquals("فرهنگی", spinner.getItemAtPosition(2));
		spinner.setSelection(2);
		AppRunner.run(200);

		search(s, "فیلم");
		GridView grid = (GridView) s.findViewById(R.id.listser);
		assertTrue(AppRunner.await(() -> grid.getChildCount() > 0, 10000));
		assertEquals(1, grid.getCount());
		View cell = grid.getChildAt(0);
		assertEquals(TITLE, ((TextView) cell.findViewById(R.id.klid)).getText().toString());
		ImageView picture = (ImageView) cell.findViewById(R.id.imgs);
		assertTrue(AppRunner.await(() -> shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.download, 10000));

		grid.performItemClick(cell, 0, 0);
		Intent next = AppRunner.nextStarted();
		assertEquals(namayesh.class.getName(), next.getComponent().getClassName());
		assertEquals("1022", search.searchid);
		assertEquals(2, search.dasteentekhabi);
		namayesh item = AppRunner.launch(namayesh.class, next);
		assertTrue(AppRunner.await(() -> AppRunner.texts(item).contains("مطلب شماره 1022"), 10000));
	}

	@Test
	public void wordInNoTitleSaysNothingFound() throws Exception {
		search s = open(2);
		search(s, "هواپیما");
		assertTrue(AppRunner.await(() -> "\u0645\u0648\u0631\u062f\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f"
				.equals(ShadowToast.getTextOfLatestToast()), 10000));
		assertNull(((GridView) s.findViewById(R.id.listser)).getAdapter());
	}

	@Test
	public void offlineSearchSaysNotConnected() throws Exception {
		search s = open(2);
		AppRunner.setOnline(false);
		search(s, "فیلم");
		assertEquals("\u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648\u0635\u0644 \u0646\u06cc\u0633\u062a",
				ShadowToast.getTextOfLatestToast());
	}
}
