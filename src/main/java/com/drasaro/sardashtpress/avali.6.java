package com.drasaro.sardashtpress;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * List screen whose adapter shows the selected category's items from static arrays; it also
 * receives swipe callbacks as a SimpleGestureFilter listener.
 */
public class avali extends Activity implements SimpleGestureFilter.SimpleGestureListener {
	/**
	 * Selects which of the nine D0 to D8 array sets the adapter reads.
	 */
	public static int selectedDaste = 0;
	/**
	 * Each category holds up to 10000 rows. The five arrays of one set share an index, so entry n
	 * of honvan, time, ghimat, axname and ent describe the same item.
	 */
	public static String[] honvanD0 =new String[10000];
	public static String[] timeD0 =new String[10000];
	public static String[] ghimatD0 =new String[10000];
	public static String[] axnameD0 =new String[10000];
	public static String[] entD0 =new String[10000];
	public static String[] honvanD1 =new String[10000];
	public static String[] timeD1 =new String[10000];
	public static String[] ghimatD1 =new String[10000];
	public static String[] axnameD1 =new String[10000];
	public static String[] entD1 =new String[10000];
	public static String[] honvanD2 =new String[10000];
	public static String[] timeD2 =new String[10000];
	public static String[] ghimatD2 =new String[10000];
	public static String[] axnameD2 =new String[10000];
	public static String[] entD2 =new String[10000];
	public static String[] honvanD3 =new String[10000];
	public static String[] timeD3 =new String[10000];
	public static String[] ghimatD3 =new String[10000];
	public static String[] axnameD3 =new String[10000];
	public static String[] entD3 =new String[10000];
	public static String[] honvanD4 =new String[10000];
	public static String[] timeD4 =new String[10000];
	public static String[] ghimatD4 =new String[10000];
	public static String[] axnameD4 =new String[10000];
	public static String[] entD4 =new String[10000];
	public static String[] honvanD5 =new String[10000];
	public static String[] timeD5 =new String[10000];
	public static String[] ghimatD5 =new String[10000];
	public static String[] axnameD5 =new String[10000];
	public static String[] entD5 =new String[10000];
	public static String[] honvanD6 =new String[10000];
	public static String[] timeD6 =new String[10000];
	public static String[] ghimatD6 =new String[10000];
	public static String[] axnameD6 =new String[10000];
	public static String[] entD6 =new String[10000];
	public static String[] honvanD7 =new String[10000];
	public static String[] timeD7 =new String[10000];
	public static String[] ghimatD7 =new String[10000];
	public static String[] axnameD7 =new String[10000];
	public static String[] entD7 =new String[10000];
	public static String[] honvanD8 =new String[10000];
	public static String[] timeD8 =new String[10000];
	public static String[] ghimatD8 =new String[10000];
	public static String[] axnameD8 =new String[10000];
	public static String[] entD8 =new String[10000];
	ImageView image;
	public ImageLoaderlistk imageLoader;
	DisplayMetrics displaymetrics;
	int displaywidth;
	int displayhigh;
	/**
	 * Built once when the class is initialised, so later changes to Splash.webname do not affect
	 * it.
	 */
	public static String imageadress= "http://"+Splash.webname+"1.media.example/"+Splash.webname+"/";
	/**
	 * Scratch state shared by every getView call. Each price block resets temp2, temp3 and j, but
	 * temp1 carries over between rows.
	 */
	char temp1 = 'N';
	String temp2;
	String temp3 = "";
	int j;
	int i;
	Typeface face3;
	Typeface face4;

/**
 * Row adapter: each row shows a square thumbnail, a title, a time, a formatted price and an
 * optional badge.
 */
public class LazyImageLoadAdapter extends BaseAdapter implements
		View.OnClickListener {
		/**
		 * Null at declaration; it must be assigned before the first getView call.
		 */
		private LayoutInflater inflater = null;
	

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View vi = convertView;
			ViewHolder holder;
			// Inflates and caches child views only for a new row; recycled rows reuse the holder
			// stored as their tag.
			if (convertView == null) {
				vi = inflater.inflate(Splash.listres, null);
				holder = new ViewHolder();
				holder.list1image = (ImageView) vi.findViewById(R.id.list1image);
				holder.honvan = (TextView) vi.findViewById(R.id.honvan);
				holder.time = (TextView) vi.findViewById(R.id.time);
				holder.ghimat = (TextView) vi.findViewById(R.id.ghimat);
				holder.montasher = (ImageView) vi.findViewById(R.id.montasher);
				vi.setTag(holder);
			} else
				holder = (ViewHolder) vi.getTag();
			ViewGroup.LayoutParams params0 = holder.list1image
					.getLayoutParams();
			// displaymetrics must be filled before the list is shown; it is read for every row.
			displaywidth = displaymetrics.widthPixels;
			displayhigh = displaymetrics.heightPixels;
			// Thumbnails are square and sized from the shorter screen side. With res 0 a
			// 1080-pixel side gives (int)(1080 / 2.8 - 5) = 380; with res 1 it gives 1055. Other
			// res values keep the size from the layout or the recycled row.
			if (displayhigh >= displaywidth) {
				if (Splash.res == 0){
				params0.height = (int) (displaywidth / 2.8 - 5);
				params0.width = (int) (displaywidth / 2.8 - 5);
				}
				if (Splash.res == 1){
				params0.height = (int) (displaywidth - 25);
				params0.width = (int) (displaywidth - 25);
				}
			}
			if (displayhigh < displaywidth) {
				if (Splash.res == 0){
				params0.height = (int) (displayhigh / 2.8 - 5);
				params0.width = (int) (displayhigh / 2.8 - 5);
				}
				if (Splash.res == 1){
				params0.height = (int) (displayhigh - 25);
				params0.width = (int) (displayhigh - 25);
				}
			}
			// Categories 6 and 8 replace the res 0 size with half the width, even in landscape: a
			// 1080-pixel width gives 535.
			if(avali.selectedDaste==6){
			if (Splash.res == 0){
				params0.height = (int) (displaywidth / 2 - 5);
				params0.width = (int) (displaywidth / 2 - 5);
				}
			}
			if(avali.selectedDaste==8){
			if (Splash.res == 0){
				params0.height = (int) (displaywidth / 2 - 5);
				params0.width = (int) (displaywidth / 2 - 5);
				}
			}
			holder.list1image.setLayoutParams(params0);
			image = holder.list1image;
			// The placeholder is set before loading so a recycled row does not show the previous
			// item's picture meanwhile. It also stays if selectedDaste is outside 0 to 8.
			image.setImageResource(R.drawable.download);
			// image file name is the stored name with tabs removed
			try {
				if(selectedDaste==0){
				temp2 = "";
				// This j is a local that shadows the field j used as the price group counter. An
				// empty name gives a URL ending in "daste0/k.jpg". A null name throws, and the
				// outer catch keeps the placeholder.
				for (int j = 0; j < axnameD0[position].length(); j++) {
					try {
						temp1 = axnameD0[position].charAt(j);
					} catch (Exception e) {
					}
					if (temp1 != '	')
						temp2 = temp2 + temp1;
				}
				// For example, "12" followed by a tab in category 3 gives imageadress +
				// "daste3/12k.jpg".
				imageLoader.DisplayImage(imageadress + "daste"+selectedDaste+"/"+temp2 + "k.jpg", image);
				}
				if(selectedDaste==1){
					temp2 = "";
					for (int j = 0; j < axnameD1[position].length(); j++) {
						try {
							temp1 = axnameD1[position].charAt(j);
						} catch (Exception e) {
						}
						if (temp1 != '	')
							temp2 = temp2 + temp1;
					}
					imageLoader.DisplayImage(imageadress + "daste"+selectedDaste+"/"+temp2 + "k.jpg", image);
					}
				if(selectedDaste==2){
					temp2 = "";
					for (int j = 0; j < axnameD2[position].length(); j++) {
						try {
							temp1 = axnameD2[position].charAt(j);
						} catch (Exception e) {
						}
						if (temp1 != '	')
							temp2 = temp2 + temp1;
					}
					imageLoader.DisplayImage(imageadress + "daste"+selectedDaste+"/"+temp2 + "k.jpg", image);
					}
				if(selectedDaste==3){
					temp2 = "";
					for (int j = 0; j < axnameD3[position].length(); j++) {
						try {
							temp1 = axnameD3[position].charAt(j);
						} catch (Exception e) {
						}
						if (temp1 != '	')
							temp2 = temp2 + temp1;
					}
					imageLoader.DisplayImage(imageadress + "daste"+selectedDaste+"/"+temp2 + "k.jpg", image);
					}
				if(selectedDaste==4){
					temp2 = "";
					for (int j = 0; j < axnameD4[position].length(); j++) {
						try {
							temp1 = axnameD4[position].charAt(j);
						} catch (Exception e) {
						}
						if (temp1 != '	')
							temp2 = temp2 + temp1;
					}
					imageLoader.DisplayImage(imageadress + "daste"+selectedDaste+"/"+temp2 + "k.jpg", image);
					}
				if(selectedDaste==5){
					temp2 = "";
					for (int j = 0; j < axnameD5[position].length(); j++) {
						try {
							temp1 = axnameD5[position].charAt(j);
						} catch (Exception e) {
						}
						if (temp1 != '	')
							temp2 = temp2 + temp1;
					}
					imageLoader.DisplayImage(imageadress + "daste"+selectedDaste+"/"+temp2 + "k.jpg", image);
					}
				if(selectedDaste==6){
					temp2 = "";
					for (int j = 0; j < axnameD6[position].length(); j++) {
						try {
							temp1 = axnameD6[position].charAt(j);
						} catch (Exception e) {
						}
						if (temp1 != '	')
							temp2 = temp2 + temp1;
					}
					imageLoader.DisplayImage(imageadress + "daste"+selectedDaste+"/"+temp2 + "k.jpg", image);
					}
				if(selectedDaste==7){
					temp2 = "";
					for (int j = 0; j < axnameD7[position].length(); j++) {
						try {
							temp1 = axnameD7[position].charAt(j);
						} catch (Exception e) {
						}
						if (temp1 != '	')
							temp2 = temp2 + temp1;
					}
					imageLoader.DisplayImage(imageadress + "daste"+selectedDaste+"/"+temp2 + "k.jpg", image);
					}
				if(selectedDaste==8){
					temp2 = "";
					for (int j = 0; j < axnameD8[position].length(); j++) {
						try {
							temp1 = axnameD8[position].charAt(j);
						} catch (Exception e) {
						}
						if (temp1 != '	')
							temp2 = temp2 + temp1;
					}
					imageLoader.DisplayImage(imageadress + "daste"+selectedDaste+"/"+temp2 + "k.jpg", image);
					}
				} catch (Exception e) {
				image.setImageResource(R.drawable.download);
			}
			holder.honvan.setTypeface(face3);
			holder.time.setTypeface(face4);
			holder.ghimat.setTypeface(face4);
			// Reset on every call so a recycled row never keeps a previous item's badge; INVISIBLE
			// still reserves its space.
			holder.montasher.setVisibility(View.INVISIBLE);
			// price gets a comma every three digits: reversed with separators, then reversed back
			try {
				if(selectedDaste==0){
					// The badge shows only when Splash.dname1 is 1 and the item's ent value is
					// exactly "1".
					if (Splash.dname1 == 1)
				{
					if (entD0[position].compareTo("1") == 0)
						holder.montasher.setVisibility(View.VISIBLE);
				}
				holder.honvan.setText(honvanD0[position]);
				holder.time.setText(timeD0[position]);
				temp2 = "";
				temp3 = "";
				j = 0;
				// Builds the price backwards and adds a comma after every third digit except the
				// last one, so no leading comma appears. "1250000" becomes "000,052,1", and the
				// loop below turns it into "1,250,000"; "250000" gives "250,000".
				for (i = 0; i < ghimatD0[position].length(); i++) {
					temp1 = ghimatD0[position].charAt(ghimatD0[position]
							.length() - 1 - i);
					temp2 = temp2 + temp1;
					j++;
					if (j == 3)
						if (i != ghimatD0[position].length() - 1) {
							temp2 = temp2 + ",";
							j = 0;
						}
				}
				// Reverses the grouped string back into reading order in temp3.
				for (i = 0; i < temp2.length(); i++) {
					temp1 = temp2.charAt(temp2.length() - 1 - i);
					temp3 = temp3 + temp1;
				}
				holder.ghimat.setText(temp3 + " تومان");
			}
			if(selectedDaste==1){
				if (Splash.dname1 == 1)
			{
				if (entD1[position].compareTo("1") == 0)
					holder.montasher.setVisibility(View.VISIBLE);
			}
			holder.honvan.setText(honvanD1[position]);
			holder.time.setText(timeD1[position]);
			temp2 = "";
			temp3 = "";
			j = 0;
			for (i = 0; i < ghimatD1[position].length(); i++) {
				temp1 = ghimatD1[position].charAt(ghimatD1[position]
						.length() - 1 - i);
				temp2 = temp2 + temp1;
				j++;
				if (j == 3)
					if (i != ghimatD1[position].length() - 1) {
						temp2 = temp2 + ",";
						j = 0;
					}
			}
			for (i = 0; i < temp2.length(); i++) {
				temp1 = temp2.charAt(temp2.length() - 1 - i);
				temp3 = temp3 + temp1;
			}
			holder.ghimat.setText(temp3 + " تومان");
		}
		if(selectedDaste==2){
			if (Splash.dname1 == 1)
		{
			if (entD2[position].compareTo("1") == 0)
				holder.montasher.setVisibility(View.VISIBLE);
		}
		holder.honvan.setText(honvanD2[position]);
		holder.time.setText(timeD2[position]);
		temp2 = "";
		temp3 = "";
		j = 0;
		for (i = 0; i < ghimatD2[position].length(); i++) {
			temp1 = ghimatD2[position].charAt(ghimatD2[position]
					.length() - 1 - i);
			temp2 = temp2 + temp1;
			j++;
			if (j == 3)
				if (i != ghimatD2[position].length() - 1) {
					temp2 = temp2 + ",";
					j = 0;
				}
		}
		for (i = 0; i < temp2.length(); i++) {
			temp1 = temp2.charAt(temp2.length() - 1 - i);
			temp3 = temp3 + temp1;
		}
		holder.ghimat.setText(temp3 + " تومان");
	}
	if(selectedDaste==3){
		if (Splash.dname1 == 1)
	{
		if (entD3[position].compareTo("1") == 0)
			holder.montasher.setVisibility(View.VISIBLE);
	}
	holder.honvan.setText(honvanD3[position]);
	holder.time.setText(timeD3[position]);
	temp2 = "";
	temp3 = "";
	j = 0;
	for (i = 0; i < ghimatD3[position].length(); i++) {
		temp1 = ghimatD3[position].charAt(ghimatD3[position]
				.length() - 1 - i);
		temp2 = temp2 + temp1;
		j++;
		if (j == 3)
			if (i != ghimatD3[position].length() - 1) {
				temp2 = temp2 + ",";
				j = 0;
			}
	}
	for (i = 0; i < temp2.length(); i++) {
		temp1 = temp2.charAt(temp2.length() - 1 - i);
		temp3 = temp3 + temp1;
	}
	holder.ghimat.setText(temp3 + " تومان");
}
if(selectedDaste==4){
	if (Splash.dname1 == 1)
{
	if (entD4[position].compareTo("1") == 0)
		holder.montasher.setVisibility(View.VISIBLE);
}
holder.honvan.setText(honvanD4[position]);
holder.time.setText(timeD4[position]);
temp2 = "";
temp3 = "";
j = 0;
for (i = 0; i < ghimatD4[position].length(); i++) {
	temp1 = ghimatD4[position].charAt(ghimatD4[position]
			.length() - 1 - i);
	temp2 = temp2 + temp1;
	j++;
	if (j == 3)
		if (i != ghimatD4[position].length() - 1) {
			temp2 = temp2 + ",";
			j = 0;
		}
}
for (i = 0; i < temp2.length(); i++) {
	temp1 = temp2.charAt(temp2.length() - 1 - i);
	temp3 = temp3 + temp1;
}
holder.ghimat.setText(temp3 + " تومان");
}
if(selectedDaste==5){
	if (Splash.dname1 == 1)
{
	if (entD5[position].compareTo("1") == 0)
		holder.montasher.setVisibility(View.VISIBLE);
}
holder.honvan.setText(honvanD5[position]);
holder.time.setText(timeD5[position]);
temp2 = "";
temp3 = "";
j = 0;
for (i = 0; i < ghimatD5[position].length(); i++) {
	temp1 = ghimatD5[position].charAt(ghimatD5[position]
			.length() - 1 - i);
	temp2 = temp2 + temp1;
	j++;
	if (j == 3)
		if (i != ghimatD5[position].length() - 1) {
			temp2 = temp2 + ",";
			j = 0;
		}
}
for (i = 0; i < temp2.length(); i++) {
	temp1 = temp2.charAt(temp2.length() - 1 - i);
	temp3 = temp3 + temp1;
}
holder.ghimat.setText(temp3 + " تومان");
}
if(selectedDaste==6){
	if (Splash.dname1 == 1)
{
	if (entD6[position].compareTo("1") == 0)
		holder.montasher.setVisibility(View.VISIBLE);
}
holder.honvan.setText(honvanD6[position]);
holder.time.setText(timeD6[position]);
temp2 = "";
temp3 = "";
j = 0;
for (i = 0; i < ghimatD6[position].length(); i++) {
	temp1 = ghimatD6[position].charAt(ghimatD6[position]
			.length() - 1 - i);
	temp2 = temp2 + temp1;
	j++;
	if (j == 3)
		if (i != ghimatD6[position].length() - 1) {
			temp2 = temp2 + ",";
			j = 0;
		}
}
for (i = 0; i < temp2.length(); i++) {
	temp1 = temp2.charAt(temp2.length() - 1 - i);
	temp3 = temp3 + temp1;
}
holder.ghimat.setText(temp3 + " تومان");
}
if(selectedDaste==7){
	if (Splash.dname1 == 1)
{
	if (entD7[position].compareTo("1") == 0)
		holder.montasher.setVisibility(View.VISIBLE);
}
holder.honvan.setText(honvanD7[position]);
holder.time.setText(timeD7[position]);
temp2 = "";
temp3 = "";
j = 0;
for (i = 0; i < ghimatD7[position].length(); i++) {
	temp1 = ghimatD7[position].charAt(ghimatD7[position]
			.length() - 1 - i);
	temp2 = temp2 + temp1;
	j++;
	if (j == 3)
		if (i != ghimatD7[position].length() - 1) {
			temp2 = temp2 + ",";
			j = 0;
		}
}
for (i = 0; i < temp2.length(); i++) {
	temp1 = temp2.charAt(temp2.length() - 1 - i);
	temp3 = temp3 + temp1;
}
holder.ghimat.setText(temp3 + " تومان");
}
if(selectedDaste==8){
	if (Splash.dname1 == 1)
{
	if (entD8[position].compareTo("1") == 0)
		holder.montasher.setVisibility(View.VISIBLE);
}
holder.honvan.setText(honvanD8[position]);
holder.time.setText(timeD8[position]);
temp2 = "";
temp3 = "";
j = 0;
for (i = 0; i < ghimatD8[position].length(); i++) {
	temp1 = ghimatD8[position].charAt(ghimatD8[position]
			.length() - 1 - i);
	temp2 = temp2 + temp1;
	j++;
	if (j == 3)
		if (i != ghimatD8[position].length() - 1) {
			temp2 = temp2 + ",";
			j = 0;
		}
}
for (i = 0; i < temp2.length(); i++) {
	temp1 = temp2.charAt(temp2.length() - 1 - i);
	temp3 = temp3 + temp1;
}
holder.ghimat.setText(temp3 + " تومان");
}
			} catch (Exception e) {
			}
			// hide the price line when the price is empty or zero
			if (holder.ghimat.getText().toString()
					.compareTo(" تومان") != 0
					&& holder.ghimat.getText().toString()
						.compareTo("0 تومان") != 0) {
					ViewGroup.LayoutParams params1 = holder.ghimat
							.getLayoutParams();
					// Restores the height because a recycled row may have been collapsed to 0 by
					// the else branch.
					params1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
					holder.ghimat.setLayoutParams(params1);
				} else {
					holder.ghimat.setText("");
					ViewGroup.LayoutParams params1 = holder.ghimat
							.getLayoutParams();
					// Only the exact texts " تومان" (empty price) and "0 تومان" collapse the row;
					// a price of "00" would still show.
					params1.height = 0;
					holder.ghimat.setLayoutParams(params1);
				}
			return vi;
		}

		/**
		 * Caches a row's child views so findViewById runs once per inflated row.
		 */
		public class ViewHolder {
			public ImageView list1image;
			public TextView honvan;
			public TextView time;
			public TextView ghimat;
			public ImageView montasher;
		}
	}
   }
