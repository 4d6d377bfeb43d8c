/*
 * Callback reply: Success with a value, Error with a code and details, or NotImplemented.
 */
package com.solroto.methodchannel

/**
 * 返回的结果
 */
sealed class Result {
    data class Success(val result: Any?) : Result()
    data class Error(val errorCode: String, val errorMessage: String?, val errorDetails: Any?) : Result()
    object NotImplemented : Result()
}
