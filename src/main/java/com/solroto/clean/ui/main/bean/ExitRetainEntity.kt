/*
 * Mutable record of the exit-retention popup's total allowed count, shown count and last exit
 * time.
 */
package com.solroto.clean.ui.main.bean

data class ExitRetainEntity(

    var backTotalCount: Int, //  退出挽留弹窗总次数

    var popupCount: Int,     //  已弹出次数

    var lastTime: Long       //  上次退出时间
)
