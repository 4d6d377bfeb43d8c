package com.solroto.adsdk.proxy;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PowerManager;

import app.ad.util.AdLogger;
import app.ad.util.ThreadUtils;
import app.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class InputActivityProxy {
    private final Activity activity;
    private PowerManager powerManager;
    private final BroadcastReceiver receiver;

    public InputActivityProxy(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        this.activity = activity;
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(intent, StringDecoder.decode(""));
                if (!InputActivityProxy.this.getActivity().isFinishing()) {
                    InputActivityProxy.this.getActivity().finish();
                }
            }
        };
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final void onCreate(Bundle bundle) {
        Object systemService = this.activity.getSystemService(StringDecoder.decode(""));
        if (systemService != null) {
            this.powerManager = (PowerManager) systemService;
            if (ThreadUtils.lastTimestamp > 0L) {
                this.activity.finishAndRemoveTask();
                return;
            }
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.decode(""));
            this.activity.registerReceiver(this.receiver, intentFilter);
            AdLogger.log(StringDecoder.decode(""));
            try {
                Intent intent = (Intent) this.activity.getIntent().getParcelableExtra(StringDecoder.decode(""));
                if (intent != null) {
                    this.activity.startActivity(intent);
                    this.activity.finish();
                    AdLogger.log(Intrinsics.stringPlus(StringDecoder.decode(""), intent));
                }
            } catch (Exception ignored) {
            }
        } else {
            throw new NullPointerException(StringDecoder.decode(""));
        }
    }

    public final void onDestroy() {
        try {
            this.activity.unregisterReceiver(this.receiver);
        } catch (Throwable ignored) {
        }
    }

    public final void onResume() {
        PowerManager manager = this.powerManager;
        if (manager != null) {
            if (manager.isScreenOn()) {
                this.activity.finish();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }
}
