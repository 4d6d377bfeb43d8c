package cn.solroto.api.model

/** One event for the app's event service: an ad position's event, or a device event with its type. */
data class TrackEventParam(val kind: String, val event: String, val value: Any?, val eventType: Int?) {
    companion object {
        @JvmStatic
        fun ad(event: String, adPositionId: String) = TrackEventParam("ad", event, adPositionId, null)

        fun device(event: String, value: Any?, eventType: Int?) = TrackEventParam("device", event, value, eventType)
    }
}
