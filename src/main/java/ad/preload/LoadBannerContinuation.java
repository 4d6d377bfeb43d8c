package ad.preload;

@m.r.j.a.e_2(c = "com.solroto.adsdk.provider.MadStrategyProvider", f = "MadStrategyProvider.kt", l = {316}, m = "loadBanner")
public final class LoadBannerContinuation extends m.r.j.a.c {
    public Object arg0;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public final MadStrategyProvider provider;
    public Object result;
    public int label;

    public LoadBannerContinuation(MadStrategyProvider madStrategyProvider, m.r.d<? super LoadBannerContinuation> continuation) {
        super((m.r.d) continuation);
        this.provider = madStrategyProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.label |= 0x80000000;
        return MadStrategyProvider.loadBanner(this.provider, null, null, null, null, this);
    }
}
