package app.lib.lce.core;

import androidx.lifecycle.MutableLiveData;

import app.lib.lce.data.PagedLoadParams;

import kotlin.coroutines.Continuation;

/**
 * 分页加载列表数据的ViewModel
 */
public interface PagingViewModel<T> {

    MutableLiveData<PagingModel> getPagingModel();

    Object loadData(PagedLoadParams params, Continuation continuation);
}
