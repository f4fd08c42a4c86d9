package com.drasaro.sardashtpress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import java.io.File;
import java.util.Random;

/**
 * Activity that fills one city page with news tiles, time labels and category buttons, and wires
 * their taps. addto indexes every per-city array with position and assumes the arrays, fonts,
 * imageLoader, img1 to img6, text1daste, panelmodir and both static flippers are already set. Any
 * of them being null throws out of addto.
 */
public class city extends Activity { 
	/**
	 * These are static, so every city instance shares them. The handlers call stopFlipping on
	 * both, which throws if either is null.
	 */
	public static ViewFlipper mViewFlipper,mViewFlipper2;
	public static String shahrE[];
	ImageView image,btn99;
	ImageView img1,img2,img3,img4,img5,img6;
	/**
	 * i and j are fields reused as loop counters in addto. After it returns, they hold leftovers
	 * from the last time-label loop.
	 */
	int displaywidth,displayheigh,size,sizex,i,j,position;
	Typeface face,face1,face3;
	/**
	 * temp3 is a field shared by every time-label loop and is reset before each one.
	 */
	String honvanD0[][],temp3="",postidD0[][],weburl[],citiesfa[],citiesen[];
	DisplayMetrics displaymetrics;
	String dastenames0[],dastenames1[],dastenames2[],dastenames3[],dastenames4[];
	String dastenames5[],dastenames6[],dastenames7[],dastenames8[],adress[],raste0[],raste1[];
	String raste2[],tehdadDaste[],axnameD0[][],imageadressSlider,timeD0[][],codeverod[];
	public ImageLoaderlist imageLoader;
	RelativeLayout pager;
	/**
	 * This is the folder name under Android/data on external storage, used for every file the
	 * handlers check, delete or write.
	 */
	public static String nbarname="com.drasaro.sardashtpress";
	/**
	 * Both default to 0. froshgahtekhabi records the city stored by the last selection, and
	 * cityeentekhabi picks the shahrE entry.
	 */
	public static int cityeentekhabi=0,froshgahtekhabi=0;
	/**
	 * These are static, so the value from the last tap or the last addto call is visible to every
	 * instance.
	 */
	public static String codeverod1="",imageadress="";
	TextView text1daste;
	Dialog panelmodir;

