/*
 * Maps each ActionLoadingState change onto an ActionLoadingHost's show or hide call.
 */
package app.ui.state.loading;

import androidx.lifecycle.Observer;

/**
 * 按操作加载状态显示或隐藏加载框
 */
public final class ActionLoadingObserver implements Observer<ActionLoadingState> {

    private final ActionLoadingHost host;

    public ActionLoadingObserver(ActionLoadingHost host) {
        this.host = host;
    }

    @Override
    public void onChanged(ActionLoadingState state) {
        if (state == ActionLoadingState.LOADING) {
            host.showActionLoading();
        } else if (state != null) {
            host.hideActionLoading();
        }
    }
}
