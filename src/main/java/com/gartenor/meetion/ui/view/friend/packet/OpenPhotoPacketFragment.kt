/*
 * Dialog for a photo red packet. The user shoots a photo or picks one from the gallery; the file
 * is previewed, uploaded through CosCloudHelper.uploadFileAndCheck, and the resulting URL goes to
 * the caller's listener before the dialog closes. ProxyClick is handed to the layout as its click
 * handler, and both ways of choosing a photo lead into initUpload. isUpload blocks new picks while
 * an upload runs and is cleared on success or error.
 */
package com.gartenor.meetion.ui.view.friend.packet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.engine.ImageSelectHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentOpenPhotoPacketBinding
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.helper.cos.CosCloudHelper
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

/**
 * 图片红包：拍一张照片 (或从相册选一张)，上传后把图片地址交给调用方去领红包
 */
class OpenPhotoPacketFragment : BaseDialogFragment() {

    private var _binding: FragmentOpenPhotoPacketBinding? = null
    private val mBinding get() = _binding!!

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun setOnItemClick(imageUrl: String)
    }

    // 前置摄像头拍照 (自拍)
    private var isFrontCamera = true
    /**
     * True from the start of initUpload until its result is handled; while it is true, both pick
     * actions return at once.
     */
    private var isUpload = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOpenPhotoPacketBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout's data binding calls ProxyClick methods directly.
        mBinding.click = ProxyClick()
    }

    inner class ProxyClick {
        fun setOnTakePhotoClick() {
            if (ClickHelper.isFastClick() || isUpload) return
            // Opens the camera for images only. isFrontCamera is read at this call, so a switch
            // applies to the next shot.
            PictureSelector.create(mActivity).openCamera(SelectMimeType.ofImage())
                .isCameraAroundState(isFrontCamera)
                .forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // Only the first captured item is used; a null or empty result does
                        // nothing.
                        val media = result?.firstOrNull() ?: return
                        // Uses realPath when it is non-empty and falls back to path otherwise.
                        initUpload(if (StringHelper.isNotEmpty(media.realPath)) media.realPath else media.path)
                    }

                    override fun onCancel() {
                    }
                })
        }

        fun setOnSwitchCameraClick() {
            // Only flips the flag; nothing else changes until the camera is opened again.
            isFrontCamera = !isFrontCamera
        }

        fun setOnSelectImageClick() {
            if (ClickHelper.isFastClick() || isUpload) return
            ImageSelectHelper.selectAvatar(mActivity, false, object : ImageSelectHelper.OnLoadImagePathListener {
                override fun onResult(pathList: ArrayList<String>) {
                    // A pick with no paths does nothing.
                    if (pathList.size > 0) initUpload(pathList[0])
                }
            })
        }
    }

    /**
     * isUpload is set first so repeated taps are ignored. The preview group becomes visible and
     * shows the local file while the upload runs.
     */
    private fun initUpload(path: String) {
        isUpload = true
        mBinding.photoGroup.setVisible()
        GlideHelper.loadImage(mBinding.imageView, File(path))
        CosCloudHelper.uploadFileAndCheck(mActivity, path, object : CosCloudHelper.OnUploadListener {
            override fun onUploadSuccess(url: String) {
                // Upload callbacks switch to the UI thread before touching state or views.
                mActivity.runOnUiThread {
                    isUpload = false
                    listener?.setOnItemClick(url)
                    // The listener gets the URL before the dialog is removed.
                    dismissNow()
                }
            }

            override fun onUploadError() {
                mActivity.runOnUiThread {
                    isUpload = false
                    // After a failure the dialog stays open with the preview, and the user can
                    // pick again.
                    showWarnToast("图片上传失败，请重试")
                }
            }

            override fun onUploadProgress(progress: Double) {
            }
        })
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            OpenPhotoPacketFragment().apply {
                arguments = Bundle().apply {
                    putString("PARAM1", param1)
                    putString("PARAM2", param2)
                }
            }
    }
}
