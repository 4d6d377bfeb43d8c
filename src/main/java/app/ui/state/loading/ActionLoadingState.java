/*
 * ActionLoadingRunner sets LOADING on start and COMPLETE after success or failure.
 */
package app.ui.state.loading;

/**
 * 操作加载状态
 */
public enum ActionLoadingState {
    LOADING, COMPLETE
}
