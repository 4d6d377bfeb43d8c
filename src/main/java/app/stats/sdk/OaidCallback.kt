package app.stats.sdk

import com.umeng.commonsdk.listener.OnGetOaidListener
import lib.sdk.stats.EventLogger

/** Keeps the device's OAID for the statistics. */
object OaidCallback : OnGetOaidListener {
    override fun onGetOaid(oaid: String?) {
        EventLogger.setOaid(oaid)
    }
}
