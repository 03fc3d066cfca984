package com.example.advertisinglibrary.http

import com.cydelia.jushangtou.VideoAdApplication
import com.example.advertisinglibrary.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    /** Built on first use; the base URL is the `base_url` string resource. */
    val api: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(VideoAdApplication.instance.getString(R.string.base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
