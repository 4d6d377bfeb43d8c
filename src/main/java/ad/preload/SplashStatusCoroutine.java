/*
 * Fetches one splash ad without showing it, as a suspending step that yields the Boolean delivered
 * by SplashListener. In state 0, invokeSuspend saves its inputs, builds a cancellable continuation
 * over itself, installs the listener bound to that continuation and calls fetchAdOnly. It returns
 * the value at once if the listener has already resumed, and otherwise suspends. The later call in
 * state 1 returns the resumed value. create and invoke build a fresh instance for each launch.
 */
package ad.preload;

import ad.event.AdEventAdapter;

import app.clean.task.ListUtils;
import app.text.StringDecoder;

import com.qq.e.mediation.interfaces.BaseSplashAd;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider$loadSplash$status$1", f = "MadStrategyProvider.kt", l = {647}, m = "invokeSuspend")
public final class SplashStatusCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final BaseSplashAd splashAd;

    public final AdEventAdapter callback;

    public final AdInfo info;

    // The saved* fields hold the inputs across the suspension point and are restored in state 1.
    public Object savedAd;

    public final AdLayerModel layerModel;

    public Object savedCallback;

    public Object savedInfo;

    public Object savedLayer;

    public Object savedCodeId;

    // 0 before the fetch starts and 1 once it is waiting. Any other value makes invokeSuspend
    // throw.
    public int state;

    public final AdCodeIdModel codeIdModel;

    public SplashStatusCoroutine(BaseSplashAd splashAd, AdEventAdapter callback, AdInfo info,
                          AdLayerModel layerModel, AdCodeIdModel codeIdModel, Continuation<? super SplashStatusCoroutine> completion) {

        super(2, (Continuation<Object>) completion);
        this.splashAd = splashAd;
        this.callback = callback;
        this.info = info;
        this.layerModel = layerModel;
        this.codeIdModel = codeIdModel;
    }


    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The first argument is ignored. The copy carries the same ad, callback, info, layer and
        // code id.
        return (Continuation<Unit>) (Continuation) new SplashStatusCoroutine(splashAd, callback, info, layerModel, codeIdModel, (Continuation) completion);
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation starts a new instance in state 0 and runs it with Unit as the initial
        // input.
        return ((SplashStatusCoroutine) (Continuation) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ListUtils.throwOnFailure(obj);
                BaseSplashAd baseSplashAd = splashAd;
                AdEventAdapter adEventAdapter = callback;
                AdInfo adInfo = info;
                AdLayerModel adLayerModel = layerModel;
                AdCodeIdModel adCodeIdModel = codeIdModel;
                this.savedAd = baseSplashAd;
                this.savedCallback = adEventAdapter;
                this.savedInfo = adInfo;
                this.savedLayer = adLayerModel;
                this.savedCodeId = adCodeIdModel;
                // Set before the listener is attached, so any resumption re-enters in state 1
                // instead of fetching again.
                this.state = 1;
                // Suspends until the ad listener resumes with the fetch result.
                CancellableContinuationImpl continuation = new CancellableContinuationImpl(ListUtils.intercepted(this), 1);
                // Links the continuation to the caller's job before fetching, so a cancellation
                // while waiting is observed.
                continuation.initCancellability();
                // The listener is attached before fetchAdOnly, so events raised during the fetch
                // call reach the continuation.
                baseSplashAd.setADListener(new SplashListener(adEventAdapter, adInfo, continuation, adLayerModel, adCodeIdModel));
                baseSplashAd.fetchAdOnly();
                // COROUTINE_SUSPENDED means no result yet. Any other value is the Boolean
                // delivered during fetchAdOnly.
                Object result = continuation.getResult();
                return result == coroutineSuspended ? coroutineSuspended : result;
            case 1:
                AdCodeIdModel adCodeIdModel2 = (AdCodeIdModel) this.savedCodeId;
                AdLayerModel adLayerModel2 = (AdLayerModel) this.savedLayer;
                AdInfo adInfo2 = (AdInfo) this.savedInfo;
                AdEventAdapter adEventAdapter2 = (AdEventAdapter) this.savedCallback;
                BaseSplashAd baseSplashAd2 = (BaseSplashAd) this.savedAd;
                // Resumed path: obj is the Boolean given to resumeWith.
                ListUtils.throwOnFailure(obj);
                return obj;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

}
