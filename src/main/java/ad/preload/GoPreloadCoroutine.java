/*
 * Suspend lambda that preloads one ad. On its first run it calls MadStrategyProvider.goKt with the
 * placement id, size and type, a PreloadCallback wrapping the boolean callback, false, and itself
 * as continuation. label records progress: 0 means not started and 1 means resumed after goKt
 * suspended; any other value throws. If goKt returns the suspended marker, that marker is passed
 * up and the lambda resumes later with the result, then returns Unit.
 */
package ad.preload;

import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.model.AdType;

import app.clean.task.ListUtils;
import app.text.StringDecoder;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider$goPreload$2", f = "MadStrategyProvider.kt", l = {41}, m = "invokeSuspend")
public final class GoPreloadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> $callback;
    public final String $placementId;
    public final AdSize $size;
    public final AdType $type;
    public int label;

    // Each invocation builds a fresh instance bound to the given continuation and runs it from
    // label 0. The scope argument is not used.
    @Override
    public Object invoke(Object scope, Object continuation) {
        return new GoPreloadCoroutine(this.$placementId, this.$size, this.$type, this.$callback, (kotlin.coroutines.Continuation) continuation)
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label == 0) {
            ListUtils.throwOnFailure(result);
            MadStrategyProvider madStrategyProvider = MadStrategyProvider.INSTANCE;
            String placementId = this.$placementId;
            AdSize adSize = this.$size;
            AdType adType = this.$type;
            PreloadCallback preloadCallback = new PreloadCallback(placementId, this.$callback);
            // label is set before the call so that a resumption after suspension enters the
            // label-1 branch and does not call goKt a second time.
            this.label = 1;
            if (madStrategyProvider.goKt(placementId, adSize, adType, preloadCallback, false, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (label == 1) {
            ListUtils.throwOnFailure(result);
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        return kotlin.Unit.INSTANCE;
    }

    public GoPreloadCoroutine(String placementId, AdSize adSize, AdType adType, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback, kotlin.coroutines.Continuation<? super GoPreloadCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$placementId = placementId;
        this.$size = adSize;
        this.$type = adType;
        this.$callback = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) callback;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new GoPreloadCoroutine(this.$placementId, this.$size, this.$type, this.$callback, (kotlin.coroutines.Continuation) continuation);
    }
}
