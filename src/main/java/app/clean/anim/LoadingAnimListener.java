/*
 * Runs when the loading animation ends and starts the scanning stage. It builds eight item
 * animators, each offset by a growing delay, and stores them on the view. It then shows the
 * loading image with a frame animation. Finally it either shows the banner or runs the view's task
 * callback; the early return means these two outcomes never happen together.
 */
package app.clean.anim;

import android.animation.Animator;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import app.text.StringDecoder;
import app.clean.callback.TaskCallback;
import app.clean.util.Logger2;
import app.clean.util.ScanPrefs;

import com.solroto.clean.ui.main.widget.AccessAnimView;
import com.together.yyfc.R;

/**
 * 扫描效果时
 */
public class LoadingAnimListener implements Animator.AnimatorListener {
    public final AccessAnimView view;

    public LoadingAnimListener(AccessAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Logger2.logError(StringDecoder.decode(""));
        AccessAnimView accessAnimView = view;
        int currentState = AccessAnimView.currentState;
        Logger2.logError(StringDecoder.decode(""));
        // 各子项依次错开启动
        accessAnimView.itemAnim1 = accessAnimView.createItemAnim(accessAnimView.itemView1, 0);
        accessAnimView.itemAnim2 = accessAnimView.createItemAnim(accessAnimView.itemView2, 80);
        accessAnimView.itemAnim3 = accessAnimView.createItemAnim(accessAnimView.itemView3, 160);
        accessAnimView.itemAnim4 = accessAnimView.createItemAnim(accessAnimView.itemView4, 240);
        accessAnimView.itemAnim5 = accessAnimView.createItemAnim(accessAnimView.itemView5, 320);
        accessAnimView.itemAnim6 = accessAnimView.createItemAnim(accessAnimView.itemView6, 400);
        accessAnimView.itemAnim7 = accessAnimView.createItemAnim(accessAnimView.itemView7, 480);
        accessAnimView.itemAnim8 = accessAnimView.createItemAnim(accessAnimView.itemView8, 540);
        // Called from within the end callback, after the item animators are created.
        animation.cancel();

        AccessAnimView wv = view;
        wv.loadingImage.setVisibility(View.VISIBLE);
        view.loadingImage.setImageResource(R.drawable.anim_hj);
        // The cast needs R.drawable.anim_hj to be a frame-animation drawable; any other drawable
        // type throws ClassCastException here.
        AnimationDrawable adr = (AnimationDrawable) wv.loadingImage.getDrawable();
        boolean isAdrStart = adr.isRunning();
        // Starts the frames only if they are not already running, so a repeat call does not
        // restart them from frame one.
        if (!isAdrStart) {
            adr.start();
        }
        // When resultMode is non-zero and ScanPrefs reports enabled, the banner is shown and the
        // task callback is skipped entirely.
        if (view.resultMode != 0 && ScanPrefs.isEnabled()) {
            view.bannerView.setVisibility(View.VISIBLE);
            return;
        }
        TaskCallback taskCallback = view.taskCallback;
        // With no callback set, the scan stage ends here without further action.
        if (taskCallback != null) {
            taskCallback.run();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
