/*
 * Runs the startup screen: it checks whether a newer build is announced, loads cached settings
 * from files under /sdcard/Android/data/<package>/, and then routes to the next activity. onCreate
 * reads the version line from online1.txt, the banner id from post.txt and the city and category
 * names from city.txt into shared static fields. If the announced version is higher than the
 * installed one, it sets NoAccess so that no navigation happens, and downloads the new APK. On
 * Honeycomb and later the system DownloadManager does the download and a polling thread tracks it;
 * on older releases the DownloadapkFile task does it. Both paths share pDialog and the breakdown
 * and enddown flags, and both end by opening the package installer.
 */
package com.drasaro.sardashtpress;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Random;

public class Splash extends Activity {

	/**
	 * Static, so the value outlives this activity instance and can be reached through the class.
	 */
	public static MediaPlayer mp;
	private android.view.animation.Animation.AnimationListener mAnimationListener;
	private Context mContext;
	private ViewFlipper mViewFlipper;
	/**
	 * modir is 1 exactly when mod.txt exists in the app folder, as set at the start of onCreate.
	 */
	public static int timeLef=0,modir=0;
	public static int dname1=0;
	/**
	 * nbarname names the folder under /sdcard/Android/data that holds every cache file and the
	 * downloaded APK.
	 */
	public static String nbarname="com.drasaro.sardashtpress",dname="asli";
	public static int displaywidth=0,displayhigh=0,swipeyes=0;
	/**
	 * cityname, webname, tehdadDaste1 and dastename0 to dastename8 are overwritten in order from
	 * the fields of city.txt when that file exists; otherwise they keep these initial values.
	 */
	public static String webname="sardashtpress",cityname="",nbarname1="sardashtpress",tehdadDaste1="1",dastename0="",dastename1="",dastename2="",dastename3="",dastename4="",dastename5="",dastename6="",dastename7="",dastename8="",adress="",raste0="",raste1="",raste2="",shahrE="",weburl1="";
	public static int res=0,listres=R.layout.list1fkochik,ok=0;
	/**
	 * idbanner takes the second field of post.txt and falls back to "0" when that file is empty or
	 * unreadable; nameid and prognameID come from online1.txt.
	 */
	public static String idbanner="0",prognameID="",nameid="";
	private final GestureDetector detector = new GestureDetector(new SwipeGestureDetector());
	public static String adressmp4="";
	public static int xentekhab=1,videoast=0,mpast=0,onrun=0;
	/**
	 * Turns horizontal flings into ViewFlipper page changes, using a slide animation that matches
	 * the direction.
	 */
	class SwipeGestureDetector extends GestureDetector.SimpleOnGestureListener 
	{
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	 {
	try 
	{
		// A fling toward the left counts when the finger travels more than SWIPE_MIN_DISTANCE and
		// moves faster than SWIPE_THRESHOLD_VELOCITY. For example, a start at x=400 and an end at
		// x=250 give 150 > 120, and velocityX -800 gives 800 > 200, so the next view is shown.
		if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)
		{
			mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.left_in));
			mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.left_out));
			mViewFlipper.getInAnimation().setAnimationListener(mAnimationListener);
			mViewFlipper.showNext();
			return true;
		}
		else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) 
		{
			// This is the mirror case: a drag to the right past the same limits shows the previous
			// view.
			mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.right_in));
			mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.right_out));
			mViewFlipper.getInAnimation().setAnimationListener(mAnimationListener);
			mViewFlipper.showPrevious();
			return true;
		}
	} 
	catch (Exception e)
	{
		// Any failure, such as a null start event, is only logged and the method returns false,
		// which reports the fling as not handled.
		e.printStackTrace();
	}
	return false;
	}
	}
	/**
	 * Both thresholds are in pixels, and the velocity is in pixels per second; both are measured
	 * only along x.
	 */
	private static final int SWIPE_MIN_DISTANCE =120;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	ImageView charkhan,tel,sms,telegram,email,img1,img2,img3;
	int t=200;
	String str1="",str="";
	private ProgressDialog progress,pDialog;
	/**
	 * NoAccess=1 marks a pending update and blocks every route to the next screen. breakdown=1
	 * means the user stopped the download or it failed. enddown=1 means the file is complete.
	 * sdkver=1 means the DownloadManager path is in use.
	 */
	int connectast=0,versionCode1=0,versioncode=0,NoAccess=0,linefile=0,filedowned=0,eror=0,enddown=0,breakdown=0,sdkver=0;
	TextView roj2,tablightxt2;
	Typeface face,face1,face3,face4;
	String []tablightxt;
	String tablightxt1;
	int i;
	/**
	 * downloadId is the id that DownloadManager returns when the request is queued. The polling
	 * thread and the stop button both use it to query or remove that download.
	 */
	long downloadId;
	DownloadManager manager;
	ProgressBar prog;
	String inputpath,outputname,outputpath;
	BroadcastReceiver receiver;
	/**
	 * progselect is the base name of the APK file that the installer intent opens after a download
	 * completes.
	 */
	String progselect="sardashtpress",prognameselectd="اخبار روژ";
	
	
		/**
		 * The order matters: cache files are cleared first, then the version is compared, then the
		 * settings are parsed and the screen is filled, and the routing, which depends on
		 * connectivity and NoAccess, comes last.
		 */
		public void onCreate(Bundle savedInstanceState) 
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.main);
			city.starter=1;
			// The presence of mod.txt switches on the mode in which the online caches are deleted
			// on every start, and in which having no connection always ends the app.
			File myFile000 = new File("/sdcard/Android/data/"+nbarname+"/mod.txt");
			if(myFile000.exists())
				modir=1;
			if(!myFile000.exists())
				modir=0;
			if(modir==1)
			{
			 File root = new File(Environment.getExternalStorageDirectory(),"/Android/data/"+nbarname+"/online.txt");
			 if(root.exists())
				 root.delete();
			}
			if(modir==1)
			{
				File root = new File(Environment.getExternalStorageDirectory(),"/Android/data/"+nbarname+"/onlineOld.txt");
			 if(root.exists())
				 root.delete();
			}
			// The service is started on every launch and again when an update is found, after the
			// online files have been deleted.
			startService(new Intent(this, MyService.class));
			// This dialog's negative button ends the activity and kills the process. It is built
			// here but not shown in this method.
			progress = new ProgressDialog(this);
			progress.setIndeterminate(true);
			progress.setMessage("در حال دریافت اطلاعات برنامه...");
			progress.setCancelable(false);
			Drawable drawable = getResources().getDrawable(R.drawable.customprogressbar2);
			progress.setIndeterminateDrawable(drawable);
			progress.setButton(ProgressDialog.BUTTON_NEGATIVE, "خروج", new Dialog.OnClickListener() 
			{
				@Override
				public void onClick(DialogInterface dialog, final int which) 
				{
					dialog.dismiss();
					finish();
					System.exit(0);
				}
			});
			try 
			{
				// online1.txt holds one ';'-separated record. A missing or unreadable file gives
				// an empty string, so the parsing below is skipped and versioncode stays 0.
				String path1="/sdcard/Android/data/"+nbarname+"/online1.txt";
				try 
				{
					str=readTextFile0(Splash.this, path1);
				} 
				catch (UnsupportedEncodingException e3)
				{
					str="";
					NoAccess=0;versioncode=0;
				}
				
				// Fields are separated by ';': skip the first, then read each following field in turn
				if(str.compareTo("")!=0)
				{
					// The first loop only finds the first ';'. Each later loop collects the
					// characters up to the next ';' and then moves shroh onto that separator.
					char temp1=';';int i=0,shroh=0;
					while(i>-1)	{if(str.charAt(i)==temp1){shroh=i;break;}i++;}
					String temp2="";
					i=shroh+1;
					// Here a read past the end clears str and breaks. The next loop's charAt on
					// the empty string then throws, and that exception reaches the outer catch.
					while(i>-1)
					{
						try{temp1=str.charAt(i);
							if(temp1==';'){shroh=i;break;}
							temp2=temp2+ temp1;
						i++;}
						catch(Exception e3){str="";break;}
					}
					// Field 1 becomes nameid. Field 2 is read but discarded.
					nameid=temp2;
					temp2="";
					i=shroh+1;
					while(i>-1)
					{
						temp1=str.charAt(i);
						if(temp1==';'){shroh=i;break;}
						temp2=temp2+ temp1;
					i++;}

					temp2="";
					i=shroh+1;
					while(i>-1)
					{
						temp1=str.charAt(i);
						if(temp1==';'){shroh=i;break;}
						temp2=temp2+ temp1;
					i++;}

					String jadid1=temp2;
					// Field 3 must be an integer. A non-numeric value makes parseInt throw, and
					// the outer catch sets versioncode to 0, so no update starts.
					versioncode=Integer.parseInt(jadid1);
					temp2="";
					i=shroh+1;
					while(i>-1)
					{
						temp1=str.charAt(i);
						if(temp1==';'){shroh=i;break;}
						temp2=temp2+ temp1;
					i++;}
					// Field 4 is prognameID. The nine loops that follow only step past further
					// fields. The record therefore needs fourteen ';' in all, or charAt runs off
					// the end and versioncode falls back to 0.
					prognameID=temp2;
					temp2="";
					i=shroh+1;
					while(i>-1)
					{
						temp1=str.charAt(i);
						if(temp1==';'){shroh=i;break;}
						temp2=temp2+ temp1;
					i++;}
					temp2="";
					i=shroh+1;
					while(i>-1)
					{
						temp1=str.charAt(i);
						if(temp1==';'){shroh=i;break;}
						temp2=temp2+ temp1;
					i++;}
					temp2="";
					i=shroh+1;
					while(i>-1)
					{
						temp1=str.charAt(i);
						if(temp1==';'){shroh=i;break;}
						temp2=temp2+ temp1;
					i++;}
					temp2="";
					i=shroh+1;
					while(i>-1)
					{
						temp1=str.charAt(i);
						if(temp1==';'){shroh=i;break;}
						temp2=temp2+ temp1;
					i++;}
					temp2="";
					i=shroh+1;
					while(i>-1)
					{
						temp1=str.charAt(i);
						if(temp1==';'){shroh=i;break;}
						temp2=temp2+ temp1;
					i++;}
					temp2="";
					i=shroh+1;
					while(i>-1)
					{
						temp1=str.charAt(i);
						if(temp1==';'){shroh=i;break;}
						temp2=temp2+ temp1;
					i++;}
					temp2="";
					i=shroh+1;
					while(i>-1)
					{
						temp1=str.charAt(i);
						if(temp1==';'){shroh=i;break;}
						temp2=temp2+ temp1;
					i++;}
					temp2="";
					i=shroh+1;
					while(i>-1)
					{
						temp1=str.charAt(i);
						if(temp1==';'){shroh=i;break;}
						temp2=temp2+ temp1;
					i++;}
					temp2="";
					i=shroh+1;
					while(i>-1)
					{
						temp1=str.charAt(i);
						if(temp1==';')break;
						temp2=temp2+ temp1;
					i++;}

				}
				// This line runs only if the parsing finished without an exception. Otherwise
				// versionCode1 keeps its value from before, 0 on a first run, and versioncode has
				// already been reset to 0.
				versionCode1 = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
			} 
			catch (PackageManager.NameNotFoundException e3)
			{
				versionCode1=0;NoAccess=0;
			}
			catch (Exception e3)
			{
				versioncode=0;
			}
			
			// An update is needed only when the announced code is strictly greater. For example, a
			// record code of 12 against an installed code of 11 starts the download, but 11
			// against 11 does not.
			if (versioncode > versionCode1) 
			{
				File root = new File("/sdcard/Android/data/"+nbarname+"/online.txt");
				if(root.exists())
					root.delete();
				File root7 = new File("/sdcard/Android/data/"+nbarname+"/online1.txt");
				if(root7.exists())
					root7.delete();
				startService(new Intent(this, MyService.class));
				// Setting NoAccess here stops both routing blocks at the end of onCreate, so the
				// splash stays up until the installer takes over or the app exits.
				NoAccess=1;
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo n1 = cm .getActiveNetworkInfo();
				if(n1 !=null && n1 .isConnected() && n1.isAvailable())
				{connectast=1;}
				else{connectast=0;}
				inputpath="http://newsportal.example/update.apk";
				outputpath="/Android/data/"+nbarname+"/";
				outputname ="sardashtpress.apk";
				
				// Deleting any earlier APK makes DownloadapkFile start from byte 0, because it
				// resumes from the length of an existing file.
				File root1 = new File("/sdcard"+outputpath+outputname);
				if(root1.exists())root1.delete();
				if(connectast==1)
				{
					// The Honeycomb cut-off picks DownloadManager with its polling thread. Older
					// releases fall back to the AsyncTask downloader.
					if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
					{
					File root2 = new File("/sdcard"+outputpath+outputname);
					if(root2.exists())root2.delete();
					isDownloadManagerAvailable(getApplicationContext());
					sdkver=1;
					downloadFile(inputpath);
					}
					if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB)
					{
						new DownloadapkFile().execute(inputpath);
					}
				}
				
				
				// When there is no network the update cannot be fetched, so the app shows a toast
				// and exits 100 ms later.
				if(connectast==0)
				{
					Toast.makeText(Splash.this,"متاسفانه اتصال اینترنت قطع است...",Toast.LENGTH_LONG).show();
					t=100;
					new Handler().postDelayed(new Runnable() 
						{
						public void run() 
						{
							finish();
							System.exit(0);
						}
					},t);
				}
				
			}
			
			// post.txt is parsed like the other records: the first field is skipped and the text
			// up to the next ';' becomes idbanner.
			File myFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/"+nbarname+"/post.txt");
			if (myFile.exists()) 
			{
				str1="";
				 String path2="/sdcard/Android/data/"+nbarname+"/post.txt";
				try {
					str1=readcity1(Splash.this, path2);
				} catch (Exception e3) {
					str1="";
				}			
					if(str1.compareTo("")!=0)
					{
						char temp1=';';
						int i=0;
						int shroh=0;
						
						// A read past the end in either loop clears str1, and the check after the
						// block then sets idbanner to "0".
						while(i>-1)
						{	
							try{temp1=str1.charAt(i);	if(temp1==';'){shroh=i;break;}	i++;}
							catch(Exception e3){str1="";break;}
						}
						String temp2="";
						i=shroh+1;
						while(i>-1)
						{
							try{temp1=str1.charAt(i);	if(temp1==';')break;	temp2=temp2+ temp1;	i++;}
							catch(Exception e3){str1="";break;}
						}
						idbanner=temp2;
					
					
				
					}
				
				
				if(str1.compareTo("")==0)
				{idbanner="0";}
			}

			
			DisplayMetrics displaymetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			displaywidth=displaymetrics.widthPixels;
			displayhigh=displaymetrics.heightPixels;
			// The smaller side of the screen is kept in displaywidth, so the value stays the same
			// in portrait and in landscape.
			if(displayhigh<displaywidth)displaywidth=displayhigh;
			// The folders are created one level at a time, parents first, because mkdir only
			// creates the last part of a path whose parents already exist.
			File direct01 = new File(Environment.getExternalStorageDirectory()+"/Android/");
			if (!direct01.exists())direct01.mkdir();
			File direct02 = new File(Environment.getExternalStorageDirectory()+"/Android/data");
			if (!direct02.exists())direct02.mkdir();
			File direct03 = new File(Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname);
			if (!direct03.exists())direct03.mkdir();
			File direct0 = new File(Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/Khabar/");
			if (!direct0.exists())direct0.mkdir();
			File direct04 = new File(Environment.getExternalStorageDirectory()+"/"+nbarname1);
			if (!direct04.exists())direct04.mkdir();

			face = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
			face1 = Typeface.createFromAsset(getAssets(), "font/zar.TTF");
			face3 = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
			face4 = Typeface.createFromAsset(getAssets(), "font/dastnevis.TTF");
			roj2 = (TextView) this.findViewById(R.id.roj2);
			roj2.setText("نیازمندی ها");
			roj2.setTypeface(face3);
			tablightxt=new String[]		{"بخرید، بفروشید و لذت ببرید","تجربه یک خرید آسان و امن","برترین فروشگاه ها و مارک های معتبر","اپلیکیشنی متفاوت و منحصر بفرد"," ده ها فروشگاه معتبر و برند جهانی","کیفیت، دقت و امنیت","متفاوت باشید !"};
			Random r = new Random(); 
			// nextInt(7) gives an index from 0 to 6, which covers all seven taglines in the array.
			int i1 = r.nextInt(7 - 0) + 0;
			tablightxt1=tablightxt[i1];
			tablightxt2=(TextView)this.findViewById(R.id.tablightxt2);
			tablightxt2.setTypeface(face3);
			tablightxt2.setText(""+tablightxt1);
						
					// city.txt fills the city fields in a fixed order. If the text ends early, the
					// fields read before the failure keep their new values, and the rest keep
					// their old ones.
					File myFile1 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/"+nbarname+"/city.txt");
					
					if (myFile1.exists()) 
					{
						String path2="/sdcard/Android/data/"+nbarname+"/city.txt";
						try {
							str1=readcity1(Splash.this, path2);
						} catch (Exception e3) {
							str1="";
						}		
						if(str1.compareTo("")!=0)
						{
						// In this block the first exception ends the parsing. There is no per-loop
						// catch here.
						try{
							char temp1=';';
							int i=0;
							int shroh=0;
							while(i>-1)
							{	temp1=str1.charAt(i);	if(temp1==';'){shroh=i;break;}	i++;}
							String temp2="";
							i=shroh+1;
							while(i>-1)
							{temp1=str1.charAt(i);	if(temp1==';'){shroh=i;break;}	temp2=temp2+ temp1;	i++;}
								cityname=temp2;
							temp2="";
							i=shroh+1;
							while(i>-1)
							{temp1=str1.charAt(i);	if(temp1==';'){shroh=i;break;}	temp2=temp2+ temp1;	i++;}
								webname=temp2;
							temp2="";
							i=shroh+1;
							while(i>-1)
							{temp1=str1.charAt(i);	if(temp1==';'){shroh=i;break;}	temp2=temp2+ temp1;	i++;}
								tehdadDaste1=temp2;
							temp2="";
							i=shroh+1;
							while(i>-1)
							{temp1=str1.charAt(i);	if(temp1==';'){shroh=i;break;}	temp2=temp2+ temp1;	i++;}
								dastename0=temp2;
							temp2="";
							i=shroh+1;
							while(i>-1)
							{temp1=str1.charAt(i);	if(temp1==';'){shroh=i;break;}	temp2=temp2+ temp1;	i++;}
								dastename1=temp2;
							temp2="";
							i=shroh+1;
							while(i>-1)
							{temp1=str1.charAt(i);	if(temp1==';'){shroh=i;break;}	temp2=temp2+ temp1;	i++;}
								dastename2=temp2;
							temp2="";
							i=shroh+1;
							while(i>-1)
							{temp1=str1.charAt(i);	if(temp1==';'){shroh=i;break;}	temp2=temp2+ temp1;	i++;}
								dastename3=temp2;
							temp2="";
							i=shroh+1;
							while(i>-1)
							{temp1=str1.charAt(i);	if(temp1==';'){shroh=i;break;}	temp2=temp2+ temp1;	i++;}
								dastename4=temp2;
							temp2="";
							i=shroh+1;
							while(i>-1)
							{temp1=str1.charAt(i);	if(temp1==';'){shroh=i;break;}	temp2=temp2+ temp1;	i++;}
								dastename5=temp2;
							temp2="";
							i=shroh+1;
							while(i>-1)
							{temp1=str1.charAt(i);	if(temp1==';'){shroh=i;break;}	temp2=temp2+ temp1;	i++;}
								dastename6=temp2;
							temp2="";
							i=shroh+1;
							while(i>-1)
							{temp1=str1.charAt(i);	if(temp1==';'){shroh=i;break;}	temp2=temp2+ temp1;	i++;}
								dastename7=temp2;
							temp2="";
							i=shroh+1;
							while(i>-1)
							{temp1=str1.charAt(i);	if(temp1==';')break;	temp2=temp2+ temp1;	i++;}
								dastename8=temp2;
						}catch(Exception e3){e3.printStackTrace();}
						}
					}
					
					
			
					
				// Connectivity is checked again, because routing depends on whether the device is
				// online now and not only when an update was found.
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo n1 = cm .getActiveNetworkInfo();
				if(n1 !=null && n1 .isConnected() && n1.isAvailable())
				{connectast=1;}
				else{connectast=0;}
				
				if(connectast==0)
				{
					// When offline, the app exits if mod.txt is present or city.txt has never been
					// saved. Either way there is no cached data to show.
					if((modir==1) || (!myFile1.exists()))
					{
					
						Toast.makeText(Splash.this,"متاسفانه اتصال اینترنت قطع است...",Toast.LENGTH_LONG).show();
						t=100;
						new Handler().postDelayed(new Runnable() 
							{
							public void run() 
							{
								finish();
								System.exit(0);
							}
						},t);
						
					}
				
				// When offline, the cached avali screen opens only if the mod flag is off,
				// city.txt exists and no update is pending.
				if(modir==0)
				{
				if(myFile1.exists())
				{
				if(NoAccess==0)
				{ 
					Intent runlist = new Intent(Splash.this,avali.class);
					runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
					Bundle bundle=new Bundle();
					runlist.putExtras(bundle);
			int t=80;
			// startActivity runs right away, and this activity finishes 80 ms later through the
			// posted runnable.
			new Handler().postDelayed(new Runnable() 
			{
				public void run() 
				{
						finish();
				}
			},t);startActivity(runlist);}
				}}}
				
				
				// When online, the city screen opens whether or not favfroshgah.txt exists, unless
				// an update is pending.
				if(connectast==1)
				{
					File myFile22 = new File("/sdcard/Android/data/"+nbarname+"/Khabar/favfroshgah.txt");
					if(!myFile22.exists())
					{
					 if(NoAccess==0)
					 {
					 Intent runlist = new Intent(Splash.this,city.class);
					 runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
					 Bundle bundle=new Bundle();
					 runlist.putExtras(bundle);
					 startActivity(runlist);
					 int t=80;
					 new Handler().postDelayed(new Runnable() 
						{
						public void run() 
						{
							finish();
						}
					},t);
				
					 }
					 }
				
					 if(myFile22.exists())
					 {
					 if(NoAccess==0){
					 Intent runlist = new Intent(Splash.this,city.class);
					 runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
					 Bundle bundle=new Bundle();
					 runlist.putExtras(bundle);
					 startActivity(runlist);
					 int t=80;
					 new Handler().postDelayed(new Runnable() 
						{
						public void run() 
						{
							finish();
						}
					},t);
					 }
					 }
				
				}
				
			
				
				
				
		}
		/**
		 * Back ends the process instead of returning to an earlier screen.
		 */
		@Override
		public void onBackPressed() 
		{
			finish();
			System.exit(0);
		}
		/**
		 * Reads the whole file as UTF-8, adding '\n' after each line, so the result always ends
		 * with a newline when it is not empty.
		 */
		public static String readcity1(Context ctx, String filePath) throws UnsupportedEncodingException 
		{
			String s;
			try 
			{
				InputStream inputStream = null;
				try 
				{
					inputStream = new FileInputStream(filePath)	;
				} 
				catch (FileNotFoundException e) 
				{e.printStackTrace();}
				// If the file could not be opened, inputStream is still null here. The reader
				// construction then throws, and the outer catch returns "".
				InputStreamReader inputreader = new InputStreamReader(inputStream,"UTF-8");  

				BufferedReader bufferedreader = new BufferedReader(inputreader);
				StringBuilder stringBuilder = new StringBuilder();
				
				String line;
				
				try 
				{
					// A read error part-way through throws away everything read so far and returns
					// "".
					while ((line = bufferedreader.readLine()) != null) {
						stringBuilder.append(line);
						stringBuilder.append('\n');
					}
					bufferedreader.close();
					s= stringBuilder.toString();
				} 
				catch (IOException e) 
				{
					s= "";
				}
				
				
				
			} 
			catch (Exception e) 
			{
				s="";
			}
			
			
			
			return s;
		}
		/**
		 * This reader works the same way as readcity1 and is used for online1.txt.
		 */
		public static String readTextFile0(Context ctx, String filePath) throws UnsupportedEncodingException 
		{
			String s;
			try 
			{
				InputStream inputStream = null;
				try 
				{
					inputStream = new FileInputStream(filePath)	;
				} 
				catch (FileNotFoundException e) 
				{e.printStackTrace();}
				InputStreamReader inputreader = new InputStreamReader(inputStream,"UTF-8");  

				BufferedReader bufferedreader = new BufferedReader(inputreader);
				StringBuilder stringBuilder = new StringBuilder();
				String line;
				try 
				{
					while ((line = bufferedreader.readLine()) != null) {
						stringBuilder.append(line);
						stringBuilder.append('\n');
					}
					bufferedreader.close();
					s= stringBuilder.toString();
				} 
				catch (IOException e) 
				{
					s= "";
				}
			} 
			catch (Exception e) 
			{
				s="";
			}
			
			
			
			return s;
		}
	
	/**
	 * Queues the APK with DownloadManager, shows the progress dialog, and relies on a polling
	 * thread and a broadcast receiver to track the download and finish it.
	 */
	@SuppressLint("NewApi")
	public void downloadFile(String path) 
	{
		// showDialog(0) goes through onCreateDialog, which builds pDialog and resets breakdown to
		// 0 before the download is queued.
		showDialog(0);
		
			DownloadManager.Request request = new DownloadManager.Request(
			Uri.parse(inputpath));
			request.setDescription("در حال دانلود نسخه جدید برنامه "+prognameselectd);
			request.setTitle(prognameselectd);
				 
			request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
				 
			 // On Honeycomb and later, this call replaces the earlier hidden setting, so a
			 // notification appears while the download runs and stays after it completes.
			 if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) 
			 { 
			  request.allowScanningByMediaScanner();
			  request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
			 } 
				 
			// The target is the same sdcard path that onCreate cleared before calling this method.
			request.setDestinationUri(Uri.fromFile(new File(Environment.getExternalStorageDirectory()+outputpath+outputname)));

            receiver = new BroadcastReceiver()
			{
                 @Override
                  public void onReceive(Context context, Intent intent)
                 {
                

                      String action = intent.getAction();

                      // A tap on the download notification opens the system list of downloads.
                      // FLAG_ACTIVITY_NEW_TASK is needed because the receiver's context may not be
                      // an activity.
                      if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action))
                      {
                            Intent dm = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
                            dm.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            context.startActivity(dm);

                      }

                      // On completion the installer opens unless the user pressed stop, and then
                      // the process exits.
                      if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action))
                      {
                    	  if(breakdown!=1)
                    	  {
                            Intent intent1 = new Intent(Intent.ACTION_VIEW);
                     	    intent1.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/"+progselect+".apk")), "application/vnd.android.package-archive");
                  		
                     	    startActivity(intent1);
							System.exit(0);
                    	  }
                      }

                  }

            };

			    manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
	            // The id returned here is what the polling thread queries and what the stop button
	            // removes.
	            downloadId = manager.enqueue(request);
	            
	            new Thread(myThread).start();
			
			// Only the completion action is registered here. The notification-click action is
			// registered from the polling thread.
			registerReceiver(receiver,
			         new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	      
	}
	    /**
	     * Checks whether the system download list activity can be resolved, from Gingerbread on.
	     * Any exception counts as not available.
	     */
	    public static boolean isDownloadManagerAvailable(Context context) {
	        try {
	            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
	                Intent intent = new Intent(Intent.ACTION_MAIN);
	                intent.addCategory(Intent.CATEGORY_LAUNCHER);
	                intent.setClassName("com.android.providers.downloads.ui", "com.android.providers.downloads.ui.DownloadList");
	                List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
	                return list.size() > 0;
	            } else {
	                return false;
	            }
	        } catch (Exception e) {
	            return false;
	        }
	    }
	    // Polls the download manager and mirrors the download progress in the dialog
	    private Runnable myThread = new Runnable() {
	        @Override
	        public void run() {
	             // The loop ends when the stop button or an error sets breakdown, or when the
	             // status reads as successful.
	             boolean downloading = true;
	             registerReceiver(receiver,
	                new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED));
	             while (downloading)
	             {
	            	 if(breakdown ==1)
	            	 {
	            		 pDialog.dismiss();
	            		 removeDialog(0);
	            		 break;
	            	 }
	            	 
	            	 
	                  // Every pass queries only this download, by its id. The cursor is closed at
	                  // the end of each pass.
	                  DownloadManager.Query q = new DownloadManager.Query();
	                  q.setFilterById(downloadId);

	                  Cursor cursor = manager.query(q);
	                  cursor.moveToFirst();
	                 // If the status cannot be read, for example because the download was removed
	                 // and the cursor is empty, the download counts as failed and is removed from
	                 // the manager.
	                 try
	                  {
		                  if(cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))== DownloadManager.STATUS_SUCCESSFUL)	                  {
		                    downloading = false;
		                 }
	                  }
	                  catch(Exception e)
	                  {
	                	  breakdown=1;
	                	  manager.remove(downloadId);
	                  }
	                  if(breakdown !=1)
	                  {
	                  int bytes_downloaded = cursor.getInt(cursor
	                    .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
	                  int bytes_total = cursor.getInt(cursor
	                    .getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
	 
	                  // The byte counts are widened to long before multiplying, because bytes
	                  // times 100 can go past the int range. For example, 3,000,000 of 12,000,000
	                  // bytes gives 25. An unknown total (not greater than 0) shows 0.
	                  final int dl_progress = bytes_total > 0 ? (int) ((long) bytes_downloaded * 100L / (long) bytes_total) : 0;
	 
	                  // The dialog is updated through runOnUiThread because this loop runs on a
	                  // worker thread.
	                  runOnUiThread(new Runnable() {
	                       @Override
	                       public void run() {
	        	                                pDialog.setProgress(dl_progress);
	                       }
	                  });
	                  }
	 
	                  cursor.close();
	                  // Polling every 100 ms keeps the progress bar moving smoothly without
	                  // querying all the time.
	                  try{Thread.sleep(100);}catch(InterruptedException e){}
	             }
	             
	             pDialog.dismiss();
	        }
	   }; 
	    /**
	     * Downloads the APK over HttpURLConnection on releases before Honeycomb. It can continue a
	     * partial file, and after an error it starts a new task that resumes from the bytes
	     * already saved.
	     */
	    class DownloadapkFile extends AsyncTask<String, String, String> 
		{	@Override
			protected void onPreExecute() {
				super.onPreExecute();
				showDialog(0);
			}

			@Override
			protected String doInBackground(String... f_url)
			{	    
				// downloadedsize counts the bytes on disk plus the bytes written in this run. i
				// counts the chunks written, and the retry check uses it.
				long downloadedsize=0;int i=0;
				HttpURLConnection connection=null;
				try 
				{URL url = new URL(f_url[0]);
					 connection = (HttpURLConnection)url.openConnection();
					 connection.setConnectTimeout(3000);
					 connection.setRequestMethod("GET");
					 connection.setDoInput(true);
					 connection.setDoOutput(false);
					 int x;
					 
					 String DESTINATION_PATH="/sdcard"+outputpath+outputname;
					 				 
					 File file = new File(DESTINATION_PATH);
					 if(file.exists())
					 {downloadedsize=(int) file.length();
					 // A Range of "bytes=N-" asks for the rest of the file after the N bytes
					 // already saved. For a missing file the length is 0, so the whole file is
					 // requested.
					 connection.setRequestProperty("Range", "bytes="+ file.length()+"-");
				 
					 }
					 
					if(!file.exists())
					{connection.setRequestProperty("Range", "bytes="+ file.length()+"-");
							}
			      
					 	BufferedInputStream in = new BufferedInputStream(connection.getInputStream());  
		            FileOutputStream fos=null;
		            // A new download truncates the file, and a resumed one appends after the
		            // existing bytes.
		            if(downloadedsize==0)
		            {
		            fos = new FileOutputStream(DESTINATION_PATH);
		            }
		            else
		            {
		            fos=new FileOutputStream(DESTINATION_PATH,true);
		            	
		            }
		            BufferedOutputStream bout = new BufferedOutputStream(fos,1024);     
		            byte[] data = new byte[1024];
		            // With a range request the content length is only the remaining part, so the
		            // bytes already saved are added to it. For example, 4,000,000 saved plus
		            // 6,000,000 remaining gives 10,000,000.
		            long lenghtOfFile=(int) (connection.getContentLength()+downloadedsize );  
		        // The loop reads 1 KB at a time while the dialog is showing. The stop button
		        // dismisses the dialog, and that ends the loop. Continuing the example above,
		        // 5,000,000 bytes give a progress of 50.
		        do {
					x=in.read(data,0,1024);
					if(x == -1)
					{break;}
					if(downloadedsize ==connection.getContentLength())
					{enddown=1;dismissDialog(0);
					break;}
					 i++;
				            bout.write(data,0,x);
				            downloadedsize+=x;
				        	publishProgress(""+(int)((downloadedsize*100)/lenghtOfFile));
				        	
					}while(pDialog.isShowing());
				 
				 // One more read tells whether the stream really ended. A -1 here marks the
				 // download complete, unless the user stopped it.
				 x=in.read(data,0,1024);
				 if(x == -1)
				 {if(breakdown!=1)
				 {enddown=1;dismissDialog(0);}}
		            bout.flush();
		            bout.close();
		            in.close();
		            
		            
							}
							catch(Exception e)
							{
								// After an error, a bar at 100, or at 0 with bytes already saved,
								// is treated as complete.
								if((pDialog.getProgress() == 100) || (pDialog.getProgress() == 0) )
								{
									if(downloadedsize >0)
								{dismissDialog(0);
							enddown=1;}	}
								// A new task is started only when at least one chunk was written
								// in this run. From Honeycomb on it uses the thread-pool executor,
								// so it does not wait behind this task.
								if(enddown!=1 && i>0)
								{	if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
						    		new DownloadapkFile().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, inputpath);
									if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB)
						    		new DownloadapkFile().execute(inputpath);
								
								}
									
		            }
					connection.disconnect();
					
					return null;
			}
			/**
			 * The percentage is sent as a string from doInBackground and parsed back into an int
			 * here on the UI thread.
			 */
			@Override
			protected void onProgressUpdate(String... progress) 
				{
					pDialog.setProgress(Integer.parseInt(progress[0]));
				}
	  
		   	@Override
		    protected void onPostExecute(String file_url) 
		   	{
		   	if(pDialog.getProgress() ==100)
		   	{dismissDialog(0);}
		    // The installer runs only for a completed download that was not stopped. Both flags
		    // are then reset, so a later task starts clean.
		    if((enddown ==1)||(breakdown==1))
		    {
		    	if(breakdown!=1)
		    	{	Intent intent = new Intent(Intent.ACTION_VIEW);
		    		intent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/"+progselect+".apk")), "application/vnd.android.package-archive");
	    
			    	startActivity(intent);		    	
			    	System.exit(0);
		    	}
		    	breakdown=0;
		    	enddown=0;
		    }
		   	}
		}
	    	    
	    /**
	     * Id 0 builds and shows the horizontal download dialog, which both download paths share.
	     * Any other id goes to the default.
	     */
	    @Override
		protected Dialog onCreateDialog(int id) {
	    	Dialog dialog=null;
	    	// breakdown is reset here, because every download begins with showDialog(0).
	    	breakdown=0;
	    	if(id==0)
			{                      				

				pDialog = new ProgressDialog(this);
				pDialog.setMessage("در حال دانلود نسخه جدید برنامه...");
				pDialog.setIndeterminate(false);
				// The bar runs from 0 to 100 to match the percentages that both download paths
				// report.
				pDialog.setMax(100);
				pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				pDialog.setCancelable(false);
				// The stop button sets breakdown, which ends the polling loop or the read loop. It
				// also cancels the DownloadManager entry when that path is active, then opens the
				// note screen and finishes this activity 80 ms later.
				pDialog.setButton("توقف",new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialogInterface,int i)
					{
				
						breakdown=1;
						pDialog.dismiss();
						if(sdkver==1)
						manager.remove(downloadId);
						Intent runlist = new Intent(Splash.this,note.class);
						runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
						Bundle bundle=new Bundle();runlist.putExtras(bundle);
						int t=80;
						new Handler().postDelayed(new Runnable() 
						{
							public void run() 
							{
								finish();
							}
						},t);
						startActivity(runlist);
		
					}});
				
	            pDialog.show();
				dialog = pDialog;
			}
	    	else
	    	{
				dialog=super.onCreateDialog(id);
	    	}
	    	
			return dialog;
		}
	    /**
	     * Writes sBody to sFileName inside the app folder on external storage, creating the folder
	     * when needed.
	     */
	    public void generateNoteOnSDid(String sFileName, String sBody) {
	  	    try {
	  	        File root = new File(Environment.getExternalStorageDirectory(),"/Android/data/"+nbarname+"/");
	  	        if (!root.exists()) {
	  	            root.mkdirs();
	  	        }
	  	        File gpxfile = new File(root, sFileName);
	  	        // A FileWriter opened without the append flag replaces any existing content. An
	  	        // IOException is only logged.
	  	        FileWriter writer = new FileWriter(gpxfile);
	  	        writer.append(sBody);
	  	        writer.flush();
	  	        writer.close();
	  	    } catch (IOException e) {
	  	        e.printStackTrace();
	  	     }
	  		
	     }
	   
		}
