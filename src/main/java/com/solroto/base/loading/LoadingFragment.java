/*
 * Fragment base that observes its LoadingViewModel's action-loading state with itself as owner and
 * host, and shows or hides a FragmentActionLoading over the activity's android.R.id.content
 * through the activity's fragment manager, so the overlay sits over the activity content rather
 * than only over this fragment's view.
 */
package com.solroto.base.loading;

import androidx.viewbinding.ViewBinding;

import app.ui.state.loading.ActionLoadingHost;

import com.solroto.base.vm.VMFragment;
import com.xiaofan.vm_action.loading.FragmentActionLoading;

/**
 * 可以处理操作加载状态的Fragment
 */
public abstract class LoadingFragment<VM extends LoadingViewModel, B extends ViewBinding>
    extends VMFragment<VM, B> implements ActionLoadingHost {

  @Override
  public void initViewModel() {
    getViewModel().enableActionLoading(this, this);
  }

  @Override
  public void showActionLoading() {
    // 掩码 4：第三个参数使用默认值
    FragmentActionLoading.Companion.show$default(
        FragmentActionLoading.Companion,
        requireActivity().getSupportFragmentManager(),
        android.R.id.content,
        0, 4);
  }

  @Override
  public void hideActionLoading() {
    // requireActivity throws if the fragment is detached, so this must run while it is attached.
    FragmentActionLoading.Companion.hide(requireActivity().getSupportFragmentManager());
  }
}
