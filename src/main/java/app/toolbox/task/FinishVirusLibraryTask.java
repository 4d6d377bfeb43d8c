/*
 * Runnable that, once the virus library update is done, starts the next screen with code 106 and
 * flag true from the fragment's activity and then finishes that activity.
 */
package app.toolbox.task;

import android.app.Activity;

import app.text.StringDecoder;

import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.solroto.clean.ui.toolbox.VirusLibraryUpdateFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * 病毒库升级完成跳转
 */
public final class FinishVirusLibraryTask implements Runnable {
    public final VirusLibraryUpdateFragment fragment;

    public FinishVirusLibraryTask(VirusLibraryUpdateFragment virusLibraryUpdateFragment) {
        this.fragment = virusLibraryUpdateFragment;
    }

    @Override
    public final void run() {
        VirusLibraryUpdateFragment virusLibraryUpdateFragment = this.fragment;
        Intrinsics.checkNotNullParameter(virusLibraryUpdateFragment, StringDecoder.decode(""));
        // Skips everything when the activity is null or already finishing, so a run after the
        // screen closes has no effect.
        if (virusLibraryUpdateFragment.mActivity != null && !virusLibraryUpdateFragment.mActivity.isFinishing()) {
            NewCleanDorveLiaPlusActivity.Companion.start(virusLibraryUpdateFragment.mActivity, 106, true);
            Activity activity = virusLibraryUpdateFragment.mActivity;
            // The field is read again after the start call, and finish runs only if it is still
            // non-null.
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
