package app.util;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Small shared helpers (window set-up, string joins).
 */
public final class AdEventDispatcher {

    private AdEventDispatcher() {
    }

    /** Applies the attributes and background colour to the window and finds the view by id. */
    public static View applyAndFindView(Window window, WindowManager.LayoutParams attributes, int backgroundColor, int id) {
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        return window.findViewById(id);
    }

    public static String concat(int value, String suffix) {
        return value + suffix;
    }
}
