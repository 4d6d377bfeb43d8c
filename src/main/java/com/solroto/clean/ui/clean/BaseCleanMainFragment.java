/*
 * Drives the shared part of a junk-clean screen; subclasses supply its views and scan callbacks.
 * On each onResume, checkScanState either starts a CleanViewModel scan, reports a cached total, or
 * switches to the completed view from a stored JSON result. Progress and the final group map come
 * back through the two listener classes set in initViewModel, and the finish listener fills the
 * shared JunkCache before calling onScanFinish. The fragment registers on EventBus in
 * onViewCreated and unregisters in onDestroyView, and it also loads a bottom native ad and an
 * optional news tab.
 */
package com.solroto.clean.ui.clean;

import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import app.ads.NativeAdKt;
import ad.event.AdEventAdapter;
import app.text.StringDecoder;
import app.model.JunkCache;
import app.clean.task.ListUtils;
import app.clean.util.AppUtils;
import app.clean.util.ScanPrefs;
import app.model2.FlagState;

import lib.sdk.stats.EventLogger;

import cn.solroto.config.ConfigManager;

import com.google.gson.Gson;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.news.view.NestedScrollView2;
import com.solroto.adsdk.news.view.NewsTabView;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseCleanMainFragment extends Fragment {

    /**
     * Builds the CleanViewModel lazily on the first getViewModel call, using this fragment's own
     * ViewModelStore through FragmentGetter and ViewModelStoreGetter and the fragment's default
     * factory, so the view model lives as long as this fragment.
     */
    private final Lazy viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CleanViewModel.class), new ViewModelStoreGetter(new FragmentGetter(this)), this::getDefaultViewModelProviderFactory);

    /**
     * Receives the map of junk groups when a scan ends.
     */
    public static final class ScanFinishListener extends Lambda implements Function1 {
        final  BaseCleanMainFragment fragment;

        public ScanFinishListener(BaseCleanMainFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        public Object invoke(Object obj) {
            LinkedHashMap linkedHashMap = (LinkedHashMap) obj;
            Intrinsics.checkNotNullParameter(linkedHashMap, StringDecoder.decode(""));
            long j = 0;
            // Sums mSize over every group: sizes of 10 and 30 give 40, and an empty map gives 0.
            for (Map.Entry value : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(""));
                j += ((JunkGroup) value.getValue()).mSize;
            }
            CountEntity count = ListUtils.toCountEntity(j);
            // The total is stored in createTime, which checkScanState later compares with 50 *
            // 1024 * 1024. Setting count to 1 marks the cache as filled.
            JunkCache.getInstance().createTime = j;
            JunkCache.getInstance().countEntity = count;
            JunkCache.getInstance().updateGroups(linkedHashMap);
            JunkCache.getInstance().count = 1;
            this.fragment.onScanFinish();
            return Unit.INSTANCE;
        }
    }

    /**
     * Each check starts from the scanning view. With permission and an expired short interval, a
     * new scan runs when the cache count is 0 or less, when it has no CountEntity, or when its
     * total is 52,428,800 or less. A larger cached total is reported through onScanProgress
     * without scanning. When the interval has not expired, a stored result switches the screen to
     * the completed view.
     */
    public final void checkScanState() {
        scanView().setVisibility(View.VISIBLE);
        completeView().setVisibility(View.GONE);
        if (AppUtils.hasPermissions(getActivity())) {
            onHasPermission();
            if (ScanPrefs.isShortExpired()) {
                // Clears the flag before choosing between a fresh scan and the cached total.
                ScanPrefs.setFlagViaEditor(false);
                if (JunkCache.getInstance().getCount() <= 0 || JunkCache.getInstance().countEntity == null || JunkCache.getInstance().createTime <= 50 * 1024 * 1024) {
                    onScanBegin();
                    // readyScanningJunk is called before scanningJunk, and results arrive through
                    // the listeners set in initViewModel.
                    getViewModel().readyScanningJunk();
                    getViewModel().scanningJunk();
                    return;
                }
                CountEntity count = ListUtils.toCountEntity(JunkCache.getInstance().createTime);
                Intrinsics.checkNotNullExpressionValue(count, StringDecoder.decode(""));
                onScanProgress(count);
        return;
            }
            String json = ListUtils.getPrefString(StringDecoder.decode(""), "");
            // Gson returns null for an empty string, so a missing preference leaves the scanning
            // view shown; malformed JSON throws JsonSyntaxException.
            CountEntity countEntity = new Gson().fromJson(json, CountEntity.class);
        if (countEntity == null || TextUtils.isEmpty(countEntity.getResultSize())) {
            return;
        }
        scanView().setVisibility(View.GONE);
        completeView().setVisibility(View.VISIBLE);
            return;
        }
        if (isAdded()) {
            onNoPermission();
        }
    }

    public abstract void onNoPermission();

    public abstract void onHasPermission();


    public abstract void initListener();

    public abstract NestedScrollView2 nestedScrollView2();

    public abstract FrameLayout adContainer();

    public abstract NewsTabView newsTabView();

    public final CleanViewModel getViewModel() {
        return (CleanViewModel) viewModel$delegate.getValue();
    }


    public abstract void onScanProgress(CountEntity entity);

    public abstract void onScanFinish();

    public abstract void onScanBegin();

    public abstract View scanView();

    public abstract View completeView();

    /**
     * Must run before any scan starts, because the view model reports progress and completion only
     * through these two listeners; onViewCreated calls it before onResume can trigger
     * checkScanState.
     */
    public void initViewModel() {
        CleanViewModel viewModel = getViewModel();
        ScanProgressListener scanProgressListener=new ScanProgressListener(this);
        viewModel.setScanJunkListener(scanProgressListener);
        CleanViewModel viewModel2 = getViewModel();
        viewModel2.setScanFinishListener( new ScanFinishListener(this));
    }

    /**
     * Balances the register call in onViewCreated, so a recreated view registers again without a
     * duplicate subscription.
     */
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public final void onEventClean(FlagState flagState) {
        // An enabled FlagState triggers the same stored-result check as the unexpired branch of
        // checkScanState; the check is skipped while the fragment is detached.
        if (flagState != null && flagState.enabled && isAdded()) {
            String json = ListUtils.getPrefString(StringDecoder.decode(""), "");
            CountEntity countEntity = new Gson().fromJson(json, CountEntity.class);
            if (countEntity != null && !TextUtils.isEmpty(countEntity.getResultSize())) {
                scanView().setVisibility(View.GONE);
                completeView().setVisibility(View.VISIBLE);
            }
        }
    }


    public void onPause() {
        super.onPause();
        EventLogger.INSTANCE.onPageEnd(StringDecoder.decode(""));
    }

    /**
     * Rechecks the scan state on every resume, so the visible view is refreshed each time, and
     * then reloads the ads.
     */
    public void onResume() {
        super.onResume();
        ListUtils.setLightStatusBar(getActivity(), true);
        checkScanState();
        EventLogger.INSTANCE.onPageStart(StringDecoder.decode(""));
        EventLogger.INSTANCE.onPageShow(StringDecoder.decode(""));
        setupAd();
    }


    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        super.onViewCreated(view, bundle);
        EventBus.getDefault().register(this);
        initViewModel();
        initListener();
        setupNews();
    }

    /**
     * The news tab loads its own ad. The bottom ad is requested only when its container is
     * visible, and the post waits for layout, so getWidth gives the measured width used as the ad
     * size instead of 0.
     */
    public void setupAd() {
        NewsTabView newsTabView = newsTabView();
        if (newsTabView != null) {
            newsTabView.loadAd();
        }
        if (adContainer().getVisibility() == View.VISIBLE) {
            adContainer().post(() -> {
          String string = getString(com.together.yyfc.R.string.ad_clean_bottom);
          Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
          NativeAdKt.loadNativeTemplateWithSize(string, AdSize.Companion.width(adContainer().getWidth()), new AdEventAdapter() {

                    // Closing hides the ad and collapses its container.
                    @Override
                    public void closeAd(AdInfo adInfo) {
                        Intrinsics.checkNotNullParameter(adInfo, StringDecoder.decode(""));
                        adInfo.hideAd();
                        adContainer().setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdDisplay(AdInfo adInfo) {
                        Intrinsics.checkNotNullParameter(adInfo, StringDecoder.decode(""));
                        adInfo.showAd(adContainer());
                    }
                });
            });
        }
    }

    /**
     * The news tab is set up only when the config's total switch is on and info_tab equals 1;
     * otherwise it is hidden. After layout, its height is set to the scroll view's height, so the
     * tab fills one visible height of the scroll area.
     */
    public void setupNews() {
        NewsTabView view = newsTabView();
        if (view == null) {
            return;
        }
        if (ConfigManager.INSTANCE.getAppConfig().getTotalOpen() &&ConfigManager.INSTANCE.getAppConfig().getSwitch().getInfo_tab() == 1) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoder.decode(""));
            view.setup(childFragmentManager);
            nestedScrollView2().post(() -> {
          ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height =nestedScrollView2().getHeight();
                view.setLayoutParams(layoutParams);
            });
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Turns each progress value, delivered as a Number, into a CountEntity for onScanProgress.
     */
    protected static final class ScanProgressListener extends Lambda implements Function1 {

        final  BaseCleanMainFragment fragment;

        public ScanProgressListener(BaseCleanMainFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object obj) {
            CountEntity count = ListUtils.toCountEntity(((Number) obj).longValue());
            Intrinsics.checkNotNullExpressionValue( count, StringDecoder.decode(""));
            fragment.onScanProgress(count);
            return Unit.INSTANCE;
        }
    }

    public void _$_clearFindViewByIdCache() {
    }
}
