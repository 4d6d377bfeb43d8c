/*
 * Calls the view model's loadData with the given params. Either outcome becomes a LoadResult that
 * also carries those params: the data with no error, or no data with the error. Because onFailure
 * returns rather than throws, a failed load other than cancellation still completes normally.
 */
package lib.ui.state.loading;

import app.ui.state.data.LoadResult;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import lib.ui.state.result.LoadParams;

/**
 * 调用loadData，把数据或错误包装成LoadResult
 */
public final class LoadTask extends BlockTask {

    private final Stateful stateful;

    private final LoadParams params;

    public LoadTask(Stateful<?> stateful, LoadParams params, Continuation<?> completion) {
        super(completion);
        this.stateful = stateful;
        this.params = params;
    }

    @Override
    protected BlockTask copy(Continuation<?> completion) {
        return new LoadTask(stateful, params, completion);
    }

    @Override
    protected Object run(CoroutineScope scope, Continuation<Object> continuation) {
        return stateful.loadData(params, continuation);
    }

    @Override
    protected Object onSuccess(Object value) {
        return new LoadResult<>(value, null, params);
    }

    @Override
    protected Object onFailure(Throwable error) {
        return new LoadResult<>(null, error, params);
    }
}
