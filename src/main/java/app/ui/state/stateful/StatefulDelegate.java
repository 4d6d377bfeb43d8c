/*
 * Contract for the helper that wraps a screen's content in a state container. It switches between
 * the loading, data and error views, and drives a pull-to-refresh view. Its create, click and pull
 * methods mirror those of StatefulHost.
 */
package app.ui.state.stateful;

import android.content.Context;
import android.view.View;

import app.ui.state.refresh.RefreshView;

/**
 * 替界面管理加载中、内容、错误和下拉刷新视图
 */
public interface StatefulDelegate {

    /** 把内容View放进状态容器，返回容器 */
    View attach(Context context, View content);

    StatefulView createStatefulImpl();

    void showDataLoading();

    void showDataView();

    void showErrorView(String msg);

    View createLoadingView(Context context);

    RefreshView createRefreshView(Context context);

    View loadingView();

    View dataView();

    View errorView();

    RefreshView refreshView();

    void onErrorViewClicked();

    void onRefreshViewPulled();

    boolean enableRefresh();

    void showRefreshing();

    void finishRefresh(boolean success);
}
