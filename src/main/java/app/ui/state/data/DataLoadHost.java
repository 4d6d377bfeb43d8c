/*
 * DefaultStatefulDelegate reloads through this on error-view clicks and refresh pulls.
 */
package app.ui.state.data;

/**
 * 能发起数据加载的界面
 */
public interface DataLoadHost<M> {

    void loadData(LoadRequest request);
}
