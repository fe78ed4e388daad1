/*
 * Binds comment notifications by writing the commenter name, comment text, post text, target name
 * and post image into paired views. Avatar taps and whole-row taps go to separate listener
 * callbacks. getContentSpan and getEmojiBitmap turn a text marker into an 18dp reply icon. Each
 * branch sets both the shown and the cleared state, so a recycled row keeps nothing from its
 * previous item.
 */
package com.gartenor.meetion.ui.adapter.chat

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.base.widget.image.SquareImageView
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse.CommentNoticeInfo
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.GlideHelper

class CommentNotificationAdapter(list: ArrayList<CommentNoticeInfo>) :
    BaseQuickAdapter<CommentNoticeInfo, BaseViewHolder>(R.layout.item_notification_comment, list) {
    /**
     * Stays null until setOnItemClickListener is called; until then, taps do nothing.
     */
    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }


    override fun convert(holder: BaseViewHolder, item: CommentNoticeInfo) {

        holder.setText(R.id.item_nickname, item.userName)
        holder.setText(R.id.item_content, item.commentContent)
        // The same comment text goes into both content views, and the layout decides which one the
        // user sees.
        holder.setText(R.id.item_content1, item.commentContent)
        holder.setText(R.id.item_comment_content1, item.dynamicContent)

        val itemAvatar = holder.getView<ImageView>(R.id.item_avatar)
        itemAvatar.setOnClickListener { listener?.setOnAvatarClick(item) }

        holder.itemView.setOnClickListener { listener?.setOnItemDynamicDetailClick(item) }

        val itemImage = holder.getView<SquareImageView>(R.id.item_image)
        val itemImage1 = holder.getView<SquareImageView>(R.id.item_image1)

        // The two strings are joined with no separator, so "10:05" and "replied" become
        // "10:05replied".
        holder.setText(R.id.item_time, item.createTime + item.commentName)
        initShowComment(holder, item)

        // With a blank dynamicUserName the name views are cleared.
        if (StringHelper.isNotEmpty(item.dynamicUserName)) {
            // Adds an "@" prefix, so a dynamicUserName of "Tom" shows as "@Tom" in both name
            // views.
            holder.setText(R.id.item_name, "@" + item.dynamicUserName)
            holder.setText(R.id.item_name1, "@" + item.dynamicUserName)
        } else {
            holder.setText(R.id.item_name, "")
            holder.setText(R.id.item_name1, "")
        }

        GlideHelper.loadCircleAvatar(itemAvatar, item.userHead)

        if (StringHelper.isNotEmpty(item.dynamicFile)) {
            // dynamicFile is a comma-separated list and only its first entry is shown.
            // "a.jpg,b.jpg" yields "a.jpg", while ",b.jpg" yields an empty first entry and hides
            // the images.
            val url = item.dynamicFile.split(",")[0]
            LoggerHelper.d("url:" + url)
            if (StringHelper.isNotEmpty(url)) {
                GlideHelper.loadWithRoundCorner(itemImage, url, 1)
                GlideHelper.loadWithRoundCorner(itemImage1, url, 1)
                itemImage.setVisible()
                itemImage1.setVisible()
            } else {
                // The drawables are cleared as well as hidden, so a recycled holder cannot briefly
                // show the previous row's picture.
                itemImage.setGone()
                itemImage1.setGone()
                itemImage.setImageDrawable(null)
                itemImage1.setImageDrawable(null)
            }
        } else {
            // No file list at all takes the same hide-and-clear path as an empty first entry.
            itemImage.setGone()
            itemImage1.setGone()
            itemImage.setImageDrawable(null)
            itemImage1.setImageDrawable(null)
        }
    }

    private fun initShowComment(holder: BaseViewHolder, item: CommentNoticeInfo) {
    }

    // Replaces the "[>]" marker (or the first three characters) with the reply arrow icon
    private fun getContentSpan(content: String): SpannableString {
        val spannableString = SpannableString(content)

        // This is -1 when the marker is absent; that case falls back to index 0 below.
        var startBuilder = content.indexOf("[>]")

        val drawable = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_reply_go)

        // The icon is scaled so its width becomes 18dp in pixels before being wrapped as an
        // ImageSpan.
        val imageSpan = ImageSpan(context, getEmojiBitmap(drawable!!, AppHelper.dp2px(18).toFloat()))
        val start: Int = if (startBuilder < 0) 0 else startBuilder
        // The span always covers three characters, which is the length of "[>]". The text must
        // therefore have at least start + 3 characters.
        val end: Int = start + 3
        spannableString.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    private fun getEmojiBitmap(drawable: Bitmap, scale: Float): Bitmap {
        val width = drawable.width
        // Both factors are derived from the width, so the aspect ratio is kept. For example, a
        // 36px-wide icon with a scale of 54 gets a factor of 1.5 and comes out 54×54.
        val scaleWidth = scale / width.toFloat()
        val scaleHeight = scale / width.toFloat()
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        // The source crop is width × width from the top-left corner, so the bitmap must be at
        // least as tall as it is wide.
        return Bitmap.createBitmap(drawable, 0, 0, width, width, matrix, true)
    }

    interface OnItemClickListener {
        fun setOnAvatarClick(item: CommentNoticeInfo)
        fun setOnItemDynamicDetailClick(item: CommentNoticeInfo)
        fun setOnBigImageClick(url: String)
    }
}
