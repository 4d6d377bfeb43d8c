package app.clean.core.util;

import android.widget.Toast;

import com.solroto.clean.CleanModule;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(String msg, int duration) {
        if (CleanModule.getContext() != null) {
            Toast.makeText(CleanModule.getContext(), msg, duration).show();
        }
    }

    public static void showToast(String msg, int duration) {
        show(msg, duration);
    }
}
