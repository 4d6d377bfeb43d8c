/*
 * Kotlin zero-argument function object whose invoke builds a new WifiListAdapter on every call;
 * its shared INSTANCE feeds a lazy holder.
 */
package com.solroto.clean.ui.toolbox;

import app.wifi.list.WifiListAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WifiListAdapterFactory extends Lambda<Object> implements Function0<Object> {
    public static final WifiListAdapterFactory INSTANCE = new WifiListAdapterFactory();

    public WifiListAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new WifiListAdapter();
    }
}
