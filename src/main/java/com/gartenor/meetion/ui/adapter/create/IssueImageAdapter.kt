/*
 * Binds a grid of picked images plus an add tile, where an entry whose path is the literal
 * default_image stands for the add button rather than a picture. Real entries load from the local
 * path if it is set, otherwise from the uploaded url. A caption shows upload state, chosen from
 * which of path and url are filled and from progress. Add and preview taps go to the listener,
 * while delete edits the adapter's own list and rebuilds the add tile before rebinding.
 */
package com.gartenor.meetion.ui.adapter.create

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

class IssueImageAdapter(
    list: ArrayList<ModelResponse.UploadImage>
) : BaseQuickAdapter<ModelResponse.UploadImage, BaseViewHolder>(R.layout.item_issue_image, list) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.UploadImage) {
        val itemAddBtn = holder.getView<RelativeLayout>(R.id.itemAddBtn)//添加按钮
        val image_group = holder.getView<RelativeLayout>(R.id.item_image_group)//图片组
        val item_image = holder.getView<ImageView>(R.id.item_image)//图片
        if (StringHelper.isNotEmpty(item.path) && item.path == "default_image"){//如果是默认添加按钮
            setVisible(itemAddBtn)
            item_image.setImageDrawable(null)
            setGone(image_group)
        } else {//如果是真实图片
            setGone(itemAddBtn)
            item_image.setImageDrawable(null)
            setVisible(image_group)
            //显示图片
            if (StringHelper.isNotEmpty(item.path)){
                GlideHelper.loadImage(item_image, File(item.path))
            } else if (StringHelper.isNotEmpty(item.url)){
                GlideHelper.loadImage(item_image, item.url)
            } else {
                item_image.setImageDrawable(null)
            }
            val date2: Boolean = StringHelper.isNotEmpty(item.url)
            // With both path and url filled, a local file has finished uploading. With only url,
            // the entry is a remote image and gets no caption. With only path, the upload is still
            // pending.
            if (date2 && StringHelper.isNotEmpty(item.path)){//上传完成
                holder.setText(R.id.item_progress, "上传完成")
                holder.setVisible(R.id.item_progress, true)
            } else {
                if (StringHelper.isNotEmpty(item.url) && StringHelper.isEmpty(item.path)){//已上传
                    holder.setText(R.id.item_progress, "")
                    holder.setGone(R.id.item_progress, true)
                } else if (StringHelper.isEmpty(item.url) && StringHelper.isNotEmpty(item.path)){//等待上传
                    holder.setVisible(R.id.item_progress, true)
                    // Progress -1 marks a file not yet started, and 100 or more shows the checking
                    // caption. Values in between appear as a percentage, so 42.5 reads 上传42.5%....
                    if (item.progress == -1f){
                        holder.setText(R.id.item_progress, "等待上传")
                    } else if (item.progress >= 100f){
                        holder.setText(R.id.item_progress, "检测中...")
                    } else {
                        holder.setText(R.id.item_progress, "上传${item.progress}%...")
                    }
                }
            }
        }
        //添加按钮点击
        itemAddBtn.setOnClickListener {
            listener?.setOnAddImageClick()
        }
        //点击预览
        item_image.setOnClickListener {
            // Reports the holder's current position, so the right entry is previewed after
            // deletions have shifted rows.
            listener?.setOnItemClick(holder.absoluteAdapterPosition)
        }
        //点击删除
        holder.getView<ImageView>(R.id.item_delete).setOnClickListener {
            data.remove(item)
            //先删除所有加号 最后面加上加号
            data.removeAll { it.path == "default_image" }
            //如果没有视频 并且照片数量不上限9张 显示+号
            val holderItem = data.firstOrNull{ it.path.endsWith(".mp4")}
            // For example, deleting one of nine photos leaves eight photos plus the add tile. A
            // list holding any path ending in .mp4 gets no tile at all.
            if (holderItem == null && data.size < 9){
                val bean = ModelResponse.UploadImage().apply {
                    path = "default_image"
                }
                data.add(bean)
            }
            notifyDataSetChanged()
        }
    }

    interface OnItemClickListener {

        fun setOnAddImageClick()

        fun setOnItemClick(position: Int)
    }

}
