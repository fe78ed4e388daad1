/*
 * Lets the user write a declaration text and attach up to nine images or videos, then either
 * creates a new blind box or, when a box id arrives in the arguments, loads that box and saves
 * edits to it. Picked files go into mList, which backs the horizontal adapter and keeps a
 * "default_image" entry as the add tile while fewer than nine entries exist. Uploads run one file
 * at a time: initUploadImage picks the next local file without a url, and each success or error
 * callback calls it again until none is left, which clears isUploadImage. The submit click joins
 * the uploaded urls with commas and sends them with the text through BlindBoxViewModel, whose
 * LiveData results are handled in createObserver.
 */
package com.gartenor.meetion.ui.view.friend.blind

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.gartenor.meetion.databinding.FragmentCreateBlindBinding
import com.gartenor.meetion.getAppViewModel
import com.gartenor.meetion.helper.cos.CosCloudHelper
import com.gartenor.meetion.ui.adapter.friend.CreateBlindAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.BlindBoxViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class CreateBlindFragment : BaseFragment() {
    private var _binding: FragmentCreateBlindBinding? = null
    /**
     * Non-null view of the binding, usable only between onCreateView and onDestroy, where _binding
     * is cleared; any access outside that window throws.
     */
    private val mBinding get() = _binding!!
    /**
     * True from the moment a file starts uploading until initUploadImage finds nothing left to
     * upload; while it is true the submit click stops early.
     */
    private var isUploadImage: Boolean = false
    private val mViewModel: BlindBoxViewModel by lazy {
        ViewModelProvider(
            this, InjectorProvider.getBlindBoxFactory()
        )[BlindBoxViewModel::class.java]
    }
    /**
     * Backs the adapter and holds three kinds of entry: uploaded items with a url, local items
     * still pending with only a path and progress -1, and a trailing "default_image" entry that
     * acts as the add tile.
     */
    private val mList = ArrayList<ModelResponse.UploadImage>()
    private val mAdapter by lazy { CreateBlindAdapter(mList) }
    private var blindContent = ""
    /**
     * Both values come from the fragment arguments, and missing keys become empty strings; a
     * non-empty boxId switches the screen to edit mode, and param is passed through unchanged when
     * a box is created.
     */
    private var param: String = ""
    private var boxId: String = ""
    /**
     * The media read permissions are given as plain strings and requested together; image
     * selection starts only when all of them are granted.
     */
    private val permissionGroup = arrayOf(
        "android.permission.READ_MEDIA_IMAGES",
        "android.permission.READ_MEDIA_VIDEO",
        "android.permission.READ_MEDIA_AUDIO"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param = it.getString("ARG_PARAM1", "")
            boxId = it.getString("ARG_PARAM2", "")
        }
    }


    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCreateBlindBinding.inflate(inflater, container, false)
        return mBinding.root

    }

    override fun loadDataOnce() {
        // Only edit mode fetches the existing box; the blindBoxDetailsLiveData observer then fills
        // in the text and the image list.
        if(StringHelper.isNotEmpty(boxId)){
            mViewModel.blindBoxDetails(boxId)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        // The button label follows the same boxId test that decides between update and create on
        // submit.
        if (StringHelper.isNotEmpty(boxId)) {
            mBinding.createBoxBtn.text = "修改友友"
        } else {
            mBinding.createBoxBtn.text = "生成友友"
        }
        mBinding.recyclerView.run {
            init(
                LinearLayoutManager(
                    mActivity, RecyclerView.HORIZONTAL, false
                ), mAdapter
            )
            // This runs inside the recyclerView scope but acts on mList, so an empty screen starts
            // with just the add tile.
            initAddDefaultImage()
        }
        mBinding.editTextContent.afterTextChanged {
            // blindContent mirrors the field, but submit reads the EditText directly.
            blindContent = it
            mBinding.boxContentTitle.text = "交友宣言（${it.length}/500）"
        }
        mAdapter.setOnItemClickListener(object : CreateBlindAdapter.OnItemClickListener {
            override fun setOnShowBigClick(position: Int, item: ModelResponse.UploadImage) {
                if (ClickHelper.isFastClick()) return
                // Tapping an item only logs the whole list as JSON under the "image" tag.
                LoggerHelper.getLogger("image").json(JsonHelper.beanToJson(mList))
            }

            override fun setOnDeleteClick(position: Int, item: ModelResponse.UploadImage) {
                if (ClickHelper.isFastClick()) return
                // The condition reads as url non-empty OR (path non-empty AND not the tile), so
                // delete on the add tile does nothing. After a removal the tile is rebuilt, which
                // also brings it back when the list had been full at nine.
                if (StringHelper.isNotEmpty(item.url) || StringHelper.isNotEmpty(item.path) && item.path != "default_image") {
                    mList.removeAt(position)
                    initAddDefaultImage()
                }
            }

            override fun setOnAddImageClick() {
                if (ClickHelper.isFastClick()) return
                initAddImageToUpload()
            }
        })
    }

    private fun initAddImageToUpload() {
        if (!XXPermissions.isGranted(mActivity, permissionGroup)) {
            XXPermissions.with(this).permission(permissionGroup)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        if (all) {
                            initSelectImage()
                        } else {
                            showWarnToast("上传图片/视频需要向您申请存储权限")
                        }
                    }

                    // When never is true the system will not show the prompt again, so the app's
                    // permission settings page is opened instead.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        showWarnToast("上传图片需要向您申请存储权限")
                        if (never) {
                            XXPermissions.startPermissionActivity(
                                mActivity, permissionGroup
                            )
                        }

                    }
                })
        } else {
            initSelectImage()

        }
    }

    private fun initSelectImage() {
        // Counts the real items by leaving out the add tile, clamps the count to 0..9 and asks the
        // picker for the remainder. For example, 3 photos plus the tile give count 3 and
        // selectCount 6.
        var count = mList.size
        count = if (mList.find { it.path == "default_image" } != null) {
            count - 1
        } else {
            count
        }
        count = if (count < 0) 0 else count
        count = if (count > 9) 9 else count
        var selectCount = 0
        if (count < 9) {
            selectCount = 9 - count
        }
        ImageSelectHelper.pictureSelectImageAndVideo(
            mActivity, selectCount,
            object : ImageSelectHelper.OnLoadImagePathListener {
                override fun onResult(result: ArrayList<String>) {
                    if (result.size > 0) {
                        val size = result.size
                        // The tile is taken out first so that new entries follow the existing ones
                        // and the tile can be re-added at the end.
                        val defaultImage = mList.find { it.path == "default_image" }
                        if (defaultImage != null) {
                            mList.remove(defaultImage)
                        }
                        for (i in 0 until size) {
                            val path = result[i]
                            // No url is set and progress is -1, so initUploadImage treats this
                            // entry as pending.
                            mList.add(ModelResponse.UploadImage(path = path, progress = -1F))
                        }
                        // For example, 3 existing plus 6 new entries make 9, so no tile is added.
                        if (mList.size < 9) {
                            mList.add(ModelResponse.UploadImage(path = "default_image"))
                        }
                        mAdapter.notifyDataSetChanged()
                        // Starts the upload chain with the first pending item.
                        initUploadImage()

                    }
                }
            })
    }


    private fun initUploadImage() {
        // The next pending item is the first entry with a real local path and no url yet. Uploaded
        // entries and url-only entries loaded from the server are skipped.
        val image = mList.firstOrNull {
            StringHelper.isNotEmpty(it.path)
                    && it.path != "default_image"
                    && StringHelper.isEmpty(it.url)
        }
        if (image != null) {
            isUploadImage = true
            initUpload(image.path)
        } else {
            isUploadImage = false
        }

    }

    /**
     * Callbacks find their item by path, so each one updates the first entry whose path equals the
     * uploaded one. They switch to the UI thread before touching mList and the adapter.
     */
    private fun initUpload(path: String) {
        CosCloudHelper.uploadFileAndCheck(  //上传并检查图片，成功后回调图片地址
            mActivity,
            path,
            object : CosCloudHelper.OnUploadListener {
                override fun onUploadProgress(progress: Double) {
                    mActivity.runOnUiThread {
                        val find = mList.find { it.path == path }
                        // Clearing url keeps the item without an address while its progress is
                        // shown.
                        find?.url = ""
                        find?.progress = progress.toFloat()
                        mAdapter.notifyDataSetChanged()
                    }
                }

                override fun onUploadSuccess(url: String) {
                    mActivity.runOnUiThread {
                        val find = mList.find { it.path == path }
                        find?.url = url
                        find?.progress = 100F
                        mAdapter.notifyDataSetChanged()
                        LoggerHelper.getLogger("").json(JsonHelper.beanToJson(mList))
                        // The url set above means this item is no longer picked, so the call moves
                        // on to the next pending file or ends the chain.
                        initUploadImage()
                    }
                }

                // On error the failed file is dropped, the add tile comes back and the next file
                // uploads, so the create button is usable again once none is left.
                override fun onUploadError() {
                    mActivity.runOnUiThread {
                        mList.find { it.path == path }?.let { mList.remove(it) }
                        initAddDefaultImage()
                        showWarnToast("图片或视频上传失败，请重试")
                        initUploadImage()
                    }
                }
            })
    }

    private fun initAddDefaultImage() {
        // Every tile is removed before one is added, so the single tile always ends up last. With
        // nine real items none is added, and the list stays at 9.
        mList.removeAll { it.path == "default_image" }
        if (mList.size < 9) {
            mList.add(ModelResponse.UploadImage(path = "default_image"))
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Called once per url while box details load, so the title and tile are refreshed after each
     * addition and the last call leaves the final state. If the first entry is a video, the tile
     * is removed and the title shows one video. Otherwise the tile moves to the end. For example,
     * after three urls the list is [u1, u2, u3, tile] and the title counts 3 of 9.
     */
    @SuppressLint("SetTextI18n")
    private fun initShowImage() {
        if (mList.size == 0) {
            mBinding.boxImageTitle.setText("放张美照/视频")
            initAddDefaultImage()
        } else {
            mList.first().run {
                if (StringHelper.isNotEmpty(path) || StringHelper.isNotEmpty(url)) {
                    if ((path != "default_image" && path?.endsWith(".mp4") == true) || url?.endsWith(
                            ".mp4"
                        ) == true
                    ) {
                        mBinding.boxImageTitle.text = "放个视频（1/1）"

                        val defaultImg = mList.find { it.path == "default_image" }
                        if (defaultImg != null) mList.remove(defaultImg)
                        mAdapter.notifyDataSetChanged()

                        return
                    } else {
                        if (mList.size < 9) {
                            val defaultImg = mList.find { it.path == "default_image" }
                            if (defaultImg != null) mList.remove(defaultImg)
                            initAddDefaultImage()
                        }
                        if (mList.last().path == "default_image") { //最后一张是默认图片的话，要把数量减1统计
                            mBinding.boxImageTitle.text = "放张美照（${mList.size - 1}/9）"
                        } else {
                            mBinding.boxImageTitle.text = "放张美照（${mList.size}/9）"

                        }
                        return
                    }
                }
            }
        }

    }

    override fun createObserver() {
        // The hasObservers guards keep a repeated createObserver call from attaching a second
        // observer to the same LiveData. A null from getOrNull is shown as a network error, and a
        // response flagged as failure shows its msg.
        if (!mViewModel.makingBlindBoxLiveData.hasObservers()) {
            mViewModel.makingBlindBoxLiveData.observe(this) { result ->
                val resp = result.getOrNull()
                if (resp == null) {
                    showWarnToast(R.string.net_error)
                } else {
                    if (resp.isFailure()) showWarnToast(resp.msg) else {

                        showSuccessToast("创建成功")
                        // After a successful create, the box home screen opens and this activity
                        // closes.
                        startContainerActivity(BoxHomeFragment::class.java.canonicalName)
                        mActivity.finish()
                    }
                }
            }
        }
        if (!mViewModel.blindBoxDetailsLiveData.hasObservers()) {
            mViewModel.blindBoxDetailsLiveData.observe(this) { result ->
                val resp = result.getOrNull()
                if (resp == null) {
                    showWarnToast(R.string.net_error)
                } else {
                    if (resp.isFailure()) showWarnToast(resp.msg) else {
                        // A success without data leaves the screen as it is.
                        val data = resp.data ?: return@observe
                        mBinding.editTextContent.setText(data.content)

                        val file = data.file
                        if(StringHelper.isNotEmpty(file)){
                            // file uses the same comma-joined url format that submit builds, and
                            // mList is rebuilt from it, replacing any entries already present.
                            val split = file.split(",")
                            mList.clear()
                            split.forEach {
                                mList.add(ModelResponse.UploadImage(url = it))
                                initShowImage()
                            }
                        }

                    }
                }
            }
        }
        if (!mViewModel.updateBlindBoxListLiveData.hasObservers()) {
            mViewModel.updateBlindBoxListLiveData.observe(this) { result ->
                val resp = result.getOrNull()
                if (resp == null) {
                    showWarnToast(R.string.net_error)
                } else {
                    if (resp.isFailure()) showWarnToast(resp.msg) else {
                        showSuccessToast("修改成功")
                        // Posts REFRESH_BOX_DETAIL through EventBusHelper before closing the
                        // activity.
                        EventBusHelper.postOk("REFRESH_BOX_DETAIL")
                        mActivity.finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    inner class ProxyClick {

        fun onCreateBoxClick() {
            if (ClickHelper.isFastClick()) return
            val userInfo = getAppViewModel().userInfo.value
            if (userInfo != null) {
                // A boxs value of "1" on the current user blocks both create and update. If no
                // user info is loaded, the check is skipped.
                if (StringHelper.isNotEmpty(userInfo.boxs) && userInfo.boxs == "1") {
                    showWarnToast("友友发布权限已被限制")
                    return
                }
            }
            // Submit waits for the upload chain, so no local file still uploading is left out of
            // the url list.
            if (isUploadImage) {
                showWarnToast("图片或视频正在上传，请稍等...")
                return
            }
            var file = ""
            // Joins every non-empty url in list order with commas; urls a and b give "a,b". The
            // tile and files not yet uploaded add nothing.
            mList.forEach {
                if (StringHelper.isNotEmpty(it.url)) {
                    if (StringHelper.isEmpty(file)) {
                        file = it.url
                    } else {
                        file = "$file,${it.url}"
                    }
                }
            }
            if (StringHelper.isEmpty(file)) {
                showWarnToast("请上传你的美照或视频")
                return
            }
            val editText = mBinding.editTextContent.text
            // Edit mode updates the existing box. Otherwise a new box is made with an empty third
            // argument and param.
            if (StringHelper.isNotEmpty(boxId)) {
                mViewModel.updateBlindBoxList(boxId, file, editText.toString())
            } else {
                if (StringHelper.isNotEmpty(file)) {
                    mViewModel.makingBlindBox(file, editText.toString(), "", param)
                }
            }
        }
    }

    /**
     * No event message is handled here.
     */
    override fun eventMessageOk(message: EventMessage) {

    }


}
