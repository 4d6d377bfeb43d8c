package cn.solroto.config

import android.content.Context
import cn.solroto.config.model.AppConfig

/**
 * Holds the app's settings. The settings server is not part of this build: the defaults of [AppConfig] stay
 * in force, and each update hands them to the registered callbacks.
 */
object ConfigManager {
    private val updateCallbacks = mutableListOf<(AppConfig) -> Unit>()
    var appKey: String = ""
        private set
    var appConfig: AppConfig = AppConfig()
        private set

    fun init(context: Context, appKey: String) {
        this.appKey = appKey
    }

    fun addUpdateCallback(callback: (AppConfig) -> Unit) {
        updateCallbacks.add(callback)
    }

    fun updateAppConfig(callback: (() -> Unit)? = null) {
        updateCallbacks.forEach { it(appConfig) }
        callback?.invoke()
    }
}
