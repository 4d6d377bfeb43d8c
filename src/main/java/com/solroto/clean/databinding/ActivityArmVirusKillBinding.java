/*
 * Binding base for a layout that exposes no view fields and no variables. It holds only the root.
 */
package com.solroto.clean.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityArmVirusKillBinding extends ViewDataBinding {

  protected ActivityArmVirusKillBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
