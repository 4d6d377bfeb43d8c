package app.ui.callback.dialog;

import android.view.View;

public final class DelDialogConfirmClick implements View.OnClickListener {

    public final DelDialog dialog;

    public DelDialogConfirmClick(DelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DelDialog dialog = this.dialog;

        dialog.dismissAllowingStateLoss();

        // Progress listener for CircleProgressView that writes each progress value, followed by a
        // decoded suffix, into the fragment's percent label.
        if (dialog.listener != null) {
            dialog.listener.onConfirm();
        }
    }
}
