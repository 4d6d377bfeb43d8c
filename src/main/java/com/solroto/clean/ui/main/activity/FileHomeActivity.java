/*
 * Shows how much storage is used and how many images, videos, music files and install packages the
 * device holds. initView starts five RxJava pipelines. Each does its loading on the io scheduler
 * and writes its result into a view on the main thread. Every subscription goes into one
 * CompositeDisposable, which onDestroy clears. onClickView opens the video, music or
 * install-package screen based on the clicked view's id.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.clean.core.di.component.ActivityComponent;
import app.clean.main.listener.FileHomeCloseListener;
import app.clean.main.listener.FileHomeOpenImageListener;
import app.clean.main.listener.FileHomePercentListener;
import app.clean.task.MediaImageLoader;
import app.clean.task.MusicLoadOnSubscribe;
import app.clean.task.MusicManagePresenter;
import app.clean.task.VideoFileCollector;
import app.clean.task.VideoManagePresenter;
import app.ui.callback.MemoryStatsEmitter;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.widget.CircleProgressView;
import com.together.yyfc.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

/**
 * 文件管理首页：存储占用、图片、视频、音乐、安装包
 */
public class FileHomeActivity extends BaseMvpActivity {

    public CircleProgressView circleProgressView;
    public TextView tv_spaceinfos;
    public TextView tv_percent_num;
    public TextView tvImageSize;
    public TextView tvVideoSize;
    public TextView tvMusicSize;
    public TextView tvApkSize;
    public View viewImagearea;
    public ImageView iv_back;

    /**
     * Holds every subscription started in initView, so a single clear() in onDestroy ends them all
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_home;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
    }

    @Override
    public void initView() {
        iv_back.setOnClickListener(new FileHomeCloseListener(this));
        circleProgressView.setOnProgressListener(new FileHomePercentListener(this));
        // The emitter is expected to send a String array with free space at index 0 and total
        // space at index 1. Both are parsed as doubles; a non-numeric value fails parseDouble and
        // goes to the error handler.
        disposables.add(new ObservableCreate<>(MemoryStatsEmitter.INSTANCE).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                    String[] space = (String[]) o;
                    double free = Double.parseDouble(space[0]);
                    double total = Double.parseDouble(space[1]);
                    // Used space is total minus free. For example, free "20.0" and total "64.0"
                    // give "44.0G / 64.0G".
                    tv_spaceinfos.setText(String.format("%.1fG / %.1fG", total - free, total));
                    // With the same numbers, 44 * 100 / 64 = 68.75, which is truncated to 68. A
                    // total of zero gives 0 instead of a non-finite ratio.
                    circleProgressView.animateProgress(total > 0 ? (int) ((total - free) * 100 / total) : 0, 700);
                }, Throwable::printStackTrace));
        disposables.add(new ObservableCreate<>(new MediaImageLoader(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(files -> {
                    tvImageSize.setText(String.valueOf(files.size()));
                    // The image area gets its click listener only when the list arrives, and the
                    // listener is built with that same list.
                    viewImagearea.setOnClickListener(new FileHomeOpenImageListener(this, files));
                }, Throwable::printStackTrace));
        VideoManagePresenter videos = new VideoManagePresenter(this);
        // The collector fills videos.files. The emitted value itself is ignored, and the count is
        // read back from the presenter.
        disposables.add(new ObservableCreate<>(new VideoFileCollector(videos, CleanVideoManageActivity.queryVideoPaths(this))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> tvVideoSize.setText(String.valueOf(videos.files.size())), Throwable::printStackTrace));
        MusicManagePresenter music = new MusicManagePresenter(this);
        // As with videos, the count comes from music.musicInfos after the loader has run, not from
        // the emitted value.
        disposables.add(new ObservableCreate<>(new MusicLoadOnSubscribe(music)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> tvMusicSize.setText(String.valueOf(music.musicInfos.size())), Throwable::printStackTrace));
        // findApks is given the external storage root and a new list to collect into. The
        // resulting list is emitted once.
        disposables.add(new ObservableCreate<List<File>>(emitter -> emitter.onNext(CleanInstallPackageActivity.findApks(
                Environment.getExternalStorageDirectory(), new ArrayList<>()))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apks -> tvApkSize.setText(String.valueOf(apks.size())), Throwable::printStackTrace));
    }

    @Override
    public void onDestroy() {
        // Clearing disposes every pending pipeline before the base class tears down the activity,
        // so late results are not written into destroyed views.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Ids other than the three listed below do nothing.
     */
    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.view_clean_video) {
            startActivity(new Intent(this, CleanVideoManageActivity.class));
        } else if (id == R.id.view_clean_music) {
            startActivity(new Intent(this, CleanMusicManageActivity.class));
        } else if (id == R.id.view_clean_install_apk) {
            startActivity(new Intent(this, CleanInstallPackageActivity.class));
        }
    }
}
