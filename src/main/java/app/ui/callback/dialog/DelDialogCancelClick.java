package app.ui.callback.dialog;

import android.view.View;

public final class DelDialogCancelClick implements View.OnClickListener {

    public final DelDialog dialog;

    public DelDialogCancelClick(DelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DelDialog dialog = this.dialog;

        dialog.dismissAllowingStateLoss();
    }
}
