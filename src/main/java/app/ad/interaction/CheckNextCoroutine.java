package app.ad.interaction;

import app.text.StringDecoder;
import app.clean.task.ListUtils;

import cn.solroto.config.model.AppConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.solroto.app.ad.AppInteractionAdManager$checkNext$1", f = "AppInteractionAdManager.kt", l = {78}, m = "invokeSuspend")
public final class CheckNextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final AppConfig.HomeInsertAd homeInsertAd;

    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        CheckNextCoroutine checkNextCoroutine = new CheckNextCoroutine(homeInsertAd, continuation);
        return checkNextCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ListUtils.throwOnFailure(result);
        } else {
            ListUtils.throwOnFailure(result);
            // 按配置的间隔秒数等待后再尝试展示
            long delayMillis = homeInsertAd.getShow_interval() * 1000L;
            this.label = 1;
            if (ListUtils.delay(delayMillis, this) == suspended) {
                return suspended;
            }
        }
        InteractionAdManager.checkAndShow(InteractionAdManager.INSTANCE);
        return Unit.INSTANCE;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        CheckNextCoroutine checkNextCoroutine = new CheckNextCoroutine(homeInsertAd, (Continuation) completion);
        return (Continuation) checkNextCoroutine;
    }

    public CheckNextCoroutine(AppConfig.HomeInsertAd homeInsertAd, Continuation<? super CheckNextCoroutine> completion) {
        super(2, (Continuation) completion);
        this.homeInsertAd = homeInsertAd;
    }
}
