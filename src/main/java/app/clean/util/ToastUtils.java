/*
 * Shows toasts through the module context, either from text with a caller-chosen duration or from
 * a string resource with the short duration; nothing is shown while that context is null.
 */
package app.clean.util;

import android.content.Context;
import android.widget.Toast;

import com.solroto.clean.CleanModule;

/**
 * Shows short messages over the app.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(String msg, int duration) {
        Context context = CleanModule.getContext();
        // A null message is skipped rather than passed to Toast.
        if (context != null && msg != null) {
            Toast.makeText(context, msg, duration).show();
        }
    }

    public static void showToast(String msg, int duration) {
        show(msg, duration);
    }

    public static void showToast(int resId) {
        Context context = CleanModule.getContext();
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }
}
