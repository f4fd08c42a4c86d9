package com.drasaro.sardashtpress;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.util.LinkedList;

public class avali extends Activity implements SimpleGestureFilter.SimpleGestureListener {
	private ProgressDialog progressoff;
	public static int selectedDaste = 0;
	public static String[] tehdadhonsor = new String[1000];
	int linefile = 0;
	int offok = 0;
	String[] mNames = new String[10000];
	int line = 0;
	LazyImageLoadAdapter adapter;
	Typeface face4;
	ProgressBar progressdaste;
	TextView noitem;
	int i;
	ProgressBar loadmore;
	private LinkedList<String> mListItems;
	View view1;
	int ezafe;
	int start = 18;
	int end = 28;
	int avalibar = 0;
	int noadd = 0;
	ImageView add;
	class readfiles extends AsyncTask<String, String, String> {

		@Override
		protected void onPostExecute(String file_url) {
			
		      	// Shows the no-items message if either no lines were read or offok stays 0, so it
		      	// can run even when the offok==1 branch below also runs.
		      	if(linefile==0 || offok==0) {
		    		progressoff.dismiss();
		    		progressdaste.setVisibility(View.INVISIBLE);
		      		noitem.setVisibility(View.VISIBLE);
		      		noitem.setTypeface(face4);
		      		noitem.setText("\ud83d\udd36 \u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u06cc\u0633\u062a !");
		      	}				
			 if(offok==1) {
				 noitem.setVisibility(View.INVISIBLE);
					
			 	    // avalibar makes progressoff be dismissed only on the first successful read.
			 	    if(avalibar==0){
						progressoff.dismiss();
						avalibar=1;
					}
					// line must hold linefile before existURL starts.
					line = linefile;	
					new existURL().execute("");
				}
		
		}

	}
	
	public class LoadDataTask extends AsyncTask<Void, Void, Void> {


		@Override
		public Void doInBackground(Void... params) {

			if (!isCancelled()) {
				
				try {
					Thread.sleep(1000L);
				} catch (InterruptedException e) {
				}
				
				// Paging starts only once at least 20 lines exist.
				if(line>=20){
					
				// The window [start, end) moves 10 each page, so 18 to 28 covers indices 18 to 27,
				// then 28 to 37. Indices at or past the parsed tehdadhonsor[selectedDaste] count
				// are skipped.
				if(line-ezafe>=10){	
				for(int i=start;i<end;i++){
					try{
					// A value that fails to parse is swallowed here and its item is not added.
					if(i<Integer.parseInt(tehdadhonsor[selectedDaste]))
						if(noadd==0){
							mListItems.add(mNames[i]);
							ezafe++;
						}	
					}catch(Exception e){
						
					}
				}
				// The window moves only while noadd is 0.
				if(noadd==0){
				start=start+10;
				end=end+10;
				}
				}
				
				if(line-ezafe<10){	
					for(int i=start;i<line;i++){
						if(i<Integer.parseInt(tehdadhonsor[selectedDaste]))
							if(noadd==0){
								mListItems.add(mNames[i]);
								ezafe++;
						}
					}
					if(noadd==0){
					start=start+10;
					end=end+10;
					}
				}
			}
				
			}
			
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			
			 ((LoadMoreListView) view1).onLoadMoreComplete();

		        adapter.notifyDataSetChanged();

		        loadmore.setVisibility(View.INVISIBLE);
			super.onPostExecute(result);
		}

		@Override
		protected void onCancelled() {
			// Notify the loading more operation has finished
			((LoadMoreListView) view1).onLoadMoreComplete();
		}
		
	}
	
	
	public class LazyImageLoadAdapter extends BaseAdapter implements
	View.OnClickListener {
private LayoutInflater inflater = null;

public LazyImageLoadAdapter(Activity owner, LinkedList<String> list2) {
	activity = owner;
	items = list2;

	inflater = (LayoutInflater) activity
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
}

private Activity activity;

LinkedList<String> items;


public int getCount() {
	return items.size();
}

/**
 * Returns the position, not the stored string.
 */
public Object getItem(int position) {
	return position;
}

public long getItemId(int position) {
	return position;
}

@Override
public void onClick(View v) {
	
}
}

}
