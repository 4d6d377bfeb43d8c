package ad.preload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider", f = "MadStrategyProvider.kt", l = {163}, m = "loadSelfRender")
public final class LoadSelfRenderContinuation extends ContinuationImpl {
    public final MadStrategyProvider provider;

    public Object savedFirst;

    public Object savedSecond;

    public Object savedThird;

    public Object savedFourth;

    public Object result;

    public int flags;

    public LoadSelfRenderContinuation(MadStrategyProvider provider, Continuation<? super LoadSelfRenderContinuation> completion) {

        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return MadStrategyProvider.loadSelfRender(provider, null, null, null, null, this);
    }
}
