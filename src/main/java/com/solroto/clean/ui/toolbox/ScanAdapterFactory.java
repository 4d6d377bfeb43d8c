/*
 * Zero-argument Kotlin function object whose invoke builds a new ScanAdapter on each call; the
 * shared instance is handed to a lazy holder, so the adapter is created on first use.
 */
package com.solroto.clean.ui.toolbox;

import com.solroto.clean.ui.toolbox.adapter.ScanAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanAdapterFactory extends Lambda implements Function0 {
    public static final ScanAdapterFactory instance = new ScanAdapterFactory();

    public static final ScanAdapterFactory INSTANCE = instance;

    public ScanAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ScanAdapter();
    }
}
