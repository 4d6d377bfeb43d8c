package app.common.core.util;

import java.io.File;

/**
 * 目录与文件：是否存在、总大小、删除
 */
public final class DirUtil {

    private DirUtil() {
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** Size of the file, or of everything under the folder. */
    public static long getFileSize(String path) {
        return path == null ? 0L : sizeOf(new File(path));
    }

    private static long sizeOf(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    /** Deletes the file, or the folder with everything in it. */
    public static boolean deleteFileByName(String path) {
        if (path == null || isStorageRoot(new File(path))) {
            return false; // never the whole storage
        }
        return delete(new File(path));
    }

    private static boolean isStorageRoot(File file) {
        File root = android.os.Environment.getExternalStorageDirectory();
        String p = file.getAbsolutePath().replaceAll("/+$", "");
        return p.isEmpty() || (root != null && p.equals(root.getAbsolutePath().replaceAll("/+$", "")));
    }

    private static boolean delete(File file) {
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
