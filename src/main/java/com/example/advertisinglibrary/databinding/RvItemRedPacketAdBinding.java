/*
 * Binds the list item that carries a native ad: the sender's name, the avatar and a frame
 * container. The constructor finds each view by id once, after the base class has tagged the root
 * with this binding. There are no variables to set later, so callers work on these views directly.
 */
package com.example.advertisinglibrary.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.advertisinglibrary.R;

/** Binding for rv_item_red_packet_ad (a native ad item). */
public class RvItemRedPacketAdBinding extends SimpleViewDataBinding {
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final FrameLayout expressContainer;

    public RvItemRedPacketAdBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root);
        tvUserName = root.findViewById(R.id.tv_user_name);
        imgAvatar = root.findViewById(R.id.img_avatar);
        expressContainer = root.findViewById(R.id.express_container);
    }
}
