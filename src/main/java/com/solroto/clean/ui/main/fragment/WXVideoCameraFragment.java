/*
 * Lists scanned video files under titled groups in an expandable list, lets the user select them,
 * and deletes the selected files or copies them to a folder under DCIM. inject fills the
 * presenter's groups with one entry per title and starts a scan on the io scheduler, with results
 * observed on the main thread. Public methods such as updateImgCamera, updateDelFileView,
 * copySuccess and onCopyFaile redraw the screen from the data or progress passed to them.
 * Selection lives in the isSelect flags of the adapter's groups and children, and each change
 * recomputes the group flag and the delete button text. Image preview passes the current group's
 * files out and back through the static FileSizeUtil.files.
 */
package com.solroto.clean.ui.main.fragment;

import android.app.FragmentManager;
import android.content.Context;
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

import androidx.annotation.Nullable;

import app.text.StringDecoder;
import app.lib.clean.core.di.component.FragmentInjector;
import app.clean.core.ui.files.adapter.FileTitleAdapter;
import app.model2.CacheIndex;
import app.ui.callback.dialog.DelStyleDialog;
import app.ui.callback.dialog.FileSuccessDialog;
import app.ui.callback.dialog.FileCopyProgressDialog;
import app.ui.callback.dialog.MemoryFullDialog;
import app.ui.callback.dialog.VideoPlayDialog;
import app.clean.core.ui.files.presenter.FileScanConsumer;
import app.clean.core.ui.files.presenter.FileScanEmitter;
import app.clean.core.ui.files.presenter.DelFileEmitter;
import app.clean.core.ui.files.presenter.DelFileConsumer;
import app.clean.core.ui.files.presenter.FileCopyConsumer;
import app.clean.task.FileCopyEmitter;
import app.clean.task.FileScanPresenter2;
import app.clean.task.ListUtils;
import app.clean.util.FileSizeUtil;
import app.clean.util.FileUtils;
import app.clean.util.ToastUtils;
import app.support.lang.text.StringHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.solroto.clean.base.BaseMvpFragment;
import com.solroto.clean.ui.main.activity.PreviewImageActivity;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.dialog.CleanFileLoadingDialogFragment;
import com.together.yyfc.R;

