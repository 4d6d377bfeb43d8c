/*
 * Cancel button of the delete dialog: closes the dialog, then tells the DeleteCallback that the
 * delete was cancelled.
 */
package app.clean.task;

import android.app.Dialog;
import android.view.View;

/**
 * 删除弹窗：取消
 */
public class DeleteCancelClickListener implements View.OnClickListener {
    public final ImagePresenter presenter;
    public final Dialog dialog;
    public final ImagePresenter.DeleteCallback callback;

    public DeleteCancelClickListener(ImagePresenter presenter, Dialog dialog, ImagePresenter.DeleteCallback callback) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first closes the dialog before the callback's work runs.
        dialog.dismiss();
        callback.onDeleteCancelled();
    }
}
