/*
 * Shows the result of a junk scan as grouped, checkable rows and cleans what is checked. The scan
 * callbacks onScanBegin, onScanProgress and onScanFinish update the size text and call showResult,
 * which rebuilds the rows from JunkCache's groups each time. A tap on a row changes the check
 * flags on the cached items and redraws. The clean button runs clean on an io thread, which kills
 * checked apps' background processes and deletes checked files, then empties JunkCache and opens
 * SuperCleanActivity.
 */
package com.solroto.clean.ui.clean;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.task.ListUtils;
import app.model.JunkCache;

import com.solroto.adsdk.news.view.NestedScrollView2;
import com.solroto.adsdk.news.view.NewsTabView;
import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.clean.activity.SuperCleanActivity;
import com.solroto.clean.ui.clean.adapter.ScanResultAdapter;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;
import com.together.yyfc.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 垃圾清理：扫描、列出各类垃圾，清理勾选的
 */
public class NowCleanFragment extends BaseCleanMainFragment {

    private NestedScrollView2 scrollView;
    private View scanView;
    private View completeView;
    private FrameLayout adContainer;
    private NewsTabView newsTabView;
    private TextView tvScanSize;
    private TextView tvScanState;
    private Button btnClean;
    private ScanResultAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_now_clean, container, false);
        scrollView = root.findViewById(R.id.nsv_clean);
        scanView = root.findViewById(R.id.ll_clean_scan);
        completeView = root.findViewById(R.id.ll_clean_complete);
        adContainer = root.findViewById(R.id.fl_clean_ad);
        newsTabView = root.findViewById(R.id.news_tab_view);
        tvScanSize = root.findViewById(R.id.tv_scan_size);
        tvScanState = root.findViewById(R.id.tv_scan_state);
        btnClean = root.findViewById(R.id.btn_clean_junk);
        RecyclerView list = root.findViewById(R.id.rv_junk_result);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so the list moves with the outer NestedScrollView2 instead of
        // scrolling on its own.
        list.setNestedScrollingEnabled(false);
        adapter = new ScanResultAdapter(this::onItemClick);
        list.setAdapter(adapter);
        return root;
    }

    @Override
    public void initListener() {
        btnClean.setOnClickListener(v -> cleanChecked());
    }

    @Override
    public void onNoPermission() {
        tvScanState.setText(R.string.clean_need_permission);
        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    @Override
    public void onHasPermission() {
        tvScanState.setText(R.string.clean_scanning);
    }

    @Override
    public void onScanBegin() {
        btnClean.setVisibility(View.GONE);
        // The clean button is hidden during scanning so nothing can be cleaned before a result is
        // listed; showResult makes it visible again.
        tvScanSize.setText("0B");
    }

    @Override
    public void onScanProgress(CountEntity entity) {
        tvScanSize.setText(entity.getTotalSize() + entity.getUnit());
        // Rows are listed once JunkCache's count is above zero, so they appear while the scan is
        // still going.
        if (JunkCache.getInstance().count > 0) {
            showResult();
        }
    }

    @Override
    public void onScanFinish() {
        showResult();
    }

    /** Lists the groups (those with something in them) and their items. */
    public void showResult() {
        List<JunkResultWrapper> rows = new ArrayList<>();
        long checked = 0;
        for (Map.Entry<ScanningResultType, JunkGroup> entry : JunkCache.getInstance().junkGroups.entrySet()) {
            JunkGroup group = entry.getValue();
            // Groups with no items get no title row.
            if (group.mChildren.isEmpty()) {
                continue;
            }
            // Overwrites mName with the localized label for its type.
            group.mName = getString(groupName(entry.getKey()));
            rows.add(new JunkResultWrapper(JunkResultWrapper.ITEM_TYPE_TITLE, entry.getKey(), group));
            for (FirstJunkInfo info : group.mChildren) {
                rows.add(new JunkResultWrapper(JunkResultWrapper.ITEM_TYPE_CHILD, entry.getKey(), info));
                // Only fully checked items count; for example, a checked 5 MB item and an
                // unchecked 1 MB item make the button show 5 MB.
                if (info.isAllchecked()) {
                    checked += info.getTotalSize();
                }
            }
        }
        adapter.submitList(rows);
        // The total is read from JunkCache.createTime and converted by toCountEntity into a number
        // and a unit.
        CountEntity total = ListUtils.toCountEntity(JunkCache.getInstance().createTime);
        tvScanSize.setText(total.getTotalSize() + total.getUnit());
        tvScanState.setText(R.string.clean_scan_done);
        CountEntity selected = ListUtils.toCountEntity(checked);
        btnClean.setText(getString(R.string.clean_now, selected.getTotalSize() + selected.getUnit()));
        btnClean.setVisibility(View.VISIBLE);
    }

    /**
     * Maps a result type to its label; UNINSTALL_JUNK and any type not listed falls to the
     * default.
     */
    public static int groupName(ScanningResultType type) {
        switch (type) {
            case MEMORY_JUNK:
                return R.string.clean_group_memory;
            case CACHE_JUNK:
                return R.string.clean_group_cache;
            case AD_JUNK:
                return R.string.clean_group_ad;
            case APK_JUNK:
                return R.string.clean_group_apk;
            default:
                return R.string.clean_group_uninstall;
        }
    }

    /** A group row checks or unchecks all of its items; an item row toggles itself. */
    public void onItemClick(View view, JunkResultWrapper wrapper, int position) {
        if (wrapper.itemTye == JunkResultWrapper.ITEM_TYPE_TITLE) {
            JunkGroup group = wrapper.junkGroup;
            // A title tap flips the group flag and copies it to every item; an item tap changes
            // only that item, not its group's flag.
            group.isChecked = !group.isChecked;
            for (FirstJunkInfo info : group.mChildren) {
                info.setAllchecked(group.isChecked);
            }
        } else {
            wrapper.firstJunkInfo.setAllchecked(!wrapper.firstJunkInfo.isAllchecked());
        }
        // Redrawn in full, which also recomputes the checked total on the button.
        showResult();
    }

    /** Cleans the checked items, then plays the clean animation. */
    public void cleanChecked() {
        // Disabled so a second tap cannot start another clean while this one runs.
        btnClean.setEnabled(false);
        // The application context is used on the io thread so the work does not keep the
        // fragment's activity alive.
        Context context = requireContext().getApplicationContext();
        Observable.<Long>create(emitter -> emitter.onNext(clean(context)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cleaned -> {
                    // Resets the cached count, total and groups after cleaning, so the next
                    // showResult starts from nothing.
                    JunkCache.getInstance().count = 0;
                    JunkCache.getInstance().createTime = 0;
                    JunkCache.getInstance().junkGroups.clear();
                    CountEntity entity = ListUtils.toCountEntity(cleaned);
                    // Only the number of the converted size is passed, rounded: a size of "12.6"
                    // in whatever unit was chosen gives 13.
                    SuperCleanActivity.start(requireActivity(), (int) Math.round(Double.parseDouble(entity.getTotalSize())));
                }, Throwable::printStackTrace);
    }

    /** Deletes the files of the checked items and stops checked running apps; returns the bytes freed. */
    public static long clean(Context context) {
        long cleaned = 0;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (Map.Entry<ScanningResultType, JunkGroup> entry : JunkCache.getInstance().junkGroups.entrySet()) {
            for (FirstJunkInfo info : entry.getValue().mChildren) {
                if (!info.isAllchecked()) {
                    continue;
                }
                // Memory items are never deleted from disk: their app's background processes are
                // killed, and their reported size is counted as freed.
                if (entry.getKey() == ScanningResultType.MEMORY_JUNK) {
                    if (am != null && info.getAppPackageName() != null) {
                        am.killBackgroundProcesses(info.getAppPackageName());
                    }
                    cleaned += info.getTotalSize();
                    continue;
                }
                if (info.getGarbageCatalog() != null) {
                    cleaned += delete(new File(info.getGarbageCatalog()));
                }
                // Checked sub-items are deleted one by one; a path already removed with its parent
                // catalog adds 0, because delete then finds no children, no file and nothing to
                // remove.
                for (SecondJunkInfo second : info.getSubGarbages()) {
                    if (second.isChecked() && second.getFilecatalog() != null) {
                        cleaned += delete(new File(second.getFilecatalog()));
                    }
                }
            }
        }
        return cleaned;
    }

    /** Deletes the file or folder (never the storage root or above it); returns the bytes freed. */
    public static long delete(File file) {
        long freed = 0;
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        String path = file.getAbsolutePath();
        // Refuses an empty path and the storage root or any folder above it: with root
        // /storage/emulated/0, the path /storage/emulated matches because "/storage/emulated/0/"
        // starts with "/storage/emulated/", while /storage/emulated/0/Download does not.
        if (file.getPath().isEmpty() || (root + "/").startsWith(path + "/")) {
            return 0;
        }
        // Children go first, since a folder can only be removed once empty; listFiles gives null
        // for a plain file or an unreadable folder.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                freed += delete(child);
            }
        }
        // The size is read before deleting, as length is 0 afterwards; folders add 0 themselves,
        // and bytes count only when delete succeeds.
        long size = file.isFile() ? file.length() : 0;
        if (file.delete()) {
            freed += size;
        }
        return freed;
    }

    /**
     * These overrides hand BaseCleanMainFragment its views.
     */
    @Override
    public NestedScrollView2 nestedScrollView2() {
        return scrollView;
    }

    @Override
    public FrameLayout adContainer() {
        return adContainer;
    }

    @Override
    public NewsTabView newsTabView() {
        return newsTabView;
    }

    @Override
    public View scanView() {
        return scanView;
    }

    @Override
    public View completeView() {
        return completeView;
    }
}
