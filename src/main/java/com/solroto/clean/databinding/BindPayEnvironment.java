/*
 * Abstract binding for a row with an icon and two labels, carrying four variables (name, pos,
 * state, stateColor) in protected fields that the getters return and the subclass setters write.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BindPayEnvironment extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemState;

  protected String mName;

  protected Integer mPos;

  protected String mState;

  /**
   * Color string for itemState; the subclass passes it to Color.parseColor only when it is
   * non-empty.
   */
  protected String mStateColor;

  protected BindPayEnvironment(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
      TextView itemName, TextView itemState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.itemName = itemName;
    this.itemState = itemState;
  }

  /**
   * Each abstract setter is implemented to store its value, set its own dirty bit and request a
   * rebind.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  public abstract void setState(@Nullable String state);

  @Nullable
  public String getState() {
    return mState;
  }

  public abstract void setStateColor(@Nullable String stateColor);

  @Nullable
  public String getStateColor() {
    return mStateColor;
  }
}
