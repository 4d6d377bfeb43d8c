/*
 * Adds the given toolbar to the activity's android.R.id.content frame, full width and wrap height,
 * below the top margin. A null toolbar is skipped. The shared DEFAULT instance lives on Companion.
 */
package lib.ui.toolbar.style;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Attaches a toolbar at the top of an activity's content, below the given margin. */
public class ToolbarStyle {
    public static final Companion Companion = new Companion();

    public void attach(Activity activity, View toolbar, int topMargin) {
        if (toolbar == null) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = topMargin;
        // addView appends the toolbar as the last child, so it is drawn over the content already
        // in the frame rather than pushing that content down.
        content.addView(toolbar, params);
    }

    public static final class Companion {
        public final ToolbarStyle DEFAULT = new ToolbarStyle();

        private Companion() {
        }
    }
}
