/*
 * An activity that exists only to show one alert dialog over its own layout. onCreate asks for
 * dialog 0, and onCreateDialog builds it with a single button. Pressing that button drops the
 * dialog and calls onBackPressed, which finishes the activity. Any other dialog id is left to the
 * platform default.
 */
package com.drasaro.sardashtpress;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class error extends Activity {
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	    	 super.onCreate(savedInstanceState);
	    	 setContentView(R.layout.error);
	     	 // The first showDialog call for an id makes the framework call onCreateDialog with it
	     	 // and keep the result for later calls.
	     	 showDialog(0);
	     	 
	     	 
	     }
	  @Override
	    protected Dialog onCreateDialog(int id) {
	       Dialog dialog;
	       switch (id) {
	             case 0: {
	                 AlertDialog.Builder builder = new AlertDialog.Builder(this);
	                 builder.setTitle("اشکال در ارسال");
	                 builder.setMessage("\n"+"\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u064a"+"\n"+"\n"+
	                		 "\u0645\u0634\u06a9\u0644\u064a \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0622\u06af\u0647\u064a \u067e\u064a\u0634 \u0622\u0645\u062f\u0647 \u0627\u0633\u062a"+"\n"+"\n"+
	                		 "\u0644\u0637\u0641\u0627 \u0627\u0637\u0645\u064a\u0646\u0627\u0646 \u062d\u0627\u0635\u0644 \u06a9\u0646\u064a\u062f \u06a9\u0647 \u062f\u0633\u062a\u06af\u0627\u0647 \u0628\u0647 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0648\u0635\u0644 \u0627\u0633\u062a"+"\n"+"\n"+
	                		 "\u0633\u067e\u0633 \u062f\u0648\u0628\u0627\u0631\u0647 \u0631\u0648\u064a \u062f\u06af\u0645\u0647 \u0627\u0631\u0633\u0627\u0644 \u06a9\u0644\u064a\u06a9 \u06a9\u0646\u064a\u062f"+"\n"+"\n"+
	                		 "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0628\u0647 \u0635\u0648\u0631\u062a \u067e\u06cc\u0634\u0641\u0631\u0636 \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a"+"\n"+"\n"+
	                		 "\u0628\u0627 \u062a\u0634\u06a9\u0631"+"\n");
	                 builder.setIcon(R.drawable.ick);
	                 
	                 builder.setNegativeButton("باشه", new DialogInterface.OnClickListener() {
	                           public void onClick(DialogInterface dialog, int which) {
	                          // removeDialog throws away the kept instance, so a later
	                          // showDialog(0) builds the dialog again instead of reusing the old
	                          // one.
	                          removeDialog(0);
	                          onBackPressed();
	                           }
	                 });
	                
	                 
	                 
	                 dialog = builder.create();
	                 break;

	             }
	             default:
	                 // Ids other than 0 get whatever the base Activity returns for them.
	                 dialog = super.onCreateDialog(id);
	                 break;
	       }
	     return dialog;
	    }
	    
	    @Override
	    public void onBackPressed() {
	    	// finish() is called before the superclass handler, which would also end the activity.
	    	finish();
	        super.onBackPressed();
	    }

}
