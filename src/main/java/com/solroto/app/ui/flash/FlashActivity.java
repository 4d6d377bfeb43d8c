package com.solroto.app.ui.flash;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import ad.preload.AdPlacements;
import ad.preload.MadStrategyProvider;

import app.ads.SplashAdListener;
import app.common.PrivacyConfig;
import app.text.StringDecoder;

import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.model.AdType;
import com.solroto.app.databinding.ActivityFlashBinding;
import com.solroto.app.ui.main.MainActivity;
import com.solroto.base.binding.BindingActivity;
import com.solroto.methodchannel.MethodChannel;
import com.together.yyfc.R;

import kotlin.Unit;

/**
 * The splash: asks for the privacy agreement on first use, shows the splash ad in its container, then opens
 * MainActivity (or, when it came back from the background, returns to where the user was).
 */
public final class FlashActivity extends BindingActivity<ActivityFlashBinding> {
    /** How long the splash waits for its ad. */
    public static final long SPLASH_TIME_MILLIS = 3000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean hotStart;
    private boolean splashShown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hotStart = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        if (PrivacyConfig.INSTANCE.getPrivacyNotAgreed()) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.privacy_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.privacy_agree, (dialog, which) ->
                            new MethodChannel(StringDecoder.decode("")).invokeMethod(StringDecoder.decode(""), null, result -> {
                                showSplash();
                                return Unit.INSTANCE;
                            }))
                    .setNegativeButton(R.string.privacy_disagree, (dialog, which) -> finish())
                    .show();
        } else {
            showSplash();
        }
    }

    /** Shows the splash once the business SDKs may run: at once, or when the agreement's channel call answers. */
    private void showSplash() {
        if (splashShown) return;
        splashShown = true;
        getSharedPreferences("launch", Context.MODE_PRIVATE).edit().putBoolean("first_launch", false).apply();
        String positionId = AdPlacements.splashAdIds.get(hotStart ? 2 : 0);
        MadStrategyProvider.INSTANCE.go(positionId, new AdSize(-1, -2, 1f), AdType.SPLASH,
                new SplashAdListener(getBinding().adContainer));
        handler.postDelayed(this::next, SPLASH_TIME_MILLIS);
    }

    private void next() {
        if (isFinishing()) return;
        if (!hotStart) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
