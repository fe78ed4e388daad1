/*
 * Wraps Glide to put network, resource, video-frame and GIF images into ImageViews, applying
 * center crop, rounded corners, circle crop or blur, and most overloads fall back to the default
 * avatar as placeholder and error drawable. Almost every request starts from the application
 * context, so it follows the application lifecycle rather than the screen holding the view; only
 * the two video-frame loaders without a radius bind to the view itself. Several loaders first pass
 * the source through getImageUrl, which rewrites one avatar host's size suffix. loadBitmap returns
 * the decoded bitmap through OnLoadListener instead of a view.
 */
package com.gartenor.meetion.helper

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.R
import com.gartenor.meetion.helper.AppHelper

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Holds no state; callers must still call the loaders on the main thread, because Glide's into()
 * requires it.
 */
object GlideHelper {

    /**
     * 清除所有缓存
     */
    fun clearAllCache() {
        // Memory is cleared on the main thread, disk on a background thread. The two calls are
        // independent, so neither depends on the other succeeding.
        Handler(Looper.getMainLooper()).post { Glide.get(MyApplication.getInstance()).clearMemory() };// 清除内存缓存
        // Glide requires clearMemory on the main thread and clearDiskCache off it, which is why
        // the two calls are dispatched differently; the method returns before either has finished.
        Thread { Glide.get(MyApplication.getInstance()).clearDiskCache() }.start();// 清除SD卡中缓存内容
    }


    /**
     * frame(1000000) is in microseconds, so the still is taken about one second into the video.
     * Only the memory cache is skipped; DiskCacheStrategy.ALL still writes the data and the
     * decoded frame to disk, so a later call can be served from disk.
     */
    fun loadVideoImageNoCache(mImageView: ImageView, url: Any) {
        val options = RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .frame(1000000)
                .centerCrop()
        Glide.with(mImageView)
                .load(url)
                .apply(options)
                .into(mImageView)
    }

    /**
     * Takes the same one-second frame as above but uses the normal caches, and shows the default
     * avatar while loading and on failure.
     */
    fun loadVideoImage(mImageView: ImageView, url: Any) {
        val options = RequestOptions()
                .frame(1000000)
                .centerCrop()
        Glide.with(mImageView)
                .asBitmap()
                .apply(options)
                .load(url)
                .error(R.mipmap.ic_user_default_avatar)
                .placeholder(R.mipmap.ic_user_default_avatar)
                .into(mImageView)
    }

