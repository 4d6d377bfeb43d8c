/*
 * Connects the app's foreground tracking to the anti-check SDK. Once registered as a foreground
 * listener, it runs AntiSdk.check with the stored application each time the app enters the
 * foreground or goes to the background. The first resume only null-checks the activity.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;

import app.ad.util.ActivityTracker;
import app.text.StringDecoder;

import com.solroto.anti.AntiSdk;

import kotlin.jvm.internal.Intrinsics;

public final class AntiCheckCallback implements ActivityTracker.ForegroundListener {

    /**
     * Passed to every AntiSdk.check call.
     */
    public final Application application;

    public AntiCheckCallback(Application tickerApplication) {
        this.application = tickerApplication;
    }

    @Override
    public void onFirstResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
    }

    @Override
    public void onForeground(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        AntiSdk.check(this.application);
    }

    @Override
    public void onBackground() {
        AntiSdk.check(this.application);
    }

}
