/*
 * Hosts one CameraScanFragment in the shared toolbox layout and sends the back button to that
 * fragment instead of closing. onCreate runs the base setup, then ListUtils.setupActivity, then
 * puts the fragment into fragment_container.
 */
package com.solroto.clean.ui.toolbox;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.clean.core.di.component.ActivityComponent;
import app.clean.task.ListUtils;
import app.clean.core.ui.toolbox.presenter.CameraScanPresenter;

import com.solroto.clean.base.BaseMvpActivity;
import com.together.yyfc.R;

public final class CameraScanActivity extends BaseMvpActivity<CameraScanPresenter> {

    /**
     * Built with the activity so that onBackPressed reaches the same instance that onCreate added.
     */
    private final CameraScanFragment mCameraScanFragment = new CameraScanFragment();

    /**
     * replace drops any fragment already in the container; commitAllowingStateLoss lets the commit
     * run even after state was saved, though the transaction may then be lost on restore.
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
        activityComponent.injectCameraScanActivity(this);
    }

    @Override
    public void netError() {
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the activity directly; the fragment's dialog
        // decides whether to finish it.
        mCameraScanFragment.onActivityBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListUtils.setupActivity(this);
        addFragment(mCameraScanFragment);
    }
}
