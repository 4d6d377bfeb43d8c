/*
 * Shows a new VirusLibraryUpdateFragment in the shared toolbox layout and swallows the back key,
 * so back does not leave this screen. onCreate runs the base setup, then ListUtils.setupActivity,
 * then adds the fragment.
 */
package com.solroto.clean.ui.toolbox;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import app.clean.core.di.component.ActivityComponent;
import app.clean.task.ListUtils;
import app.clean.core.ui.toolbox.presenter.VirusLibraryUpdatePresenter;

import com.solroto.clean.base.BaseMvpActivity;
import com.together.yyfc.R;

public final class VirusLibraryUpdateActivity extends BaseMvpActivity<VirusLibraryUpdatePresenter> {

    /**
     * replace drops any fragment already in the container; commitAllowingStateLoss allows the
     * commit after state was saved.
     */
    private void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_toolbox;
    }

    @Override
    public void initView() {

    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.injectVirusLibraryUpdateActivity(this);
    }

    @Override
    public void netError() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListUtils.setupActivity(this);
        addFragment(new VirusLibraryUpdateFragment());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key as handled, so the default handling that would finish
        // the activity never runs; every other key goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
