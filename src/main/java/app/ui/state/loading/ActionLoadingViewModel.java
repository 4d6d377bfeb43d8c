/*
 * Contract for a view model that runs suspend blocks in its own scope and exposes an
 * action-loading LiveData, which ActionLoadingRunner sets and ActionLoadingObserver turns into
 * show and hide calls. DefaultImpls gives static bodies only for the two update overloads; these
 * launch an ActionLoadingBlock and never touch the loading state.
 */
package app.ui.state.loading;

import androidx.lifecycle.MutableLiveData;

import app.clean.task.ListUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * 可以执行"带加载状态的操作"的ViewModel
 */
public interface ActionLoadingViewModel {

    MutableLiveData<ActionLoadingState> getActionLoading();

    CoroutineScope viewModelScope();

    <T> MutableLiveData<T> update(MutableLiveData<T> liveData,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block);

    <T> MutableLiveData<T> update(MutableLiveData<T> liveData,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block,
            Function1<? super Throwable, Unit> onError);

    <T> MutableLiveData<T> updateWithActionLoading(MutableLiveData<T> liveData,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block,
            Function1<? super Throwable, Unit> onError);

    void withActionLoading(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block,
            Function1<? super Throwable, Unit> onError);

    final class DefaultImpls {

        private DefaultImpls() {
        }

        public static <T> MutableLiveData<T> update(ActionLoadingViewModel viewModel, MutableLiveData<T> liveData,
                Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
            // Passes a null handler, so the next overload substitutes one that prints the stack
            // trace.
            return update(viewModel, liveData, block, null);
        }

        /** 在viewModelScope中执行block，把结果放进liveData（不显示加载框） */
        public static <T> MutableLiveData<T> update(ActionLoadingViewModel viewModel, MutableLiveData<T> liveData,
                Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block,
                Function1<? super Throwable, Unit> onError) {
            // A handler is always non-null here, so ActionLoadingBlock's rethrow branch is never
            // taken on this path; failures are printed or handed to onError.
            Function1<? super Throwable, Unit> handler = onError != null ? onError : error -> {
                error.printStackTrace();
                return Unit.INSTANCE;
            };
            // The same liveData is returned right after the launch call, so callers observe it for
            // the value the block sets on success.
            ListUtils.launch(viewModel.viewModelScope(), null, null,
                    new ActionLoadingBlock(liveData, block, handler, null), 3, null);
            return liveData;
        }
    }
}
