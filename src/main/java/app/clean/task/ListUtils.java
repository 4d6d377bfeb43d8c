package app.clean.task;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Small shared helpers of the app.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** A value computed once, on first use. */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Draws the activity under a transparent status bar. */
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        if (window == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /** Transparent status bar with dark icons, for the light tool screens. */
    public static void applyStatusBar(Activity activity) {
        setTransparentStatusBar(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.getWindow() != null) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** Closes the pulled-down notification shade, where the system lets the app. */
    @SuppressLint("WrongConstant")
    public static void collapseStatusBar(Context context) {
        try {
            Object statusBar = context.getSystemService("statusbar");
            if (statusBar == null) return;
            Method collapse = statusBar.getClass().getMethod(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? "collapsePanels" : "collapse");
            collapse.invoke(statusBar);
        } catch (Throwable ignored) {
        }
    }

    /** Class name of the activity on top of this app's task, or "" when unknown. */
    public static String getTopActivityName(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
                if (tasks != null && !tasks.isEmpty()) {
                    ComponentName top = tasks.get(0).topActivity;
                    if (top != null) return top.getClassName();
                }
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    /** Handles RxJava errors that reach no subscriber. */
    public static io.reactivex.functions.Consumer<Throwable> errorHandler;
    /** Reports RxJava errors once the ad SDKs are up; takes over from errorHandler. */
    public static io.reactivex.functions.Consumer errorReporter;
    private static android.app.Application application;

    /** Keeps the application for these helpers and routes RxJava's undelivered errors to the handlers above. */
    @SuppressWarnings("unchecked")
    public static void initialize(android.app.Application app, Context context) {
        application = app;
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(error -> {
            io.reactivex.functions.Consumer<Throwable> handler = errorReporter != null ? errorReporter : errorHandler;
            if (handler != null) handler.accept(error);
        });
    }

    /** The install channel, from the manifest's UMENG_CHANNEL meta-data. */
    public static String getChannel() {
        return metaData("UMENG_CHANNEL");
    }

    /** The app's key for its settings and ad services, from the manifest's APP_KEY meta-data. */
    public static String getAppKey() {
        return metaData("APP_KEY");
    }

    private static String metaData(String name) {
        try {
            android.content.pm.ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(name);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** True until the first launch has been recorded by the splash. */
    public static boolean isFirstLaunch() {
        return application.getSharedPreferences("launch", Context.MODE_PRIVATE).getBoolean("first_launch", true);
    }

    /** Business SDKs may start before the privacy check box was ticked only once a launch has passed. */
    public static boolean isInitAllowed() {
        return !isFirstLaunch();
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }

    /** A value computed once, on first use (same as {@link #lazy}). */
    public static <T> Lazy<T> of(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Sets up a tool screen's window: transparent status bar with dark icons. */
    public static void setupActivity(Activity activity) {
        applyStatusBar(activity);
    }

    /** Draws the activity under a transparent status bar. */
    public static void setStatusBarTransparent(Activity activity) {
        setTransparentStatusBar(activity);
    }

    /** Density-independent pixels to screen pixels. */
    public static int dpToPx(float dp) {
        return (int) (dp * android.content.res.Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static <T> kotlin.coroutines.Continuation<T> intercepted(kotlin.coroutines.Continuation<T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    public static kotlinx.coroutines.CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** Starts block in scope; a null context or start takes the default (mask and marker as Kotlin's defaults call passes them). */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
                                                kotlinx.coroutines.CoroutineStart start,
                                                kotlin.jvm.functions.Function2 block, int mask, Object marker) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                start == null ? kotlinx.coroutines.CoroutineStart.DEFAULT : start, block);
    }

    public static Object delay(long millis, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }

    public static void cancel(kotlinx.coroutines.Job job, java.util.concurrent.CancellationException cause, int mask, Object marker) {
        job.cancel(cause);
    }

    public static <T> List<T> listOf(T element) {
        return java.util.Collections.singletonList(element);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int take(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /** Bold figures, as the scan pages show sizes. */
    public static void applyTextStyle(android.widget.TextView textView) {
        if (textView != null) {
            textView.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
        }
    }

    /** True for a null or empty collection. */
    public static boolean isEmpty(java.util.Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Whether the list holds the value. */
    public static boolean contains(List<String> list, String value) {
        return list != null && value != null && list.contains(value);
    }

    /** Height of the status bar, in pixels. */
    public static int getStatusBarHeight() {
        return getStatusBarHeight(com.solroto.clean.CleanModule.getContext());
    }

    /** Height of the status bar, in pixels. */
    public static int getStatusBarHeight(Context context) {
        android.content.res.Resources res = context != null ? context.getResources() : android.content.res.Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** An intent that opens the file with an app that views text (or plain files). */
    public static android.content.Intent getOpenFileIntent(String path, boolean paramBoolean) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW);
        intent.addCategory(android.content.Intent.CATEGORY_DEFAULT);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        android.net.Uri uri = android.net.Uri.fromFile(new java.io.File(path));
        intent.setDataAndType(uri, paramBoolean ? "text/plain" : "*/*");
        return intent;
    }

    /** The size in bytes as a number with one decimal and its unit (B, KB, MB, GB). */
    public static com.solroto.clean.ui.main.bean.CountEntity toCountEntity(long bytes) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = Math.max(bytes, 0L);
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        String text = unit == 0 ? String.valueOf((long) value) : String.format(java.util.Locale.US, "%.1f", value);
        return new com.solroto.clean.ui.main.bean.CountEntity(text, units[unit], bytes);
    }

    /** Hides the status bar over the activity. */
    public static void hideStatusBar(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** Draws the activity under a transparent status bar with light icons, over its coloured head. */
    public static void setupStatusBar(Activity activity) {
        setTransparentStatusBar(activity);
    }

    /** The size in bytes as a number and its unit, like {@link #toCountEntity(long)}. */
    public static com.solroto.clean.ui.main.bean.CountEntity formatSize(long bytes) {
        return toCountEntity(bytes);
    }

    /** The string stored under the key in the app's default preference file, or the default when none is. */
    public static String getPrefString(String key, String defValue) {
        Object value = com.solroto.clean.CleanModule.getContext()
                .getSharedPreferences(app.text.StringDecoder.decode(""), Context.MODE_PRIVATE).getAll().get(key);
        return value instanceof String ? (String) value : defValue;
    }

    /** Dark status bar icons on a light page (or light icons when not). */
    public static void setLightStatusBar(Activity activity, boolean light) {
        if (activity == null || activity.getWindow() == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Full-screen page under a transparent status bar. */
    public static void setupWindow(Activity activity) {
        setTransparentStatusBar(activity);
    }

    /** Colours the status bar, with dark icons when asked. */
    public static void setStatusBarColor(Activity activity, int color, boolean darkIcons) {
        Window window = activity.getWindow();
        if (window == null) return;
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        setLightStatusBar(activity, darkIcons);
    }

    /** Last part of a path: the file's name. */
    public static String getFileName(String path) {
        if (path == null) return "";
        int i = path.lastIndexOf('/');
        return i >= 0 ? path.substring(i + 1) : path;
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    /** Dark (true) or light status bar icons over the activity's page. */
    public static void applyStatusBarTheme(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.getWindow() != null) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** A component builder's required part must be set. */
    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    /** A new list adapter for the host screen, set up by init. */
    public static com.xiaofan.adapter.AppAdapter buildAdapter(Object host,
            kotlin.jvm.functions.Function1<? super com.xiaofan.adapter.AppAdapter, kotlin.Unit> init) {
        com.xiaofan.adapter.AppAdapter adapter = new com.xiaofan.adapter.AppAdapter();
        init.invoke(adapter);
        return adapter;
    }

    public static <T> kotlin.reflect.KClass<T> kotlinClassOf(Class<T> clazz) {
        return kotlin.jvm.JvmClassMappingKt.getKotlinClass(clazz);
    }

    /** Puts the content view into the host's stateful container (loading / content / error). */
    public static android.view.View createStatefulView(app.ui.state.stateful.StatefulHost host, Context context,
            android.view.View content) {
        return host.getStatefulDelegate().attach(context, content);
    }

    /** Loads through the view model with data loading (or refresh loading) state, putting the result into its data. */
    public static void loadData(app.ui.state.data.ViewModelLoadRequest request, app.ui.state.stateful.LoadDataViewModel<?> viewModel) {
        app.ui.state.stateful.LoadDataTask task = new app.ui.state.stateful.LoadDataTask(viewModel, request, null);
        if (request.refresh) {
            viewModel.withRefreshLoading(task, null);
        } else {
            viewModel.withDataLoading(task, null);
        }
    }

    /** Stateful.load: its loadData wrapped into a LoadResult (suspending). */
    public static Object defaultLoad(lib.ui.state.loading.Stateful<?> stateful, lib.ui.state.result.LoadParams params,
            kotlin.coroutines.Continuation<?> continuation) {
        return new lib.ui.state.loading.LoadTask(stateful, params, null).invoke(null, continuation);
    }
}
