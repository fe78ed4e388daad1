/*
 * Lists invited people. Each row shows a masked phone number, the invitation time and a diamond
 * amount. The title group is visible only on the row at adapter position 1.
 */
package com.gartenor.meetion.ui.adapter.profile

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

class InvitePeopleAdapter(list: ArrayList<ModelResponse.InviteInfo>) : BaseQuickAdapter<ModelResponse.InviteInfo, BaseViewHolder>(R.layout.item_invite_people, list) {

    override fun convert(holder: BaseViewHolder, item: ModelResponse.InviteInfo) {
        if (holder.absoluteAdapterPosition == 1) {
            holder.setVisible(R.id.item_title_group, true)
        } else {
            holder.setGone(R.id.item_title_group, true)
        }

        // 手机号
        val userPhone = item.userPhone
        // Values longer than four characters keep the first character and the last two, with eight
        // asterisks between, so "13812345678" becomes "1********78". Shorter or empty values are
        // shown unmasked.
        if (StringHelper.isNotEmpty(userPhone) && userPhone.length > 4) {
            val userStart = userPhone.substring(0, 1)
            val userEnd = userPhone.substring(userPhone.length - 2, userPhone.length)
            holder.setText(R.id.item_text_user, userStart + "********" + userEnd)
        } else {
            holder.setText(R.id.item_text_user, userPhone)
        }

        holder.setText(R.id.item_text_time, item.invitationTime)
        holder.setText(R.id.item_text_money, item.diamond)
    }

}
