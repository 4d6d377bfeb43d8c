/*
 * Helpers for notifications. They build a NotificationCompat builder on the context from
 * AppContextHolder, scan a view tree for the colors of two marker texts, and check an app-op
 * through reflection on AppOpsManager. Each method works on its own and keeps no state between
 * calls except the result array the caller passes to the color scan.
 */
package app.clean.util;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import app.text.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationHelper {
    public static final String CHANNEL_ID = StringDecoder.decode("");
    public static final String DEFAULT_CHANNEL_NAME = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
    }

    public static final String PRIMARY_TEXT = StringDecoder.decode("");
    public static final String SECONDARY_TEXT = StringDecoder.decode("");
    public static final String METHOD_NAME = StringDecoder.decode("");
    public static final String FIELD_NAME = StringDecoder.decode("");
    public static int count = 0;
    public static boolean enabled = true;

    /**
     * On API 26 and up the channel constructor is tried first. If it throws, the trace is printed
     * and the channel-less constructor is used instead, as on older releases, so a builder is
     * still returned.
     */
    public static NotificationCompat.Builder createBuilder() {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                builder = new NotificationCompat.Builder(AppContextHolder.getContext(), CHANNEL_ID);
            } catch (Throwable e) {
                e.printStackTrace();
                builder = new NotificationCompat.Builder(AppContextHolder.getContext());
            }
        } else {
            builder = new NotificationCompat.Builder(AppContextHolder.getContext());
        }
        return builder;
    }

    // Walks the view tree and records the text colors of the two marker texts.
    public static void collectTextColors(View rootView, int[] result) {
        // The caller passes a two-slot array. Slot 0 receives PRIMARY_TEXT's color and slot 1
        // SECONDARY_TEXT's, and a slot still holding 0 counts as unfilled. A found color of 0
        // therefore leaves its slot open for a later match.
        if (rootView == null || result.length != 2) {
            return;
        }
        if (rootView instanceof TextView) {
            TextView tv = (TextView) rootView;
            String text = tv.getText().toString();
            // Only the first match for each text is kept, because a filled slot is no longer
            // compared.
            if (result[0] == 0 && PRIMARY_TEXT.equals(text)) {
                result[0] = tv.getCurrentTextColor();
            } else if (result[1] == 0 && SECONDARY_TEXT.equals(text)) {
                result[1] = tv.getCurrentTextColor();
            }
        } else if (rootView instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) rootView;
            int count = vg.getChildCount();
            for (int i = 0; i < count; i++) {
                collectTextColors(vg.getChildAt(i), result);
                // The walk is depth-first. It stops visiting siblings once both slots are filled,
                // and each nested call does the same.
                if (result[0] != 0 && result[1] != 0) {
                    break;
                }
            }
        }
    }

    /**
     * A method and an int field are looked up on AppOpsManager by reflection. The field's static
     * value is the op code, and the method is called with (op, uid, package). A result of 0,
     * AppOpsManager.MODE_ALLOWED, counts as allowed. Any reflection or invocation failure prints
     * the trace and returns false.
     */
    @SuppressLint("NewApi")
    public static boolean isOpAllowed(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(StringDecoder.decode(""));
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method method = appOpsClass.getMethod(METHOD_NAME, Integer.TYPE, Integer.TYPE, String.class);
            Field field = appOpsClass.getDeclaredField(FIELD_NAME);
            // The field is read as a static; Field.get ignores its argument for static fields.
            int value = (int) field.get(Integer.class);
            return ((int) method.invoke(mAppOps, value, uid, pkg) == 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
