/*
 * View-model base that exposes paging updates through one lazily created MutableLiveData and lets
 * a view subscribe to it; subclasses implement loadData, which takes paged parameters and a Kotlin
 * Continuation.
 */
package com.solroto.base.lce;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.clean.task.ListUtils;
import app.lib.lce.core.LceView;
import app.lib.lce.core.PagingModel;
import app.lib.lce.core.PagingObserver;
import app.lib.lce.core.PagingViewModel;
import app.lib.lce.data.PagedLoadParams;

import com.solroto.base.stateful.StatefulViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

public abstract class LceViewModel extends StatefulViewModel<List<? extends Object>> implements PagingViewModel<Object> {

    /**
     * The LiveData is created by PagingLiveDataFactory on first access and then reused, so
     * getPagingModel returns the same object every time.
     */
    private final Lazy pagingModel = ListUtils.lazy(PagingLiveDataFactory.INSTANCE);

    private final MutableLiveData<PagingModel> pagingModelValue() {
        return (MutableLiveData) pagingModel.getValue();
    }

    @Override
    public abstract Object loadData(PagedLoadParams params, Continuation continuation);

    @Override
    public MutableLiveData<PagingModel> getPagingModel() {
        return pagingModelValue();
    }

    /**
     * Each call registers another PagingObserver for the given view; LiveData removes it when the
     * owner is destroyed, so repeated calls with a live owner add duplicates.
     */
    public void enableNotFixedSizePage(LifecycleOwner owner, LceView<?> lceView) {
        this.getPagingModel().observe(owner, new PagingObserver(lceView));
    }
}
