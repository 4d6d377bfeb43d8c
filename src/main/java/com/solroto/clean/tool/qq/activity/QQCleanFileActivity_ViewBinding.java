/*
 * Wires an inflated layout into the view fields of a QQCleanFileActivity. The constructor looks up
 * each required view by resource id, casts it to the field's widget type and stores it on the
 * target activity. For ten clickable views it also installs a debounced listener that forwards the
 * click to the activity's onClickView, and it keeps each of those views in a field of its own so
 * unbind can later detach the listener. The constructor runs before unbind, and unbind can succeed
 * only once per binding.
 */
package com.solroto.clean.tool.qq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.text.StringDecoder;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.together.yyfc.R;

public class QQCleanFileActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  public QQCleanFileActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity gets its own typed reference through
   * tv_delete.
   */
  public View viewTvDelete;

  public View viewTvSelectToday;

  public View viewTvSelectYestoday;

  public View viewTvSelectMonth;

  public View viewTvSelectHalfyear;

  public View viewConsToday;

  public View viewConsYestoday;

  public View viewConsMonth;

  public View viewConsHalfyear;

  /**
   * Unlike the other clickable views, the back view is not assigned to any activity field, so this
   * is the only reference the binding holds to it.
   */
  public View viewIvBack;

  /**
   * Marked for the UI thread because it touches views and sets listeners; source is the root view
   * whose hierarchy must contain every id looked up here, and target receives the typed
   * references.
   */
  @UiThread
  public QQCleanFileActivity_ViewBinding(QQCleanFileActivity target, View source) {
    this.target = target;

    // view holds a found view that also needs a click listener, while key holds the description
    // passed to the lookup helpers for their error messages.
    View view;
    String key;
    key = StringDecoder.decode("");
    // findRequiredView throws IllegalStateException when the id is absent from source, and
    // castView throws when the found view is not of the requested class, so a layout missing any
    // of these ids fails binding at once rather than leaving a null field.
    target.recycleViewToday = Utils.castView(Utils.findRequiredView(source, R.id.recycle_view_today, key), R.id.recycle_view_today, key, RecyclerView.class);
    key = StringDecoder.decode("");
    target.recycleViewYestoday = Utils.castView(Utils.findRequiredView(source, R.id.recycle_view_yestoday, key), R.id.recycle_view_yestoday, key, RecyclerView.class);
    key = StringDecoder.decode("");
    target.recycleViewMonth = Utils.castView(Utils.findRequiredView(source, R.id.recycle_view_month, key), R.id.recycle_view_month, key, RecyclerView.class);
    key = StringDecoder.decode("");
    target.recycleViewHalfyear = Utils.castView(Utils.findRequiredView(source, R.id.recycle_view_halfyear, key), R.id.recycle_view_halfyear, key, RecyclerView.class);
    key = StringDecoder.decode("");
    target.cb_checkall = Utils.castView(Utils.findRequiredView(source, R.id.cb_checkall, key), R.id.cb_checkall, key, TextView.class);
    // The found view is both cast into the activity field and saved in viewTvDelete, so unbind can
    // still reach the same instance after the activity field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_delete, StringDecoder.decode(""));
    target.tv_delete = Utils.castView(view, R.id.tv_delete, StringDecoder.decode(""), TextView.class);
    viewTvDelete = view;
    // The anonymous listener captures target, so the activity stays reachable from the view until
    // unbind removes it; DebouncingOnClickListener drops a click that arrives before its posted
    // re-enable runs, which stops a double tap from calling onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Same pattern as the delete view: the select views for each time range, the cons rows and the
    // back view all share onClickView, which receives the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_select_today, StringDecoder.decode(""));
    target.tvSelectToday = Utils.castView(view, R.id.tv_select_today, StringDecoder.decode(""), TextView.class);
    viewTvSelectToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The size labels and, further down, the arrow images are bound without listeners, so the
    // binding keeps no extra reference to them.
    key = StringDecoder.decode("");
    target.tvSizeToday = Utils.castView(Utils.findRequiredView(source, R.id.tv_size_today, key), R.id.tv_size_today, key, TextView.class);
    key = StringDecoder.decode("");
    target.tvSizeYestoday = Utils.castView(Utils.findRequiredView(source, R.id.tv_size_yestoday, key), R.id.tv_size_yestoday, key, TextView.class);
    key = StringDecoder.decode("");
    target.tvSizeMonth = Utils.castView(Utils.findRequiredView(source, R.id.tv_size_month, key), R.id.tv_size_month, key, TextView.class);
    key = StringDecoder.decode("");
    target.tvSizeHalfyear = Utils.castView(Utils.findRequiredView(source, R.id.tv_size_halfyear, key), R.id.tv_size_halfyear, key, TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_yestoday, StringDecoder.decode(""));
    target.tvSelectYestoday = Utils.castView(view, R.id.tv_select_yestoday, StringDecoder.decode(""), TextView.class);
    viewTvSelectYestoday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_month, StringDecoder.decode(""));
    target.tvSelectMonth = Utils.castView(view, R.id.tv_select_month, StringDecoder.decode(""), TextView.class);
    viewTvSelectMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_halfyear, StringDecoder.decode(""));
    target.tvSelectHalfyear = Utils.castView(view, R.id.tv_select_halfyear, StringDecoder.decode(""), TextView.class);
    viewTvSelectHalfyear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    key = StringDecoder.decode("");
    target.ivArrowToday = Utils.castView(Utils.findRequiredView(source, R.id.iv_arrow_today, key), R.id.iv_arrow_today, key, ImageView.class);
    key = StringDecoder.decode("");
    target.ivArrowHalfyear = Utils.castView(Utils.findRequiredView(source, R.id.iv_arrow_halfyear, key), R.id.iv_arrow_halfyear, key, ImageView.class);
    key = StringDecoder.decode("");
    target.ivArrowYestoday = Utils.castView(Utils.findRequiredView(source, R.id.iv_arrow_yestoday, key), R.id.iv_arrow_yestoday, key, ImageView.class);
    key = StringDecoder.decode("");
    target.ivArrowMonth = Utils.castView(Utils.findRequiredView(source, R.id.iv_arrow_month, key), R.id.iv_arrow_month, key, ImageView.class);
    view = Utils.findRequiredView(source, R.id.cons_today, StringDecoder.decode(""));
    target.consToday = Utils.castView(view, R.id.cons_today, StringDecoder.decode(""), ConstraintLayout.class);
    viewConsToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_yestoday, StringDecoder.decode(""));
    target.consYestoday = Utils.castView(view, R.id.cons_yestoday, StringDecoder.decode(""), ConstraintLayout.class);
    viewConsYestoday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_month, StringDecoder.decode(""));
    target.consMonth = Utils.castView(view, R.id.cons_month, StringDecoder.decode(""), ConstraintLayout.class);
    viewConsMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_halfyear, StringDecoder.decode(""));
    target.consHalfyear = Utils.castView(view, R.id.cons_halfyear, StringDecoder.decode(""), ConstraintLayout.class);
    viewConsHalfyear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // layoutNotNet and scrollView are display-only containers and get no listener.
    key = StringDecoder.decode("");
    target.layoutNotNet = Utils.castView(Utils.findRequiredView(source, R.id.layout_not_net, key), R.id.layout_not_net, key, LinearLayout.class);
    key = StringDecoder.decode("");
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scroll_view, key), R.id.scroll_view, key, ScrollView.class);
    viewIvBack = Utils.findRequiredView(source, R.id.iv_back, StringDecoder.decode(""));
    viewIvBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  /**
   * Detaches the activity's view fields and removes every listener this binding installed; a
   * second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be cleared first while the activity stays reachable
    // for the cleanup below.
    QQCleanFileActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    // Nulling the field before the cleanup means a repeated unbind fails at the check above
    // instead of clearing twice.
    this.target = null;

    // Nulling these drops the activity's references into the view tree, so the views can be
    // collected even if the activity object lives on.
    target.recycleViewToday = null;
    target.recycleViewYestoday = null;
    target.recycleViewMonth = null;
    target.recycleViewHalfyear = null;
    target.cb_checkall = null;
    target.tv_delete = null;
    target.tvSelectToday = null;
    target.tvSizeToday = null;
    target.tvSizeYestoday = null;
    target.tvSizeMonth = null;
    target.tvSizeHalfyear = null;
    target.tvSelectYestoday = null;
    target.tvSelectMonth = null;
    target.tvSelectHalfyear = null;
    target.ivArrowToday = null;
    target.ivArrowHalfyear = null;
    target.ivArrowYestoday = null;
    target.ivArrowMonth = null;
    target.consToday = null;
    target.consYestoday = null;
    target.consMonth = null;
    target.consHalfyear = null;
    target.layoutNotNet = null;
    target.scrollView = null;

    // Clearing each listener removes the inner object that captured the activity, breaking the
    // view-to-activity reference; the saved view fields are then nulled so this binding holds no
    // views either.
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvSelectToday.setOnClickListener(null);
    viewTvSelectToday = null;
    viewTvSelectYestoday.setOnClickListener(null);
    viewTvSelectYestoday = null;
    viewTvSelectMonth.setOnClickListener(null);
    viewTvSelectMonth = null;
    viewTvSelectHalfyear.setOnClickListener(null);
    viewTvSelectHalfyear = null;
    viewConsToday.setOnClickListener(null);
    viewConsToday = null;
    viewConsYestoday.setOnClickListener(null);
    viewConsYestoday = null;
    viewConsMonth.setOnClickListener(null);
    viewConsMonth = null;
    viewConsHalfyear.setOnClickListener(null);
    viewConsHalfyear = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
