/*
 * Loads one reward-video ad as a suspending step that yields the Boolean delivered by
 * RewardVideoListener. In state 0, invokeSuspend saves its inputs, builds a cancellable
 * continuation over itself, installs the listener bound to that continuation and calls loadAD. If
 * the listener has already resumed, the value is returned at once. Otherwise the coroutine
 * suspends, and the later call in state 1 returns the resumed value. create and invoke build a
 * fresh instance for each launch, so every run starts in state 0.
 */
package ad.preload;

import ad.event.AdEventAdapter;

import app.clean.task.ListUtils;
import app.text.StringDecoder;

import com.qq.e.mediation.interfaces.BaseRewardAd;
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

@DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider$loadRewardVideo$status$1", f = "MadStrategyProvider.kt", l = {647}, m = "invokeSuspend")
public final class RewardVideoStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdCodeIdModel codeIdModel;

    public final AdLayerModel layerModel;

    public final BaseRewardAd rewardAd;

    public final AdEventAdapter callback;

    public final AdInfo adInfo;

    // The saved* fields hold the inputs across the suspension point and are restored in state 1.
    public Object savedLayer;

    public Object savedAd;

    public Object savedCallback;

    public Object savedInfo;

    public Object savedCodeId;

    // 0 before the load starts and 1 once it is waiting. Any other value makes invokeSuspend
    // throw.
    public int state;

    public RewardVideoStatusCoroutine(BaseRewardAd rewardAd, AdLayerModel layerModel, AdEventAdapter callback,
                               AdInfo adInfo, AdCodeIdModel codeIdModel, Continuation<? super RewardVideoStatusCoroutine> completion) {
        // Arity 2 matches the Function2 that invoke implements.
        super(2, (Continuation<Object>) completion);
        this.rewardAd = rewardAd;
        this.layerModel = layerModel;
        this.callback = callback;
        this.adInfo = adInfo;
        this.codeIdModel = codeIdModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The first argument is ignored. The copy carries the same captured ad, layer, callback,
        // info and code id.
        return (Continuation<Unit>) (Continuation) new RewardVideoStatusCoroutine(rewardAd, layerModel, callback, adInfo, codeIdModel, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ListUtils.throwOnFailure(obj);
                BaseRewardAd baseRewardAd = rewardAd;
                AdLayerModel adLayerModel = layerModel;
                AdEventAdapter adEventAdapter = callback;
                AdInfo adInfo = this.adInfo;
                AdCodeIdModel adCodeIdModel = codeIdModel;
                this.savedAd = baseRewardAd;
                this.savedLayer = adLayerModel;
                this.savedCallback = adEventAdapter;
                this.savedInfo = adInfo;
                this.savedCodeId = adCodeIdModel;
                // state moves to 1 before the listener can fire. Whenever the continuation
                // resumes, re-entry then takes the state-1 branch and does not start a second
                // load.
                this.state = 1;
                // Suspends until the ad listener resumes with the load result.
                CancellableContinuationImpl continuation = new CancellableContinuationImpl(ListUtils.intercepted(this), 1);
                // Links the continuation to the caller's job before the load begins, so a
                // cancellation that arrives while waiting is observed.
                continuation.initCancellability();

                // The listener is attached before loadAD, so events raised during or right after
                // the load call are not missed.
                baseRewardAd.setAdListener(new RewardVideoListener(adLayerModel, adEventAdapter, adInfo, adCodeIdModel, continuation));
                baseRewardAd.loadAD();
                // getResult yields COROUTINE_SUSPENDED while the listener has not resumed yet. If
                // the listener already resumed during loadAD, it yields the Boolean itself.
                Object result = continuation.getResult();
                return result == coroutineSuspended ? coroutineSuspended : result;
            case 1:
                AdCodeIdModel adCodeIdModel2 = (AdCodeIdModel) this.savedCodeId;
                AdInfo adInfo2 = (AdInfo) this.savedInfo;
                AdEventAdapter adEventAdapter2 = (AdEventAdapter) this.savedCallback;
                AdLayerModel adLayerModel2 = (AdLayerModel) this.savedLayer;
                BaseRewardAd baseRewardAd2 = (BaseRewardAd) this.savedAd;
                // Resumed path: obj is the value the listener passed to resumeWith, returned as
                // the result of the step.
                ListUtils.throwOnFailure(obj);
                return obj;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation starts a new instance in state 0 and runs it with Unit as the initial
        // input.
        return ((RewardVideoStatusCoroutine) (Continuation) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
