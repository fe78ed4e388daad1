/*
 * Selectable tag chips. A status of 0 draws a gray unselected chip, and any other value draws a
 * red gradient chip with white text. Tapping toggles the chip's status between 0 and 1, with at
 * most 6 selected at once. When isCanClick is false, taps are ignored but chips still render their
 * state.
 */
package com.gartenor.meetion.ui.adapter.profile

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.weight.shape.ShapeTextView
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse.TagListItem
import com.gartenor.meetion.helper.AppHelper
import com.tencent.qcloud.tuicore.util.ToastUtil

/**
 * 标签
 */
class TagAdapter(list: ArrayList<TagListItem>) : BaseQuickAdapter<TagListItem, BaseViewHolder>(R.layout.item_flowlayout, list) {

    /**
     * Setting this to false freezes selection without changing how the chips are displayed.
     */
    var isCanClick: Boolean = true

    override fun convert(holder: BaseViewHolder, item: TagListItem) {
        val tv = holder.getView<ShapeTextView>(R.id.item_content)
        // tagName is used when it is not empty, and name otherwise.
        tv.text = if(StringHelper.isNotEmpty(item.tagName)) item.tagName else item.name
        // Any nonzero status is drawn as selected, but only exactly 1 counts toward the limit
        // below.
        if(item.status == 0){
            tv.setTextColor(Color.BLACK)
            tv.setBgShapeColor(AppHelper.getColors(R.color.btn_bg_F5F5F5),
                AppHelper.getColors(R.color.btn_bg_F5F5F5))
        }else{
            tv.setTextColor(Color.WHITE)
            tv.setBgShapeColor(AppHelper.getColors(R.color.textColorRedLightTheme),
                AppHelper.getColors(R.color.textColorRedTheme))
        }
        tv.setOnClickListener {
            if(isCanClick) {
                // The count is taken over the whole data list on each tap, not tracked between
                // taps.
                var size = 0
                for(og in data){
                    if(og.status == 1){
                        size += 1
                    }
                }
                // Below 6 selected, a tap toggles freely, so with 5 selected, tapping an
                // unselected chip makes 6.
                if(size < 6) {
                    item.status = if(item.status == 0) 1 else 0
                    notifyDataSetChanged()
                }else {
                    // At 6 or more, tapping an unselected chip only shows the toast and changes
                    // nothing, while tapping a selected chip deselects it.
                    if(item.status == 0) {
                        ToastUtil.toastLongMessage("最多支持选6个标签")
                    }else{
                        item.status = 0
                        notifyDataSetChanged()
                    }
                }
            }
        }

    }


}
