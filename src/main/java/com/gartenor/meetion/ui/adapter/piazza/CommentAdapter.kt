/*
 * Binds one comment row per CommentsInfo and, when replies are already loaded, nests a
 * CommentChildAdapter list inside the row. Taps on the avatar, like count, more button, image,
 * text and "more replies" label go to one optional OnItemClickListener. Taps in the reply rows are
 * relayed to that same listener, so the host handles both levels in one place. A like is applied
 * to the item itself before the callback, so the new count shows at once while the host sends the
 * change. The uid given to the constructor marks rows written by that user and is passed down to
 * every reply adapter.
 */
package com.gartenor.meetion.ui.adapter.piazza

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.view.init
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.selsavel.tools.weight.shape.ShapeTextView
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.GlideHelper

class CommentAdapter(list: ArrayList<ModelResponse.CommentsInfo>, uid: String) : BaseQuickAdapter<ModelResponse.CommentsInfo, BaseViewHolder>(R.layout.item_comment, list) {

    /**
     * Compared with each comment's userId to show the owner tag, and handed to each nested reply
     * adapter.
     */
    private var mUid: String = uid

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Every branch sets or resets the views it touches, because rows are recycled between
     * comments.
     */
    override fun convert(holder: BaseViewHolder, item: ModelResponse.CommentsInfo) {
        // 评论人头像
        val avatar = holder.getView<ImageView>(R.id.item_avatar)
        GlideHelper.loadCircleAvatar(avatar, item.userHead)
        avatar.setOnClickListener {
            // Fast repeat taps are dropped before opening the profile.
            if (ClickHelper.isFastClick()) {
                return@setOnClickListener
            }
            listener?.setToHomeClick(item.userId)
        }
        // 昵称
        holder.setText(R.id.item_nickname, item.userName)
        // 点赞数
        val like = holder.getView<TextView>(R.id.item_thumbs)
        like.text = item.thumsNum.toString()
        // 点赞状态 - 1已点赞
        if (StringHelper.isNotEmpty(item.thumsState) && item.thumsState == "1") {
            like.setTextColor(AppHelper.getColors(R.color.textColorRedTheme))
            like.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(like.context, R.mipmap.icon_like_red), null, null, null)
        } else {
            like.setTextColor(AppHelper.getColors(R.color.textColorGray))
            like.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(like.context, R.mipmap.icon_like_gray), null, null, null)
        }
        like.setOnClickListener {
            // 等于1取消, 否则点赞
            if (StringHelper.isNotEmpty(item.thumsState) && item.thumsState == "1") {
                // Local toggle: with thumsNum 5 and thumsState "1", a tap gives 4 and "0". The
                // callback then receives "0", the new state and not the old one.
                item.thumsNum = item.thumsNum - 1
                item.thumsState = "0"
            } else {
                item.thumsNum = item.thumsNum + 1
                item.thumsState = "1"
            }
            // Rebinds all rows so the new count and icon show before the listener is told.
            this@CommentAdapter.notifyDataSetChanged()
            // 回调
            listener?.setOnThumbsClick(item.id, item.thumsState, item.dynamicId)
        }
        // 判断是否楼主 - 用于标注
        val isOwner = item.userId == mUid
        if (isOwner) {
            holder.setVisible(R.id.item_owner, true)
        } else {
            holder.setVisible(R.id.item_owner, false)
        }
        // 时间
        val times = item.createTime
        // createTime is parsed with a full date-time pattern, but only the hour and minute are
        // shown, so the date part is dropped.
        val time = TimeHelper.formatTimeToLong(times, "yyyy-MM-dd HH:mm:ss")
        holder.setText(R.id.item_time, TimeHelper.formatTime(time, "HH:mm"))
        // 图片
        val content = holder.getView<ImageView>(R.id.item_content_image)
        if (StringHelper.isNotEmpty(item.file)) {
            content.setOnClickListener {
                listener?.setOnImageClick(item.file)
            }
            // The click listener is attached only when a file exists.
            GlideHelper.loadWithRoundCorner(content, item.file, 10)
            content.setVisible()
        } else {
            // Hiding the view and clearing its drawable keeps a recycled row from showing an
            // earlier comment's picture.
            content.setGone()
            content.setImageDrawable(null)
        }

        // 更多
        val more = holder.getView<ImageView>(R.id.item_more)
        more.setOnClickListener {
            if (ClickHelper.isFastClick()) {
                return@setOnClickListener
            }
            listener?.setMoreClick(item.userId, item.id)
        }

        // 回复列表
        val childRecyclerView = holder.getView<RecyclerView>(R.id.item_recyclerView)
        // 是否有回复
        if (item.childList != null && !(item.childList != null && item.childList!!.size == 0)) {
            // Reached only when childList is non-null and non-empty.
            childRecyclerView.setVisible()
            // 回复列表
            val childList = item.childList
            // A new reply adapter and listener are built on every bind, so the nested list always
            // reflects this item's current childList.
            val adapter = CommentChildAdapter(childList!!, mUid)

            childRecyclerView.init(LinearLayoutManager(childRecyclerView.context), adapter)

            // item事件
            adapter.setOnItemClickListener(object : CommentChildAdapter.OnItemClickListener {
                // Each relayed reply callback drops fast repeat taps, then forwards the same
                // arguments unchanged to the outer listener.
                override fun setToHomeClick(uid: String) {
                    if (ClickHelper.isFastClick()) {
                        return
                    }
                    // 跳转主页
                    listener?.setToHomeClick(uid)
                }

                override fun setOnThumbsClick(commentId: String, thumbsState: String, dynamicId: String) {
                    if (ClickHelper.isFastClick()) {
                        return
                    }
                    listener?.setOnThumbsClick(commentId, thumbsState, dynamicId)
                }

                override fun setMoreClick(uid: String, commentId: String) {
                    if (ClickHelper.isFastClick()) {
                        return
                    }
                    listener?.setMoreClick(uid, commentId)
                }

                override fun setOnCommentClick(username: String, commentId: String) {
                    if (ClickHelper.isFastClick()) {
                        return
                    }
                    listener?.setOnCommentClick(username, commentId)
                }
            })
        } else {
            // 无回复
            childRecyclerView.setGone()
        }

        // 评论内容
        val desc = holder.getView<TextView>(R.id.item_content)
        // When content is empty, the text is set to empty and the view is hidden.
        var desStr = ""
        if (StringHelper.isNotEmpty(item.content)) {
            desc.setVisible()
            desStr = item.content
        } else {
            desc.setGone()
        }
        desc.text = desStr
        desc.setOnClickListener {
            // Tapping the text starts a reply to this comment, passing its author's name and
            // comment id.
            listener?.setOnCommentClick(item.userName, item.id)
        }
        // 更多回复
        val moreComment = holder.getView<ShapeTextView>(R.id.item_more_comment)
        // Worked cases: counts 5 with no loaded replies shows "展开5条回复", with 2 loaded it shows
        // "查看更多回复", and with all 5 loaded the label is hidden.
        if (item.counts > 0) {
            var str = ""
            val replies = item.childList
            str = if (replies != null && replies.size > 0) {
                "查看更多回复"
            } else {
                "展开${item.counts}条回复"
            }
            moreComment.text = str
            // 是否需要展示
            val show = !(item.childList != null && item.childList!!.size == item.counts)
            if (show) {
                moreComment.setVisible()
            } else {
                moreComment.setGone()
            }
        } else {
            // 已经没有了
            moreComment.text = ""
            // The click listener below is attached even when the label is hidden, and it passes
            // the whole item rather than just its id.
            moreComment.setGone()
        }
        // 获取更多回复
        moreComment.setOnClickListener {
            // 回调
            listener?.setGetChildClick(item)
        }
    }

    /**
     * Shared by comment rows and relayed reply rows. The thumbs state passed is the state after
     * the local toggle.
     */
    interface OnItemClickListener {
        /**
         * 点击头像，获取主页
         */
        fun setToHomeClick(uid: String)

        /**
         * 点赞
         * @param thumbsState 点赞状态 - 1已点赞
         */
        fun setOnThumbsClick(commentId: String, thumbsState: String, dynamicId: String)

        /**
         * 更多
         * @param uid 评论者ID
         */
        fun setMoreClick(uid: String, commentId: String)

        /**
         * 点击查看更多回复
         */
        fun setGetChildClick(item: ModelResponse.CommentsInfo)

        /**
         * 查看图片
         */
        fun setOnImageClick(path: String)

        /**
         * 评论
         * @param commentId 评论ID
         */
        fun setOnCommentClick(username: String, commentId: String)
    }

}
