/*
 * Cancel-button handler for a delete confirmation dialog: it closes the dialog, then tells the
 * callback the delete was cancelled.
 */
package app.clean.wechat.scan;

import android.app.AlertDialog;
import android.view.View;

import app.clean.task.ImagePresenter;

public class AudNegativeListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ImagePresenter.DeleteCallback callback;

    public AudNegativeListener(WechatAudPresenter presenter, AlertDialog dialog, ImagePresenter.DeleteCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    public void onClick(View view) {
        // Dismissing first means the dialog is gone before the callback's cancel handling runs.
        this.dialog.dismiss();
        this.callback.onDeleteCancelled();
    }
}
