package com.solroto.base.stateful;

import androidx.lifecycle.MutableLiveData;

import m.t.b.a;
import m.t.c.k_2;

public final class RefreshLoadingLiveDataFactory extends k_2 implements a {
	public final static RefreshLoadingLiveDataFactory INSTANCE = new RefreshLoadingLiveDataFactory();
	public RefreshLoadingLiveDataFactory() {
		super(0);
	}

	@Override
	public Object invoke() {
		return new MutableLiveData();
	}

}
