/*
 * Builds and shows a non-cancelable stop-scan dialog and returns it. Each empty or null text falls
 * back to a string resource. The positive button calls listener.onStart and the negative button
 * calls listener.onFinish, each only when a listener is given. The two button colours are applied
 * after the dialog is shown.
 */
package app.widget.dialog.common;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import app.clean.core.ui.dialog.listener.ScanAnimationListener;

import com.together.yyfc.R;

/**
 * The "stop the scan?" dialog: one button goes on scanning, the other leaves.
 */
public final class AppConfig2 {

    private AppConfig2() {
    }

    public static AlertDialog showDialog(Activity activity, String title, String message,
                                         String continueText, String exitText,
                                         ScanAnimationListener listener,
                                         int continueColor, int exitColor) {
        // No dialog is built for a missing or finishing activity, so callers must accept a null
        // return.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(TextUtils.isEmpty(title) ? activity.getString(R.string.toolbox_stop_scan_title) : title)
                .setMessage(TextUtils.isEmpty(message) ? activity.getString(R.string.toolbox_stop_scan_message) : message)
                .setCancelable(false)
                .setPositiveButton(TextUtils.isEmpty(continueText)
                        ? activity.getString(R.string.toolbox_continue_scan) : continueText, (d, which) -> {
                    // A null listener is allowed: the button then only closes the dialog.
                    if (listener != null) {
                        listener.onStart();
                    }
                })
                .setNegativeButton(TextUtils.isEmpty(exitText)
                        ? activity.getString(R.string.toolbox_exit_scan) : exitText, (d, which) -> {
                    if (listener != null) {
                        listener.onFinish();
                    }
                })
                .create();
        dialog.show();
        // AlertDialog creates its buttons while it is shown, so getButton is called only after
        // show.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(continueColor);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(exitColor);
        return dialog;
    }
}
