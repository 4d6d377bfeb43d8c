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

public final class WifiLayoutBatteryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgBattery;

  @NonNull
  public final ImageView bgPower;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvOptimize;

  @NonNull
  public final TextView tvPowerLabel;

  @NonNull
  public final TextView tvPowerValue;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvTimeValue;

  private WifiLayoutBatteryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgBattery, @NonNull ImageView bgPower, @NonNull View line,
      @NonNull TextView tvOptimize, @NonNull TextView tvPowerLabel, @NonNull TextView tvPowerValue,
      @NonNull TextView tvTimeLabel, @NonNull TextView tvTimeValue) {
    this.rootView = rootView;
    this.bgBattery = bgBattery;
    this.bgPower = bgPower;
    this.line = line;
    this.tvOptimize = tvOptimize;
    this.tvPowerLabel = tvPowerLabel;
    this.tvPowerValue = tvPowerValue;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view binding by using the <code>inflater</code>, without a parent.
   * @param inflater Inflater use to inflate the view
   * @return The new instance of view binding
   */
  @NonNull
  public static WifiLayoutBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding by using the <code>inflater</code>.
   * @param inflater Inflater use to inflate the view
   * @param parent The view where the inflated view will be attached (default = null)
   * @param attachToParent Whether the inflated view should be attached to the parent view (default = false)
   * @return The new instance of view binding
   */
  @NonNull
  public static WifiLayoutBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.__wifi_layout_battery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiLayoutBatteryInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.bgBattery;
      ImageView bgBattery = (ImageView) rootView.findViewById(id);
      if (bgBattery == null) {
        break missingId;
      }

      id = R.id.bgPower;
      ImageView bgPower = (ImageView) rootView.findViewById(id);
      if (bgPower == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvOptimize;
      TextView tvOptimize = (TextView) rootView.findViewById(id);
      if (tvOptimize == null) {
        break missingId;
      }

      id = R.id.tvPowerLabel;
      TextView tvPowerLabel = (TextView) rootView.findViewById(id);
      if (tvPowerLabel == null) {
        break missingId;
      }

      id = R.id.tvPowerValue;
      TextView tvPowerValue = (TextView) rootView.findViewById(id);
      if (tvPowerValue == null) {
        break missingId;
      }

      id = R.id.tvTimeLabel;
      TextView tvTimeLabel = (TextView) rootView.findViewById(id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvTimeValue;
      TextView tvTimeValue = (TextView) rootView.findViewById(id);
      if (tvTimeValue == null) {
        break missingId;
      }

      return new WifiLayoutBatteryInfoBinding((ConstraintLayout) rootView, bgBattery, bgPower, line,
          tvOptimize, tvPowerLabel, tvPowerValue, tvTimeLabel, tvTimeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
