/*
 * Hosts WiFiSecurityScanFragment in the shared toolbox layout after ListUtils has set up the
 * activity.
 */
package com.solroto.clean.ui.toolbox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.clean.task.ListUtils;

import com.together.yyfc.R;

public final class WiFiSecurityScanActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbox);
        ListUtils.setupActivity(this);
        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // the existing fragment, so adding it again would create a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new WiFiSecurityScanFragment())
                    .commitAllowingStateLoss();
        }
    }
}
