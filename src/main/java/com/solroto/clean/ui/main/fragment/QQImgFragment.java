package com.solroto.clean.ui.main.fragment;

import app.ui.callback.QQScrollListener;

import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.util.List;

/**
 * QQ 图片
 */
public class QQImgFragment extends WXVideoChatFragment {

    public int mOfferY = -1;

    public static QQImgFragment newInstance() {
        return new QQImgFragment();
    }

    @Override
    public void initView() {
        super.initView();
        mListView.setOnScrollListener(new QQScrollListener(this, 0));
    }

    public void updateImgCamera(List<FileTitleEntity> images) {
        updateList(images);
    }

    public void scollPage(int position) {
        for (int i = position; i < mAdapter.getGroupCount(); i++) {
            if (!mListView.isGroupExpanded(i)) {
                mListView.expandGroup(i);
                return;
            }
        }
    }
}
