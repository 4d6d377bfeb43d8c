/*
 * Pairs an ad platform name with one of its code IDs.
 */
package com.solroto.adsdk.model

data class AdCodeIdModel(
    /**
     * 广告平台
     */
    val union: String,
    /**
     * 代码位
     */
    val code_id: String
)
