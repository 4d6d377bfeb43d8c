/*
 * Sends named calls to handlers registered under a channel string and returns replies through a
 * callback. invokeMethod posts a MethodMessage to a main-looper Handler, which looks up the shared
 * companion map by channel and passes the call to every registered handler.
 */
package com.solroto.methodchannel

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * 方法通道，通过方法名，进行消息传递和回调
 */
class MethodChannel(val channel: String) {

    fun addMethodCallHandler(handler: (MethodCall, (Result) -> Unit) -> Unit) {

        if (methodCallHandlerMap[channel] == null) {
            methodCallHandlerMap[channel] = mutableListOf()
        }
        methodCallHandlerMap[channel]?.add(handler)
    }

    fun removeMethodCallHandler(handler: (MethodCall, (Result) -> Unit) -> Unit) {
        methodCallHandlerMap[channel]?.remove(handler)
    }

    @JvmOverloads
    fun invokeMethod(
        method: String,
        arg: Any? = null,
        resultCallback: ((Result) -> Unit)? = null
    ) {
        val message = Message()
        message.obj = MethodMessage(channel, MethodCall(method, arg), resultCallback)
        // Delivery is always asynchronous on the main thread, even when this is called from the
        // main thread.
        handler.sendMessage(message)
    }

    companion object {

        private val methodCallHandlerMap =
            mutableMapOf<String, MutableList<(MethodCall, (Result) -> Unit) -> Unit>>()

        @SuppressLint("HandlerLeak")
        private val handler: Handler = Handler(Looper.getMainLooper()) {
            val methodMessage = it.obj as? MethodMessage ?: return@Handler false
            val channel: String = methodMessage.channel
            val methodCall = methodMessage.methodCall
            val resultCallback = methodMessage.resultCallback
            val methodCallHandlerList = methodCallHandlerMap[channel]
            // When no handler is registered, the caller's callback gets NotImplemented.
            if (methodCallHandlerList.isNullOrEmpty()) {
                resultCallback?.invoke(Result.NotImplemented)
                return@Handler false
            }
            // Handlers run over a copy, so they may register or remove handlers mid-dispatch; all
            // share one callback, which may fire once per handler.
            for (methodCallHandler: (MethodCall, (Result) -> Unit) -> Unit in methodCallHandlerList.toList()) {
                // 未传回调时使用空回调
                methodCallHandler(methodCall, resultCallback ?: { _: Result -> })
            }
            false
        }

    }
}
