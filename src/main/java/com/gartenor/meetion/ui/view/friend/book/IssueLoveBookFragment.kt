/*
 * Publishes a love-book post made of typed text plus uploaded images or a video, and then closes
 * the host activity. Picked files join listImage, which also backs the grid adapter, and a
 * "default_image" entry serves as the add tile. After each pick, initUploadImage uploads pending
 * entries one at a time, and each successful upload starts the next one. The title menu joins the
 * URLs of finished uploads and sends them with the text through LoveBookViewModel. The observer
 * registered in createObserver handles the server reply.
 */
package com.gartenor.meetion.ui.view.friend.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.engine.ImageSelectHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentIssueLoveBookBinding
import com.gartenor.meetion.helper.ImageUploadHelper
import com.gartenor.meetion.helper.cos.CosCloudHelper
import com.gartenor.meetion.ui.adapter.create.IssueImageAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.LoveBookViewModel
import com.gartenor.meetion.ui.view.common.ImageDetailFragment
import com.gartenor.meetion.ui.view.common.VideoPlayerFragment

class IssueLoveBookFragment : BaseFragment() {

    /**
     * Backing field that exists only between onCreateView and onDestroyView; mBinding throws if it
     * is read outside that window.
     */
    private var _binding: FragmentIssueLoveBookBinding? = null

    private val mBinding get() = _binding!!

    /**
     * Shared by the adapter, the click handlers and the upload callbacks; each entry pairs a local
     * path with a remote url that stays empty until its upload succeeds.
     */
    private val listImage = arrayListOf<ModelResponse.UploadImage>()
    private val mAdapter by lazy {
        IssueImageAdapter(listImage)
    }

