/*
 * Stores the action and view that DebouncedClickListener.onClick casts back to, invoking the
 * action with the view.
 */
package app.ui.click;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ActionClickListener extends DebouncedClickListener {

    public final Function1 action;
    public final View view;

    public ActionClickListener(Function1 action, View view) {
        this.action = action;
        this.view = view;
    }
}
