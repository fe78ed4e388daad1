/*
 * Binds search results into rows with a name, an avatar, a sex badge carrying the computed age,
 * and a chat button. Rows report through one listener: the chat button calls setOnChatClick and
 * any other tap on the row calls setOnToHomeClick. The chat button is hidden on the row whose
 * userId matches the app view model's current userId.
 */
package com.gartenor.meetion.ui.adapter.chat

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.weight.shape.ShapeTextView
import com.gartenor.meetion.R
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.getAppViewModel
import com.gartenor.meetion.helper.GlideHelper

class SearchUserAdapter(list: ArrayList<ModelResponse.SelectUser>) : BaseQuickAdapter<ModelResponse.SelectUser, BaseViewHolder>(
    R.layout.item_select_user,list
) {

    private var listener :OnItemClickListener?=null

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.listener=listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.SelectUser) {
        // Hides the divider only for the last row; with 5 items, position 4 equals data.size - 1.
        if (holder.absoluteAdapterPosition == (data.size - 1)) {
            holder.setGone(R.id.item_line,true)
        } else {
            holder.setVisible(R.id.item_line,true)
        }
        holder.setText(R.id.item_name,item.userName)
        val itemAvatar = holder.getView<ImageView>(R.id.item_avatar)
        // A remote avatar is used only when userHead is non-empty, starts with http and does not
        // start with the localhost prefix. Otherwise a bundled default is chosen by sex, and any
        // sex value other than the male one gets the girl image.
        if (StringHelper.isNotEmpty(item.userHead) && (item.userHead.startsWith("http") && !item.userHead.startsWith("http://localhost"))) {
            GlideHelper.loadCircleAvatar(itemAvatar, AppConfig.getAvatarUrl(item.userHead))
        } else {
            if (item.userSex == "男") {
                GlideHelper.loadCircleAvatar(itemAvatar, R.mipmap.icon_boy_avatar)
            } else {
                GlideHelper.loadCircleAvatar(itemAvatar, R.mipmap.icon_girl_avatar)
            }
        }
        if (item.userSex=="男"){
            holder.setVisible(R.id.item_boy,true)
            holder.setGone(R.id.item_girl,true)
        }else{
            holder.setGone(R.id.item_boy,true)
            holder.setVisible(R.id.item_girl,true)
        }
        // Dashes and underscores are removed so that a date written with separators becomes one
        // digit string for the yyyyMMdd pattern; anything still not numeric shows the unknown
        // label.
        val userBirth=item.userBirth.replace("-", "").replace("_", "")
        val check=StringHelper.isLongNumber(userBirth)
        if (check){
            val time=TimeHelper.formatTimeToLong(userBirth,"yyyyMMdd")
            // Age is elapsed milliseconds divided by a fixed 365-day year and truncated, so 10,000
            // days gives 10000 / 365 = 27. Both badges get the text, although only one of them is
            // visible.
            val age=(System.currentTimeMillis()-time)/(365* 24 * 60 * 60 * 1000L)
            holder.setText(R.id.item_boy,age.toString())
            holder.setText(R.id.item_girl,age.toString())
        }else{
            holder.setText(R.id.item_boy,"未知")
            holder.setText(R.id.item_girl,"未知")
        }
        // Visibility is set in both branches because holders are recycled; the chat text stays the
        // layout's, and the chat listener stays set but the view is gone.
        if (item.userId==getAppViewModel().userId.value){
            holder.setGone(R.id.item_chat,true)
        }else{
            holder.setVisible(R.id.item_chat,true)
            holder.getView<ShapeTextView>(R.id.item_chat).setOnClickListener {
                listener?.setOnChatClick(item)
            }
        }
        holder.itemView.setOnClickListener {
            listener?.setOnToHomeClick(item)
        }
    }
    interface OnItemClickListener{
        fun setOnChatClick(info:ModelResponse.SelectUser)
        fun setOnToHomeClick(info: ModelResponse.SelectUser)
    }
}
