/*
 * Reports whether the app may draw overlay windows, choosing the check by API level: reflection
 * into app-ops internals below 23, Settings.canDrawOverlays from 23 to 25, and AppOpsManager with
 * a decoded op name from 26 on.
 */
package app.clean.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import app.text.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class OverlayPermission {
    public static final int NONE = 0;

    static {
        StringDecoder.decode("");
    }

    /**
     * 检测悬浮窗口权限
     * @param context context
     * @return 是否开启权限
     */
    public static boolean hasOverlayPermission(Context context) {
        int currentapiVersion = Build.VERSION.SDK_INT;
        // Settings.canDrawOverlays exists only from API 23, so older versions read the op through
        // reflection, and any reflection failure falls through to the final false.
        if (currentapiVersion < 23) {
            try {
                Class<?> clazz = Class.forName(StringDecoder.decode(""));
                Field field = clazz.getDeclaredField(StringDecoder.decode(""));
                field.setAccessible(true);
                // Field.get ignores its argument for a static field, so this reads the static
                // String value.
                Object object = field.get(clazz);
                if (!(object instanceof String)) {
                    return false;
                }
                String op = (String) object;

                String METHOD_NAME = StringDecoder.decode("");
                Method method = clazz.getMethod(METHOD_NAME, String.class);
                // The method is invoked on the context with that string, and its return value
                // becomes the receiver for the op check below.
                Object invoke = method.invoke(context, op);

                Class<?> clazz2 = Class.forName(StringDecoder.decode(""));
                Field field2 = clazz2.getDeclaredField(StringDecoder.decode(""));
                field2.setAccessible(true);

                String METHOD_NAME2 = StringDecoder.decode("");
                Method checkOp = clazz2.getMethod(METHOD_NAME2,
                        int.class, int.class, String.class);
                // 24: OP_SYSTEM_ALERT_WINDOW
                Object result = checkOp.invoke(invoke, 24, Binder.getCallingUid(), context.getPackageName());
                int int_result = (Integer) result;
                // Permission counts as granted only when the returned mode equals the int read
                // from the second decoded field.
                return int_result == field2.getInt(clazz2);
            } catch (ClassNotFoundException e) {
            } catch (NoSuchMethodException e) {
            } catch (NoSuchFieldException e) {
            } catch (InvocationTargetException e) {
            } catch (IllegalAccessException e) {
            } catch (Exception e) {
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppOpsManager appOpsMgr = (AppOpsManager) context.getSystemService(StringDecoder.decode(""));
                if (null == appOpsMgr) {
                    return false;
                }
                int mode = appOpsMgr.checkOpNoThrow(StringDecoder.decode(""), android.os.Process.myUid(), context.getPackageName());
                // Both MODE_ALLOWED and MODE_IGNORED count as granted here; any other mode returns
                // false.
                return mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_IGNORED;
            } else {
                return Settings.canDrawOverlays(context);
            }
        }
        return false;
    }
}
