/*
 * Zero-argument function whose invoke builds a new, empty MutableLiveData. StatefulViewModel
 * passes its shared INSTANCE to ListUtils.lazy to make the holder behind getRefreshLoading().
 */
package com.solroto.base.stateful;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshLoadingLiveDataFactory extends Lambda implements Function0 {
	public final static RefreshLoadingLiveDataFactory INSTANCE = new RefreshLoadingLiveDataFactory();
	public RefreshLoadingLiveDataFactory() {
		super(0);
	}

	@Override
	public Object invoke() {
		return new MutableLiveData();
	}

}
