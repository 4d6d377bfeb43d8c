/*
 * Adapts Kwad feed ads to the mediation BaseNativeExpressAd contract, delivering every ad of a
 * load rather than one. loadAD parses the position id, requests adLoadSize feed ads from the
 * KsAdSDK load manager, attaches an interaction listener to each returned ad and passes a list
 * that includes a feed view per ad to the ADListener as an event of type 2; failures arrive as
 * type 1. The first ad is kept in feedAd for getECPM. The listener is read when each callback
 * fires, not captured at load time.
 */
package ads.sdk.express;

import android.content.Context;
import android.view.View;

import app.clean.task.ListUtils;
import app.config.AppConfig2;
import app.event.AdEventDispatcher;
import app.text.StringDecoder;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.mediation.interfaces.BaseNativeExpressAd;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeedListAd extends BaseNativeExpressAd {
    public final Context appContext;
    public KsFeedAd feedAd;
    public ADListener listener;
    public final String posId;

    public final Context getContext() {
        return this.appContext;
    }

    /**
     * The null checks run after super and throw on a null context, size, appId or posId. The SDK
     * app id comes from the KS_APPID resource, not from appId.
     */
    public FeedListAd(Context context, ADSize size, String appId, String posId, String b64Credentials) {
        super(context, size, appId, posId, b64Credentials);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(size, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(appId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(posId, StringDecoder.decode(""));
        this.appContext = context;
        this.posId = posId;
        AppConfig2.setAppId(context.getString(R.string.KS_APPID));
    }

    @Override
    public void loadAD(int adLoadSize) {
        long posIdValue;
        try {
            // For a non-numeric posId the listener gets type 1 with -1 and the exception message,
            // and nothing is requested.
            posIdValue = Long.parseLong(this.posId);
        } catch (Exception e) {
            e.printStackTrace();
            ADListener adListener = this.listener;
            if (adListener != null) {
                adListener.onADEvent(new ADEvent(1, new Object[]{-1, e.getMessage()}));
            }
            return;
        }
        KsScene scene = new KsScene.Builder(posIdValue).build();
        scene.setAdNum(adLoadSize);
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {

            @Override
            public void onError(int errorCode, String msg) {
                // The SDK error code and message are forwarded unchanged as type 1.
                Intrinsics.checkNotNullParameter(msg, StringDecoder.decode(""));
                ADListener adListener = FeedListAd.this.listener;
                if (adListener != null) {
                    adListener.onADEvent(new ADEvent(1, new Object[]{errorCode, msg}));
                }
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> feedList) {
                // A null or empty result gives type 1 with -1 only; feedAd is left as it was.
                if (feedList == null || feedList.isEmpty()) {
                    ADListener adListener = FeedListAd.this.listener;
                    if (adListener != null) {
                        adListener.onADEvent(new ADEvent(1, new Integer[]{-1}));
                        return;
                    }
                    return;
                }
                // Captured once so every per-ad listener forwards to this adapter's current
                // listener.
                final FeedListAd owner = FeedListAd.this;
                Iterator<KsFeedAd> it = feedList.iterator();
                while (it.hasNext()) {
                    // Each ad gets its own listener, so show (5), click (6) and dislike (7) are
                    // reported for whichever ad the user sees, not only the first.
                    it.next().setAdInteractionListener(new KsFeedAd.AdInteractionListener() {

                        @Override
                        public void onDislikeClicked() {
                            ADListener adListener = owner.listener;
                            if (adListener != null) {
                                AdEventDispatcher.dispatch(7, adListener);
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            ADListener adListener = owner.listener;
                            if (adListener != null) {
                                AdEventDispatcher.dispatch(6, adListener);
                            }
                        }

                        @Override
                        public void onAdShow() {
                            ADListener adListener = owner.listener;
                            if (adListener != null) {
                                AdEventDispatcher.dispatch(5, adListener);
                            }
                        }
                    });
                }
                // Set after the listeners are attached; getECPM reports only this first ad's value
                // even when several were loaded.
                FeedListAd.this.feedAd = feedList.get(0);
                FeedListAd outer = FeedListAd.this;
                ADListener adListener = outer.listener;
                // Views are built only when a listener is registered, so with none set the loaded
                // ads are stored but never turned into views.
                if (adListener != null) {
                    ArrayList<View> feedViews = new ArrayList<>(ListUtils.take(feedList, 10));
                    Iterator<KsFeedAd> it2 = feedList.iterator();
                    // One feed view per loaded ad, in result order, each built with the stored
                    // context.
                    while (it2.hasNext()) {
                        View feedView = it2.next().getFeedView(outer.getContext());
                        feedViews.add(feedView);
                    }
                    // The whole list travels as the single element of the event's argument array.
                    adListener.onADEvent(new ADEvent(2, new List[]{feedViews}));
                }
            }
        });
    }

    @Override
    public void setAdListener(ADListener listener) {
        this.listener = listener;
    }

    /**
     * Checks that videoOption is non-null and otherwise ignores it, like the empty setters that
     * follow.
     */
    @Override
    public void setVideoOption(VideoOption videoOption) {
        Intrinsics.checkNotNullParameter(videoOption, StringDecoder.decode(""));
    }

    @Override
    public void setMinVideoDuration(int min) {
    }

    @Override
    public void setMaxVideoDuration(int max) {
    }

    @Override
    public void setVideoPlayPolicy(int policy) {
    }

    @Override
    public int getECPM() {
        // Returns -1 until some load succeeds.
        KsFeedAd ksFeedAd = this.feedAd;
        return ksFeedAd == null ? -1 : ksFeedAd.getECPM();
    }

    @Override
    public void setECPMLevel(String level) {
    }

    @Override
    public void loadAD(int adLoadSize, LoadAdParams loadAdParams) {
        // LoadAdParams is ignored.
        loadAD(adLoadSize);
    }
}
