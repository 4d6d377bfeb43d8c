package lib.ui.layout;

import android.view.View;

/** A screen that may add a toolbar above its content. */
public interface LayoutHost {
    /** The toolbar to show above the content; none by default. */
    default View createToolbar() {
        return null;
    }

    /** Space above the toolbar, for a status bar drawn over the content. */
    default int toolbarTopMargin() {
        return 0;
    }
}
