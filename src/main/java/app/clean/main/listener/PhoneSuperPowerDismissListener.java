/*
 * Dismiss listener that finishes the super power activity whenever its dialog is dismissed, so
 * however the dialog is closed, the screen closes with it.
 */
package app.clean.main.listener;

import android.content.DialogInterface;

import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;

/**
 * 超强省电弹窗关闭时事件
 */
public final class PhoneSuperPowerDismissListener implements DialogInterface.OnDismissListener {
    public final PhoneSuperPowerActivity activity;

    public PhoneSuperPowerDismissListener(PhoneSuperPowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        activity.finish();
    }

}
