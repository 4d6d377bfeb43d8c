/*
 * Binds the three views of one layout to typed fields. Either inflate overload produces the root
 * view and passes it to bind. bind fails fast on the first missing view and otherwise returns a
 * binding holding all three.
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
 * Every field is set once by the constructor that bind calls after its checks, so none of the
 * public views can be null.
 */
public final class WifiLayoutBatteryRepairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRepair;

  @NonNull
  public final TextView tvRepairNow;

  @NonNull
  public final TextView tvRepairResult;

  private WifiLayoutBatteryRepairBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRepair, @NonNull TextView tvRepairNow, @NonNull TextView tvRepairResult) {
    this.rootView = rootView;
    this.ivRepair = ivRepair;
    this.tvRepairNow = tvRepairNow;
    this.tvRepairResult = tvRepairResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiLayoutBatteryRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller adds the root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiLayoutBatteryRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView, which keeps root as the
    // layout's top view for bind. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.__wifi_layout_battery_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiLayoutBatteryRepairBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // A lookup that returns null breaks out of this block, leaving id set to that view's id for
    // the error below.
    missingId: {
      id = R.id.ivRepair;
      ImageView ivRepair = (ImageView) rootView.findViewById(id);
      if (ivRepair == null) {
        break missingId;
      }

      id = R.id.tvRepairNow;
      TextView tvRepairNow = (TextView) rootView.findViewById(id);
      if (tvRepairNow == null) {
        break missingId;
      }

      id = R.id.tvRepairResult;
      TextView tvRepairResult = (TextView) rootView.findViewById(id);
      if (tvRepairResult == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout or the
      // cast fails.
      return new WifiLayoutBatteryRepairBinding((ConstraintLayout) rootView, ivRepair, tvRepairNow,
          tvRepairResult);
    }
    // The resource name of the first missing id becomes part of the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
