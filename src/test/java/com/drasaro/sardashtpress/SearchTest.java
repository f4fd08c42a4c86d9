/*
 * Opens the search screen from home or a category list and checks what the grid lists and what an
 * item click leaves behind. open taps a button and returns the screen it started, search types the
 * text and taps the search button, and listed waits for the grid to fill and checks it holds
 * exactly one post with the given title. An item click records the post id and category in
 * search's static fields searchid and dasteentekhabi.
 */
package com.drasaro.sardashtpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Search from the app's start: home's search (the whole site, category 0) and a category list's search. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	static final String TITLE = "جشنواره فیلم کوتاه Cinema در فرهنگسرای شهر"; // post 1022, category 2
	static final String ASPHALT = "آغاز طرح آسفالت خیابان های مرکزی"; // post 1031, category 0

	@Rule
	public final TestRule device = AppRunner.device();

	/** Taps the button and returns the screen the app opens. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T open(Activity from, int button) throws Exception {
		from.findViewById(button).performClick();
		// Unchecked: the caller's assignment picks the type, and a wrong one fails there with a
		// ClassCastException.
		return (T) AppRunner.follow(5000);
	}

	static void search(search s, String text) {
		((EditText) s.findViewById(R.id.inputSearch)).setText(text);
		s.findViewById(R.id.searchbtn).performClick();
	}

	static GridView listed(search s, String text, String title) {
		search(s, text);
		GridView grid = (GridView) s.findViewById(R.id.listser);
		// The grid fills only after the reply is read, so the test waits up to 10 s for a first
		// cell.
		assertTrue(AppRunner.await(() -> grid.getChildCount() > 0, 10000));
		// Exactly one result: the word is in no other title.
		assertEquals(1, grid.getCount());
		assertEquals(title, ((TextView) grid.getChildAt(0).findViewById(R.id.klid)).getText().toString());
		return grid;
	}

	@Test
	public void homeSearchListsThePostWithItsPictureAndOpensIt() throws Exception {
		search s = open(AppRunner.startHome(), R.id.serach);
		Spinner spinner = (Spinner) s.findViewById(R.id.spinnerdaste);
		// Home's search offers one category, position 0, the whole site.
		assertEquals(0, spinner.getSelectedItemPosition());
		assertEquals(1, spinner.getCount());
		assertEquals("سردشت پرس", spinner.getItemAtPosition(0)); // the site's cityfa

		GridView grid = listed(s, "آسفالت", ASPHALT);
		View cell = grid.getChildAt(0);
		ImageView picture = (ImageView) cell.findViewById(R.id.imgs);
		// The placeholder drawable is replaced once the post's picture loads.
		assertTrue(AppRunner.await(() -> shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.download, 10000));

		// The click starts namayesh and leaves the post id and category in search's statics;
		// launching with that intent must show the post.
		grid.performItemClick(cell, 0, 0);
		Intent next = AppRunner.nextStarted();
		assertEquals(namayesh.class.getName(), next.getComponent().getClassName());
		assertEquals("1031", search.searchid);
		assertEquals(0, search.dasteentekhabi);
		namayesh item = AppRunner.launch(namayesh.class, next);
		assertTrue(AppRunner.await(() -> AppRunner.texts(item).contains("مطلب شماره 1031"), 10000));
	}

	@Test
	public void aCategorysSearchOffersTheSitesCategoriesAndSearchesThePickedOne() throws Exception {
		search s = open(open(AppRunner.startHome(), R.id.btn6), R.id.search); // category 5
		Spinner spinner = (Spinner) s.findViewById(R.id.spinnerdaste);
		// The list's search preselects its own category 5 among the site's 8.
		assertEquals(5, spinner.getSelectedItemPosition());
		assertEquals(8, spinner.getCount());
		assertEquals("فرهنگی", spinner.getItemAtPosition(2));
		spinner.setSelection(2);
		// Gives the selection time to reach the screen before searching.
		AppRunner.run(200);

		GridView grid = listed(s, "فیلم", TITLE);
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		assertEquals("1022", search.searchid);
		// The category picked in the spinner, not the list's 5.
		assertEquals(2, search.dasteentekhabi);
	}

	@Test
	public void textWithSpaceAmpersandAndHashIsSearchedWhole() throws Exception {
		// A post line appended to the server data; in a URL query an unescaped & starts a new
		// parameter and # the fragment, so finding the whole title shows the text arrived whole.
		Files.writeString(AppRunner.serverData.resolve("sardashtpress/posts.txt"),
				"0\t1950\t1\t1403-4-1  09:00\t0\t0\t\t1\tnoimage\tBooks & pens #2\tBooks.\n", StandardOpenOption.APPEND);
		listed(open(AppRunner.startHome(), R.id.serach), "& pens #2", "Books & pens #2");
	}

	@Test
	public void theShownGridOpensItsOwnItemWhileTheNextSearchIsRead() throws Exception {
		search s = open(AppRunner.startHome(), R.id.serach);
		GridView grid = listed(s, "آسفالت", ASPHALT);
		AppRunner.run(1000);
		search(s, "پل"); // post 1021
		Thread.sleep(3000); // the reply is read meanwhile; the screen's looper doesn't run to show it
		// The grid still shown holds the first result, so its cell must open 1031 and not the
		// newer search's post.
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		assertEquals("1031", search.searchid);
	}

	@Test
	public void wordInNoTitleLeavesNoEarlierResultAndOfflineSaysNotConnected() throws Exception {
		search s = open(AppRunner.startHome(), R.id.serach);
		listed(s, "آسفالت", ASPHALT);
		search(s, "هواپیما");
		// Waits for the toast after a word in no title, and the grid loses its adapter, so the
		// earlier result isn't left on screen.
		assertTrue(AppRunner.await(() -> "\u0645\u0648\u0631\u062f\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f"
				.equals(ShadowToast.getTextOfLatestToast()), 10000));
		assertNull(((GridView) s.findViewById(R.id.listser)).getAdapter());

		AppRunner.setOnline(false);
		search(s, "آسفالت");
		// Offline, the toast is there right after the click, without waiting.
		assertEquals("\u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648\u0635\u0644 \u0646\u06cc\u0633\u062a",
				ShadowToast.getTextOfLatestToast());
	}
}
