/*
 * Runs a search screen: the user picks a category in a spinner and types text, and the search
 * button, when a network is up, starts a searchserver task that requests a per-category script and
 * parses the JSON "posts" array it returns. The task fills its own arrays on a worker thread, and
 * onPostExecute hands them to the activity, which shows them in a two- or three-column grid
 * through addAdapter. Changing category clears the grid, and tapping a cell stores its text and id
 * in static fields and opens namayesh. Category names, the count of categories and the host name
 * come from Splash's static fields.
 */
package com.drasaro.sardashtpress;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class search extends Activity  {
   
	 /**
	  * searchast, searchmatn and searchid are static, so the chosen result outlives this activity;
	  * the click handler sets all three just before namayesh starts.
	  */
	 public static int searchast=0;
	 public static String searchmatn;
	 public static String searchid;
	 /**
	  * 1 when the last check found a connected and available network, else 0; it is recomputed on
	  * every press of the search button.
	  */
	 int connectast;
	 DisplayMetrics displaymetrics;
	 int displaywidth;
	 int displayhigh;
	 Typeface face,face3,face4;
	 EditText inputSearch; 
	 TextView searchtxt,dastetxt;
	 ImageButton searchbtn;
	 GridView listS;
	 /**
	  * listdata, iddata and ghimat are parallel arrays indexed by grid position, and line is their
	  * count; onPostExecute replaces them as a whole, and they stay null until the first usable
	  * reply.
	  */
	 String listdata[];
	 String iddata[];
	 int line=0;
	 /**
	  * Written by the background task, which does not shadow it, with the raw number of posts in
	  * the reply.
	  */
	 int dataline1=0;
	 
	 RelativeLayout r3;
	 ArrayAdapter<String> adapter;
	 String temp2="";
	 String temp3="";
	 char temp1;
	 int y;
	 Spinner spinnerdaste;
	 String[] dastenames;
	 /**
	  * Index of the selected category; readserach uses it to pick the script, and addAdapter reads
	  * it each time a row is drawn to pick the image folder.
	  */
	 public static int dasteentekhabi=0;
	 int selectedDaste=0;
     String ghimat[];
     int m;
	 public ImageLoaderlist imageLoader; 
	 ImageView image;

	 ProgressBar progress;

     @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search);
        // Installed before the rest of setup, so a crash later in onCreate also reaches
        // DefaultExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new DefaultExceptionHandler(this));
        imageLoader=new ImageLoaderlist(getApplicationContext());

        face= Typeface.createFromAsset(getAssets(), "font/IRANSans1.TTF");
        face3= Typeface.createFromAsset(getAssets(), "font/IRANSans1.TTF");
        face4= Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
        listS = (GridView) findViewById(R.id.listser);    
        inputSearch = (EditText) findViewById(R.id.inputSearch);
        searchtxt= (TextView) findViewById(R.id.searchtxt);
        dastetxt= (TextView) findViewById(R.id.dastetxt);
        searchbtn= (ImageButton) findViewById(R.id.searchbtn);
        progress = (ProgressBar) findViewById(R.id.progressBar1);
        searchtxt.setTypeface(face3);
        inputSearch.setTypeface(face);
        searchtxt.setText("\u0644\u0637\u0641\u0627 \u06a9\u0644\u0645\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0628\u0631\u0627\u06cc \u062c\u0633\u062a\u062c\u0648 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u064a\u062f");
        dastetxt.setTypeface(face);
        dastetxt.setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u062f\u0633\u062a\u0647 \u0628\u0646\u062f\u06cc :");

        spinnerdaste= (Spinner) findViewById(R.id.spinnerdaste);

        // One slot per category in Splash's count; parseInt throws NumberFormatException if the
        // count is not a decimal integer, and a count of 0 gives an empty spinner. Each check
        // below fills one more slot, covering up to the first nine names.
        dastenames=new String[Integer.parseInt(Splash.tehdadDaste1)];
        if (Integer.parseInt(Splash.tehdadDaste1)>=1 ) {
            dastenames[0]=Splash.dastename0;
    	}
        if (Integer.parseInt(Splash.tehdadDaste1)>=2){
                dastenames[1]=Splash.dastename1;
        }
        if (Integer.parseInt(Splash.tehdadDaste1)>=3){
            dastenames[2]=Splash.dastename2;
        }
        if (Integer.parseInt(Splash.tehdadDaste1)>=4){
            dastenames[3]=Splash.dastename3;
        }
        if (Integer.parseInt(Splash.tehdadDaste1)>=5){
            dastenames[4]=Splash.dastename4;
        }
        if (Integer.parseInt(Splash.tehdadDaste1)>=6){
            dastenames[5]=Splash.dastename5;
        }
        if (Integer.parseInt(Splash.tehdadDaste1)>=7){
            dastenames[6]=Splash.dastename6;
        }
        if (Integer.parseInt(Splash.tehdadDaste1)>=8){
            dastenames[7]=Splash.dastename7;
        }
        if (Integer.parseInt(Splash.tehdadDaste1)>=9){
            dastenames[8]=Splash.dastename8;
        }

        spinnerdaste.setAdapter(new spinnerAdapter());
        // The spinner starts on the category chosen in avali, and dasteentekhabi is synced to it,
        // so a search made before any spinner change uses that category.
        spinnerdaste.setSelection(avali.selectedDaste);
        dasteentekhabi=avali.selectedDaste;
        
        spinnerdaste.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            
          public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long arg3) 
          {             dasteentekhabi = position;
        	  // Clearing the grid drops results fetched for the previous category, whose rows
        	  // would otherwise load their images from the new category's folder.
        	  listS.setAdapter(null);
      	    
          }
          public void onNothingSelected(AdapterView<?> arg0) 
          {
          }   
        });   
        
        inputSearch.setTypeface(face);
        inputSearch.addTextChangedListener(new TextWatcher() {             
            @Override                         
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {                 
                // When user changed the Text  
            try{
                // Filters the adapter field by the typed text; any exception from this is
                // swallowed by the empty catch, so typing does not stop the screen.
                search.this.adapter.getFilter().filter(cs);                    
                adapter.notifyDataSetChanged();
            }
            catch (Exception e){
            }  
    		}       
            @Override                         
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {                             
            	
            }                         
            @Override                         
            public void afterTextChanged(Editable arg0) {                              
            	
            }
        });
        listS.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) 
            {              
            int id1=0; 
            // The tapped cell's text; the loop then keeps the last index whose listdata entry
            // matches it, and with no match id1 stays 0, so the first result is opened.
            String  item = listS.getItemAtPosition(position).toString();
       	    for (int i=0;i<line;i++){
             	if ( listdata[i]==item ){
             		id1=i;
         	   }
            }
             searchast=1;
             searchmatn=listdata[id1];
             searchid=iddata[id1];
 				// The Bundle is empty, so the choice reaches namayesh only through the static
 				// fields set above.
 				Intent runlist = new Intent(search.this, namayesh.class); 
 				Bundle bundle = new Bundle();
 				runlist.putExtras(bundle);
 				startActivity(runlist);
            }
        });
        
        if (city.hide1==1){
    	  // When city.hide1 is 1, the r3 block is collapsed to zero height; onBackPressed sets the
    	  // flag back to 0.
    	  r3= (RelativeLayout) findViewById(R.id.r3);
 	        ViewGroup.LayoutParams params = r3.getLayoutParams();
 	        ((ViewGroup.MarginLayoutParams) params).height =0;
 	        r3.setLayoutParams(params);
        }
        
        searchbtn.setOnClickListener(new View.OnClickListener() {
    	    public void onClick(View v) {
    	    	searchbtn.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_new2));
    	    	// connectast ends as 1 only if an active network exists and is both connected and
    	    	// available; no active network, or either check failing, gives 0 and the toast
    	    	// below.
    	    	ConnectivityManager mm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);            
    	          NetworkInfo n1 =mm.getActiveNetworkInfo();
    	               if(n1 == null) {
    	            	   connectast=0;
    	               }
    	               else{
    	                   if (n1.isConnected()) {
    	                      if (n1.isAvailable()) {
    	                          connectast=1;
    	                      }
    	                      else {
    	                    	  connectast=0;
    	                      }
    	                   }
    	                   else {
    	                	   connectast=0;
    	                   }
    	              }
    	          
    	          if (connectast==1){
    	        	  try {
	        			  	
	        			  	String usersearch=inputSearch.getText().toString();
	        			  	// Below API 21, the platform-default (UTF-8) bytes are reread as
	        			  	// ISO-8859-1, one char per byte. For example "é" (C3 A9) becomes "Ã©".
	        			  	// From 21 on, it is not converted.
	        			  	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
	        			    byte[] utf82 = usersearch.getBytes();
	        					usersearch=new String(utf82, "ISO-8859-1");
	        			  	}
	        			     // The task runs on a worker thread, so this returns at once; if the
	        			     // ISO-8859-1 step above throws, the empty catch skips the search
	        			     // without any message.
	        			     searchserver server =new searchserver(usersearch);
	        				     server.execute();
	        			    

						} catch (UnsupportedEncodingException e) {
						}

    	                }
    	          if (connectast==0){
    	        	  Toast.makeText(search.this, "\u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648\u0635\u0644 \u0646\u06cc\u0633\u062a",Toast.LENGTH_SHORT).show();
    	        	  
    	          }
    	    }
    	});
      } 
     /**
      * Builds the request URL. The category index picks the script, e.g. index 2 gives
      * ".../search/daste2.php?p1=text". The text replaces "#@#" with '%', '&', '#', '+' and space
      * percent-encoded, so it stays one whole value; its other characters go as they are.
      * quoteReplacement keeps "$" and "\" literal instead of treating them as group references.
      */
     String readserach(String usersearch) {
            StringBuilder builder = new StringBuilder();
        	String readaddress="http://"+Splash.webname+".newsportal.example/"+Splash.webname+"/"+Splash.dname+"/search/daste"+dasteentekhabi+".php?p1=#@#";
        	 // Example: "a&b c" becomes "a%26b%20c". "%" is replaced first, so the "%" signs added
        	 // by the later replacements are not encoded a second time.
        	 builder.append(readaddress.replaceAll("#@#",Matcher.quoteReplacement(usersearch.replace("%","%25").replace("&","%26")
        			 .replace("#","%23").replace("+","%2B").replace(" ","%20"))));
        return builder.toString();
    }
  
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
     super.onConfigurationChanged(newConfig);
     // The column count tracks orientation to match addAdapter, which sizes each cell to a half or
     // a third of the screen width.
     if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
  	   listS.setNumColumns(3);
        }
      if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
   	   listS.setNumColumns(2);
      }
    }
    
   @Override    
    public void onBackPressed() {
    	// Resets the flag that makes onCreate collapse r3, then closes the screen.
    	city.hide1=0;
    	finish();
    }
   /**
    * Builds each grid cell from the screen's parallel arrays at the given position; the base class
    * is given listdata as its items.
    */
   class addAdapter extends ArrayAdapter<String>
   {
   	addAdapter()
   	{
       super(search.this, R.layout.searchlist,listdata);
   	}
   	public View getView(int position, View convertView, ViewGroup parent)
   	{
    View row=convertView;
    // Inflates only when there is no recycled view; in a recycled row, the text, size, price and
    // image are all set again below.
    if(row==null)
    {
    	LayoutInflater inflater=getLayoutInflater();
    	row=inflater.inflate(R.layout.searchlist, parent, false);
    }

	  

    TextView label1=(TextView)row.findViewById(R.id.klid);
    label1.setTypeface(face4);
    label1.setText(listdata[position]);
    
    RelativeLayout aslie = (RelativeLayout)row.findViewById(R.id.aslie); 
    displaymetrics = new DisplayMetrics();
    android.view.Display display =getWindowManager().getDefaultDisplay(); 
    display.getMetrics(displaymetrics);
    ViewGroup.LayoutParams params = aslie.getLayoutParams();
    displaywidth =displaymetrics.widthPixels;
    displayhigh = displaymetrics.heightPixels;
    // Cell width is half the screen width minus 5 px when height ≥ width, otherwise a third minus
    // 5; for example, 1080 px wide in portrait gives 540 - 5 = 535, and 1920 px in landscape gives
    // 640 - 5 = 635.
    if(displayhigh>=displaywidth){
        params.width=(displaywidth/2);
        params.width= params.width-5;
       }
    if(displayhigh<displaywidth){
    	
     	       params.width=(displaywidth/3);
     	       params.width= params.width-5;
            }
    aslie.setLayoutParams(params);
    // price text, built by walking the digits from the end in groups of three
    TextView label2=(TextView)row.findViewById(R.id.ghim);
    label2.setTypeface(face);
    temp2="";
    temp3="";
    y=0;
     // Walks ghimat from its last character to its first, appending each to temp2 and counting in
     // y, which resets after every third character unless that character is the last one.
     for ( m=0;m<ghimat[position].length();m++){

        temp1=ghimat[position].charAt(ghimat[position].length()-1-m);
        temp2+=temp1;
        y++;
        if (y==3 && m!=ghimat[position].length()-1){
        temp2+="";
         y=0;
        }
        }
    
    // Reverses temp2 into temp3, putting the characters back in front-to-back order before they
    // are shown.
    m=0;
    while ( m<temp2.length())
        {
    	temp1=temp2.charAt(temp2.length()-1-m);
    	 temp3+=temp1;
         m++; 
        }
    
     label2.setText(temp3);

     ImageView imgs=(ImageView)row.findViewById(R.id.imgs);
     String imageadress="http://"+Splash.webname+"1.newsportal.example/"+Splash.webname+"/";
      image=imgs;
      // The placeholder is set before the load, so a recycled cell does not show the previous
      // row's picture until the loader replaces it; a loader exception leaves the placeholder in
      // place.
      image.setImageResource(R.drawable.download);
      try {         
    		  // The image path is daste<category>/<id>.jpg on the "1" host; for example, category
    		  // 2 and id "15" give daste2/15.jpg.
    		  imageLoader.DisplayImage(imageadress+"daste"+dasteentekhabi+"/"+iddata[position]+".jpg", image);
      } catch (Exception e) {
    	  image.setImageResource(R.drawable.download);
      }

     return (row);
   	}
   }
   
   /**
    * Uses the same spinnerdaste layout and face3 font for the closed spinner and for its drop-down
    * rows, both reading names from dastenames by position.
    */
   class spinnerAdapter extends ArrayAdapter<String>
   {
       
   	spinnerAdapter()
   	{
        super(search.this, R.layout.spinnerdaste,dastenames);
   
   	}
  
   public View getView(int position, View convertView, ViewGroup parent)
   {
    View row=convertView;
    if(row==null)
    {
    	LayoutInflater inflater=getLayoutInflater();
    	row=inflater.inflate(R.layout.spinnerdaste, parent, false);
    }
    TextView label1=(TextView)row.findViewById(R.id.spinnertxt);
    label1.setTypeface(face3);
    label1.setText(dastenames[position]);


    return (row);
   	}
   public View getDropDownView(int position, View convertView, ViewGroup parent) {
	   View row=convertView;
	    if(row==null)
	    {
	    	LayoutInflater inflater=getLayoutInflater();
	    	row=inflater.inflate(R.layout.spinnerdaste, parent, false);
	    }
	    TextView label1=(TextView)row.findViewById(R.id.spinnertxt);
	    label1.setTypeface(face3);
	    label1.setText(dastenames[position]);
	    return (row);
	   	}
   }
   
   public class searchserver extends AsyncTask<Void, Void, Boolean> {
       String usersearch;
       // The reply is read into the task's own line and arrays, which shadow the screen's: the grid
       // and its taps keep reading the screen's until onPostExecute hands the new ones over.
       int line; String listdata[],iddata[],ghimat[];
       searchserver(String usersearch){
           this.usersearch=usersearch;
          }
       @Override
       protected void onPreExecute() {
   	   // Runs on the UI thread before doInBackground, so the bar is visible for the whole request.
   	   progress.setVisibility(View.VISIBLE);
       }
       @Override
       protected Boolean doInBackground(Void... params) {
           boolean status = false;
           String response = "";
           HttpURLConnection urlConnection = null;
           try {
               URL url = new URL(readserach(usersearch));
               urlConnection = (HttpURLConnection) url.openConnection();
               // Only connecting is limited, to 3000 ms; reading uses the connection's default.
               urlConnection.setConnectTimeout(3000);
               int statusCode = urlConnection.getResponseCode();
               // Any status other than 200 skips reading, which leaves status false and the task's
               // arrays null, so onPostExecute keeps the screen's previous results.
               if (statusCode == HttpURLConnection.HTTP_OK) {
                   BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.
                           	getInputStream(),"UTF-8"));
                   if(in!=null) {
                       StringBuilder strBuilder = new StringBuilder();
                       int ch;
                       // Reads one char at a time until the end of the stream, decoded as UTF-8 by
                       // the reader; the reply must be a JSON object with a "posts" array whose
                       // items each carry honvan, id and ghimat.
                       while((ch = in.read()) != -1) {
                           strBuilder.append( (char)ch);
                       }
                       response = strBuilder.toString();
                       Log.d("Server response:", response);
                       JSONObject jsonObj = new JSONObject(response);
               	 	 	JSONArray jsonArray = jsonObj.getJSONArray("posts");
               	    // The task's line and three arrays are set before any item is parsed. A missing
               	    // key makes getString throw, which leaves the later slots null and status
               	    // false.
               	    dataline1=jsonArray.length();
               	    line=dataline1;
               	    listdata = new String[line];
               	    iddata = new String[line];
               	    ghimat = new String[line];
               	      for(int i=0;i<jsonArray.length();i++) {
                        	 if (jsonArray.getJSONObject(i).getString("honvan").toString() !=null){
                        		 listdata[i]=jsonArray.getJSONObject(i).getString("honvan").toString();
                        	 }
                        	 if (jsonArray.getJSONObject(i).getString("honvan").toString() ==null){
                        		 listdata[i]="";
                        	 }
                        	 if (jsonArray.getJSONObject(i).getString("id").toString() !=null){
                        		 iddata[i]=jsonArray.getJSONObject(i).getString("id").toString();
                             }
                        	 if (jsonArray.getJSONObject(i).getString("id").toString() ==null){
                        		 iddata[i]="";
                             }

                        	 // this will throw JSONException if data not found
                        	 if (jsonArray.getJSONObject(i).getString("ghimat").toString() !=null){
                        		 ghimat[i]=jsonArray.getJSONObject(i).getString("ghimat").toString();
                             }

                        	 if (jsonArray.getJSONObject(i).getString("ghimat").toString() ==null){
                        		 ghimat[i]="";
                             }
                    	 
                    } 
               	      // status is true only when the array held at least one post; an empty array
               	      // leaves it false with zero-length arrays, which onPostExecute treats as an
               	      // empty reply.
               	      if (dataline1>=1 ) {
                   		status = true;
                   	}
                   }
                   in.close();
               }
           } catch (MalformedURLException e) {
               e.printStackTrace();
           } catch (IOException e) {
               e.printStackTrace();
           } catch (JSONException e) {
               e.printStackTrace();
           } finally {
               urlConnection.disconnect();
           }
           return status;
       }
       @Override
       public void onPostExecute(Boolean result) {
       	// Results, or an empty reply, replace the screen's; after any other failure the screen keeps
       	// its previous count and results, and the toast shows only when that count is 0.
       	if (result || listdata!=null && line==0) {search.this.line=line; search.this.listdata=listdata; search.this.iddata=iddata; search.this.ghimat=ghimat;}
       	// After the optional hand-over, line mirrors the screen's count, so the checks below test
       	// what the grid holds. For example, a failed request after 5 earlier results leaves line
       	// at 5: the bar hides, no toast appears, and the old grid stays.
       	line=search.this.line;
       	if (result==false){
          	progress.setVisibility(View.INVISIBLE);
          	 if (line==0){
                   listS.setAdapter(null);
                   Toast.makeText(search.this, "\u0645\u0648\u0631\u062f\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",Toast.LENGTH_LONG).show();
                      }
             }

       	if (result==true){
       		if (line>0){
       		progress.setVisibility(View.INVISIBLE);
       		// A new addAdapter is built on each successful reply, so the grid reads the arrays
       		// that were just handed over.
       		listS.setAdapter(new addAdapter()); 
             }
       		if (line==0){
                 Toast.makeText(search.this, "\u0645\u0648\u0631\u062f\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",Toast.LENGTH_LONG).show();
                    }
         }

       
       }
       }
   
   
}
