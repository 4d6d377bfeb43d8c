/*
 * Reuses the chat scan, delete and copy flow of WXVideoChatFragment and adds a scroll listener
 * bound to this fragment. scollPage expands the next collapsed group.
 */
package com.solroto.clean.ui.main.fragment;

import app.ui.callback.WXChatScrollListener;

/**
 * 微信聊天图片：滑到底部时展开下一组
 */
public class WXImgChatFragment extends WXVideoChatFragment {

    public int mOfferY = -1;

    public static WXImgChatFragment newInstance() {
        return new WXImgChatFragment();
    }

    @Override
    public void initView() {
        super.initView();
        mListView.setOnScrollListener(new WXChatScrollListener(this, 0));
    }

    /**
     * Same walk as in QQImgFragment: opens the first collapsed group at or after position.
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
