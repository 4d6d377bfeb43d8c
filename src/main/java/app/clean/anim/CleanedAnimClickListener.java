/*
 * A click listener for CleanedAnimView that ignores the click. Registering it with
 * setOnClickListener still marks the target clickable, so that view absorbs taps.
 */
package app.clean.anim;

import android.view.View;

import com.solroto.clean.ui.main.widget.CleanedAnimView;

public final class CleanedAnimClickListener implements View.OnClickListener {
    public final CleanedAnimView view;

    public CleanedAnimClickListener(CleanedAnimView cleanedAnimView) {
        this.view = cleanedAnimView;
    }

    // Consumes the click without further action
    @Override
    public final void onClick(View view) {
    }
}
