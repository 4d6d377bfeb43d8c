/*
 * Starts a group of animations on the AccessAnimView reached through the owning
 * DelayedHideListener. It hides the title and prepares a height animator for contentView. It then
 * animates slideView over 700 ms and plays a one-shot frame animation on bgView. When the slide
 * ends, AccessAnimEndListener begins the next stage.
 */
package app.clean.anim;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import app.clean.task.ListUtils;
import app.text.StringDecoder;
import com.solroto.clean.ui.main.widget.AccessAnimView;

public final class CleanAction implements Runnable {
    public final DelayedHideListener owner;

    public CleanAction(DelayedHideListener junkScanPresenter) {
        owner = junkScanPresenter;
    }

    @Override
    public final void run() {
        AccessAnimView animView = owner.view;
        animView.titleView.setVisibility(View.GONE);
        int dpToPx = ListUtils.dpToPx(150.0f);
        int statusBarHeight = ListUtils.getStatusBarHeight();
        // The animator is stored on the view and fully configured here, but this method does not
        // start it.
        animView.heightAnimator = ValueAnimator.ofInt(statusBarHeight, dpToPx);
        animView.heightAnimator.setDuration(500);
        animView.heightAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        ViewGroup.LayoutParams layoutParams = animView.contentView.getLayoutParams();
        AccessViewHeightListener listener = new AccessViewHeightListener(
                animView,
                (RelativeLayout.LayoutParams) layoutParams
        );
        animView.heightAnimator.addUpdateListener(listener);
        animView.heightAnimator.addListener(new HideOnEndListener(animView));
        // The start value is read from slideView's current translationY, and the end value is
        // dpToPx(706) negated; the second holder runs from 1 to 0.
        PropertyValuesHolder valuesHolder = PropertyValuesHolder.ofFloat(
                StringDecoder.decode(""),
                animView.slideView.getTranslationY(),
                ListUtils.dpToPx(706.0f) * -1
        );
        PropertyValuesHolder valuesHolder2 = PropertyValuesHolder.ofFloat(StringDecoder.decode(""), 1.0f, 0.0f);
        ObjectAnimator animView2 = ObjectAnimator.ofPropertyValuesHolder(
                animView.slideView, valuesHolder, valuesHolder2
        );
        animView2.setDuration(700L);
        // This listener also fires if the animator is cancelled, because cancel reports an end as
        // well.
        animView2.addListener(new AccessAnimEndListener(animView));
        animView2.start();
        // Frame animation built from 20 numbered drawable resources
        AnimationDrawable animationDrawable = new AnimationDrawable();
        // One-shot stops the drawable on its last frame instead of looping. Twenty frames of 50 ms
        // each give a 1000 ms run.
        animationDrawable.setOneShot(true);
        int i = 1;
        while (i <= 20) {
            // Each frame name is the decoded prefix followed by 1 to 20. A name that does not
            // resolve yields identifier 0, for which getDrawable throws
            // Resources.NotFoundException.
            int identifier = animView.getResources()
                    .getIdentifier(
                            StringDecoder.decode("") + i,
                            StringDecoder.decode(""),
                            animView.context.getPackageName()
                    );
            animationDrawable.addFrame(animView.getResources().getDrawable(identifier), 50);
            i++;
        }
        animView.bgView.setBackground(animationDrawable);
        animationDrawable.start();
    }
}
