package app.anti.probe;

import app.text.StringDecoder;

/**
 * 类加载时解码一组字符串，结果不保存
 */
public class DecoderWarmup {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }
}
