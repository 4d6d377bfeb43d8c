/*
 * Connects the views of an inflated layout to fields of a QQCleanHomeActivity, sends clicks on
 * eleven of those views to the activity's onClickView, and undoes all of this in unbind. The
 * constructor finds each view in the source tree by resource id, casts it to the field's widget
 * type and stores it on the target. Views that take clicks are also kept in this object's own View
 * fields so that unbind can remove their listeners. The target reference is the shared state: the
 * constructor sets it, and unbind clears it and refuses to run a second time.
 */
package com.solroto.clean.tool.qq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.text.StringDecoder;

import butterknife.Unbinder;

import com.together.yyfc.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder so the owner can later release every reference it was given by calling
 * unbind once.
 */
public class QQCleanHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it back to null. That null is how a second
   * unbind call is detected.
   */
  public QQCleanHomeActivity target;

  /**
   * Holds the raw clickable view, also stored on the target as tv1Top, so that unbind can detach
   * its listener without going through the target.
   */
  public View tv1TopView;

  public View tv1FileView;

  public View tvDeleteView;

  public View tvSelect1View;

  public View ivGabcacheView;

  public View ivChatfileView;

  /**
   * Unlike the views above, the cons_aud view and the next four are not stored on the target at
   * all. This object's field is the only reference kept to them, and it is used only to clear
   * their click listeners.
   */
  public View consAudView;

  public View ivBackView;

  public View consFileView;

  public View consPicView;

  public View consWxspView;

  /**
   * Must run on the UI thread. Every id below must exist in source with a compatible type.
   * Otherwise a lookup or cast throws partway through, and the fields already assigned stay set.
   */
  @UiThread
  public QQCleanHomeActivity_ViewBinding(QQCleanHomeActivity target, View source) {
    this.target = target;
    // The view variable is reused for each clickable view so the same object can be cast, stored
    // and given a listener. The description variable carries the error text used by the plain
    // lookups.
    View view;
    String description;

    // The description is passed to both findRequiredView and castView. It becomes part of the
    // exception message if the id is missing from the layout or the view is not the expected
    // widget class.
    description = StringDecoder.decode("");
    target.tvGabsize = Utils.castView(Utils.findRequiredView(source, R.id.tv_gabsize, description), R.id.tv_gabsize, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvGb = Utils.castView(Utils.findRequiredView(source, R.id.tv_gb, description), R.id.tv_gb, description, TextView.class);
    description = StringDecoder.decode("");
    target.relGasize = Utils.castView(Utils.findRequiredView(source, R.id.rel_gasize, description), R.id.rel_gasize, description, RelativeLayout.class);
    description = StringDecoder.decode("");
    target.relSelects = Utils.castView(Utils.findRequiredView(source, R.id.rel_selects, description), R.id.rel_selects, description, RelativeLayout.class);
    description = StringDecoder.decode("");
    target.tv_ql = Utils.castView(Utils.findRequiredView(source, R.id.tv_ql, description), R.id.tv_ql, description, TextView.class);
    // Clickable pattern: look the view up once, cast it for the target field, keep the uncast view
    // here, then attach a listener. The same object serves all three purposes.
    view = Utils.findRequiredView(source, R.id.tv1_top, StringDecoder.decode(""));
    target.tv1Top = Utils.castView(view, R.id.tv1_top, StringDecoder.decode(""), TextView.class);
    tv1TopView = view;
    // Each listener forwards the clicked view itself to onClickView, so the activity must tell
    // clicks apart by the view or its id. The debouncing base class ignores a click that arrives
    // before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The following size and description text views are plain lookups with no listener, so unbind
    // only has to null them on the target.
    description = StringDecoder.decode("");
    target.tvVideoSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_video_size, description), R.id.tv_video_size, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvPicSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_pic_size, description), R.id.tv_pic_size, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvFileSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_file_size, description), R.id.tv_file_size, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvAudSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_aud_size, description), R.id.tv_aud_size, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvWxgabageSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_wxgabage_size, description), R.id.tv_wxgabage_size, description, TextView.class);
    view = Utils.findRequiredView(source, R.id.tv1_file, StringDecoder.decode(""));
    target.tv1File = Utils.castView(view, R.id.tv1_file, StringDecoder.decode(""), TextView.class);
    tv1FileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, StringDecoder.decode(""));
    target.tvDelete = Utils.castView(view, R.id.tv_delete, StringDecoder.decode(""), TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select1, StringDecoder.decode(""));
    target.tvSelect1 = Utils.castView(view, R.id.tv_select1, StringDecoder.decode(""), TextView.class);
    tvSelect1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    description = StringDecoder.decode("");
    target.tvSelectSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_select_size, description), R.id.tv_select_size, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvVideoDes = Utils.castView(Utils.findRequiredView(source, R.id.tv_video_des, description), R.id.tv_video_des, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvPicDes = Utils.castView(Utils.findRequiredView(source, R.id.tv_pic_des, description), R.id.tv_pic_des, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvFileDes = Utils.castView(Utils.findRequiredView(source, R.id.tv_file_des, description), R.id.tv_file_des, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvAudDes = Utils.castView(Utils.findRequiredView(source, R.id.tv_aud_des, description), R.id.tv_aud_des, description, TextView.class);
    description = StringDecoder.decode("");
    // Assigned to an ImageView field; the cast fails if the layout declares a different widget
    // class for iv_dun.
    target.iv_dun = Utils.castView(Utils.findRequiredView(source, R.id.iv_dun, description), R.id.iv_dun, description, ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_gabcache, StringDecoder.decode(""));
    target.ivGabcache = Utils.castView(view, R.id.iv_gabcache, StringDecoder.decode(""), ImageView.class);
    ivGabcacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    description = StringDecoder.decode("");
    target.ivScanFrame = Utils.castView(Utils.findRequiredView(source, R.id.iv_scan_frame, description), R.id.iv_scan_frame, description, ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_chatfile, StringDecoder.decode(""));
    target.ivChatfile = Utils.castView(view, R.id.iv_chatfile, StringDecoder.decode(""), ImageView.class);
    ivChatfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    description = StringDecoder.decode("");
    target.ivHua3 = Utils.castView(Utils.findRequiredView(source, R.id.iv_hua3, description), R.id.iv_hua3, description, ImageView.class);
    description = StringDecoder.decode("");
    target.tvSelectAud = Utils.castView(Utils.findRequiredView(source, R.id.tv_selectaud, description), R.id.tv_selectaud, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvSelectPic = Utils.castView(Utils.findRequiredView(source, R.id.tv_selectpic, description), R.id.tv_selectpic, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvSelectVideo = Utils.castView(Utils.findRequiredView(source, R.id.tv_selectvideo, description), R.id.tv_selectvideo, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvSelectFile = Utils.castView(Utils.findRequiredView(source, R.id.tv_selectfile, description), R.id.tv_selectfile, description, TextView.class);
    description = StringDecoder.decode("");
    target.ivHua1 = Utils.castView(Utils.findRequiredView(source, R.id.iv_hua1, description), R.id.iv_hua1, description, ImageView.class);
    description = StringDecoder.decode("");
    // These two ConstraintLayout fields and the two LinearLayouts after them are display-only, and
    // are separate from the clickable cons_* containers bound further down.
    target.consGabcache = Utils.castView(Utils.findRequiredView(source, R.id.cons_gabcache, description), R.id.cons_gabcache, description, ConstraintLayout.class);
    description = StringDecoder.decode("");
    target.consAllfiles = Utils.castView(Utils.findRequiredView(source, R.id.cons_allfiles, description), R.id.cons_allfiles, description, ConstraintLayout.class);
    description = StringDecoder.decode("");
    target.lineSming = Utils.castView(Utils.findRequiredView(source, R.id.line_sming, description), R.id.line_sming, description, LinearLayout.class);
    description = StringDecoder.decode("");
    target.lineSmed = Utils.castView(Utils.findRequiredView(source, R.id.line_smed, description), R.id.line_smed, description, LinearLayout.class);
    // No castView call is needed here because the view is never assigned to a typed target field.
    // Only its click handling is bound.
    view = Utils.findRequiredView(source, R.id.cons_aud, StringDecoder.decode(""));
    consAudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The back control is treated the same way, so onClickView receives it along with the other
    // ten clickable views.
    view = Utils.findRequiredView(source, R.id.iv_back, StringDecoder.decode(""));
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_file, StringDecoder.decode(""));
    consFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_pic, StringDecoder.decode(""));
    consPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_wxsp, StringDecoder.decode(""));
    consWxspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  /**
   * Must be called at most once, after the constructor has finished. It clears both the target's
   * fields and this object's listener views.
   */
  @Override
  @CallSuper
  public void unbind() {
    QQCleanHomeActivity target = this.target;
    // A second call finds target already null and throws here, before anything else is touched.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    // The field is cleared before the target's view fields are nulled, so it is already marked
    // unbound while the rest of the cleanup runs.
    this.target = null;

    // Nulling these fields stops the activity from holding views of a layout that is being torn
    // down. Any code in the activity that reads them after unbind will see null.
    target.tvGabsize = null;
    target.tvGb = null;
    target.relGasize = null;
    target.relSelects = null;
    target.tv_ql = null;
    target.tv1Top = null;
    target.tvVideoSize = null;
    target.tvPicSize = null;
    target.tvFileSize = null;
    target.tvAudSize = null;
    target.tvWxgabageSize = null;
    target.tv1File = null;
    target.tvDelete = null;
    target.tvSelect1 = null;
    target.tvSelectSize = null;
    target.tvVideoDes = null;
    target.tvPicDes = null;
    target.tvFileDes = null;
    target.tvAudDes = null;
    target.iv_dun = null;
    target.ivGabcache = null;
    target.ivScanFrame = null;
    target.ivChatfile = null;
    target.ivHua3 = null;
    target.tvSelectAud = null;
    target.tvSelectPic = null;
    target.tvSelectVideo = null;
    target.tvSelectFile = null;
    target.ivHua1 = null;
    target.consGabcache = null;
    target.consAllfiles = null;
    target.lineSming = null;
    target.lineSmed = null;

    // Each anonymous listener captures the target. Removing the listener breaks the path from the
    // view back to the activity, and nulling the field drops this object's own reference to the
    // view.
    tv1TopView.setOnClickListener(null);
    tv1TopView = null;
    tv1FileView.setOnClickListener(null);
    tv1FileView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvSelect1View.setOnClickListener(null);
    tvSelect1View = null;
    ivGabcacheView.setOnClickListener(null);
    ivGabcacheView = null;
    ivChatfileView.setOnClickListener(null);
    ivChatfileView = null;
    // The container and back views never had target fields, so clearing their listener and local
    // reference is all the cleanup they need.
    consAudView.setOnClickListener(null);
    consAudView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    consFileView.setOnClickListener(null);
    consFileView = null;
    consPicView.setOnClickListener(null);
    consPicView = null;
    // Listener removal always comes before nulling each field. Reversing the two steps would throw
    // a NullPointerException when setOnClickListener is called on the cleared field.
    consWxspView.setOnClickListener(null);
    consWxspView = null;
  }
}
