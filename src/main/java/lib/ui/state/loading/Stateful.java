/*
 * A view model contract with the two LiveData states that the loading tasks write to. It also has
 * a suspending loadData, which LoadTask calls with the request params.
 */
package lib.ui.state.loading;

import androidx.lifecycle.MutableLiveData;

import app.ui.state.stateful.LoadDataViewModel;

import kotlin.coroutines.Continuation;

import lib.ui.state.result.LoadParams;

/**
 * 有数据加载状态和下拉刷新状态的ViewModel
 */
public interface Stateful<M> extends LoadDataViewModel<M> {

    MutableLiveData<DataLoadingState> getDataLoading();

    MutableLiveData<RefreshLoadingState> getRefreshLoading();

    Object loadData(LoadParams params, Continuation<? super M> continuation);
}
