/*
 * Loads one native self-render ad as a suspending step whose result is the View, or null,
 * delivered by SelfRenderListener. In state 0, invokeSuspend saves its inputs, builds a
 * cancellable continuation over itself, installs the listener bound to that continuation and calls
 * loadData. It returns the value at once if the listener has already resumed, and otherwise
 * suspends. The later call in state 1 returns the resumed value. create and invoke build a fresh
 * instance for each launch, so every run starts in state 0.
 */
package ad.preload;

import ad.event.AdEventAdapter;

import app.clean.task.ListUtils;
import app.text.StringDecoder;

import com.qq.e.mediation.interfaces.BaseNativeUnifiedAd;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider$loadSelfRender$view$1", f = "MadStrategyProvider.kt", l = {647}, m = "invokeSuspend")
public final class SelfRenderViewCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseNativeUnifiedAd nativeAd;

    public final AdInfo info;

    public final AdCodeIdModel codeIdModel;

    public final AdLayerModel layerModel;

    // The saved* fields hold the inputs across the suspension point and are restored in state 1.
    public Object savedAd;

    public Object savedInfo;

    public Object savedLayer;

    public Object savedCodeId;

    public Object savedCallback;

    public final AdEventAdapter callback;

    // 0 before the load starts and 1 once it is waiting. Any other value makes invokeSuspend
    // throw.
    public int state;

    public SelfRenderViewCoroutine(BaseNativeUnifiedAd nativeAd, AdInfo info, AdLayerModel layerModel,
                            AdCodeIdModel codeIdModel, AdEventAdapter callback, Continuation<? super SelfRenderViewCoroutine> $completion) {
        super(2, (Continuation<Object>) $completion);

        this.nativeAd = nativeAd;
        this.info = info;
        this.layerModel = layerModel;
        this.codeIdModel = codeIdModel;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The first argument is ignored. The copy carries the same captured ad, info, layer, code
        // id and callback.
        return (Continuation<Unit>) (Continuation) new SelfRenderViewCoroutine(nativeAd, info, layerModel, codeIdModel, callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation starts a new instance in state 0 and runs it with Unit as the initial
        // input.
        return ((SelfRenderViewCoroutine) (Continuation) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ListUtils.throwOnFailure(obj);
                BaseNativeUnifiedAd baseNativeUnifiedAd = nativeAd;
                AdInfo adInfo = info;
                AdLayerModel adLayerModel = layerModel;
                AdCodeIdModel adCodeIdModel = codeIdModel;
                AdEventAdapter adEventAdapter = callback;
                this.savedAd = baseNativeUnifiedAd;
                this.savedInfo = adInfo;
                this.savedLayer = adLayerModel;
                this.savedCodeId = adCodeIdModel;
                this.savedCallback = adEventAdapter;
                // Set before the listener is attached, so any resumption re-enters in state 1
                // instead of loading again.
                this.state = 1;
                // Suspends until the ad listener resumes with the loaded view or null.
                CancellableContinuationImpl continuation = new CancellableContinuationImpl(ListUtils.intercepted(this), 1);
                // Links the continuation to the caller's job before loading, so a cancellation
                // while waiting is observed.
                continuation.initCancellability();
                // The listener is attached before loadData, so early events reach the
                // continuation.
                baseNativeUnifiedAd.setAdListener(new SelfRenderListener(continuation, adInfo, adLayerModel, adCodeIdModel, adEventAdapter));
                baseNativeUnifiedAd.loadData(1);
                // COROUTINE_SUSPENDED means the listener has not resumed yet. Any other value is
                // the View, or null, delivered during loadData.
                Object result = continuation.getResult();
                return result == coroutineSuspended ? coroutineSuspended : result;
            case 1:
                AdEventAdapter adEventAdapter2 = (AdEventAdapter) this.savedCallback;
                AdCodeIdModel adCodeIdModel2 = (AdCodeIdModel) this.savedCodeId;
                AdLayerModel adLayerModel2 = (AdLayerModel) this.savedLayer;
                AdInfo adInfo2 = (AdInfo) this.savedInfo;
                BaseNativeUnifiedAd baseNativeUnifiedAd2 = (BaseNativeUnifiedAd) this.savedAd;
                // Resumed path: obj is the View or null given to resumeWith.
                ListUtils.throwOnFailure(obj);
                return obj;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
    }
}
