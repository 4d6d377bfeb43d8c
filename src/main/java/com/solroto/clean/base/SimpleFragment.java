/*
 * Base fragment that inflates getLayoutId, then binds views through BaseMvpActivity.bind once the
 * view exists and calls initView. The binding is released in onDestroyView, so it never outlives
 * the view. mContext and mActivity are kept from onAttach for subclasses to use.
 */
package com.solroto.clean.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

/**
 * Fragment that inflates its layout and sets up its views in initView once they exist.
 */
public abstract class SimpleFragment extends Fragment {

    public Activity mActivity;
    public Context mContext;
    private Unbinder unbinder = Unbinder.EMPTY;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity stays null when the host context is not an Activity.
        mContext = context;
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound only once the view exists and before initView, so initView sees the bound fields.
        unbinder = BaseMvpActivity.bind(this, view);
        initView();
    }

    @Override
    public void onDestroyView() {
        // onDestroyView can run more than once per fragment when its view is rebuilt, so the
        // binding is released each time and then reset.
        unbinder.unbind();
        unbinder = Unbinder.EMPTY;
        super.onDestroyView();
    }

    public void startActivity(Class<?> activityClass) {
        // Uses the current host activity, so call it only while the fragment is attached.
        startActivity(new Intent(getActivity(), activityClass));
    }
}
