/*
 * Runs when the final clean animation ends and moves the screen to its finished state. It adds one
 * to a counter kept in shared preferences, then stops the Lottie view, hides one view and starts
 * the fade animation held by the AccessAnimView. If the view's callback is set, it must be a
 * CleanFinishCallback, and the listener reaches its PhoneCleanActivity to show the result and log
 * a stat.
 */
package app.clean.anim;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;

import app.text.StringDecoder;
import app.clean.util.ScanPrefs;
import common.log.StatLogger;
import app.prefs.PreferenceUtils;

import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.main.activity.CleanFinishCallback;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.widget.AccessAnimView;

/**
 * 扫描结束之后管理
 */
public class CleanFinishListener implements Animator.AnimatorListener {
    /**
     * The AccessAnimView whose child views, fade animator and callback are driven when the
     * animation ends.
     */
    public final AccessAnimView view;

    public CleanFinishListener(AccessAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        int key = ScanPrefs.ZERO;
        Context context = CleanModule.getContext();
        String fileName = StringDecoder.decode("");
        SharedPreferences sp = PreferenceUtils.getSharedPreferences(context, fileName);
        // Reads the stored count (0 if it is absent), adds one and writes it back with commit(),
        // which saves synchronously before the UI steps below run.
        int count = sp.getInt(StringDecoder.decode(""), 0);
        count++;
        sp.edit().putInt(StringDecoder.decode(""), count).commit();
        AccessAnimView accessAnimView = view;
        // The Lottie animation is cancelled before the fade starts, so the two never play at once.
        accessAnimView.lottieView.cancelAnimation();
        accessAnimView.hideView.setVisibility(android.view.View.GONE);
        accessAnimView.fadeAnim.start();
        AccessAnimView.CleanCallback callback = accessAnimView.callback;
        if (callback != null) {
            // This cast throws ClassCastException if any other CleanCallback type is set on the
            // view.
            CleanFinishCallback finishCallback = (CleanFinishCallback) callback;
            // Skips the result UI once the activity reports that it is finishing, so no views are
            // updated on a closing screen.
            if (!finishCallback.activity.mIsFinish) {
                PhoneCleanActivity activity = finishCallback.activity;
                activity.showCleanFinishUI(activity.strNum, finishCallback.activity.strUnit);
            }
            // Logs only when featuresPopItemId is exactly 1, with that id appended to each
            // message.
            if (finishCallback.activity.featuresPopItemId == 1) {
                StatLogger.log(StringDecoder.decode("") + finishCallback.activity.featuresPopItemId);
                StatLogger.log(StringDecoder.decode("") + finishCallback.activity.featuresPopItemId);
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
