/*
 * Contract for a screen with loading, data and error states and pull-to-refresh. It extends both
 * loading and refresh callbacks and hands out its StatefulDelegate. Its own factories include
 * createErrorView, which the delegate does not declare.
 */
package app.ui.state.stateful;

import android.content.Context;
import android.view.View;

import app.ui.state.refresh.RefreshView;

import lib.ui.state.loading.DataLoadingCallback;
import lib.ui.state.refresh.RefreshCallback;

/**
 * 显示加载中、内容、错误和下拉刷新的界面
 */
public interface StatefulHost extends DataLoadingCallback, RefreshCallback {

    StatefulDelegate getStatefulDelegate();

    View createLoadingView(Context context);

    View createErrorView(Context context);

    RefreshView createRefreshView(Context context);

    void onErrorViewClicked();

    void onRefreshViewPulled();

    boolean enableRefresh();
}
