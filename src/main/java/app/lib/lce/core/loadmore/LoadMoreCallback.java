package app.lib.lce.core.loadmore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 列表底部"加载更多"的控制
 */
public interface LoadMoreCallback {

    void failLoadMore();

    void completeLoadMore();

    void endLoadMore(boolean gone);

    void setLoadMoreListener(Function1<? super LoadMoreCallback, Unit> callback);

    void setLoadMoreEnabled(boolean enable);
}
