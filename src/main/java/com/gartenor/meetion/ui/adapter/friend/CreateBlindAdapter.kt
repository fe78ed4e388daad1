/*
 * Shows the image grid of a create form. Each UploadImage is either the add tile, marked by the
 * path "default_image", or a picture in some upload state. That state comes from which of path (a
 * local file) and url are set, and from progress. It decides the caption and whether delete is
 * allowed. Taps on the add tile, on an image and on an allowed delete go to the one
 * OnItemClickListener that has been set.
 */
package com.gartenor.meetion.ui.adapter.friend

import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.toast.ToastHelper
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.GlideHelper
import java.io.File

class CreateBlindAdapter(list: ArrayList<ModelResponse.UploadImage>) :
    BaseQuickAdapter<ModelResponse.UploadImage, BaseViewHolder>(R.layout.item_create_blind_image, list) {
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun setOnShowBigClick(position: Int, item: ModelResponse.UploadImage)
        fun setOnDeleteClick(position: Int, item: ModelResponse.UploadImage)
        fun setOnAddImageClick()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.UploadImage) {
        val add = holder.getView<ImageView>(R.id.item_add_image)
        val group = holder.getView<CardView>(R.id.item_add_image_group)
        val image = holder.getView<ImageView>(R.id.item_image)
        val delete = holder.getView<ImageView>(R.id.item_delete)
        if (StringHelper.isNotEmpty(item.path) && item.path == "default_image") {
            add.setVisible()
            // Clearing the drawable first keeps a recycled row from showing the previous picture
            // while the new one loads.
            image.setImageDrawable(null)
            group.setGone()
            delete.setGone()
        } else {
            add.setGone()
            image.setImageDrawable(null)
            group.setVisible()
            delete.setVisible()

            // A local path wins over url, so a file that is still uploading is shown from disk.
            if (StringHelper.isNotEmpty(item.path)) {
                GlideHelper.loadImage(image, File(item.path))
            } else if (StringHelper.isNotEmpty(item.url)) {
                GlideHelper.loadImage(image, item.url)
            } else {
                image.setImageDrawable(null)
            }

            // Both set means the upload is done. url alone is an already uploaded picture, shown
            // without a caption. path alone is still pending.
            if (StringHelper.isNotEmpty(item.url) && StringHelper.isNotEmpty(item.path)) {
                holder.setText(R.id.item_progress, "上传完成")
                holder.setVisible(R.id.item_progress, true)

                delete.setOnClickListener {
                    listener?.setOnDeleteClick(holder.absoluteAdapterPosition, item)
                }
            } else if (StringHelper.isNotEmpty(item.url) && StringHelper.isEmpty(item.path)) {
                holder.setText(R.id.item_progress, "")
                holder.setGone(R.id.item_progress, true)

                delete.setOnClickListener {
                    listener?.setOnDeleteClick(holder.absoluteAdapterPosition, item)
                }
            } else if (StringHelper.isEmpty(item.url) && StringHelper.isNotEmpty(item.path)) {
                holder.setVisible(R.id.item_progress, true)
                // progress -1 means queued and still deletable. Below 100 the caption shows a
                // percentage, so 42.0 gives "上传42.0%...". At 100 or more it shows the checking
                // caption. In both of those cases delete only shows a warning toast.
                if (item.progress == -1F) {
                    holder.setText(R.id.item_progress, "等待上传")
                    delete.setOnClickListener {
                        listener?.setOnDeleteClick(holder.absoluteAdapterPosition, item)
                    }
                } else {
                    if (item.progress >= 100){
                        holder.setText(R.id.item_progress, "检测中...")
                    }else{
                        holder.setText(R.id.item_progress, "上传${item.progress}%...")
                    }
                    delete.setOnClickListener {
                        ToastHelper.showWarnToast("上传中，无法删除")
                    }
                }
            }
        }

        add.setOnClickListener {
            listener?.setOnAddImageClick()
        }
        image.setOnClickListener {
            listener?.setOnShowBigClick(holder.absoluteAdapterPosition, item)
        }
    }

}
