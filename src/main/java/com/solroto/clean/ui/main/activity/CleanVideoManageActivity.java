/*
 * Lists videos grouped under date lines and deletes the checked ones. Paths come from a media
 * store query made on the calling thread before the collector is created. VideoFileCollector then
 * runs on an io thread, and VideoManageObserver gets its output on the main thread. updateData
 * turns the beans into date header lines and checkable video lines, and updateDelFileView drops
 * deleted beans from videos before redrawing from that list.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;

import app.clean.task.CleanVideoObserver;
import app.clean.task.VideoDeleteTask;
import app.clean.task.VideoFileCollector;
import app.clean.task.VideoManageObserver;
import app.clean.task.VideoManagePresenter;

import com.solroto.clean.ui.main.adapter.ToolLineAdapter;
import com.solroto.clean.ui.main.bean.VideoInfoBean;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 视频管理：按日期列出手机里的视频，删除勾选的
 */
public class CleanVideoManageActivity extends CleanToolActivity {

    public VideoManagePresenter mPresenter;

    @Override
    public int titleRes() {
        return R.string.clean_tool_video;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new VideoManagePresenter(this);
        mPresenter.attach(this);
        btnAction.setText(R.string.clean_tool_delete);
        btnAction.setVisibility(View.VISIBLE);
        btnAction.setOnClickListener(v -> {
            List<Object> checked = lineAdapter.checkedData();
            Observable.create(new VideoDeleteTask(mPresenter, checked)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new CleanVideoObserver(mPresenter, checked));
        });
        showLoadingDialog();
        // queryVideoPaths(this) is evaluated here on the main thread, before subscribeOn takes
        // effect.
        Observable.create(new VideoFileCollector(mPresenter, queryVideoPaths(this))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoManageObserver(mPresenter));
    }

    /** Paths of the videos the media store knows. */
    public static Set<String> queryVideoPaths(Context context) {
        // An insertion-ordered set keeps the query's order and drops repeated paths.
        Set<String> paths = new LinkedHashSet<>();
        // try-with-resources closes the cursor even when reading fails.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            // A null cursor ends with an empty set.
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        } catch (Exception e) {
            // Any failure is only printed, and the paths read so far are still returned.
            e.printStackTrace();
        }
        return paths;
    }

    public void updateData(List list) {
        List<ToolLineAdapter.Line> lines = new ArrayList<>();
        long total = 0;
        int count = 0;
        for (VideoInfoBean bean : (List<VideoInfoBean>) list) {
            // itemType 1 marks a video; every other value is a date header.
            if (bean.itemType == 1) {
                ToolLineAdapter.Line line = new ToolLineAdapter.Line(null, bean.name, Formatter.formatFileSize(this, bean.packageSize), bean);
                line.checkable = true;
                lines.add(line);
                total += bean.packageSize;
                count++;
            } else {
                // Headers show the date with an empty subtitle, are not checkable and are not
                // counted.
                lines.add(new ToolLineAdapter.Line(null, bean.date, "", bean));
            }
        }
        lineAdapter.setLines(lines);
        // For example, a header and two videos of 4 MB and 6 MB give three lines, a count of 2 and
        // a total of 10 MB.
        tvResult.setText(getString(R.string.clean_tool_files_size, count, Formatter.formatFileSize(this, total)));
    }

    public void updateDelFileView(List files) {
        // Removes by equality, then rebuilds every line from the remaining list.
        mPresenter.videos.removeAll(files);
        updateData(mPresenter.videos);
    }
}
