/*
 * Concrete scan row binding. Setters, called directly or through setVariable, store a value, set
 * one dirty bit and request a rebind; executeBindings then takes and clears the bits under the
 * lock and updates only the views whose bits are set. Bit 0x8 stands for a full invalidation and
 * is included in both masks tested.
 */
package com.solroto.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.toolbox.model.ScanCallback;

import com.solroto.clean.BR;
import com.together.yyfc.R;

public class BindItemScanImpl extends BindItemScan {
  @Nullable
  private static final Object sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scan_icon, 1);
    sViewsWithIds.put(R.id.scan_name, 2);
    sViewsWithIds.put(R.id.scan_state_container, 3);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public BindItemScanImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: index 0 is the root, and indices 1 to 3 hold the icon, name and state container
    // in the order the static table gives them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BindItemScanImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (FrameLayout) bindings[3]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is the invalidate-all bit; it is part of both masks in executeBindings, so the next
      // pass refreshes the icon and the name.
      mDirtyFlags = 0x8L;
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
    // An unmatched id returns false and changes nothing; a matched id with a value of the wrong
    // type throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.scanIconRes == variableId) {
      setScanIconRes((Integer) variable);
    } else if (BR.scanName == variableId) {
      setScanName((String) variable);
    } else if (BR.scanState == variableId) {
      setScanState((ScanCallback) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setScanIconRes(@Nullable Integer ScanIconRes) {
    this.mScanIconRes = ScanIconRes;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setScanName(@Nullable String ScanName) {
    this.mScanName = ScanName;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setScanState(@Nullable ScanCallback ScanState) {
    this.mScanState = ScanState;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and zeroing in one locked step means a setter running during this pass sets a
      // fresh bit that its own requestRebind picks up later.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer scanIconRes = mScanIconRes;
    String scanName = mScanName;
    // Null unboxes to 0, which the icon check below treats as no image.
    int androidxDatabindingViewDataBindingSafeUnboxScanIconRes = scanIconRes == null ? 0 : scanIconRes;

    // 0x9 is the icon bit 0x1 plus 0x8; after setScanName alone the flags are 0x2, 0x2 & 0x9 is 0,
    // and the icon is left alone.
    if ((dirtyFlags & 0x9L) != 0 && androidxDatabindingViewDataBindingSafeUnboxScanIconRes != 0) {
      this.scanIcon.setImageResource(androidxDatabindingViewDataBindingSafeUnboxScanIconRes);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.scanName.setText(scanName);
    }
  }
}
