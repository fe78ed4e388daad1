/*
 * Renders each second-level job group as a titled section holding a nested two-column grid of its
 * third-level options. Every bind builds a fresh ChooseJobAdapter over the group's list and relays
 * its taps to this adapter's own listener.
 */
package com.gartenor.meetion.ui.adapter.profile

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

class ChooseJobRightAdapter(list:ArrayList<ModelResponse.ChooseJobTwo>):BaseQuickAdapter<
        ModelResponse.ChooseJobTwo,BaseViewHolder>(R.layout.item_choose_right,list) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.ChooseJobTwo) {

        holder.setText(R.id.item_title,item.title)

        val recyclerView=holder.getView<RecyclerView>(R.id.item_recyclerView)
        // A new adapter and GridLayoutManager are created on every bind, replacing whatever a
        // recycled holder's grid held before.
        val adapter=ChooseJobAdapter(item.chooseJobThreeResList)
        recyclerView.init(GridLayoutManager(context,2),adapter)
        adapter.setOnItemClickListener(object :ChooseJobAdapter.OnItemClickListener{

            override fun setOnItemClick(job: ModelResponse.ChooseJobThree) {
                // Taps that ClickHelper.isFastClick reports as too quick are dropped here and
                // never reach the outer listener.
                if(ClickHelper.isFastClick())return
                listener?.setOnItemClick(job)
            }
        })

    }

    interface OnItemClickListener {
        fun setOnItemClick(job: ModelResponse.ChooseJobThree)
    }
}
