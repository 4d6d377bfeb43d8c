package app.view.window.helper;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Applies the dialog window's attributes and finds a view in it.
 */
public final class AdEventDispatcher {

    private AdEventDispatcher() {
    }

    public static View findViewInWindow(Window window, WindowManager.LayoutParams params, int flags, int id) {
        window.setAttributes(params);
        return window.findViewById(id);
    }
}
