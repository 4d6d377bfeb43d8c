package com.solroto.clean.ui.main.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import app.clean.core.ui.files.adapter.FileTitleAdapter;
import app.ui.callback.GroupClickListener;

import com.solroto.clean.ui.main.bean.FileTitleEntity;

/**
 * 微信拍摄的图片
 */
public class WXImgCameraFragment extends WXVideoCameraFragment {

    public static WXImgCameraFragment newInstance() {
        return new WXImgCameraFragment();
    }

    @Override
    public void initView() {
        super.initView();
        mListView.setOnGroupClickListener(new GroupClickListener(this));
    }

    public void handleGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        FileTitleAdapter adapter = (FileTitleAdapter) parent.getExpandableListAdapter();
        FileTitleEntity title = adapter.titles.get(groupPosition);
        title.isExpand = !title.isExpand;
        adapter.notifyDataSetChanged();
    }
}
