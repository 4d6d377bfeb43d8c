/*
 * Binding for a layout with four id-mapped views and no variables: a static table assigns each
 * view id a slot, mapBindings fills a five-slot array from the root, and the private constructor
 * casts each slot into the matching base field. The dirty flag only marks whether a pass is
 * pending, since nothing else is tracked.
 */
package com.solroto.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.widget.PageTitleView;
import com.together.yyfc.R;

public class ActivityVirusKillOverallBindingImpl extends ActivityVirusKillOverallBinding {
  @Nullable
  private static final Object sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These slot numbers decide which array index each view lands in, so they must match the casts
    // in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lottie_virus_kill_overall, 1);
    sViewsWithIds.put(R.id.page_title_view, 2);
    sViewsWithIds.put(R.id.tv_progress, 3);
    sViewsWithIds.put(R.id.tv_scanning_progress_file, 4);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityVirusKillOverallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: index 0 is the root and indices 1 to 4 follow the table, so the view with
    // R.id.tv_progress arrives at index 3 and is cast to TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityVirusKillOverallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (LottieAnimationView) bindings[1],
        (PageTitleView) bindings[2],
        (View) bindings[0],
        (TextView) bindings[3],
        (TextView) bindings[4]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
