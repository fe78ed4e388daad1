/*
 * Renders like-notification rows and picks one of four row styles per item from which id is
 * present. Every style shares the item_notification_comment layout. Each branch sets the
 * visibility of item_packet and the three groups, fills the shared header text, and binds click
 * handlers that pass the item to the single listener stored by setOnItemClickListener. Views are
 * recycled, so each branch sets the visibility and click handlers it depends on itself. It does
 * not rely on layout defaults or on what an earlier bind left behind.
 */
package com.gartenor.meetion.ui.adapter.chat

import android.graphics.Color
import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.base.widget.image.SquareImageView
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.GlideHelper

class ThumbsNotificationAdapter (list: ArrayList<ModelResponse.ThumbsNoticeInfo>) : BaseQuickAdapter<ModelResponse.ThumbsNoticeInfo, BaseViewHolder>(R.layout.item_notification_comment, list) {

    /**
     * Null until setOnItemClickListener is called. Each click lambda reads it at click time, so a
     * listener set after rows are bound still gets their clicks, and clicks before that do
     * nothing.
     */
    private var listener : OnItemClickListener? = null

    interface OnItemClickListener {
        fun setOnAvatarClick(item: ModelResponse.ThumbsNoticeInfo)
        fun setOnCommentClick(item: ModelResponse.ThumbsNoticeInfo)
        fun setOnDynamicDetailClick(item: ModelResponse.ThumbsNoticeInfo)
        fun setOnPacketClick(item: ModelResponse.ThumbsNoticeInfo)
        /**
         * Receives only the meet id, not the whole item, unlike the other callbacks.
         */
        fun setOnMeetionClick(meetionId: String)
    }

    fun setOnItemClickListener(listener : OnItemClickListener){
        this.listener = listener
    }

    /**
     * BaseQuickAdapter calls this for each bound row. Only the first non-empty id picks the
     * branch: an item with both commentId and dynamicId is drawn as a comment row. An item with
     * all four ids empty matches no branch.
     */
    override fun convert(holder: BaseViewHolder, item: ModelResponse.ThumbsNoticeInfo) {
        val dynamicId = item.dynamicId
        val packetId = item.redPaperId
        val meetionId = item.meetId
        val commentId = item.commentId

        // 优先级：评论 > 动态 > 红包 > 约会
        if (StringHelper.isNotEmpty(commentId)){
            initShowComment(holder, item)
        }else if (StringHelper.isNotEmpty(dynamicId)){
            initShowDynamic(holder, item)
        }else if (StringHelper.isNotEmpty(packetId)){
            initShowPacket(holder, item)
        }else if (StringHelper.isNotEmpty(meetionId)){
            initShowMeetion(holder, item)
        }


    }

    /**
     * Hides the packet block and sets the three groups explicitly, undoing what a meetion row may
     * have left on this recycled view.
     */
    private fun initShowDynamic(holder: BaseViewHolder, item: ModelResponse.ThumbsNoticeInfo) {
        holder.setGone(R.id.item_packet, true)
        holder.setVisible(R.id.item_group1, true)
        holder.setGone(R.id.item_group2, true)
        holder.setGone(R.id.item_group3, true)
        // item_time is a plain concatenation of createTime and thumsContent with no separator.
        // Both name views get the same "@"-prefixed dataUserName.
        holder.setText(R.id.item_nickname, item.userName)
        holder.setText(R.id.item_time, item.createTime+item.thumsContent)
        holder.setText(R.id.item_content, item.thumsTitle)
        holder.setText(R.id.item_name, "@"+item.dataUserName)
        holder.setText(R.id.item_name1, "@"+item.dataUserName)

        holder.setText(R.id.item_comment_content1, item.dynamicContent)

        val avatar = holder.getView<ImageView>(R.id.item_avatar)
        GlideHelper.loadCircleAvatar(avatar, item.userHead)

        avatar.setOnClickListener {
            listener?.setOnAvatarClick(item)
        }

        // The whole row opens the dynamic detail. The meetion branch clears this listener when the
        // view is reused for a meetion row.
        holder.itemView.setOnClickListener {
            listener?.setOnDynamicDetailClick(item)
        }

        val image = holder.getView<SquareImageView>(R.id.item_image)
        val image1 = holder.getView<SquareImageView>(R.id.item_image1)

        // Only the first entry of the comma-separated dynamicFile is shown. For "a.jpg,b.jpg" it
        // loads a.jpg. For ",b.jpg" the first entry is empty, so both images are hidden.
        if (StringHelper.isNotEmpty(item.dynamicFile)){
            val fileList = item.dynamicFile.split(",")
            val url = fileList[0]
            LoggerHelper.d("url:"+url)
            if (StringHelper.isNotEmpty(url)){
                // Both image views get the same URL with corner argument 1, so whichever one the
                // layout shows has the picture.
                GlideHelper.loadWithRoundCorner(image, url, 1)
                GlideHelper.loadWithRoundCorner(image1, url, 1)
                image.setVisible()
                image1.setVisible()
            }else{
                image.setGone()
                image1.setGone()
                // Clearing the drawable keeps a recycled view from briefly showing the previous
                // row's picture when it is made visible again.
                image.setImageDrawable(null)
                image1.setImageDrawable(null)
            }
        }else{
            image.setGone()
            image1.setGone()
            image.setImageDrawable(null)
            image1.setImageDrawable(null)
        }
    }

