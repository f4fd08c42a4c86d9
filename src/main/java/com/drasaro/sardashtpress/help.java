/*
 * Shows an information and contact screen. It fills text views with fixed Persian copy in one
 * asset font, runs an auto-advancing image slideshow that also responds to horizontal swipes, and
 * wires image buttons to open a website, compose an email, open a Telegram link or show a notice.
 * onCreate builds everything, including a custom consultation Dialog that two tap targets share,
 * while onCreateDialog supplies an AlertDialog for id 0 through the legacy managed-dialog API.
 * Touches on the flipper go to a GestureDetector field whose inner listener reads the flipper,
 * context and animation listener that onCreate assigns.
 */
package com.drasaro.sardashtpress;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

/**
 * All setup happens in onCreate. The other members are the managed-dialog factory and the swipe
 * listener used by the detector field at the bottom.
 */
public class help extends Activity {

	TextView sefaresh, darbaretxt, roj0, roj1, roj2, roj3, roj4, roj5, roj6, roj7, roj8, roj00, roj01;

	RelativeLayout er1;

	Typeface face, face1, face2, face3;

	ImageView site, telegram, email, sms, tel, img1, img2, img3, site2;
	/**
	 * Minimum horizontal travel, in pixels, between the first and last events of a fling before
	 * onFling treats it as a swipe.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	/**
	 * Minimum fling speed, in pixels per second. It is compared against the absolute velocityX, so
	 * leftward and rightward swipes share one threshold.
	 */
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	/**
	 * Attached to each in-animation that onFling installs. Its three callbacks are empty, so
	 * attaching it changes nothing visible.
	 */
	private Animation.AnimationListener mAnimationListener;
    private ViewFlipper mViewFlipper;
    private Context mContext;
	/**
	 * Consultation dialog built near the end of onCreate and shown from two tap targets. Its own
	 * two buttons dismiss it.
	 */
	Dialog moshavere;
	Button b01, b02;
	 /**
	  * Resource name looked up first among raw resources and then among drawables when the
	  * drawable for the GestureImageView is loaded.
	  */
	 String imageselect;
	 /**
	  * Body text for darbaretxt, built in onCreate and applied at its very end.
	  */
	 String darbaretxt0;
	 Drawable drawable;
     protected  GestureImageView view;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 // The layout must be set before any findViewById call below, or each lookup returns null.
		 setContentView(R.layout.help);
		 
		 // Only face3 is passed to setTypeface anywhere below.
		 face = Typeface.createFromAsset(getAssets(),
				"font/bnazanin.TTF");
		face1 = Typeface.createFromAsset(getAssets(),
				"font/zar.TTF");
		face2 = Typeface.createFromAsset(getAssets(),
				"font/BKamran.TTF");
		face3 = Typeface.createFromAsset(getAssets(),
				"font/fantezi.TTF");
		
		mContext = this;
		// Both the swipe listener and the auto-flip settings below drive this one flipper.
		mViewFlipper = (ViewFlipper) this.findViewById(R.id.view_flipper);

