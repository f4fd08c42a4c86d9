/*
 * Activity for an advertising-information screen. onCreate inflates the roj layout, applies an
 * asset typeface to fixed Persian labels, starts an animation on the consultation label and wires
 * two click handlers. Tapping er1 calls showDialog(0), and the framework then asks onCreateDialog
 * to build the consultation dialog, which offers a Telegram link or an email chooser. Tapping site
 * checks connectivity and then either opens the website after a short delay or shows a toast.
 * Dialog id 1 builds an app-ordering email dialog, and any other id is passed to Activity.
 */
package com.drasaro.sardashtpress;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class adds extends Activity {
	/**
	 * imageselect names the resource looked up for the image, and textselect holds the body text
	 * shown in darbaretxt.
	 */
	String imageselect, textselect;

	Typeface face, face1;

	protected GestureImageView view;

	TextView darbaretxt, roj0, roj1, roj2, roj3, roj4, roj5, sefaresh;

	ImageView site;

	String nbarname1 = "sardashtpress";
	String nbarname = "com.drasaro.sardashtpress";

	/**
	 * Image handed to the GestureImageView built at the end of onCreate.
	 */
	Drawable drawable;

	RelativeLayout er1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.roj);

		// Both typefaces come from the app's assets folder, and face is the one applied to every
		// styled label below.
		face = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
		face1 = Typeface.createFromAsset(getAssets(), "font/zar.TTF");

		roj0 = (TextView) findViewById(R.id.roj0);
		roj0.setText("راهنمای درج تبلیغات");
		roj0.setTypeface(face);

		roj3 = (TextView) findViewById(R.id.roj3);
		roj3.setText("تبلیغــات در اپلیکیشن و سایت خبرنامه شهر");
		roj3.setTypeface(face);

		roj1 = (TextView) findViewById(R.id.roj1);
		roj1.setText("تبلیغات");
		roj1.setTypeface(face);

		roj2 = (TextView) findViewById(R.id.roj2);
		roj2.setText("راز موفقیت و دیده شدن");
		roj2.setTypeface(face);

		roj4 = (TextView) findViewById(R.id.roj4);
		roj4.setText("از سایت ما هم بازدید کنید :\n\nwww.citynews.example");
		roj4.setTypeface(face);

		roj5 = (TextView) findViewById(R.id.roj5);
		// roj5 is the only label here left in the default typeface.
		roj5.setText("Copyright @ 2010-2016");

		sefaresh = (TextView) findViewById(R.id.sefaresh);
		sefaresh.setText("مشــاوره رایگان (آنلاین)");
		sefaresh.setTypeface(face);

		// The animation is started once, when the activity is created.
		sefaresh.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.movesefaresh1));

		er1 = (RelativeLayout) findViewById(R.id.er1);
		er1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// On the first call, showDialog invokes onCreateDialog(0) and keeps the result, so
				// later taps reuse the same dialog until it is removed.
				showDialog(0);
			}
		});

		site = (ImageView) findViewById(R.id.site);
		site.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// connectast is 1 when a usable network exists and 0 otherwise, and it selects
				// which of the two branches below runs.
				int connectast;
				int t = 500;
				ConnectivityManager m1 = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo n1 = m1.getActiveNetworkInfo();
				// getActiveNetworkInfo returns null when no network is active, so the null test
				// must come before the two state checks.
				if (n1 != null && n1.isConnected() && n1.isAvailable()) {
					connectast = 1;
				} else {
					connectast = 0;
				}
				if (connectast == 1) {
					// The Handler is created from a click callback on the main thread, so run
					// executes there 500 ms later, after the toast has appeared.
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {

						public void run() {
							Toast.makeText(adds.this, "** مشاهده وب سایت  ما **", 20).show();
							String url = "http://www.citynews.example";
							Intent i = new Intent(Intent.ACTION_VIEW);
							i.setData(Uri.parse(url));
							startActivity(i);
						}
					}, t);
				}
				if (connectast == 0) {
					Toast.makeText(adds.this, "جهت مشاهده سايت ما لطفا اتصال اينترنت رو فعال كنيد", 20).show();
				}

			}
		});

		// The name "ic" is tried first as a raw resource, then as a drawable.
		imageselect = "ic";
		textselect = "🔷 امکان ثبت تبلیغات در اپلیکیشن و سایت خبرنامه شهر وجود دارد و متقاضیان محترم می توانند در صورت نیاز درخواست خود را از طریق ایمیل و یا تلگرام ارسال نمایند\n" + "\n"
				+ "🔶 بخشی از امکانات تبلیغات در اپلیکیشن :\n" + "\n" + "🔹 امکان ارسال تبلیغات بصورت تصویری(تا 5 عکس) و متنی و همچنین بصورت بنر متحرک\n"
				+ "\n" + "🔹 امکان ارسال تبلیغ شما بصورت اطلاعیه فوری به همه کاربران\n" + "\n"
				+ "🔹 امکان نمایش تبلیغ شما در صفحه ی اصلی اپلیکیشن بهمراه انمیشن\n" + "\n"
				+ "🔹 قابلیت ویرایش و تغییر توضیحات و تصاویر تبلیغ بصورت آنلاین\n" + "\n"
				+ "🔹 قابلیت ارسال تبلیغ در بین اخبار و نمایش در لیست جدیدترین ها\n" + "\n"
				+ "🔹 امکان درج لینک وب سایت ، لینک دانلود و یا تلگرام در بخش توضیحات و قابلیت کلیک بر روی آن\n" + "\n"
				+ "🔹 طراحی حرفه ای بنر و تصاویر تبلیغات شما\n" + "\n"
				+ "🔹 تبلیغات شما بایستی مطابق قوانین جمهوری اسلامی ایران باشد \n" + "\n" + "\n" + "♻️ برای اطلاعات بیشتر و درج تبلیغات با ما تماس بگیرید\n";

		try {
			// getIdentifier returns 0 when no raw resource has that name, and getDrawable(0) then
			// throws, so the catch falls back to the drawable of the same name.
			drawable = getResources().getDrawable(getResources().getIdentifier(imageselect, "raw", getPackageName()));
		} catch (Exception e) {
			drawable = getResources().getDrawable(getResources().getIdentifier("ic", "drawable", getPackageName()));
		}

		view = new GestureImageView(this);
		view.setImageDrawable(drawable);

		darbaretxt = (TextView) findViewById(R.id.darbaretxt);
		darbaretxt.setTypeface(face);
		darbaretxt.setText(textselect);
	}

	@Override
	protected Dialog onCreateDialog(int id) {

		// The dialog stays null unless one of the branches assigns it.
		Dialog dialog = null;
		if (id == 1) {
			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			// Set the dialog title
			builder1.setTitle("سفارش ساخت برنامه");
			builder1.setMessage("شرکت آلفا افزار با بهره گیری از برنامه نویسان مجرب و حرفه ای و با تجربه ساخت بیش از 350 برنامه اندرویدی آنلاین و آفلاین، آماده ساخت برنامه های اندرویدی مطابق با خواسته شما دارد.\n"
					+ "\n" + "برای این کار کافیه سفارش خودتون رو از طریق ایمیل ارسال کنید.\n" + "\n"
					+ "ما در سریعترین زمان جوابگوی شما خواهیم بود" + "\n" + "\n" + "با تشکر" + "\n" + "شرکت آلفا افزار"
					+ "\n");
			builder1.setIcon(R.drawable.ick);
			// This button starts an email to the ordering address through a chooser.
			builder1.setNegativeButton("سفارش برنامه", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// removeDialog drops the cached dialog for id 1, so the next showDialog(1)
					// builds it again.
					removeDialog(1);
					Intent i = new Intent(Intent.ACTION_SEND);
					// The message/rfc822 type limits the chooser to apps that handle mail.
					i.setType("message/rfc822");
					i.putExtra(Intent.EXTRA_EMAIL, new String[] { "orders@appstudio.example" });
					i.putExtra(Intent.EXTRA_SUBJECT, "سفارش برنامه :   ");

					try {
						startActivity(Intent.createChooser(i, "سفارش برنامه..."));
					} catch (android.content.ActivityNotFoundException ex) {
						Toast.makeText(adds.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
					}
				}
			});

			builder1.setIcon(R.drawable.ick);
			builder1.setPositiveButton("برگشت", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// Close the dialog now.
					removeDialog(1);
				}
			});

			dialog = builder1.create();

		}

		else if (id == 0) {
			// This is the dialog opened by tapping er1.
			AlertDialog.Builder builder5 = new AlertDialog.Builder(this);
			// Set the dialog title
			builder5.setTitle("مشاوره رایگــان");

			builder5.setMessage("\n"
					+ "برای ارتباط با ما دو راه دارید :" + "\n" + "\n" + "1.\tارسال ایمیل" + "\n" + "\n" + "2.\tارتباط در تلگرام"
					+ "\n" + "\n" + "ما آمادگی کامل برای ارایه مشاوره رایگان به شما عزیزان هستیم" + "\n");
			builder5.setNegativeButton("< مشاوره در تلگرام >", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					removeDialog(7);
					Toast.makeText(getApplicationContext(), "تلگرام رو انتخاب کنید", Toast.LENGTH_LONG).show();
					// An ACTION_VIEW intent with this link lets the system pick a browser or a
					// Telegram client.
					String url1 = "http://telegram.me/example_support";
					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(Uri.parse(url1));
					startActivity(i1);
				}
			});

			builder5.setIcon(R.drawable.ick);
			builder5.setPositiveButton("< ارسال ایمیل >", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					removeDialog(7);

					Toast.makeText(getApplicationContext(), "برنامه ارسال ایمیل رو انتخاب کنید", Toast.LENGTH_LONG).show();

					Intent i = new Intent(Intent.ACTION_SEND);
					i.setType("message/rfc822");
					i.putExtra(Intent.EXTRA_EMAIL, new String[] { "orders@appstudio.example" });
					i.putExtra(Intent.EXTRA_SUBJECT, "مشاوره در زمینه ساخت برنامه");

					try {
						startActivity(Intent.createChooser(i, "Send Email... "));
					} catch (android.content.ActivityNotFoundException ex) {
						Toast.makeText(adds.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
					}

				}
			});

			dialog = builder5.create();

		}

		else {
			// Ids other than 0 and 1 fall through to Activity's default handling.
			dialog = super.onCreateDialog(id);

		}

		return dialog;
	}

}
