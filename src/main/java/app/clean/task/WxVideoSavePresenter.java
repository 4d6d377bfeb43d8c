/*
 * Gathers files from a directory tree whose root path is set at construction from the external
 * storage directory. Files are filtered by name and sorted by modification date into four groups
 * in titles, and computeGroupSizes later sets each group's size to the sum of its entries. titles
 * must hold at least four groups before a scan, since indices 0 to 3 are written. Unlike the date
 * checks in WxImgSavePresenter, every file that passes the name filter lands in some group.
 */
package app.clean.task;

import android.os.Environment;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.WXVideoSaveListFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.clean.base.FragmentPresenter;
import app.clean.util.DateUtil;
import app.model.BasePresenter;
import app.text.StringDecoder;
import io.reactivex.disposables.Disposable;

public class WxVideoSavePresenter extends BasePresenter<WXVideoSaveListFragment, FragmentPresenter> {
    public String rootPath;
    public Disposable disposable;
    /**
     * Filled by the caller; the scan only appends to the existing groups and never clears them.
     */
    public List<FileTitleEntity> titles = new ArrayList<>();
    public int videoCountFirst = 0;
    public int videoCountSecond = 0;

    public WxVideoSavePresenter() {
        rootPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode("");
    }

    // Walks the directory tree and sorts matching files into the groups at indices 0 to 3 by date.
    public final void scanDirectory(String path) {
        File file = new File(path);
        if (file.isDirectory()) {
            // A null listing, as from an unreadable directory, is skipped rather than failing the
            // scan.
            File[] nestFiles = file.listFiles();
            if (nestFiles != null) {
                for (final File nestFile : nestFiles) {
                    if (nestFile.isDirectory()) {
                        scanDirectory(path + StringDecoder.decode("") + nestFile.getName());
                    } else {
                        // A file is taken when its name lacks one prefix and has one suffix; other
                        // files are ignored.
                        if (!nestFile.getName().startsWith(StringDecoder.decode("")) && nestFile.getName().endsWith(StringDecoder.decode(""))) {
                            final FileChildEntity entity = new FileChildEntity();
                            entity.name = nestFile.getName();
                            entity.path = nestFile.getPath();
                            entity.size = nestFile.length();
                            // Every entity from this scan gets fileType 1.
                            entity.fileType = 1;
                            // Checked in order, so a file from today goes to index 0 even though
                            // it is also in this month. A file from earlier this month, other than
                            // yesterday, goes to index 2.
                            if (DateUtil.isSameDay(System.currentTimeMillis(), nestFile.lastModified())) {
                                titles.get(0).lists.add(entity);
                            } else if (DateUtil.isYesterday(nestFile.lastModified())) {
                                titles.get(1).lists.add(entity);
                            } else if (DateUtil.isSameMonth(System.currentTimeMillis(), nestFile.lastModified())) {
                                titles.get(2).lists.add(entity);
                            } else {
                                // Any date not caught above ends up here, so index 3 collects all
                                // remaining matches.
                                titles.get(3).lists.add(entity);
                            }
                        }
                    }
                }
            }

        }
    }

    public void computeGroupSizes(List<FileTitleEntity> fileTitleEntityList) {
        // Nothing to do for a null or empty list. Each group's size is overwritten with a fresh
        // sum, so a group with entries of 2048 and 1024 bytes ends at 3072 however often this
        // runs.
        if (fileTitleEntityList == null || fileTitleEntityList.size() == 0) {
            return;
        }

        for (final FileTitleEntity fileTitleEntity : fileTitleEntityList) {

            long sum = 0;
            for (final FileChildEntity fileChildEntity : fileTitleEntity.lists) {
                sum += fileChildEntity.size;
            }
            fileTitleEntity.size = sum;
        }
    }

}
