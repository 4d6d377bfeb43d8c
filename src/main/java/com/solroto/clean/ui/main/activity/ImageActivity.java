/*
 * Manages device images shown in a three-column grid. onCreate adds a select-all and delete bar to
 * the extra frame, then loads images from MediaStoreImageSource off the main thread. The adapter's
 * selection callback, the initial load and deleteImages all call compulateDeleteSize. That method
 * recounts the selected entries and their bytes and switches the delete button on or off. The load
 * subscription is kept so onDestroy can dispose it.
 */
package com.solroto.clean.ui.main.activity;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.main.listener.ImageCloseListener;
import app.clean.main.listener.ImageDeleteClickListener;
import app.clean.main.listener.ImageSelectAllListener;
import app.clean.main.listener.MediaStoreImageSource;
import app.clean.task.ImagePresenter;

import com.solroto.clean.ui.main.adapter.ImageShowAdapter;
import com.solroto.clean.ui.main.bean.FileEntity;
import com.together.yyfc.R;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 图片管理：手机里的图片，全选、删除
 */
public class ImageActivity extends CleanToolActivity {

    public static int code;

    public ImagePresenter mPresenter;
    public ImageShowAdapter imageAdapter;
    public RecyclerView recycle_view;
    public TextView cb_checkall;
    public TextView tv_delete;
    private Disposable imageDisposable;

    @Override
    public int titleRes() {
        return R.string.clean_tool_image;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new ImagePresenter(this);
        mPresenter.attach(this);
        findViewById(R.id.iv_tool_back).setOnClickListener(new ImageCloseListener(this));
        // Aliases the base class's recyclerView, so both fields refer to the same view.
        recycle_view = recyclerView;
        recycle_view.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new ImageShowAdapter();
        // Every selection change in the adapter re-runs the size and count calculation.
        imageAdapter.onSelectChangeListener = this::compulateDeleteSize;
        recycle_view.setAdapter(imageAdapter);
        LinearLayout bar = new LinearLayout(this);
        cb_checkall = new TextView(this);
        cb_checkall.setText(R.string.clean_tool_select_all);
        cb_checkall.setBackgroundResource(R.drawable.icon_unselect);
        cb_checkall.setOnClickListener(new ImageSelectAllListener(this));
        tv_delete = new TextView(this);
        tv_delete.setText(R.string.clean_tool_delete);
        tv_delete.setBackgroundResource(R.drawable.delete_unselect_bg);
        tv_delete.setOnClickListener(new ImageDeleteClickListener(this));
        bar.addView(cb_checkall);
        bar.addView(tv_delete);
        ((ViewGroup) findViewById(R.id.fl_tool_extra)).addView(bar);
        // The source is read on the io scheduler, and the result is handed to the adapter on the
        // main thread.
        imageDisposable = Observable.create(new MediaStoreImageSource(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    imageAdapter.setListImage((List<FileEntity>) list);
                    // Recomputing here resets the delete button and the result text for the
                    // freshly loaded list.
                    compulateDeleteSize();
                }, error -> ((Throwable) error).printStackTrace());
    }

    @Override
    protected void onDestroy() {
        if (imageDisposable != null) {
            // Disposing stops a load that is still running from writing into the adapter after the
            // activity is gone.
            imageDisposable.dispose();
        }
        super.onDestroy();
    }

    /** Adds up the size of the selected images and enables delete when some are selected. */
    public void compulateDeleteSize() {
        // Sums the size of selected entries with File.length, which returns 0 for a missing file.
        // Such an entry still counts but adds no bytes. Example: two selected files of 1000 and
        // 2500 bytes give count 2 and size 3500.
        long size = 0;
        int count = 0;
        for (FileEntity entity : imageAdapter.getListImage()) {
            if (entity.getIsSelect()) {
                size += new File(entity.getPath()).length();
                count++;
            }
        }
        // Both the selected state and the background depend on count > 0, so they always change
        // together.
        tv_delete.setSelected(count > 0);
        tv_delete.setBackgroundResource(count > 0 ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
        tvResult.setText(getString(R.string.clean_tool_files_size, count, Formatter.formatFileSize(this, size)));
    }

    /**
     * removeAll drops every entry equal to one in files, hands the list back to the adapter, and
     * recomputes the totals, because removed entries may have been selected.
     */
    public void deleteImages(List files) {
        List<FileEntity> images = imageAdapter.getListImage();
        images.removeAll(files);
        imageAdapter.setListImage(images);
        compulateDeleteSize();
    }
}
