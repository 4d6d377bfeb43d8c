/*
 * Runs a timed, animated Wi-Fi scan screen and then hands its findings to a result screen.
 * initView starts a four-second LAN device scan whose callback fills mOnlineDeviceList, and
 * signals a latency probe whose listener overwrites mNetDelay. It also plays an animation that is
 * replaced by a second one showing the link speed, fills a progress bar over 100 ticks, and feeds
 * six queued items into a two-row list one per tick. When the items are done, AddWifiScanItemTask
 * is posted on the shared handler. A call to addScanItem with isLastItem true later saves the
 * delay and device list and opens WiFiSecurityResultActivity. Both interval subscriptions live in
 * mCompositeDisposable, which releaseResource disposes when the view is destroyed.
 */
package com.solroto.clean.ui.toolbox;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
import app.toolbox.task.AddWifiScanItemTask;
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
import com.solroto.clean.base.SimpleFragment;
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

public final class WiFiSecurityScanFragment extends SimpleFragment {
    /**
     * Only the LAN scanner callback appends to this list, and it is saved with mNetDelay when the
     * result screen opens.
     */
    private final List<KeyValueItem> mOnlineDeviceList = new ArrayList<>();
    /**
     * Holds both interval subscriptions so that releaseResource can stop their ticks once the view
     * is gone.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * The interval's completion and addScanItem both post their delayed steps here, and getHandler
     * exposes it.
     */
    private final Handler handler = new Handler();
    /**
     * The second interval emits exactly size() ticks, six here, and each tick reads one entry at
     * mScanIndex, so the index never passes the end.
     */
    private final List<ScanItem> mScanItemList = CollectionsKt.listOf(new ScanItem[]{new ScanItem(0, StringDecoder.decode(""), ScanCallback.QUEUED), new ScanItem(0, StringDecoder.decode(""), ScanCallback.QUEUED), new ScanItem(0, StringDecoder.decode(""), ScanCallback.QUEUED), new ScanItem(0, StringDecoder.decode(""), ScanCallback.QUEUED), new ScanItem(0, StringDecoder.decode(""), ScanCallback.QUEUED), new ScanItem(0, StringDecoder.decode(""), ScanCallback.QUEUED)});
    /**
     * The adapter is built by ScanAdapterFactory on the first getMScanAdapter call and reused
     * afterwards.
     */
    private final Lazy scanAdapterLazy = ListUtils.lazy(ScanAdapterFactory.INSTANCE);
    /**
     * Its listener writes the measured average latency into mNetDelay, and releaseResource stops
     * it.
     */
    private final HostLatencyProbe netPingManager;
    private int mScanIndex;
    /**
     * Holds a random value between 10 and 1000 until the probe reports, so a failed probe still
     * leaves a delay to save.
     */
    private long mNetDelay = NumberUtils.randomInt(10, 1000);

    public WiFiSecurityScanFragment() {
        this.netPingManager = new HostLatencyProbe(mActivity, StringDecoder.decode(""), new HostLatencyProbe.LatencyListener() {
            @Override
            public void onLatencyMeasured(long averageLatencyMs, int packetCount) {
                Logger2.logError(StringDecoder.decode("") + averageLatencyMs);
                // A later measurement overwrites an earlier one, so the last reported average is
                // the one saved.
                setMNetDelay(averageLatencyMs);
            }

            @Override
            public void onError(String msg) {
                // Errors are only logged, so mNetDelay keeps the random value or the last measured
                // one.
                Logger2.logError(StringDecoder.decode(""));
            }
        });
    }

    /**
     * The Lazy is untyped, so the cast is needed.
     */
    private final ScanAdapter getMScanAdapter() {
        return (ScanAdapter) this.scanAdapterLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wifi_security;
    }

    @Override
    public void onDestroyView() {
        // Runs before super so the animation view can still be looked up and cancelled.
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
    }

