package com.bytedance.sdk.commonsdk.biz.proguard.a6

import com.example.advertisinglibrary.mvvm.HttpException
import com.bytedance.sdk.commonsdk.biz.proguard.b6.BaseResponse

/** Turns backend replies and request errors into results or [HttpException]s. */
class ResponseHandler {
    companion object {
        private const val SUCCESS_CODE = 200

        /** Hands `data` to [onResult] on the success code, else the failure (code as text) to [onFailed]. */
        fun <T> handleResponse(reply: BaseResponse<T>, onResult: (T?) -> Unit, onFailed: ((HttpException, String?) -> Unit)?) {
            if (reply.code == SUCCESS_CODE) {
                onResult(reply.data)
            } else {
                onFailed?.invoke(HttpException(reply.code, reply.msg), reply.code.toString())
            }
        }

        /** Any other exception becomes an HttpException with code -1. */
        fun handleError(e: Throwable, onFailed: (HttpException, String?) -> Unit) {
            val exception = e as? HttpException ?: HttpException(-1, e.message)
            onFailed(exception, exception.code.toString())
        }
    }
}
