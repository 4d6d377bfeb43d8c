/*
 * Scans and deletes WeChat files for the cleaning home screen. scanWxGarbage runs
 * WechatFileScanTask on the io scheduler with this scanner, and FileSizeObserver receives the
 * results on the main thread. The scan methods sort files by date into four of the six shared
 * group lists. The second set of list fields points at the same list objects as the first.
 * deleteFiles flattens the chosen kinds into items and deletes them in the background, reporting
 * through DeleteResultObserver.
 */
package app.clean.wechat.scan;

import android.content.Context;
import android.os.Environment;

import com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity;
import com.solroto.clean.tool.wechat.bean.CleanWxEasyInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxFourItemInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.clean.base.ActivityPresenter;
import app.clean.util.DateUtil;
import app.model.BasePresenter;
import app.text.StringDecoder;
import clean.wx.scan.WxCleanScanner;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 微信清理首页的扫描与删除
 */
public class WechatScanner extends BasePresenter<WechatCleanHomeActivity, ActivityPresenter> {
    public final Context context;
    /**
     * Built from the external storage root plus a decoded suffix; unlike the lists, it is not
     * final.
     */
    public String rootPath;
    public WxCleanScanner cleanScanner;

    // Groups filled by WechatFileScanTask
    public final List<FileTitleEntity> folderTypes = new ArrayList<>();
    public final List<FileTitleEntity> docTypes = new ArrayList<>();
    public final List<FileTitleEntity> mediaTypes = new ArrayList<>();
    public final List<FileTitleEntity> videoTypes = new ArrayList<>();
    public final List<FileTitleEntity> fileGroups = new ArrayList<>();
    public final List<FileTitleEntity> videoGroups = new ArrayList<>();

    // The same groups as FileSizeObserver names them
    public final List<FileTitleEntity> imageTitles = folderTypes;
    public final List<FileTitleEntity> docTitles = docTypes;
    public final List<FileTitleEntity> otherTitles = mediaTypes;
    public final List<FileTitleEntity> videoTitles = videoTypes;
    public final List<FileTitleEntity> titles = fileGroups;
    public final List<FileTitleEntity> audioTitles = videoGroups;

    public WechatScanner(RxAppCompatActivity activity) {
        this.context = activity;
        this.rootPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode("");
    }

    /** Scans WeChat's folders; the view gets getScanResult() when the main kinds are done. */
    public void scanWxGarbage() {
        Observable.create(new WechatFileScanTask(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FileSizeObserver(this));
    }

    /** Deletes the files of the given kinds; the view gets deleteResult(size). */
    public void deleteFiles(List<CleanWxEasyInfo> kinds) {
        // Items of every chosen kind go into one list, so one delete task is started for all of
        // them; an empty kinds list still starts a task with no items.
        List<CleanWxItemInfo> items = new ArrayList<>();
        for (CleanWxEasyInfo kind : kinds) {
            items.addAll(collectItems(kind));
        }
        Observable.create(new WxFileDeleteSizeTask(items))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteResultObserver(this));
    }

    /** The files a kind holds after its scan. */
    public static List<CleanWxItemInfo> collectItems(CleanWxEasyInfo kind) {
        List<CleanWxItemInfo> items = new ArrayList<>();
        // Only CleanWxFourItemInfo entries of the main list are expanded into their grouped items;
        // entries of any other type are skipped.
        for (Object entry : kind.getList()) {
            if (entry instanceof CleanWxFourItemInfo) {
                items.addAll(((CleanWxFourItemInfo) entry).getFourItem());
            }
        }
        // Temp list entries are added as they are, but only when they are CleanWxItemInfo; nothing
        // is de-duplicated, so a file in both lists appears twice.
        for (Object entry : kind.getTempList()) {
            if (entry instanceof CleanWxItemInfo) {
                items.add((CleanWxItemInfo) entry);
            }
        }
        return items;
    }

    /**
     * Sets each group's size to the sum of its children's sizes, overwriting the old value; a null
     * list is ignored and an empty group gets 0. For example, children of 100 and 250 bytes give
     * 350.
     */
    public void updateTitleSizes(List<FileTitleEntity> titleList) {
        if (titleList == null) {
            return;
        }
        for (FileTitleEntity title : titleList) {
            long total = 0L;
            for (FileChildEntity child : title.lists) {
                total += child.size;
            }
            title.size = total;
        }
    }

    /**
     * Sums the stored group sizes without recomputing them, so run updateTitleSizes first to get
     * fresh totals; a null list gives 0.
     */
    public long totalSize(List<FileTitleEntity> titleList) {
        long total = 0L;
        if (titleList != null) {
            for (FileTitleEntity title : titleList) {
                total += title.size;
            }
        }
        return total;
    }

    /** Chat images of one account folder, by date. */
    public void scanFolder(String path) {
        // Images, documents and media use groups 1 to 4 and leave group 0 untouched.
        collectByDate(new File(path), folderTypes, 1, true);
    }

    /** Received documents, by date. */
    public void scanDocuments(String path) {
        collectByDate(new File(path), docTypes, 1, true);
    }

    /** Saved pictures and other media, by date. */
    public void scanDirs(String path) {
        collectByDate(new File(path), mediaTypes, 1, true);
    }

    /** Videos, by date. */
    public void scanVideos(String path) {
        // Videos start at group 0, so they use groups 0 to 3.
        collectByDate(new File(path), videoTypes, 0, true);
    }

    /**
     * Adds each file under dir to the group of its date: today, yesterday, this month, older
     * (groups first..first+3 of the list).
     */
    private void collectByDate(File dir, List<FileTitleEntity> groups, int first, boolean recursive) {
        File[] files = dir.listFiles();
        // Returns quietly when the directory cannot be listed or the list holds too few groups;
        // for example, with first 1 at least five groups are needed.
        if (files == null || groups.size() < first + 4) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (recursive) {
                    // Subdirectories are walked with the same group range; with recursive false
                    // they are skipped entirely.
                    collectByDate(file, groups, first, true);
                }
                continue;
            }
            FileChildEntity child = new FileChildEntity();
            child.name = file.getName();
            child.path = file.getPath();
            child.size = file.length();
            long modified = file.lastModified();
            int index;
            // The checks run in order: today, yesterday, then this month, so yesterday wins over
            // this month. For example, with first 1, a file from earlier this month lands in group
            // 3.
            if (DateUtil.isSameDay(System.currentTimeMillis(), modified)) {
                index = first;
            } else if (DateUtil.isYesterday(modified)) {
                index = first + 1;
            } else if (DateUtil.isSameMonth(System.currentTimeMillis(), modified)) {
                index = first + 2;
            } else {
                index = first + 3;
            }
            // Records the index of the group the child was added to, matching its position in
            // groups.
            child.parentId = index;
            groups.get(index).lists.add(child);
        }
    }
}
