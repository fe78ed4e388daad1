/*
 * Shows one emoticon pack with a large preview and a horizontal strip of its images. The arguments
 * give the tapped image URL and the pack content, loadDataOnce asks the view model for the pack,
 * and the observer fills the strip with the tapped image first and previews it. Tapping a strip
 * item changes the preview. The send button opens a dialog, and the download button saves the
 * image through Glide. currentPath is the shared selection that the send and download buttons
 * read, and it stays empty until the observer or a tap sets it.
 */
package com.gartenor.meetion.ui.view.friend.book

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.engine.SaveUtils
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentFaceDetailBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.ui.adapter.friend.FaceDetailAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.LoveBookViewModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * 表情详情
 */
class FaceDetailFragment : BaseFragment() {
    private var _binding: FragmentFaceDetailBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is only non-null
     * between them.
     */
    private val mBinding get() = _binding!!
    private var imageUrl = ""
    private var imageContent = ""
    /**
     * Handed to FaceDetailAdapter at construction. The observer edits it in place and then calls
     * notifyDataSetChanged instead of supplying a new list.
     */
    private val imageList = arrayListOf<ModelResponse.EmoticonPackInfo>()
    private val mAdapter by lazy {
        FaceDetailAdapter(imageList)
    }
    private var currentPath = ""
    private val mViewModel: LoveBookViewModel by lazy {
        val clazz = LoveBookViewModel::class.java
        ViewModelProvider(this, InjectorProvider.getFactory(clazz.canonicalName!!)).get(clazz)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments keep both fields as empty strings.
        arguments?.let {
            imageUrl = it.getString("imageUrl", "")
            imageContent = it.getString("imageContent", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFaceDetailBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun loadDataOnce() {
        // The pack is requested only when StringHelper reports imageContent as not empty.
        // Otherwise the strip and preview stay empty.
        if (StringHelper.isNotEmpty(imageContent)) {
            mViewModel.emoticonPackInit(imageContent)
        }
    }

    @SuppressLint("CheckResult")
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.init(
            LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false),
            mAdapter
        )
        // currentPath is usually still empty here, and the observer reloads the preview once data
        // arrives.
        GlideHelper.loadWithRoundCorner(mBinding.imageView, currentPath, AppHelper.dp2px(10))
        mAdapter.setOnItemClickListener(object : FaceDetailAdapter.OnItemClickListener {
            override fun setOnItemClick(position: Int, item: ModelResponse.EmoticonPackInfo) {
                currentPath = item.file
                GlideHelper.loadWithRoundCorner(mBinding.imageView, currentPath, AppHelper.dp2px(10))
            }
        })
        mBinding.btnSend.setOnClickListener {
            FaceChatDialogFragment.newInstance(currentPath)
                .showNow(mActivity.supportFragmentManager, "FaceChatDialogFragment")
        }
        mBinding.btnDownload.setOnClickListener {
            // The extension check ignores case, so "a.gif" and "a.GIF" both take the copy branch.
            val isGif = currentPath.uppercase().endsWith(".GIF")

            Glide.with(MyApplication.getInstance())
                .asFile()
                .load(currentPath)
                .into(object : CustomTarget<File?>() {
                    override fun onResourceReady(
                        resource: File,
                        transition: Transition<in File?>?
                    ) {
                        // 保存
                        if (!isGif) {
                            // Non-GIF images are passed to SaveUtils by their Glide cache path,
                            // and this branch shows no toast of its own.
                            SaveUtils.saveImgFileToAlbum(mActivity, resource.absolutePath)
                        } else {
                            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                            // Each save creates a new directory under DCIM/<package name>, named
                            // from the current time, and the GIF file is written inside it.
                            val fileDir = File(dir, mActivity.packageName + File.separator + System.currentTimeMillis() + ".jpg")
                            if (!fileDir.exists()) {
                                fileDir.mkdirs()
                            }
                            val file = File(fileDir, "${System.currentTimeMillis()}.gif")
                            // copyFile deletes the target when copying throws, so the exists check
                            // below catches a failed copy.
                            copyFile(resource, file)
                            if (!file.exists()) {
                                showWarnToast("保存失败")
                                return
                            }

                            // 保存图片后刷新相册
                            MediaScannerConnection.scanFile(
                                context,
                                arrayOf(file.absolutePath),
                                arrayOf("image/*")
                            ) { path, uri -> }
                            showSuccessToast("保存成功")
                        }
                    }

                    // Nothing needs releasing because the downloaded File is not held by any view.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. Exceptions are only printed, and the
     * partial target is deleted, so callers detect failure by checking whether newFile exists.
     */
    fun copyFile(oldFile: File, newFile: File) {
        var iStream: FileInputStream? = null
        var oStream: FileOutputStream? = null
        try {
            iStream = FileInputStream(oldFile)
            oStream = FileOutputStream(newFile)

            val buffer = ByteArray(1024) // 缓冲区大小
            var length: Int
            while ((iStream.read(buffer).also { length = it }) > 0) {
                oStream.write(buffer, 0, length) // 写入内容
            }
        } catch (e: Exception) {
            e.printStackTrace()
            newFile.delete()
        } finally {
            try {
                iStream?.close()
                oStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        // Prevents a second observer from being added if createObserver runs again on the same
        // view model.
        if (!mViewModel.emoticonPackInitLiveData.hasObservers()) {
            mViewModel.emoticonPackInitLiveData.observe(this) { result ->
                val response: ApiResponse<ModelResponse.EmoticonPack>? = result.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                } else if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                val data = response.data ?: return@observe
                val list = data.list
                // Page 1 replaces the strip's contents, and later pages append to it.
                if (mViewModel.pageImage == 1) {
                    imageList.clear()
                }
                // Moves the tapped image to the front. For example, with list [A, B, C] and
                // imageUrl matching B, imageList becomes [B, A, C]. remove also changes data.list
                // itself.
                list.firstOrNull { it.file == imageUrl }?.let {
                    imageList.add(it)
                    list.remove(it)
                }
                imageList.addAll(list)

                // Every status is reset to "0", then index 0 is marked "1" and becomes the
                // preview. On later pages the first item of the whole list is reselected again.
                imageList.forEach { it.status = "0" }

                if (imageList.isNotEmpty()) {
                    val info = imageList[0]
                    imageList[0].status = "1"
                    currentPath = info.file
                    GlideHelper.loadWithRoundCorner(mBinding.imageView, currentPath, AppHelper.dp2px(10))
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps views from outliving the fragment's view, and it is why
        // mBinding must not be used after this point.
        _binding = null
    }

    /**
     * Events reaching this fragment are ignored.
     */
    override fun eventMessageOk(message: EventMessage) {
    }
}
