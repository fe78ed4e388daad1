/*
 * Shows third-level job options as plain text cells and hands the tapped option to one listener
 * registered with setOnItemClickListener. ChooseJobRightAdapter creates one of these per group and
 * nests it in a two-column grid.
 */
package com.gartenor.meetion.ui.adapter.profile

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

class ChooseJobAdapter(list:ArrayList<ModelResponse.ChooseJobThree>):BaseQuickAdapter<
        ModelResponse.ChooseJobThree,BaseViewHolder>(R.layout.item_choose_job,list) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.ChooseJobThree) {

        holder.setText(R.id.item_content,item.optionName)

        // convert sets a new click closure on each bind, so a recycled cell always reports the
        // item it was bound to most recently.
        holder.itemView.setOnClickListener {
            listener?.setOnItemClick(item)
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(job: ModelResponse.ChooseJobThree)
    }

}
