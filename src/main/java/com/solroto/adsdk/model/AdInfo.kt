/*
 * Holds one loaded ad for a position and shows it either as a rendered view or through a cached
 * splash, interstitial or reward adapter. Setting isValid to true also records loadTime. The
 * container overload of showAd tries the view first, then the splash, interstitial and reward
 * adapters in that order. The no-argument and Activity overloads try only the interstitial
 * adapter, then the reward adapter.
 */
package com.solroto.adsdk.model

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import ad.event.AdEventAdapter
import app.ad.util.AdLogger
import app.ad.util.ScreenUtils
import app.text.StringDecoder
import com.qq.e.mediation.interfaces.BaseInterstitialAd
import com.qq.e.mediation.interfaces.BaseRewardAd
import com.qq.e.mediation.interfaces.BaseSplashAd

data class AdInfo(
    /**
     * 广告位ID
     */
    val adPositionId: String,
    /**
     * 广告类型
     */
    val adType: AdType,
    /**
     * 广告尺寸相关
     */
    var adSize: AdSize = AdSize(),
    /**
     * 广告平台
     */
    var union: String = "",
    /**
     * 代码位
     */
    var codeId: String = "",
    /**
     * 广告视图
     */
    var view: View? = null,
    /**
     * 广告资源缓存
     */
    var splashAdapter: BaseSplashAd? = null,
    var interstitialAdapter: BaseInterstitialAd? = null,
    var rewardVideoAdapter: BaseRewardAd? = null,
    var isRewarded: Boolean = false
) {
    /**
     * 缓存回调
     */
    var cacheCallback: AdEventAdapter? = null

    /**
     * 广告是否有效, 置为有效时记录加载时间
     */
    var isValid: Boolean = false
        set(value) {
            field = value
            // Only becoming valid updates loadTime; setting false keeps the last load time.
            if (field) {
                loadTime = System.currentTimeMillis()
            }
        }

    /**
     * 广告加载时间
     */
    var loadTime: Long = 0


    /**
     * 内嵌广告视图
     */
    private fun addInView(container: ViewGroup) {
        val view = view ?: return

        try {
            // A width of zero or less falls back to the screen width, so AdSize() with width -1
            // fills the screen while height -2 wraps content.
            val width = if (adSize.width > 0) adSize.width else ScreenUtils.getScreenWidth()
            val height = adSize.height
            val scale = adSize.scale

            // Scale is set only while scaleX is still 1, so showing the view again does not
            // reapply it; the top-left pivot keeps the scaled view anchored to that corner.
            if (view.scaleX == 1f) {
                view.pivotX = 0f
                view.pivotY = 0f

                view.scaleX = scale
                view.scaleY = scale
            }
            val params = ViewGroup.LayoutParams(width, height)
            container.addView(view, params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /**
     * 隐藏广视图
     */
    fun hideAd() {
        view?.let {
            removeFromParent(it)
        }
    }

    fun showAd() {
        AdLogger.log(StringDecoder.decode("") + "${adPositionId}/${adType}/${union}/${codeId}")
        // The return exits showAd, so when an interstitial adapter exists the reward adapter is
        // not shown.
        interstitialAdapter?.apply {
            show()
            AdLogger.log(StringDecoder.decode("") + "${adPositionId}/${adType}/${union}/${codeId}")
            return
        }

        rewardVideoAdapter?.apply {
            showAD()
            return
        }
    }

    fun showAd(activity: Activity) {
        AdLogger.log(StringDecoder.decode("") + "${adPositionId}/${adType}/${union}/${codeId}")
        interstitialAdapter?.apply {
            show(activity)
            AdLogger.log(StringDecoder.decode("") + "${adPositionId}/${adType}/${union}/${codeId}")
            return
        }

        rewardVideoAdapter?.apply {
            showAD()
            return
        }
    }

    fun showAd(container: ViewGroup) {
        container.visibility = View.VISIBLE
        if (view != null) {
            // The view is detached from any old parent first, since Android throws when adding a
            // view that already has a parent.
            view?.let {
                removeFromParent(it)
            }
            container.removeAllViews()
            if (adType == AdType.NATIVE_TEMPLATE || adType == AdType.BANNER) {
                addInView(container)
            } else {
                container.addView(view)
            }
        } else if (splashAdapter != null) {
            splashAdapter?.showAd(container)
        } else if (interstitialAdapter != null) {
            interstitialAdapter?.show()
        } else if (rewardVideoAdapter != null) {
            rewardVideoAdapter?.showAD()
        }
    }
}
