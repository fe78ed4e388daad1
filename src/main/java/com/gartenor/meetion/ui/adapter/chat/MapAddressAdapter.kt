/*
 * Lists LocationBean search results, showing each poi's title and address. A status marker is
 * visible for rows whose status is non-zero. Tapping a row makes it the only selected one, redraws
 * all rows, then reports the position and item to the listener.
 */
package com.gartenor.meetion.ui.adapter.chat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.tencent.qcloud.tuikit.tuichat.bean.LocationBean

class MapAddressAdapter(list: ArrayList<LocationBean>) :
    BaseQuickAdapter<LocationBean, BaseViewHolder>(R.layout.item_map_address, list) {
    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }


    override fun convert(holder: BaseViewHolder, item: LocationBean) {

        val poi = item.poi

        holder.setText(R.id.item_address, poi.title)

        holder.setText(R.id.item_address_content, poi.address)
        // Any non-zero status shows the marker, not just 1.
        if (item.status == 0){
            holder.setVisible(R.id.item_address_status,false)
        }else{
            holder.setVisible(R.id.item_address_status,true)
        }

        holder.itemView.setOnClickListener {
            // Every status is reset first, so after the tap exactly one row, this one, has status
            // 1.
            data.forEach {
                it.status = 0
            }
            item.status = 1
            // The position is read before the redraw and passed to the listener together with the
            // item.
            val position = holder.absoluteAdapterPosition
            notifyDataSetChanged()
            listener?.setOnItemClick(position,item)
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(position: Int,item:LocationBean)
    }
}
