package app.clean.util;

import android.os.Looper;
import android.view.View;

import app.text.StringDecoder;

import k.a.i_2;
import k.a.n_2;
import k.a.q.a;

public class ViewClickObservable extends i_2<Object> {

    public final View view;

    public ViewClickObservable(View view) {
        this.view = view;
    }

    @Override
    public void n(n_2<? super Object> observer) {
        // Clicks may only be observed on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onError(new IllegalStateException(StringDecoder.decode("") + Thread.currentThread().getName()));
            return;
        }
        ClickListener listener = new ClickListener(view, observer);
        observer.onSubscribe(listener);
        view.setOnClickListener(listener);
    }

    public static final class ClickListener extends a implements View.OnClickListener {
        public final View view;
        public final n_2<? super Object> observer;

        public ClickListener(View view, n_2<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onClick(View v) {
            if (!g()) {
                observer.onNext(v);
            }
        }

    }
}
