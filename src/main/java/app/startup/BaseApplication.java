/*
 * Application base class whose onCreate runs startup for each process. It records the start time
 * and instance on WifiApplication, initializes MMKV, fills AppConfig and saves a first-run install
 * time. It then registers activity tracking, pre-initializes Umeng statistics, and gives non-main
 * processes their own WebView data directory. Only the main process, identified by a process name
 * equal to the package name, builds the two modules, runs business init when allowed and registers
 * two method channels. Any throwable from this sequence is rethrown unchanged.
 */
package app.startup;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import app.text.ErrorLogger;
import app.text.StringDecoder;
import app.text.UnitResultFunction;
import app.clean.task.ListUtils;

import cn.solroto.wifi.WifiModule;

import com.solroto.app.WifiApplication;
import com.solroto.clean.CleanModule;
import com.solroto.methodchannel.MethodChannel;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import lib.sdk.core.ActivityCallbacks;
import lib.sdk.core.ActivityTracker;
import lib.sdk.core.AppConfig;
import lib.sdk.stats.EventLogger;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import storage.settings.AppSettings;

import unnamed.ChannelCallHandler;

public abstract class BaseApplication extends Application {
    /**
     * ProcessNameFunction computes the value read through getValue. Both the WebView suffix step
     * and the main-process check below use it.
     */
    public final Lazy processName = ListUtils.lazy(new ProcessNameFunction());

    @Override
    public void onCreate() {
        try {
            super.onCreate();
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
            // The concrete application must be a WifiApplication. Any other subclass fails this
            // cast with ClassCastException, which the outer catch rethrows.
            WifiApplication application = (WifiApplication) this;
            // Taken first so the startup-time event below reports milliseconds elapsed since this
            // point.
            WifiApplication.startTime = System.currentTimeMillis();
            Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
            WifiApplication.instance = application;
            WifiApplication application2 = (WifiApplication) this;
            // Runs before the AppConfig store is first read a few steps later.
            MMKV.initialize(application2);
            AppConfig appConfig = AppConfig.INSTANCE;
            String appId = StringDecoder.decode("");
            String channelString = ListUtils.getChannel();
            Intrinsics.checkNotNullExpressionValue(channelString, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(application2, "context");
            Intrinsics.checkNotNullParameter(appId, "appId");
            Intrinsics.checkNotNullParameter(channelString, "channel");
            Intrinsics.checkNotNullParameter(application2, "<set-?>");
            AppConfig.context = application2;
            Intrinsics.checkNotNullParameter(appId, "<set-?>");
            AppConfig.appId = appId;
            Intrinsics.checkNotNullParameter(channelString, "<set-?>");
            AppConfig.channel = channelString;
            // A null result counts as empty, so install_time is written only when missing or
            // blank. Later launches keep the first value.
            String installTime = appConfig.getStore().decodeString("install_time", "");
            if (installTime == null) {
                installTime = "";
            }
            if (StringsKt.isBlank(installTime)) {
                // The stored time always uses this fixed pattern in GMT+8, whatever the device's
                // own zone and locale.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                appConfig.getStore().encode("install_time", format.format(new Date(System.currentTimeMillis())));
            }
            ActivityCallbacks callbacks = ActivityTracker.callbacks;
            Intrinsics.checkNotNullParameter(application2, "context");
            // Registered on the application, so every activity created later in this process
            // reaches ActivityTracker's callbacks.
            application2.registerActivityLifecycleCallbacks(ActivityTracker.callbacks);
            String channelString2 = ListUtils.getChannel();
            EventLogger eventLogger = EventLogger.INSTANCE;
            String umengKey = StringDecoder.decode("");
            Intrinsics.checkNotNullExpressionValue(channelString2, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(application2, "context");
            Intrinsics.checkNotNullParameter(umengKey, "umengKey");
            Intrinsics.checkNotNullParameter(channelString2, "channel");
            Context applicationContext = application2.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            EventLogger.context = applicationContext;
            EventLogger.umengKey = umengKey;
            EventLogger.channel = channelString2;
            // preInit hands Umeng the key and channel without running its full init.
            UMConfigure.preInit(application2, umengKey, channelString2);
            ListUtils.errorHandler = ErrorLogger.INSTANCE;
            try {
                // From Android P, WebView cannot share one data directory across processes. Each
                // non-main process therefore gets its process name as a suffix. A failure here is
                // only printed, and startup goes on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Object value = this.processName.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(""));
                    String str = (String) value;
                    if (!Intrinsics.areEqual(getPackageName(), str)) {
                        WebView.setDataDirectorySuffix(str);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs in every process, after the error handler above is installed.
            ListUtils.initialize(application2, application2);
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
            Object value2 = this.processName.getValue();
            Intrinsics.checkNotNullExpressionValue(value2, StringDecoder.decode(""));
            // This block runs only in the main process. The fallback in ProcessNameFunction
            // returns the package name, so a failed lookup also lands here.
            if (Intrinsics.areEqual((String) value2, getPackageName())) {
                Iterable iterable = CollectionsKt.listOf(new Class[]{WifiModule.class, CleanModule.class});
                // Each module is created with this application as its context.
                ArrayList list = new ArrayList<>(ListUtils.collectionSizeOrDefault(iterable, 10));
                // Each module class needs a constructor taking a single Context. Reflective
                // failures are checked exceptions that reach the outer catch and are rethrown by
                // sneakyThrow.
                for (Class moduleClass : (Iterable<Class>) iterable) {
                    list.add((ContextWrapper) moduleClass.getDeclaredConstructor(Context.class).newInstance(this));
                }
                Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
                // Element 2 of delegatedProperties backs the privacy checkbox setting. Business
                // init and its event run when that box is checked or when ListUtils.isInitAllowed
                // returns true.
                if ((Boolean) AppSettings.checkBoxPrivacy.getValue(AppSettings.INSTANCE, AppSettings.delegatedProperties[2])
                        || ListUtils.isInitAllowed()) {
                    application2.businessInit(UnitResultFunction.INSTANCE);
                    // The last argument is elapsed startup time. For example, a startTime of 1000
                    // and a current time of 1450 logs "450".
                    eventLogger.onEvent(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(System.currentTimeMillis() - WifiApplication.startTime));
                }
                // Both channels get a ChannelCallHandler bound to this application, one with
                // variant 0 and one with variant 1.
                new MethodChannel(StringDecoder.decode("")).addMethodCallHandler(new ChannelCallHandler(0, application2));
                new MethodChannel(StringDecoder.decode("")).addMethodCallHandler(new ChannelCallHandler(1, application2));
            }
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, including checked ones from the reflective module construction, unwrapped.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so no throws clause is needed. The
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Supplies the current process name to the processName field.
     */
    final class ProcessNameFunction extends Lambda implements Function0 {
        ProcessNameFunction() {
            super(0);
        }

        @Override
        public Object invoke() {
            String str;
            // From P on, the platform returns the name directly. Earlier versions call a static
            // method found by reflection. Any failure, including a null result, falls back to the
            // package name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                str = Application.getProcessName();
            } else {
                try {
                    Class clazz = Class.forName(StringDecoder.decode(""));
                    Object result = clazz.getDeclaredMethod(StringDecoder.decode("")).invoke(null);
                    if (result == null) {
                        throw new NullPointerException(StringDecoder.decode(""));
                    }
                    str = (String) result;
                } catch (Throwable e) {
                    str = BaseApplication.this.getPackageName();
                }
            }
            return str;
        }
    }
}
