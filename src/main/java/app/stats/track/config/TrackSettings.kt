package app.stats.track.config

/** Event tracking settings from the app's config. */
object TrackSettings {
    var report: Boolean = false
    var percent: Int = 0
    var exclude: String = ""
}
