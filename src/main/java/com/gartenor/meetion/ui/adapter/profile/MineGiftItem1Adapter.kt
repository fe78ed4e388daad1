/*
 * Builds a gift ranking list in which the row position sets the rank badge. The first three rows
 * each get their own fixed colour pair and white numbers. Later rows get white backgrounds,
 * two-digit numbering and a fixed text colour. Each row also shows a circular avatar, user name
 * and diamond count, and a tap passes the item to an optional listener.
 */
package com.gartenor.meetion.ui.adapter.profile

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.weight.shape.ShapeRelativeLayout
import com.selsavel.tools.weight.shape.ShapeTextView
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.GlideHelper

class MineGiftItem1Adapter(list: ArrayList<ModelResponse.MineGiftInfo>) : BaseQuickAdapter<ModelResponse.MineGiftInfo, BaseViewHolder>(R.layout.item_mine_gift_item_all, list) {

    /**
     * Null until setOnItemClickListener is called, so taps do nothing before then.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.MineGiftInfo) {
        val itemNum = holder.getView<ShapeTextView>(R.id.item_num)
        val itemNumText = holder.getView<ShapeTextView>(R.id.item_num_text)
        val itemNumGroup = holder.getView<ShapeRelativeLayout>(R.id.item_num_group)

        // Uses the holder's position at bind time, so rows 0 to 2 map to ranks 1 to 3.
        when (holder.adapterPosition) {
            0 -> {
                itemNum.setBgColor(Color.parseColor("#EDB63B"))
                itemNumGroup.setBgColor(Color.parseColor("#FFF03E"))
                itemNumText.text = "1"
                itemNumText.setTextColor(Color.WHITE)
            }

            1 -> {
                itemNum.setBgColor(Color.parseColor("#829DBC"))
                itemNumGroup.setBgColor(Color.parseColor("#ACD0EF"))
                itemNumText.text = "2"
                itemNumText.setTextColor(Color.WHITE)
            }

            2 -> {
                itemNum.setBgColor(Color.parseColor("#B77232"))
                itemNumGroup.setBgColor(Color.parseColor("#F6ADA4"))
                itemNumText.text = "3"
                itemNumText.setTextColor(Color.WHITE)
            }

            else -> {
                itemNum.setBgColor(Color.parseColor("#FFFFFF"))
                itemNumGroup.setBgColor(Color.parseColor("#FFFFFF"))
                // Ranks below 10 get a leading zero: position 4 shows "05", position 9 shows "10"
                // and position 12 shows "13".
                if ((holder.adapterPosition + 1) < 10) {
                    itemNumText.text = "0${holder.adapterPosition + 1}"
                } else {
                    itemNumText.text = "${holder.adapterPosition + 1}"
                }
                itemNumText.setTextColor(Color.parseColor("#666666"))
            }
        }

        val itemAvatar = holder.getView<ImageView>(R.id.item_avatar)
        // userHead is passed straight to the loader, without the AppConfig.getAvatarUrl step that
        // InviteRankAdapter uses.
        GlideHelper.loadCircleAvatar(itemAvatar, item.userHead)

        holder.setText(R.id.item_title, item.userName)
        holder.setText(R.id.item_content, item.diamondsNum)

        // Passes the bound item rather than a position, so the handler does not need to look it
        // up.
        holder.itemView.setOnClickListener { listener?.setOnItemClick(item) }
    }

    interface OnItemClickListener {
        fun setOnItemClick(item: ModelResponse.MineGiftInfo)
    }
}
