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
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;
import java.io.UnsupportedEncodingException;
import java.util.Random;
import android.view.View.OnClickListener;
import android.widget.HorizontalScrollView;
import android.app.AlertDialog;
import android.content.res.Configuration;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ListAdapter;
import android.widget.ListView;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * Static fields outlive any single instance of this activity, and that matters because the khata
 * retry button and generateNoteOnSDnewfav finish this activity and start a new one. starter stays
 * 0 after the first instance, so the intro shows only once per process, and froshgahtekhabi and
 * codeverod1 carry the last choice over. Instance fields such as refresh, Daste, position and the
 * record arrays start fresh in the new instance.
 */
public class city extends Activity {
	/**
	 * Set to this activity in onCreate; the swipe detectors use it to load their flip animations.
	 */
	private Context mContext;
	ScrollView start1;
    /**
     * Loader for the ad banners, the post tile pictures and the category button pictures. Its
     * fileCache is also what the launch-counting cleanup in onCreate deletes ad files from.
     */
    public ImageLoaderlist imageLoader;
    /**
     * shahrF and shahrE are one-entry tables filled in onCreate. Index cityeentekhabi, set to 0
     * there, picks the header label from shahrF and the host and path prefix of cityurl from
     * shahrE.
     */
    public static String[] ostan,shahrE,shahrF,rastenames;
	/**
	 * Folder name under Android/data on external storage, used for every file this class writes,
	 * reads or deletes, such as code1.txt, code.txt, city.txt, the verod markers and the Khabar
	 * list files.
	 */
	public static String nbarname="com.drasaro.sardashtpress";
	public static int bazaar=0,candoe=0,mykete=0,tafgaapk=0,googleE=0,hamppy=0 ; 
	RelativeLayout p55,pager,r223,r6,r9,re,ss2 ;
	/**
	 * One entry per site record, filled by readcity together with codeverod, raste0..2, weburl and
	 * the name arrays. Index i in any of these arrays describes the same record, and a chosen
	 * record's entry is copied to Splash.adress.
	 */
	String[] adress ;
	String[] tablightxt;
	String tablightxt1 ;
	/**
	 * displaywidth and displayheigh are reread in addto. size and sizex take the shorter of the
	 * two so that tile sizes follow the narrow edge of the screen in either orientation.
	 */
	int displaywidth,displayheigh,size,sizex ; public static String cityselectet = "" ;
	/**
	 * queryuser1 keeps the query of the last failed readcity so that the retry button of dialog 3
	 * can rerun it. deleteitem is the record index that dialog 1 and generateNoteOnSDnewfav leave
	 * out when they rewrite the list file.
	 */
	String temp3 = "" ,queryuser1="" ; int deleteitem = 0 ;
	TextView text1daste,text2daste,text3daste,text4daste,text5daste,tablightxt2,
			mojaveztxt,tozihtxt,tozihtxt1,roj0,roj1,
			roj2,updatetxt,shahrtxt,allcitytxt;
	/**
	 * b1, b3 and b22 belong to khata, b1a and b2 to khoroj1, b111 and b222 to panelmodir, and
	 * mojavezok, mojavezback and citychangedialog to mojavez.
	 */
	Button b1,b111,b1a,mojavezback,citychangedialog,
			b2,mojavezok,b222,b3;
	EditText mojavezcode;
	/**
	 * refresh counts retries and is shared by readcity and readdasste. Daste is the site column
	 * that readdasste writes and then advances. position is the column that addto reads and is
	 * left at 0 here. i and j also serve as loop counters in addto, in the panel parsers and in
	 * generateNoteOnSDnewfav.
	 */
	int j,i,Daste =0,tehdadasli=0,tehdadasli1=0,refresh=0,position=0;
	/**
	 * Carousel of the three slider pictures img1..img3. Many handlers that leave this screen stop
	 * it and mViewFlipper2 before starting the next activity.
	 */
	public static ViewFlipper mViewFlipper;
	/**
	 * img1..img3 are the slider slides and img4..img6 the ad banners, while sendaxx, sendmatlab
	 * and sendniaz are the three send buttons. image is a cursor that every picture-loading block
	 * points at the view it is filling.
	 */
	ImageView menu,btn77,btn99,charkhan,img1,img2,img3,img4,img5,img6,sendaxx,search_2,
			sendmatlab,sendniaz,axv1,axv2,image,axtt,favorite,b22;
	/**
	 * imageadressSlider is the base URL for the slider, ad and category pictures, built in
	 * onCreate from Splash.idbanner. imageadress is rebuilt by addto for the post tile pictures of
	 * record position.
	 */
	String imageadressSlider ; public static String imageadress="" ;
	/**
	 * Access code of the currently chosen record. The click handlers copy it from codeverod and
	 * embed it in code1.txt, and the panel buttons read it back from that file to compare it with
	 * the typed code.
	 */
	public static String codeverod1=""  ;
	/**
	 * khoroj1 asks whether to quit, mojavez takes the access code, khata reports a failed fetch
	 * once the retries are used up, and panelmodir offers the two panel entries when Splash.modir
	 * is 1. All four are built once in onCreate.
	 */
	Dialog khoroj1,mojavez,khata,panelmodir;
	/**
	 * startapp marks an earlier launch and selects the intro timing. mFile1..mFile3 are the verod
	 * marker files that count launches for the ad cleanup.
	 */
	File startapp,mFile1,mFile2,mFile3;
	// minimum swipe distance and fling velocity for the view flippers
	private static final int SWIPE_MIN_DISTANCE = 120;
	/**
	 * Worked example: a swipe of 150 px at 300 px per second flips, while a 100 px swipe is
	 * ignored at any speed. Both limits apply only to the horizontal component of the fling.
	 */
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	/**
	 * Feeds touch events of mViewFlipper to SwipeGestureDetector; detector2 does the same for
	 * mViewFlipper2. Both detectors are created with the activity object, before onCreate runs.
	 */
	private final GestureDetector detector = new GestureDetector(new SwipeGestureDetector());
	private final GestureDetector detector2 = new GestureDetector(new SwipeGestureDetector2());
	String str,str1;
    /**
     * froshgahtekhabi is the index of the chosen record in the readcity arrays. cityeentekhabi
     * indexes shahrE and is set to 0 in onCreate. Both are static, so a recreated activity starts
     * with the last values.
     */
    public static int ostaneentekhabi=0,cityeentekhabi=0,froshgahtekhabi=0;
	/**
	 * Built in onCreate; setCancelable(false) blocks back and outside taps, and its negative
	 * button finishes the activity and ends the process.
	 */
	private ProgressDialog progress;
	public static ViewFlipper mViewFlipper2;
	/**
	 * Typefaces loaded from the assets font folder in onCreate. face and face1 are two Typeface
	 * objects made from the same file.
	 */
	Typeface face,face1,face2,face3,face4,face0;
	/**
	 * Assigned twice in onCreate. The fling handlers attach whatever value it holds when they run,
	 * which after onCreate is the second one, the one that reloads the three ad pictures.
	 */
	private android.view.animation.Animation.AnimationListener mAnimationListener;
	/**
	 * dataline0 holds the record count of the last fetch and acts as the success flag that both
	 * onPostExecute methods read. connectast stores the last network check, 1 for connected and 0
	 * for not. linefile1 is the number of records that dialog 1 rewrites.
	 */
	int linefile = 1,linefile1 = 0,connectast = 0,dataline0 = 0 ;
	/**
	 * When starter is 1 at onCreate, the intro panel shows and starter is reset to 0, so later
	 * instances skip it. cityurl is the site list template whose #@# slot readcityfromweb fills.
	 * imageLoader1 loads only the slider pictures.
	 */
	public static int starter; String cityurl="" ;public ImageLoader imageLoader1;
	/**
	 * Access code per record, from the JSON key codeverod; a chosen record's entry becomes
	 * codeverod1.
	 */
	String[] codeverod;
    /**
     * citiesfa and citiesen come from cityfa and cityen of each record. citiesfa2 is the name list
     * derived in readcity.onPostExecute and stays null until a fetch succeeds, which the search
     * button checks. tehdadDaste holds each record's tehdaddaste string.
     */
    String[] citiesfa,citiesfa1,citiesfa2,citiesen,tehdadDaste;
	DisplayMetrics displaymetrics;
	/**
	 * Post grid filled by readdasste. The first index is the post's place in the JSON posts array
	 * (0..99), the second is the site column Daste. addto reads rows 0..15 of column position:
	 * rows 0..7 feed the d tiles and rows 8..15 feed the w tiles.
	 */
	String[][] postidD0 = new String[100][100];
	String[][] honvanD0 = new String[100][100];
	String[][] timeD0 = new String[100][100];
	String[][] ghimatD0 = new String[100][100];
	/**
	 * axnameD0 holds each post's picture name. addto strips tab characters from it and appends
	 * .jpg to build the tile picture URL.
	 */
	String[][] axnameD0 = new String[100][100];
	/**
	 * Nine category names per record, copied to Splash.dastename0..8 and written into city.txt.
	 * Entry 0 of each also labels the category buttons in addto.
	 */
	String[] dastenames0;
	String[] dastenames1;
	String[] dastenames2;
	String[] dastenames3;
	String[] dastenames4;
	String[] dastenames5;
	String[] dastenames6;
	String[] dastenames7;
	String[] dastenames8;
	/**
	 * weburl and raste0..2 are per-record strings that are only copied to Splash when a record is
	 * chosen.
	 */
	String[] weburl,raste0,raste1,raste2;
	/**
	 * Set to 1 when the search button is pressed; nothing in this class resets it.
	 */
	public static int hide1=0;

/**
 * Builds the whole screen in one pass: the carousels and their tap targets, the launch-counting ad
 * cleanup, fonts, the optional intro panel, fixed labels, the error, exit, panel and code dialogs,
 * and then readcity. Listener bodies run only after a tap, so the ones that index the record
 * arrays may run before readcity has filled them. The slider taps wrap their body in try for that
 * reason, and the addto handlers exist only after both fetches succeeded.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.city); 
// Every slider, ad and category picture below is this base plus a fixed name such as 1.jpg,
// ad2.jpg or daste3.jpg, so the folder depends on Splash.idbanner alone.
imageadressSlider="http://portal.newsportal.example/portal/slider/"+Splash.idbanner+"/";
// imageLoader (ImageLoaderlist) serves the ads, tiles and category buttons, and imageLoader1
// (ImageLoader) serves the slider. Both receive the application context, not the activity.
imageLoader=new ImageLoaderlist(this.getApplicationContext());
imageLoader1=new ImageLoader(this.getApplicationContext());
// The post row container radifha starts collapsed to zero height; addto expands it to wrap its
// content once posts have arrived.
LinearLayout radifha=(LinearLayout)findViewById(R.id.radifha);
ViewGroup.LayoutParams params93 = radifha.getLayoutParams();
params93.height=0;
radifha.setLayoutParams(params93);
sendaxx=(ImageView)findViewById(R.id.sendaxx);
sendmatlab=(ImageView)findViewById(R.id.sendmatlab);
sendniaz=(ImageView)findViewById(R.id.sendniaz);
// The three send buttons open sendnews with Splash.xentekhab set to 1, 2 or 3. Since the Bundle
// they pass is empty, that static value is the only thing that tells the three requests apart.
sendmatlab.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		sendmatlab.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
		// Set before startActivity so the value is in place when sendnews starts.
		Splash.xentekhab=1;
		Intent runlist = new Intent(city.this,sendnews.class);
		Bundle bundle = new Bundle();
		runlist.putExtras(bundle);
		startActivity(runlist);
}
});
// Same as sendmatlab with xentekhab 2.
sendaxx.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		sendaxx.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
		Splash.xentekhab=2;
		Intent runlist = new Intent(city.this,sendnews.class);
		Bundle bundle = new Bundle();
		runlist.putExtras(bundle);
		startActivity(runlist);
}
});
// Same as sendmatlab with xentekhab 3.
sendniaz.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		sendniaz.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
		Splash.xentekhab=3;
		Intent runlist = new Intent(city.this,sendnews.class);
		Bundle bundle = new Bundle();
		runlist.putExtras(bundle);
		startActivity(runlist);
}
});
mContext = city.this;
// Slider carousel; mViewFlipper2 for the ads is looked up further down, before any tap handler can
// run.
mViewFlipper = (ViewFlipper) this.findViewById(R.id.view_flipper);
img1=(ImageView)findViewById(R.id.img1);
img2=(ImageView)findViewById(R.id.img2);
img3=(ImageView)findViewById(R.id.img3);
// Routes every touch that reaches the slider to detector and returns true, marking the event
// consumed there.
mViewFlipper.setOnTouchListener(new View.OnTouchListener() {
    @Override
    public boolean onTouch(View arg0, MotionEvent arg1) {
        detector.onTouchEvent(arg1); 
        return true;
    }
});
        
        
// Each slide first gets the download4 placeholder, then DisplayImage is asked for
// imageadressSlider plus 1.jpg, 2.jpg or 3.jpg. If DisplayImage throws, the placeholder is set
// again and onCreate carries on.
image = img1;
    
	image.setImageResource(R.drawable.download4);
	try{
		imageLoader1.DisplayImage(imageadressSlider+"1.jpg", image);
		} catch (Exception e1) {
			image.setImageResource(R.drawable.download4);
     }
    
   
	// Second slide, same steps with 2.jpg.
	image = img2;
	
	image.setImageResource(R.drawable.download4);
	try{
		imageLoader1.DisplayImage(imageadressSlider+"2.jpg", image);
		} catch (Exception e1) {
			image.setImageResource(R.drawable.download4);
   }
	
   
	image = img3;
	
	image.setImageResource(R.drawable.download4);
	try{
		imageLoader1.DisplayImage(imageadressSlider+"3.jpg", image);
		} catch (Exception e1) {
			image.setImageResource(R.drawable.download4);
   }

// A tap on any slide picks record 0 and sets avali.selectedDaste to 1, whichever slide was
// showing; img2 and img3 run the same steps. The body sits in try, so a tap before readcity has
// filled codeverod and the other arrays throws inside and is dropped without any effect beyond
// stopping the carousels.
img1.setOnClickListener(new View.OnClickListener() {

@Override
public void onClick(View arg0) {
	// mViewFlipper2 is assigned later in onCreate, which has finished before any tap arrives, so
	// it is set when this runs.
	mViewFlipper.stopFlipping();
	mViewFlipper2.stopFlipping();
   	try{
   		city.froshgahtekhabi=0;
   		city.codeverod1=codeverod[0];
		avali.selectedDaste=1;


	    // Wraps the chosen code between two random numbers from 1 to 999999 in the layout ;r1.code
	    // ar2;. Example: srand1 4821, code 77 and srand2 913 give ;4821.77a913;, and the panel
	    // parsers recover 77 from between the '.' and the following 'a'.
	    Random rand = new Random();

	    int srand1 = rand.nextInt(999999) + 1;
	    int srand2 = rand.nextInt(999999) + 1;  
		 // The random numbers contain only digits, so the '.' and 'a' markers stay unambiguous
		 // around a numeric code. A code that itself contains 'a' is cut at that letter when it is
		 // read back.
		 generateNoteOnSDcode("code1.txt",";"+srand1+"."+city.codeverod1+"a"+srand2+";");
		
		
			    File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
			    if (root.exists()) {
			        }
			    File root1 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
			    if (root1.exists()) {
			       }
			    // Removes daste0.txt to daste8.txt and service1.txt to service3.txt from the app
			    // folder before the new record is saved. Each file is deleted only if present, and
			    // the result of delete is not checked.
			    File root2 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
			    if (root2.exists()) {
			    	root2.delete();
			        }
			    File root3 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
			    if (root3.exists()) {
			    	root3.delete();
			        }
			    File root4 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
			    if (root4.exists()) {
			    	root4.delete();
			        } 
			    File root5 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
			    if (root5.exists()) {
			    	root5.delete();
			        } 
			    File root6 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
			    if (root6.exists()) {
			    	root6.delete();
			       } 
			    File root7 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
			    if (root7.exists()) {
			    	root7.delete();
			       } 
			    File root8 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
			    if (root8.exists()) {
			    	root8.delete();
			       } 
			    File root9 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
			    if (root9.exists()) {
			    	root9.delete();
			        } 
			    File root10 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
			    if (root10.exists()) {
			    	root10.delete();
			      } 
			    // The service files follow the same pattern as the daste files above.
			    File root11= new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
			    if (root11.exists()) {
			    	root11.delete();
			        } 
			    File root12= new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
			    if (root12.exists()) {
			    	root12.delete();
			          } 
			    File root13= new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
			    if (root13.exists()) {
			    	root13.delete();
			      }
	
			// city.txt gets one line of twelve fields between ';' marks: the cityfa value, the
			// cityen value, the tehdaddaste value, then the nine category names. Example for
			// cityen abc and tehdaddaste 9: ;<fa>;abc;9;<n0>;...;<n8>; followed by the newline
			// that generateNoteOnSD adds. The file is overwritten, not appended to.
			generateNoteOnSD("city.txt",";"+citiesfa[city.froshgahtekhabi]+";"+citiesen[city.froshgahtekhabi]+";"+tehdadDaste[city.froshgahtekhabi]+";"+
			dastenames0[city.froshgahtekhabi]+";"+dastenames1[city.froshgahtekhabi]+";"+dastenames2[city.froshgahtekhabi]+";"+
			dastenames3[city.froshgahtekhabi]+";"+dastenames4[city.froshgahtekhabi]+";"+
			dastenames5[city.froshgahtekhabi]+";"+dastenames6[city.froshgahtekhabi]+";"+dastenames7[city.froshgahtekhabi]+";"+
			dastenames8[city.froshgahtekhabi]+";");
   		
   		// The Intent below carries an empty Bundle, so these static fields of Splash are the only
   		// place this handler puts the chosen record.
   		Splash.webname=citiesen[city.froshgahtekhabi];
   		Splash.cityname=citiesfa[city.froshgahtekhabi];
   		Splash.tehdadDaste1=tehdadDaste[city.froshgahtekhabi];
		Splash.dastename0=dastenames0[city.froshgahtekhabi];
		Splash.dastename1=dastenames1[city.froshgahtekhabi];
		Splash.dastename2=dastenames2[city.froshgahtekhabi];
		Splash.dastename3=dastenames3[city.froshgahtekhabi];
		Splash.dastename4=dastenames4[city.froshgahtekhabi];
		Splash.dastename5=dastenames5[city.froshgahtekhabi];
		Splash.dastename6=dastenames6[city.froshgahtekhabi];
		Splash.dastename7=dastenames7[city.froshgahtekhabi];
		Splash.dastename8=dastenames8[city.froshgahtekhabi];
		// adress, raste0..2 and weburl are copied from the same index so that Splash holds one
		// consistent record.
		Splash.adress=adress[city.froshgahtekhabi];
		Splash.raste0=raste0[city.froshgahtekhabi];
		Splash.raste1=raste1[city.froshgahtekhabi];
		Splash.raste2=raste2[city.froshgahtekhabi];
   		Splash.weburl1=weburl[city.froshgahtekhabi];
   		// shahrE has a single entry and cityeentekhabi is 0, so this is always shahrE[0] here.
   		Splash.shahrE=shahrE[cityeentekhabi];   
	// Splash.modir selects the route: 0 opens avali with FLAG_ACTIVITY_CLEAR_TOP, and 1 shows
	// panelmodir, whose buttons check the access code first. Any other value does neither.
	if (Splash.modir==0){	
		Intent runlist = new Intent(city.this,avali.class);
		runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Bundle bundle = new Bundle();
		runlist.putExtras(bundle);
		startActivity(runlist);
   	}
	// panelmodir was built earlier in onCreate, before any tap can reach this line.
	if (Splash.modir==1){	
		panelmodir.show();
   	}
   	}catch(Exception e){}
}
});
// Same steps as the img1 handler, including the fixed record 0; only the field references are
// written without the class name.
img2.setOnClickListener(new View.OnClickListener() {

@Override
public void onClick(View arg0) {
	mViewFlipper.stopFlipping();
	mViewFlipper2.stopFlipping();
   	try{
   		froshgahtekhabi=0;
   		codeverod1=codeverod[0];
		avali.selectedDaste=1;
		
		
	    Random rand = new Random();

	    int srand1 = rand.nextInt(999999) + 1;
	    int srand2 = rand.nextInt(999999) + 1;  
		 // Same code1.txt layout as the img1 handler: ;r1.code ar2;.
		 generateNoteOnSDcode("code1.txt",";"+srand1+"."+city.codeverod1+"a"+srand2+";");
		
		
			    File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
			    if (root.exists()) {
			        }
			    File root1 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
			    if (root1.exists()) {
			       }
			    // Same deletion of saved daste and service files as the img1 handler.
			    File root2 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
			    if (root2.exists()) {
			    	root2.delete();
			        }
			    File root3 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
			    if (root3.exists()) {
			    	root3.delete();
			        }
			    File root4 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
			    if (root4.exists()) {
			    	root4.delete();
			        } 
			    File root5 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
			    if (root5.exists()) {
			    	root5.delete();
			        } 
			    File root6 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
			    if (root6.exists()) {
			    	root6.delete();
			       } 
			    File root7 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
			    if (root7.exists()) {
			    	root7.delete();
			       } 
			    File root8 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
			    if (root8.exists()) {
			    	root8.delete();
			       } 
			    File root9 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
			    if (root9.exists()) {
			    	root9.delete();
			        } 
			    File root10 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
			    if (root10.exists()) {
			    	root10.delete();
			      } 
			    File root11= new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
			    if (root11.exists()) {
			    	root11.delete();
			        } 
			    File root12= new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
			    if (root12.exists()) {
			    	root12.delete();
			          } 
			    File root13= new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
			    if (root13.exists()) {
			    	root13.delete();
			      }

	
			// Same twelve-field city.txt line as the img1 handler.
			generateNoteOnSD("city.txt", ";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+
			dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+
			dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+
			dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+
			dastenames8[froshgahtekhabi]+";");
			
   		
   		// Same copy of record 0 into Splash as the img1 handler.
   		Splash.webname=citiesen[froshgahtekhabi];
   		Splash.cityname=citiesfa[froshgahtekhabi];
   		Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
		Splash.dastename0=dastenames0[froshgahtekhabi];
		Splash.dastename1=dastenames1[froshgahtekhabi];
		Splash.dastename2=dastenames2[froshgahtekhabi];
		Splash.dastename3=dastenames3[froshgahtekhabi];
		Splash.dastename4=dastenames4[froshgahtekhabi];
		Splash.dastename5=dastenames5[froshgahtekhabi];
		Splash.dastename6=dastenames6[froshgahtekhabi];
		Splash.dastename7=dastenames7[froshgahtekhabi];
		Splash.dastename8=dastenames8[froshgahtekhabi];
		Splash.adress=adress[froshgahtekhabi];
		Splash.raste0=raste0[froshgahtekhabi];
		Splash.raste1=raste1[froshgahtekhabi];
		Splash.raste2=raste2[froshgahtekhabi];
   		Splash.weburl1=weburl[froshgahtekhabi];
   		Splash.shahrE=shahrE[cityeentekhabi];   
	// Same routing on Splash.modir as the img1 handler.
	if (Splash.modir==0){	
		Intent runlist = new Intent(city.this,avali.class);
		runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Bundle bundle = new Bundle();
		runlist.putExtras(bundle);
		startActivity(runlist);
   	}
	if (Splash.modir==1){	
		panelmodir.show();
   	}
   	}catch(Exception e){}
}
});
// Third slide, handled exactly like img1 and img2.
img3.setOnClickListener(new View.OnClickListener() {

@Override
public void onClick(View arg0) {
	mViewFlipper.stopFlipping();
	mViewFlipper2.stopFlipping();
   	try{
   		froshgahtekhabi=0;
   		codeverod1=codeverod[0];
		avali.selectedDaste=1;


		
	    Random rand = new Random();

	    int srand1 = rand.nextInt(999999) + 1;
	    int srand2 = rand.nextInt(999999) + 1;  
		 // Same code1.txt layout as the other slide handlers.
		 generateNoteOnSDcode("code1.txt",";"+srand1+"."+city.codeverod1+"a"+srand2+";");
		
		
			    File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
			    if (root.exists()) {
			        }
			    File root1 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
			    if (root1.exists()) {
			       }
			    File root2 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
			    if (root2.exists()) {
			    	root2.delete();
			        }
			    File root3 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
			    if (root3.exists()) {
			    	root3.delete();
			        }
			    File root4 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
			    if (root4.exists()) {
			    	root4.delete();
			        } 
			    File root5 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
			    if (root5.exists()) {
			    	root5.delete();
			        } 
			    File root6 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
			    if (root6.exists()) {
			    	root6.delete();
			       } 
			    File root7 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
			    if (root7.exists()) {
			    	root7.delete();
			       } 
			    File root8 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
			    if (root8.exists()) {
			    	root8.delete();
			       } 
			    File root9 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
			    if (root9.exists()) {
			    	root9.delete();
			        } 
			    File root10 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
			    if (root10.exists()) {
			    	root10.delete();
			      } 
			    File root11= new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
			    if (root11.exists()) {
			    	root11.delete();
			        } 
			    File root12= new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
			    if (root12.exists()) {
			    	root12.delete();
			          } 
			    File root13= new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
			    if (root13.exists()) {
			    	root13.delete();
			      }
			    
	
			// Same twelve-field city.txt line as the other slide handlers.
			generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+
			dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+
			dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+
			dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+
			dastenames8[froshgahtekhabi]+";");
   		
   		Splash.webname=citiesen[froshgahtekhabi];
   		Splash.cityname=citiesfa[froshgahtekhabi];
   		Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
		Splash.dastename0=dastenames0[froshgahtekhabi];
		Splash.dastename1=dastenames1[froshgahtekhabi];
		Splash.dastename2=dastenames2[froshgahtekhabi];
		Splash.dastename3=dastenames3[froshgahtekhabi];
		Splash.dastename4=dastenames4[froshgahtekhabi];
		Splash.dastename5=dastenames5[froshgahtekhabi];
		Splash.dastename6=dastenames6[froshgahtekhabi];
		Splash.dastename7=dastenames7[froshgahtekhabi];
		Splash.dastename8=dastenames8[froshgahtekhabi];
		Splash.adress=adress[froshgahtekhabi];
		Splash.raste0=raste0[froshgahtekhabi];
		Splash.raste1=raste1[froshgahtekhabi];
		Splash.raste2=raste2[froshgahtekhabi];
   		Splash.weburl1=weburl[froshgahtekhabi];
   		Splash.shahrE=shahrE[cityeentekhabi];   
	// Same routing on Splash.modir as the other slide handlers.
	if (Splash.modir==0){	
		Intent runlist = new Intent(city.this,avali.class);
		runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Bundle bundle = new Bundle();
		runlist.putExtras(bundle);
		startActivity(runlist);
   	}
	if (Splash.modir==1){	
		panelmodir.show();
   	}
   	}catch(Exception e){}
}
});

// Slider timing: a flip every 2700 ms with left_in and left_out. setAutoStart also starts flipping
// whenever the view is attached to a window.
mViewFlipper.setAutoStart(true);
mViewFlipper.setFlipInterval(2700); 
mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext,
      R.anim.left_in));
mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext,
      R.anim.left_out));
// A fling later replaces these animations through SwipeGestureDetector, and automatic flips then
// use whichever pair the last fling set.
mViewFlipper.startFlipping();
// Reloads all three slides at the start, end and repeat of an animation. It only takes effect once
// a fling handler attaches it, and this value is replaced further down in onCreate, before any
// fling can happen.
mAnimationListener = new Animation.AnimationListener() {

	@Override
	public void onAnimationStart(Animation anim) {
        // Placeholder first, then the remote picture, as in the initial load; the same three steps
        // repeat in onAnimationEnd and onAnimationRepeat.
        image = img1;
        

		image.setImageResource(R.drawable.download4);
		try{
			imageLoader1.DisplayImage(imageadressSlider+"1.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.download4);
         }
		
		
       
		image = img2;
		
		image.setImageResource(R.drawable.download4);
		try{
			imageLoader1.DisplayImage(imageadressSlider+"2.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.download4);
       }
		
       
		image = img3;
		
		image.setImageResource(R.drawable.download4);
		try{
			imageLoader1.DisplayImage(imageadressSlider+"3.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.download4);
       }
		
		
		
	}

	// Same three reloads as onAnimationStart.
	@Override
	public void onAnimationEnd(Animation anim) {

        image = img1;
        

		image.setImageResource(R.drawable.download4);
		try{
			imageLoader1.DisplayImage(imageadressSlider+"1.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.download4);
         }
		
		
       
		image = img2;
		
		image.setImageResource(R.drawable.download4);
		try{
			imageLoader1.DisplayImage(imageadressSlider+"2.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.download4);
       }
		
       
		image = img3;
		
		image.setImageResource(R.drawable.download4);
		try{
			imageLoader1.DisplayImage(imageadressSlider+"3.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.download4);
       }
		
		
	}

	// Same three reloads as onAnimationStart.
	@Override
	public void onAnimationRepeat(Animation anim) {
        image = img1;
        

		image.setImageResource(R.drawable.download4);
		try{
			imageLoader1.DisplayImage(imageadressSlider+"1.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.download4);
         }
		
		
       
		image = img2;
		
		image.setImageResource(R.drawable.download4);
		try{
			imageLoader1.DisplayImage(imageadressSlider+"2.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.download4);
       }
		
       
		image = img3;
		
		image.setImageResource(R.drawable.download4);
		try{
			imageLoader1.DisplayImage(imageadressSlider+"3.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.download4);
       }
		
		
	}
};
// mContext is set again to the same activity. mViewFlipper2 holds the three ad banners img4..img6.
mContext = city.this;
mViewFlipper2 = (ViewFlipper) this.findViewById(R.id.view_flipper2);
img4=(ImageView)findViewById(R.id.img4);
img5=(ImageView)findViewById(R.id.img5);
img6=(ImageView)findViewById(R.id.img6);
// Touches on the ad carousel go to detector2, whose listener flips mViewFlipper2.
mViewFlipper2.setOnTouchListener(new View.OnTouchListener() {
    @Override
    public boolean onTouch(View arg0, MotionEvent arg1) {
        detector2.onTouchEvent(arg1); 
        return true;
    }
});

// every fourth start the cached ad images are dropped so they are fetched again
mFile1 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() 
        + "/Android/data/"+nbarname+"/verod1.txt");
		
	// Launch trace: launch 1 finds no marker and creates verod1.txt; launch 2 creates verod2.txt;
	// launch 3 creates verod3.txt. Launch 4 finds all three, deletes the cached ad files and the
	// markers, and launch 5 starts the count again at verod1.txt.
	if(mFile1.exists()){
	mFile2 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() 
	        + "/Android/data/"+nbarname+"/verod2.txt");
			
		if(mFile2.exists()){
		mFile3 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() 
		        + "/Android/data/"+nbarname+"/verod3.txt");
				
			if(mFile3.exists()){
			
		        
		        // Asks imageLoader.fileCache for the file it maps the ad URL to, turns that File
		        // into a path string and back into a File, and deletes it if present. These
		        // deletions run before the ad pictures are requested further down.
		        File filename = imageLoader.fileCache.getFile(imageadressSlider+"ad1.jpg");
			    File imgFile = new  File(String.valueOf(filename));
			    if(imgFile.exists()){
				imgFile.delete();
			    }
		        
		        filename = imageLoader.fileCache.getFile(imageadressSlider+"ad2.jpg");
			    File imgFile1 = new  File(String.valueOf(filename));
			    if(imgFile1.exists()){
			    imgFile1.delete();
			    }

		        filename = imageLoader.fileCache.getFile(imageadressSlider+"ad3.jpg");
			    File imgFile2 = new  File(String.valueOf(filename));
			    if(imgFile2.exists()){
			    imgFile2.delete();
			    }

				// The markers go only after the three ad files, within the same launch.
				mFile1.delete();
				mFile2.delete();
				mFile3.delete();
			}else{
		    generateNoteOnSDcode("verod3.txt","");
			}
		}else{
	    generateNoteOnSDcode("verod2.txt","");
		}
	}else{
    generateNoteOnSDcode("verod1.txt","");
	}
		
        
        
// Ads use the adsardasht placeholder drawable and imageLoader rather than imageLoader1, the loader
// whose cache the cleanup above trims.
image = img4;

	image.setImageResource(R.drawable.adsardasht);
	try{
		imageLoader.DisplayImage(imageadressSlider+"ad1.jpg", image);
		} catch (Exception e1) {
			image.setImageResource(R.drawable.adsardasht);
     }
	
   

image = img5;

	image.setImageResource(R.drawable.adsardasht);
	try{
		imageLoader.DisplayImage(imageadressSlider+"ad2.jpg", image);
		} catch (Exception e1) {
			image.setImageResource(R.drawable.adsardasht);
   }


image = img6;

	image.setImageResource(R.drawable.adsardasht);
	try{
		imageLoader.DisplayImage(imageadressSlider+"ad3.jpg", image);
		} catch (Exception e1) {
			image.setImageResource(R.drawable.adsardasht);
   }


// Opens zoomad after setting namayesh.imagename1 to the ad's base name, ad1 here. The name travels
// through that static field; the Bundle is empty.
img4.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View arg0) {
	
	namayesh.imagename1="ad1";
	
	Intent runlist = new Intent(city.this,zoomad.class);
	Bundle bundle = new Bundle();
	runlist.putExtras(bundle);
	startActivity(runlist);
	
}
});
// Same as img4 with ad2.
img5.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View arg0) {
	
	
	namayesh.imagename1="ad2";
	
	Intent runlist = new Intent(city.this,zoomad.class);
	Bundle bundle = new Bundle();
	runlist.putExtras(bundle);
	startActivity(runlist);
	
}
});
// Same as img4 with ad3.
img6.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View arg0) {
	

	namayesh.imagename1="ad3";
	
	Intent runlist = new Intent(city.this,zoomad.class);
	Bundle bundle = new Bundle();
	runlist.putExtras(bundle);
	startActivity(runlist);
	
}
});

// Ad carousel timing: a flip every 3500 ms with slide_uppager2 in and left_outpager2 out. A fling
// replaces this pair with the left or right pair from SwipeGestureDetector2, and later automatic
// flips use the pair the last fling set.
mViewFlipper2.setAutoStart(true);
mViewFlipper2.setFlipInterval(3500); 
mViewFlipper2.setInAnimation(AnimationUtils.loadAnimation(mContext,
      R.anim.slide_uppager2));
mViewFlipper2.setOutAnimation(AnimationUtils.loadAnimation(mContext,
      R.anim.left_outpager2));
mViewFlipper2.startFlipping();
// Replaces the slider listener assigned above. From here on, both fling handlers attach this
// listener, which reloads the three ad pictures with the ad placeholder at the start, end and
// repeat of an animation.
mAnimationListener = new Animation.AnimationListener() {

	@Override
	public void onAnimationStart(Animation anim) {
        // Same placeholder-then-remote order as the initial ad load, for img4, img5 and img6.
        image = img4;
        
	
		image.setImageResource(R.drawable.adsardasht);
		try{
			imageLoader.DisplayImage(imageadressSlider+"ad1.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.adsardasht);
           }
		
		
       
		image = img5;
		
        image.setImageResource(R.drawable.adsardasht);
		try{
			imageLoader.DisplayImage(imageadressSlider+"ad2.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.adsardasht);
         }
		
		
       
		image = img6;
		
        image.setImageResource(R.drawable.adsardasht);
		try{
			imageLoader.DisplayImage(imageadressSlider+"ad3.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.adsardasht);
            }
		
		
		
	}

	@Override
	public void onAnimationEnd(Animation anim) {

        image = img4;
        
	
		image.setImageResource(R.drawable.adsardasht);
		try{
			imageLoader.DisplayImage(imageadressSlider+"ad1.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.adsardasht);
           }
		
       
		image = img5;
		
        image.setImageResource(R.drawable.adsardasht);
		try{
			imageLoader.DisplayImage(imageadressSlider+"ad2.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.adsardasht);
         }
		
       
		image = img6;
		
        image.setImageResource(R.drawable.adsardasht);
		try{
			imageLoader.DisplayImage(imageadressSlider+"ad3.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.adsardasht);
           }
		
		
	}

	@Override
	public void onAnimationRepeat(Animation anim) {
        image = img4;
        
	
		image.setImageResource(R.drawable.adsardasht);
		try{
			imageLoader.DisplayImage(imageadressSlider+"ad1.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.adsardasht);
         }
		
		
       
		image = img5;
		
        image.setImageResource(R.drawable.adsardasht);
		try{
			imageLoader.DisplayImage(imageadressSlider+"ad2.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.adsardasht);
         }
		
		
        
		image = img6;
		
        image.setImageResource(R.drawable.adsardasht);
		try{
			imageLoader.DisplayImage(imageadressSlider+"ad3.jpg", image);
			} catch (Exception e1) {
				image.setImageResource(R.drawable.adsardasht);
         }
		
		
	}
};

// One-entry tables. The header label and cityurl use index cityeentekhabi, which onCreate sets to
// 0, so this class only ever uses entry 0.
shahrF=new String[1];
shahrE=new String[1];

shahrF[0]="نوای خبر";
shahrE[0]="sardashtpress";

// tozihtxt shows shahrF[0] once cityeentekhabi is set below. tozihtxt1 starts collapsed to zero
// height.
tozihtxt=(TextView)findViewById(R.id.tozihtxt);
tozihtxt1=(TextView)findViewById(R.id.tozihtxt1);
ViewGroup.MarginLayoutParams params12= (ViewGroup.MarginLayoutParams) tozihtxt1.getLayoutParams();
params12.height=0;
tozihtxt1.setLayoutParams(params12);

// Initial state while loading: r223 fills the screen and p55 and ss2 are collapsed.
// readdasste.onPostExecute reverses all three once posts have arrived.
r223=(RelativeLayout)findViewById(R.id.r223);
ViewGroup.MarginLayoutParams params1= (ViewGroup.MarginLayoutParams) r223.getLayoutParams();
params1.height=ViewGroup.LayoutParams.MATCH_PARENT;
r223.setLayoutParams(params1);

p55=(RelativeLayout)findViewById(R.id.p55);
ViewGroup.MarginLayoutParams params2= (ViewGroup.MarginLayoutParams) p55.getLayoutParams();
params2.height=0;
p55.setLayoutParams(params2);
// ss2 stays hidden together with p55 until the post fetch succeeds.
ss2=(RelativeLayout)findViewById(R.id.ss2);
ViewGroup.MarginLayoutParams params= (ViewGroup.MarginLayoutParams) ss2.getLayoutParams();
params.height=0;
ss2.setLayoutParams(params);
// Clears the access flag each time the activity is created; only a matching code in a panel button
// or in the code dialog sets it back to 1.
Splash.ok=0;
// Six typefaces come from asset files. face3 styles the intro, dialog and button texts and face4
// one label; the others style the tiles and section titles.
face0 =Typeface.createFromAsset(getAssets(), "font/bkodak.TTF");
face =Typeface.createFromAsset(getAssets(), "font/IRANSans1.TTF");
face1 =Typeface.createFromAsset(getAssets(), "font/IRANSans1.TTF");
face2 =Typeface.createFromAsset(getAssets(), "font/BKamran.TTF");
face3 =Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
face4 =Typeface.createFromAsset(getAssets(), "font/dastnevis.TTF");

// intro screen, shown once per launch and longer on the very first run
if (starter==1){
// Cleared at once, so activities recreated by the retry button or by the list rewrite skip the
// intro. start1 is then stretched to fill the screen over the content.
starter=0;
// start1 is the intro panel, and axv1 and axv2 are pictures on it whose backgrounds are swapped
// once the intro ends.
start1=(ScrollView)findViewById(R.id.start1);
axv1=(ImageView)findViewById(R.id.axv1);
axv2=(ImageView)findViewById(R.id.axv2);
ViewGroup.LayoutParams params5 = start1.getLayoutParams();
params5.height=ViewGroup.LayoutParams.MATCH_PARENT;
start1.setLayoutParams(params5);

roj2=(TextView)findViewById(R.id.roj2);
roj2.setText("پایگاه خبری");
roj2.setTypeface(face3);

// Eleven taglines; one is picked at random and shown in tablightxt2 with face3.
tablightxt=new String[11];
      
tablightxt[0]="پایگاه خبری سرگرمی نوای خبر";
tablightxt[1]="بهترین سایت خبری شمال غرب کشور";
tablightxt[2]="جدیدترین اخبار و رویدادهای روز";
tablightxt[3]="اخبار و رویدادهای شهرستان سردشت";
tablightxt[4]="بهترین اپلیکیشن خبری غرب کشور";
tablightxt[5]="با کادر مجرب در امر خبر رسانی";
tablightxt[6]="هر شهروند ، یک خبرنگار ...";
tablightxt[7]="انتشار تصاویر و مطالب ارسالی شما";
tablightxt[8]="بهمراه نیازمندی های سردشت و حومه";
tablightxt[9]="اخبار و حوادث مناطق کرد نشین";
tablightxt[10]="اخبار را لحظه به لحظه دنبال کنید";

Random r = new Random();
// nextInt(11 - 0) + 0 yields 0..10, exactly the valid indexes of tablightxt; the bound has to
// follow the array length if lines are added or removed.
int i2 = r.nextInt(11 - 0) + 0; 
tablightxt1=tablightxt[i2];

tablightxt2=(TextView)findViewById(R.id.tablightxt2);
tablightxt2.setTypeface(face3);

// The concatenation with an empty string only turns the chosen line into the text argument.
tablightxt2.setText(""+tablightxt1);

// start.txt exists only after an earlier launch. It selects the short timing (fade at 3000 ms,
// collapse at 3500 ms), while the first launch creates it and waits 5000 and 5500 ms.
startapp = new File(Environment.getExternalStorageDirectory().getAbsolutePath() 
        + "/Android/data/"+nbarname+"/start.txt");
if(startapp.exists()){
int t=3000;
// The first delayed runnable starts fade_out1 on start1. The second, half a second later,
// collapses start1 to zero height and swaps the backgrounds of start1, axv1 and axv2 to the zreo
// drawable. Both run through a Handler created on the main thread.
new Handler().postDelayed(new Runnable() {

    @Override
    public void run() {
start1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out1)); 
    }
    }, t);
   
t=3500;
// The 500 ms gap gives fade_out1 time to play before the panel disappears.
new Handler().postDelayed(new Runnable() {

    @Override
    public void run() {
    	ViewGroup.LayoutParams params = start1.getLayoutParams();
    	params.height=0;
        start1.setLayoutParams(params);
        start1.setBackgroundResource(R.drawable.zreo);
        axv1.setBackgroundResource(R.drawable.zreo);
        axv2.setBackgroundResource(R.drawable.zreo); 
        }
    }, t);
}
// generateNoteOnSDcode writes an empty start.txt, which is enough because only its existence is
// ever tested.
if(startapp.exists()==false){
generateNoteOnSDcode("start.txt","");

int t=5000;
new Handler().postDelayed(new Runnable() {

    @Override
    public void run() {
start1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out1)); 
    }
    }, t);
   
t=5500;
new Handler().postDelayed(new Runnable() {

    @Override
    public void run() {
    	ViewGroup.LayoutParams params = start1.getLayoutParams();
    	params.height=0;
        start1.setLayoutParams(params);	
        start1.setBackgroundResource(R.drawable.zreo);
        axv1.setBackgroundResource(R.drawable.zreo);
        axv2.setBackgroundResource(R.drawable.zreo); 
        }
    }, t);
}
}


// Fixed section titles set in code with face.
TextView text1daste1=(TextView)findViewById(R.id.text1daste1);
text1daste1.setTypeface(face);
text1daste1.setText("جـدیدترین اخبــار");

text1daste=(TextView)findViewById(R.id.text1daste);
text1daste.setTypeface(face);
text1daste.setText("مشاهده تازه ها");

text2daste=(TextView)findViewById(R.id.text2daste);
text2daste.setTypeface(face);
text2daste.setText("نیــازمندی های سردشت");

text3daste=(TextView)findViewById(R.id.text3daste);
text3daste.setTypeface(face);
text3daste.setText("دسته بنــدی ها");

text4daste=(TextView)findViewById(R.id.text4daste);
text4daste.setTypeface(face);
text4daste.setText("آلبوم تصاویر و مطالب ارسالی");

text5daste=(TextView)findViewById(R.id.text5daste);
text5daste.setTypeface(face);
text5daste.setText("تبلیغـــات و پیشنهادات");

// The menu and favorite icons open the activities of those names after a press animation; neither
// stops the carousels.
menu=(ImageView)findViewById(R.id.menu);
menu.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View arg0) {
		menu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
		Intent runlist = new Intent(city.this,menu.class);
		Bundle bundle = new Bundle();
		runlist.putExtras(bundle);
		startActivity(runlist);
}
});

// Opens the favorite activity with an empty Bundle.
favorite=(ImageView)findViewById(R.id.favorite);
favorite.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View arg0) {
		favorite.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
		Intent runlist = new Intent(city.this,favorite.class);
		Bundle bundle = new Bundle();
		runlist.putExtras(bundle);
		startActivity(runlist);
}
});

// charkhan spins while the fetches run and updatetxt shows the loading text;
// readdasste.onPostExecute collapses both, and khata's path stops charkhan.
charkhan=(ImageView)findViewById(R.id.charkhan);
axtt=(ImageView)findViewById(R.id.axtt);
updatetxt=(TextView)findViewById(R.id.updatetxt);
updatetxt.setTypeface(face3);
updatetxt.setText("در حال بروزرسانی...");

// Error dialog that either fetch task shows once its retries are used up. b1 restarts the activity
// if the network is up, b22 closes the dialog and finishes the activity, and b3 only closes the
// dialog.
khata = new Dialog(city.this);
khata.requestWindowFeature(Window.FEATURE_NO_TITLE);
khata.setContentView(R.layout.khata);
b1=(Button)khata.findViewById(R.id.b1);
b22=(ImageView)khata.findViewById(R.id.b22);
b3=(Button)khata.findViewById(R.id.b3);
b1.setText("تلاش مجدد");
b3.setText("خروج");

b1.setTypeface(face3);
b3.setTypeface(face3);

roj0=(TextView)khata.findViewById(R.id.roj0);
roj1=(TextView)khata.findViewById(R.id.roj1);
roj0.setText("ی خطا در برنامه");
roj0.setTypeface(face3);
roj1.setText("\nخطای بوجود آمده به یکی از دو دلیل زیر است :\n\n\nی عدم اتصال به اینترنت \n\nی عدم ارتباط با سرور برنامه\n");
roj1.setTypeface(face3);

// Checks connectivity first. When connected, this instance finishes and a new city activity
// starts, which reruns readcity from the beginning with its own retry count. Otherwise a toast
// reports the missing connection and the dialog stays open.
b1.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		mViewFlipper.stopFlipping();
		mViewFlipper2.stopFlipping();
		b1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
		refresh=0;
		ConnectivityManager m1;
		m1=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	    // getActiveNetworkInfo returns null when no network is active, so the null check runs
	    // before isConnected and isAvailable.
	    NetworkInfo n1= m1.getActiveNetworkInfo();
	    if(n1!=null && n1.isConnected() && n1.isAvailable())
	    {
	    	connectast=1;

	    } else {
	    	connectast=0;	    	
	    }

	    if(connectast==1)
	    {
	    	// finish comes before startActivity, so back from the new instance does not return to
	    	// this one.
	    	Intent runlist = new Intent(city.this,city.class);
			Bundle bundle = new Bundle();
			runlist.putExtras(bundle);
			finish();
			startActivity(runlist);
	    	
	    }
	    
	    if (connectast==0)
	    {Toast.makeText(city.this,"دستگاه به اینترنت وصل نیست",20).show();
	    	
	    }
		
}
});

// Closing icon: dismisses the dialog and finishes the activity without ending the process.
b22.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		b22.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
khata.dismiss();
finish();
}
});
// Only dismisses the dialog; the screen stays in its loading state with the spinner stopped.
b3.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		b3.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
khata.dismiss();
}
});

// Quit confirmation. b1a dismisses it, finishes and ends the process with System.exit(0); b2 only
// dismisses it.
khoroj1= new Dialog(city.this);
khoroj1.requestWindowFeature(Window.FEATURE_NO_TITLE);
khoroj1.setContentView(R.layout.khoroj1);
b1a=(Button)khoroj1.findViewById(R.id.b1);
b2=(Button)khoroj1.findViewById(R.id.b2);
b1a.setText("بلی");
b2.setText("خیر");

b1a.setTypeface(face3);
b2.setTypeface(face3);


// roj0 and roj1 are reassigned for each dialog; after this setup they point at panelmodir's text
// views.
roj0=(TextView)khoroj1.findViewById(R.id.roj0);
roj1=(TextView)khoroj1.findViewById(R.id.roj1);
roj0.setText("خروج");
roj0.setTypeface(face3);
roj1.setText("\nآیا میخواهید از برنامه خارج شوید؟\n");
roj1.setTypeface(face3);


// System.exit(0) ends the whole process, not just this activity.
b1a.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		b1a.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
khoroj1.dismiss();
finish();
System.exit(0);
}
});

b2.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		b2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
khoroj1.dismiss();
}
});

// Shown instead of opening avali when Splash.modir is 1. b111 enters only when the codes match and
// shows the code dialog otherwise; b222 always enters and records the match in Splash.ok.
panelmodir = new Dialog(city.this);
panelmodir.requestWindowFeature(Window.FEATURE_NO_TITLE);
panelmodir.setContentView(R.layout.panelmodir);
b111=(Button)panelmodir.findViewById(R.id.b1);
b222=(Button)panelmodir.findViewById(R.id.b2);
b111.setText("پنل مدیریت");
b222.setText("پنل کاربری");

b111.setTypeface(face3);
b222.setTypeface(face3);


roj0=(TextView)panelmodir.findViewById(R.id.roj0);
roj1=(TextView)panelmodir.findViewById(R.id.roj1);
roj0.setText("ورود مدیر");
roj0.setTypeface(face3);
roj1.setText("\nگزینه مورد نظر را انتخاب کنید\n");
roj1.setTypeface(face3);

b111.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		b111.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
panelmodir.dismiss();
   // Default expected code; any failure in the parse below leaves this value in place.
   city.codeverod1="0";
   // code1.txt holds ";<random>.<code>a<random>;"
   String fname1 = Environment.getExternalStorageDirectory().getAbsolutePath() 
           + "/Android/data/"+nbarname+"/code1.txt";
          File file1 = new File(fname1);
   		// readcode is given a literal /sdcard path, while this existence check uses
   		// getExternalStorageDirectory.
   		if(file1.exists()==true){
   		       
              String filename2 ="/sdcard/Android/data/"+nbarname+"/code1.txt";
              
              try {  
                  // readcode returns an empty string when the file cannot be opened, and the first
                  // charAt below then throws into the catch.
                  str=readcode(city.this,filename2);  
              } catch (UnsupportedEncodingException e) {}  
          
              // Three scans over str: find the first ';', collect up to the next '.', then restart
              // the buffer and collect up to the next 'a'. For ;4821.77a913; the scans stop at
              // indexes 0, 5 and 8, leaving 77. Each loop ends only at its marker; if a marker is
              // missing, charAt throws past the end and the catch leaves codeverod1 at "0".
              try{  
          
                  int charpos=0;               
                  i=charpos;
                  String buffer=""; 
                  while (i>-1){  
          
                      char ch=str.charAt(i);              
                      if (ch==';'){  
                          charpos=i;                     
                          break;  
                      }                 
                      i++;
                  }
                  i=charpos+1;
                  buffer="";
                  while (i>-1){
          
                      char ch=str.charAt(i);              
                      
                      if (ch=='.'){
                          charpos=i;                  
                          break;  
                      }                 
                      buffer += ch;                   
                      i++;
                      
                  }

                      i=charpos+1;
                      buffer="";
                      
                      while (i>-1){
                          
                          char ch=str.charAt(i);
                          
                          if (ch=='a'){
                              break;  
                          }                 
                          buffer += ch;
                          i++;
                      }
                      
  
                      // Only reached when all three markers were found, so codeverod1 changes only
                      // on a complete parse.
                      city.codeverod1=buffer;
              }catch(Exception e){}
	}
   
   // code.txt holds ";<entered code>;"
   String fname = Environment.getExternalStorageDirectory().getAbsolutePath() 
           + "/Android/data/"+nbarname+"/code.txt";
          File file = new File(fname);
   		// code.txt is written by the mojavezok button, so it holds the code typed there last.
   		if(file.exists()==true){
   		       
              String filename2 ="/sdcard/Android/data/"+nbarname+"/code.txt";
              
              try {  
                  str=readcode(city.this,filename2);  
                  
                  
                  
              } catch (UnsupportedEncodingException e) {}  
          
              // Takes the text between the first and the second ';' of code.txt; for ;1234; that
              // is 1234, which is put into mojavezcode. A missing closing ';' makes charAt throw,
              // and the field is left unchanged.
              try{  
          
                  int charpos=0;               
                  i=charpos;
                  String buffer=""; 
                  while (i>-1){  
          
                      char ch=str.charAt(i);              
                      if (ch==';'){  
                          charpos=i;                     
                          break;  
                      }                 
                      i++;
                  }
                  i=charpos+1;
                  buffer="";
                  while (i>-1){
          
                      char ch=str.charAt(i);              
                      
                      if (ch==';'){
                          break;  
                      }                 
                      buffer += ch;                   
                      i++;
                      
                  }
                  
                  
                  
            // mojavezcode belongs to the mojavez dialog, created further down in onCreate; this
            // listener only runs on a tap, by which time it is set.
            mojavezcode.setText(buffer);  
                  
                  
              }catch(Exception e){}
	}
               // On a match Splash.ok becomes 1, dname1 1 and dname farhi, and avali opens with
               // FLAG_ACTIVITY_CLEAR_TOP. compareTo returns 0 only for equal strings.
               Splash.ok=0;
				if (mojavezcode.getText().toString().compareTo(city.codeverod1)==0){
	            Splash.ok=1;
				mojavez.dismiss();					  
				        Splash.dname1 = 1;
		  	  			Splash.dname="farhi";
			     Intent runlist = new Intent(city.this,avali.class);
				 runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				 Bundle bundle = new Bundle();
				 runlist.putExtras(bundle);
				 startActivity(runlist);
                                     }	
				// On a mismatch the code dialog opens, prefilled with the code read from code.txt,
				// so the user can type another.
				if (mojavezcode.getText().toString().compareTo(city.codeverod1)!=0){
	            mojavez.show();
	    	                             }
}
});
// Recovers both codes exactly as b111 does, but opens avali whatever the result. Splash.ok records
// whether the codes matched, dname is set to asli and dname1 to 0.
b222.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		b222.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
panelmodir.dismiss();
city.codeverod1="0";
String fname1 = Environment.getExternalStorageDirectory().getAbsolutePath() 
        + "/Android/data/"+nbarname+"/code1.txt";
       File file1 = new File(fname1);
		// Same three-marker parse of code1.txt as in b111, with the same "0" default.
		if(file1.exists()==true){
		       
           String filename2 ="/sdcard/Android/data/"+nbarname+"/code1.txt";
           
           try {  
               str=readcode(city.this,filename2);  
           } catch (UnsupportedEncodingException e) {}  
       
           try{  
       
               int charpos=0;               
               i=charpos;
               String buffer=""; 
               while (i>-1){  
       
                   char ch=str.charAt(i);              
                   if (ch==';'){  
                       charpos=i;                     
                       break;  
                   }                 
                   i++;
               }
               i=charpos+1;
               buffer="";
               while (i>-1){
       
                   char ch=str.charAt(i);              
                   
                   if (ch=='.'){
                       charpos=i;                  
                       break;  
                   }                 
                   buffer += ch;                   
                   i++;
                   
               }

                   i=charpos+1;
                   buffer="";
                   
                   while (i>-1){
                       
                       char ch=str.charAt(i);
                       
                       if (ch=='a'){
                           break;  
                       }                 
                       buffer += ch;
                       i++;
                   }
                   

                   city.codeverod1=buffer;
           }catch(Exception e){}
	}
               
         	String fname = Environment.getExternalStorageDirectory().getAbsolutePath() 
                + "/Android/data/"+nbarname+"/code.txt";
               File file = new File(fname);
        		// Same parse of code.txt as in b111, filling mojavezcode.
        		if(file.exists()==true){
        		       
                   String filename2 ="/sdcard/Android/data/"+nbarname+"/code.txt";
                   
                   try {  
                       str=readcode(city.this,filename2);  
                       
                       
                       
                   } catch (UnsupportedEncodingException e) {}  
               
                   try{  
               
                       int charpos=0;               
                       i=charpos;
                       String buffer=""; 
                       while (i>-1){  
               
                           char ch=str.charAt(i);              
                           if (ch==';'){  
                               charpos=i;                     
                               break;  
                           }                 
                           i++;
                       }
                       i=charpos+1;
                       buffer="";
                       while (i>-1){
               
                           char ch=str.charAt(i);              
                           
                           if (ch==';'){
                               break;  
                           }                 
                           buffer += ch;                   
                           i++;
                           
                       }
                       
                       
                       
                 mojavezcode.setText(buffer);  
                       
                       
                   }catch(Exception e){}
        	}
               // Splash.ok is 1 only on an exact match; the route that follows does not depend on
               // it.
               Splash.ok=0;
					if (mojavezcode.getText().toString().compareTo(city.codeverod1)==0){
					Splash.ok=1;}
					// Unlike b111, dname1 and dname are set outside the comparison, so they apply
					// whether or not the codes matched.
					Splash.dname1 = 0;
		  	  			Splash.dname="asli";

			     Intent runlist = new Intent(city.this,avali.class);
				 runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				 Bundle bundle = new Bundle();
				 runlist.putExtras(bundle);
				 startActivity(runlist);
}
});


TextView niazmanditxt=(TextView)findViewById(R.id.niazmanditxt);
niazmanditxt.setTypeface(face4);
niazmanditxt.setText("ایشاپفا");


tozihtxt.setTypeface(face3);
tozihtxt1.setTypeface(face3);


// Stops both carousels and opens help; ax3 is looked up on each tap to play the press animation.
RelativeLayout r10=(RelativeLayout)findViewById(R.id.r10);
r10.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		mViewFlipper.stopFlipping();
		mViewFlipper2.stopFlipping();
		ImageView ax3=(ImageView)findViewById(R.id.ax3);
		ax3.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
Intent runlist = new Intent(city.this,help.class);
Bundle bundle = new Bundle();
runlist.putExtras(bundle);
startActivity(runlist);
}
});

allcitytxt=(TextView)findViewById(R.id.allcitytxt);


    // Progress dialog with an indeterminate custom drawable, built here for the fetch phase.
    progress=new ProgressDialog(city.this);
    progress.setIndeterminate(true);
    progress.setMessage("در حال دریافت لیست فروشگاهها...");
	progress.setCancelable(false);
    Drawable drawable = getResources().getDrawable(R.drawable.customprogressbar2);
	progress.setIndeterminateDrawable(drawable);
	
	// Its negative button finishes the activity and ends the process.
	progress.setButton(DialogInterface.BUTTON_NEGATIVE, "خروج", new DialogInterface.OnClickListener() {
    @Override
    public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();		
        finish();
        System.exit(0);
    }
});

     
    // cityeentekhabi 0 picks shahrF[0] for the header text and shahrE[0] for the host and path of
    // cityurl.
    cityeentekhabi=0;
    tozihtxt.setText(shahrF[cityeentekhabi]);
    
   
    // The #@# marker stays in cityurl as a slot that readcityfromweb fills with the query.
    cityurl="http://"+shahrE[cityeentekhabi]+".newsportal.example/"
     +shahrE[cityeentekhabi]+
     "/city/readodb.php?p1=#@#";
   
    String queryuser="all";
     // Starts the first site list fetch with the query all. It runs after charkhan and khata have
     // been set up, because the task's callbacks use both.
     new readcity(queryuser).execute();
     
     
	// Code entry dialog. Its views are looked up here, after the panel listeners were registered;
	// those listeners only read mojavezcode when tapped.
	mojavez = new Dialog(city.this);
	mojavez.requestWindowFeature(Window.FEATURE_NO_TITLE);
	mojavez.setContentView(R.layout.mojavez);
	mojavezok=(Button)mojavez.findViewById(R.id.mojavezok);
	mojavezback=(Button)mojavez.findViewById(R.id.mojavezback);
	mojavezcode=(EditText)mojavez.findViewById(R.id.mojavezcode);
	mojaveztxt=(TextView)mojavez.findViewById(R.id.mojaveztxt);
	mojavezok.setTypeface(face3);
	mojavezback.setTypeface(face3);
	mojaveztxt.setTypeface(face3);
	mojavezcode.setTypeface(face3);
	mojavezok.setText("ورود");
	mojavezback.setText("برگشت");
	mojaveztxt.setText("این بخش ویژه ی مدیر فروشگاه می باشد و ارسال آگهی در آن نیاز به رمز ورود دارد\n\nلطفا رمز ورود را وارد کنید\n\nبرای درج آگهی رایگان میتونید با انتخاب گزینه \"تغییر شهر\" در دیگر بخش های نیازمندی ها اقدام نمایید");
	// Checks the typed code against codeverod1. On a match the dialog closes and avali opens as
	// farhi with Splash.ok 1; on a mismatch Splash.ok is cleared and a toast is shown.
	mojavezok.setOnClickListener(new View.OnClickListener() {

 			@Override
 			public void onClick(View v) {
 				// The typed code is saved to code.txt before it is checked, so the code typed
 				// last, matching or not, is what the panel buttons load the next time.
 				generateNoteOnSDcode("code.txt",";"+mojavezcode.getText().toString()+";");
		if (mojavezcode.getText().toString().compareTo(city.codeverod1)==0){				
				mojavez.dismiss();
	            Splash.ok=1;					  
				        Splash.dname1 = 1;
	  	  			Splash.dname="farhi";
			     Intent runlist = new Intent(city.this,avali.class);
				 runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				 Bundle bundle = new Bundle();
				 runlist.putExtras(bundle);
				 startActivity(runlist);
					}				
	    
				
			// The two comparisons cover both outcomes, so exactly one of the branches runs.
			if (mojavezcode.getText().toString().compareTo(city.codeverod1)!=0){
				Splash.ok=0;
	            Toast.makeText(city.this,"کد ورود اشتباه است",Toast.LENGTH_SHORT).show();
	    	}
     }
	});
	// Only closes the dialog; nothing is saved or changed.
	mojavezback.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			mojavez.dismiss();	
	}
	});

// Button inside the code dialog. With a network, it resets avali.selectedDaste to 0 and returns to
// Splash with FLAG_ACTIVITY_CLEAR_TOP; without one, it only shows a toast.
citychangedialog=(Button)mojavez.findViewById(R.id.citychangedialog);
citychangedialog.setTypeface(face3);
citychangedialog.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		citychangedialog.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
		ConnectivityManager m1;
		m1=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo n1= m1.getActiveNetworkInfo();
	    // Same connectivity test as the khata retry button.
	    if(n1!=null && n1.isConnected() && n1.isAvailable())
	    {
	    	connectast=1;

	    } else {
	    	connectast=0;	    	
	    }

	    if(connectast==1)
	    {
			avali.selectedDaste=0;
			Intent runlist = new Intent(city.this,Splash.class);
			runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle bundle = new Bundle();
			runlist.putExtras(bundle);
			startActivity(runlist);
	    	
	    }
	    
	    if (connectast==0)
	    {Toast.makeText(city.this,"دستگاه به اینترنت وصل نیست",50).show();
	    	
	    }
}
});


// Needs both a network and a finished readcity. It points Splash at record 0 with a single
// category named by citiesfa2[0], builds avali.imageadress from citiesen[0] and opens search.
search_2=(ImageView)findViewById(R.id.serach);
search_2.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View arg0) {
		hide1 = 1;
		search_2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
		ConnectivityManager mm;
		mm=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo n1= mm.getActiveNetworkInfo();
	    if(n1!=null && n1.isConnected() && n1.isAvailable())
	    {
	    	connectast=1;

	    } else {
	    	connectast=0;	    	
	    }

	    // citiesfa2 stays null until readcity.onPostExecute succeeds. With a network but no list
	    // yet, neither branch runs, and the tap only sets hide1 and plays the animation.
	    if(connectast==1 && citiesfa2!=null)
	    {
	    			avali.selectedDaste=0;
	        	
	    			Splash.webname=citiesen[0];
	    	   		Splash.tehdadDaste1="1";
	    			Splash.dastename0=citiesfa2[0];
	    			// The picture base for search is built from citiesen[0] with a 1 suffix on the
	    			// host and the same name as the first path segment.
	    			avali.imageadress="http://"+Splash.webname+"1.newsportal.example/"+Splash.webname+"/";
	    	    	Intent runlist = new Intent(city.this,search.class);

		    	    Bundle bundle = new Bundle();
				    runlist.putExtras(bundle);
				    startActivity(runlist);
			 	
	    }
	    
	    if (connectast==0)
	    {Toast.makeText(city.this,"به اینترنت وصل نیست",Toast.LENGTH_SHORT).show();
	    	
	    }

}
});


}

/**
 * Fills the #@# slot of cityurl with p1 and escapes spaces as %20 and newlines as %0A. replaceAll
 * reads its first argument as a regular expression, which these three literals satisfy as plain
 * text. Example: p1 all gives p1=all, and p1 a b gives p1=a%20b; other characters pass unchanged.
 */
String readcityfromweb(String p1)
{

	return cityurl.
	 replaceAll("#@#",p1)
	 .replaceAll(" ","%20")
	 .replaceAll("\n","%0A");
	 
}

