/*
 * Status bar helpers for an activity's window: height lookup by resource identifier, light or dark
 * icon mode with content laid out behind the bar, a solid bar colour, and a translucent setup. The
 * translucent setup tries two reflection-based window changes, then sets light-status flags.
 * Reflection failures are swallowed, so each of those steps is best effort.
 */
package app.ad.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

import app.text.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when no resource matches, and getDimensionPixelSize(0) then
        // throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    public static void setStatusBarLightMode(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        // true selects SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws dark icons. Both branches
        // replace the whole visibility value instead of adding to it.
        if (dark) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);     // 状态栏字色显示深色
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public static void setStatusBarColor2(Activity activity, @ColorInt int statusColor) {
        // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the
        // translucent flag cleared. Alpha 0 makes withAlpha return the colour unchanged.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(withAlpha(statusColor, 0));
    }

    @TargetApi(23)
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        Class<?> clazz = activity.getWindow().getClass();
        try {
            // Reads a static int from a class named at runtime, then invokes a two-int method on
            // the window's concrete class with that value as both arguments. A missing class,
            // field or method is ignored.
            Class<?> targetClass = Class.forName(StringDecoder.decode(""));
            int flag = targetClass.getField(StringDecoder.decode("")).getInt(targetClass);
            Method method = clazz.getMethod(StringDecoder.decode(""), int.class, int.class);
            method.invoke(activity.getWindow(), flag, flag);
        } catch (Exception e) {
        }

        try {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            Field flagField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(""));
            Field field = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(""));
            flagField.setAccessible(true);
            field.setAccessible(true);
            // ORs one static int field of LayoutParams into another field of the same params, made
            // accessible first, and re-applies the params so the window picks up the change.
            field.setInt(params, field.getInt(params) | flagField.getInt(null));
            activity.getWindow().setAttributes(params);
        } catch (Exception e) {
        }

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23. @TargetApi only silences lint, so
        // this runtime check is what protects older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Darkens rather than sets alpha: each channel is scaled by 1 - alpha/255 and rounded. For
     * 0xFF808080 with alpha 64 the factor is about 0.749, so 128 becomes 96 (0x60) and the result
     * is 0xFF606060. Alpha 255 gives opaque black, and alpha 0 returns the input, including its
     * own alpha byte.
     */
    public static int withAlpha(@ColorInt int color, int alpha) {
        if (alpha == 0) return color;

        float percent = 1.0f - alpha / 255f;
        int r = (int) (((color >> 16) & 0xFF) * percent + 0.5);
        int g = (int) (((color >> 8) & 0xFF) * percent + 0.5);
        int b = (int) ((color & 0xFF) * percent + 0.5);

        // the result is always fully opaque
        return b | (r << 16 | 0xff000000 | g << 8);
    }
}
