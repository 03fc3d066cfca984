/*
 * Shows a result popup with an amount supplied by the caller and a native ad. showResult calls
 * show(), which on the first display runs onCreate to inflate the layout and cache tvMoney and
 * adLayout. It then writes the amount. The single button only dismisses the dialog and reports
 * nothing back.
 */
package com.example.advertisinglibrary.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.ads.WindMillAdManager
import com.example.advertisinglibrary.R

class OpenResultDialog(dialogContext: Activity) :
    Dialog(dialogContext), View.OnClickListener {
    private var activity: Activity
    private var tvMoney: TextView? = null
    private var adLayout: FrameLayout? = null

    init {
        this.activity = dialogContext
    }

    /**
     * Writes money exactly as given, with no formatting or suffix, then requests the native ad
     * into adLayout.
     */
    fun showResult(money: String) {
        show()
        if (tvMoney == null) {
            tvMoney = findViewById(R.id.tv_money)
        }
        tvMoney?.text = money
        WindMillAdManager.getInstance().showNativeAd(activity, adLayout)
    }

    /**
     * Registered only on tv_immediate_claim, so that tap just closes the dialog.
     */
    override fun onClick(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_open_result)
        setCanceledOnTouchOutside(false)
        setCancelable(true)

        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        tvMoney = findViewById(R.id.tv_money)
        findViewById<TextView>(R.id.tv_immediate_claim).setOnClickListener(this)
        adLayout = findViewById(R.id.fl_ad)
    }

}
