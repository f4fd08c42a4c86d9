/*
 * Shows a menu whose rows open other screens, a store page, a share chooser or confirmation
 * dialogs, plus a login dialog reached from a separate icon. onCreate wires every row and control;
 * dialogs 1, 2 and 5 are built on demand by onCreateDialog when showDialog is called. Several
 * actions reset cached data by deleting ostanall.txt under the app's external data folder and then
 * relaunching Splash, sometimes also finishing avali.avaliactivity. Static fields on city, avali
 * and Splash are read and written here, so this screen shares state with those classes.
 * generateNoteOnSD, generateNoteOnSD1 and deleteDirectory do the file work.
 */
package com.drasaro.sardashtpress;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class menu extends Activity {
	ImageView menubtn,modirverod;
	/**
	 * Each ppN row is paired by index with the popupN label inside it; the row takes the click and
	 * the label only carries the text.
	 */
	RelativeLayout r2, pp0, pp1, pp2, pp3, pp4, pp5, pp6, pp7, pp8, pp9, pp10, pp11, pp12;
	TextView popup0, popup1, popup2, popup3, popup4, popup5, popup6, popup7, popup8, popup9, popup10, popup11, popup12;
	Button citychangedialog;
	EditText mojavezcode,mojavezcode1;
	TextView mojaveztxt,mojaveztxt1;
	Typeface face, face3,face4;
	Button mojavezok,mojavezback;
	/**
	 * Set to 1 when the pp12 row is tapped, just before avali is started; nothing in this class
	 * sets it back to 0.
	 */
	public static int themlist = 0;

	/**
	 * Created near the end of onCreate; the modirverod listener that shows it can only run after
	 * onCreate returns, so the field is always set by then.
	 */
	Dialog mojavez;

	String nbarname1 = "sardashtpress";

	/**
	 * Used as the folder name under Android/data on external storage and as the id in store links,
	 * so every path and URL built here depends on it.
	 */
	String nbarname = "com.drasaro.sardashtpress";
	/**
	 * Recomputed from the active network on every tap of pp3 or citychangedialog: 1 only when a
	 * network exists and is both connected and available, otherwise 0.
	 */
	int connectast = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);

		// ---------font---------
		face = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
		// face3 is the font applied to every label and dialog control set up below.
		face3 = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
		face4 = Typeface.createFromAsset(getAssets(),"font/dastnevis.TTF");

		menubtn = (ImageView) findViewById(R.id.menubtn);

		menubtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				menubtn.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));

				// The zoom animation is started, but onBackPressed then runs at once and finishes
				// the activity, so the animation may not be seen to the end.
				onBackPressed();
			}
		});
		
		
		
		r2 = (RelativeLayout) findViewById(R.id.r2);
		// Any touch on this background area closes the menu; returning false on the first down
		// event means this listener gets no further events of that gesture.
		r2.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				onBackPressed();
				return false;
			}
		});

		// Same behaviour as r2, for the second background area.
		RelativeLayout r1 = (RelativeLayout) findViewById(R.id.r1);
		r1.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				onBackPressed();
				return false;
			}
		});

		pp0 = (RelativeLayout) findViewById(R.id.pp0);
		pp1 = (RelativeLayout) findViewById(R.id.pp1);
		pp2 = (RelativeLayout) findViewById(R.id.pp2);
		pp3 = (RelativeLayout) findViewById(R.id.pp3);
		pp4 = (RelativeLayout) findViewById(R.id.pp4);
		pp5 = (RelativeLayout) findViewById(R.id.pp5);
		pp6 = (RelativeLayout) findViewById(R.id.pp6);
		pp7 = (RelativeLayout) findViewById(R.id.pp7);
		pp8 = (RelativeLayout) findViewById(R.id.pp8);
		pp9 = (RelativeLayout) findViewById(R.id.pp9);
		pp10 = (RelativeLayout) findViewById(R.id.pp10);
		pp11 = (RelativeLayout) findViewById(R.id.pp11);
		pp12 = (RelativeLayout) findViewById(R.id.pp12);
		popup0 = (TextView) findViewById(R.id.popup0);
		popup1 = (TextView) findViewById(R.id.popup1);
		popup2 = (TextView) findViewById(R.id.popup2);
		popup3 = (TextView) findViewById(R.id.popup3);
		popup4 = (TextView) findViewById(R.id.popup4);
		popup5 = (TextView) findViewById(R.id.popup5);
		popup6 = (TextView) findViewById(R.id.popup6);
		popup7 = (TextView) findViewById(R.id.popup7);
		popup8 = (TextView) findViewById(R.id.popup8);
		popup9 = (TextView) findViewById(R.id.popup9);
		popup10 = (TextView) findViewById(R.id.popup10);
		popup11 = (TextView) findViewById(R.id.popup11);
		popup12 = (TextView) findViewById(R.id.popup12);
		popup0.setTypeface(face3);
		popup1.setTypeface(face3);
		popup2.setTypeface(face3);
		popup3.setTypeface(face3);
		popup4.setTypeface(face3);
		popup5.setTypeface(face3);
		popup6.setTypeface(face3);
		popup7.setTypeface(face3);
		popup8.setTypeface(face3);
		popup9.setTypeface(face3);
		popup10.setTypeface(face3);
		popup11.setTypeface(face3);
		popup12.setTypeface(face3);

		// popup6 gets no text here, so the pp6 row shows whatever text the layout gives it.
		popup0.setText("آخرين اطلاعیه");	
		popup1.setText("درباره  سرداشت پرِس ");
		popup2.setText("تماس با ما");	
		popup3.setText("تغییر شهر یا فروشگاه");
		popup4.setText("پاک کردن حافظه");
		popup5.setText("پاک کردن نشان شده ها");
		popup7.setText("معرفی برنامه به دوستان");
		popup8.setText("قوانین و شرایط استفاده");
		popup9.setText("نشان شده ها");
		popup10.setText("درباره سازنده");
		popup11.setText("راهنمای تبلیغات");
		popup12.setText("تغییر تم");
		pp0.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// The attached Bundle is empty; the started screens receive no extras from this
				// menu.
				Intent runlist1 = new Intent(menu.this, note.class);
				Bundle bundle1 = new Bundle();
				runlist1.putExtras(bundle1);
				startActivity(runlist1);

			}
		});
		pp1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent runlist = new Intent(menu.this, darbare.class);
				Bundle bundle = new Bundle();
				runlist.putExtras(bundle);
				startActivity(runlist);

			}
		});

		pp2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// The first showDialog(5) calls onCreateDialog(5); later calls reuse the cached
				// dialog unless it has been removed.
				showDialog(5);

			}
		});
		
		
		pp3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ConnectivityManager m1 = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo n1 = m1.getActiveNetworkInfo();
				// A null NetworkInfo means no active network, which counts as offline.
				if (n1 != null && n1.isConnected() && n1.isAvailable())
					connectast = 1;
				else
					connectast = 0;
				if (connectast == 1) {
					// Deleting the cached ostanall.txt before relaunching Splash means that file
					// will not be found on the next start.
					File root1 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/ostanall.txt");
					if (root1.exists())
						root1.delete();
					// Resets the static selection on avali to 0 before the relaunch.
					avali.selectedDaste=0;
					
					Intent runlist = new Intent(menu.this, Splash.class);
					// With CLEAR_TOP, if a Splash instance is already in the task, the activities
					// above it are closed instead of stacking a new copy.
					runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					
					Bundle bundle = new Bundle();
					runlist.putExtras(bundle);
					// finish only schedules this activity to close, so startActivity on the next
					// line still runs from this context.
					finish();
					startActivity(runlist);
					// avali.avaliactivity may be null or already finished; any exception is
					// swallowed so the relaunch is not interrupted.
					try {
						avali.avaliactivity.finish();
					} catch (Exception e) {
					}
					
				}

				// connectast does not change between the two checks, so exactly one of these two
				// branches runs per tap.
				if (connectast == 0) {
					Toast.makeText(menu.this, "دستگاه به اینترنت وصل نیست", 50).show();

				}

			}
		});

		pp4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				showDialog(2);

			}
		});
		pp5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				showDialog(1);

			}
		});

		pp6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Writes a file named azad.txt holding a single space into the Khabar folder, then
				// opens the store URI with ACTION_EDIT; startActivity is not wrapped in a try, so
				// with no app to handle the URI an ActivityNotFoundException is thrown.
				generateNoteOnSD("azad.txt", " ");

				String url = "bazaar://details?id=" + nbarname;
				Intent i1 = new Intent(Intent.ACTION_EDIT);
				i1.setData(Uri.parse(url));
				startActivity(i1);

			}
		});

		pp7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// The three city flags are checked independently: each flag equal to 1 opens its
				// own chooser, so two flags at 1 open two choosers in turn. With bazaar=1 and the
				// others 0, one chooser opens with a store link ending in nbarname.
				if (city.bazaar == 1) {
					String shareBody = "🔵 اپلیکیشن خبری سرگرمی  سرداشت پرِس \n\n🔶 جدیدترین اخبار سرداشت، ربط، میرآباد و نلاس\n\n" + "دانلود از مارکت بازار {کلیک کنید} : 👇👇\n\nhttps://cafebazaar.ir/app/" + nbarname
							+ "\n"+"\n"+"📱 www.newsportal.example";

					Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
					sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
					startActivity(Intent.createChooser(sharingIntent, "Share"));

				}

				if (city.candoe == 1) {
					String shareBody = "🔵 اپلیکیشن خبری سرگرمی  سرداشت پرِس " + "\n"+ "\n🔶 جدیدترین اخبار سرداشت، ربط، میرآباد و نلاس"+ "\n"+ "\nدانلود {کلیک کنید} : 👇👇"+ "\n"+"\ncando://leave-review?id=" + nbarname +
                            "\n"+"\n"+"📱 www.newsportal.example";

                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
					sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
					startActivity(Intent.createChooser(sharingIntent, "Share"));

				}
				if (city.mykete == 1) {
					String shareBody = "🔵 اپلیکیشن خبری سرگرمی  سرداشت پرِس \n\n🔶 جدیدترین اخبار سرداشت، ربط، میرآباد و نلاس"
							+ "\n" + "\nدانلود {کلیک کنید} : 👇👇" + "\n" + "\nhttps://myket.ir/app/" + nbarname
							+"\n"+"\n"+"📱 www.newsportal.example";

					Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
					sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
					startActivity(Intent.createChooser(sharingIntent, "Share"));

				}

				// Fallback used only when all three store flags are 0; the text holds a direct
				// download link instead of a store page.
				if (city.bazaar == 0 && city.candoe == 0 && city.mykete == 0) {
					String shareBody = "🔵 اپلیکیشن خبری سرگرمی  سرداشت پرِس \n\n🔶 جدیدترین اخبار سرداشت، ربط، میرآباد و نلاس\n\n"
							+ "دانلود {کلیک کنید} : 👇👇\n\nhttp://newsportal.example/app.apk\n\n\n📱 www.newsportal.example";

					Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
					sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
					startActivity(Intent.createChooser(sharingIntent, "Share"));

				}
			}
		});

		pp8.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent runlist = new Intent(menu.this, ghavanin.class);
				Bundle bundle = new Bundle();
				runlist.putExtras(bundle);
				startActivity(runlist);

			}
		});

		pp9.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent runlist = new Intent(menu.this, favorite.class);
				Bundle bundle = new Bundle();
				runlist.putExtras(bundle);
				startActivity(runlist);

			}
		});
		
		pp10.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				
				Intent runlist = new Intent(menu.this,roj.class);
				
                
					Bundle bundle = new Bundle();
					runlist.putExtras(bundle);
					startActivity(runlist);
				

			}
		});
		pp11.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent runlist = new Intent(menu.this, adds.class);
				Bundle bundle = new Bundle();
				runlist.putExtras(bundle);
				startActivity(runlist);

			}
		});
		pp12.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Marks the theme list as requested, opens avali, then closes this menu;
				// onBackPressed also restarts the city flippers before the super call.
				themlist=1;
				Intent runlist = new Intent(menu.this,avali.class);
				
                
					Bundle bundle = new Bundle();
					runlist.putExtras(bundle);
					startActivity(runlist);
					
					finish();
					onBackPressed();
				

			}
		});
		
		//-------------modirverod
		modirverod=(ImageView)findViewById(R.id.modirverod);
		modirverod.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				modirverod.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new3));
			
				// The login dialog is shown only when city.codeverod1 is non-empty; with an empty
				// code the tap plays the animation and nothing else.
				if(city.codeverod1.compareTo("")!=0)
				  mojavez.show();
				
			}
		});

		
		// The dialog uses a custom layout, so its controls must be looked up through
		// mojavez.findViewById rather than the activity's own view tree.
		mojavez = new Dialog(this);
		mojavez.setContentView(R.layout.mojavez1);
	
		mojavezok = (Button) mojavez.findViewById(R.id.mojavezok);
		mojavezback = (Button) mojavez.findViewById(R.id.mojavezback);
		mojavezcode = (EditText) mojavez.findViewById(R.id.mojavezcode);
		mojavezcode1 = (EditText) mojavez.findViewById(R.id.mojavezcode1);
		mojaveztxt = (TextView) mojavez.findViewById(R.id.mojaveztxt);
		mojaveztxt1 = (TextView) mojavez.findViewById(R.id.mojaveztxt1);
		mojavezok.setTypeface(face3);
		mojavezback.setTypeface(face3);
		mojaveztxt.setTypeface(face3);
		mojaveztxt1.setTypeface(face3);
		mojavezcode.setTypeface(face3);
		mojavezcode1.setTypeface(face3);
		mojavezok.setText("ورود");
		mojavezback.setText("برگشت");
		mojaveztxt.setText("کد کاربری");
		mojaveztxt1.setText("پسورد");
		mojavezok.setOnClickListener(new OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				
				try {
					
				
				// On a matching user code: writes mod.txt (a single space) to the external data
				// folder, overwrites modmod.txt in internal storage with the password field
				// wrapped in semicolons (input abc becomes ";abc;"), deletes ostanall.txt, starts
				// Splash and sets Splash.ok to 1.
				if ((mojavezcode.getText().toString()).compareTo(city.codeverod1)  == 0) {
					generateNoteOnSD1("mod.txt", " ");
					FileWriter writer = new FileWriter(new File(getFilesDir(), "modmod.txt"));
					writer.append(";"+mojavezcode1.getText().toString()+";");
					writer.close();
					File root1 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/ostanall.txt");
					if (root1.exists())
						root1.delete();
					
					Intent runlist = new Intent(menu.this, Splash.class);
					Bundle bundle = new Bundle();
					runlist.putExtras(bundle);
					startActivity(runlist);
					mojavez.dismiss();
					 // Set only after startActivity has been called; an exception earlier in the
					 // block leaves Splash.ok unchanged.
					 Splash.ok=1;
					
				}
				} catch (Exception e) {
					// Any exception in the block above, including a failed write of modmod.txt,
					// ends here with a toast.
					Toast.makeText(menu.this, "کد ورود اشتباه است", Toast.LENGTH_SHORT).show();
				}
				// A separate check after the try: a mismatch sets Splash.ok to 0 and shows the
				// toast. A match that threw shows only the catch toast, so the user never gets two
				// toasts for one tap.
				if ((mojavezcode.getText().toString()).compareTo(city.codeverod1)  != 0) {
					 Splash.ok=0;
					Toast.makeText(menu.this, "کد ورود اشتباه است", Toast.LENGTH_SHORT).show();
					}
				
			}
		});
		mojavezback.setOnClickListener(new OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
					// Only closes the dialog; the text already typed stays in the fields for the
					// next time it is shown.
					mojavez.dismiss();
			}
		});

		//city change
		citychangedialog=(Button)mojavez.findViewById(R.id.citychangedialog);
		citychangedialog.setTypeface(face3);
		citychangedialog.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				citychangedialog.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				ConnectivityManager m = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo n = m.getActiveNetworkInfo();
				if (n != null && n.isConnected() && n.isAvailable())
					connectast = 1;
				else
					connectast = 0;
				// Same reset-and-relaunch flow as pp3, but here avali.avaliactivity is not
				// finished and the selection is reset before the file is deleted.
				if (connectast == 1) {
					avali.selectedDaste=0;
					 File root1 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/ostanall.txt");
					 if (root1.exists())
						 	root1.delete();
					Intent runlist = new Intent(menu.this, Splash.class);
					runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					
					Bundle bundle = new Bundle();
					runlist.putExtras(bundle);
					finish();
					startActivity(runlist);
					
				}

				if (connectast == 0) {
					Toast.makeText(menu.this, "دستگاه به اینترنت وصل نیست", 50).show();

				}
			}
		});
		
	}

	/**
	 * Each flipper restart is in its own try, so a missing first flipper (for example a null
	 * field) does not stop the second from restarting; super then closes this activity as usual.
	 */
	@Override
	public void onBackPressed() {
		try {
			city.mViewFlipper.startFlipping();
		} catch (Exception e) {
		}
		try {
			city.mViewFlipper2.startFlipping();
		} catch (Exception e) {
		}
		super.onBackPressed();
	}

	/**
	 * Creates the Khabar folder under the app's external data path if needed, then overwrites
	 * sFileName with sBody; an IOException is printed and swallowed, so callers carry on as if the
	 * write worked.
	 */
	public void generateNoteOnSD(String sFileName, String sBody) {
		try {

			File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/Khabar/");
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

	/**
	 * Same as generateNoteOnSD, but the file goes directly into the app's external data folder
	 * rather than the Khabar subfolder.
	 */
	public void generateNoteOnSD1(String sFileName, String sBody) {
		try {

			File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/");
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

	/**
	 * Builds the dialogs for ids 0, 1, 2, 4 and 5; any other id falls through to the superclass.
	 * Dialogs that are not removed are cached by the activity and reused on the next showDialog.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		// Both buttons call removeDialog(0), so the next showDialog(0) builds a fresh dialog.
		if (id == 0) {
			Builder builder = null;
			builder = new AlertDialog.Builder(this);

			builder.setCancelable(false);
			builder.setTitle("دانلود برنامه");
			builder.setIcon(R.drawable.ick);

			builder.setNegativeButton("بله", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					
					removeDialog(0);
				}
			});
			builder.setPositiveButton("خير", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					removeDialog(0);
				}
			});
			dialog = builder.create();
			return dialog;
			
		} else if (id == 2) {
			// In dialogs 2 and 1 the negative button carries the action and the positive button
			// only closes the dialog.
			AlertDialog.Builder alertadd = new AlertDialog.Builder(this);
			alertadd.setTitle("تخليه حافظه");
			alertadd.setMessage("آيا مي خواهيد عکسها و اطلاعات ذخيره شده را پاک کنيد؟ ");
			alertadd.setIcon(R.drawable.ick);
			alertadd.setNegativeButton("بله", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialogInterface, int which) {

					// Clears the cached images folder and then recreates it empty; mkdir creates
					// only this last folder, so it succeeds only when the parent Khabar folder
					// exists.
					File direct = new File(Environment.getExternalStorageDirectory() + "/Android/data/"+nbarname+"/Khabar/images/");
					if (direct.exists())
						deleteDirectory(direct);
					if (!direct.exists())
						direct.mkdir();
					
					File root1 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/ostanall.txt");
					if (root1.exists())
						root1.delete();
					
					// Removing mod.txt undoes the marker written by a successful login in the
					// mojavez dialog.
					File root11 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/mod.txt");
					if (root11.exists())
						root11.delete();
					
					 Toast.makeText(menu.this, "حافظه تخليه شد", 20).show();
                     // After clearing, Splash is relaunched with CLEAR_TOP and both this menu and
                     // avali.avaliactivity are closed, the same way pp3 does it.
                     Intent runlist = new Intent(menu.this, Splash.class);
						runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						Bundle bundle = new Bundle();
						runlist.putExtras(bundle);
						finish();
						startActivity(runlist);
						try {
							avali.avaliactivity.finish();
						} catch (Exception e) {
							
						}
				}
			});
			alertadd.setPositiveButton("خير", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialogInterface, int which) {
				}
			});
			dialog = alertadd.create();
			return dialog;
			
		} else if (id == 1) {
			// Removes the stored favourites: favorite.txt, the fav folder and favfroshgah.txt, all
			// under the Khabar folder.
			AlertDialog.Builder alertadd = new AlertDialog.Builder(this);
			alertadd.setTitle("پاک کردن تمام موردعلاقه ها");
			alertadd.setMessage("شما میتونید با نگه داشتن چند ثانیه ای انگشتتون روی موارد نشان شده اونها رو بصورت تکی نیز پاک کنید.\n\n" + "و اگه هم میخواهید کل مواد نشان شده رو بصورت همزمان پاک کنید دگمه بلی رو انتخاب کنید");
			alertadd.setIcon(R.drawable.ick);
			alertadd.setNegativeButton("بله", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialogInterface, int which) {

					File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/Khabar/favorite.txt");
					if (root.exists())
						root.delete();
					// The loop runs 101 times, but once deleteDirectory removes the folder,
					// exists() is false and the remaining passes do nothing.
					for (int i = 0; i <= 100; i++) {
						File direct = new File(Environment.getExternalStorageDirectory() + "/Android/data/"+nbarname+"/Khabar/fav");
						if (direct.exists()) {
							deleteDirectory(direct);
						}
					}
					
					File root2 = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/Khabar/favfroshgah.txt");
					if (root2.exists())
						root2.delete();
					
					Toast.makeText(menu.this, "مورد علاقه ها پاک شد", 20).show();

				}
			});
			alertadd.setPositiveButton("خير", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialogInterface, int which) {

				}
			});
			dialog = alertadd.create();
			return dialog;
			
		} else if (id == 4) {
			// The first button has an empty handler and closes the dialog without acting; the
			// neutral button opens the website with ACTION_VIEW.
			AlertDialog.Builder alertadd = new AlertDialog.Builder(this);
			alertadd.setTitle("دانلود مارکت");
			alertadd.setMessage("براي مشاهده و دانلود سایر برنامه ها مارکت ما را دانلود کنيد");
			alertadd.setIcon(R.drawable.armk);
			alertadd.setNegativeButton("دانلود مارکت", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialogInterface, int which) {

				}
			});
			alertadd.setNeutralButton("مشاهده وب سایت ما", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialogInterface, int which) {

					String url = "http://www.newsportal.example";
					Intent j = new Intent(Intent.ACTION_VIEW);
					j.setData(Uri.parse(url));
					startActivity(j);

				}
			});
			alertadd.setPositiveButton("برگشت", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialogInterface, int which) {
					removeDialog(4);
				}
			});
			dialog = alertadd.create();
			return dialog;
		} else if (id == 5) {
			

			// Offers two contact routes: the negative button opens a chat link with ACTION_VIEW,
			// and the positive button builds an email intent.
			Builder builder = null;
			builder = new AlertDialog.Builder(this);
			builder.setTitle("تماس با ما");
			builder.setMessage(	"\nبرای ارتباط با ما دو راه دارید :\n\n1.\tارسال ایمیل\n\n2.\tارتباط در تلگرام\n\nما منتظر پیشنهادات و انتقادات سازنده شما هستیم\n");

			builder.setNegativeButton("< تماس از تلگرام >", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					removeDialog(7);
					Toast.makeText(getApplicationContext(), "تلگرام رو انتخاب کنید", Toast.LENGTH_LONG).show();
					String url = "http://telegram.me/example_channel";
					Intent j = new Intent(Intent.ACTION_VIEW);
					j.setData(Uri.parse(url));
					startActivity(j);
				}
			});

			builder.setIcon(R.drawable.rr);
			builder.setPositiveButton("< ارسال ایمیل >", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					removeDialog(7);
					Toast.makeText(getApplicationContext(), "برنامه ارسال ایمیل رو انتخاب کنید", Toast.LENGTH_LONG).show();
					Intent i = new Intent(Intent.ACTION_SEND);

					// The message/rfc822 type limits the chooser to apps that declare they handle
					// email.
					i.setType("message/rfc822");

					i.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@mail.example" });

					// With nbarname1 as set above, the subject becomes "About sardashtpress
					// Application".
					i.putExtra(Intent.EXTRA_SUBJECT, "About " + nbarname1 + " Application");

					// If no app can handle the chooser, a toast is shown instead of letting the
					// exception end the activity.
					try {

						startActivity(Intent.createChooser(i, "Send Email... "));

					} catch (ActivityNotFoundException ex) {

						Toast.makeText(menu.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();

					}
				}
			});
			dialog = builder.create();
			return dialog;
		}
		return super.onCreateDialog(id);

	}

	/**
	 * Deletes depth-first: files and subfolders go before the folder itself, because File.delete
	 * only removes an empty directory. Child results are ignored and only the final delete of path
	 * is returned. A missing path returns false; if listFiles gives null (path is a regular file
	 * or cannot be read), it returns true without deleting anything.
	 */
	public static boolean deleteDirectory(File path) {
		if (path.exists()) {
			File[] files = path.listFiles();
			if (files == null) {
				return true;
			}
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					deleteDirectory(files[i]);
				} else {
					files[i].delete();
				}
			}
		}
		return (path.delete());
	}
}
