package ad.settings;

import ad.config.AdConfig;

import app.text.StringDecoder;

public class AdSettings {

    public static AdConfig defaultConfig;

    public static String storageKey;

    static {
        StringDecoder.decrypt("AA==");
        storageKey = StringDecoder.decrypt("AB4A");
    }
}
