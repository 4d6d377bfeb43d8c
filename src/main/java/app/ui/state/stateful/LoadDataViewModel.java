/*
 * Contract for a view model that loads by LoadParams and keeps the latest LoadResult in a
 * MutableLiveData, which LoadDataTask writes. The two with-methods each take a coroutine block and
 * an error handler: one for the first data load, one for a refresh.
 */
package app.ui.state.stateful;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import lib.ui.state.result.LoadParams;
import lib.ui.state.result.LoadResult;

/**
 * 能按参数加载数据、并把结果放进LiveData的ViewModel
 */
public interface LoadDataViewModel<M> {

    MutableLiveData<LoadResult<M>> getData();

    /**
     * Kotlin suspend-style signature: the continuation receives the LoadResult, and
     * LoadDataTask.run returns what this method returns.
     */
    Object load(LoadParams params, Continuation<? super LoadResult<M>> continuation);

    void withDataLoading(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block,
            Function1<? super Throwable, Unit> onError);

    void withRefreshLoading(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block,
            Function1<? super Throwable, Unit> onError);
}
