/*
 * Wires a SoftManageActivity to its layout for Butter Knife. The constructor looks up the list,
 * the select-all button and the delete button by id, casts them into the activity's fields, and
 * attaches debounced click listeners to the delete button and the back image, both forwarding to
 * target.onViewClick. unbind must run only once after binding. It clears the target's fields and
 * detaches both listeners so the views no longer hold a reference back to the activity.
 */
package com.solroto.clean.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.text.StringDecoder;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.together.yyfc.R;

public class SoftManageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    public SoftManageActivity target;
    public View viewBtnDel;
    public View viewImgBack;

    @UiThread
    public SoftManageActivity_ViewBinding(final SoftManageActivity target, View source) {
        this.target = target;
        String recyclerName = StringDecoder.decode("");
        // findRequiredView throws if the id is absent from source, and castView throws if the
        // found view is not a RecyclerView; the name string only labels the view in those error
        // messages.
        target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler, recyclerName), R.id.recycler, recyclerName, RecyclerView.class);
        String checkAllName = StringDecoder.decode("");
        target.mCheckBoxAll = Utils.castView(Utils.findRequiredView(source, R.id.check_all, checkAllName), R.id.check_all, checkAllName, ImageButton.class);
        View view = Utils.findRequiredView(source, R.id.btn_del, StringDecoder.decode(""));
        target.mBtnDel = Utils.castView(view, R.id.btn_del, StringDecoder.decode(""), Button.class);
        // Kept separately because unbind nulls target.mBtnDel before it detaches this listener.
        this.viewBtnDel = view;
        // Debounced so repeated taps delivered together reach onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The back image gets no target field, so this stored view is the only way unbind can
        // reach its listener.
        View view2 = Utils.findRequiredView(source, R.id.img_back, StringDecoder.decode(""));
        this.viewImgBack = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        SoftManageActivity target = this.target;
        // Calling unbind twice throws here instead of working on fields that are already cleared.
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        this.target = null;
        target.mRecyclerView = null;
        target.mCheckBoxAll = null;
        target.mBtnDel = null;
        this.viewBtnDel.setOnClickListener(null);
        this.viewBtnDel = null;
        this.viewImgBack.setOnClickListener(null);
        this.viewImgBack = null;
    }
}
