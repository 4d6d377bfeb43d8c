/*
 * Answers one kind of method-channel call, fixed by type at construction, always with a
 * Result.Success through the result callback. It reads the privacy-agreement flag first. Type 0
 * records agreement and starts the business SDKs only if the flag was still false; any other type
 * only returns the flag.
 */
package unnamed;

import com.solroto.app.WifiApplication;
import com.solroto.methodchannel.MethodCall;
import com.solroto.methodchannel.Result;

import app.text.UnitResultFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import storage.settings.AppSettings;

/**
 * Answers the application's method channels: type 0 starts the business SDKs once the privacy policy is agreed,
 * type 1 tells whether it is.
 */
public final class ChannelCallHandler implements Function2<MethodCall, Function1<? super Result, Unit>, Unit> {
    private final int type;
    private final WifiApplication application;

    public ChannelCallHandler(int type, WifiApplication application) {
        this.type = type;
        this.application = application;
    }

    @Override
    public Unit invoke(MethodCall call, Function1<? super Result, Unit> result) {
        // Read before the write below, so agreed tells whether agreement was already stored; this
        // is what stops a repeated type 0 call from running businessInit again.
        boolean agreed = (Boolean) AppSettings.checkBoxPrivacy.getValue(AppSettings.INSTANCE, AppSettings.delegatedProperties[2]);
        // Every type other than 0 falls to the else branch, not just 1.
        if (type == 0) {
            AppSettings.checkBoxPrivacy.setValue(AppSettings.INSTANCE, AppSettings.delegatedProperties[2], true);
            if (!agreed) application.businessInit(UnitResultFunction.INSTANCE);
            result.invoke(new Result.Success(true));
        } else {
            result.invoke(new Result.Success(agreed));
        }
        return Unit.INSTANCE;
    }
}
