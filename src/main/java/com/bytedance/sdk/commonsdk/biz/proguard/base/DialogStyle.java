package com.bytedance.sdk.commonsdk.biz.proguard.base;

/**
 *    desc   : 对话框窗口动画样式
 */
public final class DialogStyle {

    /** The window animation style the dialog builders apply. */
    public static final int STANDARD = android.R.style.Animation_Dialog;

    private DialogStyle() {
    }
}
