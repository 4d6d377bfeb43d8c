/*
 * Attaches the activity's eight @BindView fields to views found in a root view, and detaches them
 * again. The constructor looks up each id, failing through ButterKnife's Utils when a view is
 * missing or has the wrong type, and stores the activity as target. unbind clears target and every
 * field it set.
 */
package com.solroto.clean.ui.clean.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.text.StringDecoder;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.widget.FuturaRoundTextView;
import com.together.yyfc.R;

import butterknife.internal.Utils;

public class SuperCleanActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields were bound; null after unbind.
     */
    public SuperCleanActivity target;

    @UiThread
    public SuperCleanActivity_ViewBinding(SuperCleanActivity superCleanActivity, View view) {
        this.target = superCleanActivity;

        // findRequiredView throws if the id is absent, and castView throws if the view is not the
        // requested class, so the activity never gets a wrong-typed field.
        superCleanActivity.tv_back = Utils.castView(Utils.findRequiredView(view, R.id.tv_back, StringDecoder.decode("")), R.id.tv_back, StringDecoder.decode(""), TextView.class);
        superCleanActivity.iv_clean_bg01 = Utils.castView(Utils.findRequiredView(view, R.id.iv_clean_bg01, StringDecoder.decode("")), R.id.iv_clean_bg01, StringDecoder.decode(""), TextView.class);
        superCleanActivity.iv_clean_bg02 = Utils.castView(Utils.findRequiredView(view, R.id.iv_clean_bg02, StringDecoder.decode("")), R.id.iv_clean_bg02, StringDecoder.decode(""), TextView.class);
        superCleanActivity.iv_clean_bg03 = Utils.castView(Utils.findRequiredView(view, R.id.iv_clean_bg03, StringDecoder.decode("")), R.id.iv_clean_bg03, StringDecoder.decode(""), TextView.class);
        superCleanActivity.view_lottie_bottom = Utils.castView(Utils.findRequiredView(view, R.id.view_lottie_bottom, StringDecoder.decode("")), R.id.view_lottie_bottom, StringDecoder.decode(""), LottieAnimationView.class);
        superCleanActivity.view_lottie_top = Utils.castView(Utils.findRequiredView(view, R.id.view_lottie_top, StringDecoder.decode("")), R.id.view_lottie_top, StringDecoder.decode(""), LottieAnimationView.class);
        superCleanActivity.tv_clean_count = Utils.castView(Utils.findRequiredView(view, R.id.tv_clean_count, StringDecoder.decode("")), R.id.tv_clean_count, StringDecoder.decode(""), FuturaRoundTextView.class);
        superCleanActivity.tv_clean_unit = Utils.castView(Utils.findRequiredView(view, R.id.tv_clean_unit, StringDecoder.decode("")), R.id.tv_clean_unit, StringDecoder.decode(""), FuturaRoundTextView.class);
    }

    /**
     * A second call finds target already null and throws, so each binding can be unbound only
     * once.
     */
    @Override
    @CallSuper
    public void unbind() {
        SuperCleanActivity superCleanActivity = this.target;
        if (superCleanActivity == null) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        // Cleared first so a repeated unbind is detected even though the field assignments below
        // follow.
        this.target = null;

        superCleanActivity.tv_back = null;
        superCleanActivity.iv_clean_bg01 = null;
        superCleanActivity.iv_clean_bg02 = null;
        superCleanActivity.iv_clean_bg03 = null;
        superCleanActivity.view_lottie_bottom = null;
        superCleanActivity.view_lottie_top = null;
        superCleanActivity.tv_clean_count = null;
        superCleanActivity.tv_clean_unit = null;
    }
}