        img1 = (ImageView) findViewById(R.id. img1);
        img2 = (ImageView) findViewById(R.id. img2);
        

        
        // Returning true consumes the down event, which lets the flipper keep receiving the move
        // and up events the detector needs to recognise a fling. Every touch is therefore handled
        // here and none reaches the flipper's own handling.
        mViewFlipper.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                detector.onTouchEvent(event);
                return true;
            }
        });
        
        img1.setImageResource(R.drawable.r1);
        img2.setImageResource(R.drawable.r2);
        
        // Each child stays on screen for 2200 ms, that is 2.2 seconds, before the next automatic
        // flip.
        mViewFlipper.setAutoStart(true);
        mViewFlipper.setFlipInterval(2200);
        
        
        // These are the animations for automatic flips until the first swipe. onFling replaces
        // them on every swipe, so after a rightward swipe the automatic flips keep using the right
        // animations until a leftward swipe restores these.
        mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.left_in));
        mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.left_out));

        // Starts the timer at once. setAutoStart only takes effect when the flipper is attached to
        // its window.
        mViewFlipper.startFlipping();
        
        mAnimationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        };

		

		 face = Typeface.createFromAsset(getAssets(),
				"font/bnazanin.TTF");
		 face1 = Typeface.createFromAsset(getAssets(),
				"font/zar.TTF");
		 
		 // Fixed headings and bodies follow. Each body string begins and ends with a line break
		 // and separates its items with a blank line.
		 roj0 = (TextView) findViewById(R.id.roj0);
		 roj0.setText("امکانات سایت");
		 roj0 .setTypeface(face3);
		 
			 roj2 = (TextView) findViewById(R.id.roj2);
			 roj2 .setText("\n" +"قابلیت نمایش تمامی اطلاعات موجود در برنامه اندرویدی بصورت آنلاین"
			 		+ "\n\n" +
			 		"قابلیت ارایه دامین و گرافیک و تم دلخواه برای هر فروشگاه"
			 		+ "\n\n" +
			 		"قابلیت اضافه کردن و ارسال آگهی از طریق سایت"
			 		+ "\n\n" +
			 		"تغییر محتویات سایت و اضافه کردن امکانات مختلف بنا بر نظر کاربران"+"\n\n"+
			 		"امکان درج بنر و آگهی های تبلیغاتی در سایت و بصورت نامحدود "
			 		+ "\n\n" +
			 		"امکان ایجاد دسته بندی های دلخواه و تغییر نحوه نمایش اطلاعات"
			 		+ "\n\n" +
			 		"امکان جستجو در بین تمامی کالاها و خدمات"
			 		+ "\n");  
			 
			 	roj2 .setTypeface(face3);
			 		   
			 roj3 = (TextView) findViewById(R.id.roj3);
			 roj3 .setText("سایت حرفه ای بهمراه برنامه اندرویدی");
			 roj3 .setTypeface(face3);
			
			 roj1 = (TextView) findViewById(R.id.roj1);
			 roj1 .setText( "\n" +"با ثبت فروشگاه در سامانه نیازمندی ها، همزمان اطلاعات شما در سایت مخصوص خودتان هم آپدیت می شود"+"\n" +"\n" +
			 				"یعنی شما یک سایت بهمراه نسخه اندرویدی مخصوص خودتان را خواهید داشت"  + "\n");
			
			 roj1 .setTypeface(face3);
			 
			 roj4 = (TextView) findViewById(R.id.roj4);
			 roj4 .setText("قابلیت های برنامه");
			 roj4 .setTypeface(face3);
			 
			 
			 roj6 = (TextView) findViewById(R.id.roj6);
			 roj6 .setText("ثبت فروشگاه شخصی");
			 roj6 .setTypeface(face3);
			 
			 
			 roj7 = (TextView) findViewById(R.id.roj7);
			 roj7 .setText("سامانه نیازمنــدی ها");
			 roj7 .setTypeface(face3);
			 
			 roj8 = (TextView) findViewById(R.id.roj8);
			 roj8 .setText("\n" +"این اپلیکیشن در سامانه نیازمندی ها تایید و ثبت شده است"
					 + "\n\n" +
					 "سامانه نیازمندی ها سایت و اپلیکیشن فروشگاهی را برای دارندگان فروشگاه های اینترنتی ارایه می کند"+"\n"); 
			 
				roj8 .setTypeface(face3);
				   
			       		
			 roj5 = (TextView) findViewById(R.id.roj5);
			 roj5 .setText("\n" +"قابلیت ارسال،تغییر و یا آپدیت اطلاعات بصورت لحظه ای، روزانه و آنلاین" + "\n\n"
			 		+" مدیریت کامل برنامه با گوشی و بدون نیاز به وب سایت"+"\n\n"+
			 		"امکان ارسال تبلیغ بصورت نامحدود و در دسته بندي هاي دلخواه" +"  "+ "\n\n"+
			 		"امکان ارسال تبلیغات فوری (نوتیفیکیشن لحظه ای با قابلیت کلیک)" + "\n\n" +
			 		"قابلیت جستجو بر اساس عنوان و توضیحات و نشان کردن آگهی ها"	  +"\n\n" +
			 		"ذخیره اتوماتیک تبلیغ و عکسها "+
			 		" و قابلیت اجرای برنامه بصورت آفلاین"+ "\n\n" +
			 		"قابليت تشخيص لينك (لينك خاص و يا لينك دانلود) در صفحه توضیح"+ "\n\n" +
			 		"قابلیت ارسال آگهی بهمراه عکس و توضیحات توسط کاربران "+"\n\n"+
			 		"قابلیت تبلیغات جداگانه بصورت بنر یا تصویر و یا لینک های خاص" + "\n\n" +
			 		"امکان آپدیت فوری برنامه و ارسال لینک دانلود نسخه جدید" + "\n\n" +
			 		"امکان از دسترس خارج کردن کل برنامه فقط با یک تغییر ساده " + "\n");
			 			 		
			 roj5 .setTypeface(face3);
			
			 sefaresh = (TextView) findViewById(R.id.sefaresh);
				sefaresh.setText("مشاوره رایگان");
		 		sefaresh .setTypeface(face3);
		 		
		 		// The label animation starts as soon as the screen is created and does not wait
		 		// for a tap.
		 		Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.movesefaresh1 );
				sefaresh.startAnimation(animation);

		 		// moshavere is only assigned further down in onCreate. Clicks are delivered after
		 		// onCreate returns, so it is set by the time this runs.
		 		sefaresh.setOnClickListener(new OnClickListener() {
		 		    public void onClick(View view) {
		 		        moshavere.show();
		 		    }
		 		});
		 		

		 		// The whole er1 layout is a second tap target for the same consultation dialog.
		 		er1 = (RelativeLayout) findViewById(R.id.er1);
		 		er1.setOnClickListener(new OnClickListener() {
		 		    public void onClick(View view) {
		 		        moshavere.show();
		 		    }
		 		});
		 		

		 		site = (ImageView) findViewById(R.id. site);
		 		site.setOnClickListener(new OnClickListener() {
		 		    public void onClick(View view) {
						ConnectivityManager connec = (ConnectivityManager) help.this
								.getSystemService(Context.CONNECTIVITY_SERVICE);
						int connectast = 0;
						NetworkInfo activeNetwork = connec.getActiveNetworkInfo();
						if (activeNetwork != null && activeNetwork.isConnected()
								&& activeNetwork.isAvailable()) {
							connectast = 1;
						}
						if (connectast == 1) {
							int t=500;
							Handler handler = new Handler();
							handler.postDelayed(new Runnable() {
								public void run() {
									Toast.makeText(help.this,
											"** مشاهده وب سایت  ما **", 20).show();
									String url = "http://www.shop.example";
									Intent i = new Intent(Intent.ACTION_VIEW);
									i.setData(Uri.parse(url));
									startActivity(i);
								}
							}, t);
						}
						if (connectast == 0) {
							Toast.makeText(help.this,
									"جهت مشاهده سايت ما لطفا اتصال اينترنت رو فعال كنيد",
									20).show();
						}
		 		    }
		 		});
		 		
		 		// With "ic", the raw lookup near the end of onCreate is tried first, and the
		 		// drawable of the same name is used if that lookup fails.
		 		imageselect="ic";
				darbaretxt0 = "\n" +
					"اگه شما فروشگاه دارید میتوانید تمامی اجناس فروشگاهتون رو با دسته بندی ویژه با نام فروشگاهتون در سامانه نیازمندی ها ثبت کنید" 
					+ "\n" + "\n" +

				"شما پنل مدیریت ویژه ی خودتون رو خواهید داشت و میتوانید به تعداد نامحدود کالاها یا تبلیغات رو در برنامه ثبت کنید" + "\n";
		 		
		 		site = (ImageView) findViewById(R.id. site);
		 		site.setOnClickListener(new OnClickListener() {
		 		    public void onClick(View view) {

		 		    	site.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_new2));

						ConnectivityManager connec = (ConnectivityManager) help.this
								.getSystemService(Context.CONNECTIVITY_SERVICE);
						// connectast stays 0 unless there is an active network that reports itself
						// both connected and available. A null activeNetwork, as when no network
						// is up, leaves it 0, and the branch below shows the message instead.
						int connectast = 0;
						NetworkInfo activeNetwork = connec.getActiveNetworkInfo();
						if (activeNetwork != null && activeNetwork.isConnected()
								&& activeNetwork.isAvailable()) {
							connectast = 1;
						}
						if (connectast == 1) {
							int t=500;
							// The Handler is created on the main thread inside a click callback,
							// so the runnable runs there 500 ms later. Both the toast and the
							// browser launch happen in that delayed run, not at the moment of the
							// tap.
							Handler handler = new Handler();
							handler.postDelayed(new Runnable() {
								public void run() {
									Toast.makeText(help.this,
											"** مشاهده وب سایت  ما **", 20).show();
									String url = "http://www.shop.example";
									Intent i = new Intent(Intent.ACTION_VIEW);
									i.setData(Uri.parse(url));
									startActivity(i);
								}
							}, t);
						}
						if (connectast == 0) {
							Toast.makeText(help.this,
									"جهت مشاهده سايت ما لطفا اتصال اينترنت رو فعال كنيد",
									20).show();
						}

		 		    }
		 		});
		 		
		 		email = (ImageView) findViewById(R.id. email);
		 		email.setOnClickListener(new OnClickListener() {
		 		    public void onClick(View view) {
		 		    	email.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_new2));

		 		    	Toast.makeText(
		 						getApplicationContext(),
		 						"برنامه ارسال ایمیل رو انتخاب کنید",
		 						Toast.LENGTH_LONG).show();
		 				
		 				// ACTION_SEND with the message/rfc822 type limits the chooser to apps that
		 				// declare that MIME type. EXTRA_EMAIL takes a String array, even for a
		 				// single address.
		 				Intent i = new Intent(Intent.ACTION_SEND);
		 				
		 				i.setType("message/rfc822");
		 				
		 				i.putExtra(Intent.EXTRA_EMAIL,new String[] {"contact@mail.example"});
		 				i.putExtra(Intent.EXTRA_SUBJECT,"مشاوره و راهنمایی");

		 				// If no activity can handle the chooser, the ActivityNotFoundException is
		 				// caught and a short toast is shown instead.
		 				try {
		 					startActivity(Intent.createChooser(i,
		 							"مشاوره و راهنمایی"));

		 				} catch (ActivityNotFoundException ex) {
		 					Toast.makeText(help.this,"There are no email clients installed.", Toast.LENGTH_SHORT).show();

		 				}
		 		    }
		 		});
		 		
		 		telegram = (ImageView) findViewById(R.id. telegram);
		 		telegram.setOnClickListener(new OnClickListener() {
		 		    public void onClick(View view) {
		 		    	telegram.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_new2));

					Toast.makeText(
		 					getApplicationContext(),
		 					"تلگرام رو انتخاب کنید",
		 					Toast.LENGTH_LONG).show();
		 			
		 			// ACTION_VIEW on this http link lets the system pick a browser or an app
		 			// registered for the link.
		 			String url = "http://telegram.me/examplechannel";
		 			Intent j = new Intent(Intent.ACTION_VIEW);
		 			j.setData(Uri.parse(url));
		 			startActivity(j);
		 		    }
		 		});

		 		
		 		// The sms and tel handlers are identical: they only animate the icon and show a
		 		// notice pointing to the other contact options, and no message or call intent is
		 		// started.
		 		sms = (ImageView) findViewById(R.id. sms);
		 		sms.setOnClickListener(new OnClickListener() {
		 		    public void onClick(View view) {
		 		    	sms.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_new2));

						Toast.makeText(
		 					getApplicationContext(),
		 					"این گزینه در دسترس نیست" + "\n\n" + "از گزینه های ارتباط از طریق تلگرام و ایمیل استفاده کنید"  + "\n",
		 					Toast.LENGTH_LONG).show();
		 		    }
		 		});
		 		
		 		tel = (ImageView) findViewById(R.id. tel);
		 		tel.setOnClickListener(new OnClickListener() {
		 		    public void onClick(View view) {
		 		    	tel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_new2));

						Toast.makeText(
		 					getApplicationContext(),
		 					"این گزینه در دسترس نیست" + "\n\n" + "از گزینه های ارتباط از طریق تلگرام و ایمیل استفاده کنید"  + "\n",
		 					Toast.LENGTH_LONG).show();
		 		    }
		 		});

		 			// Built after every listener that shows it. requestWindowFeature must come
		 			// before setContentView, because requesting a window feature after content is
		 			// added throws.
		 			moshavere = new Dialog(this);

		 			moshavere.requestWindowFeature(Window.FEATURE_NO_TITLE);
		 			moshavere.setContentView(R.layout.moshavere);
		 			

		 			// b01, b02, roj00 and roj01 live in the dialog's own layout, so they are
		 			// looked up on moshavere rather than on the activity.
		 			b01 = (Button) moshavere.findViewById(R.id.b01);
		 			b02 = (Button) moshavere.findViewById(R.id.b02);
		 			
		 	 		b01.setText("ارتباط از طریق ایمیل");
		 			b02.setText("ارتباط از طریق تلگرام");

		 			b01 .setTypeface(face3);
		 			b02 .setTypeface(face3);

		 			roj00 = (TextView) moshavere.findViewById(R.id.roj00);
		 			roj01 = (TextView) moshavere.findViewById(R.id.roj01);
		 			
		 			roj00.setText("مشاوره و ثبت فروشگاه");
		 			roj00 .setTypeface(face3);
		 			
		 			roj01.setText("\n" +"برای ثبت فروشگاه درخواستتون رو ایمیل کنید"+ "\n\n" +
		 						  "برای مشاوره و اطلاعات بیشتر نیز میتوانید در تلگرام با ما در ارتباط باشید"  + "\n\n");	
		 			
		 			roj01 .setTypeface(face3);
		 			
		 			// Dismisses the dialog after starting the chooser, while b02 dismisses first.
		 			// Either way the dialog is closed once the tap is handled.
		 			b01.setOnClickListener(new OnClickListener() {
		 				public void onClick(View view) {

		 	 		    	b01.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_new2));
		 			    	Toast.makeText(
		 	 						getApplicationContext(),
		 	 						"برنامه ارسال ایمیل رو انتخاب کنید",
		 	 						Toast.LENGTH_LONG).show();
		 	 				
		 	 				Intent i2 = new Intent(Intent.ACTION_SEND);
		 	 				
		 	 				i2.setType("message/rfc822");
		 	 				
		 	 				i2.putExtra(Intent.EXTRA_EMAIL,new String[] {"contact@mail.example"});
		 	 				i2.putExtra(Intent.EXTRA_SUBJECT,"درخواست ثبت فروشگاه...");

		 	 				try {
		 	 					startActivity(Intent.createChooser(i2,
		 	 							"درخواست ثبت فروشگاه..."));

		 	 				} catch (ActivityNotFoundException ex) {
		 	 					Toast.makeText(help.this,"There are no email clients installed.", Toast.LENGTH_SHORT).show();

		 	 				}
		 	 				
		 	 				moshavere.dismiss();

		 				}
		 			});
		 			
		 			b02.setOnClickListener(new OnClickListener() {
		 				public void onClick(View view) {

		 	 		    	b02.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_new2));

		 					moshavere.dismiss();
		 					
		 					Toast.makeText(
		 	 					getApplicationContext(),
		 	 					"تلگرام رو انتخاب کنید",
		 	 					Toast.LENGTH_LONG).show();
		 	 			
		 	 			String url = "http://telegram.me/examplechannel";
		 	 			Intent j = new Intent(Intent.ACTION_VIEW);
		 	 			j.setData(Uri.parse(url));
		 	 			startActivity(j);

		 				}
		 			});
		 			
		        	
		        	try{
		        		// getIdentifier returns 0 when no raw resource has this name, and
		        		// getDrawable(0) throws Resources.NotFoundException. The catch below turns
		        		// that into the drawable lookup.
		        		drawable = getResources().getDrawable(getResources().getIdentifier(imageselect, "raw", getPackageName()));
		    			}
		    		catch (Exception x) {
		    			// fall back to the bundled drawable when no raw resource matches
		        		drawable = getResources().getDrawable(getResources().getIdentifier("ic", "drawable", getPackageName()));
		    			}
		         
		        	
		        	view =  new GestureImageView(this); 
		            view.setImageDrawable(drawable);
		            
		 			// darbaretxt0 was filled earlier in onCreate, so it is non-null here.
		 			darbaretxt = (TextView) findViewById(R.id.darbaretxt);
		 			darbaretxt.setTypeface(face3);
		 			darbaretxt.setText(darbaretxt0);

	}
	

	/**
	 * The legacy managed-dialog mechanism calls this the first time showDialog is used with a
	 * given id, and the activity caches the result for that id. Only id 0 is built here.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch(id) {
		case 0:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);

			builder.setTitle("درخواست ثبت فروشگاه");
			builder.setMessage("\n\n" + "برای ثبت فروشگاه درخواستتون رو ایمیل کنید"+ "\n\n" +

						"برای مشاوره و اطلاعات بیشتر نیز میتوانید در تلگرام با ما در ارتباط باشید"  + "\n\n" + "\n");
			builder.setIcon(R.drawable.ick);
			
			// The negative slot holds the email action and the positive slot the Telegram action.
			// AlertDialog closes itself after either button's handler returns.
			builder.setNegativeButton("< ارسال ایمیل >",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int id) {
										help.this.removeDialog(1);
									   	Toast.makeText(
				 						getApplicationContext(),
				 						"برنامه ارسال ایمیل رو انتخاب کنید",
				 						Toast.LENGTH_LONG).show();
				 				
				 				Intent i2 = new Intent(Intent.ACTION_SEND);
				 				
				 				i2.setType("message/rfc822");
				 				
				 				i2.putExtra(Intent.EXTRA_EMAIL,new String[] {"contact@mail.example"});
				 				i2.putExtra(Intent.EXTRA_SUBJECT,"درخواست ثبت فروشگاه...");

				 				try {
				 					startActivity(Intent.createChooser(i2,
				 							"درخواست ثبت فروشگاه..."));

				 				} catch (ActivityNotFoundException ex) {
				 					Toast.makeText(help.this,"There are no email clients installed.", Toast.LENGTH_SHORT).show();

				 				}
									}
								});

			builder.setIcon(R.drawable.ick);
			builder.setPositiveButton("< مشاوره در تلگرام >",new  DialogInterface.OnClickListener() {
								@Override
								public void onClick(
										DialogInterface dialog,
										int id) {
									help.this.removeDialog(7);
									Toast.makeText(
											getApplicationContext(),
											"تلگرام رو انتخاب کنید",
											Toast.LENGTH_LONG).show();
									
									String url = "http://telegram.me/examplechannel";
									Intent j = new Intent(Intent.ACTION_VIEW);
									j.setData(Uri.parse(url));
									startActivity(j);
									}
								});

			dialog = builder.create();
			break;
		default:
			// The Activity implementation returns null for ids it does not know, so no dialog is
			// produced for any id other than 0.
			dialog = super.onCreateDialog(id);
	}
	
		return dialog;

	}
	

 /**
  * Inner class, so it reads the activity's flipper, context and animation listener directly. Those
  * are assigned in onCreate, before any touch can reach the detector.
  */
 class SwipeGestureDetector
    extends SimpleOnGestureListener {
        @Override
       public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                // Leftward swipe example: start x 400 and end x 250 give 150 > 120, and a
                // velocityX of -900 has an absolute value of 900 > 200, so the next child slides
                // in with the left animations. A 100-pixel drag fails the distance check at any
                // speed.
                if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.left_in));
                    mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.left_out));
                    // The listener goes on the animation instance just loaded, so it must be
                    // attached after setInAnimation on each swipe.
                    mViewFlipper.getInAnimation().setAnimationListener(mAnimationListener);
                    mViewFlipper.showNext();
                    return true;
                } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.right_in));
                    mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.right_out));
                    mViewFlipper.getInAnimation().setAnimationListener(mAnimationListener);
                    mViewFlipper.showPrevious();
                    return true;
                }
            } catch (Exception e) {
            	e.printStackTrace();
            }
            // This is reached when the horizontal movement is too short or too slow. Auto
            // flipping then carries on unchanged.
            return false;
        }
    }
 
    /**
     * Initialised when the activity object is constructed, before onCreate, so the touch listener
     * set in onCreate always finds it non-null.
     */
    private final GestureDetector detector = new GestureDetector(new SwipeGestureDetector());

	
	}
