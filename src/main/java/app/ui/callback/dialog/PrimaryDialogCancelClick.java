package app.ui.callback.dialog;

import android.view.View;

public final class PrimaryDialogCancelClick implements View.OnClickListener {

    public final VideoPlayDialog dialog;

    public PrimaryDialogCancelClick(VideoPlayDialog primaryDialog) {
        this.dialog = primaryDialog;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayDialog dialog = this.dialog;

        dialog.dismissAllowingStateLoss();
    }
}
