/*
 * Shows one image file, whose path arrives as the "filename" intent extra, inside a
 * GestureImageView added to the layoutzoom container, under a hint text that fades out. A share
 * button decodes the same file again, writes it as a JPEG under a randomly named file in external
 * storage and offers it through a chooser. A rotate button turns the shown view to an angle that
 * grows a quarter turn per tap, held in degree. On a change to landscape or portrait the view is
 * rebuilt from the file, replacing the previous one through view1 and resetting degree to 90.
 */
package com.drasaro.sardashtpress;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Random;

public class zoomimageclick extends Activity {
	Typeface face;
	TextView zoomhelp;
	protected GestureImageView view;
	ImageView share1;
	/**
	 * Angle for the next rotate tap. Each RotateAnimation starts from 0, so this is an absolute
	 * angle, not a step, and it cycles 90, 180, 270, then 0.
	 */
	int degree=90;
	/**
	 * The image view currently in the layout, kept so onConfigurationChanged can remove it before
	 * adding the rebuilt one.
	 */
	View view1;
	ImageView rotate;
	String nbarname;
	String filename;
	/**
	 * nbarname becomes the package folder in the share file path.
	 */
	public zoomimageclick(){
	nbarname="com.drasaro.sardashtpress";
   }
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
		
	setContentView(R.layout.zoomimageclick);
	Thread.setDefaultUncaughtExceptionHandler(new DefaultExceptionHandler(this));
	zoomhelp=(TextView)findViewById(R.id.zoomhelp);
	face=Typeface.createFromAsset(getAssets(),
	"font/fantezi.TTF");
	zoomhelp.setTypeface(face);
	zoomhelp.setText(" برای بزرگنمایی روی عکس کلیک کنید");
	Animation an = AnimationUtils.loadAnimation(zoomimageclick.this.getApplicationContext(),R.anim.growfadein);
	zoomhelp.startAnimation(an);
	// hide the hint after a short delay
	 int delayMillis = 3000;
	 new Handler().postDelayed(new java.lang.Runnable() {
 			@Override
 			public void run() {
 				Animation an = AnimationUtils.loadAnimation(zoomimageclick.this.getApplicationContext(),R.anim.fade_out);
				 zoomhelp.startAnimation(an);
				 // The hint stays in the layout but is no longer shown once the fade ends.
				 zoomhelp.setVisibility(View.INVISIBLE);
 			}
 		}, delayMillis);
	final Bundle extras=getIntent().getExtras();
	// Kept in a field because the share and orientation handlers open the file again by this path.
	filename=extras.getString("filename");
	try{
		File imgFile = new  File(filename);

		// Decoding and adding the view happen only when the file exists. A missing file reaches
		// the toast below, and an exception while decoding or adding the view shows the same
		// message.
		if(imgFile.exists()){

		    Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

		    LinearLayout.LayoutParams vp = new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.FILL_PARENT,
	                LinearLayout.LayoutParams.FILL_PARENT);

		    view = new GestureImageView(this) ;
			 view.setImageBitmap(myBitmap );
			 view.setLayoutParams(vp);
			 
	         ViewGroup layout = (ViewGroup) findViewById(R.id.layoutzoom);
	         layout.addView(view);
	          view1=view;

		    

		}
		if(!imgFile.exists()){
			Toast.makeText(this, " عکس در دسترس نیست یا دانلود نشده است ", 30).show();
		}
		}catch(Exception ex){
			Toast.makeText(this, " عکس در دسترس نیست یا دانلود نشده است ", 30).show();
		}
	
	 share1=(ImageView)findViewById(R.id.share1);
		share1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			Animation scaleAnimation = AnimationUtils.loadAnimation(zoomimageclick.this.getApplicationContext(),R.anim.zoom_new2);
 		 	 share1.startAnimation(scaleAnimation);
		try{
			Toast.makeText(zoomimageclick.this, "در حال اشتراک گذاری",20).show();
			File imgFile = new  File(filename);

		    Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
			
			// nextInt(n) + n is always between 10000000 and 19999999, so the number has eight
			// digits. For example, 4821 + 10000000 gives share10004821.jpg.
			Random rn = new Random();
			int n = 10000000;
			String ran = (rn.nextInt(n) + n) + "";
			String z = "share" + ran + ".jpg";
			// The Khabar/images folder is not created here, so the file can only be written if it
			// already exists.
			File filePath = new File(Environment.getExternalStorageDirectory()
					+ "/Android/data/" + nbarname + "/Khabar/images/" + z);
			OutputStream fout = null;
			try {
				fout = new FileOutputStream(filePath);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			// The decoded bitmap is re-encoded at quality 90 of 100, so the shared copy is a JPEG
			// whatever format the source file had.
			myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
			fout.close();
			Uri screenshotUri = Uri.fromFile(filePath);

			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("image/*");
			sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
			startActivity(Intent.createChooser(sharingIntent, "Share"));
			}catch(Exception ex){
				Toast.makeText(zoomimageclick.this, "عکس دانلود نشده است",20).show();
			}
			}
		});
	// rotate
	 rotate=(ImageView)findViewById(R.id.rotate);
		rotate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Animation scaleAnimation = AnimationUtils.loadAnimation(zoomimageclick.this.getApplicationContext(),R.anim.zoom_new2);
 		 		
 		 		rotate.startAnimation(scaleAnimation);
 		 		try{
 		 			// Turns from 0 to degree around the view's centre, since both pivots are half
 		 			// of the view's own size.
 		 			RotateAnimation anim = new RotateAnimation(
 			          0.0f,
                      degree, 
                      RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                      RotateAnimation.RELATIVE_TO_SELF, 0.5f);
						// A zero duration with fillAfter makes the turn immediate and keeps the
						// view at the final angle after the animation ends.
						anim.setDuration(0);
						anim.setFillAfter(true);
						// view1 is only set, in onCreate and on a screen turn, when the image file exists.
						view1.startAnimation(anim);
						}catch(Exception ex){
							 
						}
				
				// The angle advances even if the animation above threw. For example, after three
				// taps 270 + 90 reaches 360 and wraps to 0.
				degree=degree+90;
				
			    if(degree>=360){degree=0;}
			}
 
		});
}  
	
	@Override
	public void onConfigurationChanged(Configuration conf) {
		super.onConfigurationChanged(conf);
		// The landscape and portrait branches do the same rebuild: decode the file, make a new
		// view, swap it for view1 in the container and reset degree.
		if(conf.orientation == Configuration.ORIENTATION_LANDSCAPE){

			File imgFile = new  File(filename);
			if(imgFile.exists()){

			    Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

			    LinearLayout.LayoutParams vp = new LinearLayout.LayoutParams(
		                LinearLayout.LayoutParams.FILL_PARENT,
		                LinearLayout.LayoutParams.FILL_PARENT);

			    view = new GestureImageView(this) ;
				 view.setImageBitmap(myBitmap );
				 view.setLayoutParams(vp);

		         ViewGroup layout = (ViewGroup) findViewById(R.id.layoutzoom);
		         // Removing the old view first keeps a single image view in the container after
		         // each turn of the screen.
		         layout.removeView(view1);
		         layout.addView(view);
		         // The new view starts unrotated, so degree returns to 90 and the next tap gives a
		         // quarter turn again.
		         view1=view; degree=90;

			}
		 
	           }
		
	       if(conf.orientation == Configuration.ORIENTATION_PORTRAIT){
	    	    
	    	   // The file is checked again here, so if it no longer exists the old view simply
	    	   // stays in place.
	    	   File imgFile = new  File(filename);
				if(imgFile.exists()){

				    Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

				    LinearLayout.LayoutParams vp = new LinearLayout.LayoutParams(
			                LinearLayout.LayoutParams.FILL_PARENT,
			                LinearLayout.LayoutParams.FILL_PARENT);

				    view = new GestureImageView(this) ;
					 view.setImageBitmap(myBitmap );
					 view.setLayoutParams(vp);
			         ViewGroup layout = (ViewGroup) findViewById(R.id.layoutzoom);
			         layout.removeView(view1);
			         layout.addView(view);
			         view1=view; degree=90;
				}
	       }
	       
	}
	
}
