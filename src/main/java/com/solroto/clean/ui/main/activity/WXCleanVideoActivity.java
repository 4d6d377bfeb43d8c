/*
 * Screen with three pages of video fragments (chat, camera, saved list) in a ViewPager, plus a tab
 * row of three labels with underlines kept in step with the current page. initView writes 0 to a
 * long preference, builds the fragment list and adapter, and applies page 0's tab styling. Both
 * tab taps and swipes end in setSelcteStatusView. Taps arrive through onClick after
 * setCurrentItem, and swipes arrive through the page-change listener. The activity registers with
 * the default EventBus in onCreate and unregisters in onDestroy.
 */
package com.solroto.clean.ui.main.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.clean.core.di.component.ActivityComponent;
import app.model2.CacheStats;
import app.text.StringDecoder;

import butterknife.BindView;
import butterknife.OnClick;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.adapter.CommonFragmentPageAdapter;
import com.solroto.clean.ui.main.fragment.WXVideoCameraFragment;
import com.solroto.clean.ui.main.fragment.WXVideoChatFragment;
import com.solroto.clean.ui.main.fragment.WXVideoSaveListFragment;
import com.together.yyfc.R;

import app.prefs.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WXCleanVideoActivity extends BaseMvpActivity {

    @BindView(R.id.ll_img_save_list)
    public LinearLayout llImgSaveList;

    private CommonFragmentPageAdapter mAdapter;
    @BindView(R.id.txt_img_camera)
    public TextView mTxtImgCamera;
    @BindView(R.id.txt_img_chat)
    public TextView mTxtImgChat;
    @BindView(R.id.txt_img_download)
    public TextView mTxtImgDownload;
    @BindView(R.id.view_line_chat)
    public View mViewLineChat;
    @BindView(R.id.view_line_img_camera)
    public View mViewLineImgCamera;
    @BindView(R.id.view_line_img_download)
    public View mViewLineImgDownload;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    /**
     * Order defines page index (0 chat, 1 camera, 2 saved list), which setSelcteStatusView and
     * onClick both assume.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Highlights one tab. The label for index gets white text and a visible underline, while the
     * other two get color_b2ffffff and INVISIBLE underlines that keep their layout space. Example:
     * index 1 makes the camera label white and shows only mViewLineImgCamera. Any index other than
     * 0, 1 or 2 returns without changing anything.
     */
    private void setSelcteStatusView(int index) {
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    this.mTxtImgChat.setTextColor(getResources().getColor(R.color.color_b2ffffff));
                    this.mTxtImgCamera.setTextColor(getResources().getColor(R.color.color_b2ffffff));
                    this.mTxtImgDownload.setTextColor(getResources().getColor(com.mbridge.msdk.R.color.white));
                    this.mViewLineChat.setVisibility(View.INVISIBLE);
                    this.mViewLineImgCamera.setVisibility(View.INVISIBLE);
                    this.mViewLineImgDownload.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            this.mTxtImgChat.setTextColor(getResources().getColor(R.color.color_b2ffffff));
            this.mTxtImgCamera.setTextColor(getResources().getColor(com.mbridge.msdk.R.color.white));
            this.mTxtImgDownload.setTextColor(getResources().getColor(R.color.color_b2ffffff));
            this.mViewLineChat.setVisibility(View.INVISIBLE);
            this.mViewLineImgCamera.setVisibility(View.VISIBLE);
            this.mViewLineImgDownload.setVisibility(View.INVISIBLE);
            return;
        }
        this.mTxtImgChat.setTextColor(getResources().getColor(com.mbridge.msdk.R.color.white));
        this.mTxtImgCamera.setTextColor(getResources().getColor(R.color.color_b2ffffff));
        this.mTxtImgDownload.setTextColor(getResources().getColor(R.color.color_b2ffffff));
        this.mViewLineChat.setVisibility(View.VISIBLE);
        this.mViewLineImgCamera.setVisibility(View.INVISIBLE);
        this.mViewLineImgDownload.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initView() {
        // The value is committed synchronously before the pages are built; commit blocks the
        // calling thread until the write finishes, unlike apply.
        SharedPreferences.Editor edit = PreferenceUtils.getSharedPreferences(this, StringDecoder.decode("")).edit();
        edit.putLong(StringDecoder.decode(""), 0L);
        edit.commit();
        this.mFragments.add(WXVideoChatFragment.newInstance());
        this.mFragments.add(WXVideoCameraFragment.newInstance());
        this.mFragments.add(WXVideoSaveListFragment.newInstance());
        // Uses the activity's support FragmentManager, so the pager's fragments are attached to
        // this activity.
        CommonFragmentPageAdapter commonFragmentPageAdapter = new CommonFragmentPageAdapter(getSupportFragmentManager());
        this.mAdapter = commonFragmentPageAdapter;
        // The adapter receives all three fragments before it is attached to the pager below.
        commonFragmentPageAdapter.modifyList(this.mFragments);
        this.mViewPager.setAdapter(this.mAdapter);
        // A limit of 3 retains up to three pages on each side of the current one; with only three
        // pages, no fragment is destroyed while swiping.
        this.mViewPager.setOffscreenPageLimit(3);
        this.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrollStateChanged(int state) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageSelected(int position) {
                // Swipes update the tab styling here; tab taps reach it through onClick instead.
                WXCleanVideoActivity.this.setSelcteStatusView(position);
            }
        });
        // onPageSelected does not fire for the initial page when the adapter is set, so page 0's
        // styling is applied directly.
        setSelcteStatusView(0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.img_back, R.id.ll_img_chat, R.id.ll_img_camera, R.id.ll_img_save_list})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.ll_img_chat) {
            this.mViewPager.setCurrentItem(0);
            setSelcteStatusView(0);
        } else if (id == R.id.ll_img_camera) {
            this.mViewPager.setCurrentItem(1);
            setSelcteStatusView(1);
        } else if (id == R.id.ll_img_save_list) {
            this.mViewPager.setCurrentItem(2);
            setSelcteStatusView(2);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy so the bus stops holding this activity once it
        // is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void emptyEvent(CacheStats cacheStats) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.wx_clean_video_main;
    }

    @Override
    public void inject(ActivityComponent appComponent) {
    }

    @Override
    public void netError() {
    }
}
