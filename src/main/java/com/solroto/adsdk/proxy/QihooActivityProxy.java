package com.solroto.adsdk.proxy;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import app.ad.util.AppStorage;
import app.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public abstract class QihooActivityProxy {
    private final Activity activity;
    private boolean isResumed;

    public QihooActivityProxy(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        this.activity = activity;
    }

    public void finish() {
        getActivity().finishAndRemoveTask();
    }

    public Activity getActivity() {
        return this.activity;
    }

    public Intent getIntent() {
        Intent intent = getActivity().getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, StringDecoder.decode(""));
        return intent;
    }

    public LayoutInflater getLayoutInflater() {
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, StringDecoder.decode(""));
        return layoutInflater;
    }

    public final PackageManager getPackageManager() {
        PackageManager packageManager = getActivity().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, StringDecoder.decode(""));
        return packageManager;
    }

    public int getRequestedOrientation() {
        return getActivity().getRequestedOrientation();
    }

    public final String getString(int resId) {
        String string = getActivity().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    public final boolean isDestroyed() {
        return getActivity().isDestroyed();
    }

    public final boolean isFinishing() {
        return getActivity().isFinishing();
    }

    public final boolean isResumed() {
        return this.isResumed;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onCreate(Bundle bundle) {
    }

    public void onDestroy() {
    }

    public void onExpose() {
    }

    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, StringDecoder.decode(""));
        return false;
    }

    public void onNewIntent(Intent intent) {
    }

    public void onPause() {
        this.isResumed = false;
    }

    public void onPostCreate(Bundle bundle) {
    }

    public void onResume() {
        this.isResumed = true;
        AppStorage.putLong(StringDecoder.decode(""), System.currentTimeMillis());
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }

    public final void overridePendingTransition(int enterAnim, int exitAnim) {
        getActivity().overridePendingTransition(enterAnim, exitAnim);
    }

    public final void registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        Intrinsics.checkNotNullParameter(broadcastReceiver, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(intentFilter, StringDecoder.decode(""));
        getActivity().registerReceiver(broadcastReceiver, intentFilter);
    }

    public final void setContentView(int layoutResId) {
        getActivity().setContentView(layoutResId);
    }

    public final void setResumed(boolean resumed) {
        this.isResumed = resumed;
    }

    public void setRequestedOrientation(int requestedOrientation) {
        getActivity().setRequestedOrientation(requestedOrientation);
    }

    public final void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        Intrinsics.checkNotNullParameter(broadcastReceiver, StringDecoder.decode(""));
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    public final void setContentView(View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        getActivity().setContentView(view);
    }
}
