/*
 * Supplies the initializer for LoadingViewModel's action-loading holder: each invoke returns a
 * new, empty MutableLiveData of ActionLoadingState.
 */
package com.solroto.base.loading;

import androidx.lifecycle.MutableLiveData;

import app.ui.state.loading.ActionLoadingState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 创建操作加载状态LiveData的工厂
 */
public final class ActionLoadingFactory extends Lambda<MutableLiveData<ActionLoadingState>>
    implements Function0<MutableLiveData<ActionLoadingState>> {

  /**
   * One shared instance is enough because invoke keeps no state; the Lazy holder, not the factory,
   * is what keeps a single LiveData per view model.
   */
  public static final ActionLoadingFactory FACTORY = new ActionLoadingFactory();

  @Override
  public MutableLiveData<ActionLoadingState> invoke() {
    return new MutableLiveData<>();
  }

  public ActionLoadingFactory() {
    // Arity 0 for the Lambda base, matching Function0's no-argument invoke.
    super(0);
  }
}
