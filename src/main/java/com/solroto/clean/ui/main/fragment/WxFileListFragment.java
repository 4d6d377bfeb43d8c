/*
 * Builds an expandable list of file groups from a string array and hands them to the subclass to
 * scan. The user can then check files, preview images, play videos, delete the checked files or
 * copy them into a DCIM folder. Subclasses supply the presenter, the titles and the scan, delete
 * and copy tasks. Results enter through updateList, updateDelFileView, copySuccess and
 * onCopyFaile. The adapter's titles list is the shared state: every header check, size and button
 * label is recomputed from the isSelect and size fields stored there. Image preview exchanges data
 * through the static FileSizeUtil.files list.
 */
package com.solroto.clean.ui.main.fragment;

import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.clean.core.ui.files.adapter.FileTitleAdapter;
import app.clean.util.ToastUtils;
import app.clean.util.FileSizeUtil;
import app.clean.util.FileUtils;
import app.lib.clean.core.di.component.FragmentInjector;
import app.model.Presenter;
import app.text.StringDecoder;
import app.ui.callback.dialog.DelStyleDialog;
import app.ui.callback.dialog.FileCopyProgressDialog;
import app.ui.callback.dialog.FileSuccessDialog;
import app.ui.callback.dialog.MemoryFullDialog;
import app.ui.callback.dialog.VideoPlayDialog;

import com.solroto.clean.base.BaseMvpFragment;
import com.solroto.clean.ui.main.activity.PreviewImageActivity;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.dialog.CleanFileLoadingDialogFragment;
import com.together.yyfc.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 微信/QQ 文件分组列表（聊天、已保存）：勾选、预览、播放、保存到相册、删除。
 * 子类给出扫描、删除和复制任务。
 */
public abstract class WxFileListFragment<T extends Presenter> extends BaseMvpFragment<T> {

    /**
     * Marks the preview activity's result so that onActivityResult handles only that one.
     */
    private static final int REQUEST_CODE_IMG_VIEW = 0x1023;

    public ExpandableListView mListView;
    public LinearLayout mLLCheckAll;
    public Button mBtnDel;
    public LinearLayout mEmptyView;
    public TextView mTxtTitle;

    public FileTitleAdapter mAdapter;
    public CleanFileLoadingDialogFragment mLoading;
    public FileCopyProgressDialog mProgress;
    /**
     * Written only by the select-all click. Checking single files does not change it, so the next
     * select-all click flips from its last value.
     */
    private boolean mIsCheckAll;
    /**
     * The group whose images were sent to the preview; onActivityResult reads it back.
     */
    private int mGroupPosition;

    /** 新建 presenter */
    public abstract void injectPresenter();

    @Override
    public void inject(FragmentInjector fragmentInjector) {
        // The injector is not consulted; the subclass creates the presenter itself.
        injectPresenter();
    }

    /** 分组标题（R.array.*） */
    public abstract int getTitleArray();

    /** 新建分组加入 presenter 并在后台扫描 */
    public abstract void startScan(List<FileTitleEntity> groups);

    public abstract void startDelete(List<FileChildEntity> files);

    public abstract void startCopy(List<File> files, long totalSize, String savePath);

    @Override
    public int getLayoutId() {
        return R.layout.wx_img_chat;
    }

    @Override
    public void netError() {
    }

