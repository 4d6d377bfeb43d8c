/*
 * Shows the exit layout with the given message. Cancel only dismisses; exit dismisses and then
 * finishes the activity passed in.
 */
package app.ads.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.together.yyfc.R;

/** Asks before leaving the app: exit finishes the activity, cancel stays. */
public final class ExitDialog extends Dialog {
    private final Activity activity;
    private final String message;

    public ExitDialog(Activity activity, String message) {
        super(activity);
        this.activity = activity;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, which otherwise find
        // nothing.
        setContentView(R.layout.dialog_exit);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_exit).setOnClickListener(v -> {
            // Dismissing first keeps the dialog from staying attached to the window of an activity
            // that is finishing.
            dismiss();
            activity.finish();
        });
    }
}
