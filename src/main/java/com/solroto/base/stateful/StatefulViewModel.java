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

import m.n_2;
import m.t.b.l_2;
import m.t.b.p_2;
import m.t.c.j_2;

import n.a.c0;

public abstract class StatefulViewModel<M> extends LoadingViewModel implements Stateful<M> {

	private final m.c _dataLoading$delegate = ListUtils.lazy(DataLoadingLiveDataFactory.INSTANCE);
	private final m.c _refreshLoading$delegate = ListUtils.lazy(RefreshLoadingLiveDataFactory.INSTANCE);
	private final m.c _data$delegate = ListUtils.lazy(DataLiveDataFactory.INSTANCE);

	private final MutableLiveData<DataLoadingState> get_dataLoading() {
		return (MutableLiveData) _dataLoading$delegate.getValue();
	}

	private final MutableLiveData<RefreshLoadingState> get_refreshLoading() {
		return (MutableLiveData) _refreshLoading$delegate.getValue();
	}

	private final MutableLiveData<LoadResult<M>> get_data() {
		return (MutableLiveData) _data$delegate.getValue();
	}

	public void enableDataLoading(LifecycleOwner owner, DataLoadingCallback observer) {
		j_2.e(this, "this");
		j_2.e(owner, "owner");
		getDataLoading().observe(owner, new DataLoadingObserver(observer));
	}

	public void enableRefreshLoading(LifecycleOwner owner, RefreshCallback listener) {
		j_2.e(this, "this");
		j_2.e(owner, "owner");
		getRefreshLoading().observe(owner, new RefreshLoadingObserver(listener));
	}


	public void withDataLoading(p_2<? super c0, ? super m.r.d<? super n_2>, ? extends Object> block) {
		j_2.e(this, "this");
		j_2.e(block, "block");
		withDataLoading(block, null);
	}

	public void withRefreshLoading(p_2<? super c0, ? super m.r.d<? super n_2>, ? extends Object> block) {
		j_2.e(this, "this");
		j_2.e(block, "block");
		withRefreshLoading(block, null);
	}

	@Override
	public void withDataLoading(p_2<? super c0, ? super m.r.d<? super n_2>, ? extends Object> block, l_2<? super Throwable, n_2> onError) {
		j_2.e(this, "this");
		j_2.e(block, "block");
		ListUtils.launch(viewModelScope(), null, null,
				new DataLoadingTask(this, block, onError, null), 3, null);
	}


	@Override
	public void withRefreshLoading(p_2<? super c0, ? super m.r.d<? super n_2>, ? extends Object> block, l_2<? super Throwable, n_2> onError) {
		j_2.e(this, "this");
		j_2.e(block, "block");
		ListUtils.launch(viewModelScope(), null, null,
				new RefreshLoadingTask(this, block, onError, null), 3, null);
	}


	@Override
	public abstract Object loadData(LoadParams params, m.r.d<? super M> continuation);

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
	public Object load(LoadParams params, m.r.d<? super LoadResult<M>> continuation) {
		return ListUtils.defaultLoad(this, params, continuation);
	}
}
