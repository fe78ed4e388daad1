/*
 * Takes a photo with the TUIKit CameraActivity, shows it, uploads it through CosCloudHelper and
 * submits the returned URL with mViewModel.authenticity. isCanClick blocks new captures while an
 * upload or submission is running. It is set back on an empty path, an upload error or a failed
 * submission. A successful submission posts REFRESH_GET_USERINFO and finishes the host activity.
 */
package com.gartenor.meetion.ui.view.profile.auth

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentRealityAuthBinding
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.helper.cos.CosCloudHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.AuthViewModel
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.classicui.component.camera.CameraActivity
import java.io.File

class RealityAuthFragment : BaseFragment() {

    private var _binding: FragmentRealityAuthBinding? = null
    /**
     * Not private, and it throws once the view is destroyed, so the upload callbacks go through
     * the nullable _binding instead.
     */
    val mBinding get() = _binding!!

    /**
     * Cleared once a non-empty photo path arrives, and set again by each failure path so the user
     * can retry.
     */
    private var isCanClick = true

    private val mViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.authFactory)[AuthViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentRealityAuthBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.btnTakePhoto.setOnClickListener {
            if (isCanClick.not()) {
                return@setOnClickListener
            }
            val intent = Intent(context, CameraActivity::class.java)
            intent.putExtra("camera_type", 257)
            // The callback is stored in a static field of CameraActivity before launch, and each
            // tap replaces the previous one.
            CameraActivity.mCallBack = object : IUIKitCallback<String?>() {
                override fun onSuccess(path: String?) {
                    LoggerHelper.getLogger("").d(path)
                    // A null or empty path keeps tapping enabled and starts no upload.
                    if (path != null && StringHelper.isNotEmpty(path)) {
                        mBinding.btnTakePhoto.text = "上传中..."
                        isCanClick = false
                        // The local photo is previewed before the upload begins.
                        GlideHelper.loadImage(mBinding.imageView, File(path))
                        initUpload(path)
                    } else {
                        isCanClick = true
                    }
                }
            }
            mActivity.startActivity(intent)
        }
    }

    fun initUpload(path: String) {
        CosCloudHelper.uploadFileAndCheck(mActivity, path, object: CosCloudHelper.OnUploadListener {
            override fun onUploadSuccess(url: String) {
                // Views and the submission are handled on the UI thread, and _binding may already
                // be null here if the view was destroyed.
                mActivity.runOnUiThread {
                    _binding?.btnTakePhoto?.text = "上传成功"
                    mViewModel.authenticity(url)
                }
            }

            override fun onUploadError() {
                // Re-enables tapping and labels the button for a retry.
                isCanClick = true
                _binding?.btnTakePhoto?.text = "重新上传"
            }

            override fun onUploadProgress(progress: Double) {

            }

        })



    }

    override fun createObserver() {
        // The guard stops a second observer from being added if createObserver runs again.
        if (!mViewModel.authenticityLiveData.hasObservers()) {
            mViewModel.authenticityLiveData.observe(this) {
                val result = it.getOrNull()
                // Both failure branches re-enable tapping. The success branch does not, because
                // the activity is being finished.
                if (result == null) {
                    isCanClick = true
                    showWarnToast(R.string.net_error)
                } else if (result.isFailure()) {
                    isCanClick = true
                    showWarnToast(result.msg)
                } else {
                    showSuccessToast("提交成功，等待审核")
                    // The event is posted before finishing, so MineAuthFragment can react to the
                    // new status.
                    EventBusHelper.postOk("REFRESH_GET_USERINFO")
                    mActivity.finish()
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * This fragment handles no event messages.
     */
    override fun eventMessageOk(message: EventMessage) {
    }

}
