/*
 * Shows the cleaning result for the special cleaners. initView reads the freed size from the
 * intent extras, shows it formatted in tv_clean_result, and after 1.5 s toFinishPage opens the
 * finish page and closes this screen.
 */
package com.solroto.clean.tool.wechat.activity;

import android.text.format.Formatter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.solroto.clean.ui.main.widget.CleanAnimView;
import com.together.yyfc.R;

import app.clean.core.di.component.ActivityComponent;

/**
 * 专清（微信、抖音、GIF……）删除后的结果页：显示清理了多少，然后进入完成页
 */
public class WechatCleanResultActivity extends BaseMvpActivity {
    public CleanAnimView mCleanAnimView;

    /**
     * Stays 0 when no numeric extra arrives.
     */
    public long cleanedSize;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.activity_wechat_clean_result;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
    }

    @Override
    public void initView() {
        readExtras(getIntent().getExtras());
        TextView sizeView = findViewById(R.id.tv_clean_result);
        sizeView.setText(getString(R.string.tools_cleaned, Formatter.formatFileSize(this, cleanedSize)));
        handler.postDelayed(this::toFinishPage, 1500);
    }

    /** Callers put the size and the tool's name, some both under the same key: take the size by its type. */
    private void readExtras(Bundle extras) {
        if (extras == null) {
            return;
        }
        // Extras are matched by type, not key, and both a boxed Long and a primitive long are
        // Numbers. Example: extras holding 2048 and a tool name give 2048; if several are numeric,
        // the last one visited wins.
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof Number) {
                cleanedSize = ((Number) value).longValue();
            }
        }
    }

    public void toFinishPage() {
        // Skips the finish page if the screen is already closing when the delay ends.
        if (isFinishing()) {
            return;
        }
        NewCleanDorveLiaPlusActivity.Companion.start(this, 5, false);
        finish();
    }

    @Override
    public void onDestroy() {
        // Cancels the pending toFinishPage if the screen is destroyed first.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
