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

/**
 * Almost all data fields are static, so they outlive this instance and are shared with every other
 * instance and class that reads them.
 */
public class avali extends Activity implements SimpleGestureFilter.SimpleGestureListener{
	/**
	 * Per-instance array with a fixed capacity of 10000 entries, unlike the static arrays, which
	 * are shared.
	 */
	String[] mNames = new String[10000];
	/**
	 * These static arrays stay null until assigned elsewhere, so reading them first throws
	 * NullPointerException.
	 */
	public static String[] ImageUrl;
	public static int[] catposts;
	public static int dataline0 = 0;
	// Post data per category, one set of arrays for each category 0 to 8
	public static String[] ghimatD0 = new String[10000];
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
	 * Like the ghimat arrays, each per-category array is allocated eagerly with 10000 slots at
	 * class initialization. Any index of 10000 or more throws ArrayIndexOutOfBoundsException.
	 * Unfilled slots stay null.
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
	public static String[] honvanD0 = new String[10000];
	public static String[] honvanD1 = new String[10000];
	public static String[] honvanD2 = new String[10000];
	public static String[] honvanD3 = new String[10000];
	public static String[] honvanD4 = new String[10000];
	public static String[] honvanD5 = new String[10000];
	public static String[] honvanD6 = new String[10000];
	public static String[] honvanD7 = new String[10000];
	public static String[] honvanD8 = new String[10000];
	public static String[] timeD0 = new String[10000];
	public static String[] timeD1 = new String[10000];
	public static String[] timeD2 = new String[10000];
	public static String[] timeD3 = new String[10000];
	public static String[] timeD4 = new String[10000];
	public static String[] timeD5 = new String[10000];
	public static String[] timeD6 = new String[10000];
	public static String[] timeD7 = new String[10000];
	public static String[] timeD8 = new String[10000];
	public static String[] axnameD0 = new String[10000];
	public static String[] axnameD1 = new String[10000];
	public static String[] axnameD2 = new String[10000];
	public static String[] axnameD3 = new String[10000];
	public static String[] axnameD4 = new String[10000];
	public static String[] axnameD5 = new String[10000];
	public static String[] axnameD6 = new String[10000];
	public static String[] axnameD7 = new String[10000];
	public static String[] axnameD8 = new String[10000];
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
	 * This array holds 1000 slots, a tenth of the per-category arrays, so indexes valid there can
	 * overflow here.
	 */
	public static String[] tehdadhonsor = new String[1000];
	
	/**
	 * Built once, when the class is first initialized, from Splash.webname as it is at that
	 * moment. Later changes to Splash.webname are not picked up, and a null name becomes the text
	 * "null" in the address.
	 */
	public static String imageadress = "http://"+Splash.webname + "1.news.example/"+Splash.webname+"/" ;
	
	
	LazyImageLoadAdapter adapter;
	public static int selectedDaste = 0;
	public static int posit = 0;
	public static int searchast = 0;
	String temp3 ="";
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
	 * Parsed when each instance is constructed, before any lifecycle callback runs. A null or
	 * non-numeric Splash.tehdadDaste1 throws NumberFormatException here, so the activity cannot be
	 * created.
	 */
	int tehdadDaste = Integer.parseInt(Splash.tehdadDaste1);
	Button back22;
	TextView noitem;
	int scrolltouched = 0;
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
	int connectast = 0;
	int connectastP = 0;
	int shroh = 0;
	int linefile = 0;
	int offok = 0;
	String str = "";
	char temp1 = 'N';
	int right = 0;
	int endread = 0;
	int lineold = 0;
	int start = 18;
	int end = 28;
	int entehayelist = 0;
	int noadd = 0;
	int refresh = 0;

	public static Activity avaliactivity;
	int i, j;
	int line = 0;
	RelativeLayout rel1;

	private SimpleGestureFilter detector;
    int ezafe;
    public static int tazeha=0;

    int tekrloadmore = 0;
}
