package app.ad.interaction;

import android.app.Activity;

import app.ads.NativeAdKt;
import app.ad.util.AdActivityChecker;
import app.ad.util.DateUtils;
import app.ad.util.ThreadUtils;
import app.text.StringDecoder;
import app.clean.task.ListUtils;
import app.sdk.data.config.SdkState;

import cn.solroto.config.ConfigManager;
import cn.solroto.config.model.AppConfig;

import com.solroto.app.WifiApplication;
import com.solroto.app.ui.flash.FlashActivity;
import com.tencent.mmkv.MMKV;
import com.together.yyfc.R;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * 管理首页插屏广告
 *
 */
public final class InteractionAdManager {
    public static final InteractionAdManager INSTANCE = new InteractionAdManager();
    public static final CoroutineScope scope = ListUtils.createScope(MainDispatcherLoader.dispatcher);
    public static final MMKV store = MMKV.mmkvWithID(StringDecoder.decode(""));
    public static Job nextJob;

    public int getDailyShowCount() {
        long nowTime = System.currentTimeMillis();
        long checkTime = store.decodeLong(StringDecoder.decode(""));
        if (!DateUtils.isSameDay(nowTime, checkTime)) {
            store.encode(StringDecoder.decode(""), 0);
            return 0;
        }
        return store.decodeInt(StringDecoder.decode(""));
    }

    /**
     * 开始广告显示流程
     */
    public void start() {
        Job job = nextJob;
        if (job != null) {
            ListUtils.cancel(job, null, 1, null);
        }
        nextJob = ListUtils.launch(scope, null, null, new StartCoroutine(null), 3, null);
    }

    public void checkNext() {
        AppConfig.HomeInsertAd homeInsertAd = ConfigManager.INSTANCE.getAppConfig().getHome_insert_ad();
        if (homeInsertAd.getShow_interval() <= 0) {
            return;
        }

        // 检查今日广告展示是否达到上限
        if (homeInsertAd.getShow_limit() <= getDailyShowCount()) {
            return;
        }

        ListUtils.launch(scope, null, null, new CheckNextCoroutine(homeInsertAd, null), 3, null);
    }

    public static void checkAndShow(InteractionAdManager manager) {
        boolean isVip = false;
        try {
            SdkState state = SdkState.instance;
            if (state == null) {
                throw new IllegalStateException("");
            }
            isVip = !state.active;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isVip) {
            manager.checkNext();
            return;
        }

        // 顶层页面为广告页时不展示，安排下一次检查
        Activity activity = ThreadUtils.getTopActivity();
        boolean isAdActivity = activity == null ? false : AdActivityChecker.isAdActivity(activity);

        if (isAdActivity) {
            manager.checkNext();
            return;
        }

        // 顶层页面为启动页时不展示，安排下一次检查
        Activity currentActivity = ThreadUtils.getTopActivity();
        if (currentActivity != null ? Intrinsics.areEqual(currentActivity.getClass().getName(), FlashActivity.class.getName()) : false) {
            manager.checkNext();
            return;
        }

        String adId = WifiApplication.Companion.getInstance().getString(R.string.ad_home_insert); // 首页插屏广告
        Intrinsics.checkNotNullExpressionValue(adId, StringDecoder.decode(""));

        NativeAdKt.loadNativeTemplate(adId, new HomeInsertAdListener());
    }
}
