package com.solroto.clean.ui.clean;

import androidx.fragment.app.Fragment;

import m.t.b.a;
import m.t.c.k_2;

public final class FragmentGetter extends k_2 implements a {
    public final Fragment fragment;

    public Object invoke() {
        return fragment;
    }

    public FragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
