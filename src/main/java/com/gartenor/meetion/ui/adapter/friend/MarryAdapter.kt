/*
 * Binds each MarryInfo to an item_marry row covering avatar, nickname, an age badge chosen by sex,
 * time, title, introduction, location, height, education and an image grid. The constructor's type
 * decides the chat button. For "2", item_send appears only for entries whose createTime contains
 * "到期". For other types, item_chat depends on the logged-in user held in appViewModel. Taps on the
 * avatar, either chat button, the image grid and the row go to one listener through four
 * callbacks. Introduction, address, height and education are cleared and hidden when absent, so
 * recycled rows do not show stale values for them.
 */
package com.gartenor.meetion.ui.adapter.friend

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.init
import com.selsavel.tools.weight.shape.ShapeTextView
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.ui.adapter.piazza.DynamicImageAdapter

class MarryAdapter(list: ArrayList<ModelResponse.MarryInfo>, type: String) :
    BaseQuickAdapter<ModelResponse.MarryInfo, BaseViewHolder>(
        R.layout.item_marry, list
    ) {
    private var listener: OnItemClickListener? = null
    /**
     * Fixed at construction; only the value "2" is tested.
     */
    private var mType = type

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.MarryInfo) {
        val headImage = holder.getView<ImageView>(R.id.item_avatar)
        // The avatar URL is built from userHead by AppConfig.getAvatarUrl and loaded as a circle.
        GlideHelper.loadCircleAvatar(headImage, AppConfig.getAvatarUrl(item.userHead))
        headImage.setOnClickListener {
            listener?.setOnToHomeClick(item)
        }
        // In type "2", item_chat is always gone and item_send decides the action; both buttons
        // call setOnItemChatClick with the same item.
        if (mType == "2") {
            // 发送消息
            if (StringHelper.isNotEmpty(item.createTime) && item.createTime.contains("到期")) {
                holder.setVisible(R.id.item_send, true)
            } else {
                holder.setGone(R.id.item_send, true)
            }
            holder.setGone(R.id.item_chat, true)
            val chatView = holder.getView<ShapeTextView>(R.id.item_send)
            chatView.setOnClickListener {
                listener?.setOnItemChatClick(item)
            }
        } else {
            // Read only while binding, so rows already on screen keep their chat-button state
            // until they are bound again.
            val userInfo = appViewModel.userInfo.value
            if (userInfo != null) {
                if (item.userId == userInfo.userId) {
                    // 自己不显示
                    holder.setGone(R.id.item_chat, true)
                } else {
                    if (item.userSex == userInfo.userSex) {
                        // 相同性别不显示
                        holder.setGone(R.id.item_chat, true)
                    } else {
                        // 不相同显示
                        holder.setVisible(R.id.item_chat, true)
                    }
                }
            } else {
                // 未登录不显示
                holder.setGone(R.id.item_chat, true)
            }
            // Outside type "2", item_send is always hidden.
            holder.setGone(R.id.item_send, true)
            val chatView = holder.getView<ShapeTextView>(R.id.item_chat)
            chatView.setOnClickListener {
                listener?.setOnItemChatClick(item)
            }
        }

        holder.setText(R.id.item_nickname, item.userName)
        // Both badges receive the age text; only the exact value "男" shows item_boy, and any other
        // value, including empty, shows item_girl.
        holder.setText(R.id.item_boy, item.userAge)
        holder.setText(R.id.item_girl, item.userAge)
        if (item.userSex == "男") {
            holder.setVisible(R.id.item_boy, true)
            holder.setGone(R.id.item_girl, true)
        } else {
            holder.setGone(R.id.item_boy, true)
            holder.setVisible(R.id.item_girl, true)
        }
        if (StringHelper.isNotEmpty(item.createTime)) {
            // Full-width colons become ASCII ones: "12：30" is shown as "12:30".
            holder.setText(R.id.item_time, item.createTime.replace("：", ":"))
        }
        if (StringHelper.isNotEmpty(item.title)) {
            holder.setText(R.id.item_title, item.title)
        }
        if (StringHelper.isNotEmpty(item.introduction)) {
            holder.setText(R.id.item_content, item.introduction)
            holder.setVisible(R.id.item_content, true)
        } else {
            holder.setText(R.id.item_content, "")
            holder.setGone(R.id.item_content, true)
        }
        if (StringHelper.isNotEmpty(item.ageName)) {
            holder.setText(R.id.item_age, item.ageName)
        }
        // Location falls back in order: city unless empty or "全部", then province unless empty or
        // "不限", else the view is emptied and hidden; city "全部" with a named province shows the
        // province.
        if (StringHelper.isNotEmpty(item.cityName) && item.cityName != "全部") {
            holder.setText(R.id.item_address, item.cityName)
            holder.setVisible(R.id.item_address, true)
        } else if (StringHelper.isNotEmpty(item.provinceName) && item.provinceName != "不限") {
            holder.setText(R.id.item_address, item.provinceName)
            holder.setVisible(R.id.item_address, true)
        } else {
            holder.setText(R.id.item_address, "")
            holder.setGone(R.id.item_address, true)
        }
        // "不限" counts the same as an empty value for height here and for education below.
        if (StringHelper.isNotEmpty(item.heightName) && item.heightName != "不限") {
            holder.setText(R.id.item_height, item.heightName)
            holder.setVisible(R.id.item_height, true)
        } else {
            holder.setText(R.id.item_height, "")
            holder.setGone(R.id.item_height, true)
        }
        if (StringHelper.isNotEmpty(item.educationsName) && item.educationsName != "不限") {
            holder.setText(R.id.item_edu, item.educationsName)
            holder.setVisible(R.id.item_edu, true)
        } else {
            holder.setText(R.id.item_edu, "")
            holder.setGone(R.id.item_edu, true)
        }

        if (StringHelper.isNotEmpty(item.file)) {
            val recyclerView = holder.getView<RecyclerView>(R.id.item_recyclerView)
            holder.setVisible(R.id.item_recyclerView, true)
            val imageList = item.file.split(",")
            val cloneImageList = ArrayList<String>(imageList)
            // The list is padded with empty strings to at least four entries: "a,b" becomes [a, b,
            // "", ""]; five URLs stay five and wrap onto a second row of the four-column grid.
            if (cloneImageList.size < 4) {
                val size = 4 - cloneImageList.size
                for (index in 0 until size) {
                    cloneImageList.add("")
                }
            }
            // A fresh DynamicImageAdapter and GridLayoutManager are attached on every bind through
            // the init extension.
            val adapter = DynamicImageAdapter(cloneImageList)
            recyclerView.init(GridLayoutManager(context, 4), adapter)
            adapter.setOnItemClickListener(object : DynamicImageAdapter.OnItemClickListener {
                // The position and list from DynamicImageAdapter are passed on with their order
                // swapped to match setOnImageShowClick.
                override fun setOnItemClick(position: Int, list: ArrayList<String>) {
                    listener?.setOnImageShowClick(list, position)
                }

                // Other taps inside the grid open the entry detail, the same as a tap on the row.
                override fun setOnItemOtherClick() {
                    listener?.setOnItemDetailClick(item)
                }
            })
        } else {
            holder.setGone(R.id.item_recyclerView, true)
        }

        holder.itemView.setOnClickListener {
            listener?.setOnItemDetailClick(item)
        }
    }

    /**
     * The avatar calls setOnToHomeClick, both chat buttons call setOnItemChatClick, the row and
     * non-image grid taps call setOnItemDetailClick, and image taps call setOnImageShowClick.
     */
    interface OnItemClickListener {
        fun setOnImageShowClick(list: ArrayList<String>, index: Int)
        fun setOnItemDetailClick(item: ModelResponse.MarryInfo)
        fun setOnToHomeClick(item: ModelResponse.MarryInfo)
        fun setOnItemChatClick(item: ModelResponse.MarryInfo)
    }
}
