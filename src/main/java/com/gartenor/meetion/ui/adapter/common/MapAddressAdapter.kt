/*
 * Lists place search results and shows a marker on the selected one, where status 1 means selected
 * and 0 means not. Tapping a row clears every status, selects the tapped item, redraws the whole
 * list and then reports the choice to the listener if one is set.
 */
package com.gartenor.meetion.ui.adapter.common

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

class MapAddressAdapter(list: ArrayList<ModelResponse.PoiSearchItem>):
    BaseQuickAdapter<ModelResponse.PoiSearchItem, BaseViewHolder>(R.layout.item_map_address, list) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.PoiSearchItem) {
        holder.setText(R.id.item_address, item.title)
        holder.setText(R.id.item_address_content, item.address)
        if(item.status == 0){
            holder.setVisible(R.id.item_address_status, false)
        }else{
            holder.setVisible(R.id.item_address_status, true)
        }
        holder.itemView.setOnClickListener {

            data.forEach {
                it.status = 0
            }
            item.status = 1
            // The position is captured before the full refresh and passed on with the item.
            val position = holder.adapterPosition

            notifyDataSetChanged()

            if(listener != null){
                listener!!.setOnItemClick(position, item)
            }
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(position: Int, item: ModelResponse.PoiSearchItem)
    }

}
