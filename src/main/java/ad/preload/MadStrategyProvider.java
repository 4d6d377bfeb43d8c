/*
 * Loads an ad for a named ad position by trying the ad units configured for it, one source at a
 * time, and reports the outcome through an AdEventAdapter. go launches GoSuspendLambda on the
 * shared scope, and that lambda calls goKt. goKt may answer from the AdInfo cache; otherwise it
 * finds the position's AdLayerModel and runs LoadResSuspendLambda under the layer timeout. That
 * lambda calls one static loader per unit. Each loader builds an ad object for the unit's union,
 * waits under the unit timeout, and on success fills the shared AdInfo and calls onAdDisplay.
 */
package ad.preload;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;

import app.gen.synthetic.outline.Outlines;
import app.metrics.ad.report.AdReporter;
import app.ads.feed.mediation.BannerExpressAd;
import app.sdk.ad.adapter.bqt.interstitial.BqtInterstitialAd;
import ad.rewardvideo.bridge.RewardVideoAdAdapter;
import app.sdk.ad.adapter.bqt.splash.BqtSplashAd;
import ad.adapter.FeedNativeAd;
import ad.adapter.FullScreenVideoAd;
import ad.adapter.BannerNativeAd;
import app.sdk.ad.adapter.csj.CsjRewardAd;
import ad.adapter.SplashAd;
import ads.sdk.express.FeedListAd;
import ads.sdk.express.InterstitialAdWrapper;
import app.sdk.ad.adapter.ks.KsRewardAd;
import app.sdk.ad.adapter.ks.KsSplashAd;
import app.sdk.ad.adapter.topon.TopOnFeedExpressAd;
import app.sdk.ad.adapter.topon.TopOnFeedNativeAd;
import app.sdk.ad.adapter.topon.TopOnInterstitialAd;
import app.sdk.ad.adapter.topon.TopOnNativeExpressAd;
import app.sdk.ad.adapter.topon.TopOnRewardAd;
import app.sdk.ad.adapter.topon.TopOnSplashAd;
import app.sdk.ad.adapter.ylh.YlhFeedExpressAd;
import app.sdk.ad.adapter.ylh.YlhInterstitialAd;
import app.sdk.ad.adapter.ylh.YlhNativeExpressAd;
import app.sdk.ad.adapter.ylh.YlhRewardAd;
import app.sdk.ad.adapter.ylh.YlhSplashAd;
import ad.event.AdEventAdapter;
import app.sdk.ad.util.ActivityStack;
import app.ad.util.AdLogger;
import app.ad.util.AppContextHolder;
import app.ad.util.AppStorage;
import app.clean.task.ListUtils;
import app.text.StringDecoder;
import cn.solroto.api.model.TrackEventParam;
import cn.solroto.config.ConfigManager;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.mediation.interfaces.BaseInterstitialAd;
import com.qq.e.mediation.interfaces.BaseNativeExpressAd;
import com.qq.e.mediation.interfaces.BaseRewardAd;
import com.qq.e.mediation.interfaces.BaseSplashAd;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;
import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.model.AdType;
import com.solroto.adsdk.model.ErrorCode;
import com.tencent.mmkv.MMKV;
import com.together.yyfc.R;
import stat.core.event.EventTracker;
import lib.sdk.stats.EventLogger;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * The only state is the static scope. The loaders are static and take the instance as a parameter
 * that is only null-checked and passed on to their frame constructor.
 */
public final class MadStrategyProvider {

    public static final MadStrategyProvider INSTANCE = new MadStrategyProvider();
    /**
     * Shared scope for every request started by go. The static initializer creates it once on the
     * main dispatcher, so each request's body is dispatched through that dispatcher.
     */
    public static final CoroutineScope scope;

