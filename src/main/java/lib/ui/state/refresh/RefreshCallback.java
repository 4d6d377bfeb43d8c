/*
 * finishRefresh ends the indicator for both outcomes; success tells which one.
 */
package lib.ui.state.refresh;

/**
 * 下拉刷新状态的回调
 */
public interface RefreshCallback {

    void showRefreshing();

    void finishRefresh(boolean success);
}
