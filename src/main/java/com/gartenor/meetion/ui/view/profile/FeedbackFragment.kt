/*
 * Drives a feedback form where the user picks one of two feedback types, types a message, attaches
 * screenshots or videos and submits them through AuthViewModel. Attachments live in listImage,
 * which UpdateAlbumImageAdapter renders in a three-column grid. While fewer than four attachments
 * exist, a placeholder item whose path is "default_image" acts as the add tile. Picked files are
 * appended and then uploaded one at a time: each upload callback fills in the item's url and
 * starts the next pending file. Submission sends the collected urls, and the feedbackLiveData
 * observer toasts the result and finishes the activity on success.
 */
package com.gartenor.meetion.ui.view.profile

import android.graphics.Color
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
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentFeedbackBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.PermissionHelper
import com.gartenor.meetion.helper.cos.CosCloudHelper
import com.gartenor.meetion.ui.adapter.profile.UpdateAlbumImageAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.AuthViewModel
import com.gartenor.meetion.ui.view.common.ImageDetailFragment

class FeedbackFragment: BaseFragment() {

    private var _binding: FragmentFeedbackBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val mBinding: FragmentFeedbackBinding get() = _binding!!

    /**
     * True while the upload chain started by initUploadImage still has a pending file; submission
     * is refused while it is set.
     */
    private var isUploadAlbumImage: Boolean = false // 是否正在上传图片
    private var isUploadLoading = false
    /**
     * Only "1" highlights the first type button; showTypeBtn treats every other value as the
     * second type.
     */
    private var feedbackType = "1" // 反馈类型
    private var content = "" // 反馈内容

