/*
 * Base for activities that load and show paged list data through a lazily built LceDelegate, with
 * the activity acting as its view. onCreate attaches the delegate, and initViewModel subscribes
 * the view-model's paging LiveData to this activity. Load results, failures, refresh pulls, error
 * clicks and load-more requests go to the delegate, with the stateful delegate's refresh view
 * where the call takes one. Page size, page start, page index, layout manager and item decoration
 * are read from the delegate, and the load-more helper wraps its adapter.
 */
package com.solroto.base.lce;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.text.StringDecoder;
import app.clean.task.ListUtils;
import app.loadmore.LoadMoreAdapter;
import app.lib.lce.core.DefaultLceDelegate;
import app.lib.lce.core.LceDelegate;
import app.lib.lce.core.LceView;
import app.lib.lce.core.loadmore.LoadMoreCallback;
import app.lib.lce.core.page.DefaultPageManager;
import app.lib.lce.core.page.PageManager;
import app.lib.lce.data.LoadParams;
import app.lib.lce.data.PageResult;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.solroto.base.stateful.StatefulActivity;
import com.xiaofan.adapter.AppAdapter;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public abstract class LceActivity<VM extends LceViewModel, B extends ViewBinding>
        extends StatefulActivity implements LceView<Object> {

    /**
     * Built on first access by LceDelegateFactory, which calls createLceDelegate, so an override
     * of that method decides the single instance every later call shares.
     */
    private final Lazy mLceDelegate = ListUtils.lazy(new LceActivity.LceDelegateFactory());

    private final LceDelegate<Object> getMLceDelegate() {
        return (LceDelegate) mLceDelegate.getValue();
    }

    public LceDelegate<Object> createLceDelegate() {
        return new DefaultLceDelegate(this);
    }

    @Override
    public LceDelegate<Object> getLceDelegate() {
        return getMLceDelegate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the superclass setup and passes the activity itself to attach, where the
        // fragment version passes its context.
        this.getLceDelegate().attach(this);
    }

    @Override
    public RecyclerView.Adapter<?> onCreateAdapter() {
        // Wraps onAppAdapterCreated in a Kotlin Function1 so the adapter that appAdapter builds is
        // handed to the subclass for setup; Unit is returned to satisfy the Kotlin function type.
        return appAdapter((Function1) (new Function1() {

            @Override
            public Object invoke(Object p1) {
                this.invoke((AppAdapter) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(AppAdapter it) {
                onAppAdapterCreated(it);
            }
        }));
    }

    public abstract void onAppAdapterCreated(AppAdapter adapter);

    @Override
    public LoadMoreCallback onCreateILoadMore() {
        // The delegate's adapter must be a BaseBinderAdapter, otherwise this cast throws.
        return new LoadMoreAdapter((BaseBinderAdapter) getLceDelegate().getAdapter());
    }

    @Override
    public PageManager<Object> onCreateIPage() {
        return new DefaultPageManager(this, pageSize(), pageStart());
    }

    @Override
    public RecyclerView.LayoutManager onCreateLayoutManager(Context context) {
        return getLceDelegate().onCreateLayoutManager(context);
    }

    @Override
    public RecyclerView.ItemDecoration onCreateItemDecoration(Context context) {
        return getLceDelegate().onCreateItemDecoration(context);
    }

    @Override
    public abstract RecyclerView requireRecyclerView();

    @Override
    public boolean enableLoadMore() {
        return getLceDelegate().enableLoadMore();
    }

    @Override
    public boolean goneLoadMoreView() {
        return getLceDelegate().goneLoadMoreView();
    }

    @Override
    public void initViewModel() {
        // After the base setup, casts the view model to LceViewModel and has it observe paging
        // updates with this activity as both lifecycle owner and view.
        super.initViewModel();
        ((LceViewModel) this.getViewModel()).enableNotFixedSizePage(this, this);
    }

    public void updateUI(List<? extends Object> data) {
        // Always throws with the simple class name appended, so a subclass that needs this hook
        // must override it.
        throw new IllegalArgumentException(StringDecoder.decode("") + getClass().getSimpleName());
    }

    @Override
    public void onLoadMoreRequest() {
        // The refresh view is fetched from the stateful delegate on every request rather than
        // cached.
        getLceDelegate().onLoadMore(getStatefulDelegate().refreshView());
    }

    @Override
    public void onErrorViewClicked() {
        getLceDelegate().onErrorViewClicked();
    }

    @Override
    public void onLoadDataSuccess(PageResult pageResult) {
        getLceDelegate().onLoadSuccess(pageResult, getStatefulDelegate().refreshView());
    }

    @Override
    public void onLoadDataFailed(Throwable throwable, LoadParams params) {
        getLceDelegate().onLoadFailed(throwable, params, getStatefulDelegate().refreshView());
    }

    @Override
    public void onRefreshViewPulled() {
        getLceDelegate().onRefreshViewPulled();
    }

    /**
     * Replaces the whole adapter list with the given data, relying on the same BaseBinderAdapter
     * cast as onCreateILoadMore.
     */
    @Override
    public void setAdapterData(List<? extends Object> data) {
        ((BaseBinderAdapter) getLceDelegate().getAdapter()).setList(data);
    }

    @Override
    public int pageSize() {
        return getLceDelegate().pageSize();
    }

    @Override
    public int pageStart() {
        return getLceDelegate().pageStart();
    }

    public int pageIndex() {
        return getLceDelegate().pageIndex();
    }

    private final class LceDelegateFactory extends Lambda implements Function0 {

        public LceDelegateFactory() {
            super(0);
        }

        @Override
        public LceDelegate<Object> invoke() {
            return LceActivity.this.createLceDelegate();
        }
    }
}
