/*
 * Adapts TTAdSdk feed express ads to the BaseNativeExpressAd interface. loadAD requests a
 * screen-width slot through the adNative created in the constructor. On load, each ad gets
 * FeedInteractionListener and FeedDislikeCallback and is rendered, and then every ad's view is
 * reported to adListener in one event. All results reach the caller only through adListener, which
 * the helper classes share, so it has to be set before the callback fires. Video, eCPM and
 * load-parameter settings have no effect.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import app.ad.util.AppContextHolder;
import app.ad.util.AppUtils;
import app.ad.util.ScreenUtils;
import app.ad.util.ThreadUtils;
import app.clean.task.ListUtils;
import app.text.StringDecoder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.mediation.interfaces.BaseNativeExpressAd;
import com.solroto.adsdk.model.ErrorCode;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FeedNativeAd extends BaseNativeExpressAd {
    public final TTAdNative adNative;
    public final String codeId;
    /**
     * Shared with FeedInteractionListener and FeedDislikeCallback; replaced by setAdListener, and
     * while it is null all events are dropped.
     */
    public ADListener adListener;

    public FeedNativeAd(Context context, ADSize size, String appId, String codeId, String extra) {
        super(context, size, appId, codeId, extra);
        // Kotlin null checks that throw before the fields are assigned; extra is not checked.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(size, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(appId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(codeId, StringDecoder.decode(""));
        this.codeId = codeId;
        this.adNative = TTAdSdk.getAdManager().createAdNative(context);
    }

    @Override
    public void loadAD(int count) {
        // The width is the screen width passed through ScreenUtils.pxToDp and the height is passed
        // as 0, with the image size fixed at 640x320 and the ad count taken from the caller.
        final AdSlot slot = new AdSlot.Builder().setCodeId(this.codeId).setSupportDeepLink(true).setAdCount(count).setExpressViewAcceptedSize(ScreenUtils.pxToDp(ScreenUtils.getScreenWidth()), 0.0f).setImageAcceptedSize(640, 320).build();
        String appName = AppUtils.appName;
        ContextWrapper context = ThreadUtils.getTopActivity();
        // Falls back to the application context when no activity is on top; when both are null
        // nothing is loaded and the listener never hears back.
        if (context == null) {
            context = AppContextHolder.getContext();
        }
        if (context != null) {
            // Unlike the banner adapter, this uses the constructor's adNative; the context found
            // above only decides whether the load happens at all.
            this.adNative.loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
                    if (FeedNativeAd.this.adListener != null) {
                        // Error event type 1 carries the SDK's int code and its message.
                        FeedNativeAd.this.adListener.onADEvent(new ADEvent(1, new Object[]{code, message}));
                    }
                }

                @Override
                public void onNativeExpressAdLoad(List<? extends TTNativeExpressAd> list) {
                    Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
                    // An empty list becomes a type-1 event carrying the AD_LOAD_EMPTY code and
                    // message as strings, and no ads are wired.
                    if (list.isEmpty()) {
                        ErrorCode errorCode = ErrorCode.AD_LOAD_EMPTY;
                        if (FeedNativeAd.this.adListener != null) {
                            FeedNativeAd.this.adListener.onADEvent(new ADEvent(1, new String[]{errorCode.errorCode, errorCode.errorMsg}));
                            return;
                        }
                        return;
                    }
                    // Each ad is given its listener and rendered; a dislike callback is attached
                    // only when an activity is on top at that moment.
                    for (TTNativeExpressAd ad : list) {
                        ad.setExpressInteractionListener(new FeedInteractionListener(FeedNativeAd.this));
                        ad.render();
                        Activity topActivity = ThreadUtils.getTopActivity();
                        if (topActivity != null) {
                            ad.setDislikeCallback(topActivity, new FeedDislikeCallback(FeedNativeAd.this));
                        }
                    }
                    if (FeedNativeAd.this.adListener != null) {
                        ADListener listener = FeedNativeAd.this.adListener;
                        // Collects the express view of every ad, in the order the SDK returned
                        // them; for example, three loaded ads give a three-view list.
                        ArrayList<View> views = new ArrayList<>(ListUtils.collectionSizeOrDefault(list, 10));
                        for (TTNativeExpressAd ad : list) {
                            views.add(ad.getExpressAdView());
                        }
                        // All views are passed as one list wrapped in a single-element array.
                        listener.onADEvent(new ADEvent(2, new List[]{views}));
                    }
                }
            });
        }
    }

    @Override
    public void setAdListener(ADListener listener) {
        // The listener must be non-null and replaces the previous one for all later events.
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(""));
        this.adListener = listener;
    }

    @Override
    public void setMaxVideoDuration(int duration) {
    }

    @Override
    public void setMinVideoDuration(int duration) {
    }

    @Override
    public void setVideoOption(VideoOption videoOption) {
        // The option is null-checked only and is not applied.
        Intrinsics.checkNotNullParameter(videoOption, StringDecoder.decode(""));
    }

    @Override
    public void setVideoPlayPolicy(int policy) {
    }

    @Override
    public int getECPM() {
        return -1;
    }

    @Override
    public void setECPMLevel(String level) {
    }

    @Override
    public void loadAD(int count, LoadAdParams loadAdParams) {
        // The load parameters are null-checked and ignored, so the load runs just as loadAD(count)
        // does.
        Intrinsics.checkNotNullParameter(loadAdParams, StringDecoder.decode(""));
        loadAD(count);
    }
}
