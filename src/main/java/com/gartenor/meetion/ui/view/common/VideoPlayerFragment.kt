/*
 * Plays a video full-screen in a dialog, taking its URL from the videoUrl argument, and lets the
 * user save the video to the gallery. initView chooses how to give the source to the player by its
 * scheme, attaches a VideoController and starts playback. onPause, onResume and onDestroyView keep
 * the player in step with the fragment lifecycle. The download button fetches only remote
 * media-bucket URLs, through CosCloudHelper, and then copies the file into the gallery; local
 * sources just report success. The back action fades the background out before the dialog closes.
 */
package com.gartenor.meetion.ui.view.common

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.coderdream.anim.MAnim
import com.selsavel.tools.utils.FileHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentVideoPlayerBinding
import com.gartenor.meetion.helper.VideoController
import com.gartenor.meetion.helper.cos.CosCloudHelper
import com.orhanobut.logger.Logger
import com.tencent.qcloud.tuikit.tuichat.util.FileUtil

class VideoPlayerFragment : BaseDialogFragment() {

    private var _binding: FragmentVideoPlayerBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; the !! throws outside that window.
     */
    private val mBinding get() = _binding!!

    /**
     * Read lazily, on first use in initView. Because of string templating, a missing videoUrl
     * becomes the text null, which passes the non-empty check.
     */
    private val proxyUrl:String by lazy {
        "${requireArguments().getString("videoUrl")}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies a full-screen, translucent, title-less theme in onCreate, before the dialog is
        // built.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_TranslucentDecor)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentVideoPlayerBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.videoTitleView.setOnBackClickListener {
            dismissDialog()
        }
        Logger.d("proxyUrl:$proxyUrl")
        if (StringHelper.isNotEmpty(proxyUrl)) {
            // 设置播放
            if (proxyUrl.startsWith("http")) {
                mBinding.videoView.setUrl(proxyUrl)
            } else if (proxyUrl.startsWith("content://")) {
                val path = FileHelper.getPath(mActivity, Uri.parse(proxyUrl))
                mBinding.videoView.setUrl(path)
            } else if (proxyUrl.startsWith("file://")) {
                // 本地视频
                mBinding.videoView.setUrl(proxyUrl)
            } else {
                mBinding.videoView.setUrl(proxyUrl)
            }
            // The controller, looping setting and start come after setUrl, so playback begins once
            // from the chosen source.
            mBinding.videoView.setController(VideoController(mActivity))
            mBinding.videoView.setLooping(false)
            mBinding.videoView.start()
            // 点击下载按钮
            mBinding.imageDownloadBtn.setOnClickListener {
                if (proxyUrl.startsWith("https://media-bucket")) {
                    downloadFiles(proxyUrl)
                } else if(proxyUrl.startsWith("content://")) {
                    showSuccessToast("保存成功")
                } else if(proxyUrl.startsWith("file://")) {
                    showSuccessToast("保存成功")
                }
            }
        } else {
            // 取消弹框
            dismiss()
        }
    }

    private fun downloadFiles(proxyUrl:String) {
        CosCloudHelper.downloadFile(
            mActivity,
            cosCloudFileUrl = proxyUrl,
            object : CosCloudHelper.OnDownloadListener{
                // The gallery copy runs on the listener's calling thread; only the toast is posted
                // to the UI thread.
                override fun onDownloadSuccess(url: String) {
                    val saveResult =
                        FileUtil.saveVideoToGallery(context, url)
                    mActivity.runOnUiThread {
                        if (saveResult) {
                            showSuccessToast("保存成功")
                        } else {
                            showSuccessToast("保存失败")
                        }
                    }
                }

                override fun onDownloadError() {
                    mActivity.runOnUiThread {
                        showSuccessToast("保存失败")
                    }
                }

                override fun onDownloadProgress(progress: Double) {
                    Logger.d("下载:progress:$progress")
                }
            }
        )
    }

    /**
     * Fades videoBackground from opaque to transparent over 200 ms and dismisses only when the
     * animation ends.
     */
    private fun dismissDialog() {
        MAnim.getInstance()
            .with(mBinding.videoBackground)
            .alpha(200L, floatArrayOf(1f, 0f))
            .call {
                dismiss()
            }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player before the binding is cleared, because mBinding throws once _binding
        // is null.
        mBinding.videoView.release()
        _binding = null
    }

    /**
     * Pausing and resuming with the fragment stops playback while the screen is hidden.
     */
    override fun onPause() {
        super.onPause()
        mBinding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoView.resume()
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    companion object{
        @JvmStatic
        fun newInstance(): VideoPlayerFragment {
            return VideoPlayerFragment()
        }
    }
}
