/*
 * Keeps one static file list per kind, indexed by the KIND_ constants in the order of KIND_DIRS.
 * scan rebuilds every list from each kind's folders under the root, then adds voice files from
 * each account folder's ptt directory. items and size read the lists, and delete removes files
 * from disk and from the lists. scan, items and delete synchronize on the class, so a delete
 * cannot interleave with a rebuild.
 */
package com.solroto.clean.tool.qq.scan;

import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import clean.wx.scan.ScanDayUtils;

/**
 * QQ 专清：按类别收集 QQ 在存储上的文件（垃圾缓存、图片、视频、语音、接收的文件），并删除选中的
 */
public final class QQFileScanner {
    public static final int KIND_GARBAGE = 0;
    public static final int KIND_PICTURES = 1;
    public static final int KIND_VIDEOS = 2;
    public static final int KIND_VOICES = 3;
    public static final int KIND_FILES = 4;

    /** QQ's folders of each kind, relative to the storage root. */
    public static final String[][] KIND_DIRS = {
            {"tencent/MobileQQ/diskcache", "tencent/MobileQQ/thumb", "tencent/MobileQQ/.tmp", "Android/data/com.tencent.mobileqq/cache"},
            {"tencent/MobileQQ/chatpic", "Tencent/QQ_Images"},
            {"tencent/MobileQQ/shortvideo", "Tencent/QQ_Videos"},
            {},
            {"tencent/QQfile_recv", "Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"},
    };
    /** Voice messages lie in tencent/MobileQQ/<account>/ptt. */
    public static final String QQ_ROOT = "tencent/MobileQQ";
    public static final String VOICE_DIR = "ptt";

    /**
     * One list per KIND_DIRS row, created once; scan clears them rather than replacing them, so a
     * caller holding a list sees the new results.
     */
    private static final List<List<CleanWxItemInfo>> kinds = new ArrayList<>();

    static {
        for (int i = 0; i < KIND_DIRS.length; i++) {
            kinds.add(new ArrayList<>());
        }
    }

    private QQFileScanner() {
    }

    /** Scans QQ's folders under root (the external storage). */
    public static synchronized void scan(File root) {
        for (int kind = 0; kind < KIND_DIRS.length; kind++) {
            List<CleanWxItemInfo> items = kinds.get(kind);
            items.clear();
            for (String dir : KIND_DIRS[kind]) {
                collect(new File(root, dir), kind, items);
            }
        }
        File[] accounts = new File(root, QQ_ROOT).listFiles();
        if (accounts != null) {
            for (File account : accounts) {
                // Every entry in tencent/MobileQQ is tried as an account; an entry without a ptt
                // folder gets null from listFiles and adds nothing.
                collect(new File(account, VOICE_DIR), KIND_VOICES, kinds.get(KIND_VOICES));
            }
        }
    }

    private static void collect(File dir, int kind, List<CleanWxItemInfo> out) {
        // listFiles gives null for a missing folder, a plain file or an unreadable one, so absent
        // QQ folders are skipped.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, kind, out);
            } else {
                CleanWxItemInfo item = new CleanWxItemInfo();
                item.setFile(file);
                item.setFileSize(file.length());
                item.setFileType(kind);
                item.setDays(ScanDayUtils.getDays(file.lastModified()));
                out.add(item);
            }
        }
    }

    public static synchronized List<CleanWxItemInfo> items(int kind) {
        // Returns the live list, not a copy, so later scans and deletes change what the caller
        // holds.
        return kinds.get(kind);
    }

    public static long size(List<CleanWxItemInfo> items) {
        long total = 0L;
        for (CleanWxItemInfo item : items) {
            total += item.getFileSize();
        }
        return total;
    }

    public static long size(int kind) {
        return size(items(kind));
    }

    /** Deletes the files and takes them off their kinds; returns the size freed. */
    public static synchronized long delete(List<CleanWxItemInfo> items) {
        long freed = 0L;
        // Iterates a copy because items may be one of the kinds lists the loop removes from.
        // Example: with files of 100 and 50 bytes where the second can't be deleted and still
        // exists, the result is 100 and only the first leaves the lists. A file that is already
        // gone counts as freed.
        for (CleanWxItemInfo item : new ArrayList<>(items)) {
            File file = item.getFile();
            if (file != null && (file.delete() || !file.exists())) {
                freed += item.getFileSize();
                for (List<CleanWxItemInfo> kind : kinds) {
                    kind.remove(item);
                }
            }
        }
        return freed;
    }
}
