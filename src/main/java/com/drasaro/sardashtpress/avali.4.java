package com.drasaro.sardashtpress;

import android.app.Activity;
import android.os.AsyncTask;
import java.io.File;

/**
 * Activity that keeps parsed record tables in static arrays, one set of five arrays for each
 * selectedDaste value 0 to 8. Because the arrays are static, every instance shares them and they
 * outlive the activity.
 */
public class avali extends Activity implements SimpleGestureFilter.SimpleGestureListener {

	/**
	 * Chooses both the file that readfiles opens and the D0–D8 array set it fills. Only 0 through
	 * 8 are parsed. For any other value, the only thing stored is a count of "0" in tehdadhonsor.
	 */
	public static int selectedDaste=0;
	
	/**
	 * Holds the record count of the most recent parse, whichever selectedDaste it was for, not
	 * only set 0.
	 */
	public static int dataline0=0;
	
	/**
	 * Within one set, index j of all five arrays belongs to the j-th record, so each set holds at
	 * most 10000 records. A parse writes only indexes below its own count. Entries past that count
	 * keep whatever an earlier, longer file left there, so readers must stop at dataline0 or
	 * tehdadhonsor.
	 */
	public static String[] postidD0 = new String[10000];
	public static String[] honvanD0 = new String[10000];
	public static String[] timeD0 = new String[10000];
	public static String[] ghimatD0 = new String[10000];
	public static String[] axnameD0 = new String[10000];
	

	public static String[] postidD1 = new String[10000];
	public static String[] honvanD1 = new String[10000];
	public static String[] timeD1 = new String[10000];
	public static String[] ghimatD1 = new String[10000];
	public static String[] axnameD1 = new String[10000];
	
	public static String[] postidD2 = new String[10000];
	public static String[] honvanD2 = new String[10000];
	public static String[] timeD2 = new String[10000];
	public static String[] ghimatD2 = new String[10000];
	public static String[] axnameD2 = new String[10000];
	
	public static String[] postidD3 = new String[10000];
	public static String[] honvanD3 = new String[10000];
	public static String[] timeD3 = new String[10000];
	public static String[] ghimatD3 = new String[10000];
	public static String[] axnameD3 = new String[10000];
	
	public static String[] postidD4 = new String[10000];
	public static String[] honvanD4 = new String[10000];
	public static String[] timeD4 = new String[10000];
	public static String[] ghimatD4 = new String[10000];
	public static String[] axnameD4 = new String[10000];
	
	public static String[] postidD5 = new String[10000];
	public static String[] honvanD5 = new String[10000];
	public static String[] timeD5 = new String[10000];
	public static String[] ghimatD5 = new String[10000];
	public static String[] axnameD5 = new String[10000];
	
	public static String[] postidD6 = new String[10000];
	public static String[] honvanD6 = new String[10000];
	public static String[] timeD6 = new String[10000];
	public static String[] ghimatD6 = new String[10000];
	public static String[] axnameD6 = new String[10000];
	
	public static String[] postidD7 = new String[10000];
	public static String[] honvanD7 = new String[10000];
	public static String[] timeD7 = new String[10000];
	public static String[] ghimatD7 = new String[10000];
	public static String[] axnameD7 = new String[10000];
	
	public static String[] postidD8 = new String[10000];
	public static String[] honvanD8 = new String[10000];
	public static String[] timeD8 = new String[10000];
	public static String[] ghimatD8 = new String[10000];
	public static String[] axnameD8 = new String[10000];
	
	/**
	 * Indexed by selectedDaste. Holds the record count of the last parse as a decimal string, for
	 * example "12".
	 */
	public static String[] tehdadhonsor = new String[1000];

	/**
	 * i and j are fields rather than locals, so every scanning loop in readfiles reuses them.
	 */
	int i;

	int j;
	
	String temp2;

	String nbarname="com.drasaro.sardashtpress";
	
	/**
	 * Index of the last delimiter consumed in str. Every field scan starts one character after it.
	 */
	int shroh=0;

	
	int linefile=0;

	/**
	 * Set to 1 only when a non-empty file was parsed for selectedDaste 0 to 8. Otherwise it stays
	 * 0.
	 */
	int offok=0;
	 
	String str="";
	
	char temp1='N';
	
	/**
	 * Runs off the UI thread. Results come back through the fields and static arrays, never
	 * through the return value, which is always null.
	 */
	class readfiles extends AsyncTask<String, String, String> {
	
