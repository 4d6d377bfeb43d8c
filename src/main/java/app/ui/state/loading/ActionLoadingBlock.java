/*
 * A BlockTask that runs a suspend block and writes its result into a MutableLiveData on success;
 * on failure it calls onError, or throws when there is none. DefaultImpls.update builds one for
 * each call.
 */
package app.ui.state.loading;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import lib.ui.state.loading.BlockTask;

/**
 * 执行代码块并把结果放进LiveData；没有onError时把错误抛给外层
 */
public final class ActionLoadingBlock extends BlockTask {

    private final MutableLiveData liveData;

    private final Function2 block;

    private final Function1 onError;

    public ActionLoadingBlock(MutableLiveData<?> liveData, Function2 block, Continuation<?> completion) {
        this(liveData, block, null, completion);
    }

    public ActionLoadingBlock(MutableLiveData<?> liveData, Function2 block, Function1 onError, Continuation<?> completion) {
        super(completion);
        this.liveData = liveData;
        this.block = block;
        this.onError = onError;
    }

    @Override
    protected BlockTask copy(Continuation<?> completion) {
        // A copy binds the same live data, block and handler to a new continuation; any field
        // added to this class must be passed here too, or copies lose it.
        return new ActionLoadingBlock(liveData, block, onError, completion);
    }

    @Override
    protected Object run(CoroutineScope scope, Continuation<Object> continuation) {
        return block.invoke(scope, continuation);
    }

    @Override
    protected Object onSuccess(Object value) {
        // LiveData.setValue throws when called off the main thread.
        liveData.setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    protected Object onFailure(Throwable error) {
        if (onError == null) {
            throw rethrow(error);
        }
        onError.invoke(error);
        return Unit.INSTANCE;
    }
}
