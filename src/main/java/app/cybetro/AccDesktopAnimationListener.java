/*
 * Closes the animation screen when its animation ends: the end callback checks ScanPrefs and, when
 * a recheck is due, makes one call through the class a using the application context, then
 * finishes the activity. Start, cancel and repeat only null-check their argument, so finishing is
 * left to the end callback.
 */
package app.cybetro;

import android.animation.Animator;

import b.d.a.a.a;

import app.clean.util.ScanPrefs;
import app.text.StringDecoder;

import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.cybetro.AccDesktopAnimationActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AccDesktopAnimationListener implements Animator.AnimatorListener {

    public final AccDesktopAnimationActivity activity;

    public AccDesktopAnimationListener(AccDesktopAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, StringDecoder.decode(""));
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, StringDecoder.decode(""));

        // Throws NullPointerException if the listener was built with a null activity, before
        // ScanPrefs is read.
        Objects.requireNonNull(activity);

        // The extra call runs only when isRecheckDue returns true, and uses the context from
        // CleanModule rather than the activity.
        if (ScanPrefs.isRecheckDue()) {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
            a.k0(a.I("", CleanModule.getContext()), StringDecoder.decode(""));
        }

        // Reached whether or not the branch above ran, so the screen closes in both cases.
        activity.finish();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, StringDecoder.decode(""));
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, StringDecoder.decode(""));
    }

}