		// Each record in the file reads "...;postid;honvan;time;ghimat;axname#";
		// the text before the first ';' of a record is skipped.
		@Override
		public String doInBackground(String... urls) {

			// linefile is only ever incremented below, so it must start at zero each run.
			// Otherwise a second read would add to the previous count.
			linefile=0;

			offok=0;
			
			// For example, selectedDaste 3 reads daste3.txt in the folder named by nbarname.
			final String path1 = "/sdcard/Android/data/"+nbarname+"/daste"+selectedDaste+".txt";
			
			File file = new File(path1);
			
			// Any exception while reading is treated the same as a missing file: str becomes ""
			// and nothing is parsed.
			if (file.exists()){
				  try {
					  str=readTextFile0(avali.this, path1);
				  }
				  catch (Exception e) {
					  str="";				  
				  }   			  
			  }
			
			if (file.exists()==false)
			{
				str="";
				   
			}
			
			
			if (str.compareTo("")==0)
			{
				offok=0;
				
			}
			

			
			// A record is counted by its '#', and its fields are then cut out in order by moving
			// shroh. For example, "x;7;A;B;C;D#" gives postid "7", honvan "A", time "B", ghimat
			// "C" and axname "D", leaving shroh at 12 for the next record.
			if (selectedDaste==0)
			{
				if (str.compareTo("")!=0)
				{
				offok=1;
				int tehdadshakhe=str.length();
				
				// The record count is the number of '#' characters in the whole file, so a '#'
				// inside a field would count as an extra record.
				for (i = 0; i < tehdadshakhe; i++) {
					try {
						temp1=str.charAt(i);
					} catch (Exception e) {
						str="";
						break;
					}
					if (temp1=='#')
					{
						linefile++;
					}
				}
				
				// Set before parsing starts, so it equals the '#' count even if a later record is
				// malformed.
				dataline0=linefile;
				
				shroh=0;
				
				// Runs exactly linefile times, even after a malformed record has emptied str. In
				// that case the remaining slots are filled with "".
				for (j = 0; j < linefile; j++) {
					temp2 = "";
					// The condition i > -1 never ends the loop on its own. The loop stops only at
					// a ';' or when charAt runs past the end of str and throws.
					for (i = shroh; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							// The prefix loop starts at shroh itself, not shroh + 1, because at
							// the end of each record shroh is moved past the '#'. For the first
							// record it starts at index 0.
							shroh = i;
							break;
						}
						
					}

					temp2 = "";
					// Starts one character past the delimiter at shroh, so the delimiter never
					// becomes part of the field. Two adjacent ';' give an empty field.
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					postidD0[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					honvanD0[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}
					timeD0[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}
					
					ghimatD0[j] = temp2;

					temp2 = "";
					// The last field ends at '#' instead of ';', so axname can contain no '#'.
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == '#') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}  
					axnameD0[j] = temp2;
				     // Moves shroh past the '#' so the next record's prefix scan begins on its
				     // first character.
				     shroh++;
				
				}

				}
			}
			

			// Same parsing as for set 0, writing into the D1 arrays.
			if (selectedDaste==1)
			{
				if (str.compareTo("")!=0)
				{
				offok=1;
				int tehdadshakhe=str.length();
				
				for (i = 0; i < tehdadshakhe; i++) {
					try {
						temp1=str.charAt(i);
					} catch (Exception e) {
						str="";
						break;
					}
					if (temp1=='#')
					{
						linefile++;
					}
				}
				
				dataline0=linefile;
				
				shroh=0;
				
				for (j = 0; j < linefile; j++) {
					temp2 = "";
					for (i = shroh; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						
					}

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					postidD1[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					honvanD1[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}
					timeD1[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}
					
					ghimatD1[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == '#') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}  
					axnameD1[j] = temp2;
				     shroh++;
				
				}
				
				tehdadhonsor[selectedDaste] = String.valueOf(linefile);
				
			}
			}
			
			
			// Same parsing, into the D2 arrays.
			if (selectedDaste==2)
			{
				if (str.compareTo("")!=0)
				{
				offok=1;
				int tehdadshakhe=str.length();
				
				for (i = 0; i < tehdadshakhe; i++) {
					try {
						temp1=str.charAt(i);
					} catch (Exception e) {
						str="";
						break;
					}
					if (temp1=='#')
					{
						linefile++;
					}
				}
				
				dataline0=linefile;
				
				shroh=0;
				
				for (j = 0; j < linefile; j++) {
					temp2 = "";
					for (i = shroh; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						
					}

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					postidD2[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					honvanD2[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}
					timeD2[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}
					
					ghimatD2[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == '#') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}  
					axnameD2[j] = temp2;
				     shroh++;
				
				}
				
				tehdadhonsor[selectedDaste] = String.valueOf(linefile);
				
			}
			}
			
			
			
