/*
 * Abstract binding base that holds final, non-null references to a Lottie animation view, a
 * PageTitleView, the root view and two text views, all supplied by the subclass constructor after
 * it casts them from the mapped bindings array.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.widget.PageTitleView;

public abstract class ActivityVirusKillOverallBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieVirusKillOverall;

  @NonNull
  public final PageTitleView pageTitleView;

  /**
   * The layout root itself; the subclass takes it from slot 0 of the bindings array.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvScanningProgressFile;

  protected ActivityVirusKillOverallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieVirusKillOverall, PageTitleView pageTitleView, View rootView,
      TextView tvProgress, TextView tvScanningProgressFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieVirusKillOverall = lottieVirusKillOverall;
    this.pageTitleView = pageTitleView;
    this.rootView = rootView;
    this.tvProgress = tvProgress;
    this.tvScanningProgressFile = tvScanningProgressFile;
  }
}
