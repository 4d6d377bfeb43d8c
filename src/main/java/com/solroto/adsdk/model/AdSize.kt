package com.solroto.adsdk.model

data class AdSize(
    /**
     * 广告宽度, 内嵌广告中有用, 不大于 0 时取屏幕宽度
     */
    val width: Int = -1,
    /**
     * 广告高度, 内嵌广告中有用, -2 即 WRAP_CONTENT
     */
    val height: Int = -2,
    /**
     * 广告缩放, 内嵌广告中有用
     */
    val scale: Float = 1f
) {
    companion object {
        @JvmStatic
        fun width(width: Int): AdSize {
            return AdSize(width = width)
        }
    }
}
