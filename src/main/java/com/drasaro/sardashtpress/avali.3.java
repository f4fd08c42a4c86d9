package com.drasaro.sardashtpress;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.TabHost;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

/**
 * Tabbed screen whose tabs are switched by horizontal swipes. The current tab index lives in the
 * static selectedDaste, so it outlives the activity; exits reset it to 0.
 */
public class avali extends Activity implements SimpleGestureFilter.SimpleGestureListener {
	TabHost tabHost;
	private SimpleGestureFilter detector;
	public static int selectedDaste = 0;
	private ProgressDialog progressoff;
	HorizontalScrollView ScrollView1;
	int scrolltouched = 0;
	int displaywidth;
	int displayhigh;
	int connectast = 0;
	int right = 0;
	int line = 0;
	int avalibar = 0;
	public static int posit = 0;
	String nbarname = "com.drasaro.sardashtpress";
	/**
	 * Parsed once when the activity is created. A non-numeric Splash.tehdadDaste1 makes
	 * construction fail. The value is the upper bound for forward swipes.
	 */
	int tehdadDaste = Integer.parseInt(Splash.tehdadDaste1);
	/**
	 * Indexed by tab number. Each entry holds the row count for that tab as a decimal string.
	 */
	public static String[] tehdadhonsor = new String[1000];
	public boolean dispatchTouchEvent(MotionEvent me) {
		boolean success;
		try {
			// The gesture detector sees every event before normal dispatch, so swipes are detected
			// even over child views that consume touches.
			this.detector.onTouchEvent(me);
			success = super.dispatchTouchEvent(me);
		} catch (Exception e) {
			// parseBoolean(null) is false, so any exception while dispatching reports the event as
			// not handled.
			success = Boolean.parseBoolean(null);
		}
		return success;
	}
	@Override
	public void onSwipe(int direction) {
		switch (direction) {

		// move to the next tab
		case 3:
			// While scrolltouched is 1, swipes never change tabs. This keeps a drag on the tab
			// strip from also flipping the page.
			if (scrolltouched != 1) {
		    	// posit keeps the attempted index even when the move is rejected. Only
		    	// selectedDaste is left unchanged at the last tab.
		    	posit =	selectedDaste+1;
		    		if (posit<tehdadDaste){
		    			selectedDaste = posit;
		    			// right records the direction of the last accepted move: 0 for forward, 1
		    			// for back.
		    			right = 0;
		              this.tabHost.setCurrentTab(posit);
		              
		    		}   
			}
			break;
		// move to the previous tab
		case 4:
			if (scrolltouched != 1) {
				posit = selectedDaste-1;
		    		// Index 0 is the lower bound; a back swipe on the first tab does nothing.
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
	 * After rotation, scrolls the tab strip so the selected tab starts at its left edge. The
	 * offset is the sum of the measured widths of all tabs before it. For example, with tabs 120,
	 * 150 and 90 px wide and selectedDaste 2, the strip scrolls to 270.
	 */
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) { 

		
			displaymetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			displaywidth = displaymetrics.widthPixels;
			displayhigh = displaymetrics.heightPixels;
			int shift = 0;
			// The scroll is adjusted only on Honeycomb and later. Only indices 0 to 8 are handled;
			// any higher index leaves the scroll position unchanged.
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

			// Same offset rule as the landscape branch: the width of every tab before the selected
			// one.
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
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;  
		// Dialog 0 is the exit prompt. It offers no, exit, and return to the store list.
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
					// The activity finishes first, then the process is ended outright.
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
					// The store list is reopened only with a connected, available network.
					// Otherwise a message is shown and the screen stays.
					if(n1!=null && n1.isConnected()&& n1.isAvailable())
					{
						connectast =1;

					}
					else
					{
						connectast = 0;
					}
					if (connectast == 1){
						final String ad="/Android/data/" + nbarname + "/city.txt";
          				final File root = new File(Environment.getExternalStorageDirectory(), ad);
          				if (root.exists()){
          					}
		     				   selectedDaste=0;	
							final Intent runlist = new Intent(avali.this, Splash.class);
							// CLEAR_TOP brings the existing Splash forward and drops the
							// activities above it. selectedDaste was reset first, so the first tab
							// is the one reopened.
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
	@Override
	public void onBackPressed() {

		// The flippers may not exist at this point, so any failure while restarting them is
		// ignored.
		try {
			city.mViewFlipper.startFlipping();
		} catch (Exception e) {
		}
		try {
			city.mViewFlipper2.startFlipping();
		} catch (Exception e) {
		}
		// Restores the Splash selection to its default before leaving, because these values are
		// static and would otherwise carry over.
		Splash.dname1 = 0;
		Splash.dname = "asli";
		selectedDaste = 0;
		finish();
		super.onBackPressed();
	}
	/**
	 * Builds the request address for the current tab. value1 and value2 replace the two
	 * placeholders as-is, without URL encoding.
	 */
	String readfromweb(String value1, String value2) {
		String address = "http://" + Splash.webname + ".newsportal.example/"
				+ Splash.webname + "/" + Splash.dname + "/daste"
				+ selectedDaste + "/readodb.php?p1=#@#&p2=#@@#";
		final String logodaaddresSend = address;

		// replaceAll reads "$" and "\" in the replacement specially, so values containing them are
		// not copied literally. If value1 itself contains "#@@#", that part is replaced by value2
		// in the next step.
		address = logodaaddresSend.replaceAll("#@#", value1);
		address = address.replaceAll("#@@#", value2);
		return address;
	}

    /**
     * Overwrites sFileName with one record per row, in the form ";a;b;c;d;e#" and a newline. It
     * writes min(dataline1, tehdadhonsor[selectedDaste]) rows. For example, dataline1 10 and an
     * entry of "7" give 7 rows. All five arrays must hold at least that many elements.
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
           	
           	// The entry for the current tab must be a decimal string. Otherwise parseInt throws,
           	// and that exception is not caught here.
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
	 * Returns the whole file with "\n" after every line, including the last. If the file can't be
	 * opened or read, the result is an empty string, not partial text.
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
     * Returns null and starts nothing when v is null. StartOffset is the delay in milliseconds
     * before the animation runs.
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
     * Replaces the file's contents with sBody, creating the folder if needed. A write failure is
     * dropped without any report.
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
     * Same contract as readTextFile0: full text with a trailing newline per line, or an empty
     * string on any failure.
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
     * A missing file is logged. The method then still returns an empty string, as in the other
     * readers.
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
     * Writes into the Khabar subfolder of the app's external data folder, replacing any existing
     * file.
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
    public void generateNoteOnSDfav2(String sFileName,  String sBody) {
       	try {
           	// This path is fixed. Unlike the other writers, it is not resolved through
           	// Environment.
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


	DisplayMetrics displaymetrics;

	class readfiles extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			// The progress dialog is shown only while avalibar is 0. progressoff must be created
			// before the task runs.
			if (avalibar == 0)
				progressoff.show();
		}


		
}}
