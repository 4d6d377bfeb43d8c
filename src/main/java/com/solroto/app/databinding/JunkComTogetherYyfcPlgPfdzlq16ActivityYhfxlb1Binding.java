/*
 * Binds a layout's root LinearLayout and its TextView with id tv_text into fields set once by the
 * private constructor. Both inflate paths create the tree and hand it to bind, which looks up
 * tv_text and throws when the lookup finds nothing.
 */
package com.solroto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.text.StringDecoder;

import com.together.yyfc.R;

public final class JunkComTogetherYyfcPlgPfdzlq16ActivityYhfxlb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private JunkComTogetherYyfcPlgPfdzlq16ActivityYhfxlb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComTogetherYyfcPlgPfdzlq16ActivityYhfxlb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComTogetherYyfcPlgPfdzlq16ActivityYhfxlb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done by the addView
    // below, so passing attachToParent as true with a null parent fails there.
    View root = inflater.inflate(R.layout.junk_com_together_yyfc_plg_pfdzlq16_activity_yhfxlb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComTogetherYyfcPlgPfdzlq16ActivityYhfxlb1Binding bind(@NonNull View rootView) {
    int id;
    // Control reaches the throw only by this break, and id then holds the resource whose view was
    // missing.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws unless the passed root is a LinearLayout.
      return new JunkComTogetherYyfcPlgPfdzlq16ActivityYhfxlb1Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
