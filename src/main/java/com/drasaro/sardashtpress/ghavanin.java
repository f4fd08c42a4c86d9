/*
 * Builds a screen from the darbare layout by filling its text views with fixed strings and fonts
 * loaded from assets, and by giving each image view a click handler for a contact action. Two
 * handlers check connectivity first and, only when a network is up, open a web page in a browser
 * after a 500 ms delay. Others compose an email through a chooser, open a channel link, or only
 * show a notice. A drawable chosen from resources, with a fallback lookup, is handed to a
 * GestureImageView, and the long body text goes into darbaretxt. A nested gesture listener turns
 * fast horizontal flings into next or previous steps on a ViewFlipper.
 */
package com.drasaro.sardashtpress;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

/**
 * All wiring happens once in onCreate. The fields hold the views, typefaces and strings it
 * creates, so the anonymous click listeners can reach them after onCreate returns.
 */
public class ghavanin extends Activity {
 
    /**
     * Created in onCreate with this activity as its context and given the drawable resolved there.
     */
    protected GestureImageView view;
   
    Drawable drawable;
    /**
     * Filled from assets in onCreate. face3 is applied to roj0 through roj3 and to darbaretxt, and
     * face1 is applied to roj4.
     */
    Typeface face,face1,face3,face4;
    TextView roj0,roj1,roj2,roj3,roj4,roj5,darbaretxt;
    ImageView site,email,sms,telegram,tel,site2,img1,img2,img3; 
    /**
     * imageselect is the resource name looked up first under the raw type. textselect holds the
     * body text that onCreate puts into darbaretxt.
     */
    String imageselect,textselect;
    private Context mContext;
    private ViewFlipper mViewFlipper;
    /**
     * Compared against the difference of two MotionEvent x coordinates, so the unit is pixels. A
     * swipe must cover strictly more than 120 px.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    /**
     * Compared against the onFling velocity, which is in pixels per second. The absolute value
     * must be strictly above 200, so the sign (direction) does not matter here.
     */
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    /**
     * Field initializers run before onCreate. This builds one listener instance, bound to this
     * activity, when the activity object is constructed.
     */
    private final GestureDetector detector = new GestureDetector(new SwipeGestureDetector());
    /**
     * Attached to the in-animation each time onFling sets a new one, so it receives that
     * animation's start, repeat and end callbacks.
     */
    private AnimationListener mAnimationListener;
 
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView and the other setup, because Activity requires
        // super.onCreate to be called.
        super.onCreate(savedInstanceState);
        // Inflates the layout. Every findViewById below depends on this call having run, or it
        // would return null and the following setText calls would throw.
        setContentView(R.layout.darbare);
        
        
        // createFromAsset resolves paths relative to the assets folder, and the names are
        // case-sensitive. A missing file throws at this point and aborts onCreate.
        face = Typeface.createFromAsset(getAssets(),
				   "font/bnazanin.TTF");
        face1 = Typeface.createFromAsset(getAssets(),
        		   "font/zar.TTF");
        face3 = Typeface.createFromAsset(getAssets(),
        		   "font/fantezi.TTF");
        face4 = Typeface.createFromAsset(getAssets(),
         		   "font/dastnevis.TTF");
        
        face = Typeface.createFromAsset(getAssets(),
		   "font/bnazanin.TTF");
        face1 = Typeface.createFromAsset(getAssets(),
        		   "font/zar.TTF");
        // Each label is looked up, given fixed text, and then given a typeface. setTypeface only
        // changes rendering, so these two calls can come in either order.
        roj0=(TextView) findViewById(R.id.roj0);
        roj0.setText("\u0628\u0631\u0627\u06cc \u062b\u0628\u062a \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f");
        roj0.setTypeface(face3);
        roj1=(TextView) findViewById(R.id.roj1);
        roj1.setText("\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0628\u0632\u0631\u06af \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc ");
        roj1.setTypeface(face3);
        roj2=(TextView) findViewById(R.id.roj2);
        roj2.setText("\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0646\u0645\u0648\u0646\u0647");
        roj2.setTypeface(face3);
        roj3=(TextView) findViewById(R.id.roj3);
        roj3.setText("\u0642\u0648\u0627\u0646\u06cc\u0646 \u0648 \u0634\u0631\u0627\u06cc\u0637 \u0627\u0633\u062a\u0641\u0627\u062f\u0647");
        roj3.setTypeface(face3);
        
