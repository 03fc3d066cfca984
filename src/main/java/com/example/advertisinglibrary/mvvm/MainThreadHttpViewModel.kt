package com.example.advertisinglibrary.mvvm

import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.b6.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** A view model whose requests run through launchHttp on the main thread, failures to [errorResult]. */
open class MainThreadHttpViewModel : HttpViewModel() {

    private val scope = MainScope()

    val errorResult = MutableLiveData<HttpException>()

    /** Runs [call] on the main thread; its data goes to [result], a failure to [errorResult]. */
    protected fun <T> request(result: MutableLiveData<T>, call: suspend CoroutineScope.() -> BaseResponse<T>) {
        scope.launch {
            launchHttp(this, call, { result.value = it }, { e, _ -> errorResult.value = e })
        }
    }
}
