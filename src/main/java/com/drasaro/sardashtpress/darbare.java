/*
 * Builds an about-and-contact screen for an Android app. onCreate loads fonts from the assets
 * folder, fills the labels and a long body text with fixed strings, and gives each contact image a
 * click handler. A handler either plays a zoom animation and opens a web page (only when a network
 * is connected, and after a 500 ms delay), opens an email chooser, opens a link at once, or only
 * shows a toast. The nested swipe listener flips mViewFlipper forward or back on a fast horizontal
 * fling, using mContext and mAnimationListener. setContentView must run before any findViewById
 * call in onCreate.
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
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

/**
 * Silences warnings for the deprecated APIs used here, such as the one-argument GestureDetector
 * constructor, NetworkInfo and Resources.getDrawable(int).
 */
@ SuppressWarnings("deprecation")
public class darbare extends Activity {
	// Typefaces loaded in onCreate and shared by the text views; face3 is used for most
	// labels and the long body text.
	Typeface face;
	// face1 is applied only to roj4 and face5 only to roj3; the other labels use face3, and roj5
	// keeps the layout's default typeface.
	Typeface face1;
	Typeface face3;
	Typeface face4;
	Typeface face5;
	TextView darbaretxt;
	// Assigned from the layout in onCreate, so they stay null until setContentView has run; tel,
	// telegram, email, sms, site and site2 each get their own click listener there.
	ImageView img1, img2, img3, tel, telegram, email, sms, site, site2;
	TextView roj0, roj1, roj2, roj3, roj4, roj5;
	// Created in onCreate with this activity as its context and given the drawable resolved from
	// imageselect.
	protected GestureImageView view;
	// imageselect is a resource name, not an id: it is resolved at runtime through getIdentifier.
	// textselect holds the body text that onCreate puts into darbaretxt.
	String imageselect, textselect;
	// Holds whichever drawable the raw-then-drawable lookup in onCreate finds.
	Drawable drawable;

	// Minimum horizontal travel in pixels between the fling's down and up events. The difference
	// must be strictly greater than this value, so a travel of exactly 120 does not count.
	private static final int SWIPE_MIN_DISTANCE = 120;
	// Minimum horizontal speed in pixels per second. It is compared with the absolute value of
	// velocityX, so flings to the left and to the right are held to the same bar.
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	// Read by SwipeGestureDetector to load the slide animations; nothing in onCreate assigns it.
	private Context mContext;
	// The flipper whose child views SwipeGestureDetector cycles through with showNext and
	// showPrevious.
	private ViewFlipper mViewFlipper;
	// Attached to each newly loaded in-animation before the flip, so it hears that animation's
	// start, repeat and end events.
	private AnimationListener mAnimationListener;
	// Built when the activity object is constructed, before onCreate; onFling only runs for touch
	// events that are passed to detector.onTouchEvent.
	private final GestureDetector detector = new GestureDetector(new SwipeGestureDetector());

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The Activity superclass must be initialised first, or the framework raises an exception.
		super.onCreate(savedInstanceState);
		// Inflates the layout; every findViewById call below returns null if it runs before this.
		setContentView(R.layout.darbare);

		face = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
		face1 = Typeface.createFromAsset(getAssets(), "font/zar.TTF");
		face3 = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
		face4 = Typeface.createFromAsset(getAssets(), "font/dastnevis.TTF");
		face5 = Typeface.createFromAsset(getAssets(), "font/IRANSans1.TTF");
		face = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
		face1 = Typeface.createFromAsset(getAssets(), "font/zar.TTF");

		// Each label is looked up, then given fixed text and a typeface; the text is replaced at
		// runtime, so any text set in the layout is not shown.
		roj0 = (TextView) findViewById(R.id.roj0);
		roj0.setText("\u0628\u0631\u0627\u06cc \u062b\u0628\u062a \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f");
		roj0.setTypeface(face3);
		roj1 = (TextView) findViewById(R.id.roj1);
		roj1.setText("\u067e\u0627\u06cc\u06af\u0627\u0647 \u062e\u0628\u0631\u06cc " + "\u0633\u0631\u06af\u0631\u0645\u06cc");
		roj1.setTypeface(face3);
		roj2 = (TextView) findViewById(R.id.roj2);
		roj2.setText("\u064f\u0644\u0641\u064e\u062a \u0633\u0631\u062f\u0634\u062a");
		roj2.setTypeface(face3);
		roj3 = (TextView) findViewById(R.id.roj3);
		roj3.setText("www.NovaNews.example");
		roj3.setTypeface(face5);
		roj4 = (TextView) findViewById(R.id.roj4);
		// The message, a colon, then two newlines, so the address that follows sits on its own
		// line after a blank line.
		roj4.setText("\u0627\u0632 \u0633\u0627\u06cc\u062a \u0645\u0627 \u0647\u0645 \u0628\u0627\u0632\u062f\u06cc\u062f \u06a9\u0646\u06cc\u062f"
				+ " :" + "\n\n" + "www.NovaNews.example");
		roj4.setTypeface(face1);
		roj5 = (TextView) findViewById(R.id.roj5);
		roj5.setText("Copyright @ 2010-2016");

