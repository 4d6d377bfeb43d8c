/*
 * ViewModel base that runs suspend blocks in viewModelScope while publishing an ActionLoadingState
 * LiveData that hosts observe to show or hide a loading overlay. The state LiveData comes from a
 * Lazy built with ActionLoadingFactory; enableActionLoading binds it to a host, and
 * withActionLoading launches one ActionLoadingRunner per action. update goes through
 * ActionLoadingViewModel's default implementation, while updateWithActionLoading pairs a caller's
 * MutableLiveData with its block in an ActionLoadingBlock and runs that through withActionLoading.
 */
package com.solroto.base.loading;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.clean.task.ListUtils;
import app.ui.state.loading.ActionLoadingBlock;
import app.ui.state.loading.ActionLoadingObserver;
import app.ui.state.loading.ActionLoadingHost;
import app.ui.state.loading.ActionLoadingRunner;
import app.ui.state.loading.ActionLoadingState;
import app.ui.state.loading.ActionLoadingViewModel;

import com.solroto.base.vm.BaseViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * 可以执行"带加载状态的操作"的ViewModel
 */
public abstract class LoadingViewModel extends BaseViewModel implements ActionLoadingViewModel {

  /**
   * Every read goes through this Lazy, so host observers and runners share one LiveData instead of
   * each getting a fresh one from the factory.
   */
  private final Lazy<MutableLiveData<ActionLoadingState>> _actionLoading =
      ListUtils.lazy(
          ActionLoadingFactory.FACTORY);

  private MutableLiveData<ActionLoadingState> get_actionLoading() {
    return _actionLoading.getValue();
  }

  /**
   * Each call adds another ActionLoadingObserver, which LiveData removes when lifecycleOwner is
   * destroyed; calling it twice for one owner gives duplicate show and hide callbacks.
   */
  public void enableActionLoading(LifecycleOwner lifecycleOwner, ActionLoadingHost host) {
    getActionLoading().observe(lifecycleOwner, new ActionLoadingObserver(host));
  }

  @Override
  public MutableLiveData<ActionLoadingState> getActionLoading() {
    return get_actionLoading();
  }

  @Override
  public <T> MutableLiveData<T> update(MutableLiveData<T> mutableLiveData,
      Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
    return ActionLoadingViewModel.DefaultImpls.update(this, mutableLiveData, block);
  }

  public <T> MutableLiveData<T> updateWithActionLoading(MutableLiveData<T> liveData,
      Function2<? super CoroutineScope, ? super Continuation<? super T>, ?>
          block) {
    // Convenience form with no error callback.
    return updateWithActionLoading(liveData, block, null);
  }

  @Override
  public CoroutineScope viewModelScope() {
    return ViewModelKt.getViewModelScope(this);
  }

  @Override
  public <T> MutableLiveData<T> update(MutableLiveData<T> liveData,
      Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block,
      Function1<? super Throwable, Unit> onError) {
    return ActionLoadingViewModel.DefaultImpls.update(this, liveData, block, onError);
  }

  @Override
  public <T> MutableLiveData<T> updateWithActionLoading(MutableLiveData<T> liveData,
      Function2<? super CoroutineScope, ? super Continuation<? super T>, ?>
          block,
      Function1<? super Throwable, Unit> onError) {
    // Wraps the target LiveData and the block into a single action, so the runner launched by
    // withActionLoading executes it while loading state is reported.
    ActionLoadingBlock actionLoadingBlock = new ActionLoadingBlock(liveData, block, null);
    withActionLoading(actionLoadingBlock, onError);
    // Returns the same LiveData at once; launch does not wait for the block, so the value arrives
    // later and callers should observe it.
    return liveData;
  }

  public void withActionLoading(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
    // Convenience form with no error callback.
    withActionLoading(block, null);
  }

  @Override
  public void withActionLoading(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block,
      Function1<? super Throwable, Unit> onError) {
    // The runner is handed this view model together with the block and onError, and the coroutine
    // lives in viewModelScope, which androidx cancels when the view model is cleared.
    ListUtils.launch(viewModelScope(), null, null,
        new ActionLoadingRunner(this, block, onError,
            null), 3, null);
  }
}
