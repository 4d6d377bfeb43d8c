package com.solroto.clean.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A Lottie view whose animation may be missing: a file that can't be loaded leaves the view
 * empty (logged) instead of ending the app, and the screen goes on without it.
 */
public class SafeLottieAnimationView extends LottieAnimationView {

    public SafeLottieAnimationView(Context context) {
        super(context);
        init();
    }

    public SafeLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SafeLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFailureListener(error -> Log.w("SafeLottieAnimationView", "animation not loaded", error));
    }
}
