package app.stats.track

import com.tencent.mmkv.MMKV

/** The store of the device identifiers used in tracking. */
object OaidStore {
    fun mmkv(): MMKV = MMKV.mmkvWithID("track_ids")
}
