/*
 * Callback pair for a dialog's confirm and cancel buttons, each given the dialog.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import com.example.advertisinglibrary.dialog.BaseDialog;

/**
 *    des   : 对话框按钮点击监听器
 */
public interface OnDialogButtonClickListener {
    void onConfirm(BaseDialog dialog);
    void onCancel(BaseDialog dialog);
}
