/*
 * Runs a suspending request that yields a BaseResponse and hands it to ResponseHandler with the
 * caller's callbacks. Exceptions are logged, toasted and routed to onFailed, and onComplete runs
 * from a finally block.
 */
package com.example.advertisinglibrary.mvvm

import com.bytedance.sdk.commonsdk.biz.proguard.a6.ResponseHandler
import com.bytedance.sdk.commonsdk.biz.proguard.b6.BaseResponse
import com.bytedance.sdk.commonsdk.biz.proguard.security.LogUtil
import com.bytedance.sdk.commonsdk.biz.proguard.security.ToastUtil
import kotlinx.coroutines.CoroutineScope

open class HttpViewModel {
    protected suspend fun <T> launchHttp(
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> BaseResponse<T>,
        onResult: (result: T?) -> Unit,
        onFailed: ((exception: HttpException, code: String?) -> Unit)? = null,
        onComplete: (() -> Unit)? = null
    ) {
        try {
            // block runs with scope as its receiver.
            ResponseHandler.handleResponse(block(scope), onResult, onFailed)
        } catch (e: Exception) {
            // Without onFailed, an exception from block or from delivering the result is only
            // logged and shown.
            LogUtil.debug("网络请求报错=" + e.message)
            ToastUtil.show(e.message)
            if (onFailed != null) {
                ResponseHandler.handleError(e, onFailed)
            }
        } finally {
            // Runs after success and after a caught exception, so it must not assume onResult was
            // called.
            onComplete?.invoke()
        }
    }
}
