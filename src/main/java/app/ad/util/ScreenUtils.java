/*
 * Screen helpers that work from the shared application context or a given activity: pixel-to-dp
 * conversion, default display width, and hiding the soft keyboard. It also exposes the brand
 * string that AppUtils.applyLockScreenFlags compares against the device.
 */
package app.ad.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import app.text.StringDecoder;

public class ScreenUtils {

    public static final String brand;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        brand = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    /**
     * Divides a pixel value by the device density, rounded to the nearest int.
     *
     * @param px A value in pixels
     * @return The value in dp (density independent pixels)
     */
    public static int pxToDp(float px) {
        Resources resources = AppContextHolder.getContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Adding 0.5 before the int cast rounds to nearest for non-negative values: 99 px at
        // density 2.0 gives 49.5 + 0.5 = 50, and 100 px at 2.75 gives 36.36 + 0.5, truncated to
        // 36. Negative inputs truncate toward zero: -3 px at 1.0 gives -2.
        return (int) (px / metrics.density + 0.5f);
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) AppContextHolder.getContext().getSystemService(StringDecoder.decode(""));
        DisplayMetrics dm = new DisplayMetrics();
        // Fills a fresh DisplayMetrics from the default display and reads its pixel width; this
        // needs AppContextHolder's context to be set.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(StringDecoder.decode(""));
            // The keyboard is hidden only when the input method is active and a focused view with
            // a window token exists. Any exception, such as a null manager, is printed and
            // ignored.
            if (imm.isActive() && activity.getCurrentFocus() != null) {
                if (activity.getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