	/**
	 * Binds the page's views, sizes them from the shorter screen side, fills titles, times and
	 * images from column position, then attaches all click handlers. The handlers are attached
	 * last, so any exception earlier in the method leaves the page without working taps.
	 */
	public void addto()
	{

		// radifha is switched to WRAP_CONTENT, so its height follows the rows it holds rather than
		// a fixed value.
		LinearLayout radifha=(LinearLayout)findViewById(R.id.radifha); 
		ViewGroup.LayoutParams paramsa11 = radifha.getLayoutParams();
	    paramsa11.height=ViewGroup.LayoutParams.WRAP_CONTENT;
		radifha.setLayoutParams(paramsa11);
		
		// Both horizontal scrollers still scroll; only their bars are hidden.
		HorizontalScrollView ScrollView1 = (HorizontalScrollView) findViewById(R.id.hscroll);
		ScrollView1.setHorizontalScrollBarEnabled(false);
		HorizontalScrollView ScrollView2 = (HorizontalScrollView) findViewById(R.id.hscroll1);
		ScrollView2.setHorizontalScrollBarEnabled(false);

		ImageView d1img = (ImageView) findViewById(R.id.d1img);
		ImageView d2img = (ImageView) findViewById(R.id.d2img);
		ImageView d3img = (ImageView) findViewById(R.id.d3img);
		ImageView d4img = (ImageView) findViewById(R.id.d4img);
		ImageView d5img = (ImageView) findViewById(R.id.d5img);
		ImageView d6img = (ImageView) findViewById(R.id.d6img);
		ImageView d7img = (ImageView) findViewById(R.id.d7img);
		ImageView d8img = (ImageView) findViewById(R.id.d8img);
		       
		ImageView w1img = (ImageView) findViewById(R.id.w1img);
		ImageView w2img = (ImageView) findViewById(R.id.w2img);
		ImageView w3img = (ImageView) findViewById(R.id.w3img);
		ImageView w4img = (ImageView) findViewById(R.id.w4img);
		ImageView w5img = (ImageView) findViewById(R.id.w5img);
		ImageView w6img = (ImageView) findViewById(R.id.w6img);
		ImageView w7img = (ImageView) findViewById(R.id.w7img);
		ImageView w8img = (ImageView) findViewById(R.id.w8img);		
		RelativeLayout t0 = (RelativeLayout) findViewById(R.id.t0);
		RelativeLayout t1 = (RelativeLayout) findViewById(R.id.t1);
		RelativeLayout t2 = (RelativeLayout) findViewById(R.id.t2);
		RelativeLayout t3 = (RelativeLayout) findViewById(R.id.t3);
		RelativeLayout t4 = (RelativeLayout) findViewById(R.id.t4);
		RelativeLayout t5 = (RelativeLayout) findViewById(R.id.t5);
		RelativeLayout t6 = (RelativeLayout) findViewById(R.id.t6);
		RelativeLayout t7 = (RelativeLayout) findViewById(R.id.t7);

		displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		displaywidth = displaymetrics.widthPixels;
		displayheigh = displaymetrics.heightPixels;

		// When width and height are equal, neither branch runs and size keeps whatever it held
		// before, which is 0 on the first call. Every tile size below is derived from it.
		if (displaywidth > displayheigh)
			size = displayheigh;

		if (displaywidth < displayheigh)
			size = displaywidth;

		// Only d1img to d4img get explicit sizes and padding here. d5img to d8img keep whatever
		// size their layout parameters already carry.
		ViewGroup.LayoutParams paramk0 = d1img.getLayoutParams();
		// With size 720, a tile is 720/2-25 = 335 px wide and 720/3-10 = 230 px tall. Integer
		// division drops remainders, so size 1080 gives 515 by 350.
		paramk0.width = (size / 2) - 25;
		paramk0.height = (size / 3) - 10;
		d1img.setPadding(10, 10, 10, 10);
		d1img.setLayoutParams(paramk0);

		ViewGroup.LayoutParams paramk1 = d2img.getLayoutParams();
		paramk1.width = (size / 2) - 25;
		paramk1.height = (size / 3) - 10;
		d2img.setPadding(10, 10, 10, 10);
		d2img.setLayoutParams(paramk1);

		ViewGroup.LayoutParams paramk2 = d3img.getLayoutParams();
		paramk2.width = (size / 2) - 25;
		paramk2.height = (size / 3) - 10;
		d3img.setPadding(10, 10, 10, 10);
		d3img.setLayoutParams(paramk2);

		ViewGroup.LayoutParams paramk3 = d4img.getLayoutParams();
		// This tile subtracts 10 rather than 25 from the half width. With size 720 it comes out
		// 350 px wide, against 335 for the three before it.
		paramk3.width = (size / 2) -10;
		paramk3.height = (size / 3) - 10;
		d4img.setPadding(10, 10, 10, 10);
		d4img.setLayoutParams(paramk3);

		ViewGroup.LayoutParams paramk4 = t4.getLayoutParams();
		// size - size/6 leaves five sixths of the short side: 720 gives 600 px and 1080 gives 900
		// px. t4 to t7 share this width; their height is not touched.
		paramk4.width = size - (size / 6);
		t4.setLayoutParams(paramk4);

		ViewGroup.LayoutParams paramk5 = t5.getLayoutParams();
		paramk5.width = size - (size / 6);
		t5.setLayoutParams(paramk5);

		ViewGroup.LayoutParams paramk6 = t6.getLayoutParams();
		paramk6.width = size - (size / 6);
		t6.setLayoutParams(paramk6);

		ViewGroup.LayoutParams paramk7 = t7.getLayoutParams();
		paramk7.width = size - (size / 6);
		t7.setLayoutParams(paramk7);

		imageadress="http://"+citiesen[position]+"1.citynews.example/"+citiesen[position]+"/";
		
		// The field image is reused as a cursor for each tile in turn. The placeholder drawable
		// goes in first, so it stays visible if the name cannot be built or the loader never
		// replaces it.
		image=d1img;
        image.setImageResource(R.drawable.download);
        String temp2="";
	    char temp1=0;
	    try{
	    	// This copies the image name into temp2 without its tab characters. A null entry
	    	// throws from length() and lands in the catch below, which puts the placeholder back.
	    	for(int k=0;k<axnameD0[0][position].length();k++)
			{
				// temp1 is shared by all tiles. If this read throws, temp1 keeps the character
				// from the previous step, which is then tested and appended again.
				try{temp1=axnameD0[0][position].charAt(k);}
				catch(Exception e){};
				if(temp1!='\t')
				temp2=temp2+""+temp1;
			}
			// All eight tiles load from the daste0 folder under imageadress, using the tab-free
			// name plus ".jpg". A name "a\tb" gives imageadress + "daste0/ab.jpg".
			imageLoader.DisplayImage(imageadress+"daste0/"+temp2+".jpg", image);
	      }catch(Exception e){	                
	                 image.setImageResource(R.drawable.download);
	       }
        // d2img to d8img repeat the same steps with rows 1 to 7 of axnameD0, all in column
        // position.
        image=d2img;
        image.setImageResource(R.drawable.download);
	    temp2="";
	    try{
	    	for(int k=0;k<axnameD0[1][position].length();k++)
			{
				try{temp1=axnameD0[1][position].charAt(k);}
				catch(Exception e){};
				if(temp1!='\t')
				temp2=temp2+""+temp1;
			}
			imageLoader.DisplayImage(imageadress+"daste0/"+temp2+".jpg", image);
      }catch(Exception e){	                
	                 image.setImageResource(R.drawable.download);
	       }
	    image=d3img;
        image.setImageResource(R.drawable.download);
	    temp2="";
	    try{
	    	for(int k=0;k<axnameD0[2][position].length();k++)
			{
				try{temp1=axnameD0[2][position].charAt(k);}
				catch(Exception e){};
				if(temp1!='\t')
				temp2=temp2+""+temp1;
			}
			imageLoader.DisplayImage(imageadress+"daste0/"+temp2+".jpg", image);
	      }catch(Exception e){	                
	                 image.setImageResource(R.drawable.download);
	       }
	    image=d4img;
        image.setImageResource(R.drawable.download);
	    temp2="";
	    try{
	    	for(int k=0;k<axnameD0[3][position].length();k++)
			{
				try{temp1=axnameD0[3][position].charAt(k);}
				catch(Exception e){};
				if(temp1!='\t')
				temp2=temp2+""+temp1;
			}
			imageLoader.DisplayImage(imageadress+"daste0/"+temp2+".jpg", image);
	      }catch(Exception e){	                
	                 image.setImageResource(R.drawable.download);
	       }
	    image=d5img;
        image.setImageResource(R.drawable.download);
	    temp2="";
	    try{
	    	for(int k=0;k<axnameD0[4][position].length();k++)
			{
				try{temp1=axnameD0[4][position].charAt(k);}
				catch(Exception e){};
				if(temp1!='\t')
				temp2=temp2+""+temp1;
			}
			imageLoader.DisplayImage(imageadress+"daste0/"+temp2+".jpg", image);
	      }catch(Exception e){	                
	                 image.setImageResource(R.drawable.download);
	       }
	    image=d6img;
        image.setImageResource(R.drawable.download);
	    temp2="";
	    try{
	    	for(int k=0;k<axnameD0[5][position].length();k++)
			{
				try{temp1=axnameD0[5][position].charAt(k);}
				catch(Exception e){};
				if(temp1!='\t')
				temp2=temp2+""+temp1;
			}
			imageLoader.DisplayImage(imageadress+"daste0/"+temp2+".jpg", image);
	      }catch(Exception e){	                
	                 image.setImageResource(R.drawable.download);
	       }
	    image=d7img;
        image.setImageResource(R.drawable.download);
	    temp2="";
	    try{
	    	for(int k=0;k<axnameD0[6][position].length();k++)
			{
				try{temp1=axnameD0[6][position].charAt(k);}
				catch(Exception e){};
				if(temp1!='\t')
				temp2=temp2+""+temp1;
			}
			imageLoader.DisplayImage(imageadress+"daste0/"+temp2+".jpg", image);
	      }catch(Exception e){	                
	                 image.setImageResource(R.drawable.download);
	       }
	    image=d8img;
        image.setImageResource(R.drawable.download);
	    temp2="";
	    try{
	    	for(int k=0;k<axnameD0[7][position].length();k++)
			{
				try{temp1=axnameD0[7][position].charAt(k);}
				catch(Exception e){};
				if(temp1!='\t')
				temp2=temp2+""+temp1;
			}
			imageLoader.DisplayImage(imageadress+"daste0/"+temp2+".jpg", image);
	      }catch(Exception e){	                
	                 image.setImageResource(R.drawable.download);
	       }

	    TextView d1txt = (TextView) findViewById(R.id.d1txt);
	    TextView d2txt = (TextView) findViewById(R.id.d2txt);
	    TextView d3txt = (TextView) findViewById(R.id.d3txt);
	    TextView d4txt = (TextView) findViewById(R.id.d4txt);
	    TextView d5txt = (TextView) findViewById(R.id.d5txt);
	    TextView d6txt = (TextView) findViewById(R.id.d6txt);
	    TextView d7txt = (TextView) findViewById(R.id.d7txt);
	    TextView d8txt = (TextView) findViewById(R.id.d8txt);	    
	    // d titles use face3, w titles use face, and every time label uses face1. The typeface is
	    // set before the text, and both must stay on the same view.
	    d1txt.setTypeface(face3);
	    d2txt.setTypeface(face3);
	    d3txt.setTypeface(face3);
	    d4txt.setTypeface(face3);
	    d5txt.setTypeface(face3);
	    d6txt.setTypeface(face3);
	    d7txt.setTypeface(face3);
	    d8txt.setTypeface(face3);
	    
	    // Rows 0 to 7 of honvanD0 feed the d tiles and rows 8 to 15 feed the w tiles, all in
	    // column position. The array needs at least 16 rows, each longer than position, or this
	    // throws before any listener is attached.
	    d1txt.setText(honvanD0[0][position]);
	    d2txt.setText(honvanD0[1][position]);
	    d3txt.setText(honvanD0[2][position]);
	    d4txt.setText(honvanD0[3][position]);
	    d5txt.setText(honvanD0[4][position]);
	    d6txt.setText(honvanD0[5][position]);
	    d7txt.setText(honvanD0[6][position]);
	    d8txt.setText(honvanD0[7][position]);
	    
	    TextView w1txt = (TextView) findViewById(R.id.w1txt);
	    TextView w2txt = (TextView) findViewById(R.id.w2txt);
	    TextView w3txt = (TextView) findViewById(R.id.w3txt);
	    TextView w4txt = (TextView) findViewById(R.id.w4txt);
	    TextView w5txt = (TextView) findViewById(R.id.w5txt);
	    TextView w6txt = (TextView) findViewById(R.id.w6txt);
	    TextView w7txt = (TextView) findViewById(R.id.w7txt);
	    TextView w8txt = (TextView) findViewById(R.id.w8txt);
	    w1txt.setTypeface(face);
	    w2txt.setTypeface(face);
	    w3txt.setTypeface(face);
	    w4txt.setTypeface(face);
	    w5txt.setTypeface(face);
	    w6txt.setTypeface(face);
	    w7txt.setTypeface(face);
	    w8txt.setTypeface(face);
	    
	    // These use the same column as the d tiles, offset by 8: w1 shows row 8 and w8 shows row
	    // 15. postidD0 follows the same layout in the w image listeners.
	    w1txt.setText(honvanD0[8][position]);
	    w2txt.setText(honvanD0[9][position]);
	    w3txt.setText(honvanD0[10][position]);
	    w4txt.setText(honvanD0[11][position]);
	    w5txt.setText(honvanD0[12][position]);
	    w6txt.setText(honvanD0[13][position]);
	    w7txt.setText(honvanD0[14][position]);
	    w8txt.setText(honvanD0[15][position]);
	    
	    TextView d1txt1 = (TextView) findViewById(R.id.d1txt1);
	    TextView d2txt1 = (TextView) findViewById(R.id.d2txt1);
	    TextView d3txt1 = (TextView) findViewById(R.id.d3txt1);
	    TextView d4txt1 = (TextView) findViewById(R.id.d4txt1);
	    TextView d5txt1 = (TextView) findViewById(R.id.d5txt1);
	    TextView d6txt1 = (TextView) findViewById(R.id.d6txt1);
	    TextView d7txt1 = (TextView) findViewById(R.id.d7txt1);
	    TextView d8txt1 = (TextView) findViewById(R.id.d8txt1);
	    d1txt1.setTypeface(face1);
	    d2txt1.setTypeface(face1);
	    d3txt1.setTypeface(face1);
	    d4txt1.setTypeface(face1);
	    d5txt1.setTypeface(face1);
	    d6txt1.setTypeface(face1);
	    d7txt1.setTypeface(face1);
	    d8txt1.setTypeface(face1);
	    
	    TextView w1txt1 = (TextView) findViewById(R.id.w1txt1);
	    TextView w2txt1 = (TextView) findViewById(R.id.w2txt1);
	    TextView w3txt1 = (TextView) findViewById(R.id.w3txt1);
	    TextView w4txt1 = (TextView) findViewById(R.id.w4txt1);
	    TextView w5txt1 = (TextView) findViewById(R.id.w5txt1);
	    TextView w6txt1 = (TextView) findViewById(R.id.w6txt1);
	    TextView w7txt1 = (TextView) findViewById(R.id.w7txt1);
	    TextView w8txt1 = (TextView) findViewById(R.id.w8txt1);
	    w1txt1.setTypeface(face1);
	    w2txt1.setTypeface(face1);
	    w3txt1.setTypeface(face1);
	    w4txt1.setTypeface(face1);
	    w5txt1.setTypeface(face1);
	    w6txt1.setTypeface(face1);
	    w7txt1.setTypeface(face1);
	    w8txt1.setTypeface(face1);
	    
	   // reverse the time text in groups of three (empty separator), then reverse it back
	   temp2="";
	   temp3="";
	   j=0;
	  for(i=0;i<this.timeD0[0][position].length();i++)
	   {
	       // This reads the time text from its last character backwards, so temp2 holds it
	       // reversed. j counts characters in the current group of three and resets when a group
	       // closes, except after the final character.
	       temp1=this.timeD0[0][position].charAt(this.timeD0[0][position].length()-1-i);
	       temp2=temp2+""+temp1;
	       j++;
	       if(j==3 && i!=this.timeD0[0][position].length()-1)
	       {
	         temp2=temp2+"";
	         j=0;
	       }
	   }
	   // Reading temp2 from its end restores the original order, and nothing was inserted between
	   // groups. The label therefore shows the text unchanged: "12345" becomes "54321", then
	   // "12345" again.
	   for(i=0;i<temp2.length();i++)
       {
         temp1=temp2.charAt(temp2.length()-1-i);
         temp3=temp3+""+temp1;
       
       }
       d1txt1.setText(""+temp3);
	   
	   // The same round trip is applied to rows 1 to 3 of timeD0. These loops are outside any try,
	   // so a null entry ends addto here.
	   temp2="";
	   temp3="";
	   j=0;
	  for(i=0;i<this.timeD0[1][position].length();i++)
	   {
	       temp1=this.timeD0[1][position].charAt(this.timeD0[1][position].length()-1-i);
	       temp2=temp2+""+temp1;
	       j++;
	       if(j==3 && i!=this.timeD0[1][position].length()-1)
	       {
	         temp2=temp2+"";
	         j=0;
	       }
	   }
	   for(i=0;i<temp2.length();i++)
       {
         temp1=temp2.charAt(temp2.length()-1-i);
         temp3=temp3+""+temp1;
       
       }
       d2txt1.setText(""+temp3);
       
	   temp2="";
	   temp3="";
	   j=0;
	  for(i=0;i<this.timeD0[2][position].length();i++)
	   {
	       temp1=this.timeD0[2][position].charAt(this.timeD0[2][position].length()-1-i);
	       temp2=temp2+""+temp1;
	       j++;
	       if(j==3 && i!=this.timeD0[2][position].length()-1)
	       {
	         temp2=temp2+"";
	         j=0;
	       }
	   }
	   for(i=0;i<temp2.length();i++)
       {
         temp1=temp2.charAt(temp2.length()-1-i);
         temp3=temp3+""+temp1;
       
       }
       d3txt1.setText(""+temp3);
	   
	   temp2="";
	   temp3="";
	   j=0;
	  for(i=0;i<this.timeD0[3][position].length();i++)
	   {
	       temp1=this.timeD0[3][position].charAt(this.timeD0[3][position].length()-1-i);
	       temp2=temp2+""+temp1;
	       j++;
	       if(j==3 && i!=this.timeD0[3][position].length()-1)
	       {
	         temp2=temp2+"";
	         j=0;
	       }
	   }
	   for(i=0;i<temp2.length();i++)
       {
         temp1=temp2.charAt(temp2.length()-1-i);
         temp3=temp3+""+temp1;
       
       }
       d4txt1.setText(""+temp3);
	       
       // Only the time labels for tiles five to eight sit inside this try. An exception from a
       // missing or null entry stops at the failing tile, leaves the later labels as they were,
       // and lets addto carry on. The first four loops have no such guard, so a missing time there
       // ends addto before any listener below is attached.
       try{
	    	   
	   // Rows 4 to 7 of timeD0 go through the same round trip inside the guarding try.
	   temp2="";
	   temp3="";
	   j=0;
	  for(i=0;i<this.timeD0[4][position].length();i++)
	   {
	       temp1=this.timeD0[4][position].charAt(this.timeD0[4][position].length()-1-i);
	       temp2=temp2+""+temp1;
	       j++;
	       if(j==3 && i!=this.timeD0[4][position].length()-1)
	       {
	         temp2=temp2+"";
	         j=0;
	       }
	   }
	   for(i=0;i<temp2.length();i++)
       {
         temp1=temp2.charAt(temp2.length()-1-i);
         temp3=temp3+""+temp1;
       
       }
       d5txt1.setText(""+temp3);
	   
	   temp2="";
	   temp3="";
	   j=0;
	  for(i=0;i<this.timeD0[5][position].length();i++)
	   {
	       temp1=this.timeD0[5][position].charAt(this.timeD0[5][position].length()-1-i);
	       temp2=temp2+""+temp1;
	       j++;
	       if(j==3 && i!=this.timeD0[5][position].length()-1)
	       {
	         temp2=temp2+"";
	         j=0;
	       }
	   }
	   for(i=0;i<temp2.length();i++)
       {
         temp1=temp2.charAt(temp2.length()-1-i);
         temp3=temp3+""+temp1;
       
       }
       d6txt1.setText(""+temp3);
	       
	   temp2="";
	   temp3="";
	   j=0;
	  for(i=0;i<this.timeD0[6][position].length();i++)
	   {
	       temp1=this.timeD0[6][position].charAt(this.timeD0[6][position].length()-1-i);
	       temp2=temp2+""+temp1;
	       j++;
	       if(j==3 && i!=this.timeD0[6][position].length()-1)
	       {
	         temp2=temp2+"";
	         j=0;
	       }
	   }
	   for(i=0;i<temp2.length();i++)
       {
         temp1=temp2.charAt(temp2.length()-1-i);
         temp3=temp3+""+temp1;
       
       }
       d7txt1.setText(""+temp3);
	       
	   temp2="";
	   temp3="";
	   j=0;
	  for(i=0;i<this.timeD0[7][position].length();i++)
	   {
	       temp1=this.timeD0[7][position].charAt(this.timeD0[7][position].length()-1-i);
	       temp2=temp2+""+temp1;
	       j++;
	       if(j==3 && i!=this.timeD0[7][position].length()-1)
	       {
	         temp2=temp2+"";
	         j=0;
	       }
	   }
	   for(i=0;i<temp2.length();i++)
       {
         temp1=temp2.charAt(temp2.length()-1-i);
         temp3=temp3+""+temp1;
       
       }
       d8txt1.setText(""+temp3);
	       
	   }catch(Exception e){};
	  
	  // dastename shows citiesfa at position, while the category labels below use index 0.
	  TextView dastename=(TextView)findViewById(R.id.dastename);
	  dastename.setTypeface(face1);
	   dastename.setText(citiesfa[position]);

	   
	   // text1daste is a field and must already hold a view when addto runs, because addto never
	   // assigns it. This handler does not stop the flippers, unlike the ones attached after it.
	   text1daste.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				// The handler reads position when tapped, not when attached. A later change to the
				// field therefore changes which city this tap stores.
				froshgahtekhabi=position;
			    codeverod1=codeverod[position];
			    avali.selectedDaste=0;
			    	Random rand=new Random();
					// nextInt(999999)+1 gives a value from 1 to 999999, so each number has one to
					// six digits and is never zero.
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					// The record wraps codeverod1 between the two random numbers, with ';' at both
					// ends. For example, 42, "abc" and 7 give ";42.abca7;".
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
				    // Every path sits under the external storage root at Android/data/ followed by
				    // nbarname. online.txt and onlineOld.txt are only tested for existence and are
				    // left in place.
				    File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
				    if(root.exists()){}
				    File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
				    if(root1.exists()){}
				    // This removes daste0.txt to daste8.txt and service1.txt to service3.txt. The
				    // result of delete() is not checked, so a file that cannot be removed is
				    // passed over silently.
				    File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
				    File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
				    // Twelve fields are written in fixed order: citiesfa, citiesen, tehdadDaste,
				    // then dastenames0 to dastenames8, separated by ';' and with ';' at both ends.
				    // A value that itself contains ';' shifts every later field for a reader
				    // splitting on it. A null value is written as the text "null".
				    generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");
				    
				    // These static fields carry the selection to the next screen, so they must be
				    // assigned before startActivity. All are read at froshgahtekhabi except
				    // shahrE.
				    Splash.webname=citiesen[froshgahtekhabi];
				    Splash.cityname=citiesfa[froshgahtekhabi];
				    Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
				    Splash.dastename0=dastenames0[froshgahtekhabi];
				    Splash.dastename1=dastenames1[froshgahtekhabi];
				    Splash.dastename2=dastenames2[froshgahtekhabi];
				    Splash.dastename3=dastenames3[froshgahtekhabi];
				    Splash.dastename4=dastenames4[froshgahtekhabi];
				    Splash.dastename5=dastenames5[froshgahtekhabi];
				    Splash.dastename6=dastenames6[froshgahtekhabi];
				    Splash.dastename7=dastenames7[froshgahtekhabi];
				    Splash.dastename8=dastenames8[froshgahtekhabi];
				    Splash.adress=adress[froshgahtekhabi];
					Splash.raste0=raste0[froshgahtekhabi];
					Splash.raste1=raste1[froshgahtekhabi];
					Splash.raste2=raste2[froshgahtekhabi];	
					Splash.weburl1=weburl[froshgahtekhabi];
					// shahrE is indexed by cityeentekhabi, a separate static that addto never
					// changes, not by froshgahtekhabi. The index must lie within shahrE.
					Splash.shahrE=shahrE[cityeentekhabi];
					
				    // Splash.modir 0 opens avali and 1 shows the panelmodir dialog. Any other
				    // value does nothing further once the files and static fields have been
				    // updated.
				    if(Splash.modir==0)
					{
						 Intent runlist = new Intent(city.this,
								 avali.class);
						      // FLAG_ACTIVITY_CLEAR_TOP means that if avali is already in the
						      // task, the activities above it are finished instead of a new copy
						      // being stacked over them.
						      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						      Bundle bundle = new Bundle();
						      // The bundle is empty. Everything the next screen receives travels
						      // through the static fields set above.
						      runlist.putExtras(bundle);
						      startActivity(runlist);
					}
					if(Splash.modir==1)
					{
						// panelmodir must be non-null when Splash.modir is 1, because addto does
						// not create it.
						panelmodir.show();
					}
			}
        });
	   // bishtar stores the city at position, like text1daste, but stops both flippers first.
	   ImageView bishtar=(ImageView)findViewById(R.id.bishtar);
	   bishtar.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				// Both flippers are static and must be non-null here. Stopping them before
				// navigating halts the slide rotation.
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=0;
				froshgahtekhabi=position;
			    codeverod1=codeverod[position];
			    
			    	Random rand=new Random();
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
				    File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
				    if(root.exists()){}
				    File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
				    if(root1.exists()){}
				    File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
				    File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
				    generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");
				    
				    Splash.webname=citiesen[froshgahtekhabi];
				    Splash.cityname=citiesfa[froshgahtekhabi];
				    Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
				    Splash.dastename0=dastenames0[froshgahtekhabi];
				    Splash.dastename1=dastenames1[froshgahtekhabi];
				    Splash.dastename2=dastenames2[froshgahtekhabi];
				    Splash.dastename3=dastenames3[froshgahtekhabi];
				    Splash.dastename4=dastenames4[froshgahtekhabi];
				    Splash.dastename5=dastenames5[froshgahtekhabi];
				    Splash.dastename6=dastenames6[froshgahtekhabi];
				    Splash.dastename7=dastenames7[froshgahtekhabi];
				    Splash.dastename8=dastenames8[froshgahtekhabi];
				    Splash.adress=adress[froshgahtekhabi];
					Splash.raste0=raste0[froshgahtekhabi];
					Splash.raste1=raste1[froshgahtekhabi];
					Splash.raste2=raste2[froshgahtekhabi];	
					Splash.weburl1=weburl[froshgahtekhabi];
					Splash.shahrE=shahrE[cityeentekhabi];
					
					if(Splash.modir==0)
					{
						 Intent runlist = new Intent(city.this,
								 avali.class);
						      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						      Bundle bundle = new Bundle();
						      runlist.putExtras(bundle);
						      startActivity(runlist);
					}
					if(Splash.modir==1)
					{
						panelmodir.show();
					}
			}
        });
	   
	   ImageView bishtar2=(ImageView)findViewById(R.id.bishtar2);
	   bishtar2.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				// This selects category 7 but otherwise behaves like bishtar, including the modir
				// check.
				avali.selectedDaste=7;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    	// froshgahtekhabi and codeverod1 are reassigned here from position, so
			    	// position, not index 0, decides the stored city.
			    	froshgahtekhabi=position;
				    codeverod1=codeverod[position];
				    	Random rand=new Random();
						int myNumber1 = rand.nextInt(999999)+1;
						int myNumber2= rand.nextInt(999999)+1;
						generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
					    File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
					    if(root.exists()){}
					    File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
					    if(root1.exists()){}
					    File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
						if(root2.exists())
							root2.delete();
					    File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
						if(root3.exists())
							root3.delete();
						File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
						if(root4.exists())
							root4.delete();
						File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
						if(root5.exists())
							root5.delete();
						File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
						if(root6.exists())
							root6.delete();
						File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
						if(root7.exists())
							root7.delete();
						File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
						if(root8.exists())
							root8.delete();
						File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
						if(root9.exists())
							root9.delete();
						File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
						if(root10.exists())
							root10.delete();
						File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
						if(root11.exists())
							root11.delete();
						File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
						if(root12.exists())
							root12.delete();
						File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
						if(root13.exists())
							root13.delete();
					    generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");
					    
					    Splash.webname=citiesen[froshgahtekhabi];
					    Splash.cityname=citiesfa[froshgahtekhabi];
					    Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
					    Splash.dastename0=dastenames0[froshgahtekhabi];
					    Splash.dastename1=dastenames1[froshgahtekhabi];
					    Splash.dastename2=dastenames2[froshgahtekhabi];
					    Splash.dastename3=dastenames3[froshgahtekhabi];
					    Splash.dastename4=dastenames4[froshgahtekhabi];
					    Splash.dastename5=dastenames5[froshgahtekhabi];
					    Splash.dastename6=dastenames6[froshgahtekhabi];
					    Splash.dastename7=dastenames7[froshgahtekhabi];
					    Splash.dastename8=dastenames8[froshgahtekhabi];
					    Splash.adress=adress[froshgahtekhabi];
						Splash.raste0=raste0[froshgahtekhabi];
						Splash.raste1=raste1[froshgahtekhabi];
						Splash.raste2=raste2[froshgahtekhabi];	
						Splash.weburl1=weburl[froshgahtekhabi];
						Splash.shahrE=shahrE[cityeentekhabi];
						
						if(Splash.modir==0)
						{
							 Intent runlist = new Intent(city.this,
									 avali.class);
							      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							      Bundle bundle = new Bundle();
							      runlist.putExtras(bundle);
							      startActivity(runlist);
						}
						if(Splash.modir==1)
						{
							panelmodir.show();
						}
			}
        });
	    
		// Tapping a tile opens namayesh for one article. The search fields carry the title and
		// post id from row 0 of column position, and avali.imageadress is rebuilt for this city.
		// Nothing is written to storage and Splash.modir is not consulted.
		t0.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
			    // Only Splash.webname changes here. The other Splash fields keep the city chosen
			    // on the last selection, so they can differ from webname until a city is selected
			    // again.
			    Splash.webname=citiesen[position];
				avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
				// searchast 1 and dasteentekhabi 0 are set on every tile tap, before
				// startActivity, since the bundle carries nothing.
				search.searchast=1;
				search.dasteentekhabi=0;
				search.searchmatn=honvanD0[0][position];
			    search.searchid=postidD0[0][position];
				 Intent runlist = new Intent(city.this,
						 namayesh.class);
				      Bundle bundle = new Bundle();
				      runlist.putExtras(bundle);
				      startActivity(runlist);
			}
        });
		// This works like t0 but with row 1. t2 to t7 follow with rows 2 to 7, matching the d
		// tiles.
		t1.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
			    Splash.webname=citiesen[position];
				avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
				search.searchast=1;
				search.dasteentekhabi=0;
				search.searchmatn=honvanD0[1][position];
				search.searchid=postidD0[1][position];
				 Intent runlist = new Intent(city.this,
						 namayesh.class);
				      Bundle bundle = new Bundle();
				      runlist.putExtras(bundle);
				      startActivity(runlist);
			}
        });
		t2.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
			    Splash.webname=citiesen[position];
				avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
				search.searchast=1;
				search.dasteentekhabi=0;
				search.searchmatn=honvanD0[2][position];
				search.searchid=postidD0[2][position];
				 Intent runlist = new Intent(city.this,
						 namayesh.class);
				      Bundle bundle = new Bundle();
				      runlist.putExtras(bundle);
				      startActivity(runlist);
			}
        });
		t3.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
			    Splash.webname=citiesen[position];
				avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
				search.searchast=1;
				search.dasteentekhabi=0;
				search.searchmatn=honvanD0[3][position];
				search.searchid=postidD0[3][position];
				 Intent runlist = new Intent(city.this,
						 namayesh.class);
				      Bundle bundle = new Bundle();
				      runlist.putExtras(bundle);
				      startActivity(runlist);
			}
        });
		t4.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
			    Splash.webname=citiesen[position];
				avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
				search.searchast=1;
				search.dasteentekhabi=0;
				search.searchmatn=honvanD0[4][position];
				search.searchid=postidD0[4][position];
				 Intent runlist = new Intent(city.this,
						 namayesh.class);
				      Bundle bundle = new Bundle();
				      runlist.putExtras(bundle);
				      startActivity(runlist);
			}
        });
		t5.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
			    Splash.webname=citiesen[position];
				avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
				search.searchast=1;
				search.dasteentekhabi=0;
				search.searchmatn=honvanD0[5][position];
				search.searchid=postidD0[5][position];
				 Intent runlist = new Intent(city.this,
						 namayesh.class);
				      Bundle bundle = new Bundle();
				      runlist.putExtras(bundle);
				      startActivity(runlist);
			}
        });
		t6.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
			    Splash.webname=citiesen[position];
				avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
				search.searchast=1;
				search.dasteentekhabi=0;
				search.searchmatn=honvanD0[6][position];
				search.searchid=postidD0[6][position];
				 Intent runlist = new Intent(city.this,
						 namayesh.class);
				      Bundle bundle = new Bundle();
				      runlist.putExtras(bundle);
				      startActivity(runlist);
			}
        });
		t7.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
			    Splash.webname=citiesen[position];
				avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
				search.searchast=1;
				search.dasteentekhabi=0;
				search.searchmatn=honvanD0[7][position];
				search.searchid=postidD0[7][position];
				 Intent runlist = new Intent(city.this,
						 namayesh.class);
				      Bundle bundle = new Bundle();
				      runlist.putExtras(bundle);
				      startActivity(runlist);
			}
        });	
		// w1img to w8img open rows 8 to 15 of honvanD0 and postidD0, matching the w titles set
		// above.
		w1img.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
			    Splash.webname=citiesen[position];
				avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
				search.searchast=1;
				search.dasteentekhabi=0;
				search.searchmatn=honvanD0[8][position];
				search.searchid=postidD0[8][position];
				 Intent runlist = new Intent(city.this,
						 namayesh.class);
				      Bundle bundle = new Bundle();
				      runlist.putExtras(bundle);
				      startActivity(runlist);
			}
        });	
		w2img.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
			    Splash.webname=citiesen[position];
				avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
				search.searchast=1;
				search.dasteentekhabi=0;
				search.searchmatn=honvanD0[9][position];
				search.searchid=postidD0[9][position];
				 Intent runlist = new Intent(city.this,
						 namayesh.class);
				      Bundle bundle = new Bundle();
				      runlist.putExtras(bundle);
				      startActivity(runlist);
			}
        });	
		w3img.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
			    Splash.webname=citiesen[position];
				avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
				search.searchast=1;
				search.dasteentekhabi=0;
				search.searchmatn=honvanD0[10][position];
				search.searchid=postidD0[10][position];
				 Intent runlist = new Intent(city.this,
						 namayesh.class);
				      Bundle bundle = new Bundle();
				      runlist.putExtras(bundle);
				      startActivity(runlist);
			}
        });
			w4img.setOnClickListener(new OnClickListener() {
				public void onClick(View view) {
					mViewFlipper.stopFlipping();
					mViewFlipper2.stopFlipping();
				    Splash.webname=citiesen[position];
					avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
					search.searchast=1;
					search.dasteentekhabi=0;
					search.searchmatn=honvanD0[11][position];
					search.searchid=postidD0[11][position];
					 Intent runlist = new Intent(city.this,
							 namayesh.class);
					      Bundle bundle = new Bundle();
					      runlist.putExtras(bundle);
					      startActivity(runlist);
				}
	        });
			w5img.setOnClickListener(new OnClickListener() {
				public void onClick(View view) {
					mViewFlipper.stopFlipping();
					mViewFlipper2.stopFlipping();
				    Splash.webname=citiesen[position];
					avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
					search.searchast=1;
					search.dasteentekhabi=0;
					search.searchmatn=honvanD0[12][position];
					search.searchid=postidD0[12][position];
					 Intent runlist = new Intent(city.this,
							 namayesh.class);
					      Bundle bundle = new Bundle();
					      runlist.putExtras(bundle);
					      startActivity(runlist);
				}
			});
			w6img.setOnClickListener(new OnClickListener() {
				public void onClick(View view) {
					mViewFlipper.stopFlipping();
					mViewFlipper2.stopFlipping();
				    Splash.webname=citiesen[position];
					avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
					search.searchast=1;
					search.dasteentekhabi=0;
					search.searchmatn=honvanD0[13][position];
					search.searchid=postidD0[13][position];
					 Intent runlist = new Intent(city.this,
							 namayesh.class);
					      Bundle bundle = new Bundle();
					      runlist.putExtras(bundle);
					      startActivity(runlist);
				}
			});
			w7img.setOnClickListener(new OnClickListener() {
				public void onClick(View view) {
					mViewFlipper.stopFlipping();
					mViewFlipper2.stopFlipping();
				    Splash.webname=citiesen[position];
					avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
					search.searchast=1;
					search.dasteentekhabi=0;
					search.searchmatn=honvanD0[14][position];
					search.searchid=postidD0[14][position];
					 Intent runlist = new Intent(city.this,
							 namayesh.class);
					      Bundle bundle = new Bundle();
					      runlist.putExtras(bundle);
					      startActivity(runlist);
				}
			});
			w8img.setOnClickListener(new OnClickListener() {
				public void onClick(View view) {
					mViewFlipper.stopFlipping();
					mViewFlipper2.stopFlipping();
				    Splash.webname=citiesen[position];
					avali.imageadress="http://"+Splash.webname+"1.citynews.example/"+Splash.webname+"/";
					search.searchast=1;
					search.dasteentekhabi=0;
					search.searchmatn=honvanD0[15][position];
					search.searchid=postidD0[15][position];
					 Intent runlist = new Intent(city.this,
							 namayesh.class);
					      Bundle bundle = new Bundle();
					      runlist.putExtras(bundle);
					      startActivity(runlist);
				}
			});
			
		// This local btn99 hides the field of the same name, which addto leaves unassigned. The
		// listener below is attached to the view found here.
		ImageView allnews = (ImageView) findViewById(R.id.allnews);
		ImageView btn1 = (ImageView) findViewById(R.id.btn1);
		ImageView btn2 = (ImageView) findViewById(R.id.btn2);
		ImageView btn3 = (ImageView) findViewById(R.id.btn3);
		ImageView btn4 = (ImageView) findViewById(R.id.btn4);
		ImageView btn5 = (ImageView) findViewById(R.id.btn5);
		ImageView btn6 = (ImageView) findViewById(R.id.btn6);
		ImageView btn7 = (ImageView) findViewById(R.id.btn7);
		ImageView btn8 = (ImageView) findViewById(R.id.btn8);
		ImageView btn9 = (ImageView) findViewById(R.id.btn9);
		ImageView btn99 = (ImageView) findViewById(R.id.btn99);
		
		// The metrics are read again rather than reusing size. sizex follows the same rule, so
		// with a square display it keeps its earlier value, 0 on the first call.
		displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		displaywidth = displaymetrics.widthPixels;
		displayheigh = displaymetrics.heightPixels;

		if (displaywidth > displayheigh)
			sizex = displayheigh;

		if (displaywidth < displayheigh)
			sizex = displaywidth;
		
		// This local pager hides the field of the same name, and only the local view is resized.
		RelativeLayout pager=(RelativeLayout)findViewById(R.id.pager);
		ViewGroup.LayoutParams paramsdd = pager.getLayoutParams();
		// The square pager takes two thirds of the short side: sizex 720 gives 480 by 480.
		paramsdd.width=sizex-(sizex/3);
		paramsdd.height=sizex-(sizex/3);
		pager.setLayoutParams(paramsdd);
		// img1 to img3 match the pager square, and img4 to img6 match pager2. All six fields must
		// be set before addto runs.
		ViewGroup.LayoutParams paramsdd1 = img1.getLayoutParams();
		paramsdd1.width=sizex-(sizex/3);
		paramsdd1.height=sizex-(sizex/3);
		img1.setLayoutParams(paramsdd1);
		ViewGroup.LayoutParams paramsdd2 = img2.getLayoutParams();
		paramsdd2.width=sizex-(sizex/3);
		paramsdd2.height=sizex-(sizex/3);
		img2.setLayoutParams(paramsdd2);
		ViewGroup.LayoutParams paramsdd3 = img3.getLayoutParams();
		paramsdd3.width=sizex-(sizex/3);
		paramsdd3.height=sizex-(sizex/3);
		img3.setLayoutParams(paramsdd3);
		RelativeLayout pager2=(RelativeLayout)findViewById(R.id.pager2);
		ViewGroup.LayoutParams paramsdd0 = pager2.getLayoutParams();
		// The second pager spans the full short side and is a third of it, less 20 px, tall: sizex
		// 720 gives 720 by 220.
		paramsdd0.width=sizex;
		paramsdd0.height=(sizex/3)-20;
		pager2.setLayoutParams(paramsdd0);
		ViewGroup.LayoutParams paramsdd4 = img4.getLayoutParams();
		paramsdd4.width=sizex;
		paramsdd4.height=(sizex/3)-20;
		img4.setLayoutParams(paramsdd4);
		ViewGroup.LayoutParams paramsdd5 = img5.getLayoutParams();
		paramsdd5.width=sizex;
		paramsdd5.height=(sizex/3)-20;
		img5.setLayoutParams(paramsdd5);
		ViewGroup.LayoutParams paramsdd6 = img6.getLayoutParams();
		paramsdd6.width=sizex;
		paramsdd6.height=(sizex/3)-20;
		img6.setLayoutParams(paramsdd6);
		ViewGroup.LayoutParams paramsn2 = btn2.getLayoutParams();
		// Square buttons are half the pager side less 20 px: sizex 720 gives (480/2)-20 = 220 px.
		// btn4 to btn6 use the same size.
		paramsn2.width=((sizex-(sizex/3))/2)-20;
		paramsn2.height=((sizex-(sizex/3))/2)-20;
		btn2.setLayoutParams(paramsn2);
		ViewGroup.LayoutParams paramsn3 = btn3.getLayoutParams();
		// btn3 spans the pager width less 20 px, the width of two square buttons plus 20: sizex
		// 720 gives 460 by 220.
		paramsn3.width=(sizex-(sizex/3))-20;
		paramsn3.height=((sizex-(sizex/3))/2)-20;
		btn3.setLayoutParams(paramsn3);
		ViewGroup.LayoutParams paramsn4 = btn4.getLayoutParams();
		paramsn4.width=((sizex-(sizex/3))/2)-20;
		paramsn4.height=((sizex-(sizex/3))/2)-20;
		btn4.setLayoutParams(paramsn4);
		ViewGroup.LayoutParams paramsn5 = btn5.getLayoutParams();
		paramsn5.width=((sizex-(sizex/3))/2)-20;
		paramsn5.height=((sizex-(sizex/3))/2)-20;
		btn5.setLayoutParams(paramsn5);
		ViewGroup.LayoutParams paramsn6 = btn6.getLayoutParams();
		paramsn6.width=((sizex-(sizex/3))/2)-20;
		paramsn6.height=((sizex-(sizex/3))/2)-20;
		btn6.setLayoutParams(paramsn6);
		ViewGroup.LayoutParams paramsn7 = btn7.getLayoutParams();
		// btn7 and btn8 take the pager width less a twelfth of sizex: sizex 720 gives 480-60 = 420
		// px wide and 220 px tall.
		paramsn7.width=(sizex-(sizex/3))-(sizex/12);
		paramsn7.height=((sizex-(sizex/3))/2)-20;
		btn7.setLayoutParams(paramsn7);
		ViewGroup.LayoutParams paramsn8 = btn8.getLayoutParams();
		paramsn8.width=(sizex-(sizex/3))-(sizex/12);
		paramsn8.height=((sizex-(sizex/3))/2)-20;
		btn8.setLayoutParams(paramsn8);
		ViewGroup.LayoutParams paramsn9 = btn9.getLayoutParams();
		// btn9 works from three quarters rather than two thirds: sizex 720 gives 700 px wide and
		// (540/2)-20 = 250 px tall. uu1 and uu2 share that height.
		paramsn9.width=sizex-20;
		paramsn9.height=((sizex-(sizex/4))/2)-20;
		btn9.setLayoutParams(paramsn9);
		RelativeLayout uu1=(RelativeLayout)findViewById(R.id.uu1);
		RelativeLayout uu2=(RelativeLayout)findViewById(R.id.uu2);
		ViewGroup.LayoutParams paramspp7 = uu1.getLayoutParams();
		// Each side block is a third of the short side: sizex 720 gives 240 px.
		paramspp7.width=sizex/3;
		paramspp7.height=((sizex-(sizex/4))/2)-20;
		uu1.setLayoutParams(paramspp7);
		ViewGroup.LayoutParams paramsop7 = uu2.getLayoutParams();
		paramsop7.width=sizex/3;
		paramsop7.height=((sizex-(sizex/4))/2)-20;
		uu2.setLayoutParams(paramsop7);

		 TextView btn0txt = (TextView) findViewById(R.id.btn0txt);
		 btn0txt.setTypeface(face);
		 btn0txt.setText("\u0627\u062e\u0628\u0640\u0640\u0627\u0631 \u0628\u0631\u06af\u0632\u06cc\u062f\u0647 ");
		// dasteha
		TextView btn1txt = (TextView) findViewById(R.id.btn1txt);
		TextView btn2txt = (TextView) findViewById(R.id.btn2txt);
		TextView btn3txt = (TextView) findViewById(R.id.btn3txt);
		TextView btn4txt = (TextView) findViewById(R.id.btn4txt);
		TextView btn5txt = (TextView) findViewById(R.id.btn5txt);
		TextView btn6txt = (TextView) findViewById(R.id.btn6txt);
		TextView btn7txt = (TextView) findViewById(R.id.btn7txt);
		TextView btn8txt = (TextView) findViewById(R.id.btn8txt);
		TextView btn9txt = (TextView) findViewById(R.id.btn9txt);
		btn1txt.setTypeface(face);
		btn2txt.setTypeface(face);
		btn3txt.setTypeface(face);
		btn4txt.setTypeface(face);
		btn5txt.setTypeface(face);
		btn6txt.setTypeface(face);
		btn7txt.setTypeface(face);
		btn8txt.setTypeface(face);
		btn9txt.setTypeface(face);
		// Category labels read index 0 of each dastenames array, not position. This matches btn2
		// to btn9, which also store the entry at index 0.
		btn1txt.setText(dastenames0[0]);
		btn2txt.setText(dastenames1[0]);
		btn3txt.setText(dastenames2[0]);
		btn4txt.setText(dastenames3[0]);
		btn5txt.setText(dastenames4[0]);
		btn6txt.setText(dastenames5[0]);
		btn7txt.setText(dastenames6[0]);
		btn8txt.setText(dastenames7[0]);
		btn9txt.setText(dastenames8[0]);

		// Each category button shows its bundled drawable until the loader replaces it. btn2 and
		// btn9 start with the download placeholder instead.
		image = btn1;
		image.setImageResource(R.drawable.daste0);
		try{
	    	// If imageadressSlider is null, string concatenation yields a URL beginning with
	    	// "null" rather than throwing.
	    	imageLoader.DisplayImage(imageadressSlider+"daste0.jpg", image);
	  	}catch(Exception e){	                
	   	       image.setImageResource(R.drawable.daste0);
	   	}
		
		image = btn2;
		image.setImageResource(R.drawable.download);
		try{
	    	imageLoader.DisplayImage(imageadressSlider+"daste1.jpg", image);
	  	}catch(Exception e){	                
	   	       image.setImageResource(R.drawable.download);
	   	}
		
		image = btn3;
		image.setImageResource(R.drawable.daste2);
		try{
	    	imageLoader.DisplayImage(imageadressSlider+"daste2.jpg", image);
	  	}catch(Exception e){	                
	   	       image.setImageResource(R.drawable.daste2);
	   	}
		
		image = btn4;
		image.setImageResource(R.drawable.daste3);
		try{
	    	imageLoader.DisplayImage(imageadressSlider+"daste3.jpg", image);
	  	}catch(Exception e){	                
	   	       image.setImageResource(R.drawable.daste3);
	   	}
		
		image = btn5;
		image.setImageResource(R.drawable.daste4);
		try{
	    	imageLoader.DisplayImage(imageadressSlider+"daste4.jpg", image);
	  	}catch(Exception e){	                
	   	       image.setImageResource(R.drawable.daste4);
	   	}
		
		image = btn6;
		image.setImageResource(R.drawable.daste5);
		try{
	    	imageLoader.DisplayImage(imageadressSlider+"daste5.jpg", image);
	  	}catch(Exception e){	                
	   	       image.setImageResource(R.drawable.daste5);
	   	}
		
		image = btn7;
		image.setImageResource(R.drawable.daste6);
		try{
	    	imageLoader.DisplayImage(imageadressSlider+"daste6.jpg", image);
	  	}catch(Exception e){	                
	   	       image.setImageResource(R.drawable.daste6);
	   	}
		
		image = btn8;
		image.setImageResource(R.drawable.daste7);
		try{
	    	imageLoader.DisplayImage(imageadressSlider+"daste7.jpg", image);
	  	}catch(Exception e){	                
	   	       image.setImageResource(R.drawable.daste7);
	   	}
		
		image = btn9;
		image.setImageResource(R.drawable.download);
		try{
	    	imageLoader.DisplayImage(imageadressSlider+"daste8.jpg", image);
	  	}catch(Exception e){	                
	   	       image.setImageResource(R.drawable.download);
	   	}
	   
	   // allnews behaves like bishtar: category 0, the city at position, and the modir check
	   // choosing between avali and the panelmodir dialog.
	   allnews.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=0;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    // These replace the index-0 values assigned just above, so position decides the
			    // stored city.
			    froshgahtekhabi=position;
				codeverod1=codeverod[position];
				    	Random rand=new Random();
						int myNumber1 = rand.nextInt(999999)+1;
						int myNumber2= rand.nextInt(999999)+1;
						generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
						    File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
						    if(root.exists()){}
						    File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
						    if(root1.exists()){}
						    File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
							if(root2.exists())
								root2.delete();
						    File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
							if(root3.exists())
								root3.delete();
							File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
							if(root4.exists())
								root4.delete();
							File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
							if(root5.exists())
								root5.delete();
							File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
							if(root6.exists())
								root6.delete();
							File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
							if(root7.exists())
								root7.delete();
							File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
							if(root8.exists())
								root8.delete();
							File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
							if(root9.exists())
								root9.delete();
							File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
							if(root10.exists())
								root10.delete();
							File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
							if(root11.exists())
								root11.delete();
							File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
							if(root12.exists())
								root12.delete();
							File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
							if(root13.exists())
								root13.delete();
						    generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");
						    
						    Splash.webname=citiesen[froshgahtekhabi];
						    Splash.cityname=citiesfa[froshgahtekhabi];
						    Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
						    Splash.dastename0=dastenames0[froshgahtekhabi];
						    Splash.dastename1=dastenames1[froshgahtekhabi];
						    Splash.dastename2=dastenames2[froshgahtekhabi];
						    Splash.dastename3=dastenames3[froshgahtekhabi];
						    Splash.dastename4=dastenames4[froshgahtekhabi];
						    Splash.dastename5=dastenames5[froshgahtekhabi];
						    Splash.dastename6=dastenames6[froshgahtekhabi];
						    Splash.dastename7=dastenames7[froshgahtekhabi];
						    Splash.dastename8=dastenames8[froshgahtekhabi];
						    Splash.adress=adress[froshgahtekhabi];
							Splash.raste0=raste0[froshgahtekhabi];
							Splash.raste1=raste1[froshgahtekhabi];
							Splash.raste2=raste2[froshgahtekhabi];	
							Splash.weburl1=weburl[froshgahtekhabi];
							Splash.shahrE=shahrE[cityeentekhabi];
							
							if(Splash.modir==0)
							{
								 Intent runlist = new Intent(city.this,
										 avali.class);
								      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								      Bundle bundle = new Bundle();
								      runlist.putExtras(bundle);
								      startActivity(runlist);
							}
							if(Splash.modir==1)
							{
								panelmodir.show();
							}
			}
       });
	   // Category 0 is selected with the city at position, and the modir check applies.
	   btn1.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=0;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    froshgahtekhabi=position;
				codeverod1=codeverod[position];
				    	Random rand=new Random();
						int myNumber1 = rand.nextInt(999999)+1;
						int myNumber2= rand.nextInt(999999)+1;
						generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
						    File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
						    if(root.exists()){}
						    File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
						    if(root1.exists()){}
						    File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
							if(root2.exists())
								root2.delete();
						    File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
							if(root3.exists())
								root3.delete();
							File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
							if(root4.exists())
								root4.delete();
							File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
							if(root5.exists())
								root5.delete();
							File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
							if(root6.exists())
								root6.delete();
							File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
							if(root7.exists())
								root7.delete();
							File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
							if(root8.exists())
								root8.delete();
							File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
							if(root9.exists())
								root9.delete();
							File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
							if(root10.exists())
								root10.delete();
							File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
							if(root11.exists())
								root11.delete();
							File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
							if(root12.exists())
								root12.delete();
							File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
							if(root13.exists())
								root13.delete();
						    generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");
						    
						    Splash.webname=citiesen[froshgahtekhabi];
						    Splash.cityname=citiesfa[froshgahtekhabi];
						    Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
						    Splash.dastename0=dastenames0[froshgahtekhabi];
						    Splash.dastename1=dastenames1[froshgahtekhabi];
						    Splash.dastename2=dastenames2[froshgahtekhabi];
						    Splash.dastename3=dastenames3[froshgahtekhabi];
						    Splash.dastename4=dastenames4[froshgahtekhabi];
						    Splash.dastename5=dastenames5[froshgahtekhabi];
						    Splash.dastename6=dastenames6[froshgahtekhabi];
						    Splash.dastename7=dastenames7[froshgahtekhabi];
						    Splash.dastename8=dastenames8[froshgahtekhabi];
						    Splash.adress=adress[froshgahtekhabi];
							Splash.raste0=raste0[froshgahtekhabi];
							Splash.raste1=raste1[froshgahtekhabi];
							Splash.raste2=raste2[froshgahtekhabi];	
							Splash.weburl1=weburl[froshgahtekhabi];
							Splash.shahrE=shahrE[cityeentekhabi];
							
							if(Splash.modir==0)
							{
								 Intent runlist = new Intent(city.this,
										 avali.class);
								      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								      Bundle bundle = new Bundle();
								      runlist.putExtras(bundle);
								      startActivity(runlist);
							}
							if(Splash.modir==1)
							{
								panelmodir.show();
							}
			}
        });
	   // btn2 to btn9 select categories 1 to 8. They always store the entry at index 0 whatever
	   // position holds, and open avali without checking Splash.modir.
	   btn2.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=1;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    	Random rand=new Random();
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
					File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
					if(root.exists()){}
					File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
					if(root1.exists()){}
					File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
					File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
					generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");

						Splash.webname=citiesen[froshgahtekhabi];
                         Splash.cityname=citiesfa[froshgahtekhabi];
                         Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
                         Splash.dastename0=dastenames0[froshgahtekhabi];
                         Splash.dastename1=dastenames1[froshgahtekhabi];
                         Splash.dastename2=dastenames2[froshgahtekhabi];
                     	 Splash.dastename3=dastenames3[froshgahtekhabi];
                         Splash.dastename4=dastenames4[froshgahtekhabi];
                         Splash.dastename5=dastenames5[froshgahtekhabi];
                         Splash.dastename6=dastenames6[froshgahtekhabi];
                         Splash.dastename7=dastenames7[froshgahtekhabi];
                         Splash.dastename8=dastenames8[froshgahtekhabi];
                         Splash.adress=adress[froshgahtekhabi];
                         Splash.raste0=raste0[froshgahtekhabi];
                         Splash.raste1=raste1[froshgahtekhabi];
                         Splash.raste2=raste2[froshgahtekhabi];	
                         Splash.weburl1=weburl[froshgahtekhabi];
                         Splash.shahrE=shahrE[cityeentekhabi];
                        
							 // There is no modir check here, so avali opens even when Splash.modir
							 // is 1.
							 Intent runlist = new Intent(city.this,
								 avali.class);
							      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							      Bundle bundle = new Bundle();
							      runlist.putExtras(bundle);
							      startActivity(runlist);
			}
        });
	   btn3.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=2;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    	Random rand=new Random();
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
					File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
					if(root.exists()){}
					File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
					if(root1.exists()){}
					File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
					File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
					generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");

						Splash.webname=citiesen[froshgahtekhabi];
                         Splash.cityname=citiesfa[froshgahtekhabi];
                         Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
                         Splash.dastename0=dastenames0[froshgahtekhabi];
                         Splash.dastename1=dastenames1[froshgahtekhabi];
                         Splash.dastename2=dastenames2[froshgahtekhabi];
                     	 Splash.dastename3=dastenames3[froshgahtekhabi];
                         Splash.dastename4=dastenames4[froshgahtekhabi];
                         Splash.dastename5=dastenames5[froshgahtekhabi];
                         Splash.dastename6=dastenames6[froshgahtekhabi];
                         Splash.dastename7=dastenames7[froshgahtekhabi];
                         Splash.dastename8=dastenames8[froshgahtekhabi];
                         Splash.adress=adress[froshgahtekhabi];
                         Splash.raste0=raste0[froshgahtekhabi];
                         Splash.raste1=raste1[froshgahtekhabi];
                         Splash.raste2=raste2[froshgahtekhabi];	
                         Splash.weburl1=weburl[froshgahtekhabi];
                         Splash.shahrE=shahrE[cityeentekhabi];
                        
							 Intent runlist = new Intent(city.this,
								 avali.class);
							      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							      Bundle bundle = new Bundle();
							      runlist.putExtras(bundle);
							      startActivity(runlist);
			}
        });
	   btn4.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=3;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    	Random rand=new Random();
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
					File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
					if(root.exists()){}
					File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
					if(root1.exists()){}
					File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
					File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
					generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");

						Splash.webname=citiesen[froshgahtekhabi];
                         Splash.cityname=citiesfa[froshgahtekhabi];
                         Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
                         Splash.dastename0=dastenames0[froshgahtekhabi];
                         Splash.dastename1=dastenames1[froshgahtekhabi];
                         Splash.dastename2=dastenames2[froshgahtekhabi];
                     	 Splash.dastename3=dastenames3[froshgahtekhabi];
                         Splash.dastename4=dastenames4[froshgahtekhabi];
                         Splash.dastename5=dastenames5[froshgahtekhabi];
                         Splash.dastename6=dastenames6[froshgahtekhabi];
                         Splash.dastename7=dastenames7[froshgahtekhabi];
                         Splash.dastename8=dastenames8[froshgahtekhabi];
                         Splash.adress=adress[froshgahtekhabi];
                         Splash.raste0=raste0[froshgahtekhabi];
                         Splash.raste1=raste1[froshgahtekhabi];
                         Splash.raste2=raste2[froshgahtekhabi];	
                         Splash.weburl1=weburl[froshgahtekhabi];
                         Splash.shahrE=shahrE[cityeentekhabi];
                        
							 Intent runlist = new Intent(city.this,
								 avali.class);
							      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							      Bundle bundle = new Bundle();
							      runlist.putExtras(bundle);
							      startActivity(runlist);
			}
     });
	   btn5.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=4;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    	Random rand=new Random();
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
					File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
					if(root.exists()){}
					File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
					if(root1.exists()){}
					File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
					File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
					generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");

						Splash.webname=citiesen[froshgahtekhabi];
                         Splash.cityname=citiesfa[froshgahtekhabi];
                         Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
                         Splash.dastename0=dastenames0[froshgahtekhabi];
                         Splash.dastename1=dastenames1[froshgahtekhabi];
                         Splash.dastename2=dastenames2[froshgahtekhabi];
                     	 Splash.dastename3=dastenames3[froshgahtekhabi];
                         Splash.dastename4=dastenames4[froshgahtekhabi];
                         Splash.dastename5=dastenames5[froshgahtekhabi];
                         Splash.dastename6=dastenames6[froshgahtekhabi];
                         Splash.dastename7=dastenames7[froshgahtekhabi];
                         Splash.dastename8=dastenames8[froshgahtekhabi];
                         Splash.adress=adress[froshgahtekhabi];
                         Splash.raste0=raste0[froshgahtekhabi];
                         Splash.raste1=raste1[froshgahtekhabi];
                         Splash.raste2=raste2[froshgahtekhabi];	
                         Splash.weburl1=weburl[froshgahtekhabi];
                         Splash.shahrE=shahrE[cityeentekhabi];
                        
							 Intent runlist = new Intent(city.this,
								 avali.class);
							      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							      Bundle bundle = new Bundle();
							      runlist.putExtras(bundle);
							      startActivity(runlist);
			}
     });
	   btn6.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=5;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    	Random rand=new Random();
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
					File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
					if(root.exists()){}
					File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
					if(root1.exists()){}
					File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
					File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
					generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");

						Splash.webname=citiesen[froshgahtekhabi];
                         Splash.cityname=citiesfa[froshgahtekhabi];
                         Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
                         Splash.dastename0=dastenames0[froshgahtekhabi];
                         Splash.dastename1=dastenames1[froshgahtekhabi];
                         Splash.dastename2=dastenames2[froshgahtekhabi];
                     	 Splash.dastename3=dastenames3[froshgahtekhabi];
                         Splash.dastename4=dastenames4[froshgahtekhabi];
                         Splash.dastename5=dastenames5[froshgahtekhabi];
                         Splash.dastename6=dastenames6[froshgahtekhabi];
                         Splash.dastename7=dastenames7[froshgahtekhabi];
                         Splash.dastename8=dastenames8[froshgahtekhabi];
                         Splash.adress=adress[froshgahtekhabi];
                         Splash.raste0=raste0[froshgahtekhabi];
                         Splash.raste1=raste1[froshgahtekhabi];
                         Splash.raste2=raste2[froshgahtekhabi];	
                         Splash.weburl1=weburl[froshgahtekhabi];
                         Splash.shahrE=shahrE[cityeentekhabi];
                        
							 Intent runlist = new Intent(city.this,
								 avali.class);
							      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							      Bundle bundle = new Bundle();
							      runlist.putExtras(bundle);
							      startActivity(runlist);
			}
     });
	   btn7.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=6;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    	Random rand=new Random();
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
					File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
					if(root.exists()){}
					File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
					if(root1.exists()){}
					File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
					File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
					generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");

						Splash.webname=citiesen[froshgahtekhabi];
                         Splash.cityname=citiesfa[froshgahtekhabi];
                         Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
                         Splash.dastename0=dastenames0[froshgahtekhabi];
                         Splash.dastename1=dastenames1[froshgahtekhabi];
                         Splash.dastename2=dastenames2[froshgahtekhabi];
                     	 Splash.dastename3=dastenames3[froshgahtekhabi];
                         Splash.dastename4=dastenames4[froshgahtekhabi];
                         Splash.dastename5=dastenames5[froshgahtekhabi];
                         Splash.dastename6=dastenames6[froshgahtekhabi];
                         Splash.dastename7=dastenames7[froshgahtekhabi];
                         Splash.dastename8=dastenames8[froshgahtekhabi];
                         Splash.adress=adress[froshgahtekhabi];
                         Splash.raste0=raste0[froshgahtekhabi];
                         Splash.raste1=raste1[froshgahtekhabi];
                         Splash.raste2=raste2[froshgahtekhabi];	
                         Splash.weburl1=weburl[froshgahtekhabi];
                         Splash.shahrE=shahrE[cityeentekhabi];
                        
							 Intent runlist = new Intent(city.this,
								 avali.class);
							      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							      Bundle bundle = new Bundle();
							      runlist.putExtras(bundle);
							      startActivity(runlist);
			}
     });
	   btn8.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=7;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    	Random rand=new Random();
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
					File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
					if(root.exists()){}
					File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
					if(root1.exists()){}
					File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
					File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
					generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");

						Splash.webname=citiesen[froshgahtekhabi];
                         Splash.cityname=citiesfa[froshgahtekhabi];
                         Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
                         Splash.dastename0=dastenames0[froshgahtekhabi];
                         Splash.dastename1=dastenames1[froshgahtekhabi];
                         Splash.dastename2=dastenames2[froshgahtekhabi];
                     	 Splash.dastename3=dastenames3[froshgahtekhabi];
                         Splash.dastename4=dastenames4[froshgahtekhabi];
                         Splash.dastename5=dastenames5[froshgahtekhabi];
                         Splash.dastename6=dastenames6[froshgahtekhabi];
                         Splash.dastename7=dastenames7[froshgahtekhabi];
                         Splash.dastename8=dastenames8[froshgahtekhabi];
                         Splash.adress=adress[froshgahtekhabi];
                         Splash.raste0=raste0[froshgahtekhabi];
                         Splash.raste1=raste1[froshgahtekhabi];
                         Splash.raste2=raste2[froshgahtekhabi];	
                         Splash.weburl1=weburl[froshgahtekhabi];
                         Splash.shahrE=shahrE[cityeentekhabi];
                        
							 Intent runlist = new Intent(city.this,
								 avali.class);
							      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							      Bundle bundle = new Bundle();
							      runlist.putExtras(bundle);
							      startActivity(runlist);
			}
	    });
	   btn9.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=8;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    	Random rand=new Random();
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
					File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
					if(root.exists()){}
					File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
					if(root1.exists()){}
					File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
					File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
					generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");

						Splash.webname=citiesen[froshgahtekhabi];
                         Splash.cityname=citiesfa[froshgahtekhabi];
                         Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
                         Splash.dastename0=dastenames0[froshgahtekhabi];
                         Splash.dastename1=dastenames1[froshgahtekhabi];
                         Splash.dastename2=dastenames2[froshgahtekhabi];
                     	 Splash.dastename3=dastenames3[froshgahtekhabi];
                         Splash.dastename4=dastenames4[froshgahtekhabi];
                         Splash.dastename5=dastenames5[froshgahtekhabi];
                         Splash.dastename6=dastenames6[froshgahtekhabi];
                         Splash.dastename7=dastenames7[froshgahtekhabi];
                         Splash.dastename8=dastenames8[froshgahtekhabi];
                         Splash.adress=adress[froshgahtekhabi];
                         Splash.raste0=raste0[froshgahtekhabi];
                         Splash.raste1=raste1[froshgahtekhabi];
                         Splash.raste2=raste2[froshgahtekhabi];	
                         Splash.weburl1=weburl[froshgahtekhabi];
                         Splash.shahrE=shahrE[cityeentekhabi];
                        
							 Intent runlist = new Intent(city.this,
								 avali.class);
							      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							      Bundle bundle = new Bundle();
							      runlist.putExtras(bundle);
							      startActivity(runlist);
			}
	    });
	   // btn99 selects category 8 like btn9 and stores the same index-0 data.
	   btn99.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=8;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    	Random rand=new Random();
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
					File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
					if(root.exists()){}
					File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
					if(root1.exists()){}
					File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
					File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
					generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");

						Splash.webname=citiesen[froshgahtekhabi];
                         Splash.cityname=citiesfa[froshgahtekhabi];
                         Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
                         Splash.dastename0=dastenames0[froshgahtekhabi];
                         Splash.dastename1=dastenames1[froshgahtekhabi];
                         Splash.dastename2=dastenames2[froshgahtekhabi];
                     	 Splash.dastename3=dastenames3[froshgahtekhabi];
                         Splash.dastename4=dastenames4[froshgahtekhabi];
                         Splash.dastename5=dastenames5[froshgahtekhabi];
                         Splash.dastename6=dastenames6[froshgahtekhabi];
                         Splash.dastename7=dastenames7[froshgahtekhabi];
                         Splash.dastename8=dastenames8[froshgahtekhabi];
                         Splash.adress=adress[froshgahtekhabi];
                         Splash.raste0=raste0[froshgahtekhabi];
                         Splash.raste1=raste1[froshgahtekhabi];
                         Splash.raste2=raste2[froshgahtekhabi];	
                         Splash.weburl1=weburl[froshgahtekhabi];
                         Splash.shahrE=shahrE[cityeentekhabi];
                        
							 Intent runlist = new Intent(city.this,
								 avali.class);
							      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							      Bundle bundle = new Bundle();
							      runlist.putExtras(bundle);
							      startActivity(runlist);
			}
	    });
	   
	   // This uses index 0 and opens avali directly, without the modir check.
	   btn1.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=0;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    	Random rand=new Random();
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
					File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
					if(root.exists()){}
					File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
					if(root1.exists()){}
					File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
					File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
					generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");

						Splash.webname=citiesen[froshgahtekhabi];
                         Splash.cityname=citiesfa[froshgahtekhabi];
                         Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
                         Splash.dastename0=dastenames0[froshgahtekhabi];
                         Splash.dastename1=dastenames1[froshgahtekhabi];
                         Splash.dastename2=dastenames2[froshgahtekhabi];
                     	 Splash.dastename3=dastenames3[froshgahtekhabi];
                         Splash.dastename4=dastenames4[froshgahtekhabi];
                         Splash.dastename5=dastenames5[froshgahtekhabi];
                         Splash.dastename6=dastenames6[froshgahtekhabi];
                         Splash.dastename7=dastenames7[froshgahtekhabi];
                         Splash.dastename8=dastenames8[froshgahtekhabi];
                         Splash.adress=adress[froshgahtekhabi];
                         Splash.raste0=raste0[froshgahtekhabi];
                         Splash.raste1=raste1[froshgahtekhabi];
                         Splash.raste2=raste2[froshgahtekhabi];	
                         Splash.weburl1=weburl[froshgahtekhabi];
                         Splash.shahrE=shahrE[cityeentekhabi];
                        
							 Intent runlist = new Intent(city.this,
								 avali.class);
							      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							      Bundle bundle = new Bundle();
							      runlist.putExtras(bundle);
							      startActivity(runlist);
			}
	    });
	   // Android keeps one click listener per view, so this registration replaces every earlier
	   // one on btn1 and is what a tap on btn1 runs. It always stores the entry at index 0
	   // whatever position holds, selects category 0, and opens avali without consulting
	   // Splash.modir.
	   btn1.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				mViewFlipper.stopFlipping();
				mViewFlipper2.stopFlipping();
				avali.selectedDaste=0;
				froshgahtekhabi=0;
			    codeverod1=codeverod[0];
			    
			    	Random rand=new Random();
					int myNumber1 = rand.nextInt(999999)+1;
					int myNumber2= rand.nextInt(999999)+1;
					generateNoteOnSDcode("code1.txt", ";"+myNumber1+"."+codeverod1+"a"+myNumber2+";");
					File root=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/online.txt");
					if(root.exists()){}
					File root1=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/onlineOld.txt");
					if(root1.exists()){}
					File root2=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste0.txt");
					if(root2.exists())
						root2.delete();
					File root3=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste1.txt");
					if(root3.exists())
						root3.delete();
					File root4=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste2.txt");
					if(root4.exists())
						root4.delete();
					File root5=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste3.txt");
					if(root5.exists())
						root5.delete();
					File root6=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste4.txt");
					if(root6.exists())
						root6.delete();
					File root7=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste5.txt");
					if(root7.exists())
						root7.delete();
					File root8=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste6.txt");
					if(root8.exists())
						root8.delete();
					File root9=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste7.txt");
					if(root9.exists())
						root9.delete();
					File root10=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/daste8.txt");
					if(root10.exists())
						root10.delete();
					File root11=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service1.txt");
					if(root11.exists())
						root11.delete();
					File root12=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service2.txt");
					if(root12.exists())
						root12.delete();
					File root13=new File(android.os.Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/service3.txt");
					if(root13.exists())
						root13.delete();
					generateNoteOnSD("city.txt",";"+citiesfa[froshgahtekhabi]+";"+citiesen[froshgahtekhabi]+";"+tehdadDaste[froshgahtekhabi]+";"+dastenames0[froshgahtekhabi]+";"+dastenames1[froshgahtekhabi]+";"+dastenames2[froshgahtekhabi]+";"+dastenames3[froshgahtekhabi]+";"+dastenames4[froshgahtekhabi]+";"+dastenames5[froshgahtekhabi]+";"+dastenames6[froshgahtekhabi]+";"+dastenames7[froshgahtekhabi]+";"+dastenames8[froshgahtekhabi]+";");

						Splash.webname=citiesen[froshgahtekhabi];
                         Splash.cityname=citiesfa[froshgahtekhabi];
                         Splash.tehdadDaste1=tehdadDaste[froshgahtekhabi];
                         Splash.dastename0=dastenames0[froshgahtekhabi];
                         Splash.dastename1=dastenames1[froshgahtekhabi];
                         Splash.dastename2=dastenames2[froshgahtekhabi];
                     	 Splash.dastename3=dastenames3[froshgahtekhabi];
                         Splash.dastename4=dastenames4[froshgahtekhabi];
                         Splash.dastename5=dastenames5[froshgahtekhabi];
                         Splash.dastename6=dastenames6[froshgahtekhabi];
                         Splash.dastename7=dastenames7[froshgahtekhabi];
                         Splash.dastename8=dastenames8[froshgahtekhabi];
                         Splash.adress=adress[froshgahtekhabi];
                         Splash.raste0=raste0[froshgahtekhabi];
                         Splash.raste1=raste1[froshgahtekhabi];
                         Splash.raste2=raste2[froshgahtekhabi];	
                         Splash.weburl1=weburl[froshgahtekhabi];
                         Splash.shahrE=shahrE[cityeentekhabi];
                        
							 Intent runlist = new Intent(city.this,
								 avali.class);
							      runlist.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							      Bundle bundle = new Bundle();
							      runlist.putExtras(bundle);
							      startActivity(runlist);
			}
	    });
	    
	     
}	    
}
