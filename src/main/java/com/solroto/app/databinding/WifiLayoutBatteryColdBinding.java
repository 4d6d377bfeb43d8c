/*
 * Binds the views of one layout to typed fields. inflate builds the view tree without attaching
 * it, adds it to the parent only if asked, and then hands the root to bind. bind looks up each
 * child by id and only builds an instance when all four views are found.
 */
package com.solroto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.text.StringDecoder;

import com.together.yyfc.R;

/**
 * Instances come only from bind, which has checked every lookup, so the four public view fields
 * are never null.
 */
public final class WifiLayoutBatteryColdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivColdNow;

  @NonNull
  public final TextView tvColdNow;

  @NonNull
  public final TextView tvColdResult;

  @NonNull
  public final TextView tvTempValue;

  private WifiLayoutBatteryColdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivColdNow, @NonNull TextView tvColdNow, @NonNull TextView tvColdResult,
      @NonNull TextView tvTempValue) {
    this.rootView = rootView;
    this.ivColdNow = ivColdNow;
    this.tvColdNow = tvColdNow;
    this.tvColdResult = tvColdResult;
    this.tvTempValue = tvTempValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiLayoutBatteryColdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiLayoutBatteryColdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself, so root is the layout's
    // own top view and can go straight to bind. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.__wifi_layout_battery_cold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiLayoutBatteryColdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Each failed lookup breaks out with id still holding the failing id, and only full success
    // returns from inside. For example, if tvColdNow is absent, id ends as R.id.tvColdNow.
    missingId: {
      id = R.id.ivColdNow;
      ImageView ivColdNow = (ImageView) rootView.findViewById(id);
      if (ivColdNow == null) {
        break missingId;
      }

      id = R.id.tvColdNow;
      TextView tvColdNow = (TextView) rootView.findViewById(id);
      if (tvColdNow == null) {
        break missingId;
      }

      id = R.id.tvColdResult;
      TextView tvColdResult = (TextView) rootView.findViewById(id);
      if (tvColdResult == null) {
        break missingId;
      }

      id = R.id.tvTempValue;
      TextView tvTempValue = (TextView) rootView.findViewById(id);
      if (tvTempValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new WifiLayoutBatteryColdBinding((ConstraintLayout) rootView, ivColdNow, tvColdNow,
          tvColdResult, tvTempValue);
    }
    // Turns the numeric id into its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
