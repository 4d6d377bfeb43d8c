/*
 * Views for loading, content and error; showErrorView receives the failure message.
 */
package lib.ui.state.loading;

/**
 * 数据加载状态的回调
 */
public interface DataLoadingCallback {

    void showDataLoading();

    void showDataView();

    void showErrorView(String msg);
}
