/*
 * Holds MadStrategyProvider.loadRewardAd's suspended state: L$0 to L$4 for saved locals, label for
 * the resume point and result for the resumed value. On resumption, invokeSuspend stores the
 * value, flags label and calls loadRewardAd again with this object as its continuation and null
 * for the other four arguments.
 */
package ad.preload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider", f = "MadStrategyProvider.kt", l = {350}, m = "loadRewardVideo")
public final class LoadRewardContinuation extends ContinuationImpl {
    public final MadStrategyProvider provider;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object result;
    public int label;

    public LoadRewardContinuation(MadStrategyProvider provider, Continuation<?> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return MadStrategyProvider.loadRewardAd(this.provider, null, null, null, null, this);
    }
}
