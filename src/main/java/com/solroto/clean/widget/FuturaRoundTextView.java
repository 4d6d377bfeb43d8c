package com.solroto.clean.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of the big numbers (the app ships no Futura font, so the default face is used).
 */
public class FuturaRoundTextView extends AppCompatTextView {

    public FuturaRoundTextView(Context context) {
        super(context);
    }

    public FuturaRoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
