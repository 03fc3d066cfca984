package com.bytedance.sdk.commonsdk.biz.proguard.a6

import com.example.advertisinglibrary.mvvm.HttpException
import com.bytedance.sdk.commonsdk.biz.proguard.b6.a as Reply

/** Turns backend replies and request errors into results or [HttpException]s. */
class a {
    companion object a_4 {
        private const val SUCCESS_CODE = 200

        /** Hands `data` to [onResult] on the success code, else the failure (code as text) to [onFailed]. */
        fun <T> c(reply: Reply<T>, onResult: (T?) -> Unit, onFailed: ((HttpException, String?) -> Unit)?) {
            if (reply.code == SUCCESS_CODE) {
                onResult(reply.data)
            } else {
                onFailed?.invoke(HttpException(reply.code, reply.msg), reply.code.toString())
            }
        }

        /** Any other exception becomes an HttpException with code -1. */
        fun b(e: Throwable, onFailed: (HttpException, String?) -> Unit) {
            val exception = e as? HttpException ?: HttpException(-1, e.message)
            onFailed(exception, exception.code.toString())
        }
    }
}