        roj4=(TextView) findViewById(R.id.roj4);
        // The embedded \n\n puts the site address two lines below the lead-in text. This label
        // uses face1 rather than face3.
        roj4.setText("\u0627\u0632 \u0633\u0627\u06cc\u062a \u0645\u0627 \u0647\u0645 \u0628\u0627\u0632\u062f\u06cc\u062f \u06a9\u0646\u06cc\u062f :\n\nwww.news.example");
        roj4.setTypeface(face1);
        roj5=(TextView) findViewById(R.id.roj5);
        // No typeface is set here, so roj5 keeps whatever the layout defines.
        roj5.setText("Copyright @ 2010-2016");
     
        
        
            // Handler flow: start the zoom animation, read the current network state, then choose
            // either the delayed browser launch or a notice. The animation starts before the
            // check, so it plays in both cases.
            site2= (ImageView) findViewById(R.id.site2);
        site2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {site2.startAnimation(AnimationUtils.loadAnimation(
							getApplicationContext(), R.anim.zoom_new2));
     	   // getActiveNetworkInfo returns null when there is no default network. The && chain
     	   // below tests for null first, so isConnected is never called on null.
     	   ConnectivityManager m1 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);           
     	   NetworkInfo n1 = m1.getActiveNetworkInfo();           
     	   // All three conditions must hold. A network that is available but not connected, or
     	   // connected but not available, counts as offline.
     	   boolean connectast = n1 != null && n1.isConnected() && n1.isAvailable();
     	   if(connectast==true)
     	   {             int t=500;
     	     // A Handler built without a Looper argument binds to the calling thread. onClick runs
     	     // on the main thread, so the Runnable also runs there.
     	     new Handler().postDelayed(new Runnable() {
               public void run() {
            	   Toast.makeText(ghavanin.this, "** \u0645\u0634\u0627\u0647\u062f\u0647 \u0648\u0628 \u0633\u0627\u06cc\u062a  \u0645\u0627 **", 20).show();
					// The intent names no component. The system resolves it to an app that handles
					// http URIs, which is usually a browser.
					String url ="http://news.example";Intent i = new Intent(Intent.ACTION_VIEW);i.setData(Uri.parse(url));startActivity(i);
                  }
    } , t);
     	     
     	   }
     	   // This check is the exact complement of the one above, so exactly one branch runs per
     	   // click: the delayed launch, or an immediate toast and nothing else.
     	   if(connectast==false)  
     	     {Toast.makeText(ghavanin.this, "\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0633\u0627\u064a\u062a \u0645\u0627 \u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0631\u0648 \u0641\u0639\u0627\u0644 \u0643\u0646\u064a\u062f", 20).show();
     	     }}});
        
        
        
        
        
        
        // Unlike the web buttons, this handler does no connectivity check and no delay. The toast,
        // the animation and the chooser start together.
        email= (ImageView) findViewById(R.id.email);
        email.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                    email.startAnimation(AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.zoom_new2));
                    
                	Toast.makeText(getApplicationContext(), "\u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0631\u0633\u0627\u0644 \u0627\u06cc\u0645\u06cc\u0644 \u0631\u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_LONG).show();
                    // With the message/rfc822 MIME type, the chooser lists only apps that declare
                    // they handle that type, which in practice are mail clients.
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("message/rfc822");
                    // EXTRA_EMAIL is expected to be a String array. Recipient and subject are
                    // fixed, and the body is left empty for the user to write.
                    i.putExtra(Intent.EXTRA_EMAIL  , new String[]{"contact@mail.example"});
                    i.putExtra(Intent.EXTRA_SUBJECT, "\u0645\u0634\u0627\u0648\u0631\u0647 \u0648 \u0631\u0627\u0647\u0646\u0645\u0627\u06cc\u06cc");
                  try {
                    		// createChooser shows a picker on each click, even when a default app
                    		// is set. If nothing matches, the ActivityNotFoundException is caught
                    		// and reported with a toast, and the activity stays open.
                    		startActivity(Intent.createChooser(i, "\u0645\u0634\u0627\u0648\u0631\u0647 \u0648 \u0631\u0627\u0647\u0646\u0645\u0627\u06cc\u06cc"));
                       } catch (ActivityNotFoundException ex) {Toast.makeText(ghavanin.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();}
                            
            }
        });
        // This handler has no connectivity check and no delay. The toast and the animation start,
        // and then the view intent is fired immediately within the same click.
        telegram= (ImageView) findViewById(R.id.telegram);
        telegram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {telegram.startAnimation(AnimationUtils.loadAnimation(
		
			  getApplicationContext(), R.anim.zoom_new2));
            	

        	Toast.makeText(getApplicationContext(), "\u062a\u0644\u06af\u0631\u0627\u0645 \u0631\u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_LONG).show();  
  
            String url ="http://telegram.me/samplechannel";
            // This is an implicit ACTION_VIEW on an http link. Any installed app that claims the
            // link's host can take it; otherwise a browser opens it.
            Intent j = new Intent(Intent.ACTION_VIEW);
        	j.setData(Uri.parse(url));
			startActivity(j);
            
            				
            }
        });
        
        
        
        

        // This button launches nothing. It only animates and shows a long toast, and tel below
        // behaves the same way with the same message.
        sms= (ImageView) findViewById(R.id.sms);
        sms.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {sms.startAnimation(AnimationUtils.loadAnimation(
		
			 getApplicationContext(), R.anim.zoom_new2));
            	
            	Toast.makeText(getApplicationContext(), "\u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a\n\n\u0627\u0632 \u06af\u0632\u06cc\u0646\u0647 \u0647\u0627\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u062a\u0644\u06af\u0631\u0627\u0645 \u0648 \u0627\u06cc\u0645\u06cc\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f\n", Toast.LENGTH_LONG).show();        
            }
        });
        // This handler is the same as the sms handler: it plays the zoom animation and shows the
        // identical long toast, with no intent.
        tel= (ImageView) findViewById(R.id.tel);
        tel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {tel.startAnimation(AnimationUtils.loadAnimation(
								
								getApplicationContext(), R.anim.zoom_new2));
            	
            	Toast.makeText(getApplicationContext(), "\u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a\n\n\u0627\u0632 \u06af\u0632\u06cc\u0646\u0647 \u0647\u0627\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u062a\u0644\u06af\u0631\u0627\u0645 \u0648 \u0627\u06cc\u0645\u06cc\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f\n", Toast.LENGTH_LONG).show();        
            }
        });   
        
        
        
        
        
        
        
        
        
            // This handler follows the same flow as site2, with the same connectivity test and the
            // same 500 ms delayed launch. The differences are that no zoom animation runs and the
            // target host includes the www prefix.
            site= (ImageView) findViewById(R.id.site);
        site.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
     	   ConnectivityManager m1 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);           
     	   NetworkInfo n1 = m1.getActiveNetworkInfo();           
     	   boolean connectast = n1 != null && n1.isConnected() && n1.isAvailable();
     	   if(connectast==true)
     	   {             int t=500;
     	     new Handler().postDelayed(new Runnable() {
               public void run() {
            	   Toast.makeText(ghavanin.this, "** \u0645\u0634\u0627\u0647\u062f\u0647 \u0648\u0628 \u0633\u0627\u06cc\u062a  \u0645\u0627 **", 20).show();
					String url ="http://www.news.example";Intent i = new Intent(Intent.ACTION_VIEW);i.setData(Uri.parse(url));startActivity(i);
                  }
    } , t);
     	     
     	   }
     	   if(connectast==false)  
     	     {Toast.makeText(ghavanin.this, "\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0633\u0627\u064a\u062a \u0645\u0627 \u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0631\u0648 \u0641\u0639\u0627\u0644 \u0643\u0646\u064a\u062f", 20).show();
     	     }}});
        
        
        
     
     
        // getIdentifier returns 0 when no raw resource has this name. getDrawable(0) then throws
        // Resources.NotFoundException, and the catch below retries the same name under the
        // drawable type.
        imageselect="ic";
        
         // A single fixed string. The \n\n sequences separate the sections, and darbaretxt shows
         // the string as-is, with no parsing.
         textselect="\n\ud83d\udd37 \u0634\u0631\u0627\u06cc\u0637 \u06a9\u0644\u06cc\n\n\u062a\u0648\u062c\u0647 \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u06cc\u062f \u06a9\u0644\u06cc\u0647 \u0627\u0635\u0648\u0644 \u0648 \u0631\u0648\u06cc\u0647\u200f\u200c\u0647\u0627\u06cc \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0646\u0645\u0648\u0646\u0647 \u0645\u0646\u0637\u0628\u0642 \u0628\u0627 \u0642\u0648\u0627\u0646\u06cc\u0646 \u062c\u0645\u0647\u0648\u0631\u06cc \u0627\u0633\u0644\u0627\u0645\u06cc \u0627\u06cc\u0631\u0627\u0646\u060c \u0642\u0627\u0646\u0648\u0646 \u062a\u062c\u0627\u0631\u062a \u0627\u0644\u06a9\u062a\u0631\u0648\u0646\u06cc\u06a9 \u0648 \u0642\u0627\u0646\u0648\u0646 \u062d\u0645\u0627\u06cc\u062a \u0627\u0632 \u062d\u0642\u0648\u0642 \u0645\u0635\u0631\u0641 \u06a9\u0646\u0646\u062f\u0647 \u0627\u0633\u062a \u0648 \u0645\u062a\u0639\u0627\u0642\u0628\u0627 \u06a9\u0627\u0631\u0628\u0631 \u0646\u06cc\u0632 \u0645\u0648\u0638\u0641 \u0628\u0647 \u0631\u0639\u0627\u06cc\u062a \u0642\u0648\u0627\u0646\u06cc\u0646 \u0645\u0631\u062a\u0628\u0637 \u0628\u0627 \u06a9\u0627\u0631\u0628\u0631 \u0627\u0633\u062a. \n\n\ud83d\udd37 \u0627\u0631\u062a\u0628\u0627\u0637\u0627\u062a \u0627\u0644\u06a9\u062a\u0631\u0648\u0646\u06cc\u06a9\u06cc\n\n\u0634\u0645\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u0633\u0627\u06cc\u062a  http://www.support.example \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0646\u0633\u0628\u062a \u0628\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u0633\u0641\u0627\u0631\u0634 \u0648 \u06cc\u0627 \u0644\u063a\u0648 \u0622\u0646 \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u0626\u06cc\u062f .\n\n\n\ud83d\udd37 \u062b\u0628\u062a\u060c \u067e\u0631\u062f\u0627\u0632\u0634 \u0648 \u0627\u0631\u0633\u0627\u0644 \u0633\u0641\u0627\u0631\u0634\n\n\u2705 \u0631\u0648\u0632 \u06a9\u0627\u0631\u06cc \u0628\u0647 \u0645\u0639\u0646\u06cc \u0631\u0648\u0632 \u0634\u0646\u0628\u0647 \u062a\u0627 \u067e\u0646\u062c \u0634\u0646\u0628\u0647 \u0647\u0631 \u0647\u0641\u062a\u0647\u060c \u0628\u0647 \u0627\u0633\u062a\u062b\u0646\u0627\u06cc \u062a\u0639\u0637\u06cc\u0644\u0627\u062a \u0639\u0645\u0648\u0645\u06cc \u062f\u0631 \u0627\u06cc\u0631\u0627\u0646 \u0627\u0633\u062a \u0648 \u06a9\u0644\u06cc\u0647 \u0633\u0641\u0627\u0631\u0634\u200f\u200c\u0647\u0627\u06cc \u062b\u0628\u062a \u0634\u062f\u0647 \u062f\u0631 \u0637\u0648\u0644 \u0631\u0648\u0632\u0647\u0627\u06cc \u06a9\u0627\u0631\u06cc \u0648 \u0627\u0648\u0644\u06cc\u0646 \u0631\u0648\u0632 \u067e\u0633 \u0627\u0632 \u062a\u0639\u0637\u06cc\u0644\u0627\u062a \u067e\u0631\u062f\u0627\u0632\u0634 \u0645\u06cc\u200c\u200f\u0634\u0648\u0646\u062f. \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0646\u0645\u0648\u0646\u0647 \u0628\u0647 \u0645\u0634\u062a\u0631\u06cc\u0627\u0646 \u062e\u0648\u062f \u062f\u0631 7 \u0631\u0648\u0632 \u0647\u0641\u062a\u0647 \u0648 24 \u0633\u0627\u0639\u062a \u062f\u0631 \u0631\u0648\u0632 \u0627\u0645\u06a9\u0627\u0646 \u0633\u0641\u0627\u0631\u0634\u200c\u200f\u06af\u0630\u0627\u0631\u06cc \u0645\u06cc\u200c\u200f\u062f\u0647\u062f.\n\u2705 \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0646\u0645\u0648\u0646\u0647 \u0647\u0645\u0648\u0627\u0631\u0647 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0648 \u062a\u062d\u0648\u06cc\u0644 \u06a9\u0644\u06cc\u0647 \u0633\u0641\u0627\u0631\u0634\u200c\u200f\u0647\u0627\u06cc \u062b\u0628\u062a \u0634\u062f\u0647\u060c \u0646\u0647\u0627\u06cc\u062a \u062f\u0642\u062a \u0648 \u062a\u0644\u0627\u0634 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u0645\u06cc\u200c\u062f\u0647\u062f. \u0628\u0627 \u0648\u062c\u0648\u062f \u0627\u06cc\u0646\u060c \u062f\u0631 \u0635\u0648\u0631\u062a\u06cc \u06a9\u0647 \u0645\u0648\u062c\u0648\u062f\u06cc \u0645\u062d\u0635\u0648\u0644\u06cc \u062f\u0631 \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0646\u0645\u0648\u0646\u0647 \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0628\u0631\u0633\u062f\u060c \u0628\u0647 \u0645\u062d\u0636 \u0634\u0627\u0631\u0698 \u0645\u062c\u062f\u062f \u0645\u062d\u0635\u0648\u0644 \u0633\u0641\u0627\u0631\u0634 \u062b\u0628\u062a \u0634\u062f\u0647 \u0628\u0633\u062a\u0647 \u0628\u0646\u062f\u06cc \u0648 \u0627\u0631\u0633\u0627\u0644 \u062e\u0648\u0627\u0647\u062f \u0634\u062f .\n\n\n\ud83d\udd37 \u0645\u062f\u062a \u0648 \u0632\u0645\u0627\u0646 \u0627\u0631\u0633\u0627\u0644\n\n\u0627\u0631\u0633\u0627\u0644 \u0633\u0641\u0627\u0631\u0634 \u062f\u0631 \u062d\u0627\u0644\u062a \u0639\u0627\u062f\u06cc \u0628\u06cc\u0646 3 \u0627\u0644\u06cc 10 \u0631\u0648\u0632 \u06a9\u0627\u0631\u06cc \u0632\u0645\u0627\u0646 \u0645\u06cc\u0628\u0631\u062f \u0648 \u062f\u0631 \u0635\u0648\u0631\u062a\u06cc\u06a9\u0647 \u0645\u0634\u062a\u0631\u06cc \u0645\u062a\u0642\u0627\u0636\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0633\u0641\u0627\u0631\u0634 \u0638\u0631\u0641 24 \u0633\u0627\u0639\u062a \u0628\u0627\u0634\u062f \u0628\u0627 \u067e\u0631\u062f\u0627\u062e\u062a \u0645\u0628\u0644\u063a \u0628\u06cc\u0634\u062a\u0631 \u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u0628\u0647 \u0627\u06cc\u0646 \u0627\u0645\u0631 \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u06cc\u0646\u062f .\n\n\n\ud83d\udd37 \u0633\u0631\u0648\u06cc\u0633 \u0645\u0647\u0644\u062a \u062a\u0633\u062a 4 \u0631\u0648\u0632\u0647 \u0628\u0627\u0632\u0627\u0631 \u0646\u0645\u0648\u0646\u0647\n\n\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0646\u0645\u0648\u0646\u0647 \u0647\u0645\u0648\u0627\u0631\u0647 \u0646\u0647\u0627\u06cc\u062a \u062a\u0644\u0627\u0634 \u062e\u0648\u062f \u0631\u0627 \u0645\u06cc\u200f\u200c\u06a9\u0646\u062f \u062a\u0627 \u06a9\u0644\u06cc\u0647 \u0633\u0641\u0627\u0631\u0634\u200f\u200c\u0647\u0627 \u062f\u0631 \u0646\u0647\u0627\u06cc\u062a \u0635\u062d\u062a \u0648 \u0628\u062f\u0648\u0646 \u0622\u0633\u06cc\u0628 \u0628\u0647 \u062f\u0633\u062a \u0645\u0634\u062a\u0631\u06cc\u0627\u0646 \u062e\u0648\u062f \u062f\u0631 \u0633\u0631\u0627\u0633\u0631 \u06a9\u0634\u0648\u0631 \u0628\u0631\u0633\u062f \u060c \u0645\u062f\u062a \u0632\u0645\u0627\u0646 \u062a\u0633\u062a \u0648 \u0628\u0631\u0631\u0633\u06cc \u0645\u062d\u0635\u0648\u0644 \u0627\u0632 \u0644\u062d\u0627\u0638 \u06a9\u0627\u0631\u06a9\u0631\u062f \u0648 \u0633\u0627\u0644\u0645 \u0628\u0648\u062f\u0646 \u0627\u062c\u0646\u0627\u0633 4 \u0631\u0648\u0632 \u06a9\u0627\u0631\u06cc \u0645\u06cc\u0628\u0627\u0634\u062f \u0645\u0634\u062a\u0631\u06cc \u0645\u0648\u0638\u0641 \u0627\u0633\u062a \u062f\u0631 \u0645\u062f\u062a \u0632\u0645\u0627\u0646 \u0645\u0639\u06cc\u0646 \u0634\u062f\u0647 \u062c\u0647\u062a \u0631\u0641\u0639 \u0648 \u0631\u062c\u0648\u0639 \u0645\u062d\u0635\u0648\u0644 \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u06cc\u062f .\n\n\n\ud83d\udd37 \u0636\u0648\u0627\u0628\u0637 \u0648 \u0645\u0633\u0626\u0648\u0644\u06cc\u062a\u200c\u0647\u0627\u06cc \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0641\u0631\u0648\u0634 \u0645\u062d\u0635\u0648\u0644\u0627\u062a\n\n\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0647\u0631 \u0645\u062d\u0635\u0648\u0644 \u0627\u0639\u0645 \u0627\u0632 \u0634\u06cc\u0648\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u0633\u0627\u06cc\u0632 \u060c \u0631\u0646\u06af \u0648 \u0646\u0648\u0639 \u062f\u0631 \u0635\u0641\u062d\u0647 \u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0622\u0646 \u0645\u062d\u0635\u0648\u0644 \u0646\u0648\u0634\u062a\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a \u0648 \u0645\u0634\u062a\u0631\u06cc \u0645\u0644\u0632\u0645 \u0628\u0647 \u0645\u0637\u0627\u0644\u0639\u0647 \u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u0628\u0627 \u062f\u0642\u062a \u0646\u0648\u0639 \u0645\u062d\u0635\u0648\u0644 \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f .\n\n\n\ud83d\udd37 \u0634\u0631\u0627\u06cc\u0637 \u062e\u0631\u06cc\u062f \u0628\u0627 \u0645\u0628\u0627\u0644\u063a \u0628\u0627\u0644\u0627\n\n\u062f\u0631 \u0635\u0648\u0631\u062a\u06cc \u06a9\u0647 \u0645\u0628\u0644\u063a \u0646\u0647\u0627\u06cc\u06cc \u0633\u0641\u0627\u0631\u0634 \u0628\u0627\u0644\u0627 \u062a\u0631 \u0627\u0632 150 \u0647\u0632\u0627\u0631 \u062a\u0648\u0645\u0627\u0646 \u0628\u0627\u0634\u062f \u0648 \u06cc\u0627 \u062a\u0639\u062f\u0627\u062f \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0628\u0627\u0644\u0627\u062a\u0631 \u0627\u0632 4 \u0639\u062f\u062f \u0628\u0627\u0634\u062f \u0633\u0641\u0627\u0631\u0634 \u0628\u0639\u062f \u0627\u0632 \u0628\u0631\u0631\u0633\u06cc \u0648 \u062a\u0645\u0627\u0633 \u0627\u067e\u0631\u0627\u062a\u0648\u0631 \u0628\u0627 \u0645\u0634\u062a\u0631\u06cc \u0628\u0647 \u0648\u0627\u062d\u062f \u0628\u0633\u062a\u0647 \u0628\u0646\u062f\u06cc \u0648 \u0627\u0631\u0633\u0627\u0644 \u062a\u062d\u0648\u06cc\u0644 \u0645\u06cc\u0634\u0648\u062f .\n\n";
         // If the drawable lookup in the catch also fails, its exception is not caught, so
         // onCreate fails at this point.
         try {
                drawable = getResources().getDrawable(
                        getResources().getIdentifier(imageselect, "raw",
                                getPackageName()));
            } catch (Exception e) {
                drawable = getResources().getDrawable(
                        getResources().getIdentifier("ic", "drawable",
                                getPackageName()));
            }
               
             // The view is built in code from this activity's context and receives the resolved
             // drawable. setContentView is not called again, so the inflated layout stays the
             // visible content.
             view = new GestureImageView(this);;
            view.setImageDrawable(drawable);
            
            
        
          
            // The body text gets face3, the same typeface as the top labels, and receives
            // textselect in full.
            darbaretxt= (TextView) findViewById(R.id.darbaretxt);
			darbaretxt.setTypeface(face3);
			darbaretxt.setText(textselect);
					
				
    }
    
     /**
      * This is a non-static inner class, so it can read mViewFlipper, mContext and
      * mAnimationListener from the enclosing activity. A matching fling returns true; any other
      * fling returns false.
      */
     class SwipeGestureDetector extends GestureDetector.SimpleOnGestureListener {
         @Override
         public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
             // Any exception from the flipper or animation calls is caught and its stack trace
             // printed. Control then falls through to return false, so the fling is reported as
             // not handled.
             try {
                 // right to left swipe
                 if(e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                     // The in and out animations are set before showNext so the flipper uses them
                     // for this switch. They are reloaded on each fling, which overwrites the
                     // previous pair.
                     mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.left_in));
                     mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.left_out));
                     // getInAnimation returns the animation that was just set above, so the
                     // listener is attached to the current in-animation rather than to a stale
                     // one.
                     mViewFlipper.getInAnimation().setAnimationListener(mAnimationListener);
                     mViewFlipper.showNext();
                     return true;
                 } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY){
                 // left to right swipe
                     mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.right_in));
                     // The right_in and right_out animations pair with showPrevious, in the same
                     // way that the left pair goes with showNext.
                     mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.right_out));
                     mViewFlipper.getInAnimation().setAnimationListener(mAnimationListener);
                     mViewFlipper.showPrevious();
                     return true;
                 }
             } catch (Exception e) {
                 e.printStackTrace();
             }
             // This line is reached for vertical flings, for flings that are too short or too
             // slow, and after any caught exception. Returning false reports the event as not
             // consumed.
             return false;
         }
     }
     
}
