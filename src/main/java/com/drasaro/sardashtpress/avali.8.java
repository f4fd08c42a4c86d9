package com.drasaro.sardashtpress;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class avali extends Activity implements SimpleGestureFilter.SimpleGestureListener {

    //Daste 1
    public static int selectedDaste =0;//0-8
    /**
     * Holds the post count of the most recent response only. It is static, so every instance and
     * every category shares it.
     */
    public static int dataline0 =0 ;

    /**
     * One slot per category index 0..8, holding the total that a first load reads from the server.
     */
    public static String[] tehdadhonsor =new String[1000];
    public static String[] postidD0 =new String[10000];
    public static String[] honvanD0 =new String[10000];
    public static String[] timeD0 =new String[10000];
    public static String[] ghimatD0 =new String[10000];
    public static String[] axnameD0 =new String[10000];
    public static String[] entD0 =new String[10000];

    //Daste 2
    public static String[] postidD1 =new String[10000];
    public static String[] honvanD1 =new String[10000];
    public static String[] timeD1 =new String[10000];
    public static String[] ghimatD1 =new String[10000];
    public static String[] axnameD1 =new String[10000];
    public static String[] entD1 =new String[10000];

    //Daste 3
    public static String[] postidD2 =new String[10000];
    public static String[] honvanD2 =new String[10000];
    public static String[] timeD2 =new String[10000];
    public static String[] ghimatD2 =new String[10000];
    public static String[] axnameD2 =new String[10000];
    public static String[] entD2 =new String[10000];

    //Daste 4
    public static String[] postidD3 =new String[10000];
    public static String[] honvanD3 =new String[10000];
    public static String[] timeD3 =new String[10000];
    public static String[] ghimatD3 =new String[10000];
    public static String[] axnameD3 =new String[10000];
    public static String[] entD3 =new String[10000];

    //Daste 5
    public static String[] postidD4 =new String[10000];
    public static String[] honvanD4 =new String[10000];
    public static String[] timeD4 =new String[10000];
    public static String[] ghimatD4 =new String[10000];
    public static String[] axnameD4 =new String[10000];
    public static String[] entD4 =new String[10000];

    //Daste 6
    public static String[] postidD5 =new String[10000];
    public static String[] honvanD5 =new String[10000];
    public static String[] timeD5 =new String[10000];
    public static String[] ghimatD5 =new String[10000];
    public static String[] axnameD5 =new String[10000];
    public static String[] entD5 =new String[10000];

    //Daste 7
    public static String[] postidD6 =new String[10000];
    public static String[] honvanD6 =new String[10000];
    public static String[] timeD6 =new String[10000];
    public static String[] ghimatD6 =new String[10000];
    public static String[] axnameD6 =new String[10000];
    public static String[] entD6 =new String[10000];

    //Daste 8
    public static String[] postidD7 =new String[10000];
    public static String[] honvanD7 =new String[10000];
    public static String[] timeD7 =new String[10000];
    public static String[] ghimatD7 =new String[10000];
    public static String[] axnameD7 =new String[10000];
    public static String[] entD7 =new String[10000];

    //Daste 9
    public static String[] postidD8 =new String[10000];
    public static String[] honvanD8 =new String[10000];
    public static String[] timeD8 =new String[10000];
    public static String[] ghimatD8 =new String[10000];
    public static String[] axnameD8 =new String[10000];
    public static String[] entD8 =new String[10000];

    int line =0; int lineold=0;
    /**
     * start is the offset sent when another page is retried. tekrloadmore 1 marks a task that
     * appends a further page rather than doing a first load.
     */
    int start =18; int tekrloadmore =0;
    /**
     * avalibar 0 means the blocking progress dialog has not been dismissed yet. refresh counts
     * automatic retries of a failed first load.
     */
    int avalibar=0; int refresh =0;
    private ProgressDialog progress;
    ProgressBar progressdaste; ProgressBar loadmore;
    TextView noitem;
    Typeface face4; ImageButton refreshbtn;
    int i;
    /**
     * Loads one page of posts for selectedDaste into the static arrays on a background thread,
     * then updates the views and saves the rows in onPostExecute.
     */
    public class readdasste extends AsyncTask<Void, Void, Boolean> {

        String category; String offset;
        // METHOD Constructor
        readdasste(String category, String offset){
            this.category=category;
            this.offset=offset;
        }

        @Override
        protected void onPreExecute() {
            // The dialog shows only until the first successful load sets avalibar to 1; later
            // tasks run without it.
            if(avalibar==0)
                progress.show();
        }

        @Override
        protected Boolean doInBackground(Void... arg0) {
            // Set to 1 only when the server returned at least one post; every caught exception
            // leaves it at 0, so the caller sees an empty list and a failed request the same way.
            int flag=0;
            HttpURLConnection urlConnection=null;
            try {
                URL url = new URL(readfromweb(category,offset));
                urlConnection = (HttpURLConnection) url.openConnection();
                int responseCode = urlConnection.getResponseCode();
                urlConnection.setConnectTimeout(3000);

                if(responseCode == HttpURLConnection.HTTP_OK){
                    BufferedReader in=new BufferedReader(new InputStreamReader(urlConnection.getInputStream(),"UTF-8"));
                    if(in != null){

                        StringBuilder strBuilder = new StringBuilder();
                        int ch; char list[];
                        // read() returns one UTF-16 unit per call, so toChars always yields a
                        // single char here and list[0] keeps all of it. Surrogate pairs arrive as
                        // two separate reads.
                        while((ch = in.read()) != -1){
                            list=Character.toChars(ch);
                            strBuilder.append(list[0]);
                        }
                        String response1 = strBuilder.toString();
                        Log.d("Server response:", response1);
                        JSONObject json = new JSONObject(response1);
                        JSONArray questions = json.getJSONArray("posts");

                        // Each row is written at lineold + i, so a first load (lineold 0) fills
                        // slots 0..n-1, while a later page with lineold 18 and 18 posts fills
                        // 18..35. Slots past 9999 throw ArrayIndexOutOfBoundsException, which none
                        // of the catches below handle.
                        dataline0=questions.length();
                        // Only a first load (tekrloadmore 0) resets line and lineold. A later page
                        // keeps the lineold set outside this task and leaves line unchanged.
                        if(tekrloadmore==0){
                            line=dataline0; lineold=0;}

                        // selectedDaste picks which of the nine array sets receives the rows. A
                        // value outside 0..8 matches no branch, so nothing is stored, yet flag
                        // still becomes true when posts arrived.
                        for (int i = 0; i<dataline0; i++) {
                            if (selectedDaste == 0) {

                                if(tekrloadmore==0){
                                    // The total is read from the first post only, and only on a
                                    // first load. An empty posts array skips the loop, so the
                                    // stored total keeps its old value.
                                    tehdadhonsor[0]=questions.getJSONObject(0).getString("count").toString();}

                                // getString throws JSONException when a key is absent. The load
                                // then returns false, but rows already written in this pass stay
                                // in the static arrays.
                                postidD0[lineold+i] = questions.getJSONObject(i).getString("id").toString();
                                honvanD0[lineold+i] = questions.getJSONObject(i).getString("honvan").toString();
                                timeD0[lineold+i] = questions.getJSONObject(i).getString("time").toString();
                                ghimatD0[lineold+i] = questions.getJSONObject(i).getString("ghimat").toString();
                                axnameD0[lineold+i] = questions.getJSONObject(i).getString("axname").toString();
                                // The extra field is filled only when Splash.dname1 is 1;
                                // otherwise the matching slots keep whatever a previous load left
                                // there.
                                if (Splash.dname1 == 1) {
                                    entD0[lineold+i] = questions.getJSONObject(i).getString("tayedyes").toString();}
                            }

                            if (selectedDaste == 1) {

                                if(tekrloadmore==0) {
                                    tehdadhonsor[1] = questions.getJSONObject(0).getString("count").toString();}

                                postidD1[lineold+i] = questions.getJSONObject(i).getString("id").toString();
                                honvanD1[lineold+i] = questions.getJSONObject(i).getString("honvan").toString();
                                timeD1[lineold+i] = questions.getJSONObject(i).getString("time").toString();
                                ghimatD1[lineold+i] = questions.getJSONObject(i).getString("ghimat").toString();
                                axnameD1[lineold+i] = questions.getJSONObject(i).getString("axname").toString();
                                if (Splash.dname1 == 1) {
                                    entD1[lineold+i] = questions.getJSONObject(i).getString("tayedyes").toString();}
                            }

                            if (selectedDaste == 2) {

                                if(tekrloadmore==0) {
                                    tehdadhonsor[2] = questions.getJSONObject(0).getString("count").toString();}

                                postidD2[lineold+i] = questions.getJSONObject(i).getString("id").toString();
                                honvanD2[lineold+i] = questions.getJSONObject(i).getString("honvan").toString();
                                timeD2[lineold+i] = questions.getJSONObject(i).getString("time").toString();
                                ghimatD2[lineold+i] = questions.getJSONObject(i).getString("ghimat").toString();
                                axnameD2[lineold+i] = questions.getJSONObject(i).getString("axname").toString();
                                if (Splash.dname1 == 1) {
                                    entD2[lineold+i] = questions.getJSONObject(i).getString("tayedyes").toString();}
                            }

                            if (selectedDaste == 3) {

                                if(tekrloadmore==0) {
                                    tehdadhonsor[3] = questions.getJSONObject(0).getString("count").toString();}

                                postidD3[lineold+i] = questions.getJSONObject(i).getString("id").toString();
                                honvanD3[lineold+i] = questions.getJSONObject(i).getString("honvan").toString();
                                timeD3[lineold+i] = questions.getJSONObject(i).getString("time").toString();
                                ghimatD3[lineold+i] = questions.getJSONObject(i).getString("ghimat").toString();
                                axnameD3[lineold+i] = questions.getJSONObject(i).getString("axname").toString();
                                if (Splash.dname1 == 1) {
                                    entD3[lineold+i] = questions.getJSONObject(i).getString("tayedyes").toString();}
                            }

                            if (selectedDaste == 4) {

                                if(tekrloadmore==0) {
                                    tehdadhonsor[4] = questions.getJSONObject(0).getString("count").toString();}

                                postidD4[lineold+i] = questions.getJSONObject(i).getString("id").toString();
                                honvanD4[lineold+i] = questions.getJSONObject(i).getString("honvan").toString();
                                timeD4[lineold+i] = questions.getJSONObject(i).getString("time").toString();
                                ghimatD4[lineold+i] = questions.getJSONObject(i).getString("ghimat").toString();
                                axnameD4[lineold+i] = questions.getJSONObject(i).getString("axname").toString();
                                if (Splash.dname1 == 1) {
                                    entD4[lineold+i] = questions.getJSONObject(i).getString("tayedyes").toString();}
                            }

                            if (selectedDaste == 5) {

                                if(tekrloadmore==0) {
                                    tehdadhonsor[5] = questions.getJSONObject(0).getString("count").toString();}

                                postidD5[lineold+i] = questions.getJSONObject(i).getString("id").toString();
                                honvanD5[lineold+i] = questions.getJSONObject(i).getString("honvan").toString();
                                timeD5[lineold+i] = questions.getJSONObject(i).getString("time").toString();
                                ghimatD5[lineold+i] = questions.getJSONObject(i).getString("ghimat").toString();
                                axnameD5[lineold+i] = questions.getJSONObject(i).getString("axname").toString();
                                if (Splash.dname1 == 1) {
                                    entD5[lineold+i] = questions.getJSONObject(i).getString("tayedyes").toString();}
                            }

                            if (selectedDaste == 6) {

                                if(tekrloadmore==0){
                                    tehdadhonsor[6]=questions.getJSONObject(0).getString("count").toString();}

                                postidD6[lineold+i] = questions.getJSONObject(i).getString("id").toString();
                                honvanD6[lineold+i] = questions.getJSONObject(i).getString("honvan").toString();
                                timeD6[lineold+i] = questions.getJSONObject(i).getString("time").toString();
                                ghimatD6[lineold+i] = questions.getJSONObject(i).getString("ghimat").toString();
                                axnameD6[lineold+i] = questions.getJSONObject(i).getString("axname").toString();
                                if (Splash.dname1 == 1) {
                                    entD6[lineold+i] = questions.getJSONObject(i).getString("tayedyes").toString();}
                            }

                            if (selectedDaste == 7) {

                                if(tekrloadmore==0){
                                    tehdadhonsor[7]=questions.getJSONObject(0).getString("count").toString();}

                                postidD7[lineold+i] = questions.getJSONObject(i).getString("id").toString();
                                honvanD7[lineold+i] = questions.getJSONObject(i).getString("honvan").toString();
                                timeD7[lineold+i] = questions.getJSONObject(i).getString("time").toString();
                                ghimatD7[lineold+i] = questions.getJSONObject(i).getString("ghimat").toString();
                                axnameD7[lineold+i] = questions.getJSONObject(i).getString("axname").toString();
                                if (Splash.dname1 == 1) {
                                    entD7[lineold+i] = questions.getJSONObject(i).getString("tayedyes").toString();
                                }
                            }

                            if (selectedDaste == 8) {
                                if(tekrloadmore==0){
                                    tehdadhonsor[8]=questions.getJSONObject(0).getString("count").toString();}

                                postidD8[lineold+i] = questions.getJSONObject(i).getString("id").toString();
                                honvanD8[lineold+i] = questions.getJSONObject(i).getString("honvan").toString();
                                timeD8[lineold+i] = questions.getJSONObject(i).getString("time").toString();
                                ghimatD8[lineold+i] = questions.getJSONObject(i).getString("ghimat").toString();
                                axnameD8[lineold+i] = questions.getJSONObject(i).getString("axname").toString();
                                if (Splash.dname1 == 1) {
                                    entD8[lineold+i] = questions.getJSONObject(i).getString("tayedyes").toString();
                                }
                            }

                        }

                        if(dataline0 >= 1)
                            flag=1;
                        urlConnection.disconnect();
                    }
                    urlConnection.disconnect();
                    in.close();
                }
            }
            catch(MalformedURLException error) {}
            catch (IOException error) {}
            catch(JSONException error) {}
            finally {
                urlConnection.disconnect();
            }

            return (flag==1 ? true : false);
        }

        @SuppressWarnings("deprecation")
        @Override
        protected void onPostExecute(Boolean result) {

            // A false result covers both a failed request and an empty posts array.
            if(!result) {
            // This check guards only the nested if below. The retry blocks that follow run
            // whatever line holds.
            if(line==0)
                if(refresh == 3 && tekrloadmore==0 ) {
                    progressdaste.setVisibility(View.INVISIBLE);
                    loadmore.setVisibility(View.INVISIBLE);
                    progress.dismiss();
                    noitem.setVisibility(View.VISIBLE);
                    noitem.setTypeface(face4);
                    noitem.setText("\ud83d\udd36 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u06cc\u0633\u062a ! \u0644\u0637\u0641\u0627 \u0628\u0627 \u06a9\u0644\u06cc\u06a9 \u0631\u0648\u06cc \u062f\u06af\u0645\u0647 \u0632\u06cc\u0631 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
                    refreshbtn.setVisibility(View.VISIBLE);
                }
            if(refresh < 3 && tekrloadmore==0){
                // Retries always ask for category "all", not the category this task was built
                // with.
                new readdasste("all", "0").execute();
                refresh=refresh+1;
            }
            // A failed extra page is requested again at offset start. The shown code sets no limit
            // on how many times this repeats.
            if(tekrloadmore==1) {
                new readdasste("all", start + "").execute();
            }
        }

            // line is set only by a first load, so an extra page counts as shown only if an
            // earlier first load returned posts.
            if(result && line>0)
            {
                refreshbtn.setVisibility(View.INVISIBLE);
                noitem.setVisibility(View.INVISIBLE);
            // Dismissing once and setting avalibar keeps later tasks from showing or dismissing
            // the dialog again.
            if(avalibar==0) {
                progress.dismiss();
                avalibar=1;
            }

                // The follow-up task runs only after a first load, not after each extra page.
                if(tekrloadmore==0)
                { new existURL().execute(""); }

            // Writes the selected category's arrays to "daste<index>.txt", passing line as the row
            // count. line is not raised after an extra page, so rows beyond the first load's count
            // are not included by that count.
            if (selectedDaste == 0)
                generateNoteOnSDF1("daste" + selectedDaste + ".txt", postidD0, honvanD0, timeD0, ghimatD0, axnameD0,line);
            if (selectedDaste == 1)
                generateNoteOnSDF1("daste" + selectedDaste + ".txt", postidD1, honvanD1, timeD1, ghimatD1, axnameD1,line);
            if (selectedDaste == 2)
                generateNoteOnSDF1("daste" + selectedDaste + ".txt", postidD2, honvanD2, timeD2, ghimatD2, axnameD2,line);
            if (selectedDaste == 3)
                generateNoteOnSDF1("daste" + selectedDaste + ".txt", postidD3, honvanD3, timeD3, ghimatD3, axnameD3,line);
            if (selectedDaste == 4)
                generateNoteOnSDF1("daste" + selectedDaste + ".txt", postidD4, honvanD4, timeD4, ghimatD4, axnameD4,line);
            if (selectedDaste == 5)
                generateNoteOnSDF1("daste" + selectedDaste + ".txt", postidD5, honvanD5, timeD5, ghimatD5, axnameD5,line);
            if (selectedDaste == 6)
                generateNoteOnSDF1("daste" + selectedDaste + ".txt", postidD6, honvanD6, timeD6, ghimatD6, axnameD6,line);
            if (selectedDaste == 7)
                generateNoteOnSDF1("daste" + selectedDaste + ".txt", postidD7, honvanD7, timeD7, ghimatD7, axnameD7,line);
            if (selectedDaste == 8)
                generateNoteOnSDF1("daste" + selectedDaste + ".txt", postidD8, honvanD8, timeD8, ghimatD8, axnameD8,line);

            }

        }
    }

}
