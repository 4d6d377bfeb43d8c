/*
 * Receives interaction callbacks from a loaded TTSplashAd and turns them into dispatches on the
 * SplashAd's listener. It reaches the SplashAd through the SplashLoadListener that created it.
 * Show and click dispatches are skipped once the flow has finished. Skip and time-over end the
 * flow through finishAd, and some click types and the custom skip view schedule that same finish.
 */
package ad.adapter;

import android.util.Log;
import android.view.View;

import helper.event.AdEventDispatcher;

import app.text.StringDecoder;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashInteractionHandler implements TTSplashAd.AdInteractionListener {

    public final SplashLoadListener loader;

    public SplashInteractionHandler(SplashLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Log.d(SplashAd.LOG_TAG, StringDecoder.decode("") + type);
        final SplashAd splashAd = loader.splashAd;
        if (!splashAd.finished) {
            if (splashAd.adListener != null) {
                AdEventDispatcher.dispatch(4, splashAd.adListener);
            }
        }
        // finishAd checks finished again, so this delayed call does nothing if skip or time-over
        // has already ended the flow.
        if (type == 2
                || type == 3
                || type == 5
        ) {
            // 点击这几类后，1 秒后结束流程
            splashAd.mainHandler.postDelayed(
                    () -> SplashAd.finishAd(splashAd), 1000);
        }
    }


    @Override
    public void onAdShow(View view, int type) {
        Log.d(SplashAd.LOG_TAG, StringDecoder.decode("") + type);
        final SplashAd splashAd = loader.splashAd;
        if (!splashAd.finished) {
            if (splashAd.adListener != null) {
                AdEventDispatcher.dispatch(3, splashAd.adListener);
            }
        }
        // Unlike the dispatch above, this one is sent even after the flow has finished.
        if (splashAd.adListener != null) {
            AdEventDispatcher.dispatch(6, splashAd.adListener);
        }
        if (splashAd.skipView != null) {
            // One runnable serves both the click and the timer, for example 5000 ms; whichever
            // runs second finds finished already set and does nothing.
            final Runnable dismiss = () -> SplashAd.finishAd(splashAd);
            splashAd.skipView.setOnClickListener(new DismissClickListener(this, dismiss));
            splashAd.mainHandler.postDelayed(dismiss, splashAd.skipDelay);
        }
    }


    @Override
    public void onAdSkip() {
        Log.d(SplashAd.LOG_TAG, StringDecoder.decode(""));
        // Skip and time-over both end the flow normally, not with an error.
        SplashAd.finishAd(loader.splashAd);
    }


    @Override
    public void onAdTimeOver() {
        Log.d(SplashAd.LOG_TAG, StringDecoder.decode(""));
        SplashAd.finishAd(loader.splashAd);
    }
}
