/*
 * Animates a scan from 1 to 100 percent, updating a styled percentage label, a progress bar and a
 * Lottie animation, then hands off to FinishCameraScanTask. startProgress subscribes a timer whose
 * Disposable is kept in mDisposable, and mCurrentProgress holds the last value shown so a restart
 * resumes from there. backClick stops the timer and the animation and shows a dialog whose onStart
 * resumes the scan and whose onFinish closes the activity. initView must run before backClick or
 * onDestroyView, because both use the Disposable set by the first subscription.
 */
package com.solroto.clean.ui.toolbox;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import app.widget.dialog.common.AppConfig2;
import app.clean.core.ui.dialog.listener.ScanAnimationListener;
import app.device.probe.net.WifiUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.base.SimpleFragment;
import com.together.yyfc.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import app.text.StringDecoder;
import app.toolbox.task.FinishCameraScanTask;

public final class CameraScanFragment extends SimpleFragment {

    private Disposable mDisposable;
    private final WifiUtil wifiUtil = new WifiUtil();
    private final Handler mHandle = new Handler();
    /**
     * Starts at 1, so the first run counts from 1; it is overwritten on every tick and read by
     * startProgress as the resume point.
     */
    private long mCurrentProgress = 1;

    /**
     * 返回事件
     */
    private void backClick() {
        // Disposing freezes mCurrentProgress at the last emitted value, which is the value
        // startProgress resumes from.
        mDisposable.dispose();
        ((LottieAnimationView) getView().findViewById(R.id.camera_animation)).pauseAnimation();
        AppConfig2.showDialog(mActivity,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""), new ScanAnimationListener() {
                    @Override
                    public void onStart() {
                        // Resumes from the saved mCurrentProgress rather than from 1.
                        startProgress();
                    }

                    @Override
                    public void onFinish() {
                        // The dialog can finish after the fragment has lost its activity, so the
                        // finish call is guarded.
                        if (mActivity != null) {
                            mActivity.finish();
                        }
                    }
                },
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode(""))
        );
    }

    /**
     * 开始扫描
     */
    private void startProgress() {
        ((LottieAnimationView) getView().findViewById(R.id.camera_animation)).playAnimation();
        // Emits mCurrentProgress through 100 inclusive, because the count is 101 minus the start.
        // For example, a start of 37 gives 64 values, 37 to 100. The first value comes at once and
        // the rest every 50 ms, so a full run from 1 takes about 99 × 50 ms ≈ 5 s.
        Observable.intervalRange(mCurrentProgress, 101 - mCurrentProgress, 0, 50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Each startProgress call makes a new subscription and overwrites this
                        // field, so the previous one must already be disposed, as backClick does,
                        // or both would keep updating the views.
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Saved before drawing so that a pause through backClick resumes at this
                        // value.
                        mCurrentProgress = aLong;
                        // 设置数字部分的样式
                        SpannableString spanString = new SpannableString(StringDecoder.decode("") + aLong + "");
                        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(
                                getResources().getDimensionPixelSize(R.dimen.dimen_18sp));
                        // Characters from index 5 to the end get the 18sp size and bold; text of
                        // five characters or fewer is left unstyled.
                        if (spanString.length() > 5) {
                            spanString.setSpan(absoluteSizeSpan, 5, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                            spanString.setSpan(styleSpan, 5, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        ((AppCompatTextView) getView().findViewById(R.id.camera_progress_text)).setText(spanString);
                        ((ProgressBar) getView().findViewById(R.id.camera_progress)).setProgress(aLong.intValue());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                        // Leaves the 100 percent frame on screen for 200 ms before
                        // FinishCameraScanTask runs with this fragment.
                        mHandle.postDelayed(new FinishCameraScanTask(CameraScanFragment.this), 200);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_camera_scan;
    }

    @Override
    public void initView() {
        // A tap on back_title takes the same pause-and-confirm path as the system back button.
        getView().findViewById(R.id.back_title).setOnClickListener(view -> backClick());
        ((AppCompatTextView) getView().findViewById(R.id.wifi_name)).setText(StringDecoder.decode("") + wifiUtil.getSsid(mActivity));
        SpannableString spanString = new SpannableString(StringDecoder.decode(""));
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(
                getResources().getDimensionPixelSize(R.dimen.dimen_18sp));
        // The guard keeps the setSpan call with range 3 to 4 from running on text shorter than
        // four characters; only the single character at index 3 is enlarged and bolded.
        if (spanString.length() >= 4) {
            spanString.setSpan(absoluteSizeSpan, 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spanString.setSpan(styleSpan, 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ((AppCompatTextView) getView().findViewById(R.id.camera_num)).setText(spanString);

        LottieAnimationView lottieAnimationView = getView().findViewById(R.id.camera_animation);
        lottieAnimationView.setImageAssetsFolder(StringDecoder.decode(""));
        lottieAnimationView.setAnimation(StringDecoder.decode(""));
        ((LottieAnimationView) getView().findViewById(R.id.camera_animation)).setRepeatCount(2);
        // The scan starts as soon as the views are set up.
        startProgress();
    }

    /**
     * activity回退事件
     */
    public void onActivityBackPressed() {
        backClick();
    }

    @Override
    public void onDestroyView() {

        // Each check guards the next: the view may be gone, the animation view may be missing, and
        // cancelling is needed only while it runs.
        if (getView() != null && getView().findViewById(R.id.camera_animation) != null
                && ((LottieAnimationView) getView().findViewById(R.id.camera_animation)).isAnimating()) {
            ((LottieAnimationView) getView().findViewById(R.id.camera_animation)).cancelAnimation();
        }

        // Requires that startProgress has subscribed at least once, which initView ensures;
        // otherwise mDisposable is null here.
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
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

    /**
     * The Handler is bound to the looper of the thread that created the fragment, so callbacks
     * posted to it run there.
     */
    public Handler getMHandle() {
        return mHandle;
    }

    public long getMCurrentProgress() {
        return mCurrentProgress;
    }

    /**
     * Changing this before startProgress moves the resume point of the next run.
     */
    public void setMCurrentProgress(long mCurrentProgress) {
        this.mCurrentProgress = mCurrentProgress;
    }
}
