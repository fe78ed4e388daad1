/*
 * Renders the left-hand list of top-level job categories and keeps a single selected entry through
 * each item's status field. A selected row shows its status marker and red text. A tap clears
 * every status, marks the tapped row, reports its position and item to the listener, then rebinds
 * all rows.
 */
package com.gartenor.meetion.ui.adapter.profile

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.AppHelper

class ChooseJobLeftAdapter(list:ArrayList<ModelResponse.ChooseJob>):BaseQuickAdapter<
        ModelResponse.ChooseJob,BaseViewHolder>(R.layout.item_choose_left,list){

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.ChooseJob) {

        holder.setText(R.id.item_content,item.jobName)

        // Only a status of exactly "1" counts as selected; null, empty or any other value renders
        // as unselected.
        if(StringHelper.isNotEmpty(item.status)&&item.status=="1"){
            holder.setVisible(R.id.item_status,true)
            holder.setTextColor(R.id.item_content,AppHelper.getColors(R.color.textColorRedTheme))
        }else{
            holder.setVisible(R.id.item_status,false)
            holder.setTextColor(R.id.item_content,AppHelper.getColors(R.color.textColorBlack))
        }

        holder.itemView.setOnClickListener {
            data.forEach {
                it.status="0"
            }
            data[holder.absoluteAdapterPosition].status="1"
            listener?.setOnItemClick(holder.absoluteAdapterPosition,item)
            // The listener runs before the redraw, so it already sees the updated status values in
            // data.
            notifyDataSetChanged()
        }
    }


    interface OnItemClickListener {
        fun setOnItemClick(position:Int,item: ModelResponse.ChooseJob)
    }
}
