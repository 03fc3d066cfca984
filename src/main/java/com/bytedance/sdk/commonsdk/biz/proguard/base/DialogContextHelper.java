package com.bytedance.sdk.commonsdk.biz.proguard.base;

import android.app.Activity;
import android.content.Context;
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

    /** A context that is not an Activity can only start an activity in a new task. */
    public static void startActivity(BaseDialog.Builder<?> builder, Intent intent) {
        Context context = builder.getContext();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(BaseDialog.Builder<?> builder, Class<? extends Activity> activityClass) {
        startActivity(builder, new Intent(builder.getContext(), activityClass));
    }
}
