/*
 * Click handler that ends a splash ad. It first removes the pending action from the splash ad's
 * main handler so that action cannot run afterwards, then calls SplashAd.finishAd.
 */
package ad.adapter;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final SplashInteractionHandler host;
    public final Runnable action;

    public DismissClickListener(SplashInteractionHandler host, Runnable action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        host.loader.splashAd.mainHandler.removeCallbacks(action);
        SplashAd.finishAd(host.loader.splashAd);
    }
}
