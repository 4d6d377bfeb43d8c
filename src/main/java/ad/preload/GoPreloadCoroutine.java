package ad.preload;

import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.model.AdType;

import app.clean.task.ListUtils;
import app.text.StringDecoder;

@m.r.j.a.e_2(c = "com.solroto.adsdk.provider.MadStrategyProvider$goPreload$2", f = "MadStrategyProvider.kt", l = {41}, m = "invokeSuspend")
public final class GoPreloadCoroutine extends m.r.j.a.i_2 implements m.t.b.p_2 {
    public final m.t.b.l_2<Boolean, m.n_2> $callback;
    public final String $placementId;
    public final AdSize $size;
    public final AdType $type;
    public int label;

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new GoPreloadCoroutine(this.$placementId, this.$size, this.$type, this.$callback, (m.r.d) continuation)
                .invokeSuspend(m.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        m.r.i.a coroutineSuspended = m.r.i.a.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label == 0) {
            ListUtils.throwOnFailure(result);
            MadStrategyProvider madStrategyProvider = MadStrategyProvider.INSTANCE;
            String placementId = this.$placementId;
            AdSize adSize = this.$size;
            AdType adType = this.$type;
            PreloadCallback preloadCallback = new PreloadCallback(placementId, this.$callback);
            this.label = 1;
            if (madStrategyProvider.goKt(placementId, adSize, adType, preloadCallback, false, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (label == 1) {
            ListUtils.throwOnFailure(result);
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        return m.n_2.a;
    }

    public GoPreloadCoroutine(String placementId, AdSize adSize, AdType adType, m.t.b.l_2<? super Boolean, m.n_2> callback, m.r.d<? super GoPreloadCoroutine> continuation) {
        super(2, (m.r.d) continuation);
        this.$placementId = placementId;
        this.$size = adSize;
        this.$type = adType;
        this.$callback = (m.t.b.l_2<Boolean, m.n_2>) callback;
    }

    @Override
    public final m.r.d<m.n_2> create(Object value, m.r.d<?> continuation) {
        return (m.r.d<m.n_2>) (m.r.d) new GoPreloadCoroutine(this.$placementId, this.$size, this.$type, this.$callback, (m.r.d) continuation);
    }
}
