/*
 * Builds a card by inflating its layout into itself, then fills the card's image, label, title,
 * two subtitles and button text through setters. Only the label view is looked up once and kept;
 * each other setter finds its view again on every call.
 */
package com.solroto.clean.ui.dorvelia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.together.yyfc.R;

/**
 * A recommendation card of the finish page: icon (with an optional label), title, two lines of text
 * and a button.
 */
public final class FinishCardView extends LinearLayout {

    /**
     * Kept as a plain View, but setImageLabel casts it to TextView, so the layout's label must be
     * a TextView.
     */
    public View labelView;

    public FinishCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this LinearLayout and the
        // findViewById calls can reach them.
        LayoutInflater.from(context).inflate(R.layout.item_finish_card_view_layout, this, true);
        labelView = findViewById(R.id.tv_image_label);
    }

    public final void setImage(int resId) {
        ((ImageView) findViewById(R.id.iv_card_image)).setImageResource(resId);
    }

    public final void setImageLabel(String label) {
        ((TextView) labelView).setText(label);
    }

    public final void setLeftTitle(String title) {
        ((TextView) findViewById(R.id.tv_card_title)).setText(title);
    }

    public final void setSubTitle1(CharSequence text) {
        ((TextView) findViewById(R.id.tv_card_sub_title1)).setText(text);
    }

    public final void setSubTitle2(CharSequence text) {
        ((TextView) findViewById(R.id.tv_card_sub_title2)).setText(text);
    }

    public final void setButtonText(String text) {
        ((TextView) findViewById(R.id.tv_card_button)).setText(text);
    }
}
