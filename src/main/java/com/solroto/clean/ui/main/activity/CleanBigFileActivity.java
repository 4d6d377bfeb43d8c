/*
 * Runs the big file tool on the shared tool page. onCreate attaches a scan presenter and starts
 * scanBigFiles, and the public show and clean methods put results on the page. showList flattens
 * category groups into header lines, each followed by checkable file lines. The delete button
 * opens a confirm dialog over the checked files and hands its positive button to the presenter.
 * cleanFinish shows the freed size and then runs the finish callback.
 */
package com.solroto.clean.ui.main.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;

import app.clean.main.listener.BigFileCallback;
import app.clean.main.listener.CleanBigFileFinishCallback;
import app.clean.task.JunkScanPresenter;
import app.clean.task.ListUtils;

import com.solroto.clean.ui.main.adapter.ToolLineAdapter;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.FirstLevelEntity;
import com.solroto.clean.ui.main.bean.SecondLevelEntity;
import com.solroto.clean.ui.main.bean.ThirdLevelEntity;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 大文件清理：按类别列出大文件，删除勾选的，然后是完成页
 */
public class CleanBigFileActivity extends CleanToolActivity {

    public JunkScanPresenter mPresenter;
    public BigFileCallback bigFileCallback = new BigFileCallback(this);

    @Override
    public int titleRes() {
        return R.string.clean_tool_big_file;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new JunkScanPresenter();
        mPresenter.attach(this);
        btnAction.setText(R.string.clean_tool_delete);
        // Set here even though showList hides the button when nothing is found.
        btnAction.setOnClickListener(v -> confirmDelete());
        mPresenter.scanBigFiles();
    }

    public void showTotal(long totalSize) {
        tvResult.setText(Formatter.formatFileSize(this, totalSize));
    }

    public void showList(FirstLevelEntity entity) {
        List<ToolLineAdapter.Line> lines = new ArrayList<>();
        // Each child node is cast to SecondLevelEntity, so every child of the first level must be
        // one.
        for (Object group : entity.getChildNode()) {
            SecondLevelEntity second = (SecondLevelEntity) group;
            // The category line has no icon, shows the group's size and is not checkable.
            lines.add(new ToolLineAdapter.Line(null, second.getTitle(), Formatter.formatFileSize(this, second.getSize()), second));
            for (ThirdLevelEntity third : second.getChildNode()) {
                ToolLineAdapter.Line line = new ToolLineAdapter.Line(null, third.getFile().getName(),
                        Formatter.formatFileSize(this, third.getFile().length()), third);
                // Only file lines are checkable, which is why confirmDelete can cast every checked
                // item to ThirdLevelEntity.
                line.checkable = true;
                lines.add(line);
            }
        }
        lineAdapter.setLines(lines);
        // With no lines, the delete button is hidden.
        btnAction.setVisibility(lines.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void confirmDelete() {
        List<Object> checked = lineAdapter.checkedData();
        // When nothing is checked, no dialog is shown.
        if (checked.isEmpty()) {
            return;
        }
        long size = 0;
        for (Object o : checked) {
            // Sizes are read from disk at this point. For example, files of 3 MB and 2 MB give 5
            // MB for the count entity and the message.
            size += ((ThirdLevelEntity) o).getFile().length();
        }
        CountEntity countEntity = ListUtils.toCountEntity(size);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(getString(R.string.clean_tool_files_size, checked.size(), countEntity.getResultSize()))
                .setNegativeButton(R.string.clean_cancel, null)
                .setPositiveButton(R.string.clean_tool_delete, null)
                .create();
        // The button only exists after show, so its listener is set afterwards. Because the
        // listener is set directly on the button, a tap does not close the dialog by itself; the
        // presenter's listener receives the dialog so it can close it.
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(mPresenter.deleteClickListener(dialog, countEntity, checked));
    }

    public void startCleanAnim(CountEntity countEntity) {
        tvResult.setText(countEntity.getResultSize());
    }

    public void showBarColor(int color) {
        tvResult.setBackgroundColor(color);
    }

    /**
     * Shows the freed size, then hands over to the finish callback.
     */
    public void cleanFinish(long cleanedSize) {
        tvResult.setText(Formatter.formatFileSize(this, cleanedSize));
        new CleanBigFileFinishCallback(this).run();
    }
}
