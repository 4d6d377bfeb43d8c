/*
 * Hosts three fragment pages for chat, camera and saved images in a ViewPager, with a tab strip of
 * three labels and underline views. initView builds the pages and updates the tabs whenever the
 * page changes. onClick maps tab taps to page indexes, so both swipes and taps end in
 * setSelectStatusView. The fragment order, the tab and line arrays and the indexes in onClick must
 * agree: 0 chat, 1 camera, 2 saved.
 */
package com.solroto.clean.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.clean.core.di.component.ActivityComponent;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.adapter.CommonFragmentPageAdapter;
import com.solroto.clean.ui.main.fragment.WXImgCameraFragment;
import com.solroto.clean.ui.main.fragment.WXImgChatFragment;
import com.solroto.clean.ui.main.fragment.WXImgSaveListFragment;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信图片：聊天、拍摄、已保存
 */
public class WXCleanImgActivity extends BaseMvpActivity {

    public ViewPager mViewPager;
    public TextView mTxtImgChat;
    public View mViewLineChat;
    public TextView mTxtImgCamera;
    public View mViewLineImgCamera;
    public TextView mTxtImgDownload;
    public View mViewLineImgDownload;
    public LinearLayout llImgSaveList;

    @Override
    public int getLayoutId() {
        return R.layout.wx_clean_video_main;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
    }

    @Override
    public void initView() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(WXImgChatFragment.newInstance());
        fragments.add(WXImgCameraFragment.newInstance());
        fragments.add(WXImgSaveListFragment.newInstance());
        CommonFragmentPageAdapter adapter = new CommonFragmentPageAdapter(getSupportFragmentManager());
        adapter.modifyList(fragments);
        mViewPager.setAdapter(adapter);
        // A limit of 3 pages on each side with only 3 pages keeps every page created while the
        // user swipes.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelectStatusView(position);
            }
        });
        // The page listener fires only when the page changes, so the first tab is marked here.
        setSelectStatusView(0);
    }

    private void setSelectStatusView(int index) {
        TextView[] tabs = {mTxtImgChat, mTxtImgCamera, mTxtImgDownload};
        View[] lines = {mViewLineChat, mViewLineImgCamera, mViewLineImgDownload};
        for (int i = 0; i < tabs.length; i++) {
            // The selected tab gets white text and the others color_b2ffffff.
            tabs[i].setTextColor(getResources().getColor(i == index ? android.R.color.white : R.color.color_b2ffffff));
            // Unselected underlines are INVISIBLE rather than GONE, so they keep their space and
            // the tabs do not shift.
            lines[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Any other view id does nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.ll_img_chat) {
            mViewPager.setCurrentItem(0);
        } else if (id == R.id.ll_img_camera) {
            mViewPager.setCurrentItem(1);
        } else if (id == R.id.ll_img_save_list) {
            mViewPager.setCurrentItem(2);
        }
    }
}
