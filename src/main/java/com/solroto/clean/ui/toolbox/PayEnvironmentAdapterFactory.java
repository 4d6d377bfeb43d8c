/*
 * A Kotlin no-argument function object that builds a new PayEnvironmentAdapter on each invoke; the
 * shared INSTANCE is given to ListUtils.of to create the fragment's lazy adapter.
 */
package com.solroto.clean.ui.toolbox;

import com.solroto.clean.ui.toolbox.adapter.PayEnvironmentAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PayEnvironmentAdapterFactory extends Lambda implements Function0 {
    public static final PayEnvironmentAdapterFactory INSTANCE = new PayEnvironmentAdapterFactory();

    public PayEnvironmentAdapterFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final PayEnvironmentAdapter invoke() {
        return new PayEnvironmentAdapter();
    }
}
