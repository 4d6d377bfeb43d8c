/*
 * Runnable that ends the camera scan: while the fragment's activity is alive it stores the current
 * time in a preference, starts the next screen with code 108 and flag true, then finishes the
 * current activity.
 */
package app.toolbox.task;

import android.app.Activity;

import app.clean.util.ScanPrefs;
import app.text.StringDecoder;

import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.solroto.clean.ui.toolbox.CameraScanFragment;

import app.prefs.PreferenceUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 反偷窥扫描完成
 */
public final class FinishCameraScanTask implements Runnable {
    public final CameraScanFragment fragment;

    public FinishCameraScanTask(CameraScanFragment cameraScanFragment) {
        this.fragment = cameraScanFragment;
    }

    @Override
    public final void run() {
        CameraScanFragment cameraScanFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cameraScanFragment, StringDecoder.decode(""));
        // Does nothing when the activity is null or already finishing, so a late run after the
        // screen closes writes no timestamp and starts nothing.
        if (cameraScanFragment.mActivity != null && !cameraScanFragment.mActivity.isFinishing()) {
            int i = ScanPrefs.ZERO;
            // apply saves asynchronously; the stored value is System.currentTimeMillis at the
            // moment the task runs.
            PreferenceUtils.getSharedPreferences(CleanModule.getContext(), StringDecoder.decode("")).edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).apply();
            NewCleanDorveLiaPlusActivity.Companion.start(cameraScanFragment.mActivity, 108, true);
            Activity activity = cameraScanFragment.mActivity;
            // The field is read again and finish runs only if it is still non-null.
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
