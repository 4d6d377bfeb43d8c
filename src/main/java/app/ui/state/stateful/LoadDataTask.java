/*
 * Runs one load of a LoadDataViewModel as a BlockTask. run passes the params and the continuation
 * to viewModel.load. copy builds an equal task for a new continuation. When the load yields a
 * LoadResult, it goes into the view model's data. A failed result and an error from the load both
 * end by throwing through rethrow.
 */
package app.ui.state.stateful;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import lib.ui.state.loading.BlockTask;
import lib.ui.state.result.LoadParams;
import lib.ui.state.result.LoadResult;

/**
 * 加载数据并放进ViewModel的data；失败时抛出，让加载状态显示错误
 */
public final class LoadDataTask extends BlockTask {

    private final LoadDataViewModel viewModel;

    private final LoadParams params;

    public LoadDataTask(LoadDataViewModel<?> viewModel, LoadParams params, Continuation<?> completion) {
        super(completion);
        this.viewModel = viewModel;
        this.params = params;
    }

    @Override
    protected BlockTask copy(Continuation<?> completion) {
        return new LoadDataTask(viewModel, params, completion);
    }

    @Override
    protected Object run(CoroutineScope scope, Continuation<Object> continuation) {
        return viewModel.load(params, continuation);
    }

    @Override
    protected Object onSuccess(Object value) {
        // The value is cast to LoadResult, so load must yield one. The result is published before
        // the failure check, so observers of data also receive failed results.
        LoadResult<?> result = (LoadResult<?>) value;
        viewModel.getData().setValue(result);
        if (result.isFailure()) {
            throw rethrow(result.error);
        }
        return Unit.INSTANCE;
    }

    @Override
    protected Object onFailure(Throwable error) {
        throw rethrow(error);
    }
}
