/*
 * Hosts one WXFileFragment, created with a null argument, in the toolbox layout's
 * fragment_container. The fragment does the listing, selection and deletion; this activity only
 * supplies the injected WechatFilePresenter and an empty deleteSuccess.
 */
package com.solroto.clean.tool.wechat.activity;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.wechat.fragment.WXFileFragment;
import com.together.yyfc.R;

import app.clean.core.di.component.ActivityComponent;
import app.clean.wechat.scan.WechatFilePresenter;

/**
 * 微信接收的文件：WXFileFragment 列出，选中后问过再删除
 */
public class WechatCleanFileActivity extends BaseMvpActivity<WechatFilePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_toolbox;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.injectInto(this);
    }

    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, WXFileFragment.newInstance(null)).commit();
    }

    /** WechatFilePresenter's delete observer names this; WXFileFragment deletes the files once its dialog is confirmed. */
    public void deleteSuccess() {
    }
}
