/*
 * Cancel-button handler for the file delete dialog: it dismisses the dialog, then reports the
 * cancel to the callback.
 */
package app.clean.wechat.scan;

import android.app.AlertDialog;
import android.view.View;

import app.clean.task.ImagePresenter;

public class FileNegativeListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ImagePresenter.DeleteCallback callback;

    public FileNegativeListener(WechatFilePresenter presenter, AlertDialog dialog, ImagePresenter.DeleteCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    public void onClick(View view) {
        // The dialog is closed before the callback runs, so the callback does not have to close
        // it.
        this.dialog.dismiss();
        this.callback.onDeleteCancelled();
    }
}
