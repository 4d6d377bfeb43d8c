/*
 * Builds the image list for a WxFileListFragment: scanPath walks a directory tree and files each
 * image into one of four date groups, scanImages totals each group's bytes, and deleteFiles and
 * copyFiles do their file work on an io thread and report to the view on the main thread. The four
 * groups in images must exist before scanning, since entries are added by index.
 */
package app.clean.task;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.WxFileListFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.clean.base.FragmentPresenter;
import app.clean.util.DateUtil;
import app.model.BasePresenter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/*
 * 图片列表：按日期（今天、昨天、本月、更早）分组目录里的图片并统计每组大小
 * */
public class DatedImagePresenter<T extends WxFileListFragment<?>> extends BasePresenter<T, FragmentPresenter> {

    /** 分组：0 今天, 1 昨天, 2 本月, 3 更早（列表页给出） */
    public List<FileTitleEntity> images = new ArrayList<>();

    /** 扫描目录（含子目录）里的文件，按修改日期分组 */
    public void scanPath(String path) {
        // A null path, or a path that is not a readable directory (listFiles returns null), adds
        // nothing.
        if (path == null) {
            return;
        }
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Subdirectories are scanned recursively and are never added as entries
                // themselves.
                scanPath(file.getPath());
                continue;
            }
            FileChildEntity bean = new FileChildEntity();
            bean.name = file.getName();
            bean.path = file.getPath();
            bean.size = file.length();
            long now = System.currentTimeMillis();
            // The checks go from narrowest to widest: a file from yesterday that is also in this
            // month lands in group 1, not 2.
            if (DateUtil.isSameDay(now, file.lastModified())) {
                bean.parentId = 0;
            } else if (DateUtil.isYesterday(file.lastModified())) {
                bean.parentId = 1;
            } else if (DateUtil.isSameMonth(now, file.lastModified())) {
                bean.parentId = 2;
            } else {
                bean.parentId = 3;
            }
            // parentId is used directly as the index into images, so images must hold at least
            // four groups.
            images.get(bean.parentId).lists.add(bean);
        }
    }

    /** 统计每组的大小 */
    public void scanImages(List<FileTitleEntity> groups) {
        for (FileTitleEntity entity : groups) {
            // Each total restarts from zero, so calling this again does not double-count; an empty
            // group gets size 0.
            long size = 0;
            for (FileChildEntity child : entity.lists) {
                size += child.size;
            }
            entity.size = size;
        }
    }

    /** 删除选中的文件，完成后列表去掉它们 */
    public void deleteFiles(List<FileChildEntity> files) {
        // The same list is returned, so the view receives exactly the entries it asked to delete.
        Observable.fromCallable(() -> {
            for (FileChildEntity file : files) {
                new File(file.path).delete();
            }
            return files;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::updateDelFileView);
    }

    /** 复制文件到 savePath，按已复制的字节数上报进度百分比 */
    public void copyFiles(List<File> files, long totalSize, String savePath) {
        Observable.create((ObservableEmitter<Integer> emitter) -> {
            // copied accumulates across all files, so totalSize should be the sum of their lengths
            // for the percentage to reach 100.
            long copied = 0;
            for (File file : files) {
                File target = new File(savePath, file.getName());
                // A target with the same name in savePath is overwritten; both streams are closed
                // even when a read or write throws.
                try (InputStream input = new FileInputStream(file); OutputStream output = new FileOutputStream(target)) {
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = input.read(buffer)) > 0) {
                        output.write(buffer, 0, read);
                        copied += read;
                        // Multiplying before dividing keeps precision: with totalSize 2048, after
                        // the first 1024-byte read copied is 1024 and progress is 102400 / 2048 =
                        // 50.
                        emitter.onNext((int) (copied * 100 / totalSize));
                    }
                }
                // This call runs inside create, on the io thread, once per copied file.
                view.updateDIM(target);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::copySuccess, e -> view.onCopyFaile(), view::cancelLoadingDialog);
    }
}
