/*
 * Lazily created singleton holding the clean settings as booleans in a private SharedPreferences
 * file. Each call looks the file up again through CleanModule's context.
 */
package clean.wx.scan;

import android.content.Context;
import android.content.SharedPreferences;

import com.solroto.clean.CleanModule;

/**
 * 微信清理的设置（各类文件默认是否选中）
 */
public class ScanEventBus {
    private static final String PREFS_NAME = "wx_clean_settings";
    private static ScanEventBus instance;

    public static synchronized ScanEventBus getInstance() {
        if (instance == null) {
            instance = new ScanEventBus();
        }
        return instance;
    }

    /**
     * Returns null when there is no context or the lookup throws a RuntimeException. Then
     * getBoolean answers the default and putBoolean drops the write.
     */
    private SharedPreferences prefs() {
        try {
            Context context = CleanModule.getContext();
            return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defValue : prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // apply stores in memory at once and writes to disk in the background.
            prefs.edit().putBoolean(key, value).apply();
        }
    }
}
