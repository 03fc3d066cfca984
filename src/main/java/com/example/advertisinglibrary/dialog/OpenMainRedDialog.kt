/*
 * Shows a reward popup with a coin amount, claim and increase-reward buttons, a close control held
 * back by a five-second countdown, and a native ad. Callers construct the dialog and call
 * showWithCountdown. Its show() call runs onCreate on the first display, which inflates the layout
 * and caches the views and handlers that showWithCountdown then updates. The amount comes from
 * AdPositionIds and is lowered to the max_redpack_amount setting when it is higher. That setting
 * and the amount also decide which set of claim views is visible. User choices reach the caller
 * through ClaimCallback.
 */
package com.example.advertisinglibrary.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.sdk.commonsdk.biz.proguard.security.ClickUtil
import com.bytedance.sdk.commonsdk.biz.proguard.security.LogUtil
import com.bytedance.sdk.commonsdk.biz.proguard.security.DataManager
import com.bytedance.sdk.commonsdk.biz.proguard.ads.WindMillAdManager
import com.bytedance.sdk.commonsdk.biz.proguard.position.AdPositionIds
import com.example.advertisinglibrary.R

class OpenMainRedDialog(dialogContext: Activity, click: ClaimCallback) :
    Dialog(dialogContext), View.OnClickListener {
    private var activity: Activity
    private var callback: ClaimCallback
    /**
     * Readable from outside but set only in onCreate; hidden during the countdown and shown when
     * it ends.
     */
    var imgClose: ImageView? = null
        private set
    var btnClose: TextView? = null
        private set
    private var tvMoney: TextView? = null
    private var adLayout: FrameLayout? = null

    interface ClaimCallback {
        fun onClaim()
        fun onClose()
        fun onIncrease()
    }

    init {
        this.activity = dialogContext
        this.callback = click
    }

    /**
     * show() comes first because on the first call it runs onCreate, which fills imgClose,
     * btnClose, tvMoney and adLayout. Before that these fields are null and the ?. calls below
     * would do nothing.
     */
    fun showWithCountdown() {
        show()
        imgClose?.visibility = View.GONE
        var time = 5
        btnClose?.visibility = View.VISIBLE
        btnClose?.text = "$time"
        // Each tick lowers the number in btnClose by one, starting from 5. When the 5000 ms are
        // over, the number is swapped for imgClose, the only control that reports onClose.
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
        
        val tvImmediateClaim = findViewById<TextView>(R.id.tv_immediate_claim)
        val tvTips = findViewById<TextView>(R.id.tv_tips)
        val conLayout = findViewById<ConstraintLayout>(R.id.con_layout1)

        val maxRedpacketAmount = DataManager.STORE.getInstance().getSetting().max_redpack_amount
        // 判断当前金币数量是否超过最大数量
        if (AdPositionIds.getCurrentCoins() > maxRedpacketAmount) {
            // Worked example: with a cap of 250, a value of 300 leads to
            // AdPositionIds.setCurrentCoins(250); the checks below read
            // AdPositionIds.getCurrentCoins() again afterwards.
            AdPositionIds.setCurrentCoins(maxRedpacketAmount)
        }
        // 上限大于200且金币少于2000时显示con_layout1，否则显示立即领取和提示
        if (maxRedpacketAmount > 200 && AdPositionIds.getCurrentCoins() < 2000) {
            // Example: a cap of 1500 keeps the coins at or below 1500, so they are under 2000 and
            // con_layout1 shows. A cap of 3000 with 2500 coins, or any cap of 200 or less, shows
            // the immediate-claim button and tips instead.
            conLayout?.visibility = View.VISIBLE
            tvImmediateClaim?.visibility = View.GONE
            tvTips?.visibility = View.GONE
        } else {
            conLayout?.visibility = View.GONE
            tvImmediateClaim?.visibility = View.VISIBLE
            tvTips?.visibility = View.VISIBLE
        }
        LogUtil.debug("当前金币数量：${AdPositionIds.getCurrentCoins()}   maxRedpackAmount == $maxRedpacketAmount")
        // Reads the coin count again, so the text shows the value after any capping above.
        tvMoney?.text = AdPositionIds.getCurrentCoins().toString()

        // 显示广告
        WindMillAdManager.getInstance().showNativeAd(activity, adLayout)
    }

    /**
     * Dismisses for any view, but only img_close also reports onClose; onCreate registers this
     * listener on img_close alone.
     */
    override fun onClick(view: View) {
        dismiss()
        if (view.id == R.id.img_close) {
            callback.onClose()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_open_red_main)
        // Outside taps do nothing. Cancelable stays true, so the back key can still close the
        // dialog without calling any ClaimCallback method.
        setCanceledOnTouchOutside(false)
        setCancelable(true)

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        imgClose = findViewById(R.id.img_close)
        imgClose?.setOnClickListener(this)
        btnClose = findViewById(R.id.btn_close)
        tvMoney = findViewById(R.id.tv_money)

        // 立即领取按钮
        ClickUtil.onClick(findViewById<TextView>(R.id.tv_immediate_claim)) {
            // Both claim buttons dismiss and then report onClaim; showWithCountdown decides which
            // of them is visible.
            dismiss()
            this@OpenMainRedDialog.callback.onClaim()
        }

        ClickUtil.onClick(findViewById<TextView>(R.id.tv_immediate_claim1)) {
            dismiss()
            this@OpenMainRedDialog.callback.onClaim()
        }

        // 增加奖励按钮
        ClickUtil.onClick(findViewById<ImageView>(R.id.img_increase_reward)) {
            // Closes the dialog and reports onIncrease rather than onClaim.
            dismiss()
            this@OpenMainRedDialog.callback.onIncrease()
        }

        // Cached for showWithCountdown, which passes it to the native ad call on every show.
        adLayout = findViewById(R.id.fl_ad)
    }
}
