/*
 * REFRESHING while a refresh runs; SUCCESS or FAILED once it ends.
 */
package lib.ui.state.loading;

/**
 * 下拉刷新状态
 */
public enum RefreshLoadingState {
    REFRESHING, SUCCESS, FAILED
}
