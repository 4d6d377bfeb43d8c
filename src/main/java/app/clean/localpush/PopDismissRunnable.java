/*
 * Runnable that dismisses the push activity's popup window and then finishes the activity; if the
 * popup is null, nothing happens and the activity stays open.
 */
package app.clean.localpush;

import android.widget.PopupWindow;

import com.solroto.clean.ui.localpush.PopPushActivity;

public final class PopDismissRunnable implements Runnable {
    public final PopPushActivity activity;

    public PopDismissRunnable(PopPushActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PopPushActivity activity = this.activity;
        PopupWindow mPopupWindow = activity.mPopupWindow;
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            activity.finish();
        }
    }

}
