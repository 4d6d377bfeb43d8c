/*
 * Fills the shared file-list screen with saved WeChat images. Scan, delete and copy each run as an
 * RxJava stream on an io thread, and results are delivered on the main thread to observers that
 * hold the WxImgSavePresenter. The presenter's titles list, rootPath and its two image counters
 * are the state these tasks share.
 */
package com.solroto.clean.ui.main.fragment;

import app.clean.task.CacheClearEmitter;
import app.clean.task.CopyFilesWithProgress;
import app.clean.task.CopyProgressObserver2;
import app.clean.task.DeleteFilesOnSubscribe;
import app.clean.task.ImgSaveListSubscriber;
import app.clean.task.UpdateDelFileObserver;
import app.clean.task.WxImgSavePresenter;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.together.yyfc.R;

import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.flowable.FlowableCreate;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * 微信已保存的图片
 */
public class WXImgSaveListFragment extends WxFileListFragment<WxImgSavePresenter> {

    public static WXImgSaveListFragment newInstance() {
        return new WXImgSaveListFragment();
    }

    @Override
    public void injectPresenter() {
        mPresenter = new WxImgSavePresenter();
    }

    @Override
    public int getTitleArray() {
        return R.array.wx_file_titles;
    }

    @Override
    public void startScan(List<FileTitleEntity> groups) {
        // The new groups are handed over only through the presenter's titles list, before the
        // emitter is built from that presenter.
        mPresenter.titles.addAll(groups);
        // BUFFER queues every emitted item when the subscriber falls behind, so no item is
        // dropped.
        new FlowableCreate<>(new CacheClearEmitter(mPresenter, mPresenter.rootPath), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImgSaveListSubscriber(mPresenter));
    }

    public void updateImgSaveList(List<FileTitleEntity> titles) {
        updateList(titles);
    }

    @Override
    public void startDelete(List<FileChildEntity> files) {
        new ObservableCreate<>(new DeleteFilesOnSubscribe(mPresenter, files)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new UpdateDelFileObserver(mPresenter, files));
    }

    @Override
    public void startCopy(List<File> files, long totalSize, String savePath) {
        // Both counters are reset before each copy. The long total is cast to int, which keeps
        // only the low 32 bits for totals above Integer.MAX_VALUE.
        mPresenter.imageCountFirst = (int) totalSize;
        mPresenter.imageCountSecond = 0;
        new ObservableCreate<>(new CopyFilesWithProgress(mPresenter, files, savePath)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CopyProgressObserver2(mPresenter));
    }
}
