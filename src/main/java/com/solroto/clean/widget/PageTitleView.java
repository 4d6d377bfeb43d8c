package com.solroto.clean.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.together.yyfc.R;

/**
 * The title bar of a tool page: a back button that closes the page, and the title.
 */
public final class PageTitleView extends LinearLayout {

    public PageTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_page_title_layout, this, true);
        findViewById(R.id.iv_page_back).setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
    }

    public final void setTitleText(String title) {
        ((TextView) findViewById(R.id.tv_page_title)).setText(title);
    }
}
