/*
 * Shows a red-packet popup with the sender's avatar and name from a ReadPacketMessageBean, a coin
 * amount, an open button, a close control held back by a five-second countdown, and a native ad.
 * Callers construct the dialog and call showRedPacket. Its show() call runs onCreate on the first
 * display, which inflates the layout, fills the sender views and caches tvMoney and adLayout.
 * showRedPacket then caps the coin count at max_redpack_amount and writes it as styled text.
 * Results reach the caller through OpenCallback: onOpen from the open button, onClose from the
 * close icon.
 */
package com.example.advertisinglibrary.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.security.ClickUtil
import com.bytedance.sdk.commonsdk.biz.proguard.security.LogUtil
import com.bytedance.sdk.commonsdk.biz.proguard.security.DataManager
import com.bytedance.sdk.commonsdk.biz.proguard.ads.WindMillAdManager
import com.bytedance.sdk.commonsdk.biz.proguard.position.AdPositionIds
import com.bumptech.glide.Glide
import com.example.advertisinglibrary.R
import com.example.advertisinglibrary.bean.ReadPacketMessageBean

class OpenRedPacketDialog(dialogContext: Activity,
            bean: ReadPacketMessageBean,
            click: OpenCallback) :
    Dialog(dialogContext), View.OnClickListener {
    private var activity: Activity
    /**
     * Provides avatar and userName, which are read once in onCreate.
     */
    private var bean: ReadPacketMessageBean
    private var callback: OpenCallback
    var imgClose: ImageView? = null
        private set
    var btnClose: TextView? = null
        private set
    private var tvMoney: TextView? = null
    private var adLayout: FrameLayout? = null

    interface OpenCallback {
        fun onOpen()
        fun onClose()
    }

    init {
        this.activity = dialogContext
        this.bean = bean
        this.callback = click
    }

    /**
     * show() must run first, because it runs onCreate on the first display and sets the views used
     * below; until then they are null and the ?. calls skip.
     */
    fun showRedPacket() {
        show()
        imgClose?.visibility = View.GONE
        // 5秒倒计时后显示关闭按钮
        var time = 5
        btnClose?.visibility = View.VISIBLE
        btnClose?.text = "$time"
        // Each tick lowers the shown number by one, starting from 5. When the countdown finishes,
        // btnClose hides and imgClose, the control that reports onClose, appears.
        val timer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                time--
                btnClose?.text = "$time"
            }
            override fun onFinish() {
                btnClose?.visibility = View.GONE
                imgClose?.visibility = View.VISIBLE
            }
        }
        timer.start()
        // Fallback lookup; onCreate normally sets tvMoney already.
        if (tvMoney == null) {
            tvMoney = findViewById(R.id.tv_money)
        }
        // 判断当前金币数量是否超过最大数量
        val maxRedpacketAmount = DataManager.STORE.getInstance().getSetting().max_redpack_amount
        if (AdPositionIds.getCurrentCoins() > maxRedpacketAmount) {
            // For example, a cap of 250 and a value of 300 lead to
            // AdPositionIds.setCurrentCoins(250) before the text is built.
            AdPositionIds.setCurrentCoins(maxRedpacketAmount)
        }
        LogUtil.debug("当前金币数量：${AdPositionIds.getCurrentCoins()}   maxRedpackAmount == $maxRedpacketAmount")
        // Built after the capping step, so the digits show the value as stored by AdPositionIds at
        // this point, followed by 金币.
        val span = SpannableString("${AdPositionIds.getCurrentCoins()}金币")
        // Example: in "123金币" the digits 0 to 3 get 35dp and "金币" gets 15dp; the split index is
        // the length of AdPositionIds.getCurrentCoins() as text, read again here.
        span.setSpan(AbsoluteSizeSpan(35, true), 0, "${AdPositionIds.getCurrentCoins()}".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        span.setSpan(AbsoluteSizeSpan(15, true), "${AdPositionIds.getCurrentCoins()}".length, span.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        tvMoney?.text = span

        // 显示广告
        WindMillAdManager.getInstance().showNativeAd(activity, adLayout)
    }

    /**
     * Every registered view dismisses the dialog, but only img_close reports onClose; onCreate
     * registers this listener on img_close alone.
     */
    override fun onClick(view: View) {
        dismiss()
        if (view.id == R.id.img_close) {
            callback.onClose()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_open_red_packet)
        // Outside taps are ignored, yet the back key can still cancel, and that path calls neither
        // OpenCallback method.
        setCanceledOnTouchOutside(false)
        setCancelable(true)

        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        imgClose = findViewById(R.id.img_close)
        imgClose?.setOnClickListener(this)
        btnClose = findViewById(R.id.btn_close)

        // 打开红包按钮
        ClickUtil.onClick(findViewById<TextView>(R.id.tv_open)) {
            // Opening dismisses first and then reports onOpen to the caller.
            LogUtil.debug("红包弹窗 -- 领取奖励")
            dismiss()
            this@OpenRedPacketDialog.callback.onOpen()
        }

        // 加载头像
        val imgIcon: ImageView = findViewById(R.id.img_icon)
        // Loads the sender avatar asynchronously; img_icon fills in when Glide finishes.
        Glide.with(activity).load(bean.avatar).into(imgIcon)
        val tvUser: TextView = findViewById(R.id.tv_user)
        // Puts the sender name from the bean in front of the fixed 发出的红包 text.
        tvUser.text = "${bean.userName}发出的红包"
        val tvGreeting: TextView = findViewById(R.id.tv_greeting)
        tvGreeting.text = "恭喜发财，财源广进!"

        // Set here, so the null check in showRedPacket normally finds the view already cached.
        tvMoney = findViewById(R.id.tv_money)
        adLayout = findViewById(R.id.fl_ad)
    }

}
