package app.hook

import android.os.Handler
import android.os.Message
import android.util.Log

/**
 * Callback for ActivityThread.mH: runs the main thread's framework messages and keeps an exception thrown by
 * one of them from ending the process.
 */
class MainHandlerCallback(private val ignoredNames: Array<String>) : Handler.Callback {
    val handler: Handler = activityThreadHandler()
    val originalCallback: Handler.Callback? = callbackOf(handler)

    override fun handleMessage(msg: Message): Boolean {
        try {
            if (originalCallback?.handleMessage(msg) != true) handler.handleMessage(msg)
        } catch (e: Throwable) {
            if (!isIgnored(e)) throw e
            Log.e("booster", "Main thread message ${msg.what} failed", e)
        }
        return true
    }

    private fun isIgnored(e: Throwable): Boolean {
        var t: Throwable? = e
        while (t != null) {
            val name = t.javaClass.name
            if (ignoredNames.any { name.startsWith(it) }) return true
            t = t.cause
        }
        return false
    }

    private companion object {
        fun activityThreadHandler(): Handler {
            val type = Class.forName("android.app.ActivityThread")
            val thread = type.getDeclaredMethod("currentActivityThread").invoke(null)
            val field = type.getDeclaredField("mH").apply { isAccessible = true }
            return field.get(thread) as Handler
        }

        fun callbackOf(handler: Handler): Handler.Callback? {
            val field = Handler::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            return field.get(handler) as Handler.Callback?
        }
    }
}
