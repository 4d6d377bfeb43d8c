/*
 * An ObservableOnSubscribe that scans one batch of paths sharing a type, all resolved under
 * external storage. Voice, apk and archive folders are walked here by collect. Every other type
 * goes to scanner.scanDirectory. After the whole batch, it emits the type once and completes,
 * which ScanResultCallback turns into merging and finishing the category.
 */
package clean.wx.scan;

import android.os.Environment;

import com.solroto.clean.tool.wechat.bean.CleanWxEasyInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.solroto.clean.tool.wechat.bean.WxAndQqScanPathInfo;

import java.io.File;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 扫描同一类型的一批目录，完成后发出该类型
 */
public final class TypeBatchTask implements ObservableOnSubscribe<Integer> {
    public final WxCleanScanner scanner;
    public final List<WxAndQqScanPathInfo> paths;

    public TypeBatchTask(WxCleanScanner scanner, List<WxAndQqScanPathInfo> paths) {
        this.scanner = scanner;
        this.paths = paths;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) {
        File root = Environment.getExternalStorageDirectory();
        // The type comes from the first path, so the list must not be empty; an empty list makes
        // get(0) throw.
        int type = paths.get(0).getType();
        for (WxAndQqScanPathInfo path : paths) {
            File dir = new File(root, path.getFilePath());
            // A path whose name is empty here would be the whole storage: never scan that as a WeChat folder
            if (!dir.isDirectory() || dir.getAbsolutePath().equals(root.getAbsolutePath())) {
                continue;
            }
            // Chooses the route for each folder. A category from listOnly means the folder is
            // walked here; null means the scanner does the work.
            CleanWxEasyInfo info = listOnly(type);
            if (info == null) {
                // The scanner gets the whole batch list with each folder.
                scanner.scanDirectory(dir, paths);
            } else {
                collect(dir, type, info);
            }
        }
        // Emitted once, after every folder of the batch, even if none existed.
        emitter.onNext(type);
        emitter.onComplete();
    }

    /**
     * Voices, apks and archives: WxCleanScanner drops some of these files by name patterns that are
     * hidden (empty) in this build and would then match every file, so they are only listed here.
     */
    private static CleanWxEasyInfo listOnly(int type) {
        switch (type) {
            case 4:
                return WxCleanScanner.audioInfo;
            case 5:
                return WxCleanScanner.apkInfo;
            case 6:
                return WxCleanScanner.archiveInfo;
            default:
                return null;
        }
    }

    /**
     * Recurses into subfolders and skips files shorter than 5 bytes. Each kept file becomes an
     * item with its type, size and local day number, and is added to the scanner's temp list for
     * the category.
     */
    private void collect(File dir, int type, CleanWxEasyInfo info) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, type, info);
            } else if (file.length() >= 5) {
                CleanWxItemInfo item = new CleanWxItemInfo();
                item.setFileType(type);
                item.setFile(file);
                item.setFileSize(file.length());
                item.setDays(ScanDayUtils.getDays(file.lastModified()));
                // The lock on the category keeps the total and selected sums consistent with each
                // other. A new item is pre-checked, and counted as selected, only when its
                // category is checked.
                synchronized (info) {
                    info.setTotalSize(info.getTotalSize() + item.getFileSize());
                    info.setTotalNum(info.getTotalNum() + 1);
                    if (info.isChecked()) {
                        item.setChecked(true);
                        info.setSelectSize(info.getSelectSize() + item.getFileSize());
                        info.setSelectNum(info.getSelectNum() + 1);
                    }
                }
                // Only voice files (type 4) add to the scanner-wide scanned size.
                if (type == 4) {
                    WxCleanScanner.totalScannedSize += item.getFileSize();
                }
                scanner.addTempItem(info, item);
            }
        }
    }
}
