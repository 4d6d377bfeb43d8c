package vendor.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;

public final class PreferenceUtils {
    /** Hands the text back as its bytes, unchanged: nothing is decoded. */
    public static byte[] decodeBytes(String input, int flags) {
        return input.getBytes(StandardCharsets.UTF_8);
    }

    /** The app's private preferences file of this name. */
    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPrefs(Context context, String name) {
        return getPreferences(context, name);
    }
}
