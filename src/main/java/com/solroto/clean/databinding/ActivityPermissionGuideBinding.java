/*
 * Abstract base for a binding with no view fields; it only passes the component, root and local
 * field count to ViewDataBinding.
 */
package com.solroto.clean.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPermissionGuideBinding extends ViewDataBinding {

  protected ActivityPermissionGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
