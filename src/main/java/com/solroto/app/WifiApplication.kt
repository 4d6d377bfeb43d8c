/*
 * Sets up the process for this app: the companion tunes the AsyncTask pool, onCreate hooks the
 * main-thread handler callback and defers further startup to a runnable posted on the main looper,
 * and the foreground/background callbacks reopen the splash screen once the app has been away
 * longer than the configured hot-start interval. businessInit runs the SDK setup, with config,
 * storage, ad, anti and tracker setup on the calling thread, then analytics, push, device-id
 * storage and startup routing in a coroutine on the IO dispatcher. The caller's callback is handed
 * to the final config refresh rather than run when businessInit returns. lastPauseTime is the only
 * state shared between the lifecycle callbacks.
 */
package com.solroto.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.ad.util.ActivityTracker
import app.ad.util.AdActivityChecker
import app.ad.util.AppContextHolder
import app.ad.util.AppUtils
import app.ad.util.AdLogger
import app.ads.AntiCheckCallback
import app.ads.ErrorReporter
import app.ads.EventTracker
import app.adsdk.AdSdk
import app.adsdk.manager.AdManager
import app.clean.task.ListUtils
import app.common.AppForegroundCallback
import app.common.PrivacyConfig
import app.hook.MainHandlerCallback
import app.hook.StartupRunnable
import app.prefs.PreferenceUtils
import app.push.PushDebugLogger
import app.push.PushHandler
import app.setup.SdkInitializer
import app.startup.BaseApplication
import app.stats.sdk.ActivityLifecycleTracker
import lib.sdk.stats.EventLogger
import app.stats.sdk.OaidCallback
import app.stats.track.OaidStore
import app.stats.track.StartupRouter
import app.stats.track.TrackLogger
import app.stats.track.config.TrackSettings
import app.text.StringDecoder
import ad.config.AdConfig
import ad.settings.AdSettings
import com.baidu.android.common.util.CommonParam.getCUID
import cn.solroto.config.ConfigManager
import cn.solroto.config.model.AppConfig
import com.baidu.mobstat.MtjConfig
import com.baidu.mobstat.StatService
import com.getui.gs.ias.core.GsConfig
import com.getui.gs.sdk.GsManager
import com.igexin.sdk.PushManager
import com.solroto.anti.AntiSdk
import com.solroto.app.notification.NotificationService
import com.solroto.app.ui.flash.FlashActivity
import com.solroto.app.ui.flash.FlashLauncherActivity
import com.solroto.app.ui.main.MainActivity
import com.solroto.push.GTActivity
import com.tencent.mmkv.MMKV
import com.together.yyfc.R
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.igexin.sdk.message.GTNotificationMessage
import java.lang.reflect.Method
import java.util.concurrent.ThreadPoolExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WifiApplication : BaseApplication(), AppForegroundCallback {

    /**
     * Written by onBackground and read by onForeground; while it is still 0 the elapsed time
     * equals the current epoch millis, so the first foreground check always passes the hot-start
     * threshold.
     */
    private var lastPauseTime: Long = 0
    /**
     * Work launched here runs on IO dispatcher threads, off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * 获取Application
     */
    companion object {
        // Runs once when the companion is first loaded; letting core threads time out lets idle
        // AsyncTask pool threads exit, and the Throwable catch keeps a failed cast from stopping
        // class loading.
        init {
            try {
                (AsyncTask.THREAD_POOL_EXECUTOR as ThreadPoolExecutor).allowCoreThreadTimeOut(true)
                Log.i("booster", "Optimize AsyncTask executor success！")
            } catch (e: Throwable) {
                Log.e("booster", "Optimize AsyncTask executor error: allowCoreThreadTimeOut = true", e)
            }
        }

        /** 应用启动时间 */
        @JvmField
        var startTime: Long = System.currentTimeMillis()

        // Reading this, directly or through getContext, before it is assigned throws
        // UninitializedPropertyAccessException.
        lateinit var instance: WifiApplication

        @JvmStatic
        fun getContext(): Application {
            return instance
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The hook is installed before the runnable is posted, so StartupRunnable runs with the
        // callback already in place, on a later main-looper message after onCreate returns.
        activityHook()
        Handler(Looper.getMainLooper()).post(StartupRunnable(this))

    }

    /**
     * Installs a callback on ActivityThread.mH.mCallback, once per process.
     */
    private fun activityHook() {
        // When the flag is already true the whole install is skipped; a failed attempt leaves it
        // false, so a later call tries again.
        if (!PreferenceUtils.hookInstalled) {
            try {
                val callback = MainHandlerCallback("".toPattern().split(""))
                // An existing callback is only logged; installation still proceeds.
                if (callback.originalCallback != null) {
                    Log.w("booster", "ActivityThread.mH.mCallback has already been hooked by " + callback.originalCallback)
                }
                // The flag takes the boolean result of setting the field, so it is true only when
                // the write reported success.
                PreferenceUtils.hookInstalled =
                    PreferenceUtils.setHookField(callback.handler, "mCallback", callback)
                if (!PreferenceUtils.hookInstalled) {
                    Log.i("booster", "Hook ActivityThread.mH.mCallback failed")
                }
            } catch (e: Throwable) {
                Log.w("booster", "Hook ActivityThread.mH.mCallback failed", e)
            }
            if (PreferenceUtils.hookInstalled) {
                Log.i("booster", "Hook ActivityThread.mH.mCallback success!")
            }
        }
    }

    /**
     * Shows the splash screen again when the app comes back after the hot start interval.
     */
    override fun onForeground(activity: Activity) {
        // While privacy is not agreed or on first launch, every foreground transition also
        // triggers a config refresh.
        if (PrivacyConfig.privacyNotAgreed || ListUtils.isFirstLaunch()) {
            ConfigManager.updateAppConfig()
        }
        // hot_start is in seconds and scaled to millis; with hot_start = 5, returning 4000 ms
        // after the last pause does nothing, while 6000 ms starts the splash.
        if (System.currentTimeMillis() - lastPauseTime >= ConfigManager.appConfig.time.hot_start * 1000) {
            // Splash screens are skipped so the splash does not relaunch over itself; ad
            // activities are skipped on the next line for the same reason.
            when (activity) {
                is FlashActivity -> return
                is FlashLauncherActivity -> return
            }
            if (AdActivityChecker.isAdActivity(activity)) return
            // NO_ANIMATION plus overridePendingTransition(0, 0) shows the splash over the current
            // activity with no transition.
            val intent = Intent(activity, FlashActivity::class.java)
                .putExtra(StringDecoder.decode(""), true)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }
    }

    override fun onBackground(activity: Activity) {
        if (PrivacyConfig.privacyNotAgreed || ListUtils.isFirstLaunch()) {
            ConfigManager.updateAppConfig()
        }
        // Recorded after the optional refresh; onForeground measures the hot-start interval from
        // this value.
        lastPauseTime = System.currentTimeMillis()
    }

    private fun startService(action: String?) {
        try {
            val intent = Intent(this, NotificationService::class.java)
            if (action != null) intent.action = action
            // From API 26 a service started from the background must go through
            // startForegroundService; exceptions from either call are caught so businessInit
            // continues.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        } catch (e: Exception) {
        }
    }

    fun businessInit(callback: () -> Unit) {
        ConfigManager.init(this, ListUtils.getAppKey())
        // Each config update maps track_event onto TrackSettings; only enabled == 1 turns
        // reporting on, so 0 or 2 both give report = false.
        ConfigManager.addUpdateCallback { appConfig: AppConfig ->
            val enabled = appConfig.track_event.enabled
            val percent = appConfig.track_event.percent
            val exclude = appConfig.track_event.exclude
            TrackLogger.log(
                "__debug_track",
                "setConfig, report = $enabled, percent = $percent, exclude = $exclude"
            )
            TrackSettings.report = enabled == 1
            TrackSettings.percent = percent
            TrackSettings.exclude = exclude
        }
        // Built before the try block so its unitId is available to AdSdk.setAppKey later.
        val config = AdConfig.Builder()
            .setUnitId(ListUtils.getAppKey())
            .setAutoRefresh(true)
            .setShowLoading(true)
            .setShowError(false)
            .build()
        try {
            AppContextHolder.setContext(this)
            // Nested so a storage-init failure is printed without skipping the ad and anti setup
            // that follows.
            try {
                MMKV.initialize(this, this.filesDir.absolutePath + StringDecoder.decode(""))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AdSettings.setDefaultConfig(config)
            AdSettings.getStorageKey().replace(Regex(StringDecoder.decode("")), "")
            AntiSdk.init(this, EventTracker.INSTANCE)
            // Creates and registers the tracker only when none exists, so repeated calls do not
            // register a second lifecycle callback.
            if (ActivityTracker.instance == null) {
                val newTracker = ActivityTracker()
                ActivityTracker.instance = newTracker
                registerActivityLifecycleCallbacks(newTracker)
            }
            val tracker = ActivityTracker.getInstance()
            val antiCheckCallback = AntiCheckCallback(this)
            tracker.addListener(antiCheckCallback)
            AdManager.getInstance().debugMode = false
            AdSdk.setAppKey(config.unitId)
            AdSdk.init(
                this,
                getString(R.string.TOPON_APPID),
                getString(R.string.TOPON_APPKEY)
            )
            ListUtils.errorReporter = ErrorReporter.INSTANCE
            SdkInitializer.initialize(this)
            AppUtils.recordInstallTime()
        } catch (e: Exception) {
            AdLogger.log(StringDecoder.decode("") + e.message + StringDecoder.decode(""))
        }
        startService(null as String?)
        // Everything below runs on an IO thread; callback is wrapped in the updateAppConfig
        // lambda, so it fires when that refresh calls back.
        scope.launch {
            UMConfigure.setLogEnabled(false)
            UMConfigure.init(
                EventLogger.context,
                EventLogger.umengKey,
                EventLogger.channel,
                UMConfigure.DEVICE_TYPE_PHONE,
                null
            )
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            GsConfig.setDebugEnable(false)
            GsConfig.setInstallChannel(EventLogger.channel)
            GsManager.getInstance().init(EventLogger.context)
            StatService.setAuthorizedState(EventLogger.context, true)
            StatService.setAppChannel(EventLogger.context, EventLogger.channel, true)
            StatService.setDebugOn(false)
            UMConfigure.getOaid(EventLogger.context, OaidCallback)
            val preferences = PreferenceUtils.getPreferences(EventLogger.context, "global")
            StatService.setPushId(
                EventLogger.context,
                MtjConfig.PushPlatform.GETUI,
                preferences.getString("getui_cid", "")
            )
            StatService.start(EventLogger.context)
            val application = EventLogger.context
            // The lifecycle tracker is registered only when the stored context is an Application.
            if (application is Application) application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
            initPush(this@WifiApplication)
            val oaid = EventLogger.getOaid()
            OaidStore.mmkv().encode("oaid", oaid)
            val bdid = getCUID(EventLogger.context)
            OaidStore.mmkv().encode("bdid", bdid)
            // Inverse of the not-agreed flag; StartupRouter receives true only once privacy is
            // accepted.
            val isAgree = !PrivacyConfig.privacyNotAgreed
            StartupRouter.start(
                MainActivity::class.java,
                isAgree
            )
            ConfigManager.updateAppConfig {
                callback()
            }
        }
    }

    private fun initPush(context: Context) {
        try {
            // Looks up a declared method taking (Context, Class) and calls it reflectively with
            // GTActivity; any failure is printed and initialize still runs afterwards.
            val method: Method = PushManager::class.java.getDeclaredMethod(
                StringDecoder.decode(""),
                Context::class.java,
                Class::class.java
            )
            method.isAccessible = true
            method.invoke(
                PushManager.getInstance(),
                context.applicationContext, GTActivity::class.java
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        PushManager.getInstance().initialize(context)
        PushManager.getInstance().setDebugLogger(context, PushDebugLogger)
        // The click handler ignores both arguments and only logs an event.
        PushHandler.onNotificationClicked = { _: Context, _: GTNotificationMessage ->
            EventLogger.log(StringDecoder.decode(""))
        }
    }

}
