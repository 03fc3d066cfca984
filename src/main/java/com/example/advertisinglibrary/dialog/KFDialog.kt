/*
 * Shows a dialog holding a QR code generated from content over the app logo, with close and save
 * buttons and a native ad area. Construction only stores the arguments; onCreate inflates
 * dialog_kf and then calls loadQrCode. loadQrCode fetches the logo through Glide, wires the
 * buttons and asks WindMillAdManager for the ad. The QR bitmap appears only when the Glide
 * callback fires. A save tap closes the dialog and passes the current qrBitmap to the
 * SaveCallback.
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

class KFDialog(
    dialogContext: Activity, content: String,
    click: SaveCallback
) :
    Dialog(dialogContext), View.OnClickListener {
    val activity: Activity
    val content: String
    private var click: SaveCallback
    /**
     * Null until the logo load completes; a save tap that comes earlier hands null to
     * click.accept.
     */
    var qrBitmap: Bitmap? = null

    interface SaveCallback {
        fun accept(bitmap: Bitmap?)
    }

    /**
     * Copies the constructor arguments into fields, so loadQrCode and onClick can use them after
     * construction.
     */
    init {
        this.activity = dialogContext
        this.content = content
        this.click = click
    }

    // 加载logo后用content生成二维码并显示
    public fun loadQrCode() {
        Glide.with(activity)

            .asBitmap()
            .load(R.mipmap.logo)

            .into(object : CustomTarget<Bitmap>() {
                // Builds the QR bitmap from content and the loaded logo, keeps it for saving, then
                // loads it into img_qr with Glide.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    qrBitmap =
                        QrCodeUtil.createQrCode(content, resource)

                    val qrImage = this@KFDialog.findViewById<ImageView>(R.id.img_qr)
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

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.img_close) {
            dismiss()
        } else if (id == R.id.txt_save_image) {
            // Closes the dialog first and then reports the bitmap, which may be null if the QR
            // code is not ready yet.
            dismiss()
            click.accept(qrBitmap)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_kf)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        loadQrCode()
    }
}
