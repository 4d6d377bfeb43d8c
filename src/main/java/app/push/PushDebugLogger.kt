package app.push

import android.util.Log
import com.igexin.sdk.IUserLoggerInterface

/** Writes the push SDK's log to logcat. */
object PushDebugLogger : IUserLoggerInterface {
    override fun log(message: String) {
        Log.d("GTPush", message)
    }
}
