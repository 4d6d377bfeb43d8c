/*
 * Click listener that dismisses the dialog it was given and then calls the callback's onCancel, so
 * the callback runs only after the dialog has closed.
 */
package app.dialog.listener;

import android.app.AlertDialog;
import android.view.View;

import app.dialog.callback.CleanAction;

public final class DismissAndCancel implements View.OnClickListener {
    public final AlertDialog dialog;
    public final CleanAction callback;
    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.callback.onCancel();
    }
    public DismissAndCancel(AlertDialog alertDialog, CleanAction dialogCallback) {
        this.dialog = alertDialog;
        this.callback = dialogCallback;
    }
}
