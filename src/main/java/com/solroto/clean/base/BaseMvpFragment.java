/*
 * Fragment base for presenter-driven screens. When the view is created, it builds a
 * FragmentComponent from a FragmentHolder for this fragment and the shared Recorder. It passes
 * that component to the subclass's inject, then attaches mPresenter to this fragment before the
 * superclass's onViewCreated runs. Injection failures are printed and swallowed, which leaves
 * mPresenter unset and unattached.
 */
package com.solroto.clean.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.core.DatabaseHolder;
import app.lib.clean.core.di.component.FragmentComponent;
import app.lib.clean.core.di.component.FragmentInjector;
import app.lib.clean.core.di.component.Recorder;
import lifecycle.providers.FragmentHolder;
import app.model.Presenter;
import app.model.PresenterModel;
import app.clean.task.ListUtils;
import app.clean.util.ToastUtils;

import java.util.Objects;

public abstract class BaseMvpFragment<T extends Presenter> extends SimpleFragment
    implements PresenterModel {

  /**
   * Expected to be filled by the subclass's inject; it stays null if injection fails.
   */
  public T mPresenter;

  public abstract void inject(FragmentInjector fragmentInjector);

  public void refresh() {
  }

  private void initInjector() {
    try {
      Recorder recorder = DatabaseHolder.getRecorder();
      // If no Recorder is held, this throws into the catch below and nothing is injected.
      Objects.requireNonNull(recorder);
      FragmentHolder fragmentHolder = new FragmentHolder(this);
      ListUtils.checkBuilderRequirement(fragmentHolder, FragmentHolder.class);
      ListUtils.checkBuilderRequirement(recorder, Recorder.class);
      inject(
          new FragmentComponent(
              fragmentHolder, recorder, null));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
    // Injection runs on every onViewCreated, so a recreated view builds a new component and
    // attaches the presenter again.
    initInjector();
    if (mPresenter != null) {
      mPresenter.attach(this);
    }
    super.onViewCreated(view, savedInstanceState);
  }

  public abstract void netError();

  public void cancelLoadingDialog() {
  }

  public void showToast(String msg) {
    // Null or empty messages are skipped, so no blank toast is shown.
    if (!TextUtils.isEmpty(msg)) {
      ToastUtils.show(msg, Toast.LENGTH_SHORT);
    }
  }
}
