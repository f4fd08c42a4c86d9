/*
 * Collects a post (title, description, price, contact details, address, category, condition) with
 * up to five photos and sends it in two stages. Each chosen photo is scaled and recompressed into
 * a JPEG named from ran in the upload folder. On send, the photos are posted one by one as
 * multipart requests, and after the last one answers HTTP 200, existURL validates the form and
 * starts Sendkala, which submits the text as GET query parameters. Shared fields carry state
 * between the steps: axnumber counts photos, imageyes marks finished uploads, errupload flags
 * failures. A failure goes through onBackPressed, which saves the typed fields to email.txt so
 * onCreate can prefill them later.
 */
package com.drasaro.sardashtpress;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.drasaro.sardashtpress.sendnew.ChosenImage;
import com.drasaro.sardashtpress.sendnew.ImageChooserListener;
import com.drasaro.sardashtpress.sendnew.ImageChooserManager;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

public class sendnews extends Activity implements ImageChooserListener {

	Button buttonChooseImage,uploadButton,buttonTakePicture,back;
	ImageView imageView1, imageView2, imageView3,imageView4,imageView5;
	EditText email,tel,honvan,ghimat,tozih,adress;
	TextView honvantxt,emailtxt,teltxt,ghimattxt,tozihtxt,sendhelp,adresstxt,dastetxt,darjax,novhtxt;
	Typeface face,face2,face3,face4;
	/**
	 * Media paths returned by ImageChooserManager.choose(), indexed by the slot being filled
	 * (axnumber); onSaveInstanceState keeps the current slot's path so reinitializeImageChooser
	 * can resume a pending pick or capture.
	 */
	String filePath[] = new String[5];
	/**
	 * axnumber is both the number of photos already processed and the index of the next free slot,
	 * from 0 to 5; imageyes becomes 1 once the uploads, or the no-photo path, are done, after
	 * which a send click goes straight to existURL.
	 */
	int axnumber = 0,imageyes=0 ,i;
	/**
	 * 1-based number of the photo currently uploading; an upload's success callback starts
	 * existURL only when verodi equals axnumber, that is, on the last photo.
	 */
	int verodi;
	String honvan1,email1,tel1,ghimat1,tozih1,id1,adress1;
	String[] nohejens,dastenames;
	Spinner spinnerdaste,tazeyakohne;
	LinearLayout spinnerlayout;
	/**
	 * errror is set to 1 when there is no network or when any form check in existURL fails;
	 * jensenoh holds the selected condition index, and 0 adds no label to the description.
	 */
	int errror = 0,jensenoh;
	Dialog addpic;
	String emailentered,telenetered,str,adressentered; 
	TelephonyManager telephonyManager;
	/**
	 * Upload file names for the five slots, built in onImageChosen from ran plus a suffix: ran
	 * "12345678" gives "12345678.jpg" for the first slot, then "12345678a.jpg" through
	 * "12345678d.jpg".
	 */
	String[] fileuploadedname = new String[5];
	/**
	 * uploadFilePathName first holds the chosen thumbnail path and is then replaced by the
	 * recompressed copy in the upload folder; the upload thread reads it at index verodi-1.
	 */
	int connectast=0,serverResponseCode = 0; ProgressDialog dialog = null; String[] uploadFilePathName = new String[5];
	String axname1,axnumber1,time1;
	String nbarname = "com.drasaro.sardashtpress";	
	/**
	 * Starts from avali.selectedDaste; the category spinner's first selection callback replaces
	 * it.
	 */
	String upLoadServerUri = avali.imageadress+"daste"+avali.selectedDaste+".php";
	ImageChooserManager imageChooserManager;
	int chooserType;
	/**
	 * Identifier shared by the photo file names and the record id; onImageChosen sets it when the
	 * first photo arrives, and existURL sets it when no photo was added.
	 */
	String ran = "1";
	/**
	 * j1_y, j1_m and j1_d hold the Gregorian year, month and day parsed from strconvert; j_y, j_m
	 * and j_d receive the converted result from gregorian_to_jalali.
	 */
	int j_y,j_m,j_d,j1_y,j1_m,j1_d;
	/**
	 * Gregorian month lengths with a 28-day February; gregorian_to_jalali adds the leap day
	 * separately once February is past.
	 */
	int[] g_days_in_month = new int[] { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
	/**
	 * Jalali month lengths; the last entry is never subtracted, because the month loop stops at
	 * index 11 and the twelfth month keeps whatever days remain, 29 or 30.
	 */
	int[] j_days_in_month = new int[] { 31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29 };
	String hour="",date="",strconvert="";
	/**
	 * Category number placed in the sendapi path; it is static, so its value outlives this
	 * activity instance.
	 */
	public static int dasteentekhabi=0;
	/**
	 * Set to 1 by any chooser, upload or send failure; it stops the remaining uploads in the chain
	 * and makes onBackPressed save the form and open the error screen instead of going back.
	 */
	int errupload=0;
    /**
     * Builds the whole form: loads fonts, resets the upload folder, sizes the photo slots, sets
     * labels, restores saved fields, wires the spinners and click handlers, and finally collapses
     * the sections the current Splash.xentekhab mode does not use.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sendnews);
        face=Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
		face2=Typeface.createFromAsset(getAssets(), "font/BKamran.TTF");
		face3=Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
		face4=Typeface.createFromAsset(getAssets(), "font/IRANSans1.TTF");
		// telephonyManager is read later when ran is built from the device identifier.
		telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);	
		// help2.txt acts as a do-not-show-again flag: while it is missing, onCreate shows dialog
		// 0, whose positive button creates it.
		File input = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Android/data/"+nbarname+"/help2.txt");
        if(!input.exists()){showDialog(0);}      
        spinnerlayout = (LinearLayout) findViewById(R.id.spinnerlayout);
        // When Splash.modir is 0 the category spinner is hidden by giving its container zero
        // height; the category then comes from Splash.xentekhab in the spinner listener and again
        // in existURL.
        if(Splash.modir==0){ViewGroup.LayoutParams paramsa11 = spinnerlayout.getLayoutParams(); paramsa11.height = 0;spinnerlayout.setLayoutParams(paramsa11);}
        Calendar c = Calendar.getInstance();SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // Today's date as yyyy-MM-dd text; convertdate parses it off the UI thread and turns it
        // into the Jalali string kept in date, which existURL later puts in front of the send
        // time.
        strconvert=df.format(c.getTime()); new convertdate().execute("");
        File direct = new File(Environment.getExternalStorageDirectory() + "/Android/data/"+nbarname+"/Khabar/upload/");
     	// Emptying and recreating the upload folder on every visit removes files left by an
     	// earlier attempt. mkdir creates only the last level, so the parent Khabar folder must
     	// already exist for the recreate to succeed.
     	if (direct.exists()){deleteDirectory(direct);}
     	File direct1 = new File(Environment.getExternalStorageDirectory() + "/Android/data/"+nbarname+"/Khabar/upload/");
     	if (!direct1.exists()){direct1.mkdir();}   
     	honvan = (EditText) findViewById(R.id.honvan); 
        email = (EditText) findViewById(R.id.email); 
        tel = (EditText) findViewById(R.id.tel); 
        ghimat = (EditText) findViewById(R.id.ghimat); 
        tozih = (EditText) findViewById(R.id.tozih); 
        adress = (EditText) findViewById(R.id.adress); 
        honvan.setTypeface(face3); tel.setTypeface(face3);  email.setTypeface(face3); ghimat.setTypeface(face3);
        tozih.setTypeface(face3);  adress.setTypeface(face3);
        sendhelp = (TextView) findViewById(R.id.sendhelp);
        honvantxt = (TextView) findViewById(R.id.honvantxt);
        emailtxt = (TextView) findViewById(R.id.emailtxt); teltxt = (TextView) findViewById(R.id.teltxt);
        ghimattxt = (TextView) findViewById(R.id.ghimattxt);  tozihtxt = (TextView) findViewById(R.id.tozihtxt);
        adresstxt = (TextView) findViewById(R.id.adresstxt);
        dastetxt = (TextView) findViewById(R.id.dastetxt);
        novhtxt = (TextView) findViewById(R.id.novhtxt);        
        darjax = (TextView) findViewById(R.id.darjax);   
        uploadButton = (Button) findViewById(R.id.uploadButton);
        imageView1 = (ImageView) findViewById(R.id.imageView1);
        imageView2 = (ImageView) findViewById(R.id.imageView2);
        imageView3 = (ImageView) findViewById(R.id.imageView3);
        imageView4 = (ImageView) findViewById(R.id.imageView4);
        imageView5 = (ImageView) findViewById(R.id.imageView5);
        // One chooser dialog is shared by all five photo slots; its buttons start capture or
        // gallery pick for the slot at axnumber.
        addpic = new Dialog(this);addpic.setContentView(R.layout.addpic);addpic.setTitle("\u0627\u0646\u062a\u062e\u0627\u0628 \u0639\u06a9\u0633...");
        buttonTakePicture = (Button) addpic.findViewById(R.id.buttonTakePicture);
        buttonChooseImage = (Button) addpic.findViewById(R.id.buttonChooseImage);
        back = (Button) addpic.findViewById(R.id.back);
        buttonTakePicture.setTypeface(face3);buttonChooseImage.setTypeface(face3);back.setTypeface(face3);
        buttonTakePicture.setText("\u0627\u0632 \u062f\u0648\u0631\u0628\u06cc\u0646");buttonChooseImage.setText("\u0627\u0632 \u06af\u0627\u0644\u0631\u06cc"); back.setText("\u0628\u0631\u06af\u0634\u062a");
        DisplayMetrics displaymetrics = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
	    // Slot size is a third of the shorter screen side, in pixels despite the name widthDp: a
	    // 1080x1920 display gives 360x360 slots in either orientation.
	    int displayhight = displaymetrics.heightPixels;
	    int displaywidth = displaymetrics.widthPixels;
	    int widthDp = displaywidth;	    
	    if(displayhight<displaywidth){widthDp=displayhight;}
	    ViewGroup.LayoutParams params = imageView1.getLayoutParams();
	    params.height = widthDp/3;
	    params.width = widthDp/3;
	    imageView1.setLayoutParams(params);	    
	    ViewGroup.LayoutParams params11 = imageView2.getLayoutParams();
	    params11.height = widthDp/3;
	    params11.width = widthDp/3;
	    imageView2.setLayoutParams(params11);
	    ViewGroup.LayoutParams params21 = imageView3.getLayoutParams();
	    params21.height = widthDp/3;
	    params21.width = widthDp/3;
	    imageView3.setLayoutParams(params21);
	    ViewGroup.LayoutParams params31 = imageView4.getLayoutParams();
	    params31.height = widthDp/3;
	    params31.width = widthDp/3;
	    imageView4.setLayoutParams(params31);
	    ViewGroup.LayoutParams params41 = imageView5.getLayoutParams();
	    params41.height = widthDp/3;
	    params41.width = widthDp/3;
	    imageView5.setLayoutParams(params41);
		sendhelp.setTypeface(face4); 	sendhelp.setText("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u064a \u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u06cc\u0627 \u0627\u06cc\u0645\u06cc\u0644 \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a \u062f\u0631 \u0636\u0645\u0646 \u0648\u0627\u0631\u062f \u0646\u06a9\u0631\u062f\u0646 \u0642\u06cc\u0645\u062a \u0628\u0647 \u0645\u0639\u0646\u06cc \u0642\u06cc\u0645\u062a \u062a\u0648\u0627\u0641\u0642\u06cc \u0627\u0633\u062a");
		honvantxt.setTypeface(face3); honvantxt.setText("\u0639\u0646\u0640\u0640\u0648\u0627\u0646");
		dastetxt.setTypeface(face3); dastetxt.setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u062f\u0633\u062a\u0647");
		novhtxt.setTypeface(face3); novhtxt.setText("\u0646\u0648\u0639 \u062c\u0646\u0633");
		darjax.setTypeface(face4); darjax.setText("\u0628\u0627 \u062f\u0631\u062c \u0639\u06a9\u0633 \u0627\u0645\u06a9\u0627\u0646 \u0628\u0627\u0632\u062f\u06cc\u062f \u0622\u06af\u0647\u06cc \u062a\u0648\u0646 \u0631\u0648 \u0686\u0646\u062f \u0628\u0631\u0627\u0628\u0631 \u06a9\u0646\u06cc\u062f(\u062d\u062f\u0627\u0642\u0644 1 \u0639\u06a9\u0633)");
		 // Returning false leaves the touch to the EditText's own handling, so focus and typing
		 // work as usual.
		 honvan.setOnTouchListener(new View.OnTouchListener() {
		        @Override
		        public boolean onTouch(View v, MotionEvent event) {
		            return false;
		        }
		    });
		emailtxt.setTypeface(face3); emailtxt.setText("\u0627\u06cc\u0645\u06cc\u0644");
		teltxt.setTypeface(face3); teltxt.setText("\u0634\u0645\u0627\u0631\u0647 \u062a\u0645\u0627\u0633");
		ghimattxt.setTypeface(face3); ghimattxt.setText("\u0642\u06cc\u0645\u062a(\u062a\u0648\u0645\u0627\u0646)");
		tozihtxt.setTypeface(face3);  tozihtxt.setText("\u062a\u0648\u0636\u06cc\u062d\u0640\u0640\u0627\u062a");
		adresstxt.setTypeface(face3); adresstxt.setText("\u0622\u062f\u0631\u0633");
		// The address starts as the city name plus a dash; a saved address read below replaces it.
		adress.setTypeface(face3); adress.setText(Splash.cityname+" -");
		uploadButton.setTypeface(face4);  uploadButton.setText("\u0627\u0631\u0633\u0640\u0640\u0627\u0644");
		buttonChooseImage.setTypeface(face3); buttonTakePicture.setTypeface(face3);
     	
        // Restore the fields saved by an earlier attempt (';'-separated, each kept as favorite.savefield writes it)
        if(new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Android/data/"+nbarname+"/email.txt").exists()){            
			String path1="/sdcard/Android/data/"+nbarname+"/email.txt";				
		     try {str=reademail(this,path1);  
		  } catch (UnsupportedEncodingException e1) {emailentered=""; telenetered=""; adressentered="";}         
            try{
            	char temp1;int shroh=0;String temp2 ="";int i;
                // The saved text begins with ';', so the first loop only finds that leading
                // separator at index 0; each later loop copies characters into temp2 up to the
                // next ';' and leaves shroh on that separator for the next field.
                for(i=shroh;i>-1;i++){temp1 = str.charAt(i);if(temp1==';'){shroh=i;break;}}temp2 ="";
                for(i=shroh+1;i>-1;i++){temp1 = str.charAt(i);if(temp1==';'){shroh=i;break;}temp2 += temp1;}
                // Field order is title, description, price, phone, email, address, the order
                // onBackPressed writes them: ";a;b;c;d;e;f;" gives title a, description b, price
                // c, phone d, email e and address f.
                honvan.setText(favorite.readfield(temp2));temp2 ="";
                for(i=shroh+1;i>-1;i++){temp1 = str.charAt(i);if(temp1==';'){shroh=i;break;}temp2 += temp1;}
                tozih.setText(favorite.readfield(temp2));temp2 ="";
                for(i=shroh+1;i>-1;i++){temp1 = str.charAt(i);if(temp1==';'){shroh=i;break;}temp2 += temp1;}
                ghimat.setText(favorite.readfield(temp2));temp2 ="";
                for(i=shroh+1;i>-1;i++){temp1 = str.charAt(i);if(temp1==';'){shroh=i;break;}temp2 += temp1;}
                telenetered=favorite.readfield(temp2);temp2 ="";
                for(i=shroh+1;i>-1;i++){temp1 = str.charAt(i);if(temp1==';'){shroh=i;break;}temp2 += temp1;}
                emailentered=favorite.readfield(temp2);temp2 ="";
                // Running out of text before a ';' makes charAt throw, which the catch below
                // absorbs; fields set before that point keep their values. The fallback ";0;0;"
                // from reademail sets title and description and then stops at the third read.
                for(i=shroh+1;i>-1;i++){temp1 = str.charAt(i);if(temp1==';'){break;}temp2 += temp1;}
                adressentered=favorite.readfield(temp2);
                // Phone, email and address reach the views only after all six fields parsed, so a
                // short file leaves those three views as they were.
                email.setText(emailentered);tel.setText(telenetered);adress.setText(adressentered);
            }catch(Exception e){emailentered=""; telenetered="";}            
        }
        // The category count arrives as text in Splash.tehdadDaste1; only the first nine names
        // have sources, so slots beyond the ninth stay null.
        dastenames = new String[Integer.parseInt(Splash.tehdadDaste1)];
        if (Integer.parseInt(Splash.tehdadDaste1) >=1){dastenames[0] = Splash.dastename0;}
		if (Integer.parseInt(Splash.tehdadDaste1)>=2){dastenames[1] = Splash.dastename1;}
		if (Integer.parseInt(Splash.tehdadDaste1)>=3){dastenames[2] = Splash.dastename2;}
		if (Integer.parseInt(Splash.tehdadDaste1)>=4){dastenames[3] = Splash.dastename3;}
		if (Integer.parseInt(Splash.tehdadDaste1)>=5){dastenames[4] = Splash.dastename4;}
		if (Integer.parseInt(Splash.tehdadDaste1)>=6){dastenames[5] = Splash.dastename5;}
		if (Integer.parseInt(Splash.tehdadDaste1)>=7){dastenames[6] = Splash.dastename6;}
		if (Integer.parseInt(Splash.tehdadDaste1)>=8){dastenames[7] = Splash.dastename7;}
		if (Integer.parseInt(Splash.tehdadDaste1)>=9){dastenames[8] = Splash.dastename8;}
        spinnerdaste = (Spinner) findViewById(R.id.spinnerdaste);
        spinnerdaste.setAdapter(new spinnerAdapter());
        spinnerdaste.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	        @Override
	            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {	        	
	        // The category position picks the upload script: position 2 gives avali.imageadress +
	        // "daste2.php".
	        upLoadServerUri = avali.imageadress+"daste"+position+".php";
	        dasteentekhabi=position;
	        // Without the category spinner (modir 0) the category is fixed by the mode: xentekhab
	        // 1 or 2 use category 6 and xentekhab 3 uses 7, whatever position was reported.
	        if(Splash.modir==0){
	        	if(Splash.xentekhab==1||Splash.xentekhab==2){
	        		dasteentekhabi=6;
	        		upLoadServerUri = avali.imageadress+"daste"+dasteentekhabi+".php";
	        	}
	        	if(Splash.xentekhab==3){
	        		dasteentekhabi=7;
	        		upLoadServerUri = avali.imageadress+"daste"+dasteentekhabi+".php";
	        	}
	        }
	        }
	        @Override
	        public void onNothingSelected(AdapterView<?> arg0) {}
	        });
        
        // Condition options; index 0 leaves the description unlabelled in existURL, while any
        // other index prefixes it with the chosen label.
        nohejens = new String[] { "\u0647\u06cc\u0686\u06a9\u062f\u0627\u0645", "\u062f\u0633\u062a \u0627\u0648\u0644", "\u062f\u0633\u062a \u062f\u0648\u0645" };
        tazeyakohne = (Spinner) findViewById(R.id.tazeyakohne);
        tazeyakohne.setAdapter(new spinnerAdapter1());
        // Index 0 is preselected, so jensenoh stays 0 until the user picks another option.
        tazeyakohne.setSelection(0);
        tazeyakohne.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> arg0,View arg1, int position, long arg3) {		
	        jensenoh=position;
	        }
	        @Override
	        
        public void onNothingSelected(AdapterView<?> arg0) {}
        });
        
        // Only the first slot starts clickable; onImageChosen locks each filled slot and enables
        // the next, so photos fill the slots in order and axnumber always names the one open slot.
        imageView1.setClickable(true);
        imageView2.setClickable(false);
        imageView3.setClickable(false);
        imageView4.setClickable(false);
        imageView5.setClickable(false);
                
        // Any slot click opens the same chooser dialog; the photo always lands in slot axnumber,
        // which is the only clickable one.
        imageView1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {        	
        	imageView1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
        	addpic.show();
        }
        });
        imageView2.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        	imageView2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
        	addpic.show();
        	}
        });
        imageView3.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        	imageView3.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
        	addpic.show();
        }
        });
        imageView4.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        	imageView4.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
        	addpic.show();
        }
        });
        imageView5.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        	imageView5.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
        	addpic.show();
        }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	back.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
            	addpic.dismiss();
            }
        });
        // The dialog is closed before the chooser starts; its result comes back through
        // onActivityResult and then onImageChosen.
        buttonTakePicture.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        	buttonTakePicture.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
        	addpic.dismiss();
        	takePicture();
        }
        });
        buttonChooseImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        	buttonChooseImage.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
        	addpic.dismiss();
        	chooseImage();
        }
        });
        uploadButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        	// Send click: checks connectivity, shows a progress dialog, then takes one of three
        	// paths depending on imageyes and axnumber.
        	errror=0;
        	ConnectivityManager m1 = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);NetworkInfo n1 = m1.getActiveNetworkInfo();
			// Counts as connected only when an active network exists and reports both connected
			// and available.
			if ((n1 != null && n1.isConnected()) && n1.isAvailable()) {connectast = 1;} else {connectast = 0;}
			// Without a network only a toast appears and nothing else runs.
			if (connectast==0){
				Toast.makeText(sendnews.this,"\u0628\u0647 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0648\u0635\u0644 \u0634\u0648\u064a\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u064a\u062f",20).show();errror=1;}
        	if(connectast==1){
           // The dialog is non-cancelable, so it stays up while uploads run; failure paths and
           // existURL dismiss it.
           try{dialog = ProgressDialog.show(sendnews.this, "","\u062f\u0631 \u062d\u0627\u0644 \u0622\u067e\u0644\u0648\u062f \u0628\u0647 \u0633\u0631\u0648\u0631 ...", true);                      
           dialog.setCancelable(false); }catch(Exception e11){}
        	// imageyes 1 means an earlier click already uploaded the photos and then failed the
        	// form check, so this click re-runs existURL without uploading again.
        	if(imageyes==1){
        		buttonChooseImage.setVisibility(View.INVISIBLE);
        		buttonTakePicture.setVisibility(View.INVISIBLE);
        		ViewGroup.LayoutParams params = buttonChooseImage.getLayoutParams();
        		params.height = 0;
        		params.width = 0;
        		buttonChooseImage.setLayoutParams(params);
        		ViewGroup.LayoutParams params1 = buttonTakePicture.getLayoutParams();
        		params1.height = 0;
        		params1.width = 0;
        		buttonTakePicture.setLayoutParams(params1);
        		new existURL().execute("");
        	}
        	// First send with photos: the uploads run one after another on a worker thread, each
        	// only if the one before left errupload at 0. With 3 photos, uploadFile, uploadFile1
        	// and uploadFile2 run, and uploadFile2's callback, seeing verodi 3 equal to axnumber
        	// 3, starts existURL.
        	if(imageyes==0){ new Thread(new Runnable() {public void run() {
	        runOnUiThread(new Runnable() {@Override
	        public void run() {}}); 
	        if(axnumber>=1){verodi=1;uploadFile(uploadFilePathName[verodi-1]);}
	        if(axnumber>=2&&errupload==0){verodi=2;uploadFile1(uploadFilePathName[verodi-1]);}
	        if(axnumber>=3&&errupload==0){verodi=3;uploadFile2(uploadFilePathName[verodi-1]);}	        
	        if(axnumber>=4&&errupload==0){verodi=4;uploadFile3(uploadFilePathName[verodi-1]);}
	        if(axnumber>=5&&errupload==0){verodi=5;uploadFile4(uploadFilePathName[verodi-1]);}
        } }).start();}
        	// With no photos nothing is uploaded; existURL handles this case by creating ran
        	// itself.
        	if(axnumber==0 && imageyes==0){

        	new existURL().execute("");}
        }}
        });
        
        // Section containers the current mode can collapse to zero height.
        LinearLayout nokohne = (LinearLayout) findViewById(R.id.nokohne);
        RelativeLayout a4 = (RelativeLayout) findViewById(R.id.a4);
        RelativeLayout a3 = (RelativeLayout) findViewById(R.id.a3);
        RelativeLayout a2 = (RelativeLayout) findViewById(R.id.a2);
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.a0);
        RelativeLayout a6 = (RelativeLayout) findViewById(R.id.a6);
        
        darjax = (TextView) findViewById(R.id.darjax);   
     
     // خبر  //
        
        if(Splash.xentekhab==1){
        	// Mode 1: one zero-height params object is applied to a4, nokohne and a6, hiding them,
        	// and the help and label texts are replaced.
        	ViewGroup.LayoutParams paramsap1 = a4.getLayoutParams(); paramsap1.height = 0;a4.setLayoutParams(paramsap1);
        	nokohne.setLayoutParams(paramsap1);a6.setLayoutParams(paramsap1);
        	sendhelp.setText("\u0644\u0637\u0641\u0627 \u0627\u062e\u0628\u0627\u0631 \u0648 \u0645\u0637\u0627\u0644\u0628 \u062e\u0648\u062f\u062a\u0627\u0646 \u0631\u0627 \u0628\u0635\u0648\u0631\u062a \u0645\u0633\u062a\u0646\u062f \u0648 \u0628\u0647\u0645\u0631\u0627\u0647 \u062a\u0635\u0648\u06cc\u0631 \u0627\u0631\u0633\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f");
    		darjax.setText("\u0647\u0631 \u0634\u0647\u0631\u0648\u0646\u062f\u060c \u06cc\u06a9 \u062e\u0628\u0631\u0646\u06af\u0627\u0631");
    		honvantxt.setText("\u0639\u0646\u0640\u0640\u0648\u0627\u0646 \u0645\u0637\u0644\u0628");
    		teltxt.setText("\u0634\u0645\u0627\u0631\u0647 \u062a\u0645\u0627\u0633 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)");
    		emailtxt.setText("\u0627\u06cc\u0645\u06cc\u0644 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)");
        }
        
        if(Splash.xentekhab==2){
        	// Mode 2 also hides a3 and a2 with the same zero-height params, leaving fewer fields
        	// than mode 1.
        	ViewGroup.LayoutParams paramsap2 = a4.getLayoutParams(); paramsap2.height = 0;a4.setLayoutParams(paramsap2);
        	a3.setLayoutParams(paramsap2);	a2.setLayoutParams(paramsap2);
        	nokohne.setLayoutParams(paramsap2);a6.setLayoutParams(paramsap2);
        	sendhelp.setText("\u0644\u0637\u0641\u0627 \u062a\u0635\u0627\u0648\u06cc\u0631 \u0631\u0627 \u0628\u0627 \u06a9\u06cc\u0641\u06cc\u062a \u0628\u0627\u0644\u0627 \u0628\u0641\u0631\u0633\u062a\u06cc\u062f \u0648 \u0627\u0632 \u062f\u0631\u062c \u062a\u0635\u0627\u0648\u06cc\u0631 \u0628\u0627 \u0645\u062d\u062a\u0648\u0627\u06cc \u0646\u0627\u0645\u0646\u0627\u0633\u0628 \u062e\u0648\u062f\u062f\u0627\u0631\u06cc \u06a9\u0646\u06cc\u062f");
    		darjax.setText("\u0627\u0631\u0633\u0627\u0644 \u062a\u0635\u0627\u0648\u06cc\u0631 \u0637\u0628\u06cc\u0639\u062a \u0632\u06cc\u0628\u0627\u06cc \u0633\u0631\u062f\u0634\u062a");    		
    		honvantxt.setText("\u0639\u0646\u0648\u0627\u0646 \u06cc\u0627 \u0645\u06a9\u0627\u0646");
    		
        }
        
        if(Splash.xentekhab==3){
        	// Mode 3 hides only a6; this is the mode in which existURL also demands contact
        	// details and checks the email format.
        	ViewGroup.LayoutParams paramsap3 = a6.getLayoutParams(); paramsap3.height = 0;a6.setLayoutParams(paramsap3);
        	sendhelp.setText("\u0628\u0627 \u062f\u0631\u062c \u062a\u0635\u0648\u06cc\u0631 \u0645\u0646\u0627\u0633\u0628 \u0627\u0645\u06a9\u0627\u0646 \u0628\u0627\u0632\u062f\u06cc\u062f \u0622\u06af\u0647\u06cc \u062a\u0627\u0646 \u0631\u0627 \u0686\u0646\u062f \u0628\u0631\u0627\u0628\u0631 \u06a9\u0646\u06cc\u062f (\u062d\u062f\u0627\u0642\u0644 \u06f1 \u0639\u062f\u062f)");
    		darjax.setText("\u062f\u0631\u062c \u0622\u06af\u0647\u06cc \u062e\u0631\u06cc\u062f \u0648 \u0641\u0631\u0648\u0634 \u06a9\u0627\u0644\u0627");
    		honvantxt.setText("\u0639\u0646\u0648\u0627\u0646 \u06a9\u0627\u0644\u0627");
        
        }
        
        
    }
    
    
    /**
     * Starts a gallery pick into the upload folder; the returned path is kept in filePath for the
     * current slot so a recreated activity can resume. Any chooser exception counts as a failure
     * and leaves through onBackPressed with errupload set.
     */
    private void chooseImage() {
		chooserType = ImageChooserManager.PICK;
		imageChooserManager = new ImageChooserManager(this,
				ImageChooserManager.PICK, "/Android/data/"+nbarname+"/Khabar/upload/", true);
		imageChooserManager.setImageChooserListener(this);
		try {
			filePath[axnumber] = imageChooserManager.choose();
		} catch (IllegalArgumentException e) {
			errupload=1;
			onBackPressed();
		} catch (Exception e) {
			errupload=1;
			onBackPressed();
		}
	}

	/**
	 * Same as chooseImage but for camera capture; chooserType is stored first so
	 * onSaveInstanceState and reinitializeImageChooser can rebuild the matching manager.
	 */
	private void takePicture() {
		chooserType = ImageChooserManager.CAPTURE;
		imageChooserManager = new ImageChooserManager(this,
				ImageChooserManager.CAPTURE, "/Android/data/"+nbarname+"/Khabar/upload/", true);
		imageChooserManager.setImageChooserListener(this);
		try {
			filePath[axnumber] = imageChooserManager.choose();
		} catch (IllegalArgumentException e) {
			errupload=1;
			onBackPressed();
		} catch (Exception e) {
			errupload=1;
			onBackPressed();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only successful pick or capture results are handed to the manager, which then calls
		// onImageChosen or onError.
		if ((resultCode == RESULT_OK)&&(requestCode == ImageChooserManager.PICK ||requestCode == ImageChooserManager.CAPTURE)) {
			// The manager field is null when the activity was recreated while the chooser was
			// open; it is rebuilt from the saved type and path before submit.
			if (imageChooserManager == null) {reinitializeImageChooser();}
			imageChooserManager.submit(requestCode, data);
		}
	}

	/**
	 * Places the chosen photo in the slot at axnumber, then prepares the file to upload;
	 * everything runs on the UI thread because it touches views.
	 */
	@Override
	public void onImageChosen(final ChosenImage image) {
		runOnUiThread(new Runnable() {
			@SuppressWarnings("deprecation")
			@Override
			public void run() {
					if (image != null) {
					// Shows the thumbnail in the slot at axnumber, locks that slot and unlocks the
					// next with the ax background; filled slots get the ax3 background.
					if (axnumber==0){
					imageView1.setImageURI(Uri.parse(new File(image.getFileThumbnail()).toString()));
					imageView1.setClickable(false);
					addpic.dismiss();
						imageView2.setBackgroundResource(R.drawable.ax); imageView2.setClickable(true);}
					if (axnumber==1){
						imageView2.setImageURI(Uri.parse(new File(image.getFileThumbnail()).toString()));
						imageView2.setClickable(false);
						addpic.dismiss();
						imageView3.setBackgroundResource(R.drawable.ax); imageView2.setBackgroundResource(R.drawable.ax3); imageView3.setClickable(true);}
					if (axnumber==2){
						imageView3.setImageURI(Uri.parse(new File(image.getFileThumbnail()).toString()));
						imageView3.setClickable(false);
						addpic.dismiss();
						imageView4.setBackgroundResource(R.drawable.ax);imageView3.setBackgroundResource(R.drawable.ax3); imageView4.setClickable(true);}
					if (axnumber==3){
						imageView4.setImageURI(Uri.parse(new File(image.getFileThumbnail()).toString()));
						imageView4.setClickable(false);
						addpic.dismiss();
						imageView5.setBackgroundResource(R.drawable.ax);imageView4.setBackgroundResource(R.drawable.ax3); imageView5.setClickable(true);}
					if (axnumber==4){
						imageView5.setImageURI(Uri.parse(new File(image.getFileThumbnail()).toString()));
						imageView5.setClickable(false);
						addpic.dismiss(); imageView5.setBackgroundResource(R.drawable.ax3);}
					// The thumbnail, not the full image, is what gets scaled and sent.
					uploadFilePathName[axnumber] = image.getFileThumbnail();
					File imgFile = new File(String.valueOf(uploadFilePathName[axnumber])); Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
					// Scale down so the longer side is at most 1280 px, keeping the aspect ratio
					int highN=0,widthN=0;
		    		if(myBitmap.getWidth()<=1280&&myBitmap.getHeight()<=1280){highN=myBitmap.getHeight();widthN=myBitmap.getWidth();}
		    		if(myBitmap.getWidth()>1280||myBitmap.getHeight()>1280){
		    		float calc;
		    		// A 3000x4000 portrait gives calc 4000/1280 = 3.125 and a 960x1280 result; an
		    		// image within 1280 on both sides keeps its size.
		    		if(myBitmap.getHeight()>=myBitmap.getWidth()){highN=1280;calc=(float) myBitmap.getHeight()/ (float) 1280;widthN=(int)((float) myBitmap.getWidth()/calc);}
		    		if(myBitmap.getHeight()<myBitmap.getWidth()) {widthN=1280;calc=(float) myBitmap.getWidth()/ (float) 1280;highN=(int)((float) myBitmap.getHeight()/calc);}}
		    		myBitmap = Bitmap.createScaledBitmap(myBitmap,widthN,highN, true);		    		
		    		if (axnumber==0){
		    			// The first photo fixes ran: a random number in 10000000..19999999, plus
		    			// the device id or software version when it parses as a number; a failure
		    			// to read or parse keeps the random value alone.
		    			Random r = new Random();long i1 = r.nextInt(10000000) + 10000000;
		    			try{String idd2 = telephonyManager.getDeviceId();
		    			if(idd2==null){idd2 = telephonyManager.getDeviceSoftwareVersion();}
		    			if(idd2!=null){i1 += Long.parseLong(idd2);}}catch(SecurityException e){}catch(NumberFormatException e){}
		    			ran = i1 + "";
		    			}
					// Names share ran and differ only by a per-slot suffix.
					if(axnumber==0){fileuploadedname[0] = ran + ".jpg";}
					if(axnumber==1){fileuploadedname[1] = ran + "a.jpg";}
					if(axnumber==2){fileuploadedname[2] = ran + "b.jpg";}
					if(axnumber==3){fileuploadedname[3] = ran + "c.jpg";}
					if(axnumber==4){fileuploadedname[4] = ran + "d.jpg";}
					File file1 = new File(Environment.getExternalStorageDirectory() + "/Android/data/"+nbarname+"/Khabar/upload/"+fileuploadedname[axnumber]); OutputStream outStream = null;
					// Recompress with lower quality until the file is at most 40000 bytes
					try {outStream = new FileOutputStream(file1);} catch (FileNotFoundException e) {						
						errupload=1; onBackPressed();
					}myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
					// Each pass reopens the file, which truncates it, and rewrites it at a lower
					// quality; the chain stops at the first result of at most 40000 bytes, and
					// quality 25 is written whatever size it gives.
					if(file1.length()>40000){try {outStream = new FileOutputStream(file1);	} catch (FileNotFoundException e) {} myBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outStream);}
					if(file1.length()>40000){try {outStream = new FileOutputStream(file1);	} catch (FileNotFoundException e) {} myBitmap.compress(Bitmap.CompressFormat.JPEG, 70, outStream);}
					if(file1.length()>40000){try {outStream = new FileOutputStream(file1);	} catch (FileNotFoundException e) {} myBitmap.compress(Bitmap.CompressFormat.JPEG, 60, outStream);}
					if(file1.length()>40000){try {outStream = new FileOutputStream(file1);	} catch (FileNotFoundException e) {} myBitmap.compress(Bitmap.CompressFormat.JPEG, 50, outStream);}
					if(file1.length()>40000){try {outStream = new FileOutputStream(file1);	} catch (FileNotFoundException e) {} myBitmap.compress(Bitmap.CompressFormat.JPEG, 40, outStream);}
					if(file1.length()>40000){try {outStream = new FileOutputStream(file1);	} catch (FileNotFoundException e) {} myBitmap.compress(Bitmap.CompressFormat.JPEG, 30, outStream);}
					if(file1.length()>40000){try {outStream = new FileOutputStream(file1);	} catch (FileNotFoundException e) {} myBitmap.compress(Bitmap.CompressFormat.JPEG, 25, outStream);}
					// From here on the slot points at the recompressed copy, which is what the
					// upload methods send.
					uploadFilePathName[axnumber] = file1 + "";					
					axnumber=axnumber+1;
					// Five photos fill every slot, so the chooser buttons are hidden and
					// collapsed.
					if(axnumber>=5){
						buttonChooseImage.setVisibility(View.INVISIBLE);
						buttonTakePicture.setVisibility(View.INVISIBLE);
						ViewGroup.LayoutParams params = buttonChooseImage.getLayoutParams();
		        		params.height = 0;
		        		params.width = 0;
		        		buttonChooseImage.setLayoutParams(params);
		        		ViewGroup.LayoutParams params1 = buttonTakePicture.getLayoutParams();
		        		params1.height = 0;
		        		params1.width = 0;
		        		buttonTakePicture.setLayoutParams(params1);
					}
			}
			}
		});
	}

	/**
	 * Chooser errors only show a long toast; the slot and axnumber stay unchanged, so the same
	 * slot can be tried again.
	 */
	@Override
	public void onError(final String reason) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {Toast.makeText(sendnews.this, reason,Toast.LENGTH_LONG).show();	}
		});
	}
	
	@Override
	public void onDestroy() {super.onDestroy();}
	
	/**
	 * Rebuilds the manager with the saved chooserType and hands it the pending path from
	 * filePath[axnumber], so submit can find the captured file.
	 */
	private void reinitializeImageChooser() {
		imageChooserManager = new ImageChooserManager(this, chooserType,
				"/Android/data/"+nbarname+"/Khabar/upload/", true);
		imageChooserManager.setImageChooserListener(this);
		imageChooserManager.reinitialize(filePath[axnumber]);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt("chooser_type", chooserType);
		// With all five slots full axnumber is 5, past the end of filePath, so the path is saved
		// only while a slot is still free.
		if(axnumber<filePath.length){outState.putString("media_path", filePath[axnumber]);}
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey("chooser_type")) {
				chooserType = savedInstanceState.getInt("chooser_type");
			}
			if (savedInstanceState.containsKey("media_path")) {
				filePath[axnumber] = savedInstanceState.getString("media_path");
			}
		}
		super.onRestoreInstanceState(savedInstanceState);
	}

	/**
	 * Posts one file as multipart/form-data to upLoadServerUri; runs on the worker thread started
	 * by the send click. Returns the last HTTP status, or 0 when the file is missing; the caller
	 * does not use the value.
	 */
	public int uploadFile(String sourceFileUri) {
    	// Clears imageyes so that only the final photo's success callback sets it back to 1.
    	imageyes=0;
        String fileName = sourceFileUri; String lineEnd = "\r\n"; String twoHyphens = "--"; String boundary = "*****";
        DataOutputStream dos; int bytesRead, bytesAvailable, bufferSize; int maxBufferSize = 1024 * 1024;
        File sourceFile = new File(sourceFileUri);
        // A missing file dismisses the progress dialog and shows a toast from the UI thread
        // without setting errupload, so later uploads in the chain still run.
        if (!sourceFile.isFile()) {dialog.dismiss();
            runOnUiThread(new Runnable() {@Override
            public void run() {Toast.makeText(sendnews.this, "\u0641\u0627\u064a\u0644 \u067e\u064a\u062f\u0627 \u0646\u0634\u062f",20).show();}});
            return 0;
        } else {try{
        FileInputStream fileInputStream = new FileInputStream(sourceFile);
        URL url = new URL(upLoadServerUri);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setDoInput(true); conn.setDoOutput(true); conn.setUseCaches(false); conn.setRequestMethod("POST");
        conn.setRequestProperty("Connection", "Keep-Alive"); conn.setRequestProperty("ENCTYPE", "multipart/form-data");
        conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary); conn.setRequestProperty("uploaded_file", fileName);
        dos = new DataOutputStream(conn.getOutputStream());
        // Body layout: "--*****", a part header naming field uploaded_file with the local path as
        // filename, an empty line, the file bytes, then "\r\n--*****--\r\n" to close the body.
        dos.writeBytes(twoHyphens + boundary + lineEnd);dos.writeBytes("Content-Disposition: form-data; name=\"uploaded_file\";filename=\"" + fileName + "\"" + lineEnd);        
        // Reads in chunks sized by available() and capped at 1 MiB; a recompressed file of about
        // 40000 bytes usually goes in one chunk.
        dos.writeBytes(lineEnd);bytesAvailable = fileInputStream.available(); bufferSize = Math.min(bytesAvailable, maxBufferSize); byte[] buffer = new byte[bufferSize];
        bytesRead = fileInputStream.read(buffer, 0, bufferSize);
        while (bytesRead > 0){ dos.write(buffer, 0, bufferSize); bytesAvailable = fileInputStream.available(); bufferSize = Math.min(bytesAvailable, maxBufferSize);
        bytesRead = fileInputStream.read(buffer, 0, bufferSize); } 
        dos.writeBytes(lineEnd); dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
        // getResponseCode completes the request and waits for the server's status line.
        serverResponseCode = conn.getResponseCode(); String serverResponseMessage = conn.getResponseMessage();
        Log.i("uploadFile", "HTTP Response is : " + serverResponseMessage + ": " + serverResponseCode);        
        // On HTTP 200 the UI-thread callback ends the chain only when this upload's number equals
        // the photo count, here exactly one photo. Any other status or an exception dismisses the
        // progress dialog, sets errupload and leaves through onBackPressed, which also stops the
        // later uploads.
        if(serverResponseCode == HttpURLConnection.HTTP_OK) {runOnUiThread(new Runnable() {@Override
        public void run() {
        if(verodi==axnumber){
        	imageyes=1;
        	if(axnumber==1){
        new existURL().execute("");}}
        }});} else {dialog.dismiss();errupload=1; onBackPressed();}
        fileInputStream.close(); dos.flush();dos.close(); } catch (MalformedURLException ex) {
        dialog.dismiss();errupload=1; onBackPressed(); } catch (Exception e) {dialog.dismiss();errupload=1; onBackPressed();} 
        if(verodi==axnumber){}
        return serverResponseCode; }
    }
	
	/**
	 * Same request and failure handling as uploadFile, for the second photo; its success callback
	 * starts existURL only when exactly two photos were chosen.
	 */
	public int uploadFile1(String sourceFileUri) {
    	imageyes=0;
        String fileName = sourceFileUri; String lineEnd = "\r\n"; String twoHyphens = "--"; String boundary = "*****";
        DataOutputStream dos; int bytesRead, bytesAvailable, bufferSize; int maxBufferSize = 1024 * 1024;
        File sourceFile = new File(sourceFileUri);
        if (!sourceFile.isFile()) {dialog.dismiss();
            runOnUiThread(new Runnable() {@Override
            public void run() {Toast.makeText(sendnews.this, "\u0641\u0627\u064a\u0644 \u067e\u064a\u062f\u0627 \u0646\u0634\u062f",20).show();}});
            return 0;
        } else {try{
        FileInputStream fileInputStream = new FileInputStream(sourceFile);
        URL url = new URL(upLoadServerUri);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setDoInput(true); conn.setDoOutput(true); conn.setUseCaches(false); conn.setRequestMethod("POST");
        conn.setRequestProperty("Connection", "Keep-Alive"); conn.setRequestProperty("ENCTYPE", "multipart/form-data");
        conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary); conn.setRequestProperty("uploaded_file", fileName);
        dos = new DataOutputStream(conn.getOutputStream());
        dos.writeBytes(twoHyphens + boundary + lineEnd); dos.writeBytes("Content-Disposition: form-data; name=\"uploaded_file\";filename=\"" + fileName + "\"" + lineEnd);        
        dos.writeBytes(lineEnd); bytesAvailable = fileInputStream.available(); bufferSize = Math.min(bytesAvailable, maxBufferSize); byte[] buffer = new byte[bufferSize];
        bytesRead = fileInputStream.read(buffer, 0, bufferSize);
        while (bytesRead > 0){ dos.write(buffer, 0, bufferSize); bytesAvailable = fileInputStream.available(); bufferSize = Math.min(bytesAvailable, maxBufferSize);
        bytesRead = fileInputStream.read(buffer, 0, bufferSize); } 
        dos.writeBytes(lineEnd); dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
        serverResponseCode = conn.getResponseCode(); String serverResponseMessage = conn.getResponseMessage();
        Log.i("uploadFile", "HTTP Response is : " + serverResponseMessage + ": " + serverResponseCode);        
        if(serverResponseCode == HttpURLConnection.HTTP_OK) {runOnUiThread(new Runnable() {@Override
        public void run() {
        if(verodi==axnumber){
        	imageyes=1;
        	if(axnumber==2){
        new existURL().execute("");}}
        }});} else {dialog.dismiss();errupload=1; onBackPressed();}
        fileInputStream.close(); dos.flush(); dos.close(); } catch (MalformedURLException ex) {
        dialog.dismiss(); errupload=1; onBackPressed(); } catch (Exception e) {dialog.dismiss(); errupload=1; onBackPressed();} 
        if(verodi==axnumber){}
        return serverResponseCode; }
    }
	
	/**
	 * Same request and failure handling as uploadFile, for the third photo; its success callback
	 * starts existURL only when exactly three photos were chosen.
	 */
	public int uploadFile2(String sourceFileUri) {
    	imageyes=0;
        String fileName = sourceFileUri; String lineEnd = "\r\n"; String twoHyphens = "--"; String boundary = "*****";
        DataOutputStream dos; int bytesRead, bytesAvailable, bufferSize; int maxBufferSize = 1024 * 1024;
        File sourceFile = new File(sourceFileUri);
        if (!sourceFile.isFile()) {dialog.dismiss();
            runOnUiThread(new Runnable() {@Override
            public void run() {Toast.makeText(sendnews.this, "\u0641\u0627\u064a\u0644 \u067e\u064a\u062f\u0627 \u0646\u0634\u062f",20).show();}});
            return 0;
        } else {try{
        FileInputStream fileInputStream = new FileInputStream(sourceFile);
        URL url = new URL(upLoadServerUri);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setDoInput(true); conn.setDoOutput(true); conn.setUseCaches(false); conn.setRequestMethod("POST");
        conn.setRequestProperty("Connection", "Keep-Alive"); conn.setRequestProperty("ENCTYPE", "multipart/form-data");
        conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary); conn.setRequestProperty("uploaded_file", fileName);
        dos = new DataOutputStream(conn.getOutputStream());
        dos.writeBytes(twoHyphens + boundary + lineEnd); dos.writeBytes("Content-Disposition: form-data; name=\"uploaded_file\";filename=\"" + fileName + "\"" + lineEnd);        
        dos.writeBytes(lineEnd); bytesAvailable = fileInputStream.available(); bufferSize = Math.min(bytesAvailable, maxBufferSize); byte[] buffer = new byte[bufferSize];
        bytesRead = fileInputStream.read(buffer, 0, bufferSize);
        while (bytesRead > 0){ dos.write(buffer, 0, bufferSize); bytesAvailable = fileInputStream.available(); bufferSize = Math.min(bytesAvailable, maxBufferSize);
        bytesRead = fileInputStream.read(buffer, 0, bufferSize); } 
        dos.writeBytes(lineEnd); dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
        serverResponseCode = conn.getResponseCode(); String serverResponseMessage = conn.getResponseMessage();
        Log.i("uploadFile", "HTTP Response is : " + serverResponseMessage + ": " + serverResponseCode);        
        if(serverResponseCode == HttpURLConnection.HTTP_OK) {runOnUiThread(new Runnable() {@Override
        public void run() {
        if(verodi==axnumber){
        	imageyes=1;
        	if(axnumber==3){
        new existURL().execute("");}}
        }});} else {dialog.dismiss();errupload=1; onBackPressed();}
        fileInputStream.close();  dos.flush(); dos.close(); } catch (MalformedURLException ex) {
        dialog.dismiss();errupload=1; onBackPressed(); } catch (Exception e) {dialog.dismiss();errupload=1; onBackPressed();} 
        if(verodi==axnumber){}
        return serverResponseCode; }
    }
	
	/**
	 * Same request and failure handling as uploadFile, for the fourth photo; its success callback
	 * starts existURL only when exactly four photos were chosen.
	 */
	public int uploadFile3(String sourceFileUri) {
    	imageyes=0;
        String fileName = sourceFileUri; String lineEnd = "\r\n"; String twoHyphens = "--"; String boundary = "*****";
        DataOutputStream dos; int bytesRead, bytesAvailable, bufferSize; int maxBufferSize = 1024 * 1024;
        File sourceFile = new File(sourceFileUri);
        if (!sourceFile.isFile()) {dialog.dismiss();
            runOnUiThread(new Runnable() {@Override
            public void run() {Toast.makeText(sendnews.this, "\u0641\u0627\u064a\u0644 \u067e\u064a\u062f\u0627 \u0646\u0634\u062f",20).show();}});
            return 0;
        } else {try{
        FileInputStream fileInputStream = new FileInputStream(sourceFile);
        URL url = new URL(upLoadServerUri);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setDoInput(true); conn.setDoOutput(true); conn.setUseCaches(false); conn.setRequestMethod("POST");
        conn.setRequestProperty("Connection", "Keep-Alive"); conn.setRequestProperty("ENCTYPE", "multipart/form-data");
        conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary); conn.setRequestProperty("uploaded_file", fileName);
        dos = new DataOutputStream(conn.getOutputStream());
        dos.writeBytes(twoHyphens + boundary + lineEnd); dos.writeBytes("Content-Disposition: form-data; name=\"uploaded_file\";filename=\"" + fileName + "\"" + lineEnd);        
        dos.writeBytes(lineEnd); bytesAvailable = fileInputStream.available(); bufferSize = Math.min(bytesAvailable, maxBufferSize); byte[] buffer = new byte[bufferSize];
        bytesRead = fileInputStream.read(buffer, 0, bufferSize);
        while (bytesRead > 0){ dos.write(buffer, 0, bufferSize);bytesAvailable = fileInputStream.available(); bufferSize = Math.min(bytesAvailable, maxBufferSize); bytesRead = fileInputStream.read(buffer, 0, bufferSize);} 
        dos.writeBytes(lineEnd); dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
        serverResponseCode = conn.getResponseCode(); String serverResponseMessage = conn.getResponseMessage();
        Log.i("uploadFile", "HTTP Response is : " + serverResponseMessage + ": " + serverResponseCode);        
        if(serverResponseCode == HttpURLConnection.HTTP_OK) {runOnUiThread(new Runnable() {@Override
        public void run() {
        if(verodi==axnumber){
        	imageyes=1;
        	if(axnumber==4){
        new existURL().execute("");}}
        }});} else {dialog.dismiss();errupload=1; onBackPressed();}   fileInputStream.close();    dos.flush();   dos.close(); } catch (MalformedURLException ex) {
        dialog.dismiss();errupload=1; onBackPressed(); } catch (Exception e) {dialog.dismiss();errupload=1; onBackPressed();} 
        if(verodi==axnumber){}
        return serverResponseCode; }
    }
	
	/**
	 * Same request and failure handling as uploadFile, for the fifth photo; its success callback
	 * starts existURL when all five slots were filled.
	 */
	public int uploadFile4(String sourceFileUri) {
    	imageyes=0;
        String fileName = sourceFileUri; String lineEnd = "\r\n"; String twoHyphens = "--"; String boundary = "*****";
        DataOutputStream dos; int bytesRead, bytesAvailable, bufferSize; int maxBufferSize = 1024 * 1024;
        File sourceFile = new File(sourceFileUri);
        if (!sourceFile.isFile()) {dialog.dismiss();
            runOnUiThread(new Runnable() {@Override
            public void run() {Toast.makeText(sendnews.this, "\u0641\u0627\u064a\u0644 \u067e\u064a\u062f\u0627 \u0646\u0634\u062f",20).show();}});
            return 0;
        } else {try{
        FileInputStream fileInputStream = new FileInputStream(sourceFile);
        URL url = new URL(upLoadServerUri);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setDoInput(true); conn.setDoOutput(true); conn.setUseCaches(false); conn.setRequestMethod("POST");
        conn.setRequestProperty("Connection", "Keep-Alive"); conn.setRequestProperty("ENCTYPE", "multipart/form-data");
        conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary); conn.setRequestProperty("uploaded_file", fileName);
        dos = new DataOutputStream(conn.getOutputStream());
        dos.writeBytes(twoHyphens + boundary + lineEnd); dos.writeBytes("Content-Disposition: form-data; name=\"uploaded_file\";filename=\"" + fileName + "\"" + lineEnd);        
        dos.writeBytes(lineEnd); bytesAvailable = fileInputStream.available(); bufferSize = Math.min(bytesAvailable, maxBufferSize); byte[] buffer = new byte[bufferSize];
        bytesRead = fileInputStream.read(buffer, 0, bufferSize);
        while (bytesRead > 0){ dos.write(buffer, 0, bufferSize); bytesAvailable = fileInputStream.available(); bufferSize = Math.min(bytesAvailable, maxBufferSize);
        bytesRead = fileInputStream.read(buffer, 0, bufferSize); } 
        dos.writeBytes(lineEnd); dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
        serverResponseCode = conn.getResponseCode(); String serverResponseMessage = conn.getResponseMessage();
        Log.i("uploadFile", "HTTP Response is : " + serverResponseMessage + ": " + serverResponseCode);        
        if(serverResponseCode == HttpURLConnection.HTTP_OK) {runOnUiThread(new Runnable() {@Override
        public void run() {
        if(verodi==axnumber){
        	imageyes=1;
        	if(axnumber==5){
        new existURL().execute("");}}
        }});} else {dialog.dismiss();errupload=1; onBackPressed();}   fileInputStream.close();  dos.flush();   dos.close(); } catch (MalformedURLException ex) {
        dialog.dismiss(); errupload=1; onBackPressed(); } catch (Exception e) {dialog.dismiss();errupload=1; onBackPressed();} 
        if(verodi==axnumber){}
        return serverResponseCode; }
    }
	
	/**
	 * Deletes the children depth-first, then the folder itself, and returns whether that last
	 * delete succeeded; a path that cannot be listed returns true and is left in place, and a
	 * missing path returns false.
	 */
	public static boolean deleteDirectory(File path) {if(path.exists()) {File[] files = path.listFiles(); if (files == null) {return true;}
		for(int i=0; i<files.length; i++){ if(files[i].isDirectory()) {deleteDirectory(files[i]);} else { files[i].delete();}}} return(path.delete());}
	
	/**
	 * Converts a Gregorian date to the Solar Hijri (Jalali) calendar by counting days from the
	 * start of 1600 and splitting that count into Jalali cycles; stores the parts in j_y, j_m and
	 * j_d and the unpadded text "y-m-d" in date.
	 */
	void gregorian_to_jalali(int g_y2, int g_m2, int g_d2) {
		int gm;int i,jd;  
		int j_np,jm;
		int gy =g_y2 - 1600; gm = g_m2 - 1; int gd = g_d2 - 1;
		// Days from 1600 up to the given year, counting leap years by the Gregorian 4/100/400
		// rule; the +3, +99 and +399 make each division count only the leap years already passed.
		long g_day_no = 365 * gy + (gy + 3) / 4 - (gy + 99) / 100 + (gy + 399) / 400;
		for (i = 0; i < gm; ++i) {g_day_no += g_days_in_month[i];}
		// The leap day of the current year counts only once February is past, that is when gm is
		// greater than 1.
		if (gm > 1 && (((gy % 4 == 0) && (gy % 100 != 0)) || (gy % 400 == 0))) {g_day_no++;}
		g_day_no += gd;
		// Subtracting 79 moves the count to a Jalali year start; 12053 is the number of days in 33
		// Jalali years (33*365 + 8), and each full cycle adds 33 years to the base year 979. A day
		// count of 79 gives j_day_no 0 and the result 979-1-1.
		long j_day_no = g_day_no - 79; j_np = (int) (j_day_no / 12053);
		j_day_no = j_day_no % 12053;
		// 1461 is four years of 365 days plus one leap day.
		int jy = (int) (979 + (33 * j_np) + 4 * (j_day_no / 1461));
		j_day_no %= 1461;
		// In each four-year block the first year has 366 days, so the later years are found by
		// subtracting 1 and dividing by 365.
		if (j_day_no >= 366) {jy += (j_day_no - 1) / 365;j_day_no = (j_day_no - 1) % 365;}
		// Takes whole months off in order: the first six have 31 days and the next five 30.
		for (i = 0; (i < 11) && (j_day_no >= j_days_in_month[i]); ++i) {j_day_no -= j_days_in_month[i];}
		jm = i + 1; jd = (int) (j_day_no + 1); j_y = jy;j_m = jm; j_d = jd;
		date=j_y+"-"+j_m+"-"+j_d; }	
	
	/**
	 * Shows the condition names, using face4 in the closed spinner and face3 in the drop-down
	 * rows, and reuses convertView when one is given.
	 */
	class spinnerAdapter1 extends ArrayAdapter<String> {
		  public  spinnerAdapter1() {super(sendnews.this, R.layout.spinnerdaste, nohejens);}
		  @Override
		  public View getView(int position, View convertView, ViewGroup parent) {
		    View row=convertView;if (row==null){LayoutInflater inflater=getLayoutInflater();row=inflater.inflate(R.layout.spinnerdaste, parent, false);}
		    TextView label1=(TextView)row.findViewById(R.id.spinnertxt);label1.setTypeface(face4);label1.setText(nohejens[position]);return row;}
		  
		  @Override
		  public View getDropDownView(int position, View convertView, ViewGroup parent) {
		    View row=convertView;if (row==null){LayoutInflater inflater=getLayoutInflater();row=inflater.inflate(R.layout.spinnerdaste, parent, false);}
		    TextView label1=(TextView)row.findViewById(R.id.spinnertxt);label1.setTypeface(face3);label1.setText(nohejens[position]);return row;}
		  }
	
	/**
	 * Shows the category names from dastenames with face3 in both the closed spinner and the
	 * drop-down rows.
	 */
	class spinnerAdapter  extends ArrayAdapter<String> {
		  public  spinnerAdapter() {super(sendnews.this, R.layout.spinnerdaste, dastenames);}
		  @Override
		  public View getView(int position, View convertView, ViewGroup parent) {
		    View row=convertView;if (row==null){LayoutInflater inflater=getLayoutInflater();row=inflater.inflate(R.layout.spinnerdaste, parent, false);}
		    TextView label1=(TextView)row.findViewById(R.id.spinnertxt);label1.setTypeface(face3);label1.setText(dastenames[position]);return row;}
		  @Override
		  public View getDropDownView(int position, View convertView, ViewGroup parent) {
		    View row=convertView;if (row==null){LayoutInflater inflater=getLayoutInflater();row=inflater.inflate(R.layout.spinnerdaste, parent, false);}
		    TextView label1=(TextView)row.findViewById(R.id.spinnertxt);label1.setTypeface(face3);label1.setText(dastenames[position]);return row;}
		  }
	
	/**
	 * Returns the whole file as UTF-8 with a '\n' after every line; any failure opening or reading
	 * it yields ";0;0;", so the caller always gets text that starts with ';'.
	 */
	public static String reademail(Context ctx, String filePath) throws UnsupportedEncodingException{
		String s;
        try{
            InputStream inputStream = null;
			try {inputStream = new FileInputStream(filePath);} catch (FileNotFoundException e) {}
            InputStreamReader inputreader = new InputStreamReader(inputStream,"UTF-8");
            BufferedReader bufferedreader = new BufferedReader(inputreader);
            
            StringBuilder stringBuilder = new StringBuilder();            
            String line;
            // This default is also kept when readLine fails partway; the partial builder is then
            // discarded.
            s =";0;0;";
            
            try {
                while (( line = bufferedreader.readLine()) != null ) {
                        stringBuilder.append(line);stringBuilder.append('\n');
 
                }
                s = stringBuilder.toString();
            } catch (IOException e) {} }catch(Exception e){s =";0;0;";}
            return s;
       }  
	
	
	/**
	 * Dialog 0 is the first-visit notice and dialog 1 the success notice shown by Sendkala; other
	 * ids fall back to the platform implementation.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
	    if (id == 0) {
	      AlertDialog.Builder builder = new AlertDialog.Builder(this);
	      builder.setTitle("\u0627\u0631\u0633\u0627\u0644 \u0645\u0637\u0644\u0628");
	      builder.setMessage("\n\u0645\u0637\u0627\u0644\u0628 \u0627\u0631\u0633\u0627\u0644\u06cc \u0634\u0645\u0627 \u062f\u0631 \u06a9\u0645\u062a\u0631\u06cc\u0646 \u0632\u0645\u0627\u0646 \u0628\u0631\u0631\u0633\u06cc \u0634\u062f\u0647 \u0648 \u0645\u0646\u062a\u0634\u0631 \u062e\u0648\u0627\u0647\u0646\u062f \u0634\u062f\n\n\u0644\u0637\u0641\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0648\u0631\u062f \u0646\u06cc\u0627\u0632 \u0631\u0627 \u0628\u0635\u0648\u0631\u062a \u06a9\u0627\u0645\u0644 \u067e\u0631 \u06a9\u0646\u06cc\u062f\n\n\u0628\u0627 \u062a\u0634\u06a9\u0631");
	      builder.setIcon(R.drawable.ick);
	      // This button writes nothing, so the notice appears again on the next visit.
	      builder.setNegativeButton("\u0628\u0627\u0634\u0647", new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int which) {	          
	        	 removeDialog(1);
	        }
	      });
	      builder.setIcon(R.drawable.ick);
	      // This button writes help2.txt, which makes onCreate skip dialog 0 on later visits.
	      builder.setPositiveButton("\u062f\u064a\u06af\u0647 \u0646\u0634\u0648\u0646 \u0646\u062f\u0647", new DialogInterface.OnClickListener(){
	    	  @SuppressWarnings("deprecation")
			public void onClick(DialogInterface dialog, int which) {
	    		  removeDialog(1);
	    		  generateNoteOnSD("help2.txt"," ");
	    	  }
	      });
	      dialog = builder.create();
	    } 
	    else if (id == 1) {
		      AlertDialog.Builder builder = new AlertDialog.Builder(this);
		      builder.setTitle("\u0627\u0631\u0633\u0627\u0644 \u0634\u062f");
		      builder.setMessage("\n\n\u0645\u0637\u0644\u0628 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\n\n\u0628\u0631\u0631\u0633\u06cc \u0622\u0646 \u062f\u0631 \u0633\u0631\u06cc\u0639\u062a\u0631\u06cc\u0646 \u0632\u0645\u0627\u0646 \u0635\u0648\u0631\u062a \u062e\u0648\u0627\u0647\u062f \u06af\u0631\u0641\u062a \u0648 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u0627\u06cc\u0645\u06cc\u0644 \u0628\u0647 \u0634\u0645\u0627 \u0627\u0637\u0644\u0627\u0639 \u062f\u0627\u062f\u0647 \u0645\u06cc \u0634\u0648\u062f\n\n\u0628\u0631\u0627\u06cc \u062d\u0630\u0641 \u0645\u0637\u0644\u0628 \u0644\u0637\u0641\u0627 \u0627\u0632 \u0645\u0646\u0648\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f\n\n\u0628\u0627 \u062a\u0634\u06a9\u0631\n\n");
		      builder.setIcon(R.drawable.ick);
		      builder.setNegativeButton("\u0628\u0627\u0634\u0647", new DialogInterface.OnClickListener() {
		        public void onClick(DialogInterface dialog, int which) {	          
		        	 removeDialog(2);
		        	 // After success: with the category spinner (modir 1) the avali screen is
		        	 // restarted on a cleared stack; otherwise a plain back, which returns to the
		        	 // previous screen because errupload is 0 on this path.
		        	 if(Splash.modir==1){
		        	 Intent runlist = new Intent(sendnews.this,avali.class);
		   			runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	  		
		   	  		Bundle bundle = new Bundle();  	
		   	  		runlist.putExtras(bundle);		
		   	  		finish();
		   	  		startActivity(runlist);
		        	 }
		        	 if(Splash.modir==0){onBackPressed();}
		        }
		      });		      
		      dialog = builder.create();
		    } 
	    else {
	      dialog = super.onCreateDialog(id);
	    }
	    return dialog;
	}
	
	/**
	 * Writes sBody to a file in the app's external data folder, creating the folder first;
	 * FileWriter without the append flag replaces any earlier content.
	 */
	public void generateNoteOnSD(String sFileName, String sBody){		
        try
        {
            File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/");
            if (!root.exists()) {root.mkdirs();}
            File gpxfile = new File(root, sFileName);
            FileWriter writer = new FileWriter(gpxfile);
            writer.append(sBody);
            writer.flush();
            writer.close();            
        }catch(IOException e){
        	e.printStackTrace();
        }
    }
	
	/**
	 * Same as generateNoteOnSD but drops I/O errors silently; used for the saved-fields file
	 * email.txt.
	 */
	public void generateNoteOnSDemail(String sFileName, String sBody){		
        try
        {
            File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/");
            if (!root.exists()) {root.mkdirs();}
            File gpxfile = new File(root, sFileName);
            FileWriter writer = new FileWriter(gpxfile);
            writer.append(sBody);
            writer.flush();
            writer.close();            
        }catch(IOException e){}
    }
	
    @Override
	 public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Both orientations run the same sizing, and since it uses the shorter screen side, the
		// slots keep their size after rotation.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
		    DisplayMetrics displaymetrics = new DisplayMetrics();
		    getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		    int displayhight = displaymetrics.heightPixels;
		    int displaywidth = displaymetrics.widthPixels;
		    int widthDp = displaywidth;
		    if(displayhight<displaywidth){widthDp=displayhight;}
		    ViewGroup.LayoutParams params = imageView1.getLayoutParams();
		    params.height = widthDp/3;
		    params.width = widthDp/3;
		    imageView1.setLayoutParams(params);
		    ViewGroup.LayoutParams params11 = imageView2.getLayoutParams();
		    params11.height = widthDp/3;
		    params11.width = widthDp/3;
		    imageView2.setLayoutParams(params11);
		    ViewGroup.LayoutParams params21 = imageView3.getLayoutParams();
		    params21.height = widthDp/3;
		    params21.width = widthDp/3;
		    imageView3.setLayoutParams(params21);
		    ViewGroup.LayoutParams params31 = imageView4.getLayoutParams();
		    params31.height = widthDp/3;
		    params31.width = widthDp/3;
		    imageView4.setLayoutParams(params31);
		    ViewGroup.LayoutParams params41 = imageView5.getLayoutParams();
		    params41.height = widthDp/3;
		    params41.width = widthDp/3;
		    imageView5.setLayoutParams(params41);
		    }
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
		    DisplayMetrics displaymetrics = new DisplayMetrics();
		    getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		    int displayhight = displaymetrics.heightPixels;
		    int displaywidth = displaymetrics.widthPixels;
		    int widthDp = displaywidth;
		    if(displayhight<displaywidth){widthDp=displayhight;}
		    ViewGroup.LayoutParams params = imageView1.getLayoutParams();
		    params.height = widthDp/3;
		    params.width = widthDp/3;
		    imageView1.setLayoutParams(params);		    
		    ViewGroup.LayoutParams params11 = imageView2.getLayoutParams();
		    params11.height = widthDp/3;
		    params11.width = widthDp/3;
		    imageView2.setLayoutParams(params11);
		    ViewGroup.LayoutParams params21 = imageView3.getLayoutParams();
		    params21.height = widthDp/3;
		    params21.width = widthDp/3;
		    imageView3.setLayoutParams(params21);
		    ViewGroup.LayoutParams params31 = imageView4.getLayoutParams();
		    params31.height = widthDp/3;
		    params31.width = widthDp/3;
		    imageView4.setLayoutParams(params31);
		    ViewGroup.LayoutParams params41 = imageView5.getLayoutParams();
		    params41.height = widthDp/3;
		    params41.width = widthDp/3;
		    imageView5.setLayoutParams(params41);
		    }
	 }
    
    @Override
	public void onBackPressed() {
    	// Normal back when nothing failed. After a failure the six fields are saved ';'-separated
    	// in the order onCreate reads them, then the error screen replaces this one.
    	if(errupload==0){
		super.onBackPressed();}
    	else{		
     	   generateNoteOnSDemail("email.txt",";"+favorite.savefield(honvan.getText().toString()) + ";" +  favorite.savefield(tozih.getText().toString()) + ";" + favorite.savefield(ghimat.getText().toString())+ ";" + favorite.savefield(tel.getText().toString()) + ";" + favorite.savefield(email.getText().toString())+ ";" + favorite.savefield(adress.getText().toString())+ ";");
     	   	Intent runlist = new Intent(sendnews.this,error.class);
    		runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	  		
      		Bundle bundle = new Bundle();  	
      		runlist.putExtras(bundle);		
      		finish();
      		startActivity(runlist);    	
      		}
	    }
    
    /**
     * Does no background work; onPostExecute runs on the UI thread after the last upload, or
     * straight from the send click when there are no photos, and validates and sends the form.
     */
    class existURL extends AsyncTask<String, String, String> {
		@Override
		public String doInBackground(String... f_url) {return null;}
		@Override
		protected void onPostExecute(String file_url) {
					errror=0;
					// No-photo path: marks the uploads as done and creates ran here, in
					// 100000000..199999999 plus a numeric device id when one is available, then
					// removes the progress dialog.
					if(axnumber==0){
						imageyes=1;
			        	Random r = new Random();long i1 = r.nextInt(100000000) + 100000000;
		    			try{String idd2 = telephonyManager.getDeviceId();
		    			if(idd2==null){idd2 = telephonyManager.getDeviceSoftwareVersion();}
		    			if(idd2!=null){i1 += Long.parseLong(idd2);}}catch(SecurityException e){}catch(NumberFormatException e){}
		    			ran = i1 + "";		    			
		    			dialog.dismiss();}
					// imageyes is 1 on each path into existURL: set by the last upload's callback,
					// by the no-photo branch above, or left over from an earlier click.
					if(imageyes==1){
					honvan1 = honvan.getText().toString(); email1 = email.getText().toString();tel1 = tel.getText().toString();ghimat1 = ghimat.getText().toString();tozih1 = tozih.getText().toString(); adress1 = adress.getText().toString();
					// A chosen condition puts its label and blank lines in front of the
					// description; without one only a newline is appended.
					if(jensenoh!=0){tozih1="\u0646\u0648\u0639: "+nohejens[jensenoh]+"\n\n"+tozih1+"\n\n";}
					if(jensenoh==0){tozih1=tozih1+"\n";}
					// Mode 3 needs a title, an email or phone, and a well-formed email when one is
					// given; the other modes need only the title. Each failed check shows its own
					// toast and sets errror.
					if(Splash.xentekhab==3){
					if(honvan1.compareTo("") == 0 && email1.compareTo("") == 0 && tel1.compareTo("") == 0 && ghimat1.compareTo("") == 0 && tozih1.compareTo("") == 0){
					Toast.makeText(sendnews.this, "\u0644\u0637\u0641\u0622 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0644\u0627\u0632\u0645 \u0631\u0627 \u067e\u0631 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_LONG).show();errror=1;}
					if(honvan1.compareTo("") == 0){Toast.makeText(sendnews.this, "\u0644\u0637\u0641\u0627 \u0639\u0646\u0648\u0627\u0646 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", Toast.LENGTH_LONG).show();errror=1;}
					if(email1.compareTo("") == 0 && tel1.compareTo("") == 0){Toast.makeText(sendnews.this, "\u0644\u0637\u0641\u0627 \u0627\u06cc\u0645\u06cc\u0644 \u06cc\u0627 \u0634\u0645\u0627\u0631\u0647 \u062a\u0645\u0627\u0633 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", Toast.LENGTH_LONG).show();errror=1;}
					// The pattern needs a local part, '@', a domain label and at least one more
					// dot-separated label, so an address with no dot after the '@' fails.
					if(email1.compareTo("") != 0){String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";
						if (!email1.matches(emailPattern)) {Toast.makeText(getApplicationContext(), "\u0644\u0637\u0641\u0622 \u0627\u06cc\u0645\u06cc\u0644 \u0631\u0627 \u0628\u0635\u0648\u0631\u062a \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", Toast.LENGTH_LONG).show();errror=1;}}}
					if(Splash.xentekhab!=3){
					if(honvan1.compareTo("") == 0){Toast.makeText(sendnews.this, "\u0644\u0637\u0641\u0627 \u0639\u0646\u0648\u0627\u0646 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", Toast.LENGTH_LONG).show();errror=1;}}
					
					// Repeats the spinner's mode override so the sendapi path uses the same
					// category as the photo uploads.
					if(Splash.modir==0){
						if(Splash.xentekhab==1 || Splash.xentekhab==2){dasteentekhabi=6;}
						if(Splash.xentekhab==3){dasteentekhabi=7;}
						}
					
					// An empty email and an empty price are sent as "0".
					if(email1.compareTo("") == 0){email1="0"; }
					if(ghimat1.compareTo("") == 0){ghimat1="0";}
					Calendar c = Calendar.getInstance();SimpleDateFormat df = new SimpleDateFormat("HH:mm");
					// Send time is the Jalali date from convertdate, two spaces and HH:mm; if
					// convertdate has not finished yet, date is still empty.
					hour= df.format(c.getTime()); time1=date+"  "+hour;				
					// imageCount is the number of photos and imageName the shared ran; the server
					// gets the same ran as the record id.
					axname1=ran; axnumber1=String.valueOf(axnumber);
					if(errror==0){
					id1=ran;
					 // Below Lollipop the title, description and time are re-read byte for byte as
					 // ISO-8859-1 characters before sending.
					 if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
					try{
					honvan1 = new String(honvan1.getBytes(), "ISO-8859-1");
					tozih1 = new String(tozih1.getBytes(), "ISO-8859-1");
					time1 = new String(time1.getBytes(), "ISO-8859-1");
						}catch(UnsupportedEncodingException e1){errupload=1; onBackPressed();} }
					// With no photos the request still says one image, named "noimage".
					if(axnumber==0){axnumber1="1";axname1="noimage";}
					// '&' in the title and description becomes a space before encoding.
					honvan1=honvan1.replaceAll("&", " ");
					tozih1=tozih1.replaceAll("&", " ");
					// Sendkala runs the request in the background; its result decides between
					// dialog 1 and the error screen.
					new Sendkala(id1,honvan1,time1,ghimat1,email1,tel1,axnumber1,axname1,tozih1).execute();										
					if(email1.compareTo("0")==0){}
					// After sending, the saved file keeps only phone, email and address; the first
					// three fields are left empty, so the next visit prefills contact details
					// only.
					generateNoteOnSDemail("email.txt",";;;;"+favorite.savefield(tel.getText().toString()) + ";" + favorite.savefield(email.getText().toString()) + ";" + favorite.savefield(adress.getText().toString())+ ";");
 					}
					// A failed check hides the progress dialog and the chooser buttons; because
					// imageyes is already 1, the next send click skips uploading and runs this
					// check again.
					if(errror==1){
						dialog.dismiss();
						buttonChooseImage.setVisibility(View.INVISIBLE);
		        		buttonTakePicture.setVisibility(View.INVISIBLE);
		        		ViewGroup.LayoutParams params = buttonChooseImage.getLayoutParams();
		        		params.height = 0;
		        		params.width = 0;
		        		buttonChooseImage.setLayoutParams(params);
		        		ViewGroup.LayoutParams params1 = buttonTakePicture.getLayoutParams();
		        		params1.height = 0;
		        		params1.width = 0;
		        		buttonTakePicture.setLayoutParams(params1);			
					}
				}
}
	}
	// Builds the request URL by filling the p0..p8 placeholders with the given values
	String sendapi(String id, String title, String time, String price, String email, String phone, String imageCount, String imageName, String description) {
        String apiUrl = "";
        // Host and path come from Splash.webname, and the category folder from dasteentekhabi; p0
        // to p8 carry id, title, time, price, email, phone, imageCount, imageName and description.
        apiUrl = ("http://"+Splash.webname+".citynews.example/"+Splash.webname+"/add/daste"+dasteentekhabi+"/writedb.php?p0=#@#&p1=#@@#&p2=#@@@#&p3=#@@@@#&p4=#@@@@@#&p5=#@@@@@@#&p6=#@@@@@@@#&p7=#@@@@@@@@#&p8=#@@@@@@@@@#");
        // Each value is encoded before insertion, and encoding turns '#' into %23, so a value can
        // never contain a later placeholder such as "#@@#" and be rewritten by the next replace.
        apiUrl = apiUrl.replace("#@#",encodeQueryValue(id));
        apiUrl = apiUrl.replace("#@@#",encodeQueryValue(title));
        apiUrl = apiUrl.replace("#@@@#",encodeQueryValue(time));
        apiUrl = apiUrl.replace("#@@@@#",encodeQueryValue(price));
        apiUrl = apiUrl.replace("#@@@@@#",encodeQueryValue(email));
        apiUrl = apiUrl.replace("#@@@@@@#",encodeQueryValue(phone));
        apiUrl = apiUrl.replace("#@@@@@@@#",encodeQueryValue(imageCount));
        apiUrl = apiUrl.replace("#@@@@@@@@#",encodeQueryValue(imageName));
        apiUrl = apiUrl.replace("#@@@@@@@@@#",encodeQueryValue(description));
        // Spaces and newlines become %20 and %0A last, across the whole URL.
        apiUrl = apiUrl.replace(" ","%20");
        apiUrl = apiUrl.replace("\n", "%0A");
        return apiUrl;
    }

	// Percent-encodes the characters that separate or terminate query parameters
	private static String encodeQueryValue(String value) {
		// '%' is replaced first so the '%' of later escapes is not encoded again: "a&b" becomes
		// "a%26b", not "a%2526b". A null value is returned as is.
		if (value == null) {return value;}
		return value.replace("%", "%25").replace("&", "%26").replace("#", "%23")
				.replace("+", "%2B").replace("=", "%3D").replace("\r", "%0D");
	}
	
    /**
     * Splits strconvert, in yyyy-MM-dd form, at its two '-' into j1_y, j1_m and j1_d in the
     * background, then converts on the UI thread in onPostExecute.
     */
    class convertdate extends AsyncTask<String, String, String> {
		@Override
		public String doInBackground(String... f_url) {
			int shroh = 0;char temp1;String temp2 = "";int i;
            for(i=shroh;i>-1;i++){temp1 = strconvert.charAt(i);if (temp1 == '-') {shroh = i;break;}temp2 += temp1;}
			j1_y = Integer.parseInt(temp2);temp2 = "";
            for(i=shroh+1;i>-1;i++){temp1 = strconvert.charAt(i);if (temp1 == '-') {shroh = i;break;}temp2 += temp1;}
            j1_m = Integer.parseInt(temp2);temp2 = "";
            // The day loop stops at the end of the string because no '-' follows; a leading zero
            // such as "05" parses to 5.
            for(i=shroh+1;i>-1&&i<strconvert.length();i++){temp1 = strconvert.charAt(i);temp2 += temp1;}
			j1_d = Integer.parseInt(temp2);
			return null;
		}
		@Override
		protected void onPostExecute(String file_url) {
			// Runs on the UI thread once parsing is done; until then date stays empty.
			gregorian_to_jalali(j1_y, j1_m, j1_d);
		}
	}
    
    /**
     * Submits the form by GET to the sendapi URL and reports whether the server answered with the
     * single text "1".
     */
    public class Sendkala extends AsyncTask<Void, Void, Boolean> {
        String id,title,time,price,email,phone,imageCount,imageName,description;
        Sendkala(String id,String title,String time,String price,String email,String phone,String imageCount,String imageName,String description) {
        	this.id=id;this.title=title;this.time=time;this.price=price;this.email=email;this.phone=phone;this.imageCount=imageCount;this.imageName=imageName;this.description=description;
        }
        @Override
        protected void onPreExecute() {}
        @Override
        protected Boolean doInBackground(Void... params) {
            boolean status = false;
            HttpURLConnection urlConnection = null;
            // A malformed URL or any I/O failure sets errupload and leaves through onBackPressed,
            // so onPostExecute then does nothing.
            try {
                URL url = new URL(sendapi(this.id,this.title,this.time,this.price,this.email,this.phone,this.imageCount,this.imageName,this.description));            
                urlConnection = (HttpURLConnection) url.openConnection();
                // Only the connect phase has a 3-second limit.
                urlConnection.setConnectTimeout(3000);
                int responseCode = urlConnection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    // The reply is decoded as windows-1256 and compared with "1" ignoring case;
                    // any other body, or a non-200 status, leaves status false.
                    BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(),"windows-1256"));
                    if(in!=null){
                        StringBuilder strBuilder = new StringBuilder();int ch;
                        while((ch=in.read()) != -1){strBuilder.append((char)ch);}
                        String response = strBuilder.toString();
                        Log.d("Server response:", response);
                        if(response.equalsIgnoreCase("1")){status = true;}
                    }
                    in.close(); }
            } catch (MalformedURLException e) {errupload=1; onBackPressed();} catch (IOException e) {errupload=1;  onBackPressed();} finally {
                    urlConnection.disconnect() ;}
            return status;
        }
        @Override
        protected void onPostExecute(Boolean result) {
        	// Success shows dialog 1; a false result with no earlier error dismisses the progress
        	// dialog and goes to the error screen.
        	if(errupload==0){if(result){showDialog(1);}else{dialog.dismiss();errupload=1; onBackPressed();}}
        }}
}
