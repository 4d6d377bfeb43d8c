package app.ui.click;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    public static long lastClickTime;

    @Override
    public void onClick(View v) {
        // Ignore clicks that come within 500 ms of the last accepted one
        if (System.currentTimeMillis() - lastClickTime > 500) {
            lastClickTime = System.currentTimeMillis();
            ActionClickListener listener = (ActionClickListener) this;
            listener.action.invoke(listener.view);
        }
    }
}
