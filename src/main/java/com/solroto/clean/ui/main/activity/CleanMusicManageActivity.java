/*
 * Lists music through the presenter and deletes the checked entries. Loading and deletion both run
 * their subscribe objects on an io thread and deliver results to observers on the main thread.
 * updateData turns a list of beans into checkable lines and the result count. updateDelFileView
 * drops deleted beans from musicInfos and then redraws from that same list.
 */
package com.solroto.clean.ui.main.activity;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;

import app.clean.task.MusicDeleteObserver;
import app.clean.task.MusicDeleteOnSubscribe;
import app.clean.task.MusicLoadOnSubscribe;
import app.clean.task.MusicManagePresenter;
import app.clean.task.MusicUpdateObserver;

import com.solroto.clean.ui.main.adapter.ToolLineAdapter;
import com.solroto.clean.ui.main.bean.MusciInfoBean;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 音乐管理：列出手机里的音乐，删除勾选的
 */
public class CleanMusicManageActivity extends CleanToolActivity {

    public MusicManagePresenter mPresenter;

    @Override
    public int titleRes() {
        return R.string.clean_tool_music;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new MusicManagePresenter(this);
        mPresenter.attach(this);
        btnAction.setText(R.string.clean_tool_delete);
        btnAction.setVisibility(View.VISIBLE);
        btnAction.setOnClickListener(v -> {
            List<MusciInfoBean> checked = new ArrayList<>();
            // Every checked line's data is cast, since updateData builds every line from a
            // MusciInfoBean.
            for (Object o : lineAdapter.checkedData()) {
                checked.add((MusciInfoBean) o);
            }
            Observable.create(new MusicDeleteOnSubscribe(mPresenter, checked)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new MusicDeleteObserver(mPresenter, checked));
        });
        Observable.create(new MusicLoadOnSubscribe(mPresenter)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MusicUpdateObserver(mPresenter));
    }

    /**
     * The list is raw and each element is cast to MusciInfoBean, so any other element type throws
     * ClassCastException.
     */
    public void updateData(List list) {
        List<ToolLineAdapter.Line> lines = new ArrayList<>();
        long total = 0;
        for (MusciInfoBean bean : (List<MusciInfoBean>) list) {
            ToolLineAdapter.Line line = new ToolLineAdapter.Line(null, bean.name,
                    Formatter.formatFileSize(this, bean.packageSize) + "  " + bean.time, bean);
            line.checkable = true;
            lines.add(line);
            total += bean.packageSize;
        }
        lineAdapter.setLines(lines);
        // Count and total cover every listed entry, checked or not. For example, 2 songs of 4 MB
        // and 3 MB show 2 and 7 MB.
        tvResult.setText(getString(R.string.clean_tool_files_size, lines.size(), Formatter.formatFileSize(this, total)));
    }

    public void updateDelFileView(List files) {
        // Removes by equality from the presenter's list, which then becomes the new source for the
        // lines.
        mPresenter.musicInfos.removeAll(files);
        updateData(mPresenter.musicInfos);
    }
}
