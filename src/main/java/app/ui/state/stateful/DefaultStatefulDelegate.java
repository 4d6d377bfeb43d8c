/*
 * Builds a StatefulView frame that stacks the content (inside a pull-to-refresh view when the host
 * enables refresh), the host's loading view and its error view, and sets visibility so one shows
 * at a time. Error-view clicks and refresh pulls both end in loadData on a DataLoadHost host, with
 * refresh false or true.
 */
package app.ui.state.stateful;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.ui.state.data.DataLoadHost;
import app.ui.state.data.ViewModelLoadRequest;
import app.ui.state.refresh.RefreshView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 默认的状态管理：内容、加载中、错误视图叠在StatefulView里，一次只显示一个
 */
public class DefaultStatefulDelegate implements StatefulDelegate {

    private final StatefulHost host;

    private Context context;

    private View dataView;

    private View loadingView;

    private View errorView;

    private RefreshView refreshView;

    public DefaultStatefulDelegate(StatefulHost host) {
        this.host = host;
    }

    @Override
    public View attach(Context context, View content) {
        this.context = context;
        this.dataView = content;
        // The context must be stored first, because createStatefulImpl builds the frame from that
        // field; attach must also run before any show method.
        StatefulView root = createStatefulImpl();
        View data = content;
        // When the host enables refresh, the content goes inside the refresh view, and that
        // wrapper, not the content, is added to the frame.
        if (host.enableRefresh()) {
            refreshView = host.createRefreshView(context);
            refreshView.setContentView(content);
            refreshView.setOnRefreshListener(host::onRefreshViewPulled);
            data = refreshView.getView();
        }
        // The content is added first, so it is lowest in the frame's child order, with the loading
        // and error views after it.
        root.addView(data, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Both start hidden, so the content shows until a show method runs; a null view from the
        // host stays null and is skipped later.
        loadingView = addState(root, host.createLoadingView(context));
        errorView = addState(root, host.createErrorView(context));
        return root;
    }

    private View addState(StatefulView root, View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
            root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    /** 只显示其中一个 */
    private void show(View shown) {
        // With refresh on, the wrapper is toggled, since hiding only the inner content would leave
        // the refresh layout visible.
        View data = refreshView != null ? refreshView.getView() : dataView;
        for (View view : new View[]{data, loadingView, errorView}) {
            if (view != null) {
                // A shown view that is null or not one of the three hides all of them, e.g.
                // showErrorView when the host gave no error view.
                view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public StatefulView createStatefulImpl() {
        return new StatefulView(context);
    }

    @Override
    public void showDataLoading() {
        show(loadingView);
    }

    @Override
    public void showDataView() {
        show(refreshView != null ? refreshView.getView() : dataView);
    }

    @Override
    public void showErrorView(String msg) {
        // msg is not displayed; only visibility changes.
        show(errorView);
    }

    @Override
    public View createLoadingView(Context context) {
        FrameLayout layout = new FrameLayout(context);
        layout.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }

    @Override
    public RefreshView createRefreshView(Context context) {
        final SmartRefreshLayout layout = new SmartRefreshLayout(context);
        layout.setRefreshHeader(new ClassicsHeader(context));
        // With load-more off, only the pull-down header is active.
        layout.setEnableLoadMore(false);
        return new RefreshView() {
            @Override
            public View getView() {
                return layout;
            }

            @Override
            public void setContentView(View content) {
                layout.setRefreshContent(content);
            }

            @Override
            public void setRefreshEnabled(boolean enable) {
                layout.setEnableRefresh(enable);
            }

            @Override
            public void setOnRefreshListener(Runnable listener) {
                // Adapts the library's listener, which receives the layout, to a plain Runnable.
                layout.setOnRefreshListener(refreshLayout -> listener.run());
            }

            @Override
            public void showRefreshing() {
                layout.autoRefreshAnimationOnly();
            }

            @Override
            public void finishRefresh(boolean success) {
                layout.finishRefresh(success);
            }
        };
    }

    @Override
    public View loadingView() {
        return loadingView;
    }

    @Override
    public View dataView() {
        // Returns the raw content, not the refresh wrapper.
        return dataView;
    }

    @Override
    public View errorView() {
        return errorView;
    }

    @Override
    public RefreshView refreshView() {
        return refreshView;
    }

    /** 请界面重新加载 */
    private void reload(boolean refresh) {
        // A host that is not a DataLoadHost gets no reload, so the click or pull does nothing.
        if (host instanceof DataLoadHost) {
            ((DataLoadHost<?>) host).loadData(new ViewModelLoadRequest(refresh));
        }
    }

    @Override
    public void onErrorViewClicked() {
        reload(false);
    }

    @Override
    public void onRefreshViewPulled() {
        reload(true);
    }

    @Override
    public boolean enableRefresh() {
        // This default stays false; attach asks the host instead.
        return false;
    }

    @Override
    public void showRefreshing() {
        // Both refresh calls do nothing when refresh was not enabled at attach.
        if (refreshView != null) {
            refreshView.showRefreshing();
        }
    }

    @Override
    public void finishRefresh(boolean success) {
        if (refreshView != null) {
            refreshView.finishRefresh(success);
        }
    }
}
