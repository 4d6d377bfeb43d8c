/*
 * Extends ScrollView so that each scroll change is reported to one optional listener, together
 * with a bottom flag worked out from the first child's measured height.
 */
package com.solroto.clean.ui.clean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener where it scrolled and whether it reached the bottom.
 */
public class ObservableScrollView extends ScrollView {

    private ScrollViewListener scrollViewListener;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // With no listener set, nothing is computed.
        if (scrollViewListener != null) {
            View child = getChildCount() > 0 ? getChildAt(0) : null;
            // Bottom means the content's height fits within the scrolled offset plus the visible
            // height. With content 2000 and view 800, y 1200 gives 2000 <= 2000, so true; y 1199
            // gives false. Without a child the flag is always false.
            boolean isBottom = child != null && child.getMeasuredHeight() <= y + getHeight();
            // onScrollY is always called before onScrollChanged for the same change.
            scrollViewListener.onScrollY(y);
            scrollViewListener.onScrollChanged(x, y, oldX, oldY, isBottom);
        }
    }

    public interface ScrollViewListener {
        void onScrollY(int y);

        void onScrollChanged(int x, int y, int oldX, int oldY, boolean isBottom);
    }
}
