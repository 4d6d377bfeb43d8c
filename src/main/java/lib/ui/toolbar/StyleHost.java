package lib.ui.toolbar;

import lib.ui.toolbar.style.ToolbarStyle;

/** A screen that chooses how its toolbar is attached. */
public interface StyleHost {
    ToolbarStyle attachStyle();
}
