/*
 * Walks a fixed three-level directory layout under the presenter's root path and sorts matching
 * files into the presenter's five folder groups, then emits one item and completes. Files ending
 * in either of two suffixes go to group 0. Files with a third suffix are placed by last-modified
 * date into today (1), yesterday (2), earlier this month (3) or older (4). The groups are filled
 * in place on model.folders, so subscribers should read them only after onNext arrives.
 */
package app.clean.task;

import android.util.Log;

import app.text.StringDecoder;
import app.clean.util.DateUtil;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

//文件分组
public class FileGroupScanner implements ObservableOnSubscribe<String> {
    /**
     * Shared presenter; its folders list must already hold at least five groups, since indices 0
     * to 4 are written without checks.
     */
    public final FileScanPresenter model;

    public FileGroupScanner(FileScanPresenter model) {
        this.model = model;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        String path = model.rootPath;
        File directory = new File(path);
        if (directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File f : files) {
                    // Only subdirectories with names longer than 20 characters are searched: a
                    // 32-character name passes, while a 10-character one is skipped.
                    boolean check = f.isDirectory() && f.getName().length() > 20;
                    if (check) {
                        File[] files1 = f.listFiles();
                        if (files1 != null) {
                            for (File f1 : files1) {
                                if (f1.isDirectory() && f1.getName().equals(StringDecoder.decode(""))) {
                                    File[] files2 = f1.listFiles();
                                    if (files2 != null) {
                                        for (File f2 : files2) {
                                            if (!f2.isDirectory()) {
                                                // The first two suffixes are tested before the
                                                // third, so a name matching both kinds lands in
                                                // group 0.
                                                if (f2.getName().endsWith(StringDecoder.decode("")) || f2.getName().endsWith(StringDecoder.decode(""))) {
                                                    FileChildEntity bean = new FileChildEntity();
                                                    bean.name = f2.getName();
                                                    bean.path = f2.getPath();
                                                    bean.size = f2.length();
                                                    // parentId is kept equal to the index of the group
                                                    // list that receives the entry.
                                                    bean.parentId = 0;
                                                    model.folders.get(0).lists.add(bean);
                                                } else if (f2.getName().endsWith(StringDecoder.decode(""))) {

                                                    FileChildEntity bean = new FileChildEntity();
                                                    bean.name = f2.getName();
                                                    bean.path = f2.getPath();
                                                    bean.size = f2.length();
                                                    bean.fileType = 1;
                                                    Log.i(model.TAG, StringDecoder.decode("") + f2.getName() + StringDecoder.decode("") + f2.lastModified());
                                                    //分组
                                                    if (DateUtil.isSameDay(System.currentTimeMillis(), f2.lastModified())) {
                                                        bean.parentId = 1;
                                                        model.folders.get(1).lists.add(bean);
                                                    } else if (DateUtil.isYesterday(f2.lastModified())) {
                                                        bean.parentId = 2;
                                                        model.folders.get(2).lists.add(bean);
                                                    } else if (DateUtil.isSameMonth(System.currentTimeMillis(), f2.lastModified())) {
                                                        bean.parentId = 3;
                                                        model.folders.get(3).lists.add(bean);
                                                    } else {
                                                        bean.parentId = 4;
                                                        model.folders.get(4).lists.add(bean);
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        // One item signals that grouping is finished; its value carries nothing.
        emitter.onNext("");
        emitter.onComplete();
    }
}
