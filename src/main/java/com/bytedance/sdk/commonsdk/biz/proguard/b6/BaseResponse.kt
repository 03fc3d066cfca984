package com.bytedance.sdk.commonsdk.biz.proguard.b6

/** The backend's reply `{"code":..,"msg":..,"data":..}`, filled by Gson. */
class BaseResponse<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null
}
