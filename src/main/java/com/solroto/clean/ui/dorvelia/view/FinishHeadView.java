/*
 * Inflates a fixed head layout into this LinearLayout and keeps the inflated result in mView,
 * which callers can read or replace through the getter and setter.
 */
package com.solroto.clean.ui.dorvelia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.text.StringDecoder;

import com.together.yyfc.R;

import kit.type.check.NullChecks;

import org.jetbrains.annotations.NotNull;

/**
 * 完成页头部View
 */
public final class FinishHeadView extends LinearLayout {

    @NotNull
    public View mView;

    public FinishHeadView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        NullChecks.checkParameterIsNotNull(context, StringDecoder.decode(""));
        NullChecks.checkParameterIsNotNull(attrs, StringDecoder.decode(""));
        // With this view as root and attachToRoot true, the layout's children are added to this
        // view and the call returns this view itself, so mView starts out referring to the
        // FinishHeadView.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_finish_head_view_layout, this, true);
        NullChecks.checkExpressionValueIsNotNull(inflate, StringDecoder.decode(""));
        mView = inflate;
    }

    @NotNull
    public final View getMView() {
        return mView;
    }

    /**
     * Replacing mView does not change which children are attached; it only changes what getMView
     * returns.
     */
    public final void setMView(@NotNull View view) {
        NullChecks.checkParameterIsNotNull(view, StringDecoder.decode(""));
        mView = view;
    }

}