    private fun initShowPacket(holder: BaseViewHolder, item: ModelResponse.ThumbsNoticeInfo) {
        // Packet rows are the only style that shows item_packet. Like comment and dynamic rows,
        // they keep group1 visible.
        holder.setVisible(R.id.item_packet, true)

        holder.setVisible(R.id.item_group1, true)
        holder.setGone(R.id.item_group2, true)
        holder.setGone(R.id.item_group3, true)

        holder.setText(R.id.item_nickname, item.userName)
        holder.setText(R.id.item_time, item.createTime+item.thumsContent)
        holder.setText(R.id.item_content, item.thumsTitle)
        holder.setText(R.id.item_name, "@"+item.dataUserName)
        holder.setText(R.id.item_name1, "@"+item.dataUserName)

        // The packet's redProblem fills the same text slot that comment and dynamic rows use for
        // their content.
        holder.setText(R.id.item_comment_content1, item.redProblem)

        val avatar = holder.getView<ImageView>(R.id.item_avatar)
        GlideHelper.loadCircleAvatar(avatar, item.userHead)

        avatar.setOnClickListener {
            listener?.setOnAvatarClick(item)
        }

        holder.itemView.setOnClickListener {
            listener?.setOnPacketClick(item)
        }

        val image = holder.getView<SquareImageView>(R.id.item_image)
        val image1 = holder.getView<SquareImageView>(R.id.item_image1)
        // Packet rows never show a picture, so both image views are hidden and cleared on every
        // bind.
        image.setGone()
        image1.setGone()
        image.setImageDrawable(null)
        image1.setImageDrawable(null)
    }

    /**
     * Hides item_packet like the other branches, so a recycled packet row does not keep showing
     * its packet block.
     */
    private fun initShowMeetion(holder: BaseViewHolder, item: ModelResponse.ThumbsNoticeInfo) {
        holder.setGone(R.id.item_packet, true)
        // Meetion rows replace group1 with the group3 card, so group1 is hidden here and reshown
        // by the other branches.
        holder.setGone(R.id.item_group1, true)
        holder.setGone(R.id.item_group2, true)
        holder.setVisible(R.id.item_group3, true)

        holder.setText(R.id.item_nickname, item.userName)
        holder.setText(R.id.item_time, item.createTime+item.thumsContent)
        holder.setText(R.id.item_content, item.thumsTitle)
        holder.setText(R.id.item_name, "@"+item.dataUserName)
        holder.setText(R.id.item_name1, "@"+item.dataUserName)

        val inviter = holder.getView<ImageView>(R.id.item_avatar)
        GlideHelper.loadCircleAvatar(inviter, item.userHead)

        inviter.setOnClickListener {
            listener?.setOnAvatarClick(item)
        }

        // The second person on the card is the signed-in user from appViewModel, not data from the
        // item. If userInfo is null, those two views are not touched in this bind.
        val accepter = appViewModel.userInfo.value
        accepter?.let {
            holder.setText(R.id.item_nickname_meetion, it.userName)
            GlideHelper.loadCircleAvatar(holder.getView<ImageView>(R.id.item_avatar_meetion), it.userHead)
        }

        holder.setText(R.id.item_title_meetion, item.title)
        holder.setText(R.id.item_time_meetion, item.times)
        holder.setText(R.id.item_location_meetion, item.address)
        holder.setText(R.id.item_content_meetion, item.meetContent)

        val group = holder.getView<CardView>(R.id.item_group3)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // "" or "abc". It accepts forms such as "#RRGGBB", "#AARRGGBB" or a colour name, so
        // item.colour must be one of these.
        group.setCardBackgroundColor(Color.parseColor(item.colour))
        // Only the card opens the meetion here; the row's listener from a previous bind is cleared.
        holder.itemView.setOnClickListener(null)
        // Only the card reacts to taps in a meetion row, and it passes item.meetId rather than the
        // item.
        group.setOnClickListener {
            listener?.setOnMeetionClick(item.meetId)
        }
    }

    /**
     * Mirrors initShowDynamic but fills the text with commentContent, takes the picture from
     * commentFile, and sends row taps to setOnCommentClick.
     */
    private fun initShowComment(holder: BaseViewHolder, item: ModelResponse.ThumbsNoticeInfo) {
        holder.setGone(R.id.item_packet, true)
        holder.setVisible(R.id.item_group1, true)
        holder.setGone(R.id.item_group2, true)
        holder.setGone(R.id.item_group3, true)
        holder.setText(R.id.item_nickname, item.userName)
        holder.setText(R.id.item_time, item.createTime+item.thumsContent)
        holder.setText(R.id.item_content, item.thumsTitle)
        holder.setText(R.id.item_name, "@"+item.dataUserName)
        holder.setText(R.id.item_name1, "@"+item.dataUserName)

        holder.setText(R.id.item_comment_content1, item.commentContent)
        val avatar = holder.getView<ImageView>(R.id.item_avatar)
        GlideHelper.loadCircleAvatar(avatar, item.userHead)
        avatar.setOnClickListener {
            listener?.setOnAvatarClick(item)
        }
        holder.itemView.setOnClickListener {
            listener?.setOnCommentClick(item)
        }

        val image = holder.getView<SquareImageView>(R.id.item_image)
        val image1 = holder.getView<SquareImageView>(R.id.item_image1)

        // Same rule as dynamic rows: only the first comma-separated entry is used, and an empty
        // first entry hides both images.
        if (StringHelper.isNotEmpty(item.commentFile)){
            val fileList = item.commentFile.split(",")
            val url = fileList[0]
            LoggerHelper.d("url:"+url)
            if (StringHelper.isNotEmpty(url)){
                GlideHelper.loadWithRoundCorner(image, url, 1)
                GlideHelper.loadWithRoundCorner(image1, url, 1)
                image.setVisible()
                image1.setVisible()
            }else{
                image.setGone()
                image1.setGone()
                image.setImageDrawable(null)
                image1.setImageDrawable(null)
            }
        }else{
            image.setGone()
            image1.setGone()
            image.setImageDrawable(null)
            image1.setImageDrawable(null)
        }
    }

}
