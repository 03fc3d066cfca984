package com.cydelia.jushangtou.activity

import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.b6.a
import com.example.advertisinglibrary.bean.AdPostTypeBean
import com.example.advertisinglibrary.bean.AdSettingBaseEntity
import com.example.advertisinglibrary.bean.SettingEntity
import com.example.advertisinglibrary.http.ApiClient
import com.example.advertisinglibrary.mvvm.HttpException
import com.example.advertisinglibrary.mvvm.HttpViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SplashViewModel : HttpViewModel() {

    private val scope = MainScope()

    /** Counts the steps done before leaving the splash (settings result, end of the splash ad). */
    val goMainResult = MutableLiveData<Int>()
    val errorResult = MutableLiveData<HttpException>()
    val postAdSettingResult = MutableLiveData<AdSettingBaseEntity>()
    val postAdTypesResult = MutableLiveData<List<AdPostTypeBean>>()
    val postHttpResult = MutableLiveData<SettingEntity>()

    fun postAdModelConfigs() = request(postAdSettingResult) { ApiClient.api.adConfigs() }

    fun postAdTypesList() = request(postAdTypesResult) { ApiClient.api.adTypes() }

    fun postAppSetting() = request(postHttpResult) { ApiClient.api.appSetting() }

    /** Runs [call] on the main thread; its data goes to [result], a failure to [errorResult]. */
    private fun <T> request(result: MutableLiveData<T>, call: suspend CoroutineScope.() -> a<T>) {
        scope.launch {
            launchHttp(this, call, { result.value = it }, { e, _ -> errorResult.value = e })
        }
    }
}
