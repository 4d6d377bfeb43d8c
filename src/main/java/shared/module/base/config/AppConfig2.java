package shared.module.base.config;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Whether the app may draw over other apps (what the automatic virus scan needs to show its alerts).
 */
public final class AppConfig2 {

    private AppConfig2() {
    }

    public static boolean hasPermission(Context context) {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }
}
