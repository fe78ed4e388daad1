/*
 * Binds each post in a feed list to the item_dynamic row: author name, avatar, sex and age badge,
 * verification label, text, an image grid, like and comment counts, and address and topic tags.
 * Every row is registered under item type -1, and convert hands the entry's info to initDynamic.
 * initDynamic sets both the visibility and the text of most views on each bind, so a recycled row
 * does not keep the previous post's values. Taps go to a single OnItemClickListener set through
 * setOnItemClickListener. Each handler reads the listener and the holder's absolute position when
 * the tap happens, so a listener set after binding still receives taps.
 */
package com.gartenor.meetion.ui.adapter.piazza

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.entity.DynamicEntity
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.GlideHelper

/**
 * 动态列表
 */
class DynamicInfoAdapter(list: ArrayList<DynamicEntity>) :
    BaseMultiItemQuickAdapter<DynamicEntity, BaseViewHolder>(list) {

    /**
     * Read by every click handler at tap time; while it is null, taps do nothing.
     */
    private var listener: OnItemClickListener? = null
    private var notifyItemIndex = -1
    /**
     * Starts true and is cleared by initDynamic once any type -1 entry has an author other than
     * the signed-in user. Nothing in this class sets it back to true, so from then on post times
     * stay hidden on all later binds.
     */
    private var isAllMine = true

    init {
        // The single row layout is registered under item type -1, and only entries of that type
        // are counted by the author check in initDynamic.
        addItemType(-1, R.layout.item_dynamic)
    }

    /**
     * Resets notifyItemIndex to -1 and redraws every row, which runs initDynamic again for each
     * visible one.
     */
    fun setOnItemNotifyAll() {
        this.notifyItemIndex = -1
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Only the entry's info is bound; nothing else on the entry is read here.
     */
    override fun convert(holder: BaseViewHolder, item: DynamicEntity) {
        initDynamic(holder, item.info)
    }

    /**
     * Fills one row from a post's info. A null info binds nothing.
     */
    private fun initDynamic(holder: BaseViewHolder, item: ModelResponse.DynamicInfo?) {
        when {
            item == null -> {

            }
            else -> {
                //是否全部都是我的动态
                data.forEach {
                    // Checks every type -1 entry in the whole data list, not only this row's
                    // entry, against the signed-in user's id.
                    if (it.itemType == -1 && it.info.userId != appViewModel.userId.value) {
                        isAllMine = false
                    }
                }

                if (isAllMine) {
                    //设置时间
                    holder.setVisible(R.id.item_time, true)
                    // A time longer than 11 characters loses its last 3 characters, so a value in
                    // the form yyyy-MM-dd HH:mm:ss is shown as yyyy-MM-dd HH:mm. Shorter or empty
                    // values are shown unchanged.
                    if (StringHelper.isNotEmpty(item.createTime) && item.createTime.length > 11) {
                        holder.setText(
                            R.id.item_time,
                            item.createTime.substring(0, item.createTime.length - 3)
                        )
                    } else {
                        holder.setText(R.id.item_time, item.createTime)
                    }
                } else {
                    //隐藏时间
                    holder.setGone(R.id.item_time, true)
                    holder.setText(R.id.item_time, "")
                }

                //设置昵称
                if (StringHelper.isNotEmpty(item.virtually)
                    && item.virtually == "1"
                    && AppConfig.minePhoneIsManagerAccount()
                ) {
                    // A post whose virtually flag is "1" gets a marker in parentheses after the
                    // name, but only when AppConfig reports the signed-in phone as a manager
                    // account.
                    holder.setText(R.id.item_nickname, "${item.userName}(\uD83C\uDF3A)")
                } else {
                    holder.setText(R.id.item_nickname, item.userName)
                }
                //设置头像
                val avatar = holder.getView<ImageView>(R.id.item_avatar)
                // Only a value that starts with http is passed through AppConfig.getAvatarUrl. Any
                // other value falls back to a bundled avatar chosen by userSex: "男" picks the boy
                // image, and every other value, including an empty one, picks the girl image.
                if (StringHelper.isNotEmpty(item.userHead) && item.userHead.startsWith("http")) {
                    GlideHelper.loadCircleAvatar(avatar, AppConfig.getAvatarUrl(item.userHead))
                } else {
                    if (item.userSex == "男") {
                        GlideHelper.loadCircleAvatar(avatar, R.mipmap.icon_boy_avatar)
                    } else {
                        GlideHelper.loadCircleAvatar(avatar, R.mipmap.icon_girl_avatar)
                    }
                }
                avatar.setOnClickListener {
                    listener?.setOnToUserHomeClick(
                        holder.absoluteAdapterPosition,
                        item
                    )
                }

                // Both badges always receive the age text below. This test only decides which
                // badge is visible, using the same "男" rule as the avatar.
                if (item.userSex == "男") {
                    //设置性别
                    holder.setVisible(R.id.item_boy, true)
                    holder.setGone(R.id.item_girl, true)
                } else {
                    holder.setGone(R.id.item_boy, true)
                    holder.setVisible(R.id.item_girl, true)
                }

                //设置年龄
                val birthDay = item.userBirth.replace("-", "").replace("_", "")
                // Dashes and underscores are stripped first, so this check passes only when the
                // rest of the birth string is all digits. That string is then parsed as yyyyMMdd.
                if (StringHelper.isLongNumber(birthDay)) {
                    val birthDayTime = TimeHelper.formatTimeToLong(birthDay, "yyyyMMdd")
                    val time = System.currentTimeMillis() - birthDayTime
                    // Age is the elapsed milliseconds divided by 31,536,000,000, the length of a
                    // 365-day year, with the remainder dropped. For example, 9,500 elapsed days
                    // gives 9500 / 365 = 26.03, which is shown as 26.
                    val year = time / (1000L * 60 * 60 * 24 * 365)
                    holder.setText(R.id.item_boy, year.toString())
                    holder.setText(R.id.item_girl, year.toString())
                } else {
                    // Any birth value that is not a number after stripping shows the same unknown
                    // text on both badges.
                    holder.setText(R.id.item_boy, "未知")
                    holder.setText(R.id.item_girl, "未知")
                }

                //搭讪
                if (item.userId == appViewModel.userId.value) {
                    // On the signed-in user's own post, the greeting button is replaced by a
                    // privacy label. A state of "1" reads as private, and any other value reads as
                    // public.
                    holder.setGone(R.id.item_chat, true)
                    holder.setText(R.id.item_chat, "")
                    holder.setVisible(R.id.item_watch, true)

                    //公开状态
                    if (StringHelper.isNotEmpty(item.state) && item.state == "1") {
                        holder.setText(R.id.item_watch, "私密")
                    } else {
                        holder.setText(R.id.item_watch, "公开")
                    }
                } else {
                    holder.setVisible(R.id.item_chat, true)
                    holder.setGone(R.id.item_watch, true)
                    holder.setText(R.id.item_watch, "")
                    // Background, text colour and icon are set on every bind, so the button looks
                    // the same whatever a recycled row showed before.
                    holder.getView<TextView>(R.id.item_chat).apply {
                        text = "搭讪"
                        setBackgroundResource(R.drawable.red_15_btn_shape)
                        setTextColor(Color.WHITE)
                        this.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(context, R.mipmap.icon_user_home_chat1),
                            null,
                            null,
                            null
                        )
                        this.setOnClickListener {
                            listener?.setOnChatClick(
                                holder.absoluteAdapterPosition,
                                item
                            )
                        }
                    }
                }

                // A userAuth of "1" shows the real-person label, and "2" and "3" both show the
                // real-name label. Any other value, or an empty one, hides the label.
                if (StringHelper.isNotEmpty(item.userAuth)) {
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
                            //无认证
                            holder.setGone(R.id.item_auth, true)
                            holder.setText(R.id.item_auth, "")
                        }
                    }
                } else {
                    holder.setGone(R.id.item_auth, true)
                    holder.setText(R.id.item_auth, "")
                }

                if (StringHelper.isNotEmpty(item.content)) {
                    //转换文字内容
                    var content = item.content
                    // Every &nbsp; entity becomes a space, and every two-character backslash-n
                    // sequence becomes a real line break, before the text is displayed.
                    while (content.contains("&nbsp;")) {
                        content = content.replace("&nbsp;", " ")
                    }
                    while (content.contains("\\n")) {
                        content = content.replace("\\n", "\n")
                    }
                    holder.setVisible(R.id.item_content, true)
                    holder.getView<TextView>(R.id.item_content).text = content
                } else {
                    holder.setGone(R.id.item_content, true)
                    holder.setText(R.id.item_content, "")
                }

                if (StringHelper.isNotEmpty(item.file)) {
                    holder.setVisible(R.id.item_recyclerView_group, true)
                    //有图
                    val recyclerView = holder.getView<RecyclerView>(R.id.item_recyclerView)
                    // file holds comma-separated image entries, and each part becomes one grid
                    // cell.
                    val images = item.file.split(",")
                    val imageList = ArrayList(images)
                    // Blank cells are appended so the last grid row is full. 1 image becomes 2
                    // cells in 2 columns, 5 becomes 6 and 8 becomes 9 in 3 columns, and 7 gets two
                    // blanks to make 9.
                    if (images.size == 1 || images.size == 5 || images.size == 8) {
                        imageList.add("")
                    } else if (images.size == 7) {
                        imageList.add("")
                        imageList.add("")
                    }
                    val adapter = DynamicImageAdapter(imageList)
                    holder.setVisible(R.id.item_recyclerView, true)
                    // The grid width is the screen width minus 32dp. For example, 1080px minus
                    // 96px (32dp at 3x density) gives 984px.
                    val maxWidth = AppHelper.getWidthPixels() - AppHelper.dp2px(32)
                    val layoutParams = recyclerView.layoutParams
                    // The column count depends on the real image count. Up to 2 images use 2
                    // columns and 3 images use 3 columns. Exactly 4 images use a 2 by 2 grid at
                    // three quarters width (738px in the example above), and 5 or more use 3
                    // columns at full width.
                    when {
                        images.size <= 1 -> {
                            layoutParams.width = maxWidth
                            recyclerView.layoutParams = layoutParams
                            recyclerView.init(
                                GridLayoutManager(context, 2),
                                adapter
                            )
                        }

                        images.size <= 2 -> {
                            layoutParams.width = maxWidth
                            recyclerView.layoutParams = layoutParams
                            recyclerView.init(
                                GridLayoutManager(context, 2),
                                adapter
                            )
                        }

                        images.size <= 3 -> {
                            layoutParams.width = maxWidth
                            recyclerView.layoutParams = layoutParams
                            recyclerView.init(
                                GridLayoutManager(context, 3),
                                adapter
                            )
                        }

                        images.size <= 4 -> {
                            layoutParams.width = maxWidth * 3 / 4
                            recyclerView.layoutParams = layoutParams
                            recyclerView.init(
                                GridLayoutManager(context, 2),
                                adapter
                            )
                        }

                        else -> {
                            layoutParams.width = maxWidth
                            recyclerView.layoutParams = layoutParams
                            recyclerView.init(
                                GridLayoutManager(context, 3),
                                adapter
                            )
                        }
                    }

                    // A new image adapter and listener are built on each bind. A tap on an image
                    // opens the preview callback, and any other tap inside the grid opens the
                    // post.
                    adapter.setOnItemClickListener(object : DynamicImageAdapter.OnItemClickListener {
                        override fun setOnItemClick(
                            position: Int,
                            list: ArrayList<String>
                        ) {
                            // Blank padding cells are dropped before the preview. They only sit at
                            // the end of the list, so the tapped position still points at the same
                            // image.
                            list.removeAll { StringHelper.isEmpty(it) }
                            listener?.setOnShowImageClick(position, list)
                        }

                        override fun setOnItemOtherClick() {
                            listener?.setOnItemClick(holder.absoluteAdapterPosition, item)
                        }
                    })
                } else {
                    //无图
                    holder.setGone(R.id.item_recyclerView, true)
                    holder.setGone(R.id.item_recyclerView_group, true)
                }

                //设置点赞
                holder.getView<TextView>(R.id.item_like).apply {
                    // thumbsNum is shown as given. A thumsState of "1" marks a post the user has
                    // liked and gets the red icon and text; any other value gets the gray ones.
                    text = item.thumbsNum
                    //点赞状态1：已点赞
                    if (item.thumsState == "1") {
                        setTextColor(AppHelper.getColors(R.color.textColorRedTheme))
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(context, R.mipmap.icon_dynamic_like_red),
                            null,
                            null,
                            null
                        )

                    } else {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(context, R.mipmap.icon_dynamic_like_gray),
                            null,
                            null,
                            null
                        )
                        setTextColor(AppHelper.getColors(R.color.textColorGray))
                    }
                    setOnClickListener {
                        listener?.setOnThumbClick(
                            holder.absoluteAdapterPosition,
                            item
                        )
                    }
                }

                //设置评论
                holder.getView<TextView>(R.id.item_comment).apply {
                    // Tapping the comment count opens the post through the same callback as
                    // tapping the row.
                    text = item.commentNum
                    setOnClickListener {
                        listener?.setOnItemClick(holder.absoluteAdapterPosition, item)
                    }
                }

                //点击更多
                holder.getView<ImageView>(R.id.item_more).setOnClickListener {
                    // Only the post is passed here, with no position.
                    listener?.setMoreClick(item)
                }

                //话题活动
                holder.getView<TextView>(R.id.item_topicName).apply {
                    // This handler is attached even when the topic tag ends up hidden below; a
                    // view that is gone cannot be tapped.
                    setOnClickListener {
                        listener?.setOnTopicClick(holder.absoluteAdapterPosition, item)
                    }
                }

                // The tag row is shown when either the address or the topic is non-empty. Each tag
                // is then shown or hidden on its own, and the topic gets a "# " prefix.
                if (StringHelper.isNotEmpty("${item.address}") || StringHelper.isNotEmpty("${item.topicName}")) {
                    //按钮赋值
                    holder.setVisible(R.id.item_flexboxLayout, true)
                    if (StringHelper.isNotEmpty("${item.address}")) {
                        holder.setText(R.id.item_address, item.address)
                        holder.setVisible(R.id.item_address, true)
                    } else {
                        holder.setText(R.id.item_address, "")
                        holder.setGone(R.id.item_address, true)
                    }

                    if (StringHelper.isNotEmpty("${item.topicName}")) {
                        holder.setText(R.id.item_topicName, "# ${item.topicName}")
                        holder.setVisible(R.id.item_topicName, true)
                    } else {
                        holder.setText(R.id.item_topicName, "")
                        holder.setGone(R.id.item_topicName, true)
                    }
                } else {
                    //赋空值
                    holder.setGone(R.id.item_address, true)
                    holder.setGone(R.id.item_topicName, true)
                    holder.setGone(R.id.item_flexboxLayout, true)
                    holder.setText(R.id.item_address, "")
                    holder.setText(R.id.item_topicName, "")
                }

                //图片点击
                val group = holder.getView<RelativeLayout>(R.id.item_recyclerView_group)
                // The image group and the whole row both open the post, using the position current
                // at tap time.
                group.setOnClickListener {
                    listener?.setOnItemClick(holder.absoluteAdapterPosition, item)
                }

                //点击整个条目
                holder.itemView.setOnClickListener {
                    listener?.setOnItemClick(holder.absoluteAdapterPosition, item)
                }
            }
        }
    }

    /**
     * Callbacks from the row. Every position passed is holder.absoluteAdapterPosition read at tap
     * time, except in setOnShowImageClick, which gets the index inside the image grid and the list
     * of non-blank images.
     */
    interface OnItemClickListener {
        fun setOnItemClick(position: Int, item: ModelResponse.DynamicInfo)
        fun setOnToUserHomeClick(position: Int, item: ModelResponse.DynamicInfo)
        fun setOnChatClick(position: Int, item: ModelResponse.DynamicInfo)
        fun setOnThumbClick(position: Int, item: ModelResponse.DynamicInfo)
        fun setOnShowImageClick(index: Int, list: ArrayList<String>)
        fun setMoreClick(item: ModelResponse.DynamicInfo)
        fun setOnTopicClick(position: Int, item: ModelResponse.DynamicInfo)
    }

    interface DislikeCallBack {
        fun dislikeClick()
    }
}
