/*
 * Concrete binding for a row with icon, name and state. Each of the four setters stores its value,
 * ORs in its own dirty bit (0x1 name, 0x2 pos, 0x4 state, 0x8 stateColor) and requests a rebind;
 * executeBindings snapshots and clears the bits, then updates each view whose mask meets them.
 * 0x10 marks a full invalidation.
 */
package com.solroto.clean.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solroto.clean.BR;
import com.together.yyfc.R;

public class BindPayEnvironmentImpl extends BindPayEnvironment {
  @Nullable
  private static final Object sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.item_name, 2);
    sViewsWithIds.put(R.id.item_state, 3);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public BindPayEnvironmentImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills four slots: the root at 0 and the icon, item_name and item_state views at
    // 1 to 3, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BindPayEnvironmentImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 lies in all three masks in executeBindings (0x11, 0x14, 0x18), so after invalidation
      // both texts are set and the color is applied if present.
      mDirtyFlags = 0x10L;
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
    boolean variableSet = true;
    if (BR.name == variableId) {
      setName((String) variable);
    } else if (BR.pos == variableId) {
      setPos((Integer) variable);
    } else if (BR.state == variableId) {
      setState((String) variable);
    } else if (BR.stateColor == variableId) {
      setStateColor((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setPos(@Nullable Integer Pos) {
    this.mPos = Pos;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setState(@Nullable String State) {
    this.mState = State;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setStateColor(@Nullable String StateColor) {
    this.mStateColor = StateColor;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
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
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags in one locked block keeps bits that setters add during this
      // pass for the next pass.
      mDirtyFlags = 0;
    }
    String name = mName;
    String state = mState;
    String stateColor = mStateColor;

    // 0x11 covers the name bit 0x1 plus the invalidate-all bit 0x10.
    if ((dirtyFlags & 0x11L) != 0) {
      this.itemName.setText(name);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.itemState.setText(state);
    }
    // For stateColor "#FF0000" with flags 0x8, 0x8 & 0x18 is nonzero and the text turns red; a
    // null or empty string skips the call, and a string Color.parseColor cannot read makes it
    // throw IllegalArgumentException.
    if ((dirtyFlags & 0x18L) != 0 && !TextUtils.isEmpty(stateColor)) {
      this.itemState.setTextColor(Color.parseColor(stateColor));
    }
  }
}
