/*
 * Runs a timed network check screen. On view setup it starts a LAN device scan, a latency probe, a
 * looping animation, a link-speed readout and two RxJava timers: one fills a progress bar and one
 * feeds scripted scan rows into a two-row list. The probe's callback overwrites mNetDelay and the
 * LAN scanner's callback appends to mOnlineDeviceList. jumpWifiScanResult later reads both, stores
 * them as a ScanBatch, opens the finish screen and closes the host activity. Timer subscriptions
 * are gathered in mCompositeDisposable, so releaseResource, called from onDestroyView, can stop
 * them together with the probe and the animation.
 */
package com.solroto.clean.ui.toolbox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import system.info.WifiSpeedInfo;
import app.clean.task.ListUtils;
import app.toolbox.task.AddMeasureScanItemTask;
import app.toolbox.model.KeyValueItem;
import app.toolbox.model.ScanBatch;
import app.toolbox.model.ScanCallback;
import app.toolbox.model.ScanItem;
import app.clean.util.Logger2;
import app.clean.util.NumberUtils;
import app.clean.util.ScanPrefs;
import app.device.probe.net.HostLatencyProbe;
import app.common.clean.util.net.LanScanner;
import app.text.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.CleanModule;
import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.toolbox.adapter.ScanAdapter;
import com.together.yyfc.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import lib.sdk.stats.EventLogger;
import app.prefs.PreferenceUtils;

/**
 * WiFi安全检测
 */
public final class WiFiSecurityMeasureFragment extends SimpleFragment {

    /**
     * Devices reported by the LAN scanner, appended batch by batch with no de-duplication; only
     * devices found before the result screen opens end up in the saved ScanBatch.
     */
    private final List<KeyValueItem> mOnlineDeviceList = new ArrayList();

    /**
     * Position of the next mScanItemList entry to show; advanced once per scan-timer tick, and
     * that timer emits exactly mScanItemList.size() ticks.
     */
    private int mScanIndex;

    /**
     * Holds every timer subscription made in initView so they can be cancelled together; once
     * disposed, RxJava disposes anything added later straight away.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Handler tied to the looper of the thread that builds the fragment; used for the delayed jump
     * to the result screen and for the task posted when the scan timer completes.
     */
    private final Handler handler = new Handler();

    /**
     * Scripted rows shown one per scan tick, each starting PENDING; the list's size also sets how
     * many ticks the scan timer emits, here two, 2500 ms apart.
     */
    private final List<ScanItem> mScanItemList = CollectionsKt.listOf(
            new ScanItem(0, StringDecoder.decode(""), ScanCallback.PENDING),
            new ScanItem(0, StringDecoder.decode(""), ScanCallback.PENDING));

    /**
     * The adapter is built only on first use, through ScanAdapterFactory, and the same instance is
     * returned after that.
     */
    private final Lazy scanAdapterLazy = ListUtils.lazy(ScanAdapterFactory.instance);

    /**
     * Placeholder delay from NumberUtils.randomInt(10, 1000); setMNetDelay replaces it when the
     * probe reports, so the saved record keeps the random value if no measurement arrives first.
     */
    private long mNetDelay = NumberUtils.randomInt(10, 1000);

    private final ScanAdapter getMScanAdapter() {
        return (ScanAdapter) scanAdapterLazy.getValue();
    }

    /**
     * Keeps at most two rows by dropping the top row before appending when two are already shown.
     * For example, the SCANNING row from initView and the first scripted row fill the list, and
     * the second scripted row then pushes the SCANNING row out. With jumpWifiResult set, the
     * result screen opens 900 ms later.
     */
    public final void addScanItem(final ScanItem scanItem, boolean jumpWifiResult) {
        if (getMScanAdapter().getItemCount() == 2) {
            getMScanAdapter().removeTopData();
        }
        getMScanAdapter().addDataAtBottom(scanItem);
        getMScanAdapter().updateState();
        if (jumpWifiResult) {
            this.handler.postDelayed(() -> {
                jumpWifiScanResult();
            }, 900);
        }
    }

