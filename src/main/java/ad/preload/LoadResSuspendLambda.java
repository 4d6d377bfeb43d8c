/*
 * Tries each ad unit of one ad layer in list order and reports, as a Boolean result, whether any
 * of them loaded. MadStrategyProvider.goKt runs it under withTimeoutOrNull with the layer's
 * overall timeout. For every unit the body picks one of the provider's static loaders from the
 * layer's ad type, suspends on it, and on resume continues the same iterator. Between units it
 * checks the scope's Job, so a cancelled or timed-out scope stops the walk early.
 */
package ad.preload;

import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;
import com.solroto.adsdk.model.AdSize;

import java.util.Iterator;

import ad.event.AdEventAdapter;
import app.clean.task.ListUtils;
import app.text.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/* compiled from: MadStrategyProvider.kt */
@DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider$goKt$loadRes$1", f = "MadStrategyProvider.kt", l = {118, 119, 120, 121, 122, 123}, m = "invokeSuspend")
public final class LoadResSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdEventAdapter $adapter;
    // $holder is the reference cell filled by goKt. goKt only runs this after checking that
    // element's ad list is not empty; an empty list here would just return false.
    public final Ref.ObjectRef<AdLayerModel> $holder;
    // $info is the single AdInfo for the request. Whichever loader succeeds fills its union, code
    // id and ad object before calling onAdDisplay.
    public final AdInfo $info;
    public final AdSize $size;
    // L$0 holds the CoroutineScope and L$1 the Iterator across suspensions. Both are written just
    // before each loader call and read back in cases 1 to 6.
    public Object L$0;
    public Object L$1;
    public int label;

    public LoadResSuspendLambda(Ref.ObjectRef<AdLayerModel> holder, AdSize adSize, AdEventAdapter eventAdapter, AdInfo adInfo, Continuation<? super LoadResSuspendLambda> completion) {
        super(2, (Continuation) completion);
        this.$holder = holder;
        this.$size = adSize;
        this.$adapter = eventAdapter;
        this.$info = adInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // create stores the receiver scope in L$0 so that invokeSuspend can read the Job from that
        // scope's context.
        LoadResSuspendLambda loadResSuspendLambda = new LoadResSuspendLambda(this.$holder, this.$size, this.$adapter, this.$info, (Continuation) completion);
        loadResSuspendLambda.L$0 = obj;
        return (Continuation<Unit>) (Continuation) loadResSuspendLambda;
    }

    @Override
    public Object invoke(Object obj, Object completion) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) completion;
        LoadResSuspendLambda loadResSuspendLambda = new LoadResSuspendLambda(this.$holder, this.$size, this.$adapter, this.$info, continuation);
        loadResSuspendLambda.L$0 = scope;
        return loadResSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * 依次尝试广告位下的各个广告单元，任一加载成功即返回 true；协程被取消时返回 false
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineScope scope;
        Iterator iterator;
        resume: {
            boolean loaded;
            // label selects the entry point: 0 is a fresh start, and 1 to 6 are resumes after the
            // matching loader suspended. The six resume cases do the same work; the number only
            // records which call was pending, e.g. label 3 after loadSplashAd.
            switch (this.label) {
                case 0:
                    ListUtils.throwOnFailure(obj);
                    scope = (CoroutineScope) this.L$0;
                    // A fresh start opens a new iterator over the layer's unit list and jumps
                    // straight to the loop, skipping the result checks that only apply after a
                    // loader has returned.
                    iterator = ((AdLayerModel) this.$holder.element).getAd_list().iterator();
                    break resume;
                case 1:
                    iterator = (Iterator) this.L$1;
                    scope = (CoroutineScope) this.L$0;
                    ListUtils.throwOnFailure(obj);
                    // On resume, obj is the loader's Boolean result. Restoring the iterator from
                    // L$1 means the loop continues with the unit after the one just tried.
                    loaded = (Boolean) obj;
                    break;
                case 2:
                    iterator = (Iterator) this.L$1;
                    scope = (CoroutineScope) this.L$0;
                    ListUtils.throwOnFailure(obj);
                    loaded = (Boolean) obj;
                    break;
                case 3:
                    iterator = (Iterator) this.L$1;
                    scope = (CoroutineScope) this.L$0;
                    ListUtils.throwOnFailure(obj);
                    loaded = (Boolean) obj;
                    break;
                case 4:
                    iterator = (Iterator) this.L$1;
                    scope = (CoroutineScope) this.L$0;
                    ListUtils.throwOnFailure(obj);
                    loaded = (Boolean) obj;
                    break;
                case 5:
                    iterator = (Iterator) this.L$1;
                    scope = (CoroutineScope) this.L$0;
                    ListUtils.throwOnFailure(obj);
                    loaded = (Boolean) obj;
                    break;
                case 6:
                    iterator = (Iterator) this.L$1;
                    scope = (CoroutineScope) this.L$0;
                    ListUtils.throwOnFailure(obj);
                    loaded = (Boolean) obj;
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(""));
            }
            // After a resumed loader, the Job check runs before the result is looked at. An
            // inactive Job gives false even if the unit loaded, and a context with no Job counts
            // as active.
            CoroutineContext coroutineContext = scope.getCoroutineContext();
            Job.Key key = Job.Key;
            Job job = coroutineContext.get(key);
            if (job == null ? false : !job.isActive()) {
                return Boolean.FALSE;
            }
            // A successful unit ends the walk. Otherwise control falls into the loop and tries the
            // next unit.
            if (loaded) {
                return Boolean.TRUE;
            }
        }
        while (true) {
            // Running out of units gives false, and so does an empty list on the first pass.
            if (!iterator.hasNext()) {
                return Boolean.FALSE;
            }
            AdCodeIdModel next = (AdCodeIdModel) iterator.next();
            // The loader is chosen from the layer's ad type ordinal, not from the unit, so all
            // units of one layer use the same loader. The mapping is: 0 loadSplashAd, 1
            // loadNativeExpressAd, 2 loadInterstitialAd, 4 loadRewardAd, 5
            // loadNativeExpressAdWithSize and 6 loadBannerAd. Ordinal 3 and any other value count
            // as a failed unit without a load call.
            int ordinal = ((AdLayerModel) this.$holder.element).getAd_type().ordinal();
            boolean success;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                if (ordinal != 6) {
                                    // With such a type every unit is skipped this way and the walk
                                    // ends with false.
                                    success = false;
                                } else {
                                    MadStrategyProvider madStrategyProvider = MadStrategyProvider.INSTANCE;
                                    AdLayerModel adLayerModel = this.$holder.element;
                                    AdEventAdapter adapter = this.$adapter;
                                    AdInfo info = this.$info;
                                    // Scope, iterator and label are saved before each call because
                                    // a suspending loader returns COROUTINE_SUSPENDED and this
                                    // method exits. The later resume rebuilds its locals from
                                    // these fields.
                                    this.L$0 = scope;
                                    this.L$1 = iterator;
                                    this.label = 2;
                                    Object outcome = MadStrategyProvider.loadBannerAd(madStrategyProvider, adLayerModel, next, adapter, info, this);
                                    if (outcome == suspended) {
                                        return suspended;
                                    }
                                    success = (Boolean) outcome;
                                }
                            } else {
                                MadStrategyProvider madStrategyProvider = MadStrategyProvider.INSTANCE;
                                AdLayerModel adLayerModel = this.$holder.element;
                                AdSize adSize = this.$size;
                                AdEventAdapter adapter = this.$adapter;
                                AdInfo info = this.$info;
                                this.L$0 = scope;
                                this.L$1 = iterator;
                                this.label = 1;
                                // $size is passed only on this path, where the loader builds the
                                // unit with the caller's width and height.
                                Object outcome = MadStrategyProvider.loadNativeExpressAdWithSize(madStrategyProvider, adLayerModel, next, adSize, adapter, info, this);
                                if (outcome == suspended) {
                                    return suspended;
                                }
                                success = (Boolean) outcome;
                            }
                        } else {
                            MadStrategyProvider madStrategyProvider = MadStrategyProvider.INSTANCE;
                            AdLayerModel adLayerModel = this.$holder.element;
                            AdEventAdapter adapter = this.$adapter;
                            AdInfo info = this.$info;
                            this.L$0 = scope;
                            this.L$1 = iterator;
                            this.label = 6;
                            Object outcome = MadStrategyProvider.loadRewardAd(madStrategyProvider, adLayerModel, next, adapter, info, this);
                            if (outcome == suspended) {
                                return suspended;
                            }
                            success = (Boolean) outcome;
                        }
                    } else {
                        MadStrategyProvider madStrategyProvider = MadStrategyProvider.INSTANCE;
                        AdLayerModel adLayerModel = this.$holder.element;
                        AdEventAdapter adapter = this.$adapter;
                        AdInfo info = this.$info;
                        this.L$0 = scope;
                        this.L$1 = iterator;
                        this.label = 4;
                        Object outcome = MadStrategyProvider.loadInterstitialAd(madStrategyProvider, adLayerModel, next, adapter, info, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                        success = (Boolean) outcome;
                    }
                } else {
                    MadStrategyProvider madStrategyProvider = MadStrategyProvider.INSTANCE;
                    AdLayerModel adLayerModel = this.$holder.element;
                    AdEventAdapter adapter = this.$adapter;
                    AdInfo info = this.$info;
                    this.L$0 = scope;
                    this.L$1 = iterator;
                    this.label = 5;
                    Object outcome = MadStrategyProvider.loadNativeExpressAd(madStrategyProvider, adLayerModel, next, adapter, info, this);
                    if (outcome == suspended) {
                        return suspended;
                    }
                    success = (Boolean) outcome;
                }
            } else {
                MadStrategyProvider madStrategyProvider = MadStrategyProvider.INSTANCE;
                AdLayerModel adLayerModel = this.$holder.element;
                AdEventAdapter adapter = this.$adapter;
                AdInfo info = this.$info;
                this.L$0 = scope;
                this.L$1 = iterator;
                this.label = 3;
                Object outcome = MadStrategyProvider.loadSplashAd(madStrategyProvider, adLayerModel, next, adapter, info, this);
                if (outcome == suspended) {
                    return suspended;
                }
                success = (Boolean) outcome;
            }
            // The Job is checked after every unit that completed without suspending. If the Job is
            // no longer active, the loop breaks and the remaining units are not tried.
            CoroutineContext coroutineContext = scope.getCoroutineContext();
            Job.Key key = Job.Key;
            Job job = coroutineContext.get(key);
            if (job == null ? false : !job.isActive()) {
                break;
            }
            if (success) {
                return Boolean.TRUE;
            }
        }
        // Reached only through the break above, when the Job became inactive after a loader
        // returned without suspending.
        return Boolean.FALSE;
    }
}
