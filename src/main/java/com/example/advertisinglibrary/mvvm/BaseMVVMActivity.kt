package com.example.advertisinglibrary.mvvm

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import java.lang.reflect.ParameterizedType

abstract class BaseMVVMActivity<VDB : ViewDataBinding, VM : HttpViewModel> : FragmentActivity() {

    lateinit var mVDB: VDB
    lateinit var mVM: VM

    private var loadingDialog: Dialog? = null

    /** The layout to bind; null means no layout and no binding. */
    open fun getLayoutId(): Int? = null

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getLayoutId()?.let { mVDB = DataBindingUtil.setContentView(this, it) }
        mVM = newTypeArgument(this, BaseMVVMActivity::class.java, 1)
        initView(savedInstanceState)
        // initView may finish the activity (e.g. a splash started on top of an existing task).
        if (!isFinishing) {
            initData(savedInstanceState)
        }
    }

    /** Shows the loading dialog (created once, not cancelable) unless it is already showing. */
    fun showDialog() {
        val dialog = loadingDialog ?: Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(ProgressBar(context))
            setCancelable(false)
            loadingDialog = this
        }
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismissDialog() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    @Suppress("DEPRECATION")
    fun hideNavigationBar() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    fun startActivity(clazz: Class<*>) = startActivity(Intent(this, clazz))

    override fun onDestroy() {
        dismissDialog()
        super.onDestroy()
    }
}

/**
 * Creates an instance of the type argument at [index] that [owner]'s class (or one of its
 * superclasses) gives to the generic class [base], through its no-argument constructor.
 */
internal fun <T> newTypeArgument(owner: Any, base: Class<*>, index: Int): T {
    var clazz: Class<*> = owner.javaClass
    while (true) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType && type.rawType == base) {
            @Suppress("UNCHECKED_CAST")
            return (type.actualTypeArguments[index] as Class<T>).getDeclaredConstructor().newInstance()
        }
        clazz = clazz.superclass ?: throw IllegalStateException("${owner.javaClass} does not extend $base")
    }
}
