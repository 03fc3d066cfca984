/*
 * Binds the list item that shows a red packet: the sender's name, the avatar and a second image
 * where the message goes. The constructor resolves each view by id once. Nothing updates them
 * afterwards, because the base class ignores variables and reports no pending bindings.
 */
package com.example.advertisinglibrary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.advertisinglibrary.R;

/** Binding for rv_item_red_packet_img (a red packet). */
public class RvItemRedPacketImgBinding extends SimpleViewDataBinding {
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final ImageView imgUserMessage;

    public RvItemRedPacketImgBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root);
        tvUserName = root.findViewById(R.id.tv_user_name);
        imgAvatar = root.findViewById(R.id.img_avatar);
        imgUserMessage = root.findViewById(R.id.img_user_message);
    }
}
