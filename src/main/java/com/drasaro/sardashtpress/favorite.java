/*
 * Shows the saved favorites list, which is read from favorite.txt under the app's external Khabar
 * directory. onCreate starts existURL, which reads and splits the file off the UI thread into the
 * static parallel arrays and sets line to the record count. Its onPostExecute then either shows a
 * toast for an empty list or fills the ListView through IconicAdapter. The list shows the last
 * record first, so list position p maps to record index line-p-1. A tap opens namayesh for that
 * record. A long press stores the index in deleteitem and opens a confirm dialog. Confirming
 * rewrites the file without that record and restarts this activity so the file is parsed again.
 */
package com.drasaro.sardashtpress;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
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

public class favorite extends Activity {
	/**
	 * Set to 1 just before namayesh is started from this list.
	 */
	public static int favirateast=0;
/**
 * Parallel arrays with one slot per record, in file order; existURL sizes and fills them, and the
 * adapter and the delete path read them.
 */
public static String[] honvan,email,tel,ghimat,time,axnumber,axname,tozih,webname;
int i;
/**
 * Number of parsed records; it stays 0 until existURL finds at least one '#'.
 */
int line=0;
String temp2;
public static int[] selectedDaste;
/**
 * Record index, not list position, of the item chosen for deletion by long press.
 */
int deleteitem;

String favoritestr;
/**
 * Incremented once for each '#' in the file text and then used as the array size.
 */
int favoritline=0;
int j;
Typeface face,face3,face2,face5;
DisplayMetrics displaymetrics;
int displaywidth;
int displayhigh;
ImageView menubtn,image;
ListView list1;
ProgressBar progressdaste;
TextView help;
public ImageLoader imageLoader;


@Override 
 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.favorite);
      // This handler is static on Thread, so it applies to uncaught exceptions on every thread in
      // the process, not just this activity's.
      Thread.setDefaultUncaughtExceptionHandler(new DefaultExceptionHandler(this));
	  
      face= Typeface.createFromAsset(getAssets(),"font/bnazanin.TTF");
      face3= Typeface.createFromAsset(getAssets(),"font/fantezi.TTF");
      face2= Typeface.createFromAsset(getAssets(),"font/BKamran.TTF");
      face5= Typeface.createFromAsset(getAssets(),"font/IRANSans1.TTF");
      menubtn=(ImageView)findViewById(R.id.menubtn);
	  list1=(ListView)findViewById(R.id.list1);
	  imageLoader=new ImageLoader(getApplicationContext());
	  progressdaste=(ProgressBar)findViewById(R.id.progressdaste);
	  help=(TextView)findViewById(R.id.help);
	  help.setTypeface(face3);
	  help.setText("مطالب نشان شده");
	  
	    // The adapter reads these dimensions to size each thumbnail.
	    displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		displaywidth = displaymetrics.widthPixels;
		displayhigh = displaymetrics.heightPixels;
	  
	   menubtn.setOnClickListener(new View.OnClickListener() {
			 
            @Override
			public void onClick(View v) 
			{
				menubtn.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				Intent run = new Intent(favorite.this, menu.class);
            	Bundle bun=new Bundle();
            	run.putExtras(bun);
            	startActivity(run);
            	overridePendingTransition(R.anim.slide2left1, R.anim.slide2left1);
					
			}
		 	  
	   });
	 
      // The list gets no adapter until this task's onPostExecute runs, so the click listeners set
      // below have nothing to act on before then.
      new existURL().execute("");
      list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> list1, View view,
                  int position, long id) 
          {
        	  favirateast=1;
        	  namayesh.dasteentekhabi=-1;
        	  Intent runlist = new Intent(favorite.this, namayesh.class);
  			  Bundle b1=new Bundle();
              // The list is newest-first; with line=3, position 0 opens record 2 and position 2
              // opens record 0.
              b1.putInt("clicked", (line-position-1));
              runlist.putExtras(b1);
          	  startActivity(runlist);
          }
       });
      list1.setLongClickable(true);
      list1.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

          @Override
          public boolean onItemLongClick(AdapterView<?> list1, View view,
                  int position, long id) {
        	  showDialog(0);
        	 // Uses the same reversed mapping as a tap, so deleteitem indexes the arrays rather
        	 // than the list.
        	 deleteitem=line-position-1;
          	return true;
          }

        });
        
      
 	
 	}
 
 
 /**
  * Back only finishes this activity and does not call the superclass handler.
  */
 @Override
	public void onBackPressed() {
	    finish();
	}
 
 /**
  * Reads the whole file as UTF-8 line by line and puts a '\n' after every line, so the result
  * always ends with a newline. Any '\r' line endings are dropped. If an exception is thrown while
  * reading, the "; ; ; ;" placeholder is returned instead; it contains no '#', so it parses as
  * zero records.
  */
 public static String readTextFile2(Context ctx,String path13) throws UnsupportedEncodingException {
	  
	  String ret="; ; ; ;";
	  try {
		   InputStream inputStream = null;
			try {
				inputStream = new FileInputStream(path13);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		   InputStreamReader inputreader = new InputStreamReader(inputStream,"UTF-8");
		   BufferedReader bufferedreader = new BufferedReader(inputreader);
		   StringBuilder stringBuilder = new StringBuilder();
		   String line;

		   try {
			
							while ((line = bufferedreader.readLine()) != null) {
						    stringBuilder.append(line);
						    stringBuilder.append('\n');
						}
						bufferedreader.close();
		} catch (IOException e) {
			return ret;
		}
		   ret = stringBuilder.toString();
		 } catch (Exception e) {
				       
	  }
	  return ret;
	 } 
 
 
 
 
 /**
  * Parses favorite.txt into the static arrays. Each record reads
  * ";webname;selectedDaste;honvan;email;tel;ghimat;time;axnumber;axname;tozih#", the same layout
  * generateNoteOnSDnewfav writes; the texts from honvan to time and tozih are kept as savefield writes them.
  */
 class existURL extends AsyncTask<String, String, String>{
	 
	 /**
	  * Runs off the UI thread. It fills the static arrays and the line count, and returns nothing
	  * for onPostExecute to use.
	  */
	 @Override
	 public String doInBackground(String... f_url) {


		 int tehdadshakhe;
		     char temp1;
		     String path3="/sdcard/Android/data/"+nbarname+"/Khabar/favorite.txt";
		  
		  try {
				favoritestr=readTextFile2(favorite.this,path3);
			  } catch (UnsupportedEncodingException e1) {
				 
			       }
			  
                  // shroh is the shared read cursor into favoritestr; each field loop below starts
                  // one past the ';' where the last one stopped.
                  shroh=0;
			      j=0;
			 		       
			  tehdadshakhe=favoritestr.length();
			  // each record ends with '#'
			  for (i=0 ; i<tehdadshakhe ; i++)
					{
						 temp1=favoritestr.charAt(i);
						if (temp1=='#') 
						{
						favoritline++;
						}
					}
			
			 // Arrays are only allocated when there is at least one record; otherwise they keep
			 // their earlier values and line stays 0.
			 if (favoritline>0) 
			     {
		     honvan=new String[favoritline];
			 email=new String[favoritline];
			 tel=new String[favoritline];
			 ghimat=new String[favoritline];
			 time=new String[favoritline];
			 axnumber=new String[favoritline];
			 axname=new String[favoritline];
			 tozih=new String[favoritline];
			 selectedDaste=new int[favoritline];
			 webname=new String[favoritline];
			 
			 line=favoritline;
			 
			 shroh=0;
			 while (j < favoritline)
				 	{
				     temp2="";
				 // Moves the cursor to the leading ';' of the record, which is the character at
				 // shroh when the previous record ended cleanly.
				 for (i=shroh ; i>-1 ; i++)
					{
					 temp1=favoritestr.charAt(i);
						if (temp1==';') 
						{
						shroh=i;
						break;
						}
					}
				 
				    temp2="";
				// Example record ";site;3;Title;a;b;c;d;12;img;desc#" gives webname "site",
				// selectedDaste 3, honvan "Title", email "a", tel "b", ghimat "c", time "d",
				// axnumber "12", axname "img" and tozih "desc".
				for (i=shroh+1 ; i>-1 ; i++)
				{
				 temp1=favoritestr.charAt(i);
					if (temp1==';') 
					{
					shroh=i;
					break;
					}
				temp2=temp2+temp1;
				}
				webname[j]=temp2;
				
				temp2="";
				for (i=shroh+1 ; i>-1 ; i++)
				{
				 temp1=favoritestr.charAt(i);
					if (temp1==';') 
					{
					shroh=i;
					break;
					}
				temp2=temp2+temp1;
				}
				selectedDaste[j]=Integer.parseInt(temp2);
				
				temp2="";
				for (i=shroh+1 ; i>-1 ; i++)
				{
				 temp1=favoritestr.charAt(i);
					if (temp1==';') 
					{
					shroh=i;
					break;
					}
				temp2=temp2+temp1;
				}
				// Encoded text fields go through readfield so that their %3B, %23 and %25 escapes
				// turn back into ';', '#' and '%'.
				honvan[j]=readfield(temp2);
				
				
				temp2="";
				for (i=shroh+1 ; i>-1 ; i++)
				{
				 temp1=favoritestr.charAt(i);
					if (temp1==';') 
					{
					shroh=i;
					break;
					}
				temp2=temp2+temp1;
				}
				email[j]=readfield(temp2);
				
				temp2="";
				for (i=shroh+1 ; i>-1 ; i++)
				{
				 temp1=favoritestr.charAt(i);
					if (temp1==';') 
					{
					shroh=i;
					break;
					}
				temp2=temp2+temp1;
				}
				tel[j]=readfield(temp2);
				
				temp2="";
				for (i=shroh+1 ; i>-1 ; i++)
				{
				 temp1=favoritestr.charAt(i);
					if (temp1==';') 
					{
					shroh=i;
					break;
					}
				temp2=temp2+temp1;
				}
				ghimat[j]=readfield(temp2);
				
				temp2="";
				for (i=shroh+1 ; i>-1 ; i++)
				{
				 temp1=favoritestr.charAt(i);
					if (temp1==';') 
					{
					shroh=i;
					break;
					}
				temp2=temp2+temp1;
				}
				time[j]=readfield(temp2);
				
				temp2="";
				for (i=shroh+1 ; i>-1 ; i++)
				{
				 temp1=favoritestr.charAt(i);
					if (temp1==';') 
					{
					shroh=i;
					break;
					}
				temp2=temp2+temp1;
				}
				axnumber[j]=temp2;
				// A null axnumber is written out as the text "null" when strings are joined, so on
				// reading it is turned into "0".
				if (axnumber[j].compareTo("null")==0)
				         {axnumber[j]="0";}

				temp2="";
				for (i=shroh+1 ; i>-1 ; i++)
				{
				 temp1=favoritestr.charAt(i);
					if (temp1==';') 
					{
					shroh=i;
					break;
					}
				temp2=temp2+temp1;
				}
				axname[j]=temp2;
				
				temp2="";
				// The last field of a record ends at '#' instead of ';'.
				for (i=shroh+1 ; i>-1 ; i++)
				{
				 temp1=favoritestr.charAt(i);
					if (temp1=='#') 
					{
					shroh=i;
					break;
					}
				temp2=temp2+temp1;
				}
				tozih[j]=readfield(temp2);
				// Steps past the '#' so the next record's scan starts at its leading ';'.
				shroh++;
				
				j++;
				
				 }}
         
		 return null;
	 }
	 
	/**
	 * Runs on the UI thread once parsing is done, so it can safely hide the progress bar and
	 * change the list.
	 */
	@Override
	 protected void onPostExecute(String file_url) {
		 	
    
           progressdaste.setVisibility(android.view.View.INVISIBLE);
           
           if (line==0)
           {
        	   Toast.makeText(favorite.this, "\u0647\u064a\u0686 \u0645\u0648\u0631\u062f\u06cc \u062f\u0631 \u0628\u062e\u0634 \u0645\u0637\u0627\u0644\u0628 \u0646\u0634\u0627\u0646 \u0634\u062f\u0647 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f", Toast.LENGTH_LONG).show();  
       	  }
           
          if (line>0)
          {
		
		  LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(favorite.this,
                  R.anim.list_layout_controller);
	         list1.setLayoutAnimation(controller);
		  
	         list1.setAdapter(new IconicAdapter());
     
	    
         }
 	  
	 }
 }
 
 
 /**
  * Builds the delete confirmation as dialog 0. The negative button does the deletion and the
  * positive button only closes the dialog.
  */
 @Override
 protected Dialog onCreateDialog(int id) {
       Dialog dialog;
       switch (id) {
             case 0: {
            	 
            	 AlertDialog.Builder builder = new AlertDialog.Builder(this);
	             builder.setTitle("پاک کردن مورد علاقه ها");
		         builder.setMessage("\u0622\u064a\u0627 \u0645\u064a \u062e\u0648\u0627\u0647\u064a\u062f \u0627\u064a\u0646 \u0645\u0648\u0631\u062f \u0631\u0627 \u067e\u0627\u06a9 \u06a9\u0646\u064a\u062f\u061f");
	             builder.setIcon(R.drawable.ick);
	             builder.setNegativeButton("بله",
	                        			new DialogInterface.OnClickListener() {
	                           public void onClick(DialogInterface dialog, int which) {
	                        	 // Passes in every static array; the record at deleteitem is left
	                        	 // out while the file is written.
	                        	 generateNoteOnSDnewfav("favorite.txt",favorite.webname,favorite.selectedDaste,favorite.honvan,favorite.email,favorite.tel,favorite.ghimat,favorite.time,favorite.axnumber,favorite.axname,favorite.tozih);
	                        	 // The arrays are still the ones from before the delete, so
	                        	 // axname[deleteitem] still names the removed record's file under
	                        	 // fav.
	                        	 String dasteadress="/Android/data/"+nbarname+"/Khabar/fav/"+axname[deleteitem]+".txt";
							         File root = new File(Environment.getExternalStorageDirectory(),dasteadress);
						             if(root.exists()){root.delete();}
						           Toast.makeText(favorite.this,"مورد انتخاب شده پاک شد",20).show();	
	        		              removeDialog(0);
	        		              
	                           }
	        		    });
	            
	            builder.setPositiveButton("\u062e\u064a\u0631",
                				new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                      		  removeDialog(0);
                        }
       		    });
	             
	                 dialog = builder.create();
	                 break;

	             }
	             default:
	                 dialog = super.onCreateDialog(id);
	                 break;
	       }
	     return dialog;
	    }
 
 /**
  * A text kept in a ';'-separated file: its own ';' and '#' would end the field or the record, so they
  * are kept as %3B and %23, and '%' as %25. readfield gives the text back.
  */
 static String savefield(String text) {return text==null ? null : text.replace("%","%25").replace(";","%3B").replace("#","%23");}
 /**
  * The escapes are undone with %25 last. savefield turns "a%3B" into "a%253B", which has no "%3B"
  * to match, so only the final step runs and gives back "a%3B". Undoing %25 first would give
  * "a%3B" too early, and the next step would wrongly make it "a;".
  */
 static String readfield(String field) {return field.replace("%3B",";").replace("%23","#").replace("%25","%");}

 /**
  * Package name used as a directory under Android/data on external storage.
  */
 String nbarname="com.drasaro.sardashtpress";
 int shroh=0;
 /**
  * A character field used by getView while it copies axname without tabs.
  */
 char temp1='N';
 // rewrites the favorites file without the record at deleteitem
 public void generateNoteOnSDnewfav(String sFileName,String[] sBody0,int[] sBody1,String[] sBody2,String[] sBody3,String[] sBody4,String[] sBody5,String[] sBody6,String[] sBody7,String[] sBody8,String[] sBody9)
	  
	 {
	     try
	     {
	         // Creates the Khabar directory if needed so that the FileWriter below can open the
	         // file.
	         File root = new File(Environment.getExternalStorageDirectory(),"/Android/data/"+nbarname+"/Khabar/");
	         if(!root.exists())
	         {
	             root.mkdirs();
	         }
	         File gpxfile = new File(root, sFileName);
	         
	         // FileWriter without append mode empties the file first, so the loop writes the whole
	         // new contents.
	         FileWriter writer = new FileWriter(gpxfile);
	         for (i = 0 ; i < line ; i++) 
	         {  
	        	 if (i != deleteitem)
	        	 {
				 // Fields are written in the order existURL reads them. Only the text fields go
				 // through savefield; webname, selectedDaste, axnumber and axname are written as
				 // they are.
				 writer.append(";"+sBody0[i]+";"+sBody1[i]+";"+savefield(sBody2[i])+";"+savefield(sBody3[i])+";"+savefield(sBody4[i])+";"+savefield(sBody5[i])+";"+savefield(sBody6[i])+";"+sBody7[i]+";"+sBody8[i]+";"+savefield(sBody9[i])+"#");
	        	 }
	         }  writer.flush();
	         writer.close();
	         // The activity is finished and started again so that the new instance reads the
	         // rewritten file into fresh arrays.
	         Intent runlist = new Intent(favorite.this, favorite.class);
		     Bundle b1=new Bundle();
	         runlist.putExtras(b1);
	         finish();
	     	 startActivity(runlist);
	     }
	     catch(IOException e)
	     {
	         e.printStackTrace();
       }
	 }	
 
 /**
  * Refreshes the stored screen size when the activity itself gets an orientation change, so later
  * rows use the new size for thumbnails.
  */
 @Override
	 public void onConfigurationChanged(Configuration newConfig) {
		    super.onConfigurationChanged(newConfig);
			if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
			{
				displaymetrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
				displaywidth = displaymetrics.widthPixels;
				displayhigh = displaymetrics.heightPixels;
			}
	     if(newConfig.orientation==Configuration.ORIENTATION_PORTRAIT)
			{
				displaymetrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
				displaywidth = displaymetrics.widthPixels;
				displayhigh = displaymetrics.heightPixels;
			}
 
 }
	 class IconicAdapter extends ArrayAdapter<String> {
	      /**
	       * Backed by honvan, so the row count equals the number of parsed records.
	       */
	      public IconicAdapter() {super(favorite.this, R.layout.listfavorite,honvan);}
	      @Override
	      public View getView(int position, View convertView, ViewGroup parent) {
	           View row=convertView;
	    
	           ImageView list1image;
	           TextView honvan1,time1,ghimat1;
	           
	           // A recycled row is reused as it is; a new one is inflated only when there is none.
	           if (row==null) {
	    	    		    LayoutInflater inflater=getLayoutInflater();
	    	    		    row=inflater.inflate(R.layout.listfavorite, parent, false); 
	                 
	           }
	           	                	        
	           list1image=(ImageView)row.findViewById(R.id.list1image);
	           honvan1=(TextView)row.findViewById(R.id.honvan);;
	           time1=(TextView)row.findViewById(R.id.time);
	           ghimat1=(TextView)row.findViewById(R.id.ghimat);
	           
	           
	           ViewGroup.LayoutParams params = list1image.getLayoutParams();
			   // The thumbnail is square with a side of the shorter screen edge divided by 2.3,
			   // minus 5. For a 1080×1920 portrait screen that is 1080/2.3−5 ≈ 464.6, cut down to
			   // 464 px.
			   if (displayhigh>=displaywidth)
	           {
			   params.height = (int)((displaywidth/2.3-5));
			   params.width = (int)((displaywidth/2.3-5));

	           }
	           if (displayhigh<displaywidth)
	           {
	        	   params.height = (int)((displayhigh/2.3-5));
				   params.width = (int)((displayhigh/2.3-5));
	           }
	           list1image.setLayoutParams(params);
	           image=list1image;
	           // The placeholder is shown first, so a reused row never keeps the previous record's
	           // picture while the new one loads.
	           image.setImageResource(R.drawable.download);
	           
	           try{
	        	   
	        	   
	        	   temp2=""; 
			       // Drops every tab from axname before it goes into the image name.
			       for (int k=0;k<axname[line-position-1].length();k++)
			           {
				         try {temp1=axname[line-position-1].charAt(k);} catch (Exception e) {}
					      if (temp1 != '\t') {temp2=temp2+temp1;}
			           }
			       
			       // The image address is made from the record's webname, a daste folder for its
			       // selectedDaste number, and the tab-free axname with .jpg added. If any
			       // exception is thrown on the way, the placeholder image is kept.
			       String favimageadress="http://"+webname[line-position-1]+
	        	  	                "1.feedhost.example/"+webname[line-position-1]+"/";
			       
	           imageLoader.DisplayImage(favimageadress+"daste"+selectedDaste[line-position-1]+"/"+temp2+".jpg", image);
	           }
	           catch(Exception e)
	           {
	          image.setImageResource(R.drawable.download);
	             }
               
	           honvan1.setTypeface(face3);
	           time1.setTypeface(face5);
	           ghimat1.setTypeface(face);
	           // The same reversed mapping puts the last record at the top row.
	           honvan1.setText(honvan[line-position-1]);
	           time1.setText(time[line-position-1]);
	           ghimat1.setText(ghimat[line-position-1]);
	           return(row);
	           }
	 }
}
