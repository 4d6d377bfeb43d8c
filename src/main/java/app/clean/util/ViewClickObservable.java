/*
 * Turns a View's clicks into an RxJava Observable that emits the clicked view on each click until
 * disposed. Subscribing off the main thread makes the observer get an IllegalStateException at
 * once, without a click listener ever being attached.
 */
package app.clean.util;

import android.os.Looper;
import android.view.View;

import app.text.StringDecoder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public class ViewClickObservable extends Observable<Object> {

    public final View view;

    public ViewClickObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // Clicks may only be observed on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The error message ends with the calling thread's name.
            observer.onError(new IllegalStateException(StringDecoder.decode("") + Thread.currentThread().getName()));
            return;
        }
        ClickListener listener = new ClickListener(view, observer);
        // onSubscribe comes before the listener is attached, so the observer holds the disposable
        // before any click can arrive.
        observer.onSubscribe(listener);
        // setOnClickListener replaces any earlier listener. A later subscription takes over the
        // clicks, and disposing the earlier one clears the listener for both.
        view.setOnClickListener(listener);
    }

    public static final class ClickListener extends MainThreadDisposable implements View.OnClickListener {
        public final View view;
        public final Observer<? super Object> observer;

        public ClickListener(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onClick(View v) {
            // Clicks that arrive after disposal are dropped.
            if (!isDisposed()) {
                observer.onNext(v);
            }
        }

        @Override
        protected void onDispose() {
            // MainThreadDisposable runs this on the main thread, which detaches the listener.
            view.setOnClickListener(null);
        }

    }
}
