/*
 * Sums file sizes under a path relative to external storage. Depth is counted down per level.
 */
package clean.wx.scan;

import android.app.Activity;
import android.os.Environment;

import java.io.File;

/**
 * 统计存储上某个目录（含子目录）的文件大小
 */
public class WxFolderSizer {

    /**
     * @param activity 调用者
     * @param path     相对外部存储根目录的路径
     * @param maxDepth 最大深度，负数不限
     */
    public Long computeSize(Activity activity, String path, int maxDepth) {
        return sizeOf(new File(Environment.getExternalStorageDirectory(), path), maxDepth);
    }

    /**
     * A file returns its length. A directory at depth 0, or one that lists as null (missing or
     * unreadable), returns 0. With maxDepth 1, files directly inside the folder count but files in
     * its subfolders do not. A negative depth never reaches 0, so the walk is unlimited.
     */
    private long sizeOf(File file, int depth) {
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null && depth != 0) {
            for (File child : children) {
                total += sizeOf(child, depth - 1);
            }
        }
        return total;
    }
}