    /**
     * Returns without saving or navigating if the host activity is gone or already finishing.
     */
    private final void jumpWifiScanResult() {
        Activity activity = this.mActivity;
        if (activity != null) {
            if (!activity.isFinishing()) {
                // Stores the current delay and the devices collected so far before leaving the
                // screen.
                ScanPrefs.saveRecord(new ScanBatch(mNetDelay, this.mOnlineDeviceList));
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(""), getString(R.string.network_speed_check));
                Context context = getActivity();
                if (context != null) {
                    // A failed start is only printed; the host activity is finished below either
                    // way.
                    try {
                        intent.setClass(context, NewCleanFinishPlusActivity.class);
                        context.startActivity(intent);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                if (this.mActivity != null) {
                    this.mActivity.finish();
                }
            }
        }
    }

    /**
     * Stops what initView started that can run past the view: the looping animation if it is
     * running, the latency probe and both timers.
     */
    private final void releaseResource() {
        View view = getView();
        View wiFiAnimation = null;
        if ((view == null ? null : view.findViewById(R.id.wifi_animation)) != null) {
            View view1 = getView();
            if (((LottieAnimationView) (view1 == null ? null : view1.findViewById(R.id.wifi_animation))).isAnimating()) {
                View view2 = getView();
                if (view2 != null) {
                    wiFiAnimation = view2.findViewById(R.id.wifi_animation);
                }
                ((LottieAnimationView) wiFiAnimation).cancelAnimation();
            }
        }
        netPingManager.stop();
        mCompositeDisposable.dispose();
    }

    /**
     * Collects LAN devices for a fixed 4000 ms window: each callback batch is appended to
     * mOnlineDeviceList, and a delayed post on a new Handler stops the scanner.
     */
    private final void scanLocalAreaNetworkDevice() {
        LanScanner lanDeviceScanner = new LanScanner();
        lanDeviceScanner.callBack = (list -> {
            this.mOnlineDeviceList.addAll(list);
        });
        lanDeviceScanner.start();
        (new Handler()).postDelayed(() -> {
            lanDeviceScanner.stop();
        }, (long) 4000);
    }

    /**
     * Reads the Wi-Fi link speed string and turns it into an integer speed that is both shown and
     * stored in preferences.
     */
    private final void showWifiNetSpeedInfo() {
        new DecimalFormat(StringDecoder.decode(""));
        Activity activity = this.mActivity;
        Context context = null;
        if (activity != null) {
            context = activity.getApplicationContext();
        }
        WifiSpeedInfo info = new WifiSpeedInfo(context);
        String value = info.getWifiLinkSpeed();
        String wifiSpeed;
        // When the string contains the first marker, its last four characters are cut off and the
        // number is divided by 8; for example, a numeric part of 72 gives 9.0, to which a suffix
        // is appended. Otherwise the raw string is used; text that does not parse as a float
        // throws here.
        if (StringsKt.contains(value, StringDecoder.decode(""), false)) {
            float rawSpeed = Float.parseFloat(value.subSequence(0, value.length() - 4).toString());
            wifiSpeed = rawSpeed / 8 + StringDecoder.decode("");
        } else {
            String wifiInfo = info.getWifiLinkSpeed();
            wifiSpeed = wifiInfo;
        }
        int speed = 0;
        // If the result contains the second marker, that marker is removed and the rest is parsed
        // and scaled by 1024, so 9.0 gives 9216; if not, a random value from
        // NumberUtils.randomInt(100, 500) is used instead.
        if (StringsKt.contains(wifiSpeed, StringDecoder.decode(""), false)) {
            speed = (int) (1024 * (Double.parseDouble(StringsKt.trim(StringsKt.replace(wifiSpeed, StringDecoder.decode(""), "", false)).toString())));
        } else {
            speed = NumberUtils.randomInt(100, 500);
        }
        View view;
        // Values above 1024 are shown divided by 1024 with integer division, so 9216 shows 9, and
        // each branch sets its own unit text; 1024 or below is shown as is.
        if (speed > 1024) {
            view = getView();
            ((AppCompatTextView) (view == null ?
                    null : view.findViewById(R.id.wifi_speed_value))).setText(String.valueOf(speed / 1024));
            view = getView();
            ((AppCompatTextView) (view == null ?
                    null : view.findViewById(R.id.wifi_speed_unit))).setText(StringDecoder.decode(""));
        } else {
            view = getView();
            ((AppCompatTextView) (view == null ?
                    null : view.findViewById(R.id.wifi_speed_value))).setText(String.valueOf(speed));
            view = getView();
            ((AppCompatTextView) (view == null ?
                    null : view.findViewById(R.id.wifi_speed_unit))).setText(StringDecoder.decode(""));
        }
        int prefsMode = ScanPrefs.prefsMode;
        // The full integer speed, not the divided figure on screen, is what gets saved.
        PreferenceUtils.getSharedPreferences(CleanModule.getContext(), StringDecoder.decode("")).edit().putFloat(StringDecoder.decode(""), (float) speed).apply();
    }

    /**
     * Latency probe built during field initialisation with whatever mActivity holds at that point;
     * each measurement overwrites mNetDelay, while errors are only logged and leave the previous
     * value in place.
     */
    private final HostLatencyProbe netPingManager =
            new HostLatencyProbe(mActivity, StringDecoder.decode(""),
                    new HostLatencyProbe.LatencyListener() {
                        @Override
                        public void onLatencyMeasured(long latency, int count) {
                            Logger2.logError(StringDecoder.decode("") + latency);
                            setMNetDelay(latency);
                        }

                        @Override
                        public void onError(String message) {
                            Logger2.logError(StringDecoder.decode(""));
                        }
                    });

    public void _$_clearFindViewByIdCache() {
    }

    public final Handler getHandler() {
        return this.handler;
    }

    public final CompositeDisposable getMCompositeDisposable() {
        return this.mCompositeDisposable;
    }

    public final long getMNetDelay() {
        return this.mNetDelay;
    }

    public final List<ScanItem> getMScanItemList() {
        return this.mScanItemList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wifi_security;
    }

    /**
     * Sets up the whole check in order: title and back action, LAN scan, endless animation, speed
     * readout, probe start, scan list with its first SCANNING row, then the two timers.
     */
    @Override
    public void initView() {
        View view = getView();
        ((AppCompatTextView) (view == null ?
                null : view.findViewById(R.id.back_title))).setText(getString(R.string.network_speed_check));
        View view2 = getView();
        ((AppCompatTextView) (view2 == null ?
                null : view2.findViewById(R.id.back_title))).setOnClickListener(it -> {
            Activity activity = this.mActivity;
            if (activity != null) {
                activity.onBackPressed();
            }
        });
        // The LAN scan starts first, so its 4000 ms window runs alongside the timers below.
        scanLocalAreaNetworkDevice();
        View view3 = getView();
        ((LinearLayout) (view3 == null ?
                null : view3.findViewById(R.id.wifi_speed_info))).setVisibility(View.VISIBLE);
        View view4 = getView();
        ((LottieAnimationView) (view4 == null ?
                null : view4.findViewById(R.id.wifi_animation))).setImageAssetsFolder(StringDecoder.decode(""));
        View view5 = getView();
        ((LottieAnimationView) (view5 == null ?
                null : view5.findViewById(R.id.wifi_animation))).setAnimation(StringDecoder.decode(""));
        // A repeat count of -1 makes Lottie loop until releaseResource cancels it.
        View view6 = getView();
        ((LottieAnimationView) (view6 == null ?
                null : view6.findViewById(R.id.wifi_animation))).setRepeatCount(-1);
        View view7 = getView();
        ((LottieAnimationView) (view7 == null ?
                null : view7.findViewById(R.id.wifi_animation))).addAnimatorListener(new WiFiAnimationListener());
        View view8 = getView();
        ((LottieAnimationView) (view8 == null ?
                null : view8.findViewById(R.id.wifi_animation))).playAnimation();
        showWifiNetSpeedInfo();
        // The probe starts when message 0 is sent to its own handler; if that handler is null the
        // probe never runs and mNetDelay keeps its random value.
        HostLatencyProbe probe = this.netPingManager;
        Handler probeHandler = probe.handler;
        if (probeHandler != null) {
            probeHandler.sendEmptyMessage(0);
        }
        View view9 = getView();
        ((RecyclerView) (view9 == null ?
                null : view9.findViewById(R.id.scan_recycler_view))).setLayoutManager(new BanScrollLayoutManager(this.mActivity, false));
        View view10 = getView();
        ((RecyclerView) (view10 == null ?
                null : view10.findViewById(R.id.scan_recycler_view))).setHasFixedSize(true);
        View view11 = getView();
        ((RecyclerView) (view11 == null ?
                null : view11.findViewById(R.id.scan_recycler_view))).setAdapter(getMScanAdapter());
        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws the inset divider between
        // stacked rows.
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(this.mActivity, 1);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.inset_recyclerview_divider));
        View view12 = getView();
        ((RecyclerView) (view12 == null ?
                null : view12.findViewById(R.id.scan_recycler_view))).addItemDecoration(dividerItemDecoration);
        View view13 = getView();
        ((AppCompatTextView) (view13 == null ?
                null : view13.findViewById(R.id.scan_title))).setText(StringDecoder.decode(""));
        // This first row takes one of the two slots that addScanItem allows, so the scripted rows
        // later push it out.
        addScanItem(new ScanItem(0,
                StringDecoder.decode(""), ScanCallback.SCANNING), false);

