/*
 * Base fragment that inflates its data-bound layout in onCreateView and, once the view exists,
 * runs initView and then bindEvent. The view model is the second type argument, which
 * newTypeArgument builds lazily on the first getMVM call. Subclasses must therefore name a
 * concrete class with a no-argument constructor, and each fragment instance gets its own view
 * model. Loading dialogs go to the host activity only when that activity is a BaseMVVMActivity.
 */
package com.example.advertisinglibrary.mvvm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseMVVMFragment<VDB : ViewDataBinding, VM : HttpViewModel> : Fragment() {

    lateinit var mVDB: VDB

    private val viewModel: VM by lazy { newTypeArgument<VM>(this, BaseMVVMFragment::class.java, 1) }

    fun getMVM(): VM = viewModel

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    /** Called after initView. */
    open fun bindEvent() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mVDB = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mVDB.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        bindEvent()
    }

    fun showDialog() {
        (activity as? BaseMVVMActivity<*, *>)?.showDialog()
    }

    fun dismissDialog() {
        (activity as? BaseMVVMActivity<*, *>)?.dismissDialog()
    }

    fun startActivity(activity: Activity, clazz: Class<*>) = activity.startActivity(Intent(activity, clazz))
}
