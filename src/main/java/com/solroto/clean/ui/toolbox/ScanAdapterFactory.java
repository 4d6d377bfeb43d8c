package com.solroto.clean.ui.toolbox;

import com.solroto.clean.ui.toolbox.adapter.ScanAdapter;

import m.t.b.Function0;
import m.t.c.Lambda;

public final class ScanAdapterFactory extends Lambda implements Function0 {
    public static final ScanAdapterFactory instance = new ScanAdapterFactory();

    public ScanAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ScanAdapter();
    }
}
