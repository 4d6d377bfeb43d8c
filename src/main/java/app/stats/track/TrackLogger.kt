/*
 * Sends each message to logcat at debug level under the caller's tag.
 */
package app.stats.track

import android.util.Log

object TrackLogger {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
