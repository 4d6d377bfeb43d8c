/*
 * A Kotlin coroutine block that loads one interstitial ad and returns whether one came.
 * invokeSuspend attaches an InterstitialLoadListener to the ad, calls loadAd and suspends on a
 * CancellableContinuationImpl until the listener resumes it with a Boolean. create copies the
 * captured ad, models and callback into a new instance bound to a completion, and invoke runs that
 * new instance from state 0. The state field splits the body into the first run and the resumed
 * run.
 */
package ad.preload;

import ad.event.AdEventAdapter;

import app.clean.task.ListUtils;
import app.text.StringDecoder;

import com.qq.e.mediation.interfaces.BaseInterstitialAd;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Loads one ad source and suspends until its listener answers (whether an ad came).
 */
@DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider$loadInterstitial$status$1", f = "MadStrategyProvider.kt", l = {647}, m = "invokeSuspend")
public final class InterstitialLoadBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseInterstitialAd ad;
    public final AdInfo info;
    public final AdLayerModel layerModel;
    public final AdCodeIdModel codeIdModel;
    public final AdEventAdapter callback;
    // 0 means the load has not started, and 1 means the listener has been attached and the next
    // call carries its answer. Any other value throws.
    public int state;

    public InterstitialLoadBlock(BaseInterstitialAd ad, AdLayerModel layerModel, AdCodeIdModel codeIdModel, AdInfo info, AdEventAdapter callback, Continuation<? super InterstitialLoadBlock> completion) {
        super(2, (Continuation) completion);
        this.ad = ad;
        this.info = info;
        this.layerModel = layerModel;
        this.codeIdModel = codeIdModel;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A fresh instance per call gives each run its own state starting at 0, while the captured
        // ad, models and callback are shared.
        return (Continuation<Unit>) (Continuation) new InterstitialLoadBlock(ad, layerModel, codeIdModel, info, callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InterstitialLoadBlock) (Continuation) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ListUtils.throwOnFailure(obj);
                this.state = 1;
                // Suspends until the ad listener resumes with the load result.
                CancellableContinuationImpl continuation = new CancellableContinuationImpl(ListUtils.intercepted(this), 1);
                // Performs the setup that suspendCancellableCoroutine does before handing out the
                // continuation, tying this wait to the caller's job.
                continuation.initCancellability();
                // The listener is set before loadAd, so a callback fired during loadAd already
                // finds it.
                ad.setAdListener(new InterstitialLoadListener(continuation, info, layerModel, codeIdModel, callback));
                ad.loadAd();
                // If the listener already resumed inside loadAd, getResult returns the Boolean
                // directly and no suspension happens. Otherwise it returns COROUTINE_SUSPENDED,
                // and the later resumption re-enters at state 1.
                Object result = continuation.getResult();
                return result == suspended ? suspended : result;
            case 1:
                // obj is the Boolean the listener resumed with; after the ListUtils.throwOnFailure
                // check it becomes the block's result.
                ListUtils.throwOnFailure(obj);
                return obj;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
    }
}
