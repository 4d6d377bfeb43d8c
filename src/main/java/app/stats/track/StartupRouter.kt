package app.stats.track

/** Records where the start-up leads once the business SDKs are ready, and whether privacy was agreed. */
object StartupRouter {
    var target: Class<*>? = null
        private set
    var agreed: Boolean = false
        private set

    fun start(target: Class<*>, isAgree: Boolean) {
        this.target = target
        this.agreed = isAgree
        TrackLogger.log("__debug_track", "start ${target.simpleName}, agree = $isAgree")
    }
}
