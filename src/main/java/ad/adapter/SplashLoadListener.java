/*
 * Handles the outcome of loadSplashAd for one SplashAd. A load error, a null ad and a timeout each
 * end the flow through finishWithError with an error code. A successful load stores the splash
 * view, installs a SplashInteractionHandler and reports readiness together with an expiry time.
 */
package ad.adapter;

import android.os.SystemClock;
import android.util.Log;

import app.ad.util.AdLogger;

import app.text.StringDecoder;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.comm.adevent.ADEvent;

public class SplashLoadListener implements TTAdNative.SplashAdListener {

    public final SplashAd splashAd;

    public SplashLoadListener(SplashAd splashAd) {
        this.splashAd = splashAd;
    }


    @Override
    public void onError(int requestCode, String message) {
        AdLogger.log(StringDecoder.decode("") + requestCode + StringDecoder.decode("") + message);
        Log.d(SplashAd.LOG_TAG, StringDecoder.decode("") + requestCode + StringDecoder.decode("") + message);
        // A load error and a null ad report the same code; a timeout reports a different one.
        SplashAd.finishWithError(splashAd, 5004);
    }


    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        Log.d(SplashAd.LOG_TAG, StringDecoder.decode("") + ad);
        if (ad == null) {
            SplashAd.finishWithError(splashAd, 5004);
            return;
        }


        // showAd depends on this field, so it attaches nothing until this point is reached.
        splashAd.splashView = ad.getSplashView();
        // 注意：开发者在展示广告的时候，如果有自己的跳过按钮，一定要调用下面这个方法。
        // 开发者自己的跳过按钮跟穿山甲的跳过倒计时按钮只能显示一个
        if (splashAd.skipView != null) {
            // Only a skip view set before the load completes turns off the SDK countdown; one set
            // later leaves it running.
            ad.setNotAllowSdkCountdown();
        }
        // 设置代码回调
        ad.setSplashInteractionListener(new SplashInteractionHandler(this));

        // The ad is ready to show only now that its view is set
        if (splashAd.adListener != null) {
            // With elapsedRealtime at 100000 the reported expiry is 1900000, half an hour later on
            // the same clock.
            splashAd.adListener.onADEvent(new ADEvent(7,
                    new Object[]{SystemClock.elapsedRealtime() + splashAd.expireMillis}));
        }
    }


    @Override
    public void onTimeout() {
        Log.d(SplashAd.LOG_TAG, StringDecoder.decode(""));
        SplashAd.finishWithError(splashAd, 4011);
    }
}
