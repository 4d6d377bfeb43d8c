package com.solroto.clean.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The title bar of a tab page (its title is a child view): sits under the status bar and takes the
 * page's head colour.
 */
public final class CommonTitleLayout extends LinearLayout {

    public CommonTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Leaves room for the status bar above the title. */
    public final void applyStyle() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int top = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());
    }

    /** Sets the background to the colour resource. */
    public final void setBgColor(int colorRes) {
        setBackgroundColor(getResources().getColor(colorRes));
    }
}
