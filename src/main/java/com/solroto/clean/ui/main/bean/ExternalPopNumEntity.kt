package com.solroto.clean.ui.main.bean

/**
 * 外部广告弹窗
 */
data class ExternalPopNumEntity(

    var popupTime: Long,    //  上次弹出的时间
    var popupCount: Int,    //  弹窗的次数

)
