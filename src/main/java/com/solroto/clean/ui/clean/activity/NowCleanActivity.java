/*
 * Hosts NowCleanFragment in the fl_now_clean container, with a back button that closes the page.
 */
package com.solroto.clean.ui.clean.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.solroto.clean.ui.clean.NowCleanFragment;
import com.together.yyfc.R;

/**
 * 垃圾清理页：放清理的 fragment
 */
public class NowCleanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_now_clean);
        findViewById(R.id.iv_clean_back).setOnClickListener(v -> finish());
        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_now_clean, new NowCleanFragment()).commit();
        }
    }
}
