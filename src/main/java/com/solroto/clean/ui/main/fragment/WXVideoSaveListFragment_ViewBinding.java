/*
 * Connects the fragment's view fields to views in the inflated layout by resource id, and routes
 * clicks on the delete and save buttons to the fragment's onClickView. Any required id that is
 * missing makes construction fail. unbind undoes the work, clearing the fields and both listeners,
 * and must be called only once.
 */
package com.solroto.clean.ui.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.text.StringDecoder;

import butterknife.Unbinder;

import com.together.yyfc.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * {@link WXVideoSaveListFragment} View binding
 */
public class WXVideoSaveListFragment_ViewBinding implements Unbinder {
    public WXVideoSaveListFragment target;

    /**
     * Kept so unbind can remove the click listener from the same view it was attached to.
     */
    public View btnDelView;

    public View btnSaveView;

    @UiThread
    public WXVideoSaveListFragment_ViewBinding(WXVideoSaveListFragment fragment, View source) {
        target = fragment;
        String className = StringDecoder.decode("");
        // findRequiredView fails when the id is missing, and castView checks the type, so a layout
        // mismatch shows up at bind time and not later.
        fragment.mListView = Utils.castView( Utils.findRequiredView(source, R.id.list_view_save_list, className), R.id.list_view_save_list, className, ExpandableListView.class);
        String className1 = StringDecoder.decode("");
        fragment.mLLCheckAll = Utils.castView( Utils.findRequiredView(source, R.id.ll_check_all, className1), R.id.ll_check_all, className1, LinearLayout.class);

        View view_click= Utils.findRequiredView(source, R.id.btn_del,StringDecoder.decode(""));
        String className2 = StringDecoder.decode("");
        // The delete button is both bound to a field and given a listener, while the save button
        // only gets a listener.
        fragment.mBtnDel = Utils.castView( view_click, R.id.btn_del, className2, Button.class);
        btnDelView = view_click;
        // DebouncingOnClickListener filters rapid repeat clicks, so one tap cannot start two
        // delete dialogs.
        view_click.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClickView(p0);
            }
        });

        String className3 = StringDecoder.decode("");
        fragment.mEmptyView = Utils.castView( Utils.findRequiredView(source, R.id.ll_empty_view, className3), R.id.ll_empty_view, className3, LinearLayout.class);
        String className4 = StringDecoder.decode("");
        fragment.mTxtTitle = Utils.castView( Utils.findRequiredView(source, R.id.txt_empty_title, className4), R.id.txt_empty_title, className4, TextView.class);

        View view = Utils.findRequiredView(source, R.id.btn_save, StringDecoder.decode(""));
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WXVideoSaveListFragment fragment = target;
        if (fragment == null) {
            // A second call finds target already null and throws instead of silently clearing
            // again.
            throw new IllegalStateException((StringDecoder.decode("")));
        }
        target = null;
        fragment.mListView = null;
        fragment.mLLCheckAll = null;
        fragment.mBtnDel = null;
        fragment.mEmptyView = null;
        fragment.mTxtTitle = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // fragment.
        btnDelView.setOnClickListener(null);
        btnDelView = null;

        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
