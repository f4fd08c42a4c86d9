/*
 * Fills a help screen with fixed Persian text in typefaces loaded from the app's assets, and wires
 * six image buttons to contact actions. The two website buttons first check for an active network.
 * If one is found they open the store site in a browser after a 500 ms delay, and otherwise they
 * show a toast. The email button sends through an app chooser, the group button opens a link, and
 * the SMS and phone buttons only show a not-available message. All setup happens once in onCreate,
 * and the fields hold the views and values it creates.
 */
package com.drasaro.sardashtpress;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class kharidhelpp extends Activity {

	TextView darbaretxt, roj0, roj1, roj2, roj3, roj4 ,roj5;
	/**
	 * Typefaces created from files under assets/font in onCreate and applied to the text views
	 * there.
	 */
	Typeface face, face1, face3, face4;
	Drawable drawable;
	/**
	 * Image view built in code at the end of onCreate and given the resolved drawable.
	 */
	protected GestureImageView view;
	ImageView email, telegram, sms, tel, site, site2;
	/**
	 * Resource name of the picture, looked up first among raw resources and then among drawables.
	 */
	String imageselect;
	/**
	 * Body text built in onCreate and shown in darbaretxt.
	 */
	String textselect;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or every lookup returns null
		// and the setText calls throw.
		setContentView(R.layout.kharidhelpp);
		face = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
		face1 = Typeface.createFromAsset(getAssets(), "font/zar.TTF");
		face3 = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
		face4 = Typeface.createFromAsset(getAssets(), "font/dastnevis.TTF");				
		face = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
		face1 = Typeface.createFromAsset(getAssets(), "font/zar.TTF");
		

		// Each roj view gets a fixed string and one of the asset typefaces, and its id must exist
		// in the kharidhelpp layout.
		roj0 = (TextView) findViewById(R.id.roj0);
		roj0.setText("برای راهنمایی بیشتر با ما در ارتباط باشید");
		roj0.setTypeface(face3);
		
		roj1 = (TextView) findViewById(R.id.roj1);
		roj1.setText("امنیت کامل در خرید اینترنتی");
		roj1.setTypeface(face3);
		
		roj2 = (TextView) findViewById(R.id.roj2);
		roj2.setText("شرکت نمونه");
		roj2.setTypeface(face3);
		
		
		roj3 = (TextView) findViewById(R.id.roj3);
		roj3.setText("مراحل خرید آسان");
		roj3.setTypeface(face1);
		

		roj4 = (TextView) findViewById(R.id.roj4);
		roj4.setText(" تمامی فروشگاه های این اپلیکیشن از نماد اعتماد الکترونیکی برخوردار هستند و جدای از ضمانت کالا، قابلیت بازگشت وجه نیز دارند");
		roj4.setTypeface(face3);
		
		roj5 = (TextView) findViewById(R.id.roj5);
		// The newlines are part of the string, so the view shows it as several separate lines.
		roj5.setText("📱 راه های ارتباط با ما :\n"
					+"\n🔷 مشاوره آنلاین در تلگرام"
					+"\n🔷 ارسال ایمیل"
					+"\n\nبرای مشاوره روی دگمه مورد نظرتون کلیک کنید 👇👇\n");
		roj5.setTypeface(face);
		
		site2 = (ImageView) findViewById(R.id.site2);
		// Second website button: it plays the zoom animation, then runs the same network check and
		// delayed browser launch as the site button.
		site2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				site2.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2));
				// getActiveNetworkInfo returns null when no network is active, so the null test
				// must come first, and the page opens only if the network is both connected and
				// available.
				ConnectivityManager m1 = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo n1 = m1.getActiveNetworkInfo();
				boolean connectast;
				if (n1 != null && n1.isConnected() && n1.isAvailable())
					connectast = true;
				else
					connectast = false;
				if (connectast == true) {

					// Delay in milliseconds. The Runnable is posted to a Handler on the main
					// thread, so the click returns at once and the animation starts before the
					// toast and browser appear.
					int t = 500;
					new Handler().postDelayed(new Runnable() {

						public void run() {
			
							Toast.makeText(
									kharidhelpp.this,
									"** مشاهده وب سایت  ما **",
									20).show();
							// ACTION_VIEW with an http URI lets the system choose an app that can
							// show the page.
							String url = "http://www.storefront.example";
							Intent i = new Intent(Intent.ACTION_VIEW);
							i.setData(Uri.parse(url));
							startActivity(i);
						}
					}, t);
				}

				if (connectast == false) {
					Toast.makeText(
							kharidhelpp.this,
							"جهت مشاهده سايت ما لطفا اتصال اينترنت رو فعال كنيد",
							20).show();
				}
			}
		});

		
		
		email = (ImageView) findViewById(R.id.email);
		// Email button: opens a chooser of apps that handle message/rfc822, with the recipient and
		// subject already filled in.
		email.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				email.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2));
				Toast.makeText(getApplicationContext(),
						"برنامه ارسال ایمیل رو انتخاب کنید" ,
						Toast.LENGTH_LONG).show();
				Intent i = new Intent(Intent.ACTION_SEND);
				i.setType("message/rfc822");
				// EXTRA_EMAIL takes an array of addresses, here holding a single one.
				i.putExtra(Intent.EXTRA_EMAIL, new String[] { "contact@mail.example" });
				i.putExtra(Intent.EXTRA_SUBJECT, "مشاوره و راهنمایی");
				// If no app can take the send intent, the ActivityNotFoundException is caught and
				// a toast is shown instead.
				try {
					startActivity(Intent.createChooser(i, "مشاوره و راهنمایی"));
				} catch (android.content.ActivityNotFoundException ex) {
					Toast.makeText(kharidhelpp.this,
							"There are no email clients installed.",
							Toast.LENGTH_SHORT).show();
				}
			}

		});
		
		

		telegram = (ImageView) findViewById(R.id.telegram);
		telegram.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				telegram.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2));
				Toast.makeText(getApplicationContext(),
						"تلگرام رو انتخاب کنید" ,
						Toast.LENGTH_LONG).show();
				// Opens the group link in whatever app handles the http URI, and unlike the
				// website buttons it makes no network check first.
				String url = "http://telegram.me/examplegroup";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});
		
		
		// The SMS and phone buttons animate and show the same not-available toast, and they launch
		// nothing.
		sms = (ImageView) findViewById(R.id.sms);
		sms.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				sms.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2));
				Toast.makeText(getApplicationContext(),
						"این گزینه در دسترس نیست\n\nاز گزینه های ارتباط از طریق تلگرام و ایمیل استفاده کنید\n" ,
						Toast.LENGTH_LONG).show();

			}
		});
		
		
		tel = (ImageView) findViewById(R.id.tel);
		tel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				tel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2));
				Toast.makeText(getApplicationContext(),
						"این گزینه در دسترس نیست\n\nاز گزینه های ارتباط از طریق تلگرام و ایمیل استفاده کنید\n" ,
						Toast.LENGTH_LONG).show();
				
			}
		});
		
		
		// Same check-then-open logic as site2, but without the zoom animation.
		site = (ImageView) findViewById(R.id.site);
		site.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				ConnectivityManager m1 = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo n1 = m1.getActiveNetworkInfo();
				boolean connectast;
				if (n1 != null && n1.isConnected() && n1.isAvailable())
					connectast = true;
				else
					connectast = false;
				if (connectast == true) {

					int t = 500;
					new Handler().postDelayed(new Runnable() {

						public void run() {
			
							Toast.makeText(
									kharidhelpp.this,
									"** مشاهده وب سایت  ما **",
									20).show();
							String url = "http://www.storefront.example";
							Intent i = new Intent(Intent.ACTION_VIEW);
							i.setData(Uri.parse(url));
							startActivity(i);
						}
					}, t);
				}

				if (connectast == false) {
					Toast.makeText(
							kharidhelpp.this,
							"جهت مشاهده سايت ما لطفا اتصال اينترنت رو فعال كنيد",
							20).show();
				}
			}
		});

		imageselect = "ic";
		textselect = "✔️ برای خرید کالای موردنظر کافیه روی دگمه خرید کلیک کنید تا به سایت موردنظر منتقل شوید"
				+"\n\n✔️ پس از ورود به سایت و بررسی جزییات کالای موردنظر و انتخاب رنگ بندی و سایز ، روی دگمه خرید کلیک کنید و در صفحه بعد اطلاعات خواسته شده مانند نام و آدرس پستی و شماره تماس ، استان و شهر سکونت را بدقت وارد نمایید"
				+"\n\n✔️ در مرحله بعد روش خرید خود را انتخاب کنید"
				+"\n\n🔵  روش خرید و نحوه پرداخت به دو صورت است :"
				+"\n\n⬅️ پرداخت وجه  بصورت اینترنتی و آنلاین از طریق کارت اعتباری"
				+"\n⬅️ پرداخت وجه پس از دریافت کالا از طریق پست پیشتاز درب منزل به مامور پست"
				+"\n\n✔️ در پرداخت آنلاین تخفیف 10 درصد درنظر گرفته شده است"
				+"\n\n✔️ پس از انتخاب نحوه خرید، کالای موردنظر شما بسته به موقعیت مکانی شما، حداکثر تا 2 روز از طریق پست پیشتاز بدستتان خواهد رسید"
				+"\n\n🔵  تمامی فروشگاه  ها کالاهای خود را با ضمانت کامل و گارانتی بازگشت وجه در صورت عدم رضایت ، تحویل مشتریان عزیز خواهند .\n";
		

		
		
		  try {		 
		   // getIdentifier returns 0 when no raw resource has this name, and getDrawable(0) then
		   // throws Resources.NotFoundException. That sends control to the fallback, which loads
		   // the drawable named ic.
		   drawable = getResources().getDrawable(getResources().getIdentifier(imageselect,
		     "raw", getPackageName())); 
		   } catch (Exception e) {
		    // fall back to the bundled drawable
		    drawable = getResources().getDrawable(getResources().getIdentifier(
		      "ic", "drawable", getPackageName()));      
		   } 
		   
		    view = new GestureImageView(this);
		    view.setImageDrawable(drawable);   
		  
		

		// The long purchase text goes into darbaretxt using the face3 typeface.
		darbaretxt = (TextView) findViewById(R.id.darbaretxt);
		darbaretxt.setTypeface(face3);
		darbaretxt.setText(textselect);

	}
}
