package com.drasaro.sardashtpress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class city extends Activity  {

    ImageView charkhan;
    /**
     * Static, so the swipe listeners and every instance of this activity share the same flippers.
     */
    public static ViewFlipper  mViewFlipper;
    public static ViewFlipper  mViewFlipper2;
    int i, j;


    Dialog khata;
    TextView updatetxt;
    RelativeLayout ss2;
    RelativeLayout p55;
    RelativeLayout r223;
    ImageView axtt;



    /**
     * Makes a ListView as tall as all its rows together, so it can sit inside a scrolling parent
     * without scrolling itself. Without an adapter the height is left unchanged.
     */
    static public void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
            return;

        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View view = null;

        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Passes the previous row back as the recycled view, so the adapter may reuse one view
            // for every measurement.
            view = listAdapter.getView(i, view, listView);

            // Layout params are set only on the view returned for the first row. Later rows arrive
            // as that recycled view.
            if (i == 0) {
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // An UNSPECIFIED height lets each row report its natural height instead of one clipped
            // by the list.
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows. For example, 3 rows of 40 px with a 2 px
        // divider give 120 + 2 * 2 = 124 px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);

    }



    public class readcity extends AsyncTask<Void, Void, Boolean> {
        String username;

        readcity(String username){
            this.username = username;
        }

        @Override
        protected void onPreExecute() {
            // Cleared before each attempt. doInBackground sets it only after the JSON parses, so
            // any failure leaves 0 here and onPostExecute treats it as a retry.
            dataline0=0;
            charkhan.setVisibility(View.VISIBLE);
            Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            charkhan.startAnimation(an);
        }

        @Override
        protected Boolean doInBackground(Void... params) {


            boolean result = false;
            HttpURLConnection urlConnection = null;

            try {
                URL url = new URL(readcityfromweb(username));
                urlConnection = (HttpURLConnection) url.openConnection();
                int statusCode = urlConnection.getResponseCode();
                urlConnection.setConnectTimeout(300);

                if (statusCode == 200) {

                    BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"));
                    if (br != null) {
                        StringBuilder sb = new StringBuilder();
                        int cBuf;

                        // Reads the body one character at a time after UTF-8 decoding, and stops
                        // at end of stream.
                        while ((cBuf = br.read()) != -1) {
                            sb.append((char) cBuf);
                        }

                        String v = sb.toString();
                        Log.d("Server response:", v);
                        JSONObject jObject = new JSONObject(v);
                        JSONArray jsonarr = jObject.getJSONArray("posts");

                        // Every per-city array gets this length. Index i in each array refers to
                        // the same entry of "posts".
                        dataline0 = jsonarr.length();

                        citiesfa = new String[dataline0];
                        citiesen = new String[dataline0];
                        tehdadDaste = new String[dataline0];
                        dastenames0 = new String[dataline0];
                        dastenames1 = new String[dataline0];
                        dastenames2 = new String[dataline0];
                        dastenames3 = new String[dataline0];
                        dastenames4 = new String[dataline0];
                        dastenames5 = new String[dataline0];
                        dastenames6 = new String[dataline0];
                        dastenames7 = new String[dataline0];
                        dastenames8 = new String[dataline0];
                        codeverod = new String[dataline0];
                        adress = new String[dataline0];
                        raste0 = new String[dataline0];
                        raste1 = new String[dataline0];
                        raste2 = new String[dataline0];
                        weburl = new String[dataline0];

                        // getString throws JSONException when a key is missing. That exception is
                        // caught below, so result stays false.
                        for (int i = 0; i < jsonarr.length(); i++) {
                            citiesfa[i] = jsonarr.getJSONObject(i).getString("cityfa").toString();
                            citiesen[i] = jsonarr.getJSONObject(i).getString("cityen").toString();
                            tehdadDaste[i] = jsonarr.getJSONObject(i).getString("tehdaddaste").toString();
                            dastenames0[i] = jsonarr.getJSONObject(i).getString("dastenames0").toString();
                            dastenames1[i] = jsonarr.getJSONObject(i).getString("dastenames1").toString();
                            dastenames2[i] = jsonarr.getJSONObject(i).getString("dastenames2").toString();
                            dastenames3[i] = jsonarr.getJSONObject(i).getString("dastenames3").toString();
                            dastenames4[i] = jsonarr.getJSONObject(i).getString("dastenames4").toString();
                            dastenames5[i] = jsonarr.getJSONObject(i).getString("dastenames5").toString();
                            dastenames6[i] = jsonarr.getJSONObject(i).getString("dastenames6").toString();
                            dastenames7[i] = jsonarr.getJSONObject(i).getString("dastenames7").toString();
                            dastenames8[i] = jsonarr.getJSONObject(i).getString("dastenames8").toString();
                            codeverod[i] = jsonarr.getJSONObject(i).getString("codeverod").toString();
                            adress[i] = jsonarr.getJSONObject(i).getString("adress").toString();
                            raste0[i] = jsonarr.getJSONObject(i).getString("raste0").toString();
                            raste1[i] = jsonarr.getJSONObject(i).getString("raste1").toString();
                            raste2[i] = jsonarr.getJSONObject(i).getString("raste2").toString();
                            weburl[i] = jsonarr.getJSONObject(i).getString("weburl").toString();
                        }

                        // onPostExecute decides by dataline0, not by this result.
                        if(dataline0>=1){
                            result = true;
                        }
                    }
                    br.close();
                }
            } catch (MalformedURLException er11) {
                er11.printStackTrace();
            } catch (IOException er22) {
                er22.printStackTrace();
            } catch (JSONException er33) {
                er33.printStackTrace();
            } finally {
                urlConnection.disconnect();
            }
            urlConnection.disconnect();
            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {

            // Nothing loaded, either from an empty "posts" array or a failed request. The request
            // is retried while refresh is below 5. After that the spinner stops and the khata
            // dialog is shown. refresh is shared with readdasste.
            if(dataline0==0){
                username1 = username;

                if(refresh<5){
                    new readcity(username1).execute();
                    refresh = refresh+1;
                }
                if(refresh>=5){
                    charkhan.setVisibility(View.INVISIBLE);
                    charkhan.clearAnimation();
                    khata.show();
                }
            }


            if(dataline0>=1){

                // With modir 1, every city is kept and blank Persian names get placeholder text.
                // With modir 0, blank names are dropped.
                if(Splash.modir==1){
                    citiesfa2 = new String[dataline0];
                    tehdadasli = dataline0;
                    for(int i = 0; i<dataline0; i++){
                        if(citiesfa[i].compareTo("")==0){
                            citiesfa[i]="در حال ساخت";
                        }
                        citiesfa2[i] = citiesfa[i];
                    }

                }

                if(Splash.modir==0){

                    // citiesfa1 is sized to dataline0 as an upper bound. The kept names are packed
                    // to the front, and j counts them.
                    citiesfa1 = new String[dataline0];
                    int j = 0;
                    for(int i=0; i<dataline0; i++){
                        if(citiesfa[i].compareTo("")!=0){
                        citiesfa1[j] = citiesfa[i];
                        j=j+1;
                        }
                    }

                    // Copies into an array of exact length. For example, names ["A", "", "B"] give
                    // citiesfa2 = ["A", "B"] and tehdadasli = 2.
                    citiesfa2 = new String[j];
                    tehdadasli = j;
                    for(int i=0; i<j; i++){
                        citiesfa2[i] = citiesfa1[i];
                    }
                }

                if(dataline0>0){
                    // Category loading starts only if the first city has a name. In mode 1 blanks
                    // were already replaced above, so the check matters only in mode 0.
                    if (citiesfa[0].compareTo("")!=0) {
                        // Categories are filled from column 0 upward. refresh is reset so
                        // readdasste gets its own 5 retries.
                        Daste = 0;
                        refresh = 0;
                        Splash.webname = citiesen[Daste];
                        new readdasste("all", "0").execute();

                    }

                }
            }
        }
    }

    String citiesfa[];
    String citiesfa1[];
    String citiesfa2[];
    String citiesen[];
    String tehdadDaste[];
    String dastenames0[];
    String dastenames1[];
    String dastenames2[];
    String dastenames3[];
    String dastenames4[];
    String dastenames5[];
    String dastenames6[];
    String dastenames7[];
    String dastenames8[];
    String codeverod[];
    String adress[];
    String raste0[];
    String raste1[];
    String raste2[];
    String weburl[];
    int tehdadasli;
    int dataline0 = 0;
    String username1="";
    int refresh =0;
    String postidD0[][];
    String honvanD0[][];
    String timeD0[][];
    String ghimatD0[][];
    String axnameD0[][];
    int Daste;

    /**
     * Loads posts into column Daste of the 2D arrays, with one row per post. The arrays must
     * already be allocated with at least as many rows as posts and more than Daste columns.
     */
    public class readdasste extends AsyncTask<Void, Void, Boolean> {
        String firstArg;
        String secondArg;

        readdasste(String firstArg, String secondArg){
            this.firstArg = firstArg;

            this.secondArg = secondArg;

        }

        @Override
        protected void onPreExecute() {
            // Cleared so that a failed or empty fetch leaves 0 and triggers a retry in
            // onPostExecute.
            dataline0=0;
        }

        @Override
        protected Boolean doInBackground(Void... params) {


            boolean result = false;
            HttpURLConnection urlConnection = null;

            try {
                URL url = new URL(readfromweb(firstArg, secondArg));
                urlConnection = (HttpURLConnection) url.openConnection();
                int statusCode = urlConnection.getResponseCode();
                urlConnection.setConnectTimeout(300);

                if (statusCode == 200) {

                    BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(),"UTF-8"));
                    if(br!=null) {
                        StringBuilder sb = new StringBuilder();
                        int cBuf;

                        while ((cBuf=br.read()) != -1) {
                            sb.append((char)cBuf);
                        }

                        String v = sb.toString();
                        Log.d("Server response:", v);
                        JSONObject jObject = new JSONObject(v);
                        JSONArray jsonarr = jObject.getJSONArray("posts");

                        dataline0 = jsonarr.length();

                        for (int i = 0; i < dataline0; i++) {
                            // Indexed [post][category]. Each completed call fills one column.
                            postidD0[i][Daste] = jsonarr.getJSONObject(i).getString("id").toString();
                            honvanD0[i][Daste] = jsonarr.getJSONObject(i).getString("honvan").toString();
                            timeD0[i][Daste] = jsonarr.getJSONObject(i).getString("time").toString();
                            ghimatD0[i][Daste] = jsonarr.getJSONObject(i).getString("ghimat").toString();
                            axnameD0[i][Daste] = jsonarr.getJSONObject(i).getString("axname").toString();

                        }
                        if(dataline0>=1){
                            result = true;
                        }
                        urlConnection.disconnect();
                    }
                    urlConnection.disconnect();
                    br.close();
                }
            } catch (MalformedURLException er11) {
            } catch (IOException er22) {
            } catch (JSONException er33) {
            } finally {
                urlConnection.disconnect();
            }
            urlConnection.disconnect();
            return result;
        }

        @Override
        protected void onPostExecute(Boolean result){

            if(dataline0==0){
            // Retries always request "all" and "0", whatever arguments the failed call had.
            if(refresh<5) {
                new readdasste("all", "" + 0).execute();
                refresh = refresh + 1;
            }
            if(refresh>=5){
                charkhan.setVisibility(View.INVISIBLE);
                charkhan.clearAnimation();
                khata.show();
            }}

            if(dataline0>0){
                if(dataline0>0){

                    // webname takes the English name of the city just loaded, and then Daste moves
                    // on. addto() therefore runs with Daste already one past the column just
                    // filled.
                    Splash.webname = citiesen[Daste];
                    Daste = Daste + 1;

                    addto();



                    charkhan.setVisibility(View.INVISIBLE);
                    charkhan.clearAnimation();

                    // A height of 0 hides a view while keeping it in the layout. The loading views
                    // collapse here and the content views grow to fit.
                    ViewGroup.LayoutParams layoutParams = r223.getLayoutParams();
                    layoutParams.height = 0;
                    r223.setLayoutParams(layoutParams);

                    ViewGroup.LayoutParams layoutParams3 = p55.getLayoutParams();
                    layoutParams3.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    p55.setLayoutParams(layoutParams3);

                    ViewGroup.LayoutParams layoutParams2 = ss2.getLayoutParams();
                    layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    ss2.setLayoutParams(layoutParams2);

                    ViewGroup.LayoutParams layoutParams5 = charkhan.getLayoutParams();
                    layoutParams5.height = 0;
                    charkhan.setLayoutParams(layoutParams5);

                    ViewGroup.LayoutParams layoutParams6 = updatetxt.getLayoutParams();
                    layoutParams6.height = 0;
                    updatetxt.setLayoutParams(layoutParams6);
                    axtt.setImageResource(R.drawable.ick);

                    ViewGroup.LayoutParams layoutParams7 = axtt.getLayoutParams();
                    layoutParams7.height = 0;
                    axtt.setLayoutParams(layoutParams7);
                }

            }
        }
    }

    /**
     * A fling counts as a swipe only when it moves more than 120 px horizontally and its
     * horizontal speed exceeds 200 px/s. Swiping left shows the next page and swiping right the
     * previous one. Any exception is logged and the fling is reported as not handled.
     */
    class SwipeGestureDetector extends GestureDetector.SimpleOnGestureListener {
        //animation transitions

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            try {
                if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200){
                    mViewFlipper.setInAnimation(
                            AnimationUtils.loadAnimation(mContext, R.anim.left_in));
                    mViewFlipper.setOutAnimation(
                            AnimationUtils.loadAnimation(mContext, R.anim.left_out));
                    mViewFlipper.getInAnimation().setAnimationListener(mAnimationListener);
                    mViewFlipper.showNext();
                    return true;
                }else if (e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200){
                    mViewFlipper.setInAnimation(
                            AnimationUtils.loadAnimation(mContext, R.anim.right_in));
                    mViewFlipper.setOutAnimation(
                            AnimationUtils.loadAnimation(mContext, R.anim.right_out));
                    mViewFlipper.getInAnimation().setAnimationListener(mAnimationListener);
                    mViewFlipper.showPrevious();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;

        }
    }
    /**
     * Same swipe rules as SwipeGestureDetector, applied to mViewFlipper2.
     */
    class SwipeGestureDetector2 extends GestureDetector.SimpleOnGestureListener {
        //animation transitions

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            try {
                if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200){
                    mViewFlipper2.setInAnimation(
                            AnimationUtils.loadAnimation(mContext, R.anim.left_in));
                    mViewFlipper2.setOutAnimation(
                            AnimationUtils.loadAnimation(mContext, R.anim.left_out));
                    mViewFlipper2.getInAnimation().setAnimationListener(mAnimationListener);
                    mViewFlipper2.showNext();
                    return true;
                }else if (e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200){
                    mViewFlipper2.setInAnimation(
                            AnimationUtils.loadAnimation(mContext, R.anim.right_in));
                    mViewFlipper2.setOutAnimation(
                            AnimationUtils.loadAnimation(mContext, R.anim.right_out));
                    mViewFlipper2.getInAnimation().setAnimationListener(mAnimationListener);
                    mViewFlipper2.showPrevious();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;

        }
    }

    private Context mContext;
    private Animation.AnimationListener mAnimationListener;
}
