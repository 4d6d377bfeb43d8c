package app.ui.callback.dialog;

import android.view.View;

public final class PrimaryDialogConfirmClick implements View.OnClickListener {

    public final VideoPlayDialog dialog;

    public PrimaryDialogConfirmClick(VideoPlayDialog primaryDialog) {
        this.dialog = primaryDialog;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayDialog dialog = this.dialog;

        dialog.dismissAllowingStateLoss();

        if (dialog.confirmListener != null) {
            dialog.confirmListener.onConfirm();
        }
    }
}
