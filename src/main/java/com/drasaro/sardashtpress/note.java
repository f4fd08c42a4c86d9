/*
 * Shows a notice screen whose text, button visibility and optional ad page come from a
 * ';'-separated cache file under /sdcard/Android/data/<nbarname>/, and wires icon buttons to open
 * a site, mail, chat link or a toast. A button can fetch an APK from the web base URL, either
 * through the system DownloadManager (polled by myThread and watched by a BroadcastReceiver) or,
 * before Honeycomb, through the DownloadFileFromURL1 AsyncTask. Both paths share one progress
 * dialog created by onCreateDialog(0) and the int flags breakdown (stop or failure) and enddown
 * (finished). A completed, uncancelled download opens the package installer on the saved file and
 * then ends the process.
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
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Random;

/**
 * Activity holding all screen state in fields; the download flags are read and written from the UI
 * thread, myThread and the AsyncTask without synchronization.
 */
public class note extends Activity {
	   /**
	    * Base URL; the download address is this plus progselect plus ".apk".
	    */
	   public static String web="http://notification.newsapp.example/newsapp/";
	   long downloadId;
	   DownloadManager manager;
       BroadcastReceiver receiver;
	   String matnkhabarnote=" ";
       Typeface face;
       TextView text2,servicenote,roj0;
       WebView webv;
	   Button noterun,newprog,newversion;
	   String fileText="";
	   String  outputname,inputpath,outputpath;
	   ImageView telegram,email,sms,tel,home;
	   String[] ids;
	   private ProgressDialog pDialog;
	   /**
	    * Barnamejadid, update and tablighID are filled from the cache file; breakdown=1 means stop
	    * requested or failed, enddown=1 means finished, sdkver=1 means the DownloadManager path
	    * was used.
	    */
	   int Barnamejadid=0,connectast=0,enddown=0,breakdown=0,sdkver=0;
	   String progselect="new",prognameID="com.drasaro.sardashtpress",prognameselectd="برنامه جدید ما";
	   String nbarname="com.drasaro.sardashtpress";
	   /**
	    * dowmost stays 0 in this code, so the newprog button opens a store page rather than
	    * downloading.
	    */
	   int dowmost=0,tablighID=0,update=1;
       
