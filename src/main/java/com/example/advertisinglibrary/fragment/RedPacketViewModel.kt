package com.example.advertisinglibrary.fragment

import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.b6.a
import com.example.advertisinglibrary.bean.AdRewardEntity
import com.example.advertisinglibrary.bean.UserLoginEntity
import com.example.advertisinglibrary.http.ApiClient
import com.example.advertisinglibrary.mvvm.HttpException
import com.example.advertisinglibrary.mvvm.HttpViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class RedPacketViewModel : HttpViewModel() {

    private val scope = MainScope()

    // The group's simulated members; the fragment draws with nextInt(size - 1), so each list needs
    // at least two entries. The app ships a single image, so every avatar is its logo.
    val avatars: List<String> = List(3) { "android.resource://com.missgem.jtzzhnhl/mipmap/logo" }
    val usernames: List<String> = listOf("小鱼儿", "阿强", "快乐每一天", "红包达人")
    val messages: List<String> = listOf("大家好", "谢谢老板的红包", "手气不错", "又抢到了", "等下一个红包")

    val errorResult = MutableLiveData<HttpException>()
    val postLoginResult = MutableLiveData<UserLoginEntity>()
    val postAdreWardsResult = MutableLiveData<AdRewardEntity>()
    val postAdWardsReceiveResult = MutableLiveData<AdRewardEntity>()

    /** Reloads the user (balance). */
    fun postAuthUserInfo() = request(postLoginResult) { ApiClient.api.userInfo() }

    /** Draws a red packet; the backend keeps it pending. */
    fun postAdreWards() = request(postAdreWardsResult) { ApiClient.api.adRewards() }

    /** Credits the pending red packet. */
    fun postAdreWardsReceive() = request(postAdWardsReceiveResult) { ApiClient.api.adRewardsReceive() }

    /** Runs [call] on the main thread; its data goes to [result], a failure to [errorResult]. */
    private fun <T> request(result: MutableLiveData<T>, call: suspend CoroutineScope.() -> a<T>) {
        scope.launch {
            launchHttp(this, call, { result.value = it }, { e, _ -> errorResult.value = e })
        }
    }
}
