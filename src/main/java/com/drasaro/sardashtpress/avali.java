/*
 * Runs the main listing screen: a horizontally scrolling strip of up to nine category tabs above a
 * paged list of posts, where each row shows an image, a title, a time and a comma-grouped price.
 * When a tab is chosen, the code checks connectivity. It then either fetches a JSON page from the
 * server through readdasste or parses a cached per-category text file through readfiles. Both fill
 * the shared static per-category arrays and set tehdadhonsor for that category. existURL then
 * builds the first batch of list items and installs a load-more listener, which requests further
 * pages and runs LoadDataTask to append them. Successful online reads are written back to the
 * cache file that the offline path parses. The paging fields selectedDaste, line, lineold, start,
 * end, ezafe, tekrloadmore and refresh are shared by all these tasks and must be reset together
 * before a fresh load.
 */
package com.drasaro.sardashtpress;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import java.util.LinkedList;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Toast;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Random;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.util.Log;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * Activity that also receives swipe callbacks from SimpleGestureFilter; onSwipe changes the
 * current tab, and the tab change listener set up in onCreate does all the loading.
 */
public class avali extends Activity implements SimpleGestureFilter.SimpleGestureListener{
	/**
	 * Item strings for the list, filled with the indices "0", "1", ... by existURL and by the
	 * load-more listener. The items carry no data: getView uses only the row position to index the
	 * arrays of the current category.
	 */
	String[] mNames = new String[10000];
	public static String[] ImageUrl;
	public static int[] catposts;
	/**
	 * Number of records in the latest read: the count of '#' terminated records in the cache file,
	 * or the length of the JSON posts array. readdasste sets line from it on a first load.
	 */
	public static int dataline0 = 0;
	// Post data per category, one set of arrays for each category 0 to 8
	public static String[] ghimatD0 = new String[10000];
	/**
	 * The ghimat arrays hold the price as a plain digit string; getView inserts a comma every
	 * three digits and appends the currency suffix.
	 */
	public static String[] ghimatD1 = new String[10000];
	public static String[] ghimatD2 = new String[10000];
	public static String[] ghimatD3 = new String[10000];
	public static String[] ghimatD4 = new String[10000];
	public static String[] ghimatD5 = new String[10000];
	public static String[] ghimatD6 = new String[10000];
	public static String[] ghimatD7 = new String[10000];
	public static String[] ghimatD8 = new String[10000];
	public static String[] apptitle;
	public static String[] appbazar;
	public static String[] appsite;
	public static String[] sc1;
	public static String[] sc2;
	public static String[] sc3;
	public static String[] sc4;
	public static String[] sc5;
	/**
	 * The post id arrays, one per category, are indexed by list position. A first online page
	 * writes from index 0, and each extra page writes from lineold, so pages follow one another in
	 * the same array.
	 */
	public static String[] postidD0 = new String[10000];
	public static String[] postidD1 = new String[10000];
	public static String[] postidD2 = new String[10000];
	public static String[] postidD3 = new String[10000];
	public static String[] postidD4 = new String[10000];
	public static String[] postidD5 = new String[10000];
	public static String[] postidD6 = new String[10000];
	public static String[] postidD7 = new String[10000];
	public static String[] postidD8 = new String[10000];
	/**
	 * The title arrays, one per category, are shown in each row's honvan text view.
	 */
	public static String[] honvanD0 = new String[10000];
	public static String[] honvanD1 = new String[10000];
	public static String[] honvanD2 = new String[10000];
	public static String[] honvanD3 = new String[10000];
	public static String[] honvanD4 = new String[10000];
	public static String[] honvanD5 = new String[10000];
	public static String[] honvanD6 = new String[10000];
	public static String[] honvanD7 = new String[10000];
	public static String[] honvanD8 = new String[10000];
	/**
	 * The time arrays, one per category, are shown as stored, without any parsing.
	 */
	public static String[] timeD0 = new String[10000];
	public static String[] timeD1 = new String[10000];
	public static String[] timeD2 = new String[10000];
	public static String[] timeD3 = new String[10000];
	public static String[] timeD4 = new String[10000];
	public static String[] timeD5 = new String[10000];
	public static String[] timeD6 = new String[10000];
	public static String[] timeD7 = new String[10000];
	public static String[] timeD8 = new String[10000];
	/**
	 * The image name arrays, one per category. getView removes tab characters from the name and
	 * loads imageadress + "daste<N>/" + name + "k.jpg" for category N.
	 */
	public static String[] axnameD0 = new String[10000];
	public static String[] axnameD1 = new String[10000];
	public static String[] axnameD2 = new String[10000];
	public static String[] axnameD3 = new String[10000];
	public static String[] axnameD4 = new String[10000];
	public static String[] axnameD5 = new String[10000];
	public static String[] axnameD6 = new String[10000];
	public static String[] axnameD7 = new String[10000];
	public static String[] axnameD8 = new String[10000];
	/**
	 * The flag arrays, one per category, are filled only when Splash.dname1 is 1. In that mode, a
	 * value of "1" makes the row show its montasher marker.
	 */
	public static String[] entD0 = new String[10000];
	public static String[] entD1 = new String[10000];
	public static String[] entD2 = new String[10000];
	public static String[] entD3 = new String[10000];
	public static String[] entD4 = new String[10000];
	public static String[] entD5 = new String[10000];
	public static String[] entD6 = new String[10000];
	public static String[] entD7 = new String[10000];
	public static String[] entD8 = new String[10000];
	
	/**
	 * Item total per category, stored as a decimal string and indexed by selectedDaste. Online it
	 * comes from the "count" field of the first post on a first load; offline it is the number of
	 * parsed records. Several places run Integer.parseInt on it, and those parses are wrapped in
	 * try blocks where a failure must not stop the work.
	 */
	public static String[] tehdadhonsor = new String[1000];
	
	/**
	 * Base address for row images, built from Splash.webname when the class is first initialised.
	 * Changing Splash.webname later does not change this value.
	 */
	public static String imageadress = "http://"+Splash.webname + "1.news.example/"+Splash.webname+"/" ;
	
	
	/**
	 * Created by existURL once the first data set is ready, so it is null until then. The
	 * list-size buttons check it before reattaching it.
	 */
	LazyImageLoadAdapter adapter;
	/**
	 * Index of the current category tab, from 0 to 8. It chooses the arrays, the cache file
	 * daste<N>.txt and the server folder daste<N>. It is static, so it survives a return to this
	 * screen, and onBackPressed and the store-list paths reset it to 0.
	 */
	public static int selectedDaste = 0;
	/**
	 * Target tab index computed by onSwipe before it is checked against the tab range.
	 */
	public static int posit = 0;
	public static int searchast = 0;
	String temp3 ="";
	/**
	 * 0 until the first load succeeds. While it is 0, readdasste shows the progress dialog and
	 * readfiles shows the offline dialog; both set it to 1 once data is shown, so later loads use
	 * only the inline spinner.
	 */
	int avalibar = 0;
	String favoritestr = "";

	DisplayMetrics displaymetrics;
	int displaywidth;
	int displayhigh;
	ProgressBar loadmore ;
	ProgressBar progressdaste;
	View view1;
	Dialog favkardan;
	Dialog khoroj2;
	Button khabarok;
	Dialog mojavez;
	Button mojavezok, mojavezback;
	EditText mojavezcode;
	Button axok;

	ImageButton refreshbtn;
	TextView mojaveztxt;
	Button citychangedialog;
	ImageView reschange,citychange,menubtn;
	Dialog send;
	TextView sendtxt, sendtxt0;
	TextView roj0, roj1;
	Typeface face, face2, face3, face4, face5;
	Button niazok, adok;
	String nbarname = "com.drasaro.sardashtpress";
	/**
	 * Number of category tabs, parsed once from Splash.tehdadDaste1. It bounds swipes and the
	 * loops that recolour tab titles and backgrounds.
	 */
	int tehdadDaste = Integer.parseInt(Splash.tehdadDaste1);
	Button back22;
	TextView noitem;
	/**
	 * 1 after the tab strip is touched and 0 after the list is touched. onSwipe ignores swipes
	 * while it is 1, so dragging the strip sideways does not also switch tabs.
	 */
	int scrolltouched = 0;
	/**
	 * Sum of the measured widths of all tabs, computed after layout to find how much screen width
	 * is left over.
	 */
	int fazayekhali = 0;
	ImageView favoite1;
	ImageView search_2;
	ImageView favorite_2;
	TabHost tabHost;
	ImageView add, add2;
	TabWidget tww;
	ImageView image, image1;
	private ProgressDialog progress;
	private ProgressDialog progressoff;
	String temp2;
	HorizontalScrollView ScrollView1;
	Button b1;
	Button b2;
	Button b3;
	public ImageLoaderlistk imageLoader;
	ListView list1;
	private LinkedList<String> mListItems;
	TextView webadress;
	/**
	 * 1 when the active network exists, is connected and is available, otherwise 0. It is
	 * rechecked before each load and decides between readdasste and readfiles.
	 */
	int connectast = 0;
	/**
	 * Value of connectast before the latest load-more check, compared with the new value to detect
	 * a connection lost between pages.
	 */
	int connectastP = 0;
	/**
	 * Parse cursor into str: the index of the last delimiter found by readfiles or the code
	 * parser.
	 */
	int shroh = 0;
	/**
	 * Number of '#' terminated records counted by readfiles in the current cache file.
	 */
	int linefile = 0;
	/**
	 * Set to 1 by readfiles when it parsed a non-empty cache file. The load-more listener uses it
	 * to detect a list built offline and reload it from the server once online.
	 */
	int offok = 0;
	/**
	 * Whole text of the file being parsed, shared between onCreate's code parsing and readfiles.
	 */
	String str = "";
	char temp1 = 'N';
	int right = 0;
	int endread = 0;
	int lineold = 0;
	/**
	 * start and end bound the index window [start, end) that LoadDataTask appends next, and start
	 * is also the offset sent to the server for the next page. The first batch shows 18 items, so
	 * paging begins at 18 and both values advance by 10 per page.
	 */
	int start = 18;
	int end = 28;
	int entehayelist = 0;
	/**
	 * When 1, LoadDataTask appends nothing and start and end stay where they are; onLoadMore sets
	 * it when the connection dropped since the last check.
	 */
	int noadd = 0;
	/**
	 * Count of automatic retries made after failed reads in readdasste. Retries stop once it
	 * reaches 3, after which the error text and refresh button appear.
	 */
	int refresh = 0;

	/**
	 * Static reference to the running instance, assigned in onCreate so other screens can reach
	 * this activity.
	 */
	public static Activity avaliactivity;
	/**
	 * Loop counters kept as fields and reused by the parsers, getView and the listeners, so their
	 * values do not survive from one use to the next.
	 */
	int i, j;
	/**
	 * Number of items the list may hold. It is set from the data read, reduced by existURL to a
	 * total under 18, and raised by 10 on each load-more.
	 */
	int line = 0;
	RelativeLayout rel1;

	private SimpleGestureFilter detector;
    /**
     * Number of items already added to mListItems beyond the start, compared with line to size the
     * next batch.
     */
    int ezafe;
    public static int tazeha=0;

    /**
     * 0 for a first load of a tab and 1 while an extra page is loading. When it is 1, readdasste
     * keeps the stored total and writes after lineold instead of replacing from index 0.
     */
    int tekrloadmore = 0;
	
