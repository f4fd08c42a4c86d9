/*
 * Shows one large slider image and lets the user share it. onCreate loads the image for
 * namayesh.imagename1 through ImageLoader over a built-in placeholder and records the path of that
 * URL's cache file. The share button later decodes that file, saves it again as a JPEG under the
 * app's external-storage folder and sends it through an ACTION_SEND chooser. The help button opens
 * adds and closes this screen.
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
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Random;

public class zoomad extends Activity {
	ImageView share1;
	Typeface  face;
	ImageView image,image2,adhelp;
	 public ImageLoader imageLoader;
	 String nbarname="com.drasaro.sardashtpress";
		/**
		 * The folder of slider images for Splash's banner id; the field is initialised when the
		 * activity is constructed, so Splash.idbanner must already be set by then.
		 */
		String imageadressSlider="http://newsportal.newsportal.example/newsportal/slider/"+Splash.idbanner+"/";
	    
	String filename;
    @Override
    public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     setContentView(R.layout.zoomad );
    
     imageLoader=new ImageLoader(getApplicationContext());
     Thread.setDefaultUncaughtExceptionHandler(new DefaultExceptionHandler(this));
     image2=(ImageView) findViewById(R.id.image2);
     adhelp=(ImageView) findViewById(R.id.adhelp);
     adhelp.setOnClickListener(new View.OnClickListener() {
	   	    public void onClick(View v) {
	   	    		Intent runlist = new Intent(zoomad.this, adds.class);
		   			Bundle bundle = new Bundle();
		   			runlist.putExtras(bundle);
		   			// Finishing first removes this screen, so going back from adds does not return
		   			// here.
		   			finish();
		   			startActivity(runlist);
	   	    	
	   	    }
	   	});
     
  image=image2;
  image.setImageResource(R.drawable.adsardasht2);
  try {         
		  imageLoader.DisplayImage(imageadressSlider+namayesh.imagename1+"b.jpg", image);
} catch (Exception e) {
	  image.setImageResource(R.drawable.adsardasht2);
}
  
  // Only the cache path is kept; sharing reads the file when the button is tapped, and if no image
  // can be decoded from it, decodeFile returns null and the failure toast is shown.
  File f = imageLoader.fileCache.getFile(imageadressSlider+namayesh.imagename1+"b.jpg");
  filename=String.valueOf(f);
  
  share1 = (ImageView) findViewById(R.id.share1);
  share1.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View v) {
	    	share1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_new2));
	       		 try {
	       			Toast.makeText(zoomad.this, "\u062f\u0631 \u062d\u0627\u0644 \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc", 20).show();
	       			File imgFile = new  File(filename);
	       			Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
	       			Random rand = new Random();
	       		    // nextInt(10000000) gives 0 to 9,999,999, so the name number falls between
	       		    // 10,000,000 and 19,999,999 and always has eight digits.
	       		    int randomNumber = rand.nextInt(10000000)+10000000;
	       			String ran=""+randomNumber;
	       		     File photo = new File(Environment.getExternalStorageDirectory() +"/Android/data/"+nbarname+"/Khabar/images/share"+ran+".jpg");
	       		      OutputStream outStream = null;
	       		    	   try {
	       		   	 			outStream = new FileOutputStream(photo);
	       		   	 		} catch (FileNotFoundException e) {
	       				 		e.printStackTrace();
	       				 		}
	       		    // Re-encodes the cached image at JPEG quality 90; the chooser's target then
	       		    // receives this file's Uri as EXTRA_STREAM.
	       		    myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream); 
	       		    outStream.close();
	       		    Uri imageUri = Uri .fromFile(photo);
	       	   		Intent intent = new Intent(Intent.ACTION_SEND);
	       	        intent.setType("image/*");
	       	   		intent.putExtra(Intent.EXTRA_STREAM,imageUri);
	       	   		startActivity(Intent.createChooser(intent,"Share"));
	      	   		   
		   	}
	        catch (Exception e) {
	        	// Reached by any failure in the share steps, such as a missing or undecodable
	        	// cache file or a write error, and shows a fixed message.
	        	Toast.makeText(zoomad.this, "\u0639\u06a9\u0633 \u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a", 20).show();
	        }
					       	    
	    }
	});
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
     super.onConfigurationChanged(newConfig);
     // Both orientations set FIT_CENTER, which keeps the whole image visible after rotation.
     if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
    	 image2.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
   if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
    	 image2.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
     }
}
