/*
 * Shows one image from a set of one to five full screen and lets the user swipe between images,
 * rotate the view in 90-degree steps, share the picture, or double-tap to open it in
 * zoomimageclick. onCreate reads the starting path and index from the Intent extras and the set
 * size from namayesh.axnumber1, then lights the indicator button for that index. Every touch
 * passes through dispatchTouchEvent to a SimpleGestureFilter, which calls back onSwipe and
 * onDoubleTap. onSwipe moves the shared selected index, reloads filename from namayesh.filename
 * and redraws the indicators, so sharing and double tap always use the image on screen. A help
 * dialog appears on launch until its positive button writes help.txt.
 */
package com.drasaro.sardashtpress;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;

public class zoomimagepager extends Activity implements
SimpleGestureFilter.SimpleGestureListener {

	
	/**
	 * Package name used to build the external storage folder for help.txt and for shared image
	 * copies.
	 */
	String nbarname="com.drasaro.sardashtpress";
	ImageView image1,share1;
	String filename;
	/**
	 * selected is the index of the shown image, kept within 0 to axnumber-1 by onSwipe; degree is
	 * the absolute angle the next rotate tap turns to; axnumber is the number of images in the
	 * set.
	 */
	int selected = 0,degree = 90,axnumber;
	/**
	 * Five position indicators from far left to far right; axnumber decides which are visible and
	 * selected decides which one is lit.
	 */
	Button ml2,ml1,mc,mr1,mr2;
	
	ImageView rotate;
	 private SimpleGestureFilter detector;
	 TextView zoomhelp;
	 Typeface face;
	 
	 protected GestureImageView view;
	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zoomimagepager);
			
		// Installed before the rest of the setup so that later uncaught failures on this thread go
		// to this handler.
		Thread.setDefaultUncaughtExceptionHandler(new DefaultExceptionHandler(this));
		// help.txt works only as a flag: its existence suppresses the help dialog, and its content
		// is never read.
		File myFile1=new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + nbarname + "/help.txt");
		if (!myFile1.exists())
		{	
			showDialog(0);
		}
		// Any parse failure, including a null or non-numeric value, falls back to a single image;
		// for example "3" gives 3 and "abc" gives 1.
		try { axnumber=Integer.parseInt(namayesh.axnumber1); }
		catch (Exception e1){axnumber=1;}
		zoomhelp =(TextView) findViewById(R.id.zoomhelp);
		
		 face=Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
		 zoomhelp.setTypeface(face);
		 zoomhelp.setText("برای بزرگ نمایی دو بار روی عکس کلیک کنید");
		 detector = new SimpleGestureFilter(this,this);
	 // The hint grows in, then a runnable posted for 2500 ms later fades it out and hides it;
	 // INVISIBLE keeps its space in the layout.
	 zoomhelp.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.growfadein));
		  int t=2500;
		  new Handler().postDelayed(new Runnable() { public void run() {
	  zoomhelp.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out));
	  zoomhelp.setVisibility(View.INVISIBLE); }}, t);
		 
		
			Bundle extras = getIntent().getExtras();
            filename = extras.getString("filename");
            // getInt returns 0 when the "selected" extra is absent, so the first image is the
            // default.
            selected = extras.getInt("selected");

		
			image1 = (ImageView) findViewById(R.id.image1);
		   
		    File imgFile = new  File(filename);
		    // The file is decoded only when it exists; otherwise a toast is shown and the view
		    // keeps whatever the layout gave it.
		    if(imgFile.exists()){  
		        Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
		       image1.setImageBitmap(myBitmap);}
		   if (!imgFile.exists())
			{   Toast.makeText(zoomimagepager.this, " عکس در دسترس نیست یا دانلود نشده است ",30).show();
		    }	   
	    
		// share1  
				share1 = (ImageView) findViewById(R.id.share1);
				share1.setOnClickListener(new View.OnClickListener() {
					
				    @Override
				    public void onClick(View v) {
					
				    	share1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));  
				        // Re-decodes the current filename, writes it as a JPEG at quality 90 to a
				        // new file, and offers it through an ACTION_SEND chooser; any exception in
				        // the block, such as a null bitmap from an unreadable file, ends in a
				        // toast instead of the chooser.
				        try {
				            Toast.makeText(zoomimagepager.this, "در حال اشتراک گذاری", 20).show();
				            File imgFile = new  File(filename);
				             Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
				            Random ran1 = new Random();
				   		 	// nextInt(10000000) plus 10000000 always yields 10000000 to 19999999,
				   		 	// so every name has eight digits, for example share13572468.jpg.
				   		 	int i1 = ran1.nextInt(10000000)+10000000;
				   		 	String ran=i1+"";
				            File file = new File(Environment.getExternalStorageDirectory()+"/Android/data/" + nbarname + "/Khabar/images/"+"share"+ran+".jpg");
				            OutputStream outStream = null;
				            try {
				                outStream = new FileOutputStream(file);
				            } catch (FileNotFoundException e) {
				                e.printStackTrace();
				            }
				            myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
				            outStream.close();
				             Uri imageUri = Uri.fromFile(file);
				             Intent intent = new Intent(android.content.Intent.ACTION_SEND);
				             intent.setType("image/*");
				             intent.putExtra(Intent.EXTRA_STREAM, imageUri);
				             startActivity(Intent.createChooser(intent, "Share"));
				        } catch (Exception e) {
				            Toast.makeText(zoomimagepager.this, "عکس دانلود نشده است",20).show();
				        }
				    }
				});
				 
				
				
		
				 ml2 = (Button) findViewById (R.id.ml2);ml1 = (Button) findViewById (R.id.ml1);
				 mc = (Button) findViewById (R.id.mc);mr1 = (Button) findViewById (R.id.mr1);
				 mr2 = (Button) findViewById (R.id.mr2);  
				
				// All five indicators are reset before one is lit. The sets are centred on mc: 1
				// uses mc; 2 uses ml1 and mc; 3 uses ml1 to mr1; 4 uses ml2 to mr1; 5 uses all.
				// For example, axnumber 3 with selected 2 lights mr1. The same mapping is repeated
				// in both onSwipe branches and must be changed in all three places together.
				ml2.setBackgroundResource(R.drawable.disable);ml1.setBackgroundResource(R.drawable.disable);mc.setBackgroundResource(R.drawable.disable);mr1.setBackgroundResource(R.drawable.disable);mr2.setBackgroundResource(R.drawable.disable);
				if (axnumber==5){
				if (selected==0){ml2.setBackgroundResource(R.drawable.enable);}
				if (selected==1){ml1.setBackgroundResource(R.drawable.enable);}
				if (selected==2){mc.setBackgroundResource(R.drawable.enable);}
				if (selected==3){mr1.setBackgroundResource(R.drawable.enable);}
				if (selected==4){mr2.setBackgroundResource(R.drawable.enable);}
				}
				if (axnumber==1){mc.setBackgroundResource(R.drawable.enable);}
				if (axnumber==2){ if (selected==0){ml1.setBackgroundResource(R.drawable.enable);}
				if (selected==1){mc.setBackgroundResource(R.drawable.enable);}}
				if (axnumber==3){ if (selected==0){ml1.setBackgroundResource(R.drawable.enable);}
				if (selected==1){mc.setBackgroundResource(R.drawable.enable);}
				if (selected==2){mr1.setBackgroundResource(R.drawable.enable);}}
				if (axnumber==4){if (selected==0){ml2.setBackgroundResource(R.drawable.enable);}
				if (selected==1){ml1.setBackgroundResource(R.drawable.enable);}
				if (selected==2){mc.setBackgroundResource(R.drawable.enable);}
				if (selected==3){mr1.setBackgroundResource(R.drawable.enable);}}
				
				// Buttons outside the set are hidden, and all five stay visible when axnumber is
				// 5. An axnumber outside 1 to 5 leaves all buttons visible and none lit.
				if(axnumber==1){ml1.setVisibility(View.INVISIBLE);
				ml2.setVisibility(View.INVISIBLE);
				mr1.setVisibility(View.INVISIBLE);
				mr2.setVisibility(View.INVISIBLE);}
				if(axnumber==2){ml2.setVisibility(View.INVISIBLE);
				mr1.setVisibility(View.INVISIBLE);
				mr2.setVisibility(View.INVISIBLE);}
				if(axnumber==3){ml2.setVisibility(View.INVISIBLE);
				mr2.setVisibility(View.INVISIBLE);}
				if(axnumber==4){mr2.setVisibility(View.INVISIBLE);}
				
				//rotate
				
				rotate = (ImageView) findViewById(R.id.rotate);
				rotate.setOnClickListener(new View.OnClickListener() {
				    @Override
				
				    public void onClick(View v) {	
				    	rotate.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2)); 
				        try {
						        	// Each animation starts from 0, so degree holds the absolute
						        	// target angle, not a step. Duration 0 with fillAfter makes
						        	// the turn instant and keeps it in place. Taps go to 90, 180
						        	// and 270, then to 0, which shows the image upright again.
						        	RotateAnimation rotateAnim = new RotateAnimation
						        		(0, degree, 
						        		Animation.RELATIVE_TO_SELF, 0.5f, 
						        		Animation.RELATIVE_TO_SELF, 0.5f);
						        		rotateAnim.setDuration(0);
						        		rotateAnim.setFillAfter(true);
						        		image1.startAnimation(rotateAnim);
						      
						        	image1.setScaleType(ImageView.ScaleType.FIT_CENTER);
				       
				        } catch (Exception e) {
				        }
				        
				        // Advances to the next quarter turn and wraps 360 back to 0, so degree
				        // only ever holds 0, 90, 180 or 270 after a tap.
				        degree=degree + 90;
            if(degree>=360){degree=0;}}
				});
				
}		
	 @Override
	 public boolean dispatchTouchEvent(MotionEvent me){
	 // Every touch goes to the detector first and is then dispatched normally, so swipes and
	 // double taps are seen while child views still get the event.
	 this.detector.onTouchEvent(me);
	 return super.dispatchTouchEvent(me);
	 }

	 @Override
	 public void onSwipe(int direction) {
	 switch (direction) {
	
	 // A swipe to the left advances to the next image.
	 case SimpleGestureFilter.SWIPE_LEFT :
			
			// The slide animation runs only if the new index is still in range, and then the index
			// is clamped to the last image. After the clamp, the following test always holds, so
			// the same image is reloaded at the end. For example, with axnumber 3 and selected 2,
			// the index becomes 3, there is no animation, it is clamped back to 2, and filename[2]
			// is reloaded.
			selected++;
			if (selected<axnumber){image1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide2right));}
			if (selected>=axnumber){selected=axnumber-1;}
			if (selected<axnumber){
				ml2.setBackgroundResource(R.drawable.disable);ml1.setBackgroundResource(R.drawable.disable);
				mc.setBackgroundResource(R.drawable.disable);mr1.setBackgroundResource(R.drawable.disable);
				mr2.setBackgroundResource(R.drawable.disable);
				
				if (axnumber==5){
					if (selected==0){ml2.setBackgroundResource(R.drawable.enable);}
					if (selected==1){ml1.setBackgroundResource(R.drawable.enable);}
					if (selected==2){mc.setBackgroundResource(R.drawable.enable);}
					if (selected==3){mr1.setBackgroundResource(R.drawable.enable);}
					if (selected==4){mr2.setBackgroundResource(R.drawable.enable);}
					}
				if (axnumber==1){mc.setBackgroundResource(R.drawable.enable);}
				if (axnumber==2){ if (selected==0){ml1.setBackgroundResource(R.drawable.enable);}
				if (selected==1){mc.setBackgroundResource(R.drawable.enable);}
				}
				if (axnumber==3){ if (selected==0){ml1.setBackgroundResource(R.drawable.enable);}
				if (selected==1){mc.setBackgroundResource(R.drawable.enable);}
				if (selected==2){mr1.setBackgroundResource(R.drawable.enable);}}
				if (axnumber==4){if (selected==0){ml2.setBackgroundResource(R.drawable.enable);}
				if (selected==1){ml1.setBackgroundResource(R.drawable.enable);}
				if (selected==2){mc.setBackgroundResource(R.drawable.enable);}
				if (selected==3){mr1.setBackgroundResource(R.drawable.enable);}}
			    // namayesh.filename must hold at least axnumber entries, indexed like selected.
			    // Updating the filename field here is what makes share and double tap act on the
			    // image now shown.
			    filename=String.valueOf(namayesh.filename[selected]);
			    File imgFile = new  File(filename);
			    if(imgFile.exists()){  
			        Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
			       image1.setImageBitmap(myBitmap);}
			   if (!imgFile.exists()){Toast.makeText(this, " عکس در دسترس نیست یا دانلود نشده است ",30).show();}	  	   	
			 
			  };break;
 
		
	 // A swipe to the right steps back to the previous image. It clamps at index 0 the same way
	 // as the forward case.
	 case SimpleGestureFilter.SWIPE_RIGHT :
		 // Mirrors the forward case: the animation runs only while the index is still 0 or above,
		 // and the index is clamped to 0 before the redraw.
		 selected--;
		 if (selected>=0){image1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_l));}
		 if (selected<0){selected=0;}
		 if (selected>=0){
				ml2.setBackgroundResource(R.drawable.disable);ml1.setBackgroundResource(R.drawable.disable);
				mc.setBackgroundResource(R.drawable.disable);mr1.setBackgroundResource(R.drawable.disable);
				mr2.setBackgroundResource(R.drawable.disable);
				

				if (axnumber==5){
					if (selected==0){ml2.setBackgroundResource(R.drawable.enable);}
					if (selected==1){ml1.setBackgroundResource(R.drawable.enable);}
					if (selected==2){mc.setBackgroundResource(R.drawable.enable);}
					if (selected==3){mr1.setBackgroundResource(R.drawable.enable);}
					if (selected==4){mr2.setBackgroundResource(R.drawable.enable);}
					}
				if (axnumber==1){mc.setBackgroundResource(R.drawable.enable);}
				if (axnumber==2){ if (selected==0){ml1.setBackgroundResource(R.drawable.enable);}
				if (selected==1){mc.setBackgroundResource(R.drawable.enable);}}
				if (axnumber==3){ if (selected==0){ml1.setBackgroundResource(R.drawable.enable);}
				if (selected==1){mc.setBackgroundResource(R.drawable.enable);}
				if (selected==2){mr1.setBackgroundResource(R.drawable.enable);}}
				if (axnumber==4){if (selected==0){ml2.setBackgroundResource(R.drawable.enable);}
				if (selected==1){ml1.setBackgroundResource(R.drawable.enable);}
				if (selected==2){mc.setBackgroundResource(R.drawable.enable);}
				if (selected==3){mr1.setBackgroundResource(R.drawable.enable);}}
			    // Reloads the image for the new index, or shows the same toast as elsewhere when
			    // the file is absent.
			    filename=String.valueOf(namayesh.filename[selected]);
			    File imgFile = new  File(filename);
			    if(imgFile.exists()){  
			        Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
			       image1.setImageBitmap(myBitmap);}
			   if (!imgFile.exists()){Toast.makeText(this, " عکس در دسترس نیست یا دانلود نشده است ",30).show();}	  	   	
			   
		 }
	 break;			

