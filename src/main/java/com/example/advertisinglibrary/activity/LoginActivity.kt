/*
 * Builds its only view in code and drives the login through LoginViewModel: a click shows the
 * progress dialog and posts the login, and either LiveData result dismisses it.
 */
package com.example.advertisinglibrary.activity

import android.os.Bundle
import android.widget.Button
import androidx.databinding.ViewDataBinding
import com.bytedance.sdk.commonsdk.biz.proguard.security.DataManager
import com.bytedance.sdk.commonsdk.biz.proguard.security.HttpErrorHandler
import com.example.advertisinglibrary.R
import com.example.advertisinglibrary.mvvm.BaseMVVMActivity

/** One button that signs in, stores the user and opens MainActivity. */
class LoginActivity : BaseMVVMActivity<ViewDataBinding, LoginViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        val button = Button(this)
        button.setText(R.string.login)
        button.setOnClickListener {
            showDialog()
            mVM.postLogin()
        }
        setContentView(button)

        mVM.loginResult.observe(this) {
            dismissDialog()
            val store = DataManager.STORE.getInstance()
            store.saveUserData(it)
            // The user and the app_user_login flag are stored before MainActivity opens; finish
            // then takes the login screen off the back stack.
            store.putBoolean("app_user_login", true)
            startActivity(MainActivity::class.java)
            finish()
        }
        mVM.errorResult.observe(this) {
            dismissDialog()
            HttpErrorHandler.showError(this, it)
        }
    }
}