    private var isUploadImage: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIssueLoveBookBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * The factory is looked up by the view model's canonical class name, so the provider must have
     * one registered under that key.
     */
    private val mViewModel: LoveBookViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.getFactory(LoveBookViewModel::class.java.canonicalName!!)
        ).get(LoveBookViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The add tile must be in the list before the adapter is attached, so the first grid shows
        // it.
        initAddDefaultImage()
        mBinding.recyclerView.init(
            GridLayoutManager(mActivity, 3), mAdapter
        )

        // Keeps content in sync with every edit, so the publish check reads the latest text.
        mBinding.editText.afterTextChanged {
            content = it
        }
        mBinding.titleMenu.setOnClickListener {
            if (StringHelper.isEmpty(content)) {
                showWarnToast("请填写文案")
                return@setOnClickListener
            }
            // Only entries with a url go into the request, which skips the add tile and files
            // still uploading; for example, urls a and b build "a,b," and then "a,b".
            var imgPath = ""
            listImage.forEach {
                if (StringHelper.isNotEmpty(it.url)) {
                    imgPath = imgPath + it.url + ","
                }
            }
            if (StringHelper.isNotEmpty(imgPath) && imgPath.endsWith(",")) {
                imgPath = imgPath.substring(0, imgPath.length - 1)
            }

            if (StringHelper.isEmpty(imgPath)) {
                showWarnToast("请上传图片")
                return@setOnClickListener
            }
            // The reply comes back through lovePushLiveData and is handled in createObserver.
            mViewModel.lovePush(content, imgPath)
        }

        mAdapter.setOnItemClickListener(object : IssueImageAdapter.OnItemClickListener {
            override fun setOnItemClick(position: Int) {
                if (ClickHelper.isFastClick()){
                    return
                }
                val image = listImage[position]
                // The local path is tested before the remote url, so a picked video plays from the
                // device even after it has been uploaded.
                if (StringHelper.isNotEmpty(image.path) && image.path.endsWith(".mp4")) {
                    //跳转播放视频
                    VideoPlayerFragment.newInstance()
                        .also {
                            val bundle = Bundle()
                            bundle.putString("videoUrl", image.path)
                            it.arguments = bundle
                        }.showNow(mActivity.supportFragmentManager, "VideoPlayerFragment")
                } else if (StringHelper.isNotEmpty(image.url) && image.url.endsWith(".mp4")) {
                    //跳转播放视频
                    VideoPlayerFragment.newInstance()
                        .also {
                            val bundle = Bundle()
                            bundle.putString(
                                "videoUrl",
                                image.url
                            )
                            it.arguments = bundle
                        }.showNow(mActivity.supportFragmentManager, "VideoPlayerFragment")
                } else {
                    // Each entry contributes its local path, or its url when it has no real path;
                    // the tapped position is passed as the starting index.
                    val list = arrayListOf<String>()
                    listImage.forEach { image ->
                        if (StringHelper.isNotEmpty(image.path) && image.path != "default_image") {
                            list.add(image.path)
                        } else if (StringHelper.isNotEmpty(image.url)) {
                            list.add(image.url)
                        }
                    }
                    ImageDetailFragment.newInstance()
                        .also {
                            val bundle = Bundle()
                            bundle.putStringArrayList("imageUrl", list)
                            bundle.putInt("currentIndex", position)
                            it.arguments = bundle
                        }.showNow(mActivity.supportFragmentManager, "ImageDetailFragment")
                }
            }

            override fun setOnAddImageClick() {
                if (ClickHelper.isFastClick()) {
                    return
                }
                initAddImage()
            }
        })


    }

    override fun createObserver() {
        // Registering only when there are no observers stops repeated createObserver calls from
        // stacking handlers that would each finish the activity.
        if (!mViewModel.lovePushLiveData.hasObservers()) {
            mViewModel.lovePushLiveData.observe(this) {
                val response = it.getOrNull()
                // A null from getOrNull means the request itself failed, so a generic network
                // error is shown; a returned response can still carry a server failure and
                // message.
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure) {
                    showWarnToast(response.msg)
                    return@observe
                }
                // Other screens listening for this event can refresh before the activity closes.
                EventBusHelper.postOk("UPDATE_LOVE_BOOK")
                showSuccessToast("发布成功")
                mActivity.finish()
            }
        }
    }


    //默认添加一个上传图片的按钮,作为占位符
    private fun initAddDefaultImage() {
        // No tile is added once 16 entries exist, and a tile that is already present is never
        // added twice.
        if (listImage.size < 16) {
            val item = listImage.find {
                it.path == "default_image"
            }
            if (item == null) {
                listImage.add(ModelResponse.UploadImage().also {
                    it.path = "default_image"
                })
            }
        }

    }


    /**
     * Works out how many more files the picker may return and whether videos may be chosen, then
     * hands the result to the upload chain.
     */
    private fun initAddImage() {
        var maxNumber: Int = 0
        var type: Boolean = true
        // An empty list allows the full 16.
        if (listImage.isEmpty()) {
            maxNumber = 16
            type = true
        } else {
            val defaultImage = listImage.find {
                it.path == "default_image"
            }

            val mp4Image = listImage.find {
                it.path.endsWith(".mp4")
            }
            // Once a video is in the list, isWithVideo is false for further picks.
            if (mp4Image != null) {
                type = false
            } else {
                type = true
            }
            // The add tile is not counted; for example, three photos plus the tile give a size of
            // 4 and 16 - 3 = 13.
            maxNumber = 16 - if(defaultImage != null){
                listImage.size - 1
            }else{
                listImage.size
            }

        }


        ImageUploadHelper.uploadImage(
            mActivity,
            size = maxNumber,
            isWithVideo = type,
            object : ImageSelectHelper.OnLoadImagePathListener {
                override fun onResult(path: ArrayList<String>) {
                    if (path.size > 0) {
                        val size = path.size
                        // The tile is removed first so the new files come before it when it is
                        // added back at the end.
                        listImage.removeAll { it.path == "default_image" }

                        (0 until size).forEach {
                            val item = path[it]
                            listImage.add(ModelResponse.UploadImage().also {
                                it.path = item
                                // A progress of -1 marks a file that has not started uploading.
                                it.progress = -1f
                            })
                        }

                        //判断集合中是否包含mp4后缀的视频 判断方式是 listImage集合中的某个对象的path是否以mp4结尾
                        val mp4Image = listImage.find {
                            it.path.endsWith(".mp4")
                        }
                        // After a video is picked, or once four or more entries exist, no tile is
                        // added back, which closes off further picks.
                        if (mp4Image == null && listImage.size < 4) {
                            listImage.add(ModelResponse.UploadImage().also {
                                it.path = "default_image"
                            })
                        }

                        mAdapter.notifyDataSetChanged()

                        // Starts the upload chain; entries that already have a url are skipped.
                        initUploadImage()

                    }
                }

            })
    }


    /**
     * Builds the same comma-joined url string as the publish click.
     */
    private fun getImagePathUrl(): String {
        var imgPath = ""
        listImage.forEach {
            if (StringHelper.isNotEmpty(it.url)) {
                imgPath = imgPath + it.url + ","
            }
        }
        if (StringHelper.isNotEmpty(imgPath) && imgPath.endsWith(",")) {
            imgPath = imgPath.substring(0, imgPath.length - 1)
        }
        return imgPath

    }

    //开启上传
    private fun initUploadImage() {
        // Only the first entry with a real path and no url is uploaded; the next one is found
        // after this one succeeds or fails.
        val upImage = listImage.find {
            StringHelper.isNotEmpty(it.path) && it.path != "default_image" && StringHelper.isEmpty(it.url)
        }
        if (upImage != null) {
            isUploadImage = true
            val path = upImage.path
            initUpload(path)
        } else {
            //全部上传完成，记录图片地址
            pathUrl = getImagePathUrl()
            isUploadImage = false
        }

    }

    private var content = ""
    private var pathUrl = ""
    /**
     * Each callback switches to the UI thread before it changes listImage or refreshes the
     * adapter.
     */
    private fun initUpload(path: String) {
        CosCloudHelper.uploadFileAndCheck(mActivity, path, object : CosCloudHelper.OnUploadListener {
            override fun onUploadProgress(percent: Double) {
                //图片上传进度
                mActivity.runOnUiThread {
                    //更新集合中的某个图片对象的progress
                    listImage.find {
                        it.path == path
                    }?.let {
                        // Clearing url keeps the entry pending until the upload succeeds.
                        it.url = ""
                        it.progress = percent.toFloat()
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }

            override fun onUploadSuccess(url: String) {
                mActivity.runOnUiThread {
                    // filter updates every entry that shares this path, so a file picked twice
                    // gets the url on all of its copies.
                    listImage.filter {
                        it.path == path
                    }.forEach {
                        it.url = url
                        it.progress = 100f
                    }
                    mAdapter.notifyDataSetChanged()
                    LoggerHelper.getLogger("").json(JsonHelper.beanToJson(listImage))
                    // Continues the chain with the next pending file.
                    initUploadImage()
                }
            }

            override fun onUploadError() {
                mActivity.runOnUiThread {
                    // The failed file is dropped so the remaining files can continue uploading;
                    // the add tile comes back unless a video remains.
                    listImage.removeAll { it.path == path }
                    // initAddDefaultImage adds the tile only if none exists and fewer than 16
                    // entries remain.
                    if (listImage.none { it.path.endsWith(".mp4") }) initAddDefaultImage()
                    mAdapter.notifyDataSetChanged()
                    showWarnToast(R.string.net_error)
                    // The failed entry is gone, so this call moves on to the next file and does
                    // not retry the same one.
                    initUploadImage()
                }
            }

        })

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