		// The site2 image opens the web page only when a network is connected; otherwise it shows
		// a toast asking for a connection.
		site2 = (ImageView) findViewById(R.id.site2);
		site2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A fresh animation is loaded on every click and played on the clicked image
				// itself, so repeated taps restart the zoom.
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				site2.startAnimation(animation);

				// Queries the platform connectivity service on each click, so the result always
				// reflects the current network rather than one cached in onCreate.
				ConnectivityManager m1 = (ConnectivityManager) darbare.this
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				@SuppressWarnings("deprecation")
				NetworkInfo n1 = m1.getActiveNetworkInfo();
				boolean connectast = false;
				// All three conditions must hold. A network that exists but is still connecting
				// fails isConnected and falls through to the toast below.
				if ((n1 != null) && n1.isConnected() && n1.isAvailable()) {
					connectast = true;

					// Delay in milliseconds before the browser is opened.
					int t = 500;
					// The Handler is created on the main thread inside onClick, so run() also
					// executes on the main thread, where Toast and startActivity may be called.
					// The page opens half a second after the tap, while the zoom animation is
					// playing.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {

							Toast.makeText(
									darbare.this,
									"** \u0645\u0634\u0627\u0647\u062f\u0647 \u0648\u0628 \u0633\u0627\u06cc\u062a "
								+ " \u0645\u0627 **"
										, 20).show();
							String url = "http://novanews.example";
							// ACTION_VIEW with an http URI lets the system pick any installed app
							// that can show web pages.
							Intent i = new Intent(Intent.ACTION_VIEW);
							i.setData(Uri.parse(url));
							startActivity(i);

						}
					}, t);
				}

				// The flag is false exactly when the branch above was skipped, so this toast
				// appears only when no usable network was found.
				if (connectast == false) {
					Toast.makeText(
							darbare.this,
							"\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0633\u0627\u064a\u062a"
						+ " \u0645\u0627 \u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0631\u0648 \u0641\u0639\u0627\u0644 \u0643\u0646\u064a\u062f",
							20).show();
				}
			}
		});

		// The email image shows a hint toast, then a chooser for a prepared message with a fixed
		// recipient and subject.
		email = (ImageView) findViewById(R.id.email);
		email.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				email.startAnimation(animation);

				Toast.makeText(
						getApplicationContext(),
						"\u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0631\u0633\u0627\u0644 \u0627\u06cc\u0645\u06cc\u0644 "
								+ "\u0631\u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",
						Toast.LENGTH_LONG).show();

				Intent i2 = new Intent(Intent.ACTION_SEND);
				// The message/rfc822 MIME type limits the chooser to apps that declare they handle
				// email messages, instead of every app that accepts text.
				i2.setType("message/rfc822");
				// EXTRA_EMAIL expects an array of addresses, even when there is only one.
				i2.putExtra(Intent.EXTRA_EMAIL,
						new String[] { "contact@mail.example" });
				i2.putExtra(
						Intent.EXTRA_SUBJECT,
						"\u0645\u0634\u0627\u0648\u0631\u0647 \u0648 \u0631\u0627\u0647\u0646\u0645\u0627\u06cc\u06cc");
				// createChooser makes the system show a picker even if a default app is set. The
				// catch turns an ActivityNotFoundException from startActivity into a short toast
				// instead of a crash.
				try {
					startActivity(Intent
							.createChooser(
									i2,
									"\u0645\u0634\u0627\u0648\u0631\u0647"
								+ " \u0648 \u0631\u0627\u0647\u0646\u0645\u0627\u06cc\u06cc"));
				} catch (android.content.ActivityNotFoundException ex) {
					Toast.makeText(darbare.this,
							"There are no email clients installed.",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		// Unlike the two site images, this handler checks no network and waits for no delay: after
		// the toast it sends the link to ACTION_VIEW at once.
		telegram = (ImageView) findViewById(R.id.telegram);
		telegram.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animationq = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				telegram.startAnimation(animationq);

				Toast.makeText(
						getApplicationContext(),
						"\u062a\u0644\u06af\u0631\u0627\u0645"
								+ " \u0631\u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",
						Toast.LENGTH_LONG).show();
				String url = "http://telegram.me/examplegroup";
				Intent j = new Intent(Intent.ACTION_VIEW);
				j.setData(Uri.parse(url));
				startActivity(j);
			}
		});
		// The sms image only plays the animation and shows a long toast; it starts no activity.
		sms = (ImageView) findViewById(R.id.sms);
		sms.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animationi = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				sms.startAnimation(animationi);

				Toast.makeText(
						getApplicationContext(),
						"\u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u062f\u0631"
					+ " \u062f\u0633\u062a\u0631\u0633 "
					+ "\u0646\u06cc\u0633\u062a" + "\n\n" + "\u0627\u0632 "
					+ "\u06af\u0632\u06cc\u0646\u0647 \u0647\u0627\u06cc"
					+ " \u0627\u0631\u062a\u0628\u0627\u0637 "
					+ "\u0627\u0632 \u0637\u0631\u06cc\u0642"
					+ " \u062a\u0644\u06af\u0631"
					+ "\u0627\u0645 "
					+ "\u0648 "
					+ "\u0627\u06cc\u0645\u06cc\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f"
					+ "\n", Toast.LENGTH_LONG).show();
			}
		});

		// The tel image behaves like the sms image: animation and toast only, with no dial or call
		// intent.
		tel = (ImageView) findViewById(R.id.tel);
		tel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animationi = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				tel.startAnimation(animationi);

				Toast.makeText(
						getApplicationContext(),
						"\u0627\u06cc\u0646"
								+ " \u06af\u0632\u06cc\u0646\u0647 "
							+ "\u062f\u0631 "
							+ "\u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a"
					+ "\n\n"
					+ "\u0627\u0632 \u06af\u0632\u06cc\u0646\u0647 \u0647\u0627\u06cc"
							+ " "
					+ "\u0627\u0631\u062a\u0628\u0627\u0637 "
					+ "\u0627\u0632 \u0637\u0631\u06cc\u0642"
					+ " \u062a\u0644\u06af\u0631"
					+ "\u0627\u0645 "
					+ "\u0648 "
					+ "\u0627\u06cc\u0645\u06cc\u0644"
					+ " \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f"
					+ "\n", Toast.LENGTH_LONG).show();
			}
		});

		// Follows the same connectivity check and 500 ms delayed open as site2, but plays no click
		// animation and opens the host with the www prefix.
		site = (ImageView) findViewById(R.id.site);
		site.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ConnectivityManager m1 = (ConnectivityManager) darbare.this
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				@SuppressWarnings("deprecation")
				NetworkInfo n1 = m1.getActiveNetworkInfo();
				boolean connectast = false;
				if ((n1 != null) && n1.isConnected() && n1.isAvailable()) {
					connectast = true;

					int t = 500;
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {

							Toast.makeText(
									darbare.this,
									"** \u0645\u0634\u0627\u0647\u062f\u0647 \u0648\u0628 \u0633\u0627\u06cc\u062a "
								+ " \u0645\u0627 **"
										, 20).show();
							String url = "http://www.novanews.example";
							Intent i = new Intent(Intent.ACTION_VIEW);
							i.setData(Uri.parse(url));
							startActivity(i);

						}
					}, t);
				}

				if (connectast == false) {
					Toast.makeText(
							darbare.this,
							"\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0633\u0627\u064a\u062a"
						+ " \u0645\u0627 \u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0631\u0648 \u0641\u0639\u0627\u0644 \u0643\u0646\u064a\u062f",
							20).show();
				}
			}
		});

		// Resource name that the lookup further down tries first as a raw resource and then as a
		// drawable.
		imageselect = "ic";
		textselect = "\u2705 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f\u06cc \u0646\u0648\u0627 \u062e\u0628\u0631\n\n"

				+ "\u2705 \u062a\u0646\u0647\u0627 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u062e\u0628\u0631\u06cc-\u0633\u0631\u06af\u0631\u0645\u06cc \u0634\u0645\u0627\u0644 \u063a\u0631\u0628 \u06a9\u0634\u0648\u0631"
				+ "\n\n"
				+ "\u2705 \u0627\u062e\u0628\u0627\u0631 \u0648 \u0631\u0648\u06cc\u062f\u0627\u062f\u0647\u0627\u06cc \u0634\u0647\u0631\u0633\u062a\u0627\u0646 \u0633\u0631\u062f\u0634\u062a \u0648 \u062d\u0648\u0645\u0647 (\u0631\u0628\u0637\u060c \u0645\u06cc\u0631\u0622\u0628\u0627\u062f \u0648 \u0646\u0644\u0627\u0633)"
				+ "\n\n"
				+ "\u2705 \u0628\u0627 \u0642\u0627\u0628\u0644\u06cc\u062a \u0627\u0645\u06a9\u0627\u0646 \u0627\u0631\u0633\u0627\u0644 \u0645\u0637\u0627\u0644\u0628 \u0648 \u062a\u0635\u0627\u0648\u06cc\u0631 \u062a\u0648\u0633\u0637 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646"
				+ "\n\n"
				+ "\u2705 \u0628\u0647\u0645\u0631\u0627\u0647 \u0646\u06cc\u0627\u0632\u0645\u0646\u062f\u06cc \u0647\u0627\u06cc \u0633\u0631\u062f\u0634\u062a \u0648 \u062d\u0648\u0645\u0647"
				+ "\n\n"
				+ "\u2705 \u0628\u0627 \u06a9\u0627\u062f\u0631 \u0645\u062c\u0631\u0628 \u062e\u0628\u0631\u0646\u06af\u0627\u0631\u0627\u0646" + "\n\n\n"

				+ "\ud83d\udd37 \u0645\u0627\u0646\u06cc\u0641\u0633\u062a \u0646\u0648\u0627 \u062e\u0628\u0631"
				+ "\n"
				+ "\n"

				+ "\u062a\u0648\u0644\u062f \u0631\u0633\u0627\u0646\u0647 \u0627\u06cc \u062c\u062f\u06cc\u062f \u062f\u0631 \u0639\u0635\u0631\u06cc \u0643\u0647 \u0634\u0627\u06cc\u062f \u0631\u0648\u0632\u0627\u0646\u0647 \u0647\u0632\u0627\u0631\u0627\u0646 \u0631\u0633\u0627\u0646\u0647 \u062f\u0631 \u0639\u0631\u0635\u0647 \u0641\u0636\u0627\u06cc \u0645\u062c\u0627\u0632\u06cc \u0648 \u0645\u0643\u062a\u0648\u0628 \u062f\u0631 \u0627\u06cc\u0646 \u062c\u0647\u0627\u0646 \u067e\u0647\u0646\u0627\u0648\u0631 \u067e\u0627 \u0628\u0647 \u0639\u0631\u0635\u0647 \u0648\u062c\u0648\u062f \u0645\u06cc \u06af\u0630\u0627\u0631\u0646\u062f\u060c \u0634\u0627\u06cc\u062f \u062f\u0631 \u0627\u0648\u0644\u06cc\u0646 \u0642\u062f\u0645 \u0627\u0631\u0632\u0634 \u0686\u0646\u062f\u0627\u0646\u06cc \u0646\u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u062f \u0648\u0644\u06cc \u0628\u062f\u0648\u0646 \u0634\u0643 \u0647\u0631 \u0627\u0642\u062f\u0627\u0645\u06cc \u062f\u0631 \u0639\u0631\u0635\u0647 \u0631\u0633\u0627\u0646\u0647 \u0622\u0646 \u0647\u0645 \u062f\u0631 \u0641\u0636\u0627\u06cc \u0645\u0646\u0637\u0642\u0647 \u0627\u06cc \u0647\u0645\u0686\u0648\u0646 \u0633\u0631\u062f\u0634\u062a \u0648 \u0633\u0627\u06cc\u0631 \u0645\u0646\u0627\u0637\u0642 \u0643\u0631\u062f\u0646\u0634\u06cc\u0646 \u062d\u0648\u0645\u0647 \u062f\u0631 \u0647\u0631 \u0632\u0645\u0627\u0646 \u0648 \u0645\u0643\u0627\u0646\u06cc \u0628\u0627 \u0627\u0647\u0645\u06cc\u062a \u0628\u0648\u062f\u0647 \u0648 \u0628\u0647 \u0647\u0645\u06cc\u0646 \u062f\u0644\u06cc\u0644 \u0628\u0627\u06cc\u062f \u0647\u0631 \u06af\u0648\u0646\u0647 \u0627\u0642\u062f\u0627\u0645 \u0648 \u062d\u0631\u0643\u062a\u06cc \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646 \u0628\u0647 \u0641\u0627\u0644 \u0646\u06cc\u0643 \u06af\u0631\u0641\u062a."
				+ "\n\n"

				+ "\u0628\u0627 \u062a\u0648\u062c\u0647 \u0628\u0647 \u06af\u0633\u062a\u0631\u0634 \u0631\u0648\u0632 \u0627\u0641\u0632\u0648\u0646 \u062a\u0644\u0641\u0646 \u0647\u0627\u06cc \u0647\u0645\u0631\u0627\u0647 \u0648 \u0628\u062e\u0635\u0648\u0635 \u062a\u0644\u0641\u0646 \u0647\u0627\u06cc \u0645\u062c\u0647\u0632 \u0628\u0647 \u0633\u06cc\u0633\u062a\u0645 \u0639\u0627\u0645\u0644 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f\u060c \u062d\u0648\u0632\u0647 \u0627\u0637\u0644\u0627\u0639 \u0631\u0633\u0627\u0646\u06cc \u0646\u06cc\u0632 \u0628\u0627 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a\u06cc \u0645\u0648\u0627\u062c\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a \u0628\u0647 \u0646\u062d\u0648\u06cc \u06a9\u0647 \u0627\u0641\u0631\u0627\u062f \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0648\u0634\u06cc \u0647\u0627\u06cc \u062e\u0648\u062f \u067e\u06cc\u06af\u06cc\u0631 \u0627\u062e\u0628\u0627\u0631 \u0648 \u062a\u062d\u0648\u0644\u0627\u062a \u0647\u0633\u062a\u0646\u062f \u0648 \u0628\u0647 \u0647\u0645\u06cc\u0646 \u062f\u0644\u06cc\u0644 \u0646\u06cc\u0627\u0632 \u0628\u0647 \u0641\u0639\u0627\u0644\u06cc\u062a \u062f\u0631 \u0632\u0645\u06cc\u0646\u0647 \u0633\u0627\u062e\u062a \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f\u06cc \u062e\u0628\u0631\u06cc \u062c\u0647\u062a \u0627\u0637\u0644\u0627\u0639 \u0631\u0633\u0627\u0646\u06cc \u0622\u0633\u0627\u0646\u062a\u0631 \u0627\u062d\u0633\u0627\u0633 \u0634\u062f."
				+ " \n\n"

				+ "\ud83d\udd36 \u0646\u0648\u0627 \u062e\u0628\u0631 \u067e\u0627\u06cc\u06af\u0627\u0647 \u062a\u062d\u0644\u06cc\u0644\u06cc \u0648 \u0633\u0631\u06af\u0631\u0645\u06cc \u0627\u0633\u062a \u0643\u0647 \u062a\u0644\u0627\u0634 \u0645\u06cc \u0643\u0646\u062f \u0628\u0627 \u0646\u06af\u0627\u0647\u06cc \u062c\u062f\u06cc\u062f \u0627\u062e\u0628\u0627\u0631 \u0648 \u062a\u062d\u0648\u0644\u0627\u062a \u062d\u0648\u0632\u0647 \u0633\u0631\u062f\u0634\u062a \u0648 \u062d\u0648\u0645\u0647"
				+ "( \u0631\u0628\u0637\u060c \u0645\u06cc\u0631\u0622\u0628\u0627\u062f \u0648 \u0646\u0644\u0627\u0633) \u0631\u0627 \u0645\u0648\u0631\u062f \u062a\u0648\u062c\u0647 \u0642\u0631\u0627\u0631 \u062f\u0647\u062f. \u0647\u0645\u0686\u0646\u06cc\u0646 \u0628\u062e\u0634 \u0647\u0627\u06cc \u0633\u0631\u06af\u0631\u0645\u06cc \u0645\u0627\u0646\u0646\u062f \u062a\u0635\u0627\u0648\u06cc\u0631 \u0627\u0631\u0633\u0627\u0644\u06cc \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0648 \u0628\u062e\u0634 \u0646\u06cc\u0627\u0632\u0645\u0646\u062f\u06cc \u0647\u0627"
				+ "( \u062e\u0631\u06cc\u062f \u0648 \u0641\u0631\u0648\u0634 \u06a9\u0627\u0644\u0627\u0647\u0627 \u0628\u062f\u0648\u0646 \u0648\u0627\u0633\u0637\u0647) \u0646\u06cc\u0632 \u062f\u0631 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u062f\u0631 \u0646\u0638\u0631 \u06af\u0631\u0641\u062a\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a."
				+ "\n\n"

				+ "\ud83d\udd36 \u0646\u0648\u0627 \u062e\u0628\u0631 \u0628\u0647 \u0647\u06cc\u0686 \u06af\u0631\u0648\u0647\u060c \u062c\u0631\u06cc\u0627\u0646 \u0648 \u062c\u0646\u0627\u062d \u0633\u06cc\u0627\u0633\u06cc \u0648\u0627\u0628\u0633\u062a\u0647 \u0646\u06cc\u0633\u062a \u0648 \u062f\u0631 \u0686\u0647\u0627\u0631\u0686\u0648\u0628 \u0642\u0648\u0627\u0646\u06cc\u0646 \u062c\u0645\u0647\u0648\u0631\u06cc \u0627\u0633\u0644\u0627\u0645\u06cc \u0627\u06cc\u0631\u0627\u0646 \u0641\u0639\u0627\u0644\u06cc\u062a \u0645\u06cc \u06a9\u0646\u062f."
				+ "\n\n"

				+ "\ud83d\udd36 \u0646\u0648\u0627 \u062e\u0628\u0631 \u062a\u0644\u0627\u0634 \u0645\u06cc \u0643\u0646\u062f \u062f\u063a\u062f\u063a\u0647 \u0647\u0627\u06cc \u0645\u0631\u062f\u0645 \u0631\u0627 \u0627\u0632 \u0632\u0628\u0627\u0646 \u062e\u0648\u062f \u0645\u0631\u062f\u0645 \u0628\u0647 \u062e\u0648\u0628\u06cc \u0628\u0647 \u0645\u0633\u0626\u0648\u0644\u0627\u0646 \u0648 \u0645\u062f\u06cc\u0631\u0627\u0646 \u062f\u0644\u0633\u0648\u0632 \u0634\u0647\u0631 \u0645\u0646\u062a\u0642\u0644 \u0643\u0646\u062f."
				+ "\n\n"

				+ "\ud83d\udd36 \u0645\u062a\u0648\u0644\u06cc\u0627\u0646 \u0648 \u06af\u0631\u062f\u0627\u0646\u0646\u062f\u06af\u0627\u0646 \u0646\u0648\u0627 \u062e\u0628\u0631 \u0686\u0646\u062f \u0646\u0641\u0631 \u0627\u0632 \u0641\u0639\u0627\u0644\u0627\u0646 \u0627\u062c\u062a\u0645\u0627\u0639\u06cc \u0633\u0631\u062f\u0634\u062a \u0648 \u062d\u0648\u0645\u0647 \u0647\u0633\u062a\u0646\u062f \u0643\u0647 \u062a\u0644\u0627\u0634 \u0645\u06cc \u0643\u0646\u0646\u062f \u0628\u0627 \u0631\u0639\u0627\u06cc\u062a \u0645\u0633\u0627\u0626\u0644 \u0648 \u0642\u0648\u0627\u0646\u06cc\u0646 \u0643\u0634\u0648\u0631 \u0648 \u0628\u0627 \u0627\u0648\u0644\u0648\u06cc\u062a \u0642\u0631\u0627\u0631 \u062f\u0627\u062f\u0646 \u0646\u06af\u0627\u0647 \u062d\u0631\u0641\u0647 \u0627\u06cc \u0628\u0647 \u062e\u0628\u0631 \u0648 \u0627\u0637\u0644\u0627\u0639 \u0631\u0633\u0627\u0646\u06cc \u062f\u0631 \u062c\u0647\u062a \u0627\u0631\u062a\u0642\u0627\u0621 \u0634\u0627\u062e\u0635 \u0647\u0627\u06cc \u062d\u0648\u0632\u0647 \u0631\u0633\u0627\u0646\u0647 \u062a\u0644\u0627\u0634 \u0643\u0646\u0646\u062f."
				+ "\n\n"

				+ "\u0647\u0631 \u0634\u0647\u0631\u0648\u0646\u062f \u060c \u06cc\u06a9 \u062e\u0628\u0631\u0646\u06af\u0627\u0631 ..."
				+ "\n\n"

				+ "\ud83d\udd36 \u0646\u0648\u0627 \u062e\u0628\u0631 \u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u062d\u06cc\u0627\u062a \u062e\u0648\u062f \u0646\u06cc\u0627\u0632\u0645\u0646\u062f \u0646\u06af\u0627\u0647 \u062a\u06cc\u0632\u0628\u06cc\u0646 \u0639\u0644\u0627\u0642\u0645\u0646\u062f\u0627\u0646 \u0628\u0647 \u0631\u0633\u0627\u0646\u0647 \u0627\u0633\u062a \u0648 \u0628\u0647 \u0647\u0645\u06cc\u0646 \u062f\u0644\u06cc\u0644 \u0627\u0646\u062a\u0638\u0627\u0631 \u0645\u06cc \u0631\u0648\u062f \u0643\u0647 \u0634\u0645\u0627 \u0645\u062e\u0627\u0637\u0628\u0627\u0646 \u0639\u0632\u06cc\u0632 \u0645\u0627 \u0631\u0627 \u0628\u0627 \u0627\u0631\u0633\u0627\u0644 \u0645\u0637\u0627\u0644\u0628\u060c \u0627\u0646\u062a\u0642\u0627\u062f\u0627\u062a \u0648 \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u0627\u062a\u060c \u0646\u0642\u0637\u0647 \u0646\u0638\u0631\u0627\u062a \u0648 \u062f\u06cc\u062f\u06af\u0627\u0647 \u0647\u0627\u06cc \u062e\u0648\u062f \u062f\u0631 \u0631\u0627\u0633\u062a\u0627\u06cc \u0628\u0647\u062a\u0631 \u0634\u062f\u0646 \u0634\u0647\u0631\u0645\u0627\u0646 \u0643\u0645\u0643 \u0643\u0646\u06cc\u062f."
				+ "\n\n" +

				"\u267b\ufe0f \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 :" + "\n\n"
				+ "\ud83d\udd38 \u0622\u067e\u062f\u06cc\u062a \u0645\u0646\u0638\u0645 \u0648 \u062f\u0627\u0631\u0627\u06cc \u062a\u06cc\u0645 \u062e\u0628\u0631 \u0631\u0633\u0627\u0646\u06cc \u0648\u06cc\u0698\u0647" + "\n"
				+ "\ud83d\udd38 \u062f\u0627\u0631\u0627\u06cc \u0628\u062e\u0634 \u0647\u0627\u06cc \u0645\u0646\u0638\u0645 \u0648 \u062f\u0633\u062a\u0647 \u0628\u0646\u062f\u06cc \u0634\u062f\u0647 " + "\n"
				+ "\ud83d\udd38 \u06af\u0631\u0627\u0641\u06cc\u06a9 \u0645\u0646\u062d\u0635\u0631\u0628\u0641\u0631\u062f \u0648 \u0631\u0627\u0628\u0637 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0628\u0633\u06cc\u0627\u0631 \u0633\u0627\u062f\u0647" + "\n"
				+ "\ud83d\udd38 \u0642\u0627\u0628\u0644\u06cc\u062a \u0627\u0631\u0633\u0627\u0644 \u0645\u0637\u0627\u0644\u0628 \u0648 \u062a\u0635\u0627\u0648\u06cc\u0631 \u062a\u0648\u0633\u0637 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646" + "\n"
				+ "\ud83d\udd38 \u062f\u0627\u0631\u0627\u06cc \u0628\u062e\u0634 \u0646\u06cc\u0627\u0632\u0645\u0646\u062f\u06cc \u0647\u0627 \u062c\u0647\u062a \u062e\u0631\u06cc\u062f \u0648 \u0641\u0631\u0648\u0634 \u06a9\u0627\u0644\u0627\u0647\u0627 \u0628\u062f\u0648\u0646 \u0648\u0627\u0633\u0637\u0647"
				+ "\n" + "\ud83d\udd38 \u0642\u0627\u0628\u0644\u06cc\u062a \u0630\u062e\u06cc\u0631\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648 \u0627\u0645\u06a9\u0627\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u062f\u0631 \u062d\u0627\u0644\u062a \u0622\u0641\u0644\u0627\u06cc\u0646"
				+ "\n" + "\ud83d\udd38 \u0627\u0645\u06a9\u0627\u0646 \u0646\u0634\u0627\u0646 \u06a9\u0631\u062f\u0646 \u0645\u0637\u0627\u0644\u0628 \u0645\u0648\u0631\u062f\u0639\u0644\u0627\u0642\u0647 \u0648 \u0647\u0645\u0686\u0646\u06cc\u0646 \u062c\u0633\u062a\u062c\u0648 \u0633\u0631\u06cc\u0639" + "\n"
				+ "\ud83d\udd38 \u0642\u0627\u0628\u0644\u06cc\u062a \u062f\u0631\u062c \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u0648 \u0645\u0639\u0631\u0641\u06cc \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0647\u0627\u06cc \u062a\u062e\u0641\u06cc\u0641 \u062f\u0627\u0631 \u062f\u0631 \u0633\u0637\u062d \u0634\u0647\u0631" + "\n"
				+ "\ud83d\udd38 \u062f\u0627\u0631\u0627\u06cc 2 \u062a\u0645 \u0627\u062e\u062a\u0635\u0627\u0635\u06cc \u062c\u0647\u062a \u0633\u0647\u0648\u0644\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 " + "\n"
				+ "\ud83d\udd38 \u06af\u0631\u0627\u0641\u06cc\u06a9 \u0645\u0646\u0639\u0637\u0641 \u0648 \u0642\u0627\u0628\u0644\u06cc\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u062f\u0631 \u062a\u0645\u0627\u0645\u06cc \u06af\u0648\u0634\u06cc \u0647\u0627 \u0648 \u062a\u0628\u0644\u062a \u0647\u0627" + "\n"
				+ "\ud83d\udd38 \u0627\u0645\u06a9\u0627\u0646 \u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0645\u0637\u0627\u0644\u0628 \u0648 \u062a\u063a\u06cc\u06cc\u0631 \u0627\u0646\u062f\u0627\u0632\u0647 \u0648 \u0646\u0648\u0639 \u0641\u0648\u0646\u062a"
				+ "\n\n" + "\u0628\u0627 \u062a\u0634\u06a9\u0631" + "\n"
				+ "\u06af\u0631\u0648\u0647 \u0646\u0645\u0648\u0646\u0647" + "\n";
		// getIdentifier returns 0 when no resource of that name and type exists, and
		// getDrawable(0) then throws Resources.NotFoundException. The catch retries the same name
		// as a drawable; if that lookup also fails, the exception leaves onCreate.
		try {
			drawable = getResources().getDrawable(getResources()
					.getIdentifier(imageselect, "raw", getPackageName()));
		} catch (Exception e) {
			drawable = getResources().getDrawable(
					getResources().getIdentifier("ic", "drawable",
							getPackageName()));
		}

		// The view is built in code with this activity as its context, so its lifetime is tied to
		// the activity; it is not looked up from the layout.
		view = new GestureImageView(this);
		view.setImageDrawable(drawable);

		// The typeface is set before the long text, and both are applied once in onCreate.
		darbaretxt = (TextView) findViewById(R.id.darbaretxt);
		darbaretxt.setTypeface(face3);
		darbaretxt.setText(textselect);
	}

	// Turns a fling into a page change on mViewFlipper. A leftward fling shows the next child
	// using the left animations; a rightward fling shows the previous child using the right
	// animations.
	class SwipeGestureDetector extends SimpleOnGestureListener {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			// One try block covers the distance checks and every flipper call, so any exception
			// they throw lands in the catch below.
			try {
				// Example: the finger goes down at x=400 and lifts at x=250 with velocityX of
				// -900. Then 400-250=150 is greater than 120 and |-900|=900 is greater than 200,
				// so the next child slides in from the right. A 100-pixel fling fails the distance
				// check whatever its speed.
				if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(
							mContext, R.anim.left_in));
					mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(
							mContext, R.anim.left_out));
					// The in-animation is read back from the flipper after it is set, so the
					// listener is attached to the exact instance that plays during showNext.
					mViewFlipper.getInAnimation().setAnimationListener(
							mAnimationListener);
					mViewFlipper.showNext();
					return true;
				} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(
							mContext, R.anim.right_in));
					mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(
							mContext, R.anim.right_out));
					mViewFlipper.getInAnimation().setAnimationListener(
							mAnimationListener);
					mViewFlipper.showPrevious();
					return true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// False tells GestureDetector the fling was not consumed; this covers short or slow
			// flings and mostly vertical ones whose horizontal travel stays under 120 pixels.
			return false;
		}
	}
}
