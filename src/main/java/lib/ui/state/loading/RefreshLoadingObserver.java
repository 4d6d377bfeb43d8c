/*
 * Turns each RefreshLoadingState into a callback. REFRESHING shows the indicator, while SUCCESS
 * and FAILED both end it, and finishRefresh gets true only for SUCCESS. Null states are ignored.
 */
package lib.ui.state.loading;

import androidx.lifecycle.Observer;

import lib.ui.state.refresh.RefreshCallback;

/**
 * 把下拉刷新状态转给回调
 */
public final class RefreshLoadingObserver implements Observer<RefreshLoadingState> {

    private final RefreshCallback callback;

    public RefreshLoadingObserver(RefreshCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(RefreshLoadingState state) {
        if (state == null) return;
        if (state == RefreshLoadingState.REFRESHING) {
            callback.showRefreshing();
        } else {
            callback.finishRefresh(state == RefreshLoadingState.SUCCESS);
        }
    }
}
