/*
 * A do-nothing click listener for CleanAnimView. Registering it with setOnClickListener still
 * marks the target view clickable, so that view absorbs taps.
 */
package app.clean.anim;

import android.view.View;

import com.solroto.clean.ui.main.widget.CleanAnimView;

public final class CleanAnimClickListener implements View.OnClickListener {
    public final CleanAnimView view;

    public CleanAnimClickListener(CleanAnimView cleanAnimView) {
        this.view = cleanAnimView;
    }

    // Consumes the click without further action
    @Override
    public final void onClick(View view) {
    }
}
