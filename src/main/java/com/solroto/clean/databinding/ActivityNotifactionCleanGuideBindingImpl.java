/*
 * Concrete binding for the guide layout. A static map gives each of the four view ids a slot.
 * mapBindings fills an array by those slots in one walk of the root, and the private constructor
 * casts each slot to its field. Rebinding only clears the dirty flag.
 */
package com.solroto.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.together.yyfc.R;

public class ActivityNotifactionCleanGuideBindingImpl extends ActivityNotifactionCleanGuideBinding {
  @Nullable
  private static final Object sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no include tags.
    sIncludes = null;
    // Slots 1 to 4 must match the bindings[] indexes read in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_back, 1);
    sViewsWithIds.put(R.id.tv_title_name, 2);
    sViewsWithIds.put(R.id.tv_guide_tips, 3);
    sViewsWithIds.put(R.id.btn_open, 4);
  }

  /**
   * All bits are set until invalidateAll sets the single flag, 1. executeBindings clears it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityNotifactionCleanGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size, slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityNotifactionCleanGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view of another type than its field causes a ClassCastException here.
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (Button) bindings[4]);
    // Tags the root so this binding can be found again from the view.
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
    // There are no variables, so every id is rejected.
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
