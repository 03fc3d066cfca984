package com.example.advertisinglibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.bytedance.sdk.commonsdk.biz.proguard.base.DialogContextHelper;

/**
 *    desc   : 对话框基类
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    /**
     * Builds a BaseDialog from one content view. B is the concrete builder type, so the setters
     * chain on it; the bound is raw because UiDialogBuilder declares its own parameter raw.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static class Builder<B extends Builder> implements View.OnClickListener {

        private final Context context;
        private BaseDialog dialog;
        private View contentView;
        private int animations;
        private int gravity = Gravity.CENTER;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Inflates the layout at once (against a throwaway parent, so its root keeps its layout
         * params), so findViewById works right after this call.
         */
        public B setContentView(int layoutId) {
            contentView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
            return (B) this;
        }

        /** The window animation style applied at create time. */
        public B setStyle(int style) {
            animations = style;
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return (B) this;
        }

        /** Looks the id up in the content view. */
        public View findViewById(int id) {
            return contentView.findViewById(id);
        }

        /** Each view found sends its clicks to this builder's onClick. */
        public void setOnClickListener(int... ids) {
            for (int id : ids) {
                findViewById(id).setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            // Subclasses handle their clicks.
        }

        public BaseDialog create() {
            dialog = new BaseDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentView, contentView.getLayoutParams());
            dialog.setCancelable(cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(gravity);
                if (animations != 0) {
                    window.setWindowAnimations(animations);
                }
            }
            return dialog;
        }

        /** Creates the dialog on first use (through the possibly overridden create) and shows it. */
        public BaseDialog show() {
            if (dialog == null) {
                create();
            }
            dialog.show();
            return dialog;
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        /** The dialog made by create, or null before it. */
        public BaseDialog getDialog() {
            return dialog;
        }

        public Context getContext() {
            return context;
        }

        public Resources getResources() {
            return DialogContextHelper.getResources(this);
        }

        public void startActivity(Intent intent) {
            DialogContextHelper.startActivity(this, intent);
        }

        public void startActivity(Class<? extends Activity> activityClass) {
            DialogContextHelper.startActivity(this, activityClass);
        }
    }
}
