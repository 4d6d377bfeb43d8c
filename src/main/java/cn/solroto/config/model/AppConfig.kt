package cn.solroto.config.model

/** The app's remote settings; each value starts at its default until an update replaces it. */
data class AppConfig(
    val totalOpen: Boolean = false,
    val time: Time = Time(),
    val track_event: TrackEvent = TrackEvent(),
    val switch: Switch = Switch(),
    val home_insert_ad: HomeInsertAd = HomeInsertAd(),
    val baidu_ad: BaiduAd = BaiduAd()
) {
    /** Seconds in the background after which the splash shows again. */
    data class Time(val hot_start: Int = 30)

    data class TrackEvent(val enabled: Int = 0, val percent: Int = 0, val exclude: String = "")

    data class Switch(val info_tab: Int = 0, val clean_tab: Int = 0, val exit_wp_setting: Int = 0)

    data class HomeInsertAd(val first_show: Int = 0, val show_interval: Int = 0, val show_limit: Int = 0)

    data class BaiduAd(val info: List<String> = emptyList())
}
