/*
 * onCreate picks the item's source from favorite.favirateast and search.searchast and clears both
 * flags. It shows what is known through namayeshpost and, when a post id is known, starts
 * readpost, which fetches the full record and calls namayeshpost again. Picture URLs come from
 * axadress, which joins imageadress, the category and axname. The same URLs map to the loader's
 * cache files, handed to zoomimagepager through the static filename and axnumber1. The bookmark
 * writes the record to favorite.txt plus a marker file fav/<axname>.txt, and that marker's
 * presence hides the button on later visits.
 */
package com.drasaro.sardashtpress;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one item: its title, time, price, text, e-mail, phone and up to five pictures. The item
 * comes from favorite's arrays (favorite.favirateast==1), from search or a home tile
 * (search.searchast==1) or from avali's list of avali.selectedDaste; the lists hold no text, so
 * the post is read again from the category's readodb.php by its id. A picture opens
 * zoomimagepager, the bookmark appends the item to Khabar/favorite.txt, and the item opens the
 * buying guide and its video.
 */
public class namayesh extends Activity {

	/**
	 * Static, so other screens can read the category of the item last shown. It is -1 before any
	 * item.
	 */
	public static int dasteentekhabi = -1;
	public static String imagename1 = "";
	/**
	 * Read by zoomimagepager: the picture count as text, and the cache-file paths of up to five
	 * pictures.
	 */
	public static String axnumber1 = "0";
	public static String[] filename = new String[5];

