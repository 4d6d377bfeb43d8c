/*
 * Hides the whole AccessAnimView with GONE when the animation it listens to ends, so the view also
 * no longer takes up layout space.
 */
package app.clean.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.solroto.clean.ui.main.widget.AccessAnimView;

/**
 * 动画结束隐藏
 */
public class HideOnEndListener extends AnimatorListenerAdapter {
    public final AccessAnimView view;

    public HideOnEndListener(AccessAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Runs only on end; cancelling the animation also reaches onAnimationEnd through the
        // adapter and hides the view.
        view.setVisibility(View.GONE);
    }
}
