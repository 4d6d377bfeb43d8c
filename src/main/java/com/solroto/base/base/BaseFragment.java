/*
 * Base fragment that inflates the subclass layout and works out whether it is really visible to
 * the user. It combines hidden state, the user-visible hint, the parent's visibility and
 * resume/pause, and feeds each change into a lazily created UserVisibilityHelper. When the helper
 * reports the fragment visible, onUserVisibilityChanged re-runs initImmersionBar, which is empty
 * here for subclasses to override. The ImmersionBar comes from the host activity only when that
 * activity is an ImmersionHost; otherwise null is passed.
 */
package com.solroto.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import app.activityresult.ResultHost;
import app.immersion.ImmersionHost;
import app.clean.task.ListUtils;
import app.visibility.UserVisibilityHelper;
import app.visibility.UserVisibilityListener;
import lib.ui.layout.LayoutHost;

import com.xiaofan.adapter.AppAdapter;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 通用Fragment
 */
public abstract class BaseFragment extends Fragment implements ResultHost, LayoutHost, ImmersionHost, UserVisibilityListener {
    /**
     * Created on first access, and this fragment is passed both as the tracked fragment and as the
     * listener.
     */
    private final Lazy userVisibilityManagerLazy = ListUtils.lazy(() -> new UserVisibilityHelper(BaseFragment.this, BaseFragment.this));

    private UserVisibilityHelper getUserVisibilityManager() {
        return (UserVisibilityHelper) userVisibilityManagerLazy.getValue();
    }

    /**
     * 获取Content资源命令
     */
    public abstract int layoutId();

    /**
     * 创建视图
     */
    public View createContentView(final LayoutInflater inflater, final ViewGroup root) {
        return inflater.inflate(layoutId(), root, false);
    }

    /**
     * appAdapter
     */
    public AppAdapter appAdapter(Function1<? super AppAdapter, Unit> init) {
        return ListUtils.buildAdapter(this, init);
    }

    /**
     * 初始化ImmersionBar
     */
    public void initImmersionBar(ImmersionBar immersionBar) {

    };

    @Override
    public ImmersionBar getImmersionBar() {
        FragmentActivity fragmentActivity = this.getActivity();
        ImmersionHost immersionHost;
        if (fragmentActivity instanceof ImmersionHost) {
            immersionHost = (ImmersionHost) fragmentActivity;
        } else {
            immersionHost = null;
        }
        return immersionHost != null ? immersionHost.getImmersionBar() : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes null when the activity is not an ImmersionHost, so overrides must handle null.
        this.initImmersionBar(this.getImmersionBar());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment's own getLayoutInflater is used instead of the inflater argument.
        LayoutInflater layoutInflater = this.getLayoutInflater();
        return this.createContentView(layoutInflater, container);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The fragment is visible only if initialized is set, it is not hidden, and its hint is
        // on. For example, initialized true, hidden false and hint true give true, while any
        // single false gives false.
        this.getUserVisibilityManager().setUserVisible(this.getUserVisibilityManager().initialized && !hidden && this.getUserVisibilityManager().fragment.getUserVisibleHint(), true);
    }

    @Override
    public void onParentUserVisibilityChanged(boolean visible) {
        UserVisibilityHelper userVisibilityManager = this.getUserVisibilityManager();
        // initialized stores the parent's visibility, which onHiddenChanged and setUserVisibleHint
        // then require.
        userVisibilityManager.initialized = visible;
        userVisibilityManager.setUserVisible(visible && !userVisibilityManager.fragment.isHidden() && userVisibilityManager.fragment.getUserVisibleHint(), true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.getUserVisibilityManager().setUserVisible(this.getUserVisibilityManager().initialized && !this.getUserVisibilityManager().fragment.isHidden() && isVisibleToUser, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        UserVisibilityHelper userVisibilityManager = this.getUserVisibilityManager();
        // Only a fragment with no parent becomes visible on resume, and without checking
        // initialized; child fragments get their visibility through onParentUserVisibilityChanged
        // instead.
        if (userVisibilityManager.fragment.getParentFragment() == null) {
            userVisibilityManager.setUserVisible(!userVisibilityManager.fragment.isHidden() && userVisibilityManager.fragment.getUserVisibleHint(), true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always reports not visible, whatever the hidden state or hint.
        this.getUserVisibilityManager().setUserVisible(false, false);
    }

    @Override
    public void onUserVisibilityChanged(boolean visible) {
        // Only a change to visible re-applies the immersion settings; becoming invisible does
        // nothing here.
        if (visible) {
            this.initImmersionBar(this.getImmersionBar());
        }
    }
}
