package app.ui.callback.dialog;

import android.view.View;

public final class DelStyleDialogConfirmClick implements View.OnClickListener {

    /**
     * Idle triggers scollPage regardless of mOfferY.
     */
    public final DelStyleDialog dialog;

    public DelStyleDialogConfirmClick(DelStyleDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * A fling triggers only when the last onScroll set mOfferY to 1.
     */
    @Override
    public final void onClick(View view) {
        DelStyleDialog dialog = this.dialog;

        dialog.dismissAllowingStateLoss();

        if (dialog.listener != null) {
            dialog.listener.onConfirm();
        }
    }
}
