package com.solroto.clean.tool.wechat.activity;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.wechat.fragment.WXFileFragment;
import com.together.yyfc.R;

import app.clean.core.di.component.ActivityComponent;

/**
 * 微信接收的文件：WXFileFragment 列出，选中后删除
 */
public class WechatCleanFileActivity extends BaseMvpActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_toolbox;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
    }

    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, WXFileFragment.newInstance(null)).commit();
    }

    /** WechatFilePresenter's delete observer names this; the files are listed and deleted by WXFileFragment. */
    public void deleteSuccess() {
    }
}
