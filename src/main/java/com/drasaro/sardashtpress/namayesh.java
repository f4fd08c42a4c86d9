package com.drasaro.sardashtpress;

import android.app.Activity;

/** TODO(issue 7): the item screen. */
public class namayesh extends Activity {

	public static int dasteentekhabi = -1;
	public static String imagename1 = "";
	public static String axnumber1 = "0";
	public static String[] filename = new String[5];
}
