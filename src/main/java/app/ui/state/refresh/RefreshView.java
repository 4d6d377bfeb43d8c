/*
 * Interface for a view that wraps content and refreshes on a pull; a refresh ends with
 * finishRefresh and its outcome.
 */
package app.ui.state.refresh;

import android.view.View;

/**
 * 包住内容、可下拉刷新的View
 */
public interface RefreshView {

    View getView();

    void setContentView(View content);

    void setRefreshEnabled(boolean enable);

    void setOnRefreshListener(Runnable listener);

    void showRefreshing();

    /**
     * The flag tells whether the refresh being closed succeeded.
     */
    void finishRefresh(boolean success);
}
