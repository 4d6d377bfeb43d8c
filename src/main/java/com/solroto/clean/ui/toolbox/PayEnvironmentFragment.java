/*
 * Runs the payment-environment check screen. A Lottie animation plays one segment per detected
 * condition while five list rows are marked one by one; afterwards it opens the result page and
 * closes the activity. initView builds animList from installed-app and link-handler checks, plays
 * the segments in order through the end listener in playAnimation, and starts an 800 ms timer
 * whose ticks update the adapter rows. When the timer completes, JumpFinishPageTask is posted 1600
 * ms later. index and animList are shared by initView and the animation listener; mDisposable is
 * shared by the timer and onDestroyView.
 */
package com.solroto.clean.ui.toolbox;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.text.StringDecoder;
import app.clean.task.ListUtils;
import app.clean.util.AppUtils;
import app.clean.util.ScanPrefs;
import app.toolbox.model.ResultItem;
import app.toolbox.model.ScanCallback;
import app.toolbox.model.ScanCallbackItem;
import app.toolbox.task.JumpFinishPageTask;
import app.toolbox.task.UpdateItemTask;
import app.data.stats.event.AdEventDispatcher;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.CleanModule;
import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.solroto.clean.ui.toolbox.adapter.PayEnvironmentAdapter;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class PayEnvironmentFragment extends SimpleFragment {

    public Disposable mDisposable;
    private final String PINGDUODUO_PACKAGE = StringDecoder.decode("");
    private final String TAOBAO_PACKAGE = StringDecoder.decode("");
    /**
     * Five rows, all starting with the waiting icon and the DEFAULT state; the timer emits exactly
     * five indices, 0 to 4, one per row.
     */
    private final List<ScanCallbackItem> mPayData = CollectionsKt.listOf(new ScanCallbackItem[]{
            new ScanCallbackItem(R.mipmap.scan_waiting, StringDecoder.decode(""), ScanCallback.DEFAULT),
            new ScanCallbackItem(R.mipmap.scan_waiting, StringDecoder.decode(""), ScanCallback.DEFAULT),
            new ScanCallbackItem(R.mipmap.scan_waiting, StringDecoder.decode(""), ScanCallback.DEFAULT),
            new ScanCallbackItem(R.mipmap.scan_waiting, StringDecoder.decode(""), ScanCallback.DEFAULT),
            new ScanCallbackItem(R.mipmap.scan_waiting, StringDecoder.decode(""), ScanCallback.DEFAULT)
    });

    /**
     * Position in animList of the segment now playing; it starts at 0 and only increases.
     */
    private int index;
    private final List<ResultItem> animList = new ArrayList<>();
    private final Handler mHandle = new Handler();
    /**
     * The adapter is built by the factory on the first getMAdapter call and reused afterwards.
     */
    private final Lazy<PayEnvironmentAdapter> adapterLazy = ListUtils.of(PayEnvironmentAdapterFactory.INSTANCE);

    /**
     * 跳转扫描完成页面
     */
    public void jumpFinishPage() {
        // The call comes from a delayed handler post, so by then the activity may be gone or
        // finishing.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        int zero = ScanPrefs.ZERO;
        AdEventDispatcher.dispatch(AdEventDispatcher.create("", CleanModule.getContext()),
                StringDecoder.decode(""));
        NewCleanDorveLiaPlusActivity.Companion.start(mActivity, 102, true);
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    /**
     * 开始支付环境动画
     *
     * @param resultItem 解析的动画数据
     */
    private void playAnimation(ResultItem resultItem) {
        ((LottieAnimationView) getView().findViewById(R.id.pay_animation)).setMinAndMaxFrame(resultItem.type, resultItem.level);
        // The frames are already limited to type through level, for example 51 to 75 for the third
        // condition. count is applied only when it is positive, so an item with 0 keeps whatever
        // repeat count the view already has.
        if (resultItem.count > 0) {
            ((LottieAnimationView) getView().findViewById(R.id.pay_animation)).setRepeatCount(resultItem.count);
        }
        ((LottieAnimationView) getView().findViewById(R.id.pay_animation)).removeAllAnimatorListeners();
        ((LottieAnimationView) getView().findViewById(R.id.pay_animation)).playAnimation();
        ((AppCompatTextView) getView().findViewById(R.id.pay_animation_label)).setText(resultItem.label);
        ((LottieAnimationView) getView().findViewById(R.id.pay_animation)).addAnimatorListener(new AnimatorListenerAdapter() {
            // The lines above remove the earlier listeners before this one is added, so each
            // segment end advances index exactly once; the end fires after all repeats finish.
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Stops the chain when fewer than two segments exist or the last one has just
                // played. For example, with size 3: the end of index 0 plays 1, the end of 1 plays
                // 2 with count 4, and the end of 2 returns.
                if (animList.size() < 2 || index + 1 >= animList.size()) {
                    return;
                }
                index++;
                ResultItem next = animList.get(index);
                // 播放最后一条动画，设置count为4
                if (index == animList.size() - 1) {
                    // This changes the shared item in animList so that the final segment repeats
                    // four times.
                    next.count = 4;
                    playAnimation(next);
                } else {
                    playAnimation(next);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_environment;
    }

    @Override
    public void initView() {
        getView().findViewById(R.id.back_title).setOnClickListener(view -> {
            if (mActivity != null) {
                mActivity.onBackPressed();
            }
        });

        LottieAnimationView lottieAnimationView = getView().findViewById(R.id.pay_animation);
        lottieAnimationView.setImageAssetsFolder(StringDecoder.decode(""));
        lottieAnimationView.setAnimation(StringDecoder.decode(""));

        // Each detected condition appends a segment in a fixed order with adjacent frame ranges
        // 1–25, 26–50, 51–75 and 76–100, all with count 0. Undetected ones are skipped, so
        // animList holds 0 to 4 items.
        if (AppUtils.isTargetAppInstalled()) {
            ResultItem targetAppItem = new ResultItem(StringDecoder.decode(""), 1, 25, 0);
            animList.add(targetAppItem);
        }

        // 判断手机上是否有应用能处理该链接
        boolean hasHandlerApp = false;
        // resolveActivity returns null when no installed activity can handle this action and URI,
        // which leaves hasHandlerApp false.
        Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
            hasHandlerApp = true;
        }
        if (hasHandlerApp) {
            ResultItem handlerAppItem = new ResultItem(StringDecoder.decode(""), 26, 50, 0);
            animList.add(handlerAppItem);
        }

        if (AppUtils.isPackageInstalled(TAOBAO_PACKAGE)) {
            ResultItem taoBao = new ResultItem(StringDecoder.decode(""), 51, 75, 0);
            animList.add(taoBao);
        }

        if (AppUtils.isPackageInstalled(PINGDUODUO_PACKAGE)) {
            ResultItem pingDuoDuo = new ResultItem(StringDecoder.decode(""), 76, 100, 0);
            animList.add(pingDuoDuo);
        }

        // With nothing detected, a fallback item with frames 26–50 and count 4 plays alone. It is
        // not added to animList, so the end listener returns at once because the size is 0.
        if (animList.size() == 0) {
            playAnimation(new ResultItem(StringDecoder.decode(""), 26, 50, 4));
        } else {
            ResultItem resultItem = animList.get(index);
            // A lone item gets count 4 here because the listener's last-item branch is never
            // reached when the size is below 2.
            if (animList.size() == 1) {
                resultItem.count = 4;
            }
            // 开始播放第0个动画
            playAnimation(resultItem);
        }

        ((RecyclerView) getView().findViewById(R.id.recycle_view)).setLayoutManager(new BanScrollLayoutManager(
                mActivity, false));
        ((RecyclerView) getView().findViewById(R.id.recycle_view)).setHasFixedSize(true);
        ((RecyclerView) getView().findViewById(R.id.recycle_view)).setAdapter(getMAdapter());

        // Rows are passed to the adapter after it is attached to the RecyclerView.
        getMAdapter().setPayData(mPayData);

        // Emits 0 to 4, the first at once and then every 800 ms, so the last tick comes at about
        // 3.2 s.
        Observable.intervalRange(0, 5, 0, 800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long index) {
                        // Marks row index as scanning; the UpdateItemTask posted 800 ms later gets
                        // the same index, around the time the next row starts.
                        getMAdapter().updateItemScan(index.intValue());
                        mHandle.postDelayed(new UpdateItemTask(PayEnvironmentFragment.this,
                                index), 800);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                        if (mActivity != null && !mActivity.isFinishing()) {
                            // The jump is posted 1600 ms after the last tick, about 4.8 s after
                            // the start, and only while the activity is alive.
                            mHandle.postDelayed(new JumpFinishPageTask(PayEnvironmentFragment.this), 1600);
                            mDisposable.dispose();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {

        // Each check guards the next: the view may be gone, the animation view may be missing, and
        // cancelling is needed only while it runs.
        if (getView() != null && getView().findViewById(R.id.pay_animation) != null
                && ((LottieAnimationView) getView().findViewById(R.id.pay_animation)).isAnimating()) {
            ((LottieAnimationView) getView().findViewById(R.id.pay_animation)).cancelAnimation();
        }

        // Requires that initView has subscribed; otherwise mDisposable is null here.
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

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Disposable getMDisposable() {
        return mDisposable;
    }

    /**
     * A subscription set here replaces the timer's, and it is then the one onDestroyView disposes.
     */
    public void setMDisposable(Disposable disposable) {
        this.mDisposable = disposable;
    }

    public Handler getMHandle() {
        return mHandle;
    }

    /**
     * The first call creates the adapter through PayEnvironmentAdapterFactory; later calls return
     * the same instance.
     */
    public PayEnvironmentAdapter getMAdapter() {
        return adapterLazy.getValue();
    }
}
