/*
 * Stores strings and longs in the MMKV instance named ad_sdk. The instance is opened in
 * multi-process mode so the app's processes share it, and each write fetches it again through
 * store().
 */
package app.ad.util;

import com.tencent.mmkv.MMKV;

/**
 * The ad module's key-value store (multi-process MMKV).
 */
public final class AppStorage {
    public static final String MMKV_ID = "ad_sdk";
    public static final String mmkvId = MMKV_ID;

    private AppStorage() {
    }

    public static MMKV store() {
        return MMKV.mmkvWithID(MMKV_ID, MMKV.MULTI_PROCESS_MODE);
    }

    public static void putString(String key, String value) {
        store().encode(key, value);
    }

    public static void putLong(String key, long value) {
        store().encode(key, value);
    }
}
