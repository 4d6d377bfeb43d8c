/*
 * Activity base that adds data loading, refresh and error views on top of action loading.
 * initViewModel lets LoadingActivity bind action loading, then binds data and refresh loading and
 * observes the view model's data LiveData, routing each LoadResult to onLoadDataSuccess, which
 * feeds updateUI, or to onLoadDataFailed. createContentView wraps the inflated layout in a
 * stateful container; show, refresh and view-accessor calls are forwarded to one lazily built
 * StatefulDelegate, while the error view is inflated here.
 */
package com.solroto.base.stateful;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import app.clean.task.ListUtils;
import app.ui.state.data.DataLoadHost;
import app.ui.state.data.LoadRequest;
import app.ui.state.data.LoadResult;
import app.ui.state.data.ViewModelLoadRequest;
import app.ui.state.refresh.RefreshView;
import app.ui.state.stateful.DefaultStatefulDelegate;
import app.ui.state.stateful.LoadDataViewModel;
import app.ui.state.stateful.StatefulDelegate;
import app.ui.state.stateful.StatefulHost;
import app.ui.state.stateful.StatefulView;

import com.solroto.base.databinding.BaseErrorViewBinding;
import com.solroto.base.loading.LoadingActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 可处理加载状态的Activity
 *
 * @param <M>  数据模型
 */
public abstract class StatefulActivity<VM extends StatefulViewModel<M>, B extends ViewBinding, M>
    extends LoadingActivity<VM, B> implements StatefulHost, DataLoadHost<M> {

  /**
   * Built on the first getStatefulDelegate call through a method reference bound to this, so a
   * subclass override of createStatefulDelegate is used and every forwarding method shares that
   * one delegate.
   */
  private final Lazy mStatefulDelegate$delegate = ListUtils.lazy(
      this::createStatefulDelegate);

  @Override
  public void initViewModel() {
    // Action loading is registered by super first; data and refresh loading then use this activity
    // as both lifecycle owner and host.
    super.initViewModel();
    getViewModel().enableDataLoading(this, this);
    getViewModel().enableRefreshLoading(this, this);
    // 根据加载结果回调成功或失败
    final class LoadResultObserver extends Lambda implements Function1 {
      LoadResultObserver() {
        super(1);
      }

      @Override
      public Object invoke(Object o) {
        LoadResult result = (LoadResult) o;
        if (result.isSuccess()) {
          StatefulActivity.this.onLoadDataSuccess(result);
        } else {
          // A failed result must carry both an error and a request; requireNonNull throws
          // NullPointerException otherwise rather than passing null on.
          Throwable error = Objects.requireNonNull(result.error);
          LoadRequest request = Objects.requireNonNull(result.request);
          StatefulActivity.this.onLoadDataFailed(error, request);
        }
        return Unit.INSTANCE;
      }
    }
    observe(getViewModel().getData(), new LoadResultObserver());
  }

  private StatefulDelegate getMStatefulDelegate() {
    return (StatefulDelegate) mStatefulDelegate$delegate.getValue();
  }

  @Override
  public StatefulDelegate getStatefulDelegate() {
    return getMStatefulDelegate();
  }

  /**
   * Override to supply another delegate; it is invoked through the Lazy on first access, not
   * during construction.
   */
  public StatefulDelegate createStatefulDelegate() {
    return new DefaultStatefulDelegate(this);
  }

  /**
   * 初始化StatefulView，回调返回的StatefulView将被作为最终的View进行设置
   *
   * @param context            context
   * @param originContentView 原始View
   * @return 处理加载状态之后的View
   */
  public View initStatefulView(Context context, View originContentView) {
    // ListUtils receives this host with the context and original view and returns the view that
    // createContentView hands back in place of the original.
    return ListUtils.createStatefulView(this, context, originContentView);
  }

  public StatefulView createStatefulImpl() {
    return getStatefulDelegate().createStatefulImpl();
  }

  @Override
  public View createContentView(LayoutInflater inflater, ViewGroup container) {
    // The base class layout is wrapped before being returned, with the activity itself as context.
    return initStatefulView(this,
        super.createContentView(inflater, container));
  }

  @Override
  public void showDataLoading() {
    getStatefulDelegate().showDataLoading();
  }

  @Override
  public void showDataView() {
    getStatefulDelegate().showDataView();
  }

  @Override
  public View createLoadingView(Context context) {
    return getStatefulDelegate().createLoadingView(context);
  }

  @Override
  public View createErrorView(Context context) {
    final BaseErrorViewBinding binding =
        BaseErrorViewBinding.inflate(getLayoutInflater());
    // Reload taps go to onErrorViewClicked, which forwards to the delegate.
    binding.tvReload.setOnClickListener(v -> onErrorViewClicked());

    final View reloadView = binding.getRoot();
    // The error view starts GONE, so it stays invisible until its visibility is changed elsewhere.
    reloadView.setVisibility(View.GONE);

    return binding.getRoot();
  }

  @Override
  public RefreshView createRefreshView(Context context) {
    return getStatefulDelegate().createRefreshView(context);
  }

  @Override
  public void showErrorView(String msg) {
    getStatefulDelegate().showErrorView(msg);
  }

  public View loadingView() {
    return getStatefulDelegate().loadingView();
  }

  public View dataView() {
    return getStatefulDelegate().dataView();
  }

  public View errorView() {
    return getStatefulDelegate().errorView();
  }

  public RefreshView refreshView() {
    return getStatefulDelegate().refreshView();
  }

  @Override
  public void onErrorViewClicked() {
    getStatefulDelegate().onErrorViewClicked();
  }

  @Override
  public void onRefreshViewPulled() {
    getStatefulDelegate().onRefreshViewPulled();
  }

  @Override
  public boolean enableRefresh() {
    return getStatefulDelegate().enableRefresh();
  }

  @Override
  public void showRefreshing() {
    getStatefulDelegate().showRefreshing();
  }

  @Override
  public void finishRefresh(boolean success) {
    getStatefulDelegate().finishRefresh(success);
  }

  @Override
  public void loadData(LoadRequest requestData) {
    // The casts require a ViewModelLoadRequest and a view model implementing LoadDataViewModel;
    // anything else throws ClassCastException.
    ListUtils.loadData((ViewModelLoadRequest) requestData, (LoadDataViewModel) getViewModel());
  }

  /**
   * Default failure handling only prints the stack trace and ignores the request.
   */
  public void onLoadDataFailed(Throwable err, LoadRequest requestData) {
    err.printStackTrace();
  }

  public void onLoadDataSuccess(LoadResult<M> result) {
    // result.data goes straight to updateUI with no null check.
    updateUI(result.data);
  }

  /**
   * Called from onLoadDataSuccess for each successful result.
   */
  public abstract void updateUI(M m);
}