        // Emits 1 through 100 every 50 ms, starting at once, so the bar reaches 100 after about
        // 4950 ms; completion and errors are ignored.
        Observable.intervalRange(1L, 100L, 0L, 50L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object value) {
                        long x = ((Number) value).longValue();
                        View view = WiFiSecurityMeasureFragment.this.getView();
                        ((ProgressBar) (view == null ? null : view.findViewById(R.id.wifi_progress))).setProgress((int) x);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        WiFiSecurityMeasureFragment.this.getMCompositeDisposable().add(disposable);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable exception) {
                    }
                });
        // Emits one tick per scripted row, at 0 ms and 2500 ms for the two rows; the emitted value
        // is ignored and mScanIndex picks the row instead.
        Observable.intervalRange((long) 0, this.mScanItemList.size(), 0,
                (long) 2500,
                TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onNext(Object value) {
                long x = ((Number) value).longValue();
                ScanItem scanItem = mScanItemList.get(WiFiSecurityMeasureFragment.this.mScanIndex);
                WiFiSecurityMeasureFragment fragment = WiFiSecurityMeasureFragment.this;
                int i = fragment.mScanIndex;
                fragment.mScanIndex = i + 1;
                WiFiSecurityMeasureFragment.this.addScanItem(scanItem, false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                WiFiSecurityMeasureFragment.this.getMCompositeDisposable().add(disposable);
            }

            @Override
            public void onComplete() {
                // Once every scripted row is shown, the fragment is handed to
                // AddMeasureScanItemTask 800 ms later on the fragment's handler.
                WiFiSecurityMeasureFragment.this.getHandler().postDelayed(new AddMeasureScanItemTask(WiFiSecurityMeasureFragment.this), 800L);
            }

            @Override
            public void onError(Throwable exception) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Releases timers, probe and animation before the view is torn down, while getView still
        // returns it for the animation lookup.
        releaseResource();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs an analytics event on every resume, not only the first.
        EventLogger.INSTANCE.onEvent(StringDecoder.decode(""));
    }

    /**
     * Called by the probe listener with each measured latency, replacing the random placeholder.
     */
    public final void setMNetDelay(long mNetDelay) {
        this.mNetDelay = mNetDelay;
    }
}
