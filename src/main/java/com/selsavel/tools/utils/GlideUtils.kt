/*
 * Wraps Glide requests made with a Context. loadBitmap first passes the source through
 * getImageUrl, which may rewrite qlogo avatar URL endings, then decodes it as a Bitmap and hands
 * it to an OnLoadListener. loadGif and loadImageFile build the same GIF request, with a
 * placeholder, an error image and CenterCrop, into a CustomTarget whose callbacks keep nothing. A
 * null source returns at once without starting a request.
 */
package com.selsavel.tools.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selsavel.tools.R

object GlideUtils {


    fun loadBitmap(context: Context, url: Any?, listener: OnLoadListener) {
        var imgUrl = getImageUrl(url)
        // A null source starts no request and never calls the listener.
        if (imgUrl == null) return
        Glide.with(context)
            .asBitmap()
            .load(imgUrl)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    // Only success reaches the listener, because no failure callback is overridden
                    // here.
                    listener.loadBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    //头像URL：以“/132”或“/96”结尾时替换为“/0”尺寸
    private fun getImageUrl(url: Any?): Any? {
        var imageUrl = url
        if (imageUrl == null) return null
        // Only String sources are rewritten; any other type passes through unchanged.
        when (imageUrl) {
            is String -> {
                if (imageUrl.startsWith("https://thirdwx.qlogo.cn/mmopen") && imageUrl.endsWith("/132")) {
                    imageUrl = imageUrl.replace("/132", "/0")
                } else if (imageUrl.startsWith("https://thirdwx.qlogo.cn/mmopen") && imageUrl.endsWith(
                        "/96"
                    )
                ) {
                    imageUrl = imageUrl.replace("/96", "/0")
                }
            }
        }
        return imageUrl
    }

    //加载Gif
    fun loadGif(context: Context, url: Any?) {
        if (url == null) return
        Glide.with(context)
            .asGif()
            .load(url)       // 加载路径，可以是本地图片地址，可以是网络图片地址等
            .error(R.mipmap.icon_placeholder)       // 设置错误图片
            .placeholder(R.mipmap.icon_placeholder)     // 设置占位图片
            .apply(
                RequestOptions()
                    .transform(CenterCrop())// 设置图片适配类型
            )
            .into(object : CustomTarget<GifDrawable?>() {
                override fun onResourceReady(
                    resource: GifDrawable,
                    transition: Transition<in GifDrawable?>?
                ) {
                }
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }


    //加载图片
    fun loadImageFile(context: Context, url: Any?) {
        if (url == null) return
        // This is the same request as loadGif, so the source is decoded as a GIF.
        Glide.with(context)
            .asGif()
            .load(url)       // 加载路径，可以是本地图片地址，可以是网络图片地址等
            .error(R.mipmap.icon_placeholder)       // 设置错误图片
            .placeholder(R.mipmap.icon_placeholder)     // 设置占位图片
            .apply(
                RequestOptions()
                    .transform(CenterCrop())// 设置图片适配类型
            )
            .into(object : CustomTarget<GifDrawable?>() {
                override fun onResourceReady(
                    resource: GifDrawable,
                    transition: Transition<in GifDrawable?>?
                ) {
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Callback for loadBitmap that receives the decoded Bitmap once it is ready.
     */
    interface OnLoadListener {
        fun loadBitmap(bitmap: Bitmap)
    }

}
