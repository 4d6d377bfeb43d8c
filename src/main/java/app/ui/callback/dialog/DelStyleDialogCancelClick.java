package app.ui.callback.dialog;

import android.view.View;

public final class DelStyleDialogCancelClick implements View.OnClickListener {

    public final DelStyleDialog dialog;

    public DelStyleDialogCancelClick(DelStyleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DelStyleDialog dialog = this.dialog;

        dialog.dismissAllowingStateLoss();
    }
}
