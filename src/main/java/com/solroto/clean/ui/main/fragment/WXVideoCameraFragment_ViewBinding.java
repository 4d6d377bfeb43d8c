/*
 * Puts the fragment's views into its public fields by resource id and sends clicks on the delete
 * and save buttons to onClickView. Both click listeners are debouncing listeners. unbind clears
 * the fields and listeners and can succeed only once per binding, since a second call finds target
 * null and throws.
 */
package com.solroto.clean.ui.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.text.StringDecoder;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.together.yyfc.R;

public class WXVideoCameraFragment_ViewBinding implements Unbinder {
  public WXVideoCameraFragment target;

  /**
   * Kept so unbind can remove the click listener; it is the same view that is cast into mBtnDel.
   */
  public View delButton;

  /**
   * The save button is found only so it can take a click listener; no fragment field holds it.
   */
  public View saveButton;

  @UiThread
  public WXVideoCameraFragment_ViewBinding(final WXVideoCameraFragment fragment, View source) {
    this.target = fragment;

    // findRequiredView uses this description in its error when the id is missing from the layout.
    String listViewDescription = StringDecoder.decode("");
    fragment.mListView = Utils.castView(Utils.findRequiredView(source, R.id.list_view_camera, listViewDescription), R.id.list_view_camera, listViewDescription, ExpandableListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_del, StringDecoder.decode(""));
    fragment.mBtnDel = Utils.castView(view, R.id.btn_del, StringDecoder.decode(""), Button.class);
    delButton = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, which avoids
    // opening the confirm dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClickView(p0);
      }
    });
    String checkAllDescription = StringDecoder.decode("");
    fragment.mLLCheckAll = Utils.castView(Utils.findRequiredView(source, R.id.ll_check_all, checkAllDescription), R.id.ll_check_all, checkAllDescription, LinearLayout.class);
    String emptyViewDescription = StringDecoder.decode("");
    fragment.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.ll_empty_view, emptyViewDescription), R.id.ll_empty_view, emptyViewDescription, LinearLayout.class);
    String titleDescription = StringDecoder.decode("");
    fragment.mTxtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_empty_title, titleDescription), R.id.txt_empty_title, titleDescription, TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, StringDecoder.decode(""));
    saveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WXVideoCameraFragment target = this.target;
    // target is set to null before the fields are cleared, which blocks a second unbind.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.mListView = null;
    target.mBtnDel = null;
    target.mLLCheckAll = null;
    target.mEmptyView = null;
    target.mTxtTitle = null;

    // Listeners are removed so the views no longer call back into the fragment.
    delButton.setOnClickListener(null);
    delButton = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
