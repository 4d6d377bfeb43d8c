package com.solroto.adsdk.news.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scroll view that holds a page above its news tab.
 */
public class NestedScrollView2 extends NestedScrollView {

    public NestedScrollView2(Context context) {
        super(context);
    }

    public NestedScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