	/**
	 * Fills the post section from column position of the post grids and wires every tile and
	 * button. It expands radifha, sizes the tiles from the short screen side, loads tile pictures
	 * and titles, formats the times and registers the handlers, then sizes both carousels and the
	 * category buttons. It is called only from readdasste.onPostExecute, after both fetches have
	 * filled their arrays, so the handlers below index them without checks.
	 */
	public void addto()
	{

		// radifha was collapsed in onCreate; it is expanded now that there are rows to show.
		LinearLayout radifha=(LinearLayout)findViewById(R.id.radifha); 
		ViewGroup.LayoutParams paramsa11 = radifha.getLayoutParams();
	    paramsa11.height=ViewGroup.LayoutParams.WRAP_CONTENT;
		radifha.setLayoutParams(paramsa11);
		
		HorizontalScrollView ScrollView1 = (HorizontalScrollView) findViewById(R.id.hscroll);
		ScrollView1.setHorizontalScrollBarEnabled(false);
		HorizontalScrollView ScrollView2 = (HorizontalScrollView) findViewById(R.id.hscroll1);
		ScrollView2.setHorizontalScrollBarEnabled(false);

		// d1img..d8img are the first eight tile pictures and w1img..w8img the second eight; t0..t7
		// are the tile containers that open posts 0..7.
		ImageView d1img = (ImageView) findViewById(R.id.d1img);
		ImageView d2img = (ImageView) findViewById(R.id.d2img);
		ImageView d3img = (ImageView) findViewById(R.id.d3img);
		ImageView d4img = (ImageView) findViewById(R.id.d4img);
		ImageView d5img = (ImageView) findViewById(R.id.d5img);
		ImageView d6img = (ImageView) findViewById(R.id.d6img);
		ImageView d7img = (ImageView) findViewById(R.id.d7img);
		ImageView d8img = (ImageView) findViewById(R.id.d8img);
		       
		ImageView w1img = (ImageView) findViewById(R.id.w1img);
		ImageView w2img = (ImageView) findViewById(R.id.w2img);
		ImageView w3img = (ImageView) findViewById(R.id.w3img);
		ImageView w4img = (ImageView) findViewById(R.id.w4img);
		ImageView w5img = (ImageView) findViewById(R.id.w5img);
		ImageView w6img = (ImageView) findViewById(R.id.w6img);
		ImageView w7img = (ImageView) findViewById(R.id.w7img);
		ImageView w8img = (ImageView) findViewById(R.id.w8img);		
		// t0..t3 are only used as tap targets; t4..t7 are also resized below.
		RelativeLayout t0 = (RelativeLayout) findViewById(R.id.t0);
		RelativeLayout t1 = (RelativeLayout) findViewById(R.id.t1);
		RelativeLayout t2 = (RelativeLayout) findViewById(R.id.t2);
		RelativeLayout t3 = (RelativeLayout) findViewById(R.id.t3);
		RelativeLayout t4 = (RelativeLayout) findViewById(R.id.t4);
		RelativeLayout t5 = (RelativeLayout) findViewById(R.id.t5);
		RelativeLayout t6 = (RelativeLayout) findViewById(R.id.t6);
		RelativeLayout t7 = (RelativeLayout) findViewById(R.id.t7);

		// A fresh DisplayMetrics is read each time addto runs, so the sizes follow the current
		// window.
		displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		displaywidth = displaymetrics.widthPixels;
		displayheigh = displaymetrics.heightPixels;

		// size is the shorter screen side; for example, 1080 by 1920 gives 1080. If width equals
		// height, neither branch runs and size keeps its old value, which is 0 on the first call.
		if (displaywidth > displayheigh)
			size = displayheigh;

		if (displaywidth < displayheigh)
			size = displaywidth;

		// For size 1080, each of d1img..d3img becomes 515 by 350 px (540 - 25 by 360 - 10) with 10
		// px padding on every side.
		ViewGroup.LayoutParams paramk0 = d1img.getLayoutParams();
		paramk0.width = (size / 2) - 25;
		paramk0.height = (size / 3) - 10;
		d1img.setPadding(10, 10, 10, 10);
		d1img.setLayoutParams(paramk0);

		ViewGroup.LayoutParams paramk1 = d2img.getLayoutParams();
		paramk1.width = (size / 2) - 25;
		paramk1.height = (size / 3) - 10;
		d2img.setPadding(10, 10, 10, 10);
		d2img.setLayoutParams(paramk1);

		ViewGroup.LayoutParams paramk2 = d3img.getLayoutParams();
		paramk2.width = (size / 2) - 25;
		paramk2.height = (size / 3) - 10;
		d3img.setPadding(10, 10, 10, 10);
		d3img.setLayoutParams(paramk2);

		// d4img is 15 px wider than the first three, 530 px for size 1080; d5img..d8img keep their
		// layout sizes.
		ViewGroup.LayoutParams paramk3 = d4img.getLayoutParams();
		paramk3.width = (size / 2) -10;
		paramk3.height = (size / 3) - 10;
		d4img.setPadding(10, 10, 10, 10);
		d4img.setLayoutParams(paramk3);

		// t4..t7 get five sixths of the short side, 900 px for size 1080; t0..t3 keep their layout
		// widths.
		ViewGroup.LayoutParams paramk4 = t4.getLayoutParams();
		paramk4.width = size - (size / 6);
		t4.setLayoutParams(paramk4);

		ViewGroup.LayoutParams paramk5 = t5.getLayoutParams();
		paramk5.width = size - (size / 6);
		t5.setLayoutParams(paramk5);

		ViewGroup.LayoutParams paramk6 = t6.getLayoutParams();
		paramk6.width = size - (size / 6);
		t6.setLayoutParams(paramk6);

		ViewGroup.LayoutParams paramk7 = t7.getLayoutParams();
		paramk7.width = size - (size / 6);
		t7.setLayoutParams(paramk7);

		// Base URL of the tile pictures for record position: its cityen value with a 1 suffix
		// forms the host and also the first path segment. Each tile's picture is then
		// daste0/<name>.jpg under this base.
		imageadress="http://"+citiesen[position]+"1.citynews.example/"+citiesen[position]+"/";
		
		// Copies axnameD0[0][position] without tab characters into temp2 and requests
		// daste0/<name>.jpg; for example, pic12 followed by a tab becomes pic12.jpg. A null name
		// throws on length(), and the catch keeps the download placeholder.
		image=d1img;
        image.setImageResource(R.drawable.download);
        String temp2="";
	    char temp1=0;
	    try{
	    	// temp1 keeps its last value if charAt throws, and the inner catch lets the loop
	    	// continue with that character.
	    	for(int k=0;k<axnameD0[0][position].length();k++)
			{
				try{temp1=axnameD0[0][position].charAt(k);}
				catch(Exception e){};
				if(temp1!='\t')
				temp2=temp2+""+temp1;
			}
			imageLoader.DisplayImage(imageadress+"daste0/"+temp2+".jpg", image);
	      }catch(Exception e){	                
	                 image.setImageResource(R.drawable.download);
	       }
        // d2img to d8img repeat the same steps for rows 1 to 7. Each tile has its own try, so a
        // missing row only leaves that tile on the placeholder.
        image=d2img;
        image.setImageResource(R.drawable.download);
	    temp2="";
	    try{
	    	for(int k=0;k<axnameD0[1][position].length();k++)
			{
				try{temp1=axnameD0[1][position].charAt(k);}
				catch(Exception e){};
				if(temp1!='\t')
				temp2=temp2+""+temp1;
			}
			imageLoader.DisplayImage(imageadress+"daste0/"+temp2+".jpg", image);
      }catch(Exception e){	                
	                 image.setImageResource(R.drawable.download);
	       }
	    image=d3img;
        image.setImageResource(R.drawable.download);
	    temp2="";
	    try{
	    	for(int k=0;k<axnameD0[2][position].length();k++)
			{
				try{temp1=axnameD0[2][position].charAt(k);}
				catch(Exception e){};
				if(temp1!='\t')
				temp2=temp2+""+temp1;
			}
			imageLoader.DisplayImage(imageadress+"daste0/"+temp2+".jpg", image);
	      }catch(Exception e){	                
	                 image.setImageResource(R.drawable.download);
	       }
	    image=d4img;
        image.setImageResource(R.drawable.download);
	    temp2="";
	    try{
	    	for(int k=0;k<axnameD0[3][position].length();k++)
			{
				try{temp1=axnameD0[3][position].charAt(k);}
				catch(Exception e){};
				if(temp1!='\t')
				temp2=temp2+""+temp1;
			}
			imageLoader.DisplayImage(imageadress+"daste0/"+temp2+".jpg", image);
	      }catch(Exception e){	                
	                 image.setImageResource(R.drawable.download);
	       }
	    image=d5img;
        image.setImageResource(R.drawable.download);
	    temp2="";
	    try{
	    	for(int k=0;k<axnameD0[4][position].length();k++)
			{
				try{temp1=axnameD0[4][position].charAt(k);}
				catch(Exception e){};
				if(temp1!='\t')
				temp2=temp2+""+temp1;
			}
			imageLoader.DisplayImage(imageadress+"daste0/"+temp2+".jpg", image);
	      }catch(Exception e){	                
	                 image.setImageResource(R.drawable.download);
	       }
	    image=d6img;
        image.setImageResource(R.drawable.download);
	    temp2="";
	    try{
	    	for(int k=0;k<axnameD0[5][position].length();k++)
			{
				try{temp1=axnameD0[5][position].charAt(k);}
				catch(Exception e){};
				if(temp1!='\t')
				temp2=temp2+""+temp1;
			}
			imageLoader.DisplayImage(imageadress+"daste0/"+temp2+".jpg", image);
	      }catch(Exception e){	                
	                 image.setImageResource(R.drawable.download);
	       }
	    image=d7img;
        image.setImageResource(R.drawable.download);
	    temp2="";
	    try{
	    	for(int k=0;k<axnameD0[6][position].length();k++)
			{
				try{temp1=axnameD0[6][position].charAt(k);}
				catch(Exception e){};
				if(temp1!='\t')
				temp2=temp2+""+temp1;
			}
			imageLoader.DisplayImage(imageadress+"daste0/"+temp2+".jpg", image);
	      }catch(Exception e){	                
	                 image.setImageResource(R.drawable.download);
	       }
	    image=d8img;
        image.setImageResource(R.drawable.download);
	    temp2="";
	    try{
	    	for(int k=0;k<axnameD0[7][position].length();k++)
			{
				try{temp1=axnameD0[7][position].charAt(k);}
				catch(Exception e){};
				if(temp1!='\t')
				temp2=temp2+""+temp1;
			}
			imageLoader.DisplayImage(imageadress+"daste0/"+temp2+".jpg", image);
	      }catch(Exception e){	                
	                 image.setImageResource(R.drawable.download);
	       }

	    // d1txt..d8txt carry the titles of posts 0..7 in face3.
	    TextView d1txt = (TextView) findViewById(R.id.d1txt);
	    TextView d2txt = (TextView) findViewById(R.id.d2txt);
	    TextView d3txt = (TextView) findViewById(R.id.d3txt);
	    TextView d4txt = (TextView) findViewById(R.id.d4txt);
	    TextView d5txt = (TextView) findViewById(R.id.d5txt);
	    TextView d6txt = (TextView) findViewById(R.id.d6txt);
	    TextView d7txt = (TextView) findViewById(R.id.d7txt);
	    TextView d8txt = (TextView) findViewById(R.id.d8txt);	    
	    d1txt.setTypeface(face3);
	    d2txt.setTypeface(face3);
	    d3txt.setTypeface(face3);
	    d4txt.setTypeface(face3);
	    d5txt.setTypeface(face3);
	    d6txt.setTypeface(face3);
	    d7txt.setTypeface(face3);
	    d8txt.setTypeface(face3);
	    
	    // setText with a null title shows empty text rather than throwing, so a site with fewer
	    // than eight posts leaves the remaining tiles blank.
	    d1txt.setText(honvanD0[0][position]);
	    d2txt.setText(honvanD0[1][position]);
	    d3txt.setText(honvanD0[2][position]);
	    d4txt.setText(honvanD0[3][position]);
	    d5txt.setText(honvanD0[4][position]);
	    d6txt.setText(honvanD0[5][position]);
	    d7txt.setText(honvanD0[6][position]);
	    d8txt.setText(honvanD0[7][position]);
	    
	    TextView w1txt = (TextView) findViewById(R.id.w1txt);
	    TextView w2txt = (TextView) findViewById(R.id.w2txt);
	    TextView w3txt = (TextView) findViewById(R.id.w3txt);
	    TextView w4txt = (TextView) findViewById(R.id.w4txt);
	    TextView w5txt = (TextView) findViewById(R.id.w5txt);
	    TextView w6txt = (TextView) findViewById(R.id.w6txt);
	    TextView w7txt = (TextView) findViewById(R.id.w7txt);
	    TextView w8txt = (TextView) findViewById(R.id.w8txt);
	    w1txt.setTypeface(face);
	    w2txt.setTypeface(face);
	    w3txt.setTypeface(face);
	    w4txt.setTypeface(face);
	    w5txt.setTypeface(face);
	    w6txt.setTypeface(face);
	    w7txt.setTypeface(face);
	    w8txt.setTypeface(face);
	    
	    // Posts 8..15 label the second tile row, the one that w1img..w8img open.
	    w1txt.setText(honvanD0[8][position]);
	    w2txt.setText(honvanD0[9][position]);
	    w3txt.setText(honvanD0[10][position]);
	    w4txt.setText(honvanD0[11][position]);
	    w5txt.setText(honvanD0[12][position]);
	    w6txt.setText(honvanD0[13][position]);
	    w7txt.setText(honvanD0[14][position]);
	    w8txt.setText(honvanD0[15][position]);
	    
	    // d1txt1..d8txt1 and w1txt1..w8txt1 take face1; only the d labels receive time text below.
	    TextView d1txt1 = (TextView) findViewById(R.id.d1txt1);
	    TextView d2txt1 = (TextView) findViewById(R.id.d2txt1);
	    TextView d3txt1 = (TextView) findViewById(R.id.d3txt1);
	    TextView d4txt1 = (TextView) findViewById(R.id.d4txt1);
	    TextView d5txt1 = (TextView) findViewById(R.id.d5txt1);
	    TextView d6txt1 = (TextView) findViewById(R.id.d6txt1);
	    TextView d7txt1 = (TextView) findViewById(R.id.d7txt1);
	    TextView d8txt1 = (TextView) findViewById(R.id.d8txt1);
	    d1txt1.setTypeface(face1);
	    d2txt1.setTypeface(face1);
	    d3txt1.setTypeface(face1);
	    d4txt1.setTypeface(face1);
	    d5txt1.setTypeface(face1);
	    d6txt1.setTypeface(face1);
	    d7txt1.setTypeface(face1);
	    d8txt1.setTypeface(face1);
	    
	    TextView w1txt1 = (TextView) findViewById(R.id.w1txt1);
	    TextView w2txt1 = (TextView) findViewById(R.id.w2txt1);
	    TextView w3txt1 = (TextView) findViewById(R.id.w3txt1);
	    TextView w4txt1 = (TextView) findViewById(R.id.w4txt1);
	    TextView w5txt1 = (TextView) findViewById(R.id.w5txt1);
	    TextView w6txt1 = (TextView) findViewById(R.id.w6txt1);
	    TextView w7txt1 = (TextView) findViewById(R.id.w7txt1);
	    TextView w8txt1 = (TextView) findViewById(R.id.w8txt1);
	    w1txt1.setTypeface(face1);
	    w2txt1.setTypeface(face1);
	    w3txt1.setTypeface(face1);
	    w4txt1.setTypeface(face1);
	    w5txt1.setTypeface(face1);
	    w6txt1.setTypeface(face1);
	    w7txt1.setTypeface(face1);
	    w8txt1.setTypeface(face1);
	    
	   // reverse the time text in groups of three (empty separator), then reverse it back
	   temp2="";
	   temp3="";
	   j=0;
	  // Row 0 is formatted outside the try that guards rows 1 to 7. readdasste only calls addto
	  // after at least one post was parsed, and it stored a time string for that post.
	  for(i=0;i<this.timeD0[0][position].length();i++)
	   {
	       temp1=this.timeD0[0][position].charAt(this.timeD0[0][position].length()-1-i);
	       temp2=temp2+""+temp1;
	       j++;
	       if(j==3 && i!=this.timeD0[0][position].length()-1)
	       {
	         temp2=temp2+"";
	         j=0;
	       }
	   }
	   // Example: for 12:30, the first loop builds 03:21 and this loop reverses it back to 12:30,
	   // which goes into d1txt1.
	   for(i=0;i<temp2.length();i++)
       {
         temp1=temp2.charAt(temp2.length()-1-i);
         temp3=temp3+""+temp1;
       
       }
       // The concatenation with an empty string only turns temp3 into the text argument.
       d1txt1.setText(""+temp3);
	   
	   // The same round trip is applied to rows 1 to 7 of timeD0 inside this try. An exception
	   // from a missing or null entry (a site with fewer posts than tiles) stops at the failing
	   // tile, leaves the later labels as they were, and lets addto carry on.
       try{
	   temp2="";
	   temp3="";
	   j=0;
	  for(i=0;i<this.timeD0[1][position].length();i++)
	   {
	       temp1=this.timeD0[1][position].charAt(this.timeD0[1][position].length()-1-i);
	       temp2=temp2+""+temp1;
	       j++;
	       if(j==3 && i!=this.timeD0[1][position].length()-1)
	       {
	         temp2=temp2+"";
	         j=0;
	       }
	   }
	   for(i=0;i<temp2.length();i++)
       {
         temp1=temp2.charAt(temp2.length()-1-i);
         temp3=temp3+""+temp1;
       
       }
       d2txt1.setText(""+temp3);
       
	   temp2="";
	   temp3="";
	   j=0;
	  for(i=0;i<this.timeD0[2][position].length();i++)
	   {
	       temp1=this.timeD0[2][position].charAt(this.timeD0[2][position].length()-1-i);
	       temp2=temp2+""+temp1;
	       j++;
	       if(j==3 && i!=this.timeD0[2][position].length()-1)
	       {
	         temp2=temp2+"";
	         j=0;
	       }
	   }
	   for(i=0;i<temp2.length();i++)
       {
         temp1=temp2.charAt(temp2.length()-1-i);
         temp3=temp3+""+temp1;
       
       }
       d3txt1.setText(""+temp3);
	   
	   temp2="";
	   temp3="";
	   j=0;
	  for(i=0;i<this.timeD0[3][position].length();i++)
	   {
	       temp1=this.timeD0[3][position].charAt(this.timeD0[3][position].length()-1-i);
	       temp2=temp2+""+temp1;
	       j++;
	       if(j==3 && i!=this.timeD0[3][position].length()-1)
	       {
	         temp2=temp2+"";
	         j=0;
	       }
	   }
	   for(i=0;i<temp2.length();i++)
       {
         temp1=temp2.charAt(temp2.length()-1-i);
         temp3=temp3+""+temp1;
       
       }
       d4txt1.setText(""+temp3);
	       
	    	   
	   temp2="";
	   temp3="";
	   j=0;
	  for(i=0;i<this.timeD0[4][position].length();i++)
	   {
	       temp1=this.timeD0[4][position].charAt(this.timeD0[4][position].length()-1-i);
	       temp2=temp2+""+temp1;
	       j++;
	       if(j==3 && i!=this.timeD0[4][position].length()-1)
	       {
	         temp2=temp2+"";
	         j=0;
	       }
	   }
	   for(i=0;i<temp2.length();i++)
       {
         temp1=temp2.charAt(temp2.length()-1-i);
         temp3=temp3+""+temp1;
       
       }
       d5txt1.setText(""+temp3);
	   
	   temp2="";
	   temp3="";
	   j=0;
	  for(i=0;i<this.timeD0[5][position].length();i++)
	   {
	       temp1=this.timeD0[5][position].charAt(this.timeD0[5][position].length()-1-i);
	       temp2=temp2+""+temp1;
	       j++;
	       if(j==3 && i!=this.timeD0[5][position].length()-1)
	       {
	         temp2=temp2+"";
	         j=0;
	       }
	   }
	   for(i=0;i<temp2.length();i++)
       {
         temp1=temp2.charAt(temp2.length()-1-i);
         temp3=temp3+""+temp1;
       
       }
       d6txt1.setText(""+temp3);
	       
	   temp2="";
	   temp3="";
	   j=0;
	  for(i=0;i<this.timeD0[6][position].length();i++)
	   {
	       temp1=this.timeD0[6][position].charAt(this.timeD0[6][position].length()-1-i);
	       temp2=temp2+""+temp1;
	       j++;
	       if(j==3 && i!=this.timeD0[6][position].length()-1)
	       {
	         temp2=temp2+"";
	         j=0;
	       }
	   }
	   for(i=0;i<temp2.length();i++)
       {
         temp1=temp2.charAt(temp2.length()-1-i);
         temp3=temp3+""+temp1;
       
       }
       d7txt1.setText(""+temp3);
	       
	   temp2="";
	   temp3="";
	   j=0;
	  for(i=0;i<this.timeD0[7][position].length();i++)
	   {
	       temp1=this.timeD0[7][position].charAt(this.timeD0[7][position].length()-1-i);
	       temp2=temp2+""+temp1;
	       j++;
	       if(j==3 && i!=this.timeD0[7][position].length()-1)
	       {
	         temp2=temp2+"";
	         j=0;
	       }
	   }
	   for(i=0;i<temp2.length();i++)
       {
         temp1=temp2.charAt(temp2.length()-1-i);
         temp3=temp3+""+temp1;
       
       }
       d8txt1.setText(""+temp3);
	       
	   }catch(Exception e){};
	  
	  // Shows the cityfa value of record position above the tiles with face1.
	  TextView dastename=(TextView)findViewById(R.id.dastename);
	  dastename.setTypeface(face1);
	   dastename.setText(citiesfa[position]);

	   
	   // Chooses record position and sets avali.selectedDaste to 0, saves code1.txt and city.txt,
	   // clears the saved daste and service files, and routes by Splash.modir like the slider
	   // taps. It does not stop the carousels, and it has no try, since the arrays it indexes are
	   // filled whenever addto has run.
	   text1daste.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				froshgahtekhabi=position;
			    codeverod1=codeverod[position];
			    avali.selectedDaste=0;
			    	Random rand=new Random();
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					// Same ;r1.code ar2; layout as the slider handlers, with codeverod[position]
					// in the middle.
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
				    File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
				    if(root.exists()){}
				    File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
				    if(root1.exists()){}
				    File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
				    File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
				    // Same twelve-field city.txt line, built from record position.
				    generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");
				    
				    Splash.webname=citiesen[froshgahtekhabi];
				    Splash.cityname=citiesfa[froshgahtekhabi];
				    Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
				    Splash.dastename0=dastenames0[froshgahtekhabi];
				    Splash.dastename1=dastenames1[froshgahtekhabi];
				    Splash.dastename2=dastenames2[froshgahtekhabi];
				    Splash.dastename3=dastenames3[froshgahtekhabi];
				    Splash.dastename4=dastenames4[froshgahtekhabi];
				    Splash.dastename5=dastenames5[froshgahtekhabi];
				    Splash.dastename6=dastenames6[froshgahtekhabi];
				    Splash.dastename7=dastenames7[froshgahtekhabi];
				    Splash.dastename8=dastenames8[froshgahtekhabi];
				    Splash.adress=adress[froshgahtekhabi];
					Splash.raste0=raste0[froshgahtekhabi];
					Splash.raste1=raste1[froshgahtekhabi];
					Splash.raste2=raste2[froshgahtekhabi];	
					Splash.weburl1=weburl[froshgahtekhabi];
					Splash.shahrE=shahrE[cityeentekhabi];
					
				    // Same routing as the slider taps: avali for modir 0, panelmodir for modir 1.
				    if(Splash.modir==0)
					{
						 Intent runlist = new Intent(city.this,
								 avali.class);
						      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						      Bundle bundle = new Bundle();
						      runlist.putExtras(bundle);
						      startActivity(runlist);
					}
					if(Splash.modir==1)
					{
						panelmodir.show();
					}
			}
        });
	   // Same flow as text1daste for record position with avali.selectedDaste 0, but it stops both
	   // carousels first.
	   ImageView bishtar=(ImageView)findViewById(R.id.bishtar);
	   bishtar.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=0;
				froshgahtekhabi=position;
			    codeverod1=codeverod[position];
			    
			    	Random rand=new Random();
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
				    File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
				    if(root.exists()){}
				    File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
				    if(root1.exists()){}
				    File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
				    File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
				    generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");
				    
				    Splash.webname=citiesen[froshgahtekhabi];
				    Splash.cityname=citiesfa[froshgahtekhabi];
				    Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
				    Splash.dastename0=dastenames0[froshgahtekhabi];
				    Splash.dastename1=dastenames1[froshgahtekhabi];
				    Splash.dastename2=dastenames2[froshgahtekhabi];
				    Splash.dastename3=dastenames3[froshgahtekhabi];
				    Splash.dastename4=dastenames4[froshgahtekhabi];
				    Splash.dastename5=dastenames5[froshgahtekhabi];
				    Splash.dastename6=dastenames6[froshgahtekhabi];
				    Splash.dastename7=dastenames7[froshgahtekhabi];
				    Splash.dastename8=dastenames8[froshgahtekhabi];
				    Splash.adress=adress[froshgahtekhabi];
					Splash.raste0=raste0[froshgahtekhabi];
					Splash.raste1=raste1[froshgahtekhabi];
					Splash.raste2=raste2[froshgahtekhabi];	
					Splash.weburl1=weburl[froshgahtekhabi];
					Splash.shahrE=shahrE[cityeentekhabi];
					
					if(Splash.modir==0)
					{
						 Intent runlist = new Intent(city.this,
								 avali.class);
						      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						      Bundle bundle = new Bundle();
						      runlist.putExtras(bundle);
						      startActivity(runlist);
					}
					if(Splash.modir==1)
					{
						panelmodir.show();
					}
			}
        });
	   
	   // The record used is position, from the second pair of assignments, and avali.selectedDaste
	   // 7 is passed on. Everything else matches bishtar.
	   ImageView bishtar2=(ImageView)findViewById(R.id.bishtar2);
	   bishtar2.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=7;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    	froshgahtekhabi=position;
				    codeverod1=codeverod[position];
				    	Random rand=new Random();
						int myNumber1 = rand.nextInt(999999)+1;
						int myNumber2= rand.nextInt(999999)+1;
						generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
					    File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
					    if(root.exists()){}
					    File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
					    if(root1.exists()){}
					    File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
						if(root2.exists())
							root2.delete();
					    File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
						if(root3.exists())
							root3.delete();
						File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
						if(root4.exists())
							root4.delete();
						File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
						if(root5.exists())
							root5.delete();
						File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
						if(root6.exists())
							root6.delete();
						File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
						if(root7.exists())
							root7.delete();
						File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
						if(root8.exists())
							root8.delete();
						File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
						if(root9.exists())
							root9.delete();
						File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
						if(root10.exists())
							root10.delete();
						File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
						if(root11.exists())
							root11.delete();
						File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
						if(root12.exists())
							root12.delete();
						File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
						if(root13.exists())
							root13.delete();
					    generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");
					    
					    Splash.webname=citiesen[froshgahtekhabi];
					    Splash.cityname=citiesfa[froshgahtekhabi];
					    Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
					    Splash.dastename0=dastenames0[froshgahtekhabi];
					    Splash.dastename1=dastenames1[froshgahtekhabi];
					    Splash.dastename2=dastenames2[froshgahtekhabi];
					    Splash.dastename3=dastenames3[froshgahtekhabi];
					    Splash.dastename4=dastenames4[froshgahtekhabi];
					    Splash.dastename5=dastenames5[froshgahtekhabi];
					    Splash.dastename6=dastenames6[froshgahtekhabi];
					    Splash.dastename7=dastenames7[froshgahtekhabi];
					    Splash.dastename8=dastenames8[froshgahtekhabi];
					    Splash.adress=adress[froshgahtekhabi];
						Splash.raste0=raste0[froshgahtekhabi];
						Splash.raste1=raste1[froshgahtekhabi];
						Splash.raste2=raste2[froshgahtekhabi];	
						Splash.weburl1=weburl[froshgahtekhabi];
						Splash.shahrE=shahrE[cityeentekhabi];
						
						if(Splash.modir==0)
						{
							 Intent runlist = new Intent(city.this,
									 avali.class);
							      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							      Bundle bundle = new Bundle();
							      runlist.putExtras(bundle);
							      startActivity(runlist);
						}
						if(Splash.modir==1)
						{
							panelmodir.show();
						}
			}
        });
	    
		// Opens a single post. Splash.webname and avali.imageadress point at record position, and
		// static fields of search carry the post: searchast 1, dasteentekhabi 0, the title and the
		// id from row 0 of column position. namayesh then starts with an empty Bundle.
		t0.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
			    Splash.webname=citiesen[position];
				avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
				search.searchast=1;
				search.dasteentekhabi=0;
				// searchmatn and searchid come from the same row and column, so the title and the
				// id describe the same post.
				search.searchmatn=honvanD0[0][position];
			    search.searchid=postidD0[0][position];
				 Intent runlist = new Intent(city.this,
						 namayesh.class);
				      Bundle bundle = new Bundle();
				      runlist.putExtras(bundle);
				      startActivity(runlist);
			}
        });
		// t1 to t7 repeat this for rows 1 to 7 of column position.
		t1.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
			    Splash.webname=citiesen[position];
				avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
				search.searchast=1;
				search.dasteentekhabi=0;
				search.searchmatn=honvanD0[1][position];
				search.searchid=postidD0[1][position];
				 Intent runlist = new Intent(city.this,
						 namayesh.class);
				      Bundle bundle = new Bundle();
				      runlist.putExtras(bundle);
				      startActivity(runlist);
			}
        });
		t2.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
			    Splash.webname=citiesen[position];
				avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
				search.searchast=1;
				search.dasteentekhabi=0;
				search.searchmatn=honvanD0[2][position];
				search.searchid=postidD0[2][position];
				 Intent runlist = new Intent(city.this,
						 namayesh.class);
				      Bundle bundle = new Bundle();
				      runlist.putExtras(bundle);
				      startActivity(runlist);
			}
        });
		t3.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
			    Splash.webname=citiesen[position];
				avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
				search.searchast=1;
				search.dasteentekhabi=0;
				search.searchmatn=honvanD0[3][position];
				search.searchid=postidD0[3][position];
				 Intent runlist = new Intent(city.this,
						 namayesh.class);
				      Bundle bundle = new Bundle();
				      runlist.putExtras(bundle);
				      startActivity(runlist);
			}
        });
		t4.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
			    Splash.webname=citiesen[position];
				avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
				search.searchast=1;
				search.dasteentekhabi=0;
				search.searchmatn=honvanD0[4][position];
				search.searchid=postidD0[4][position];
				 Intent runlist = new Intent(city.this,
						 namayesh.class);
				      Bundle bundle = new Bundle();
				      runlist.putExtras(bundle);
				      startActivity(runlist);
			}
        });
		t5.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
			    Splash.webname=citiesen[position];
				avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
				search.searchast=1;
				search.dasteentekhabi=0;
				search.searchmatn=honvanD0[5][position];
				search.searchid=postidD0[5][position];
				 Intent runlist = new Intent(city.this,
						 namayesh.class);
				      Bundle bundle = new Bundle();
				      runlist.putExtras(bundle);
				      startActivity(runlist);
			}
        });
		t6.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
			    Splash.webname=citiesen[position];
				avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
				search.searchast=1;
				search.dasteentekhabi=0;
				search.searchmatn=honvanD0[6][position];
				search.searchid=postidD0[6][position];
				 Intent runlist = new Intent(city.this,
						 namayesh.class);
				      Bundle bundle = new Bundle();
				      runlist.putExtras(bundle);
				      startActivity(runlist);
			}
        });
		t7.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
			    Splash.webname=citiesen[position];
				avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
				search.searchast=1;
				search.dasteentekhabi=0;
				search.searchmatn=honvanD0[7][position];
				search.searchid=postidD0[7][position];
				 Intent runlist = new Intent(city.this,
						 namayesh.class);
				      Bundle bundle = new Bundle();
				      runlist.putExtras(bundle);
				      startActivity(runlist);
			}
        });	
		// w1img to w8img open rows 8 to 15 in the same way, matching the titles set on
		// w1txt..w8txt.
		w1img.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
			    Splash.webname=citiesen[position];
				avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
				search.searchast=1;
				search.dasteentekhabi=0;
				search.searchmatn=honvanD0[8][position];
				search.searchid=postidD0[8][position];
				 Intent runlist = new Intent(city.this,
						 namayesh.class);
				      Bundle bundle = new Bundle();
				      runlist.putExtras(bundle);
				      startActivity(runlist);
			}
        });	
		w2img.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
			    Splash.webname=citiesen[position];
				avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
				search.searchast=1;
				search.dasteentekhabi=0;
				search.searchmatn=honvanD0[9][position];
				search.searchid=postidD0[9][position];
				 Intent runlist = new Intent(city.this,
						 namayesh.class);
				      Bundle bundle = new Bundle();
				      runlist.putExtras(bundle);
				      startActivity(runlist);
			}
        });	
		w3img.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
			    Splash.webname=citiesen[position];
				avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
				search.searchast=1;
				search.dasteentekhabi=0;
				search.searchmatn=honvanD0[10][position];
				search.searchid=postidD0[10][position];
				 Intent runlist = new Intent(city.this,
						 namayesh.class);
				      Bundle bundle = new Bundle();
				      runlist.putExtras(bundle);
				      startActivity(runlist);
			}
        });
			w4img.setOnClickListener(new OnClickListener() {
				public void onClick(View view) {
					mViewFlipper.stopFlipping();
					mViewFlipper2.stopFlipping();
				    Splash.webname=citiesen[position];
					avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
					search.searchast=1;
					search.dasteentekhabi=0;
					search.searchmatn=honvanD0[11][position];
					search.searchid=postidD0[11][position];
					 Intent runlist = new Intent(city.this,
							 namayesh.class);
					      Bundle bundle = new Bundle();
					      runlist.putExtras(bundle);
					      startActivity(runlist);
				}
	        });
			w5img.setOnClickListener(new OnClickListener() {
				public void onClick(View view) {
					mViewFlipper.stopFlipping();
					mViewFlipper2.stopFlipping();
				    Splash.webname=citiesen[position];
					avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
					search.searchast=1;
					search.dasteentekhabi=0;
					search.searchmatn=honvanD0[12][position];
					search.searchid=postidD0[12][position];
					 Intent runlist = new Intent(city.this,
							 namayesh.class);
					      Bundle bundle = new Bundle();
					      runlist.putExtras(bundle);
					      startActivity(runlist);
				}
			});
			w6img.setOnClickListener(new OnClickListener() {
				public void onClick(View view) {
					mViewFlipper.stopFlipping();
					mViewFlipper2.stopFlipping();
				    Splash.webname=citiesen[position];
					avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
					search.searchast=1;
					search.dasteentekhabi=0;
					search.searchmatn=honvanD0[13][position];
					search.searchid=postidD0[13][position];
					 Intent runlist = new Intent(city.this,
							 namayesh.class);
					      Bundle bundle = new Bundle();
					      runlist.putExtras(bundle);
					      startActivity(runlist);
				}
			});
			w7img.setOnClickListener(new OnClickListener() {
				public void onClick(View view) {
					mViewFlipper.stopFlipping();
					mViewFlipper2.stopFlipping();
				    Splash.webname=citiesen[position];
					avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
					search.searchast=1;
					search.dasteentekhabi=0;
					search.searchmatn=honvanD0[14][position];
					search.searchid=postidD0[14][position];
					 Intent runlist = new Intent(city.this,
							 namayesh.class);
					      Bundle bundle = new Bundle();
					      runlist.putExtras(bundle);
					      startActivity(runlist);
				}
			});
			w8img.setOnClickListener(new OnClickListener() {
				public void onClick(View view) {
					mViewFlipper.stopFlipping();
					mViewFlipper2.stopFlipping();
				    Splash.webname=citiesen[position];
					avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
					search.searchast=1;
					search.dasteentekhabi=0;
					search.searchmatn=honvanD0[15][position];
					search.searchid=postidD0[15][position];
					 Intent runlist = new Intent(city.this,
							 namayesh.class);
					      Bundle bundle = new Bundle();
					      runlist.putExtras(bundle);
					      startActivity(runlist);
				}
			});
			
		// allnews, btn1..btn9 and btn99 are looked up here. The local btn99 hides the field of the
		// same name.
		ImageView allnews = (ImageView) findViewById(R.id.allnews);
		ImageView btn1 = (ImageView) findViewById(R.id.btn1);
		ImageView btn2 = (ImageView) findViewById(R.id.btn2);
		ImageView btn3 = (ImageView) findViewById(R.id.btn3);
		ImageView btn4 = (ImageView) findViewById(R.id.btn4);
		ImageView btn5 = (ImageView) findViewById(R.id.btn5);
		ImageView btn6 = (ImageView) findViewById(R.id.btn6);
		ImageView btn7 = (ImageView) findViewById(R.id.btn7);
		ImageView btn8 = (ImageView) findViewById(R.id.btn8);
		ImageView btn9 = (ImageView) findViewById(R.id.btn9);
		// btn99 is a separate view that runs the same steps as btn9.
		ImageView btn99 = (ImageView) findViewById(R.id.btn99);
		
		displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		displaywidth = displaymetrics.widthPixels;
		displayheigh = displaymetrics.heightPixels;

		// sizex is the shorter screen side, computed the same way as size; the carousels and the
		// category buttons use it.
		if (displaywidth > displayheigh)
			sizex = displayheigh;

		if (displaywidth < displayheigh)
			sizex = displaywidth;
		
		// For sizex 1080, pager and img1..img3 become 720 px squares (1080 - 360).
		RelativeLayout pager=(RelativeLayout)findViewById(R.id.pager);
		ViewGroup.LayoutParams paramsdd = pager.getLayoutParams();
		paramsdd.width=sizex-(sizex/3);
		paramsdd.height=sizex-(sizex/3);
		pager.setLayoutParams(paramsdd);
		ViewGroup.LayoutParams paramsdd1 = img1.getLayoutParams();
		paramsdd1.width=sizex-(sizex/3);
		paramsdd1.height=sizex-(sizex/3);
		img1.setLayoutParams(paramsdd1);
		ViewGroup.LayoutParams paramsdd2 = img2.getLayoutParams();
		paramsdd2.width=sizex-(sizex/3);
		paramsdd2.height=sizex-(sizex/3);
		img2.setLayoutParams(paramsdd2);
		ViewGroup.LayoutParams paramsdd3 = img3.getLayoutParams();
		paramsdd3.width=sizex-(sizex/3);
		paramsdd3.height=sizex-(sizex/3);
		img3.setLayoutParams(paramsdd3);
		// For sizex 1080, pager2 and img4..img6 become 1080 by 340 px (360 - 20).
		RelativeLayout pager2=(RelativeLayout)findViewById(R.id.pager2);
		ViewGroup.LayoutParams paramsdd0 = pager2.getLayoutParams();
		paramsdd0.width=sizex;
		paramsdd0.height=(sizex/3)-20;
		pager2.setLayoutParams(paramsdd0);
		ViewGroup.LayoutParams paramsdd4 = img4.getLayoutParams();
		paramsdd4.width=sizex;
		paramsdd4.height=(sizex/3)-20;
		img4.setLayoutParams(paramsdd4);
		ViewGroup.LayoutParams paramsdd5 = img5.getLayoutParams();
		paramsdd5.width=sizex;
		paramsdd5.height=(sizex/3)-20;
		img5.setLayoutParams(paramsdd5);
		ViewGroup.LayoutParams paramsdd6 = img6.getLayoutParams();
		paramsdd6.width=sizex;
		paramsdd6.height=(sizex/3)-20;
		img6.setLayoutParams(paramsdd6);
		// For sizex 1080, btn2, btn4, btn5 and btn6 become 340 px squares ((720 / 2) - 20), btn3
		// is 700 by 340, and btn7 and btn8 are 630 wide (720 - 90) and 340 tall. btn1 keeps its
		// layout size.
		ViewGroup.LayoutParams paramsn2 = btn2.getLayoutParams();
		paramsn2.width=((sizex-(sizex/3))/2)-20;
		paramsn2.height=((sizex-(sizex/3))/2)-20;
		btn2.setLayoutParams(paramsn2);
		ViewGroup.LayoutParams paramsn3 = btn3.getLayoutParams();
		paramsn3.width=(sizex-(sizex/3))-20;
		paramsn3.height=((sizex-(sizex/3))/2)-20;
		btn3.setLayoutParams(paramsn3);
		ViewGroup.LayoutParams paramsn4 = btn4.getLayoutParams();
		paramsn4.width=((sizex-(sizex/3))/2)-20;
		paramsn4.height=((sizex-(sizex/3))/2)-20;
		btn4.setLayoutParams(paramsn4);
		ViewGroup.LayoutParams paramsn5 = btn5.getLayoutParams();
		paramsn5.width=((sizex-(sizex/3))/2)-20;
		paramsn5.height=((sizex-(sizex/3))/2)-20;
		btn5.setLayoutParams(paramsn5);
		ViewGroup.LayoutParams paramsn6 = btn6.getLayoutParams();
		paramsn6.width=((sizex-(sizex/3))/2)-20;
		paramsn6.height=((sizex-(sizex/3))/2)-20;
		btn6.setLayoutParams(paramsn6);
		ViewGroup.LayoutParams paramsn7 = btn7.getLayoutParams();
		paramsn7.width=(sizex-(sizex/3))-(sizex/12);
		paramsn7.height=((sizex-(sizex/3))/2)-20;
		btn7.setLayoutParams(paramsn7);
		ViewGroup.LayoutParams paramsn8 = btn8.getLayoutParams();
		paramsn8.width=(sizex-(sizex/3))-(sizex/12);
		paramsn8.height=((sizex-(sizex/3))/2)-20;
		btn8.setLayoutParams(paramsn8);
		// btn9 is 1060 by 385 for sizex 1080: the width is 1080 - 20 and the height ((1080 - 270)
		// / 2) - 20.
		ViewGroup.LayoutParams paramsn9 = btn9.getLayoutParams();
		paramsn9.width=sizex-20;
		paramsn9.height=((sizex-(sizex/4))/2)-20;
		btn9.setLayoutParams(paramsn9);
		// uu1 and uu2 are a third of sizex wide, 360 px for 1080, and share btn9's height.
		RelativeLayout uu1=(RelativeLayout)findViewById(R.id.uu1);
		RelativeLayout uu2=(RelativeLayout)findViewById(R.id.uu2);
		ViewGroup.LayoutParams paramspp7 = uu1.getLayoutParams();
		paramspp7.width=sizex/3;
		paramspp7.height=((sizex-(sizex/4))/2)-20;
		uu1.setLayoutParams(paramspp7);
		ViewGroup.LayoutParams paramsop7 = uu2.getLayoutParams();
		paramsop7.width=sizex/3;
		paramsop7.height=((sizex-(sizex/4))/2)-20;
		uu2.setLayoutParams(paramsop7);

		 TextView btn0txt = (TextView) findViewById(R.id.btn0txt);
		 btn0txt.setTypeface(face);
		 btn0txt.setText("\u0627\u062e\u0628\u0640\u0640\u0627\u0631 \u0628\u0631\u06af\u0632\u06cc\u062f\u0647 ");
		// dasteha
		TextView btn1txt = (TextView) findViewById(R.id.btn1txt);
		TextView btn2txt = (TextView) findViewById(R.id.btn2txt);
		TextView btn3txt = (TextView) findViewById(R.id.btn3txt);
		TextView btn4txt = (TextView) findViewById(R.id.btn4txt);
		TextView btn5txt = (TextView) findViewById(R.id.btn5txt);
		TextView btn6txt = (TextView) findViewById(R.id.btn6txt);
		TextView btn7txt = (TextView) findViewById(R.id.btn7txt);
		TextView btn8txt = (TextView) findViewById(R.id.btn8txt);
		TextView btn9txt = (TextView) findViewById(R.id.btn9txt);
		btn1txt.setTypeface(face);
		btn2txt.setTypeface(face);
		btn3txt.setTypeface(face);
		btn4txt.setTypeface(face);
		btn5txt.setTypeface(face);
		btn6txt.setTypeface(face);
		btn7txt.setTypeface(face);
		btn8txt.setTypeface(face);
		btn9txt.setTypeface(face);
		// The category labels come from entry 0 of the nine name arrays, whichever record position
		// refers to.
		btn1txt.setText(dastenames0[0]);
		btn2txt.setText(dastenames1[0]);
		btn3txt.setText(dastenames2[0]);
		btn4txt.setText(dastenames3[0]);
		btn5txt.setText(dastenames4[0]);
		btn6txt.setText(dastenames5[0]);
		btn7txt.setText(dastenames6[0]);
		btn8txt.setText(dastenames7[0]);
		btn9txt.setText(dastenames8[0]);

		// Each category button gets a bundled drawable, then DisplayImage with imageadressSlider
		// plus daste<k>.jpg for k from 0 to 8. On an exception the drawable is set again.
		image = btn1;
		image.setImageResource(R.drawable.daste0);
		try{
	    	imageLoader.DisplayImage(imageadressSlider+"daste0.jpg", image);
	  	}catch(Exception e){	                
	   	       image.setImageResource(R.drawable.daste0);
	   	}
		
		// btn2 and btn9 use the generic download drawable as placeholder; the other buttons use
		// the daste drawable of their own index.
		image = btn2;
		image.setImageResource(R.drawable.download);
		try{
	    	imageLoader.DisplayImage(imageadressSlider+"daste1.jpg", image);
	  	}catch(Exception e){	                
	   	       image.setImageResource(R.drawable.download);
	   	}
		
		image = btn3;
		image.setImageResource(R.drawable.daste2);
		try{
	    	imageLoader.DisplayImage(imageadressSlider+"daste2.jpg", image);
	  	}catch(Exception e){	                
	   	       image.setImageResource(R.drawable.daste2);
	   	}
		
		image = btn4;
		image.setImageResource(R.drawable.daste3);
		try{
	    	imageLoader.DisplayImage(imageadressSlider+"daste3.jpg", image);
	  	}catch(Exception e){	                
	   	       image.setImageResource(R.drawable.daste3);
	   	}
		
		image = btn5;
		image.setImageResource(R.drawable.daste4);
		try{
	    	imageLoader.DisplayImage(imageadressSlider+"daste4.jpg", image);
	  	}catch(Exception e){	                
	   	       image.setImageResource(R.drawable.daste4);
	   	}
		
		image = btn6;
		image.setImageResource(R.drawable.daste5);
		try{
	    	imageLoader.DisplayImage(imageadressSlider+"daste5.jpg", image);
	  	}catch(Exception e){	                
	   	       image.setImageResource(R.drawable.daste5);
	   	}
		
		image = btn7;
		image.setImageResource(R.drawable.daste6);
		try{
	    	imageLoader.DisplayImage(imageadressSlider+"daste6.jpg", image);
	  	}catch(Exception e){	                
	   	       image.setImageResource(R.drawable.daste6);
	   	}
		
		image = btn8;
		image.setImageResource(R.drawable.daste7);
		try{
	    	imageLoader.DisplayImage(imageadressSlider+"daste7.jpg", image);
	  	}catch(Exception e){	                
	   	       image.setImageResource(R.drawable.daste7);
	   	}
		
		image = btn9;
		image.setImageResource(R.drawable.download);
		try{
	    	imageLoader.DisplayImage(imageadressSlider+"daste8.jpg", image);
	  	}catch(Exception e){	                
	   	       image.setImageResource(R.drawable.download);
	   	}
	   
	   // Same flow as text1daste for record position with avali.selectedDaste 0, routed by
	   // Splash.modir; it also stops both carousels.
	   allnews.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=0;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    // The assignments of 0 just above are replaced here before anything reads them.
			    froshgahtekhabi=position;
				codeverod1=codeverod[position];
				    	Random rand=new Random();
						int myNumber1 = rand.nextInt(999999)+1;
						int myNumber2= rand.nextInt(999999)+1;
						generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
						    File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
						    if(root.exists()){}
						    File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
						    if(root1.exists()){}
						    File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
							if(root2.exists())
								root2.delete();
						    File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
							if(root3.exists())
								root3.delete();
							File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
							if(root4.exists())
								root4.delete();
							File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
							if(root5.exists())
								root5.delete();
							File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
							if(root6.exists())
								root6.delete();
							File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
							if(root7.exists())
								root7.delete();
							File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
							if(root8.exists())
								root8.delete();
							File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
							if(root9.exists())
								root9.delete();
							File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
							if(root10.exists())
								root10.delete();
							File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
							if(root11.exists())
								root11.delete();
							File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
							if(root12.exists())
								root12.delete();
							File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
							if(root13.exists())
								root13.delete();
						    generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");
						    
						    Splash.webname=citiesen[froshgahtekhabi];
						    Splash.cityname=citiesfa[froshgahtekhabi];
						    Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
						    Splash.dastename0=dastenames0[froshgahtekhabi];
						    Splash.dastename1=dastenames1[froshgahtekhabi];
						    Splash.dastename2=dastenames2[froshgahtekhabi];
						    Splash.dastename3=dastenames3[froshgahtekhabi];
						    Splash.dastename4=dastenames4[froshgahtekhabi];
						    Splash.dastename5=dastenames5[froshgahtekhabi];
						    Splash.dastename6=dastenames6[froshgahtekhabi];
						    Splash.dastename7=dastenames7[froshgahtekhabi];
						    Splash.dastename8=dastenames8[froshgahtekhabi];
						    Splash.adress=adress[froshgahtekhabi];
							Splash.raste0=raste0[froshgahtekhabi];
							Splash.raste1=raste1[froshgahtekhabi];
							Splash.raste2=raste2[froshgahtekhabi];	
							Splash.weburl1=weburl[froshgahtekhabi];
							Splash.shahrE=shahrE[cityeentekhabi];
							
							if(Splash.modir==0)
							{
								 Intent runlist = new Intent(city.this,
										 avali.class);
								      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								      Bundle bundle = new Bundle();
								      runlist.putExtras(bundle);
								      startActivity(runlist);
							}
							if(Splash.modir==1)
							{
								panelmodir.show();
							}
			}
       });
	   btn1.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=0;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    froshgahtekhabi=position;
				codeverod1=codeverod[position];
				    	Random rand=new Random();
						int myNumber1 = rand.nextInt(999999)+1;
						int myNumber2= rand.nextInt(999999)+1;
						generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
						    File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
						    if(root.exists()){}
						    File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
						    if(root1.exists()){}
						    File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
							if(root2.exists())
								root2.delete();
						    File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
							if(root3.exists())
								root3.delete();
							File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
							if(root4.exists())
								root4.delete();
							File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
							if(root5.exists())
								root5.delete();
							File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
							if(root6.exists())
								root6.delete();
							File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
							if(root7.exists())
								root7.delete();
							File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
							if(root8.exists())
								root8.delete();
							File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
							if(root9.exists())
								root9.delete();
							File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
							if(root10.exists())
								root10.delete();
							File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
							if(root11.exists())
								root11.delete();
							File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
							if(root12.exists())
								root12.delete();
							File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
							if(root13.exists())
								root13.delete();
						    generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");
						    
						    Splash.webname=citiesen[froshgahtekhabi];
						    Splash.cityname=citiesfa[froshgahtekhabi];
						    Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
						    Splash.dastename0=dastenames0[froshgahtekhabi];
						    Splash.dastename1=dastenames1[froshgahtekhabi];
						    Splash.dastename2=dastenames2[froshgahtekhabi];
						    Splash.dastename3=dastenames3[froshgahtekhabi];
						    Splash.dastename4=dastenames4[froshgahtekhabi];
						    Splash.dastename5=dastenames5[froshgahtekhabi];
						    Splash.dastename6=dastenames6[froshgahtekhabi];
						    Splash.dastename7=dastenames7[froshgahtekhabi];
						    Splash.dastename8=dastenames8[froshgahtekhabi];
						    Splash.adress=adress[froshgahtekhabi];
							Splash.raste0=raste0[froshgahtekhabi];
							Splash.raste1=raste1[froshgahtekhabi];
							Splash.raste2=raste2[froshgahtekhabi];	
							Splash.weburl1=weburl[froshgahtekhabi];
							Splash.shahrE=shahrE[cityeentekhabi];
							
							if(Splash.modir==0)
							{
								 Intent runlist = new Intent(city.this,
										 avali.class);
								      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								      Bundle bundle = new Bundle();
								      runlist.putExtras(bundle);
								      startActivity(runlist);
							}
							if(Splash.modir==1)
							{
								panelmodir.show();
							}
			}
        });
	   // The category buttons btn2..btn9 pick record 0, not position, and set avali.selectedDaste
	   // to their own index, 1 for btn2 up to 8 for btn9. They open avali directly, without the
	   // Splash.modir check that the tile handlers make.
	   btn2.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				// The selected index reaches avali only through this static field.
				avali.selectedDaste=1;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    	Random rand=new Random();
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
					File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
					if(root.exists()){}
					File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
					if(root1.exists()){}
					File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
					File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
					// Same twelve-field city.txt line as the other handlers, for record 0.
					generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");

						Splash.webname=citiesen[froshgahtekhabi];
                         Splash.cityname=citiesfa[froshgahtekhabi];
                         Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
                         Splash.dastename0=dastenames0[froshgahtekhabi];
                         Splash.dastename1=dastenames1[froshgahtekhabi];
                         Splash.dastename2=dastenames2[froshgahtekhabi];
                     	 Splash.dastename3=dastenames3[froshgahtekhabi];
                         Splash.dastename4=dastenames4[froshgahtekhabi];
                         Splash.dastename5=dastenames5[froshgahtekhabi];
                         Splash.dastename6=dastenames6[froshgahtekhabi];
                         Splash.dastename7=dastenames7[froshgahtekhabi];
                         Splash.dastename8=dastenames8[froshgahtekhabi];
                         Splash.adress=adress[froshgahtekhabi];
                         Splash.raste0=raste0[froshgahtekhabi];
                         Splash.raste1=raste1[froshgahtekhabi];
                         Splash.raste2=raste2[froshgahtekhabi];	
                         Splash.weburl1=weburl[froshgahtekhabi];
                         Splash.shahrE=shahrE[cityeentekhabi];
                        
							 // No panelmodir branch here: avali opens even when Splash.modir is 1.
							 Intent runlist = new Intent(city.this,
								 avali.class);
							      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							      Bundle bundle = new Bundle();
							      runlist.putExtras(bundle);
							      startActivity(runlist);
			}
        });
	   // btn3: record 0 with avali.selectedDaste 2, otherwise the same as btn2.
	   btn3.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=2;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    	Random rand=new Random();
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
					File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
					if(root.exists()){}
					File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
					if(root1.exists()){}
					File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
					File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
					generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");

						Splash.webname=citiesen[froshgahtekhabi];
                         Splash.cityname=citiesfa[froshgahtekhabi];
                         Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
                         Splash.dastename0=dastenames0[froshgahtekhabi];
                         Splash.dastename1=dastenames1[froshgahtekhabi];
                         Splash.dastename2=dastenames2[froshgahtekhabi];
                     	 Splash.dastename3=dastenames3[froshgahtekhabi];
                         Splash.dastename4=dastenames4[froshgahtekhabi];
                         Splash.dastename5=dastenames5[froshgahtekhabi];
                         Splash.dastename6=dastenames6[froshgahtekhabi];
                         Splash.dastename7=dastenames7[froshgahtekhabi];
                         Splash.dastename8=dastenames8[froshgahtekhabi];
                         Splash.adress=adress[froshgahtekhabi];
                         Splash.raste0=raste0[froshgahtekhabi];
                         Splash.raste1=raste1[froshgahtekhabi];
                         Splash.raste2=raste2[froshgahtekhabi];	
                         Splash.weburl1=weburl[froshgahtekhabi];
                         Splash.shahrE=shahrE[cityeentekhabi];
                        
							 Intent runlist = new Intent(city.this,
								 avali.class);
							      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							      Bundle bundle = new Bundle();
							      runlist.putExtras(bundle);
							      startActivity(runlist);
			}
        });
	   // btn4: record 0 with avali.selectedDaste 3.
	   btn4.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=3;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    	Random rand=new Random();
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
					File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
					if(root.exists()){}
					File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
					if(root1.exists()){}
					File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
					File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
					generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");

						Splash.webname=citiesen[froshgahtekhabi];
                         Splash.cityname=citiesfa[froshgahtekhabi];
                         Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
                         Splash.dastename0=dastenames0[froshgahtekhabi];
                         Splash.dastename1=dastenames1[froshgahtekhabi];
                         Splash.dastename2=dastenames2[froshgahtekhabi];
                     	 Splash.dastename3=dastenames3[froshgahtekhabi];
                         Splash.dastename4=dastenames4[froshgahtekhabi];
                         Splash.dastename5=dastenames5[froshgahtekhabi];
                         Splash.dastename6=dastenames6[froshgahtekhabi];
                         Splash.dastename7=dastenames7[froshgahtekhabi];
                         Splash.dastename8=dastenames8[froshgahtekhabi];
                         Splash.adress=adress[froshgahtekhabi];
                         Splash.raste0=raste0[froshgahtekhabi];
                         Splash.raste1=raste1[froshgahtekhabi];
                         Splash.raste2=raste2[froshgahtekhabi];	
                         Splash.weburl1=weburl[froshgahtekhabi];
                         Splash.shahrE=shahrE[cityeentekhabi];
                        
							 Intent runlist = new Intent(city.this,
								 avali.class);
							      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							      Bundle bundle = new Bundle();
							      runlist.putExtras(bundle);
							      startActivity(runlist);
			}
     });
	   // btn5: record 0 with avali.selectedDaste 4.
	   btn5.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=4;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    	Random rand=new Random();
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
					File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
					if(root.exists()){}
					File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
					if(root1.exists()){}
					File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
					File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
					generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");

						Splash.webname=citiesen[froshgahtekhabi];
                         Splash.cityname=citiesfa[froshgahtekhabi];
                         Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
                         Splash.dastename0=dastenames0[froshgahtekhabi];
                         Splash.dastename1=dastenames1[froshgahtekhabi];
                         Splash.dastename2=dastenames2[froshgahtekhabi];
                     	 Splash.dastename3=dastenames3[froshgahtekhabi];
                         Splash.dastename4=dastenames4[froshgahtekhabi];
                         Splash.dastename5=dastenames5[froshgahtekhabi];
                         Splash.dastename6=dastenames6[froshgahtekhabi];
                         Splash.dastename7=dastenames7[froshgahtekhabi];
                         Splash.dastename8=dastenames8[froshgahtekhabi];
                         Splash.adress=adress[froshgahtekhabi];
                         Splash.raste0=raste0[froshgahtekhabi];
                         Splash.raste1=raste1[froshgahtekhabi];
                         Splash.raste2=raste2[froshgahtekhabi];	
                         Splash.weburl1=weburl[froshgahtekhabi];
                         Splash.shahrE=shahrE[cityeentekhabi];
                        
							 Intent runlist = new Intent(city.this,
								 avali.class);
							      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							      Bundle bundle = new Bundle();
							      runlist.putExtras(bundle);
							      startActivity(runlist);
			}
     });
	   // btn6: record 0 with avali.selectedDaste 5.
	   btn6.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=5;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    	Random rand=new Random();
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
					File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
					if(root.exists()){}
					File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
					if(root1.exists()){}
					File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
					File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
					generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");

						Splash.webname=citiesen[froshgahtekhabi];
                         Splash.cityname=citiesfa[froshgahtekhabi];
                         Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
                         Splash.dastename0=dastenames0[froshgahtekhabi];
                         Splash.dastename1=dastenames1[froshgahtekhabi];
                         Splash.dastename2=dastenames2[froshgahtekhabi];
                     	 Splash.dastename3=dastenames3[froshgahtekhabi];
                         Splash.dastename4=dastenames4[froshgahtekhabi];
                         Splash.dastename5=dastenames5[froshgahtekhabi];
                         Splash.dastename6=dastenames6[froshgahtekhabi];
                         Splash.dastename7=dastenames7[froshgahtekhabi];
                         Splash.dastename8=dastenames8[froshgahtekhabi];
                         Splash.adress=adress[froshgahtekhabi];
                         Splash.raste0=raste0[froshgahtekhabi];
                         Splash.raste1=raste1[froshgahtekhabi];
                         Splash.raste2=raste2[froshgahtekhabi];	
                         Splash.weburl1=weburl[froshgahtekhabi];
                         Splash.shahrE=shahrE[cityeentekhabi];
                        
							 Intent runlist = new Intent(city.this,
								 avali.class);
							      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							      Bundle bundle = new Bundle();
							      runlist.putExtras(bundle);
							      startActivity(runlist);
			}
     });
	   // btn7: record 0 with avali.selectedDaste 6.
	   btn7.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=6;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    	Random rand=new Random();
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
					File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
					if(root.exists()){}
					File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
					if(root1.exists()){}
					File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
					File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
					generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");

						Splash.webname=citiesen[froshgahtekhabi];
                         Splash.cityname=citiesfa[froshgahtekhabi];
                         Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
                         Splash.dastename0=dastenames0[froshgahtekhabi];
                         Splash.dastename1=dastenames1[froshgahtekhabi];
                         Splash.dastename2=dastenames2[froshgahtekhabi];
                     	 Splash.dastename3=dastenames3[froshgahtekhabi];
                         Splash.dastename4=dastenames4[froshgahtekhabi];
                         Splash.dastename5=dastenames5[froshgahtekhabi];
                         Splash.dastename6=dastenames6[froshgahtekhabi];
                         Splash.dastename7=dastenames7[froshgahtekhabi];
                         Splash.dastename8=dastenames8[froshgahtekhabi];
                         Splash.adress=adress[froshgahtekhabi];
                         Splash.raste0=raste0[froshgahtekhabi];
                         Splash.raste1=raste1[froshgahtekhabi];
                         Splash.raste2=raste2[froshgahtekhabi];	
                         Splash.weburl1=weburl[froshgahtekhabi];
                         Splash.shahrE=shahrE[cityeentekhabi];
                        
							 Intent runlist = new Intent(city.this,
								 avali.class);
							      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							      Bundle bundle = new Bundle();
							      runlist.putExtras(bundle);
							      startActivity(runlist);
			}
     });
	   // btn8: record 0 with avali.selectedDaste 7.
	   btn8.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=7;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    	Random rand=new Random();
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
					File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
					if(root.exists()){}
					File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
					if(root1.exists()){}
					File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
					File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
					generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");

						Splash.webname=citiesen[froshgahtekhabi];
                         Splash.cityname=citiesfa[froshgahtekhabi];
                         Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
                         Splash.dastename0=dastenames0[froshgahtekhabi];
                         Splash.dastename1=dastenames1[froshgahtekhabi];
                         Splash.dastename2=dastenames2[froshgahtekhabi];
                     	 Splash.dastename3=dastenames3[froshgahtekhabi];
                         Splash.dastename4=dastenames4[froshgahtekhabi];
                         Splash.dastename5=dastenames5[froshgahtekhabi];
                         Splash.dastename6=dastenames6[froshgahtekhabi];
                         Splash.dastename7=dastenames7[froshgahtekhabi];
                         Splash.dastename8=dastenames8[froshgahtekhabi];
                         Splash.adress=adress[froshgahtekhabi];
                         Splash.raste0=raste0[froshgahtekhabi];
                         Splash.raste1=raste1[froshgahtekhabi];
                         Splash.raste2=raste2[froshgahtekhabi];	
                         Splash.weburl1=weburl[froshgahtekhabi];
                         Splash.shahrE=shahrE[cityeentekhabi];
                        
							 Intent runlist = new Intent(city.this,
								 avali.class);
							      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							      Bundle bundle = new Bundle();
							      runlist.putExtras(bundle);
							      startActivity(runlist);
			}
	    });
	   // btn9: record 0 with avali.selectedDaste 8.
	   btn9.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=8;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    	Random rand=new Random();
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
					File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
					if(root.exists()){}
					File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
					if(root1.exists()){}
					File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
					File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
					generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");

						Splash.webname=citiesen[froshgahtekhabi];
                         Splash.cityname=citiesfa[froshgahtekhabi];
                         Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
                         Splash.dastename0=dastenames0[froshgahtekhabi];
                         Splash.dastename1=dastenames1[froshgahtekhabi];
                         Splash.dastename2=dastenames2[froshgahtekhabi];
                     	 Splash.dastename3=dastenames3[froshgahtekhabi];
                         Splash.dastename4=dastenames4[froshgahtekhabi];
                         Splash.dastename5=dastenames5[froshgahtekhabi];
                         Splash.dastename6=dastenames6[froshgahtekhabi];
                         Splash.dastename7=dastenames7[froshgahtekhabi];
                         Splash.dastename8=dastenames8[froshgahtekhabi];
                         Splash.adress=adress[froshgahtekhabi];
                         Splash.raste0=raste0[froshgahtekhabi];
                         Splash.raste1=raste1[froshgahtekhabi];
                         Splash.raste2=raste2[froshgahtekhabi];	
                         Splash.weburl1=weburl[froshgahtekhabi];
                         Splash.shahrE=shahrE[cityeentekhabi];
                        
							 Intent runlist = new Intent(city.this,
								 avali.class);
							      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							      Bundle bundle = new Bundle();
							      runlist.putExtras(bundle);
							      startActivity(runlist);
			}
	    });
	   // btn99 runs the same steps as btn9, including avali.selectedDaste 8.
	   btn99.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=8;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    	Random rand=new Random();
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
					File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
					if(root.exists()){}
					File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
					if(root1.exists()){}
					File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
					File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
					generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");

						Splash.webname=citiesen[froshgahtekhabi];
                         Splash.cityname=citiesfa[froshgahtekhabi];
                         Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
                         Splash.dastename0=dastenames0[froshgahtekhabi];
                         Splash.dastename1=dastenames1[froshgahtekhabi];
                         Splash.dastename2=dastenames2[froshgahtekhabi];
                     	 Splash.dastename3=dastenames3[froshgahtekhabi];
                         Splash.dastename4=dastenames4[froshgahtekhabi];
                         Splash.dastename5=dastenames5[froshgahtekhabi];
                         Splash.dastename6=dastenames6[froshgahtekhabi];
                         Splash.dastename7=dastenames7[froshgahtekhabi];
                         Splash.dastename8=dastenames8[froshgahtekhabi];
                         Splash.adress=adress[froshgahtekhabi];
                         Splash.raste0=raste0[froshgahtekhabi];
                         Splash.raste1=raste1[froshgahtekhabi];
                         Splash.raste2=raste2[froshgahtekhabi];	
                         Splash.weburl1=weburl[froshgahtekhabi];
                         Splash.shahrE=shahrE[cityeentekhabi];
                        
							 Intent runlist = new Intent(city.this,
								 avali.class);
							      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							      Bundle bundle = new Bundle();
							      runlist.putExtras(bundle);
							      startActivity(runlist);
			}
	    });
	   
	   btn1.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=0;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    	Random rand=new Random();
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
					File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
					if(root.exists()){}
					File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
					if(root1.exists()){}
					File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
					File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
					generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");

						Splash.webname=citiesen[froshgahtekhabi];
                         Splash.cityname=citiesfa[froshgahtekhabi];
                         Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
                         Splash.dastename0=dastenames0[froshgahtekhabi];
                         Splash.dastename1=dastenames1[froshgahtekhabi];
                         Splash.dastename2=dastenames2[froshgahtekhabi];
                     	 Splash.dastename3=dastenames3[froshgahtekhabi];
                         Splash.dastename4=dastenames4[froshgahtekhabi];
                         Splash.dastename5=dastenames5[froshgahtekhabi];
                         Splash.dastename6=dastenames6[froshgahtekhabi];
                         Splash.dastename7=dastenames7[froshgahtekhabi];
                         Splash.dastename8=dastenames8[froshgahtekhabi];
                         Splash.adress=adress[froshgahtekhabi];
                         Splash.raste0=raste0[froshgahtekhabi];
                         Splash.raste1=raste1[froshgahtekhabi];
                         Splash.raste2=raste2[froshgahtekhabi];	
                         Splash.weburl1=weburl[froshgahtekhabi];
                         Splash.shahrE=shahrE[cityeentekhabi];
                        
							 Intent runlist = new Intent(city.this,
								 avali.class);
							      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							      Bundle bundle = new Bundle();
							      runlist.putExtras(bundle);
							      startActivity(runlist);
			}
	    });
	   btn1.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=0;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    	Random rand=new Random();
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
					File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
					if(root.exists()){}
					File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
					if(root1.exists()){}
					File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
					File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
					generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");

						Splash.webname=citiesen[froshgahtekhabi];
                         Splash.cityname=citiesfa[froshgahtekhabi];
                         Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
                         Splash.dastename0=dastenames0[froshgahtekhabi];
                         Splash.dastename1=dastenames1[froshgahtekhabi];
                         Splash.dastename2=dastenames2[froshgahtekhabi];
                     	 Splash.dastename3=dastenames3[froshgahtekhabi];
                         Splash.dastename4=dastenames4[froshgahtekhabi];
                         Splash.dastename5=dastenames5[froshgahtekhabi];
                         Splash.dastename6=dastenames6[froshgahtekhabi];
                         Splash.dastename7=dastenames7[froshgahtekhabi];
                         Splash.dastename8=dastenames8[froshgahtekhabi];
                         Splash.adress=adress[froshgahtekhabi];
                         Splash.raste0=raste0[froshgahtekhabi];
                         Splash.raste1=raste1[froshgahtekhabi];
                         Splash.raste2=raste2[froshgahtekhabi];	
                         Splash.weburl1=weburl[froshgahtekhabi];
                         Splash.shahrE=shahrE[cityeentekhabi];
                        
							 Intent runlist = new Intent(city.this,
								 avali.class);
							      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							      Bundle bundle = new Bundle();
							      runlist.putExtras(bundle);
							      startActivity(runlist);
			}
	    });
	    
	     
}

	/**
	 * Creates the app folder when needed and replaces the contents of sFileName with sBody plus a
	 * newline; FileWriter without an append flag empties the file first. An IOException is printed
	 * and otherwise ignored, so callers cannot tell whether the write happened.
	 */
	public void generateNoteOnSD(String sFileName, String sBody) {
		try {
			File root = new File(Environment.getExternalStorageDirectory(),
					"/Android/data/" + nbarname + "");
			// mkdirs also creates the missing Android/data parents.
			if (!root.exists()) {
				root.mkdirs();
			}
			File gpxfile = new File(root, sFileName);

			// The writer is closed only on the success path; an exception from append skips flush
			// and close.
			FileWriter writer = new FileWriter(gpxfile);
			writer.append(sBody + "\n");

			writer.flush();
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Back does not return to an earlier activity: it finishes this one and ends the whole process
	 * with System.exit(0).
	 */
	@Override
	public void onBackPressed() {
		finish();
		System.exit(0);
	}

	/**
	 * Same as generateNoteOnSD, but writes sBody exactly, with no trailing newline, and drops
	 * IOExceptions silently. It is used for code1.txt and code.txt and for the empty marker files
	 * start.txt and verod1..3.txt, whose existence is all that is tested.
	 */
	public void generateNoteOnSDcode(String sFileName, String sBody) {
		try {
			File root = new File(Environment.getExternalStorageDirectory(),
					"/Android/data/" + nbarname + "/");
			if (!root.exists()) {
				root.mkdirs();
			}
			File gpxfile = new File(root, sFileName);

			FileWriter writer = new FileWriter(gpxfile);
			// No newline is added, so code1.txt holds exactly ;r1.code ar2; and code.txt exactly
			// ;typed;.
			writer.append(sBody);

			writer.flush();
			writer.close();
		} catch (IOException e) {

		}

	}

	/**
	 * Builds the managed dialogs for ids 0, 1, 3 and 4; any other id goes to the platform. Each
	 * button calls removeDialog for its own id, so the next showDialog with that id builds a fresh
	 * dialog instead of reusing this one.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		// Id 0 repeats the panelmodir choice as an AlertDialog: the negative button follows b222's
		// route and the positive button follows b111's.
		if (id == 0) {
			AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
			// Back or an outside tap cancels it without running either button.
			builder3.setCancelable(true);
			builder3.setTitle("\u0648\u0631\u0648\u062f \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 ");
			builder3.setIcon(R.drawable.ick);

			// Recovers both codes, records the match in Splash.ok and always opens avali as asli.
			builder3.setNegativeButton("\u067e\u0646\u0644 \u06a9\u0627\u0631\u0628\u0631\u06cc",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Default expected code, kept if code1.txt is missing or cannot be
							// parsed.
							codeverod1 = "0";
							File myFile1 = new File(Environment
									.getExternalStorageDirectory()
									.getAbsolutePath()
									+ "/Android/data/"
									+ nbarname
									+ "/code1.txt");
							// Same existence check and literal /sdcard read as the panel buttons.
							if (myFile1.exists()) {
								String path1 = "/sdcard/Android/data/"
										+ nbarname + "/code1.txt";
								try {
									str = readcode(city.this, path1);
								} catch (UnsupportedEncodingException e1) {

								}

								try {
									// the code follows the first '.' after the first ';' and ends before the next 'a'
									String aux = "";
									char ca;
									int start = 0;
									// pos > -1 never becomes false while pos rises, so each loop
									// ends only through its break or through charAt throwing. If
									// it throws, the catch leaves codeverod1 at "0".
									for (int pos = start; pos > -1; pos++) {
										if (str.charAt(pos) == ';') {
											start = pos;
											break;
										}
									}
									for (int pos = start + 1; pos > -1; pos++) {
										ca = str.charAt(pos);
										if (ca == '.') {
											start = pos;
											break;
										}
										aux = aux + ca;
									}
									aux = "";
									for (int pos = start + 1; pos > -1; pos++) {
										ca = str.charAt(pos);
										if (ca == 'a') {
											break;
										}
										aux = aux + ca;
									}
									codeverod1 = aux;

								} catch (Exception ex) {

								}

							}
							// code.txt holds the last code typed in the mojavez dialog.
							File myFile22 = new File(Environment
									.getExternalStorageDirectory()
									.getAbsolutePath()
									+ "/Android/data/"
									+ nbarname
									+ "/code.txt");
							if (myFile22.exists()) {
								String path1 = "/sdcard/Android/data/"
										+ nbarname + "/code.txt";
								try {
									str = readcode(city.this, path1);
								} catch (UnsupportedEncodingException e1) {

								}

								try {
									// the saved code lies between the first and the second ';'
									String aux = "";
									char ca;
									int start = 0;
									for (int pos = start; pos > -1; pos++) {
										if (str.charAt(pos) == ';') {
											start = pos;
											break;
										}
									}
									// Collects the characters up to the second ';', the code saved
									// by mojavezok.
									for (int pos = start + 1; pos > -1; pos++) {
										ca = str.charAt(pos);
										if (ca == ';') {
											break;
										}
										aux = aux + ca;
									}

									mojavezcode.setText(aux);
								} catch (Exception ex) {

								}

							}
							// Splash.ok reflects the match, but avali opens either way.
							Splash.ok = 0;
							if (mojavezcode.getText().toString()
									.compareTo(codeverod1) == 0) {
								Splash.ok = 1;

							}
							// dname1 0 and dname asli are set regardless of the comparison.
							Splash.dname1 = 0;
							Splash.dname = "asli";

							Intent runlist = new Intent(city.this, avali.class);

							runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							Bundle bundle = new Bundle();
							runlist.putExtras(bundle);
							startActivity(runlist);
							removeDialog(0);
						}
					});

			// Positive button: the same recovery of both codes, but it enters only on a match and
			// otherwise opens the code dialog.
			builder3.setPositiveButton("\u067e\u0646\u0644 \u0645\u062f\u06cc\u0631\u06cc\u062a",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							codeverod1 = "0";
							File myFile1 = new File(Environment
									.getExternalStorageDirectory()
									.getAbsolutePath()
									+ "/Android/data/"
									+ nbarname
									+ "/code1.txt");
							if (myFile1.exists()) {
								String path1 = "/sdcard/Android/data/"
										+ nbarname + "/code1.txt";
								try {
									str = readcode(city.this, path1);
								} catch (UnsupportedEncodingException e1) {

								}

								try {
									// the code follows the first '.' after the first ';' and ends before the next 'a'
									String aux = "";
									char ca;
									int start = 0;
									for (int pos = start; pos > -1; pos++) {
										if (str.charAt(pos) == ';') {
											start = pos;
											break;
										}
									}
									for (int pos = start + 1; pos > -1; pos++) {
										ca = str.charAt(pos);
										if (ca == '.') {
											start = pos;
											break;
										}
										aux = aux + ca;
									}
									aux = "";
									for (int pos = start + 1; pos > -1; pos++) {
										ca = str.charAt(pos);
										if (ca == 'a') {
											break;
										}
										aux = aux + ca;
									}
									codeverod1 = aux;

								} catch (Exception ex) {

								}

							}
							File myFile22 = new File(Environment
									.getExternalStorageDirectory()
									.getAbsolutePath()
									+ "/Android/data/"
									+ nbarname
									+ "/code.txt");
							if (myFile22.exists()) {
								String path1 = "/sdcard/Android/data/"
										+ nbarname + "/code.txt";
								try {
									str = readcode(city.this, path1);
								} catch (UnsupportedEncodingException e1) {

								}

								try {
									// the saved code lies between the first and the second ';'
									String aux = "";
									char ca;
									int start = 0;
									for (int pos = start; pos > -1; pos++) {
										if (str.charAt(pos) == ';') {
											start = pos;
											break;
										}
									}
									for (int pos = start + 1; pos > -1; pos++) {
										ca = str.charAt(pos);
										if (ca == ';') {
											break;
										}
										aux = aux + ca;
									}

									mojavezcode.setText(aux);
								} catch (Exception ex) {

								}

							}
							// On a match, avali opens as farhi with Splash.ok 1; mojavez.dismiss
							// is called even if the code dialog is not showing.
							Splash.ok = 0;
							if (mojavezcode.getText().toString()
									.compareTo(codeverod1) == 0) {
								Splash.ok = 1;
								mojavez.dismiss();
								Splash.dname1 = 1;
								Splash.dname = "farhi";

								Intent runlist = new Intent(city.this,
										avali.class);

								runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								Bundle bundle = new Bundle();
								runlist.putExtras(bundle);
								startActivity(runlist);

							}
							

							// On a mismatch the code dialog opens prefilled; removeDialog(0) runs
							// in both cases.
							if (mojavezcode.getText().toString()
									.compareTo(codeverod1) != 0) {

								mojavez.show();
							}
							removeDialog(0);
						}
					});

			// Builds the id 0 dialog with its two buttons wired.
			return builder3.create();

		}

		else if (id == 1) {
			// Confirms removing entry deleteitem. With more than one line, the list file is
			// rewritten without that entry by generateNoteOnSDnewfav, which also restarts the
			// activity; with exactly one line, the list file is deleted and the activity restarts.
			// In every case the per-entry file under Khabar/fav is deleted and a toast is shown.
			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setTitle("\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646 \u0645\u0648\u0631\u062f \u0639\u0644\u0627\u0642\u0647 \u0647\u0627");
			builder1.setMessage("\u0622\u064a\u0627 \u0645\u064a \u062e\u0648\u0627\u0647\u064a\u062f \u0627\u064a\u0646 \u0645\u0648\u0631\u062f \u0631\u0627 \u067e\u0627\u06a9 \u06a9\u0646\u064a\u062f\u061f");
			builder1.setIcon(R.drawable.ick);

			builder1.setNegativeButton("\u0628\u0644\u0647",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// linefile1 of 0 matches neither branch, so only the per-entry file is
							// touched.
							if (linefile1 > 1) {
								generateNoteOnSDnewfav("favfroshgah.txt",
										citiesen, citiesfa, tehdadDaste,
										dastenames0, dastenames1, dastenames2,
										dastenames3, dastenames4, dastenames5,
										dastenames6, dastenames7, dastenames8,
										codeverod, adress, raste0, raste1,
										raste2, shahrE,weburl);
							}
							// With a single line the whole file goes, because leaving that one
							// entry out would leave nothing to write.
							if (linefile1 == 1) {
								String ad = "/Android/data/" + nbarname
										+ "/Khabar/favfroshgah.txt";

								File root = new File(Environment
										.getExternalStorageDirectory(), ad);

								if (root.exists()) {
									root.delete();
									Intent runlist = new Intent(city.this,
											city.class);
									Bundle bundle = new Bundle();
									runlist.putExtras(bundle);
									finish();
									startActivity(runlist);
								}
							}
							// The per-entry file is named after the cityen value of the entry; for
							// example, abc gives Khabar/fav/abc.txt.
							String ad = "/Android/data/" + nbarname
									+ "/Khabar/fav/"
									+ citiesen[deleteitem] + 
									".txt";

							File root = new File(Environment
									.getExternalStorageDirectory(), ad);

							if (root.exists()) {
								root.delete();
							}

							// The toast is shown after the activity has been restarted in the
							// first two branches, using this instance as its context.
							Toast.makeText(city.this,
									"\u0645\u0648\u0631\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u067e\u0627\u06a9 \u0634\u062f", 20).show();
							removeDialog(1);

						}
					});
			// Only removes the dialog; nothing is deleted.
			builder1.setPositiveButton("\u062e\u064a\u0631",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							removeDialog(1);
						}
					});

			return builder1.create();

		}
		 else if (id == 3) {
				// Retry dialog. The negative button resets refresh and reruns readcity with
				// queryuser1, the query the last failed attempt used; the positive button only
				// closes it.
				AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
				builder3.setCancelable(true);
				builder3.setTitle("\u0645\u0634\u06a9\u0644 \u062f\u0627\u0646\u0644\u0648\u062f");
				builder3.setMessage(
						"\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u062f\u0627\u0646\u0644\u0648\u062f \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u06cc\u0627 \u0645\u0648\u0631\u062f\u06cc \u062f\u0631 \u0627\u06cc\u0646 \u062f\u0633\u062a\u0647 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f");
				builder3.setIcon(R.drawable.ick);

				builder3.setNegativeButton("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface arg0, int arg1) {
								// Resetting refresh gives the rerun a fresh budget of five
								// retries.
								refresh = 0;
								new city.readcity(queryuser1)
										.execute();
								removeDialog(3);
							}
						});
				builder3.setPositiveButton("\u0628\u0631\u06af\u0634\u062a",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface arg0, int arg1) {
								removeDialog(3);
							}
						});
				return builder3.create();
			}
		else if (id == 4) {
			
			// Quit confirmation. The negative button only removes it; the positive button removes
			// it, finishes the activity and ends the process.
			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setTitle("");
			builder1.setMessage("\n\u0622\u06cc\u0627 \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0627\u0631\u062c \u0628\u0634\u06cc\u062f\u061f\n");
			builder1.setIcon(R.drawable.rr);
			builder1.setNegativeButton("\u062e\u06cc\u0631",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							removeDialog(4);
						}
					});
			builder1.setIcon(R.drawable.rr);
			// setIcon is called twice with the same drawable; the last call is the one that
			// applies.
			builder1.setPositiveButton("\u0628\u0644\u06cc",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							removeDialog(4);
							finish();
							System.exit(0);
						}
					});

			return builder1.create();

		}

		// Ids other than 0, 1, 3 and 4 get the platform default.
		return super.onCreateDialog(id);
	}

	/**
	 * Rewrites sFileName under Khabar with records 0 to linefile1 - 1, except deleteitem, each as
	 * nineteen fields taken from the same index of the nineteen arrays. Each field is prefixed by
	 * ';' and each record ends with '#'. Every array must hold at least linefile1 entries; a
	 * shorter one throws ArrayIndexOutOfBoundsException, which the IOException catch does not
	 * handle.
	 */
	public void generateNoteOnSDnewfav(String sFileName, String[] sBody0,
			String[] sBody1, String[] sBody2, String[] sBody3, String[] sBody4,
			String[] sBody5, String[] sBody6, String[] sBody7, String[] sBody8,
			String[] sBody9, String[] sBody10, String[] sBody11,
			String[] sBody12, String[] sBody13, String[] sBody14,
			String[] sBody15, String[] sBody16, String[] sBody17,
			String[] sBody18) {
		try {
			File root = new File(Environment.getExternalStorageDirectory(),
					"/Android/data/" + nbarname + "/Khabar/");
			if (!root.exists()) {
				root.mkdirs();
			}
			File gpxfile = new File(root, sFileName);

			FileWriter writer = new FileWriter(gpxfile);
			// Uses the activity field i as the loop counter.
			for (i = 0; i < linefile1; i++) {
				// Example: linefile1 3 and deleteitem 1 write records 0 and 2, giving two
				// '#'-terminated records.
				if (i != deleteitem) {
					writer.append(";" + sBody0[i] + ";" + sBody1[i]
							+ ";" + sBody2[i] + ";" + sBody3[i] + ";"
							+ sBody4[i] + ";" + sBody5[i] + ";"
							+ sBody6[i] + ";" + sBody7[i] + ";"
							+ sBody8[i] + ";" + sBody9[i] + ";"
							+ sBody10[i] + ";" + sBody11[i] + ";"
							+ sBody12[i] + ";" + sBody13[i] + ";"
							+ sBody14[i] + ";" + sBody15[i] + ";"
							+ sBody16[i] + ";" + sBody17[i] + ";"
							+ sBody18[i] + "#");
				}
			}

			writer.flush();
			writer.close();
			// After writing, this activity finishes and a new city activity starts, which rebuilds
			// the screen and reruns readcity.
			Intent runlist = new Intent(city.this, city.class);
			Bundle bundle = new Bundle();
			runlist.putExtras(bundle);
			finish();
			startActivity(runlist);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the whole file as UTF-8 line by line and joins the lines with '\n'. Any failure
	 * returns the empty string, because content is only assigned after a complete read. ctx is not
	 * used.
	 */
	public static String readcode(Context ctx, String filePath)
			throws UnsupportedEncodingException {
		String content = "";
		try {
			InputStream inputStream = null;
			try {
				// A missing file is caught here and leaves inputStream null. The reader
				// constructor below then throws, and the outer catch returns the empty content.
				inputStream = new FileInputStream(filePath);
			} catch (FileNotFoundException fnfe1) {
            }
			InputStreamReader inputreader = new InputStreamReader(inputStream,
					"UTF-8");

			BufferedReader bufferedreader = new BufferedReader(inputreader);
			StringBuilder stringBuilder = new StringBuilder();
			String line;
			try {
				// readLine strips line endings and the loop adds '\n' after each line, so ;12;
				// read from a file without a newline comes back as ;12; followed by a newline. The
				// parsers stop at their markers and never reach that last character.
				while ((line = bufferedreader.readLine()) != null) {
					stringBuilder.append(line);
					stringBuilder.append('\n');
				}
				content = stringBuilder.toString();
				bufferedreader.close();
			} catch (IOException e) {

			}
		} catch (Exception e) {

		}
		// An empty result makes the callers' first charAt throw, and their catch blocks then keep
		// their defaults.
		return content;

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

		}
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

		}
	}

	/**
	 * Builds the post list URL for the site in Splash.webname: #@# gets queryuser and #@@# gets
	 * command. The two markers do not overlap, so replacing #@# first leaves #@@# intact; all and
	 * 0 give p1=all&p2=0. Unlike readcityfromweb, no escaping is applied.
	 */
	String readfromweb(String queryuser,String command) {

		String s = "http://" + Splash.webname
				+ ".citynews.example/" + Splash.webname
				+ "/asli/daste00/readodb.php?p1=#@#&p2=#@@#";
		s = s.replaceAll("#@#", queryuser);
		s = s.replaceAll("#@@#", command);

		return s;
	}



    /**
     * Sets a ListView's height to the sum of its measured rows plus the dividers between them.
     * Example: three rows of 120 px and a 2 px divider give 360 + 2 * 2 = 364 px.
     */
    static public void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        // A list without an adapter keeps its current height.
        if (listAdapter == null)
            return;

        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View view = null;

        // Each row is fetched with the previous row view passed as convertView and then measured
        // at the width spec with unspecified height.
        for (int i = 0; i < listAdapter.getCount(); i++) {
            view = listAdapter.getView(i, view, listView);

            if (i == 0) {
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider per gap between rows, that is, count minus one.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);

    }



    /**
     * Fetches the site list: one JSON object with a posts array, each element holding cityfa,
     * cityen, tehdaddaste, dastenames0..8, codeverod, adress, raste0..2 and weburl. doInBackground
     * replaces all eighteen record arrays with new ones sized to that array, so the record at
     * index i is the same in every array.
     */
    public class readcity extends AsyncTask<Void, Void, Boolean> {
        String queryuser;

        /**
         * queryuser is kept in the task so that onPostExecute can hand it to the next attempt and
         * to queryuser1.
         */
        readcity(String queryuser){
            this.queryuser = queryuser;
        }

        @Override
        protected void onPreExecute() {
            // Cleared before each attempt. doInBackground sets it when the JSON parses and clears it
            // again if a record lacks a key, so any failure leaves 0 here and onPostExecute treats
            // it as a retry.
            dataline0=0;
            // The spinner starts on the main thread before the request. readdasste's success
            // collapses it, and the khata path of either task stops it.
            charkhan.setVisibility(View.VISIBLE);
            Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            charkhan.startAnimation(an);
        }

        @Override
        protected Boolean doInBackground(Void... params) {


            boolean result = false;
            HttpURLConnection urlConnection = null;

            try {
                // The URL comes from cityurl with the query filled in, built on the background
                // thread from fields set in onCreate.
                URL url = new URL(readcityfromweb(queryuser));
                urlConnection = (HttpURLConnection) url.openConnection();
                int statusCode = urlConnection.getResponseCode();
                urlConnection.setConnectTimeout(300);

                // Only status 200 is read further. Any other status leaves result false and
                // dataline0 at 0, which onPostExecute treats as a failed attempt.
                if (statusCode == HttpURLConnection.HTTP_OK) {

                    BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"));
                    if (br != null) {
                        StringBuilder sb = new StringBuilder();
                        int cBuf;

                        // Reads the body one character at a time from a UTF-8 reader into sb, then
                        // parses the whole text as a JSON object.
                        while ((cBuf = br.read()) != -1) {
                            sb.append((char) cBuf);
                        }

                        String v = sb.toString();
                        // The full response is logged under the tag Server response:.
                        Log.d("Server response:", v);
                        JSONObject jObject = new JSONObject(v);
                        // A body without a posts array throws JSONException, which leaves
                        // dataline0 at 0.
                        JSONArray jsonarr = jObject.getJSONArray("posts");

                        dataline0 = jsonarr.length();

                        // The new arrays are assigned before the fill, so after a failed parse
                        // they stay in place, partly filled, replacing the previous ones.
                        citiesfa = new String[dataline0];
                        citiesen = new String[dataline0];
                        tehdadDaste = new String[dataline0];
                        dastenames0 = new String[dataline0];
                        dastenames1 = new String[dataline0];
                        dastenames2 = new String[dataline0];
                        dastenames3 = new String[dataline0];
                        dastenames4 = new String[dataline0];
                        dastenames5 = new String[dataline0];
                        dastenames6 = new String[dataline0];
                        dastenames7 = new String[dataline0];
                        dastenames8 = new String[dataline0];
                        codeverod = new String[dataline0];
                        adress = new String[dataline0];
                        raste0 = new String[dataline0];
                        raste1 = new String[dataline0];
                        raste2 = new String[dataline0];
                        weburl = new String[dataline0];

                        // Record i fills index i of all eighteen arrays; getString turns
                        // non-string JSON values into their text.
                        for (int i = 0; i < jsonarr.length(); i++) {
                            citiesfa[i] = jsonarr.getJSONObject(i).getString("cityfa").toString();
                            citiesen[i] = jsonarr.getJSONObject(i).getString("cityen").toString();
                            tehdadDaste[i] = jsonarr.getJSONObject(i).getString("tehdaddaste").toString();
                            dastenames0[i] = jsonarr.getJSONObject(i).getString("dastenames0").toString();
                            dastenames1[i] = jsonarr.getJSONObject(i).getString("dastenames1").toString();
                            dastenames2[i] = jsonarr.getJSONObject(i).getString("dastenames2").toString();
                            dastenames3[i] = jsonarr.getJSONObject(i).getString("dastenames3").toString();
                            dastenames4[i] = jsonarr.getJSONObject(i).getString("dastenames4").toString();
                            dastenames5[i] = jsonarr.getJSONObject(i).getString("dastenames5").toString();
                            dastenames6[i] = jsonarr.getJSONObject(i).getString("dastenames6").toString();
                            dastenames7[i] = jsonarr.getJSONObject(i).getString("dastenames7").toString();
                            dastenames8[i] = jsonarr.getJSONObject(i).getString("dastenames8").toString();
                            codeverod[i] = jsonarr.getJSONObject(i).getString("codeverod").toString();
                            adress[i] = jsonarr.getJSONObject(i).getString("adress").toString();
                            raste0[i] = jsonarr.getJSONObject(i).getString("raste0").toString();
                            raste1[i] = jsonarr.getJSONObject(i).getString("raste1").toString();
                            raste2[i] = jsonarr.getJSONObject(i).getString("raste2").toString();
                            weburl[i] = jsonarr.getJSONObject(i).getString("weburl").toString();
                        }

                        // The Boolean result goes to onPostExecute, but that method decides from
                        // dataline0 alone.
                        if(dataline0>=1){
                            result = true;
                        }
                    }
                    br.close();
                }
            } catch (MalformedURLException er11) {
                er11.printStackTrace();
            } catch (IOException er22) {
                er22.printStackTrace();
            } catch (JSONException er33) {
                er33.printStackTrace();
                dataline0 = 0;
            } finally {
                urlConnection.disconnect();
            }
            urlConnection.disconnect();
            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {

            // A failure gets up to five more attempts: refresh rises from 0 to 5 as new tasks
            // start, and the sixth failure, seen with refresh 5, stops the spinner and shows
            // khata. queryuser1 keeps the query for the retry in dialog 3.
            if(dataline0==0){
                queryuser1 = queryuser;

                if(refresh<5){
                    // The new task is started before refresh is incremented, but both happen here
                    // on the main thread, so the new task's onPostExecute sees the raised count.
                    new readcity(queryuser1).execute();
                    refresh = refresh+1;
                }
                else if(refresh>=5){
                    charkhan.setVisibility(View.INVISIBLE);
                    charkhan.clearAnimation();
                    khata.show();
                }
            }
            else if(dataline0>=1){

                // With Splash.modir 1, every record is kept in citiesfa2, and empty cityfa values
                // are replaced in citiesfa itself by a fixed placeholder text. For example, names
                // A, empty, B become A, placeholder, B, and tehdadasli is 3.
                if(Splash.modir==1){
                    citiesfa2 = new String[dataline0];
                    tehdadasli = dataline0;
                    for(int i = 0; i<dataline0; i++){
                        if(citiesfa[i].compareTo("")==0){
                            citiesfa[i]="در حال ساخت";
                        }
                        citiesfa2[i] = citiesfa[i];
                    }

                }

                // With Splash.modir 0, empty names are dropped: citiesfa1 collects the non-empty
                // ones in order and j counts them. For A, empty, B this gives j 2.
                if(Splash.modir==0){

                    citiesfa1 = new String[dataline0];
                    int j = 0;
                    for(int i=0; i<dataline0; i++){
                        if(citiesfa[i].compareTo("")!=0){
                        citiesfa1[j] = citiesfa[i];
                        j=j+1;
                        }
                    }

                    // citiesfa2 is the copy trimmed to j; its indexes no longer line up with the
                    // other record arrays once a name has been dropped.
                    citiesfa2 = new String[j];
                    tehdadasli = j;
                    for(int i=0; i<j; i++){
                        citiesfa2[i] = citiesfa1[i];
                    }
                }

                // The post fetch starts only when record 0 has a non-empty name; with Splash.modir
                // 1 it always has one after the replacement above. Otherwise nothing further
                // happens and the spinner keeps turning.
                if(dataline0>0){
                    if (citiesfa[0].compareTo("")!=0) {
                        Daste = 0;
                        // refresh is reset so that readdasste gets its own five retries. Daste 0
                        // makes it write column 0 of the post grids, the column addto reads, and
                        // Splash.webname must be set before execute because readfromweb builds the
                        // URL from it in the background.
                        refresh = 0;
                        Splash.webname = citiesen[Daste];
                        new readdasste("all", "0").execute();

                    }

                }
            }
        }
    }

    /**
     * Fetches the post list of the site in Splash.webname and stores each post in column Daste of
     * the five post grids. On success it calls addto and swaps the loading panel for the content.
     * The grids have 100 rows, so the posts array must not hold more than 100 entries.
     */
    public class readdasste extends AsyncTask<Void, Void, Boolean> {
        String queryuser;
        String offset;

        /**
         * offset fills the #@@# slot as p2; this class only passes 0.
         */
        readdasste(String queryuser, String offset){
            this.queryuser = queryuser;

            this.offset = offset;

        }

        @Override
        protected void onPreExecute() {
            // Cleared so that a failed attempt reads as 0 in onPostExecute; readcity's count is no
            // longer needed once this task starts.
            dataline0=0;
        }

        @Override
        protected Boolean doInBackground(Void... params) {


            boolean result = false;
            HttpURLConnection urlConnection = null;

            try {
                // Same connection and status handling as readcity, with the URL from readfromweb.
                URL url = new URL(readfromweb(queryuser, offset));
                urlConnection = (HttpURLConnection) url.openConnection();
                int statusCode = urlConnection.getResponseCode();
                urlConnection.setConnectTimeout(300);

                if (statusCode == HttpURLConnection.HTTP_OK) {

                    BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(),"UTF-8"));
                    if(br!=null) {
                        StringBuilder sb = new StringBuilder();
                        int cBuf;

                        while ((cBuf=br.read()) != -1) {
                            sb.append((char)cBuf);
                        }

                        String v = sb.toString();
                        Log.d("Server response:", v);
                        JSONObject jObject = new JSONObject(v);
                        JSONArray jsonarr = jObject.getJSONArray("posts");

                        dataline0 = jsonarr.length();

                        // Post i goes to row i of column Daste in all five grids, from the keys
                        // id, honvan, time, ghimat and axname. A missing key throws JSONException
                        // and dataline0 is reset to 0, leaving the rows already written in place.
                        for (int i = 0; i < dataline0; i++) {
                            postidD0[i][Daste] = jsonarr.getJSONObject(i).getString("id").toString();
                            honvanD0[i][Daste] = jsonarr.getJSONObject(i).getString("honvan").toString();
                            timeD0[i][Daste] = jsonarr.getJSONObject(i).getString("time").toString();
                            ghimatD0[i][Daste] = jsonarr.getJSONObject(i).getString("ghimat").toString();
                            axnameD0[i][Daste] = jsonarr.getJSONObject(i).getString("axname").toString();

                        }
                        // As in readcity, result is set but onPostExecute decides from dataline0.
                        if(dataline0>=1){
                            result = true;
                        }
                        urlConnection.disconnect();
                    }
                    urlConnection.disconnect();
                    br.close();
                }
            } catch (MalformedURLException er11) {
            } catch (IOException er22) {
            } catch (JSONException er33) {
                dataline0 = 0;
            } finally {
                urlConnection.disconnect();
            }
            urlConnection.disconnect();
            return result;
        }

        @Override
        protected void onPostExecute(Boolean result){

            // Failed attempts retry with query all and offset 0. As in readcity, five more
            // attempts are made before khata appears.
            if(dataline0==0){
            if(refresh<5) {
                new readdasste("all", "" + 0).execute();
                refresh = refresh + 1;
            }
            else if(refresh>=5){
                charkhan.setVisibility(View.INVISIBLE);
                charkhan.clearAnimation();
                khata.show();
            }}
            else if(dataline0>0){
                if(dataline0>0){

                    // Daste is still the column just filled when webname is set, and then it
                    // advances to 1. addto reads column position, which is 0, so it shows the data
                    // stored by this task.
                    Splash.webname = citiesen[Daste];
                    Daste = Daste + 1;

                    // addto must run before the panels swap below, so the content is filled when
                    // p55 and ss2 become visible.
                    addto();



                    charkhan.setVisibility(View.INVISIBLE);
                    charkhan.clearAnimation();

                    // Collapses the loading panel r223 and reveals p55 and ss2, reversing the
                    // initial state set in onCreate.
                    ViewGroup.LayoutParams layoutParams = r223.getLayoutParams();
                    layoutParams.height = 0;
                    r223.setLayoutParams(layoutParams);

                    ViewGroup.LayoutParams layoutParams3 = p55.getLayoutParams();
                    layoutParams3.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    p55.setLayoutParams(layoutParams3);

                    ViewGroup.LayoutParams layoutParams2 = ss2.getLayoutParams();
                    layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    ss2.setLayoutParams(layoutParams2);

                    // The spinner, the update text and axtt are collapsed to zero height, so the
                    // loading indicators no longer take space.
                    ViewGroup.LayoutParams layoutParams5 = charkhan.getLayoutParams();
                    layoutParams5.height = 0;
                    charkhan.setLayoutParams(layoutParams5);

                    ViewGroup.LayoutParams layoutParams6 = updatetxt.getLayoutParams();
                    layoutParams6.height = 0;
                    updatetxt.setLayoutParams(layoutParams6);
                    axtt.setImageResource(R.drawable.ick);

                    ViewGroup.LayoutParams layoutParams7 = axtt.getLayoutParams();
                    layoutParams7.height = 0;
                    axtt.setLayoutParams(layoutParams7);
                }

            }
        }
    }

    /**
     * Handles flings on the slider. A leftward fling longer than SWIPE_MIN_DISTANCE and faster
     * than SWIPE_THRESHOLD_VELOCITY shows the next slide with the left animations; a rightward one
     * shows the previous slide with the right animations. Example: start X 600 and end X 400 at
     * 900 px per second moves 200 px left and shows the next slide. Vertical motion is ignored.
     */
    class SwipeGestureDetector extends GestureDetector.SimpleOnGestureListener {
        //animation transitions

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            try {
                // e1 is the initial down event and e2 the last move, so a positive e1.getX() -
                // e2.getX() means the finger moved left.
                if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY){
                    mViewFlipper.setInAnimation(
                            AnimationUtils.loadAnimation(mContext, R.anim.left_in));
                    mViewFlipper.setOutAnimation(
                            AnimationUtils.loadAnimation(mContext, R.anim.left_out));
                    // The current mAnimationListener is attached to the new in-animation before
                    // showNext, so its callbacks fire during this transition.
                    mViewFlipper.getInAnimation().setAnimationListener(mAnimationListener);
                    mViewFlipper.showNext();
                    return true;
                }else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY){
                    mViewFlipper.setInAnimation(
                            AnimationUtils.loadAnimation(mContext, R.anim.right_in));
                    mViewFlipper.setOutAnimation(
                            AnimationUtils.loadAnimation(mContext, R.anim.right_out));
                    mViewFlipper.getInAnimation().setAnimationListener(mAnimationListener);
                    mViewFlipper.showPrevious();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;

        }
    }
    /**
     * Same rules for the ad carousel mViewFlipper2, with the same distance and speed limits.
     */
    class SwipeGestureDetector2 extends GestureDetector.SimpleOnGestureListener {
        //animation transitions

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            try {
                // A fling replaces slide_uppager2 and left_outpager2 with the left or right pair,
                // and later automatic ad flips keep using that pair.
                if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY){
                    mViewFlipper2.setInAnimation(
                            AnimationUtils.loadAnimation(mContext, R.anim.left_in));
                    mViewFlipper2.setOutAnimation(
                            AnimationUtils.loadAnimation(mContext, R.anim.left_out));
                    // Attaches the listener held in mAnimationListener at fling time, the one
                    // assigned last in onCreate.
                    mViewFlipper2.getInAnimation().setAnimationListener(mAnimationListener);
                    mViewFlipper2.showNext();
                    return true;
                }else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY){
                    mViewFlipper2.setInAnimation(
                            AnimationUtils.loadAnimation(mContext, R.anim.right_in));
                    mViewFlipper2.setOutAnimation(
                            AnimationUtils.loadAnimation(mContext, R.anim.right_out));
                    mViewFlipper2.getInAnimation().setAnimationListener(mAnimationListener);
                    mViewFlipper2.showPrevious();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;

        }
    }
}
