package com.drasaro.sardashtpress;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.util.LinkedList;

public class avali extends Activity implements SimpleGestureFilter.SimpleGestureListener{
    public static int selectedDaste = 0;
    ProgressBar progressdaste;
    ProgressBar loadmore;
    ImageView add;
    ListView list1;
    int i;
    View view1;
    int connectast = 0;
    int connectastP = 0;
    public static String[] tehdadhonsor = new String[1000];
    int offok = 0;
    LazyImageLoadAdapter adapter;
    String[] mNames = new String[10000];
    int line = 0;
    int lineold = 0;
    int start = 18;
    int end = 28;
    int tekrloadmore = 0;
    private LinkedList<String> mListItems;
    int ezafe;
    int noadd = 0;

    public class LazyImageLoadAdapter extends BaseAdapter implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
        }

        public class ViewHolder {
            public TextView ghimat;
            public TextView honvan;
            public ImageView list1image;
            public ImageView montasher;
            public TextView time;
        }
    }

    class existURL extends AsyncTask<String, String, String> {

        @Override
        public String doInBackground(String... f_url) {

            return null;
        }
        /**
         * After completing background task **
         * */
        @Override
        protected void onPostExecute(String file_url) {
            try {
                // Only a parsed count below 18 replaces line; a null or non-numeric entry throws,
                // is swallowed, and line keeps its previous value.
                if(Integer.parseInt(tehdadhonsor[selectedDaste])<18)
                    line = Integer.parseInt(tehdadhonsor[selectedDaste]);
            }
            catch (Exception ex)
            {

            }
            // List items are just index strings ("0", "1", …); the adapter works from positions,
            // not names.
            for (i = 0; i < line; i++) {
                mNames[i]=""+i;
            }
            ezafe = 0;
            mListItems = new LinkedList<String>();
            if (line <10 )
            {
                for (i = 0; i < line; i++) {
                    mListItems.add(mNames[i]);
                }
            }
            if (line < 20 && line>=10) {
                for (i = 0; i < line; i++) {
                    mListItems.add(mNames[i]);
                }
            }
            if (line >= 20)
            {
                // With 20 or more rows only the first 18 are listed, and ezafe counts how many
                // were added.
                for (i = 0; i < 18 ; i++) {
                    mListItems.add(mNames[i]);
                    ezafe++;
                }
            }
            adapter = new LazyImageLoadAdapter(avali.this, mListItems);
            list1.setAdapter(adapter);
            progressdaste.setVisibility(View.INVISIBLE);
            // The cast requires list1 to be a LoadMoreListView, or this throws ClassCastException.
            view1 = list1;
            ((LoadMoreListView) view1)
                    .setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            loadmore.setVisibility(View.VISIBLE);
                            if (noadd == 0)
                            {
                                lineold = line;
                                line = lineold + 10;
                            }
                            // Keeps the previous connection state so a drop from connected to
                            // offline can be detected below.
                            connectastP = connectast;
                            ConnectivityManager mm = (ConnectivityManager) avali.this.getSystemService(Context.CONNECTIVITY_SERVICE);
                            NetworkInfo n1 = mm.getActiveNetworkInfo();
                            // Counts as online only when there is an active network that is both
                            // connected and available.
                            boolean currentlyConnected = n1 != null && n1.isConnected() && n1.isAvailable();
                            if (currentlyConnected)
                            {
                                connectast = 1;
                            }
                            else
                            {
                                connectast = 0;
                            }

                            for (i = lineold; i < line; i++) {
                                mNames[i]=""+i;
                            }

                            tekrloadmore = 1;
                            if (connectast == 1)
                            {
                                String username2 = "all";
                                readdasste readlogin = new readdasste(username2, "" + start);
                                readlogin.execute();
                                noadd = 0;
                            }
                            if (tekrloadmore == 1) {
                                // After going offline, noadd stops the next load from widening the
                                // window again.
                                if (connectastP == 1 && connectast == 0)
                                    noadd = 1;
                                LoadDataTask task = new LoadDataTask();
                                task.execute();
                                // Once back online with offok set, the list is reset to its first
                                // page and reloaded from offset 0.
                                if (connectast == 1 && offok == 1)
                                {

                                    list1.setAdapter(null);
                                    start = 18;
                                    end = 28;
                                    ezafe = 0;
                                    line = 0;
                                    lineold = 0;
                                    tekrloadmore = 0;
                                    String username = "all";
                                    readdasste readlogin = new readdasste(username, "" + 0);
                                    readlogin.execute();
                                    offok = 0;
                                }
                            }
                        }
                    });

        }
    }
}
