/*
 * Static helpers that reach resources and start activities through a dialog builder's context, so
 * dialog code needs no Context of its own.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;

import com.example.advertisinglibrary.dialog.BaseDialog;

/**
 *    desc   : 对话框的上下文操作，经由 Builder 的 Context
 */
public final class DialogContextHelper {

    private DialogContextHelper() {
    }

    public static Resources getResources(BaseDialog.Builder<?> builder) {
        return builder.getContext().getResources();
    }

    public static void startActivity(BaseDialog.Builder<?> builder, Intent intent) {
        builder.getContext().startActivity(intent);
    }

    public static void startActivity(BaseDialog.Builder<?> builder, Class<? extends Activity> activityClass) {
        // Builds an explicit intent from the builder's context and hands it to the intent
        // overload.
        startActivity(builder, new Intent(builder.getContext(), activityClass));
    }
}
