/*
 * Runs a dialog form for writing a post: text, up to four images or a video, a topic, an address
 * and a public or private state. It can also edit an existing post or save the form as a draft.
 * onCreate decodes the arguments into editInfo or editInfoDetail, or sets the new-user flag.
 * initView then copies those values into IssueViewModel's observable fields and listImage, and
 * wires the click handlers. listImage is the shared state: picked local paths enter with an empty
 * url, and initUploadImage uploads them one at a time through initUpload. Finished urls are joined
 * into the view model's file field, and the send button calls addDynamic or dynamicUpdate, whose
 * results createObserver handles.
 */
package com.gartenor.meetion.ui.view.create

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
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.databinding.FragmentIssueDynamicBinding
import com.gartenor.meetion.getAppViewModel
import com.gartenor.meetion.helper.DialogFragmentHelper
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.helper.ImageUploadHelper
import com.gartenor.meetion.helper.cos.CosCloudHelper
import com.gartenor.meetion.ui.adapter.create.IssueImageAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.create.IssueViewModel
import com.gartenor.meetion.ui.view.common.DefaultHintDialogFragment
import com.gartenor.meetion.ui.view.common.ImageDetailFragment
import com.gartenor.meetion.ui.view.common.SelectDynamicLocationActivity
import com.gartenor.meetion.ui.view.common.VideoPlayerFragment
import com.gartenor.meetion.data.bean.ModelResponse.DynamicDetail
import com.gartenor.meetion.data.bean.ModelResponse.DynamicInfo
import com.gartenor.meetion.data.bean.ModelResponse.UploadImage

/**
 * The bottom group view is passed to showDialog when the form opens and to dismissDialog on each
 * closing path in this class.
 */
