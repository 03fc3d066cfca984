package com.example.advertisinglibrary.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.example.advertisinglibrary.dialog.OpenResultDialog
import com.example.advertisinglibrary.fragment.RedPacketFragment
import com.example.advertisinglibrary.mvvm.BaseMVVMActivity
import com.example.advertisinglibrary.mvvm.HttpViewModel

/** Hosts the red-packet group; it has no layout of its own. */
class MainActivity : BaseMVVMActivity<ViewDataBinding, HttpViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, RedPacketFragment.newInstance())
                .commit()
        }
    }

    fun showResultDialog(money: String) {
        OpenResultDialog(this).showResult(money)
    }
}