    /**
     * 加载信息流广告
     * @param adLayerModel 加载的广告位信息
     * @param adCodeIdModel 具体的广告单元信息
     * @param adInfo 该广告位的信息
     * @Return true 表示渠道返回了广告对象，并能显示
     */
    public static final Object loadNativeExpressAd(MadStrategyProvider provider,
                                                   AdLayerModel adLayerModel,
                                                   AdCodeIdModel adCodeIdModel,
                                                   AdEventAdapter adapter,
                                                   AdInfo adInfo,
                                                   Continuation continuation) {
        // provider is only null-checked and handed to a new frame; the method reads no instance
        // state.
        Objects.requireNonNull(provider);
        LoadBannerContinuation frame;
        prepare: {
            // A frame is reused only when the given continuation is this method's own frame type
            // with the high label bit set, which marks a resume into this method. Subtracting
            // Integer.MIN_VALUE clears the bit, e.g. 0x80000001 becomes label 1. Any other
            // continuation belongs to the caller and is wrapped in a new frame.
            if (continuation instanceof LoadBannerContinuation) {
                frame = (LoadBannerContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break prepare;
                }
            }
            frame = new LoadBannerContinuation(provider, continuation);
        }
        Object result = frame.result;
        // value starts as the suspension marker so the check after withTimeoutOrNull can compare
        // against it. It is reused later to hold the Boolean return.
        Object value = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        View view = null;
        AdInfo adInfo2;
        AdEventAdapter adapter2;
        AdCodeIdModel adCodeIdModel2;
        done: {
            AdLayerModel adLayerModel2;
            failed: {
                resumed: {
                    Exception error;
                    // label 1 means withTimeoutOrNull had suspended. The four values are read back
                    // from L$0 to L$3 because only the frame survives the suspension.
                    if (label != 0) {
                        if (label != 1) {
                            // Any label other than 0 or 1 is not a state this method creates, so
                            // it throws.
                            String message = StringDecoder.decode("");
                            throw new IllegalStateException(message);
                        }
                        adInfo2 = (AdInfo) frame.L$3;
                        adapter2 = (AdEventAdapter) frame.L$2;
                        adCodeIdModel2 = (AdCodeIdModel) frame.L$1;
                        adLayerModel2 = (AdLayerModel) frame.L$0;
                        try {
                            // A failure carried in the resumed result is caught here and sent to
                            // the failure log instead of leaving the method.
                            ListUtils.throwOnFailure(result);
                        } catch (Exception e) {
                            error = e;
                            break resumed;
                        }
                    } else {
                        ListUtils.throwOnFailure(result);
                        // Without a foreground activity no ad object is built, and the unit fails
                        // with false without logging or reporting.
                        Activity topActivity = ActivityStack.getTopActivity();
                        if (topActivity == null) {
                            return Boolean.FALSE;
                        }
                        String union = adCodeIdModel.getUnion();
                        String codeId = adCodeIdModel.getCode_id();
                        // These null checks run outside any try block. A null union or code id
                        // throws out of the loader and through LoadResSuspendLambda, and goKt's
                        // catch then reports the whole request as AD_REQUEST_TIME_OUT.
                        Intrinsics.checkNotNullParameter(topActivity, StringDecoder.decode(""));
                        Intrinsics.checkNotNullParameter(union, StringDecoder.decode(""));
                        Intrinsics.checkNotNullParameter(codeId, StringDecoder.decode(""));
                        BaseNativeExpressAd ad;
                        // The switch on hashCode only narrows the candidates. Each case still
                        // compares with equals, so a different string with the same hash ends as
                        // null, like the default case. A matched union gets its own adapter class,
                        // built with that union's app id from string resources and the unit's code
                        // id.
                        switch (union.hashCode()) {
                            case -1378108603:
                                {
                                    if (!union.equals(StringDecoder.decode(""))) {
                                        ad = null;
                                        break;
                                    }
                                    // Every union on this path uses the fixed ADSize(-1, -2) and
                                    // ignores the request's AdSize. loadNativeExpressAdWithSize is
                                    // the path that applies caller dimensions.
                                    ADSize size = new ADSize(-1, -2);
                                    String appId = topActivity.getString(R.string.BQT_APPID);
                                    Intrinsics.checkNotNullExpressionValue(appId,
                                            StringDecoder.decode(""));
                                    ad = new BannerExpressAd(topActivity, size, appId, codeId, "");
                                    break;
                                }
                            case 110546420:
                                {
                                    if (!union.equals(StringDecoder.decode(""))) {
                                        ad = null;
                                        break;
                                    }
                                    ADSize size = new ADSize(-1, -2);
                                    String appId = topActivity.getString(R.string.TOPON_APPID);
                                    Intrinsics.checkNotNullExpressionValue(appId,
                                            StringDecoder.decode(""));
                                    ad = new TopOnNativeExpressAd(topActivity, size, appId, codeId, "");
                                    break;
                                }
                            case 1080628670:
                                {
                                    if (!union.equals(StringDecoder.decode(""))) {
                                        ad = null;
                                        break;
                                    }
                                    ADSize size = new ADSize(-1, -2);
                                    String appId = topActivity.getString(R.string.YLH_APPID);
                                    Intrinsics.checkNotNullExpressionValue(appId,
                                            StringDecoder.decode(""));
                                    ad = new YlhNativeExpressAd(topActivity, size, appId, codeId, "");
                                    break;
                                }
                            case 1138387213:
                                {
                                    if (!union.equals(StringDecoder.decode(""))) {
                                        ad = null;
                                        break;
                                    }
                                    ADSize size = new ADSize(-1, -2);
                                    String appId = topActivity.getString(R.string.KS_APPID);
                                    Intrinsics.checkNotNullExpressionValue(appId, StringDecoder.decode(""));
                                    ad = new ads.sdk.express.FeedExpressAd(topActivity, size, appId, codeId, "");
                                    break;
                                }
                            case 1732951811:
                                {
                                    if (!union.equals(StringDecoder.decode(""))) {
                                        ad = null;
                                        break;
                                    }
                                    ADSize size = new ADSize(-1, -2);
                                    String appId = topActivity.getString(R.string.CSJ_APPID);
                                    Intrinsics.checkNotNullExpressionValue(appId,
                                            StringDecoder.decode(""));
                                    ad = new BannerNativeAd(topActivity, size, appId, codeId, "");
                                    break;
                                }
                            default:
                                ad = null;
                                break;
                        }
                        // An unrecognised union is logged with the position id and union, and the
                        // unit counts as failed, so LoadResSuspendLambda moves on to the next
                        // unit.
                        if (ad == null) {
                            AdLogger.log(StringDecoder.decode("") + adLayerModel.getAdPositionId()
                                    + StringDecoder.decode("") + adCodeIdModel.getUnion());
                            return Boolean.FALSE;
                        }
                        try {
                            // The wait for each unit uses the layer's source_timeout, separate
                            // from the layer-wide timeout that goKt applies around all units. For
                            // example, with 5_000 ms per unit and 12_000 ms overall, two full
                            // waits and 2_000 ms of a third fit.
                            long sourceTimeout = adLayerModel.getSource_timeout();
                            NativeExpressSizedBlock block = new NativeExpressSizedBlock(ad, adInfo, adLayerModel,
                                    adCodeIdModel, adapter, null);
                            // The arguments go into L$0 to L$3 and label becomes 1 before the
                            // suspending call, so the resume branch above can restore them. The
                            // locals with suffix 2 mirror them for the path that does not suspend.
                            adLayerModel2 = adLayerModel;
                            frame.L$0 = adLayerModel;
                            adCodeIdModel2 = adCodeIdModel;
                            frame.L$1 = adCodeIdModel;
                            adapter2 = adapter;
                            frame.L$2 = adapter;
                            adInfo2 = adInfo;
                            frame.L$3 = adInfo;
                            frame.label = 1;
                            // withTimeoutOrNull returns null when source_timeout elapses.
                            // Otherwise the block's result is taken as the ad's View.
                            result = kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(sourceTimeout, block, frame);
                        } catch (Exception e) {
                            adLayerModel2 = adLayerModel;
                            adCodeIdModel2 = adCodeIdModel;
                            adapter2 = adapter;
                            adInfo2 = adInfo;
                            break failed;
                        }
                        // COROUTINE_SUSPENDED is returned upward unchanged. The method runs again
                        // from the top with label 1 once the block completes.
                        if (result == value) {
                            return value;
                        }
                    }
                    try {
                        // null passes this cast and reaches the end with view null, so a timeout
                        // gives false without any failure log. A result that is not a View would
                        // throw here and go to the log.
                        view = (View) result;
                        break done;
                    } catch (Exception e) {
                        error = e;
                    }
                }
            }
            // After logging, control falls out with view still null, so the method returns false.
            AdLogger.log(StringDecoder.decode("") + adLayerModel2.getAdPositionId()
                    + StringDecoder.decode("") + adCodeIdModel2.getUnion() + "" + adCodeIdModel2.getCode_id());
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        // On success the shared AdInfo gets this unit's union, code id and View before
        // onAdDisplay, so the callback can see which unit served the ad.
        if (view != null) {
            adInfo2.setUnion(adCodeIdModel2.getUnion());
            adInfo2.setCodeId(adCodeIdModel2.getCode_id());
            adInfo2.setView(view);
            adapter2.onAdDisplay(adInfo2);
            value = Boolean.TRUE;
        } else {
            value = Boolean.FALSE;
        }
        return value;
    }

    /**
     * 加载插屏广告
     * @param adLayerModel 加载的广告位信息
     * @param adCodeIdModel 具体的广告单元信息
     * @param adInfo 该广告位的信息
     * @Return true 表示渠道返回了广告对象，并能显示
     */
    public static final Object loadInterstitialAd(MadStrategyProvider provider,
                                                  AdLayerModel adLayerModel,
                                                  AdCodeIdModel adCodeIdModel,
                                                  AdEventAdapter adapter,
                                                  AdInfo adInfo,
                                                  Continuation continuation) {
        Objects.requireNonNull(provider);
        LoadInterstitialContinuation frame;
        prepare: {
            // Frame reuse and the label handling follow the same scheme as loadNativeExpressAd,
            // with LoadInterstitialContinuation as the frame type.
            if (continuation instanceof LoadInterstitialContinuation) {
                frame = (LoadInterstitialContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break prepare;
                }
            }
            frame = new LoadInterstitialContinuation(provider, continuation);
        }
        Object result = frame.result;
        Object value = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        BaseInterstitialAd ad;
        AdEventAdapter adapter2;
        AdCodeIdModel adCodeIdModel2;
        AdInfo adInfo2;
        boolean booleanValue;
        done: {
            AdLayerModel adLayerModel2;
            Exception error;
            failed: {
                resumed: {
                    started: {
                        if (label == 0) {
                            ListUtils.throwOnFailure(result);
                            // Each attempt is logged with position, layer type, union and code id
                            // before the activity check, so attempts that stop for lack of an
                            // activity are still recorded.
                            AdLogger.log(StringDecoder.decode("") + adLayerModel.getAdPositionId() + ""
                                    + adLayerModel.getAd_type() + "" + adCodeIdModel.getUnion() + ""
                                    + adCodeIdModel.getCode_id());
                            // An activity is required; with none, the unit fails without an ad
                            // object.
                            Activity topActivity = ActivityStack.getTopActivity();
                            if (topActivity == null) {
                                return Boolean.FALSE;
                            }
                            String union = adCodeIdModel.getUnion();
                            String codeId = adCodeIdModel.getCode_id();
                            Intrinsics.checkNotNullParameter(topActivity, StringDecoder.decode(""));
                            Intrinsics.checkNotNullParameter(union, StringDecoder.decode(""));
                            Intrinsics.checkNotNullParameter(codeId, StringDecoder.decode(""));
                            // The same hashCode-then-equals selection as above produces an
                            // interstitial adapter for the matched union, with the code id passed
                            // through unchanged.
                            switch (union.hashCode()) {
                                case -1378108603:
                                    if (!union.equals(StringDecoder.decode(""))) {
                                        ad = null;
                                        break;
                                    }
                                    ad = new BqtInterstitialAd(topActivity, topActivity.getString(R.string.BQT_APPID),
                                            codeId, "");
                                    break;
                                case 110546420:
                                    {
                                        if (!union.equals(StringDecoder.decode(""))) {
                                            ad = null;
                                            break;
                                        }
                                        String appId = topActivity.getString(R.string.TOPON_APPID);
                                        Intrinsics.checkNotNullExpressionValue(appId,
                                                StringDecoder.decode(""));
                                        ad = new TopOnInterstitialAd(topActivity, appId, codeId, "");
                                        break;
                                    }
                                case 1080628670:
                                    {
                                        if (!union.equals(StringDecoder.decode(""))) {
                                            ad = null;
                                            break;
                                        }
                                        String appId = topActivity.getString(R.string.YLH_APPID);
                                        Intrinsics.checkNotNullExpressionValue(appId,
                                                StringDecoder.decode(""));
                                        ad = new YlhInterstitialAd(topActivity, appId, codeId, "");
                                        break;
                                    }
                                case 1138387213:
                                    {
                                        if (!union.equals(StringDecoder.decode(""))) {
                                            ad = null;
                                            break;
                                        }
                                        String appId = topActivity.getString(R.string.KS_APPID);
                                        ad = new InterstitialAdWrapper(topActivity, appId, codeId, "");
                                        break;
                                    }
                                case 1732951811:
                                    {
                                        if (!union.equals(StringDecoder.decode(""))) {
                                            ad = null;
                                            break;
                                        }
                                        String appId = topActivity.getString(R.string.CSJ_APPID);
                                        Intrinsics.checkNotNullExpressionValue(appId,
                                                StringDecoder.decode(""));
                                        ad = new FullScreenVideoAd(topActivity, appId, codeId, "");
                                        break;
                                    }
                                default:
                                    ad = null;
                                    break;
                            }
                            if (ad == null) {
                                AdLogger.log(StringDecoder.decode("") + adLayerModel.getAdPositionId()
                                        + StringDecoder.decode("") + adCodeIdModel.getUnion());
                                return Boolean.FALSE;
                            }
                            // Whichever statement throws, these nested labels make sure all locals
                            // with suffix 2 are set before the failure log reads them. For
                            // example, an exception at the first step leaves restoreCodeId, and
                            // the code after that label assigns adCodeIdModel2; the code after
                            // restoreAdapter then assigns adapter2 and adInfo2.
                            restoreInfo: {
                                restoreAdapter: {
                                    restoreCodeId: {
                                        long sourceTimeout;
                                        InterstitialLoadBlock block;
                                        try {
                                            sourceTimeout = adLayerModel.getSource_timeout();
                                            block = new InterstitialLoadBlock(ad, adLayerModel, adCodeIdModel, adInfo,
                                                    adapter, null);
                                            adLayerModel2 = adLayerModel;
                                            frame.L$0 = adLayerModel;
                                            adCodeIdModel2 = adCodeIdModel;
                                        } catch (Exception e) {
                                            error = e;
                                            adLayerModel2 = adLayerModel;
                                            break restoreCodeId;
                                        }
                                        try {
                                            frame.L$1 = adCodeIdModel;
                                            adapter2 = adapter;
                                        } catch (Exception e) {
                                            error = e;
                                            break restoreCodeId;
                                        }
                                        try {
                                            frame.L$2 = adapter;
                                            adInfo2 = adInfo;
                                        } catch (Exception e) {
                                            error = e;
                                            break restoreAdapter;
                                        }
                                        try {
                                            frame.L$3 = adInfo;
                                            // The ad object is also saved in L$4, because after a
                                            // resume it must still be attached to the AdInfo
                                            // through setInterstitialAdapter.
                                            frame.L$4 = ad;
                                            frame.label = 1;
                                            result = kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(sourceTimeout, block, frame);
                                        } catch (Exception e) {
                                            error = e;
                                            break restoreInfo;
                                        }
                                        if (result == value) {
                                            return value;
                                        }
                                        break started;
                                    }
                                    adCodeIdModel2 = adCodeIdModel;
                                }
                                adapter2 = adapter;
                                adInfo2 = adInfo;
                            }
                            break failed;
                        }
                        // Reached only on resume. label 1 is the only suspension point, so any
                        // other value throws.
                        if (label != 1) {
                            String message = StringDecoder.decode("");
                            throw new IllegalStateException(message);
                        }
                        // All five saved values are restored from the frame; none of the method's
                        // parameters are read on this path.
                        ad = (BaseInterstitialAd) frame.L$4;
                        adInfo2 = (AdInfo) frame.L$3;
                        adapter2 = (AdEventAdapter) frame.L$2;
                        adCodeIdModel2 = (AdCodeIdModel) frame.L$1;
                        adLayerModel2 = (AdLayerModel) frame.L$0;
                        try {
                            ListUtils.throwOnFailure(result);
                        } catch (Exception e) {
                            error = e;
                            break resumed;
                        }
                    }
                    try {
                        // The block's result is unboxed to boolean. The null that
                        // withTimeoutOrNull yields on timeout fails this unboxing, and the
                        // exception goes to the failure path, so a timeout ends as a logged false.
                        booleanValue = (Boolean) result;
                        break done;
                    } catch (Exception e) {
                        error = e;
                    }
                }
            }
            // Failures are logged to the Android log with the exception and to AdLogger with
            // position, union and code id. booleanValue is then forced to false.
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), error);
            AdLogger.log(StringDecoder.decode("") + adLayerModel2.getAdPositionId()
                    + StringDecoder.decode("") + adCodeIdModel2.getUnion() + "" + adCodeIdModel2.getCode_id());
            StringDecoder.decode("");
            StringDecoder.decode("");
            booleanValue = false;
        }
        // Only a true result attaches the interstitial object and calls onAdDisplay. A false
        // result leaves the shared AdInfo untouched for the next unit.
        if (booleanValue) {
            adInfo2.setUnion(adCodeIdModel2.getUnion());
            adInfo2.setCodeId(adCodeIdModel2.getCode_id());
            adInfo2.setInterstitialAdapter(ad);
            adapter2.onAdDisplay(adInfo2);
            value = Boolean.TRUE;
        } else {
            value = Boolean.FALSE;
        }
        return value;
    }

    /**
     * 加载指定尺寸的信息流广告
     * @param adLayerModel 加载的广告位信息
     * @param adCodeIdModel 具体的广告单元信息
     * @param adInfo 该广告位的信息
     * @Return true 表示渠道返回了广告对象，并能显示
     */
    public static final Object loadNativeExpressAdWithSize(MadStrategyProvider provider,
                                                           AdLayerModel adLayerModel,
                                                           AdCodeIdModel adCodeIdModel,
                                                           AdSize adSize,
                                                           AdEventAdapter adapter,
                                                           AdInfo adInfo,
                                                           Continuation continuation) {
        Objects.requireNonNull(provider);
        LoadNativeExpressSizedContinuation frame;
        prepare: {
            // Resume detection works as in the other loaders, keyed on
            // LoadNativeExpressSizedContinuation.
            if (continuation instanceof LoadNativeExpressSizedContinuation) {
                frame = (LoadNativeExpressSizedContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break prepare;
                }
            }
            frame = new LoadNativeExpressSizedContinuation(provider, continuation);
        }
        Object result = frame.result;
        Object value = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        View view = null;
        AdEventAdapter adapter2;
        AdCodeIdModel adCodeIdModel2;
        AdInfo adInfo2;
        done: {
            AdLayerModel adLayerModel2;
            Exception error;
            failed: {
                resumed: {
                    started: {
                        if (label == 0) {
                            ListUtils.throwOnFailure(result);
                            // Unlike the activity-bound loaders, this one falls back to the
                            // application context from AppContextHolder when no activity is on
                            // top, so the unit is still attempted.
                            Context topActivity = ActivityStack.getTopActivity();
                            Context context = topActivity == null ? AppContextHolder.getContext() : topActivity;
                            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
                            String union = adCodeIdModel.getUnion();
                            String codeId = adCodeIdModel.getCode_id();
                            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
                            Intrinsics.checkNotNullParameter(union, StringDecoder.decode(""));
                            Intrinsics.checkNotNullParameter(codeId, StringDecoder.decode(""));
                            // adSize is required here because every union case reads its width and
                            // height.
                            Intrinsics.checkNotNullParameter(adSize, StringDecoder.decode(""));
                            BaseNativeExpressAd ad;
                            switch (union.hashCode()) {
                                case -1378108603:
                                    {
                                        if (!union.equals(StringDecoder.decode(""))) {
                                            ad = null;
                                            break;
                                        }
                                        // Width and height come straight from the caller's AdSize;
                                        // for example, an AdSize of 600 by 300 builds ADSize(600,
                                        // 300).
                                        int width = adSize.getWidth();
                                        int height = adSize.getHeight();
                                        ADSize size = new ADSize(width, height);
                                        String appId = context.getString(R.string.BQT_APPID);
                                        Intrinsics.checkNotNullExpressionValue(appId,
                                                StringDecoder.decode(""));
                                        ad = new app.ads.feed.mediation.FeedExpressAd(context, size, appId, codeId, "");
                                        break;
                                    }
                                case 110546420:
                                    {
                                        if (!union.equals(StringDecoder.decode(""))) {
                                            ad = null;
                                            break;
                                        }
                                        int width = adSize.getWidth();
                                        int height = adSize.getHeight();
                                        ADSize size = new ADSize(width, height);
                                        String appId = context.getString(R.string.TOPON_APPID);
                                        Intrinsics.checkNotNullExpressionValue(appId,
                                                StringDecoder.decode(""));
                                        ad = new TopOnFeedExpressAd(context, size, appId, codeId, "");
                                        break;
                                    }
                                case 1080628670:
                                    {
                                        if (!union.equals(StringDecoder.decode(""))) {
                                            ad = null;
                                            break;
                                        }
                                        int width = adSize.getWidth();
                                        int height = adSize.getHeight();
                                        ADSize size = new ADSize(width, height);
                                        String appId = context.getString(R.string.YLH_APPID);
                                        Intrinsics.checkNotNullExpressionValue(appId,
                                                StringDecoder.decode(""));
                                        ad = new YlhFeedExpressAd(context, size, appId, codeId, "");
                                        break;
                                    }
                                case 1138387213:
                                    {
                                        if (!union.equals(StringDecoder.decode(""))) {
                                            ad = null;
                                            break;
                                        }
                                        int width = adSize.getWidth();
                                        int height = adSize.getHeight();
                                        ADSize size = new ADSize(width, height);
                                        String appId = context.getString(R.string.KS_APPID);
                                        Intrinsics.checkNotNullExpressionValue(appId,
                                                StringDecoder.decode(""));
                                        ad = new FeedListAd(context, size, appId, codeId, "");
                                        break;
                                    }
                                case 1732951811:
                                    {
                                        if (!union.equals(StringDecoder.decode(""))) {
                                            ad = null;
                                            break;
                                        }
                                        int width = adSize.getWidth();
                                        int height = adSize.getHeight();
                                        ADSize size = new ADSize(width, height);
                                        String appId = context.getString(R.string.CSJ_APPID);
                                        Intrinsics.checkNotNullExpressionValue(appId,
                                                StringDecoder.decode(""));
                                        ad = new FeedNativeAd(context, size, appId, codeId, "");
                                        break;
                                    }
                                default:
                                    ad = null;
                                    break;
                            }
                            if (ad == null) {
                                AdLogger.log(StringDecoder.decode("") + adLayerModel.getAdPositionId()
                                        + StringDecoder.decode("") + adCodeIdModel.getUnion());
                                return Boolean.FALSE;
                            }
                            // Same guarded assignment scheme as loadInterstitialAd, but with no ad
                            // object to keep. Only L$0 to L$3 are saved, and a failure of the
                            // suspending call jumps straight to failed with every local already
                            // set.
                            restoreAdapter: {
                                restoreCodeId: {
                                    long sourceTimeout;
                                    NativeExpressSizedBlock block;
                                    try {
                                        sourceTimeout = adLayerModel.getSource_timeout();
                                        block = new NativeExpressSizedBlock(ad, adInfo, adLayerModel, adCodeIdModel,
                                                adapter, null);
                                        adLayerModel2 = adLayerModel;
                                        frame.L$0 = adLayerModel;
                                        adCodeIdModel2 = adCodeIdModel;
                                    } catch (Exception e) {
                                        error = e;
                                        adLayerModel2 = adLayerModel;
                                        break restoreCodeId;
                                    }
                                    try {
                                        frame.L$1 = adCodeIdModel;
                                        adapter2 = adapter;
                                    } catch (Exception e) {
                                        error = e;
                                        break restoreCodeId;
                                    }
                                    try {
                                        frame.L$2 = adapter;
                                        adInfo2 = adInfo;
                                    } catch (Exception e) {
                                        error = e;
                                        break restoreAdapter;
                                    }
                                    try {
                                        frame.L$3 = adInfo;
                                        frame.label = 1;
                                        result = kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(sourceTimeout, block, frame);
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                    if (result == value) {
                                        return value;
                                    }
                                    break started;
                                }
                                adCodeIdModel2 = adCodeIdModel;
                            }
                            adapter2 = adapter;
                            adInfo2 = adInfo;
                            break failed;
                        }
                        // On resume the four saved values replace the parameters, and an exception
                        // carried by the result becomes error for the log below.
                        if (label != 1) {
                            String message = StringDecoder.decode("");
                            throw new IllegalStateException(message);
                        }
                        adInfo2 = (AdInfo) frame.L$3;
                        adapter2 = (AdEventAdapter) frame.L$2;
                        adCodeIdModel2 = (AdCodeIdModel) frame.L$1;
                        adLayerModel2 = (AdLayerModel) frame.L$0;
                        try {
                            ListUtils.throwOnFailure(result);
                        } catch (Exception e) {
                            error = e;
                            break resumed;
                        }
                    }
                    // As in loadNativeExpressAd, a null View from a timeout gives false without a
                    // log entry. Only exceptions reach the logError call below.
                    try {
                        view = (View) result;
                        break done;
                    } catch (Exception e) {
                        error = e;
                    }
                }
            }
            // logError receives the exception itself as well as the position, union and code id.
            AdLogger.logError(StringDecoder.decode("") + adLayerModel2.getAdPositionId()
                    + StringDecoder.decode("") + adCodeIdModel2.getUnion() + "" + adCodeIdModel2.getCode_id(), error);
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        // A non-null View is attached to the shared AdInfo together with the unit's union and code
        // id, and onAdDisplay is called once.
        if (view != null) {
            adInfo2.setUnion(adCodeIdModel2.getUnion());
            adInfo2.setCodeId(adCodeIdModel2.getCode_id());
            adInfo2.setView(view);
            adapter2.onAdDisplay(adInfo2);
            value = Boolean.TRUE;
        } else {
            value = Boolean.FALSE;
        }
        return value;
    }

    /**
     * 加载激励视频广告
     * @param adLayerModel 加载的广告位信息
     * @param adCodeIdModel 具体的广告单元信息
     * @param adInfo 该广告位的信息
     * @Return true 表示渠道返回了广告对象，并能显示
     */
    public static final Object loadRewardAd(MadStrategyProvider provider,
                                            AdLayerModel adLayerModel,
                                            AdCodeIdModel adCodeIdModel,
                                            AdEventAdapter adapter,
                                            AdInfo adInfo,
                                            Continuation continuation) {
        Objects.requireNonNull(provider);
        LoadRewardContinuation frame;
        prepare: {
            if (continuation instanceof LoadRewardContinuation) {
                frame = (LoadRewardContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break prepare;
                }
            }
            frame = new LoadRewardContinuation(provider, continuation);
        }
        Object result = frame.result;
        Object value = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        BaseRewardAd ad;
        AdEventAdapter adapter2;
        AdCodeIdModel adCodeIdModel2;
        AdInfo adInfo2;
        boolean booleanValue;
        done: {
            AdLayerModel adLayerModel2;
            Exception error;
            failed: {
                resumed: {
                    started: {
                        if (label == 0) {
                            ListUtils.throwOnFailure(result);
                            // Each attempt is logged before the activity check, as in
                            // loadInterstitialAd.
                            AdLogger.log(StringDecoder.decode("") + adLayerModel.getAdPositionId() + ""
                                    + adLayerModel.getAd_type() + "" + adCodeIdModel.getUnion() + ""
                                    + adCodeIdModel.getCode_id());
                            // Reward units need a foreground activity; without one the unit fails
                            // at once.
                            Activity topActivity = ActivityStack.getTopActivity();
                            if (topActivity == null) {
                                return Boolean.FALSE;
                            }
                            String union = adCodeIdModel.getUnion();
                            String codeId = adCodeIdModel.getCode_id();
                            Intrinsics.checkNotNullParameter(topActivity, StringDecoder.decode(""));
                            Intrinsics.checkNotNullParameter(union, StringDecoder.decode(""));
                            Intrinsics.checkNotNullParameter(codeId, StringDecoder.decode(""));
                            // The matched union selects the reward adapter class, which is built
                            // from the activity, that union's app id and the code id.
                            switch (union.hashCode()) {
                                case -1378108603:
                                    {
                                        if (!union.equals(StringDecoder.decode(""))) {
                                            ad = null;
                                            break;
                                        }
                                        String appId = topActivity.getString(R.string.BQT_APPID);
                                        ad = new RewardVideoAdAdapter(topActivity, appId, codeId, "");
                                        break;
                                    }
                                case 110546420:
                                    {
                                        if (!union.equals(StringDecoder.decode(""))) {
                                            ad = null;
                                            break;
                                        }
                                        String appId = topActivity.getString(R.string.TOPON_APPID);
                                        Intrinsics.checkNotNullExpressionValue(appId,
                                                StringDecoder.decode(""));
                                        ad = new TopOnRewardAd(topActivity, appId, codeId, "");
                                        break;
                                    }
                                case 1080628670:
                                    {
                                        if (!union.equals(StringDecoder.decode(""))) {
                                            ad = null;
                                            break;
                                        }
                                        String appId = topActivity.getString(R.string.YLH_APPID);
                                        Intrinsics.checkNotNullExpressionValue(appId,
                                                StringDecoder.decode(""));
                                        ad = new YlhRewardAd(topActivity, appId, codeId, "");
                                        break;
                                    }
                                case 1138387213:
                                    {
                                        if (!union.equals(StringDecoder.decode(""))) {
                                            ad = null;
                                            break;
                                        }
                                        String appId = topActivity.getString(R.string.KS_APPID);
                                        ad = new KsRewardAd(topActivity, appId, codeId, "");
                                        break;
                                    }
                                case 1732951811:
                                    if (!union.equals(StringDecoder.decode(""))) {
                                        ad = null;
                                        break;
                                    }
                                    ad = new CsjRewardAd(topActivity, topActivity.getString(R.string.CSJ_APPID), codeId,
                                            "");
                                    break;
                                default:
                                    ad = null;
                                    break;
                            }
                            if (ad == null) {
                                AdLogger.log(StringDecoder.decode("") + adLayerModel.getAdPositionId()
                                        + StringDecoder.decode("") + adCodeIdModel.getUnion());
                                return Boolean.FALSE;
                            }
                            restoreInfo: {
                                restoreAdapter: {
                                    restoreCodeId: {
                                        long sourceTimeout;
                                        RewardVideoStatusCoroutine block;
                                        try {
                                            sourceTimeout = adLayerModel.getSource_timeout();
                                            // RewardVideoStatusCoroutine takes its arguments in
                                            // its own order: ad, layer, adapter, info, unit. This
                                            // call has to stay in step with that constructor.
                                            block = new RewardVideoStatusCoroutine(ad, adLayerModel, adapter, adInfo,
                                                    adCodeIdModel, null);
                                            adLayerModel2 = adLayerModel;
                                            frame.L$0 = adLayerModel;
                                            adCodeIdModel2 = adCodeIdModel;
                                        } catch (Exception e) {
                                            error = e;
                                            adLayerModel2 = adLayerModel;
                                            break restoreCodeId;
                                        }
                                        try {
                                            frame.L$1 = adCodeIdModel;
                                            adapter2 = adapter;
                                        } catch (Exception e) {
                                            error = e;
                                            break restoreCodeId;
                                        }
                                        try {
                                            frame.L$2 = adapter;
                                            adInfo2 = adInfo;
                                        } catch (Exception e) {
                                            error = e;
                                            break restoreAdapter;
                                        }
                                        try {
                                            frame.L$3 = adInfo;
                                            // The reward ad is kept in L$4 so
                                            // setRewardVideoAdapter can attach it after a resume.
                                            frame.L$4 = ad;
                                            frame.label = 1;
                                            result = kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(sourceTimeout, block, frame);
                                        } catch (Exception e) {
                                            error = e;
                                            break restoreInfo;
                                        }
                                        if (result == value) {
                                            return value;
                                        }
                                        break started;
                                    }
                                    adCodeIdModel2 = adCodeIdModel;
                                }
                                adapter2 = adapter;
                                adInfo2 = adInfo;
                            }
                            break failed;
                        }
                        if (label != 1) {
                            String message = StringDecoder.decode("");
                            throw new IllegalStateException(message);
                        }
                        ad = (BaseRewardAd) frame.L$4;
                        adInfo2 = (AdInfo) frame.L$3;
                        adapter2 = (AdEventAdapter) frame.L$2;
                        adCodeIdModel2 = (AdCodeIdModel) frame.L$1;
                        adLayerModel2 = (AdLayerModel) frame.L$0;
                        try {
                            ListUtils.throwOnFailure(result);
                        } catch (Exception e) {
                            error = e;
                            break resumed;
                        }
                    }
                    try {
                        // A timed-out wait yields null here too. The unboxing throws, and the unit
                        // is logged and returns false.
                        booleanValue = (Boolean) result;
                        break done;
                    } catch (Exception e) {
                        error = e;
                    }
                }
            }
            // The failure path logs the exception to the Android log and the unit details to
            // AdLogger, then sets booleanValue to false.
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), error);
            AdLogger.log(StringDecoder.decode("") + adLayerModel2.getAdPositionId()
                    + StringDecoder.decode("") + adCodeIdModel2.getUnion() + "" + adCodeIdModel2.getCode_id());
            StringDecoder.decode("");
            StringDecoder.decode("");
            booleanValue = false;
        }
        // On true the AdInfo gets the reward adapter before onAdDisplay, so the callback receives
        // the loaded reward object with it.
        if (booleanValue) {
            adInfo2.setUnion(adCodeIdModel2.getUnion());
            adInfo2.setCodeId(adCodeIdModel2.getCode_id());
            adInfo2.setRewardVideoAdapter(ad);
            adapter2.onAdDisplay(adInfo2);
            value = Boolean.TRUE;
        } else {
            value = Boolean.FALSE;
        }
        return value;
    }

    /**
     * 加载 TopOn 信息流广告
     * @param adLayerModel 加载的广告位信息
     * @param adCodeIdModel 具体的广告单元信息
     * @param adInfo 该广告位的信息
     * @Return true 表示渠道返回了广告对象，并能显示
     */
    public static final Object loadBannerAd(MadStrategyProvider provider,
                                            AdLayerModel adLayerModel,
                                            AdCodeIdModel adCodeIdModel,
                                            AdEventAdapter adapter,
                                            AdInfo adInfo,
                                            Continuation continuation) {
        Objects.requireNonNull(provider);
        LoadSelfRenderContinuation frame;
        prepare: {
            // Resume detection uses LoadSelfRenderContinuation in the same way as the other
            // loaders.
            if (continuation instanceof LoadSelfRenderContinuation) {
                frame = (LoadSelfRenderContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break prepare;
                }
            }
            frame = new LoadSelfRenderContinuation(provider, continuation);
        }
        Object result = frame.result;
        Object value = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        View view = null;
        AdCodeIdModel adCodeIdModel2;
        AdInfo adInfo2;
        AdEventAdapter adapter2;
        done: {
            AdLayerModel adLayerModel2;
            Exception error;
            failed: {
                resumed: {
                    started: {
                        if (label == 0) {
                            ListUtils.throwOnFailure(result);
                            // The context is the top activity or, failing that, the application
                            // context, so this loader never stops for lack of an activity.
                            ContextWrapper wrapper = ActivityStack.getTopActivity();
                            if (wrapper == null) {
                                wrapper = AppContextHolder.getContext();
                            }
                            Intrinsics.checkNotNullExpressionValue(wrapper, StringDecoder.decode(""));
                            String union = adCodeIdModel.getUnion();
                            String codeId = adCodeIdModel.getCode_id();
                            Intrinsics.checkNotNullParameter(wrapper, StringDecoder.decode(""));
                            Intrinsics.checkNotNullParameter(union, StringDecoder.decode(""));
                            Intrinsics.checkNotNullParameter(codeId, StringDecoder.decode(""));
                            TopOnFeedNativeAd feedNativeAd;
                            // Only one union value is accepted, compared with Intrinsics.areEqual;
                            // every other union yields null and a logged failure. Here the union
                            // string itself is the second constructor argument, not an app id from
                            // resources.
                            if (Intrinsics.areEqual(union, StringDecoder.decode(""))) {
                                feedNativeAd = new TopOnFeedNativeAd(wrapper, union, codeId, "");
                            } else {
                                feedNativeAd = null;
                            }
                            if (feedNativeAd == null) {
                                AdLogger.log(StringDecoder.decode("") + adLayerModel.getAdPositionId()
                                        + StringDecoder.decode("") + adCodeIdModel.getUnion());
                                return Boolean.FALSE;
                            }
                            // Locals are assigned in the same guarded order as in the other
                            // loaders. Only four values are saved, because the View returned by
                            // the block is the whole result.
                            restoreAdapter: {
                                restoreCodeId: {
                                    long sourceTimeout;
                                    SelfRenderViewCoroutine block;
                                    try {
                                        sourceTimeout = adLayerModel.getSource_timeout();
                                        block = new SelfRenderViewCoroutine(feedNativeAd, adInfo, adLayerModel,
                                                adCodeIdModel, adapter, null);
                                        adLayerModel2 = adLayerModel;
                                        frame.L$0 = adLayerModel;
                                        adCodeIdModel2 = adCodeIdModel;
                                    } catch (Exception e) {
                                        error = e;
                                        adLayerModel2 = adLayerModel;
                                        break restoreCodeId;
                                    }
                                    try {
                                        frame.L$1 = adCodeIdModel;
                                        adapter2 = adapter;
                                    } catch (Exception e) {
                                        error = e;
                                        break restoreCodeId;
                                    }
                                    try {
                                        frame.L$2 = adapter;
                                        adInfo2 = adInfo;
                                    } catch (Exception e) {
                                        error = e;
                                        break restoreAdapter;
                                    }
                                    try {
                                        frame.L$3 = adInfo;
                                        frame.label = 1;
                                        // The wait is bounded by the layer's source_timeout, as
                                        // for every other unit type.
                                        result = kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(sourceTimeout, block, frame);
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                    if (result == value) {
                                        return value;
                                    }
                                    break started;
                                }
                                adCodeIdModel2 = adCodeIdModel;
                            }
                            adapter2 = adapter;
                            adInfo2 = adInfo;
                            break failed;
                        }
                        if (label != 1) {
                            throw new IllegalStateException(StringDecoder.decode(""));
                        }
                        adInfo2 = (AdInfo) frame.L$3;
                        adapter2 = (AdEventAdapter) frame.L$2;
                        adCodeIdModel2 = (AdCodeIdModel) frame.L$1;
                        adLayerModel2 = (AdLayerModel) frame.L$0;
                        try {
                            ListUtils.throwOnFailure(result);
                        } catch (Exception e) {
                            error = e;
                            break resumed;
                        }
                    }
                    try {
                        // The View returned by SelfRenderViewCoroutine is the ad. A null from a
                        // timeout ends as false without a failure log.
                        view = (View) result;
                        break done;
                    } catch (Exception e) {
                        error = e;
                    }
                }
            }
            // logError records the exception together with the position, union and code id.
            AdLogger.logError(StringDecoder.decode("") + adLayerModel2.getAdPositionId()
                    + StringDecoder.decode("") + adCodeIdModel2.getUnion() + "" + adCodeIdModel2.getCode_id(), error);
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        // The View goes onto the shared AdInfo, and onAdDisplay fires once for the successful
        // unit.
        if (view != null) {
            adInfo2.setUnion(adCodeIdModel2.getUnion());
            adInfo2.setCodeId(adCodeIdModel2.getCode_id());
            adInfo2.setView(view);
            adapter2.onAdDisplay(adInfo2);
            value = Boolean.TRUE;
        } else {
            value = Boolean.FALSE;
        }
        return value;
    }

    /**
     * 加载开屏广告
     * @param adLayerModel 加载的广告位信息
     * @param adCodeIdModel 具体的广告单元信息
     * @param adInfo 该广告位的信息
     * @Return true 表示渠道返回了广告对象，并能显示
     */
    public static final Object loadSplashAd(MadStrategyProvider provider,
                                            AdLayerModel adLayerModel,
                                            AdCodeIdModel adCodeIdModel,
                                            AdEventAdapter adapter,
                                            AdInfo adInfo,
                                            Continuation continuation) {
        Objects.requireNonNull(provider);
        LoadSplashContinuation frame;
        prepare: {
            if (continuation instanceof LoadSplashContinuation) {
                frame = (LoadSplashContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break prepare;
                }
            }
            frame = new LoadSplashContinuation(provider, continuation);
        }
        Object result = frame.result;
        Object value = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        BaseSplashAd ad;
        AdInfo adInfo2;
        AdEventAdapter adapter2;
        AdCodeIdModel adCodeIdModel2;
        boolean booleanValue;
        done: {
            AdLayerModel adLayerModel2;
            Exception error;
            failed: {
                resumed: {
                    started: {
                        if (label == 0) {
                            ListUtils.throwOnFailure(result);
                            // Splash units need a top activity. The reference is typed as Context,
                            // but if it is null the unit fails at once.
                            Context topActivity = ActivityStack.getTopActivity();
                            if (topActivity == null) {
                                return Boolean.FALSE;
                            }
                            String union = adCodeIdModel.getUnion();
                            String codeId = adCodeIdModel.getCode_id();
                            Intrinsics.checkNotNullParameter(topActivity, StringDecoder.decode(""));
                            Intrinsics.checkNotNullParameter(union, StringDecoder.decode(""));
                            Intrinsics.checkNotNullParameter(codeId, StringDecoder.decode(""));
                            // The same union selection builds the splash adapter from the
                            // activity, the union's app id and the code id.
                            switch (union.hashCode()) {
                                case -1378108603:
                                    if (!union.equals(StringDecoder.decode(""))) {
                                        ad = null;
                                        break;
                                    }
                                    ad = new BqtSplashAd(topActivity, topActivity.getString(R.string.BQT_APPID), codeId, "");
                                    break;
                                case 110546420:
                                    {
                                        if (!union.equals(StringDecoder.decode(""))) {
                                            ad = null;
                                            break;
                                        }
                                        String appId = topActivity.getString(R.string.TOPON_APPID);
                                        Intrinsics.checkNotNullExpressionValue(appId,
                                                StringDecoder.decode(""));
                                        ad = new TopOnSplashAd(topActivity, appId, codeId, "");
                                        break;
                                    }
                                case 1080628670:
                                    {
                                        if (!union.equals(StringDecoder.decode(""))) {
                                            ad = null;
                                            break;
                                        }
                                        String appId = topActivity.getString(R.string.YLH_APPID);
                                        Intrinsics.checkNotNullExpressionValue(appId,
                                                StringDecoder.decode(""));
                                        ad = new YlhSplashAd(topActivity, appId, codeId, "");
                                        break;
                                    }
                                case 1138387213:
                                    {
                                        if (!union.equals(StringDecoder.decode(""))) {
                                            ad = null;
                                            break;
                                        }
                                        String appId = topActivity.getString(R.string.KS_APPID);
                                        ad = new KsSplashAd(topActivity, appId, codeId, "");
                                        break;
                                    }
                                case 1732951811:
                                    if (!union.equals(StringDecoder.decode(""))) {
                                        ad = null;
                                        break;
                                    }
                                    ad = new SplashAd(topActivity, topActivity.getString(R.string.CSJ_APPID), codeId, "");
                                    break;
                                default:
                                    ad = null;
                                    break;
                            }
                            if (ad == null) {
                                AdLogger.log(StringDecoder.decode("") + adLayerModel.getAdPositionId()
                                        + StringDecoder.decode("") + adCodeIdModel.getUnion());
                                return Boolean.FALSE;
                            }
                            restoreInfo: {
                                restoreAdapter: {
                                    restoreCodeId: {
                                        long sourceTimeout;
                                        SplashStatusCoroutine block;
                                        try {
                                            sourceTimeout = adLayerModel.getSource_timeout();
                                            // SplashStatusCoroutine also receives the adapter,
                                            // AdInfo, layer and unit, in its own order. The
                                            // Boolean it returns decides success here.
                                            block = new SplashStatusCoroutine(ad, adapter, adInfo, adLayerModel,
                                                    adCodeIdModel, null);
                                            adLayerModel2 = adLayerModel;
                                            frame.L$0 = adLayerModel;
                                            adCodeIdModel2 = adCodeIdModel;
                                        } catch (Exception e) {
                                            error = e;
                                            adLayerModel2 = adLayerModel;
                                            break restoreCodeId;
                                        }
                                        try {
                                            frame.L$1 = adCodeIdModel;
                                            adapter2 = adapter;
                                        } catch (Exception e) {
                                            error = e;
                                            break restoreCodeId;
                                        }
                                        try {
                                            frame.L$2 = adapter;
                                            adInfo2 = adInfo;
                                        } catch (Exception e) {
                                            error = e;
                                            break restoreAdapter;
                                        }
                                        try {
                                            frame.L$3 = adInfo;
                                            // The splash ad is saved in L$4 so it survives
                                            // suspension and can be attached with
                                            // setSplashAdapter.
                                            frame.L$4 = ad;
                                            frame.label = 1;
                                            result = kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(sourceTimeout, block, frame);
                                        } catch (Exception e) {
                                            error = e;
                                            break restoreInfo;
                                        }
                                        if (result == value) {
                                            return value;
                                        }
                                        break started;
                                    }
                                    adCodeIdModel2 = adCodeIdModel;
                                }
                                adapter2 = adapter;
                                adInfo2 = adInfo;
                            }
                            break failed;
                        }
                        if (label != 1) {
                            String message = StringDecoder.decode("");
                            throw new IllegalStateException(message);
                        }
                        ad = (BaseSplashAd) frame.L$4;
                        adInfo2 = (AdInfo) frame.L$3;
                        adapter2 = (AdEventAdapter) frame.L$2;
                        adCodeIdModel2 = (AdCodeIdModel) frame.L$1;
                        adLayerModel2 = (AdLayerModel) frame.L$0;
                        try {
                            ListUtils.throwOnFailure(result);
                        } catch (Exception e) {
                            error = e;
                            break resumed;
                        }
                    }
                    try {
                        // A null from the timeout cannot unbox to boolean, so it lands in the
                        // failure branch and the unit returns false.
                        booleanValue = (Boolean) result;
                        break done;
                    } catch (Exception e) {
                        error = e;
                    }
                }
            }
            // Failures are logged to the Android log with the exception and to AdLogger with the
            // unit details, then the result is forced to false.
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), error);
            AdLogger.log(StringDecoder.decode("") + adLayerModel2.getAdPositionId()
                    + StringDecoder.decode("") + adCodeIdModel2.getUnion() + "" + adCodeIdModel2.getCode_id());
            StringDecoder.decode("");
            StringDecoder.decode("");
            booleanValue = false;
        }
        // Only a successful splash load sets the splash adapter on the AdInfo and notifies
        // onAdDisplay.
        if (booleanValue) {
            adInfo2.setUnion(adCodeIdModel2.getUnion());
            adInfo2.setCodeId(adCodeIdModel2.getCode_id());
            adInfo2.setSplashAdapter(ad);
            adapter2.onAdDisplay(adInfo2);
            value = Boolean.TRUE;
        } else {
            value = Boolean.FALSE;
        }
        return value;
    }

    static {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // The scope is created once, when the class initialises. Nothing here cancels it, so every
        // request launched from it runs until it finishes or times out.
        scope = ListUtils.createScope(MainDispatcherLoader.dispatcher);
    }

    /**
     * 处理所有广告的入口方法
     * @param adPositionId 广告位id
     * @param adSize 广告位尺寸
     * @param adType 广告类型
     * @param adapter 广告回调
     */
    public final void go(String adPositionId, AdSize adSize, AdType adType, AdEventAdapter adapter) {
        // The parameters are null-checked up front, so a null argument throws in the calling
        // thread instead of inside the launched coroutine.
        Intrinsics.checkNotNullParameter(adPositionId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(adSize, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(adType, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(""));
        // go returns as soon as the coroutine is launched. The caller hears the outcome only
        // through adapter callbacks: onAdDisplay on success, onAdInfo with an ErrorCode otherwise.
        ListUtils.launch(scope, null, null, new GoSuspendLambda(adPositionId, adSize, adType, adapter, null), 3, null);
    }

    /**
     * 按广告位加载广告：可先取缓存，否则依次尝试广告位下的各个广告源
     */
    public final Object goKt(String adPositionId,
                             AdSize adSize,
                             AdType adType,
                             AdEventAdapter adapter,
                             boolean useCache,
                             Continuation<? super Unit> continuation) {
        String positionId = adPositionId;
        AdEventAdapter eventAdapter = adapter;
        // GoKtContinuation is goKt's frame. L$0 to L$2 hold the position id, adapter and layer
        // holder across the single suspension, result holds the resumed value and label holds the
        // state.
        @DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider", f = "MadStrategyProvider.kt", l = 115, m = "goKt")
        final class GoKtContinuation extends ContinuationImpl {
            public Object L$0;
            public Object L$1;
            public Object L$2;
            public Object result;
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the high bit before re-entering tells goKt that this frame is a resume
                // of its own call, not a fresh call that happens to receive a GoKtContinuation.
                label |= 0x80000000;
                MadStrategyProvider provider = MadStrategyProvider.this;
                MadStrategyProvider instance = MadStrategyProvider.INSTANCE;
                // The arguments are passed as null and false because the label-1 branch takes
                // everything it needs from the frame. adSize and adType are not saved, so nothing
                // after the suspension may use them.
                return provider.goKt(null, null, null, null, false, this);
            }

            public GoKtContinuation(Continuation completion) {
                super(completion);
            }
        }
        GoKtContinuation frame;
        prepare: {
            // The frame test uses the same high-bit rule as the static loaders.
            if ((Object) continuation instanceof GoKtContinuation) {
                frame = (GoKtContinuation) (Object) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break prepare;
                }
            }
            frame = new GoKtContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Ref.ObjectRef holder;
        Exception error;
        timedOut: {
            // On resume after the layer-wide wait, the position id, adapter and holder come back
            // from the frame. A failure carried in the result goes to the timeout report at the
            // end.
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                holder = (Ref.ObjectRef) frame.L$2;
                eventAdapter = (AdEventAdapter) frame.L$1;
                positionId = (String) frame.L$0;
                try {
                    ListUtils.throwOnFailure(result);
                } catch (Exception e) {
                    error = e;
                    break timedOut;
                }
            } else {
                ListUtils.throwOnFailure(result);
                // When the total switch in the app config is off, the request ends with
                // CONFIG_CLOSED through onAdInfo, and nothing is logged or reported.
                if (!ConfigManager.INSTANCE.getAppConfig().getTotalOpen()) {
                    ErrorCode code = ErrorCode.CONFIG_CLOSED;
                    adapter.onAdInfo(code.errorCode, code.errorMsg);
                    return Unit.INSTANCE;
                }
                // Every request that passes the switch is logged and tracked with its position id
                // before the cache is consulted, so cache hits are counted too.
                AdLogger.log(Intrinsics.stringPlus(StringDecoder.decode(""), adPositionId));
                EventLogger.INSTANCE.log(Outlines.newBuilder(adPositionId).append(StringDecoder.decode("")).toString());
                EventTracker.INSTANCE.track(TrackEventParam.ad(StringDecoder.decode(""), adPositionId));
                AdLayerModel model = null;
                // go always reaches here with useCache true, through GoSuspendLambda.
                if (useCache) {
                    AdCache cache = AdCache.INSTANCE;
                    Intrinsics.checkNotNullParameter(adPositionId, StringDecoder.decode(""));
                    // One hour is 3_600_000 ms. An entry loaded 3_500_000 ms ago that is still
                    // valid is served; one loaded 3_700_000 ms ago is dropped, and a fresh load
                    // follows.
                    AdInfo info = AdCache.adInfoCache.get(adPositionId);
                    // 缓存超过一小时或已失效则不使用
                    if (info == null || (System.currentTimeMillis() - info.getLoadTime() <= TimeUnit.HOURS.toMillis(1L)
                            && info.isValid() ? 1 : 0) == 0) {
                        info = null;
                    }
                    // A cache hit is reported as a success and shown at once. The adapter is then
                    // registered on the cached AdInfo with setCacheCallback, and no ad layer is
                    // loaded.
                    if (info != null) {
                        AdLogger.log(StringDecoder.decode("") + adPositionId + StringDecoder.decode("")
                                + info.getAdType() + "" + info.getAdPositionId());
                        AdReporter.reportSuccess(adPositionId);
                        adapter.onAdDisplay(info);
                        info.setCacheCallback(adapter);
                        return Unit.INSTANCE;
                    }
                }
                // holder is a shared reference cell, so LoadResSuspendLambda reads the same
                // AdLayerModel that this method picks.
                holder = new Ref.ObjectRef<>();
                AdCache cache = AdCache.INSTANCE;
                Intrinsics.checkNotNullParameter(adPositionId, StringDecoder.decode(""));
                Map<String, AdLayerModel> layerModels = AdCache.layerCache;
                // Layers are looked up in order: the in-memory layerCache, then a JSON copy in
                // MMKV under a key built from the position id, then a built-in default.
                AdLayerModel cachedModel = layerModels.get(adPositionId);
                if (cachedModel != null) {
                    model = cachedModel;
                } else {
                    String key = Intrinsics.stringPlus(StringDecoder.decode(""), adPositionId);
                    // The MMKV value is read only if the key exists. A missing key leaves json
                    // null and model null.
                    MMKV mmkv = MMKV.mmkvWithID(AppStorage.MMKV_ID, 2);
                    String json;
                    if (mmkv.containsKey(key)) {
                        json = mmkv.decodeString(key);
                    } else {
                        json = null;
                    }
                    if (json != null) {
                        // A parsed layer is cached in memory only when its ad list is not empty.
                        // An empty parsed layer is still used for this request and then fails the
                        // empty-list check below, so it is parsed again from MMKV on the next
                        // request.
                        model = AdCache.gson.fromJson(json, AdLayerModel.class);
                        if (!model.getAd_list().isEmpty()) {
                            Intrinsics.checkNotNullExpressionValue(model, StringDecoder.decode(""));
                            layerModels.put(adPositionId, model);
                        }
                    }
                }
                // model is null here only when neither the memory cache nor MMKV had an entry for
                // the position.
                holder.element = model;
                // With no configuration at all, the type is fixed by membership in the splash,
                // banner, insert and reward id lists, tested in that order, and otherwise by the
                // caller's adType. The layer holds one unit whose code id is the position id, with
                // 60_000L passed for both long fields. A position in both the splash and reward
                // lists becomes SPLASH because that test comes first.
                if (model == null) {
                    AdPlacements placements = AdPlacements.INSTANCE;
                    Intrinsics.checkNotNullParameter(adPositionId, StringDecoder.decode(""));
                    Intrinsics.checkNotNullParameter(adType, StringDecoder.decode(""));
                    holder.element = AdPlacements.splashAdIds.contains(adPositionId)
                            ? new AdLayerModel(adPositionId, 60_000L, 60_000L, AdType.SPLASH,
                            ListUtils.listOf(new AdCodeIdModel(StringDecoder.decode(""), adPositionId)))
                            : AdPlacements.bannerAdIds.contains(adPositionId)
                            ? new AdLayerModel(adPositionId, 60_000L, 60_000L, AdType.BANNER,
                            ListUtils.listOf(new AdCodeIdModel(StringDecoder.decode(""), adPositionId)))
                            : AdPlacements.insertAdIds.contains(adPositionId)
                            ? new AdLayerModel(adPositionId, 60_000L, 60_000L, AdType.INTERACTION,
                            ListUtils.listOf(new AdCodeIdModel(StringDecoder.decode(""), adPositionId)))
                            : AdPlacements.rewardAdIds.contains(adPositionId)
                            ? new AdLayerModel(adPositionId, 60_000L, 60_000L, AdType.REWARD_VIDEO,
                            ListUtils.listOf(new AdCodeIdModel(StringDecoder.decode(""), adPositionId)))
                            : new AdLayerModel(adPositionId, 60_000L, 60_000L, adType,
                            ListUtils.listOf(new AdCodeIdModel(StringDecoder.decode(""), adPositionId)));
                }
                // An empty unit list ends the request with AD_POSITION_NOT_AVAILABLE, sent both to
                // the adapter and to AdReporter.
                if (((AdLayerModel) holder.element).getAd_list().isEmpty()) {
                    ErrorCode code = ErrorCode.AD_POSITION_NOT_AVAILABLE;
                    adapter.onAdInfo(code.errorCode, code.errorMsg);
                    AdLogger.log(StringDecoder.decode("") + adPositionId + StringDecoder.decode(""));
                    AdReporter.reportFailure(adPositionId, code.errorCode, code.errorMsg);
                    return Unit.INSTANCE;
                }
                // The chosen layer's type and full unit list are logged before loading starts.
                AdLogger.log(StringDecoder.decode("") + adPositionId + StringDecoder.decode("")
                        + ((AdLayerModel) holder.element).getAd_type() + "" + ((AdLayerModel) holder.element).getAd_list());
                // One AdInfo is created per request with the layer's type and the caller's size.
                // The other fields start empty and are filled by whichever loader succeeds.
                AdInfo info = new AdInfo(adPositionId, ((AdLayerModel) holder.element).getAd_type(), adSize, "", "",
                        null, null, null, null, false);
                try {
                    // The layer timeout bounds the whole walk over units, while each loader
                    // applies its own source_timeout inside it.
                    long timeout = ((AdLayerModel) holder.element).getTimeout();
                    LoadResSuspendLambda loadRes = new LoadResSuspendLambda(holder, adSize, adapter, info, null);
                    // The position id, adapter and holder are saved before the suspending call
                    // because the resume path has only the frame to read from.
                    frame.L$0 = adPositionId;
                    frame.L$1 = adapter;
                    frame.L$2 = holder;
                    frame.label = 1;
                    // withTimeoutOrNull either finishes the walk directly or returns
                    // COROUTINE_SUSPENDED, which goes back up to GoSuspendLambda.
                    result = kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeout, loadRes, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    error = e;
                    break timedOut;
                }
            }
            try {
                // A true result is logged with the layer's type and units and reported as a
                // success. The loader has already told the adapter through onAdDisplay.
                if ((Boolean) result) {
                    AdLogger.log(new StringBuilder().append(StringDecoder.decode("")).append(positionId).append('/')
                            .append(((AdLayerModel) holder.element).getAd_type()).append('/')
                            .append(((AdLayerModel) holder.element).getAd_list()).toString());
                    AdReporter.reportSuccess(positionId);
                    return Unit.INSTANCE;
                }
            } catch (Exception e) {
                error = e;
                break timedOut;
            }
            // false means every unit failed or the walk stopped because the Job became inactive.
            // AD_LOAD_EMPTY goes to the adapter and to AdReporter.
            ErrorCode code = ErrorCode.AD_LOAD_EMPTY;
            eventAdapter.onAdInfo(code.errorCode, code.errorMsg);
            AdReporter.reportFailure(positionId, code.errorCode, code.errorMsg);
            return Unit.INSTANCE;
        }
        // Every exception caught above ends here, including the failed unboxing of the null that
        // withTimeoutOrNull returns when the layer timeout expires. All of them are reported as
        // AD_REQUEST_TIME_OUT and logged with the layer's type and units.
        ErrorCode code = ErrorCode.AD_REQUEST_TIME_OUT;
        eventAdapter.onAdInfo(code.errorCode, code.errorMsg);
        AdReporter.reportFailure(positionId, code.errorCode, code.errorMsg);
        AdLogger.logError(StringDecoder.decode("") + positionId + StringDecoder.decode("")
                + ((AdLayerModel) holder.element).getAd_type() + "" + ((AdLayerModel) holder.element).getAd_list(), error);
        return Unit.INSTANCE;
    }
}
