/*
 * Shows scanned video files in an expandable list grouped under titles from a string-array
 * resource, and lets the user select, delete, preview, play or copy them. A background scan task
 * fills the presenter's groups, and results come back through updateImgSaveList, which also stores
 * the total size in shared preferences. Selection lives in the isSelect flags of the adapter's
 * group and child entities. Every button state, count and file list is recomputed from those flags
 * after each change. Delete and copy run on the io scheduler, and their observers call back into
 * updateDelFileView, copySuccess or onCopyFaile on the main thread.
 */
package com.solroto.clean.ui.main.fragment;

import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.lib.clean.core.di.component.FragmentInjector;
import app.clean.core.ui.main.adapter.WxVideoSaveAdapter;
import app.clean.task.CopyFilesToDirectory;
import app.clean.task.CopyProgressObserver;
import app.clean.task.WxVideoSaveObserver;
import app.clean.task.FileDeleteOnSubscribe;
import app.clean.task.ListUtils;
import app.clean.task.VideoSaveListSubscriber;
import app.clean.task.ClearCacheOnSubscribe;
import app.clean.task.WxVideoSavePresenter;
import app.ui.callback.dialog.DelStyleDialog;
import app.ui.callback.dialog.FileCopyProgressDialog;
import app.ui.callback.dialog.FileSuccessDialog;
import app.ui.callback.dialog.MemoryFullDialog;
import app.ui.callback.dialog.VideoPlayDialog;
import app.clean.util.FileSizeUtil;
import app.clean.util.FileUtils;
import app.clean.util.ToastUtils;
import app.text.StringDecoder;
import app.prefs.PreferenceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.solroto.clean.base.BaseMvpFragment;
import com.solroto.clean.ui.main.activity.PreviewImageActivity;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.dialog.CleanFileLoadingDialogFragment;
import com.together.yyfc.R;

import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.flowable.FlowableCreate;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 微信视频
 */
public class WXVideoSaveListFragment extends BaseMvpFragment<WxVideoSavePresenter> {

    /**
     * Request code for the preview activity, which onActivityResult uses to tell when to read back
     * the shared preview list.
     */
    private static final int REQUEST_CODE_IMG_VIEW = 0x1022;

    @BindView(R.id.list_view_save_list)
    public ExpandableListView mListView;
    @BindView(R.id.ll_check_all)
    public LinearLayout mLLCheckAll;
    @BindView(R.id.btn_del)
    public Button mBtnDel;
    @BindView(R.id.ll_empty_view)
    public LinearLayout mEmptyView;
    @BindView(R.id.txt_empty_title)
    public TextView mTxtTitle;

    private WxVideoSaveAdapter mAdapter;

    /**
     * Tracks the check-all toggle separately from the per-item flags, so unchecking single items
     * does not clear it.
     */
    private boolean mIsCheckAll;
    /**
     * The group whose children were last sent to preview; refreshData applies the returned list to
     * this group only.
     */
    private int mGroupPosition;

    private CleanFileLoadingDialogFragment mLoading;

    /**
     * Created once in initView and reused for every save run, so copySuccess and onCopyFaile can
     * dismiss it.
     */
    private FileCopyProgressDialog mProgress;

    @Override
    public void netError() {

    }

    public static WXVideoSaveListFragment newInstance() {
        WXVideoSaveListFragment fragment = new WXVideoSaveListFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wx_img_save_list;
    }

    /**
     * Builds the presenter directly rather than taking it from the component, then calls
     * provideDependencies on the component.
     */
    @Override
    public void inject(FragmentInjector component) {
        FragmentInjector appComponent = (FragmentInjector) component;
        WxVideoSavePresenter presenter = new WxVideoSavePresenter();
        appComponent.provideDependencies();
        mPresenter = presenter;
    }

