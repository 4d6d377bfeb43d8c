package app.ui.click;

import android.view.View;

import m.t.b.l_2;

public final class ActionClickListener extends DebouncedClickListener {

    public final l_2 action;
    public final View view;

    public ActionClickListener(l_2 action, View view) {
        this.action = action;
        this.view = view;
    }
}
