package com.solroto.push;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity the push SDK is given to wake the app's process: it shows nothing and closes at once.
 */
public final class GTActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
