/*
 * Runs a timed countdown screen for a battery-optimize step. initData picks a random item count
 * and shows it as both numerator and denominator, then a 300 ms RxJava interval lowers the
 * numerator once per tick on the main thread. When the count reaches zero, optimizeEnd records the
 * current time in preferences, stores a battery level through DeviceStatus, opens
 * NewCleanDorveLiaPlusActivity and finishes the host activity. The interval's filter and its
 * subscriber share currentIndex and optimizeListSize, and the Lottie animation follows the
 * fragment's pause, resume and destroy callbacks.
 */
package com.solroto.clean.ui.battery.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.text.StringDecoder;
import app.clean.util.DeviceStatus;
import app.clean.util.NumberUtils;
import app.clean.util.ScanPrefs;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.CleanModule;
import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.mvp.BaseFragment;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.together.yyfc.R;

import app.prefs.PreferenceUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryOptimizeFragment extends BaseFragment {

    /**
     * Last tick index handled by the subscriber; ticks stop once it reaches optimizeListSize.
     */
    private int currentIndex;
    /**
     * Count drawn in initData, used both as the countdown's start value and as its stopping bound.
     */
    private int optimizeListSize;
    /**
     * Holds the interval subscription so onDestroy can stop further ticks.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    // Counts the list down every 300 ms until the last item is reached.
    private void updateView() {
        // Ticks start at 0, so the screen first shows optimizeListSize, then one less every 300
        // ms. With a size of 20, tick 20 arrives after about 6.3 s, shows 0 and calls optimizeEnd,
        // and the next tick fails takeWhile and completes the stream.
        compositeDisposable.add(Observable.interval(300, TimeUnit.MILLISECONDS)
            .takeWhile(tick -> {
              BatteryOptimizeFragment batteryOptimizeFragment = BatteryOptimizeFragment.this;
                    Intrinsics.checkNotNullParameter(batteryOptimizeFragment, StringDecoder.decode(""));
              Intrinsics.checkNotNullParameter(tick, StringDecoder.decode(""));
                    return batteryOptimizeFragment.currentIndex < batteryOptimizeFragment.optimizeListSize;
            }).observeOn(AndroidSchedulers.mainThread())
            .subscribe(tick -> {
          BatteryOptimizeFragment batteryOptimizeFragment = BatteryOptimizeFragment.this;
                Intrinsics.checkNotNullParameter(batteryOptimizeFragment, StringDecoder.decode(""));
          ((TextView) batteryOptimizeFragment.getView().findViewById(R.id.tv_numerator)).setText(String.valueOf(batteryOptimizeFragment.optimizeListSize - tick.longValue()));
                batteryOptimizeFragment.currentIndex = (int) tick.longValue();
                // Only one tick can equal the size, so optimizeEnd runs once per countdown.
                if (batteryOptimizeFragment.optimizeListSize == batteryOptimizeFragment.currentIndex) {
              batteryOptimizeFragment.optimizeEnd();
                }
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    private void optimizeEnd() {
        int zero = ScanPrefs.ZERO;
        // Stores the finish time as epoch milliseconds; apply updates memory at once and writes to
        // disk in the background.
        PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode("")).edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).apply();
        Context context = getContext();
        // The battery level is stored only while a context is attached, and the navigation below
        // is skipped when there is no activity.
        if (context != null) {
            DeviceStatus.Companion.getInstance().storeRandomBatteryLevel(context);
        }
        if (getActivity() != null) {
            NewCleanDorveLiaPlusActivity.Companion.start(getActivity(), 109, true);
            if (getActivity()!= null){
                getActivity().finish();
            }
        }
    }

    /**
     * Sets the count before updateView, because the interval's takeWhile and subscriber compare
     * against optimizeListSize; the denominator text is a decoded prefix followed by the same
     * count.
     */
    @Override
    public void initData() {
        optimizeListSize = NumberUtils.randomInt(15, 30);
        ((TextView) getView().findViewById(R.id.tv_numerator)).setText(String.valueOf(optimizeListSize));
        ((TextView) getView().findViewById(R.id.tv_denominator)).setText(Intrinsics.stringPlus(StringDecoder.decode(""), optimizeListSize));
        updateView();
    }


    /**
     * Each helper dereferences getView() without a null check, so the view must already exist when
     * this runs.
     */
    @Override
    public void initViews(Bundle bundle) {
        setToolBarMargin();
        setHeaderTitle();
        setOnBackClickListener();
        batteryOptimizeAnimation();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_battery_optimize;
    }

    /**
     * Loads the animation and its image folder from decoded asset names, then starts playback;
     * onPause and onResume later pause and continue it.
     */
    private void batteryOptimizeAnimation() {
        ((LottieAnimationView) getView().findViewById(R.id.lottie_battery_optimize)).setAnimation(StringDecoder.decode(""));
        ((LottieAnimationView) getView().findViewById(R.id.lottie_battery_optimize)).setImageAssetsFolder(StringDecoder.decode(""));
        ((LottieAnimationView) getView().findViewById(R.id.lottie_battery_optimize)).playAnimation();
    }

    private void setHeaderTitle() {
        ((TextView) getView().findViewById(R.id.tv_title_name)).setText(StringDecoder.decode(""));
    }

    private void setOnBackClickListener() {
        ((ImageView) getView().findViewById(R.id.img_back)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
          BatteryOptimizeFragment batteryOptimizeFragment = BatteryOptimizeFragment.this;
          Intrinsics.checkNotNullParameter(batteryOptimizeFragment, StringDecoder.decode(""));
          FragmentActivity activity = batteryOptimizeFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    /**
     * Pushes the toolbar content down by the status bar height. The cast requires the toolbar's
     * parent to be a LinearLayout, and a view with no layout params ends in a
     * NullPointerException.
     */
    private void setToolBarMargin() {
        ViewGroup.LayoutParams layoutParams = getView().findViewById(R.id.include_toolbar_start_content).getLayoutParams();
        if (layoutParams != null) {
            ((LinearLayout.LayoutParams) layoutParams).topMargin = BaseActivity.Companion.getStatusBarHeight();
            return;
        }
        throw new NullPointerException(StringDecoder.decode(""));
    }

    public void _$_clearFindViewByIdCache() {
    }

    /**
     * Passes the base result through, throwing if the base returns null instead of a Boolean.
     */
    public Boolean onBackPressed() {
        Boolean onBackPressed = super.onBackPressed();
        Intrinsics.checkNotNullExpressionValue(onBackPressed, StringDecoder.decode(""));
        return onBackPressed;
    }


    /**
     * Cancels the animation and disposes the timer before the base teardown, so no later tick can
     * update the numerator or call optimizeEnd; the lookup also allows for a view that is already
     * gone.
     */
    public void onDestroy() {
        View view = getView();
        LottieAnimationView lottieAnimationView = (LottieAnimationView) (view == null ? null : view.findViewById(R.id.lottie_battery_optimize));
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    public void onPause() {
        super.onPause();
        View view = getView();
        LottieAnimationView lottieAnimationView = (LottieAnimationView) (view == null ? null : view.findViewById(R.id.lottie_battery_optimize));
        if (lottieAnimationView != null) {
            lottieAnimationView.pauseAnimation();
        }
    }

    public void onResume() {
        super.onResume();
        View view = getView();
        LottieAnimationView lottieAnimationView = (LottieAnimationView) (view == null ? null : view.findViewById(R.id.lottie_battery_optimize));
        if (lottieAnimationView != null) {
            lottieAnimationView.resumeAnimation();
        }
    }
}
