/*
 * Shows one image from the shared FileSizeUtil.files list above a checkable list of every file in
 * that list, and deletes the checked files. onCreate attaches the presenter, decodes the file at
 * the intent's position into an added ImageView, wires the delete button and then fills the rows
 * through showFiles. Deletion runs on an io thread and collects each entry whose file is gone. It
 * passes that list to DeleteImagesConsumer on the main thread. deleteSuccess removes given entries
 * from the shared static list, sets RESULT_OK and rebuilds the rows, so any other screen holding
 * that list sees the removals.
 */
package com.solroto.clean.ui.main.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.clean.main.listener.PreviewImageCallback;
import app.clean.task.DeleteImagesConsumer;
import app.clean.task.PreviewPresenter;
import app.clean.util.FileSizeUtil;
import app.text.StringDecoder;

import com.solroto.clean.ui.main.adapter.ToolLineAdapter;
import com.solroto.clean.ui.main.bean.FileEntity;
import com.together.yyfc.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 图片预览：显示选中的图片，可删除勾选的图片
 */
public class PreviewImageActivity extends CleanToolActivity {

    public PreviewPresenter mPresenter;
    public PreviewImageCallback previewCallback;
    public ImageView imageView;

    @Override
    public int titleRes() {
        return R.string.clean_tool_preview_image;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new PreviewPresenter(this);
        mPresenter.attach(this);
        // A null shared list falls back to a new empty list so the bounds check and the callback
        // never see null; this fallback is not written back to FileSizeUtil.
        List<FileEntity> files = FileSizeUtil.files == null ? new ArrayList<>() : FileSizeUtil.files;
        previewCallback = new PreviewImageCallback(this, files);
        // The view is added at full parent width with its height set to the screen width in
        // pixels, e.g. 1080 on a 1080-pixel-wide screen.
        imageView = new ImageView(this);
        ((ViewGroup) findViewById(R.id.fl_tool_extra)).addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDisplayMetrics().widthPixels);
        int position = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        // An index outside 0..size-1, including the default 0 on an empty list, leaves the image
        // blank instead of throwing.
        if (position >= 0 && position < files.size()) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(files.get(position).getPath()));
        }
        btnAction.setText(R.string.clean_tool_delete);
        btnAction.setVisibility(View.VISIBLE);
        btnAction.setOnClickListener(v -> {
            // The checked entries are captured on the main thread before the work moves to the io
            // thread.
            List<Object> checked = lineAdapter.checkedData();
            List<Object> deleted = new ArrayList<>();
            showLoadingDialog();
            Observable.<String>create(emitter -> {
                for (Object o : checked) {
                    File file = new File(((FileEntity) o).getPath());
                    // A file counts as deleted when delete succeeds or it no longer exists, so
                    // entries whose files were already removed elsewhere are still dropped from
                    // the list.
                    if (file.delete() || !file.exists()) {
                        deleted.add(o);
                    }
                }
                // The single item is emitted only after the loop, so the consumer receives the
                // complete deleted list; an exception in the loop goes to printStackTrace instead.
                emitter.onNext("");
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DeleteImagesConsumer(mPresenter, deleted), Throwable::printStackTrace);
        });
        showFiles();
    }

    public void showFiles() {
        List<ToolLineAdapter.Line> lines = new ArrayList<>();
        if (FileSizeUtil.files != null) {
            for (FileEntity file : FileSizeUtil.files) {
                // Rows have no icon, show the file name with file.size as the detail, and carry
                // the FileEntity as data, which is why the delete loop can cast checkedData
                // entries to FileEntity.
                ToolLineAdapter.Line line = new ToolLineAdapter.Line(null, new File(file.getPath()).getName(), file.size, file);
                line.checkable = true;
                lines.add(line);
            }
        }
        lineAdapter.setLines(lines);
        tvResult.setText(String.valueOf(lines.size()));
    }

    public void deleteSuccess(List images) {
        if (FileSizeUtil.files != null) {
            // The entries in images are the same objects this list held, because the rows were
            // built from it, so removeAll matches them.
            FileSizeUtil.files.removeAll(images);
        }
        setResult(RESULT_OK);
        showFiles();
    }
}
