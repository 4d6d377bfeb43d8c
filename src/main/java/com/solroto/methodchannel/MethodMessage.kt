/*
 * Carries the channel, the call and the optional reply callback as one Handler Message payload.
 */
package com.solroto.methodchannel

data class MethodMessage(
    val channel: String,
    val methodCall: MethodCall,
    val resultCallback: ((Result) -> Unit)?
)
