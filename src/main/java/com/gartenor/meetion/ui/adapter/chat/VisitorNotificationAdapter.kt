/*
 * Binds visitor notification rows. It hides the visitor's name and blurs their avatar unless the
 * current user is a VIP. It also shows a verification badge, a sex view holding the age, and the
 * visit time. The current user is read from appViewModel on every bind, so rows bound after the
 * VIP status changes show the new state.
 */
package com.gartenor.meetion.ui.adapter.chat

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.GlideHelper

class VisitorNotificationAdapter(list: ArrayList<ModelResponse.VisitorNoticeInfo>) : BaseQuickAdapter<ModelResponse.VisitorNoticeInfo, BaseViewHolder>(
    R.layout.item_notification_visitor, list) {
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun setOnItemClick(item: ModelResponse.VisitorNoticeInfo)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.VisitorNoticeInfo) {
        //设置昵称
        val userInfo = appViewModel.userInfo.value
        val name = holder.getView<TextView>(R.id.item_nickname)
        val avatar = holder.getView<ImageView>(R.id.item_avatar)
        val avatarBoy = R.mipmap.icon_boy_avatar
        val avatarGirl = R.mipmap.icon_girl_avatar
        // The identity is shown only when userVip equals "1". A null userInfo, an empty value or
        // any other value gives a masked name and a blurred avatar with blur argument 6.
        if (userInfo==null || !StringHelper.isNotEmpty(userInfo.userVip) || userInfo.userVip != "1"){
            name.text = "※※※※※※"
            // Only a userHead starting with "http" goes through AppConfig.getAvatarUrl. Otherwise
            // a bundled default is chosen: the boy icon when userSex is "男" (male), the girl icon
            // for any other value.
            if (StringHelper.isNotEmpty(item.userHead) && item.userHead.startsWith("http")){
                val url = AppConfig.getAvatarUrl(item.userHead)
                GlideHelper.loadCircleBlurAvatar(avatar, url, 6)
            }else{
                if (item.userSex == "男"){
                    GlideHelper.loadCircleBlurAvatar(avatar, avatarBoy, 6)
                }else{
                    GlideHelper.loadCircleBlurAvatar(avatar, avatarGirl, 6)
                }
            }

        }else{
            name.text = item.userName

            if (StringHelper.isNotEmpty(item.userHead) && item.userHead.startsWith("http")){
                val url = AppConfig.getAvatarUrl(item.userHead)
                GlideHelper.loadCircleAvatar(avatar, url)
            }else{
                if (item.userSex == "男"){
                    GlideHelper.loadCircleAvatar(avatar, avatarBoy)
                }else{
                    GlideHelper.loadCircleAvatar(avatar, avatarGirl)
                }
            }
        }

        //设置实名
        when(item.userAuth){
            "1" ->{
                holder.setVisible(R.id.item_auth, true)
                holder.setText(R.id.item_auth, "真人认证")
            }
            "2" ->{
                holder.setVisible(R.id.item_auth, true)
                holder.setText(R.id.item_auth, "实名认证")
            }
            "3" ->{
                holder.setVisible(R.id.item_auth, true)
                holder.setText(R.id.item_auth, "实名认证")
            }
            else ->{
                holder.setGone(R.id.item_auth, true)
                holder.setText(R.id.item_auth, "")
            }
        }

        //设置性别
        if (item.userSex == "男"){
            holder.setVisible(R.id.item_boy, true)
            holder.setGone(R.id.item_girl, true)
        }else{
            holder.setGone(R.id.item_boy, true)
            holder.setVisible(R.id.item_girl, true)
        }

        //设置年龄
        val formatBirth = item.userBirth.replace("-","").replace("_","")
        if (StringHelper.isLongNumber(formatBirth)){
            val timeLong = TimeHelper.formatTimeToLong(formatBirth, "yyyyMMdd")
            val age = System.currentTimeMillis() - timeLong
            val year = age / (365 * 24 * 60 * 60 * 1000L);
            holder.setText(R.id.item_boy, year.toString())
            holder.setText(R.id.item_girl, year.toString())
        }else{
            holder.setText(R.id.item_boy, "未知")
            holder.setText(R.id.item_girl, "未知")
        }
        //设置具体时间
        holder.setText(R.id.item_time, item.createTime)

        // item_watch is cleared on every bind.
        holder.setText(R.id.item_watch, "")

        holder.itemView.setOnClickListener {
            listener?.setOnItemClick(item)
        }
    }
}
