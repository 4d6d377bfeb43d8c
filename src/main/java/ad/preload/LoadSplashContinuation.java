package ad.preload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider", f = "MadStrategyProvider.kt", l = {392}, m = "loadSplash")
public final class LoadSplashContinuation extends ContinuationImpl {

    public final MadStrategyProvider provider;

    public Object savedFirst;

    public Object savedSecond;

    public Object savedThird;

    public Object savedFourth;

    public Object savedFifth;

    public Object result;

    public int flags;

    public LoadSplashContinuation(MadStrategyProvider provider, Continuation<? super LoadSplashContinuation> completion) {

        super((Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return MadStrategyProvider.loadSplash(provider, null, null, null, null, this);
    }
}
