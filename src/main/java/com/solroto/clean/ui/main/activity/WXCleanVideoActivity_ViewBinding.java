/*
 * Binds views of a WXCleanVideoActivity to its fields and routes taps on four of them to its
 * onClick. The constructor looks up each required view in source by id, casts it where the field
 * holds a typed view, and keeps the four clickable views so unbind can detach their listeners.
 * unbind may run only once: a second call throws because target is already null. After unbind the
 * activity's view fields are null, so code using them must run between binding and unbinding.
 */
package com.solroto.clean.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import app.text.StringDecoder;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.together.yyfc.R;

public class WXCleanVideoActivity_ViewBinding implements Unbinder {
    public WXCleanVideoActivity target;
    /**
     * The four clickable views are kept only so unbind can clear their listeners.
     */
    public View viewImgSaveList;
    public View viewImgBack;
    public View viewImgChat;
    public View viewImgCamera;

    @UiThread
    public WXCleanVideoActivity_ViewBinding(final WXCleanVideoActivity target, View source) {
        this.target = target;
        String viewPagerName = StringDecoder.decode("");
        // findRequiredView throws when no view has the id, and castView throws when the view is
        // not of the given class; the name string is used in those error messages.
        target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, viewPagerName), R.id.view_pager, viewPagerName, ViewPager.class);
        String txtImgChatName = StringDecoder.decode("");
        target.mTxtImgChat = Utils.castView(Utils.findRequiredView(source, R.id.txt_img_chat, txtImgChatName), R.id.txt_img_chat, txtImgChatName, TextView.class);
        // The underline views are stored as plain View, so they need no cast.
        target.mViewLineChat = Utils.findRequiredView(source, R.id.view_line_chat, StringDecoder.decode(""));
        String txtImgCameraName = StringDecoder.decode("");
        target.mTxtImgCamera = Utils.castView(Utils.findRequiredView(source, R.id.txt_img_camera, txtImgCameraName), R.id.txt_img_camera, txtImgCameraName, TextView.class);
        target.mViewLineImgCamera = Utils.findRequiredView(source, R.id.view_line_img_camera, StringDecoder.decode(""));
        String txtImgDownloadName = StringDecoder.decode("");
        target.mTxtImgDownload = Utils.castView(Utils.findRequiredView(source, R.id.txt_img_download, txtImgDownloadName), R.id.txt_img_download, txtImgDownloadName, TextView.class);
        target.mViewLineImgDownload = Utils.findRequiredView(source, R.id.view_line_img_download, StringDecoder.decode(""));
        // This one view is both bound to llImgSaveList and used as a click target.
        View view = Utils.findRequiredView(source, R.id.ll_img_save_list, StringDecoder.decode(""));
        target.llImgSaveList = Utils.castView(view, R.id.ll_img_save_list, StringDecoder.decode(""), LinearLayout.class);
        this.viewImgSaveList = view;
        // The debouncing listener drops further clicks on debounced views until the main thread
        // resets it, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back view is not bound to any field; it is looked up only to receive clicks.
        View view2 = Utils.findRequiredView(source, R.id.img_back, StringDecoder.decode(""));
        this.viewImgBack = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.ll_img_chat, StringDecoder.decode(""));
        this.viewImgChat = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.ll_img_camera, StringDecoder.decode(""));
        this.viewImgCamera = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        WXCleanVideoActivity target = this.target;
        if (target == null) {
            // A second unbind, or one after the target was cleared, ends here.
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        // Clearing target first makes any repeated unbind throw instead of nulling fields twice.
        this.target = null;
        target.mViewPager = null;
        target.mTxtImgChat = null;
        target.mViewLineChat = null;
        target.mTxtImgCamera = null;
        target.mViewLineImgCamera = null;
        target.mTxtImgDownload = null;
        target.mViewLineImgDownload = null;
        target.llImgSaveList = null;
        // Clearing the listeners drops the anonymous listeners, which hold the activity as target.
        this.viewImgSaveList.setOnClickListener(null);
        this.viewImgSaveList = null;
        this.viewImgBack.setOnClickListener(null);
        this.viewImgBack = null;
        this.viewImgChat.setOnClickListener(null);
        this.viewImgChat = null;
        this.viewImgCamera.setOnClickListener(null);
        this.viewImgCamera = null;
    }
}
