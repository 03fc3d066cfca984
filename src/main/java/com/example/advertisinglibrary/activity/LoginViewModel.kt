package com.example.advertisinglibrary.activity

import androidx.lifecycle.MutableLiveData
import com.example.advertisinglibrary.bean.UserDataEntity
import com.example.advertisinglibrary.http.ApiClient
import com.example.advertisinglibrary.mvvm.MainThreadHttpViewModel

class LoginViewModel : MainThreadHttpViewModel() {

    val loginResult = MutableLiveData<UserDataEntity>()

    /** Signs in through the backend's login endpoint, which answers the user data. */
    fun postLogin() = request(loginResult) { ApiClient.api.login() }
}
