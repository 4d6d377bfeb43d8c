/*
 * Maps each DataLoadingState to one callback. A state that is not done shows loading, a done state
 * with a message shows the error, and a done state without one shows the data. Null states are
 * ignored.
 */
package lib.ui.state.loading;

import androidx.lifecycle.Observer;

/**
 * 把数据加载状态转给回调
 */
public final class DataLoadingObserver implements Observer<DataLoadingState> {

    private final DataLoadingCallback callback;

    public DataLoadingObserver(DataLoadingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(DataLoadingState state) {
        if (state == null) return;
        if (!state.done) {
            callback.showDataLoading();
        } else if (state.isError()) {
            callback.showErrorView(state.message);
        } else {
            callback.showDataView();
        }
    }
}
