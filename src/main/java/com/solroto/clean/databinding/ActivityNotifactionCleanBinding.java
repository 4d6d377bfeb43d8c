/*
 * Binding base for the notification-clean layout. It exposes that layout's six id'd views as final
 * fields. The generated subclass finds the views and passes them in.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNotifactionCleanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvNotifyCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final Button btnClean;

  protected ActivityNotifactionCleanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, TextView tvTitleName, TextView tvNotifyCount, RecyclerView recyclerView, TextView tvEmpty, Button btnClean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvTitleName = tvTitleName;
    this.tvNotifyCount = tvNotifyCount;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.btnClean = btnClean;
  }
}
