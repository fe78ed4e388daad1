/*
 * Opens the PictureSelector gallery in several preset setups and hands the picked media back
 * through one of two callback interfaces declared at the end of the object. Each public entry
 * point builds a style and a selector chain, then calls forResult. Its callback turns every
 * non-null LocalMedia into either a file path string or the media object itself. The path choice
 * is the same everywhere: the compressed path first, then the cropped path, then the real path.
 * getStyle supplies the slide-up and slide-down window animation to every picker, while only
 * pictureSelectFile also gets the SelectMainStyle from getTheme.
 */
package com.selsavel.tools.utils.engine

import android.app.Activity
import android.graphics.Color
import com.selsavel.tools.R
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.utils.DensityUtil

/**
 *     desc   : 常规选择图片工具
 */

object ImageSelectHelper {

    /**
     * Single-image picker for an avatar; with isCrop true a crop engine is attached, so cutPath
     * can be filled in before the result callback runs.
     */
    fun selectAvatar(
        mActivity: Activity, isCrop: Boolean, listener: OnLoadImagePathListener
    ) {
        // The same style object is passed both to the selector UI and to the crop engine, so both
        // use one animation setup.
        val selectionStyle = getStyle()
        // var rather than val because the optional crop step below replaces model with the chain
        // returned by setCropEngine.
        var model = PictureSelector.create(mActivity).openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(selectionStyle).setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE).setImageSpanCount(4).isGif(true)
            .isMaxSelectEnabledMask(true).isFilterSizeDuration(true).isCameraAroundState(true)
            .isCameraRotateImage(true).setCompressEngine(ImageFileCompressEngine())
        if (isCrop) {
            model = model.setCropEngine(ImageFileCropEngine(selectionStyle))
        }
        // Only onResult reaches the listener; on cancel nothing is called, so callers get no
        // notification when the user backs out.
        model.forResult(object : OnResultCallbackListener<LocalMedia?> {
            /**
             * 选择结果回调
             */
            override fun onResult(result: ArrayList<LocalMedia?>?) {
                // Each non-null item yields at most one path, so the list can be shorter than the
                // selection when all three paths of an item are empty.
                val realPath = ArrayList<String>()
                result?.let { list ->
                    list.forEach { localMedia ->
                        localMedia?.let {
                            val path = it.realPath
                            val compressPath = it.compressPath
                            val cutPath = it.cutPath
                            // Precedence example: compressPath empty, cutPath "/c.jpg", realPath
                            // "/r.jpg" gives "/c.jpg"; a non-empty compressPath would win over
                            // both.
                            if (StringHelper.isNotEmpty(compressPath)) {
                                realPath.add(compressPath)
                            } else if (StringHelper.isNotEmpty(cutPath)) {
                                realPath.add(cutPath)
                            } else if (StringHelper.isNotEmpty(path)) {
                                realPath.add(path)
                            }
                            // Only this picker logs each picked item, serialised to JSON, under
                            // the "cos" logger; the log runs even when no path was added.
                            LoggerHelper.getLogger("cos")
                                .json(JsonHelper.beanToJson(localMedia))
                        }
                    }
                }
                // Called once per result, with an empty list when result is null or holds only
                // nulls.
                listener.onResult(realPath)
            }

            /**
             * 取消选择
             */
            override fun onCancel() {
            }
        })

    }

    /**
     * Shared body of the selectImage overloads: multi-select up to maxNum items, with a 20L * 1024
     * size filter and the same path precedence as selectAvatar.
     */
    private fun select(
        mActivity: Activity, maxNum: Int, isWithVideo: Boolean, listener: OnLoadImagePathListener
    ) {
        val selectionStyle = getStyle()
        val selector = PictureSelector.create(mActivity)
        // With isWithVideo the gallery lists all media but caps videos at one; otherwise only
        // images are listed.
        val model = if (isWithVideo) {
            selector.openGallery(SelectMimeType.ofAll()).setMaxVideoSelectNum(1)
        } else {
            selector.openGallery(SelectMimeType.ofImage())
        }
        // isWithSelectVideoImage(false) keeps images and videos from being mixed in one selection,
        // and there is no crop engine, so cutPath is normally empty here.
        model.setSelectorUIStyle(selectionStyle).setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE).setImageSpanCount(4).setMaxSelectNum(maxNum)
            .setFilterMaxFileSize((20L * 1024).toLong()).isGif(true).isWithSelectVideoImage(false)
            .isMaxSelectEnabledMask(true).isFilterSizeDuration(true).isFilterSizeDuration(true)
            .isCameraAroundState(true).isCameraRotateImage(true)
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                /**
                 * 选择结果回调
                 */
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    val realPath = ArrayList<String>()
                    result?.let { list ->
                        list.forEach { localMedia ->
                            localMedia?.let {
                                val path = it.realPath
                                val compressPath = it.compressPath
                                val cutPath = it.cutPath
                                if (StringHelper.isNotEmpty(compressPath)) {
                                    realPath.add(compressPath)
                                } else if (StringHelper.isNotEmpty(cutPath)) {
                                    realPath.add(cutPath)
                                } else if (StringHelper.isNotEmpty(path)) {
                                    realPath.add(path)
                                }
                            }
                        }
                    }
                    listener.onResult(realPath)
                }

                /**
                 * 取消选择
                 */
                override fun onCancel() {
                }
            })
    }

    /**
     * Images only; same as calling the four-argument overload with isWithVideo false.
     */
    fun selectImage(mActivity: Activity, maxNum: Int, listener: OnLoadImagePathListener) {
        select(mActivity, maxNum, false, listener)
    }

    /**
     * startPath is accepted but not passed on; the call is identical to the overload without it.
     */
    fun selectImage(
        mActivity: Activity,
        maxNum: Int,
        isWithVideo: Boolean,
        startPath: String,
        listener: OnLoadImagePathListener
    ) {
        select(mActivity, maxNum, isWithVideo, listener)
    }

    fun selectImage(
        mActivity: Activity, maxNum: Int, isWithVideo: Boolean, listener: OnLoadImagePathListener
    ) {
        select(mActivity, maxNum, isWithVideo, listener)
    }

    /**
     * Like select with isWithVideo true: all media types, at most one video, and the same size
     * filter and path precedence.
     */
    fun pictureSelectImageAndVideo(
        mActivity: Activity, maxNum: Int, listener: OnLoadImagePathListener
    ) {
        val selectionStyle = getStyle()
        PictureSelector.create(mActivity).openGallery(SelectMimeType.ofAll())
            .setSelectorUIStyle(selectionStyle).setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE).setImageSpanCount(4).setMaxSelectNum(maxNum)
            .setFilterMaxFileSize((20L * 1024).toLong()).setMaxVideoSelectNum(1).isGif(true)
            .isWithSelectVideoImage(false).isMaxSelectEnabledMask(true).isFilterSizeDuration(true)
            .isCameraAroundState(true).isCameraRotateImage(true)
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                /**
                 * 选择结果回调
                 */
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    val realPath = ArrayList<String>()
                    result?.let { list ->
                        list.forEach { localMedia ->
                            localMedia?.let {
                                val path = it.realPath
                                val compressPath = it.compressPath
                                val cutPath = it.cutPath
                                if (StringHelper.isNotEmpty(compressPath)) {
                                    realPath.add(compressPath)
                                } else if (StringHelper.isNotEmpty(cutPath)) {
                                    realPath.add(cutPath)
                                } else if (StringHelper.isNotEmpty(path)) {
                                    realPath.add(path)
                                }
                            }
                        }
                    }
                    listener.onResult(realPath)
                }

                /**
                 * 取消选择
                 */
                override fun onCancel() {
                }
            })

    }

    /**
     * Multi-image picker without the file size filter or the image and video mixing flag used by
     * select; it returns paths by the same precedence.
     */
    fun pictureSelectImage(mActivity: Activity, size: Int, listener: OnLoadImagePathListener) {
        val selectionStyle = getStyle()
        PictureSelector.create(mActivity).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine()).setSelectionMode(SelectModeConfig.MULTIPLE)
            .setSelectorUIStyle(selectionStyle).setMaxSelectNum(size).isMaxSelectEnabledMask(true)
            .setImageSpanCount(4).isGif(true).isFilterSizeDuration(true).isCameraAroundState(true)
            .isCameraRotateImage(true).setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                /**
                 * 选择结果回调
                 */
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    val realPath = ArrayList<String>()
                    result?.let { list ->
                        list.forEach { localMedia ->
                            localMedia?.let {
                                val path = it.realPath
                                val compressPath = it.compressPath
                                val cutPath = it.cutPath
                                if (StringHelper.isNotEmpty(compressPath)) {
                                    realPath.add(compressPath)
                                } else if (StringHelper.isNotEmpty(cutPath)) {
                                    realPath.add(cutPath)
                                } else if (StringHelper.isNotEmpty(path)) {
                                    realPath.add(path)
                                }
                            }
                        }
                    }
                    listener.onResult(realPath)
                }

                /**
                 * 取消选择
                 */
                override fun onCancel() {
                }
            })
    }

    /**
     * Picks media and returns the LocalMedia objects themselves, so callers can read any path or
     * metadata; it is the only entry that applies the getTheme styling.
     */
    fun pictureSelectFile(
        mActivity: Activity, size: Int, listener: OnLoadFilePathListener
    ) {
        // Rebuilt here instead of calling getStyle so that selectMainStyle can be set on the same
        // object; the animation part matches getStyle.
        val selectionStyle = PictureSelectorStyle()
        val animationStyle = PictureWindowAnimationStyle()
        animationStyle.setActivityEnterAnimation(R.anim.ps_anim_up_in)
        animationStyle.setActivityExitAnimation(R.anim.ps_anim_down_out)
        selectionStyle.windowAnimationStyle = animationStyle
        selectionStyle.selectMainStyle = getTheme(mActivity)

        val model = PictureSelector.create(mActivity).openGallery(SelectMimeType.ofAll())
        model.setImageEngine(GlideEngine.createGlideEngine())
        // size > 0 gives multi-select with both the total and the video cap set to size, for
        // example 3 allows three items, all of which may be videos; size 0 or negative falls back
        // to single selection.
        if (size > 0) {
            model.setSelectionMode(SelectModeConfig.MULTIPLE)//多选
            model.setMaxVideoSelectNum(size)
            model.setMaxSelectNum(size)
        } else {
            model.setSelectionMode(SelectModeConfig.SINGLE)//单选
        }
        model.setSelectorUIStyle(selectionStyle)
        // 100 * 1024 evaluates to 102400; it sets the largest file allowed to be selected, whereas
        // the other pickers set a filter on the listing.
        model.setSelectMaxFileSize((100 * 1024).toLong())
        model.setImageSpanCount(4)
        model.isOriginalControl(false)
        model.isGif(true)
        model.isFilterSizeDuration(true)
        model.isCameraAroundState(true)
        model.isCameraRotateImage(true)
        model.setCompressEngine(ImageFileCompressEngine())
        model.forResult(object : OnResultCallbackListener<LocalMedia?> {
            /**
             * 选择结果回调
             */
            override fun onResult(result: ArrayList<LocalMedia?>?) {
                // Nulls are dropped and order is kept; an empty list is still delivered when
                // result is null.
                val selectList = ArrayList<LocalMedia>()
                result?.let {
                    it.forEach { localMedia ->
                        localMedia?.let { media ->
                            selectList.add(media)
                        }
                    }
                }
                listener.onResult(selectList)
            }

            /**
             * 取消选择
             */
            override fun onCancel() {
            }
        })
    }

    /**
     * 设置主题样式
     */
    private fun getTheme(mActivity: Activity): SelectMainStyle {
        // Built fresh per call; the sizes use DensityUtil.dip2px, so they are converted to pixels
        // for mActivity's screen density.
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.isSelectNumberStyle = true // 是否使用数字选择效果
        selectMainStyle.isPreviewSelectNumberStyle = false
        selectMainStyle.isPreviewDisplaySelectGallery = true
        selectMainStyle.selectBackground = R.drawable.ps_default_num_selector
        selectMainStyle.previewSelectBackground = R.drawable.ps_preview_checkbox_selector
        selectMainStyle.selectNormalBackgroundResources = R.drawable.ps_select_complete_normal_bg
        selectMainStyle.selectNormalTextColor = Color.parseColor("#53575e")
        selectMainStyle.selectNormalText = "完成"
        selectMainStyle.adapterPreviewGalleryBackgroundResource = R.drawable.ps_preview_gallery_bg
        selectMainStyle.adapterPreviewGalleryItemSize = DensityUtil.dip2px(mActivity, 52f)
        selectMainStyle.previewSelectText = "选择"
        selectMainStyle.previewSelectTextSize = 14
        selectMainStyle.previewSelectTextColor = Color.WHITE
        selectMainStyle.previewSelectMarginRight = DensityUtil.dip2px(mActivity, 6f)
        selectMainStyle.selectBackgroundResources = R.drawable.ps_select_complete_bg
        // %1$d and %2$d are positional integer placeholders; the backslash stops Kotlin from
        // reading $d as a string template.
        selectMainStyle.selectText = "完成(%1\$d/%2\$d)"
        selectMainStyle.selectTextColor = Color.WHITE
        selectMainStyle.mainListBackgroundColor = Color.BLACK
        selectMainStyle.isCompleteSelectRelativeTop = true
        selectMainStyle.isPreviewSelectRelativeBottom = true
        selectMainStyle.isAdapterItemIncludeEdge = false
        return selectMainStyle
    }

    /**
     * Holds only the window animation; the main style is left at the library's defaults, and each
     * call returns a new instance, so callers do not share a style object.
     */
    private fun getStyle(): PictureSelectorStyle {
        var selectionStyle = PictureSelectorStyle()
        val animationStyle = PictureWindowAnimationStyle()
        animationStyle.setActivityEnterAnimation(R.anim.ps_anim_up_in)
        animationStyle.setActivityExitAnimation(R.anim.ps_anim_down_out)
        selectionStyle.windowAnimationStyle = animationStyle
        return selectionStyle
    }

    /**
     * Receives plain path strings chosen by the compress, crop, real precedence; it is not called
     * on cancel.
     */
    interface OnLoadImagePathListener {
        fun onResult(result: ArrayList<String>)
    }

    /**
     * Receives the non-null LocalMedia items from pictureSelectFile unchanged.
     */
    interface OnLoadFilePathListener {
        fun onResult(result: ArrayList<LocalMedia>)
    }
}
