/*
 * Fills the shared file-list screen with QQ images. Scanning, deleting and copying all go to
 * QQImgPresenter, and scan results come back through updateImgCamera into the base updateList.
 */
package com.solroto.clean.ui.main.fragment;

import app.clean.task.QQImgPresenter;
import app.ui.callback.QQScrollListener;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.together.yyfc.R;

import java.io.File;
import java.util.List;

/**
 * QQ 图片
 */
public class QQImgFragment extends WxFileListFragment<QQImgPresenter> {

    public int mOfferY = -1;

    public static QQImgFragment newInstance() {
        return new QQImgFragment();
    }

    @Override
    public void injectPresenter() {
        mPresenter = new QQImgPresenter();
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
        // Adds a scroll listener bound to this fragment after super.initView has created
        // mListView.
        mListView.setOnScrollListener(new QQScrollListener(this, 0));
    }

    public void updateImgCamera(List<FileTitleEntity> images) {
        updateList(images);
    }

    /**
     * Expands the first collapsed group at or after position and then stops. For example, with
     * groups 0 and 1 open and position 0, only group 2 opens. If every group from position onward
     * is already open, nothing changes.
     */
    public void scollPage(int position) {
        for (int i = position; i < mAdapter.getGroupCount(); i++) {
            if (!mListView.isGroupExpanded(i)) {
                mListView.expandGroup(i);
                return;
            }
        }
    }
}