       /**
        * Polls the DownloadManager entry downloadId every 100 ms and mirrors its percentage into
        * pDialog; it needs manager, downloadId, receiver and pDialog set before it starts, which
        * downloadFile ensures.
        */
       private Runnable myThread = new Runnable() {
           public void run() {
        	   
	            boolean downloading = true;
	            
	            // Adds the notification-click action to the same receiver that downloadFile
	            // registers for completion.
	            registerReceiver(receiver ,new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED));
	            while (downloading) {
	            	

	              // The stop button or a failure sets breakdown=1; the loop then closes the dialog
	              // and leaves without touching the cursor again.
	              if(breakdown==1)
	              {
	            	  pDialog.dismiss();
	            	  removeDialog(0);
	            	  break;
	              }
	      			 
	                DownloadManager.Query q = new DownloadManager.Query();
	                q.setFilterById(downloadId);

	                Cursor cursor = manager.query(q);
	                // If the entry was removed the cursor is empty and getInt throws, which the
	                // catch below turns into breakdown=1.
	                cursor.moveToFirst();
	                try{
	                int status=cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
	                if(status==DownloadManager.STATUS_SUCCESSFUL)
	                {
	                	downloading=false;
	                }
	                // A failed download is removed from the manager so it does not stay queued.
	                if(status==DownloadManager.STATUS_FAILED)
	                {breakdown=1; manager.remove(downloadId);}
	                } 
	                catch(Exception e)
	                {
	                	 breakdown=1;
	                	 manager.remove(downloadId); 	
	                }
	              if(breakdown!=1)
	              {
	                int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
	                int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
	                 
	                // Uses long math so large sizes don't overflow, e.g. 512 of 2048 bytes gives
	                // 51200/2048 = 25; total is unknown (-1) before the server answers, giving 0.
	                final int dl_progress= bytes_total>0 ? (int)((bytes_downloaded * 100L) / bytes_total) : 0;
	                     
	                // ProgressDialog must be changed on the UI thread, so the value is posted
	                // there.
	                runOnUiThread(new Runnable() {
	                      @Override
	                      	public void run() {
	                         pDialog.setProgress(dl_progress); 
	                          }
	                      });
	              }
	 
	                cursor.close();
	                try{Thread.sleep(100);}catch(InterruptedException e){}
	            }
	 
	            // Reached after STATUS_SUCCESSFUL; installing is left to the
	            // ACTION_DOWNLOAD_COMPLETE receiver.
	            pDialog.dismiss(); 
           	
           }
       };
	
     /**
      * Builds every view and listener, then parses the cached notice file to decide what the
      * screen shows; all parsed values must be set before the visibility checks further down.
      */
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.note);
         

     		// Candidate ids for the ad page; one is picked at random when tablighID is 1.
     		ids = new String[]{ "854","851","849","843","840","836","831","829","827","824","822","819","817","815","813","811",
       				"809","807","711","706","703","695","699","504","663","661","659","653",
       				"650","647","645","697","640","638","635","630","628","626","624",
       				"622","620","617","615","613","611","609","607","604","602","600",
       				"598","596","594","592","590","585","583","581","579","576",
       				"571","569","567","565","563","561","559","557","555","553",
       				"550","547","544","542","540","536","534","532","529","527",
       				"525","523","521","519","517","515","513","511","508","506",
       				"502","500","498","496","494","491","488","486","484",
       				"482","480","478","476","474","460","451","449","444",
       				"441","439","437","435","433","431","429","427","424","422",
       				"419","417","414","412","410","407","405","402","399","396",
       				"394","391","389","387","385","383","381","379","377","657",
       				"655","374","372","370","368","366","364","362","360","358",
       				"356","354","642","351","349","346","339","337","335","333",
       				"328","326","324","322","320","314","312","310","308","306",
       				"304","302","300","298","296","294","292","289","284","282",
       				"280","278","276","274","272","270","268","266","264","262",
       				"260","258","256","254","252","250","248","246","244","240",
       				"238","236","232","221","219","217","215","213","211","208",
       				"205","203","201","198","196","194","192","189","187","185",
       				"181","178","174","170","168","161","158","156","154",
       				"149","147","145","538"};	  
     		
     	
		home=(ImageView)findViewById(R.id.home);
		home.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) 
			{			
				home.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_new2)); 
				
	            // Counts as online only when an active network exists and reports both connected
	            // and available.
	            ConnectivityManager cm= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);  
	     
				NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
				boolean isConnected = activeNetwork != null &&activeNetwork.isConnected() &&activeNetwork.isAvailable();

				int connection=0;
				
				if (isConnected){connection=1;} 

				if(connection==1)
				{					 
				// The site opens after a 500 ms delay so the button's zoom animation can play
				// first.
				Handler handler = new Handler();
				int delay = 500;
				 
				handler.postDelayed(new Runnable(){

				 public void run(){

					 Toast.makeText(note.this,"** مشاهده وب سایت  ما **", 20).show();
			          
					 final String url = "http://www.newsapp.example";					   
				     final Intent webrun=new Intent(Intent.ACTION_VIEW);  	
				      
				        webrun.setData(Uri.parse(url));
				        startActivity(webrun);		
					}}, delay);}

				if(connection==0){
			      	// Offline: only a toast is shown and nothing is launched.
			      	Toast.makeText(note.this,"\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0633\u0627\u064a\u062a \u0645\u0627 \u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0631\u0648 \u0641\u0639\u0627\u0644 \u0643\u0646\u064a\u062f", 20).show();}				

				}});
		
		email=(ImageView)findViewById(R.id.email);
		email.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) 
			{		
				email.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_new2));  
				
				Toast.makeText(getApplicationContext(), "برنامه ارسال ایمیل رو انتخاب کنید", Toast.LENGTH_LONG).show();

				 Intent mailIntent=new Intent(Intent.ACTION_SEND); 

				 // message/rfc822 narrows the chooser to mail apps; without any, the chooser start
				 // throws ActivityNotFoundException, caught below.
				 mailIntent.setType("message/rfc822");
				 mailIntent.putExtra(Intent.EXTRA_EMAIL  , new String[]{"support@newsapp.example"});
				 mailIntent.putExtra(Intent.EXTRA_SUBJECT, "مشاوره و راهنمایی");
				 
				 try {
				    startActivity(Intent.createChooser(mailIntent, "مشاوره و راهنمایی"));
				 } 
				 
				 catch (android.content.ActivityNotFoundException ex) 
				 {
				    Toast.makeText(note.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
				 }

				}});
		
		telegram=(ImageView)findViewById(R.id.telegram);
		telegram.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) 
			{		
				telegram.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_new2));  
				
				Toast.makeText(getApplicationContext(), "تلگرام رو انتخاب کنید", Toast.LENGTH_LONG).show();

                final String url = "http://telegram.me/newsappgroup";

                final Intent telegramIntent = new Intent(Intent.ACTION_VIEW);
                telegramIntent.setData(Uri.parse(url));
                // Opens the chat link with whatever app handles ACTION_VIEW for it; no offline
                // check here.
                startActivity(telegramIntent);				

				}});
						
		
		 sms=(ImageView)findViewById(R.id.sms);
		sms.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) 
			{		
				sms.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_new2));
				
				// This button and tel below only show a toast and start nothing.
				Toast.makeText(getApplicationContext(), "این گزینه در دسترس نیست\n\nاز گزینه های ارتباط از طریق تلگرام و ایمیل استفاده کنید\n", Toast.LENGTH_LONG).show();
				

				}});
				
		
		 tel=(ImageView)findViewById(R.id.tel);	
		tel.setOnClickListener(new View.OnClickListener()
		{	public void onClick(View v) 
			{	    
				tel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_new2));  
				
				Toast.makeText(getApplicationContext(), "این گزینه در دسترس نیست\n\nاز گزینه های ارتباط از طریق تلگرام و ایمیل استفاده کنید\n", Toast.LENGTH_LONG).show();
			
				}});
		
		servicenote=(TextView) findViewById(R.id.servicenote);
		text2=(TextView) findViewById(R.id.text2);
	
		// Loads the custom font from assets once and shares it among all text views and buttons.
		face=Typeface.createFromAsset(getAssets(),"font/fantezi.TTF");
		servicenote.setTypeface(face);
		text2.setTypeface(face);

		roj0=(TextView)findViewById(R.id.roj0);	
		roj0.setText("اطلاعیه");
		roj0.setTypeface(face);
		
	
				
	  		 // Same folder is reused for the downloaded APK, so outputpath and outputname are
	  		 // overwritten later by the newprog handler.
	  		 outputpath="/Android/data/"+nbarname+"/";
		     outputname="online1.txt";

			String path1="/sdcard"+outputpath+outputname;
	        
			// readTextFile0 returns "" on a missing or unreadable file, which skips parsing and
			// keeps every field at its default.
			try {fileText = readTextFile0(this,path1);}	catch (UnsupportedEncodingException e) { fileText="";}
			
			// The cached notice file holds ';'-separated fields, read one after another
			if(fileText.compareTo("")!=0)
			{
			// Field 0 is skipped; fields 1 to 5 become update, Barnamejadid, tablighID, prognameID
			// and matnkhabarnote, later fields are read and dropped. Example:
			// "a;777;1;0;com.x.y;Hi;..." gives update 777, Barnamejadid 1, tablighID 0.
			try{
			int position = 0;
			// The loop has no end test of its own; it stops at the first ';' or when charAt throws
			// past the end, which the outer catch handles.
			for (int i=position;i>-1;i++)
			{
				if(fileText.charAt(i)==';')
				{ position=i;
					break;}
				}
			
			
			char temp1;
			String temp2="";
			for (int i=position+1;i>-1;i++)
			{try{
				temp1=fileText.charAt(i);
				if(temp1==';')
				{ 	position=i;
					break;}
				temp2=temp2+temp1;
				}
			catch(Exception e)
			{fileText="";
				break;}
				}	
			// A non-numeric field throws NumberFormatException; the outer catch keeps whatever
			// fields were already set.
			update=Integer.parseInt(temp2);
			
			temp2="";
			for (int i=position+1;i>-1;i++)
			{temp1=fileText.charAt(i);
					if(temp1==';')
				{position=i;
					break;}
				temp2=temp2+temp1;
				}
				Barnamejadid=Integer.parseInt(temp2);
				
				temp2="";
				for (int i=position+1;i>-1;i++)
				{temp1=fileText.charAt(i);
						if(temp1==';')
					{position=i;
						break;}
					temp2=temp2+temp1;
					}
				tablighID=Integer.parseInt(temp2);
					
				temp2="";
				for (int i=position+1;i>-1;i++)
				{temp1=fileText.charAt(i);
						if(temp1==';')
					{position=i; break;}
					temp2=temp2+temp1;	}
					// prognameID is the package id appended to the store URL of the newprog
					// button.
					prognameID=temp2;
				
				temp2="";
				for (int i=position+1;i>-1;i++)
				{	temp1=fileText.charAt(i);
						if(temp1==';')
					{ position=i; break; }
					temp2=temp2+temp1;	}
					// matnkhabarnote is the notice body shown in servicenote; it keeps its
					// single-space default if parsing stopped earlier.
					matnkhabarnote=temp2;

				temp2="";
				for (int i=position+1;i>-1;i++)
				{	temp1=fileText.charAt(i);
						if(temp1==';')
					{ position=i; break; }
					temp2=temp2+temp1;	}

				// The following fields are read only to move position forward; their values are
				// discarded.
				temp2="";
				for (int i=position+1;i>-1;i++)
				{temp1=fileText.charAt(i);
						if(temp1==';')
					{position=i; break; }
					temp2=temp2+temp1;	}
					
				temp2="";
				for (int i=position+1;i>-1;i++)
				{temp1=fileText.charAt(i);
						if(temp1==';')
					{position=i; break;}
					temp2=temp2+temp1;	}

				temp2="";
				for (int i=position+1;i>-1;i++)
				{temp1=fileText.charAt(i);
						if(temp1==';')
					{position=i; break;}
					temp2=temp2+temp1;	}

				temp2="";
				for (int i=position+1;i>-1;i++)
				{temp1=fileText.charAt(i);
						if(temp1==';')
					{position=i; break;}
					temp2=temp2+temp1;	}
				
				temp2="";
				for (int i=position+1;i>-1;i++)
				{temp1=fileText.charAt(i);
						if(temp1==';')
					{position=i; break;}
					temp2=temp2+temp1;	}

				temp2="";
				for (int i=position+1;i>-1;i++)
				{temp1=fileText.charAt(i);
						if(temp1==';')
					{position=i; break;}
					temp2=temp2+temp1;	}

				temp2="";
	            // The last field ends at ';' without updating position, since nothing is read
	            // after it.
	            for (int i=position+1;i>-1;i++)
				{temp1=fileText.charAt(i);
						if(temp1==';')
					{ 	 break;}
					temp2=temp2+temp1;	}
			}catch(Exception e){e.printStackTrace();}
			}
			
          servicenote.setText(matnkhabarnote);

          
          // nextInt(230) gives an index from 0 to 229 into ids for the ad address.
          if(tablighID==1)
          {
        	  Random randomGenerator = new Random();
        	  int randomInt = randomGenerator.nextInt(230)+0;	

        	      webv = (WebView) findViewById(R.id.web);
        		  String webadress="http://ads.example/?p="+ids[randomInt];
        		  webv.loadUrl(webadress);
          }
          
          // webv is assigned only inside the block above, so this call needs the same tablighID
          // check.
          if(tablighID==1)
          {
        	  webv.clearCache(true);
          }

          

		noterun=(Button)findViewById(R.id.noterun);				
		noterun.setTypeface(face);
		noterun.setText("مشاهده");
		
		noterun.setOnClickListener(new View.OnClickListener(){	
			public void onClick(View v) {

		                final Intent runlist=new Intent(note.this, Splash.class);  
		                Bundle bundle = new Bundle();      
		                runlist.putExtras(bundle); 
		                // The screen is finished before Splash starts so back does not return
		                // here.
		                finish();
		                startActivity(runlist);		
				}});
		  
		newprog=(Button)findViewById(R.id.newprog);				
		newprog.setTypeface(face);
		newprog.setText("مشاهده برنامه در کافه بازار");	
		
		// Setting height to 0 besides INVISIBLE also removes the button's space in the layout.
		if(Barnamejadid==0){
	   		 newprog.setVisibility(View.INVISIBLE);
			   ViewGroup.LayoutParams params = newprog.getLayoutParams();
			   params.height = 0;
			   newprog.setLayoutParams(params);
	   	   }
		
		
		
		newprog.setOnClickListener(new View.OnClickListener(){	
			public void onClick(View v) {

				newprog.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_new2));
				
				// Download path: checks connectivity, builds the URL and destination from
				// progselect, removes any older copy, then picks the downloader by API level.
				if(dowmost==1)
			    {
		 	 ConnectivityManager cm= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);  
		       
			 NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
			 
			 boolean isConnected = activeNetwork != null &&activeNetwork.isConnected() &&activeNetwork.isAvailable();
	         
				if (isConnected){connectast=1;} else{connectast=0;} 

		      
				inputpath=web+progselect+".apk";
			
		  		 outputpath="/Android/data/"+nbarname+"/";
			     outputname=progselect+".apk";
		     
				// Deleting the old file makes the AsyncTask start fresh, since it resumes from an
				// existing file's length.
				File file1 = new File("/sdcard"+outputpath+outputname);
				if(file1.exists())
					{
					file1.delete();
					}
			    
				if(connectast==1)
				{			    
			        // Honeycomb and later only download when the downloads UI resolves; sdkver=1
			        // tells the stop button to cancel through DownloadManager.
			        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) 
			        {
			        	File file = new File("/sdcard"+outputpath+outputname);
						if(file.exists())
							{
							file.delete();
							}
			        Boolean isDown=isDownloadManagerAvailable(getApplicationContext());
				     if(isDown==true) {sdkver=1; downloadFile(inputpath);}}
					
					if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) 
					{
					new DownloadFileFromURL1().execute(inputpath);
					}
		
	                }}
		
		        // Default path: opens the store details page for the prognameID read from the
		        // cache file.
		        if(dowmost==0)
		        {
		        final String url = "http://play.google.com/store/apps/details?id="+prognameID;
				   final Intent browseIntent=new Intent(Intent.ACTION_VIEW);  		      
					
					browseIntent.setData(Uri.parse(url));
			        startActivity(browseIntent);
		        }

		        
				}});

		
		newversion=(Button)findViewById(R.id.newversion);				
		newversion.setTypeface(face);
		newversion.setText("دانلود نسخه جدید");	
		
		// newversion is collapsed unless the file's update field equals 777.
		if(update!=777){   
		   		 newversion.setVisibility(View.INVISIBLE);
				   ViewGroup.LayoutParams params = newversion.getLayoutParams();
				   params.height = 0;
				   newversion.setLayoutParams(params);
		   	   }
		
		
		
		
		// When update equals 777 the two buttons swap: newprog collapses and newversion becomes
		// visible.
		if(update==777){
			newprog.setVisibility(View.INVISIBLE);
			ViewGroup.LayoutParams params = newprog.getLayoutParams();
			   params.height = 0;
			   newprog.setLayoutParams(params);	
			   newversion.setVisibility(View.VISIBLE);
		   	   }

		newversion.setOnClickListener(new View.OnClickListener(){	
			public void onClick(View v) {

		        final String url = "http://newsapp.example/newsapp.apk";
				   final Intent browseIntent=new Intent(Intent.ACTION_VIEW);  		      
					
					browseIntent.setData(Uri.parse(url));
			        startActivity(browseIntent);
		     
				}});
  
		 }
		
		/**
		 * Reads the whole file as UTF-8, joining lines with '\n' so the result always ends in a
		 * newline when not empty; any failure, including a missing file where the stream stays
		 * null, yields "".
		 */
		public static String readTextFile0(Context ctx, String filePath) throws UnsupportedEncodingException
	    {
			String s="";
			
	        try{

	        FileInputStream in = null;  
	        // A missing file leaves in null; the reader constructor then throws, and the outer
	        // catch returns "".
	        try {     in = new FileInputStream(filePath);} catch (FileNotFoundException e) {   e.printStackTrace();}  
	        InputStreamReader inputreader = new InputStreamReader(in, "UTF-8");
	        BufferedReader bufferedreader = new BufferedReader(inputreader);
	        StringBuilder stringBuilder = new StringBuilder();
	        String line;
	         
	        try {
	            while ((line = bufferedreader.readLine()) != null)
	            {
	                stringBuilder.append(line);
	                stringBuilder.append('\n');
	            }
	            bufferedreader.close();
	        } catch (IOException e1) { return s;} 
	        
	         s= stringBuilder.toString();
	        }
	        catch(Exception e)
	        {  s="";} 
	  
	        return s;
	    }
		
		 /**
		  * Called through showDialog(0) by both download paths; resets breakdown so a new download
		  * is not seen as stopped by a previous one.
		  */
		 @Override
         protected Dialog onCreateDialog(int id) {
			 
			 breakdown=0;

	     
	      switch (id) {
	          case 0:
	              // Dialog runs 0 to 100 with a horizontal bar and can't be dismissed by back, so
	              // the stop button is the only way to cancel.
	              pDialog = new ProgressDialog(this);
	              pDialog.setMessage("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u064a\u0644 \u0645\u0648\u0631\u062f\u0646\u0638\u0631");
	              pDialog.setIndeterminate(false);
	              pDialog.setMax(100);

	              pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	              pDialog.setCancelable(false);

	              pDialog.setButton("توقف", new DialogInterface.OnClickListener() {
	         	
	                  public void onClick(DialogInterface dialog, int which) {
		        	// Setting breakdown=1 ends the polling loop; for the AsyncTask, dismissing the
		        	// dialog makes its read loop stop through the isShowing check.
		        	breakdown=1;
	               pDialog.dismiss(); 
	              
				 if(sdkver==1)
				 {  
					 manager.remove(downloadId); 	
				 	
				 }


	                  }
	              });
	              
	              
       
	              pDialog.show();
	              return pDialog;
	          default:
	              return super.onCreateDialog(id);
	      }
	  }
		 
		/**
		 * Queues the APK download at inputpath into outputpath/outputname under external storage,
		 * shows the progress dialog, starts myThread and registers the completion receiver.
		 */
		@SuppressLint("NewApi")
		 public void downloadFile(String path) 
		 {
	
			 // Must run before myThread starts, since the thread reads and dismisses pDialog.
			 showDialog(0);
		      
		      DownloadManager.Request request1 = new DownloadManager.Request(Uri.parse(inputpath));
		 
		      request1.setDescription("در حال دانلود برنامه "+prognameselectd);
		      request1.setTitle(prognameselectd);
		 
		      request1.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
		      
		      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
		          request1.allowScanningByMediaScanner();
		          // Replaces the hidden-notification setting above with one that stays after
		          // completion, so the notification click handled by the receiver is possible.
		          request1.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		          }
		 
		      request1.setDestinationInExternalPublicDir(outputpath, outputname);
		 
		    // Shared receiver: a notification click opens the system downloads list, and a
		    // completion not cancelled by the stop button opens the installer on the saved APK,
		    // then ends the process.
		    receiver = new BroadcastReceiver() {
		         @Override
		         public void onReceive(Context context, Intent intent) {
		             String action = intent.getAction();
		             
		             if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action)) {
		               
		                 Intent dmintent = new Intent();
		                 dmintent.setAction(DownloadManager.ACTION_VIEW_DOWNLOADS);
		                 dmintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		                 context.startActivity(dmintent);
		             }
		             
		             if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action) && breakdown !=1 ) 
		             {
		                	
		            	 Intent intentInstall = new Intent(Intent.ACTION_VIEW);
		            	 // The path must match the destination set above: external storage +
		            	 // /Android/data/<nbarname>/ + progselect + ".apk".
		            	 intentInstall.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/"+progselect+".apk")),"application/vnd.android.package-archive");
		            	 startActivity(intentInstall);
		            	 System.exit(0);                	             	 
		             }
		         }
		     };
		     
		    manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
		     
				// manager and downloadId must be set before the thread starts, since its first
				// query uses them.
				downloadId = manager.enqueue(request1);
		      new Thread(myThread).start();
		      
		     registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)); 
		      
		 }
		
			  /**
			   * Below Gingerbread returns false; otherwise true only if the system downloads list
			   * activity resolves; any exception counts as unavailable.
			   */
			  public static boolean isDownloadManagerAvailable(Context context) {
				    try {
				        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.GINGERBREAD) {
				            return false;
				        }
				        Intent intent = new Intent(Intent.ACTION_MAIN);
				        intent.addCategory(Intent.CATEGORY_LAUNCHER);
				        intent.setClassName("com.android.providers.downloads.ui", "com.android.providers.downloads.ui.DownloadList");
				        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent,
				                PackageManager.MATCH_DEFAULT_ONLY);
				        return list.size() > 0;
				    } catch (Exception e) {
				        return false;
				    }
				}

		 /**
		  * Pre-Honeycomb downloader that resumes a partial file with an HTTP Range header and
		  * starts a fresh task after a failure that still wrote data.
		  */
		 class DownloadFileFromURL1 extends AsyncTask<String, String, String> {
			
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// Creates or reshows the shared progress dialog, which also resets breakdown to 0.
				showDialog(0);
			}

			@Override
			protected String doInBackground(String... f_url) {
				
					int kk=0;
					long downloadedsize=0;
					HttpURLConnection connection=null;
					
					try {

					URL url = new URL(f_url[0]);
				    connection = (HttpURLConnection) url.openConnection();
				    connection.setConnectTimeout(3000);

				    String DESTINATION_PATH="/sdcard"+outputpath+outputname;					      
				    File file = new File(DESTINATION_PATH);
					   
					   // An existing partial file sets the resume offset and asks the server for
					   // bytes from that offset to the end.
					   if (file.exists())
					   {					   
					     downloadedsize= (int) file.length();
					     connection.setRequestProperty("Range", "bytes="+file.length()+"-");
					   }
					
					
				    if(file.exists()==false)
				    {	
			            connection.setRequestProperty("Range", "bytes="+file.length()+"-");		
				    }
				    
			        InputStream in = new BufferedInputStream(connection.getInputStream());
			        BufferedOutputStream bout=null;
			        FileOutputStream fos=null;
			                 
			        // Offset 0 truncates the file; a positive offset opens it in append mode so
			        // resumed bytes follow the saved ones.
			        if(downloadedsize==0)
			        {fos = new FileOutputStream(DESTINATION_PATH);}
			        else if(downloadedsize>0){fos = new FileOutputStream(DESTINATION_PATH,true);}

			        bout = new BufferedOutputStream(fos, 1024);
			        byte[] data = new byte[1024];
			       
				    int lenghtOfFile0 = connection.getContentLength();
			        // Full size is the remaining length sent plus the bytes already on disk, e.g.
			        // 3000 sent after 1000 saved gives 4000.
			        long lenghtOfFile = (int) (lenghtOfFile0+downloadedsize);
			
			                int x=0;
			                while ((x=in.read(data,0,1024))>=0) 
			                {
			                	// Treats the file as complete when the saved count equals the
			                	// length sent in this response.
			                	if(downloadedsize==connection.getContentLength()){enddown=1;dismissDialog(0);break;}
			                 
			                	kk++;
			                	bout.write(data,0,x); 
			                	downloadedsize+=x;
			                 // Percentage of the full size, e.g. 2000 of 4000 bytes gives 50.
			                 publishProgress(""+(int)((downloadedsize*100)/lenghtOfFile));
			         
			                 // A dismissed dialog means the stop button was pressed, so reading
			                 // stops and the partial file stays.
			                 if(pDialog.isShowing()==false){break;}
			               
			               }
			              
			                  x=in.read(data,0,1024);
			                // End of stream without a stop request marks the download finished.
			                if(x==-1&&breakdown!=1){enddown=1;dismissDialog(0);}
			       bout.flush();
			       bout.close();
			       in.close();
			          
					} catch (Exception e) {
					
					// After an error, a bar at 100 or still at 0 with bytes on disk is taken as
					// complete.
					if( (pDialog.getProgress()==100||pDialog.getProgress()==0) && downloadedsize >0 )
					{dismissDialog(0);
				    enddown=1;}
			
						// Retry (resume) the download unless it already finished or this try read nothing
						if(enddown!=1 && kk>0)
						{ 
							  if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
								    
						            // The new task reuses inputpath and resumes from the file
						            // length left by this one.
						            new DownloadFileFromURL1().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,inputpath);
						            }

							 if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) 
					                {new DownloadFileFromURL1().execute(inputpath);}
						}
				    }
						// Runs whether or not an exception was caught; connection is still null if
						// the URL failed to parse.
						connection.disconnect();
				    			    
				    return null;
			}
	
		/**
		 * Receives the percentage string built in doInBackground and applies it on the UI thread.
		 */
		protected void onProgressUpdate(String... progress) {
			pDialog.setProgress(Integer.parseInt(progress[0]));
		    }
		
		@Override
			protected void onPostExecute(String file_url) {
			
			// Closes the dialog only at 100 %, since the other end paths already dismissed it.
			if(pDialog.getProgress()==100){dismissDialog(0);}
			
			// Finished and not stopped opens the installer on the saved APK and ends the process;
			// either way both flags reset for the next download.
			if(enddown==1||breakdown==1) 
			{if(breakdown!=1)
			{
				Intent intentInstall = new Intent(Intent.ACTION_VIEW);
                intentInstall.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/"+progselect+".apk")),"application/vnd.android.package-archive");
                startActivity(intentInstall);
		        System.exit(0);
			}
			breakdown=0;
			enddown=0;
			}
		
	    }
		
  }
		
}
