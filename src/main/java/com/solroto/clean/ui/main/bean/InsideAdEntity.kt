package com.solroto.clean.ui.main.bean

/**
 * 内部广告
 */
data class InsideAdEntity(

    var time: Long, //  最后一次修改时间
    var count: Int,

)
