/*
 * Header view for the security home screen. Its constructor inflates the head layout, including a
 * Lottie animation, and sets four text fields from StringDecoder. It then lays its children out in
 * a vertical column centred horizontally.
 */
package com.solroto.clean.ui.securitycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.text.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;

import com.together.yyfc.R;

public final class SecurityHomeHeadView extends LinearLayout {
    public SecurityHomeHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);

        (LayoutInflater.from(context)).inflate(R.layout.view_security_head_layout, this, true);
        // An animation that can't be loaded leaves the head without it (instead of Lottie's default throw).
        ((LottieAnimationView) findViewById(R.id.lottie)).setFailureListener(error -> { });

        titleText = StringDecoder.decode("");
        subtitleText = StringDecoder.decode("");
        hintText = StringDecoder.decode("");
        detailText = StringDecoder.decode("");

        // Stacks children top to bottom and centres each one horizontally.
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

    }

    /**
     * These fields are set in the constructor but are not read anywhere in this class.
     */
    public String titleText;
    public String subtitleText;
    public String hintText;
    public String detailText;
}
