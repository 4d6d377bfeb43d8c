package app.lib.lce.core;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.lce.core.loadmore.LoadMoreCallback;
import app.lib.lce.core.page.PageManager;
import app.lib.lce.data.LoadParams;
import app.lib.lce.data.PageResult;
import app.lib.lce.data.PagedLoadParams;
import app.ui.state.refresh.RefreshView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 默认的列表管理：竖直列表，第一页替换数据、之后的页追加，按结果结束加载更多
 */
public class DefaultLceDelegate<T> implements LceDelegate<T> {

    private final LceView<T> view;

    private final List<T> items = new ArrayList<>();

    private RecyclerView.Adapter<?> adapter;

    private PageManager<T> pageManager;

    private LoadMoreCallback loadMore;

    public DefaultLceDelegate(LceView<T> view) {
        this.view = view;
    }

    @Override
    public void attach(Context context) {
        RecyclerView recyclerView = view.requireRecyclerView();
        recyclerView.setLayoutManager(view.onCreateLayoutManager(context));
        RecyclerView.ItemDecoration decoration = view.onCreateItemDecoration(context);
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setAdapter(getAdapter());
        pageManager = view.onCreateIPage();
        if (view.enableLoadMore()) {
            loadMore = view.onCreateILoadMore();
            loadMore.setLoadMoreEnabled(true);
            loadMore.setLoadMoreListener(callback -> {
                view.onLoadMoreRequest();
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public RecyclerView.Adapter<?> getAdapter() {
        if (adapter == null) {
            adapter = view.onCreateAdapter();
        }
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager onCreateLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public RecyclerView.ItemDecoration onCreateItemDecoration(Context context) {
        return null;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public boolean goneLoadMoreView() {
        return false;
    }

    @Override
    public void onLoadMore(RefreshView refreshView) {
        if (refreshView != null) {
            refreshView.setRefreshEnabled(false);
        }
        view.loadData(new PagedLoadParams(false, pageIndex() + 1, pageSize()));
    }

    @Override
    public void onErrorViewClicked() {
        view.loadData(new PagedLoadParams(false, pageStart(), pageSize()));
    }

    @Override
    public void onRefreshViewPulled() {
        view.loadData(new PagedLoadParams(true, pageStart(), pageSize()));
    }

    @Override
    public void onLoadSuccess(PageResult<T> result, RefreshView refreshView) {
        int page = result.params != null ? result.params.page : pageStart();
        if (page == pageStart()) {
            items.clear();
        }
        if (result.data != null) {
            items.addAll(result.data);
        }
        if (pageManager != null) {
            pageManager.setPageIndex(page);
        }
        view.setAdapterData(new ArrayList<>(items));
        view.showDataView();
        if (loadMore != null) {
            if (result.hasMore) {
                loadMore.completeLoadMore();
            } else {
                loadMore.endLoadMore(view.goneLoadMoreView());
            }
        }
        if (refreshView != null) {
            refreshView.finishRefresh(true);
            refreshView.setRefreshEnabled(view.enableRefresh());
        }
    }

    @Override
    public void onLoadFailed(Throwable error, LoadParams params, RefreshView refreshView) {
        boolean nextPage = params instanceof PagedLoadParams && ((PagedLoadParams) params).page > pageStart();
        if (nextPage && loadMore != null) {
            loadMore.failLoadMore();
        } else if (refreshView == null || params == null || !params.refresh) {
            view.showErrorView(String.valueOf(error.getMessage()));
        }
        if (refreshView != null) {
            refreshView.finishRefresh(false);
            refreshView.setRefreshEnabled(view.enableRefresh());
        }
    }

    @Override
    public int pageSize() {
        return 20;
    }

    @Override
    public int pageStart() {
        return 1;
    }

    @Override
    public int pageIndex() {
        return pageManager != null ? pageManager.pageIndex() : pageStart();
    }
}
