/*
 * Declares the backend calls as Retrofit suspend functions. Each one is a POST whose reply is
 * wrapped in BaseResponse around its own data type. ApiClient builds the implementation, and view
 * models such as RedPacketViewModel run the calls through request. Only postAdRecord sends a body,
 * which Gson turns into JSON.
 */
package com.example.advertisinglibrary.http

import com.bytedance.sdk.commonsdk.biz.proguard.b6.BaseResponse
import com.example.advertisinglibrary.bean.AdPostTypeBean
import com.example.advertisinglibrary.bean.AdRewardEntity
import com.example.advertisinglibrary.bean.AdSettingBaseEntity
import com.example.advertisinglibrary.bean.SettingEntity
import com.example.advertisinglibrary.bean.UserDataEntity
import com.example.advertisinglibrary.bean.UserLoginEntity
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's API, paths relative to the base URL. */
interface ApiService {
    @POST("api/ad/configs")
    suspend fun adConfigs(): BaseResponse<AdSettingBaseEntity>

    @POST("api/ad/types")
    suspend fun adTypes(): BaseResponse<List<AdPostTypeBean>>

    @POST("api/app/setting")
    suspend fun appSetting(): BaseResponse<SettingEntity>

    @POST("api/user/login")
    suspend fun login(): BaseResponse<UserDataEntity>

    @POST("api/user/info")
    suspend fun userInfo(): BaseResponse<UserLoginEntity>

    @POST("api/ad/rewards")
    suspend fun adRewards(): BaseResponse<AdRewardEntity>

    @POST("api/ad/rewards/receive")
    suspend fun adRewardsReceive(): BaseResponse<AdRewardEntity>

    /**
     * The reply data is typed as Any, so Gson parses whatever JSON comes back into plain maps,
     * lists, strings, numbers or booleans.
     */
    @POST("api/ad/record")
    suspend fun postAdRecord(@Body record: AdPostTypeBean): BaseResponse<Any>
}
