/*
 * Runs a suspending block as a BlockTask and mirrors its progress in the view model's data loading
 * LiveData. The state is LOADING at start, SUCCESS when the block returns, and an error state when
 * it throws, after which the error goes to onError if one was given. Both outcomes complete with
 * Unit, so the block's own value is dropped.
 */
package lib.ui.state.loading;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * 执行代码块，期间把数据加载状态设为加载中，结束后设为成功或失败
 */
public final class DataLoadingTask extends BlockTask {

    private final Stateful<?> stateful;

    private final Function2 block;

    private final Function1 onError;

    public DataLoadingTask(Stateful<?> stateful, Function2 block, Function1 onError, Continuation<?> completion) {
        super(completion);
        this.stateful = stateful;
        this.block = block;
        this.onError = onError;
    }

    @Override
    protected BlockTask copy(Continuation<?> completion) {
        return new DataLoadingTask(stateful, block, onError, completion);
    }

    @Override
    protected void onStart() {
        // setValue is LiveData's main-thread setter, so the start, success and failure hooks must
        // run on the main thread.
        stateful.getDataLoading().setValue(DataLoadingState.LOADING);
    }

    @Override
    protected Object run(CoroutineScope scope, Continuation<Object> continuation) {
        return block.invoke(scope, continuation);
    }

    @Override
    protected Object onSuccess(Object value) {
        stateful.getDataLoading().setValue(DataLoadingState.SUCCESS);
        return Unit.INSTANCE;
    }

    @Override
    protected Object onFailure(Throwable error) {
        stateful.getDataLoading().setValue(DataLoadingState.error(error));
        if (onError != null) {
            onError.invoke(error);
        }
        return Unit.INSTANCE;
    }
}
