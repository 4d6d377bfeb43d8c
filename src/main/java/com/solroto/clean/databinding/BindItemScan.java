/*
 * Abstract binding for a scan item row: it exposes the icon, name label and state container views,
 * plus three variables whose getters read the protected fields written by the subclass setters.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.toolbox.model.ScanCallback;

public abstract class BindItemScan extends ViewDataBinding {
  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final TextView scanName;

  @NonNull
  public final FrameLayout scanStateContainer;

  /**
   * Drawable resource id applied to scanIcon during a binding pass; null is treated as 0, and 0
   * leaves the current image in place.
   */
  protected Integer mScanIconRes;

  protected String mScanName;

  protected ScanCallback mScanState;

  protected BindItemScan(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView scanIcon, TextView scanName, FrameLayout scanStateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanIcon = scanIcon;
    this.scanName = scanName;
    this.scanStateContainer = scanStateContainer;
  }

  /**
   * The implemented setters store the value, set a dirty bit and request a rebind.
   */
  public abstract void setScanIconRes(@Nullable Integer scanIconRes);

  @Nullable
  public Integer getScanIconRes() {
    return mScanIconRes;
  }

  public abstract void setScanName(@Nullable String scanName);

  @Nullable
  public String getScanName() {
    return mScanName;
  }

  public abstract void setScanState(@Nullable ScanCallback scanState);

  @Nullable
  public ScanCallback getScanState() {
    return mScanState;
  }
}
