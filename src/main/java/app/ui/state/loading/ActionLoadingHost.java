/*
 * ActionLoadingObserver calls show on LOADING and hide on other non-null states.
 */
package app.ui.state.loading;

/**
 * 能显示操作加载框的界面
 */
public interface ActionLoadingHost {

    void showActionLoading();

    void hideActionLoading();
}
