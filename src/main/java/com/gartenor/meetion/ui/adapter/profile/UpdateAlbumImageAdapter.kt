/*
 * Binds upload-grid cells for album images, where an item whose path is "default_image" acts as
 * the add-image slot and every other item is an image tile with a status label. Local images
 * (path) take priority over remote ones (url) for display. The progress label is chosen from which
 * of url and path are set, together with progress. All taps go to one OnItemClickListener, which
 * is given the cell's current adapter position.
 */
package com.gartenor.meetion.ui.adapter.profile

import android.widget.ImageView
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.GlideHelper

import java.io.File

class UpdateAlbumImageAdapter(
    list: ArrayList<ModelResponse.UploadImage>,
) : BaseQuickAdapter<ModelResponse.UploadImage, BaseViewHolder>(R.layout.item_update_album, list) {
    
    /**
     * Stays null until setOnItemClickListener is called, so taps before then do nothing.
     */
    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
    
    override fun convert(holder: BaseViewHolder, item: ModelResponse.UploadImage) {
        val addBtn = holder.getView<RelativeLayout>(R.id.itemAddBtn)
        val imageGroup = holder.getView<RelativeLayout>(R.id.item_image_group)
        val image = holder.getView<ImageView>(R.id.item_image)
        holder.getView<ImageView>(R.id.item_delete).setOnClickListener {
            // The position is read when the tap happens, not when the cell was bound, so it
            // follows later moves of the item; the item itself is the one captured at bind time.
            listener?.setOnDeleteClick(holder.absoluteAdapterPosition, item)
        }
        
        // The "default_image" path marks the add slot, which shows only the add button and hides
        // the image group.
        if (StringHelper.isNotEmpty(item.path) && item.path == "default_image") {
            // 添加
            addBtn.setVisible()
            image.setImageDrawable(null)
            imageGroup.setGone()
            
        } else {
            addBtn.setGone()
            // Clearing the drawable first keeps a recycled cell from showing the previous item's
            // picture while the new one loads.
            image.setImageDrawable(null)
            imageGroup.setVisible()
            if (StringHelper.isNotEmpty(item.path)) {
                // 本地图片
                GlideHelper.loadImage(image, File(item.path))
            } else if (StringHelper.isNotEmpty(item.url)) {
                // 网络图片
                GlideHelper.loadImage(image, item.url)
            } else {
                image.setImageDrawable(
                    null
                )
            }
            
            // With both url and path set, the local file has been uploaded and the server address
            // is known, so the label reads as finished.
            if (StringHelper.isNotEmpty(item.url) && StringHelper.isNotEmpty(item.path)) {
                // 本地上传、占位，服务器返回地址，上传完成
                holder.setText(R.id.item_progress, "上传完成")
                holder.setVisible(R.id.item_progress, true)
            } else if (StringHelper.isNotEmpty(item.url) && StringHelper.isEmpty(item.path)) {
                // 网络图片
                holder.setText(R.id.item_progress, "")
                holder.setGone(R.id.item_progress, true)
            } else if (StringHelper.isEmpty(item.url) && StringHelper.isNotEmpty(item.path)) {
                // 本地图片 未上传
                holder.setVisible(R.id.item_progress, true)
                // This test is true only when progress equals -1, which marks an item queued but
                // not yet started.
                if (!(item.progress != -1f)) {
                    // 进度为-1时，代表准备进入队列
                    holder.setText(R.id.item_progress, "等待上传")
                } else {
                    // At 100 or more the upload has ended and the label shows the checking state;
                    // below that, the raw progress number is shown as a percentage.
                    if (item.progress >= 100) {
                        // 进度为100 代表上传完成
                        // 进入后台审核
                        holder.setText(
                            R.id.item_progress,
                            "检测中..."
                        )
                    } else {
                        holder.setText(R.id.item_progress, "上传${item.progress}%...")
                    }
                }
            }
        }
        
        // The add and image click listeners are set on every bind, so a recycled cell always
        // reports its current role.
        addBtn.setOnClickListener {
            listener?.setOnAddImageClick()
        }
        
        image.setOnClickListener {
            listener?.setOnItemClick(holder.absoluteAdapterPosition)
        }
    }
    
    /**
     * The host handles adding an image, deleting the item at a position, and tapping the image at
     * a position.
     */
    interface OnItemClickListener {
        fun setOnAddImageClick()
        fun setOnDeleteClick(position: Int, item: ModelResponse.UploadImage)
        fun setOnItemClick(position: Int)
    }
}
