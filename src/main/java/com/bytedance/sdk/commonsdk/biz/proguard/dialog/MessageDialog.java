/*
 * Builds a plain message dialog on top of the shared framed-dialog builder. The constructor places
 * the message layout into the builder's content container and keeps its text view. Callers chain
 * setters for the text, the button listener and link handling, then call create(). create()
 * applies link handling, rejects an empty message and hands off to the base builder. Taps on the
 * inherited confirm and cancel views first close the dialog if auto-dismiss is on, then notify the
 * listener.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.base.DialogContextHelper;
import com.example.advertisinglibrary.R;
import com.example.advertisinglibrary.dialog.BaseDialog;

/**
 *    desc   : 普通消息对话框
 */
public final class MessageDialog 
    extends UiDialogBuilder<MessageDialog> {

    public final TextView messageView;

    /**
     * Read only inside create(), so changing it after the dialog is built has no effect on that
     * dialog.
     */
    public boolean movementEnabled = false;
    /**
     * May stay null; button taps then only dismiss the dialog.
     */
    public OnDialogButtonClickListener listener;


    public MessageDialog(Context context) {
        super(context);

        // Must run before the lookup below, because the message view exists only once this layout
        // has been added to the container.
        setContentLayout(R.layout.dialog_message);

        messageView = (TextView) findViewById(R.id.tv_message_message);
    }

    @Override
    public BaseDialog create() {
        // LinkMovementMethod makes link spans in the message respond to taps, and the text is also
        // aligned to the start edge.
        if (movementEnabled) {
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            messageView.setGravity(Gravity.START);
        }

        // An unset message reads as empty text and throws here, so setMessage must be called
        // before create().
        if ("".equals(messageView.getText().toString())) {
            throw new IllegalArgumentException("Dialog message not null");
        }

        return super.create();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_ui_confirm) {
            // Dismissal happens before the callback, so with auto-dismiss on the listener receives
            // a dialog that is already closing.
            dismissIfAutoDismiss();
            if (listener != null) {
                listener.onConfirm(getDialog());
            }
        } else if (viewId == R.id.tv_ui_cancel) {
            // Cancel follows the same order as confirm: dismiss first, then call onCancel if a
            // listener is set.
            dismissIfAutoDismiss();
            if (listener != null) {
                listener.onCancel(getDialog());
            }
        }
    }

    /**
     * Replaces any earlier listener and returns this for chaining.
     */
    public MessageDialog setListener(OnDialogButtonClickListener listener) {
        this.listener = listener;
        return this;
    }

    public MessageDialog setMessage(CharSequence message) {
        messageView.setText(message);
        return this;
    }

    public MessageDialog setMovementEnabled(boolean enabled) {
        movementEnabled = enabled;
        return this;
    }

    @Override
    public Resources getResources() {
        return DialogContextHelper.getResources(this);
    }

    @Override
    public void startActivity(Intent intent) {
        DialogContextHelper.startActivity(this, intent);
    }

    @Override
    public void startActivity(Class<? extends Activity> activityClass) {
        DialogContextHelper.startActivity(this, activityClass);
    }
}
