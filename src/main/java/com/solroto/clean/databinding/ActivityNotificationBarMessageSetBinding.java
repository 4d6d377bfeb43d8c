/*
 * Binding base for the notification bar settings layout. It exposes that layout's three id'd views
 * as final fields, including the switch, passed in by the generated subclass.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNotificationBarMessageSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final SwitchCompat switchNotificationBar;

  protected ActivityNotificationBarMessageSetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, TextView tvTitleName, SwitchCompat switchNotificationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvTitleName = tvTitleName;
    this.switchNotificationBar = switchNotificationBar;
  }
}
