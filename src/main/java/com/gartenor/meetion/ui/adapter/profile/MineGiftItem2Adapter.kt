/*
 * Shows received-gift entries as cards with the gift image, diamond count, sender avatar and
 * nickname. The user area and the gift area each have their own click handler, so one card can
 * raise two different listener calls. Both calls pass the bound item.
 */
package com.gartenor.meetion.ui.adapter.profile

import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.base.widget.image.SquareImageView
import com.selsavel.tools.weight.shape.ShapeRelativeLayout
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.GlideHelper

class MineGiftItem2Adapter(list: ArrayList<ModelResponse.MineGiftInfo>) : BaseQuickAdapter<ModelResponse.MineGiftInfo, BaseViewHolder>(R.layout.item_mine_gift_item, list) {

    /**
     * Null until setOnItemClickListener is called, so taps on either area do nothing before then.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.MineGiftInfo) {
        // The diamond count is written into the view named item_gift_name.
        holder.setText(R.id.item_gift_name, item.diamondsNum)

        holder.setText(R.id.item_nickname, item.userName)

        val itemGift = holder.getView<SquareImageView>(R.id.item_gift)
        GlideHelper.loadImage(itemGift, item.giftFile)

        val itemAvatar = holder.getView<ImageView>(R.id.item_avatar)
        // The avatar URL is used as-is, with no AppConfig.getAvatarUrl step.
        GlideHelper.loadCircleAvatar(itemAvatar, item.userHead)

        holder.getView<LinearLayout>(R.id.item_user_group).setOnClickListener { listener?.setOnUserClick(item) }
        holder.getView<ShapeRelativeLayout>(R.id.item_gift_group).setOnClickListener { listener?.setOnGiftClick(item) }
    }

    interface OnItemClickListener {
        fun setOnUserClick(item: ModelResponse.MineGiftInfo)

        fun setOnGiftClick(item: ModelResponse.MineGiftInfo)
    }
}
