/*
 * Runs after FeedExpressAd posts it for a FeedNativeView, and registers that view's parent
 * container with the Baidu response, so exposure and clicks reach an InteractionListener tied to
 * the owning FeedExpressAd.
 */
package app.ads.feed.mediation;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.XAdNativeResponse;

// 在 FeedNativeView 挂载到父容器后，为广告注册交互监听
public final class FeedRegisterTask implements Runnable {
        public final FeedNativeView feedView;
        public final XAdNativeResponse response;
        public final FeedExpressAd expressAd;

        public FeedRegisterTask(FeedNativeView nativeView, XAdNativeResponse xAdNativeResponse, FeedExpressAd expressAd) {
            this.feedView = nativeView;
            this.response = xAdNativeResponse;
            this.expressAd = expressAd;
        }

        @Override
        public final void run() {
            FeedNativeView feedView = this.feedView;
            XAdNativeResponse response = this.response;
            FeedExpressAd expressAd = this.expressAd;
            // 获取 FeedNativeView 的 parent
            ViewParent parent = feedView.getParent();

            // If the view has no parent, or the parent is not a ViewGroup, nothing is registered
            // and the task is not retried, so this ad sends no exposure or click events.
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup)parent : null;
            if (viewGroup != null) {
                // 注册 FeedNativeView 的父容器用于响应交互事件
                response.registerViewForInteraction(viewGroup, new InteractionListener(expressAd));
            }

        }
    }
