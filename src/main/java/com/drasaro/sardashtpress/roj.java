package com.drasaro.sardashtpress;

import android.app.Activity;

/** TODO(issue 10): the maker's page. */
public class roj extends Activity {
}
