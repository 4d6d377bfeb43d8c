package com.solroto.app.ui.flash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** The launcher entry: opens the splash and closes. */
public final class FlashLauncherActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, FlashActivity.class));
        finish();
    }
}