    @Override
    public void initView() {
        View root = getView();
        mListView = root.findViewById(R.id.list_view_chat);
        mLLCheckAll = root.findViewById(R.id.ll_check_all);
        mBtnDel = root.findViewById(R.id.btn_del);
        mEmptyView = root.findViewById(R.id.ll_empty_view);
        mTxtTitle = root.findViewById(R.id.txt_empty_title);
        mLoading = CleanFileLoadingDialogFragment.newInstance();
        mProgress = FileCopyProgressDialog.newInstance(StringDecoder.decode(""), getString(R.string.msg_save_img));
        mAdapter = new FileTitleAdapter(getContext());
        mListView.setAdapter(mAdapter);
        // Returning false lets the list do its own expand or collapse. isExpand is flipped
        // alongside so the adapter can draw the matching state.
        mListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            FileTitleEntity title = mAdapter.titles.get(groupPosition);
            title.isExpand = !title.isExpand;
            mAdapter.notifyDataSetChanged();
            return false;
        });
        mLLCheckAll.setOnClickListener(v -> {
            mIsCheckAll = !mIsCheckAll;
            mLLCheckAll.setSelected(mIsCheckAll);
            for (FileTitleEntity title : mAdapter.titles) {
                // Empty groups keep their header unchecked. This matches setSelectChildStatus,
                // which never marks an empty group selected.
                if (title.lists.size() > 0) {
                    title.isSelect = mIsCheckAll;
                }
                for (FileChildEntity f : title.lists) {
                    f.isSelect = mIsCheckAll;
                }
            }
            mAdapter.notifyDataSetChanged();
            setDelBtnSize();
        });
        mBtnDel.setOnClickListener(this::onClickView);
        root.findViewById(R.id.btn_save).setOnClickListener(this::onClickView);
        mAdapter.listener = new FileTitleAdapter.Listener() {
            @Override
            public void onCheckChanged(int parentPosition, int currentPosition, boolean checked) {
                // Any single check change recomputes every header and the delete button from
                // scratch.
                setSelectChildStatus();
                setDelBtnSize();
            }

            @Override
            public void onItemPlay(int parentPosition, int currentPosition) {
                FileChildEntity f = mAdapter.titles.get(parentPosition).lists.get(currentPosition);
                play(f);
            }

            @Override
            public void onImageClick(int groupPosition, int childPosition) {
                mGroupPosition = groupPosition;
                List<FileEntity> files = new ArrayList<>();
                for (FileChildEntity f : mAdapter.titles.get(groupPosition).lists) {
                    // The size goes over as the text of the byte count, and the current check
                    // state is copied so the preview starts from it.
                    FileEntity e = new FileEntity(String.valueOf(f.size), f.path);
                    e.isSelect = f.isSelect;
                    files.add(e);
                }
                // Static hand-off list; onActivityResult reads it back after the preview returns.
                FileSizeUtil.files = files;
                Intent intent = new Intent(mActivity, PreviewImageActivity.class);
                intent.putExtra(StringDecoder.decode(""), childPosition);
                startActivityForResult(intent, REQUEST_CODE_IMG_VIEW);
            }
        };
        List<FileTitleEntity> groups = new ArrayList<>();
        String[] titles = getResources().getStringArray(getTitleArray());
        // Each title's index becomes its type and id: a three-title array gives ids "0", "1" and
        // "2".
        for (int i = 0; i < titles.length; i++) {
            FileTitleEntity entity = new FileTitleEntity();
            entity.title = titles[i];
            entity.type = i;
            entity.id = String.valueOf(i);
            groups.add(entity);
        }
        // Runs last, once the adapter and views exist, because results come back through
        // updateList, which uses both.
        startScan(groups);
    }

    /** 扫描结果 */
    public void updateList(List<FileTitleEntity> groups) {
        mAdapter.setData(groups);
        // Decides on the summed size fields, not on file counts, so groups that hold only
        // zero-byte files still show the empty view.
        mEmptyView.setVisibility(totalSize(groups) == 0 ? View.VISIBLE : View.GONE);
    }

    public void updateDelFileView(List<FileChildEntity> files) {
        // Bytes are summed before removal so the success dialog reports what was deleted: files of
        // 1000 and 3000 bytes give 4000 and a count of 2.
        long size = 0;
        for (FileChildEntity f : files) {
            size += f.size;
        }
        for (FileTitleEntity title : mAdapter.titles) {
            // FileChildEntity has no equals, so removal matches by identity. The list must hold
            // the adapter's own objects, as the one built in onClickView does.
            title.lists.removeAll(files);
            long groupSize = 0;
            for (FileChildEntity f : title.lists) {
                groupSize += f.size;
            }
            // Each group's size is rebuilt from what remains, and updateList then uses it for the
            // empty view.
            title.size = groupSize;
        }
        mLoading.dismissAllowingStateLoss();
        setSelectChildStatus();
        setDelBtnSize();
        updateList(new ArrayList<>(mAdapter.titles));
        FileSuccessDialog.newInstance(FileUtils.formatSize(size), String.valueOf(files.size()))
                .show(getActivity().getFragmentManager(), "");
    }

    public void copySuccess(int progress) {
        // The bar may not exist yet if the dialog's view has not been created; in that case the
        // progress update is skipped.
        if (mProgress.progressBar != null) {
            mProgress.progressBar.setProgress(progress);
        }
        // Progress is a percentage. At 100 or more the copy counts as done and the dialog closes.
        if (progress >= 100) {
            ToastUtils.show(StringDecoder.decode(""), Toast.LENGTH_SHORT);
            mProgress.dismissAllowingStateLoss();
        }
    }

    public void onCopyFaile() {
        mProgress.dismissAllowingStateLoss();
        MemoryFullDialog.newInstance().show(getActivity().getFragmentManager(), "");
    }

    public void updateDIM(File file) {
        // Asks the media scanner to index the copied file so that galleries can list it.
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    @Override
    public void cancelLoadingDialog() {
        // Closes only the copy progress dialog, and only if it is attached; mLoading is left as it
        // is.
        if (mProgress != null && mProgress.isAdded()) {
            mProgress.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the preview result, and only if the shared list is still set and the group
        // still exists.
        if (requestCode == REQUEST_CODE_IMG_VIEW && FileSizeUtil.files != null && mGroupPosition < mAdapter.titles.size()) {
            // 预览页里删除的文件不再显示，勾选状态带回
            List<FileChildEntity> kept = new ArrayList<>();
            // Children are matched to preview entries by path. Matched children keep their order
            // and take the preview's check state; unmatched ones are dropped.
            for (FileChildEntity f : mAdapter.titles.get(mGroupPosition).lists) {
                for (FileEntity e : FileSizeUtil.files) {
                    if (e.path.equals(f.path)) {
                        f.isSelect = e.isSelect;
                        kept.add(f);
                    }
                }
            }
            FileTitleEntity title = mAdapter.titles.get(mGroupPosition);
            title.lists.clear();
            title.lists.addAll(kept);
            setSelectChildStatus();
            setDelBtnSize();
            mAdapter.notifyDataSetChanged();
        }
    }

    public void onClickView(View v) {
        // Takes a snapshot of the checked files across all groups before branching, so the delete
        // dialog's count and the deleted list agree.
        List<FileChildEntity> selected = new ArrayList<>();
        for (FileTitleEntity title : mAdapter.titles) {
            for (FileChildEntity f : title.lists) {
                if (f.isSelect) {
                    selected.add(f);
                }
            }
        }
        if (v.getId() == R.id.btn_del) {
            // There is no empty check here because setDelBtnSize only enables the button while
            // checked files total more than zero bytes.
            DelStyleDialog dialog = DelStyleDialog.newInstance(String.valueOf(selected.size()), getString(R.string.msg_del_img));
            dialog.show(getActivity().getFragmentManager(), "");
            dialog.listener = () -> {
                // The loading dialog stays up until updateDelFileView dismisses it.
                mLoading.show(getChildFragmentManager(), "");
                startDelete(selected);
            };
        } else if (v.getId() == R.id.btn_save) {
            if (selected.isEmpty()) {
                ToastUtils.show(StringDecoder.decode(""), Toast.LENGTH_SHORT);
                return;
            }
            FragmentManager fm = getActivity().getFragmentManager();
            mProgress.show(fm, "");
            // The target folder sits under the public DCIM directory. If missing, it is created
            // with mkdirs, parent folders included.
            String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()
                    + StringDecoder.decode("");
            File saveDir = new File(savePath);
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }
            List<File> files = new ArrayList<>();
            long total = 0;
            for (FileChildEntity f : selected) {
                File file = new File(f.path);
                files.add(file);
                // The total uses lengths read from disk, not the stored size fields; a file that
                // no longer exists counts as 0.
                total += file.length();
            }
            startCopy(files, total, savePath);
        }
    }

    public void play(FileChildEntity f) {
        VideoPlayDialog dialog = VideoPlayDialog.newInstance(f.name, FileUtils.formatSize(f.size), StringDecoder.decode(""), f.path);
        dialog.show(getActivity().getFragmentManager(), "");
        // Opens the file in an external player only after the dialog is confirmed. Any exception,
        // such as having no app for video, is printed and ignored.
        dialog.confirmListener = () -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(new File(f.path)), "video/*");
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
    }

    private void setSelectChildStatus() {
        for (FileTitleEntity title : mAdapter.titles) {
            // A header is selected only if it has children and all of them are selected: 2 of 3
            // checked gives false, and an empty group gives false.
            boolean all = !title.lists.isEmpty();
            for (FileChildEntity f : title.lists) {
                all &= f.isSelect;
            }
            title.isSelect = all;
        }
        mAdapter.notifyDataSetChanged();
    }

    private void setDelBtnSize() {
        // Sums the sizes of checked files. For example, 2048 checked bytes enable the button and
        // append the formatted size to its label, while 0 disables it and shows the plain label.
        long total = 0;
        for (FileTitleEntity title : mAdapter.titles) {
            for (FileChildEntity f : title.lists) {
                if (f.isSelect) {
                    total += f.size;
                }
            }
        }
        mBtnDel.setSelected(total > 0);
        mBtnDel.setEnabled(total > 0);
        mBtnDel.setText(total > 0 ? getString(R.string.wx_files_delete) + " " + FileUtils.formatSize(total) : getString(R.string.wx_files_delete));
    }

    /**
     * Adds up the stored size of each group without looking at its children.
     */
    private static long totalSize(List<FileTitleEntity> groups) {
        long total = 0;
        for (FileTitleEntity g : groups) {
            total += g.size;
        }
        return total;
    }
}
