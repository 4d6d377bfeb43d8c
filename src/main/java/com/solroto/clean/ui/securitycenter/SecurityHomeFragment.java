/*
 * Runs the security home tab: it styles the title bar and header, fills the recommend bar,
 * function grid and two function bars from layout views, and turns their taps into Navigator
 * launches or direct activity starts. initView sets things up in a fixed order: the card data is
 * created before loadBarListView reads it, and the fragment registers on the default EventBus,
 * which onDestroyView undoes. Event-bus handlers and presenter callbacks redraw the header,
 * refresh grid visibility and the recommend bar, and pass action strings to the presenter. The
 * header's Lottie animation is paused or resumed from two flags, window focus and hidden state,
 * and resumes only while both allow it.
 */
package com.solroto.clean.ui.securitycenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.text.StringDecoder;
import app.model2.CacheWriter;
import app.clean.util.ScanPrefs;
import app.clean.util.ToastUtils;
import app.tools.navigation.Navigator;
import app.security.home.model.SecurityCards;
import app.security.home.presenter.SecurityHomePresenter;
import app.security.home.view.SecurityHomeView;
import app.events.FunctionEvent;
import app.lib.clean.core.di.component.FragmentInjector;
import common.log.StatLogger;
import app.prefs.PreferenceUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.CleanModule;
import com.solroto.clean.base.BaseMvpFragment;
import com.solroto.clean.ui.battery.BatteryCheckActivity;
import com.solroto.clean.ui.clean.view.ObservableScrollView;
import com.solroto.clean.ui.securitycenter.view.SecurityFunctionBarView;
import com.solroto.clean.ui.securitycenter.view.SecurityHomeFunctionGridView;
import com.solroto.clean.ui.securitycenter.view.SecurityHomeHeadView;
import com.solroto.clean.ui.securitycenter.view.SecurityHomeRecommendBarView;
import com.solroto.clean.ui.toolbox.CameraScanActivity;
import com.solroto.clean.ui.toolbox.VirusLibraryUpdateActivity;
import com.solroto.clean.widget.CommonTitleLayout;
import com.together.yyfc.R;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 安全ap首页
 */
public final class SecurityHomeFragment extends BaseMvpFragment<SecurityHomePresenter> implements SecurityHomeView {
    /**
     * Written by onWindowFocusChanged. Together with notHidden it decides in postHeadViewLifecycle
     * whether the header animation pauses or resumes; both flags start false.
     */
    private boolean mHasFocus;
    /**
     * Inverse of the last hidden value from onHiddenChanged; stays false until that callback first
     * arrives.
     */
    private boolean notHidden;
    public static final Companion Companion = new Companion();
    /**
     * Card data for the camera and battery bars; initBaseData must set it before
     * getFunctionBarData is read, because that getter throws when it is null.
     */
    public SecurityCards functionBarData;

