/*
 * Lists blind boxes with text, an avatar and the first attached image, in one of two modes held in
 * type. In mode 0, a tap on the row goes to setOnItemClick. In any other mode, the row tap is
 * cleared and a status icon shows each item's status and forwards taps to setOnItemCheckClick.
 * setOnNotifyData switches the mode and rebinds every row, and this adapter never writes status
 * itself.
 */
package com.gartenor.meetion.ui.adapter.friend

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.GlideHelper

class BoxListAdapter(
    list: ArrayList<ModelResponse.BlindBox>
) : BaseQuickAdapter<ModelResponse.BlindBox, BaseViewHolder>(R.layout.item_box, list) {

    private var listener: OnItemClickListener? = null

    private var type = 0

    fun setOnNotifyData(status: Int) {
        this.type = status
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.BlindBox) {
        holder.setText(R.id.item_content, item.content)
        holder.setText(R.id.item_nickname, item.userName)
        //背景图
        val item_image = holder.getView<ImageView>(R.id.item_image)
        //头像
        val item_avatar = holder.getView<ImageView>(R.id.item_avatar)
        if (StringHelper.isNotEmpty(item.userHead)) {
            GlideHelper.loadCircleAvatar(item_avatar, item.userHead)
        } else {
            item_avatar.setImageDrawable(null)
        }
        if (type == 0) {
            holder.setGone(R.id.item_status, true)
            holder.itemView.setOnClickListener {
                listener?.setOnItemClick(item)
            }
        } else {
            holder.setVisible(R.id.item_status, true)
            // The row listener is cleared because holders are reused, so a row last bound in mode
            // 0 would otherwise keep its tap in selection mode.
            holder.itemView.setOnClickListener(null)
            if (item.status == 0) {
                holder.setImageResource(R.id.item_status, R.mipmap.icon_channel_un_select)
            } else {
                holder.setImageResource(R.id.item_status, R.mipmap.icon_channel_select)
            }
            holder.getView<ImageView>(R.id.item_status).setOnClickListener {
                listener?.setOnItemCheckClick(item)
            }
        }
        // Cleared first so a reused holder does not keep the previous box's picture when this box
        // has no usable image.
        item_image.setImageDrawable(null)
        if (StringHelper.isNotEmpty(item.file)) {
            // file holds comma-separated images and only the first is shown, so a.jpg,b.jpg loads
            // a.jpg. A leading comma gives an empty first entry, and the image stays blank.
            val split = item.file.split(",")
            if (split.isNotEmpty()) {
                val s = split[0]
                if (StringHelper.isNotEmpty(s)) {
                    GlideHelper.loadImage(item_image, s)
                }
            }
        }
    }

    interface OnItemClickListener {

        fun setOnItemClick(item: ModelResponse.BlindBox)

        fun setOnItemCheckClick(item: ModelResponse.BlindBox)
    }
}
