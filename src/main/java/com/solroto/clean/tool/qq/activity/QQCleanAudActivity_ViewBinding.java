/*
 * Binds the views of QQCleanAudActivity into its fields and sends clicks on the delete and back
 * views to its onClickView, following the ButterKnife Unbinder pattern. The constructor runs once
 * with the inflated root view. unbind then clears those fields and detaches both listeners, and
 * may be called only once.
 */
package com.solroto.clean.tool.qq.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.text.StringDecoder;

import butterknife.Unbinder;

import com.together.yyfc.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QQCleanAudActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where setting it to null marks the binding as released.
   */
  public QQCleanAudActivity target;

  /**
   * Kept so unbind can detach the click listener; the back view has no field on the activity, so
   * backView is its only reference here.
   */
  public View deleteView;

  public View backView;

  @UiThread
  public QQCleanAudActivity_ViewBinding(QQCleanAudActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a mismatch fails at bind
    // time rather than showing up later as a null field.
    target.recycle_view = Utils.castView(Utils.findRequiredView(source, R.id.recycle_view, StringDecoder.decode("")), R.id.recycle_view, StringDecoder.decode(""), RecyclerView.class);
    target.cons_title = Utils.castView(Utils.findRequiredView(source, R.id.cons_title, StringDecoder.decode("")), R.id.cons_title, StringDecoder.decode(""), ConstraintLayout.class);
    target.layout_not_net = Utils.castView(Utils.findRequiredView(source, R.id.layout_not_net, StringDecoder.decode("")), R.id.layout_not_net, StringDecoder.decode(""), LinearLayout.class);
    target.cb_checkall = Utils.castView(Utils.findRequiredView(source, R.id.cb_checkall, StringDecoder.decode("")), R.id.cb_checkall, StringDecoder.decode(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, StringDecoder.decode(""));
    target.tv_delete = Utils.castView(view, R.id.tv_delete, StringDecoder.decode(""), TextView.class);
    deleteView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; both listeners pass the clicked view to
    // the same onClickView handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }

    });
    view = Utils.findRequiredView(source, R.id.iv_back, StringDecoder.decode(""));
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }

    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QQCleanAudActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException(StringDecoder.decode(""));
    }
    this.target = null;

    target.recycle_view = null;
    target.cons_title = null;
    target.layout_not_net = null;
    target.cb_checkall = null;
    target.tv_delete = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
