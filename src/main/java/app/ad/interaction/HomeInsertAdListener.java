package app.ad.interaction;

import com.solroto.adsdk.model.AdInfo;

import ad.event.AdEventAdapter;
import app.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 首页插屏广告回调：展示广告并记录当日次数，关闭后安排下一次检查
 */
public final class HomeInsertAdListener extends AdEventAdapter {
    @Override
    public void onAdDisplay(AdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, StringDecoder.decode(""));
        adInfo.showAd();

        int newCount = InteractionAdManager.INSTANCE.getDailyShowCount() + 1;
        InteractionAdManager.store.encode(StringDecoder.decode(""), newCount);
        InteractionAdManager.store.encode(StringDecoder.decode(""), System.currentTimeMillis());
    }

    @Override
    public void closeAd(AdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, StringDecoder.decode(""));
        InteractionAdManager.INSTANCE.checkNext();
    }
}
