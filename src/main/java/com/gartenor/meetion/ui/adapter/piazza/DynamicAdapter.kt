/*
 * Binds each post in a feed list into the item_dynamic layout: the author's name, avatar, gender
 * and age badge, verification label, text, a media grid, like and comment counts, and an
 * address/topic row. Every tap is forwarded to one OnItemClickListener, which gets the adapter
 * position read at the moment of the tap. Media URLs arrive as one comma-separated string that
 * convert splits, pads to fill the last grid row and hands to a nested DynamicImageAdapter. Taps
 * on padding cells come back as a whole-post click. Rows are recycled, so most branches set both
 * visibility and text to overwrite what an earlier post left behind.
 */
package com.gartenor.meetion.ui.adapter.piazza

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.R
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.GlideHelper

class DynamicAdapter(list: ArrayList<ModelResponse.DynamicInfo>) :
    BaseQuickAdapter<ModelResponse.DynamicInfo, BaseViewHolder>(R.layout.item_dynamic, list) {

    /**
     * Single receiver for all row taps; if it was never set, every tap is ignored.
     */
    private var listener: OnItemClickListener? = null
    /**
     * Starts true and is cleared in convert once any loaded post has a userId other than the
     * current user's; nothing in this class sets it back to true.
     */
    private var isAllMine = true
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Callbacks raised by rows. setOnShowImageClick gets an index into the image list after blank
     * padding cells have been removed.
     */
    interface OnItemClickListener {
        fun setOnItemClick(position: Int, item: ModelResponse.DynamicInfo)
        fun setOnToUserHomeClick(position: Int, item: ModelResponse.DynamicInfo)
        fun setOnChatClick(position: Int, item: ModelResponse.DynamicInfo)
        fun setOnThumbClick(position: Int, item: ModelResponse.DynamicInfo)
        fun setMoreClick(item: ModelResponse.DynamicInfo)
        fun setOnShowImageClick(index: Int, list: ArrayList<String>)
        fun setOnTopicClick(position: Int, item: ModelResponse.DynamicInfo)

    }

    /**
     * BaseQuickAdapter calls this for each bind, and it scans the whole data list every time, so
     * each bind costs time in proportion to the list size.
     */
    override fun convert(holder: BaseViewHolder, item: ModelResponse.DynamicInfo) {
        // The post time is shown only while every post in the list belongs to the current user.
        data.forEach {
            if (it.userId != appViewModel.userId.value) {
                isAllMine = false
            }
        }
        if (isAllMine) {
            holder.setVisible(R.id.item_time, true)
            // Values longer than 11 characters lose their last three, so a 19-character
            // "yyyy-MM-dd HH:mm:ss" value becomes "yyyy-MM-dd HH:mm", dropping the seconds.
            // Shorter values are shown unchanged.
            if (StringHelper.isNotEmpty(item.createTime) && item.createTime.length > 11) {
                holder.setText(
                    R.id.item_time,
                    item.createTime.substring(0, item.createTime.length - 3)
                )
            } else {
                holder.setText(R.id.item_time, item.createTime)
            }
        } else {
            // The text is cleared as well as hidden, so a recycled row cannot keep an earlier
            // post's time.
            holder.setGone(R.id.item_time, true)
            holder.setText(R.id.item_time, "")
        }

        // Manager accounts see the post id after the name, e.g. a post with id 123 shows the name
        // followed by "(123)".
        if (AppConfig.minePhoneIsManagerAccount()) {
            holder.setText(R.id.item_nickname, item.userName + "(" + item.id + ")")
        } else {
            holder.setText(R.id.item_nickname, item.userName)
        }

        val avatar: ImageView = holder.getView(R.id.item_avatar)
        // Only values starting with "http" are loaded, through AppConfig.getAvatarUrl. Anything
        // else gets a default avatar picked by userSex.
        if (StringHelper.isNotEmpty(item.userHead) && item.userHead.startsWith("http")) {
            GlideHelper.loadCircleAvatar(avatar, AppConfig.getAvatarUrl(item.userHead))
        } else {
            if (item.userSex == "男") {
                GlideHelper.loadCircleAvatar(avatar, R.mipmap.icon_boy_avatar)
            } else {
                GlideHelper.loadCircleAvatar(avatar, R.mipmap.icon_girl_avatar)
            }
        }
        // The position is read when the tap happens, not captured at bind time, so it stays right
        // after items move.
        avatar.setOnClickListener {
            listener?.setOnToUserHomeClick(holder.absoluteAdapterPosition, item)
        }

        // Exactly one of the two gender badges is visible: any userSex other than "男" shows the
        // girl badge. Both badges get the same age text below.
        if (item.userSex == "男") {
            holder.setVisible(R.id.item_boy, true)
            holder.setGone(R.id.item_girl, true)
        } else {
            holder.setGone(R.id.item_boy, true)
            holder.setVisible(R.id.item_girl, true)
        }
        // Dashes and underscores are stripped, so "yyyy-MM-dd" or "yyyy_MM_dd" becomes the
        // yyyyMMdd form parsed next. Any other non-numeric value falls through to "未知".
        val birth = item.userBirth.replace("-", "").replace("_", "")
        if (StringHelper.isLongNumber(birth)) {
            // The divisor is 365 × 86,400,000 ms, and integer division floors; e.g.
            // 950,000,000,000 ms since the birth date gives 30.
            val longTime = TimeHelper.formatTimeToLong(birth, "yyyyMMdd")
            // Age in whole 365-day years
            val age = (System.currentTimeMillis() - longTime) / 31536000000L

            holder.setText(R.id.item_boy, "${age}")
            holder.setText(R.id.item_girl, "${age}")
        } else {
            holder.setText(R.id.item_boy, "未知")
            holder.setText(R.id.item_girl, "未知")
        }
        // On the user's own posts the chat button is swapped for a visibility label. A state of
        // "1" shows "私密"; any other or empty state shows "公开".
        if (item.userId == appViewModel.userId.value) {
            holder.setGone(R.id.item_chat, true)
            holder.setVisible(R.id.item_watch, true)
            if (StringHelper.isNotEmpty(item.state) && item.state == "1") {
                holder.setText(R.id.item_watch, "私密")
            } else {
                holder.setText(R.id.item_watch, "公开")
            }
        } else {
            // The chat listener is only set here. On the user's own rows the chat view is gone, so
            // a listener left over from recycling cannot be tapped.
            holder.setVisible(R.id.item_chat, true)
            holder.setGone(R.id.item_watch, true)
            holder.setText(R.id.item_watch, "")
            holder.getView<TextView>(R.id.item_chat).setOnClickListener {
                listener?.setOnChatClick(holder.absoluteAdapterPosition, item)
            }
        }
        if (StringHelper.isNotEmpty(item.userAuth)) {
            // "2" and "3" get the same real-name label and "1" gets the real-person label. Any
            // other value hides the badge.
            when (item.userAuth) {
                "1" -> {
                    holder.setVisible(R.id.item_auth, true)
                    holder.setText(R.id.item_auth, "真人认证")
                }
                "2" -> {
                    holder.setVisible(R.id.item_auth, true)
                    holder.setText(R.id.item_auth, "实名认证")
                }
                "3" -> {
                    holder.setVisible(R.id.item_auth, true)
                    holder.setText(R.id.item_auth, "实名认证")
                }
                else -> {
                    holder.setGone(R.id.item_auth, true)
                    holder.setText(R.id.item_auth, "")
                }
            }
        } else {
            holder.setGone(R.id.item_auth, true)
            holder.setText(R.id.item_auth, "")
        }
        if (StringHelper.isNotEmpty(item.content)) {
            holder.setVisible(R.id.item_content, true)
            holder.setText(R.id.item_content, item.content)
        } else {
            holder.setGone(R.id.item_content, true)
            holder.setText(R.id.item_content, "")
        }

        // A fresh DynamicImageAdapter and layout manager are built on every bind, so a recycled
        // row never shows an earlier post's grid.
        if (StringHelper.isNotEmpty(item.file)) {
            holder.setVisible(R.id.item_recyclerView_group, true)
            val mRecyclerView = holder.getView<RecyclerView>(R.id.item_recyclerView)
            val images = item.file.split(",")
            val data = ArrayList<String>()
            data.addAll(images)
            // Pad with empty cells so the last grid row is filled
            if (images.size == 1 || images.size == 5 || images.size == 8) {
                // The padding targets the span counts chosen below: 1 image becomes 2 cells in 2
                // columns, and 5 becomes 6 and 8 becomes 9 in 3 columns.
                data.add("")
            } else if (images.size == 7) {
                // Seven images need two blanks to make 9 cells in 3 columns. Counts of 6 and 9
                // already fill their rows, and counts above 9 get no padding.
                data.add("")
                data.add("")
            }
            val imageAdapter = DynamicImageAdapter(data)
            holder.setVisible(R.id.item_recyclerView, true)
            // The grid width is the screen width minus 32 dp. For example, on a 1080 px screen
            // where dp2px(32) is 96, maxWidth is 984 px.
            val maxWidth = AppHelper.widthPixels - AppHelper.dp2px(32)
            val layoutParams = mRecyclerView.layoutParams
            // Columns depend on the real image count, not the padded list. One or two images use 2
            // columns and three use 3. Four use 2 columns at three-quarter width (738 px in the
            // example above), which keeps the 2×2 block narrower. Five or more use 3 columns.
            if (images.size <= 1) {
                layoutParams.width = maxWidth
                mRecyclerView.layoutParams = layoutParams
                mRecyclerView.init(GridLayoutManager(context, 2), imageAdapter)
            } else if (images.size <= 2) {
                layoutParams.width = maxWidth
                mRecyclerView.layoutParams = layoutParams
                mRecyclerView.init(GridLayoutManager(context, 2), imageAdapter)
            } else if (images.size <= 3) {
                layoutParams.width = maxWidth
                mRecyclerView.layoutParams = layoutParams
                mRecyclerView.init(GridLayoutManager(context, 3), imageAdapter)
            } else if (images.size <= 4) {
                layoutParams.width = maxWidth * 3 / 4
                mRecyclerView.layoutParams = layoutParams
                mRecyclerView.init(GridLayoutManager(context, 2), imageAdapter)
            } else {
                layoutParams.width = maxWidth
                mRecyclerView.layoutParams = layoutParams
                mRecyclerView.init(GridLayoutManager(context, 3), imageAdapter)
            }
            imageAdapter.setOnItemClickListener(object : DynamicImageAdapter.OnItemClickListener {
                override fun setOnItemClick(position: Int, list: ArrayList<String>) {
                    // The list is the image adapter's copy, padding included, and the blanks are
                    // removed before it is passed on. Padding is only appended at the end, so the
                    // position still points at the same image.
                    list.removeAll { StringHelper.isEmpty(it) }
                    listener?.setOnShowImageClick(position, list)
                }

                // Taps on blank padding cells open the post, the same as a tap on the row.
                override fun setOnItemOtherClick() {
                    listener?.setOnItemClick(holder.absoluteAdapterPosition, item)
                }
            })
        } else {
            holder.setGone(R.id.item_recyclerView, true)
            holder.setGone(R.id.item_recyclerView_group, true)
        }
        // Both the text color and the icon are set in each branch, because recycled rows keep
        // whatever the previous post set.
        val mLike = holder.getView<TextView>(R.id.item_like)
        mLike.text = item.thumbsNum
        // Only a thumsState of "1" counts as liked; any other value shows the gray style.
        if (item.thumsState == "1") {
            mLike.setTextColor(AppHelper.getColors(R.color.textColorRedTheme))
            mLike.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    mLike.context,
                    R.mipmap.icon_dynamic_like_red
                ),
                null, null, null
            )
        } else {
            mLike.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    mLike.context,
                    R.mipmap.icon_dynamic_like_gray
                ),
                null, null, null
            )
            mLike.setTextColor(AppHelper.getColors(R.color.textColorGray))
        }
        mLike.setOnClickListener {
            listener?.setOnThumbClick(holder.absoluteAdapterPosition, item)
        }
        val mComment = holder.getView<TextView>(R.id.item_comment)
        mComment.text = item.commentNum
        // Tapping the comment count opens the post through setOnItemClick, the same as a row tap.
        mComment.setOnClickListener {
            listener?.setOnItemClick(holder.absoluteAdapterPosition, item)
        }
        val mMore = holder.getView<ImageView>(R.id.item_more)
        mMore.setOnClickListener {
            listener?.setMoreClick(item)
        }
        val mTopic = holder.getView<TextView>(R.id.item_topicName)
        mTopic.setOnClickListener {
            listener?.setOnTopicClick(holder.absoluteAdapterPosition, item)
        }

        // The address/topic row shows when either value is non-empty, and each part is then shown
        // or hidden on its own.
        if (StringHelper.isNotEmpty(item.address.toString()) || StringHelper.isNotEmpty(item.topicName.toString())) {
            holder.setVisible(R.id.item_flexboxLayout, true)
            if (StringHelper.isNotEmpty(item.address.toString())) {
                holder.setText(R.id.item_address, item.address)
                holder.setVisible(R.id.item_address, true)
            } else {
                holder.setText(R.id.item_address, "")
                holder.setGone(R.id.item_address, true)
            }

            if (StringHelper.isNotEmpty(item.topicName.toString())) {
                // The topic is displayed with a "# " prefix.
                holder.setText(R.id.item_topicName, "# ${item.topicName}")
                holder.setVisible(R.id.item_topicName, true)
            } else {
                holder.setText(R.id.item_topicName, "")
                holder.setGone(R.id.item_topicName, true)
            }
        } else {
            holder.setGone(R.id.item_address, true)
            holder.setGone(R.id.item_topicName, true)
            holder.setGone(R.id.item_flexboxLayout, true)
            holder.setText(R.id.item_address, "")
            holder.setText(R.id.item_topicName, "")
        }
        // Taps on the grid container outside the cells also open the post.
        holder.getView<RelativeLayout>(R.id.item_recyclerView_group).setOnClickListener {
            listener?.setOnItemClick(
                holder.absoluteAdapterPosition,
                item
            )
        }
        holder.itemView.setOnClickListener {
            listener?.setOnItemClick(holder.absoluteAdapterPosition, item)
        }
    }
}
