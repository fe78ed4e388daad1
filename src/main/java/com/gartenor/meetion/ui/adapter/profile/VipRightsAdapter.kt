/*
 * Binds VIP benefit rows with a round icon, a title and a description.
 */
package com.gartenor.meetion.ui.adapter.profile

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.GlideHelper

class VipRightsAdapter(
    list: ArrayList<ModelResponse.ListJurisdiction>,
): BaseQuickAdapter<ModelResponse.ListJurisdiction, com.chad.library.adapter.base.viewholder.BaseViewHolder>(
    R.layout.item_vip_rights,
    list,) {
    override fun convert(holder: BaseViewHolder, item: ModelResponse.ListJurisdiction) {
        val image=holder.getView<ImageView>(R.id.item_image)
        // The item's file value is turned into a full URL by AppConfig.getAvatarUrl before the
        // circular image load.
        GlideHelper.loadCircleAvatar(image,AppConfig.getAvatarUrl(item.file))
        holder.setText(R.id.item_title,item.title)
        holder.setText(R.id.item_content,item.name)
    }
}