    fun loadVideoImage(mImageView: ImageView, url: Any, round: Int) {
        // The radius passes through AppHelper.dp2px before reaching RoundedCorners. The later
        // bitmapTransform replaces the centerCrop from options with CenterCrop followed by
        // rounding. Any exception thrown while building or starting the request is printed and
        // swallowed, and the view is left as it was.
        try {
            val options = RequestOptions()
                    .frame(1000000)
                    .centerCrop()
            Glide.with(MyApplication.getInstance())
                    .asBitmap()
                    .apply(options)
                    .load(url)
                    .error(R.mipmap.ic_user_default_avatar)
                    .placeholder(R.mipmap.ic_user_default_avatar)
                    .apply(
                            RequestOptions.bitmapTransform(
                                    MultiTransformation(
                                            CenterCrop(),
                                            RoundedCorners(AppHelper.dp2px(round))
                                    )
                            )
                    )
                    .into(mImageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 加载图片
     */
    fun loadImage(mImageView: ImageView, obj: Any?) {
        // A null source returns early without clearing the view, so a reused ImageView keeps
        // whatever it showed before.
        if (obj == null) {
            return
        }
        val url = getImageUrl(obj)
        Glide.with(MyApplication.getInstance()).load(url)
                .apply(RequestOptions.bitmapTransform(CenterCrop()))
                .into(mImageView)
    }

    /**
     * 加载图片
     */
    fun loadImage(mImageView: ImageView, obj: Any?, resId: Any) {
        if (obj == null) {
            return
        }
        val url = getImageUrl(obj)
        // Works like the two-argument loader, but also shows resId when the load fails; no
        // placeholder is set.
        Glide.with(MyApplication.getInstance()).load(url)
                .error(resId)
                .apply(RequestOptions.bitmapTransform(CenterCrop()))
                .into(mImageView)
    }

    /**
     * 加载图片
     */
    fun loadImageCenterInside(mImageView: ImageView, obj: Any?, resId: Any) {
        if (obj == null) {
            return
        }
        val url = getImageUrl(obj)
        // No transformation is applied, so the view's own scale type decides how the image is
        // fitted.
        Glide.with(MyApplication.getInstance()).load(url)
                .error(resId)
                .into(mImageView)
    }

    /**
     * 加载图片，不使用内存和磁盘缓存
     */
    fun loadImageNoCache(mImageView: ImageView, obj: Any) {
        // Because both caches are skipped, every call fetches and decodes the source again. The
        // source is not passed through getImageUrl.
        Glide.with(MyApplication.getInstance()).load(obj)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(RequestOptions.bitmapTransform(CenterCrop()))
                .into(mImageView)
    }

    fun loadCircleAvatar(mImageView: ImageView, image: Any) {
        // Passing 0 selects the default-avatar branch of the three-argument overload.
        loadCircleAvatar(mImageView, image, 0)
    }

    fun loadCircleBlurAvatar(mImageView: ImageView, image: Any, blurRadius: Int) {
        // Transformations run in order: crop to fill, cut to a circle, then blur, so the blur is
        // applied to the circular image. blurRadius is passed for both BlurTransformation
        // arguments.
        Glide.with(MyApplication.getInstance()).load(image)
                .apply(RequestOptions.bitmapTransform(
                        MultiTransformation(
                                CenterCrop(),
                                CircleCrop(),
                                BlurTransformation(blurRadius, blurRadius)//模糊
                        ))).into(mImageView)
    }

    /**
     * 加载模糊图
     */
    fun loadBlurImage(mImageView: ImageView, image: Any, blurRadius: Int) {
        Glide.with(MyApplication.getInstance()).load(image)
                .apply(RequestOptions.bitmapTransform(
                        MultiTransformation(
                                CenterCrop(),
                                BlurTransformation(blurRadius, blurRadius)//模糊
                        ))).into(mImageView)
    }

    /**
     * 加载模糊图
     */
    fun loadBlurImage(mImageView: ImageView, image: Bitmap?, blurRadius: Int) {
        // Null bitmaps are ignored. Unlike the Any overload, no CenterCrop is applied, so the
        // blurred bitmap keeps its own proportions until the view scales it.
        if (image == null) {
            return
        }
        Glide.with(MyApplication.getInstance()).load(image)
                .apply(RequestOptions.bitmapTransform(
                        MultiTransformation(
                                BlurTransformation(blurRadius, blurRadius)//模糊
                        ))).into(mImageView)
    }

    /**
     * 加载圆形图，res为0时使用默认头像作为占位图和错误图
     */
    fun loadCircleAvatar(mImageView: ImageView, image: Any, @DrawableRes res: Int) {
        // getImageUrl returns null only for a null input, so with a non-null image this early
        // return is not taken.
        val url = getImageUrl(image) ?: return

        // A res of 0 means no custom drawable, so the default avatar is used as placeholder and
        // error; any other value is used for both.
        if (res == 0) {
            Glide.with(MyApplication.getInstance())
                    .load(url)
                    .error(R.mipmap.ic_user_default_avatar)
                    .placeholder(R.mipmap.ic_user_default_avatar)
                    .apply(
                            RequestOptions.bitmapTransform(
                                    MultiTransformation(
                                            CenterCrop(),
                                            CircleCrop()
                                    )
                            )
                    )
                    .into(mImageView)
        } else {
            Glide.with(MyApplication.getInstance())
                    .load(image)
                    .error(res)
                    .placeholder(res)
                    .apply(
                            RequestOptions.bitmapTransform(
                                    MultiTransformation(
                                            CenterCrop(),
                                            CircleCrop()
                                    )
                            )
                    )
                    .into(mImageView)
        }
    }

    /**
     * 加载带圆角的图片
     *
     * @param mImageView
     * @param image      图片地址
     * @param radius     圆角大小
     */
    fun loadWithRoundCorner(mImageView: ImageView, image: Any?, radius: Int) {
        // A null image returns before any request is made and leaves the view unchanged; the
        // radius passes through AppHelper.dp2px before rounding.
        val url = getImageUrl(image) ?: return
        Glide.with(MyApplication.getInstance())
                .load(url)
                .error(R.mipmap.ic_user_default_avatar)
                .placeholder(R.mipmap.ic_user_default_avatar)
                .apply(RequestOptions.bitmapTransform(MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(AppHelper.dp2px(radius))
                )))
                .into(mImageView)
    }

    /**
     * 加载图片并通过回调返回bitmap
     */
    fun loadBitmap(obj: Any?, listener: OnLoadListener) {
        // The listener is called only on success. A null source returns here, and a failed load
        // reaches no callback because onLoadFailed is not overridden.
        val url = getImageUrl(obj)
        if (url == null) {
            return
        }
        // A CustomTarget built without sizes asks Glide for the original image size, so large
        // sources are decoded at full resolution.
        Glide.with(MyApplication.getInstance())
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        listener.loadBitmap(resource)
                    }

                    // There is nothing to release here; the target holds no view, so clearing
                    // needs no placeholder.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
    }

    /**
     * 在调用glide前，将微信头像地址的后缀/132或/96替换为/0
     */
    private fun getImageUrl(url: Any?): Any? {
        // Only String sources are inspected; resource ids, Uris, Files and other objects are
        // returned unchanged.
        if (url == null) {
            return null
        }
        var newUrl: Any? = url
        if (url is String) {
            // For example, an avatar URL on that host ending in /132 comes back ending in /0
            // instead; URLs from other hosts or with other endings pass through untouched.
            if (url.startsWith("https://thirdwx.qlogo.cn/mmopen") && url.endsWith("/132")) {
                newUrl = url.replace("/132", "/0")
            } else if (url.startsWith("https://thirdwx.qlogo.cn/mmopen") && url.endsWith("/96")) {
                newUrl = url.replace("/96", "/0")
            }
        }
        return newUrl
    }

    /**
     * Receives the decoded bitmap from loadBitmap, and only on success.
     */
    interface OnLoadListener {
        fun loadBitmap(bitmap: Bitmap)
    }


    fun loadGif(url: Any?, view: ImageView) {
        // Both two-argument overloads delegate with round 1, so the corners still get the small
        // rounding that 1 yields through dp2px.
        loadGif(view, url, 1)
    }

    fun loadGif(view: ImageView, url: Any?) {
        loadGif(view, url, 1)
    }

    fun loadGif(view: ImageView, url: Any?, round: Int) {
        // A null source starts no request. asGif decodes only GIF data, so a still image fails and
        // shows the default avatar as the error drawable. The source is not passed through
        // getImageUrl.
        if (url != null) {
            Glide.with(MyApplication.getInstance()).asGif()
                    .load(url)
                    .error(R.mipmap.ic_user_default_avatar)
                    .placeholder(R.mipmap.ic_user_default_avatar)
                    .apply(
                            RequestOptions.bitmapTransform(
                                    MultiTransformation(
                                            CenterCrop(),
                                            RoundedCorners(AppHelper.dp2px(round))
                                    )
                            )
                    )
                    .into(view)
        }
    }
}
