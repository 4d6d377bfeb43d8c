/*
 * Fills the shared file-list screen with WeChat chat files through FileScanPresenter. Each scan,
 * delete and copy is an RxJava stream created from a task object, run on an io thread and observed
 * on the main thread by an observer holding the same presenter. WXImgChatFragment inherits all of
 * this.
 */
package com.solroto.clean.ui.main.fragment;

import app.clean.task.ChatFileDeleteOnSubscribe;
import app.clean.task.ChatImageObserver;
import app.clean.task.CopyResultObserver;
import app.clean.task.FileCopyTask;
import app.clean.task.FileGroupScanner;
import app.clean.task.FileScanPresenter;
import app.clean.task.WxVideoChatObserver;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.together.yyfc.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * 微信聊天中的文件（按时间分组）
 */
public class WXVideoChatFragment extends WxFileListFragment<FileScanPresenter> {

    public static WXVideoChatFragment newInstance() {
        return new WXVideoChatFragment();
    }

    @Override
    public void injectPresenter() {
        mPresenter = new FileScanPresenter();
    }

    @Override
    public int getTitleArray() {
        return R.array.wx_file_titles;
    }

    @Override
    public void startScan(List<FileTitleEntity> groups) {
        // The groups reach the scan only through the presenter's folders list, which is where
        // FileGroupScanner is built from.
        mPresenter.folders.addAll(groups);
        new ObservableCreate<>(new FileGroupScanner(mPresenter)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ChatImageObserver(mPresenter));
    }

    public void updateImgChat(List<FileTitleEntity> folders) {
        updateList(folders);
    }

    @Override
    public void startDelete(List<FileChildEntity> files) {
        // The same selected list is handed to both the delete task and its observer.
        new ObservableCreate<>(new ChatFileDeleteOnSubscribe(mPresenter, files)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new WxVideoChatObserver(mPresenter, files));
    }

    @Override
    public void startCopy(List<File> files, long totalSize, String savePath) {
        // copiedBytes restarts at 0 for each copy. The int cast keeps only the low 32 bits of
        // totals above Integer.MAX_VALUE.
        mPresenter.totalBytes = (int) totalSize;
        mPresenter.copiedBytes = 0;
        new ObservableCreate<>(new FileCopyTask(mPresenter, files, savePath)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CopyResultObserver(mPresenter));
    }
}
