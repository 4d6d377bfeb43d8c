/*
 * Describes one layer of ad sources for a position: the ad type, the code IDs to try, and layer
 * and per-source timeouts that both default to 60 seconds.
 */
package com.solroto.adsdk.model

data class AdLayerModel(
    val adPositionId: String,
    /**
     * 单层广告超时时间, 单位毫秒
     */
    val timeout: Long = 60_000L,
    /**
     * 单广告源超时时间
     */
    val source_timeout: Long = 60_000L,
    /**
     * 广告类型
     */
    val ad_type: AdType = AdType.NATIVE_TEMPLATE,
    /**
     * 广告列表
     */
    val ad_list: List<AdCodeIdModel> = emptyList()
)
