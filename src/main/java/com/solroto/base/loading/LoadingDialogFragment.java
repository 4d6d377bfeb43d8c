/*
 * DialogFragment base with the same action-loading wiring as LoadingActivity, except that the
 * overlay goes into the hosting activity's fragment manager and content area rather than the
 * dialog's own views, and a hide is attempted whenever the dialog is dismissed.
 */
package com.solroto.base.loading;

import android.content.DialogInterface;

import androidx.viewbinding.ViewBinding;

import app.ui.state.loading.ActionLoadingHost;

import com.solroto.base.vm.VMDialogFragment;
import com.xiaofan.vm_action.loading.FragmentActionLoading;

/**
 * 可以处理操作加载状态的DialogFragment
 */
public abstract class LoadingDialogFragment<VM extends LoadingViewModel, B extends ViewBinding>
    extends VMDialogFragment<VM, B> implements ActionLoadingHost {

  @Override
  public void initViewModel() {
    getViewModel().enableActionLoading(this, this);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // requireActivity throws IllegalStateException once the fragment has no activity, which can
    // happen around dismissal, so any failure is printed rather than thrown.
    try {
      hideActionLoading();
    } catch (Throwable e) {
      e.printStackTrace();
    }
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
    FragmentActionLoading.Companion.hide(requireActivity().getSupportFragmentManager());
  }
}
