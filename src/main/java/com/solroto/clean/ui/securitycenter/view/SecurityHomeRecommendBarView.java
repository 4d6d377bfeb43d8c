/*
 * Clickable recommendation bar that inflates its own layout and sends taps on the whole bar to a
 * RecommendBarClickListener built around this view. The view also holds a FunctionItem model and a
 * RecommendClickListener, which callers set through the setters and read back through the getters.
 */
package com.solroto.clean.ui.securitycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.security.home.listener.RecommendBarClickListener;

import com.together.yyfc.R;

public final class SecurityHomeRecommendBarView extends RelativeLayout {

    public View mView;
    /**
     * Stays null until setModel is called.
     */
    public SecurityHomeFunctionGridView.FunctionItem model;
    public RecommendClickListener listener;

    public static final int defaultPosition;

    static {
        defaultPosition = 0;
    }

    public SecurityHomeRecommendBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The inflate call attaches the layout to this view and returns this view, so mView refers
        // to the bar itself.
        mView = (View) LayoutInflater.from(context).inflate(R.layout.view_security_home_recommend_bar_layout, this, true);
        // The listener is set on the whole bar, so a tap anywhere on it that child views don't
        // consume reaches it.
        setOnClickListener(new RecommendBarClickListener(this));
    }

    public final View getMView() {
        return this.mView;
    }

    public final void setMView(View mView) {
        this.mView = mView;
    }

    public final SecurityHomeFunctionGridView.FunctionItem getModel() {
        return this.model;
    }

    public final void setModel(SecurityHomeFunctionGridView.FunctionItem model) {
        this.model = model;
    }

    public final RecommendClickListener getListener() {
        return this.listener;
    }

    public final void setListener(RecommendClickListener listener) {
        this.listener = listener;
    }

    public interface RecommendClickListener {
        public void onRecommendClick(String value);
    }
}
