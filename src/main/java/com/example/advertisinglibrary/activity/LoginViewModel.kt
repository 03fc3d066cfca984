package com.example.advertisinglibrary.activity

import androidx.lifecycle.MutableLiveData
import com.example.advertisinglibrary.bean.UserDataEntity
import com.example.advertisinglibrary.http.ApiClient
import com.example.advertisinglibrary.mvvm.HttpException
import com.example.advertisinglibrary.mvvm.HttpViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class LoginViewModel : HttpViewModel() {

    val loginResult = MutableLiveData<UserDataEntity>()
    val errorResult = MutableLiveData<HttpException>()

    /** Signs in through the backend's login endpoint, which answers the user data. */
    fun postLogin() {
        MainScope().launch {
            launchHttp(this, { ApiClient.api.login() }, {
                loginResult.value = it
            }, { e, _ ->
                errorResult.value = e
            })
        }
    }
}
