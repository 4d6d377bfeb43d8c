package app.lib.clean.util;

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
        if (context != null && msg != null) {
            Toast.makeText(context, msg, duration).show();
        }
    }
}
