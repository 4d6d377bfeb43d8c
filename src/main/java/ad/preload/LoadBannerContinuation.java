/*
 * Continuation for MadStrategyProvider.loadNativeExpressAd. L$0 to L$3 and label keep the
 * suspended call's locals and step, and invokeSuspend stores the resumed result and calls back
 * into that method, passing itself.
 */
package ad.preload;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider", f = "MadStrategyProvider.kt", l = {316}, m = "loadBanner")
public final class LoadBannerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public final MadStrategyProvider provider;
    public Object result;
    public int label;

    public LoadBannerContinuation(MadStrategyProvider madStrategyProvider, kotlin.coroutines.Continuation<? super LoadBannerContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.provider = madStrategyProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.label |= 0x80000000;
        return MadStrategyProvider.loadNativeExpressAd(this.provider, null, null, null, null, this);
    }
}
