package app.lib.lce.core;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.lib.lce.core.loadmore.LoadMoreCallback;
import app.lib.lce.core.page.PageManager;
import app.lib.lce.data.LoadParams;
import app.lib.lce.data.PageResult;
import app.ui.state.data.LoadRequest;
import app.ui.state.stateful.StatefulHost;

import java.util.List;

/**
 * 分页列表界面（加载中/内容/错误）
 */
public interface LceView<T> extends StatefulHost {

    LceDelegate<T> getLceDelegate();

    RecyclerView.Adapter<?> onCreateAdapter();

    LoadMoreCallback onCreateILoadMore();

    PageManager<T> onCreateIPage();

    RecyclerView.LayoutManager onCreateLayoutManager(Context context);

    RecyclerView.ItemDecoration onCreateItemDecoration(Context context);

    RecyclerView requireRecyclerView();

    boolean enableLoadMore();

    boolean goneLoadMoreView();

    void onLoadMoreRequest();

    void onLoadDataSuccess(PageResult<T> result);

    void onLoadDataFailed(Throwable error, LoadParams params);

    void setAdapterData(List<? extends T> data);

    int pageSize();

    int pageStart();

    void loadData(LoadRequest request);
}
