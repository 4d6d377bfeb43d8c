/*
 * Holds the suspended state of one splash load call: the provider, five untyped slot fields, the
 * value last delivered on resume, and a label. On resume, invokeSuspend stores that value, flags
 * the label and calls MadStrategyProvider.loadSplashAd again with this object as its continuation.
 */
package ad.preload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider", f = "MadStrategyProvider.kt", l = {392}, m = "loadSplash")
public final class LoadSplashContinuation extends ContinuationImpl {

    public final MadStrategyProvider provider;

    public Object L$0;

    public Object L$1;

    public Object L$2;

    public Object L$3;

    public Object L$4;

    public Object result;

    public int label;

    public LoadSplashContinuation(MadStrategyProvider provider, Continuation<? super LoadSplashContinuation> completion) {

        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so the state number in the lower bits of label is kept.
        this.label |= Integer.MIN_VALUE;
        // The four regular arguments are passed as null, and this class never reads L$0–L$4
        // itself.
        return MadStrategyProvider.loadSplashAd(provider, null, null, null, null, this);
    }
}