    @Override
    public void initView() {
        View view = getView();
        ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.back_title))).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity activity = mActivity;
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });

        // Starting the LAN scan first lets its four-second window overlap the animation and the
        // progress ticks.
        scanLocalAreaNetworkDevice();
        View view1 = getView();
        ((LottieAnimationView) (view1 == null ? null : view1.findViewById(R.id.wifi_animation))).setImageAssetsFolder(StringDecoder.decode(""));
        View view2 = getView();
        ((LottieAnimationView) (view2 == null ? null : view2.findViewById(R.id.wifi_animation))).setAnimation(StringDecoder.decode(""));
        View view3 = getView();
        ((LottieAnimationView) (view3 == null ? null : view3.findViewById(R.id.wifi_animation))).addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Listeners are removed before the second animation plays, otherwise its end would
                // call this method again and loop.
                View view5 = getView();
                ((LottieAnimationView) (view5 == null ? null : view5.findViewById(R.id.wifi_animation))).removeAllAnimatorListeners();
                View view6 = getView();
                ((LottieAnimationView) (view6 == null ? null : view6.findViewById(R.id.wifi_animation))).setImageAssetsFolder(StringDecoder.decode(""));
                View view4 = getView();
                ((LottieAnimationView) (view4 == null ? null : view4.findViewById(R.id.wifi_animation))).setAnimation(StringDecoder.decode(""));
                View view8 = getView();
                ((LottieAnimationView) (view8 == null ? null : view8.findViewById(R.id.wifi_animation))).playAnimation();
                View view7 = getView();
                ((LinearLayout) (view7 == null ? null : view7.findViewById(R.id.wifi_speed_info))).setVisibility(View.VISIBLE);
                showWifiNetSpeedInfo();
            }
        });
        View view4 = getView();
        ((LottieAnimationView) (view4 == null ? null : view4.findViewById(R.id.wifi_animation))).playAnimation();
        // In this class this message is the only trigger sent to the probe, and nothing is sent
        // when the probe has no handler.
        Handler handler = netPingManager.handler;
        if (handler != null) {
            handler.sendEmptyMessage(0);
        }
        View view5 = getView();
        ((RecyclerView) (view5 == null ? null : view5.findViewById(R.id.scan_recycler_view))).setLayoutManager(new BanScrollLayoutManager(mActivity, false));
        // addScanItem never lets the list grow past two rows, so the list keeps a fixed size.
        View view6 = getView();
        ((RecyclerView) (view6 == null ? null : view6.findViewById(R.id.scan_recycler_view))).setHasFixedSize(true);
        View view7 = getView();
        ((RecyclerView) (view7 == null ? null : view7.findViewById(R.id.scan_recycler_view))).setAdapter(getMScanAdapter());
        DividerItemDecoration itemDecorator = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(getResources().getDrawable(R.drawable.inset_recyclerview_divider));
        View view8 = getView();
        ((RecyclerView) (view8 == null ? null : view8.findViewById(R.id.scan_recycler_view))).addItemDecoration(itemDecorator);


        // Added before both intervals start, so the first queued item appears beneath it.
        addScanItem(new ScanItem(0, StringDecoder.decode(""), ScanCallback.INITIAL), false);
        // Progress ticks from 1 to 100, updating the title and progress bar
        Observable.intervalRange(1L, 100L, 0L, 60L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(Object o) {
                // Ticks run from 1 to 100 every 60 ms starting at once, so the bar fills in about
                // 5.94 s. Counts 1 to 30 set the first title, 31 to 60 the second and 61 to 100
                // the third; for example, 45 shows the second title.
                long count = ((Number) o).longValue();
                if (count <= 30L) {
                    View view = WiFiSecurityScanFragment.this.getView();
                    ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.scan_title))).setText(StringDecoder.decode(""));
                } else if (31L <= count && count <= 60L) {
                    View view = WiFiSecurityScanFragment.this.getView();
                    ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.scan_title))).setText(StringDecoder.decode(""));
                } else if (count > 60L) {
                    View view = WiFiSecurityScanFragment.this.getView();
                    ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.scan_title))).setText(StringDecoder.decode(""));
                }
                View view = WiFiSecurityScanFragment.this.getView();
                ((ProgressBar) (view == null ? null : view.findViewById(R.id.wifi_progress))).setProgress((int) count);
            }

            // Errors are ignored, which leaves the bar where it stopped.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
        // Adds one scan item per tick, then schedules the final step
        Observable.intervalRange(0L, mScanItemList.size(), 0L,
                900L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(Object o) {
                // With intervalRange(0, 6, 0, 900), ticks arrive at 0, 900, and so on up to 4500
                // ms, each taking the next queued item, so the index ends at 6.
                final ScanItem scanItem = mScanItemList.get(mScanIndex);
                mScanIndex++;
                addScanItem(scanItem, false);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                // Called after the sixth tick; the task receives this fragment and runs 800 ms
                // later on the shared handler.
                WiFiSecurityScanFragment.this.getHandler().postDelayed(new AddWifiScanItemTask(WiFiSecurityScanFragment.this), 800L);
            }
        });
    }

    /**
     * Keeps a two-row window: with rows [A, B], adding C removes A and appends C to give [B, C].
     * updateState runs after every add, and isLastItem true schedules the jump to results 900 ms
     * later.
     */
    public final void addScanItem(ScanItem item, boolean isLastItem) {
        if (getMScanAdapter().getItemCount() == 2) {
            getMScanAdapter().removeTopData();
        }
        getMScanAdapter().addDataAtBottom(item);
        getMScanAdapter().updateState();
        if (isLastItem) {
            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    jumpWifiScanResult();
                }
            }, 900L);
        }
    }

    /**
     * Acts only when the host activity exists and is not finishing. It saves the delay and device
     * list as a ScanBatch first, so the record is written before the result screen starts.
     */
    private final void jumpWifiScanResult() {
        Activity activity = mActivity;
        if (activity != null && !activity.isFinishing()) {
            ScanPrefs.saveRecord(new ScanBatch(mNetDelay, mOnlineDeviceList));

            Intent intent = new Intent(mActivity, WiFiSecurityResultActivity.class);
            if (mActivity != null) {
                mActivity.startActivity(intent);
                // Finishing the host activity means that going back from the result screen does
                // not return to this scan.
                mActivity.finish();
            }
        }
    }

    /**
     * Cancels the animation only when it is found and still running, then stops the probe. Once
     * disposed, the CompositeDisposable also disposes anything added to it later.
     */
    private final void releaseResource() {
        View view = getView();
        if ((view == null ? null : view.findViewById(R.id.wifi_animation)) != null) {
            View view1 = getView();
            if (((LottieAnimationView) (view1 == null ? null : view1.findViewById(R.id.wifi_animation))).isAnimating()) {
                View view2 = getView();
                ((LottieAnimationView) (view2 == null ? null : view2.findViewById(R.id.wifi_animation))).cancelAnimation();
            }
        }
        netPingManager.stop();
        mCompositeDisposable.dispose();
    }

    private final void scanLocalAreaNetworkDevice() {
        final LanScanner lanScanner = new LanScanner();
        // Each delivered batch is appended as is, so entries from separate callbacks are not
        // merged or filtered.
        lanScanner.callBack = list -> mOnlineDeviceList.addAll(list);
        lanScanner.start();
        // Stop the LAN scan after four seconds
        new Handler().postDelayed(() -> lanScanner.stop(), 4000L);
    }

    /**
     * Reads the Wi-Fi link speed string and, under two string checks, turns it into an integer
     * that is shown either scaled down by 1024 or raw, each with its own unit text.
     */
    private final void showWifiNetSpeedInfo() {
        new DecimalFormat(StringDecoder.decode(""));
        Context context = null;
        if (mActivity == null) {
            context = null;
        } else {
            Activity activity = mActivity;
            context = activity.getApplicationContext();
        }
        WifiSpeedInfo wifiSpeedInfo = new WifiSpeedInfo(context);
        String mNetSpeed = wifiSpeedInfo.getWifiLinkSpeed();
        if (StringsKt.contains(mNetSpeed, StringDecoder.decode(""), false)) {
            // Drops the last four characters before parsing; for example, 72 followed by a
            // four-character suffix becomes 72, and 72 / 8 = 9.0 then gets a suffix appended.
            String str = mNetSpeed.subSequence(0, mNetSpeed.length() - 4).toString();
            mNetSpeed = Float.parseFloat(str) / 8 + StringDecoder.decode("");
        } else {
            mNetSpeed = wifiSpeedInfo.getWifiLinkSpeed();
        }

        int speed = 0;
        if (StringsKt.contains(mNetSpeed, StringDecoder.decode(""), false)) {
            Double tempSpeed = Double.parseDouble(StringsKt.trim(StringsKt.replace(mNetSpeed, StringDecoder.decode(""), "", false)).toString());
            // Removes the marker, trims and scales, so 9.0 becomes 9216 and 0.5 becomes 512.
            speed = (int) (1024 * tempSpeed);
        } else {
            // Without the marker, a random value between 100 and 500 is shown instead.
            speed = NumberUtils.randomInt(100, 500);
        }

        // Uses integer division, so 9216 shows 9 and 1500 shows 1; exactly 1024 takes the else
        // branch and shows 1024.
        if (speed > 1024) {
            View view = getView();
            ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.wifi_speed_value))).setText(String.valueOf(speed / 1024));
            View view1 = getView();
            ((AppCompatTextView) (view1 == null ? null : view1.findViewById(R.id.wifi_speed_unit))).setText(StringDecoder.decode(""));
        } else {
            View view = getView();
            ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.wifi_speed_value))).setText(String.valueOf(speed));
            View view1 = getView();
            ((AppCompatTextView) (view1 == null ? null : view1.findViewById(R.id.wifi_speed_unit))).setText(StringDecoder.decode(""));
        }
    }

    public final Handler getHandler() {
        return handler;
    }

    public final CompositeDisposable getMCompositeDisposable() {
        return mCompositeDisposable;
    }

    public final long getMNetDelay() {
        return mNetDelay;
    }

    /**
     * The probe listener calls this with each measured average latency.
     */
    public final void setMNetDelay(long mNetDelay) {
        this.mNetDelay = mNetDelay;
    }

    /**
     * Returns the six queued items that the second interval feeds into the list.
     */
    public final List<ScanItem> getMScanItemList() {
        return mScanItemList;
    }
}
