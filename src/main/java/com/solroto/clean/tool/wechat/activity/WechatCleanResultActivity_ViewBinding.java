/*
 * Binds the one CleanAnimView found under id acceview into target.mCleanAnimView, and clears that
 * field in unbind().
 */
package com.solroto.clean.tool.wechat.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.text.StringDecoder;

import butterknife.Unbinder;

import com.solroto.clean.ui.main.widget.CleanAnimView;
import com.together.yyfc.R;

import butterknife.internal.Utils;

public class WechatCleanResultActivity_ViewBinding implements Unbinder {
  public WechatCleanResultActivity target;

  @UiThread
  public WechatCleanResultActivity_ViewBinding(WechatCleanResultActivity target, View source) {
    this.target = target;

    target.mCleanAnimView = Utils.castView(Utils.findRequiredView(source, R.id.acceview, StringDecoder.decode("")), R.id.acceview, StringDecoder.decode(""), CleanAnimView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatCleanResultActivity target = this.target;
    // Calling unbind() a second time finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.mCleanAnimView = null;
  }
}