    /**
     * Written only by the scroll listener set up in initEvent: true while the scroll offset is
     * above zero, false once it is back at the top.
     */
    private boolean isSlide;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_security_home_tab_layout;
    }

    /**
     * Order matters: initBaseData must run before loadBarListView, and initEvent registers on
     * EventBus, so running initView twice without onDestroyView in between would register twice,
     * which EventBus rejects with an exception.
     */
    @Override
    public void initView() {
        ((CommonTitleLayout) getView().findViewById(R.id.commonTitleLayout)).applyStyle();
        ((CommonTitleLayout) getView().findViewById(R.id.commonTitleLayout)).setBgColor(R.color.translucent);
        initBaseData();
        loadRecommendView();
        loadBarListView();
        updateHeadState();
        initEvent();
        // Starts the page at offset zero, which matches isSlide's false starting value.
        getView().findViewById(R.id.layout_scroll).scrollTo(0,0);
    }

    public final void loadRecommendView() {
        // The presenter decides the bar's content; the grid then recomputes which of its items are
        // visible.
        mPresenter.refreshRecommendBar();
        ((SecurityHomeFunctionGridView) getView().findViewById(R.id.function_gridView)).updateItemVisibility();
    }

    /**
     * 加载功能栏数据。
     */
    public final void loadBarListView() {
        SecurityFunctionBarView cameraBar = (SecurityFunctionBarView) getView().findViewById(R.id.bar_camera);
        // Index 0 feeds the camera bar and index 1 the battery bar, so the card list needs at
        // least two entries or get throws IndexOutOfBoundsException.
        SecurityCards.CardItem cameraCard = getFunctionBarData().cards.get(0);
        cameraBar.setViewData(cameraCard);
        SecurityFunctionBarView batteryBar = (SecurityFunctionBarView) getView().findViewById(R.id.bar_battery);
        SecurityCards.CardItem batteryCard = getFunctionBarData().cards.get(1);
        batteryBar.setViewData(batteryCard);
        ((SecurityFunctionBarView) getView().findViewById(R.id.bar_battery)).showMark();
    }

    public final void initBaseData() {
        setFunctionBarData(new SecurityCards());
        // Fails fast with a NullPointerException when inject did not create a presenter, before
        // any method that uses mPresenter runs.
        Objects.requireNonNull(mPresenter);
    }

    /**
     * 初始化事件数据。
     */
    public final void initEvent() {
        // Paired with the unregister in onDestroyView; the two @Subscribe methods receive events
        // only between these calls.
        EventBus.getDefault().register(this);
        ((SecurityHomeRecommendBarView) getView().findViewById(R.id.recommend_bar)).setListener(new SecurityHomeRecommendBarView.RecommendClickListener() {
            @Override
            public void onRecommendClick(String action) {
                // The recommend bar and the function grid share one dispatcher, so an action
                // string behaves the same whichever view sent it.
                functionViewClick(action);
            }
        });
        ((SecurityHomeFunctionGridView) getView().findViewById(R.id.function_gridView)).setOnItemClickListener(new SecurityHomeFunctionGridView.ItemClickListener() {
            @Override
            public void onItemClick(String action) {
                functionViewClick(action);
            }
        });
        ((SecurityFunctionBarView) getView().findViewById(R.id.bar_camera)).setListener(new SecurityFunctionBarView.Listener() {
            @Override
            public void onClick(String action) {
                // The action string from the bar is ignored; the camera bar and the battery bar
                // each go to a fixed handler.
                onCameraBarClick();
            }
        });
        ((SecurityFunctionBarView) getView().findViewById(R.id.bar_battery)).setListener(new SecurityFunctionBarView.Listener() {
            @Override
            public void onClick(String action) {
                onBatteryBarClick();
            }
        });
        getView().findViewById(R.id.tv_allKillVirus).setOnClickListener(v -> goAllKillVirus());
        ((ObservableScrollView) getView().findViewById(R.id.layout_scroll)).setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollY(int y) {
                // Each reported offset is appended to a log message.
                StatLogger.log(StringDecoder.decode("") + y);
            }

            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY, boolean isBottom) {
                // Only offset 0 clears the flag; any other offset, for example y = 1, sets it.
                if (y == 0) {
                    if (isSlide) {
                        isSlide = false;
                    }
                } else {
                    isSlide = true;
                }
            }
        });
    }

    public final void goAllKillVirus() {
        Navigator.Launcher launcher = Navigator.launcher;
        FragmentActivity mActivity = getActivity();
        // Throws if the fragment is no longer attached, so the launcher never gets a null
        // activity.
        Objects.requireNonNull(mActivity);
        launcher.launchVirusKill(mActivity);
    }

    /**
     * 功能按钮事件处理。
     */
    public final void functionViewClick(String action) {
        // A detached fragment or a null action does nothing: no navigation and no presenter call.
        if (getActivity() != null && action != null) {
            String key = "";
            // The hash only narrows the candidates, and the equals check confirms the match
            // because different strings can share a hash. Where two cases share a branch, two
            // action strings open the same screen.
            switch (action.hashCode()) {
                case -2141182506:
                    if (action.equals(StringDecoder.decode(""))) {
                        toSoftDetection();
                    }
                    break;
                case -2141069119:
                case -1914501948:
                    if (action.equals(StringDecoder.decode("")) || action.equals(StringDecoder.decode(""))) {
                        Navigator.Launcher launcher4 = Navigator.launcher;
                        FragmentActivity mActivity4 = getActivity();
                        Objects.requireNonNull(mActivity4);
                        launcher4.launchSecurityCheck(mActivity4);
                    }
                    break;
                case -1331312137:
                    if (action.equals(StringDecoder.decode(""))) {
                        Navigator.Launcher launcher = Navigator.launcher;
                        FragmentActivity mActivity = getActivity();
                        Objects.requireNonNull(mActivity);
                        // Opens the update screen with an explicit intent instead of a Navigator
                        // call.
                        mActivity.startActivity(new Intent(mActivity, VirusLibraryUpdateActivity.class));
                    }
                    break;
                case 806307266:
                    if (action.equals(StringDecoder.decode(""))) {
                        toAutoKill();
                    }
                    break;
                case -338859751:
                case 1177852284:
                    if (action.equals(StringDecoder.decode("")) || action.equals(StringDecoder.decode(""))) {
                        Navigator.Launcher launcher2 = Navigator.launcher;
                        FragmentActivity mActivity2 = getActivity();
                        Objects.requireNonNull(mActivity2);
                        launcher2.launchWifiSecurity(mActivity2);
                    }
                    break;
                case -281304546:
                case 1744693505:
                    if (action.equals(StringDecoder.decode("")) || action.equals(StringDecoder.decode(""))) {
                        Navigator.Launcher launcher3 = Navigator.launcher;
                        FragmentActivity mActivity3 = getActivity();
                        Objects.requireNonNull(mActivity3);
                        launcher3.launchPayEnvironment(mActivity3);
                    }
                    break;
                default:
                    break;
            }
            // Runs for every non-null action after any navigation above, including actions that
            // matched no case.
            mPresenter.handleAction(action);
            switch (action.hashCode()) {
                case -2141182506:
                    key = "";
                    break;
                case -2141069119:
                    key = "";
                    break;
                case -1914501948:
                    key = "";
                    break;
                case -1331312137:
                    key = "";
                    break;
                case -338859751:
                    key = "";
                    break;
                case -281304546:
                    key = "";
                    break;
                case 806307266:
                    key = "";
                    break;
                case 1177852284:
                    key = "";
                    break;
                case 1744693505:
                    break;
                default:
                    // Actions whose hash is not one of the listed values leave the method here.
                    return;
            }
            action.equals(StringDecoder.decode(key));
        }
    }

    /**
     * 安全界面扫描软件跳转详情界面。
     */
    public final void toSoftDetection() {
        Navigator.Launcher launcher = Navigator.launcher;
        FragmentActivity mActivity = getActivity();
        Objects.requireNonNull(mActivity);
        // After launching, the grid's soft item warning is hidden, so its mark clears once the
        // user has opened the screen.
        launcher.launchSoftwareCheck(mActivity);
        ((SecurityHomeFunctionGridView) getView().findViewById(R.id.function_gridView)).softItem.hideWarning();
    }

    /**
     * 安全界面自动杀毒。
     */
    public final void toAutoKill() {
        Navigator.Launcher launcher = Navigator.launcher;
        FragmentActivity mActivity = getActivity();
        Objects.requireNonNull(mActivity);
        // Same pattern as toSoftDetection: launch first, then clear the virus-kill item's warning.
        launcher.launchAutomaticVirus(mActivity);
        ((SecurityHomeFunctionGridView) getView().findViewById(R.id.function_gridView)).virusKillItem.hideWarning();
    }

    /**
     * 根据扫描状态更新标题栏和头部样式。
     */
    public final void updateHeadState() {
        // Chooses one of two full header themes. When the scan state is long expired, the header
        // uses the color_FFFF7526 title colors, the head view's titleText and subtitleText as the
        // Lottie folder and animation, and the un-clean gradient. Otherwise it uses color_28D0AA,
        // hintText and detailText, and the finish gradient.
        if (ScanPrefs.isLongExpired()) {
            ((CommonTitleLayout) getView().findViewById(R.id.commonTitleLayout)).applyStyle();
            ((CommonTitleLayout) getView().findViewById(R.id.commonTitleLayout)).setBgColor(R.color.color_FFFF7526);
            getView().findViewById(R.id.tv_security_title).setBackgroundColor(getResources().getColor(R.color.color_FFFF7526));
            View root = getView();
            // Header updates are skipped when no head view is found in the layout.
            SecurityHomeHeadView securityHomeHeadView = (SecurityHomeHeadView) (root == null ? null : root.findViewById(R.id.headView));
            if (securityHomeHeadView != null) {
                ((LottieAnimationView) securityHomeHeadView.findViewById(R.id.lottie)).setImageAssetsFolder(securityHomeHeadView.titleText);
                ((LottieAnimationView) securityHomeHeadView.findViewById(R.id.lottie)).setAnimation(securityHomeHeadView.subtitleText);
                ((LottieAnimationView) securityHomeHeadView.findViewById(R.id.lottie)).loop(true);
                ((LottieAnimationView) securityHomeHeadView.findViewById(R.id.lottie)).playAnimation();
                ((TextView) securityHomeHeadView.findViewById(R.id.tv_des)).setText(StringDecoder.decode(""));
                securityHomeHeadView.setBackground(securityHomeHeadView.getResources().getDrawable(R.drawable.bg_gradient_security_home_head_un_clean));
                ((TextView) securityHomeHeadView.findViewById(R.id.tv_allKillVirus)).setTextColor(securityHomeHeadView.getResources().getColor(R.color.color_FFFF4115));
                // Returns so the default theme below is not applied on top of the expired one.
                return;
            }
            return;
        }
        ((CommonTitleLayout) getView().findViewById(R.id.commonTitleLayout)).applyStyle();
        ((CommonTitleLayout) getView().findViewById(R.id.commonTitleLayout)).setBgColor(R.color.color_28D0AA);
        getView().findViewById(R.id.tv_security_title).setBackgroundColor(getResources().getColor(R.color.color_28D0AA));
        View root = getView();
        SecurityHomeHeadView securityHomeHeadView = (SecurityHomeHeadView) (root == null ? null : root.findViewById(R.id.headView));
        if (securityHomeHeadView != null) {
            ((LottieAnimationView) securityHomeHeadView.findViewById(R.id.lottie)).setImageAssetsFolder(securityHomeHeadView.hintText);
            ((LottieAnimationView) securityHomeHeadView.findViewById(R.id.lottie)).setAnimation(securityHomeHeadView.detailText);
            ((LottieAnimationView) securityHomeHeadView.findViewById(R.id.lottie)).loop(true);
            ((LottieAnimationView) securityHomeHeadView.findViewById(R.id.lottie)).playAnimation();
            ((TextView) securityHomeHeadView.findViewById(R.id.tv_des)).setText(StringDecoder.decode(""));
            securityHomeHeadView.setBackground(securityHomeHeadView.getResources().getDrawable(R.drawable.bg_gradient_clean_finish));
            ((TextView) securityHomeHeadView.findViewById(R.id.tv_allKillVirus)).setTextColor(securityHomeHeadView.getResources().getColor(R.color.color_FF28D1A7));
        }
    }

    /**
     * Any CacheWriter event refreshes grid visibility and the header theme. Under EventBus's
     * default posting thread mode this runs on the sender's thread, so these view updates need
     * events posted from the main thread.
     */
    @Subscribe
    public final void changeLifeCycleEvent(CacheWriter cacheWriter) {
        ((SecurityHomeFunctionGridView) getView().findViewById(R.id.function_gridView)).updateItemVisibility();
        updateHeadState();
    }

    @Subscribe
    public final void fromFunctionCompleteEvent(FunctionEvent fileDeleteTask) {
        // A null event is ignored. Codes 101, 102 and 105 each forward an action to the presenter,
        // 104 clears the soft item warning, 107 redraws the header, and any other code does
        // nothing.
        if (fileDeleteTask != null) {
            switch (fileDeleteTask.code) {
                case 101:
                    mPresenter.handleAction(StringDecoder.decode(""));
                    return;
                case 102:
                    mPresenter.handleAction(StringDecoder.decode(""));
                    return;
                case 104:
                    ((SecurityHomeFunctionGridView) getView().findViewById(R.id.function_gridView)).softItem.hideWarning();
                    return;
                case 105:
                    mPresenter.handleAction(StringDecoder.decode(""));
                    return;
                case 107:
                    updateHeadState();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Network errors reported by the presenter cause no UI change here.
     */
    @Override
    public void netError() {
    }

    @Override
    public void goCameraDetectionView() {
        Navigator.Launcher launcher = Navigator.launcher;
        Context mActivity = getActivity();
        Objects.requireNonNull(mActivity);
        // The checks run in order: no network shows a toast and nothing opens; if a scan is due,
        // CameraScanActivity opens; otherwise launchDorveLia is called with 108.
        if (!Navigator.networkHelper.isNetworkAvailable(mActivity)) {
            ToastUtils.show(StringDecoder.decode(""), 0);
        } else if (ScanPrefs.isScanDue()) {
            mActivity.startActivity(new Intent(mActivity, CameraScanActivity.class));
        } else {
            launcher.launchDorveLia(mActivity, 108);
        }
    }

    public final void onBatteryBarClick() {
        Navigator.Launcher launcher = Navigator.launcher;
        Context mActivity = getActivity();
        Objects.requireNonNull(mActivity);
        int type = ScanPrefs.type;
        // The default of 0 means a missing stored time always passes the check below, since the
        // current time minus 0 far exceeds 180000. With a stored time 100000 ms ago, 100000 is not
        // greater than 180000, so launchDorveLia gets 109 instead.
        long lastCheckTime = PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode(""))
                .getLong(StringDecoder.decode(""), 0L);
        // 距上次检测超过 3 分钟才重新检测
        if (System.currentTimeMillis() - lastCheckTime > 180000L) {
            // The bundle is empty, so BatteryCheckActivity receives no extras from this call.
            Bundle bundle = new Bundle();
            Intent intent = new Intent(mActivity, BatteryCheckActivity.class);
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
        } else {
            launcher.launchDorveLia(mActivity, 109);
        }
    }

    public final void onCameraBarClick() {
        SecurityHomePresenter presenter = this.mPresenter;
        presenter.getView();
        // Reaches goCameraDetectionView through the presenter's view, and only while that view
        // reports an activity.
        if (presenter.getView().getActivity() != null) {
            presenter.getView().goCameraDetectionView();
        }
    }

    @Override
    public void setRecommendBarViewData(SecurityHomeFunctionGridView.FunctionItem functionItem) {
        SecurityHomeRecommendBarView securityHomeRecommendBarView = (SecurityHomeRecommendBarView) getView().findViewById(R.id.recommend_bar);
        Objects.requireNonNull(securityHomeRecommendBarView);
        // Stores the item as the bar's model, then copies its icon resource and title into the
        // bar's own views.
        securityHomeRecommendBarView.model = functionItem;
        ((ImageView) securityHomeRecommendBarView.findViewById(R.id.image_icon)).setImageResource(functionItem.iconRes);
        ((TextView) securityHomeRecommendBarView.findViewById(R.id.tv_title)).setText(functionItem.title);
    }

    /**
     * GONE rather than INVISIBLE, so the bar also stops taking layout space.
     */
    @Override
    public void inVisibleRecommendBarView() {
        ((SecurityHomeRecommendBarView) getView().findViewById(R.id.recommend_bar)).setVisibility(View.GONE);
    }

    @Override
    public void inject(FragmentInjector appComponent) {
        // A presenter is created only for a non-null component; otherwise mPresenter stays as it
        // was and initBaseData's null check catches a missing one.
        if (appComponent != null) {
            this.mPresenter = new SecurityHomePresenter();
        }
    }

    public final SecurityCards getFunctionBarData() {
        SecurityCards securityCards = this.functionBarData;
        if (securityCards != null) {
            return securityCards;
        }
        // Throws instead of returning null, so a read before initBaseData fails at the read, not
        // later in loadBarListView.
        throw new IllegalStateException(StringDecoder.decode(""));
    }

    public final void setFunctionBarData(SecurityCards securityCards) {
        this.functionBarData = securityCards;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.notHidden = !hidden;
        // The flag is updated before the animation state is re-evaluated, so postHeadViewLifecycle
        // sees the new hidden state.
        postHeadViewLifecycle();
        if (!hidden) {
            getActivity();
        }
    }

    /**
     * Fragment has no such lifecycle callback, so this runs only when something calls it directly,
     * such as a host activity passing on its own focus changes.
     */
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.mHasFocus = hasFocus;
        postHeadViewLifecycle();
    }

    public final void postHeadViewLifecycle() {
        // Pauses when either flag is false and resumes only when both are true; for example,
        // focused but hidden pauses. Nothing happens when the head view is not found.
        if (!mHasFocus || !notHidden) {
            View root = getView();
            SecurityHomeHeadView securityHomeHeadView = (SecurityHomeHeadView) (root == null ? null : root.findViewById(R.id.headView));
            if (securityHomeHeadView != null) {
                ((LottieAnimationView) securityHomeHeadView.findViewById(R.id.lottie)).pauseAnimation();
                return;
            }
            return;
        }
        View root = getView();
        SecurityHomeHeadView securityHomeHeadView = (SecurityHomeHeadView) (root == null ? null : root.findViewById(R.id.headView));
        if (securityHomeHeadView != null) {
            ((LottieAnimationView) securityHomeHeadView.findViewById(R.id.lottie)).resumeAnimation();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters after super so no bus event reaches handlers that look up views once the
        // view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * These accessors read and write the two flags without calling postHeadViewLifecycle, so a
     * setter changes the animation only at the next focus or hidden callback.
     */
    public final boolean getMHasFocus() {
        return this.mHasFocus;
    }

    public final void setMHasFocus(boolean hasFocus) {
        this.mHasFocus = hasFocus;
    }

    public final boolean getNotHidden() {
        return this.notHidden;
    }

    public final void setNotHidden(boolean notHidden) {
        this.notHidden = notHidden;
    }

    /**
     * Holder type whose private constructor leaves the static Companion field as its only
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
