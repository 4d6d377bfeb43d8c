/*
 * Adapts Baidu feed ads to the mediation native-express interface. loadAD asks BaiduNativeManager
 * for feed ads and, on success, builds one FeedNativeView per returned ad, hands the whole list to
 * the ADListener, and posts a FeedRegisterTask per view to hook up exposure and click tracking
 * once the host has placed the view in a container. DislikeListener and InteractionListener,
 * created here, read this object's adListener field, so the one listener given to setAdListener
 * receives load, exposure, click and dislike events. Price and video options are not supported.
 */
package app.ads.feed.mediation;

import android.content.Context;

import app.clean.task.ListUtils;

import ad.init.AdSdkInitializer;

import ad.settings.AdSettings;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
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

/**
 * 百度信息流广告的模板渲染适配，每条广告数据对应一个 FeedNativeView。
 */
public final class FeedExpressAd extends BaseNativeExpressAd {

    public final Context context;
    /**
     * Bound to the placement at construction; every loadAD call issues a new feed request through
     * it.
     */
    public final BaiduNativeManager nativeManager;
    public final String placementId;
    /**
     * Shared with DislikeListener and InteractionListener, which read it when their callbacks
     * fire; while it is null their events are dropped.
     */
    public ADListener adListener;



    public FeedExpressAd(final Context context, final ADSize supportedSize, final String appId, final String placementId, final String token) {
        super(context, supportedSize, appId, placementId, token);
        this.context = context;
        this.placementId =placementId;
        // 初始化百度 SDK
        AdSdkInitializer.init(context, context.getString(R.string.BQT_APPID));
        nativeManager = new BaiduNativeManager(context, placementId);
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public void loadAD(final int i) {

        // The download-confirm setting selects policy 2 when enabled and 3 otherwise, passed to
        // Baidu as its download confirmation policy.
        int confirmPolicy = AdSettings.downloadConfirm ? 2 : 3;
        RequestParameters parameters = new RequestParameters.Builder().downloadAppConfirmPolicy(confirmPolicy).build();
        //加载信息流广告
        nativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
            }
            @Override
            public void onNativeFail(int code, String message) {
                ADListener listener = adListener;
                if (listener != null) {
                    // Both this path and onNoAd report type 1 with Baidu's code and message as the
                    // two parameters.
                    listener.onADEvent(new ADEvent(0 + 1, new Object[]{code, message}));
                }
            }
            @Override
            public void onNativeLoad(List<? extends NativeResponse> dataList) {
                // 无广告数据时按失败回调
                if (dataList.isEmpty()) {
                    // An empty list still counts as a failure: type 1 with only -1 as parameter,
                    // unlike the two-value form used by onNativeFail.
                    ADListener adListener = FeedExpressAd.this.adListener;
                    if (adListener != null) {
                        adListener.onADEvent(new ADEvent(0 + 1, new Integer[]{-1}));
                    }
                } else {
                    ArrayList feedNativeViews = new ArrayList<>(ListUtils.sizeOrDefault(dataList, 10));
                    Iterator it = dataList.iterator();

                    while (it.hasNext()) {
                        // 每条广告数据对应一个渲染 View，挂载后再注册交互
                        FeedNativeView feedNativeView = new FeedNativeView(FeedExpressAd.this.getContext());
                        // Each item is cast to XAdNativeResponse, so a response of another
                        // NativeResponse type would throw ClassCastException here.
                        XAdNativeResponse xAdNativeResponse = (XAdNativeResponse) it.next();
                        xAdNativeResponse.setAdDislikeListener(new DislikeListener(FeedExpressAd.this));
                        feedNativeView.setAdData(xAdNativeResponse);
                        // Registration is posted rather than run now because it needs the view's
                        // parent, which exists only after the host adds the view; posting defers
                        // it until after the view is attached.
                        feedNativeView.post( new FeedRegisterTask(feedNativeView, xAdNativeResponse, FeedExpressAd.this));
                        feedNativeViews.add(feedNativeView);
                    }
                    ADListener listener = adListener;
                    if (listener != null) {
                        // The views are wrapped in a one-element List array as the event
                        // parameter; for two ads the listener gets one list holding two
                        // FeedNativeViews.
                        listener.onADEvent(new ADEvent(1 + 1, new List[]{feedNativeViews}));

                    }
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void onNoAd(int code, String msg) {
                ADListener listener = adListener;
                if (listener != null) {
                    listener.onADEvent(new ADEvent(0 + 1, new Object[]{code, msg}));

                }
            }

        });
    }

    @Override
    public void setAdListener(ADListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void loadAD( int loadCount,  LoadAdParams loadAdParams) {
        this.loadAD(loadCount);
    }

    @Override
    public void setVideoOption(VideoOption videoOption) {
        // NO USE
    }

    @Override
    public void setECPMLevel(final String ecpmLevel) {
        // not use
    }

    @Override
    public int getECPM() {
        // No eCPM is reported; always -1.
        return -1;
    }

    @Override
    public void setMinVideoDuration(int duration) {
        // NO USE
    }

    @Override
    public void setMaxVideoDuration(int duration) {
        // NO USE
    }

    @Override
    public void setVideoPlayPolicy(int policy) {
        // NO USE
    }


}