    // 待展示的图片或者视频
    private val listImage = ArrayList<ModelResponse.UploadImage>() // 待展示的图片列表
    /**
     * Lazy, so the adapter is built once and keeps a reference to this same list; the list is
     * mutated in place and followed by notifyDataSetChanged.
     */
    private val mAdapter: UpdateAlbumImageAdapter by lazy {
        UpdateAlbumImageAdapter(listImage)
    }
    private val mViewModel: AuthViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.authFactory)[AuthViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

        // 设置事件监听
        mBinding.click = ProxyClick()

        // 设置初始状态的二态化按钮
        showTypeBtn()

        // 设置待展示的相片或者视频
        listImage.clear()
        // Seeds the list with the add tile, so the grid starts with a single "add" cell.
        val obj = ModelResponse.UploadImage()
        obj.path = "default_image"
        listImage.add(obj)

        mBinding.recyclerView.init(GridLayoutManager(mActivity, 3), mAdapter)

        // 监听文字变化
        mBinding.editText.afterTextChanged { text ->
            content = text
            // Live counter, e.g. typing "hello" shows "5/800".
            mBinding.editTextSize.text = "${text.length}/800"
        }

        // 初始化事件
        mAdapter.setOnItemClickListener(object: UpdateAlbumImageAdapter.OnItemClickListener {
            override fun setOnItemClick(position: Int) {

                if (ClickHelper.isFastClick()) {
                    return
                }

                // Builds the viewer's url list, preferring the local path over the uploaded url;
                // the add tile contributes only if its url is non-empty.
                val listUrl = ArrayList<String>()
                listImage.forEach { item ->
                    if (StringHelper.isNotEmpty(item.path) && item.path != "default_image") {
                        listUrl.add(item.path)
                    } else if (StringHelper.isNotEmpty(item.url)) {
                        listUrl.add(item.url)
                    }
                }
                ImageDetailFragment.newInstance().apply {
                    val bundle = Bundle()
                    bundle.putStringArrayList("imageUrl", listUrl)
                    // position is the tapped grid index and is passed unchanged as the viewer's
                    // start index.
                    bundle.putInt("currentIndex", position)  // 多张图片的默认加载的位置
                    arguments = bundle
                }.showNow(mActivity.supportFragmentManager, "ImageDetailFragment")
            }

            override fun setOnDeleteClick(position: Int, item: ModelResponse.UploadImage) {
                if (ClickHelper.isFastClick()) {
                    return
                }
                // Removes by object identity of the tapped item, then restores the add tile at the
                // end if it was gone, e.g. four images minus one gives three images plus the tile.
                listImage.remove(item)
                addImageTileIfMissing()
                mAdapter.notifyDataSetChanged()
                // Dumps the current list as JSON to the log after each deletion.
                LoggerHelper.getLogger("").json(JsonHelper.beanToJson(listImage))
            }

            override fun setOnAddImageClick() {
                if (ClickHelper.isFastClick()) {
                    return
                }
                initLoadImage()
            }
        })

    }

    // 申请媒体资源权限
    private fun initLoadImage() {
        PermissionHelper.requestMedia(mActivity, object: PermissionHelper.OnPermissionListener {
            override fun setOnRequestSuccess(isAll: Boolean) {
                // The picker opens only when every requested permission was granted; a partial
                // grant or a refusal just shows the warning.
                if (isAll) {
                    initSelectAlbumImage()
                } else {
                    showWarnToast("上传图片/视频需要向您申请存储权限")
                }
            }

            override fun setOnRequestFail() {
                showWarnToast("上传图片/视频需要向您申请存储权限")
            }
        })
    }

    // 处理二态化按钮
    private fun showTypeBtn() {
        // Restyles both buttons on each call, so exactly one appears selected whichever type was
        // chosen before.
        if (feedbackType == "1") { // 点亮第一个按钮
            mBinding.feedbackType1.apply {
                setTextColor(Color.parseColor("#FF5894"))
                setBgColor(Color.parseColor("#FFEEF4"))
                setStrokeColor(Color.parseColor("#FF5894"), AppHelper.dp2px(1))
            }
            mBinding.feedbackType2.apply {
                setTextColor(Color.parseColor("#BBBBBB"))
                setBgColor(Color.parseColor("#FFFFFF"))
                setStrokeColor(Color.parseColor("#BBBBBB"), AppHelper.dp2px(1))
            }
        } else {
            mBinding.feedbackType1.apply {
                setTextColor(Color.parseColor("#BBBBBB"))
                setBgColor(Color.parseColor("#FFFFFF"))
                setStrokeColor(Color.parseColor("#BBBBBB"), AppHelper.dp2px(1))
            }
            mBinding.feedbackType2.apply {
                setTextColor(Color.parseColor("#FF5894"))
                setBgColor(Color.parseColor("#FFEEF4"))
                setStrokeColor(Color.parseColor("#FF5894"), AppHelper.dp2px(1))
            }
        }
    }

    override fun createObserver() {
        // Guards against registering a second observer if createObserver runs again, which would
        // repeat the toast and finish call.
        if (!mViewModel.feedbackLiveData.hasObservers()) {
            mViewModel.feedbackLiveData.observe(this) { result ->
                val data = result.getOrNull() as ApiResponse<*>?
                if (data == null) {
                    // A null body, including a failed Result, is reported as a network error.
                    showWarnToast(R.string.net_error)
                    return@observe
                }

                if (data.isFailure) {
                    showWarnToast(data.msg)
                    return@observe
                }

                // On success the whole host activity is closed, not just this fragment.
                showSuccessToast("提交成功，感谢您的支持")
                mActivity.finish()
            }
        }
    }

    // 初始化上传图片
    private fun initSelectAlbumImage() {
        // 计算剩余可选择的图片和视频数量
        var count = listImage.size
        // Counts real attachments by leaving out the add tile, e.g. two images plus the tile gives
        // a size of 3 and a count of 2.
        if (listImage.firstOrNull { item -> item.path == "default_image" } != null) {
            count -= 1
        }
        count = kotlin.math.max(count, 0)
        count = kotlin.math.min(count, 4)
        // Remaining slots out of four, e.g. count 2 lets the picker return 2 more, and count 4
        // gives 0.
        val selectCount = if (count < 4) { 4 - count } else { 0 }

        ImageSelectHelper.pictureSelectImageAndVideo(mActivity, selectCount, object: ImageSelectHelper.OnLoadImagePathListener { // 多选
            override fun onResult(result: ArrayList<String>) {
                // An empty pick leaves the list and the upload state unchanged.
                if (result.size <= 0) {
                    return
                }
                val size = result.size
                // 先移除添加按钮占位，新图片加入后再补回
                listImage.firstOrNull { item -> item.path == "default_image" }?.apply {
                    // The tile is taken out so new files land before it and the tile stays last.
                    listImage.remove(this)
                }
                for (i in 0 until size) {
                    val path = result[i]
                    val obj = ModelResponse.UploadImage()
                    obj.path = path
                    // New items start with progress -1 and no url, which marks them as pending for
                    // initUploadImage.
                    obj.progress = -1f
                    listImage.add(obj)
                }
                // The tile comes back only while there is room, e.g. one image plus three picked
                // gives four items and no tile.
                if (listImage.size < 4) {
                    val obj = ModelResponse.UploadImage()
                    obj.path = "default_image"
                    listImage.add(obj)
                }
                mAdapter.notifyDataSetChanged()
                // Starts the upload chain once the grid shows the new items.
                initUploadImage()
            }
        })
    }

    private fun addImageTileIfMissing() {
        if (listImage.none { image -> image.path == "default_image" }) {
            val obj = ModelResponse.UploadImage()
            obj.path = "default_image"
            listImage.add(obj)
        }
    }

    // 依次上传尚未上传的图片
    private fun initUploadImage() {
        // Picks the first item that has a real local path but no uploaded url; items are uploaded
        // in list order, one at a time.
        val item = listImage.firstOrNull { item -> StringHelper.isNotEmpty(item.path) && item.path != "default_image" && StringHelper.isEmpty(item.url) }
        if (item != null) {
            isUploadAlbumImage = true
            initUploadAlbum(item.path)
        } else {
            // No pending item remains, so the chain ends here and submission is allowed again.
            isUploadAlbumImage = false
        }
    }

    // 单个上传图片
    private fun initUploadAlbum(path: String) {
        CosCloudHelper.uploadFileAndCheck(mActivity, path, object: CosCloudHelper.OnUploadListener {
            override fun onUploadProgress(progress: Double) {
                mActivity.runOnUiThread {
                    // Items are matched by local path; url is reset to empty so the item still
                    // counts as pending until success.
                    listImage.firstOrNull { item -> item.path == path }?.apply {
                        url = ""
                        this.progress = progress.toFloat()
                    }
                    // Progress and result callbacks run on the UI thread, so list and adapter
                    // changes stay on one thread.
                    mAdapter.notifyDataSetChanged()
                }
            }

            // A failed file is dropped, the add tile comes back, and the next file uploads.
            override fun onUploadError() {
                mActivity.runOnUiThread {
                    listImage.firstOrNull { item -> item.path == path }?.let { listImage.remove(it) }
                    addImageTileIfMissing()
                    mAdapter.notifyDataSetChanged()
                    showWarnToast("图片上传失败")
                    initUploadImage()
                }
            }

            override fun onUploadSuccess(url: String) {
                mActivity.runOnUiThread {
                    listImage.firstOrNull { item -> item.path == path }?.apply {
                        // Setting the url removes this item from the pending set, so the following
                        // initUploadImage call moves on to the next file.
                        this.url = url
                        progress = 100f
                    }
                    mAdapter.notifyDataSetChanged()
                    LoggerHelper.getLogger("").json(JsonHelper.beanToJson(listImage))
                    initUploadImage()
                }
            }
        })
    }

    // 事件监听
    inner class ProxyClick {
        /**
         * Stores the tapped type as a string and redraws both buttons.
         */
        fun onSelectClick(type: Int) {
            feedbackType = type.toString()
            showTypeBtn()
        }

        fun onSubmitClick() {

            // An empty message blocks submission before the attachments are checked.
            if (StringHelper.isEmpty(content)) {
                showWarnToast("请填写反馈信息")
                return
            }

            if (listImage.size == 0) {
                showWarnToast("请上传相关截图")
                return
            }

            // Refuses to submit while the upload chain is still running.
            if (isUploadLoading || isUploadAlbumImage) {
                showWarnToast("图片正在上传")
                return
            }

            // Joins only non-empty urls with commas, skipping the tile and unuploaded items, e.g.
            // urls "a", "b" and a tile give "a,b".
            var images = ""
            listImage.forEach { item ->
                if (StringHelper.isEmpty(images)) {
                    if (StringHelper.isNotEmpty(item.url)) {
                        images += item.url
                    }
                } else {
                    if (StringHelper.isNotEmpty(item.url)) {
                        images += ",${item.url}"
                    }
                }
            }

            // The result arrives through feedbackLiveData, which createObserver handles.
            mViewModel.feedback(feedbackType, content, images)
        }
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no view references after its view is destroyed.
        _binding = null
    }
}
