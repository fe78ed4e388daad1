/*
 * Binds album URLs into pages that load each URL's image with GlideHelper and show a play icon
 * over entries treated as videos; an empty string skips all binding for that page.
 */
package com.gartenor.meetion.ui.adapter.profile

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.helper.GlideHelper

class AlbumViewPagerAdapter(list: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_album, list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        if(StringHelper.isNotEmpty(item)){
            val itemImage=holder.getView<ImageView>(R.id.item_image)
            //播放按钮
            val iconPlayer=holder.getView<ImageView>(R.id.item_player)
            // Only the file suffix decides: a URL ending in ".mp4" gets the play icon, and any
            // other URL, including other video formats, has the icon removed from layout.
            if(item.endsWith(".mp4")){
                //如果是视频链接,显示播放按钮
                iconPlayer.setVisible()
            }else{
                iconPlayer.setGone()
            }
            GlideHelper.loadImage(itemImage,item)

        }
    }


}
