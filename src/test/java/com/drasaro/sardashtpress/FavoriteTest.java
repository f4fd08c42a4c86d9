/*
 * Robolectric tests of the bookmark screen favorite and of how namayesh writes bookmarks.
 * Bookmarks are records in Khabar/favorite.txt under the app's folder, each opened by ';', ended
 * by '#' and split into fields by ';', plus one marker file Khabar/fav/<axname>.txt per bookmarked
 * post. Tests write these files directly and compare them character for character. favorite shows
 * records newest first but fills its static arrays in file order. A long press followed by the
 * negative button deletes a record, and a tap opens namayesh from the stored record alone.
 */
package com.drasaro.sardashtpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {

	/**
	 * Lies under DATA, which setUp clears, so every test starts with no bookmarks.
	 */
	static final File FAVORITES = new File(AppRunner.DATA, "Khabar/favorite.txt");

	@Rule
	public final TestRule device = AppRunner.device();

	/**
	 * Waits until the list has exactly rows child views, that is until the background load has
	 * finished and laid them out; up to 10 s.
	 */
	static ListView loaded(favorite f, int rows) {
		ListView list = (ListView) f.findViewById(R.id.list1);
		assertTrue(AppRunner.await(() -> list.getChildCount() == rows, 10000));
		return list;
	}

	@Test
	public void postBookmarkedFromItsScreenShowsWithItsPictureAndOpens() throws Exception {
		// Fields after the site name: category, title, two contact fields, price, time, a 1, the
		// axname value and the text.
		String older = ";sardashtpress;1;older;0;;0;1403-3-1;1;1001;old text#";
		AppRunner.write(FAVORITES, older);
		avali category = AvaliTest.fromHome(R.id.btn8);
		namayesh item = NamayeshTest.open(category, 1);
		// Bookmarking appends one record after the existing one, creates the marker named by
		// axname and hides the button.
		item.findViewById(R.id.favorite).performClick();
		assertEquals(older + ";sardashtpress;7;" + NamayeshTest.TITLE + ";seller1040@mail.example;09141001040;12000000;"
				+ "1403-3-20  14:33;1;1040;" + NamayeshTest.TEXT + "#", AppRunner.read(FAVORITES));
		assertTrue(new File(AppRunner.DATA, "Khabar/fav/1040.txt").exists());
		assertEquals(View.INVISIBLE, item.findViewById(R.id.favorite).getVisibility());

		item.onBackPressed();
		category.findViewById(R.id.favorite).performClick();
		favorite f = (favorite) AppRunner.follow(1000);
		ListView list = loaded(f, 2);
		// line counts the records, and the arrays follow file order, so index 1 is the record just
		// added even though the list shows it first.
		assertEquals(2, f.line);
		assertEquals(7, favorite.selectedDaste[1]);
		assertEquals(NamayeshTest.TEXT, favorite.tozih[1]);
		assertEquals("1040", favorite.axname[1]);
		View row = list.getChildAt(0);
		assertEquals(NamayeshTest.TITLE, ((TextView) row.findViewById(R.id.honvan)).getText().toString());
		ImageView picture = (ImageView) row.findViewById(R.id.list1image);
		// The row image starts as the download placeholder until the bookmarked picture replaces
		// it.
		assertTrue(AppRunner.await(() -> shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.download, 10000));

		AppRunner.tearDown(); // the record holds the whole item: it opens with no server
		// The opened post has to show values from the record, keep its bookmark button hidden and
		// leave favirateast at 0.
		list.performItemClick(row, 0, 0);
		Activity opened = AppRunner.follow(5000);
		assertTrue(opened instanceof namayesh);
		String shown = AppRunner.texts(opened);
		assertTrue(shown, shown.contains("مطلب شماره 1040") && shown.contains("09141001040") && shown.contains("12000000"));
		assertEquals(View.INVISIBLE, opened.findViewById(R.id.favorite).getVisibility());
		assertEquals(0, favorite.favirateast);
	}

	@Test
	public void longPressAndYesRemovesThatBookmarkAndItsMarker() throws Exception {
		String older = ";sardashtpress;1;older;;;0;1403-3-1;1;1001;text one#";
		String newer = ";sardashtpress;2;newer;;;0;1403-3-2;1;1022;text two#";
		AppRunner.write(FAVORITES, older + newer);
		File olderMarker = new File(AppRunner.DATA, "Khabar/fav/1001.txt");
		File newerMarker = new File(AppRunner.DATA, "Khabar/fav/1022.txt");
		// Markers hold a single ';'; only their presence is checked.
		AppRunner.write(olderMarker, ";");
		AppRunner.write(newerMarker, ";");

		favorite f = AppRunner.launch(favorite.class);
		ListView list = loaded(f, 2);
		View first = list.getChildAt(0);
		assertEquals("newer", ((TextView) first.findViewById(R.id.honvan)).getText().toString());
		// Long press on row 0, which shows the newer record.
		list.getOnItemLongClickListener().onItemLongClick(list, first, 0, 0);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		AppRunner.run(100);

		// Only the newer record and its marker go, and favorite then starts favorite again.
		assertEquals(older, AppRunner.read(FAVORITES));
		assertFalse(newerMarker.exists());
		assertTrue(olderMarker.exists());
		assertEquals(favorite.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
	}

	@Test
	public void bookmarkWithSemicolonsInItsTitleAndTextReadsBackWholeAndOutlivesADeletion() throws Exception {
		// Appends a category 1 post 1901 whose title and text contain ';', the field separator in
		// favorite.txt.
		Files.writeString(AppRunner.serverData.resolve("sardashtpress/posts.txt"),
				"1\t1901\t1\t1403-4-1  09:00\t0\t0\t\t1\tnoimage\tBikes; tents\tBikes; tents.\n", StandardOpenOption.APPEND);
		String older = ";sardashtpress;1;older;;;0;1403-3-1;1;1001;text one#";
		AppRunner.write(FAVORITES, older);
		search.searchast = 1; // namayesh as search opens it
		search.searchid = "1901";
		search.searchmatn = "Bikes; tents";
		search.dasteentekhabi = 1;
		namayesh item = AppRunner.launch(namayesh.class);
		// progress1 hides once the post has loaded.
		assertTrue(AppRunner.await(() -> item.findViewById(R.id.progress1).getVisibility() != View.VISIBLE, 10000));
		item.findViewById(R.id.favorite).performClick();
		// Keeps only the new record, to compare with the file after the deletion.
		String bookmark = AppRunner.read(FAVORITES).substring(older.length());

		favorite f = AppRunner.launch(favorite.class);
		ListView list = loaded(f, 2);
		// The semicolons have to survive the round trip, so title and text read back whole.
		assertEquals("Bikes; tents", ((TextView) list.getChildAt(0).findViewById(R.id.honvan)).getText().toString());
		assertEquals("Bikes; tents.", favorite.tozih[1]);
		// Row 1 is the older record, since the newest shows first; deleting it must leave the new
		// record byte for byte.
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 0);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		AppRunner.run(100);
		assertEquals(bookmark, AppRunner.read(FAVORITES));
	}

	@Test
	public void noBookmarksShowAnEmptyList() throws Exception {
		favorite f = AppRunner.launch(favorite.class);
		// With no bookmark file the screen shows a toast and sets no adapter at all.
		assertTrue(AppRunner.await(() -> ShadowToast.getTextOfLatestToast() != null, 5000));
		assertEquals("\u0647\u064a\u0686 \u0645\u0648\u0631\u062f\u06cc \u062f\u0631 \u0628\u062e\u0634 \u0645\u0637\u0627\u0644\u0628 \u0646\u0634\u0627\u0646 \u0634\u062f\u0647 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f",
				ShadowToast.getTextOfLatestToast());
		assertNull(((ListView) f.findViewById(R.id.list1)).getAdapter());
	}

	@Test
	public void menuButtonOpensMenu() throws Exception {
		favorite f = AppRunner.launch(favorite.class);
		// The menu button has to start the menu activity.
		f.findViewById(R.id.menubtn).performClick();
		assertEquals(menu.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
	}
}
