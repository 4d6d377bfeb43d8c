/*
 * A hand-written Kotlin suspend lambda that wraps a subclass's suspending run with hooks: onStart
 * before it, onSuccess with its value, and onFailure with any error other than cancellation.
 * invoke makes a fresh copy, stores the scope in L$0 and starts its state machine.
 */
package lib.ui.state.loading;

import app.clean.task.ListUtils;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * 挂起执行一段代码，在开始、成功、失败时回调（协程的挂起Lambda）
 */
public abstract class BlockTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The state machine step: 0 before run is called, 1 after it has been called and may have
     * suspended.
     */
    public int label;

    public Object L$0;

    protected BlockTask(Continuation<?> completion) {
        super(2, (Continuation) completion);
    }

    /** 新建同样的任务，结束时交给completion */
    protected abstract BlockTask copy(Continuation<?> completion);

    /** 要等待的挂起代码 */
    protected abstract Object run(CoroutineScope scope, Continuation<Object> continuation);

    protected void onStart() {
    }

    /** 成功时，返回任务的结果 */
    protected Object onSuccess(Object value) {
        return Unit.INSTANCE;
    }

    /** 失败时，返回任务的结果（或抛出） */
    protected abstract Object onFailure(Throwable error);

    /** 不声明地抛出异常 */
    @SuppressWarnings("unchecked")
    protected static <E extends Throwable> RuntimeException rethrow(Throwable error) throws E {
        throw (E) error;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A fresh copy keeps each call's label and scope apart from this template instance.
        BlockTask task = copy(completion);
        task.L$0 = value;
        return (Continuation) task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BlockTask) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object value;
        try {
            if (label == 0) {
                ListUtils.throwOnFailure(result);
                onStart();
                label = 1;
                // label is set to 1 before run is called. So if run suspends and later resumes
                // this method, the resume value is taken as the result and the body is not run
                // again.
                value = run((CoroutineScope) L$0, this);
                if (value == suspended) {
                    return suspended;
                }
            } else if (label == 1) {
                ListUtils.throwOnFailure(result);
                value = result;
            } else {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable e) {
            return onFailure(e);
        }
        return onSuccess(value);
    }
}
