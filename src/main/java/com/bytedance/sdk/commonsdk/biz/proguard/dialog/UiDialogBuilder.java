/*
 * Generic builder for the standard framed dialog. The constructor sets the frame layout, the
 * standard style and centred gravity. It then looks up the title, cancel, divider and confirm
 * views and routes clicks on both buttons to onClick. Subclasses insert their own body into the
 * frame's container through setContentLayout or addContentView, and override onClick to react to
 * the buttons. They can call dismissIfAutoDismiss so the dialog closes only while autoDismiss is
 * true. The self type B lets chained setters return the concrete subclass.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.bytedance.sdk.commonsdk.biz.proguard.base.DialogContextHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.base.DialogStyle;
import com.example.advertisinglibrary.R;
import com.example.advertisinglibrary.dialog.BaseDialog;

/**
 *    des   : 通用对话框
 */
public class UiDialogBuilder<B extends UiDialogBuilder> 
    extends BaseDialog.Builder<B> {

    public final ViewGroup contentContainer;
    
    public final TextView titleView;
    public final TextView cancelView;
    public final TextView confirmView;
    public final View dividerView;
    
    /**
     * Defaults to true; when set to false, button handlers that use dismissIfAutoDismiss leave the
     * dialog open.
     */
    public boolean autoDismiss = true;
    
    public UiDialogBuilder(Context context) {
        super(context);

        setContentView(R.layout.dialog_ui);
        setStyle(DialogStyle.STANDARD);
        setGravity(Gravity.CENTER);
        
        contentContainer = (ViewGroup) findViewById(R.id.ll_ui_container);

        titleView = (TextView) findViewById(R.id.tv_ui_title);
        cancelView = (TextView) findViewById(R.id.tv_ui_cancel);
        dividerView = findViewById(R.id.v_ui_line);
        confirmView = (TextView) findViewById(R.id.tv_ui_confirm);
        
        // Sends taps on both buttons to this builder's onClick, which subclasses override to tell
        // the two ids apart.
        setOnClickListener(
            R.id.tv_ui_cancel,
            R.id.tv_ui_confirm
        );
    }

    public void dismissIfAutoDismiss() {
        if (autoDismiss) {
            dismiss();
        }
    }

    public B setContentLayout(@LayoutRes int resId) {
        // Passing the container as parent applies its layout params, while attachToRoot false
        // stops the inflater from adding the view, since addContentView adds it exactly once.
        View rootView = LayoutInflater.from(getContext()).inflate(resId, contentContainer, false);
        return addContentView(rootView);
    }

    public B addContentView(View contentView) {
        // Index 1 places the body after the container's first child; ViewGroup.addView throws
        // IndexOutOfBoundsException if the container has no children yet.
        contentContainer.addView(contentView, 1);
        // Unchecked cast, correct only when B is the concrete subclass that extends this builder.
        return (B) this;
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
