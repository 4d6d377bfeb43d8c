/*
 * Zero-argument function whose invoke builds a new, empty MutableLiveData. StatefulViewModel
 * passes its shared INSTANCE to ListUtils.lazy to make the holder behind getData().
 */
package com.solroto.base.stateful;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DataLiveDataFactory extends Lambda implements Function0 {
	public final static DataLiveDataFactory INSTANCE = new DataLiveDataFactory();
	public DataLiveDataFactory() {
		super(0);
	}

	@Override
	public Object invoke() {
		return new MutableLiveData();
	}
}
