package com.drasaro.sardashtpress;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.widget.EditText;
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

public class city extends Activity {
	public static String codeverod1 = "";
	public static String nbarname = "com.drasaro.sardashtpress";
	int linefile1 = 0;
	EditText mojavezcode;
	Dialog mojavez;
	String[] citiesen;
	String[] citiesfa;
	String[] weburl;
	public static String[] shahrE;

	String[] tehdadDaste;
	String[] codeverod;
	String[] dastenames0;
	String[] dastenames1;
	String[] dastenames2;
	String[] dastenames3;
	String[] dastenames4;
	String[] dastenames5;
	String[] dastenames6;
	String[] dastenames7;
	String[] dastenames8;
	String[] adress;
	String[] raste0;
	String[] raste1;
	String[] raste2;
	String str;
	int i =0;
	String username1 = "";
	int refresh = 0;
	int deleteitem = 0;

	public void generateNoteOnSD(String sFileName, String sBody) {
		try {
			File root = new File(Environment.getExternalStorageDirectory(),
					"/Android/data/" + nbarname + "");
			if (!root.exists()) {
				root.mkdirs();
			}
			File gpxfile = new File(root, sFileName);

			FileWriter writer = new FileWriter(gpxfile);
			writer.append(sBody + "\n");

			writer.flush();
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		finish();
		System.exit(0);
	}

	public void generateNoteOnSDcode(String sFileName, String sBody) {
		try {
			File root = new File(Environment.getExternalStorageDirectory(),
					"/Android/data/" + nbarname + "/");
			if (!root.exists()) {
				root.mkdirs();
			}
			File gpxfile = new File(root, sFileName);

			FileWriter writer = new FileWriter(gpxfile);
			writer.append(sBody);

			writer.flush();
			writer.close();
		} catch (IOException e) {

		}

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		if (id == 0) {
			AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
			builder3.setCancelable(true);
			builder3.setTitle("\u0648\u0631\u0648\u062f \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 ");
			builder3.setIcon(R.drawable.ick);

			builder3.setNegativeButton("\u067e\u0646\u0644 \u06a9\u0627\u0631\u0628\u0631\u06cc",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							codeverod1 = "0";
							File myFile1 = new File(Environment
									.getExternalStorageDirectory()
									.getAbsolutePath()
									+ "/Android/data/"
									+ nbarname
									+ "/code1.txt");
							if (myFile1.exists()) {
								String path1 = "/sdcard/Android/data/"
										+ nbarname + "/code1.txt";
								try {
									str = readcode(city.this, path1);
								} catch (UnsupportedEncodingException e1) {

								}

								try {
									// the code follows the first '.' after the first ';' and ends before the next 'a'
									String aux = "";
									char ca;
									int start = 0;
									for (int pos = start; pos > -1; pos++) {
										if (str.charAt(pos) == ';') {
											start = pos;
											break;
										}
									}
									for (int pos = start + 1; pos > -1; pos++) {
										ca = str.charAt(pos);
										if (ca == '.') {
											start = pos;
											break;
										}
										aux = aux + ca;
									}
									aux = "";
									for (int pos = start + 1; pos > -1; pos++) {
										ca = str.charAt(pos);
										if (ca == 'a') {
											break;
										}
										aux = aux + ca;
									}
									codeverod1 = aux;

								} catch (Exception ex) {

								}

							}
							File myFile22 = new File(Environment
									.getExternalStorageDirectory()
									.getAbsolutePath()
									+ "/Android/data/"
									+ nbarname
									+ "/code.txt");
							if (myFile22.exists()) {
								String path1 = "/sdcard/Android/data/"
										+ nbarname + "/code.txt";
								try {
									str = readcode(city.this, path1);
								} catch (UnsupportedEncodingException e1) {

								}

								try {
									// the saved code lies between the first and the second ';'
									String aux = "";
									char ca;
									int start = 0;
									for (int pos = start; pos > -1; pos++) {
										if (str.charAt(pos) == ';') {
											start = pos;
											break;
										}
									}
									for (int pos = start + 1; pos > -1; pos++) {
										ca = str.charAt(pos);
										if (ca == ';') {
											break;
										}
										aux = aux + ca;
									}

									mojavezcode.setText(aux);
								} catch (Exception ex) {

								}

							}
							Splash.ok = 0;
							if (mojavezcode.getText().toString()
									.compareTo(codeverod1) == 0) {
								Splash.ok = 1;

							}
							Splash.dname1 = 0;
							Splash.dname = "asli";

							Intent runlist = new Intent(city.this, avali.class);

							runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							Bundle bundle = new Bundle();
							runlist.putExtras(bundle);
							startActivity(runlist);
							removeDialog(0);
						}
					});

			builder3.setPositiveButton("\u067e\u0646\u0644 \u0645\u062f\u06cc\u0631\u06cc\u062a",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							codeverod1 = "0";
							File myFile1 = new File(Environment
									.getExternalStorageDirectory()
									.getAbsolutePath()
									+ "/Android/data/"
									+ nbarname
									+ "/code1.txt");
							if (myFile1.exists()) {
								String path1 = "/sdcard/Android/data/"
										+ nbarname + "/code1.txt";
								try {
									str = readcode(city.this, path1);
								} catch (UnsupportedEncodingException e1) {

								}

								try {
									// the code follows the first '.' after the first ';' and ends before the next 'a'
									String aux = "";
									char ca;
									int start = 0;
									for (int pos = start; pos > -1; pos++) {
										if (str.charAt(pos) == ';') {
											start = pos;
											break;
										}
									}
									for (int pos = start + 1; pos > -1; pos++) {
										ca = str.charAt(pos);
										if (ca == '.') {
											start = pos;
											break;
										}
										aux = aux + ca;
									}
									aux = "";
									for (int pos = start + 1; pos > -1; pos++) {
										ca = str.charAt(pos);
										if (ca == 'a') {
											break;
										}
										aux = aux + ca;
									}
									codeverod1 = aux;

								} catch (Exception ex) {

								}

							}
							File myFile22 = new File(Environment
									.getExternalStorageDirectory()
									.getAbsolutePath()
									+ "/Android/data/"
									+ nbarname
									+ "/code.txt");
							if (myFile22.exists()) {
								String path1 = "/sdcard/Android/data/"
										+ nbarname + "/code.txt";
								try {
									str = readcode(city.this, path1);
								} catch (UnsupportedEncodingException e1) {

								}

								try {
									// the saved code lies between the first and the second ';'
									String aux = "";
									char ca;
									int start = 0;
									for (int pos = start; pos > -1; pos++) {
										if (str.charAt(pos) == ';') {
											start = pos;
											break;
										}
									}
									for (int pos = start + 1; pos > -1; pos++) {
										ca = str.charAt(pos);
										if (ca == ';') {
											break;
										}
										aux = aux + ca;
									}

									mojavezcode.setText(aux);
								} catch (Exception ex) {

								}

							}
							Splash.ok = 0;
							if (mojavezcode.getText().toString()
									.compareTo(codeverod1) == 0) {
								Splash.ok = 1;
								mojavez.dismiss();
								Splash.dname1 = 1;
								Splash.dname = "farhi";

								Intent runlist = new Intent(city.this,
										avali.class);

								runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								Bundle bundle = new Bundle();
								runlist.putExtras(bundle);
								startActivity(runlist);

							}
							

							if (mojavezcode.getText().toString()
									.compareTo(codeverod1) != 0) {

								mojavez.show();
							}
							removeDialog(0);
						}
					});

			return builder3.create();

		}

		else if (id == 1) {
			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setTitle("\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646 \u0645\u0648\u0631\u062f \u0639\u0644\u0627\u0642\u0647 \u0647\u0627");
			builder1.setMessage("\u0622\u064a\u0627 \u0645\u064a \u062e\u0648\u0627\u0647\u064a\u062f \u0627\u064a\u0646 \u0645\u0648\u0631\u062f \u0631\u0627 \u067e\u0627\u06a9 \u06a9\u0646\u064a\u062f\u061f");
			builder1.setIcon(R.drawable.ick);

			builder1.setNegativeButton("\u0628\u0644\u0647",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							if (linefile1 > 1) {
								generateNoteOnSDnewfav("favfroshgah.txt",
										citiesen, citiesfa, tehdadDaste,
										dastenames0, dastenames1, dastenames2,
										dastenames3, dastenames4, dastenames5,
										dastenames6, dastenames7, dastenames8,
										codeverod, adress, raste0, raste1,
										raste2, shahrE,weburl);
							}
							if (linefile1 == 1) {
								String ad = "/Android/data/" + nbarname
										+ "/Khabar/favfroshgah.txt";

								File root = new File(Environment
										.getExternalStorageDirectory(), ad);

								if (root.exists()) {
									root.delete();
									Intent runlist = new Intent(city.this,
											city.class);
									Bundle bundle = new Bundle();
									runlist.putExtras(bundle);
									finish();
									startActivity(runlist);
								}
							}
							String ad = "/Android/data/" + nbarname
									+ "/Khabar/fav/"
									+ citiesen[deleteitem] + 
									".txt";

							File root = new File(Environment
									.getExternalStorageDirectory(), ad);

							if (root.exists()) {
								root.delete();
							}

							Toast.makeText(city.this,
									"\u0645\u0648\u0631\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u067e\u0627\u06a9 \u0634\u062f", 20).show();
							removeDialog(1);

						}
					});
			builder1.setPositiveButton("\u062e\u064a\u0631",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							removeDialog(1);
						}
					});

			return builder1.create();

		}
		 else if (id == 3) {
				AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
				builder3.setCancelable(true);
				builder3.setTitle("\u0645\u0634\u06a9\u0644 \u062f\u0627\u0646\u0644\u0648\u062f");
				builder3.setMessage(
						"\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u062f\u0627\u0646\u0644\u0648\u062f \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u06cc\u0627 \u0645\u0648\u0631\u062f\u06cc \u062f\u0631 \u0627\u06cc\u0646 \u062f\u0633\u062a\u0647 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f");
				builder3.setIcon(R.drawable.ick);

				builder3.setNegativeButton("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface arg0, int arg1) {
								refresh = 0;
								new city.readcity(username1)
										.execute();
								removeDialog(3);
							}
						});
				builder3.setPositiveButton("\u0628\u0631\u06af\u0634\u062a",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface arg0, int arg1) {
								removeDialog(3);
							}
						});
				return builder3.create();
			}
		else if (id == 4) {
			
			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setTitle("");
			builder1.setMessage("\n\u0622\u06cc\u0627 \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0627\u0631\u062c \u0628\u0634\u06cc\u062f\u061f\n");
			builder1.setIcon(R.drawable.rr);
			builder1.setNegativeButton("\u062e\u06cc\u0631",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							removeDialog(4);
						}
					});
			builder1.setIcon(R.drawable.rr);
			builder1.setPositiveButton("\u0628\u0644\u06cc",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							removeDialog(4);
							finish();
							System.exit(0);
						}
					});

			return builder1.create();

		}

		return super.onCreateDialog(id);
	}

	public void generateNoteOnSDnewfav(String sFileName, String[] sBody0,
			String[] sBody1, String[] sBody2, String[] sBody3, String[] sBody4,
			String[] sBody5, String[] sBody6, String[] sBody7, String[] sBody8,
			String[] sBody9, String[] sBody10, String[] sBody11,
			String[] sBody12, String[] sBody13, String[] sBody14,
			String[] sBody15, String[] sBody16, String[] sBody17,
			String[] sBody18) {
		try {
			File root = new File(Environment.getExternalStorageDirectory(),
					"/Android/data/" + nbarname + "/Khabar/");
			if (!root.exists()) {
				root.mkdirs();
			}
			File gpxfile = new File(root, sFileName);

			FileWriter writer = new FileWriter(gpxfile);
			for (i = 0; i < linefile1; i++) {
				if (i != deleteitem) {
					writer.append(";" + sBody0[i] + ";" + sBody1[i]
							+ ";" + sBody2[i] + ";" + sBody3[i] + ";"
							+ sBody4[i] + ";" + sBody5[i] + ";"
							+ sBody6[i] + ";" + sBody7[i] + ";"
							+ sBody8[i] + ";" + sBody9[i] + ";"
							+ sBody10[i] + ";" + sBody11[i] + ";"
							+ sBody12[i] + ";" + sBody13[i] + ";"
							+ sBody14[i] + ";" + sBody15[i] + ";"
							+ sBody16[i] + ";" + sBody17[i] + ";"
							+ sBody18[i] + "#");
				}
			}

			writer.flush();
			writer.close();
			Intent runlist = new Intent(city.this, city.class);
			Bundle bundle = new Bundle();
			runlist.putExtras(bundle);
			finish();
			startActivity(runlist);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static String readcode(Context ctx, String filePath)
			throws UnsupportedEncodingException {
		String content = "";
		try {
			InputStream inputStream = null;
			try {
				inputStream = new FileInputStream(filePath);
			} catch (FileNotFoundException fnfe1) {
            }
			InputStreamReader inputreader = new InputStreamReader(inputStream,
					"UTF-8");

			BufferedReader bufferedreader = new BufferedReader(inputreader);
			StringBuilder stringBuilder = new StringBuilder();
			String line;
			try {
				while ((line = bufferedreader.readLine()) != null) {
					stringBuilder.append(line);
					stringBuilder.append('\n');
				}
				content = stringBuilder.toString();
			} catch (IOException e) {

			}
		} catch (Exception e) {

		}
		return content;

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

		}
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

		}
	}

	String readfromweb(String queryuser,String command) {

		String s = "http://" + Splash.webname
				+ ".citynews.example/" + Splash.webname
				+ "/asli/daste00/readodb.php?p1=#@#&p2=#@@#";
		s = s.replaceAll("#@#", queryuser);
		s = s.replaceAll("#@@#", command);

		return s;
	}

}
