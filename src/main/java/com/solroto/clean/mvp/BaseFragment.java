/*
 * Base fragment whose subclasses supply a layout id, view setup and data loading. onCreateView
 * inflates the layout, and only after the view exists does onViewCreated run initViews and then
 * initData, so data loading can count on the views being ready.
 */
package com.solroto.clean.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.fragment.app.Fragment;

/**
 * Fragment that inflates {@link #setLayout()}, then sets up its views and data.
 */
public abstract class BaseFragment extends Fragment {

    @LayoutRes
    public abstract int setLayout();

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    public abstract void initData();

    /** Whether the fragment consumed the back press. */
    public Boolean onBackPressed() {
        // By default the back press is not handled. A subclass returns TRUE when it has handled
        // the press itself.
        return Boolean.FALSE;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(setLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view is attached to the fragment, so lookups inside initViews succeed.
        // initData runs second so that it can fill views that are already set up.
        initViews(savedInstanceState);
        initData();
    }
}
