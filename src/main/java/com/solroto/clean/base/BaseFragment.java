/*
 * Base fragment that inflates getLayoutId into its container, binds the view with data binding and
 * unbinds it in onDestroy. It caches the context passed to onAttach, and getContext falls back to
 * that cache while the fragment is detached. getContext throws if no context was ever attached.
 */
package com.solroto.clean.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.text.StringDecoder;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<Binding extends ViewDataBinding> extends Fragment {

  private Binding binding;
  /**
   * Set in onAttach and never cleared, so getContext can still return it after detach.
   */
  private Context ctx;

  @LayoutRes
  public abstract int getLayoutId();

  public void _$_clearFindViewByIdCache() {
  }

  public final Binding getBinding() {
    Binding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
    }

    return binding;
  }

  @Override
  public Context getContext() {
    // Prefers the host's current context and uses the cached one only when that is null.
    Context context = super.getContext();
    if (context == null) {
      context = this.ctx;
      if (context == null) {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
      }
    }

    return context;
  }

  @Override
  public void onAttach(Context context) {
    // Cached before super.onAttach so it is already available if superclass code calls getContext.
    this.ctx = context;
    super.onAttach(context);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view itself; the
    // container only supplies layout params.
    View view = inflater.inflate(this.getLayoutId(), container, false);
    this.binding = Objects.requireNonNull(DataBindingUtil.bind(view));

    return view;
  }

  @Override
  public void onDestroy() {
    // The binding is released only here, not in onDestroyView. The null check covers fragments
    // whose view was never created.
    if (this.binding != null) {
      this.binding.unbind();
    }
    super.onDestroy();
  }
}
