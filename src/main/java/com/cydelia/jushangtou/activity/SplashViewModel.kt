/*
 * Each post method runs one ApiClient call through the inherited request helper and delivers the
 * reply to its own LiveData. The splash screen can then observe the ad configuration, the ad types
 * and the app settings separately.
 */
package com.cydelia.jushangtou.activity

import androidx.lifecycle.MutableLiveData
import com.example.advertisinglibrary.bean.AdPostTypeBean
import com.example.advertisinglibrary.bean.AdSettingBaseEntity
import com.example.advertisinglibrary.bean.SettingEntity
import com.example.advertisinglibrary.http.ApiClient
import com.example.advertisinglibrary.mvvm.MainThreadHttpViewModel

class SplashViewModel : MainThreadHttpViewModel() {

    /** Counts the steps done before leaving the splash (settings result, end of the splash ad). */
    val goMainResult = MutableLiveData<Int>()
    val postAdSettingResult = MutableLiveData<AdSettingBaseEntity>()
    val postAdTypesResult = MutableLiveData<List<AdPostTypeBean>>()
    val postHttpResult = MutableLiveData<SettingEntity>()

    fun postAdModelConfigs() = request(postAdSettingResult) { ApiClient.api.adConfigs() }

    fun postAdTypesList() = request(postAdTypesResult) { ApiClient.api.adTypes() }

    fun postAppSetting() = request(postHttpResult) { ApiClient.api.appSetting() }
}
