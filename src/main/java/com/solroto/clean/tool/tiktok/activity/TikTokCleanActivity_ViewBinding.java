/*
 * Connects the activity's layout views to its public fields and sends four clicks to
 * target.onClick. The constructor looks up each view with Utils.findRequiredView and casts it with
 * Utils.castView, which fail when the view is missing or has the wrong type. The clickable views
 * are also kept in this binding's fields so unbind can detach their listeners. unbind clears every
 * bound field on the activity and then drops the target, so only the first call succeeds and any
 * later call throws.
 */
package com.solroto.clean.tool.tiktok.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.text.StringDecoder;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.together.yyfc.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TikTokCleanActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    public TikTokCleanActivity target;
    /**
     * Kept only so unbind can remove the listener from this view.
     */
    public View deleteView;
    public View select1View;
    public View select2View;
    public View backView;

    @UiThread
    public TikTokCleanActivity_ViewBinding(final TikTokCleanActivity target, View source) {
        this.target = target;
        // tmp1 holds the description string passed to both the lookup and the cast, so their error
        // messages match.
        String tmp1;
        target.tvGabsize = Utils.castView(Utils.findRequiredView(source, R.id.tv_gabsize, tmp1 = StringDecoder.decode("")), R.id.tv_gabsize, tmp1, TextView.class);
        target.tvGarbageSize1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_garbage_size, tmp1 = StringDecoder.decode("")), R.id.tv_garbage_size, tmp1, TextView.class);
        target.tvGarbageSize2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_videos_size, tmp1 = StringDecoder.decode("")), R.id.tv_videos_size, tmp1, TextView.class);
        target.tvGb = Utils.castView(Utils.findRequiredView(source, R.id.tv_gb, tmp1 = StringDecoder.decode("")), R.id.tv_gb, tmp1, TextView.class);
        target.relGasize = Utils.castView(Utils.findRequiredView(source, R.id.rel_gasize, tmp1 = StringDecoder.decode("")), R.id.rel_gasize, tmp1, RelativeLayout.class);
        target.relSelects = Utils.castView(Utils.findRequiredView(source, R.id.rel_selects, tmp1 = StringDecoder.decode("")), R.id.rel_selects, tmp1, RelativeLayout.class);
        target.tv_ql = Utils.castView(Utils.findRequiredView(source, R.id.tv_ql, tmp1 = StringDecoder.decode("")), R.id.tv_ql, tmp1, TextView.class);
        // Clickable views are held in tmp2 so that the same View gets both the field cast and the
        // click listener.
        View tmp2 = Utils.findRequiredView(source, R.id.tv_delete, StringDecoder.decode(""));
        target.tvDelete = Utils.castView(tmp2, R.id.tv_delete, StringDecoder.decode(""), TextView.class);
        deleteView = tmp2;
        // DebouncingOnClickListener ignores another click that arrives before the pending one is
        // handled, which keeps double taps from running onClick twice.
        tmp2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvSelectSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_select_size, tmp1 = StringDecoder.decode("")), R.id.tv_select_size, tmp1, TextView.class);
        tmp2 = Utils.findRequiredView(source, R.id.tv_select1, StringDecoder.decode(""));
        target.tvSelect1 = Utils.castView(tmp2, R.id.tv_select1, StringDecoder.decode(""), TextView.class);
        select1View = tmp2;
        tmp2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        tmp2 = Utils.findRequiredView(source, R.id.tv_select2, StringDecoder.decode(""));
        target.tvSelect2 = Utils.castView(tmp2, R.id.tv_select2, StringDecoder.decode(""), TextView.class);
        select2View = tmp2;
        tmp2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivHua3 = Utils.castView(Utils.findRequiredView(source, R.id.iv_hua3, tmp1 = StringDecoder.decode("")), R.id.iv_hua3, tmp1, ImageView.class);
        // ivHua1 becomes null after unbind; setScanStatus checks it to tell whether the views are
        // still bound.
        target.ivHua1 = Utils.castView(Utils.findRequiredView(source, R.id.iv_hua1, tmp1 = StringDecoder.decode("")), R.id.iv_hua1, tmp1, ImageView.class);
        target.lineSming = Utils.castView(Utils.findRequiredView(source, R.id.line_sming, tmp1 = StringDecoder.decode("")), R.id.line_sming, tmp1, LinearLayout.class);
        target.llScannerResult = Utils.castView(Utils.findRequiredView(source, R.id.llScannerResult, tmp1 = StringDecoder.decode("")), R.id.llScannerResult, tmp1, LinearLayout.class);
        target.svgaImageView = Utils.castView(Utils.findRequiredView(source, R.id.svga_image, tmp1 = StringDecoder.decode("")), R.id.svga_image, tmp1, SVGAImageView.class);
        // The back view has no field on the activity; it is looked up only so it can receive the
        // click listener.
        tmp2 = Utils.findRequiredView(source, R.id.iv_back, StringDecoder.decode(""));
        backView = tmp2;
        tmp2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }


    @Override
    @CallSuper
    public void unbind() {
        TikTokCleanActivity target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
        this.target = null;
        target.tvGabsize = null;
        target.tvGarbageSize1 = null;
        target.tvGarbageSize2 = null;
        target.tvGb = null;
        target.relGasize = null;
        target.relSelects = null;
        target.tv_ql = null;
        target.tvDelete = null;
        target.tvSelectSize = null;
        target.tvSelect1 = null;
        target.tvSelect2 = null;
        target.ivHua3 = null;
        target.ivHua1 = null;
        target.lineSming = null;
        target.llScannerResult = null;
        target.svgaImageView = null;
        // Each listener is detached before its view reference is dropped, so the views no longer
        // point back to the activity through the listeners.
        deleteView.setOnClickListener(null);
        deleteView = null;
        select1View.setOnClickListener(null);
        select1View = null;
        select2View.setOnClickListener(null);
        select2View = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
