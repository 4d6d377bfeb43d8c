package com.solroto.clean.ui.telbetor;

import android.os.Bundle;

import app.clean.task.ListUtils;

import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.telbetor.fragment.TelbeTorFragment;
import com.together.yyfc.R;

public final class TelbeTorActivity extends BaseActivity {
  public void _$_clearFindViewByIdCache() {
  }

  @Override
  public void initLayout(Bundle bundle) {
    setContentView(R.layout.activity_account_detection);
  }

  @Override
  public void initData() {
  }

  @Override
  public void initViews() {
    ListUtils.setStatusBarTransparent(this);
    TelbeTorFragment fragment = new TelbeTorFragment();
    this.getSupportFragmentManager()
        .beginTransaction()
        .add(R.id.frame_layout, fragment)
        .commitAllowingStateLoss();
  }
}
