/*
 * Runs one call of MadStrategyProvider.goKt as a coroutine body, with cache lookup turned on.
 * MadStrategyProvider.go hands an instance to ListUtils.launch, and the four captured values are
 * passed unchanged to goKt. label records whether that call has already suspended, so a resume
 * only checks the result and finishes with Unit.
 */
package ad.preload;

import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.model.AdType;

import ad.event.AdEventAdapter;
import app.clean.task.ListUtils;
import app.text.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: MadStrategyProvider.kt */
@DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider$go$1", f = "MadStrategyProvider.kt", l = 35, m = "invokeSuspend")
public final class GoSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured arguments of go. create and invoke copy them into each new instance, so every run
     * sees the same position, size, type and callback.
     */
    public final AdEventAdapter $adapter;
    public final String $adPositionId;
    public final AdSize $size;
    public final AdType $type;
    public int label;

    public GoSuspendLambda(String str, AdSize adSize, AdType adType, AdEventAdapter eventAdapter, Continuation<? super GoSuspendLambda> completion) {
        super(2, (Continuation) completion);
        this.$adPositionId = str;
        this.$size = adSize;
        this.$type = adType;
        this.$adapter = eventAdapter;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GoSuspendLambda(this.$adPositionId, this.$size, this.$type, this.$adapter, (Continuation) completion);
    }

    @Override
    public Object invoke(Object obj, Object completion) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) completion;
        // Builds a fresh instance for each invocation instead of reusing this one, so label starts
        // at 0 and the body always begins with the goKt call.
        return new GoSuspendLambda(this.$adPositionId, this.$size, this.$type, this.$adapter, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ListUtils.throwOnFailure(obj);
            MadStrategyProvider madStrategyProvider = MadStrategyProvider.INSTANCE;
            String str = this.$adPositionId;
            AdSize adSize = this.$size;
            AdType adType = this.$type;
            AdEventAdapter eventAdapter = this.$adapter;
            // label is set to 1 before the call. If goKt suspends and later resumes this body, the
            // label-1 branch runs instead of starting a second load.
            this.label = 1;
            if (madStrategyProvider.goKt(str, adSize, adType, eventAdapter, true, this) == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            ListUtils.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }
}
