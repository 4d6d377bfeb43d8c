package com.solroto.methodchannel

/**
 * 方法调用：方法名与参数
 */
data class MethodCall(val method: String, val arguments: Any?)
