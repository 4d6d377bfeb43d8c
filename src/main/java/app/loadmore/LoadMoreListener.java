/*
 * Connects the library's load-more event to a Kotlin callback and passes it the owning
 * LoadMoreAdapter.
 */
package app.loadmore;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import app.text.StringDecoder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreListener implements
        OnLoadMoreListener {

    public final Function1 callback;

    public final LoadMoreAdapter host;

    public LoadMoreListener(Function1 callback, LoadMoreAdapter host) {
        this.callback = callback;
        this.host = host;
    }

    @Override
    public final void onLoadMore() {
        Function1 cb = callback;
        LoadMoreAdapter adapter = this.host;
        // Throws if no host was given; a null callback turns the event into a no-op.
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(""));
        if (cb != null) {
            cb.invoke(adapter);
        }
    }

}
