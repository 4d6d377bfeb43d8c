package app.text;

import java.io.UnsupportedEncodingException;

import app.kit.base.codec.transform.ByteTransformer;
import vendor.base.util.PreferenceUtils;

/**
 * 将编码后的字符串还原为文本
 */
public final class StringDecoder {
    public static String decode(String input) {
        String decoded;
        try {
            byte[] bytes = PreferenceUtils.decodeBytes(input, 2);
            ByteTransformer.transform(bytes, "");
            decoded = new String(bytes, "");
        } catch (UnsupportedEncodingException ignored) {
            byte[] bytes = PreferenceUtils.decodeBytes(input, 2);
            ByteTransformer.transform(bytes, "");
            decoded = new String(bytes);
        }
        return decoded;
    }
}
