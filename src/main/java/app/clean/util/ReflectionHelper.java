package app.clean.util;

import app.text.StringDecoder;

public class ReflectionHelper {
    public static final String CLASS_NAME = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
    }

    public static final String METHOD_NAME = StringDecoder.decode("");

    // Invokes a static (String, String) method found by reflection; falls back to the second argument.
    public static String invokeStringMethod(String url, String tag) {
        String config = tag;
        try {
            Class clazz = Class.forName(StringDecoder.decode(""));
            config = (String) clazz.getMethod(StringDecoder.decode(""), String.class, String.class)
                    .invoke(clazz, url, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return config;
    }
}
