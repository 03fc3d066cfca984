/*
 * Binds the red packet screen by finding its title text, withdrawal text, top money text and red
 * packet list under the root, once, in the constructor. The base class turns every binding step
 * into a no-op, so these four fields are all this binding provides.
 */
package com.example.advertisinglibrary.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.advertisinglibrary.R;

/** Binding for fragment_red_packet. */
public class FragmentRedPacketBinding extends SimpleViewDataBinding {
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtWithdrawal;
    @NonNull
    public final TextView txtTopMoney;
    @NonNull
    public final RecyclerView rvRedPacket;

    public FragmentRedPacketBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root);
        txtTitle = root.findViewById(R.id.txt_title);
        txtWithdrawal = root.findViewById(R.id.txt_withdrawal);
        txtTopMoney = root.findViewById(R.id.txt_top_money);
        rvRedPacket = root.findViewById(R.id.rv_red_packet);
    }
}
