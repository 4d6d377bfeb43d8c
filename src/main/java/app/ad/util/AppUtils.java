/*
 * Lazily resolves and caches the app's label and first-install time from the PackageManager, using
 * AppContextHolder's context. Both lookups return early when that context or the package name is
 * missing. It also sets window flags so an activity can show over the lock screen, with a
 * different path on devices whose brand or manufacturer matches ScreenUtils.brand.
 */
package app.ad.util;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.text.StringDecoder;

public class AppUtils {
    public static final String placeholder = StringDecoder.decode("");
    public static final String key;
    public static String appName;
    public static String installTime;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        key = StringDecoder.decode("");
        appName = StringDecoder.decode("");
        installTime = "";
    }

    public static String getAppName() {
        // The lookup runs only while appName still equals placeholder; any other value, including
        // a label already loaded, is returned without touching the PackageManager.
        if (!TextUtils.equals(placeholder, appName)) return appName;
        if (AppContextHolder.getContext() == null) return appName;
        String pkg = AppContextHolder.getContext().getPackageName();
        if (TextUtils.isEmpty(pkg)) return appName;
        try {
            synchronized (AppUtils.class) {
                PackageManager pm = AppContextHolder.getContext().getPackageManager();
                if (pm != null) {
                    PackageInfo info = pm.getPackageInfo(pkg, 16384);
                    // A null PackageInfo stores null, so later calls no longer match placeholder
                    // and return null. Exceptions from the lookup are swallowed below, which
                    // leaves appName as it was.
                    appName = info == null ? null : info.applicationInfo.loadLabel(pm).toString();
                }
            }
        } catch (Throwable e) {
        }
        return appName;
    }

    public static void recordInstallTime() {
        try {
            // Only the first successful or failing attempt fills installTime; once it is non-empty
            // it is never refreshed. Early returns for a missing context or package leave it
            // empty, so a later call tries again.
            if (!TextUtils.isEmpty(installTime)) return;
            if (AppContextHolder.getContext() == null) return;
            String pkg = AppContextHolder.getContext().getPackageName();
            if (TextUtils.isEmpty(pkg)) return;
            PackageManager pm = AppContextHolder.getContext().getPackageManager();
            synchronized (AppUtils.class) {
                PackageInfo info = pm.getPackageInfo(pkg, 16384);
                installTime = String.valueOf(info.firstInstallTime);
            }
        } catch (Exception e) {
            // Any failure, including a null PackageManager, falls back to the current wall-clock
            // millis, so installTime is always non-empty after an exception.
            installTime = String.valueOf(System.currentTimeMillis());
        }
    }

    public static void applyLockScreenFlags(Activity activity, Window window) {
        boolean compat = false;
        String[] brands = new String[]{ScreenUtils.brand};

        try {
            String brandName = Build.BRAND;
            String manufacturerName = Build.MANUFACTURER;
            String[] candidates = brands;
            int count = brands.length;

            for (int index = 0; index < count; ++index) {
                String candidate = candidates[index];
                // compat turns true when ScreenUtils.brand equals Build.BRAND or
                // Build.MANUFACTURER, ignoring case.
                if (candidate.equalsIgnoreCase(brandName) || candidate.equalsIgnoreCase(manufacturerName)) {
                    compat = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!compat) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }

        // On API 27+ without a brand match, the activity itself is marked show-when-locked.
        // Otherwise, on older APIs or matched brands, the raw flag value is OR'ed into the window
        // attributes and system UI visibility is reset to 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && !compat) {
            activity.setShowWhenLocked(true);
        } else {
            // Only this branch returns early on a null window.
            if (window == null) {
                return;
            }

            WindowManager.LayoutParams params = window.getAttributes();
            params.flags |= 67108864;
            window.setAttributes(params);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(0);
        }

    }
}
