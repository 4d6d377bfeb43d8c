/*
 * Connects an activity to the views of an inflated layout. The constructor looks up each required
 * id under source, casts it to the expected widget type and stores it in a field of target. For
 * fourteen of those views it also installs a click listener that forwards the clicked view to
 * target.onClickView, and keeps each such view in a field of this binding. unbind() reverses that
 * work: it clears target's view fields, then detaches and drops every listener view. It must be
 * called at most once, after the constructor has completed.
 */
package com.solroto.clean.tool.wechat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.text.StringDecoder;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.together.yyfc.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WechatCleanHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() sets it to null, and a second unbind()
   * call relies on that to detect the repeat.
   */
  public WechatCleanHomeActivity target;

  /**
   * This and the thirteen fields below keep each clickable view so unbind() can remove its
   * listener. For cons_aud, tv1_wxxcx, iv_back, cons_file, cons_wxsp and cons_pic, target gets no
   * field, so this binding holds the only reference.
   */
  public View tv1TopView;

  public View tv1FileView;

  public View tvDeleteView;

  public View tvSelect1View;

  public View tvSelectView;

  public View ivGabcacheView;

  public View ivWxxcxView;

  public View ivChatfileView;

  public View consAudView;

  public View tv1WxxcxView;

  public View ivBackView;

  public View consFileView;

  public View consWxspView;

  public View consPicView;

  @UiThread
  public WechatCleanHomeActivity_ViewBinding(WechatCleanHomeActivity target, View source) {
    this.target = target;

    // Reused scratch reference for views that need both a cast into target and a listener, so each
    // is looked up only once.
    View view;
    // Utils.castView throws if the found view is not a TextView, so a layout change that swaps
    // widget types surfaces here, at bind time.
    target.tvGabsize = Utils.castView(Utils.findRequiredView(source, R.id.tv_gabsize, StringDecoder.decode("")), R.id.tv_gabsize, StringDecoder.decode(""), TextView.class);
    target.tvGb = Utils.castView(Utils.findRequiredView(source, R.id.tv_gb, StringDecoder.decode("")), R.id.tv_gb, StringDecoder.decode(""), TextView.class);
    target.relGasize = Utils.castView(Utils.findRequiredView(source, R.id.rel_gasize, StringDecoder.decode("")), R.id.rel_gasize, StringDecoder.decode(""), RelativeLayout.class);
    target.relSelects = Utils.castView(Utils.findRequiredView(source, R.id.rel_selects, StringDecoder.decode("")), R.id.rel_selects, StringDecoder.decode(""), RelativeLayout.class);
    target.tv_ql = Utils.castView(Utils.findRequiredView(source, R.id.tv_ql, StringDecoder.decode("")), R.id.tv_ql, StringDecoder.decode(""), TextView.class);
    // The shared pattern for clickable views: find once, cast into target's field, remember it in
    // this binding, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tv1_top, StringDecoder.decode(""));
    target.tv1Top = Utils.castView(view, R.id.tv1_top, StringDecoder.decode(""), TextView.class);
    tv1TopView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still
    // pending, which filters rapid double taps. It then calls doClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the view itself, so onClickView has to tell the fourteen sources
        // apart, for example by the view's id.
        target.onClickView(p0);
      }
    });
    target.tvVideoSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_video_size, StringDecoder.decode("")), R.id.tv_video_size, StringDecoder.decode(""), TextView.class);
    target.tvPicSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_pic_size, StringDecoder.decode("")), R.id.tv_pic_size, StringDecoder.decode(""), TextView.class);
    target.tvFileSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_file_size, StringDecoder.decode("")), R.id.tv_file_size, StringDecoder.decode(""), TextView.class);
    target.tvAudSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_aud_size, StringDecoder.decode("")), R.id.tv_aud_size, StringDecoder.decode(""), TextView.class);
    target.tvWxprogram = Utils.castView(Utils.findRequiredView(source, R.id.tv_wxprogram, StringDecoder.decode("")), R.id.tv_wxprogram, StringDecoder.decode(""), TextView.class);
    target.tvWxgabageSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_wxgabage_size, StringDecoder.decode("")), R.id.tv_wxgabage_size, StringDecoder.decode(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.tv1_file, StringDecoder.decode(""));
    target.tv1File = Utils.castView(view, R.id.tv1_file, StringDecoder.decode(""), TextView.class);
    tv1FileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, StringDecoder.decode(""));
    target.tvDelete = Utils.castView(view, R.id.tv_delete, StringDecoder.decode(""), TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select1, StringDecoder.decode(""));
    target.tvSelect1 = Utils.castView(view, R.id.tv_select1, StringDecoder.decode(""), TextView.class);
    tvSelect1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, StringDecoder.decode(""));
    target.tvSelect = Utils.castView(view, R.id.tv_select, StringDecoder.decode(""), TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvSelectSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_select_size, StringDecoder.decode("")), R.id.tv_select_size, StringDecoder.decode(""), TextView.class);
    // iv_dun is bound as an ImageView with no listener; any tap handling for it is not set up
    // here.
    target.iv_dun = Utils.castView(Utils.findRequiredView(source, R.id.iv_dun, StringDecoder.decode("")), R.id.iv_dun, StringDecoder.decode(""), ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_gabcache, StringDecoder.decode(""));
    target.ivGabcache = Utils.castView(view, R.id.iv_gabcache, StringDecoder.decode(""), ImageView.class);
    ivGabcacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wxxcx, StringDecoder.decode(""));
    target.ivWxxcx = Utils.castView(view, R.id.iv_wxxcx, StringDecoder.decode(""), ImageView.class);
    ivWxxcxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chatfile, StringDecoder.decode(""));
    target.ivChatfile = Utils.castView(view, R.id.iv_chatfile, StringDecoder.decode(""), ImageView.class);
    ivChatfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ivHua3 = Utils.castView(Utils.findRequiredView(source, R.id.iv_hua3, StringDecoder.decode("")), R.id.iv_hua3, StringDecoder.decode(""), ImageView.class);
    target.ivHua2 = Utils.castView(Utils.findRequiredView(source, R.id.iv_hua2, StringDecoder.decode("")), R.id.iv_hua2, StringDecoder.decode(""), ImageView.class);
    target.ivHua1 = Utils.castView(Utils.findRequiredView(source, R.id.iv_hua1, StringDecoder.decode("")), R.id.iv_hua1, StringDecoder.decode(""), ImageView.class);
    target.consGabcache = Utils.castView(Utils.findRequiredView(source, R.id.cons_gabcache, StringDecoder.decode("")), R.id.cons_gabcache, StringDecoder.decode(""), ConstraintLayout.class);
    target.consWxxcx = Utils.castView(Utils.findRequiredView(source, R.id.cons_wxxcx, StringDecoder.decode("")), R.id.cons_wxxcx, StringDecoder.decode(""), ConstraintLayout.class);
    target.consAllfiles = Utils.castView(Utils.findRequiredView(source, R.id.cons_allfiles, StringDecoder.decode("")), R.id.cons_allfiles, StringDecoder.decode(""), ConstraintLayout.class);
    target.lineSming = Utils.castView(Utils.findRequiredView(source, R.id.line_sming, StringDecoder.decode("")), R.id.line_sming, StringDecoder.decode(""), LinearLayout.class);
    target.lineSmed = Utils.castView(Utils.findRequiredView(source, R.id.line_smed, StringDecoder.decode("")), R.id.line_smed, StringDecoder.decode(""), LinearLayout.class);
    // The animation view must be an SVGAImageView from the svgaplayer library; a plain ImageView
    // under svga_image would fail the cast.
    target.svgaImageView = Utils.castView(Utils.findRequiredView(source, R.id.svga_image, StringDecoder.decode("")), R.id.svga_image, StringDecoder.decode(""), SVGAImageView.class);
    // From here on, the views get only a click listener and no typed field on target. Their
    // binding fields are what let unbind() detach them.
    view = Utils.findRequiredView(source, R.id.cons_aud, StringDecoder.decode(""));
    consAudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1_wxxcx, StringDecoder.decode(""));
    tv1WxxcxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, StringDecoder.decode(""));
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_file, StringDecoder.decode(""));
    consFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_wxsp, StringDecoder.decode(""));
    consWxspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_pic, StringDecoder.decode(""));
    consPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the fields below be cleared after this.target is
    // already null.
    WechatCleanHomeActivity target = this.target;
    // A second unbind() finds target null and throws, so a double unbind fails loudly instead of
    // silently.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    // Clearing the fields lets target stop holding views of a layout that is being torn down.
    target.tvGabsize = null;
    target.tvGb = null;
    target.relGasize = null;
    target.relSelects = null;
    target.tv_ql = null;
    target.tv1Top = null;
    target.tvVideoSize = null;
    target.tvPicSize = null;
    target.tvFileSize = null;
    target.tvAudSize = null;
    target.tvWxprogram = null;
    target.tvWxgabageSize = null;
    target.tv1File = null;
    target.tvDelete = null;
    target.tvSelect1 = null;
    target.tvSelect = null;
    target.tvSelectSize = null;
    target.iv_dun = null;
    target.ivGabcache = null;
    target.ivWxxcx = null;
    target.ivChatfile = null;
    target.ivHua3 = null;
    target.ivHua2 = null;
    target.ivHua1 = null;
    target.consGabcache = null;
    target.consWxxcx = null;
    target.consAllfiles = null;
    target.lineSming = null;
    target.lineSmed = null;
    target.svgaImageView = null;

    // Each listener's doClick refers to target, so a view that outlives the unbind would otherwise
    // keep target reachable. Detaching comes after the null check, which guarantees these fields
    // are still set.
    tv1TopView.setOnClickListener(null);
    tv1TopView = null;
    tv1FileView.setOnClickListener(null);
    tv1FileView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvSelect1View.setOnClickListener(null);
    tvSelect1View = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    ivGabcacheView.setOnClickListener(null);
    ivGabcacheView = null;
    ivWxxcxView.setOnClickListener(null);
    ivWxxcxView = null;
    ivChatfileView.setOnClickListener(null);
    ivChatfileView = null;
    consAudView.setOnClickListener(null);
    consAudView = null;
    tv1WxxcxView.setOnClickListener(null);
    tv1WxxcxView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    consFileView.setOnClickListener(null);
    consFileView = null;
    consWxspView.setOnClickListener(null);
    consWxspView = null;
    consPicView.setOnClickListener(null);
    consPicView = null;
  }
}
