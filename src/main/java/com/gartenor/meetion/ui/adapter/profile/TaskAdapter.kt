/*
 * Binds each task row: reward, name with optional suffix, icon, an action button and a section
 * header taken from taskType, and passes button taps to the listener registered through
 * setOnItemClickListener. The header, connector line and bottom cap are set by comparing taskType
 * with the neighbouring rows in data. A header therefore appears wherever taskType changes from
 * the row before, and rows sharing a taskType join into one group only when they are next to each
 * other. For taskTypes ["2","2","3"], row 0 shows the header and line, row 1 hides its header and
 * shows the bottom cap, and row 2 opens a new header.
 */
package com.gartenor.meetion.ui.adapter.profile

import android.graphics.Color
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.weight.shape.ShapeTextView
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.GlideHelper

class TaskAdapter(list: ArrayList<ModelResponse.TaskInfo>):BaseQuickAdapter<ModelResponse.TaskInfo, BaseViewHolder>(R.layout.item_task,list) {
    
    /**
     * Stays null until setOnItemClickListener is called; taps on open tasks before then are
     * dropped by the safe call.
     */
    private var listener:TaskAdapter.OnItemClickListener?=null
    fun setOnItemClickListener(listener: TaskAdapter.OnItemClickListener){
        this.listener= listener
    }
    
    override fun convert(holder: BaseViewHolder, item: ModelResponse.TaskInfo) {
        holder.setText(R.id.item_task_gold,"+ ${item.oneNum}")
        
        val suffix=item.suffix
        // The suffix is appended directly to typeName with no separator; an empty or missing
        // suffix leaves just typeName.
        if (StringHelper.isNotEmpty(suffix)){
            holder.setText(R.id.item_task_name,item.typeName+suffix)
        }else{
            holder.setText(R.id.item_task_name,item.typeName)
        }
        
        holder.setText(R.id.item_content,item.title)
        val icon=holder.getView<ImageView>(R.id.item_icon)
        // A non-empty file is loaded as a remote image; otherwise the bundled default task icon is
        // shown.
        if (StringHelper.isNotEmpty(item.file)){
            GlideHelper.loadImage(icon,item.file)
        }else{
            icon.setImageResource( R.mipmap.icon_task_auth )
        }
        
        val type=item.type
        val button=holder.getView<ShapeTextView>(R.id.item_btn)
        val state=item.state
        // A state of "1" marks the task completed, which gets a grey, non-clickable button; any
        // other state, including empty, is treated as open.
        if (StringHelper.isNotEmpty(state) && state=="1"){
            button.setBgShapeColor(Color.parseColor("#F5F5F5"),Color.parseColor("#F5F5F5"))
            button.text="已完成"
            button.setTextColor(AppHelper.getColors( R.color.textColorGray))
            button.setOnClickListener(null)
        }else{
            // The button label is chosen from type, and any type not listed falls back to the
            // generic label.
            when(type){
                "auth"-> button.text="去认证"
                "addData"-> button.text="去完善"
                "addAlbum"-> button.text="去添加"
                "accost" -> button.text="去搭讪"
                "follow" -> button.text="去关注"
                "addDynamic" -> button.text="去发布"
                "thumsDynamic" -> button.text="去点赞"
                "commentDynamic" -> button.text="去评论"
                "group" -> button.text="去聊天"
                "joinGroup" -> button.text="去加入"
                "firstLogin" -> button.text="立即领取"
                "inviteFriends" -> button.text="去邀请"
                "addTag" -> button.text="去添加"
                "chat" -> button.text="去聊天"
                "gift" -> button.text="去赠送"
                else -> button.text="去完成"    // 其他任务
            }
            // The click listener is set only in this branch; the completed branch clears it, so a
            // recycled view that last showed an open task drops its old listener.
            button.setBgShapeColor(Color.parseColor("#FF709F"),Color.parseColor("#FF4141"))
            button.setTextColor(Color.WHITE)
            button.setOnClickListener {
                // The item captured when the row was bound is what the listener receives.
                listener?.setOnItemClick(item)
            }
        }
        
        // The header title depends on taskType, and any unrecognised value gets the same title as
        // "3".
        when(item.taskType){
            "1" -> holder.setText(R.id.item_top_title,"限时任务")
            "2" -> holder.setText(R.id.item_top_title,"新手任务")
            "3" -> holder.setText(R.id.item_top_title,"日常任务")
            else -> holder.setText(R.id.item_top_title,"日常任务")
        }
        
        // The position is read at bind time and used to look at the rows before and after this one
        // in data.
        val position=holder.absoluteAdapterPosition
        if (position==0){ // 头部第一个
            // A firstLogin row always stands alone: header container shown, title and line hidden,
            // bottom cap shown, whatever its neighbours are.
            if (type=="firstLogin"){
                holder.setVisible(R.id.item_top,true)
                // 头部
                holder.setGone(R.id.item_top_title,true)
                holder.setGone(R.id.item_line,true)
                holder.setVisible(R.id.item_bottom,true)
            } else {
                holder.setVisible(R.id.item_top,true)
                // 头部
                holder.setVisible(R.id.item_top_title,true)
                // The size check keeps data[1] from being read when the list holds a single row.
                if (this.data.size > 1) {
                    // item
                    if (this.data[1].taskType == item.taskType) {
                        // 说明是同一分组
                        holder.setVisible(R.id.item_line, true) // item 竖线
                        holder.setGone(R.id.item_bottom, true) // 底部
                    } else {
                        // 不是同一分组 只有一条
                        holder.setGone(R.id.item_line, true)
                        holder.setVisible(R.id.item_bottom, true)
                    }
                }else{
                    // 最多一条
                    holder.setGone(R.id.item_line,true)
                    holder.setVisible(R.id.item_bottom,true)
                }
            }
            
        }else{  // 非第一个数据
            if (type=="firstLogin"){
                holder.setVisible(R.id.item_top,true)
                // 头部
                holder.setGone(R.id.item_top_title,true)
                holder.setGone(R.id.item_line,true)
                holder.setVisible(R.id.item_bottom,true)
            } else {
                // 头部
                val lastData=this.data[position-1]  // 上一条数据
                // The header is hidden when the previous row has the same taskType, so only the
                // first row of a run shows it.
                if ( lastData.taskType==item.taskType){  // 上一条数据和现在同数据
                    holder.setGone(R.id.item_top,true)
                    holder.setGone(R.id.item_top_title,true)
                }else{  // 和前一个不同分组
                    holder.setVisible(R.id.item_top,true)
                    holder.setVisible(R.id.item_top_title,true)
                }
                
                // item
                val index= position+1   // 下一个位置
                // The last row has no next item and always ends with the bottom cap.
                if (index<this.data.size){
                    val nextData=this.data[index]  // 下一条数据
                    if (nextData.taskType==item.taskType){ //下一个和现在同分组
                        // 说明是同一分组
                        holder.setVisible(R.id.item_line,true) // item 竖线
                        holder.setGone(R.id.item_bottom,true) // 底部
                    }else{ // 下一条不同分组
                        holder.setGone(R.id.item_line,true)
                        holder.setVisible(R.id.item_bottom,true)
                    }
                }else{ // 下一条没有数据,说明是最后一条
                    holder.setGone(R.id.item_line,true)
                    holder.setVisible(R.id.item_bottom,true)
                }
            }
            
        }
        
    }
    
    interface OnItemClickListener{
        fun setOnItemClick(data: ModelResponse.TaskInfo)
    }
}
