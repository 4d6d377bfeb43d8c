/*
 * Returns the MD5 digest of signature bytes as 32 lowercase hex characters. Null input, or any
 * failure computing the digest, gives an empty string.
 */
package app.clean.common.pkg.sign;

import java.security.MessageDigest;

/**
 * 应用签名的摘要串，用于比较两个应用是否同一签名
 */
public class SignatureHelper {

    public static String toSignatureString(byte[] signature) {
        if (signature == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(signature);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes the byte non-negative, so -1 prints as ff and not
                // ffffffff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
