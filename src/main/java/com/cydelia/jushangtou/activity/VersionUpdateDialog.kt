package com.cydelia.jushangtou.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.MessageDialog
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.OnDialogButtonClickListener
import com.example.advertisinglibrary.bean.InvitesBean
import com.example.advertisinglibrary.dialog.BaseDialog

/**
 * Asks for the update to [version]; confirm opens the download URL. It cannot be cancelled, and
 * the calling splash stays where it is.
 */
fun showVersionUpdateDialog(activity: Activity, version: String, invites: InvitesBean) {
    MessageDialog(activity)
        .setMessage("发现新版本 $version，请更新后使用")
        .setCancelable(false)
        .setListener(object : OnDialogButtonClickListener {
            override fun onConfirm(dialog: BaseDialog) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(invites.getDownUrl())))
            }

            override fun onCancel(dialog: BaseDialog) {
                // Already dismissed by the dialog.
            }
        })
        .show()
}
