/*
 * Binding base for the notification-clean guide layout. It exposes that layout's four id'd views
 * as final fields, passed in by the generated subclass.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNotifactionCleanGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvGuideTips;

  @NonNull
  public final Button btnOpen;

  protected ActivityNotifactionCleanGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, TextView tvTitleName, TextView tvGuideTips, Button btnOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvTitleName = tvTitleName;
    this.tvGuideTips = tvGuideTips;
    this.btnOpen = btnOpen;
  }
}
