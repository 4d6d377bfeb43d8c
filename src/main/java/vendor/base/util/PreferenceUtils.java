package vendor.base.util;

import java.nio.charset.StandardCharsets;

public final class PreferenceUtils {
    /** Hands the text back as its bytes, unchanged: nothing is decoded. */
    public static byte[] decodeBytes(String input, int flags) {
        return input.getBytes(StandardCharsets.UTF_8);
    }
}
