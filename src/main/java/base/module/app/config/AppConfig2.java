package base.module.app.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

/**
 * Small helpers of the app's screens.
 */
public final class AppConfig2 {

    private AppConfig2() {
    }

    /** The battery technology the system reports, or "" when it reports none. */
    public static String formatTechnology(String technology) {
        return technology == null ? "" : technology.trim();
    }

    /** Whether the app holds this permission. */
    public static boolean hasPermission(Context context, String permission) {
        if (context == null || TextUtils.isEmpty(permission)) return false;
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The text to show for a value that may be missing. */
    public static String toDisplayText(String value) {
        return TextUtils.isEmpty(value) ? "--" : value;
    }

    /** The scan-time switches work only once the app may draw over other apps. */
    public static boolean isSwitchEnabled(Context context) {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }
}
