/*
 * Holds the suspended state of one provider load call: the provider, four untyped slot fields, the
 * value last delivered on resume, and a label. When the coroutine machinery resumes it,
 * invokeSuspend stores that value, flags the label and calls MadStrategyProvider.loadBannerAd
 * again with this object as its continuation.
 */
package ad.preload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider", f = "MadStrategyProvider.kt", l = {163}, m = "loadSelfRender")
public final class LoadSelfRenderContinuation extends ContinuationImpl {
    public final MadStrategyProvider provider;

    public Object L$0;

    public Object L$1;

    public Object L$2;

    public Object L$3;

    public Object result;

    public int label;

    public LoadSelfRenderContinuation(MadStrategyProvider provider, Continuation<? super LoadSelfRenderContinuation> completion) {

        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so the state number in the lower bits of label is kept.
        this.label |= Integer.MIN_VALUE;
        // The four regular arguments are passed as null, and this class never reads L$0–L$3
        // itself.
        return MadStrategyProvider.loadBannerAd(provider, null, null, null, null, this);
    }
}
