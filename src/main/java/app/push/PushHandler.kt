package app.push

import android.content.Context
import com.igexin.sdk.message.GTNotificationMessage

/** What the app does with push events that the push service hands on. */
object PushHandler {
    /** Called when the user taps a push notification. */
    @JvmField
    var onNotificationClicked: ((Context, GTNotificationMessage) -> Unit)? = null
}