import app.prefs.PreferenceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WXVideoCameraFragment extends BaseMvpFragment<FileScanPresenter2> {

    @BindView(R.id.list_view_camera)
    public ExpandableListView mListView;

    @BindView(R.id.btn_del)
    public Button mBtnDel;

    @BindView(R.id.ll_check_all)
    public LinearLayout mLLCheckAll;

    @BindView(R.id.ll_empty_view)
    public LinearLayout mEmptyView;

    @BindView(R.id.txt_empty_title)
    public TextView mTxtTitle;

    /**
     * Changed only by a click on the check-all row; checking single items leaves it as it is.
     */
    private boolean mIsCheckAll;

    private FileTitleAdapter mAdapter;

    /**
     * Group whose files went to the preview screen; refreshData writes the returned state back
     * into this group only.
     */
    private int mGroupPosition;

    /**
     * Matched in onActivityResult so that only a return from the preview screen triggers
     * refreshData.
     */
    private static final int REQUEST_CODE_IMG_VIEW=4130;

    /**
     * Shown when a delete is confirmed and dismissed in updateDelFileView; it is created in
     * initView, so initView must run before any delete.
     */
    private CleanFileLoadingDialogFragment mLoading;
    /**
     * Shown while files are copied, advanced by copySuccess, and closed at 100 or on failure by
     * onCopyFaile.
     */
    private FileCopyProgressDialog mProgress;


    /**
     * Sets no arguments; all state comes from inject and initView.
     */
    public static WXVideoCameraFragment newInstance() {
        WXVideoCameraFragment fragment = new WXVideoCameraFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wx_img_camera;
    }

    @Override
    public void initView() {
        // The dialogs are created once here and reused by every later click.
        mLoading = CleanFileLoadingDialogFragment.newInstance();
        mProgress=FileCopyProgressDialog.newInstance(StringDecoder.decode(""), getString(R.string.msg_save_video));
        mAdapter = new FileTitleAdapter( getContext());
        mListView.setAdapter(mAdapter);

        // Flips isExpand on the clicked group; returning false lets the list also run its own
        // expand or collapse. A position outside the list changes nothing but still refreshes the
        // adapter.
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                List<FileTitleEntity> titles=mAdapter.titles;
                for (int i = 0; i < titles.size(); i++) {
                    if (i==groupPosition){
                        FileTitleEntity fileTitleEntity = titles.get(groupPosition);
                        if (fileTitleEntity.isExpand) {
                            fileTitleEntity.isExpand = false;
                        } else {
                            fileTitleEntity.isExpand=true;
                        }
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
                return false;
            }
        });

        // Flips the flag, marks the row selected to match, and applies the flag to every group
        // that has children before updating the delete button.
        mLLCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsCheckAll) {
                    mIsCheckAll = false;
                } else {
                    mIsCheckAll = true;
                }
                mLLCheckAll.setSelected(mIsCheckAll);
                setSelectStatus(mIsCheckAll);
                setDelBtnSize();
            }
        });

        mAdapter.listener=new FileTitleAdapter.Listener() {
            @Override
            public void onCheckChanged(int parentPosition, int currentPosition, boolean checked) {
                // The checked argument is not read; the group flag is derived again from its
                // children's isSelect values.
                setSelectChildStatus(parentPosition);
                setDelBtnSize();
            }

            @Override
            public void onItemPlay(int parentPosition, int currentPosition) {
                List<FileTitleEntity> titles=mAdapter.titles;
                // Both positions are bounds-checked, so a click whose position falls outside the
                // current lists is ignored.
                if (parentPosition < titles.size()) {
                    List<FileChildEntity> fileChildEntities = titles.get(parentPosition).lists;
                    if (currentPosition < fileChildEntities.size()) {
                        FileChildEntity fileEntity=fileChildEntities.get(currentPosition);
                        // The file path is passed as the second argument, which play calls time
                        // and uses as a path.
                        play(fileEntity.name, fileEntity.path, fileEntity.size);
                    }
                }
            }

            @Override
            public void onImageClick(int groupPosition, int childPosition) {
                mGroupPosition=groupPosition;
                Intent intent=new Intent(mActivity, PreviewImageActivity.class);
                intent.putExtra(StringDecoder.decode(""), childPosition);

                // The static list must hold this group's files before the preview starts;
                // onActivityResult reads it back when the preview returns.
                FileSizeUtil.files = wrapperImg(groupPosition, childPosition);
                startActivityForResult(intent,REQUEST_CODE_IMG_VIEW);
            }
        };
    }

    /**
     * Shows a dialog with the name, the formatted size and the file name taken from the path;
     * confirming it passes the path on to playAudio.
     */
    public void play(String name, String time, long size) {
        VideoPlayDialog videoPlayDialog = VideoPlayDialog.newInstance(name, FileUtils.formatSize(size), StringDecoder.decode("") + ListUtils.getFileName(time), StringDecoder.decode(""));
        videoPlayDialog.show(getActivity().getFragmentManager(), "");
        videoPlayDialog.confirmListener = new VideoPlayDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                playAudio(time);
            }
        };
    }

    /**
     * Installs a fresh VM policy, then opens the file with a view intent whose Uri is a prefix
     * followed by the raw path. Any failure, such as no app able to handle the intent, is printed
     * and otherwise ignored.
     */
    public void playAudio(String path) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }

        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            Uri uri = Uri.parse(StringDecoder.decode("") + path);
            intent.setDataAndType(uri, StringDecoder.decode(""));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the presenter and stores it in mPresenter before the scan starts. Each group gets
     * its array index as both type and id, so the third title gets type 2 and id "2".
     */
    @Override
    public void inject(FragmentInjector component) {
        FragmentInjector appComponent = (FragmentInjector) component;
        FileScanPresenter2 presenter = new FileScanPresenter2();
        appComponent.provideDependencies();
        mPresenter = presenter;
        Context context = getContext();
        // One group per title from the resource array
        String[] groupTitles = context.getResources().getStringArray(R.array.wx_file_titles_video);
        for (int i = 0; i < groupTitles.length; i++) {
            FileTitleEntity titleEntity = new FileTitleEntity();
            titleEntity.title = groupTitles[i];
            titleEntity.type = i;
            titleEntity.id = String.valueOf(i);
            presenter.groups.add(titleEntity);
        }
        // The scan root is the presenter's rootPath followed by a fixed suffix.
        String scanPath = StringHelper.concat(new StringBuilder(), presenter.rootPath, "");
        FileScanEmitter emitter = new FileScanEmitter(presenter, scanPath);
        // The scan runs on the io scheduler and its results reach the consumer on the main thread,
        // whatever order the two operators are written in.
        new ObservableCreate<>(emitter).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new FileScanConsumer(presenter));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return from the preview reconciles the group. The
        // static list is copied first, so refreshData works on a list of its own.
        if (requestCode==REQUEST_CODE_IMG_VIEW){
            List<FileEntity> list=new ArrayList<>();
            list.addAll(FileSizeUtil.files);
            refreshData(list);
        }
    }

    @Override
    public void netError() {

    }

    /**
     * Two selected files of 1 MB and 3 MB give a total of 4 MB, so the button is enabled and shows
     * a prefix plus the formatted 4 MB. With nothing selected it is disabled and shows the plain
     * label.
     */
    private void setDelBtnSize() {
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
     * Groups with no children are skipped, so their isSelect keeps its old value.
     */
    private void setSelectStatus(boolean selected) {
        List<FileTitleEntity> titles = mAdapter.titles;
        for (FileTitleEntity title: titles) {
            List<FileChildEntity> lists = title.lists;
            if (lists.size() > 0) {
                title.isSelect=selected;
                for (FileChildEntity f: title.lists) {
                    f.isSelect = selected;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The loop only locates the given index, so an index out of range does nothing. A group counts
     * as selected only when every child is selected: with three children and one unchecked, the
     * group flag becomes false.
     */
    private void setSelectChildStatus(int groupPosition) {
        List<FileTitleEntity> titles=mAdapter.titles;
        for (int i = 0; i < titles.size(); i++) {
            if (i!=groupPosition){
                continue;
            }
            FileTitleEntity titleEntity = titles.get(groupPosition);
            List<FileChildEntity> _items = titleEntity.lists;
            if (_items.size() == 0) {
                titleEntity.isSelect = false;
                mAdapter.notifyDataSetChanged();
            } else {
                boolean status = true;
                for (FileChildEntity _item: _items) {
                    if (!_item.isSelect) {
                        status = false;
                    }
                }
                if (status) {
                    titleEntity.isSelect = true;
                    mAdapter.notifyDataSetChanged();
                } else {
                    titleEntity.isSelect = false;
                    mAdapter.notifyDataSetChanged();
                }
            }
            break;
        }
    }

    /**
     * Adds the size of every selected child across all groups; the delete button text depends on
     * this sum.
     */
    private long totalSelectSize() {
        long total = 0;
        List<FileTitleEntity> titleEntities = mAdapter.titles;
        for (FileTitleEntity title: titleEntities) {
            List<FileChildEntity> fileChildEntities = title.lists;
            for (FileChildEntity f: fileChildEntities) {
                if (f.isSelect) {
                    total += f.size;
                }
            }
        }
        return total;
    }

    /**
     * Number of selected children across all groups, shown in the delete confirmation.
     */
    private int getSelectSize() {
        int total = 0;
        List<FileTitleEntity> titleEntities = mAdapter.titles;
        for (FileTitleEntity title: titleEntities) {
            List<FileChildEntity> fileChildEntities = title.lists;
            for (FileChildEntity f: fileChildEntities) {
                if (f.isSelect) {
                    total++;
                }
            }
        }
        return total;
    }

    /**
     * Returns the adapter's own child objects rather than copies.
     */
    public List<FileChildEntity> getDelFile() {
        List<FileChildEntity> files = new ArrayList<>();
        List<FileTitleEntity> titleEntities = mAdapter.titles;
        for (FileTitleEntity title: titleEntities) {
            List<FileChildEntity> fileChildEntities = title.lists;
            for (FileChildEntity f: fileChildEntities) {
                if (f.isSelect) {
                    files.add(f);
                }
            }
        }
        return files;
    }

    public long getDelTotalFileSize(List<FileChildEntity> files) {
        long total = 0;
        for (FileChildEntity f: files) {
            total += f.size;

        }
        return total;
    }

    /**
     * Sums the group-level size fields, not the children's sizes; a null or empty list gives 0.
     */
    public long totalFileSize(List<FileTitleEntity> titleEntities) {
        long total = 0;
        if (titleEntities == null || titleEntities.size() == 0) {
            return total;
        }
        for (FileTitleEntity entity: titleEntities) {
            total += entity.size;
        }
        return total;
    }


    /**
     * Loads the groups, selects the first one if there is any, and shows the empty view when the
     * group sizes add up to 0. The total is stored in preferences with commit, which writes
     * synchronously; updateDelFileView later subtracts deleted sizes from this stored value.
     */
    public void updateImgCamera(List<FileTitleEntity> titleEntities) {
        mAdapter.setData(titleEntities);
        if (titleEntities.size() > 0) {
            mListView.setSelectedGroup(0);
        }

        if (totalFileSize(titleEntities) == 0) {
            mTxtTitle.setText(StringDecoder.decode(""));
            mEmptyView.setVisibility(View.VISIBLE);
        }
        SharedPreferences sharedPref = PreferenceUtils.getPreferences(getContext(), StringDecoder.decode(""));
        long videoSize = totalFileSize(titleEntities);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong(StringDecoder.decode(""), videoSize);
        editor.commit();
    }

    /**
     * Rebuilds each group as a copy holding only its unselected children, so files are dropped by
     * their isSelect flag rather than by matching the files argument. Selection must therefore not
     * change while a delete runs. Groups stay in the list even when they become empty.
     */
    public void updateDelFileView(List<FileChildEntity> files) {
        List<FileTitleEntity> titleEntities = new ArrayList<>();
        List<FileTitleEntity> fileTitleEntities = mAdapter.titles;
        for (int i = 0; i < fileTitleEntities.size(); i++) {
            FileTitleEntity fileTitleEntity = fileTitleEntities.get(i);
            FileTitleEntity titleEntity = FileTitleEntity.copyObject(
                    fileTitleEntity.id,
                    fileTitleEntity.title,
                    fileTitleEntity.type,
                    fileTitleEntity.size,
                    fileTitleEntity.isExpand,
                    fileTitleEntity.isSelect);
            List<FileChildEntity> fileChildEntities = fileTitleEntity.lists;
            for (FileChildEntity f : fileChildEntities) {
                if (!f.isSelect) {
                    titleEntity.lists.add(f);
                }
            }
            titleEntities.add(titleEntity);
        }
        // The loading dialog shown when the delete was confirmed is closed before the list is
        // redrawn.
        mLoading.dismissAllowingStateLoss();
        // Group sizes are computed for the new list before it is given to the adapter.
        mPresenter.computeGroupSizes(titleEntities);
        mAdapter.titles.clear();
        mAdapter.setData(titleEntities);
        setDelBtnSize();
        // Recomputes every group flag, so any group emptied by the delete ends up unselected.
        setSelectChildStatus();
        if (totalFileSize(fileTitleEntities) == 0) {
            mTxtTitle.setText(StringDecoder.decode(""));
            mEmptyView.setVisibility(View.VISIBLE);
        }

        FragmentManager fm = getActivity().getFragmentManager();
        // The success dialog reports the size and count of the files passed in, for example 2
        // files totalling 4 MB.
        long size = getDelTotalFileSize(files);
        FileSuccessDialog successDialog = FileSuccessDialog.newInstance(FileUtils.formatSize(size), String.valueOf(files.size()));
        successDialog.show(fm, "");

        SharedPreferences sharedPref = PreferenceUtils.getPreferences(getContext(), StringDecoder.decode(""));
        // Reduces the stored total by the deleted size: a stored 10 MB less 4 MB deleted leaves 6
        // MB. A missing value is read as 0.
        long videoSize = sharedPref.getLong(StringDecoder.decode(""), 0);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong(StringDecoder.decode(""), videoSize - size);
        editor.commit();
    }

    /**
     * Applies the same rule as the single-group version to all groups, then refreshes the adapter
     * once.
     */
    private void setSelectChildStatus() {
        List<FileTitleEntity> titles = mAdapter.titles;
        for (int i = 0; i < titles.size(); i++) {
            FileTitleEntity fileTitleEntity = titles.get(i);
            List<FileChildEntity> fileChildEntities = fileTitleEntity.lists;
            if (fileChildEntities.size() == 0) {
                fileTitleEntity.isSelect = false;
            } else {
                boolean status = true;
                for (FileChildEntity f : fileChildEntities) {
                    if (!f.isSelect) {
                        status = false;
                    }
                }
                if (status) {
                    fileTitleEntity.isSelect = true;
                } else {
                    fileTitleEntity.isSelect = false;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a File for each selected child's path, in group order, for the save action.
     */
    private List<File> getSelectFiles() {
        List<File> files = new ArrayList<>();
        List<FileTitleEntity> titleEntities = mAdapter.titles;
        for (FileTitleEntity title: titleEntities) {
            List<FileChildEntity> fileChildEntities = title.lists;
            for (FileChildEntity f : fileChildEntities) {
                if (f.isSelect) {
                    files.add(new File(f.path));
                }
            }
        }
        return files;
    }

    @OnClick({R.id.btn_del, R.id.btn_save})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btn_del:
                // The confirmation text is built from the number of selected files. The delete
                // starts only from the dialog's confirm callback.
                DelStyleDialog dialog=DelStyleDialog.newInstance(String.format(StringDecoder.decode(""), getSelectSize()), getString(R.string.msg_del_video));
                dialog.show(getActivity().getFragmentManager(), "");
                dialog.listener = new DelStyleDialog.DelStyleDialogConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The loading dialog goes up before the delete is subscribed, and the list
                        // of files to delete is captured at the moment of confirming.
                        mLoading.show(getActivity().getSupportFragmentManager(), "");
                        List<FileChildEntity> delFiles  = getDelFile();
                        FileScanPresenter2 presenter = mPresenter;
                        DelFileEmitter emitter = new DelFileEmitter(presenter, delFiles);
                        new ObservableCreate<>(emitter).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new DelFileConsumer(presenter, delFiles));
                    }
                };
                break;
            case R.id.btn_save:
                List<File> files=getSelectFiles();
                // With nothing selected, a toast is shown and the method returns before the
                // progress dialog appears.
                if (files.size()==0){
                    ToastUtils.showToast(StringDecoder.decode(""), 0);
                    return;
                }
                FragmentManager fm =getActivity().getFragmentManager();
                mProgress.show(fm, "");
                FileScanPresenter2 presenter = mPresenter;
                // Both counters are reset before each copy, so they do not carry over from an
                // earlier save.
                presenter.totalSize = 0;
                presenter.copiedSize = 0;
                // The target is a fixed subfolder of the public DCIM directory; mkdir creates only
                // that last folder level.
                String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()
                        + StringDecoder.decode("");
                File saveDir = new File(savePath);
                if (!saveDir.exists()) {
                    saveDir.mkdir();
                }
                for (File file : files) {
                    // totalSize holds the summed byte lengths of the selected files before the
                    // copy begins.
                    presenter.totalSize = (int) (file.length() + presenter.totalSize);
                }
                FileCopyEmitter emitter = new FileCopyEmitter(presenter, files, savePath);
                new ObservableCreate<>(emitter).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new FileCopyConsumer(presenter));
                break;
        }
    }

    /**
     * Keeps only the children of mGroupPosition whose path appears in the returned data and copies
     * each match's isSelect back. A group of five files returned with four paths loses the fifth.
     * If a path appears twice in data, the last match decides isSelect. mGroupPosition must still
     * be a valid index.
     */
    private void refreshData(List<FileEntity> data) {
        List<FileTitleEntity> titles=mAdapter.titles;
        List<FileChildEntity> newFiles=new ArrayList<>();
        if (titles.size()>0){
            List<FileChildEntity> files = titles.get(mGroupPosition).lists;
            for (FileChildEntity _f: files) {
                boolean flag = false;
                for (FileEntity f: data) {
                    if (f.path.equals(_f.path)) {
                        _f.isSelect = f.isSelect;
                        flag = true;
                    }
                }
                if (flag) {
                    newFiles.add(_f);
                }
            }
            // The list is cleared and refilled in place, so the adapter's group object holds the
            // kept files.
            files.clear();
            files.addAll(newFiles);

            // Group sizes are recomputed after removals, then the group flag and the delete button
            // are brought up to date.
            mPresenter.computeGroupSizes(titles);
            mAdapter.notifyDataSetChanged();
            setSelectChildStatus(mGroupPosition);
            setDelBtnSize();
        }
    }

    /**
     * Each child becomes a FileEntity built from its size as text and its path, carrying its
     * isSelect flag; the list is empty when there are no groups.
     */
    private List<FileEntity> wrapperImg(int groupPosition, int childPosition) {
        List<FileEntity> files = new ArrayList<>();
        List<FileTitleEntity> titles=mAdapter.titles;
        if (titles.size()>0){
            List<FileChildEntity> images = titles.get(groupPosition).lists;
            for (FileChildEntity img: images) {
                FileEntity fileEntity = new FileEntity(String.valueOf(img.size), img.path);
                fileEntity.isSelect=img.isSelect;
                files.add(fileEntity);
            }
        }
        return files;
    }

    /**
     * Moves the progress bar to num; at 100 or more the copy counts as finished, so a toast is
     * shown and the dialog is closed.
     */
    public void copySuccess(int num) {
        mProgress.progressBar.setProgress(num);
        if (num >= 100) {
            ToastUtils.showToast(StringDecoder.decode(""), 0);
            mProgress.dismissAllowingStateLoss();
        }
    }

    /**
     * Closes the progress dialog if it exists and shows the memory-full dialog in its place.
     */
    public void onCopyFaile() {
        if (mProgress!=null){
            mProgress.dismissAllowingStateLoss();
        }
        FragmentManager fm = getActivity().getFragmentManager();
        MemoryFullDialog.newInstance().show(fm, "");
    }

    /**
     * Sends a broadcast through mContext whose Uri is a prefix followed by the file's absolute
     * path.
     */
    public void updateDIM(File file) {
        Intent scannerIntent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("") + file.getAbsolutePath()));
        mContext.sendBroadcast(scannerIntent);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is undone in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEnvent(CacheIndex index) {
        // Handling this event always fails with a NullPointerException.
        throw new NullPointerException();
    }

}
