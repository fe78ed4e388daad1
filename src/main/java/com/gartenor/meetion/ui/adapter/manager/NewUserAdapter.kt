/*
 * Shows one row per day of new users, with counts for all, boys and girls, and three check marks
 * that work as a single choice per row: all, boys only, girls only, or none. The choice is stored
 * as "1"/"0" strings on the item itself, so the host reads it back from its list. A tap elsewhere
 * on the row goes to the optional listener's setOnDayClick.
 */
package com.gartenor.meetion.ui.adapter.manager

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse

class NewUserAdapter(list: ArrayList<ModelResponse.NewUserInfo>) :
    BaseQuickAdapter<ModelResponse.NewUserInfo, BaseViewHolder>(R.layout.item_new_user, list) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.NewUserInfo) {
        holder.setText(R.id.item_select_all, "全选(${item.nums})")
        holder.setText(R.id.item_select_boy, "男(${item.boyNums})")
        holder.setText(R.id.item_select_girl, "女(${item.girlNums})")
        holder.setText(R.id.item_title_text, item.times)
        // If more than one flag is "1", all wins over boys and boys wins over girls, so at most
        // one blue check is drawn.
        if (item.isSelectAll == "1") {
            holder.setImageResource(R.id.item_title_select, R.mipmap.icon_check_blue_new)
            holder.setImageResource(R.id.item_title_select_boy, R.mipmap.icon_un_check_gray)
            holder.setImageResource(R.id.item_title_select_girl, R.mipmap.icon_un_check_gray)
        } else if (item.isSelectAllBoy == "1") {
            holder.setImageResource(R.id.item_title_select_boy, R.mipmap.icon_check_blue_new)
            holder.setImageResource(R.id.item_title_select, R.mipmap.icon_un_check_gray)
            holder.setImageResource(R.id.item_title_select_girl, R.mipmap.icon_un_check_gray)
        } else if (item.isSelectAllGirl == "1") {
            holder.setImageResource(R.id.item_title_select_girl, R.mipmap.icon_check_blue_new)
            holder.setImageResource(R.id.item_title_select, R.mipmap.icon_un_check_gray)
            holder.setImageResource(R.id.item_title_select_boy, R.mipmap.icon_un_check_gray)
        } else {
            holder.setImageResource(R.id.item_title_select, R.mipmap.icon_un_check_gray)
            holder.setImageResource(R.id.item_title_select_boy, R.mipmap.icon_un_check_gray)
            holder.setImageResource(R.id.item_title_select_girl, R.mipmap.icon_un_check_gray)
        }
        // Each group toggles its own flag and clears the other two, so at most one flag stays set.
        // For example, with boys at "1", tapping girls leaves only girls at "1".
        // notifyDataSetChanged then rebinds every row to redraw the marks.
        holder.getView<LinearLayout>(R.id.item_select_group).setOnClickListener {
            item.isSelectAll = if (item.isSelectAll == "1") "0" else "1"
            item.isSelectAllGirl = "0"
            item.isSelectAllBoy = "0"
            notifyDataSetChanged()
        }
        holder.getView<LinearLayout>(R.id.item_select_boy_group).setOnClickListener {
            item.isSelectAll = "0"
            item.isSelectAllGirl = "0"
            item.isSelectAllBoy = if (item.isSelectAllBoy == "1") "0" else "1"
            notifyDataSetChanged()
        }
        holder.getView<LinearLayout>(R.id.item_select_girl_group).setOnClickListener {
            item.isSelectAll = "0"
            item.isSelectAllBoy = "0"
            item.isSelectAllGirl = if (item.isSelectAllGirl == "1") "0" else "1"
            notifyDataSetChanged()
        }
        // Taps on the three select groups are consumed by their own listeners, so this fires only
        // for other parts of the row.
        holder.itemView.setOnClickListener {
            listener?.setOnDayClick(item)
        }
    }

    interface OnItemClickListener {
        fun setOnDayClick(item: ModelResponse.NewUserInfo)
    }

}
