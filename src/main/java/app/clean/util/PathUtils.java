/*
 * Trims whitespace and strips every leading slash, so " //a/b " becomes "a/b"; null or empty input
 * gives an empty string.
 */
package app.clean.util;

import android.text.TextUtils;

/**
 * 垃圾路径库里的路径：去掉首尾空白与开头的分隔符，得到相对存储根目录的路径
 */
public class PathUtils {

    public static String resolve(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String p = path.trim();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }
}
