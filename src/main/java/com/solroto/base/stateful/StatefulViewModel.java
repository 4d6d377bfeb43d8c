/*
 * Base view model that holds three live data holders: the loaded result, the data-loading state
 * and the refresh-loading state. Each holder is built by its factory through a Lazy delegate and
 * is reached through its getter. Screens observe the two loading states through the enable
 * methods, which wrap their callbacks in DataLoadingObserver or RefreshLoadingObserver. Work is
 * started through withDataLoading or withRefreshLoading, which launch a DataLoadingTask or
 * RefreshLoadingTask from viewModelScope(). Subclasses supply only loadData, and load hands the
 * request to ListUtils.defaultLoad along with this view model.
 */
package com.solroto.base.stateful;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.clean.task.ListUtils;
import lib.ui.state.loading.DataLoadingCallback;
import lib.ui.state.loading.DataLoadingObserver;
import lib.ui.state.loading.DataLoadingState;
import lib.ui.state.loading.DataLoadingTask;
import lib.ui.state.loading.RefreshLoadingObserver;
import lib.ui.state.loading.RefreshLoadingState;
import lib.ui.state.loading.RefreshLoadingTask;
import lib.ui.state.loading.Stateful;
import lib.ui.state.refresh.RefreshCallback;
import lib.ui.state.result.LoadParams;
import lib.ui.state.result.LoadResult;

import com.solroto.base.loading.LoadingViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public abstract class StatefulViewModel<M> extends LoadingViewModel implements Stateful<M> {

	/**
	 * Each view model instance gets its own three delegates, so holders are never shared between
	 * instances; the factory runs only when getValue is first called.
	 */
	private final Lazy _dataLoading$delegate = ListUtils.lazy(DataLoadingLiveDataFactory.INSTANCE);
	private final Lazy _refreshLoading$delegate = ListUtils.lazy(RefreshLoadingLiveDataFactory.INSTANCE);
	private final Lazy _data$delegate = ListUtils.lazy(DataLiveDataFactory.INSTANCE);

	/**
	 * The cast is unchecked; the factories create untyped MutableLiveData, and the element type is
	 * fixed only by these return types.
	 */
	private final MutableLiveData<DataLoadingState> get_dataLoading() {
		return (MutableLiveData) _dataLoading$delegate.getValue();
	}

	private final MutableLiveData<RefreshLoadingState> get_refreshLoading() {
		return (MutableLiveData) _refreshLoading$delegate.getValue();
	}

	private final MutableLiveData<LoadResult<M>> get_data() {
		return (MutableLiveData) _data$delegate.getValue();
	}

	/**
	 * The observer is bound to the owner's lifecycle, so the callback fires only while that owner
	 * is active, and LiveData removes the observer when the owner is destroyed.
	 */
	public void enableDataLoading(LifecycleOwner owner, DataLoadingCallback observer) {
		Intrinsics.checkNotNullParameter(this, "this");
		Intrinsics.checkNotNullParameter(owner, "owner");
		getDataLoading().observe(owner, new DataLoadingObserver(observer));
	}

	public void enableRefreshLoading(LifecycleOwner owner, RefreshCallback listener) {
		Intrinsics.checkNotNullParameter(this, "this");
		Intrinsics.checkNotNullParameter(owner, "owner");
		getRefreshLoading().observe(owner, new RefreshLoadingObserver(listener));
	}


	/**
	 * Convenience overload that passes a null error handler to the two-argument form.
	 */
	public void withDataLoading(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
		Intrinsics.checkNotNullParameter(this, "this");
		Intrinsics.checkNotNullParameter(block, "block");
		withDataLoading(block, null);
	}

	public void withRefreshLoading(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
		Intrinsics.checkNotNullParameter(this, "this");
		Intrinsics.checkNotNullParameter(block, "block");
		withRefreshLoading(block, null);
	}

	@Override
	public void withDataLoading(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block, Function1<? super Throwable, Unit> onError) {
		Intrinsics.checkNotNullParameter(this, "this");
		Intrinsics.checkNotNullParameter(block, "block");
		// The task gets this view model, the block and the handler, so it can reach the loading
		// holders through the Stateful getters while it runs the block inside the coroutine
		// launched from viewModelScope().
		ListUtils.launch(viewModelScope(), null, null,
				new DataLoadingTask(this, block, onError, null), 3, null);
	}


	@Override
	public void withRefreshLoading(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block, Function1<? super Throwable, Unit> onError) {
		Intrinsics.checkNotNullParameter(this, "this");
		Intrinsics.checkNotNullParameter(block, "block");
		ListUtils.launch(viewModelScope(), null, null,
				new RefreshLoadingTask(this, block, onError, null), 3, null);
	}


	@Override
	public abstract Object loadData(LoadParams params, Continuation<? super M> continuation);

	@Override
	public MutableLiveData<LoadResult<M>> getData() {
		return get_data();
	}

	@Override
	public MutableLiveData<DataLoadingState> getDataLoading() {
		return get_dataLoading();
	}

	@Override
	public MutableLiveData<RefreshLoadingState> getRefreshLoading() {
		return get_refreshLoading();
	}

	@Override
	public Object load(LoadParams params, Continuation<? super LoadResult<M>> continuation) {
		return ListUtils.defaultLoad(this, params, continuation);
	}
}
