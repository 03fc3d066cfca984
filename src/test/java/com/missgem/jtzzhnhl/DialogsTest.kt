/*
 * Exercises five dialogs of the ad library inside a WithdrawActivity: the red-packet countdown
 * dialog, two QR-code dialogs, the result dialog and the message dialog. Each test builds its
 * dialog directly with recording callbacks, shows it through its public methods, clicks views by
 * id and checks visibility and text. The countdown test sets the coin cap through the saved
 * setting and the current coins through AdPositionIds before each showWithCountdown. A second call
 * after only the cap changes shows another layout, so the cap is read when the dialog is shown.
 * The shared host is used for waiting, as in host.run and host.runUntil.
 */
package com.missgem.jtzzhnhl

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.MessageDialog
import com.bytedance.sdk.commonsdk.biz.proguard.position.AdPositionIds
import com.bytedance.sdk.commonsdk.biz.proguard.security.DataManager
import com.example.advertisinglibrary.activity.WithdrawActivity
import com.example.advertisinglibrary.bean.SettingEntity
import com.example.advertisinglibrary.dialog.JoinPlayerDialog
import com.example.advertisinglibrary.dialog.KFDialog
import com.example.advertisinglibrary.dialog.OpenMainRedDialog
import com.example.advertisinglibrary.dialog.OpenResultDialog
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val host = AppHost()
    /**
     * setup() takes the activity through create, start and resume and makes it visible, so the
     * dialogs built on it have a live window to attach to.
     */
    private val activity: Activity = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()

    /**
     * Replaces the saved setting with a new SettingEntity that has only max_redpack_amount set.
     * Any other setting field takes whatever a fresh entity holds.
     */
    private fun cap(max: Int) = DataManager.STORE.getInstance().saveSetting(SettingEntity().apply { max_redpack_amount = max })

    @Test
    fun openMainRedDialogCountsDownCapsTheCoinsAndPicksItsLayout() {
        // Records the callbacks in the order they fire, so the final check proves which click
        // reached which callback.
        val calls = mutableListOf<String>()
        val dialog = OpenMainRedDialog(activity, object : OpenMainRedDialog.ClaimCallback {
            override fun onClaim() { calls += "claim" }
            override fun onClose() { calls += "close" }
            override fun onIncrease() { calls += "increase" }
        })
        // With a cap of 250 and 300 current coins, the dialog is expected to show 250, the smaller
        // of the two, and the full con_layout1 layout.
        cap(250)
        AdPositionIds.setCurrentCoins(300)
        dialog.showWithCountdown()
        fun shown(id: Int) = dialog.findViewById<View>(id).visibility == View.VISIBLE
        assertEquals("250", dialog.findViewById<TextView>(R.id.tv_money).text.toString())
        assertEquals(listOf(true, false, false), listOf(shown(R.id.con_layout1), shown(R.id.tv_immediate_claim), shown(R.id.tv_tips)))
        // The countdown starts at 5 on btnClose, and img_close stays hidden until it ends.
        assertEquals("5", dialog.btnClose!!.text.toString())
        assertFalse(shown(R.id.img_close))
        // 5100 ms covers five one-second ticks plus a margin. After that the countdown button
        // gives way to img_close.
        host.run(5100)
        assertEquals(listOf(false, true), listOf(shown(R.id.btn_close), shown(R.id.img_close)))
        dialog.findViewById<View>(R.id.img_close).performClick()
        dialog.findViewById<View>(R.id.tv_immediate_claim1).performClick()
        dialog.findViewById<View>(R.id.img_increase_reward).performClick()
        // Three clicks give three entries in click order, so each view fires exactly one callback:
        // img_close fires onClose, tv_immediate_claim1 fires onClaim and img_increase_reward fires
        // onIncrease.
        assertEquals(listOf("close", "claim", "increase"), calls)

        // Only the cap changes, to 150, while the coins stay at 300, yet the layout switches to
        // the immediate-claim button with tips. So the choice depends on the cap, with the
        // switching point somewhere between 150 and 250.
        cap(150)
        dialog.showWithCountdown()
        assertEquals(listOf(false, true, true), listOf(shown(R.id.con_layout1), shown(R.id.tv_immediate_claim), shown(R.id.tv_tips)))
    }

    @Test
    fun qrDialogsShowTheQrCodeOfTheirContentAndSaveIt() {
        val saved = mutableListOf<Bitmap?>()
        val kf = KFDialog(activity, "https://example.com/invite/abc", object : KFDialog.SaveCallback {
            override fun accept(bitmap: Bitmap?) { saved += bitmap }
        })
        val join = JoinPlayerDialog(activity, "https://example.com/join?group=41", object : JoinPlayerDialog.SaveCallback {
            override fun accept(bitmap: Bitmap?) { saved += bitmap }
        })
        // The bitmap getter is a lambda because the QR bitmap is produced after show(). A plain
        // value taken here would still be null.
        for ((dialog, content, qrBitmap) in listOf(Triple(kf, kf.content) { kf.qrBitmap }, Triple(join, join.content) { join.qrBitmap })) {
            dialog.show()
            // The QR bitmap appears some time after show(), so the test waits for it before
            // reading it.
            host.runUntil { qrBitmap() != null }
            val qr = qrBitmap()!!
            // getPixels fills the array row by row with a stride of one image width.
            // RGBLuminanceSource expects its pixels in exactly this layout.
            val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
            // HybridBinarizer turns the luminance into black and white before QRCodeReader decodes
            // it. It throws NotFoundException if no code can be found.
            val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
            assertEquals(content, text)
            dialog.findViewById<View>(R.id.txt_save_image).performClick()
            assertFalse(dialog.isShowing)
            // assertSame checks identity, so the callback gets the very Bitmap shown in the dialog
            // and not a re-rendered one.
            assertSame(qr, saved.last())
        }
    }

    @Test
    fun openResultDialogShowsTheAmount() {
        val dialog = OpenResultDialog(activity)
        // tv_money shows the string exactly as passed, with no unit added.
        dialog.showResult("88")
        assertEquals("88", dialog.findViewById<TextView>(R.id.tv_money).text.toString())
    }

    @Test
    fun messageDialogNeedsAMessage() {
        // setMessage returns the dialog, so show() chains onto it. An empty message makes show()
        // throw IllegalArgumentException with the message checked below.
        val error = assertThrows(IllegalArgumentException::class.java) { MessageDialog(activity).setMessage("").show() }
        assertEquals("Dialog message not null", error.message)
    }
}
