/*
 * Handles the dismiss button of the preview delete dialog. It closes the dialog and only checks
 * the callback; no file or view state is changed.
 */
package app.clean.task;

import android.app.AlertDialog;
import android.view.View;

import java.util.Objects;

import app.clean.main.listener.PreviewImageCallback;

public class DialogDismissClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final PreviewPresenter.PreviewListener callback;

    public DialogDismissClickListener(PreviewPresenter previewPresenter, AlertDialog dialog, PreviewPresenter.PreviewListener callback) {


        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The cast throws ClassCastException for any other listener type, and requireNonNull
        // throws NullPointerException on null.
        Objects.requireNonNull((PreviewImageCallback) callback);
    }
}
