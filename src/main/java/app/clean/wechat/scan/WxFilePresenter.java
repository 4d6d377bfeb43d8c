/*
 * Collects files under a directory tree into four title groups, sums group sizes, and deletes or
 * copies files in the background with RxJava, reporting to WXFileFragment. loadFiles sets
 * currentPath and replaces titles; ScanFilesTask then calls scanDirectory on an io thread to fill
 * them, and ImgChatObserver refreshes sizes and updates the fragment on the main thread. copyFiles
 * fills totalBytes and copiedBytes, which FileCopyTask advances to compute progress.
 */
package app.clean.wechat.scan;

import android.os.Environment;
import android.util.Log;

import com.solroto.clean.tool.wechat.fragment.WXFileFragment;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.clean.base.FragmentPresenter;
import app.clean.util.DateUtil;
import app.model.BasePresenter;
import app.support.AdEventDispatcher;
import app.text.StringDecoder;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WxFilePresenter extends BasePresenter<WXFileFragment, FragmentPresenter> {
    public static final String TAG = StringDecoder.decode("");
    /**
     * Set by loadFiles and read by ScanFilesTask as the root of the scan.
     */
    public String currentPath;
    public String rootPath;
    /**
     * Needs at least four groups before a scan, because scanDirectory adds to indexes 0 to 3.
     */
    public List<FileTitleEntity> titles;
    /**
     * Sum of the lengths of the files in the current copy, each cast to int; it is the divisor for
     * progress.
     */
    public int totalBytes;
    /**
     * Advanced by FileCopyTask on the io thread after each chunk; copyFiles resets it to 0.
     */
    public int copiedBytes;

    public WxFilePresenter() {
        this.rootPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode("");
        this.titles = new ArrayList<>();
        new ArrayList<>();
        this.totalBytes = 0;
        this.copiedBytes = 0;
    }

    /**
     * Depth-first walk: a non-directory path or an unreadable directory (listFiles null) adds
     * nothing, and entries are appended to the existing group lists, never cleared here.
     */
    public final void scanDirectory(String path) {
        File directory = new File(path);
        if (directory.isDirectory()) {
            File[] children = directory.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (child.isDirectory()) {
                        // The child path is rebuilt from path, a decoded separator string and the
                        // name, not taken from child.getPath().
                        this.scanDirectory(AdEventDispatcher.stringBuilder(path).append(StringDecoder.decode("")).append(child.getName()).toString());
                    } else if (child.getName().startsWith(StringDecoder.decode(""))) {
                        FileChildEntity entity = new FileChildEntity();
                        entity.name = child.getName() + StringDecoder.decode("");
                        entity.path = child.getPath();
                        entity.size = child.length();
                        entity.parentId = 0;
                        Log.i(TAG,
                                StringDecoder.decode("") + child.getName() + StringDecoder.decode("") + child.getPath()
                                + StringDecoder.decode("") + child.lastModified());
                        this.titles.get(0).lists.add(entity);
                    } else if (child.getName().endsWith(StringDecoder.decode(""))
                            || child.getName().endsWith(StringDecoder.decode(""))) {
                        FileChildEntity entity = new FileChildEntity();
                        entity.name = child.getName();
                        entity.path = child.getPath();
                        entity.size = child.length();
                        Log.i(TAG,
                                StringDecoder.decode("") + child.getName() + StringDecoder.decode("")
                                + child.lastModified());
                        // Sort into the title groups by name or by modification date
                        if (child.getName().contains(StringDecoder.decode(""))) {
                            // Order matters: a file modified today whose name contains the
                            // substring tested above lands in group 0, not 1, and one from
                            // yesterday lands in group 2 even when it is also in the current
                            // month.
                            entity.parentId = 0;
                            this.titles.get(0).lists.add(entity);
                        } else if (DateUtil.isSameDay(System.currentTimeMillis(), child.lastModified())) {
                            entity.parentId = 1;
                            this.titles.get(1).lists.add(entity);
                        } else if (DateUtil.isYesterday(child.lastModified())) {
                            entity.parentId = 2;
                            this.titles.get(2).lists.add(entity);
                        } else if (DateUtil.isSameMonth(System.currentTimeMillis(), child.lastModified())) {
                            entity.parentId = 3;
                            this.titles.get(3).lists.add(entity);
                        }
                    }
                }
            }
        }
    }

    /**
     * Overwrites each group's size with the sum of its children; null or empty input does nothing.
     * Example: children of 100 and 250 bytes give 350, and a group with no children gets 0.
     */
    public void updateTitleSizes(List<FileTitleEntity> titleList) {
        if (titleList != null && titleList.size() != 0) {
            for (FileTitleEntity title : titleList) {
                long total = 0L;
                for (FileChildEntity child : title.lists) {
                    total += child.size;
                }
                title.size = total;
            }
        }
    }

    /** Lists the files under path into titles; the view gets updateImgChat(titles). */
    public void loadFiles(String path, List<FileTitleEntity> groups) {
        // The caller's groups list itself becomes titles, so the scan fills that same list.
        this.currentPath = path;
        this.titles = groups;
        view.showLoadingDialog();
        Observable.create(new ScanFilesTask(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImgChatObserver(this));
    }

    /** Deletes the files; the view gets updateDelFileView(titles). */
    public void deleteFiles(List<FileChildEntity> files) {
        // No loading dialog here; the deleted entities stay in titles, since only the files on
        // disk are removed.
        Observable.create(new FileChildDeleteTask(this, files))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DelFileViewObserver(this, this.titles));
    }

    /** Copies the files into dir; the view gets copySuccess(percent). */
    public void copyFiles(List<File> files, String dir) {
        // Resetting both counters first makes each copy's progress start from 0.
        this.totalBytes = 0;
        this.copiedBytes = 0;
        for (File file : files) {
            // Example: files of 3000 and 1000 bytes give totalBytes 4000.
            this.totalBytes += (int) file.length();
        }
        view.showLoadingDialog();
        Observable.create(new FileCopyTask(this, files, dir))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CopySuccessObserver(this));
    }
}