	/**
	 * Builds the screen: fonts, the header actions, the exit, favourite, posting and entry-code
	 * dialogs, one tab per category, and the tab change handler that reloads the list. It ends by
	 * starting the first load for the saved category, from the server when connected and from the
	 * cache file otherwise.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The title bar must be removed before setContentView, or the window feature request
		// fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.avali);

		// Published before any task starts, so other screens can reach this instance while loading
		// is in progress.
		avaliactivity = this;
		

		// Fonts loaded from assets: face for the address, face3 for tab titles, dialogs and row
		// titles, face4 for times, prices and messages.
		face = Typeface.createFromAsset(this.getAssets(), "font/bnazanin.TTF");
		face2 = Typeface
				.createFromAsset(this.getAssets(), "font/BKamran.TTF");
		face3 = Typeface.createFromAsset(this.getAssets(), "font/fantezi.TTF");
		face4 = Typeface.createFromAsset(this.getAssets(), "font/IRANSans1.TTF");
		face5 = Typeface.createFromAsset(this.getAssets(), "font/fantezi.TTF");
		menubtn = (ImageView) findViewById(R.id.menubtn);

		ScrollView1 = (HorizontalScrollView) findViewById(R.id.ScrollView1);

		list1 = ((ListView) findViewById(android.R.id.list));
		loadmore = (ProgressBar) findViewById(R.id.loadmore);

		imageLoader = new ImageLoaderlistk(getApplicationContext());
		mListItems = new LinkedList<String>();

		progressdaste = (ProgressBar) findViewById(R.id.progressdaste);
		noitem = (TextView) findViewById(R.id.noitem);
		favorite_2 = (ImageView) findViewById(R.id.favorite);
		refreshbtn = (ImageButton) findViewById(R.id.refreshbtn);
		reschange = (ImageView) findViewById(R.id.reschange);
		favoite1 = (ImageView) findViewById(R.id.favoite1);
		webadress = (TextView) findViewById(R.id.webadress);
		// The refresh button stays hidden until the server read has failed with every retry used.
		refreshbtn.setVisibility(View.INVISIBLE);
		
		// The gesture filter receives every touch through dispatchTouchEvent and reports swipes to
		// onSwipe.
		detector = new SimpleGestureFilter(this, this);

		webadress.setTypeface(face);

		webadress.setText("www." + Splash.weburl1);

		// When no site is set, a fixed placeholder address text is shown in its place.
		if (Splash.weburl1.compareTo("") == 0) {
			webadress.setText("www.localnews.example");
		}

		// Tapping the address shows a hint toast, animates the home image and asks the system to
		// view the site address. The catch silently swallows the case where no app can handle the
		// intent.
		webadress.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Toast.makeText(avali.this,
						"مشاهده وب سایت فروشگاه\n\nلطفا مرورگر دلخواه را انتخاب کنید", Toast.LENGTH_LONG)
						.show();
				ImageView axhome = (ImageView) findViewById(R.id.axhome);
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				axhome.startAnimation(animation);
				try {
					String url = "http://" + Splash.weburl1;
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				} catch (Exception e) {
				}
			}
		});

		RelativeLayout webbb;
		webbb = (RelativeLayout) findViewById(R.id.webbb);
		// The surrounding layout repeats the address tap behaviour, so the whole area is
		// clickable.
		webbb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Toast.makeText(avali.this,
						"مشاهده وب سایت فروشگاه\n\nلطفا مرورگر دلخواه را انتخاب کنید", Toast.LENGTH_LONG)
						.show();
				ImageView axhome = (ImageView) findViewById(R.id.axhome);
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				axhome.startAnimation(animation);
				try {
					String url = "http://" + Splash.weburl1;
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				} catch (Exception e) {
				}
			}
		});

		// Exit dialog with three buttons: b1 leaves the app, b2 closes the dialog, b3 returns to
		// the Splash screen for the store list.
		khoroj2 = new Dialog(avali.this);
		khoroj2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		khoroj2.setContentView(R.layout.khoroj2);

		b1 = (Button) khoroj2.findViewById(R.id.b1);
		b2 = (Button) khoroj2.findViewById(R.id.b2);
		b3 = (Button) khoroj2.findViewById(R.id.b3);

		b1.setText("بلی");
		b2.setText("خیر");
		b3.setText("لیست فروشگاه ها");

		b1.setTypeface(face3);
		b2.setTypeface(face3);
		b3.setTypeface(face3);

		roj0 = (TextView) khoroj2.findViewById(R.id.roj0);
		roj1 = (TextView) khoroj2.findViewById(R.id.roj1);
		roj0.setText("خروج");
		roj0.setTypeface(face3);
		roj1.setText("\nآیا میخواهید از برنامه خارج شوید؟\n");
		roj1.setTypeface(face3);

		b1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				b1.startAnimation(animation);
				khoroj2.dismiss();
				// System.exit after finish ends the whole process, not only this screen.
				finish();
				System.exit(0);
			}
		});

		b2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				b2.startAnimation(animation);
				khoroj2.dismiss();
			}
		});
		b3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				b3.startAnimation(animation);

				// The store list needs a network connection. Offline, only a toast is shown, and
				// the screen still finishes below.
				ConnectivityManager m1 = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo n1 = m1.getActiveNetworkInfo();
				if ((n1 != null) && n1.isConnected() && n1.isAvailable())
					connectast = 1;
				else
					connectast = 0;

				if (connectast == 1) {

					String ad = "/Android/data/" + nbarname + "/city.txt";
					File root = new File(
							android.os.Environment.getExternalStorageDirectory(),
							ad);
					if (root.exists()) {

					}

					// Reset so the listing starts on the first category the next time this screen
					// opens.
					selectedDaste = 0;

					Intent runlist2 = new Intent(avali.this, Splash.class);
					// CLEAR_TOP removes activities above an existing Splash instance in the task
					// so that Splash comes back to the top.
					runlist2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle bundle = new Bundle();
					runlist2.putExtras(bundle);
					finish();
					startActivity(runlist2);
				}
				if (connectast == 0) {
					Toast.makeText(avali.this, "دستگاه به اینترنت وصل نیست", 50)
							.show();
				}
				finish();
			}
		});

		menubtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new3);
				menubtn.startAnimation(animation);

				// Opens the menu screen. That screen can set menu.themlist to request a row layout
				// change, which onCreate applies.
				Intent runlist1 = new Intent(avali.this, menu.class);
				Bundle bundle = new Bundle();
				runlist1.putExtras(bundle);
				startActivity(runlist1);

			}
		});

		// Adds one tab per category, up to tehdadDaste1, so there are at most nine. Each title is
		// restyled right after its tab is added, because getChildTabViewAt only finds tabs that
		// already exist.
		if (Integer.parseInt(Splash.tehdadDaste1) >= 1) {

			// tabHost is assigned only inside this branch, yet later code uses it without a check,
			// so a category count of at least 1 is a precondition of onCreate.
			tabHost = (TabHost) findViewById(R.id.tabHost);
			tabHost.setup();

			// Tag "tagN" ties the tab to category N; onTabChanged maps the tag back to
			// selectedDaste.
			TabHost.TabSpec spec1 = tabHost.newTabSpec("tag0");
			spec1.setContent(R.id.tab1);
			spec1.setIndicator(Splash.dastename0);

			tabHost.addTab(spec1);

			TabWidget tw0 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
			View tabView0 = tw0.getChildTabViewAt(0);
			TextView tv0 = (TextView) tabView0.findViewById(android.R.id.title);
			tv0.setTextSize(13);
			tv0.setTypeface(face3);
			tv0.setTextColor(Color.parseColor("#FFFFFF"));

		}
		// Each further count adds the next tag with its category name from Splash and restyles
		// that tab's title the same way.
		if (Integer.parseInt(Splash.tehdadDaste1) >= 2) {

			TabHost.TabSpec spec1 = tabHost.newTabSpec("tag1");
			spec1.setContent(R.id.tab2);
			spec1.setIndicator(Splash.dastename1);

			tabHost.addTab(spec1);

			TabWidget tw0 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
			View tabView0 = tw0.getChildTabViewAt(1);
			TextView tv0 = (TextView) tabView0.findViewById(android.R.id.title);
			tv0.setTextSize(13);
			tv0.setTypeface(face3);
			tv0.setTextColor(Color.parseColor("#FFFFFF"));

		}

		if (Integer.parseInt(Splash.tehdadDaste1) >= 3) {

			TabHost.TabSpec spec1 = tabHost.newTabSpec("tag2");
			spec1.setContent(R.id.tab3);
			spec1.setIndicator(Splash.dastename2);

			tabHost.addTab(spec1);

			TabWidget tw0 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
			View tabView0 = tw0.getChildTabViewAt(2);
			TextView tv0 = (TextView) tabView0.findViewById(android.R.id.title);
			tv0.setTextSize(13);
			tv0.setTypeface(face3);
			tv0.setTextColor(Color.parseColor("#FFFFFF"));

		}
		if (Integer.parseInt(Splash.tehdadDaste1) >= 4) {

			TabHost.TabSpec spec1 = tabHost.newTabSpec("tag3");
			spec1.setContent(R.id.tab3);
			spec1.setIndicator(Splash.dastename3);

			tabHost.addTab(spec1);

			TabWidget tw0 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
			View tabView0 = tw0.getChildTabViewAt(3);
			TextView tv0 = (TextView) tabView0.findViewById(android.R.id.title);
			tv0.setTextSize(13);
			tv0.setTypeface(face3);
			tv0.setTextColor(Color.parseColor("#FFFFFF"));

		}
		if (Integer.parseInt(Splash.tehdadDaste1) >= 5) {

			TabHost.TabSpec spec1 = tabHost.newTabSpec("tag4");
			spec1.setContent(R.id.tab3);
			spec1.setIndicator(Splash.dastename4);

			tabHost.addTab(spec1);

			TabWidget tw0 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
			View tabView0 = tw0.getChildTabViewAt(4);
			TextView tv0 = (TextView) tabView0.findViewById(android.R.id.title);
			tv0.setTextSize(13);
			tv0.setTypeface(face3);
			tv0.setTextColor(Color.parseColor("#FFFFFF"));

		}
		if (Integer.parseInt(Splash.tehdadDaste1) >= 6) {

			TabHost.TabSpec spec1 = tabHost.newTabSpec("tag5");
			spec1.setContent(R.id.tab3);
			spec1.setIndicator(Splash.dastename5);

			tabHost.addTab(spec1);

			TabWidget tw0 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
			View tabView0 = tw0.getChildTabViewAt(5);
			TextView tv0 = (TextView) tabView0.findViewById(android.R.id.title);
			tv0.setTextSize(13);
			tv0.setTypeface(face3);
			tv0.setTextColor(Color.parseColor("#FFFFFF"));

		}
		if (Integer.parseInt(Splash.tehdadDaste1) >= 7) {

			TabHost.TabSpec spec1 = tabHost.newTabSpec("tag6");
			spec1.setContent(R.id.tab3);
			spec1.setIndicator(Splash.dastename6);

			tabHost.addTab(spec1);

			TabWidget tw0 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
			View tabView0 = tw0.getChildTabViewAt(6);
			TextView tv0 = (TextView) tabView0.findViewById(android.R.id.title);
			tv0.setTextSize(13);
			tv0.setTypeface(face3);
			tv0.setTextColor(Color.parseColor("#FFFFFF"));

		}
		if (Integer.parseInt(Splash.tehdadDaste1) >= 8) {

			TabHost.TabSpec spec1 = tabHost.newTabSpec("tag7");
			spec1.setContent(R.id.tab3);
			spec1.setIndicator(Splash.dastename7);

			tabHost.addTab(spec1);

			TabWidget tw0 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
			View tabView0 = tw0.getChildTabViewAt(7);
			TextView tv0 = (TextView) tabView0.findViewById(android.R.id.title);
			tv0.setTextSize(13);
			tv0.setTypeface(face3);
			tv0.setTextColor(Color.parseColor("#FFFFFF"));

		}
		if (Integer.parseInt(Splash.tehdadDaste1) >= 9) {

			TabHost.TabSpec spec1 = tabHost.newTabSpec("tag8");
			spec1.setContent(R.id.tab3);
			spec1.setIndicator(Splash.dastename8);

			tabHost.addTab(spec1);

			TabWidget tw0 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
			View tabView0 = tw0.getChildTabViewAt(8);
			TextView tv0 = (TextView) tabView0.findViewById(android.R.id.title);
			tv0.setTextSize(13);
			tv0.setTypeface(face3);
			tv0.setTextColor(Color.parseColor("#FFFFFF"));

		}

		// On Honeycomb and newer, tabs keep the theme background and are spaced with 5 pixel
		// margins; the first tab also gets a left margin.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

			// The margin blocks assume the tab child views use MarginLayoutParams; the cast would
			// throw otherwise.
			if (Integer.parseInt(Splash.tehdadDaste1) >= 1) {

				TabWidget tw0 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
				View tabView0 = tw0.getChildTabViewAt(0);

				ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabView0
						.getLayoutParams();
				p.leftMargin = 5;
				p.rightMargin = 5;
				tabView0.setLayoutParams(p);

			}

			if (Integer.parseInt(Splash.tehdadDaste1) >= 2) {

				TabWidget tw0 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
				View tabView0 = tw0.getChildTabViewAt(1);

				ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabView0
						.getLayoutParams();
				p.rightMargin = 5;
				tabView0.setLayoutParams(p);

			}

			if (Integer.parseInt(Splash.tehdadDaste1) >= 3) {

				TabWidget tw0 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
				View tabView0 = tw0.getChildTabViewAt(2);

				ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabView0
						.getLayoutParams();
				p.rightMargin = 5;
				tabView0.setLayoutParams(p);

			}

			if (Integer.parseInt(Splash.tehdadDaste1) >= 4) {

				TabWidget tw0 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
				View tabView0 = tw0.getChildTabViewAt(3);

				ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabView0
						.getLayoutParams();
				p.rightMargin = 5;
				tabView0.setLayoutParams(p);

			}
			if (Integer.parseInt(Splash.tehdadDaste1) >= 5) {

				TabWidget tw0 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
				View tabView0 = tw0.getChildTabViewAt(4);

				ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabView0
						.getLayoutParams();
				p.rightMargin = 5;
				tabView0.setLayoutParams(p);

			}
			if (Integer.parseInt(Splash.tehdadDaste1) >= 6) {

				TabWidget tw0 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
				View tabView0 = tw0.getChildTabViewAt(5);

				ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabView0
						.getLayoutParams();
				p.rightMargin = 5;
				tabView0.setLayoutParams(p);

			}
			if (Integer.parseInt(Splash.tehdadDaste1) >= 7) {

				TabWidget tw0 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
				View tabView0 = tw0.getChildTabViewAt(6);

				ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabView0
						.getLayoutParams();
				p.rightMargin = 5;
				tabView0.setLayoutParams(p);

			}
			if (Integer.parseInt(Splash.tehdadDaste1) >= 8) {

				TabWidget tw0 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
				View tabView0 = tw0.getChildTabViewAt(7);

				ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabView0
						.getLayoutParams();
				p.rightMargin = 5;
				tabView0.setLayoutParams(p);

			}
			// The last possible tab gets no extra margin, so the strip ends flush.
			if (Integer.parseInt(Splash.tehdadDaste1) >= 9) {

				TabWidget tw0 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
				View tabView0 = tw0.getChildTabViewAt(8);

				ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabView0
						.getLayoutParams();
				tabView0.setLayoutParams(p);

			}
		}

		// Before Honeycomb, every tab is painted with the unselected colour #337cc3 and given a
		// right margin. Selection there is shown by background colour rather than title colour.
		if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {

			if (Integer.parseInt(Splash.tehdadDaste1) >= 1) {

				TabWidget tw0 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
				View tabView0 = tw0.getChildTabViewAt(0);

				tabView0.setBackgroundColor(Color.parseColor("#337cc3"));

				ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabView0
						.getLayoutParams();
				p.rightMargin = 5;
				tabView0.setLayoutParams(p);

			}

			if (Integer.parseInt(Splash.tehdadDaste1) >= 2) {

				TabWidget tw1 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
				View tabView1 = tw1.getChildTabViewAt(1);
				tabView1.setBackgroundColor(Color.parseColor("#337cc3"));

				ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabView1
						.getLayoutParams();
				p.rightMargin = 5;
				tabView1.setLayoutParams(p);

			}

			if (Integer.parseInt(Splash.tehdadDaste1) >= 3) {

				TabWidget tw2 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
				View tabView2 = tw2.getChildTabViewAt(2);

				tabView2.setBackgroundColor(Color.parseColor("#337cc3"));

				ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabView2
						.getLayoutParams();
				p.rightMargin = 5;
				tabView2.setLayoutParams(p);

			}
			if (Integer.parseInt(Splash.tehdadDaste1) >= 4) {

				TabWidget tw3 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
				View tabView3 = tw3.getChildTabViewAt(3);
				tabView3.setBackgroundColor(Color.parseColor("#337cc3"));

				ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabView3
						.getLayoutParams();
				p.rightMargin = 5;
				tabView3.setLayoutParams(p);

			}
			if (Integer.parseInt(Splash.tehdadDaste1) >= 5) {

				TabWidget tw4 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
				View tabView4 = tw4.getChildTabViewAt(4);
				tabView4.setBackgroundColor(Color.parseColor("#337cc3"));

				ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabView4
						.getLayoutParams();
				p.rightMargin = 5;
				tabView4.setLayoutParams(p);

			}
			if (Integer.parseInt(Splash.tehdadDaste1) >= 6) {

				TabWidget tw5 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
				View tabView5 = tw5.getChildTabViewAt(5);

				tabView5.setBackgroundColor(Color.parseColor("#337cc3"));

				ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabView5
						.getLayoutParams();
				p.rightMargin = 5;
				tabView5.setLayoutParams(p);

			}
			if (Integer.parseInt(Splash.tehdadDaste1) >= 7) {

				TabWidget tw6 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
				View tabView6 = tw6.getChildTabViewAt(6);

				tabView6.setBackgroundColor(Color.parseColor("#337cc3"));

				ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabView6
						.getLayoutParams();
				p.rightMargin = 5;
				tabView6.setLayoutParams(p);

			}
			if (Integer.parseInt(Splash.tehdadDaste1) >= 8) {

				TabWidget tw7 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
				View tabView7 = tw7.getChildTabViewAt(7);
				tabView7.setBackgroundColor(Color.parseColor("#337cc3"));

				ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabView7
						.getLayoutParams();
				p.rightMargin = 5;
				tabView7.setLayoutParams(p);

			}
			if (Integer.parseInt(Splash.tehdadDaste1) >= 9) {

				TabWidget tw8 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
				View tabView8 = tw8.getChildTabViewAt(8);
				tabView8.setBackgroundColor(Color.parseColor("#337cc3"));

				ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabView8
						.getLayoutParams();

				tabView8.setLayoutParams(p);

			}

		}

		// The scroll bar is hidden; the code positions the strip itself so the selected tab stays
		// in view.
		ScrollView1.setHorizontalScrollBarEnabled(false);
		// Restores the tab saved in the static selectedDaste. This runs before the change listener
		// is attached, so it does not start a load; the first load is started further down.
		tabHost.setCurrentTab(selectedDaste);
 
		// Marks the selected title yellow; the try guards an index beyond the tabs that were
		// actually added.
		try {
			View tabView = tabHost.getTabWidget().getChildAt(selectedDaste);
			TextView tv = (TextView) tabView.findViewById(android.R.id.title);
			tv.setTextColor(Color.parseColor("#fffa6e"));
		} catch (Exception e) {
		}

 
		tww = (TabWidget) tabHost.findViewById(android.R.id.tabs);

		// Before Honeycomb the selected tab is shown by the darker background #4D24C3, so its
		// title stays white.
		if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {

			View tabView = tabHost.getTabWidget().getChildAt(selectedDaste);
			TextView tv = (TextView) tabView.findViewById(android.R.id.title);
			tv.setTextColor(Color.parseColor("#FFFFFF"));
			View tabView1 = tww.getChildTabViewAt(selectedDaste);
			tabView1.setBackgroundColor(Color.parseColor("#4D24C3"));

		}

		// Runs on each tab change: records the category, scrolls the strip so the tab is visible,
		// restyles the titles or backgrounds, and restarts loading for that category.
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			
			public void onTabChanged(String s) {

				// Tags are matched one by one. An unknown tag leaves selectedDaste unchanged.
				if (s.compareTo("tag0") == 0)
					selectedDaste = 0;
				if (s.compareTo("tag1") == 0)
					selectedDaste = 1;
				if (s.compareTo("tag2") == 0)
					selectedDaste = 2;
				if (s.compareTo("tag3") == 0)
					selectedDaste = 3;
				if (s.compareTo("tag4") == 0)
					selectedDaste = 4;
				if (s.compareTo("tag5") == 0)
					selectedDaste = 5;
				if (s.compareTo("tag6") == 0)
					selectedDaste = 6;
				if (s.compareTo("tag7") == 0)
					selectedDaste = 7;
				if (s.compareTo("tag8") == 0)
					selectedDaste = 8;

				// On newer versions, the scroll offset is the sum of the measured widths of all
				// tabs left of the chosen one. Example: tabs 120, 90 and 150 pixels wide, choosing
				// index 2 scrolls to 120 + 90 = 210.
				if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

					int shift = 0;
					if (selectedDaste == 0) {
						ScrollView1.scrollTo(0, 0);
					}
					if (selectedDaste == 1) {
						int displaywidth = tabHost.getTabWidget()
								.getChildAt(0).getMeasuredWidth();
						shift += displaywidth;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 2) {
						int displaywidth = tabHost.getTabWidget()
								.getChildAt(0).getMeasuredWidth();
						shift += displaywidth;
						int displaywidth1 = tabHost.getTabWidget()
								.getChildAt(1).getMeasuredWidth();
						shift += displaywidth1;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 3) {
						int displaywidth = tabHost.getTabWidget()
								.getChildAt(0).getMeasuredWidth();
						shift += displaywidth;
						int displaywidth1 = tabHost.getTabWidget()
								.getChildAt(1).getMeasuredWidth();
						shift += displaywidth1;
						int displaywidth2 = tabHost.getTabWidget()
								.getChildAt(2).getMeasuredWidth();
						shift += displaywidth2;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 4) {
						int displaywidth = tabHost.getTabWidget()
								.getChildAt(0).getMeasuredWidth();
						shift += displaywidth;
						int displaywidth1 = tabHost.getTabWidget()
								.getChildAt(1).getMeasuredWidth();
						shift += displaywidth1;
						int displaywidth2 = tabHost.getTabWidget()
								.getChildAt(2).getMeasuredWidth();
						shift += displaywidth2;
						int displaywidth3 = tabHost.getTabWidget()
								.getChildAt(3).getMeasuredWidth();
						shift += displaywidth3;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 5) {
						int displaywidth = tabHost.getTabWidget()
								.getChildAt(0).getMeasuredWidth();
						shift += displaywidth;
						int displaywidth1 = tabHost.getTabWidget()
								.getChildAt(1).getMeasuredWidth();
						shift += displaywidth1;
						int displaywidth2 = tabHost.getTabWidget()
								.getChildAt(2).getMeasuredWidth();
						shift += displaywidth2;
						int displaywidth3 = tabHost.getTabWidget()
								.getChildAt(3).getMeasuredWidth();
						shift += displaywidth3;
						int displaywidth4 = tabHost.getTabWidget()
								.getChildAt(4).getMeasuredWidth();
						shift += displaywidth4;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 6) {
						int displaywidth = tabHost.getTabWidget()
								.getChildAt(0).getMeasuredWidth();
						shift += displaywidth;
						int displaywidth1 = tabHost.getTabWidget()
								.getChildAt(1).getMeasuredWidth();
						shift += displaywidth1;
						int displaywidth2 = tabHost.getTabWidget()
								.getChildAt(2).getMeasuredWidth();
						shift += displaywidth2;
						int displaywidth3 = tabHost.getTabWidget()
								.getChildAt(3).getMeasuredWidth();
						shift += displaywidth3;
						int displaywidth4 = tabHost.getTabWidget()
								.getChildAt(4).getMeasuredWidth();
						shift += displaywidth4;
						int displaywidth5 = tabHost.getTabWidget()
								.getChildAt(5).getMeasuredWidth();
						shift += displaywidth5;
						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 7) {
						int displaywidth = tabHost.getTabWidget()
								.getChildAt(0).getMeasuredWidth();
						shift += displaywidth;
						int displaywidth1 = tabHost.getTabWidget()
								.getChildAt(1).getMeasuredWidth();
						shift += displaywidth1;
						int displaywidth2 = tabHost.getTabWidget()
								.getChildAt(2).getMeasuredWidth();
						shift += displaywidth2;
						int displaywidth3 = tabHost.getTabWidget()
								.getChildAt(3).getMeasuredWidth();
						shift += displaywidth3;
						int displaywidth4 = tabHost.getTabWidget()
								.getChildAt(4).getMeasuredWidth();
						shift += displaywidth4;
						int displaywidth5 = tabHost.getTabWidget()
								.getChildAt(5).getMeasuredWidth();
						shift += displaywidth5;
						int displaywidth6 = tabHost.getTabWidget()
								.getChildAt(6).getMeasuredWidth();
						shift += displaywidth6;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 8) {
						int displaywidth = tabHost.getTabWidget()
								.getChildAt(0).getMeasuredWidth();
						shift += displaywidth;
						int displaywidth1 = tabHost.getTabWidget()
								.getChildAt(1).getMeasuredWidth();
						shift += displaywidth1;
						int displaywidth2 = tabHost.getTabWidget()
								.getChildAt(2).getMeasuredWidth();
						shift += displaywidth2;
						int displaywidth3 = tabHost.getTabWidget()
								.getChildAt(3).getMeasuredWidth();
						shift += displaywidth3;
						int displaywidth4 = tabHost.getTabWidget()
								.getChildAt(4).getMeasuredWidth();
						shift += displaywidth4;
						int displaywidth5 = tabHost.getTabWidget()
								.getChildAt(5).getMeasuredWidth();
						shift += displaywidth5;
						int displaywidth6 = tabHost.getTabWidget()
								.getChildAt(6).getMeasuredWidth();
						shift += displaywidth6;
						int displaywidth7 = tabHost.getTabWidget()
								.getChildAt(7).getMeasuredWidth();
						shift += displaywidth7;

						ScrollView1.scrollTo(shift, 0);
					}

				}

				// Before Honeycomb, each tab is taken to be a quarter of the screen width.
				// Example: a width of 480 gives 120 per tab, so index 3 scrolls to 360. The
				// comparison of the two values has no effect, since both hold widthPixels.
				if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
					DisplayMetrics displaymetrics = new DisplayMetrics();
					getWindowManager().getDefaultDisplay().getMetrics(
							displaymetrics);

					int displaywidth = displaymetrics.widthPixels;
					int displayhigh = displaymetrics.widthPixels;

					if (displayhigh < displaywidth)
						displaywidth = displayhigh;

					int shift = 0;

					if (selectedDaste == 0) {
						ScrollView1.scrollTo(0, 0);
					}
					if (selectedDaste == 1) {
						shift += displaywidth / 4;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 2) {
						shift += displaywidth / 4;
						shift += displaywidth / 4;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 3) {
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 4) {
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 5) {
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 6) {
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 7) {
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 8) {
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;

						ScrollView1.scrollTo(shift, 0);
					}

				}

				// Short blink on the newly selected tab. PlayAnim returns null for a null view,
				// and the try guards any failure while fetching the child.
				try {
					PlayAnim(
							tabHost.getTabWidget().getChildAt(selectedDaste),
							getBaseContext(), R.anim.blink2, 100);
				} catch (Exception e) {
				}

				// All titles are reset to white first, so only the new selection ends up yellow.
				if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

					i = 0;
					while (i < tehdadDaste) {
						// Unselected
						View tabViewunselected = tabHost.getTabWidget()
								.getChildAt(i);
						TextView tv1 = (TextView) tabViewunselected
								.findViewById(android.R.id.title);
						tv1.setTextColor(Color.parseColor("#FFFFFF"));

						i++;
					}

					tabHost.setCurrentTab(selectedDaste);
					// Selected
					View tabViewselected = tabHost.getTabWidget().getChildAt(
							selectedDaste);
					TextView tv1 = (TextView) tabViewselected
							.findViewById(android.R.id.title);
					tv1.setTextColor(Color.parseColor("#fcff00"));

				}

				// Before Honeycomb the same reset-then-mark pattern is applied to tab backgrounds
				// instead of title colours.
				if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
					i = 0;
					while (i < tehdadDaste) {
						// Unselected
						View tabViewunselected = tww.getChildTabViewAt(i);
						tabViewunselected.setBackgroundColor(Color
								.parseColor("#337cc3"));
						i++;
					}

					tabHost.setCurrentTab(selectedDaste);
					// Selected
					View tabViewselected1 = tww.getChildTabViewAt(selectedDaste);
					tabViewselected1.setBackgroundColor(Color
							.parseColor("#4D24C3"));

				}
				
				 
				// Connectivity is checked again on every tab change, so switching tabs after
				// losing the network falls back to the cache file.
				ConnectivityManager mm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo n1 = mm.getActiveNetworkInfo();
				if ((n1 != null) && n1.isConnected() && n1.isAvailable())
					connectast = 1;
				else
					connectast = 0;

				if (connectast == 1) {

					// The list is cleared and the spinner shown before any data arrives, so rows
					// from the previous category cannot be drawn from the new category's arrays.
					list1.setAdapter(null);

					progressdaste.setVisibility(View.VISIBLE);

					noitem.setVisibility(View.INVISIBLE);

					loadmore.setVisibility(View.INVISIBLE);

					// Resets all paging state to a first load: 18 items in the first batch and the
					// next window at 18 to 28. refresh is also reset, so the new read gets its
					// three retries.
					start = 18;
					end = 28;
					ezafe = 0;
					line = 0;
					lineold = 0;
					tekrloadmore = 0;
					refresh = 0;
					// First page (offset 0) of the new category from the server.
					new readdasste("all", "0").execute();

					refreshbtn.setVisibility(View.INVISIBLE);
 
				}

				if (connectast == 0) {

					list1.setAdapter(null);

					progressdaste.setVisibility(View.VISIBLE);

					noitem.setVisibility(View.INVISIBLE);

					loadmore.setVisibility(View.INVISIBLE);

					// The offline reset leaves refresh alone, since readfiles makes no retries.
					start = 18;
					end = 28;
					ezafe = 0;
					line = 0;
					lineold = 0;
					tekrloadmore = 0;
 
					// Offline: parse daste<N>.txt for the new category.
					new readfiles()
							.execute("");

					refreshbtn.setVisibility(View.INVISIBLE);

					
				}

			}

		});

		// Posted to run after layout, when the tab views have measured widths.
		ScrollView1.post(new Runnable() {
			public void run() {

				if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

					// On newer versions, spare width is shared equally between the tabs. Example:
					// a 1080 pixel screen with tabs summing 780 and 4 tabs gives (1080 - 780) / 4
					// = 75 pixels added to each tab's width.
					fazayekhali = 0;
					i = 0;
					while (i < Integer.parseInt(Splash.tehdadDaste1)) {

						fazayekhali += tabHost.getTabWidget().getChildAt(i)
								.getMeasuredWidth();

						i++;
					}

					// This reuses the displaymetrics field, which is assigned later in onCreate,
					// before this posted runnable runs.
					getWindowManager().getDefaultDisplay().getMetrics(
							displaymetrics);
					int displaywidth = displaymetrics.widthPixels;

					if (displaywidth > fazayekhali) {

						// spread the free width evenly over the tabs
						int afzayeshtabha = (displaywidth - fazayekhali)
								/ Integer.parseInt(Splash.tehdadDaste1);

						i = 0;
						while (i < Integer.parseInt(Splash.tehdadDaste1)) {

							tabHost.getTabWidget().getChildAt(i)
									.getLayoutParams().width = tabHost
									.getTabWidget().getChildAt(i)
									.getMeasuredWidth()
									+ afzayeshtabha;

							i++;
						}

					}

				}

				// Up to and including Honeycomb, the strip is scrolled to the saved tab using
				// summed measured widths, as in the tab change handler.
				if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) {

					int shift = 0;
					if (selectedDaste == 0) {
						ScrollView1.scrollTo(0, 0);
					}
					if (selectedDaste == 1) {
						int displaywidth = tabHost.getTabWidget()
								.getChildAt(0).getMeasuredWidth();
						shift += displaywidth;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 2) {
						int displaywidth = tabHost.getTabWidget()
								.getChildAt(0).getMeasuredWidth();
						shift += displaywidth;
						int displaywidth1 = tabHost.getTabWidget()
								.getChildAt(1).getMeasuredWidth();
						shift += displaywidth1;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 3) {
						int displaywidth = tabHost.getTabWidget()
								.getChildAt(0).getMeasuredWidth();
						shift += displaywidth;
						int displaywidth1 = tabHost.getTabWidget()
								.getChildAt(1).getMeasuredWidth();
						shift += displaywidth1;
						int displaywidth2 = tabHost.getTabWidget()
								.getChildAt(2).getMeasuredWidth();
						shift += displaywidth2;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 4) {
						int displaywidth = tabHost.getTabWidget()
								.getChildAt(0).getMeasuredWidth();
						shift += displaywidth;
						int displaywidth1 = tabHost.getTabWidget()
								.getChildAt(1).getMeasuredWidth();
						shift += displaywidth1;
						int displaywidth2 = tabHost.getTabWidget()
								.getChildAt(2).getMeasuredWidth();
						shift += displaywidth2;
						int displaywidth3 = tabHost.getTabWidget()
								.getChildAt(3).getMeasuredWidth();
						shift += displaywidth3;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 5) {
						int displaywidth = tabHost.getTabWidget()
								.getChildAt(0).getMeasuredWidth();
						shift += displaywidth;
						int displaywidth1 = tabHost.getTabWidget()
								.getChildAt(1).getMeasuredWidth();
						shift += displaywidth1;
						int displaywidth2 = tabHost.getTabWidget()
								.getChildAt(2).getMeasuredWidth();
						shift += displaywidth2;
						int displaywidth3 = tabHost.getTabWidget()
								.getChildAt(3).getMeasuredWidth();
						shift += displaywidth3;
						int displaywidth4 = tabHost.getTabWidget()
								.getChildAt(4).getMeasuredWidth();
						shift += displaywidth4;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 6) {
						int displaywidth = tabHost.getTabWidget()
								.getChildAt(0).getMeasuredWidth();
						shift += displaywidth;
						int displaywidth1 = tabHost.getTabWidget()
								.getChildAt(1).getMeasuredWidth();
						shift += displaywidth1;
						int displaywidth2 = tabHost.getTabWidget()
								.getChildAt(2).getMeasuredWidth();
						shift += displaywidth2;
						int displaywidth3 = tabHost.getTabWidget()
								.getChildAt(3).getMeasuredWidth();
						shift += displaywidth3;
						int displaywidth4 = tabHost.getTabWidget()
								.getChildAt(4).getMeasuredWidth();
						shift += displaywidth4;
						int displaywidth5 = tabHost.getTabWidget()
								.getChildAt(5).getMeasuredWidth();
						shift += displaywidth5;
						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 7) {
						int displaywidth = tabHost.getTabWidget()
								.getChildAt(0).getMeasuredWidth();
						shift += displaywidth;
						int displaywidth1 = tabHost.getTabWidget()
								.getChildAt(1).getMeasuredWidth();
						shift += displaywidth1;
						int displaywidth2 = tabHost.getTabWidget()
								.getChildAt(2).getMeasuredWidth();
						shift += displaywidth2;
						int displaywidth3 = tabHost.getTabWidget()
								.getChildAt(3).getMeasuredWidth();
						shift += displaywidth3;
						int displaywidth4 = tabHost.getTabWidget()
								.getChildAt(4).getMeasuredWidth();
						shift += displaywidth4;
						int displaywidth5 = tabHost.getTabWidget()
								.getChildAt(5).getMeasuredWidth();
						shift += displaywidth5;
						int displaywidth6 = tabHost.getTabWidget()
								.getChildAt(6).getMeasuredWidth();
						shift += displaywidth6;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 8) {
						int displaywidth = tabHost.getTabWidget()
								.getChildAt(0).getMeasuredWidth();
						shift += displaywidth;
						int displaywidth1 = tabHost.getTabWidget()
								.getChildAt(1).getMeasuredWidth();
						shift += displaywidth1;
						int displaywidth2 = tabHost.getTabWidget()
								.getChildAt(2).getMeasuredWidth();
						shift += displaywidth2;
						int displaywidth3 = tabHost.getTabWidget()
								.getChildAt(3).getMeasuredWidth();
						shift += displaywidth3;
						int displaywidth4 = tabHost.getTabWidget()
								.getChildAt(4).getMeasuredWidth();
						shift += displaywidth4;
						int displaywidth5 = tabHost.getTabWidget()
								.getChildAt(5).getMeasuredWidth();
						shift += displaywidth5;
						int displaywidth6 = tabHost.getTabWidget()
								.getChildAt(6).getMeasuredWidth();
						shift += displaywidth6;
						int displaywidth7 = tabHost.getTabWidget()
								.getChildAt(7).getMeasuredWidth();
						shift += displaywidth7;

						ScrollView1.scrollTo(shift, 0);
					}

				}

				// Newer than Honeycomb, the strip is scrolled to the saved tab in quarter-screen
				// steps. Example: a width of 720 and tab 2 scroll to 180 + 180 = 360.
				if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {

					DisplayMetrics displaymetrics = new DisplayMetrics();
					getWindowManager().getDefaultDisplay().getMetrics(
							displaymetrics);

					int displaywidth = displaymetrics.widthPixels;
					int displayhigh = displaymetrics.widthPixels;

					if (displayhigh < displaywidth)
						displaywidth = displayhigh;

					int shift = 0;

					if (selectedDaste == 0) {
						ScrollView1.scrollTo(0, 0);
					}
					if (selectedDaste == 1) {
						shift += displaywidth / 4;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 2) {
						shift += displaywidth / 4;
						shift += displaywidth / 4;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 3) {
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 4) {
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 5) {
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 6) {
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 7) {
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;

						ScrollView1.scrollTo(shift, 0);
					}
					if (selectedDaste == 8) {
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;
						shift += displaywidth / 4;

						ScrollView1.scrollTo(shift, 0);
					}

				}

			}
		});

		// Touching the strip sets scrolltouched, so sideways drags on the strip are not taken as
		// swipes between tabs. Returning false lets the scroll view still handle the touch.
		ScrollView1.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				scrolltouched = 1;

				return false;
			}

		});

		// Opening a post clears the static flags of namayesh, favorite and search, then starts
		// namayesh with the row position in the "clicked" extra. That position indexes the arrays
		// of the current category.
		list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> adapter, View view,
					int position, long id) {

				namayesh.dasteentekhabi = -1;
				favorite.favirateast = 0;
				search.searchast = 0;
				
				Intent runlist1 = new Intent(avali.this, namayesh.class);
				Bundle bundle = new Bundle();
				bundle.putInt("clicked", position);
				runlist1.putExtras(bundle);
				startActivity(runlist1);

			}

		});
		
		// progress covers the first online load and progressoff the first offline load. Both are
		// cancelable and dismissed once avalibar becomes 1.
		progress = new ProgressDialog(avali.this);
		progress.setIndeterminate(true);
		progress.setMessage("در حال بروزرسانی...");
		progress.setCancelable(true);
		Drawable draw = getResources().getDrawable(R.drawable.customprogressbar2);
		progress.setIndeterminateDrawable(draw);
		
		progressoff = new ProgressDialog(avali.this);
		progressoff.setIndeterminate(true);
		progressoff.setMessage("در حال خواندن اطلاعات به صورت آفلاین....");
		progressoff.setCancelable(true);
		Drawable draw1 = getResources().getDrawable(R.drawable.customprogressbar2);
		progressoff.setIndeterminateDrawable(draw1);
		
		// Initial load of the saved category: from the server when connected, else from the cache
		// file.
		ConnectivityManager m = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo n = m.getActiveNetworkInfo();
		if ((n != null) && n.isConnected() && n.isAvailable())
			connectast = 1;
		else
			connectast = 0;
		
		if (connectast == 1) {
			
			new readdasste("all","0").execute();
					
			}
		
		if (connectast == 0) {

			new readfiles()
					.execute("");
		}

		// Screen size kept in fields: getView reads displaymetrics to size row images, and
		// onConfigurationChanged refreshes it on rotation.
		displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		displaywidth = displaymetrics.widthPixels;
		displayhigh = displaymetrics.heightPixels;

		float densityy = displaymetrics.density;

		int dpWidth = (int) (displaywidth / densityy);

		int fontyy = dpWidth / 100;

		AnimationUtils.loadLayoutAnimation(this, R.anim.list_layout_controller);

		search_2 = (ImageView) findViewById(R.id.search);

		search_2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				search_2.startAnimation(animation);

 
				Intent runlist1 = new Intent(avali.this, search.class);
				Bundle bundle = new Bundle();
				runlist1.putExtras(bundle);
				startActivity(runlist1);
 
			}
		});

		// Switches rows between the two list layouts in Splash.listres, and the image size in
		// getView through Splash.res: 0 means small images, 1 means images as wide as the shorter
		// screen side.
		reschange.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				reschange.startAnimation(animation);

				// The adapter is detached and reattached only when data exists, so the list
				// redraws its rows. They are inflated on the next layout pass, after the flag
				// below has changed.
				list1.setAdapter(null);
				try {
					if (adapter != null) {
						if (line > 0) {

							list1.setAdapter(adapter);
							adapter.notifyDataSetChanged();

						}
					}
				} catch (Exception e) {

				}

				if (Splash.res == 0) {
					Splash.listres = R.layout.list1fbzorg;
					Splash.res = 1;
					reschange.setBackgroundResource(R.drawable.theme34);
				} else {
					Splash.listres = R.layout.list1fkochik;
					Splash.res = 0;
					reschange.setBackgroundResource(R.drawable.theme35);
				}

			}
		});

		// When the menu screen requested a layout change (menu.themlist 1), the same toggle is
		// applied once and the request is cleared.
		if (menu.themlist == 1) {
			menu.themlist = 0;
			list1.setAdapter(null);
			try {
				if (adapter != null) {
					if (line > 0) {

						list1.setAdapter(adapter);
						adapter.notifyDataSetChanged();

					}
				}
			} catch (Exception e) {

			}

			if (Splash.res == 0) {
				Splash.listres = R.layout.list1fbzorg;
				Splash.res = 1;
			} else {
				Splash.listres = R.layout.list1fkochik;
				Splash.res = 0;
			}

		}

		// The favourite icon appears only when no marker file exists for this store; with the
		// marker present it is collapsed to zero size.
		favoite1.setVisibility(View.INVISIBLE);

		File myFile3 = new File("/sdcard/Android/data/" + nbarname
				+ "/Khabar/fav/" + Splash.webname + ".txt");

		if (!myFile3.exists()) {

			favoite1.setVisibility(View.VISIBLE);
		}

		if (myFile3.exists()) {

			ViewGroup.MarginLayoutParams p4 = (ViewGroup.MarginLayoutParams) favoite1
					.getLayoutParams();
			p4.height = 0;
			p4.width = 0;
			favoite1.setLayoutParams(p4);

		}

		favoite1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				favoite1.startAnimation(animation);

				Intent runlist1 = new Intent(avali.this, favorite.class);
				Bundle bundle = new Bundle();
				runlist1.putExtras(bundle);
				startActivity(runlist1);

 
			}
		});

		// Confirmation dialog for adding this store to favourites. From here on, b1, b2, roj0 and
		// roj1 refer to this dialog's views.
		favkardan = new Dialog(avali.this);
		favkardan.requestWindowFeature(Window.FEATURE_NO_TITLE);
		favkardan.setContentView(R.layout.favkardan);

		b1 = (Button) favkardan.findViewById(R.id.b1);
		b2 = (Button) favkardan.findViewById(R.id.b2);

		b1.setText("بلی");
		b2.setText("خیر");

		b1.setTypeface(face3);
		b2.setTypeface(face3);

		roj0 = (TextView) favkardan.findViewById(R.id.roj0);
		roj1 = (TextView) favkardan.findViewById(R.id.roj1);
		roj0.setText("خروج");
		roj0.setTypeface(face3);
		roj1
				.setText("\nآیا میخواهید این فروشگاه را به لیست مورد علاقه ها اضافه کنید؟\n");
		roj1.setTypeface(face3);

		b1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				b1.startAnimation(animation);

				// Hides the favourite icon at once, with a fade, and collapses it so the layout
				// closes the gap.
				favoite1.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.fade_out));
				favoite1.setVisibility(View.INVISIBLE);

				Toast.makeText(avali.this,
						"فروشگاه مورد نظر به مورد علاقه ها اضافه گردید",
						20).show();

				ViewGroup.MarginLayoutParams p4 = (ViewGroup.MarginLayoutParams) favoite1
						.getLayoutParams();
				p4.height = 0;
				p4.width = 0;
				favoite1.setLayoutParams(p4);

				String path = "/sdcard/Android/data/" + nbarname + "/Khabar/"
						+ "favfroshgah.txt";
				File myFile2 = new File(path);

				// Earlier favourites are kept: the file is read first and appended after the new
				// record. A missing file is created empty.
				if (myFile2.exists()) {
					try {
						favoritestr = readfavorite(avali.this, path);
					} catch (UnsupportedEncodingException e) {
					}
				}

				if (!myFile2.exists()) {

					generateNoteOnSDFav("favfroshgah.txt", "");
					favoritestr = "";
				}

				// Random code in the form n.code a m, with n and m from 1 to 999999. Example: n
				// 4821, codeverod1 "7" and m 93015 give "4821.7a93015". onCreate parses the same
				// shape back from code1.txt.
				Random rand = new Random();
				int n = rand.nextInt(999999) + 1;
				int m = rand.nextInt(999999) + 1;
				String codekal = n + "." + city.codeverod1 + "a" + m;

				// The new store record has fields split by ';' and ends with '#'. It is written in
				// front of the old contents, and the whole file is rewritten.
				generateNoteOnSDFav(

				"favfroshgah.txt",

				";" + Splash.webname + ";" + Splash.cityname + ";"
						+ Splash.tehdadDaste1 + ";" + Splash.dastename0
						+ ";" + Splash.dastename1 + ";" + Splash.dastename2
						+ ";" + Splash.dastename3 + ";" + Splash.dastename4
						+ ";" + Splash.dastename5 + ";" + Splash.dastename6
						+ ";" + Splash.dastename7 + ";" + Splash.dastename8
						+ ";" + codekal + ";" + Splash.adress + ";"
						+ Splash.raste0 + ";" + Splash.raste1 + ";"
						+ Splash.raste2 + ";" + Splash.shahrE + ";"
						+ Splash.weburl1 + "#" + favoritestr

				);

				// Marker file named after the store; its existence keeps the favourite icon hidden
				// next time.
				generateNoteOnSDfav2(Splash.webname + ".txt", ";");

				favkardan.dismiss();

			}
		});

		b2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				b2.startAnimation(animation);

				favkardan.dismiss();

			}
		});

		// Hidden until the list is first touched. When online, it opens the city screen if
		// city.txt exists and otherwise restarts at Splash.
		citychange = (ImageView) findViewById(R.id.citychange);
		citychange.setVisibility(View.INVISIBLE);
		citychange.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new3);
				citychange.startAnimation(animation);

				ConnectivityManager m1 = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo n1 = m1.getActiveNetworkInfo();
				if ((n1 != null) && n1.isConnected() && n1.isAvailable())
					connectast = 1;
				else
					connectast = 0;

				if (connectast == 1) {

					String ad = "/Android/data/" + nbarname + "/city.txt";
					File root = new File(
							android.os.Environment.getExternalStorageDirectory(),
							ad);
					new File("/sdcard/Android/data/" + nbarname
							+ "/Khabar/favfroshgah.txt");
					if (root.exists()) {

						selectedDaste = 0;

						Intent runlist2 = new Intent(avali.this, city.class);
						runlist2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						Bundle bundle = new Bundle();
						runlist2.putExtras(bundle);
						startActivity(runlist2);

					}

					if (!root.exists()) {

						Intent runlist2 = new Intent(avali.this, Splash.class);
						runlist2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						Bundle bundle = new Bundle();
						runlist2.putExtras(bundle);
						finish();
						startActivity(runlist2);

					}

				}
				if (connectast == 0) {
					Toast.makeText(avali.this, "دستگاه به اینترنت وصل نیست", 50)
							.show();
				}
			}
		});

		rel1 = (RelativeLayout) findViewById(R.id.rel1);
		// "0" means no entry code; with it, the add buttons open posting without asking for a
		// code.
		city.codeverod1 = "0";
		String ad = "/Android/data/" + nbarname + "/code1.txt";
		File f1 = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath() + ad);
		if (f1.exists()) {
			String path = "/sdcard/Android/data/" + nbarname + "/"
					+ "code1.txt";

			try {
				str = readcode(avali.this, path);
			} catch (UnsupportedEncodingException e) {
			}

			// the entry code is stored after ';' and '.', up to the letter 'a'
			try {

				int shroh = 0;
				int pos;
				char temp1;

				// Finds the first ';'. These loops end only at their delimiter, or when charAt
				// runs past the end and throws into the catch.
				for (pos = shroh; pos > -1; pos++) {

					temp1 = str.charAt(pos);

					if (temp1 == ';') {

						shroh = pos;

						break;

					}

				}

				String code = "";

				// Characters before the '.' are collected and then discarded.
				for (pos = shroh + 1; pos > -1; pos++) {

					temp1 = str.charAt(pos);

					if (temp1 == '.') {

						shroh = pos;

						break;

					}

					code = code + temp1;

				}

				code = "";

				// The code is what follows the '.' up to the letter 'a'. Example: ";123.45a678"
				// gives "45". A missing delimiter throws before the assignment, so codeverod1
				// keeps "0".
				for (pos = shroh + 1; pos > -1; pos++) {

					temp1 = str.charAt(pos);

					if (temp1 == 'a') {

						break;

					}

					code = code + temp1;

				}

				city.codeverod1 = code;

			} catch (Exception e) {

			}

		}

		add = (ImageView) findViewById(R.id.add);

		add.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new3);
				add.startAnimation(animation);

				// Posting opens directly when no code is required or one was already accepted
				// (Splash.ok 1); otherwise the code dialog is shown.
				if (city.codeverod1.compareTo("0") == 0 || Splash.ok == 1) {

					Intent runlist1 = new Intent(avali.this, sendnews.class);
					Bundle bundle = new Bundle();
					runlist1.putExtras(bundle);
					startActivity(runlist1);

				}

				if (city.codeverod1.compareTo("0") != 0 && Splash.ok != 1) {

					mojavez.show();

				}

			}
		});

		add2 = (ImageView) findViewById(R.id.add2);
		if (selectedDaste == 7) {

		}

		// add2 becomes visible when posting needs no code or a code was accepted; otherwise it
		// keeps its layout visibility.
		if (city.codeverod1.compareTo("0") == 0 || Splash.ok == 1) {

			add2.setVisibility(View.VISIBLE);

		}
		add2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				add2.startAnimation(animation);

				// With Splash.modir 0, the send menu always opens. With 1, the same code rule as
				// the add button applies.
				if (Splash.modir == 0)
					send.show();

				if (Splash.modir == 1) {

					if (city.codeverod1.compareTo("0") == 0 || Splash.ok == 1)
						send.show();

					if (city.codeverod1.compareTo("0") != 0 && Splash.ok != 1) {

						mojavez.show();

					}

				}

			}
		});

		// Send menu. Each choice stores its type in Splash.xentekhab (1 to 3 open sendnews, 4
		// opens adds), closes the menu and sets Splash.ok to 1.
		send = new Dialog(avali.this);
		send.requestWindowFeature(Window.FEATURE_NO_TITLE);
		send.setContentView(R.layout.send);

		khabarok = (Button) send.findViewById(R.id.khabarok);
		axok = (Button) send.findViewById(R.id.axok);
		adok = (Button) send.findViewById(R.id.adok);
		niazok = (Button) send.findViewById(R.id.niazok);
		back22 = (Button) send.findViewById(R.id.back22);
		sendtxt = (TextView) send.findViewById(R.id.sendtxt);
		sendtxt0 = (TextView) send.findViewById(R.id.sendtxt0);

		khabarok.setTypeface(face3);
		axok.setTypeface(face3);
		adok.setTypeface(face3);
		niazok.setTypeface(face3);
		back22.setTypeface(face3);
		sendtxt.setTypeface(face4);
		sendtxt0.setTypeface(face4);
		back22.setText("برگشت");
		
		sendtxt0
				.setText("شما هم میتوانید خبرنگار افتخاری ما باشید و مطالب، اخبار، تصاویر خبری و یا سرگرمی خودتان را برای ما ارسال کنید");
		sendtxt.setText("لطفا گزینه مورد نظر را انتخاب کنید");

		khabarok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				khabarok.startAnimation(animation);

				Splash.xentekhab = 1;

				Intent runlist1 = new Intent(avali.this, sendnews.class);
				Bundle bundle = new Bundle();
				runlist1.putExtras(bundle);
				startActivity(runlist1);

				send.dismiss();

				Splash.ok = 1;
			}
		});

		axok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				axok.startAnimation(animation);

				Splash.xentekhab = 2;

				Intent runlist1 = new Intent(avali.this, sendnews.class);
				Bundle bundle = new Bundle();
				runlist1.putExtras(bundle);
				startActivity(runlist1);

				send.dismiss();
				Splash.ok = 1;
			}
		});

		niazok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				niazok.startAnimation(animation);

				Splash.xentekhab = 3;

				Intent runlist1 = new Intent(avali.this, sendnews.class);
				Bundle bundle = new Bundle();
				runlist1.putExtras(bundle);
				startActivity(runlist1);

				send.dismiss();

				Splash.ok = 1;
			}
		});

		adok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				adok.startAnimation(animation);

				Splash.xentekhab = 4;

				Intent runlist1 = new Intent(avali.this, adds.class);
				Bundle bundle = new Bundle();
				runlist1.putExtras(bundle);
				startActivity(runlist1);

				send.dismiss();

				Splash.ok = 1;
			}
		});

		back22.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				send.dismiss();
			}
		});

		// Entry code dialog. Its OK button compares the typed text with city.codeverod1.
		mojavez = new Dialog(avali.this);
		mojavez.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mojavez.setContentView(R.layout.mojavez);

		mojavezok = (Button) mojavez.findViewById(R.id.mojavezok);
		mojavezback = (Button) mojavez.findViewById(R.id.mojavezback);
		mojavezcode = (EditText) mojavez.findViewById(R.id.mojavezcode);
		mojaveztxt = (TextView) mojavez.findViewById(R.id.mojaveztxt);

 
		mojavezok.setTypeface(face3);
		mojavezback.setTypeface(face3);
		mojaveztxt.setTypeface(face3);
		mojavezcode.setTypeface(face3);
		
		mojavezok.setText("ورود");
		mojavezback.setText("برگشت");
		mojaveztxt
				.setText("این بخش ویژه ی مدیر فروشگاه می باشد و ارسال آگهی در آن نیاز به رمز ورود دارد\n\nلطفا رمز ورود را وارد کنید\n\nبرای درج آگهی رایگان میتونید با انتخاب گزینه \"تغییر شهر\" در دیگر بخش های نیازمندی ها اقدام نمایید");

		mojavezok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// The typed code is saved to code.txt between ';' marks before it is checked,
				// whether or not it matches.
				generateNoteOnSDcode(

				"code.txt",

				";" + mojavezcode.getText().toString() + ";");

				// Exact string match: a match opens posting and sets Splash.ok so later taps skip
				// the dialog; a mismatch clears Splash.ok and shows a toast.
				if (mojavezcode.getText().toString()
						.compareTo(city.codeverod1) == 0) {

					Intent runlist1 = new Intent(avali.this, sendnews.class);
					Bundle bundle = new Bundle();
					runlist1.putExtras(bundle);
					startActivity(runlist1);

					mojavez.dismiss();

					Splash.ok = 1;
				}

				if (mojavezcode.getText().toString()
						.compareTo(city.codeverod1) != 0) {

					Splash.ok = 0;

					Toast.makeText(avali.this, "کد ورود اشتباه است", Toast.LENGTH_SHORT).show();

				}

			}
		});

		mojavezback.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mojavez.dismiss();
			}
		});

		// City change from inside the code dialog: when online, resets the tab and restarts at
		// Splash.
		citychangedialog = (Button) mojavez.findViewById(R.id.citychangedialog);
		citychangedialog.setTypeface(face3);
		citychangedialog.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				citychangedialog.startAnimation(animation);

				ConnectivityManager m1 = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo n1 = m1.getActiveNetworkInfo();
				if ((n1 != null) && n1.isConnected() && n1.isAvailable())
					connectast = 1;
				else
					connectast = 0;

				if (connectast == 1) {

					selectedDaste = 0;

					Intent runlist2 = new Intent(avali.this, Splash.class);
					runlist2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle bundle = new Bundle();
					runlist2.putExtras(bundle);
					finish();
					startActivity(runlist2);

				}

				if (connectast == 0) {
					Toast.makeText(avali.this, "دستگاه به اینترنت وصل نیست", 50)
							.show();
				}
			}
		});

		// Touching the list clears scrolltouched, so swipes switch tabs again, and reveals the
		// city change button. Returning false leaves list scrolling untouched.
		list1.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				scrolltouched = 0;
				citychange.setVisibility(View.VISIBLE);

				RelativeLayout rel2 = (RelativeLayout) findViewById(R.id.dokme);
 

				return false;

			}

		});

		favorite_2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				favorite_2.startAnimation(animation);
				Intent runlist1 = new Intent(avali.this, favorite.class);
				Bundle bundle = new Bundle();
				runlist1.putExtras(bundle);
				startActivity(runlist1);
 
			}
		});

		// Manual retry after the server error: the same full reset as an online tab change,
		// including refresh, so the read again gets three retries.
		refreshbtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				favorite_2.startAnimation(animation);

				list1.setAdapter(null);

				progressdaste.setVisibility(View.VISIBLE);

				noitem.setVisibility(View.INVISIBLE);

				loadmore.setVisibility(View.INVISIBLE);

				start = 18;
				end = 28;
				ezafe = 0;
				line = 0;
				lineold = 0;
				tekrloadmore = 0;
				refresh = 0;
				new readdasste("all", "0").execute();

				refreshbtn.setVisibility(View.INVISIBLE);


			}
		});
		
		 
	}
	/**
	 * Every touch reaches the gesture detector first, even over the list, so swipes are seen
	 * anywhere. Any exception from either step marks the event as unhandled instead of crashing.
	 */
	public boolean dispatchTouchEvent(MotionEvent me) {
		boolean success;
		try {
			this.detector.onTouchEvent(me);
			success = super.dispatchTouchEvent(me);
		} catch (Exception e) {
			// Any exception while dispatching reports the event as not handled.
			success = false;
		}
		return success;
	}
	/**
	 * Swipes move one tab, within 0 to tehdadDaste - 1, and are ignored while scrolltouched is 1.
	 * setCurrentTab fires onTabChanged, which reloads the list.
	 */
	@Override
	public void onSwipe(int direction) {
		switch (direction) {

		// move to the next tab
		case SimpleGestureFilter.SWIPE_LEFT:
			if (scrolltouched != 1) {
		    	posit =	selectedDaste+1;
		    		if (posit<tehdadDaste){
		    			selectedDaste = posit;
		    			right = 0;
		              this.tabHost.setCurrentTab(posit);
		              
		    		}   
			}
			break;
		// move to the previous tab
		case SimpleGestureFilter.SWIPE_RIGHT:
			if (scrolltouched != 1) {
				posit = selectedDaste-1;
		    		if (posit>=0){
		    			right = 1;
		    			selectedDaste = posit;
		    			this.tabHost.setCurrentTab(posit);
		              
		    		}
	   
			}
			
			break;
		default:
			break;
		}
	}

