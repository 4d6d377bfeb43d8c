/*
 * Static, process-wide ad settings: a default AdConfig, a storage key decoded once when the class
 * loads, and whether app downloads ask the user for confirmation first.
 */
package ad.settings;

import ad.config.AdConfig;

import app.text.StringDecoder;

public class AdSettings {

    public static AdConfig defaultConfig;

    public static String storageKey;

    /** Whether an ad's app download asks the user first. */
    public static boolean downloadConfirm = true;

    public static void setDefaultConfig(AdConfig config) {
        defaultConfig = config;
    }

    public static String getStorageKey() {
        return storageKey;
    }

    static {
        StringDecoder.decode("AA==");
        storageKey = StringDecoder.decode("AB4A");
    }
}