	String nbarname = "com.drasaro.sardashtpress";
	String webname, postid, honvan, time, ghimat, email, tel, axnumber, axname, tozih;
	String imageadress;
	/**
	 * Number of pictures on show, 0 to 5. namayeshpost sets it and the picture click listeners
	 * check it.
	 */
	int tehdadax = 0;
	Typeface face, face3;
	TextView honvan1, time1, ghimat1, email1, tel1, tozih1;
	Button favorite1, kharidhelp, player;
	ImageView[] ax = new ImageView[5];
	ProgressBar progress1;
	public ImageLoader imageLoader;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.namayesh);

		face = Typeface.createFromAsset(getAssets(), "font/IRANSans1.TTF");
		face3 = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
		imageLoader = new ImageLoader(getApplicationContext());

		honvan1 = (TextView) findViewById(R.id.honvan);
		time1 = (TextView) findViewById(R.id.time);
		ghimat1 = (TextView) findViewById(R.id.ghimat);
		email1 = (TextView) findViewById(R.id.email);
		tel1 = (TextView) findViewById(R.id.tel);
		tozih1 = (TextView) findViewById(R.id.tozih);
		progress1 = (ProgressBar) findViewById(R.id.progress1);
		favorite1 = (Button) findViewById(R.id.favorite);
		kharidhelp = (Button) findViewById(R.id.kharidhelp);
		player = (Button) findViewById(R.id.player);
		ax[0] = (ImageView) findViewById(R.id.imageView1);
		ax[1] = (ImageView) findViewById(R.id.imageView2);
		ax[2] = (ImageView) findViewById(R.id.imageView3);
		ax[3] = (ImageView) findViewById(R.id.imageView4);
		ax[4] = (ImageView) findViewById(R.id.imageView5);
		honvan1.setTypeface(face3);
		time1.setTypeface(face);
		ghimat1.setTypeface(face);
		email1.setTypeface(face);
		tel1.setTypeface(face);
		tozih1.setTypeface(face);
		favorite1.setVisibility(View.INVISIBLE);

		// Favorites carry the whole record, the other sources only the post id. Both flags are
		// cleared here, since each caller sets only its own one.
		Bundle extras = getIntent().getExtras();
		if (favorite.favirateast == 1) {
			// clicked is the row in favorite's parallel arrays, and the same index reads every
			// field.
			int c = extras.getInt("clicked");
			webname = favorite.webname[c];
			dasteentekhabi = favorite.selectedDaste[c];
			honvan = favorite.honvan[c];
			email = favorite.email[c];
			tel = favorite.tel[c];
			ghimat = favorite.ghimat[c];
			time = favorite.time[c];
			axnumber = favorite.axnumber[c];
			axname = favorite.axname[c];
			tozih = favorite.tozih[c];
			// the pictures' folder as favorite builds its thumbnails
			imageadress = "http://" + webname + "1.feedhost.example/" + webname + "/";
		} else if (search.searchast == 1) {
			// Search supplies only the id and the title. The rest stays null until readpost fills
			// it.
			webname = Splash.webname;
			dasteentekhabi = search.dasteentekhabi;
			postid = search.searchid;
			honvan = search.searchmatn;
			imageadress = avali.imageadress;
		} else {
			int c = extras.getInt("clicked");
			webname = Splash.webname;
			dasteentekhabi = avali.selectedDaste;
			// One array per category, indexed first by avali.selectedDaste (0 to 8) and then by
			// row: category 3, row 7 reads avali.postidD3[7].
			String[][] postidD = { avali.postidD0, avali.postidD1, avali.postidD2, avali.postidD3,
					avali.postidD4, avali.postidD5, avali.postidD6, avali.postidD7, avali.postidD8 };
			String[][] honvanD = { avali.honvanD0, avali.honvanD1, avali.honvanD2, avali.honvanD3,
					avali.honvanD4, avali.honvanD5, avali.honvanD6, avali.honvanD7, avali.honvanD8 };
			String[][] timeD = { avali.timeD0, avali.timeD1, avali.timeD2, avali.timeD3,
					avali.timeD4, avali.timeD5, avali.timeD6, avali.timeD7, avali.timeD8 };
			String[][] ghimatD = { avali.ghimatD0, avali.ghimatD1, avali.ghimatD2, avali.ghimatD3,
					avali.ghimatD4, avali.ghimatD5, avali.ghimatD6, avali.ghimatD7, avali.ghimatD8 };
			// The lists give only id, title, time and price. E-mail, phone, pictures and text stay
			// null until readpost fills them.
			postid = postidD[dasteentekhabi][c];
			honvan = honvanD[dasteentekhabi][c];
			time = timeD[dasteentekhabi][c];
			ghimat = ghimatD[dasteentekhabi][c];
			imageadress = avali.imageadress;
		}
		favorite.favirateast = 0;
		search.searchast = 0;

		// The first pass shows whatever the source gave; for a favorite that is the whole record.
		namayeshpost();
		// Favorites carry no post id, so nothing is fetched and the progress bar is hidden at
		// once.
		if (postid != null)
			new readpost().execute();
		else
			progress1.setVisibility(View.INVISIBLE);

		for (int i = 0; i < 5; i++) {
			final int selected = i;
			ax[i].setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Ignores slots beyond the current picture count.
					if (selected >= tehdadax)
						return;
					// zoomimagepager reads the pictures from the loader's cache files.
					for (int k = 0; k < tehdadax; k++)
						filename[k] = imageLoader.fileCache.getFile(axadress(k)).getAbsolutePath();
					// The count goes through the static field as text; the bundle carries only the
					// chosen path and index.
					axnumber1 = "" + tehdadax;
					Intent runlist = new Intent(namayesh.this, zoomimagepager.class);
					Bundle bundle = new Bundle();
					bundle.putString("filename", filename[selected]);
					bundle.putInt("selected", selected);
					runlist.putExtras(bundle);
					startActivity(runlist);
				}
			});
		}

		favorite1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				favorite1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				// One record, in the form favorite parses, appended after the older ones.
				generateNoteOnSD("favorite.txt", ";" + webname + ";" + dasteentekhabi + ";" + favorite.savefield(honvan)
						+ ";" + favorite.savefield(email) + ";" + favorite.savefield(tel) + ";" + favorite.savefield(ghimat)
						+ ";" + favorite.savefield(time) + ";" + axnumber + ";" + axname + ";" + favorite.savefield(tozih) + "#", true);
				// The marker's content does not matter; namayeshpost only checks that the file
				// exists.
				generateNoteOnSD("fav/" + axname + ".txt", ";", false);
				favorite1.setVisibility(View.INVISIBLE);
				Toast.makeText(namayesh.this, "به مطالب نشان شده اضافه شد", 20).show();
			}
		});

		kharidhelp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				kharidhelp.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				Intent runlist = new Intent(namayesh.this, kharidhelpp.class);
				runlist.putExtras(new Bundle());
				startActivity(runlist);
			}
		});

		player.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				player.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				// The video sits beside the pictures: same category folder, named axname with
				// .mp4.
				Splash.adressmp4 = imageadress + "daste" + dasteentekhabi + "/" + axname + ".mp4";
				Splash.videoast = 1;
				Intent runlist = new Intent(namayesh.this, playmp4.class);
				runlist.putExtras(new Bundle());
				startActivity(runlist);
			}
		});
	}

	/** Picture i of the item: axname, axname+"a" ... axname+"d", as sendnews uploads them. */
	String axadress(int i) {
		String[] harf = { "", "a", "b", "c", "d" };
		// For example, picture 2 in category 4 with axname p12 is imageadress + daste4/p12b.jpg.
		return imageadress + "daste" + dasteentekhabi + "/" + axname + harf[i] + ".jpg";
	}

	static boolean empty(String field) {
		// Null, empty and "0" all count as no value.
		return field == null || field.length() == 0 || field.equals("0");
	}

	/** Shows the fields known so far, the pictures and, once the record is whole, the bookmark. */
	void namayeshpost() {
		honvan1.setText(honvan);
		time1.setText(time);
		// sendnews stores "0" for an empty price or e-mail; like avali's rows, such a line shows nothing.
		ghimat1.setText(empty(ghimat) ? "" : "قیمت : " + ghimat + " تومان");
		email1.setText(empty(email) ? "" : "ایمیل : " + email);
		tel1.setText(empty(tel) ? "" : "تلفن : " + tel);
		tozih1.setText(tozih);
		// Reset first, so an unparsable count, such as a null axnumber before readpost, leaves no
		// pictures shown.
		tehdadax = 0;
		try {
			// Counts above five are capped to the five image views.
			tehdadax = Math.min(5, Integer.parseInt(axnumber));
		} catch (Exception e) {
		}
		// sendnews sends a post without pictures as one picture named "noimage".
		if ("noimage".equals(axname))
			tehdadax = 0;
		// Each visible slot shows the download placeholder until the loader sets its picture.
		for (int i = 0; i < 5; i++) {
			ax[i].setVisibility(i < tehdadax ? View.VISIBLE : View.GONE);
			if (i < tehdadax) {
				ax[i].setImageResource(R.drawable.download);
				imageLoader.DisplayImage(axadress(i), ax[i]);
			}
		}
		// Shown only once axname is known and no marker file exists for it.
		if (axname != null && !new File(Environment.getExternalStorageDirectory(), "/Android/data/"
				+ nbarname + "/Khabar/fav/" + axname + ".txt").exists())
			favorite1.setVisibility(View.VISIBLE);
	}

	/** Reads the post from the server by its id, then shows it. */
	class readpost extends AsyncTask<Void, Void, Boolean> {

		@Override
		protected Boolean doInBackground(Void... arg0) {
			HttpURLConnection urlConnection = null;
			try {
				// The address is built from the server name, Splash.dname, the category folder and
				// the post id.
				URL url = new URL("http://" + Splash.webname + ".newsportal.example/" + Splash.webname
						+ "/" + Splash.dname + "/daste" + dasteentekhabi + "/readodb.php?p1=" + postid);
				urlConnection = (HttpURLConnection) url.openConnection();
				urlConnection.setConnectTimeout(3000);
				if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK)
					return false;
				// The reply is read as UTF-8, one character at a time, into one string that is
				// then parsed.
				BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"));
				StringBuilder strBuilder = new StringBuilder();
				int ch;
				while ((ch = in.read()) != -1)
					strBuilder.append((char) ch);
				in.close();
				// Only the first entry of the posts array is used. A missing key throws
				// JSONException, and the read then counts as failed.
				JSONObject post = new JSONObject(strBuilder.toString()).getJSONArray("posts").getJSONObject(0);
				// The fields are set here on the background thread and shown only later, in
				// onPostExecute.
				honvan = post.getString("honvan");
				time = post.getString("time");
				ghimat = post.getString("ghimat");
				email = post.getString("email");
				tel = post.getString("tel");
				axnumber = post.getString("axnumber");
				axname = post.getString("axname");
				tozih = post.getString("tozih");
				return true;
			} catch (IOException error) {
			} catch (JSONException error) {
			} finally {
				if (urlConnection != null)
					urlConnection.disconnect();
			}
			return false;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			progress1.setVisibility(View.INVISIBLE);
			// The second namayeshpost has the full record, so this is also when the pictures start
			// loading.
			if (result)
				namayeshpost();
			else
				Toast.makeText(namayesh.this, "ارتباط با سرور برقرار نیست", 20).show();
		}
	}

	/** Writes sFileName under Khabar/, appending when append is true. */
	public void generateNoteOnSD(String sFileName, String sBody, boolean append) {
		try {
			File gpxfile = new File(Environment.getExternalStorageDirectory(), "/Android/data/"
					+ nbarname + "/Khabar/" + sFileName);
			// Creates Khabar/, or Khabar/fav/ for the marker files, when missing.
			gpxfile.getParentFile().mkdirs();
			// With append false the file is replaced; with true the text goes at its end.
			Writer writer = new OutputStreamWriter(new FileOutputStream(gpxfile, append), "UTF-8");
			writer.append(sBody);
			writer.flush();
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