			// Same parsing, into the D3 arrays.
			if (selectedDaste==3)
			{
				if (str.compareTo("")!=0)
				{
				offok=1;
				int tehdadshakhe=str.length();
				
				for (i = 0; i < tehdadshakhe; i++) {
					try {
						temp1=str.charAt(i);
					} catch (Exception e) {
						str="";
						break;
					}
					if (temp1=='#')
					{
						linefile++;
					}
				}
				
				dataline0=linefile;
				
				shroh=0;
				
				for (j = 0; j < linefile; j++) {
					temp2 = "";
					for (i = shroh; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						
					}

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					postidD3[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					honvanD3[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}
					timeD3[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}
					
					ghimatD3[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == '#') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}  
					axnameD3[j] = temp2;
				     shroh++;
				
				}
				
				tehdadhonsor[selectedDaste] = String.valueOf(linefile);
				
			}
			}
			
			
			
			
			// Same parsing, into the D4 arrays.
			if (selectedDaste==4)
			{
				if (str.compareTo("")!=0)
				{
				offok=1;
				int tehdadshakhe=str.length();
				
				for (i = 0; i < tehdadshakhe; i++) {
					try {
						temp1=str.charAt(i);
					} catch (Exception e) {
						str="";
						break;
					}
					if (temp1=='#')
					{
						linefile++;
					}
				}
				
				dataline0=linefile;
				
				shroh=0;
				
				for (j = 0; j < linefile; j++) {
					temp2 = "";
					for (i = shroh; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						
					}

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					postidD4[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					honvanD4[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}
					timeD4[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}
					
					ghimatD4[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == '#') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}  
					axnameD4[j] = temp2;
				     shroh++;
				
				}
				
				tehdadhonsor[selectedDaste] = String.valueOf(linefile);
				
			}
			}
			
			
			// Same parsing, into the D5 arrays.
			if (selectedDaste==5)
			{
				if (str.compareTo("")!=0)
				{
				offok=1;
				int tehdadshakhe=str.length();
				
				for (i = 0; i < tehdadshakhe; i++) {
					try {
						temp1=str.charAt(i);
					} catch (Exception e) {
						str="";
						break;
					}
					if (temp1=='#')
					{
						linefile++;
					}
				}
				
				dataline0=linefile;
				
				shroh=0;
				
				for (j = 0; j < linefile; j++) {
					temp2 = "";
					for (i = shroh; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						
					}

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					postidD5[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					honvanD5[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}
					timeD5[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}
					
					ghimatD5[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == '#') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}  
					axnameD5[j] = temp2;
				     shroh++;
				
				}
				
				tehdadhonsor[selectedDaste] = String.valueOf(linefile);
				
			}
			}
			
			// Same parsing, into the D6 arrays.
			if (selectedDaste==6)
			{
				if (str.compareTo("")!=0)
				{
				offok=1;
				int tehdadshakhe=str.length();
				
				for (i = 0; i < tehdadshakhe; i++) {
					try {
						temp1=str.charAt(i);
					} catch (Exception e) {
						str="";
						break;
					}
					if (temp1=='#')
					{
						linefile++;
					}
				}
				
				dataline0=linefile;
				
				shroh=0;
				
				for (j = 0; j < linefile; j++) {
					temp2 = "";
					for (i = shroh; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						
					}

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					postidD6[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					honvanD6[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}
					timeD6[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}
					
					ghimatD6[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == '#') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}  
					axnameD6[j] = temp2;
				     shroh++;
				
				}
				
				tehdadhonsor[selectedDaste] = String.valueOf(linefile);
			}
			}
			
			// Same parsing, into the D7 arrays.
			if (selectedDaste==7)
			{
				if (str.compareTo("")!=0)
				{
				offok=1;
				int tehdadshakhe=str.length();
				
				for (i = 0; i < tehdadshakhe; i++) {
					try {
						temp1=str.charAt(i);
					} catch (Exception e) {
						str="";
						break;
					}
					if (temp1=='#')
					{
						linefile++;
					}
				}
				
				dataline0=linefile;
				
				shroh=0;
				
				for (j = 0; j < linefile; j++) {
					temp2 = "";
					for (i = shroh; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						
					}

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					postidD7[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					honvanD7[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}
					timeD7[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}
					
					ghimatD7[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == '#') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}  
					axnameD7[j] = temp2;
				     shroh++;
				
				}
				
				tehdadhonsor[selectedDaste] = String.valueOf(linefile);
			}
			}
			
			// Same parsing, into the D8 arrays.
			if (selectedDaste==8)
			{
				if (str.compareTo("")!=0)
				{
				offok=1;
				int tehdadshakhe=str.length();
				
				for (i = 0; i < tehdadshakhe; i++) {
					try {
						temp1=str.charAt(i);
					} catch (Exception e) {
						str="";
						break;
					}
					if (temp1=='#')
					{
						linefile++;
					}
				}
				
				dataline0=linefile;
				
				shroh=0;
				
				for (j = 0; j < linefile; j++) {
					temp2 = "";
					for (i = shroh; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						
					}

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					postidD8[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}

					honvanD8[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {

							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
						
					}
					timeD8[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == ';') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}
					
					ghimatD8[j] = temp2;

					temp2 = "";
					for (i = shroh + 1; i > -1; i++) {
						try {
							temp1 = str.charAt(i);
						} catch (Exception e) {
							str = "";
							break;
						}
						if (temp1 == '#') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					
					}  
					axnameD8[j] = temp2;
				     shroh++;
				
				}
				
				tehdadhonsor[selectedDaste] = String.valueOf(linefile);
				
			}
			}
			// Runs for every selectedDaste, including 0 and the case of an empty or missing file,
			// where it stores "0". It needs 0 <= selectedDaste < 1000 to stay inside tehdadhonsor.
			tehdadhonsor[selectedDaste] = String.valueOf(linefile);
			
			return null;
		}

	}
}
