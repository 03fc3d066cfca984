/*
 * Binds the list item for a plain chat line: the message text, the sender's name and the avatar.
 * Each view is looked up once by id under the root. The base class has no variables, so callers
 * fill the views directly.
 */
package com.example.advertisinglibrary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.advertisinglibrary.R;

/** Binding for rv_item_red_packet_msg (a chat line). */
public class RvItemRedPacketMsgBinding extends SimpleViewDataBinding {
    @NonNull
    public final TextView tvUserMessage;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final ImageView imgAvatar;

    public RvItemRedPacketMsgBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root);
        tvUserMessage = root.findViewById(R.id.tv_user_message);
        tvUserName = root.findViewById(R.id.tv_user_name);
        imgAvatar = root.findViewById(R.id.img_avatar);
    }
}