default : break;
  
		}
	
	} 
	
	
	@Override
	public void onDoubleTap() {
	
				
		// Hands the current filename, updated by swipes, to zoomimageclick under the "filename"
		// key.
		Intent runlist = new Intent(zoomimagepager.this,
				zoomimageclick.class);
		Bundle bundle = new Bundle();
		bundle.putString("filename", filename);
		runlist.putExtras(bundle);
		startActivity(runlist);
	}
	 
	 
	@Override
	protected Dialog onCreateDialog(int id) {	
    	// Only id 0 is built here, and every other id is passed to the superclass. Managed dialogs
    	// created this way are kept by the Activity after their first creation.
    	Dialog dialog=null;
    	if(id==0)
    	{   
    	
    		
    		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
    		builder1.setTitle("راهنما");
    		builder1.setMessage("\n1.\t\u0628\u0627 \u0644\u0645\u0633 \u0635\u0641\u062d\u0647 \u0628\u0647 \u0633\u0645\u062a \u0686\u067e \u06cc\u0627 \u0631\u0627\u0633\u062a \u062a\u0635\u0627\u0648\u06cc\u0631 \u0628\u0639\u062f\u06cc \u0648 \u0642\u0628\u0644\u06cc \u062f\u06cc\u062f\u0647 \u0645\u06cc \u0634\u0648\u0646\u062f\n\n2.\t\u0628\u0627 \u062f\u0648 \u0628\u0627\u0631 \u0643\u0644\u06cc\u0643 \u0631\u0648\u06cc \u0639\u0643\u0633 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0635\u0648\u0631\u062a \u062f\u0648 \u0627\u0646\u06af\u0634\u062a\u06cc \u062a\u0635\u0648\u06cc\u0631 \u0631\u0627 \u0628\u0632\u0631\u06af\u0646\u0645\u0627\u06cc\u06cc \u0643\u0646\u06cc\u062f\n\n3.\t\u062f\u06af\u0645\u0647 \u0628\u0627\u0644\u0627 \u062f\u0631 \u0633\u0645\u062a  \u0631\u0627\u0633\u062a \u062c\u0647\u062a \u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u0643 \u06af\u0630\u0627\u0631\u06cc \u0639\u0643\u0633 \u0645\u06cc \u0628\u0627\u0634\u062f \n");
    		
    		
    		builder1.setIcon(R.drawable.ick);
		                   
		// Either button closes the dialog. Only the positive button also writes help.txt, which
		// makes the check in onCreate skip the dialog on later launches.
		builder1.setNegativeButton("باشه",new DialogInterface.OnClickListener() {
    	    @Override
		public void onClick(DialogInterface dialog, int id) {
		
		zoomimagepager.this.removeDialog(1);
		
			 }  });builder1.setIcon(R.drawable.ick);
		
		    builder1.setPositiveButton("دیگه نشون نده",
        
    		   new DialogInterface.OnClickListener() {
    		@Override
    		public void onClick(DialogInterface dialog, int id) {
			 
    		zoomimagepager.this.removeDialog(1);
    		generateNoteOnSD("help.txt", " ");
				 }  });
    	                
    		
    		
        	 dialog = builder1.create();                 
    	 
    	}


	 
    	else {dialog = super.onCreateDialog(id);}
	 	return dialog; }
	  /**
	   * Creates the app folder under external storage if it is missing, then overwrites sFileName
	   * with sBody. IO errors are only printed, so the caller cannot tell whether the file was
	   * written. Writing a single space is enough for the existence check in onCreate.
	   */
	  public void generateNoteOnSD(String sFileName, String sBody) {
	        try {
	            File root = new File(Environment.getExternalStorageDirectory(),"/Android/data/" + nbarname + "/");
	            if (!root.exists()) {
	                root.mkdirs();
	            }
	            File gpxfile = new File(root, sFileName);
	            FileWriter writer = new FileWriter(gpxfile);
	            writer.append(sBody);
	            writer.flush();
	            writer.close();
	           
	        } catch (IOException e) {
	            e.printStackTrace();
	          }
	    }

	 
	 @Override
	 public void onConfigurationChanged(Configuration newConfig) {
			super.onConfigurationChanged(newConfig);
			// Both orientations set FIT_CENTER, so the image is fitted to the new screen shape
			// whichever way the device turns.
			if(newConfig.orientation==Configuration.ORIENTATION_LANDSCAPE ){
				  image1.setScaleType(ImageView.ScaleType.FIT_CENTER);
				 
			 }
			if(newConfig.orientation==Configuration.ORIENTATION_PORTRAIT){
				image1.setScaleType(ImageView.ScaleType.FIT_CENTER);
				 
			 }
		} 
			
				 
				
				}
