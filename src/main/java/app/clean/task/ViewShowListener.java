/*
 * Shows the given view as soon as the animation it listens to starts, so the view appears exactly
 * when the animation begins.
 */
package app.clean.task;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ViewShowListener extends AnimatorListenerAdapter {
    public final View view;

    public ViewShowListener(PhoneThinPresenter model, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        view.setVisibility(View.VISIBLE);
    }
}
