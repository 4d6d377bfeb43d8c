/*
 * Plays a simulated virus library update. A timer counts from 1 to 100 on the main thread, and
 * each step sets the progress bar and the percentage text. When the count ends, the state text
 * changes and FinishVirusLibraryTask runs 500 ms later. onDestroyView disposes the timer and
 * clears the handler, so neither runs after the view is gone.
 */
package com.solroto.clean.ui.toolbox;

import android.os.Handler;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import app.toolbox.task.FinishVirusLibraryTask;

import com.together.yyfc.R;
import com.solroto.clean.base.SimpleFragment;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 病毒库升级: progress to 100%, then the finish page.
 */
public final class VirusLibraryUpdateFragment extends SimpleFragment {

    private Disposable mDisposable;
    private final Handler mHandle = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_virus_library_update;
    }

    @Override
    public void initView() {
        // Emits 1 to 100 with no initial delay and 40 ms between values, so 100 arrives after 99 ×
        // 40 = 3960 ms. observeOn moves each value to the main thread before any view is touched.
        Observable.intervalRange(1, 100, 0, 40, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Kept so that onDestroyView can stop the timer.
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long progress) {
                        // Skips values that arrive while the fragment has no view.
                        if (getView() == null) {
                            return;
                        }
                        ((ProgressBar) getView().findViewById(R.id.virus_update_progress)).setProgress(progress.intValue());
                        ((AppCompatTextView) getView().findViewById(R.id.virus_update_progress_text)).setText(progress + "%");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                        if (getView() != null) {
                            ((AppCompatTextView) getView().findViewById(R.id.virus_update_state)).setText(R.string.toolbox_virus_library_updated);
                        }
                        mHandle.postDelayed(new FinishVirusLibraryTask(VirusLibraryUpdateFragment.this), 500);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // Drops the pending finish task so it cannot run against a destroyed view.
        mHandle.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    public Handler getMHandle() {
        return mHandle;
    }
}