class IssueDynamicFragment : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(content: String, detail: String) =
            IssueDynamicFragment().apply {
                arguments = Bundle().apply {
                    putString("PARAM", content)
                    putString("PARAM1", detail)
                }
            }
    }

    /**
     * Called only from the update-success observer, after dynamicUpdate succeeds.
     */
    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; mBinding's !! throws if read while it is
     * null, so code that touches views must run while the view exists.
     */
    private var _binding: FragmentIssueDynamicBinding? = null
    private val mBinding get() = _binding!!
    /**
     * When non-null, the send button updates this post by its id instead of creating a new one;
     * the draft button does nothing in that case.
     */
    private var editInfo: DynamicInfo? = null
    /**
     * Only seeds the form; sending still goes through addDynamic, because the send path checks
     * editInfo alone.
     */
    private var editInfoDetail: DynamicDetail? = null
    private var isNewUser = false

    /**
     * Scoped to this fragment and built by the issue factory on first access.
     */
    private val mViewModel: IssueViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.issueFactory)[IssueViewModel::class.java]
    }

    /**
     * Entries are uploaded items (url set), pending local picks (path set, url empty, progress -1)
     * or one trailing placeholder whose path is "default_image"; the code here removes the
     * placeholder before adding items and re-adds it only when none exists, so at most one is
     * present.
     */
    private val listImage = ArrayList<UploadImage>()

    /**
     * The adapter shares this same list instance, so every mutation of listImage is followed by
     * notifyDataSetChanged.
     */
    private val mAdapter by lazy {
        IssueImageAdapter(listImage)
    }

    /**
     * True while an upload chain is running; it blocks sending and stops onResult from starting a
     * second chain.
     */
    private var isUploadImage = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStatusBarDarkMode()
        _binding = FragmentIssueDynamicBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * The draft returned by queryDraft is applied by the queryDraftLiveData observer in
     * createObserver, which overwrites content, address and topic, and replaces the image list
     * when the draft has files.
     */
    override fun loadDataOnce() {
        mViewModel.queryDraft()
    }

    override fun initView(savedInstanceState: Bundle?) {
        showDialog(mBinding.bottomGroup)

        // The header avatar and nickname are skipped when the app-wide user info has not been
        // loaded.
        val userInfo = getAppViewModel().userInfo.value
        userInfo?.let {
            GlideHelper.loadCircleAvatar(mBinding.userAvatar, AppConfig.getAvatarUrl(it.userHead))
            mBinding.userNickname.text = it.userName
        }

        // Editing an existing post: every field is copied into the view model so the send and back
        // handlers read the same values the user sees.
        if (editInfo != null) {
            val file = editInfo!!.file
            mViewModel.content.set(editInfo?.content)
            mViewModel.file.set(file)
            mViewModel.topicId.set(editInfo?.topicId)
            mViewModel.topicContent.set(editInfo?.topicName)
            mViewModel.address.set(editInfo?.address)

            mBinding.editText.setText("${editInfo?.content}")

            // Only state "1" counts as private; any other value, or an empty one, is stored as
            // "0".
            if (StringHelper.isNotEmpty(editInfo?.state)) {
                if (editInfo?.state == "1") {
                    mViewModel.state.set("1")
                    mBinding.userPrivate.text = "私密"
                } else {
                    mViewModel.state.set("0")
                    mBinding.userPrivate.text = "公开"
                }
            } else {
                mViewModel.state.set("0")
                mBinding.userPrivate.text = "公开"
            }

            mBinding.issueTopicTv.text =
                if (StringHelper.isNotEmpty(editInfo?.topicName.toString())) "# ${editInfo?.topicName}" else "# 选话题"

            mBinding.issueAddressTv.text =
                if (StringHelper.isNotEmpty(editInfo?.address.toString())) "${editInfo?.address}" else "添加地址"

            // file holds comma-separated urls, for example "a.jpg,,b.jpg", which gives two entries
            // because empty pieces are skipped. The entries get a url but no path, so
            // initUploadImage treats them as already uploaded.
            if (StringHelper.isNotEmpty(file)) {
                val split = file.split(",")
                for (url in split) {
                    if (StringHelper.isNotEmpty(url)) {
                        val uploadImage = UploadImage()
                        uploadImage.url = url
                        listImage.add(uploadImage)
                    }
                }
            }
            initAddDefaultImage()
        } else if (editInfoDetail != null) {
            val file = editInfoDetail!!.file
            mViewModel.content.set(editInfoDetail?.content)
            mViewModel.file.set(file)
            mViewModel.state.set(editInfoDetail?.state)
            mViewModel.topicId.set(editInfoDetail?.topicId)
            mViewModel.topicContent.set(editInfoDetail?.topicName)
            mViewModel.address.set(editInfoDetail?.address)

            mBinding.editText.setText(editInfoDetail?.content)

            mBinding.issueTopicTv.text =
                if (StringHelper.isNotEmpty(editInfoDetail?.topicName.toString())) "# ${editInfoDetail?.topicName}" else "# 选话题"

            mBinding.issueAddressTv.text =
                if (StringHelper.isNotEmpty(editInfoDetail?.address.toString())) "${editInfoDetail?.address}" else "添加地址"

            if (StringHelper.isNotEmpty(file)) {
                val split = file!!.split(",")
                for (url in split) {
                    if (StringHelper.isNotEmpty(url)) {
                        val uploadImage = UploadImage()
                        uploadImage.url = url
                        listImage.add(uploadImage)
                    }
                }
            }
            initAddDefaultImage()
        } else {
            // A new user gets a preset greeting text, topic id "3" and the avatar url as the only
            // image; if user info is missing, the form starts blank as public.
            if (isNewUser) {
                val userInfo = getAppViewModel().userInfo.value
                userInfo?.let {
                    val userHead = userInfo.userHead
                    mViewModel.content.set("新人报道，多多关照哦~")
                    mViewModel.file.set(userHead)
                    mViewModel.state.set("0")
                    mViewModel.topicId.set("3")
                    mViewModel.topicContent.set("新人报道")
                    mViewModel.address.set("")

                    mBinding.editText.setText("新人报道，多多关照哦~")

                    val uploadImage = UploadImage()
                    uploadImage.url = userHead
                    listImage.add(uploadImage)
                    initAddDefaultImage()
                } ?: let {
                    mViewModel.state.set("0")
                    initAddDefaultImage()
                }
            } else {
                mViewModel.state.set("0")
                initAddDefaultImage()
            }
        }

        // Starts with three columns; each image pick in initAddImage resets the layout manager
        // based on the entry count.
        mBinding.recyclerView.init(
            GridLayoutManager(mActivity, 3),
            mAdapter
        )
        mAdapter.setOnItemClickListener(object : IssueImageAdapter.OnItemClickListener {
            override fun setOnItemClick(position: Int) {
                if (ClickHelper.isFastClick()) {
                    return
                }
                // A local .mp4 path is checked before a .mp4 url, so a freshly picked video plays
                // from the device even after its upload has finished.
                val uploadImage = listImage[position]
                if (StringHelper.isNotEmpty(uploadImage.path) && uploadImage.path.endsWith(".mp4")) {
                    val player = VideoPlayerFragment.newInstance()
                    val bundle = Bundle()
                    bundle.putString("videoUrl", uploadImage.path)
                    player.arguments = bundle
                    player.showNow(mActivity.supportFragmentManager, "VideoPlayerFragment")
                } else if (StringHelper.isNotEmpty(uploadImage.url) && uploadImage.url.endsWith(".mp4")) {
                    val player = VideoPlayerFragment.newInstance()
                    val bundle = Bundle()
                    bundle.putString("videoUrl", uploadImage.url)
                    player.arguments = bundle
                    player.showNow(mActivity.supportFragmentManager, "VideoPlayerFragment")
                } else {
                    // Builds the viewer list, preferring each local path over its url. The
                    // placeholder has no url, so it is left out. Because it is always last, the
                    // positions of the earlier entries still match the viewer index.
                    val list = ArrayList<String>()
                    listImage.forEach {
                        if (StringHelper.isNotEmpty(it.path) && it.path != "default_image") {
                            list.add(it.path)
                        } else if (StringHelper.isNotEmpty(it.url)) {
                            list.add(it.url)
                        }
                    }
                    val detail = ImageDetailFragment.newInstance()
                    val bundle = Bundle()
                    bundle.putStringArrayList("imageUrl", list)
                    bundle.putInt("currentIndex", position)
                    detail.arguments = bundle
                    detail.showNow(mActivity.supportFragmentManager, "ImageDetailFragment")
                }
            }

            override fun setOnAddImageClick() {
                if (ClickHelper.isFastClick()) {
                    return
                }
                initAddImage()
            }
        })

        mBinding.titleView.setOnBackClickListener {
            if (ClickHelper.isFastClick()) {
                return@setOnBackClickListener
            }
            // Only entries with a url are joined, so items still uploading are dropped. For urls a
            // and b this gives "a,b," and then "a,b".
            var fileUrl = ""
            listImage.forEach {
                if (StringHelper.isNotEmpty(it.url)) {
                    fileUrl += "${it.url},"
                }
            }
            if (StringHelper.isNotEmpty(fileUrl) && fileUrl.endsWith(",")) {
                fileUrl = fileUrl.substring(0, fileUrl.length - 1)
            }
            mViewModel.file.set(fileUrl)

            // Clears the upload flag before closing or prompting; a callback still in flight can
            // set it again through initUploadImage.
            isUploadImage = false
            // With no text and no uploaded file there is nothing to keep, so the dialog closes
            // without asking.
            if (!StringHelper.isNotEmpty(mViewModel.content.get()) &&
                !StringHelper.isNotEmpty(mViewModel.file.get())
            ) {
                dismissDialog(mBinding.bottomGroup)
            } else {
                //保留内容上传至服务器
                val fragment = DefaultHintDialogFragment.newInstance(
                    "关闭", "保存草稿", "退出将会无法保存此次填写的内容\n是否需要保存草稿？"
                )
                DialogFragmentHelper.showDialog(mActivity, fragment)
                fragment.setOnItemClickListener(object : DefaultHintDialogFragment.OnItemClickListener {
                    override fun setOnBtn1Click() {
                        dismissDialog(mBinding.bottomGroup)
                    }

                    // Saves a draft through addDynamic with "1", where the publish button passes
                    // "0". It only does so for new posts, and isCanClickSendBtn blocks repeat taps
                    // until a failed result re-enables it.
                    override fun setOnBtn2Click() {
                        if (ClickHelper.isFastClick()) {
                            return
                        }
                        if (isCanClickSendBtn) {
                            if (editInfo == null) {
                                isCanClickSendBtn = false
                                mViewModel.addDynamic(MyApplication.instance.currentProvince, "1")
                            }
                        }
                    }
                })
            }
        }


        // Keeps the view model's content in step with the text field, because the send, back and
        // draft paths read the view model, not the view.
        mBinding.editText.afterTextChanged {
            mViewModel.content.set(it)
        }

        // Flips between "0" and "1" and updates the label to match.
        mBinding.userPrivate.setOnClickListener {
            if (mViewModel.state.get() == "0") {
                mViewModel.state.set("1")
                mBinding.userPrivate.text = "私密"
            } else {
                mViewModel.state.set("0")
                mBinding.userPrivate.text = "公开"
            }
        }

        mBinding.titleMenu.setOnClickListener {
            val userInfo = getAppViewModel().userInfo.value
            // A user whose trends value is "1" may not publish.
            if (userInfo != null && StringHelper.isNotEmpty(userInfo.trends) && userInfo.trends == "1") {
                showWarnToast("动态发布权限已被限制")
                return@setOnClickListener
            }
            if (isUploadImage) {
                showWarnToast("图片/视频正在上传，请稍等...")
                return@setOnClickListener
            }
            // Rebuilds file from the uploaded urls just before sending, because uploads may have
            // finished after the last rebuild.
            var fileUrl = ""
            listImage.forEach {
                if (StringHelper.isNotEmpty(it.url)) {
                    fileUrl += "${it.url},"
                }
            }
            if (StringHelper.isNotEmpty(fileUrl) && fileUrl.endsWith(",")) {
                fileUrl = fileUrl.substring(0, fileUrl.length - 1)
            }

            mViewModel.file.set(fileUrl)
            if (mViewModel.content.get().isEmpty() && mViewModel.file.get().isEmpty()) {
                showWarnToast("请填写要发布内容或图片等")
                return@setOnClickListener
            }
            // Set false on send. Only the null or failed branches of the add and update observers
            // set it back to true; on success the dialog closes.
            if (isCanClickSendBtn) {
                isCanClickSendBtn = false
                if (editInfo == null) {
                    mViewModel.addDynamic(MyApplication.instance.currentProvince, "0")
                } else {
                    mViewModel.dynamicUpdate(editInfo!!.id, MyApplication.instance.currentProvince)
                }
            }
        }

        // The address field is filled by eventMessageOk when an ISSUE_DYNAMIC_SELECT_ADDRESS
        // message arrives.
        mBinding.issueAddressTv.setOnClickListener {
            if (ClickHelper.isFastClick()) {
                return@setOnClickListener
            }
            startActivity(SelectDynamicLocationActivity::class.java)
        }
        // Clearing stores an empty address and restores the prompt text.
        mBinding.issueAddressClear.setOnClickListener {
            mViewModel.address.set("")
            mBinding.issueAddressClear.setGone()
            mBinding.issueAddressTv.text = "添加地址 "
        }

        mBinding.issueTopicTv.setOnClickListener {
            // Opens with the current topic preselected; the listener is attached after showNow,
            // and a pick updates both the view model and the label.
            val fragment = TopicFragment.newInstance(
                mViewModel.topicId.get(),
                mViewModel.topicContent.get()
            )
            fragment.showNow(getMActivity().supportFragmentManager, "TopicFragment")
            fragment.setOnItemClickListener(object : TopicFragment.OnItemClickListener {
                override fun setOnItemClick(topicId: String, topicContent: String) {
                    mViewModel.topicId.set(topicId)
                    mViewModel.topicContent.set(topicContent)
                    if (StringHelper.isNotEmpty(topicContent)) {
                        mBinding.issueTopicTv.text = "# $topicContent"
                    } else {
                        mBinding.issueTopicTv.text = "# 选话题"
                    }
                }
            })
        }

    }

    /**
     * Guards against duplicate add or update requests; see the send handler for when it resets.
     */
    private var isCanClickSendBtn = true

    /**
     * Appends the placeholder only when there are fewer than four entries and none is a
     * placeholder. With three images it makes four entries; with four images nothing is added. It
     * does not look for a video, so the callers check that first.
     */
    private fun initAddDefaultImage() {
        if (listImage.size < 4) {
            val defaultImage = listImage.find { it.path == "default_image" }
            if (defaultImage == null) {
                val uploadImage = UploadImage()
                uploadImage.path = "default_image"
                listImage.add(uploadImage)
            }
        }
    }

    /**
     * Works out how many items the picker may still return. With [image, image, placeholder] the
     * placeholder is not counted: 4 - (3 - 1) = 2. With four real entries it is 0, and with an
     * empty list it stays 4.
     */
    private fun initAddImage() {
        var size = 4
        if (listImage.size != 0) {
            val defaultImage = listImage.find { it.path == "default_image" }
            if (defaultImage != null) {
                size = 4 - (listImage.size - 1)
            } else {
                size = 4 - (listImage.size)
            }


            val find = listImage.find {
                it.path.endsWith(".mp4")
            }
            // Apart from the boolean passed to uploadImage, the three picker callbacks below are
            // identical.
            if (find != null) {
                //说明已经有视频了，不可以添加视频
                ImageUploadHelper.uploadImage(mActivity, size, false, "dt", object :
                    ImageSelectHelper.OnLoadImagePathListener {
                    override fun onResult(result: ArrayList<String>) {
                        if (result?.size!! > 0) {
                            val length = result.size
                            // Iterates over a copy so the placeholder can be removed from
                            // listImage without a concurrent modification error.
                            listImage.toList().forEach { uploadImage ->
                                if (uploadImage.path == "default_image") {
                                    listImage.remove(uploadImage)
                                }
                            }
                            for (i in 0 until length) {
                                val path = result[i]
                                val uploadImage = UploadImage()
                                uploadImage.path = path
                                // -1 marks a pick that has not started uploading; initUpload sets
                                // the real progress.
                                uploadImage.progress = -1f
                                listImage.add(uploadImage)
                            }
                            val find1 = listImage.find {
                                it.path.endsWith(".mp4")
                            }
                            // The placeholder returns only if no entry is a video and there is
                            // room, so a picked video closes the grid.
                            if (find1 == null && listImage.size < 4) {
                                val uploadImage = UploadImage()
                                uploadImage.path = "default_image"
                                listImage.add(uploadImage)
                            }
                            listImage.let {
                                // One entry uses 3 columns, 2 to 4 entries use 2 columns, and more
                                // use 3. For example, two images plus a placeholder makes 3
                                // entries, which gives 2 columns.
                                val size1 = it.size
                                if (size1 == 1) {
                                    mBinding.recyclerView.layoutManager = GridLayoutManager(mActivity, 3)
                                } else if (2 <= size1 && size1 < 5) {
                                    mBinding.recyclerView.layoutManager = GridLayoutManager(mActivity, 2)
                                } else {
                                    mBinding.recyclerView.layoutManager = GridLayoutManager(mActivity, 3)
                                }
                            }
                            mAdapter.notifyDataSetChanged()
                            // If a chain is already running it picks up the new entries itself,
                            // because initUploadImage searches the whole list each time.
                            if (!isUploadImage) initUploadImage()
                        }
                    }
                })
            } else {
                // The same handling as above, used when no video has been picked yet.
                ImageUploadHelper.uploadImage(mActivity, size, true, "dt", object :
                    ImageSelectHelper.OnLoadImagePathListener {
                    override fun onResult(result: ArrayList<String>) {
                        if (result?.size!! > 0) {
                            val length = result.size
                            listImage.toList().forEach { uploadImage ->
                                if (uploadImage.path == "default_image") {
                                    listImage.remove(uploadImage)
                                }
                            }
                            for (i in 0 until length) {
                                val path = result[i]
                                val uploadImage = UploadImage()
                                uploadImage.path = path
                                uploadImage.progress = -1f
                                listImage.add(uploadImage)
                            }
                            val find1 = listImage.find {
                                it.path.endsWith(".mp4")
                            }
                            if (find1 == null && listImage.size < 4) {
                                val uploadImage = UploadImage()
                                uploadImage.path = "default_image"
                                listImage.add(uploadImage)
                            }
                            listImage.let {
                                val size1 = it.size
                                if (size1 == 1) {
                                    mBinding.recyclerView.layoutManager = GridLayoutManager(mActivity, 3)
                                } else if (2 <= size1 && size1 < 5) {
                                    mBinding.recyclerView.layoutManager = GridLayoutManager(mActivity, 2)
                                } else {
                                    mBinding.recyclerView.layoutManager = GridLayoutManager(mActivity, 3)
                                }
                            }
                            mAdapter.notifyDataSetChanged()
                            if (!isUploadImage) initUploadImage()
                        }
                    }
                })
            }
        } else {
            // An empty list starts with the full allowance of four.
            ImageUploadHelper.uploadImage(mActivity, size, true, "dt", object : ImageSelectHelper.OnLoadImagePathListener {
                override fun onResult(result: ArrayList<String>) {
                    if (result?.size!! > 0) {
                        val length = result.size
                        listImage.toList().forEach { uploadImage ->
                            if (uploadImage.path == "default_image") {
                                listImage.remove(uploadImage)
                            }
                        }
                        for (i in 0 until length) {
                            val path = result[i]
                            val uploadImage = UploadImage()
                            uploadImage.path = path
                            uploadImage.progress = -1f
                            listImage.add(uploadImage)
                        }
                        val find1 = listImage.find {
                            it.path.endsWith(".mp4")
                        }
                        if (find1 == null && listImage.size < 4) {
                            val uploadImage = UploadImage()
                            uploadImage.path = "default_image"
                            listImage.add(uploadImage)
                        }
                        listImage.let {
                            val size1 = it.size
                            if (size1 == 1) {
                                mBinding.recyclerView.layoutManager = GridLayoutManager(mActivity, 3)
                            } else if (2 <= size1 && size1 < 5) {
                                mBinding.recyclerView.layoutManager = GridLayoutManager(mActivity, 2)
                            } else {
                                mBinding.recyclerView.layoutManager = GridLayoutManager(mActivity, 3)
                            }
                        }
                        mAdapter.notifyDataSetChanged()
                        if (!isUploadImage) initUploadImage()
                    }
                }
            })
        }
    }

    /**
     * Uploads run one at a time: this finds the first entry with a real path and no url and
     * uploads it. The success and error callbacks call back here, so the chain ends only when no
     * pending entry remains. It then joins all urls into file and clears the flag.
     */
    private fun initUploadImage() {
        val find = listImage.find {
            StringHelper.isNotEmpty(it.path) && it.path != "default_image" && StringHelper.isEmpty(it.url)
        }
        if (find != null) {
            isUploadImage = true
            initUpload(find.path)
        } else {
            var url = ""
            listImage.forEach {
                if (StringHelper.isNotEmpty(it.url)) {
                    url += "${it.url},"
                }
            }
            if (StringHelper.isNotEmpty(url) && url.endsWith(",")) {
                url = url.substring(0, url.length - 1)
            }
            mViewModel.file.set(url)
            isUploadImage = false
        }
    }

    /**
     * Upload callbacks are moved to the main thread before touching listImage or the adapter.
     * Entries are matched by local path, so the first entry with that path receives the result.
     */
    private fun initUpload(path: String) {
        CosCloudHelper.uploadFileAndCheck(getMActivity(), path, "dt", object : CosCloudHelper.OnUploadListener {
            override fun onUploadProgress(progress: Double) {
                getMActivity().runOnUiThread {
                    listImage.find { it.path == path }?.let {
                        // During an upload the url stays empty, so the entry still counts as
                        // pending and is left out of file.
                        it.url = ""
                        it.progress = progress.toFloat()
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }

            // Stores the remote url with full progress, logs the list as JSON, then moves on to
            // the next pending entry.
            override fun onUploadSuccess(url: String) {
                getMActivity().runOnUiThread {
                    listImage.find { it.path == path }?.let {
                        it.url = url
                        it.progress = 100f
                    }
                    mAdapter.notifyDataSetChanged()
                    LoggerHelper.getLogger("").json(JsonHelper.beanToJson(listImage))
                    initUploadImage()
                }
            }

            // A failed item is removed rather than retried. The placeholder is restored when no
            // video remains, and the chain continues with the next item.
            override fun onUploadError() {
                getMActivity().runOnUiThread {
                    listImage.find { it.path == path }?.let { listImage.remove(it) }
                    if (listImage.none { it.path.endsWith(".mp4") }) {
                        initAddDefaultImage()
                    }
                    mAdapter.notifyDataSetChanged()
                    showWarnToast(R.string.net_error)
                    initUploadImage()
                }
            }
        })
    }

    override fun createObserver() {
        // The hasObservers checks stop repeated createObserver calls from registering duplicate
        // observers on the same LiveData.
        if (!mViewModel.queryDraftLiveData.hasObservers()) {
            mViewModel.queryDraftLiveData.observe(this) {
                val res = it.getOrNull()
                // A null result means the request itself failed, while isFailure means the server
                // answered with an error message.
                if (res == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (res.isFailure()) {
                    showWarnToast(res.msg)
                    return@observe
                }
                val data = res.data ?: return@observe
                val content = data.content
                val address = data.address
                val file = data.file
                val topicName = data.topicName
                val topicId = data.topicId

                mViewModel.content.set(content)
                mBinding.editText.setText(content)

                mViewModel.address.set(address)
                mBinding.issueAddressTv.text = if (StringHelper.isNotEmpty(address)) "$address " else "添加地址 "

                mViewModel.topicId.set(topicId)
                mViewModel.topicContent.set(topicName)
                mBinding.issueTopicTv.text = if (StringHelper.isNotEmpty(topicName)) "#$topicName " else "#选话题"

                // A draft with files replaces the list with url entries at full progress. Empty
                // pieces are kept here, so "a," yields two entries.
                if (StringHelper.isNotEmpty(file)) {
                    val split = file!!.split(",")
                    listImage.clear()
                    split.forEach {
                        val uploadImage = UploadImage()
                        uploadImage.url = it
                        uploadImage.progress = 100f
                        listImage.add(uploadImage)
                    }
                }

                // Removes the placeholder so it can be re-added at the end. It comes back when the
                // list is empty, or when the first entry is not a video and fewer than four
                // entries exist. Four image urls get no placeholder, and a single video url gets
                // none.
                listImage.toList().forEach {
                    if (StringHelper.isNotEmpty(it.path)) {
                        if (it.path == "default_image") {
                            listImage.remove(it)
                        }
                    }
                }
                if ((listImage.size <= 0) || (listImage.size > 0 && !listImage[0].url.endsWith(".mp4") && listImage.size < 4) || (listImage.size == 0)) {
                    val uploadImage = UploadImage()
                    uploadImage.path = "default_image"
                    uploadImage.progress = 100f
                    listImage.add(uploadImage)
                }
                mAdapter.notifyDataSetChanged()
            }
        }

        if (!mViewModel.addDynamicLiveData.hasObservers()) {
            // Null or failed results re-enable sending and show a toast. Success broadcasts
            // REFRESH_DYNAMIC_LIST and closes the dialog.
            mViewModel.addDynamicLiveData.observe(this) {
                val res = it.getOrNull()
                if (res == null) {
                    isCanClickSendBtn = true
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (res.isFailure()) {
                    isCanClickSendBtn = true
                    showWarnToast(res.msg)
                    return@observe
                }
                showSuccessToast("发布成功")
                EventBusHelper.postOk("REFRESH_DYNAMIC_LIST")
                dismissDialog(mBinding.bottomGroup)
            }
        }

        if (!mViewModel.dynamicUpdateLiveData.hasObservers()) {
            // On success it broadcasts REMOVE_CURRENT_DYNAMIC with the edited post's id, notifies
            // the listener and closes.
            mViewModel.dynamicUpdateLiveData.observe(this) {
                val res = it.getOrNull()
                if (res == null) {
                    isCanClickSendBtn = true
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (res.isFailure()) {
                    isCanClickSendBtn = true
                    showWarnToast(res.msg)
                    return@observe
                }
                showSuccessToast("修改成功")
                EventBusHelper.postStringOk("REMOVE_CURRENT_DYNAMIC", "${editInfo?.id}")
                listener?.setOnUpdateClick()
                dismissDialog(mBinding.bottomGroup)
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        // An empty address hides the clear button and puts the prompt text back; a non-empty one
        // shows the address with the clear button.
        if (message.type == "ISSUE_DYNAMIC_SELECT_ADDRESS") {
            val stringMsg = message.stringMsg
            mViewModel.address.set(stringMsg)
            mBinding.issueAddressTv.text = stringMsg
            if (StringHelper.isNotEmpty(stringMsg)) {
                mBinding.issueAddressClear.setVisible()
            } else {
                mBinding.issueAddressClear.setGone()
                mBinding.issueAddressTv.text = "添加地址 "
            }
        }
    }

    /**
     * Runs before the view is created, so initView sees the parsed arguments. "isNewUser" is a
     * sentinel: it sets the flag and leaves editInfo null, and any other non-empty value is parsed
     * as DynamicInfo JSON.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyleWithStatusBar()
        arguments?.let { bundle ->
            val json = bundle.getString("PARAM", "")
            editInfo = if (StringHelper.isNotEmpty(json) && json != "isNewUser") {
                isNewUser = false
                JsonHelper.fromJson(json, DynamicInfo::class.java)
            } else {
                isNewUser = json == "isNewUser"
                null
            }
            val json1 = bundle.getString("PARAM1", "")
            editInfoDetail = if (StringHelper.isNotEmpty(json1)) {
                JsonHelper.fromJson(json1, DynamicDetail::class.java)
            } else {
                null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held past onDestroyView.
        _binding = null
    }

    /**
     * Implemented by the host to react after an existing post has been updated.
     */
    interface OnItemClickListener {
        fun setOnUpdateClick()
    }
}