    @Override
    public void initView() {
        mLoading = CleanFileLoadingDialogFragment.newInstance();
        mProgress = FileCopyProgressDialog.newInstance(StringDecoder.decode(""), getString(R.string.msg_save_video));
        mAdapter = new WxVideoSaveAdapter(getContext());
        mListView.setAdapter(mAdapter);
        // Flips the clicked group's isExpand flag and redraws; returning false leaves the click
        // unconsumed, so the list still does its own expand or collapse.
        mListView.setOnGroupClickListener((expandableListView, view, groupPostion, id) -> {
            List<FileTitleEntity> titles = mAdapter.groups;
            for (int i = 0; i < titles.size(); i++) {
                if (i == groupPostion) {
                    FileTitleEntity title = titles.get(groupPostion);
                    if (title.isExpand) {
                        title.isExpand = false;
                    } else {
                        title.isExpand = true;
                    }
                    break;
                }
            }
            mAdapter.notifyDataSetChanged();
            return false;
        });

        //初始化分组标题
        WxVideoSavePresenter presenter = mPresenter;
        // Each title's array index becomes both its type and its id, so the resource order fixes
        // the group order.
        String[] titleArray = mContext.getResources().getStringArray(R.array.wx_file_titles_video);
        for (int i = 0; i < titleArray.length; i++) {
            FileTitleEntity entity = new FileTitleEntity();
            entity.title = titleArray[i];
            entity.type = i;
            entity.id = String.valueOf(i);
            presenter.titles.add(entity);
        }

        //扫描视频列表
        String scanPath = presenter.rootPath + "";
        // The scan task walks the presenter's rootPath; subscribeOn(io) runs the scan off the main
        // thread and observeOn delivers results to VideoSaveListSubscriber on the main thread.
        ClearCacheOnSubscribe scanTask = new ClearCacheOnSubscribe(presenter, scanPath);
        new FlowableCreate<>(scanTask, BackpressureStrategy.BUFFER).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new VideoSaveListSubscriber(presenter));

