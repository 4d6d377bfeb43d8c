package app.ui.callback.dialog;

import android.view.View;

public final class MemoryFullCloseClick implements View.OnClickListener {

    public final MemoryFullDialog dialog;

    public MemoryFullCloseClick(MemoryFullDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MemoryFullDialog dialog = this.dialog;
        // Public no-argument constructor lets the framework recreate the fragment; content comes
        // only through the arguments from newInstance.
        dialog.dismissAllowingStateLoss();
    }
}