	@Override
	public void onDoubleTap() {
	}

	/**
	 * On rotation, refreshes the metric fields used by getView. On Honeycomb and newer it also
	 * scrolls the strip back to the selected tab using summed measured widths; older versions only
	 * update the metrics.
	 */
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) { 

		
			displaymetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			displaywidth = displaymetrics.widthPixels;
			displayhigh = displaymetrics.heightPixels;
			int shift = 0;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			if (selectedDaste == 0) {
			ScrollView1.scrollTo(0 , 0);}
			if (selectedDaste == 1) {
				shift+=tabHost.getTabWidget().getChildAt(0).getMeasuredWidth();
				ScrollView1.scrollTo(shift, 0);}
			if (selectedDaste == 2) {
				shift+=tabHost.getTabWidget().getChildAt(0).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(1).getMeasuredWidth();
				ScrollView1.scrollTo(shift, 0);
			}
			if (selectedDaste == 3) {
				shift+=tabHost.getTabWidget().getChildAt(0).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(1).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(2).getMeasuredWidth();
				ScrollView1.scrollTo(shift, 0);
			}
			if (selectedDaste == 4) {
				shift+=tabHost.getTabWidget().getChildAt(0).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(1).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(2).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(3).getMeasuredWidth();
				ScrollView1.scrollTo(shift, 0);
			}
			if (selectedDaste == 5) { 
				shift+=tabHost.getTabWidget().getChildAt(0).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(1).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(2).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(3).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(4).getMeasuredWidth();
				ScrollView1.scrollTo(shift, 0);
			}
			if (selectedDaste == 6) {
				shift+=tabHost.getTabWidget().getChildAt(0).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(1).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(2).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(3).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(4).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(5).getMeasuredWidth();
				ScrollView1.scrollTo(shift, 0);
			}
			if (selectedDaste == 7) {
				shift+=tabHost.getTabWidget().getChildAt(0).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(1).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(2).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(3).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(4).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(5).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(6).getMeasuredWidth();
				ScrollView1.scrollTo(shift, 0);
			}
			if (selectedDaste == 8) {
				shift+=tabHost.getTabWidget().getChildAt(0).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(1).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(2).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(3).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(4).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(5).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(6).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(7).getMeasuredWidth();
				ScrollView1.scrollTo(shift, 0);
			}
			}
		}
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) { 

			int shift = 0;
			displaymetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			displaywidth = displaymetrics.widthPixels;
			displayhigh = displaymetrics.heightPixels;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			if (selectedDaste == 0) {
			ScrollView1.scrollTo(0, 0);}
			if (selectedDaste == 1) {
				shift+=tabHost.getTabWidget().getChildAt(0).getMeasuredWidth();
				ScrollView1.scrollTo(shift, 0);}
			if (selectedDaste == 2) {
				shift+=tabHost.getTabWidget().getChildAt(0).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(1).getMeasuredWidth();
				ScrollView1.scrollTo(shift, 0);
			}
			if (selectedDaste == 3) {
				shift+=tabHost.getTabWidget().getChildAt(0).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(1).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(2).getMeasuredWidth();
				ScrollView1.scrollTo(shift, 0);
			}
			if (selectedDaste == 4) {
				shift+=tabHost.getTabWidget().getChildAt(0).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(1).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(2).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(3).getMeasuredWidth();
				ScrollView1.scrollTo(shift, 0);
			}
			if (selectedDaste == 5) { 
				shift+=tabHost.getTabWidget().getChildAt(0).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(1).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(2).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(3).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(4).getMeasuredWidth();
				ScrollView1.scrollTo(shift, 0);
			}
			if (selectedDaste == 6) {
				shift+=tabHost.getTabWidget().getChildAt(0).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(1).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(2).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(3).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(4).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(5).getMeasuredWidth();
				ScrollView1.scrollTo(shift, 0);
			}
			if (selectedDaste == 7) {
				shift+=tabHost.getTabWidget().getChildAt(0).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(1).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(2).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(3).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(4).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(5).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(6).getMeasuredWidth();
				ScrollView1.scrollTo(shift, 0);
			}
			if (selectedDaste == 8) {
				shift+=tabHost.getTabWidget().getChildAt(0).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(1).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(2).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(3).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(4).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(5).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(6).getMeasuredWidth();
				shift+=tabHost.getTabWidget().getChildAt(7).getMeasuredWidth();
				ScrollView1.scrollTo(shift, 0);
			}
			}
			
		}
	}
	/**
	 * Builds dialog id 0, an exit prompt with the same three choices as the custom exit dialog;
	 * other ids go to the default. removeDialog(0) drops the cached instance, so it is rebuilt
	 * next time.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;  
		if (id == 0) {
			final AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setTitle("");
			builder1.setMessage("\n"+"آیا میخواهید از برنامه خارج بشید؟"+"\n");
			builder1.setIcon(R.drawable.rr);
			builder1.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface arg0, int arg1) {
					removeDialog(0);
				}
			});
            builder1.setIcon(R.drawable.rr);
			builder1.setPositiveButton("بلی", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface arg0, int arg1) {
					removeDialog(0);
					finish();
					System.exit(0);
				}
			});
			builder1.setNeutralButton("لیست فروشگاه ها", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface arg0, int arg1) {
					removeDialog(0);
					ConnectivityManager m1=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
					NetworkInfo n1=m1.getActiveNetworkInfo();		 
					if(n1!=null && n1.isConnected()&& n1.isAvailable())
					{
						connectast =1;

					}
					else
					{
						connectast = 0;
					}
					// Online, the store-list choice resets the tab and restarts Splash on top;
					// offline, only a toast is shown.
					if (connectast == 1){
						final String ad="/Android/data/" + nbarname + "/city.txt";
          				final File root = new File(Environment.getExternalStorageDirectory(), ad);
          				if (root.exists()){
          					}
		     				   selectedDaste=0;	
							final Intent runlist = new Intent(avali.this, Splash.class);
							runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							Bundle bundle = new Bundle();
						    runlist.putExtras(bundle);
						    finish();
						    startActivity(runlist);
					}  
					
					if (connectast == 0){
						Toast.makeText(avali.this, "دستگاه به اینترنت وصل نیست",50).show();
					} 
					
				}
			});
			dialog = builder1.create();
		} else {
			dialog = super.onCreateDialog(id);
		}

		return dialog;
	}
	/**
	 * Leaving the screen restarts the city screen's flippers (each in a try, since they may not
	 * exist), resets Splash.dname1 and Splash.dname and the tab to 0, then finishes.
	 */
	@Override
	public void onBackPressed() {

		try {
			city.mViewFlipper.startFlipping();
		} catch (Exception e) {
		}
		try {
			city.mViewFlipper2.startFlipping();
		} catch (Exception e) {
		}
		Splash.dname1 = 0;
		Splash.dname = "asli";
		selectedDaste = 0;
		finish();
		super.onBackPressed();
	}
	/**
	 * Builds the read address for the current category: Splash.dname and daste<selectedDaste> pick
	 * the folder, and the placeholders #@# and #@@# become value1 and value2. Example: ("all",
	 * "18") gives a query ending p1=all&p2=18. replaceAll treats '$' and '\' in the values as
	 * replacement syntax.
	 */
	String readfromweb(String value1, String value2) {
		String address = "http://" + Splash.webname + ".newsportal.example/"
				+ Splash.webname + "/" + Splash.dname + "/daste"
				+ selectedDaste + "/readodb.php?p1=#@#&p2=#@@#";

		address = address.replaceAll("#@#", value1);
		address = address.replaceAll("#@@#", value2);
		return address;
	}

    /**
     * Writes a category cache file in the format readfiles parses: one line per post, ';' before
     * each of five fields and '#' at the end, such as ";12;Title;time;5000;img#". It writes
     * min(dataline1, tehdadhonsor[selectedDaste]) lines and replaces the old file.
     */
    public void generateNoteOnSDF1(String sFileName, String[] sBody,String[] sBody1,String[] sBody2,String[] sBody3,String[] sBody4, int dataline1) {
       	try {
        		String ad="/Android/data/" + nbarname + "/"; 
           		File root= new File(Environment.getExternalStorageDirectory(),ad);
        	    if (!root.exists()) {
               		root.mkdirs();
               	}
           	File gpxfile = new File(root, sFileName);
           	FileWriter writer = new FileWriter(gpxfile);
           	
           	for (int ii=0; (ii< dataline1) && (ii<Integer.parseInt(tehdadhonsor[selectedDaste])) ; ii++)
           	{
           			writer.append( ";" + sBody[ii] +  ";" + sBody1[ii] + ";" + sBody2[ii] + ";" +  sBody3[ii] +  ";" + sBody4[ii] +  "#" +"\n");
           	}
           	writer.flush();
           	writer.close();

        } catch(IOException e) {
           	e.printStackTrace();
       	}
    }

	/**
	 * Reads a whole file as UTF-8 and ends every line with '\n'. Any failure opening or reading it
	 * gives an empty string, which readfiles treats as no offline data.
	 */
	public static String readTextFile0(Context ctx, String filePath) throws UnsupportedEncodingException {
		InputStream inputStream = null;
		try {
			inputStream = new FileInputStream(filePath);
		} catch (final Exception e) {
		}
		BufferedReader bufferedreader = null;
		String  ResultStr = "";
		try {
			final InputStreamReader inputreader = new InputStreamReader(
					inputStream, "UTF-8");
			bufferedreader = new BufferedReader(inputreader);
			StringBuilder stringBuilder = new StringBuilder();
			String line;
			try {
				while ((line = bufferedreader.readLine()) != null) {
					stringBuilder.append(line);
					stringBuilder.append('\n');
				}
				bufferedreader.close();
			} catch (final IOException e) {
				return ResultStr;
			}
			ResultStr = stringBuilder.toString();
		} catch (final Exception e) {
			ResultStr = "";
		}

		return ResultStr;

	}
    /**
     * Starts an animation on v after StartOffset milliseconds and returns it; a null view gives
     * null and starts nothing.
     */
    public Animation  PlayAnim(View v ,Context Con,int animationid,int StartOffset) {
        Animation an =null;
    	if (v!=null) {
            an = AnimationUtils.loadAnimation(Con, animationid);
            an.setStartOffset(StartOffset);
            v.startAnimation(an);
        }
    	return an;
    }
    /**
     * Replaces the file under the app's data folder with sBody, creating the folder first; write
     * errors are ignored.
     */
    public void generateNoteOnSDcode(String sFileName, String sBody) {
        try {
            String ad="/Android/data/" + nbarname + "/"; 
            File root = new File(Environment.getExternalStorageDirectory(), ad);
            if (!root.exists()) {
               	root.mkdirs();
               	}
            File gpxfile = new File(root, sFileName);
            FileWriter writer = new FileWriter(gpxfile);
            writer.append(sBody);
            writer.flush();
            writer.close();

        } catch(IOException e) {

       	}
    }
    /**
     * Same UTF-8 whole-file read as readTextFile0, used for code1.txt; a failure gives an empty
     * string, which the code parser then leaves at "0".
     */
    public static String readcode(Context ctx, String filePath) throws UnsupportedEncodingException {
		InputStream inputStream = null;
		try {
			inputStream = new FileInputStream(filePath);
		} catch (final FileNotFoundException e) {
		}
		BufferedReader bufferedreader = null;
		String  ResultStr = "";
		try {
			final InputStreamReader inputreader = new InputStreamReader(
					inputStream, "UTF-8");
			bufferedreader = new BufferedReader(inputreader);
			StringBuilder stringBuilder = new StringBuilder();
			String line;
			try {
				while ((line = bufferedreader.readLine()) != null) {
					stringBuilder.append(line);
					stringBuilder.append('\n');
				}
				bufferedreader.close();
			} catch (final IOException e) {
				return ResultStr;
			}
			ResultStr = stringBuilder.toString();
		} catch (final Exception e) {
			ResultStr = "";
		}

		return ResultStr;

	}
    /**
     * Same whole-file read, used for the favourites list. The caller only calls it when the file
     * exists.
     */
    public static String readfavorite(Context ctx, String filePath) throws UnsupportedEncodingException {
		InputStream inputStream = null;
		try {
			inputStream = new FileInputStream(filePath);
		} catch (final FileNotFoundException e) {
			e.printStackTrace();
		}
		BufferedReader bufferedreader = null;
		String  ResultStr = "";
		try {
			final InputStreamReader inputreader = new InputStreamReader(
					inputStream, "UTF-8");
			bufferedreader = new BufferedReader(inputreader);
			StringBuilder stringBuilder = new StringBuilder();
			String line;
			try {
				while ((line = bufferedreader.readLine()) != null) {
					stringBuilder.append(line);
					stringBuilder.append('\n');
				}
				bufferedreader.close();
			} catch (final IOException e) {
				return ResultStr;
			}
			ResultStr = stringBuilder.toString();
		} catch (final Exception e) {
			ResultStr = "";
		}

		return ResultStr;

	}
    
    /**
     * Replaces a file in the Khabar folder. Callers that keep earlier records pass them in sBody
     * themselves.
     */
    public void generateNoteOnSDFav(String sFileName,  String sBody) {
       	try {

        		String ad="/Android/data/" + nbarname + "/Khabar/"; 
           	File root= new File(Environment.getExternalStorageDirectory(),ad);
        	    if (!root.exists()) {
               		root.mkdirs();
               	}
           	File gpxfile = new File(root, sFileName);
           	FileWriter writer = new FileWriter(gpxfile);
           	writer.append(sBody);
           	writer.flush();
           	writer.close();

        } catch(IOException e) {
           	e.printStackTrace();
       	}
    }
    /**
     * Replaces a file in the Khabar/fav folder under a fixed /sdcard path; only the file's
     * existence is checked elsewhere.
     */
    public void generateNoteOnSDfav2(String sFileName,  String sBody) {
       	try {
           	String ad="/sdcard/Android/data/" + nbarname + "/Khabar/fav/"; 
           	File root= new File(ad);
        	    if (!root.exists()) {
               		root.mkdirs();
               	}
           	File gpxfile = new File(root, sFileName);
           	FileWriter writer = new FileWriter(gpxfile);
           	writer.append(sBody);
           	writer.flush();
           	writer.close();
        } catch(IOException e) {
           	e.printStackTrace();
       	}
    }

	/**
	 * Offline loader: parses daste<N>.txt for the current tab into that category's arrays off the
	 * UI thread, then hands over to existURL to build the list.
	 */
	class readfiles extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			// The blocking dialog appears only before the first successful load.
			if (avalibar == 0)
				progressoff.show();
		}
	
		// Each record in the file reads "...;postid;honvan;time;ghimat;axname#";
		// the text before the first ';' of a record is skipped.
		@Override
		public String doInBackground(String... urls) {

			// Counters restart for each parse, so a failed read leaves linefile 0 and shows the
			// empty message.
			linefile=0;

			offok=0;
			
			final String path1 = "/sdcard/Android/data/"+nbarname+"/daste"+selectedDaste+".txt";
			
			File file = new File(path1);
			
			if (file.exists()){
				  try {
					  str=readTextFile0(avali.this, path1);
				  }
				  catch (Exception e) {
					  str="";				  
				  }   			  
			  }
			
			if (file.exists()==false)
			{
				str="";
				   
			}
			
			
			// An empty or unreadable file leaves offok at 0, and none of the category blocks below
			// parse anything.
			if (str.compareTo("")==0)
			{
				offok=0;
				
			}
			

			
			// Each category has its own copy of the same parser, differing only in the arrays it
			// fills.
			if (selectedDaste==0)
			{
				if (str.compareTo("")!=0)
				{
				offok=1;
				int tehdadshakhe=str.length();
				
				// Records are counted by their '#' terminators. Example:
				// ";1;A;t;5;x#\n;2;B;t;0;y#" gives 2 records.
				for (i = 0; i < tehdadshakhe; i++) {
					try {
						temp1=str.charAt(i);
					} catch (Exception e) {
						str="";
						break;
					}
					if (temp1=='#')
					{
						linefile++;
					}
				}
				
				dataline0=linefile;
				
				// shroh is the cursor; each field loop stops on its delimiter and leaves shroh
				// there, so the next field starts one past it.
				shroh=0;
				
				for (j = 0; j < linefile; j++) {
					temp2 = "";
					// Skips to the record's first ';', dropping anything before it, such as the
					// newline after the previous '#'.
					for (i = shroh; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							// Running past the end empties str, so every later field loop stops at
							// once with an empty or partial value.
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						
					}

					temp2 = "";
					// First field: post id, up to the next ';'.
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					postidD0[j] = temp2;

					temp2 = "";
					// Second field: title.
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					honvanD0[j] = temp2;

					temp2 = "";
					// Third field: time.
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}
					timeD0[j] = temp2;

					temp2 = "";
					// Fourth field: price digits.
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}
					
					ghimatD0[j] = temp2;

					temp2 = "";
					// Last field: image name, ended by '#' instead of ';'.
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == '#') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}  
					axnameD0[j] = temp2;
				     // Steps past the '#', so the next record's search for ';' starts after it.
				     shroh++;
				
				}

				}
			}
			

			// Category 1 uses the same parse with the D1 arrays. It and the later categories also
			// store the record count in tehdadhonsor inside their block.
			if (selectedDaste==1)
			{
				if (str.compareTo("")!=0)
				{
				offok=1;
				int tehdadshakhe=str.length();
				
				for (i = 0; i < tehdadshakhe; i++) {
					try {
						temp1=str.charAt(i);
					} catch (Exception e) {
						str="";
						break;
					}
					if (temp1=='#')
					{
						linefile++;
					}
				}
				
				dataline0=linefile;
				
				shroh=0;
				
				for (j = 0; j < linefile; j++) {
					temp2 = "";
					for (i = shroh; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						
					}

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					postidD1[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					honvanD1[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}
					timeD1[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}
					
					ghimatD1[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == '#') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}  
					axnameD1[j] = temp2;
				     shroh++;
				
				}
				
				// The total for the category is the number of records in the file.
				tehdadhonsor[selectedDaste] = String.valueOf(linefile);
				
			}
			}
			
			
			// Category 2: same parse into the D2 arrays.
			if (selectedDaste==2)
			{
				if (str.compareTo("")!=0)
				{
				offok=1;
				int tehdadshakhe=str.length();
				
				for (i = 0; i < tehdadshakhe; i++) {
					try {
						temp1=str.charAt(i);
					} catch (Exception e) {
						str="";
						break;
					}
					if (temp1=='#')
					{
						linefile++;
					}
				}
				
				dataline0=linefile;
				
				shroh=0;
				
				for (j = 0; j < linefile; j++) {
					temp2 = "";
					for (i = shroh; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						
					}

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					postidD2[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					honvanD2[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}
					timeD2[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}
					
					ghimatD2[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == '#') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}  
					axnameD2[j] = temp2;
				     shroh++;
				
				}
				
				tehdadhonsor[selectedDaste] = String.valueOf(linefile);
				
			}
			}
			
			
			
			// Category 3: same parse into the D3 arrays.
			if (selectedDaste==3)
			{
				if (str.compareTo("")!=0)
				{
				offok=1;
				int tehdadshakhe=str.length();
				
				for (i = 0; i < tehdadshakhe; i++) {
					try {
						temp1=str.charAt(i);
					} catch (Exception e) {
						str="";
						break;
					}
					if (temp1=='#')
					{
						linefile++;
					}
				}
				
				dataline0=linefile;
				
				shroh=0;
				
				for (j = 0; j < linefile; j++) {
					temp2 = "";
					for (i = shroh; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						
					}

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					postidD3[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					honvanD3[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}
					timeD3[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}
					
					ghimatD3[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == '#') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}  
					axnameD3[j] = temp2;
				     shroh++;
				
				}
				
				tehdadhonsor[selectedDaste] = String.valueOf(linefile);
				
			}
			}
			
			
			
			
			// Category 4: same parse into the D4 arrays.
			if (selectedDaste==4)
			{
				if (str.compareTo("")!=0)
				{
				offok=1;
				int tehdadshakhe=str.length();
				
				for (i = 0; i < tehdadshakhe; i++) {
					try {
						temp1=str.charAt(i);
					} catch (Exception e) {
						str="";
						break;
					}
					if (temp1=='#')
					{
						linefile++;
					}
				}
				
				dataline0=linefile;
				
				shroh=0;
				
				for (j = 0; j < linefile; j++) {
					temp2 = "";
					for (i = shroh; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						
					}

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					postidD4[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					honvanD4[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}
					timeD4[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}
					
					ghimatD4[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == '#') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}  
					axnameD4[j] = temp2;
				     shroh++;
				
				}
				
				tehdadhonsor[selectedDaste] = String.valueOf(linefile);
				
			}
			}
			
			
			// Category 5: same parse into the D5 arrays.
			if (selectedDaste==5)
			{
				if (str.compareTo("")!=0)
				{
				offok=1;
				int tehdadshakhe=str.length();
				
				for (i = 0; i < tehdadshakhe; i++) {
					try {
						temp1=str.charAt(i);
					} catch (Exception e) {
						str="";
						break;
					}
					if (temp1=='#')
					{
						linefile++;
					}
				}
				
				dataline0=linefile;
				
				shroh=0;
				
				for (j = 0; j < linefile; j++) {
					temp2 = "";
					for (i = shroh; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						
					}

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					postidD5[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					honvanD5[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}
					timeD5[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}
					
					ghimatD5[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == '#') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}  
					axnameD5[j] = temp2;
				     shroh++;
				
				}
				
				tehdadhonsor[selectedDaste] = String.valueOf(linefile);
				
			}
			}
			
			// Category 6: same parse into the D6 arrays.
			if (selectedDaste==6)
			{
				if (str.compareTo("")!=0)
				{
				offok=1;
				int tehdadshakhe=str.length();
				
				for (i = 0; i < tehdadshakhe; i++) {
					try {
						temp1=str.charAt(i);
					} catch (Exception e) {
						str="";
						break;
					}
					if (temp1=='#')
					{
						linefile++;
					}
				}
				
				dataline0=linefile;
				
				shroh=0;
				
				for (j = 0; j < linefile; j++) {
					temp2 = "";
					for (i = shroh; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						
					}

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					postidD6[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					honvanD6[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}
					timeD6[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}
					
					ghimatD6[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == '#') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}  
					axnameD6[j] = temp2;
				     shroh++;
				
				}
				
				tehdadhonsor[selectedDaste] = String.valueOf(linefile);
			}
			}
			
			// Category 7: same parse into the D7 arrays.
			if (selectedDaste==7)
			{
				if (str.compareTo("")!=0)
				{
				offok=1;
				int tehdadshakhe=str.length();
				
				for (i = 0; i < tehdadshakhe; i++) {
					try {
						temp1=str.charAt(i);
					} catch (Exception e) {
						str="";
						break;
					}
					if (temp1=='#')
					{
						linefile++;
					}
				}
				
				dataline0=linefile;
				
				shroh=0;
				
				for (j = 0; j < linefile; j++) {
					temp2 = "";
					for (i = shroh; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						
					}

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					postidD7[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					honvanD7[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}
					timeD7[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}
					
					ghimatD7[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == '#') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}  
					axnameD7[j] = temp2;
				     shroh++;
				
				}
				
				tehdadhonsor[selectedDaste] = String.valueOf(linefile);
			}
			}
			
			// Category 8: same parse into the D8 arrays.
			if (selectedDaste==8)
			{
				if (str.compareTo("")!=0)
				{
				offok=1;
				int tehdadshakhe=str.length();
				
				for (i = 0; i < tehdadshakhe; i++) {
					try {
						temp1=str.charAt(i);
					} catch (Exception e) {
						str="";
						break;
					}
					if (temp1=='#')
					{
						linefile++;
					}
				}
				
				dataline0=linefile;
				
				shroh=0;
				
				for (j = 0; j < linefile; j++) {
					temp2 = "";
					for (i = shroh; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						
					}

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					postidD8[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					honvanD8[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}
					timeD8[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}
					
					ghimatD8[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == '#') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}  
					axnameD8[j] = temp2;
				     shroh++;
				
				}
				
				tehdadhonsor[selectedDaste] = String.valueOf(linefile);
				
			}
			}
			// Stores the count for every category, including 0 and an empty file, which gives "0".
			tehdadhonsor[selectedDaste] = String.valueOf(linefile);
			
			return null;
		}

		/**
		 * With no records, the dialog and spinner close and the empty message shows. With parsed
		 * data, line takes the record count and existURL builds the list.
		 */
		@Override
		protected void onPostExecute(String file_url) {
			
		      	if(linefile==0 || offok==0) {
		    		progressoff.dismiss();
		    		progressdaste.setVisibility(View.INVISIBLE);
		      		noitem.setVisibility(View.VISIBLE);
		      		noitem.setTypeface(face4);
		      		noitem.setText("\ud83d\udd36 \u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u06cc\u0633\u062a !");
		      	}				
			 if(offok==1) {
				 noitem.setVisibility(View.INVISIBLE);
					
			 	    if(avalibar==0){
						progressoff.dismiss();
						avalibar=1;
					}
					line = linefile;	
					new existURL().execute("");
				}
		
		}
	}
	
	/**
	 * Load-more step: after sleeping one second, it adds the next window of indices to mListItems
	 * in the background, then refreshes the adapter on the UI thread.
	 */
	public class LoadDataTask extends AsyncTask<Void, Void, Void> {


		@Override
		public Void doInBackground(Void... params) {

			if (!isCancelled()) {
				
				try {
					Thread.sleep(1000L);
				} catch (InterruptedException e) {
				}
				
				if(line>=20){
					
				if(line-ezafe>=10){	
				for(int i=start;i<end;i++){
					try{
					// Indices at or past the category total are skipped; a bad total is caught
					// item by item.
					if(i<Integer.parseInt(tehdadhonsor[selectedDaste]))
						if(noadd==0){
							mListItems.add(mNames[i]);
							ezafe++;
						}	
					}catch(Exception e){
						
					}
				}
				if(noadd==0){
				start=start+10;
				end=end+10;
				}
				}
				
				// Tail case: fewer than 10 remain, so it adds up to line, and those parses of the
				// total are not wrapped in a try.
				if(line-ezafe<10){	
					for(int i=start;i<line;i++){
						if(i<Integer.parseInt(tehdadhonsor[selectedDaste]))
							if(noadd==0){
								mListItems.add(mNames[i]);
								ezafe++;
						}
					}
					if(noadd==0){
					start=start+10;
					end=end+10;
					}
				}
			}
				
			}
			
			return null;
		}

		/**
		 * Ends the list's load-more state, redraws the rows with the appended items and hides the
		 * footer spinner.
		 */
		@Override
		protected void onPostExecute(Void result) {
			
			 ((LoadMoreListView) view1).onLoadMoreComplete();

		        adapter.notifyDataSetChanged();

		        loadmore.setVisibility(View.INVISIBLE);
			super.onPostExecute(result);
		}

		@Override
		protected void onCancelled() {
			// Notify the loading more operation has finished
			((LoadMoreListView) view1).onLoadMoreComplete();
		}
		
	}
	
	
	/**
	 * Adapter whose items are only indices. getView takes the position and reads title, time,
	 * price, flag and image name from the arrays of the current selectedDaste.
	 */
	public class LazyImageLoadAdapter extends BaseAdapter implements
	View.OnClickListener {
private LayoutInflater inflater = null;

/**
 * owner supplies the layout inflater; list2 is the same list that LoadDataTask appends to, so
 * notifyDataSetChanged shows new items.
 */
public LazyImageLoadAdapter(Activity owner, LinkedList<String> list2) {
	activity = owner;
	items = list2;

	inflater = (LayoutInflater) activity
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
}

private Activity activity;

LinkedList<String> items;


public int getCount() {
	return items.size();
}

/**
 * The position itself serves as the item; no data is stored in the item.
 */
public Object getItem(int position) {
	return position;
}

public long getItemId(int position) {
	return position;
}

@Override
public void onClick(View v) {
	
}
	

		/**
		 * Reuses the row and its holder when convertView is given, otherwise inflates
		 * Splash.listres. It then sizes the image, starts its download and fills the text views
		 * for this position.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View vi = convertView;
			ViewHolder holder;
			if (convertView == null) {
				vi = inflater.inflate(Splash.listres, null);
				holder = new ViewHolder();
				holder.list1image = (ImageView) vi.findViewById(R.id.list1image);
				holder.honvan = (TextView) vi.findViewById(R.id.honvan);
				holder.time = (TextView) vi.findViewById(R.id.time);
				holder.ghimat = (TextView) vi.findViewById(R.id.ghimat);
				holder.montasher = (ImageView) vi.findViewById(R.id.montasher);
				vi.setTag(holder);
			} else
				holder = (ViewHolder) vi.getTag();
			// Image side comes from the shorter screen side. Splash.res 0 gives side / 2.8 - 5,
			// e.g. 1080 / 2.8 - 5 = 380 pixels; Splash.res 1 gives side - 25, e.g. 1055.
			ViewGroup.LayoutParams params0 = holder.list1image
					.getLayoutParams();
			displaywidth = displaymetrics.widthPixels;
			displayhigh = displaymetrics.heightPixels;
			if (displayhigh >= displaywidth) {
				if (Splash.res == 0){
				params0.height = (int) (displaywidth / 2.8 - 5);
				params0.width = (int) (displaywidth / 2.8 - 5);
				}
				if (Splash.res == 1){
				params0.height = displaywidth - 25;
				params0.width = displaywidth - 25;
				}
			}
			if (displayhigh < displaywidth) {
				if (Splash.res == 0){
				params0.height = (int) (displayhigh / 2.8 - 5);
				params0.width = (int) (displayhigh / 2.8 - 5);
				}
				if (Splash.res == 1){
				params0.height = displayhigh - 25;
				params0.width = displayhigh - 25;
				}
			}
			// Categories 6 and 8 use half the screen width in small mode instead, e.g. 1080 / 2 -
			// 5 = 535 pixels.
			if(avali.selectedDaste==6){
			if (Splash.res == 0){
				params0.height = displaywidth / 2 - 5;
				params0.width = displaywidth / 2 - 5;
				}
			}
			if(avali.selectedDaste==8){
			if (Splash.res == 0){
				params0.height = displaywidth / 2 - 5;
				params0.width = displaywidth / 2 - 5;
				}
			}
			holder.list1image.setLayoutParams(params0);
			image = holder.list1image;
			// Placeholder first, since reused rows still hold the previous row's image until the
			// loader replaces it.
			image.setImageResource(R.drawable.download);
			// image file name is the stored name with tabs removed
			try {
				// Image address: imageadress + "daste<N>/" + name without tabs + "k.jpg". Example:
				// name "ab\tc" in category 2 gives daste2/abck.jpg under imageadress.
				if(selectedDaste==0){
				temp2 = "";
				for (int j = 0; j < axnameD0[position].length(); j++) {
					try {
						temp1 = axnameD0[position].charAt(j);
					} catch (Exception e) {
					}
					if (temp1 != '	')
						temp2 = temp2 + temp1;
				}
				imageLoader.DisplayImage(imageadress + "daste"+selectedDaste+"/"+temp2 + "k.jpg", image);
				}
				// Categories 1 to 8 build the same address from their own axname array.
				if(selectedDaste==1){
					temp2 = "";
					for (int j = 0; j < axnameD1[position].length(); j++) {
						try {
							temp1 = axnameD1[position].charAt(j);
						} catch (Exception e) {
						}
						if (temp1 != '	')
							temp2 = temp2 + temp1;
					}
					imageLoader.DisplayImage(imageadress + "daste"+selectedDaste+"/"+temp2 + "k.jpg", image);
					}
				if(selectedDaste==2){
					temp2 = "";
					for (int j = 0; j < axnameD2[position].length(); j++) {
						try {
							temp1 = axnameD2[position].charAt(j);
						} catch (Exception e) {
						}
						if (temp1 != '	')
							temp2 = temp2 + temp1;
					}
					imageLoader.DisplayImage(imageadress + "daste"+selectedDaste+"/"+temp2 + "k.jpg", image);
					}
				if(selectedDaste==3){
					temp2 = "";
					for (int j = 0; j < axnameD3[position].length(); j++) {
						try {
							temp1 = axnameD3[position].charAt(j);
						} catch (Exception e) {
						}
						if (temp1 != '	')
							temp2 = temp2 + temp1;
					}
					imageLoader.DisplayImage(imageadress + "daste"+selectedDaste+"/"+temp2 + "k.jpg", image);
					}
				if(selectedDaste==4){
					temp2 = "";
					for (int j = 0; j < axnameD4[position].length(); j++) {
						try {
							temp1 = axnameD4[position].charAt(j);
						} catch (Exception e) {
						}
						if (temp1 != '	')
							temp2 = temp2 + temp1;
					}
					imageLoader.DisplayImage(imageadress + "daste"+selectedDaste+"/"+temp2 + "k.jpg", image);
					}
				if(selectedDaste==5){
					temp2 = "";
					for (int j = 0; j < axnameD5[position].length(); j++) {
						try {
							temp1 = axnameD5[position].charAt(j);
						} catch (Exception e) {
						}
						if (temp1 != '	')
							temp2 = temp2 + temp1;
					}
					imageLoader.DisplayImage(imageadress + "daste"+selectedDaste+"/"+temp2 + "k.jpg", image);
					}
				if(selectedDaste==6){
					temp2 = "";
					for (int j = 0; j < axnameD6[position].length(); j++) {
						try {
							temp1 = axnameD6[position].charAt(j);
						} catch (Exception e) {
						}
						if (temp1 != '	')
							temp2 = temp2 + temp1;
					}
					imageLoader.DisplayImage(imageadress + "daste"+selectedDaste+"/"+temp2 + "k.jpg", image);
					}
				if(selectedDaste==7){
					temp2 = "";
					for (int j = 0; j < axnameD7[position].length(); j++) {
						try {
							temp1 = axnameD7[position].charAt(j);
						} catch (Exception e) {
						}
						if (temp1 != '	')
							temp2 = temp2 + temp1;
					}
					imageLoader.DisplayImage(imageadress + "daste"+selectedDaste+"/"+temp2 + "k.jpg", image);
					}
				if(selectedDaste==8){
					temp2 = "";
					for (int j = 0; j < axnameD8[position].length(); j++) {
						try {
							temp1 = axnameD8[position].charAt(j);
						} catch (Exception e) {
						}
						if (temp1 != '	')
							temp2 = temp2 + temp1;
					}
					imageLoader.DisplayImage(imageadress + "daste"+selectedDaste+"/"+temp2 + "k.jpg", image);
					}
				} catch (Exception e) {
				image.setImageResource(R.drawable.download);
			}
			holder.honvan.setTypeface(face3);
			holder.time.setTypeface(face4);
			holder.ghimat.setTypeface(face4);
			// The marker is hidden by default because views are reused. It is shown only in
			// Splash.dname1 mode for entries equal to "1".
			holder.montasher.setVisibility(View.INVISIBLE);
			// price gets a comma every three digits: reversed with separators, then reversed back
			try {
				if(selectedDaste==0){
					if (Splash.dname1 == 1)
				{
					if (entD0[position].compareTo("1") == 0)
						holder.montasher.setVisibility(View.VISIBLE);
				}
				holder.honvan.setText(honvanD0[position]);
				holder.time.setText(timeD0[position]);
				temp2 = "";
				temp3 = "";
				j = 0;
				// Example: "1250000" read backwards gives "000,052,1", with a comma after every
				// third digit except the last one. Reading it back gives "1,250,000".
				for (i = 0; i < ghimatD0[position].length(); i++) {
					temp1 = ghimatD0[position].charAt(ghimatD0[position]
							.length() - 1 - i);
					temp2 = temp2 + temp1;
					j++;
					if (j == 3)
						if (i != ghimatD0[position].length() - 1) {
							temp2 = temp2 + ",";
							j = 0;
						}
				}
				for (i = 0; i < temp2.length(); i++) {
					temp1 = temp2.charAt(temp2.length() - 1 - i);
					temp3 = temp3 + temp1;
				}
				// The currency suffix is appended even to an empty price; the check after the
				// branches collapses such rows.
				holder.ghimat.setText(temp3 + " تومان");
			}
			// Categories 1 to 8 repeat the marker, title, time and price formatting with their own
			// arrays.
			if(selectedDaste==1){
				if (Splash.dname1 == 1)
			{
				if (entD1[position].compareTo("1") == 0)
					holder.montasher.setVisibility(View.VISIBLE);
			}
			holder.honvan.setText(honvanD1[position]);
			holder.time.setText(timeD1[position]);
			temp2 = "";
			temp3 = "";
			j = 0;
			for (i = 0; i < ghimatD1[position].length(); i++) {
				temp1 = ghimatD1[position].charAt(ghimatD1[position]
						.length() - 1 - i);
				temp2 = temp2 + temp1;
				j++;
				if (j == 3)
					if (i != ghimatD1[position].length() - 1) {
						temp2 = temp2 + ",";
						j = 0;
					}
			}
			for (i = 0; i < temp2.length(); i++) {
				temp1 = temp2.charAt(temp2.length() - 1 - i);
				temp3 = temp3 + temp1;
			}
			holder.ghimat.setText(temp3 + " تومان");
		}
		if(selectedDaste==2){
			if (Splash.dname1 == 1)
		{
			if (entD2[position].compareTo("1") == 0)
				holder.montasher.setVisibility(View.VISIBLE);
		}
		holder.honvan.setText(honvanD2[position]);
		holder.time.setText(timeD2[position]);
		temp2 = "";
		temp3 = "";
		j = 0;
		for (i = 0; i < ghimatD2[position].length(); i++) {
			temp1 = ghimatD2[position].charAt(ghimatD2[position]
					.length() - 1 - i);
			temp2 = temp2 + temp1;
			j++;
			if (j == 3)
				if (i != ghimatD2[position].length() - 1) {
					temp2 = temp2 + ",";
					j = 0;
				}
		}
		for (i = 0; i < temp2.length(); i++) {
			temp1 = temp2.charAt(temp2.length() - 1 - i);
			temp3 = temp3 + temp1;
		}
		holder.ghimat.setText(temp3 + " تومان");
	}
	if(selectedDaste==3){
		if (Splash.dname1 == 1)
	{
		if (entD3[position].compareTo("1") == 0)
			holder.montasher.setVisibility(View.VISIBLE);
	}
	holder.honvan.setText(honvanD3[position]);
	holder.time.setText(timeD3[position]);
	temp2 = "";
	temp3 = "";
	j = 0;
	for (i = 0; i < ghimatD3[position].length(); i++) {
		temp1 = ghimatD3[position].charAt(ghimatD3[position]
				.length() - 1 - i);
		temp2 = temp2 + temp1;
		j++;
		if (j == 3)
			if (i != ghimatD3[position].length() - 1) {
				temp2 = temp2 + ",";
				j = 0;
			}
	}
	for (i = 0; i < temp2.length(); i++) {
		temp1 = temp2.charAt(temp2.length() - 1 - i);
		temp3 = temp3 + temp1;
	}
	holder.ghimat.setText(temp3 + " تومان");
}
if(selectedDaste==4){
	if (Splash.dname1 == 1)
{
	if (entD4[position].compareTo("1") == 0)
		holder.montasher.setVisibility(View.VISIBLE);
}
holder.honvan.setText(honvanD4[position]);
holder.time.setText(timeD4[position]);
temp2 = "";
temp3 = "";
j = 0;
for (i = 0; i < ghimatD4[position].length(); i++) {
	temp1 = ghimatD4[position].charAt(ghimatD4[position]
			.length() - 1 - i);
	temp2 = temp2 + temp1;
	j++;
	if (j == 3)
		if (i != ghimatD4[position].length() - 1) {
			temp2 = temp2 + ",";
			j = 0;
		}
}
for (i = 0; i < temp2.length(); i++) {
	temp1 = temp2.charAt(temp2.length() - 1 - i);
	temp3 = temp3 + temp1;
}
holder.ghimat.setText(temp3 + " تومان");
}
if(selectedDaste==5){
	if (Splash.dname1 == 1)
{
	if (entD5[position].compareTo("1") == 0)
		holder.montasher.setVisibility(View.VISIBLE);
}
holder.honvan.setText(honvanD5[position]);
holder.time.setText(timeD5[position]);
temp2 = "";
temp3 = "";
j = 0;
for (i = 0; i < ghimatD5[position].length(); i++) {
	temp1 = ghimatD5[position].charAt(ghimatD5[position]
			.length() - 1 - i);
	temp2 = temp2 + temp1;
	j++;
	if (j == 3)
		if (i != ghimatD5[position].length() - 1) {
			temp2 = temp2 + ",";
			j = 0;
		}
}
for (i = 0; i < temp2.length(); i++) {
	temp1 = temp2.charAt(temp2.length() - 1 - i);
	temp3 = temp3 + temp1;
}
holder.ghimat.setText(temp3 + " تومان");
}
if(selectedDaste==6){
	if (Splash.dname1 == 1)
{
	if (entD6[position].compareTo("1") == 0)
		holder.montasher.setVisibility(View.VISIBLE);
}
holder.honvan.setText(honvanD6[position]);
holder.time.setText(timeD6[position]);
temp2 = "";
temp3 = "";
j = 0;
for (i = 0; i < ghimatD6[position].length(); i++) {
	temp1 = ghimatD6[position].charAt(ghimatD6[position]
			.length() - 1 - i);
	temp2 = temp2 + temp1;
	j++;
	if (j == 3)
		if (i != ghimatD6[position].length() - 1) {
			temp2 = temp2 + ",";
			j = 0;
		}
}
for (i = 0; i < temp2.length(); i++) {
	temp1 = temp2.charAt(temp2.length() - 1 - i);
	temp3 = temp3 + temp1;
}
holder.ghimat.setText(temp3 + " تومان");
}
if(selectedDaste==7){
	if (Splash.dname1 == 1)
{
	if (entD7[position].compareTo("1") == 0)
		holder.montasher.setVisibility(View.VISIBLE);
}
holder.honvan.setText(honvanD7[position]);
holder.time.setText(timeD7[position]);
temp2 = "";
temp3 = "";
j = 0;
for (i = 0; i < ghimatD7[position].length(); i++) {
	temp1 = ghimatD7[position].charAt(ghimatD7[position]
			.length() - 1 - i);
	temp2 = temp2 + temp1;
	j++;
	if (j == 3)
		if (i != ghimatD7[position].length() - 1) {
			temp2 = temp2 + ",";
			j = 0;
		}
}
for (i = 0; i < temp2.length(); i++) {
	temp1 = temp2.charAt(temp2.length() - 1 - i);
	temp3 = temp3 + temp1;
}
holder.ghimat.setText(temp3 + " تومان");
}
if(selectedDaste==8){
	if (Splash.dname1 == 1)
{
	if (entD8[position].compareTo("1") == 0)
		holder.montasher.setVisibility(View.VISIBLE);
}
holder.honvan.setText(honvanD8[position]);
holder.time.setText(timeD8[position]);
temp2 = "";
temp3 = "";
j = 0;
for (i = 0; i < ghimatD8[position].length(); i++) {
	temp1 = ghimatD8[position].charAt(ghimatD8[position]
			.length() - 1 - i);
	temp2 = temp2 + temp1;
	j++;
	if (j == 3)
		if (i != ghimatD8[position].length() - 1) {
			temp2 = temp2 + ",";
			j = 0;
		}
}
for (i = 0; i < temp2.length(); i++) {
	temp1 = temp2.charAt(temp2.length() - 1 - i);
	temp3 = temp3 + temp1;
}
holder.ghimat.setText(temp3 + " تومان");
}
			} catch (Exception e) {
			}
			// hide the price line when the price is empty or zero
			if (holder.ghimat.getText().toString()
					.compareTo(" تومان") != 0
					&& holder.ghimat.getText().toString()
						.compareTo("0 تومان") != 0) {
					// A real price shows at its natural height, reset each time because a reused
					// row may have been collapsed.
					ViewGroup.LayoutParams params1 = holder.ghimat
							.getLayoutParams();
					params1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
					holder.ghimat.setLayoutParams(params1);
				} else {
					// An empty or zero price collapses the view to zero height.
					holder.ghimat.setText("");
					ViewGroup.LayoutParams params1 = holder.ghimat
							.getLayoutParams();
					params1.height = 0;
					holder.ghimat.setLayoutParams(params1);
				}
			return vi;
		}

		/**
		 * Row views found once at inflation and kept in the row's tag, so reuse skips
		 * findViewById.
		 */
		public class ViewHolder {
			public ImageView list1image;
			public TextView honvan;
			public TextView time;
			public TextView ghimat;
			public ImageView montasher;
	}
	}

    /**
     * Has no background work; its onPostExecute builds the first page of the list on the UI thread
     * and installs the load-more listener.
     */
    class existURL extends AsyncTask<String, String, String> {

        @Override
        public String doInBackground(String... f_url) {

            return null;
        }
        /**
         * After completing background task **
         * */
        @Override
        protected void onPostExecute(String file_url) {
            // Totals under 18 lower line to the total; an unparsable total leaves line as it is.
            try {
                if(Integer.parseInt(tehdadhonsor[selectedDaste])<18)
                    line = Integer.parseInt(tehdadhonsor[selectedDaste]);
            }
            catch (Exception ex)
            {

            }
            // Item strings are just the indices "0" to line - 1.
            for (i = 0; i < line; i++) {
                mNames[i]=""+i;
            }
            ezafe = 0;
            // A new list replaces the old items, so each call starts the list afresh.
            mListItems = new LinkedList<String>();
            if (line <10 )
            {
                for (i = 0; i < line; i++) {
                    mListItems.add(mNames[i]);
                }
            }
            if (line < 20 && line>=10) {
                for (i = 0; i < line; i++) {
                    mListItems.add(mNames[i]);
                }
            }
            if (line >= 20)
            {
                for (i = 0; i < 18 ; i++) {
                    mListItems.add(mNames[i]);
                    ezafe++;
                }
            }
            // The new adapter shares mListItems with LoadDataTask, which appends to it later.
            adapter = new LazyImageLoadAdapter(avali.this, mListItems);
            list1.setAdapter(adapter);
            progressdaste.setVisibility(View.INVISIBLE);
            // The list is a LoadMoreListView; view1 keeps it for LoadDataTask's completion
            // callbacks.
            view1 = list1;
            ((LoadMoreListView) view1)
                    .setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
                        // Called when the list reaches its end: raises line by 10 unless paging is
                        // paused, refreshes connectivity, asks the server for the page at offset
                        // start when online, and runs LoadDataTask to append rows.
                        @Override
                        public void onLoadMore() {
                            loadmore.setVisibility(View.VISIBLE);
                            if (noadd == 0)
                            {
                                lineold = line;
                                line = lineold + 10;
                            }
                            // The previous state is kept so a drop from online to offline can be
                            // detected below.
                            connectastP = connectast;
                            ConnectivityManager mm = (ConnectivityManager) avali.this.getSystemService(Context.CONNECTIVITY_SERVICE);
                            NetworkInfo n1 = mm.getActiveNetworkInfo();
                            boolean currentlyConnected = n1 != null && n1.isConnected() && n1.isAvailable();
                            if (currentlyConnected)
                            {
                                connectast = 1;
                            }
                            else
                            {
                                connectast = 0;
                            }

                            for (i = lineold; i < line; i++) {
                                mNames[i]=""+i;
                            }

                            // tekrloadmore 1 makes readdasste append after lineold and keep the
                            // stored total; refresh 0 gives this page its own three retries.
                            tekrloadmore = 1;
                            refresh = 0;
                            if (connectast == 1)
                            {
                                String category = "all";
                                readdasste readTask = new readdasste(category, "" + start);
                                readTask.execute();
                                noadd = 0;
                            }
                            if (tekrloadmore == 1) {
                                // Connection lost since the last check: LoadDataTask is told to
                                // add nothing.
                                if (connectastP == 1 && connectast == 0)
                                    noadd = 1;
                                LoadDataTask task = new LoadDataTask();
                                task.execute();
                                // Online again after a list built from the cache file (offok 1):
                                // the list is discarded and reloaded from the server's first page,
                                // and offok is cleared so this happens once.
                                if (connectast == 1 && offok == 1)
                                {

                                    list1.setAdapter(null);
                                    start = 18;
                                    end = 28;
                                    ezafe = 0;
                                    line = 0;
                                    lineold = 0;
                                    tekrloadmore = 0;
                                    String category = "all";
                                    readdasste readTask = new readdasste(category, "" + 0);
                                    readTask.execute();
                                    offok = 0;
                                }
                            }
                        }
                    });

        }
    }
    /**
     * Online loader: fetches one JSON page of posts for the current category at the given offset,
     * fills that category's arrays from index lineold, and on success builds the list and rewrites
     * the cache file.
     */
    public class readdasste extends AsyncTask<Void, Void, Boolean> {

        String category; String offset;
        // METHOD Constructor
        readdasste(String category, String offset){
            this.category=category;
            this.offset=offset;
        }

        @Override
        protected void onPreExecute() {
            // The blocking dialog appears only before the first successful load.
            if(avalibar==0)
                progress.show();
        }

        @Override
        protected Boolean doInBackground(Void... arg0) {
            // flag becomes 1 only when a page with at least one post has been parsed in full.
            int flag=0;
            HttpURLConnection urlConnection=null;
            try {
                // Address from readfromweb(category, offset). Only a 3 second connect timeout is
                // set, so reads use the default timeout.
                URL url = new URL(readfromweb(category,offset));
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setConnectTimeout(3000);
                int responseCode = urlConnection.getResponseCode();

                if(responseCode == HttpURLConnection.HTTP_OK){
                    BufferedReader in=new BufferedReader(new InputStreamReader(urlConnection.getInputStream(),"UTF-8"));
                    if(in != null){

                        StringBuilder strBuilder = new StringBuilder();
                        // Reads one UTF-16 unit at a time; each value from the reader fits in one
                        // char, so list[0] is that unit.
                        int ch; char list[];
                        while((ch = in.read()) != -1){
                            list=Character.toChars(ch);
                            strBuilder.append(list[0]);
                        }
                        String response1 = strBuilder.toString();
                        Log.d("Server response:", response1);
                        // Expects an object with a "posts" array whose posts carry id, honvan,
                        // time, ghimat and axname, "count" in the first post, and "tayedyes" in
                        // Splash.dname1 mode. A missing key throws JSONException, and the read
                        // counts as failed.
                        JSONObject json = new JSONObject(response1);
                        JSONArray posts = json.getJSONArray("posts");

                        dataline0=posts.length();
                        // First load: line becomes the page size and writing starts at index 0. On
                        // extra pages line and lineold keep the values set by onLoadMore.
                        if(tekrloadmore==0){
                            line=dataline0; lineold=0;}

                        for (int i = 0; i<dataline0; i++) {
                            // Only the branch for the current category runs, so other categories'
                            // arrays keep their contents.
                            if (selectedDaste == 0) {

                                // The category total is taken from the first post only on a first
                                // load; extra pages keep it.
                                if(tekrloadmore==0){
                                    tehdadhonsor[0]=posts.getJSONObject(0).getString("count").toString();}

                                // Writes after earlier pages. Example: an extra page with lineold
                                // 28 puts its post 0 at index 28.
                                postidD0[lineold+i] = posts.getJSONObject(i).getString("id").toString();
                                honvanD0[lineold+i] = posts.getJSONObject(i).getString("honvan").toString();
                                timeD0[lineold+i] = posts.getJSONObject(i).getString("time").toString();
                                ghimatD0[lineold+i] = posts.getJSONObject(i).getString("ghimat").toString();
                                axnameD0[lineold+i] = posts.getJSONObject(i).getString("axname").toString();
                                if (Splash.dname1 == 1) {
                                    entD0[lineold+i] = posts.getJSONObject(i).getString("tayedyes").toString();}
                            }

                            // Categories 1 to 8 store the same fields into their own arrays.
                            if (selectedDaste == 1) {

                                if(tekrloadmore==0) {
                                    tehdadhonsor[1] = posts.getJSONObject(0).getString("count").toString();}

                                postidD1[lineold+i] = posts.getJSONObject(i).getString("id").toString();
                                honvanD1[lineold+i] = posts.getJSONObject(i).getString("honvan").toString();
                                timeD1[lineold+i] = posts.getJSONObject(i).getString("time").toString();
                                ghimatD1[lineold+i] = posts.getJSONObject(i).getString("ghimat").toString();
                                axnameD1[lineold+i] = posts.getJSONObject(i).getString("axname").toString();
                                if (Splash.dname1 == 1) {
                                    entD1[lineold+i] = posts.getJSONObject(i).getString("tayedyes").toString();}
                            }

                            if (selectedDaste == 2) {

                                if(tekrloadmore==0) {
                                    tehdadhonsor[2] = posts.getJSONObject(0).getString("count").toString();}

                                postidD2[lineold+i] = posts.getJSONObject(i).getString("id").toString();
                                honvanD2[lineold+i] = posts.getJSONObject(i).getString("honvan").toString();
                                timeD2[lineold+i] = posts.getJSONObject(i).getString("time").toString();
                                ghimatD2[lineold+i] = posts.getJSONObject(i).getString("ghimat").toString();
                                axnameD2[lineold+i] = posts.getJSONObject(i).getString("axname").toString();
                                if (Splash.dname1 == 1) {
                                    entD2[lineold+i] = posts.getJSONObject(i).getString("tayedyes").toString();}
                            }

                            if (selectedDaste == 3) {

                                if(tekrloadmore==0) {
                                    tehdadhonsor[3] = posts.getJSONObject(0).getString("count").toString();}

                                postidD3[lineold+i] = posts.getJSONObject(i).getString("id").toString();
                                honvanD3[lineold+i] = posts.getJSONObject(i).getString("honvan").toString();
                                timeD3[lineold+i] = posts.getJSONObject(i).getString("time").toString();
                                ghimatD3[lineold+i] = posts.getJSONObject(i).getString("ghimat").toString();
                                axnameD3[lineold+i] = posts.getJSONObject(i).getString("axname").toString();
                                if (Splash.dname1 == 1) {
                                    entD3[lineold+i] = posts.getJSONObject(i).getString("tayedyes").toString();}
                            }

                            if (selectedDaste == 4) {

                                if(tekrloadmore==0) {
                                    tehdadhonsor[4] = posts.getJSONObject(0).getString("count").toString();}

                                postidD4[lineold+i] = posts.getJSONObject(i).getString("id").toString();
                                honvanD4[lineold+i] = posts.getJSONObject(i).getString("honvan").toString();
                                timeD4[lineold+i] = posts.getJSONObject(i).getString("time").toString();
                                ghimatD4[lineold+i] = posts.getJSONObject(i).getString("ghimat").toString();
                                axnameD4[lineold+i] = posts.getJSONObject(i).getString("axname").toString();
                                if (Splash.dname1 == 1) {
                                    entD4[lineold+i] = posts.getJSONObject(i).getString("tayedyes").toString();}
                            }

                            if (selectedDaste == 5) {

                                if(tekrloadmore==0) {
                                    tehdadhonsor[5] = posts.getJSONObject(0).getString("count").toString();}

                                postidD5[lineold+i] = posts.getJSONObject(i).getString("id").toString();
                                honvanD5[lineold+i] = posts.getJSONObject(i).getString("honvan").toString();
                                timeD5[lineold+i] = posts.getJSONObject(i).getString("time").toString();
                                ghimatD5[lineold+i] = posts.getJSONObject(i).getString("ghimat").toString();
                                axnameD5[lineold+i] = posts.getJSONObject(i).getString("axname").toString();
                                if (Splash.dname1 == 1) {
                                    entD5[lineold+i] = posts.getJSONObject(i).getString("tayedyes").toString();}
                            }

                            if (selectedDaste == 6) {

                                if(tekrloadmore==0){
                                    tehdadhonsor[6]=posts.getJSONObject(0).getString("count").toString();}

                                postidD6[lineold+i] = posts.getJSONObject(i).getString("id").toString();
                                honvanD6[lineold+i] = posts.getJSONObject(i).getString("honvan").toString();
                                timeD6[lineold+i] = posts.getJSONObject(i).getString("time").toString();
                                ghimatD6[lineold+i] = posts.getJSONObject(i).getString("ghimat").toString();
                                axnameD6[lineold+i] = posts.getJSONObject(i).getString("axname").toString();
                                if (Splash.dname1 == 1) {
                                    entD6[lineold+i] = posts.getJSONObject(i).getString("tayedyes").toString();}
                            }

                            if (selectedDaste == 7) {

                                if(tekrloadmore==0){
                                    tehdadhonsor[7]=posts.getJSONObject(0).getString("count").toString();}

                                postidD7[lineold+i] = posts.getJSONObject(i).getString("id").toString();
                                honvanD7[lineold+i] = posts.getJSONObject(i).getString("honvan").toString();
                                timeD7[lineold+i] = posts.getJSONObject(i).getString("time").toString();
                                ghimatD7[lineold+i] = posts.getJSONObject(i).getString("ghimat").toString();
                                axnameD7[lineold+i] = posts.getJSONObject(i).getString("axname").toString();
                                if (Splash.dname1 == 1) {
                                    entD7[lineold+i] = posts.getJSONObject(i).getString("tayedyes").toString();
                                }
                            }

                            if (selectedDaste == 8) {
                                if(tekrloadmore==0){
                                    tehdadhonsor[8]=posts.getJSONObject(0).getString("count").toString();}

                                postidD8[lineold+i] = posts.getJSONObject(i).getString("id").toString();
                                honvanD8[lineold+i] = posts.getJSONObject(i).getString("honvan").toString();
                                timeD8[lineold+i] = posts.getJSONObject(i).getString("time").toString();
                                ghimatD8[lineold+i] = posts.getJSONObject(i).getString("ghimat").toString();
                                axnameD8[lineold+i] = posts.getJSONObject(i).getString("axname").toString();
                                if (Splash.dname1 == 1) {
                                    entD8[lineold+i] = posts.getJSONObject(i).getString("tayedyes").toString();
                                }
                            }

                        }

                        // An empty posts array leaves flag 0, so an empty page is handled as a
                        // failure and may be retried.
                        if(dataline0 >= 1)
                            flag=1;
                        urlConnection.disconnect();
                    }
                    urlConnection.disconnect();
                    in.close();
                }
            }
            catch(MalformedURLException error) {}
            catch (IOException error) {}
            catch(JSONException error) {}
            finally {
                urlConnection.disconnect();
            }

            return (flag==1 ? true : false);
        }

        /**
         * Runs on the UI thread. A failure on a first load is retried at offset 0 while refresh is
         * below 3, giving four attempts in all. When the last one also fails with no data, the
         * error text and the refresh button appear.
         */
        @SuppressWarnings("deprecation")
        @Override
        protected void onPostExecute(Boolean result) {

            if(!result) {
            // The error screen appears only when refresh has reached 3 on a first load with
            // nothing loaded.
            if(line==0)
                if(refresh == 3 && tekrloadmore==0 ) {
                    progressdaste.setVisibility(View.INVISIBLE);
                    loadmore.setVisibility(View.INVISIBLE);
                    progress.dismiss();
                    noitem.setVisibility(View.VISIBLE);
                    noitem.setTypeface(face4);
                    noitem.setText("\ud83d\udd36 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u06cc\u0633\u062a ! \u0644\u0637\u0641\u0627 \u0628\u0627 \u06a9\u0644\u06cc\u06a9 \u0631\u0648\u06cc \u062f\u06af\u0645\u0647 \u0632\u06cc\u0631 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
                    refreshbtn.setVisibility(View.VISIBLE);
                }
            if(refresh < 3 && tekrloadmore==0){
                new readdasste("all", "0").execute();
                refresh=refresh+1;
            }
            // A failed or empty extra page is requested again at offset start, up to three times
            // like a first load.
            if(tekrloadmore==1 && refresh < 3) {
                new readdasste("all", start + "").execute();
                refresh=refresh+1;
            }
        }

            // Success: the error views are hidden and the blocking dialog closes the first time.
            if(result && line>0)
            {
                refreshbtn.setVisibility(View.INVISIBLE);
                noitem.setVisibility(View.INVISIBLE);
            if(avalibar==0) {
                progress.dismiss();
                avalibar=1;
            }

                // A first load rebuilds the list through existURL; extra pages are shown by
                // LoadDataTask instead.
                if(tekrloadmore==0)
                { new existURL().execute(""); }

            // The current category's cache file is rewritten with its first line records, capped
            // by the category total, so the offline path shows the same data later.
            if (selectedDaste == 0)
                generateNoteOnSDF1("daste" + selectedDaste + ".txt", postidD0, honvanD0, timeD0, ghimatD0, axnameD0,line);
            if (selectedDaste == 1)
                generateNoteOnSDF1("daste" + selectedDaste + ".txt", postidD1, honvanD1, timeD1, ghimatD1, axnameD1,line);
            if (selectedDaste == 2)
                generateNoteOnSDF1("daste" + selectedDaste + ".txt", postidD2, honvanD2, timeD2, ghimatD2, axnameD2,line);
            if (selectedDaste == 3)
                generateNoteOnSDF1("daste" + selectedDaste + ".txt", postidD3, honvanD3, timeD3, ghimatD3, axnameD3,line);
            if (selectedDaste == 4)
                generateNoteOnSDF1("daste" + selectedDaste + ".txt", postidD4, honvanD4, timeD4, ghimatD4, axnameD4,line);
            if (selectedDaste == 5)
                generateNoteOnSDF1("daste" + selectedDaste + ".txt", postidD5, honvanD5, timeD5, ghimatD5, axnameD5,line);
            if (selectedDaste == 6)
                generateNoteOnSDF1("daste" + selectedDaste + ".txt", postidD6, honvanD6, timeD6, ghimatD6, axnameD6,line);
            if (selectedDaste == 7)
                generateNoteOnSDF1("daste" + selectedDaste + ".txt", postidD7, honvanD7, timeD7, ghimatD7, axnameD7,line);
            if (selectedDaste == 8)
                generateNoteOnSDF1("daste" + selectedDaste + ".txt", postidD8, honvanD8, timeD8, ghimatD8, axnameD8,line);

            }

        }
    }
}
