package com.drasaro.sardashtpress;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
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
import android.widget.Toast;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.Random;

public class avali extends Activity implements SimpleGestureFilter.SimpleGestureListener
{
	TextView noitem;
	private SimpleGestureFilter detector;
	public static int selectedDaste = 0;
	public static int searchast = 0;
	Typeface face, face2, face3, face4, face5;
	ListView list1;
	ImageView menubtn;
	ImageButton refreshbtn;
	Dialog khoroj2;
	TextView roj0, roj1;
	Button b1, b2, b3, back22;
	int displaywidth, displayhigh;
	Dialog send, mojavez;
	Button khabarok, axok, adok, niazok, citychangedialog;
	EditText mojavezcode;
	ImageView search_2, favorite_2, reschange, favoite1;
	ImageView citychange;
	Button mojavezok, mojavezback;
	ProgressBar progressdaste, loadmore;
	RelativeLayout rel1;
	DisplayMetrics displaymetrics;
	HorizontalScrollView ScrollView1;
	ImageView add, add2;
	TabHost tabHost;
	TabWidget tww;
	String temp2;
	String nbarname = "com.drasaro.sardashtpress";
	int tehdadDaste = Integer.parseInt(Splash.tehdadDaste1);
	int scrolltouched = 0;
	int fazayekhali = 0;
	int i;
	TextView sendtxt, sendtxt0;
	TextView webadress, mojaveztxt;
	int connectast = 0;
	int shroh = 0;
	String str = "";
	char temp1 = 'N';

	int ezafe;
	int line = 0;
	int lineold = 0;
	int start = 18;
	int end = 28;
	int tekrloadmore = 0;
	public static Activity avaliactivity;
	int refresh = 0;
	Dialog favkardan;
	String favoritestr = "";

	public ImageLoaderlistk imageLoader;

	private ProgressDialog progress;
	private ProgressDialog progressoff;

	private LinkedList<String> mListItems;

	LazyImageLoadAdapter adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.avali);

		avaliactivity = this;
		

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
		refreshbtn.setVisibility(View.INVISIBLE);
		
		detector = new SimpleGestureFilter(this, this);

		webadress.setTypeface(face);

		webadress.setText("www." + Splash.weburl1);

		if (Splash.weburl1.compareTo("") == 0) {
			webadress.setText("www.localnews.example");
		}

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
				finish();
			}
		});

		menubtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new3);
				menubtn.startAnimation(animation);

				Intent runlist1 = new Intent(avali.this, menu.class);
				Bundle bundle = new Bundle();
				runlist1.putExtras(bundle);
				startActivity(runlist1);

			}
		});

		if (Integer.parseInt(Splash.tehdadDaste1) >= 1) {

			tabHost = (TabHost) findViewById(R.id.tabHost);
			tabHost.setup();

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

		if (android.os.Build.VERSION.SDK_INT >= 11) {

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
			if (Integer.parseInt(Splash.tehdadDaste1) >= 9) {

				TabWidget tw0 = (TabWidget) tabHost.findViewById(android.R.id.tabs);
				View tabView0 = tw0.getChildTabViewAt(8);

				ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabView0
						.getLayoutParams();
				tabView0.setLayoutParams(p);

			}
		}

		if (android.os.Build.VERSION.SDK_INT < 11) {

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

		ScrollView1.setHorizontalScrollBarEnabled(false);
		tabHost.setCurrentTab(selectedDaste);
 
		try {
			View tabView = tabHost.getTabWidget().getChildAt(selectedDaste);
			TextView tv = (TextView) tabView.findViewById(android.R.id.title);
			tv.setTextColor(Color.parseColor("#fffa6e"));
		} catch (Exception e) {
		}

 
		tww = (TabWidget) tabHost.findViewById(android.R.id.tabs);

		if (android.os.Build.VERSION.SDK_INT < 11) {

			View tabView = tabHost.getTabWidget().getChildAt(selectedDaste);
			TextView tv = (TextView) tabView.findViewById(android.R.id.title);
			tv.setTextColor(Color.parseColor("#FFFFFF"));
			View tabView1 = tww.getChildTabViewAt(selectedDaste);
			tabView1.setBackgroundColor(Color.parseColor("#4D24C3"));

		}

		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			
			public void onTabChanged(String s) {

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

				if (android.os.Build.VERSION.SDK_INT >= 11) {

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

				if (android.os.Build.VERSION.SDK_INT < 11) {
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

				try {
					PlayAnim(
							tabHost.getTabWidget().getChildAt(selectedDaste),
							getBaseContext(), R.anim.blink2, 100);
				} catch (Exception e) {
				}

				if (android.os.Build.VERSION.SDK_INT >= 11) {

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

				if (android.os.Build.VERSION.SDK_INT < 11) {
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
				
				 
				ConnectivityManager mm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo n1 = mm.getActiveNetworkInfo();
				if ((n1 != null) && n1.isConnected() && n1.isAvailable())
					connectast = 1;
				else
					connectast = 0;

				if (connectast == 1) {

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

				if (connectast == 0) {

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
 
					new readfiles()
							.execute("");

					refreshbtn.setVisibility(View.INVISIBLE);

					
				}

			}

		});

		ScrollView1.post(new Runnable() {
			public void run() {

				if (android.os.Build.VERSION.SDK_INT >= 11) {

					fazayekhali = 0;
					i = 0;
					while (i < Integer.parseInt(Splash.tehdadDaste1)) {

						fazayekhali += tabHost.getTabWidget().getChildAt(i)
								.getMeasuredWidth();

						i++;
					}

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

				if (android.os.Build.VERSION.SDK_INT <= 11) {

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

				if (android.os.Build.VERSION.SDK_INT > 11) {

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

		ScrollView1.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				scrolltouched = 1;

				return false;
			}

		});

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

		displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		displaywidth = displaymetrics.widthPixels;
		displayhigh = displaymetrics.heightPixels;

		float densityy = displaymetrics.density;

		int dpHeightInPx = (int) (displaywidth / densityy);

		int fontyy = dpHeightInPx / 100;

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

		reschange.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				reschange.startAnimation(animation);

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

		if (menu.themlist == 1) {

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

				Random rand = new Random();
				int n = rand.nextInt(999999) + 1;
				int m = rand.nextInt(999999) + 1;
				String codekal = n + "." + city.codeverod1 + "a" + m;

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

				for (pos = shroh; pos > -1; pos++) {

					temp1 = str.charAt(pos);

					if (temp1 == ';') {

						shroh = pos;

						break;

					}

				}

				String code = "";

				for (pos = shroh + 1; pos > -1; pos++) {

					temp1 = str.charAt(pos);

					if (temp1 == '.') {

						shroh = pos;

						break;

					}

					code = code + temp1;

				}

				code = "";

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

		if (city.codeverod1.compareTo("0") == 0 || Splash.ok == 1) {

			add2.setVisibility(View.VISIBLE);

		}
		add2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				add2.startAnimation(animation);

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

				generateNoteOnSDcode(

				"code.txt",

				";" + mojavezcode.getText().toString() + ";");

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

					Toast.makeText(avali.this, "کد ورود اشتباه است", 0).show();

				}

			}
		});

		mojavezback.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mojavez.dismiss();
			}
		});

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
}
