/*
 * Shows a startup notice screen whose text and buttons are driven by a ';'-separated settings file
 * read from external storage in onCreate. The parsed values set the notice text, decide whether a
 * WebView loads a randomly chosen page, and decide which of the new-program and new-version
 * buttons are visible. The new-program button either opens a store page or downloads an APK. On
 * newer platforms it downloads through the system DownloadManager (downloadFile, polled by
 * myThread), and on older ones through the DownloadFileFromURL1 task. Both paths share progress
 * dialog 0 and the breakdown and enddown flags, and a download that finishes without being stopped
 * is handed to the package installer before the process exits.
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
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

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
 * Holds all download state in instance fields, so the dialog, the polling thread, the receiver and
 * the task all read and write the same flags.
 */
public class popup extends Activity {

	/**
	 * Initial Area Of Variables
	 */
	DownloadManager manager;
	/**
	 * Id returned by DownloadManager.enqueue; myThread and the stop button use it to query or
	 * remove that one download.
	 */
	long downloadId;
	Button newprog,newversion,noterun;
	private ProgressDialog pDialog;
	/**
	 * inputpath is the remote APK address; outputpath and outputname form the local path below the
	 * storage root, first for the settings file and later reassigned for the APK.
	 */
	String inputpath,outputpath,outputname;
	BroadcastReceiver receiver;
	WebView webv;
	/**
	 * Page ids for the WebView, 231 entries, from which onCreate picks one by random index.
	 */
	String[] ids;
	TextView roj0,servicenote,text2;Typeface face;
	String matnkhabarnote=" ",fileText="";
	/**
	 * Base address that the APK file name is appended to when building inputpath.
	 */
	public static String web="http://notification.news-service.example/updates/updates/";
	/**
	 * Barnamejadid 0 hides the new-program button; connectast is 1 when a connection was found;
	 * enddown 1 marks a finished download and breakdown 1 a stopped or failed one; sdkver 1 means
	 * the DownloadManager path is in use, so stopping must also remove its entry.
	 */
	int Barnamejadid=0,connectast=0,enddown=0,breakdown=0,sdkver=0;
	/**
	 * progselect names the APK file for both download and install; prognameID is the package id
	 * for the store page and is overwritten by the settings file; nbarname names the storage
	 * directory.
	 */
	String progselect="new",prognameID="com.drasaro.sardashtpress",prognameselectd="برنامه جدید ما",nbarname="com.drasaro.sardashtpress";
	/**
	 * Settings Area Of Variables
	 */
	int dowmost=0,tablighID=0,update=1;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.popup);

		ids = new String[]{"854","851","849","843","840","836","831","829","827","824","822","819","817", "815","813","811","809","807","711","706","703","695","699",
                "504","663","661","659","653","650","647","645","697","640","638","635","630","628","626","624","622","620","617","615","613","611","609","607", "604",
                "602","600","598","596","594","592","590","585","583","581","579","576","571","569","567","565","563","561","559","557","555","553","550","547","544",
                "542","540","536", "534","532","529","527","525","523","521","519","517","515","513","511","508","506","502","500","498","496","494","491","488","486","484",
                "482","480","478","476", "474","460","451","449","444","441","439","437","435","433", "431","429","427","424","422","419","417","414","412","410","407","405",
                "402","399","396","394", "391","389","387","385", "383","381","379", "377","657","655","374","372","370", "368","366","364", "362","360","358", "356","354","642",
                "351","349","346", "339","337","335","333", "328","326","324", "322","320","314","312","310", "308","306","304","302", "300","298","296","294", "292","289",
                "284", "282","280","278", "276","274","272","270", "268","266","264","262","260","258","256","254","252","250","248","246","244","240","238","236","232",
                "221","219","217","215","213","211","208","205","203","201","198","196","194","192", "189","187","185","181","178","174","170", "168","161","158","156","154",
                "149", "147","145","538"};		
		
		servicenote=(TextView)findViewById(R.id.servicenote);
		text2=(TextView)findViewById(R.id.text2);
		// The same asset font is applied to every label and button below.
		face=Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
		servicenote.setTypeface(face);text2.setTypeface(face);
		
		// Load Tabs
		roj0=(TextView)findViewById(R.id.roj0);
		roj0.setText("اطلاعیه");
		roj0.setTypeface(face);		
		
		/**
		 *  Start Reading Local File
		 */

		
		outputpath="/Android/data/"+nbarname+"/";
		// open text file for medium text
		 outputname="online1.txt";
        // Resulting path is /sdcard/Android/data/<nbarname>/online1.txt; a missing or unreadable
        // file yields an empty string, which skips all parsing.
        String path1 = "/sdcard"+outputpath+outputname;
		try {
			fileText= readTextFile0(this, path1);
		} catch (UnsupportedEncodingException e1) {
			fileText="";
		};		
		
		
		// shroh holds the index of the last ';' consumed; each loop below collects the characters
		// after it, up to the next ';', into temp2.
		int i;int shroh=0;char temp1;String temp2="";

		try {
        // Parsing skips everything before the first ';'. Example: the text x;1;0;1;pkg;note; sets
        // update 1, Barnamejadid 0, tablighID 1, prognameID pkg and matnkhabarnote note. The loops
        // have no end bound, so a missing ';' makes charAt throw, and the outer catch keeps
        // whatever fields were already set.
        if (fileText.compareTo("") != 0) {
            for (i = shroh; i > -1; i++) {
                if ( fileText.charAt(i)==';') {
                    shroh = i;
                    break;
                }
            }
            // If the text ends before this field's ';', fileText is blanked so the second pass
            // below is skipped, and parseInt works on the partial text.
            temp2 = "";            for (i = shroh + 1; i > -1; i++) {try {
                temp1 = fileText.charAt(i);
                if (temp1 == ';') {
                    shroh = i;
                    break;
                }
            } catch (Exception e) {
                fileText = "";
                break;
            }                temp2 = temp2 + temp1;
            }
            // A non-numeric field makes parseInt throw; the outer catch then leaves this field and
            // all later ones at their defaults.
            update=Integer.parseInt(temp2);
            temp2 = "";
            for (i = shroh + 1; i > -1; i++) {
                temp1 = fileText.charAt(i);
                if (temp1 == ';') {
                    shroh = i;
                    break;
                }
                temp2 = temp2 + temp1;
            }
            Barnamejadid = Integer.parseInt(temp2);
            temp2 = "";
            for (i = shroh + 1; i > -1; i++) {
                temp1 = fileText.charAt(i);
                if (temp1 == ';') {
                    shroh = i;
                    break;
                }
                temp2 = temp2 + temp1;
            }
            tablighID = Integer.parseInt(temp2);
            temp2 = "";
            for (i = shroh + 1; i > -1; i++) {
                temp1 = fileText.charAt(i);
                if (temp1 == ';') {
                    shroh = i;
                    break;
                }
                temp2 = temp2 + temp1;
            }
            prognameID = temp2;
            temp2 = "";
            for (i = shroh + 1; i > -1; i++) {
                temp1 = fileText.charAt(i);
                if (temp1 == ';') {
                    shroh = i;
                    break;
                }
                temp2 = temp2 + temp1;
            }
            matnkhabarnote = temp2;
            temp2 = "";
            // Reads one more field without moving shroh; a file lacking it throws here, after the
            // fields above are already stored.
            for (i = shroh + 1; i > -1; i++) {
                temp1 = fileText.charAt(i);
                if (temp1 == ';') {
                    break;
                }
                temp2 = temp2 + temp1;
            }

        }


        // Runs only if fileText is still non-empty; it restarts from index 0 and parses the same
        // leading fields again, storing the same values.
        if (fileText.compareTo("") != 0) {
		shroh=0;
		for(i=shroh;i>-1;i++)
		{
			if(fileText.charAt(i)==';'){shroh=i;break;}
		}
		
		temp2="";
		for(i=shroh+1;i>-1;i++)
		{
			try{
			temp1=fileText.charAt(i);
			if(temp1==';'){shroh=i;break;}
			}
			catch(Exception e){fileText="";break;}
			temp2=temp2+temp1;
		}
		update=Integer.parseInt(temp2);
		
		temp2="";
		for(i=shroh+1;i>-1;i++)
		{
			temp1=fileText.charAt(i);
			if(temp1==';'){shroh=i;break;}
			temp2=temp2+temp1;
		}
		Barnamejadid=Integer.parseInt(temp2);
		
		temp2="";
		for(i=shroh+1;i>-1;i++)
		{
			temp1=fileText.charAt(i);
			if(temp1==';'){shroh=i;break;}
			temp2=temp2+temp1;
		}
		tablighID=Integer.parseInt(temp2);
		
		temp2="";
		for(i=shroh+1;i>-1;i++)
		{
			temp1=fileText.charAt(i);
			if(temp1==';'){shroh=i;break;}
			temp2=temp2+temp1;
		}
		prognameID=temp2;
		
		temp2="";
		for(i=shroh+1;i>-1;i++)
		{
			temp1=fileText.charAt(i);
			if(temp1==';'){shroh=i;break;}
			temp2=temp2+temp1;
		}
		matnkhabarnote=temp2;

		temp2="";
		// Each remaining loop advances shroh past one more ';'-terminated field, so a file with
		// fewer fields throws here into the outer catch, with the fields above already set.
		for(i=shroh+1;i>-1;i++)
		{
			temp1=fileText.charAt(i);
			if(temp1==';'){shroh=i;break;}
			temp2=temp2+temp1;
		}
		
		temp2="";
		for(i=shroh+1;i>-1;i++)
		{
			temp1=fileText.charAt(i);
			if(temp1==';'){shroh=i;break;}
			temp2=temp2+temp1;
		}
		
		temp2="";
		for(i=shroh+1;i>-1;i++)
		{
			temp1=fileText.charAt(i);
			if(temp1==';'){shroh=i;break;}
			temp2=temp2+temp1;
		}		

		temp2="";
		for(i=shroh+1;i>-1;i++)
		{
			temp1=fileText.charAt(i);
			if(temp1==';'){shroh=i;break;}
			temp2=temp2+temp1;
		}		

		temp2="";
		for(i=shroh+1;i>-1;i++)
		{
			temp1=fileText.charAt(i);
			if(temp1==';'){shroh=i;break;}
			temp2=temp2+temp1;
		}				

		temp2="";
		for(i=shroh+1;i>-1;i++)
		{
			temp1=fileText.charAt(i);
			if(temp1==';'){shroh=i;break;}
			temp2=temp2+temp1;
		}
		
		temp2="";
		for(i=shroh+1;i>-1;i++)
		{
			temp1=fileText.charAt(i);
			if(temp1==';'){shroh=i;break;}
			temp2=temp2+temp1;
		}
		
		temp2="";
		for(i=shroh+1;i>-1;i++)
		{
			temp1=fileText.charAt(i);
			if(temp1==';'){shroh=i;break;}
			temp2=temp2+temp1;
		}
		
		temp2="";
		for(i=shroh+1;i>-1;i++)
		{
			temp1=fileText.charAt(i);
			if(temp1==';'){break;}
			temp2=temp2+temp1;
		}
		
		
		}
		} catch (Exception e) {e.printStackTrace();}
		
		// Shows the parsed notice, or a single space when the file supplied none.
		servicenote.setText(matnkhabarnote);
		servicenote.setText(matnkhabarnote);
		
		if(tablighID==1){
		int randomidindex;
		Random rand = new Random();
		 // nextInt(230) gives 0 to 229, which is always a valid index into the 231-entry ids
		 // array.
		 int min0=0;int max0=230;
		randomidindex = rand.nextInt(max0 - min0) + min0;
		
		webv=(WebView)findViewById(R.id.web);
		String webadress="http://ads-portal.example/?p="+ids[randomidindex];
		webv.loadUrl(webadress);
		}
		
		// webv is only assigned when tablighID is 1, which is why the cache call sits behind the
		// same test.
		if(tablighID==1){
		webv.clearCache(true);
		}
		noterun=(Button)findViewById(R.id.noterun);
		noterun.setTypeface(face);
		noterun.setText("ورود به برنامه");
		noterun.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// finish is called before Splash is started, so this screen leaves the back stack;
				// the attached Bundle is empty.
				Intent runlist=new Intent(popup.this, Splash.class);
				Bundle bundle = new Bundle();
				runlist.putExtras(bundle);
				finish();
				startActivity(runlist);
				}
		});
		
		/**
		 * Start NewBarname
		 */
		    newprog = (Button) findViewById(R.id.newprog);
		    newprog.setTypeface(face);
		    newprog.setText("مشاهده برنامه در کافه بازار");
		    // INVISIBLE alone would still reserve layout space, so the height is also set to 0 to
		    // collapse the button.
		    if(Barnamejadid==0){
		    	newprog.setVisibility(View.INVISIBLE);  
		        ViewGroup.LayoutParams params = newprog.getLayoutParams();  
		        params.height = 0;  
		        newprog.setLayoutParams(params);  		    	
		    }
		    newprog.setOnClickListener(new View.OnClickListener() {
		        @Override
		        public void onClick(View v) {
		        	
		        	newprog.startAnimation(AnimationUtils.loadAnimation(
		        			getApplicationContext(), R.anim.zoom_new2));
		        	// connectast is recomputed on every click from the active network.
		        	if(dowmost==1){
		        	ConnectivityManager m1 = (ConnectivityManager) getSystemService(
		  	          Context.CONNECTIVITY_SERVICE);
		  	      NetworkInfo n1 = m1.getActiveNetworkInfo();
		  	      if (n1 != null && n1.isConnected() && n1.isAvailable())
		  	        	  {connectast=1;} else{connectast=0;}
		        	// The remote file is web + progselect + .apk, saved under the same name in
		        	// /sdcard/Android/data/<nbarname>/. An older copy is deleted first so both
		        	// paths start from an empty file; DownloadFileFromURL1 would otherwise resume
		        	// by appending to it.
		        	inputpath=web+progselect+".apk";
		        	outputpath="/Android/data/"+nbarname+"/";
		            outputname=progselect+".apk";
		            File root1 = new File("/sdcard"+outputpath+outputname);
		            if (root1.exists())
		            {
		            	root1.delete();
		            }	        	
		        	
		        	if(connectast==1)
		        	{
		        		// From Honeycomb on, the DownloadManager path is used only when its
		        		// downloads UI resolves; otherwise no download starts on these versions.
		        		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){ 
		        		    File root1s = new File("/sdcard"+outputpath+outputname);
		        		    if (root1s.exists())
		        		    {
		        		    	root1s.delete();
		        		    }		          
		        			Boolean result=isDownloadManagerAvailable(getApplicationContext());
		                    if(result){sdkver=1;downloadFile(inputpath);}
		        	        }
		        		
			        	// Older versions download with the AsyncTask, which shows the same
			        	// progress dialog.
			        	if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
			        	{
			        		 new DownloadFileFromURL1().execute(inputpath);
			        	}
		        		}
		        	}
		        	// Opens the store details page for prognameID as read from the settings file.
		        	if(dowmost==0){
		        		//Start New!
		        		  String url = "http://play.google.com/store/apps/details?id="+prognameID;
		        	      Intent viewIntent =  new Intent(Intent.ACTION_VIEW,Uri.parse(url));
		        	      startActivity(viewIntent);		        		
		        	}
		        }
		    });		
		    
		    
		    
			/**
			 * NewDownload
			 */
			    newversion = (Button) findViewById(R.id.newversion);
			    newversion.setTypeface(face);
			    newversion.setText("دانلود نسخه جدید");
			    // Only update value 777 shows the new-version button; the block below then also
			    // collapses the new-program button, whatever Barnamejadid says.
			    if(update!=777){
			    newversion.setVisibility(View.INVISIBLE);  
			    ViewGroup.LayoutParams params = newversion.getLayoutParams();  
			    params.height = 0;  
			    newversion.setLayoutParams(params);	  
			    }
			    //Start Version Down
			    if(update==777){
			    newprog.setVisibility(View.INVISIBLE);  
			    ViewGroup.LayoutParams params = newprog.getLayoutParams();  
			    params.height = 0;  
			    newprog.setLayoutParams(params);			    	
			    newversion.setVisibility(View.VISIBLE);
			    }
			    newversion.setOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View v) {
			            // Hands a fixed address to whatever app handles VIEW, rather than
			            // downloading inside this app.
			            String url = "http://downloads-mirror.example/latest.apk";
			            Intent viewIntent =  new Intent(Intent.ACTION_VIEW,Uri.parse(url));
			            startActivity(viewIntent);			            
			            }
			        });
		    
		    
	}
	
	
	/**
	 * Start reading text file function
	 */
	public static String readTextFile0(Context ctx, String filePath)
	        throws UnsupportedEncodingException {
	    
		// Returns the whole file as UTF-8 text with a '\n' after every line, including the last.
		// If the file is missing, the stream stays null, the reader constructor throws, and the
		// outer catch returns an empty string.
		String content;
		try{
		// Load the file from disk
	    InputStream inputStream = null;
		try {
			inputStream  = new FileInputStream(filePath);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
	    InputStreamReader inputreader = new InputStreamReader(inputStream, "UTF-8");
	    BufferedReader bufferedreader = new BufferedReader(inputreader);

	    StringBuilder stringBuilder = new StringBuilder();
	    content="";    
	    try {
	        String line = null;
	    	while ((line = bufferedreader.readLine()) != null) {
	            stringBuilder.append(line);
	            stringBuilder.append('\n');
	        }        
	        bufferedreader.close();
	    } catch (IOException e) {			
	        // A read error returns the empty content and discards any lines already read.
	        return content;
	    }
			
	    // Return the file here
	    content = stringBuilder.toString();
		}
		catch(Exception e)
		{
		content="";
		}	    
	    return content;
	}	
	
	
	/**
	 * Start ProgressDialog1
	 */
	protected Dialog onCreateDialog(int id) {
	// Managed dialog 0 is built once per showDialog cycle; after removeDialog(0), the next
	// showDialog(0) calls this again. breakdown is cleared here so a new download starts
	// unstopped.
	breakdown=0;
	switch (id) {
	case 0:
	    pDialog = new ProgressDialog(this);
	    pDialog.setMessage("در حال دانلود فايل موردنظر");
	    pDialog.setIndeterminate(false);
	    pDialog.setMax(100);
	    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	    pDialog.setCancelable(false);
	    // Stopping sets breakdown for myThread, the receiver and the AsyncTask to see; on the
	    // DownloadManager path (sdkver 1) the queued download is also removed.
	    pDialog.setButton("توقف", new DialogInterface.OnClickListener() {
	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	            breakdown=1;
	            pDialog.dismiss();
	            if(sdkver==1)
	            {manager.remove(downloadId);}
	        }
	    });		    
	    pDialog.show();
	    return pDialog;
	default:
	    return super.onCreateDialog(id);
	}
	}
	
	/**
	 * Polls the DownloadManager and updates the progress dialog
	 */
	private Runnable myThread = new Runnable() {
		  // Runs on a worker thread, polling the download every 100 ms until it succeeds or
		  // breakdown is set. breakdown comes from the stop button, a FAILED status or a cursor
		  // error.
		  public void run() {		      
		  boolean downloading = true;	  
		  
		    // Registers the shared receiver for notification clicks; downloadFile registers it
		    // again for completion.
		    registerReceiver(receiver,new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED));
		    while (downloading) {		    	
		        // removeDialog(0) drops the cached dialog so the next showDialog(0) rebuilds it.
		        if(breakdown==1){pDialog.dismiss();removeDialog(0);break;}
		        DownloadManager.Query q = new DownloadManager.Query();
		        q.setFilterById(downloadId);

		        Cursor cursor = manager.query(q);
		        cursor.moveToFirst();		        
		        try{
		        int status=cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
		        if(status==DownloadManager.STATUS_SUCCESSFUL)
		        {downloading=false;}
		        if(status==DownloadManager.STATUS_FAILED)
		        {breakdown=1;manager.remove(downloadId);}
		        }
		        catch(Exception e){		        	
		        breakdown=1;
		        manager.remove(downloadId);		        
		        }

                if(breakdown!=1) {
                    int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    // Long arithmetic keeps bytes*100 from overflowing an int; for example,
                    // 5,000,000 of 20,000,000 bytes gives 25. An unknown size (total -1) shows 0.
                    final int dl_progress = bytes_total > 0 ? (int) ((long) bytes_downloaded * 100 / (long) bytes_total) : 0;

                    // The dialog is a view, so the progress update is posted to the UI thread.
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
		    pDialog.dismiss();
		  }
		};
	

	@SuppressLint("NewApi")
	public void downloadFile(String myUri) {
		 	// Shows dialog 0 first, so pDialog exists before myThread starts updating it.
		 	showDialog(0);
		    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(inputpath));
		    request.setDescription("در حال دانلود برنامه "+prognameselectd);
		    request.setTitle(prognameselectd);
            // The notification is hidden by default and made visible on completion from Honeycomb
            // on.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            }
		    // Saves under the external storage root + outputpath + outputname, the same file the
		    // receiver later opens.
		    request.setDestinationInExternalPublicDir(outputpath, outputname);
		    receiver = new BroadcastReceiver() {
		        @Override
		        public void onReceive(Context context, Intent intent) {
		            String action = intent.getAction();
		            if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action)) {
		                Intent dm = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
		                dm.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		                context.startActivity(dm);
		            }
		            // On completion, unless the download was stopped, the APK is opened with the
		            // package-archive MIME type and the process exits.
		            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {	
		            	if(breakdown!=1)
		            	{
		                Intent fileIntent = new Intent(Intent.ACTION_VIEW);
		            	fileIntent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/"+progselect+".apk")), "application/vnd.android.package-archive");
		            	startActivity(fileIntent);		                           	
		            	System.exit(0);		            		
		            	}
		            }
		        }
		    };
		    manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
		    // enqueue must come before myThread starts, because the thread filters its queries by
		    // downloadId.
		    downloadId = manager.enqueue(request);
		    new Thread(myThread).start();
            registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		}	
	
	

	
	/**
	 * Reports true when the system downloads list activity resolves through the package manager,
	 * and false before Gingerbread or on any exception.
	 */
	public static boolean isDownloadManagerAvailable(Context context) {
	    try {
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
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

			/**
			 * Internet Download
			 */
		
    class DownloadFileFromURL1 extends AsyncTask<String, String, String> {    	
        /**
         * Before starting background thread Show Progress Bar Dialog
         * */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the same managed dialog 0 that the DownloadManager path uses; doInBackground
            // reads pDialog, so the dialog must exist before the background work starts.
            showDialog(0);
        }
 
        /**
         * Downloading file in background thread
         * */
        @Override
        protected String doInBackground(String... f_url) {


            // total counts the bytes in the local file, including any earlier partial file; reads
            // counts the chunks written in this run.
            long total = 0;int reads=0;
            HttpURLConnection connection = null;
            try {
                URL url;
                url = new URL(f_url[0]);
                connection = (HttpURLConnection) url.openConnection();

                String DESTINATION_PATH = "/sdcard"+outputpath+outputname;
                File file = new File(DESTINATION_PATH);
                // An existing partial file is resumed: total starts at its length, and a Range
                // header asks the server for the rest.
                if (file.exists()) 
                {
                	total = (int) file.length();
                	connection.setRequestProperty("Range", "bytes=" + (file.length()) + "-");
                }
                
              // For a missing file, length() is 0, so the header asks for the whole file.
              if (!file.exists()) 
                	{
                	connection.setRequestProperty("Range", "bytes=" + (file.length()) + "-");
                	} 

                InputStream is = new BufferedInputStream(connection.getInputStream());

                FileOutputStream fos;
                
                
                // Appends only when resuming; otherwise the file is created fresh.
                if (total == 0) {
                	fos = new FileOutputStream(DESTINATION_PATH);			
				} else {
					fos = new FileOutputStream(DESTINATION_PATH,true);
				}
                BufferedOutputStream bout = new BufferedOutputStream(
                		fos, 1024);
                byte[] data = new byte[1024];    
                int u=0,r=0;                               
				// The expected full size is the remaining bytes plus what is already on disk.
				// Example: 400 bytes on disk and a 600-byte response give 1000; after 100 more
				// bytes, total is 500 and progress is 50.
				long lenghtOfFile = (int) (connection.getContentLength()+total);
				
				// The loop runs while the dialog is showing, so the stop button, which dismisses
				// it, ends the copy after the current chunk.
				do {
					u=is.read(data,0,1024);
					if(u==-1) break;
					// Ends when total equals the response length, marking the download finished
					// and closing the dialog.
					if(total==connection.getContentLength())
					{enddown=1;dismissDialog(0);break;}
					reads++;
					bout.write(data, 0, u);
					total += u;
					publishProgress(""+(int) ((total * 100) / lenghtOfFile));
				} while(pDialog.isShowing());

                // One more read tells the end of the stream apart from a stop; -1 marks the
                // download done unless breakdown is set.
                r=is.read(data,0,1024);
				if(r==-1)
				{if (breakdown != 1){enddown=1;dismissDialog(0);}}    
                bout.flush();
                bout.close();
                is.close();
            } catch (Exception e) {
                // On an error after bytes have arrived, a bar at 100 or 0 is taken as a finished
                // download.
                if ((pDialog.getProgress()==100 || pDialog.getProgress()==0) && total>0) {
                    dismissDialog(0);
                    enddown=1;
                }
                
                // Otherwise, if this run wrote data, a new task resumes from the partial file
                // through the Range header. From Honeycomb on it uses the thread pool, because
                // plain execute() there runs tasks one at a time, behind this one.
                if(enddown!=1 && reads>0)
				         {				                   
				         	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){new DownloadFileFromURL1().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, inputpath);}				         	
			        	    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
			        		{new DownloadFileFromURL1().execute(inputpath);}
				         }			                
            }
            connection.disconnect();
            
            return null;
        }
 
        /**
         * Updating progress bar
         * */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }
 
        /**
         * After completing background task Dismiss the progress dialog
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            // Installs only when the run finished or was stopped, and only if it was not stopped;
            // the flags are then reset so the next click starts clean.
            if(pDialog.getProgress()==100) {dismissDialog(0);}
            if(enddown==1 || breakdown==1){{
            	if(breakdown!=1)
            	{
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The path matches the file written: storage root + /Android/data/<nbarname>/ +
            // progselect + .apk.
            intent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/"+progselect+".apk")), "application/vnd.android.package-archive");
            startActivity(intent);
            System.exit(0);
            	}
            breakdown=0;enddown=0;
            }}
        }
    }		
		
}
