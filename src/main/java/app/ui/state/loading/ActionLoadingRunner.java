/*
 * A BlockTask that brackets a suspend block with the view model's action-loading state: LOADING on
 * start, then COMPLETE after success or failure, which ActionLoadingObserver turns into show and
 * hide calls. The block's result is discarded, and unlike ActionLoadingBlock, a failure with no
 * handler is printed rather than thrown.
 */
package app.ui.state.loading;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import lib.ui.state.loading.BlockTask;

/**
 * 执行代码块，期间显示操作加载框
 */
public final class ActionLoadingRunner extends BlockTask {

    private final ActionLoadingViewModel viewModel;

    private final Function2 block;

    private final Function1 onError;

    public ActionLoadingRunner(ActionLoadingViewModel viewModel, Function2 block, Function1 onError, Continuation<?> completion) {
        super(completion);
        this.viewModel = viewModel;
        this.block = block;
        this.onError = onError;
    }

    @Override
    protected BlockTask copy(Continuation<?> completion) {
        return new ActionLoadingRunner(viewModel, block, onError, completion);
    }

    @Override
    protected void onStart() {
        viewModel.getActionLoading().setValue(ActionLoadingState.LOADING);
    }

    @Override
    protected Object run(CoroutineScope scope, Continuation<Object> continuation) {
        return block.invoke(scope, continuation);
    }

    @Override
    protected Object onSuccess(Object value) {
        // The block's value is ignored; only the loading state changes.
        viewModel.getActionLoading().setValue(ActionLoadingState.COMPLETE);
        return Unit.INSTANCE;
    }

    @Override
    protected Object onFailure(Throwable error) {
        // COMPLETE is set before the handler runs, so the loading state ends even if onError
        // throws.
        viewModel.getActionLoading().setValue(ActionLoadingState.COMPLETE);
        if (onError != null) {
            onError.invoke(error);
        } else {
            error.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
