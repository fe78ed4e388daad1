/*
 * Binds comment rows into the item_comment_child layout and forwards taps on avatar, like count,
 * more button and text to one optional OnItemClickListener. Each row that has replies builds a
 * nested CommentChildAdapter over item.list, passing the same mUid down, so the owner badge and
 * callbacks work at every depth. The nested listener relays each event to this adapter's listener,
 * so a tap at any depth reaches the top-level listener. Liking changes the bound CommentsInfo in
 * place before the listener is told.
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
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.view.init
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse.CommentsInfo
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.GlideHelper

class CommentChildAdapter(list: ArrayList<CommentsInfo>, uid: String) :
    BaseQuickAdapter<CommentsInfo, BaseViewHolder>(R.layout.item_comment_child, list) {

    /**
     * Viewer id compared with each item's userId to show the owner badge.
     */
    private var mUid = uid

    /**
     * Nullable, so taps before setOnItemClickListener only run the local like toggle and otherwise
     * do nothing.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun setToHomeClick(uid: String)

        fun setOnThumbsClick(commentId: String, thumbsState: String, dynamicId: String)

        fun setMoreClick(uid: String, commentId: String)

        fun setOnCommentClick(username: String, commentId: String)
    }

    override fun convert(holder: BaseViewHolder, item: CommentsInfo) {
        LoggerHelper.getLogger("dynamic").d("uid:$mUid,contentUid:${item.userId}")
        val headView = holder.getView<ImageView>(R.id.item_avatar)
        GlideHelper.loadCircleAvatar(headView, item.userHead)
        headView.setOnClickListener {
            listener?.setToHomeClick(item.userId)
        }

        holder.setText(R.id.item_nickname, item.userName)

        val view = holder.getView<TextView>(R.id.item_thumbs)
        view.text = item.thumsNum.toString()

        // Only the exact state "1" counts as liked; null, empty or any other value draws the gray
        // icon.
        if (StringHelper.isNotEmpty(item.thumsState) && item.thumsState == "1") {
            view.setTextColor(AppHelper.getColors(R.color.textColorRedTheme))
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    view.context,
                    R.mipmap.icon_like_red
                ), null, null, null
            )
        } else {
            view.setTextColor(AppHelper.getColors(R.color.textColorGray))
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    view.context,
                    R.mipmap.icon_like_gray
                ), null, null, null
            )
        }

        // Toggles the like locally so the count updates without waiting for the listener. For
        // example, 5 liked becomes 4 with state "0", and 5 unliked becomes 6 with state "1". The
        // new state is what the listener receives.
        view.setOnClickListener {
            if (StringHelper.isNotEmpty(item.thumsState) && item.thumsState == "1") {
                item.thumsNum -= 1
                item.thumsState = "0"
            } else {
                item.thumsNum = item.thumsNum + 1
                item.thumsState = "1"
            }
            // Rebinds every row, so this row reads the changed thumsNum and thumsState.
            notifyDataSetChanged()
            listener?.setOnThumbsClick(item.id, item.thumsState, item.dynamicId)
        }

        holder.getView<ImageView>(R.id.item_more).setOnClickListener {
            if (ClickHelper.isFastClick()) return@setOnClickListener
            listener?.setMoreClick(item.userId, item.id)
        }

        val list = item.list
        val recyclerView = holder.getView<RecyclerView>(R.id.item_recyclerView)
        if (list != null && list.size > 0) {
            recyclerView.setVisible()
            // A new child adapter is made on each bind of this row and replaces the one held by
            // the recycled RecyclerView.
            val childAdapter = CommentChildAdapter(list, mUid)
            recyclerView.init(LinearLayoutManager(recyclerView.context), childAdapter)
            // Each relay returns early when ClickHelper.isFastClick() reports true, then passes
            // the event up to this adapter's listener unchanged.
            childAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun setToHomeClick(uid: String) {
                    if (ClickHelper.isFastClick()) return
                    listener?.setToHomeClick(uid)
                }

                override fun setOnThumbsClick(
                    commentId: String,
                    thumbsState: String,
                    dynamicId: String
                ) {
                    if (ClickHelper.isFastClick()) return
                    listener?.setOnThumbsClick(commentId, thumbsState, dynamicId)
                }

                override fun setMoreClick(uid: String, commentId: String) {
                    if (ClickHelper.isFastClick()) return
                    listener?.setMoreClick(uid, commentId)
                }

                override fun setOnCommentClick(username: String, commentId: String) {
                    if (ClickHelper.isFastClick()) return
                    listener?.setOnCommentClick(username, commentId)
                }
            })
        } else {
            recyclerView.setGone()
        }

        // Badge visibility is set on both branches so a recycled view never keeps a previous row's
        // state.
        if (item.userId == mUid) {
            holder.setVisible(R.id.item_owner, true)
        } else {
            holder.setVisible(R.id.item_owner, false)
        }

        if (item.userId == mUid) {
            holder.setVisible(R.id.item_owner, true)
        } else {
            holder.setVisible(R.id.item_owner, false)
        }

        // Parses createTime with the pattern yyyy-MM-dd HH:mm:ss and shows only hour and minute,
        // so 14:05:33 displays as 14:05.
        holder.setText(
            R.id.item_time,
            TimeHelper.formatTime(
                TimeHelper.formatTimeToLong(item.createTime, "yyyy-MM-dd HH:mm:ss"), "HH:mm"
            )
        )

        val imageView: ImageView = holder.getView(R.id.item_content_image)
        if (StringHelper.isNotEmpty(item.file)) {
            GlideHelper.loadWithRoundCorner(imageView, item.file, 10)
            imageView.setVisible()
        } else {
            // Clearing the drawable keeps a recycled view from holding the previous row's picture
            // while hidden.
            imageView.setGone()
            imageView.setImageDrawable(null)
        }

        holder.getView<TextView>(R.id.item_content).let {
            // Empty content hides the text view and sets an empty string.
            it.text = if (StringHelper.isNotEmpty(item.content)) {
                it.setVisible()
                item.content
            } else {
                it.setGone()
                ""
            }
            // Passes the author's name and comment id, so the listener can start a reply to this
            // comment.
            it.setOnClickListener {
                listener?.setOnCommentClick(item.userName, item.id)
            }
        }
    }

}
