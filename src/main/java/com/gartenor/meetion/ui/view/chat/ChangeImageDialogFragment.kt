/*
 * Shows a bottom dialog for swapping photos. In mode 1 it only offers the camera to start a swap.
 * In any other mode it shows the photo from a swap message: blurred until the message's cloud
 * custom data marks it as shown or the message was sent by this user, after which it is sharp and
 * only a swap-again button remains. Taking a photo opens the camera and uploads the captured file,
 * then hands the uploaded URL and the swap-again flag to the listener and closes the dialog.
 * Arguments come from newInstance and are read in onCreate, before initView builds the layout from
 * them.
 */
package com.gartenor.meetion.ui.view.chat

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentChangeImageDialogBinding
import com.gartenor.meetion.helper.cos.CosCloudHelper
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.GameMessageStatusInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.component.camera.CameraActivity

/**
 * 以图换图：type 1 拍一张照片发起换图；type 2 查看换图消息的照片，对方的照片换图前是模糊的，
 * 拍一张照片交换后可看清，已看清的可以再换一张。拍好的照片上传后把地址交给 listener。
 */
class ChangeImageDialogFragment : BaseDialogFragment() {

    interface OnItemClickListener {
        fun setOnItemClick(path: String, isChangeAgain: Boolean)
    }

    private var _binding: FragmentChangeImageDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this getter throws.
     */
    private val mBinding get() = _binding!!
    private var listener: OnItemClickListener? = null
    private var type = 1
    private var path = ""
    private var message: TUIMessageBean? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing arguments fall back to mode 1 with an empty path and no message, which gives
            // the start-a-swap layout.
            type = it.getInt("PARAM_TYPE", 1)
            path = it.getString("PARAM_PATH", "")
            // On API 33 and later the typed getSerializable overload is used; older releases need
            // the deprecated untyped call and a cast.
            message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("PARAM_MESSAGE", TUIMessageBean::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("PARAM_MESSAGE") as TUIMessageBean?
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChangeImageDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        showDialog(mBinding.bottomGroup)
        mBinding.btn1.setOnClickListener { dismissDialog(mBinding.bottomGroup) }
        if (type == 1) {
            mBinding.previewView.setVisible()
            mBinding.imageGroup.setGone()
            mBinding.lookHintGroup.setGone()
            mBinding.changeAgainBtn.setGone()
        } else {
            mBinding.previewView.setGone()
            mBinding.imageGroup.setVisible()
            // cloudCustomData is parsed as JSON into GameMessageStatusInfo; a missing message or
            // missing data leaves status null, which counts as not yet shown.
            val status = message?.v2TIMMessage?.cloudCustomData?.let { Gson().fromJson(it, GameMessageStatusInfo::class.java) }
            // Example: a received message whose changeImage.isShow is "0" takes the blurred
            // branch, while the same message with "1", or any message this user sent, loads the
            // photo sharp.
            if (message?.isSelf == true || status?.changeImage?.isShow == "1") {
                GlideEngine.loadImage(mBinding.imageView, path, 10)
                mBinding.imageHint.text = "再换一张照片给Ta"
                mBinding.lookHintGroup.setGone()
                mBinding.btnTakePhoto.setGone()
                mBinding.changeAgainBtn.setVisible()
            } else {
                GlideEngine.loadImageBlur(mBinding.imageView, path, 10)
                mBinding.imageHint.text = "拍一张照片和Ta交换，即可看清Ta的照片"
                mBinding.lookHintGroup.setVisible()
                mBinding.btnTakePhoto.setVisible()
                mBinding.changeAgainBtn.setGone()
            }
        }
        mBinding.btnTakePhoto.text = "拍照"
        // Both buttons go through takePhoto and only the flag differs, so the listener can tell a
        // first swap from a repeat.
        mBinding.btnTakePhoto.setOnClickListener { takePhoto(false) }
        mBinding.changeAgainBtn.setOnClickListener { takePhoto(true) }
    }

    private fun takePhoto(isChangeAgain: Boolean) {
        // The callback is stored in a static field on CameraActivity, so it has to be set before
        // the activity starts; a later takePhoto replaces it.
        CameraActivity.mCallBack = object : IUIKitCallback<String>() {
            override fun onSuccess(data: String?) {
                // A null path from the camera ends the flow silently, with no upload.
                if (data == null) return
                CosCloudHelper.uploadFile(mActivity, data, object : CosCloudHelper.OnUploadFileListener {
                    override fun onUploadSuccess(s: String, url: String) {
                        mActivity.runOnUiThread {
                            listener?.setOnItemClick(url, isChangeAgain)
                            // The dialog may already be gone by the time the upload finishes, so
                            // dismissNow is only called while it is still added.
                            if (isAdded) dismissNow()
                        }
                    }

                    override fun onUploadError() {
                        mActivity.runOnUiThread { showWarnToast("照片上传失败") }
                    }

                    override fun onUploadProgress(v: Double) {}
                })
            }
        }
        startActivity(Intent(mActivity, CameraActivity::class.java))
    }

    override fun createObserver() {}

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int, path: String, message: TUIMessageBean?) = ChangeImageDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("PARAM_TYPE", type)
                putString("PARAM_PATH", path)
                putSerializable("PARAM_MESSAGE", message)
            }
        }
    }
}
