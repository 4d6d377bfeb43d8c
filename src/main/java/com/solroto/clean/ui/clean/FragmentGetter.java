/*
 * Wraps a fragment as a zero-argument Kotlin function returning it, which ViewModelStoreGetter
 * calls to reach the fragment's store.
 */
package com.solroto.clean.ui.clean;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public Object invoke() {
        return fragment;
    }

    public FragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
