/*
 * Kotlin no-argument function whose shared INSTANCE creates a new, empty MutableLiveData of paging
 * models on each invoke, used as the lazy initializer in LceViewModel.
 */
package com.solroto.base.lce;

import androidx.lifecycle.MutableLiveData;

import app.lib.lce.core.PagingModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PagingLiveDataFactory extends Lambda implements Function0 {

    public static final PagingLiveDataFactory INSTANCE = new PagingLiveDataFactory();

    public PagingLiveDataFactory() {
        super(0);
    }

    @Override
    public MutableLiveData<PagingModel> invoke() {
        return new MutableLiveData();
    }
}
