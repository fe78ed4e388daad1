/*
 * Binds each row of the manager's list of completed video tasks, writing the server fields as text
 * behind short labels.
 */
package com.gartenor.meetion.ui.adapter.point

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

/**
 * 管理员：用户完成的看视频任务
 */
class ManagerTaskAdapter(list: ArrayList<ModelResponse.ManagerTaskInfo>) :
    BaseQuickAdapter<ModelResponse.ManagerTaskInfo, BaseViewHolder>(R.layout.item_manager_task, list) {

    override fun convert(holder: BaseViewHolder, item: ModelResponse.ManagerTaskInfo) {
        holder.setText(R.id.item_nickname, item.userName)
        holder.setText(R.id.item_cid, item.userCid)
        holder.setText(R.id.item_name, item.content)
        // Type and money are shown raw behind fixed labels, for example type 2 and money 35 become
        // "广告类型 2" and "ecpm 35".
        holder.setText(R.id.item_ad_type, "广告类型 ${item.type}")
        holder.setText(R.id.item_ecpm, "ecpm ${item.money}")
        // The point is always prefixed with "+", so 5 shows as "+5积分".
        holder.setText(R.id.item_point, "+${item.point}积分")
        holder.setText(R.id.item_channel, item.channel)
        holder.setText(R.id.item_version, item.versionName)
        holder.setText(R.id.item_time, item.createTime)
    }
}
