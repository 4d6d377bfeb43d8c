/*
 * Decides whether an activity belongs to a fixed set of third-party ad SDK activity classes by
 * comparing fully qualified class names. Subclasses or other classes with different names never
 * match. The list is rebuilt on each call, so adding a new SDK activity only means appending its
 * class below, and that import must resolve at compile time.
 */
package app.ad.util;

import android.app.Activity;

import app.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import com.baidu.mobads.sdk.api.AppActivity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.kwad.sdk.api.proxy.app.AdWebViewActivity;
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;
import com.qihoo.loader.a.A$1;
import com.qihoo.loader.a.B$1;
import com.qihoo.loader.a.B$2;
import com.qihoo.loader.a.B$3;
import com.qihoo.loader.a.B$4;
import com.qihoo.loader.a.B$5;
import com.qihoo.loader.a.C$1;
import com.qihoo.loader.a.C$2;
import com.qihoo.loader.a.C$3;
import com.qihoo.loader.a.C$4;
import com.qihoo.loader.a.C$5;
import com.qihoo.loader.a.D$1;
import com.qihoo.loader.a.D$2;
import com.qihoo.loader.a.D$3;
import com.qihoo.loader.a.D$4;
import com.qihoo.loader.a.D$5;
import com.qq.e.ads.ADActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.solroto.adsdk.news.ESActivity;
import com.solroto.adsdk.news.HRActivity;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity;

import java.util.List;

/**
 * 用于判断当前 Activity 是否为广告类型
 */
public final class AdActivityChecker {

    /**
     * 检查一个 Activity 是否属于第三方广告 SDK 的 Activity
     */
    public static final boolean isAdActivity(Activity activity) {
        // Kotlin's Intrinsics.checkNotNullParameter throws when activity is null, so callers must
        // pass a real activity.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));

        // Holds 35 classes. Comparing getName() strings rather than Class objects means a
        // same-named class loaded by another class loader still matches, which an identity
        // comparison would miss.
        List<Class<?>> AD_ACTIVITY = kotlin.collections.CollectionsKt.listOf(
                A$1.class,
                B$1.class,
                B$2.class,
                B$3.class,
                B$4.class,
                B$5.class,
                C$1.class,
                C$2.class,
                C$3.class,
                C$4.class,
                C$5.class,
                D$1.class,
                D$2.class,
                D$3.class,
                D$4.class,
                D$5.class,

                HRActivity.class,
                ESActivity.class,

                // ========================== Baidu ==========================
                AppActivity.class,

                TTDelegateActivity.class,
                DownloadTaskDeleteActivity.class,

                Stub_Activity.class,
                Stub_SingleTask_Activity.class,
                Stub_SingleTask_Activity_T.class,
                Stub_Standard_Activity.class,
                Stub_Standard_Activity_T.class,
                Stub_Standard_Landscape_Activity.class,
                Stub_Standard_Portrait_Activity.class,

                // ========================== Tencent ==========================
                ADActivity.class,
                PortraitADActivity.class,
                LandscapeADActivity.class,
                RewardvideoPortraitADActivity.class,
                RewardvideoLandscapeADActivity.class,

        // ========================== Kuaishou ==========================
                AdWebViewActivity.class,
                KsRewardVideoActivity.class
        );

        if (AD_ACTIVITY.isEmpty()) return false;

        // The scan is linear and returns on the first name match. For example, an activity of
        // class ADActivity matches after 28 misses, while an app activity runs through all 35
        // entries and gets false.
        for (Class<?> aClass : AD_ACTIVITY) {
            if (Intrinsics.areEqual(aClass.getName(), activity.getClass().getName())) return true;
        }

        return false;
    }
}
