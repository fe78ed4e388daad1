/*
 * Binds a manager's view of each user: the circular avatar, one identity line, total and today's
 * points, and total and today's task counts.
 */
package com.gartenor.meetion.ui.adapter.point

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.GlideHelper

/**
 * 管理员：新用户的积分和任务数
 */
class TaskUserAdapter(list: ArrayList<ModelResponse.TaskUserInfos>) :
    BaseQuickAdapter<ModelResponse.TaskUserInfos, BaseViewHolder>(R.layout.item_task_user, list) {

    override fun convert(holder: BaseViewHolder, item: ModelResponse.TaskUserInfos) {
        GlideHelper.loadCircleAvatar(holder.getView<ImageView>(R.id.item_avatar), item.avatar)
        // Nickname, id and phone share one line, e.g. nickname A, cid 1001 and phone 123 give
        // "A（1001）123", with full-width brackets.
        holder.setText(R.id.item_nickname, "${item.nickname}（${item.userCid}）${item.phone}")
        holder.setText(R.id.item_point, "积分 ${item.point}")
        holder.setText(R.id.item_today_point, "今日 ${item.todayPoint}")
        holder.setText(R.id.item_task, "任务 ${item.task}")
        holder.setText(R.id.item_today_task, "今日 ${item.todayTask}")
    }
}
