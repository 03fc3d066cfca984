/*
 * Shows a chat-style list of red packet messages in a RecyclerView, picking one of three row
 * layouts from each bean's messageType. The adapter works on the caller's own messages list.
 * sendMessage appends one entry and reports a single insertion, while updateMessage swaps entries
 * by id and redraws every row. onBindViewHolder casts the holder by the same type that
 * onCreateViewHolder used, so the two type branches must stay in step. Red packet rows compare the
 * current epoch seconds with sendMessageTime, and they forward taps on live packets through
 * OnItemClickListener.
 */
package com.example.advertisinglibrary.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.security.ToastUtil
import com.bumptech.glide.Glide
import com.example.advertisinglibrary.R
import com.example.advertisinglibrary.bean.ReadPacketMessageBean
import com.example.advertisinglibrary.databinding.RvItemRedPacketAdBinding
import com.example.advertisinglibrary.databinding.RvItemRedPacketImgBinding
import com.example.advertisinglibrary.databinding.RvItemRedPacketMsgBinding

/**
 * messages is held by reference, so sendMessage and updateMessage change the same list the caller
 * passed in.
 */
class MessageAdapter(
    val context: Activity,
    val messages: ArrayList<ReadPacketMessageBean>, val click: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * The raw messageType is the view type, so any value other than 0 or 1 (for example 2 or -1)
     * ends up in the image layout.
     */
    override fun getItemViewType(position: Int): Int {
        return messages[position].messageType
    }

    // 0 = 文字消息, 1 = 广告, 其他 = 红包图片
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = messages[position]
        // The casts hold because RecyclerView only binds a holder to a position whose view type
        // matches the one it was created for.
        if (getItemViewType(position) == 0)
            (holder as MessageDataViewHolder).bind(data)
        else if (1 == getItemViewType(position)){
            (holder as MessageAdViewHolder).bind(data)
        } else
            (holder as MessageImageViewHolder).bindData(data,position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val binding = DataBindingUtil.inflate<RvItemRedPacketMsgBinding>(
                LayoutInflater.from(parent.context),
                R.layout.rv_item_red_packet_msg, parent, false
            )
            return MessageDataViewHolder(binding)
        } else if (1 == viewType){
            val binding = DataBindingUtil.inflate<RvItemRedPacketAdBinding>(
                LayoutInflater.from(parent.context),
                R.layout.rv_item_red_packet_ad, parent, false
            )
            return MessageAdViewHolder(binding)
        }else {
            val binding = DataBindingUtil.inflate<RvItemRedPacketImgBinding>(
                LayoutInflater.from(parent.context),
                R.layout.rv_item_red_packet_img, parent, false
            )
            return MessageImageViewHolder(binding)
        }
    }

    // 发消息
    fun sendMessage(bean: ReadPacketMessageBean) {
        messages.add(bean)
        // The new item is always last. With 5 messages, the add makes 6 and position 5 is
        // notified.
        notifyItemInserted(messages.size - 1)
    }

    // 根据红包id替换消息
    fun updateMessage(bean: ReadPacketMessageBean?) {
        if (bean == null){
            return
        }
        // index is counted by hand because the loop is a for-each. Every entry whose id matches is
        // replaced, not only the first. Setting by index keeps the size the same, so the loop
        // still walks all entries.
        var index = 0
        for (message in messages) {
            if (bean.id == message.id){
                messages[index] = bean
            }
            index++
        }
        // This runs even when no id matched, and it rebinds all rows.
        notifyDataSetChanged()
    }

    inner class MessageDataViewHolder(var binding: RvItemRedPacketMsgBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: ReadPacketMessageBean) {
            binding.tvUserMessage.text = message.sendMessage
            binding.tvUserName.text = message.userName
            Glide.with(binding.imgAvatar.context).load(message.avatar).into(binding.imgAvatar)
        }

    }

    inner class MessageImageViewHolder(var binding: RvItemRedPacketImgBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(message: ReadPacketMessageBean, position: Int) {
            binding.tvUserName.text = message.userName
            Glide.with(binding.imgAvatar.context).load(message.avatar).into(binding.imgAvatar)
            // Example: a packet sent at 1000 is still live at 1010, because 10 is not greater than
            // 10. At 1011 it shows the expired icon.
            val now = System.currentTimeMillis() / 1000
            // 发出超过10秒的红包视为已抢完
            if (now - message.sendMessageTime > 10) {
                Glide.with(binding.imgUserMessage.context).load(R.drawable.icon_video_red_packet_fase)
                    .into(binding.imgUserMessage)
            } else {
                Glide.with(binding.imgUserMessage.context).load(R.drawable.icon_video_red_packet_true)
                    .into(binding.imgUserMessage)
            }
            // The click check reads the clock again, so a packet that expired after binding is
            // refused even before the row is rebound.
            binding.imgUserMessage.setOnClickListener {
                if (System.currentTimeMillis() / 1000 - message.sendMessageTime > 10) {
                    ToastUtil.show("该红包已被抢完，试试其他红包吧")
                } else {
                    // The position passed here is the one captured when this row was bound.
                    click.onItemClick(position)
                }
            }
        }

    }

    inner class MessageAdViewHolder(var binding: RvItemRedPacketAdBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: ReadPacketMessageBean) {
            try {
                binding.tvUserName.text = message.userName
                Glide.with(binding.imgAvatar.context).load(message.avatar).into(binding.imgAvatar)
                // Cleared first because a recycled holder may still show the ad view of an earlier
                // message.
                binding.expressContainer.removeAllViews()
                // render is called on every bind, before expressAdView is read.
                message.wMNativeAdData?.render()
                // A view can only have one parent, so the ad view is detached from its previous
                // container before addView.
                if (message.wMNativeAdData?.expressAdView?.parent != null) {
                    (message.wMNativeAdData?.expressAdView?.parent as FrameLayout).removeView(message.wMNativeAdData?.expressAdView)
                }
                binding.expressContainer.addView(message.wMNativeAdData?.expressAdView)
            } catch (e: Exception) {
                // Any failure while binding is only logged, and the row keeps whatever was already
                // set.
                e.printStackTrace()
            }
        }
    }


    /**
     * The host implements this to react to a tap on a red packet that has not expired. It receives
     * the adapter position.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

}
