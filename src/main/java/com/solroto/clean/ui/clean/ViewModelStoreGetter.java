package com.solroto.clean.ui.clean;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.text.StringDecoder;

import m.t.b.a;
import m.t.c.j_2;
import m.t.c.k_2;

public final class ViewModelStoreGetter extends k_2 implements a {
    public final a getter;

    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) getter.invoke()).getViewModelStore();
        j_2.d(viewModelStore, StringDecoder.decode(""));
        return viewModelStore;
    }

    public ViewModelStoreGetter(a aVar) {
        super(0);
        this.getter = aVar;
    }
}
