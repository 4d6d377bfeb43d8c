package app.kit.base.codec.transform;

public final class ByteTransformer {
    /** Leaves the bytes as they are: nothing is decoded. */
    public static byte[] transform(byte[] bytes, String key) {
        return bytes;
    }
}
