/*
 * Forwards clicks to CleanAnimView's ClickCallback. The callback is read at click time, so a later
 * change takes effect, and a null callback means the click is ignored.
 */
package app.clean.anim;

import android.view.View;

import com.solroto.clean.ui.main.widget.CleanAnimView;

public final class CleanAnimCallbackClickListener implements View.OnClickListener {
    public final CleanAnimView view;

    public CleanAnimCallbackClickListener(CleanAnimView cleanAnimView) {
        this.view = cleanAnimView;
    }

    @Override
    public final void onClick(View view) {
        CleanAnimView.ClickCallback clickCallback = this.view.clickCallback;
        if (clickCallback != null) {
            clickCallback.onClick();
        }
    }
}
