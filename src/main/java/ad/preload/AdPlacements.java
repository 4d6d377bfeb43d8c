/*
 * Builds, once when the class is first used, four lists of ad slot ids grouped by format: splash,
 * banner, interstitial and reward video. Each id is read from string resources through
 * AppContextHolder's application context. Because of that, the context must be set before any
 * field here is first touched. Otherwise getContext() returns null and the static block fails with
 * a NullPointerException, which surfaces as an ExceptionInInitializerError.
 */
package ad.preload;

import com.together.yyfc.R;

import app.ad.util.AppContextHolder;

import app.clean.task.ListUtils;

import java.util.List;

public final class AdPlacements {

    public static final AdPlacements INSTANCE;
    public static final List<String> splashAdIds;

    public static final List<String> bannerAdIds;
    // 插屏 ID
    public static final List<String> insertAdIds;
    // 视频 ID
    public static final List<String> rewardAdIds;

    static {
        INSTANCE = new AdPlacements();
        // Five splash ids, kept in the order the resources are listed, so callers that index into
        // the list depend on this order.
        splashAdIds = kotlin.collections.CollectionsKt.listOf(
                AppContextHolder.getContext().getString(R.string.ad_start_cold),
                AppContextHolder.getContext().getString(R.string.ad_start_cold_two),
                AppContextHolder.getContext().getString(R.string.ad_start_hot),
                AppContextHolder.getContext().getString(R.string.ad_start_hot_two),
                AppContextHolder.getContext().getString(R.string.ad_ext_splash)
        );

        // The banner list holds exactly one id.
        bannerAdIds = ListUtils.listOf(AppContextHolder.getContext().getString(R.string.ad_chat_banner));
        // Seven interstitial ids, one per screen or trigger that shows an interstitial.
        insertAdIds = kotlin.collections.CollectionsKt.listOf(
                AppContextHolder.getContext().getString(R.string.ad_home_insert),
                AppContextHolder.getContext().getString(R.string.ad_ext_phone_insert),
                AppContextHolder.getContext().getString(R.string.ad_ext_desktop_insert),
                AppContextHolder.getContext().getString(R.string.ad_ext_desktop_insert_unlock),
                AppContextHolder.getContext().getString(R.string.ad_ext_time_insert),
                AppContextHolder.getContext().getString(R.string.ad_scratch_insert),
                AppContextHolder.getContext().getString(R.string.ad_clean_result_insert)
        );

        // Two ids share the reward list.
        rewardAdIds = kotlin.collections.CollectionsKt.listOf(
                AppContextHolder.getContext().getString(R.string.ad_reward_video),
                AppContextHolder.getContext().getString(R.string.ad_cross_promotion)
        );
    }
}
