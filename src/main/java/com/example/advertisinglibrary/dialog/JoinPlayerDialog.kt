/*
 * Shows a dialog with a QR code made from content and the app logo, a close button, a save button
 * and a native ad slot. onCreate sets the layout and then calls loadQrCode. loadQrCode starts an
 * asynchronous Glide load of the logo, wires both buttons and requests the ad. The QR bitmap is
 * built later, in the Glide callback, and kept in qrBitmap. A save tap dismisses the dialog and
 * hands qrBitmap to the SaveCallback given at construction.
 */
package com.example.advertisinglibrary.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.security.QrCodeUtil
import com.bytedance.sdk.commonsdk.biz.proguard.ads.WindMillAdManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.advertisinglibrary.R

class JoinPlayerDialog(
    val activity: Activity, val content: String,
    private var callback: SaveCallback
) : Dialog(activity), View.OnClickListener {
    /**
     * Stays null until the logo load finishes, so a save tap before then passes null to
     * SaveCallback.accept.
     */
    var qrBitmap: Bitmap? = null

    // 加载logo后用content生成二维码并显示
    fun loadQrCode() {
        // Must run after setContentView, because the findViewById calls here and in the callback
        // search the dialog layout; onCreate keeps that order.
        Glide.with(activity)

            .asBitmap()
            .load(R.mipmap.logo)

            .into(object : CustomTarget<Bitmap>() {
                // Runs once Glide delivers the logo. The QR bitmap is stored first, so a later
                // save can return it, and is then shown in img_qr through a second Glide load.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    qrBitmap =
                        QrCodeUtil.createQrCode(content, resource)

                    val qrImage = this@JoinPlayerDialog.findViewById<ImageView>(R.id.img_qr)
                    Glide
                        .with(activity)
                        .load(qrBitmap)

                        .into(qrImage)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        val imgClose = findViewById<ImageView>(R.id.img_close)
        imgClose.setOnClickListener(this)

        val tvSave = findViewById<TextView>(R.id.txt_save_image)
        tvSave.setOnClickListener(this)

        val adLayout = findViewById<FrameLayout>(R.id.fl_ad)
        WindMillAdManager.getInstance().showNativeAd(activity, adLayout)
    }

    interface SaveCallback {
        fun accept(bitmap: Bitmap?)
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.img_close) {
            dismiss()
        } else if (id == R.id.txt_save_image) {
            dismiss()
            callback.accept(qrBitmap)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_join_play)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        loadQrCode()
    }
}