        // Applies one value to every group and child, then recomputes the delete button from the
        // new flags.
        mLLCheckAll.setOnClickListener(view -> {
            if (mIsCheckAll) {
                mIsCheckAll = false;
            } else {
                mIsCheckAll = true;
            }
            mLLCheckAll.setSelected(mIsCheckAll);
            setSelectStatus(mIsCheckAll);
            setDelBtnSize();
        });
        mAdapter.onItemActionListener = new WxVideoSaveAdapter.OnItemActionListener() {
            @Override
            public void onPlay(int groupPosition, int childPosition) {
                List<FileTitleEntity> titles = mAdapter.groups;
                // Both bounds checks guard against stale adapter positions after the data has been
                // replaced.
                if (groupPosition < titles.size()) {
                    List<FileChildEntity> listData = titles.get(groupPosition).lists;
                    if (childPosition < listData.size()) {
                        FileChildEntity entity = listData.get(childPosition);
                        play(entity.name, entity.path, entity.size);
                    }
                }
            }

            @Override
            public void onPreview(int groupPosition, int childPosition) {
                mGroupPosition = groupPosition;
                Intent intent = new Intent(mActivity, PreviewImageActivity.class);
                intent.putExtra(StringDecoder.decode(""), childPosition);
                // The preview screen reads this static list, and the same field is read back in
                // onActivityResult, so it carries data both ways between the two screens.
                FileSizeUtil.files = wrapperImg(groupPosition, childPosition);
                startActivityForResult(intent, REQUEST_CODE_IMG_VIEW);
            }

            @Override
            public void onCheckChanged(int groupPosition, int position, boolean check) {
                // Only the group that changed needs its header flag recomputed.
                setSelectChildStatus(groupPosition);
                setDelBtnSize();
            }
        };
    }

    /**
     * Entry point for scan results: feeds the adapter, shows the empty view when the groups sum to
     * zero bytes, and stores that total with a synchronous commit.
     */
    public void updateImgSaveList(List<FileTitleEntity> entities) {

        mAdapter.setData(entities);
        if (entities.size() > 0) {
            //选中第一组
            mListView.setSelectedGroup(0);
        }
        if (totalFileSize(entities) == 0) {
            mTxtTitle.setText(StringDecoder.decode(""));
            mEmptyView.setVisibility(View.VISIBLE);
        }
        SharedPreferences sp = PreferenceUtils.getPreferences(getContext(), StringDecoder.decode(""));
        long cleanCount = totalFileSize(entities);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(StringDecoder.decode(""), cleanCount);
        editor.commit();
    }

    /**
     * Sums the size field of each group, not of its children, so the result is only right once
     * group sizes have been computed; null or empty input gives 0.
     */
    public long totalFileSize(List<FileTitleEntity> groups) {
        long totalSize = 0l;
        if (groups != null && groups.size() != 0) {
            for (FileTitleEntity group : groups) {
                totalSize += group.size;
            }
        }
        return totalSize;
    }

    /**
     * 刷新删除后的数据
     */
    public void updateDelFileView(List<FileChildEntity> files) {
        // Rebuilds every group as a copy that keeps only unselected children; a group whose
        // children were all deleted stays as an empty group rather than being dropped.
        List<FileTitleEntity> groups = mAdapter.groups;
        List<FileTitleEntity> newGroups = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            FileTitleEntity group = groups.get(i);
            FileTitleEntity e = FileTitleEntity.copyObject(group.id, group.title,
                    group.type, group.size, group.isExpand, group.isSelect);
            List<FileChildEntity> childEntities = group.lists;
            for (FileChildEntity childEntity : childEntities) {
                if (!childEntity.isSelect) {
                    e.lists.add(childEntity);
                }
            }
            newGroups.add(e);
        }

        mLoading.dismissAllowingStateLoss();
        // Group sizes are recomputed because the copies still carry the sizes from before the
        // deletion.
        mPresenter.computeGroupSizes(newGroups);
        mAdapter.groups.clear();
        mAdapter.setData(newGroups);
        setDelBtnSize();
        setSelectChildStatus();
        if (totalFileSize(groups) == 0) {
            mTxtTitle.setText(StringDecoder.decode(""));
            mEmptyView.setVisibility(View.VISIBLE);
        }
        FragmentManager fm = getActivity().getFragmentManager();
        // The success dialog shows the combined size and count of the files passed in by the
        // delete observer.
        long totalSize = getDelTotalFileSize(files);
        FileSuccessDialog dialog = FileSuccessDialog.newInstance(FileUtils.formatSize(totalSize),
                String.valueOf(files.size()));
        dialog.show(fm, "");

        SharedPreferences sp = PreferenceUtils.getPreferences(getContext(), StringDecoder.decode(""));
        long cleanCount = sp.getLong(StringDecoder.decode(""), 0);
        SharedPreferences.Editor editor = sp.edit();
        // Subtracts the deleted bytes from the stored total, e.g. a stored 500 minus 200 deleted
        // leaves 300.
        cleanCount -= totalSize;
        editor.putLong(StringDecoder.decode(""), cleanCount);
        editor.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_IMG_VIEW) {
            List<FileEntity> files = new ArrayList<>();
            // Copies the shared list before refreshing, so later writes to the static field cannot
            // change the list being iterated.
            files.addAll(FileSizeUtil.files);
            refreshData(files);
        }
    }

    /**
     * Keeps only the children of mGroupPosition whose path appears in the returned list, and takes
     * each one's selection from that list. For example, children A, B, C with returned A(selected)
     * and C gives the list A, C with A selected. A child is added once even if its path matches
     * several entries.
     */
    private void refreshData(List<FileEntity> files) {
        List<FileTitleEntity> groups = mAdapter.groups;
        List<FileChildEntity> delFiles = new ArrayList<>();
        if (groups.size() > 0) {
            // Uses the remembered group index, so it relies on the group list keeping the same
            // order while the preview was open.
            List<FileChildEntity> childLists = groups.get(mGroupPosition).lists;
            for (FileChildEntity entity : childLists) {
                boolean has = false;
                for (FileEntity fileEntity : files) {
                    if (fileEntity.path.equals(entity.path)) {
                        entity.isSelect = fileEntity.isSelect;
                        has = true;
                    }
                }
                if (has) {
                    delFiles.add(entity);
                }
            }
            childLists.clear();
            childLists.addAll(delFiles);
            mPresenter.computeGroupSizes(groups);
            mAdapter.notifyDataSetChanged();
            setSelectChildStatus(mGroupPosition);
            setDelBtnSize();
        }
    }

    /**
     * Turns one group's children into FileEntity items for the preview screen, passing the size as
     * a string and carrying over each selection flag.
     */
    private List<FileEntity> wrapperImg(int groupPosition, int childPosition) {
        List<FileEntity> entities = new ArrayList<>();
        List<FileTitleEntity> groups = mAdapter.groups;
        if (groups.size() > 0) {
            List<FileChildEntity> childLists = groups.get(groupPosition).lists;
            for (FileChildEntity entity : childLists) {
                FileEntity e = new FileEntity(String.valueOf(entity.size), entity.path);
                e.isSelect = entity.isSelect;
                entities.add(e);
            }
        }
        return entities;
    }

    @OnClick({R.id.btn_del, R.id.btn_save})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_del:
                // The confirm dialog shows how many items are selected; the deletion starts only
                // from its listener.
                DelStyleDialog dialog = DelStyleDialog.newInstance(
                        String.format(StringDecoder.decode(""), getSelectSize()), getString(R.string.msg_del_video));
                dialog.show(getActivity().getFragmentManager(), "");
                dialog.listener = () -> {
                    mLoading.show(getActivity().getSupportFragmentManager(), "");
                    // The selection is collected when the user confirms, not when the dialog
                    // opens.
                    List<FileChildEntity> files = getDelFile();
                    WxVideoSavePresenter presenter = mPresenter;
                    FileDeleteOnSubscribe deleteTask = new FileDeleteOnSubscribe(presenter, files);
                    // Deletion runs on the io scheduler; WxVideoSaveObserver receives the same
                    // file list so the main thread can later report size and count.
                    new ObservableCreate<>(deleteTask).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                            .subscribe(new WxVideoSaveObserver(presenter, files));
                };
                break;
            case R.id.btn_save://保存
                List<File> files = getSelectFiles();
                // Nothing selected shows a short toast and returns before the progress dialog
                // opens.
                if (files.size() == 0) {
                    ToastUtils.show(StringDecoder.decode(""), Toast.LENGTH_SHORT);
                    return;
                }
                FragmentManager fm = getActivity().getFragmentManager();
                mProgress.show(fm, "");
                // Both presenter counters are reset before a run, and the first is then filled
                // with the total byte length of the selected files.
                mPresenter.videoCountFirst = 0;
                mPresenter.videoCountSecond = 0;
                String savePath = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM).toString() + StringDecoder.decode("");
                File saveFile = new File(savePath);
                if (!saveFile.exists()) {
                    // mkdir creates only the last path level, so it depends on the public DCIM
                    // directory already existing.
                    saveFile.mkdir();
                }
                for (File file : files) {
                    mPresenter.videoCountFirst += file.length();
                }
                // The copy task reports through CopyProgressObserver on the main thread, which
                // leads to copySuccess or onCopyFaile.
                CopyFilesToDirectory copyTask = new CopyFilesToDirectory(mPresenter, files, savePath);
                new ObservableCreate<>(copyTask).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                            .subscribe(new CopyProgressObserver(mPresenter));
                break;
        }
    }

    /**
     * Closes the progress dialog if one exists and shows the storage-full dialog.
     */
    public void onCopyFaile() {
        if (mProgress != null) {
            mProgress.dismissAllowingStateLoss();
        }
        FragmentManager fm = getActivity().getFragmentManager();
        MemoryFullDialog memoryFullDialog = MemoryFullDialog.newInstance();
        memoryFullDialog.show(fm, "");
    }

    /**
     * 获取删除文件
     */
    public List<FileChildEntity> getDelFile() {
        // Collects selected children in group order, then child order; the same list drives the
        // delete task and the success summary.
        List<FileChildEntity> delFiles = new ArrayList<>();
        List<FileTitleEntity> groups = mAdapter.groups;
        for (FileTitleEntity e : groups) {
            for (FileChildEntity entity : e.lists) {
                if (entity.isSelect) {
                    delFiles.add(entity);
                }
            }

        }
        return delFiles;
    }

    /**
     * 获取删除文件总大小
     */
    public long getDelTotalFileSize(List<FileChildEntity> files) {
        long totalSize = 0l;
        for (FileChildEntity entity : files) {
            totalSize += entity.size;
        }
        return totalSize;
    }

    /**
     * 设置删除按钮状态
     */
    private void setDelBtnSize() {
        // The button is selected and enabled only while at least one selected byte exists, and its
        // label then ends with the formatted size.
        long totalSize = totalSelectSize();
        if (totalSize > 0) {
            mBtnDel.setSelected(true);
            mBtnDel.setEnabled(true);
            mBtnDel.setText(StringDecoder.decode("") + FileUtils.formatSize(totalSize));
        } else {
            mBtnDel.setSelected(false);
            mBtnDel.setEnabled(false);
            mBtnDel.setText(StringDecoder.decode(""));
        }

    }

    /**
     * 获取已选择大小
     */
    private long totalSelectSize() {
        // Sums child sizes rather than group sizes, so it stays correct before group sizes have
        // been recomputed.
        long totalSize = 0l;
        List<FileTitleEntity> groups = mAdapter.groups;
        for (FileTitleEntity group : groups) {
            List<FileChildEntity> childLists = group.lists;
            for (FileChildEntity entity : childLists) {
                if (entity.isSelect) {
                    totalSize += entity.size;
                }
            }
        }
        return totalSize;
    }

    /**
     * 获取已选择个数
     */
    private int getSelectSize() {
        int selectSize = 0;
        List<FileTitleEntity> groups = mAdapter.groups;
        for (FileTitleEntity group : groups) {
            List<FileChildEntity> childLists = group.lists;
            for (FileChildEntity entity : childLists) {
                if (entity.isSelect) {
                    selectSize++;
                }
            }

        }
        return selectSize;
    }

    private List<File> getSelectFiles() {
        List<File> files = new ArrayList<>();
        List<FileTitleEntity> groups = mAdapter.groups;
        for (FileTitleEntity group : groups) {
            List<FileChildEntity> childLists = group.lists;
            for (FileChildEntity entity : childLists) {
                if (entity.isSelect) {
                    files.add(new File(entity.path));
                }
            }
        }
        return files;
    }

    private void setSelectStatus(boolean isAll) {
        List<FileTitleEntity> groups = mAdapter.groups;
        for (FileTitleEntity e : groups) {
            // Groups with no children keep their previous flag, so check-all never marks an empty
            // group as selected.
            if (e.lists.size() > 0)
                e.isSelect = isAll;
            List<FileChildEntity> childLists = e.lists;
            for (FileChildEntity entity : childLists) {
                entity.isSelect = isAll;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    public void copySuccess(int putProgress) {
        // A value of 100 or more counts as finished: a toast is shown and the progress dialog
        // closes.
        mProgress.progressBar.setProgress(putProgress);
        if (putProgress >= 100) {
            ToastUtils.show(StringDecoder.decode(""), Toast.LENGTH_SHORT);
            mProgress.dismissAllowingStateLoss();
        }
    }

    public void updateDIM(File saveFile) {
        // Sends a broadcast whose data URI is a prefix followed by the saved file's absolute path.
        mContext.sendBroadcast(new Intent(StringDecoder.decode(""),
                Uri.parse(StringDecoder.decode("") + saveFile.getAbsolutePath())));
    }

    /**
     * Recomputes the header flag for one group only: an empty group is unselected, otherwise it is
     * selected only when every child is. An index outside the list changes nothing but still
     * redraws.
     */
    private void setSelectChildStatus(int groupPosition) {
        List<FileTitleEntity> groups = mAdapter.groups;
        for (int i = 0; i < groups.size(); i++) {
            if (i == groupPosition) {
                FileTitleEntity group = groups.get(groupPosition);
                if (group.lists.size() == 0) {
                    group.isSelect = false;
                } else {
                    boolean isSelected = true;
                    List<FileChildEntity> childLists = group.lists;
                    for (FileChildEntity entity : childLists) {
                        if (!entity.isSelect) {
                            isSelected = false;
                        }
                    }
                    group.isSelect = isSelected;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Same rule applied to every group, used after a deletion when any group may have lost
     * children.
     */
    private void setSelectChildStatus() {
        List<FileTitleEntity> groups = mAdapter.groups;
        for (int i = 0; i < groups.size(); i++) {
            FileTitleEntity group = groups.get(i);
            if (group.lists.size() == 0) {
                group.isSelect = false;
            } else {
                boolean isSelected = true;
                List<FileChildEntity> childLists = group.lists;
                for (FileChildEntity entity : childLists) {
                    if (!entity.isSelect) {
                        isSelected = false;
                    }
                }
                group.isSelect = isSelected;
            }

        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void play(String title, String url, long size) {
        // The dialog shows the title, formatted size and file name; playback starts only when the
        // user confirms.
        VideoPlayDialog dialog = VideoPlayDialog.newInstance(title, FileUtils.formatSize(size),
                StringDecoder.decode("") + ListUtils.getFileName(url),
                StringDecoder.decode(""));
        dialog.show(getActivity().getFragmentManager(), "");
        dialog.confirmListener = new VideoPlayDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                playAudio(url);
            }
        };
    }

    public void playAudio(String url) {
        // Replaces the process's StrictMode VM policy with one built from a fresh builder before
        // the viewer is launched.
        StrictMode.VmPolicy.Builder vmBuilder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(vmBuilder.build());

        if (Build.VERSION.SDK_INT >= 24) {
            vmBuilder.detectFileUriExposure();
        }
        // Any failure to start the viewer, such as no matching activity, is caught and printed, so
        // playback failure does not crash the fragment.
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setDataAndType(Uri.parse(StringDecoder.decode("") + url), StringDecoder.decode(""));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
