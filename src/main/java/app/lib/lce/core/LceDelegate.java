package app.lib.lce.core;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.lib.lce.data.LoadParams;
import app.lib.lce.data.PageResult;
import app.ui.state.refresh.RefreshView;

/**
 * 替列表界面管理列表、分页和加载更多
 */
public interface LceDelegate<T> {

    void attach(Context context);

    RecyclerView.Adapter<?> getAdapter();

    RecyclerView.LayoutManager onCreateLayoutManager(Context context);

    RecyclerView.ItemDecoration onCreateItemDecoration(Context context);

    boolean enableLoadMore();

    boolean goneLoadMoreView();

    void onLoadMore(RefreshView refreshView);

    void onErrorViewClicked();

    void onLoadSuccess(PageResult<T> result, RefreshView refreshView);

    void onLoadFailed(Throwable error, LoadParams params, RefreshView refreshView);

    void onRefreshViewPulled();

    int pageSize();

    int pageStart();

    int pageIndex();
}
