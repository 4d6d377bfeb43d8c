package app.hook

import android.util.Log
import com.solroto.app.WifiApplication

/** Runs once the main thread is idle after Application.onCreate: logs how long the start-up took. */
class StartupRunnable(private val application: WifiApplication) : Runnable {
    override fun run() {
        Log.i("booster", "${application.packageName} started in ${System.currentTimeMillis() - WifiApplication.startTime} ms")
    }
}
