/*
 * Lists objects from a Tencent COS bucket as a thumbnail grid. Each object's public URL is built
 * from its key, and the preview is chosen by file type: a video frame, an audio icon or an image
 * thumbnail. The play overlay is shown for video and audio. Clicks and long clicks on the image go
 * to an optional listener along with the row's adapter position, and the host screen decides how
 * to open or manage the object.
 */
package com.gartenor.meetion.ui.adapter.manager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.base.widget.image.SquareImageView
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.R
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.helper.GlideHelper
import com.tencent.cos.xml.model.tag.ListBucket
import java.util.Locale

class CosManagerAdapter(list: ArrayList<ListBucket.Contents>) :
    BaseQuickAdapter<ListBucket.Contents, BaseViewHolder>(R.layout.item_cos_manager, list) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ListBucket.Contents) {
        val key = item.key
        val imageView = holder.getView<SquareImageView>(R.id.item_image)
        // Returning true consumes the long press, so a click is not also delivered to the image.
        imageView.setOnLongClickListener {
            listener?.setOnLongClick(holder.absoluteAdapterPosition, item)
            LoggerHelper.getLogger("cos").d("setOnLongClickListener")
                true
        }
        if (StringHelper.isNotEmpty(key)) {
            val url = "https://media.example/" + item.key
            // Video is detected from the key and ignores case, while audio is detected from the
            // URL with a case-sensitive .wav or .mp3 suffix. Everything else is treated as an
            // image and loaded through AppConfig's thumbnail URL.
            if (isVideos(key)) {
                holder.setVisible(R.id.item_play, true)
                GlideHelper.loadVideoImageNoCache(imageView, url)
                imageView.setOnClickListener {
                    // The position is read when the click happens, not when the row is bound.
                    listener?.setOnVideoClick(holder.absoluteAdapterPosition, url)
                }
            } else if (url.endsWith(".wav") || url.endsWith(".mp3")) {
                holder.setVisible(R.id.item_play, true)
                GlideHelper.loadImage(imageView, R.mipmap.icon_colect)
                imageView.setOnClickListener {
                    listener?.setOnVoiceClick(holder.absoluteAdapterPosition, url)
                }
            } else {
                holder.setGone(R.id.item_play, true)
                GlideHelper.loadImageNoCache(imageView, AppConfig.getThumbnailImage(url))
                imageView.setOnClickListener {
                    listener?.setOnImageClick(holder.absoluteAdapterPosition, url)
                }
            }
        }
    }

    /**
     * 判断是否是视频
     * @param filename
     * @return true 是 | false 否
     */
    private fun isVideos(filename: String): Boolean {
        // Upper-casing with Locale.ROOT makes the suffix test ignore case without locale-specific
        // rules, so "clip.Mov" matches .MOV.
        return filename.uppercase(Locale.ROOT).endsWith(".mp4")
                || filename.uppercase(Locale.ROOT).endsWith(".MP4")
                || filename.uppercase(Locale.ROOT).endsWith(".3GP")
                || filename.uppercase(Locale.ROOT).endsWith(".FLV")
                || filename.uppercase(Locale.ROOT).endsWith(".AVI")
                || filename.uppercase(Locale.ROOT).endsWith(".MOV")
                || filename.uppercase(Locale.ROOT).endsWith(".WMV")
                || filename.uppercase(Locale.ROOT).endsWith(".RMVB")
    }

    interface OnItemClickListener {
        fun setOnLongClick(position: Int, item: ListBucket.Contents)
        fun setOnImageClick(position: Int, url: String)

        fun setOnVideoClick(position: Int, url: String)

        fun setOnVoiceClick(position: Int, url: String)
    }

}
