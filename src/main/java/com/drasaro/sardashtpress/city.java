package com.drasaro.sardashtpress;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import java.io.File;

public class city extends Activity {
	private Context mContext;
	ScrollView start1;
    public ImageLoaderlist imageLoader;
    /**
     * Static fields outlive any one activity instance and live as long as the process. A recreated
     * activity sees the values a previous instance left.
     */
    public static String[] ostan,shahrE,shahrF,rastenames;
	/**
	 * This holds the same string as the package name.
	 */
	public static String nbarname="com.drasaro.sardashtpress";
	public static int bazaar=0,candoe=0,mykete=0,tafgaapk=0,googleE=0,hamppy=0 ; 
	RelativeLayout p55,pager,r223,r6,r9,re,ss2 ;
	String[] adress ;
	String[] tablightxt;
	String tablightxt1 ;
	int displaywidth,displayheigh,size,sizex ; public static String cityselectet = "" ;
	String temp3 = "" ,username1="" ; int deleteitem = 0 ;
	TextView text1daste,text2daste,text3daste,text4daste,text5daste,tablightxt2,
			mojaveztxt,tozihtxt,tozihtxt1,roj0,roj1,
			roj2,updatetxt,shahrtxt,allcitytxt;
	Button b1,b111,b1a,mojavezback,citychangedialog,
			b2,mojavezok,b222,b3;
	EditText mojavezcode;
	int j,i,Daste =0,tehdadasli=0,tehdadasli1=0,refresh=0,position=0;
	public static ViewFlipper mViewFlipper;
	ImageView menu,btn77,btn99,charkhan,img1,img2,img3,img4,img5,img6,sendaxx,search_2,
			sendmatlab,sendniaz,axv1,axv2,image,axtt,favorite,b22;
	String imageadressSlider ; public static String imageadress="" ;
	public static String codeverod1=""  ;
	Dialog khoroj1,mojavez,khata,panelmodir;
	File startapp,mFile1,mFile2,mFile3;
	// minimum swipe distance and fling velocity for the view flippers
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	/**
	 * Both detectors are built when the instance is constructed, before onCreate, so they use the
	 * listener-only constructor. Each one gets its own listener, which keeps the two flippers'
	 * swipes apart.
	 */
	private final GestureDetector detector = new GestureDetector(new SwipeGestureDetector());
	private final GestureDetector detector2 = new GestureDetector(new SwipeGestureDetector2());
	String str,str1;
    public static int ostaneentekhabi=0,cityeentekhabi=0,froshgahtekhabi=0;
	private ProgressDialog progress;
	public static ViewFlipper mViewFlipper2;
	Typeface face,face1,face2,face3,face4,face0;
	private android.view.animation.Animation.AnimationListener mAnimationListener;
	int linefile = 1,linefile1 = 0,connectast = 0,dataline0 = 0 ;
	public static int starter; String cityurl="" ;public ImageLoader imageLoader1;
	String[] codeverod;
    String[] citiesfa,citiesfa1,citiesfa2,citiesen,tehdadDaste;
	DisplayMetrics displaymetrics;
	/**
	 * These grids are fixed at 100 by 100, and the four below match that size. Both indexes must
	 * stay below 100. Each starts as 10,000 null references until it is filled.
	 */
	String[][] postidD0 = new String[100][100];
	String[][] honvanD0 = new String[100][100];
	String[][] timeD0 = new String[100][100];
	String[][] ghimatD0 = new String[100][100];
	String[][] axnameD0 = new String[100][100];
	String[] dastenames0;
	String[] dastenames1;
	String[] dastenames2;
	String[] dastenames3;
	String[] dastenames4;
	String[] dastenames5;
	String[] dastenames6;
	String[] dastenames7;
	String[] dastenames8;
	String[] weburl,raste0,raste1,raste2;
	public static int hide1=0;

}
