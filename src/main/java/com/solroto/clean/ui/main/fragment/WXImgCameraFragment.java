/*
 * Fills the shared file-list screen with WeChat camera images through WXImgPresenter. It replaces
 * the base group-click handler with a GroupClickListener bound to this fragment.
 */
package com.solroto.clean.ui.main.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import app.clean.core.ui.files.adapter.FileTitleAdapter;
import app.clean.task.WXImgPresenter;
import app.ui.callback.GroupClickListener;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.together.yyfc.R;

import java.io.File;
import java.util.List;

/**
 * 微信拍摄的图片
 */
public class WXImgCameraFragment extends WxFileListFragment<WXImgPresenter> {

    public static WXImgCameraFragment newInstance() {
        return new WXImgCameraFragment();
    }

    @Override
    public void injectPresenter() {
        mPresenter = new WXImgPresenter();
    }

    @Override
    public int getTitleArray() {
        return R.array.wx_file_titles_video;
    }

    @Override
    public void startScan(List<FileTitleEntity> groups) {
        mPresenter.loadImages(groups);
    }

    @Override
    public void startDelete(List<FileChildEntity> files) {
        mPresenter.deleteFiles(files);
    }

    @Override
    public void startCopy(List<File> files, long totalSize, String savePath) {
        mPresenter.copyFiles(files, totalSize, savePath);
    }

    @Override
    public void initView() {
        super.initView();
        // Set after super.initView, so it replaces the click handler installed there.
        mListView.setOnGroupClickListener(new GroupClickListener(this));
    }

    public void updateImgCamera(List<FileTitleEntity> images) {
        updateList(images);
    }

    /**
     * Flips isExpand on the clicked header and refreshes the adapter, which it reads from parent.
     * It returns nothing, so whether the list also expands depends on the value GroupClickListener
     * returns to the list.
     */
    public void handleGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        FileTitleAdapter adapter = (FileTitleAdapter) parent.getExpandableListAdapter();
        FileTitleEntity title = adapter.titles.get(groupPosition);
        title.isExpand = !title.isExpand;
        adapter.notifyDataSetChanged();
    }
}
