/*
 * Shows each outer element, itself a list of ScriptSearchList entries, as a nested vertical list,
 * and passes the name of any tapped entry up to this adapter's own listener.
 */
package com.gartenor.meetion.ui.adapter.friend

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

class ScriptSearchAdapter(list: ArrayList<ArrayList<ModelResponse.ScriptSearchList>>) :
    BaseQuickAdapter<ArrayList<ModelResponse.ScriptSearchList>, BaseViewHolder>(R.layout.item_script_search, list) {

    interface OnItemClickListener {
        fun setOnItemClick(content: String)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * A new ScriptSearchItemAdapter is built and attached on every bind, so a recycled row never
     * keeps the previous group's entries. The relay reads listener only when a tap happens, so a
     * listener set after binding still gets the tap.
     */
    override fun convert(holder: BaseViewHolder, item: ArrayList<ModelResponse.ScriptSearchList>) {
        val childRecycler = holder.getView<RecyclerView>(R.id.item_recyclerView)
        val adapter = ScriptSearchItemAdapter(item)
        childRecycler.init(LinearLayoutManager(context), adapter)
        adapter.setOnItemClickListener(object : ScriptSearchItemAdapter.OnItemClickListener {
            override fun setOnItemClick(content: String) {
                listener?.setOnItemClick(content)
            }
        })
    }
}
