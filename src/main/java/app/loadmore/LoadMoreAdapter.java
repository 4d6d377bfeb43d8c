/*
 * Adapts a BaseQuickAdapter's load-more module to the LoadMoreCallback interface, passing each
 * call on to the module returned by getLoadMoreModule.
 */
package app.loadmore;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.text.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.lib.lce.core.loadmore.LoadMoreCallback;

public final class LoadMoreAdapter implements
        LoadMoreCallback {

    public BaseQuickAdapter<?, ?> adapter;

    public LoadMoreAdapter(BaseQuickAdapter<?, ?> mAdapter) {
        Intrinsics.checkNotNullParameter(mAdapter, StringDecoder.decode(""));
        this.adapter = mAdapter;

    }

    @Override
    public void failLoadMore() {
        this.adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void completeLoadMore() {
        this.adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void endLoadMore(boolean isReachNoDataVal) {
        // The flag is passed unchanged as loadMoreEnd's argument.
        this.adapter.getLoadMoreModule().loadMoreEnd(isReachNoDataVal);
    }

    @Override
    public void setLoadMoreListener(Function1<? super LoadMoreCallback, Unit> callback) {
        // The callback is wrapped so that, when the module asks for more, the callback receives
        // this adapter as its LoadMoreCallback and can report fail, complete or end.
        this.adapter.getLoadMoreModule().setOnLoadMoreListener(new LoadMoreListener(callback, this));
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        this.adapter.getLoadMoreModule().setEnableLoadMore(enable);
    }
}
