/*
 * Shows each mood entry as a caption and an image loaded through GlideHelper, with image_error as
 * the fallback. Taps pass the entry to an optional listener.
 */
package com.gartenor.meetion.ui.adapter.profile

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse.UserMood
import com.gartenor.meetion.helper.GlideHelper

/**
 * 心情
 */
class MoodAdapter(list: ArrayList<UserMood>) : BaseQuickAdapter<UserMood, BaseViewHolder>(R.layout.item_user_mood, list) {

    interface OnItemClickListener {
        fun setOnItemClick(item: UserMood)
    }

    private var listener: OnItemClickListener? = null
    public fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: UserMood) {
        holder.setText(R.id.item_text, item.name)
        val ivImage = holder.getView<ImageView>(R.id.item_image)
        // No image load is requested when file is empty.
        if(StringHelper.isNotEmpty(item.file)){
            GlideHelper.loadImage(ivImage, item.file, R.mipmap.image_error)
        }

        // The listener is looked up when the click happens, so a null listener makes the tap a
        // no-op.
        holder.itemView.setOnClickListener {
            listener?.let { listener->
                listener.setOnItemClick(item)
            }
        }

    }


}
