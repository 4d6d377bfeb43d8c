/*
 * Binds a FileHomeActivity's view fields to views found by resource id inside a source view, and
 * sends clicks from three clean-category views to the activity's onClickView. The constructor
 * fills every field before the activity can use them. unbind undoes this once: it nulls the
 * activity's fields, detaches the three listeners and drops its own references, and a second call
 * throws.
 */
package com.solroto.clean.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.text.StringDecoder;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solroto.clean.widget.CircleProgressView;
import com.together.yyfc.R;

public class FileHomeActivity_ViewBinding implements Unbinder {
  public FileHomeActivity target;

  /**
   * Kept here only so unbind can remove the click listener the constructor attaches.
   */
  public View viewCleanVideo;

  public View viewCleanMusic;

  public View viewCleanInstallApk;

  @UiThread
  public FileHomeActivity_ViewBinding(final FileHomeActivity target, View source) {
    this.target = target;

    String description;
    View view;

    description = StringDecoder.decode("");
    // findRequiredView throws if source has no view with this id, and castView throws if the view
    // is not a CircleProgressView; in both cases the description goes into the error message.
    target.circleProgressView = Utils.castView(Utils.findRequiredView(source, R.id.circle_progress, description), R.id.circle_progress, description, CircleProgressView.class);
    description = StringDecoder.decode("");
    target.tv_spaceinfos = Utils.castView(Utils.findRequiredView(source, R.id.tv_spaceinfos, description), R.id.tv_spaceinfos, description, TextView.class);
    description = StringDecoder.decode("");
    target.tv_percent_num = Utils.castView(Utils.findRequiredView(source, R.id.tv_percent_num, description), R.id.tv_percent_num, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvImageSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_image_size, description), R.id.tv_image_size, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvVideoSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_video_size, description), R.id.tv_video_size, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvMusicSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_music_size, description), R.id.tv_music_size, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvApkSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_apk_size, description), R.id.tv_apk_size, description, TextView.class);
    // Bound as a plain View, so there is no cast step and no separate description variable.
    target.viewImagearea = Utils.findRequiredView(source, R.id.view_imagearea, StringDecoder.decode(""));
    description = StringDecoder.decode("");
    target.iv_back = Utils.castView(Utils.findRequiredView(source, R.id.iv_back, description), R.id.iv_back, description, ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_clean_video, StringDecoder.decode(""));
    viewCleanVideo = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches the
    // activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share this handler and pass the clicked view itself, so the handler has
        // to tell them apart from p0.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_clean_music, StringDecoder.decode(""));
    viewCleanMusic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_clean_install_apk, StringDecoder.decode(""));
    viewCleanInstallApk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FileHomeActivity target = this.target;
    // target is nulled just below, so a second unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.circleProgressView = null;
    target.tv_spaceinfos = null;
    target.tv_percent_num = null;
    target.tvImageSize = null;
    target.tvVideoSize = null;
    target.tvMusicSize = null;
    target.tvApkSize = null;
    target.viewImagearea = null;
    target.iv_back = null;

    // The anonymous listeners capture target, so they are cleared from the views before the
    // references are dropped; otherwise the views would keep the activity reachable.
    viewCleanVideo.setOnClickListener(null);
    viewCleanVideo = null;
    viewCleanMusic.setOnClickListener(null);
    viewCleanMusic = null;
    viewCleanInstallApk.setOnClickListener(null);
    viewCleanInstallApk = null;
  }
}
