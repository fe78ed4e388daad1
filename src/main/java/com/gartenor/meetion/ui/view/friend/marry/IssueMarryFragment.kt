/*
 * Runs the screen where a user writes or edits a marriage-seeking post: a title, an introduction,
 * age, height, education and region ranges, and up to four photos, which it then sends through
 * MarryViewModel. Loading is a chain of view-model requests whose LiveData observers trigger the
 * next step. Either the post detail is loaded directly, or a draft check leads to a detail load or
 * to the default options. Every detail result also triggers a list request that supplies the ids
 * and the option JSON. The many string fields are the form's shared state: name fields feed the
 * labels and id fields feed the requests. Photos sit in listImage with a trailing "default_image"
 * add tile, and they upload one at a time through initUploadImage and initUploadAlbum, guarded by
 * isUploadAlbumImage.
 */
package com.gartenor.meetion.ui.view.friend.marry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.KeyBoardHelper
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.engine.ImageSelectHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.selsavel.tools.utils.view.init
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentIssueMarryBinding
import com.gartenor.meetion.helper.AddressHelper
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.DialogFragmentHelper
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.helper.ImageUploadHelper
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.helper.cos.CosCloudHelper
import com.gartenor.meetion.ui.adapter.profile.UpdateAlbumImageAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.MarryViewModel
import com.gartenor.meetion.ui.view.common.DefaultHintDialogFragment
import com.gartenor.meetion.ui.view.common.ImageDetailFragment

/**
 * 征婚信息的发布页面，标题、年龄和照片为必填
 */
class IssueMarryFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; mBinding throws if it is read outside that
     * window, so callbacks that can arrive after the view is gone must not touch it.
     */
    private var _binding: FragmentIssueMarryBinding? = null
    val mBinding: FragmentIssueMarryBinding get() = _binding!!

    /**
     * True while an upload chain is running. initLoadImage checks it so that newly picked photos
     * join the running chain instead of starting a second, parallel one.
     */
    private var isUploadAlbumImage = false

    // 默认值
    private var pushLoveInit: ModelResponse.PushLoveInit? = null
    /**
     * The option lists are kept serialized as JSON for the bottom-sheet pickers, and a picker
     * refuses to open while its string is empty. They are written by the pushLoveInit and
     * updatePushLoveList observers.
     */
    private var ageListVoJson = ""
    private var heightListVosJson = ""
    private var addressVosJson = ""
    private var eduVoJson = ""
    /**
     * Address options handed to AddressHelper.showSelectAddress; it is cleared and refilled from
     * whichever of the init or list responses arrives.
     */
    private val list = arrayListOf<ModelResponse.AddressVos>()

    /**
     * Built lazily with the factory that InjectorProvider returns for the view model's canonical
     * class name.
     */
    val mViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.getFactory(MarryViewModel::class.java.canonicalName!!)
        )[MarryViewModel::class.java]
    }

    /**
     * marryId and marryType come from the arguments. The code tests marryType against "edit",
     * "republish" and "draft", and the draft observer can switch it to "draft" later.
     */
    var marryId = ""
    var marryType = ""
    /**
     * title and content mirror the two text boxes. The name fields only feed the labels, while the
     * matching *Id fields are what get sent to the view model.
     */
    var title = ""
    var content = ""
    var minAge = ""
    var minAgeId = ""
    var minHeight = ""
    var minHeightId = ""
    var maxHeight = ""
    var maxHeightId = ""
    var maxAge = ""
    var maxAgeId = ""
    var edu = ""
    var eduId = ""
    var province = ""
    var provinceId = ""
    var city = ""
    /**
     * cityId starts at "0". The address listener shows only the province name when the city id is
     * "0", so the default means no particular city.
     */
    var cityId = "0"
    /**
     * Comma-joined URLs of the photos that have finished uploading. It is rebuilt from listImage
     * before every save or submit, so photos without a URL are never included.
     */
    var photoPath = ""
    /**
     * diamond and pushTime come from the server responses. On submit, pushTime falls back to the
     * current time when it is still empty.
     */
    var diamond = ""
    var pushTime = ""

    // 图片
    private val listImage = arrayListOf<ModelResponse.UploadImage>()
    private val mAdapter by lazy {
        UpdateAlbumImageAdapter(listImage)
    }

    /**
     * Reads the post id and mode before loadDataOnce decides which request to send.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            marryId = getString("marryId", "")
            marryType = getString("marryType", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStatusBarDarkMode(false)
        _binding = FragmentIssueMarryBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Only an "edit" with an id loads the post detail straight away. For example, "republish" with
     * id 7 still goes through selectPushLove, whose observer skips draft mode for republish and
     * falls back to pushLoveInit.
     */
    override fun loadDataOnce() {
        if (StringHelper.isNotEmpty(marryId) && StringHelper.isNotEmpty(marryType) && marryType == "edit") {
            mViewModel.pushLoveDetail(marryId)
        } else {
            mViewModel.selectPushLove()
        }

    }

    /**
     * Wires up every input. The chosen values are only written to the fields here; nothing is sent
     * until the back or submit button is pressed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initShowDefaultInfo()
        // 标题
        mBinding.editTextTitle.afterTextChanged {
            title = it
        }
        // 内容
        mBinding.editTextContent.afterTextChanged {
            content = it
        }
        // 图片墙
        mBinding.recyclerView.init(
            LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false), mAdapter
        )
        // Adds the add tile so that an empty album still shows a way to pick photos.
        initShowAlbumAndNotify()

        // 选择年龄
        mBinding.tvAge.setOnClickListener {
            KeyBoardHelper.hideInputMethod(mActivity, mBinding.editTextTitle)
            // An empty JSON string means neither options response has arrived yet, so the click is
            // ignored.
            if (StringHelper.isNotEmpty(ageListVoJson)) {
                val fragment = AgeBottomFragment.newInstance(ageListVoJson)
                fragment.show(mActivity.supportFragmentManager, "AgeBottomFragment")
                fragment.setOnItemClickListener(object : AgeBottomFragment.OnItemClickListener {
                    override fun setOnItemClick(
                        minAges: String,
                        minIds: String,
                        maxAges: String,
                        maxIds: String
                    ) {
                        minAge = minAges
                        minAgeId = minIds
                        maxAge = maxAges
                        maxAgeId = maxIds
                        // When the chosen minimum equals the maximum, the ids are still stored but
                        // the label keeps its previous text.
                        if (minAge != maxAge) {
                            mBinding.tvAge.text = "$minAges 至 $maxAges"
                        }
                    }
                })
            }
        }
        // 选择身高
        mBinding.tvHeight.setOnClickListener {
            KeyBoardHelper.hideInputMethod(mActivity, mBinding.editTextTitle)
            if (StringHelper.isNotEmpty(heightListVosJson)) {
                val fragment = HeightBottomFragment.newInstance(heightListVosJson)
                fragment.show(mActivity.supportFragmentManager, "HeightBottomFragment")
                fragment.setOnItemClickListener(object : HeightBottomFragment.OnItemClickListener {
                    override fun setOnItemClick(
                        minAges: String,
                        minIds: String,
                        maxAges: String,
                        maxIds: String
                    ) {
                        minHeight = minAges
                        minHeightId = minIds
                        maxHeight = maxAges
                        maxHeightId = maxIds
                        if (minHeight != maxHeight) {
                            mBinding.tvHeight.text = "$minAges 至 $maxAges"
                        }
                    }
                })
            }
        }
        // 选择学历
        mBinding.tvEducation.setOnClickListener {
            KeyBoardHelper.hideInputMethod(mActivity, mBinding.editTextTitle)
            if (StringHelper.isNotEmpty(eduVoJson)) {
                val fragment = EduBottomFragment.newInstance(eduVoJson)
                // showNow commits the sheet synchronously, unlike the show calls used by the age
                // and height pickers.
                fragment.showNow(mActivity.supportFragmentManager, "EduBottomFragment")
                fragment.setOnItemClickListener(object : EduBottomFragment.OnItemClickListener {
                    override fun setOnItemClick(id: String, content: String) {
                        eduId = id
                        edu = content
                        mBinding.tvEducation.text = edu
                    }
                })
            }
        }
        // 地址
        mBinding.tvAddress.setOnClickListener {
            KeyBoardHelper.hideInputMethod(mActivity, mBinding.editTextTitle)
            // The same click toggles the picker: if the shared picker is already showing, it is
            // dismissed instead of reopened.
            if (AddressHelper.optionsPickerView != null&&AddressHelper.optionsPickerView.isShowing) {
                AddressHelper.optionsPickerView.dismiss()
            } else {
                AddressHelper.showSelectAddress(
                    mActivity, list,
                    object : AddressHelper.OnAddressSelectListener {
                        override fun onAddressSelectChange(
                            province: String?,
                            provinceId: String?,
                            city: String?,
                            cityId: String?
                        ) {
                            LoggerHelper.dd("province:$province,provinceId:$provinceId,city:$city,cityId:$cityId")
                            // A selection is only applied when all four values are non-empty; a
                            // partial selection leaves the previous region untouched.
                            if (StringHelper.isNotEmpty(province)
                                && StringHelper.isNotEmpty(
                                    provinceId
                                )
                                && StringHelper.isNotEmpty(city)
                                && StringHelper.isNotEmpty(cityId)
                            ) {
                                this@IssueMarryFragment.province = province!!
                                this@IssueMarryFragment.provinceId = provinceId!!
                                this@IssueMarryFragment.city = city!!
                                this@IssueMarryFragment.cityId = cityId!!
                                // The city id "0" stands for the whole province, so the label
                                // shows the province name; otherwise it shows the city.
                                if (cityId == "0") {
                                    mBinding.tvAddress.text = province
                                } else {
                                    mBinding.tvAddress.text = city
                                }
                            }
                        }

                        override fun onDismissListener() {
                        }
                    })
            }
        }
        // 标题+提交的点击等公共点击事件
        initPushClick()

        // Handles tile clicks for preview, delete and add. Each handler first drops fast repeat
        // clicks.
        mAdapter.setOnItemClickListener(object : UpdateAlbumImageAdapter.OnItemClickListener {
            override fun setOnItemClick(position: Int) {
                KeyBoardHelper.hideInputMethod(mActivity, mBinding.editTextTitle)
                if (ClickHelper.isFastClick()) return
                // Builds the preview list, preferring a local path over the uploaded URL and
                // skipping the add tile. The tapped position is passed on as the start index.
                val list = arrayListOf<String>()
                for (image in listImage) {
                    if (StringHelper.isNotEmpty(image.path) && image.path != "default_image") {
                        list.add(image.path)
                    } else {
                        if (StringHelper.isNotEmpty(image.url)) {
                            list.add(image.url)
                        }
                    }
                }
                val fragment = ImageDetailFragment.newInstance()
                val bundle = Bundle()
                bundle.putStringArrayList("imageUrl", list)
                bundle.putInt("currentIndex", position)
                fragment.arguments = bundle
                fragment.showNow(mActivity.supportFragmentManager, "ImageDetailFragment")
            }

            override fun setOnDeleteClick(position: Int, item: ModelResponse.UploadImage) {
                KeyBoardHelper.hideInputMethod(mActivity, mBinding.editTextTitle)
                if (ClickHelper.isFastClick()) return
                // After removing an entry, initShowAlbumAndNotify restores a single add tile at
                // the end (for example, four photos become three photos plus a tile).
                listImage.remove(item)
                initShowAlbumAndNotify()
            }

            override fun setOnAddImageClick() {
                KeyBoardHelper.hideInputMethod(mActivity, mBinding.editTextTitle)
                if (ClickHelper.isFastClick()) return
                initLoadImage()
            }
        })
    }

    /**
     * 选择图片
     */
    private fun initLoadImage() {
        // Works out how many more photos may be picked. For example, two photos plus the add tile
        // give a size of 3, minus 1 for the tile, so count is 4 − 2 = 2.
        var size = listImage.size
        if (listImage.find { it.path == "default_image" } != null) {
            size -= 1
        }
        // The size is clamped to 0..4, so count stays between 0 and 4.
        if (size < 0) {
            size = 0
        }
        if (size > 4) {
            size = 4
        }
        val count = if (size < 4) 4 - size else 0
        ImageUploadHelper.uploadImage(
            mActivity,
            count,
            object : ImageSelectHelper.OnLoadImagePathListener {
                override fun onResult(result: ArrayList<String>) {
                    if (result.size > 0) {
                        val count = result.size
                        // The add tile is removed first so that the new photos are appended before
                        // it and the tile can be re-added last.
                        val default = listImage.find { it.path == "default_image" }
                        default?.run {
                            listImage.remove(this)
                        }
                        for (i in 0 until count) {
                            val path = result[i]
                            val e = ModelResponse.UploadImage()
                            e.path = path
                            // A progress of -1 marks a photo that is queued but has not started
                            // uploading yet.
                            e.progress = -1f
                            listImage.add(e)
                        }
                        if (listImage.size < 4) {
                            val ee = ModelResponse.UploadImage()
                            ee.path = "default_image"
                            listImage.add(ee)
                        }
                        initShowAlbumAndNotify()
                        // If a chain is already running, it will reach the new entries by itself,
                        // because initUploadImage always looks for any local entry that still has
                        // no URL.
                        if (!isUploadAlbumImage) {
                            initUploadImage()
                        }
                    }
                }
            })
    }

    /**
     * 标题+提交的点击等公共点击事件
     */
    private fun initPushClick() {
        // 点击返回按钮
        mBinding.titleView.setOnBackClickListener {
            KeyBoardHelper.hideInputMethod(mActivity, mBinding.editTextTitle)
            photoPath = ""
            for (image in listImage) {
                if (StringHelper.isNotEmpty(image.url)) {
                    photoPath += if (StringHelper.isNotEmpty(photoPath)) ",${image.url}" else image.url
                }
            }
            if (StringHelper.isNotEmpty(photoPath) || StringHelper.isNotEmpty(title) || StringHelper.isNotEmpty(
                    content
                )
            ) {
                val fragment = DefaultHintDialogFragment.newInstance(
                    "关闭",
                    "保存草稿",
                    "退出将会无法保存此次填写的内容是否需要保存草稿？"
                )
                DialogFragmentHelper.showDialog(mActivity, fragment)
                fragment.setOnItemClickListener(object :
                    DefaultHintDialogFragment.OnItemClickListener {
                    // The first button closes without saving anything.
                    override fun setOnBtn1Click() {
                        mActivity.finish()
                    }

                    override fun setOnBtn2Click() {
                        if (ClickHelper.isFastClick()) {
                            return
                        }
                        // An existing draft id is reused so that the draft is overwritten. Any
                        // other case sends an empty id, which creates a new record. Both draft
                        // saves pass "2" as the last argument, whereas publishing passes "".
                        if (StringHelper.isNotEmpty(marryId) && marryType == "draft") {
                            mViewModel.pushLove(
                                marryId,
                                title,
                                minAgeId,
                                maxAgeId,
                                minHeightId,
                                maxHeightId,
                                provinceId,
                                cityId,
                                eduId,
                                content,
                                photoPath,
                                diamond,
                                pushTime,
                                "2"
                            )
                        } else {
                            mViewModel.pushLove(
                                "",
                                title,
                                minAgeId,
                                maxAgeId,
                                minHeightId,
                                maxHeightId,
                                provinceId,
                                cityId,
                                eduId,
                                content,
                                photoPath,
                                diamond,
                                pushTime,
                                "2"
                            )
                        }
                    }
                })
            } else {
                mActivity.finish()
            }
        }
        // 点击提交按钮
        mBinding.issueSubmit.setOnClickListener {
            // The checks run in order: title, then age id, then at least one uploaded photo. The
            // first failure shows a toast and stops. A missing pushTime then defaults to now.
            KeyBoardHelper.hideInputMethod(mActivity, mBinding.editTextTitle)
            if (StringHelper.isEmpty(title)) {
                showWarnToast("请填写征婚标题")
                return@setOnClickListener
            }
            // minAgeId is usually already filled with the first age option by initShowData, so
            // this mainly fails when no options have loaded.
            if (StringHelper.isEmpty(minAgeId)) {
                showWarnToast("请选择年龄")
                return@setOnClickListener
            }
            photoPath = ""
            for (image in listImage) {
                if (StringHelper.isNotEmpty(image.url)) {
                    photoPath += if (StringHelper.isNotEmpty(photoPath)) ",${image.url}" else image.url
                }
            }
            if (StringHelper.isEmpty(photoPath)) {
                showWarnToast("请上传靓照")
                return@setOnClickListener
            }
            if (StringHelper.isEmpty(pushTime)) {
                pushTime = TimeHelper.formatTime(System.currentTimeMillis())
            }
            // The request depends on the mode. "edit" updates the post without a pushTime,
            // "republish" republishes with one, any other mode that has an id (such as "draft")
            // publishes over that id, and no id publishes a new post.
            if (StringHelper.isNotEmpty(marryId)) {
                if (marryType == "edit") {
                    mViewModel.updatePushLove(
                        marryId,
                        title,
                        minAgeId,
                        maxAgeId,
                        minHeightId,
                        maxHeightId,
                        provinceId,
                        cityId,
                        eduId,
                        content,
                        photoPath,
                        diamond
                    )
                } else if (marryType == "republish") {
                    mViewModel.republish(
                        marryId,
                        title,
                        minAgeId,
                        maxAgeId,
                        minHeightId,
                        maxHeightId,
                        provinceId,
                        cityId,
                        eduId,
                        content,
                        photoPath,
                        diamond,
                        pushTime
                    )
                } else {
                    mViewModel.pushLove(
                        marryId,
                        title,
                        minAgeId,
                        maxAgeId,
                        minHeightId,
                        maxHeightId,
                        provinceId,
                        cityId,
                        eduId,
                        content,
                        photoPath,
                        diamond,
                        pushTime,
                        ""
                    )
                }
            } else {
                mViewModel.pushLove(
                    "",
                    title,
                    minAgeId,
                    maxAgeId,
                    minHeightId,
                    maxHeightId,
                    provinceId,
                    cityId,
                    eduId,
                    content,
                    photoPath,
                    diamond,
                    pushTime,
                    ""
                )
            }
        }
    }

    /**
     * 显示默认的信息
     */
    private fun initShowDefaultInfo() {
        // Shows the current user's card and does nothing when no user info is cached yet.
        val userInfo = appViewModel.userInfo.value ?: return
        mBinding.nickname.text = userInfo.userName
        GlideHelper.loadCircleAvatar(mBinding.avatar, userInfo.userHead)
        if (userInfo.userSex == "男") {
            mBinding.itemBoy.setVisible()
            mBinding.itemGirl.setGone()
        } else {
            mBinding.itemGirl.setVisible()
            mBinding.itemBoy.setGone()
        }
        val birthday = userInfo.userBirth
        // The birthday is read as a yyyyMMdd number, and the age is the elapsed time divided by a
        // 365-day year with the fraction dropped. For example, 9000 elapsed days give 24.
        if (StringHelper.isLongNumber(birthday)) {
            val times = TimeHelper.formatTimeToLong(birthday, "yyyyMMdd")
            val age = (System.currentTimeMillis() - times) / (3600 * 1000 * 24 * 365L)
            mBinding.itemBoy.text = age.toString()
            mBinding.itemGirl.text = age.toString()
        } else {
            mBinding.itemBoy.text = "未知"
            mBinding.itemGirl.text = "未知"
        }
        // 认证：1实名，2真人
        val userAuth = userInfo.userAuth
        if (StringHelper.isEmpty(userAuth)) {
            mBinding.itemAuth.setGone()
        } else {
            mBinding.itemAuth.setVisible()
        }
        // This second check alone decides visibility, so the badge shows only for "0", "1" or "2".
        // The text is chosen separately by the when below.
        if (userAuth == "0" || userAuth == "1" || userAuth == "2") {
            mBinding.itemAuth.setVisible()
        } else {
            mBinding.itemAuth.setGone()
        }
        mBinding.itemAuth.text = when (userAuth) {
            "1" -> "实名认证"
            "2" -> "真人认证"
            "3" -> "实名认证"
            else -> ""
        }
    }

    /**
     * Registers every response observer. Each init method checks hasObservers first, so running
     * this again does not add a duplicate observer to the same LiveData.
     */
    override fun createObserver() {
        initPushLoveInitLiveData()
        initPushLoveLiveData()
        initUpdatePushLoveListLiveData()
        initPushLoveDetailLiveData()
        initUpdatePushLoveLiveData()
        initRepublishLiveData()
        initSelectPushLoveLiveData()
    }

    private fun initSelectPushLoveLiveData() {
        if (!mViewModel.selectPushLoveLiveData.hasObservers()) {
            mViewModel.selectPushLoveLiveData.observe(this) { result ->
                val response = result.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                val data = response.data
                // Unless a post is being republished, an existing draft switches the page into draft
                // mode. Saving the draft later then overwrites this id instead of creating a new one.
                if (data != null && !StringHelper.isEmpty(data.id) && marryType != "republish") {
                    marryId = data.id
                    marryType = "draft"
                    mViewModel.pushLoveDetail(marryId)
                } else {
                    mViewModel.pushLoveInit()
                }
            }
        }
    }

    private fun initRepublishLiveData() {
        if (!mViewModel.republishLiveData.hasObservers()) {
            mViewModel.republishLiveData.observe(this) { result ->
                val response = result.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                // A successful republish posts UPDATE_MARRY so that other screens can refresh, and
                // then closes the page. The update observer below does the same.
                showSuccessToast("重新发布成功")
                EventBusHelper.postOk("UPDATE_MARRY")
                mActivity.finish()
            }
        }
    }

    private fun initUpdatePushLoveLiveData() {
        if (!mViewModel.updatePushLoveLiveData.hasObservers()) {
            mViewModel.updatePushLoveLiveData.observe(this) { result ->
                val response = result.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                showSuccessToast("更新成功")
                EventBusHelper.postOk("UPDATE_MARRY")
                mActivity.finish()
            }
        }
    }

    /**
     * Detail results carry the display names and photos; the ids and option lists come from the
     * list request sent on the next line.
     */
    private fun initPushLoveDetailLiveData() {
        if (!mViewModel.pushLoveDetailLiveData.hasObservers()) {
            mViewModel.pushLoveDetailLiveData.observe(this) { result ->
                mViewModel.updatePushLoveList(marryId)
                val response = result.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    // A failed detail load switches the load service to its error view instead of
                    // only showing a toast, because the form cannot be filled.
                    LoadServiceHelper.showError(loadService, AppHelper.getString(R.string.net_error))
                    return@observe
                }
                if (response.isFailure()) {
                    LoadServiceHelper.showError(loadService, response.msg)
                    return@observe
                }
                val data = response.data ?: return@observe
                title = data.title
                content = data.introduction
                minAge = data.minAgeName
                maxAge = data.maxAgeName
                minHeight = data.minHeightName
                maxHeight = data.maxHeightName
                edu = data.educationsName
                province = data.provinceName
                city = data.cityName
                photoPath = data.file
                // The range labels are taken as the server formats them, rather than built from
                // the min and max names.
                mBinding.tvAge.text = data.ageName
                mBinding.tvHeight.text = data.heightName
            }
        }
    }

    private fun initUpdatePushLoveListLiveData() {
        if (!mViewModel.updatePushLoveListLiveData.hasObservers()) {
            mViewModel.updatePushLoveListLiveData.observe(this) { result ->
                val response = result.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                // The server's ids overwrite the defaults chosen in initShowData. pushTime keeps
                // any value already set by the init response and falls back to this response's
                // pushTime only when it is empty.
                val data = response.data ?: return@observe
                minAgeId = data.minAgeId
                maxAgeId = data.maxAgeId
                minHeightId = data.minHeightId
                maxHeightId = data.maxHeightId
                eduId = data.educationsId
                provinceId = data.provinceCode
                cityId = data.cityCode
                diamond = data.diamond
                pushTime = if (StringHelper.isNotEmpty(pushTime)) pushTime else data.pushTime

                // These refresh the same four JSON strings as the init observer, so the pickers
                // then offer this response's option lists.
                ageListVoJson =
                    if (data.ageListVo != null) JsonHelper.beanToJson(data.ageListVo) else ""
                addressVosJson =
                    if (data.addressVos != null) JsonHelper.beanToJson(data.addressVos) else ""
                heightListVosJson =
                    if (data.heightListVos != null) JsonHelper.beanToJson(data.heightListVos) else ""
                eduVoJson =
                    if (data.educations != null) JsonHelper.beanToJson(data.educations) else ""
                val addressVos = data.addressVos
                list.clear()
                list.addAll(addressVos)
                // The form is rebuilt from the names set by the detail observer and the ids just
                // stored, so it depends on the detail response having arrived first.
                initShowUpdateData()
            }
        }
    }

    private fun initPushLoveLiveData() {
        if (!mViewModel.pushLoveLiveData.hasObservers()) {
            mViewModel.pushLoveLiveData.observe(this) { result ->
                val response = result.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                // Both the draft save and publishing use pushLove, so both land here and show the
                // same success toast before closing. Unlike update and republish, no UPDATE_MARRY
                // event is posted.
                showSuccessToast("发布成功")
                mActivity.finish()
            }
        }
    }

    private fun initPushLoveInitLiveData() {
        if (!mViewModel.pushLoveInitLiveData.hasObservers()) {
            mViewModel.pushLoveInitLiveData.observe(this) { result ->
                val response = result.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                // A null data field stops here without changing the form.
                pushLoveInit = response.data ?: return@observe
                ageListVoJson =
                    if (pushLoveInit?.ageListVo != null) JsonHelper.toJson(pushLoveInit?.ageListVo) else ""
                addressVosJson =
                    if (pushLoveInit?.addressVos != null) JsonHelper.toJson(pushLoveInit?.addressVos) else ""
                heightListVosJson =
                    if (pushLoveInit?.heightListVos != null) JsonHelper.toJson(
                        pushLoveInit?.heightListVos
                    ) else ""
                eduVoJson =
                    if (pushLoveInit?.educations != null) JsonHelper.toJson(pushLoveInit?.educations) else ""
                initShowData()
                // After the defaults are shown, the detail is loaded for any non-empty mode other
                // than "edit", such as "republish" arriving through the selectPushLove fallback.
                // Its values then replace the defaults.
                if (StringHelper.isNotEmpty(marryType) && marryType != "edit") {
                    mViewModel.pushLoveDetail(marryId)
                }
            }
        }
    }

    // 展示赋值的数据
    private fun initShowData() {
        // Preselects the first entry of each option list as the default choice and clears any
        // photo path.
        val data = pushLoveInit ?: return
        photoPath = ""
        diamond = data.diamond
        pushTime = data.pushTime
        mBinding.diamond.text = if (StringHelper.isEmpty(data.diamond)) "免费" else data.diamond
        if (StringHelper.isNotEmpty(data.pushTime)) {
            mBinding.issueTime.text = "有效期至:" + data.pushTime
        } else {
            mBinding.issueTime.text = ""
        }
        val ageListVo = data.ageListVo
        val maxList = ageListVo.maxList
        val minList = ageListVo.minList
        if (minList.size > 0) {
            minAgeId = minList[0].id
            minAge = minList[0].name
        }
        if (maxList.size > 0) {
            maxAgeId = maxList[0].id
            maxAge = maxList[0].name
        }
        // A range label is filled only when the default minimum and maximum are the same;
        // otherwise the label keeps its layout text until the user picks a range.
        if (maxAge == minAge) {
            mBinding.tvAge.text = minAge
        }

        val addressVos = data.addressVos
        list.clear()
        list.addAll(addressVos)

        val educations = data.educations
        if (educations.size > 0) {
            eduId = educations[0].educationId
            edu = educations[0].educationName
            mBinding.tvEducation.text = edu
        }

        val heightListVos = data.heightListVos
        val maxListHeight = heightListVos.maxListHeight
        val minListHeight = heightListVos.minListHeight
        if (minListHeight.size > 0) {
            minHeightId = minListHeight[0].id
            minHeight = minListHeight[0].name
        }
        if (maxListHeight.size > 0) {
            maxHeightId = maxListHeight[0].id
            maxHeight = maxListHeight[0].name
        }
        if (maxHeight == minHeight) {
            mBinding.tvHeight.text = minHeight
        }

        // The default region is the first province. cityId is left as it is (initially "0"), so
        // the choice means the whole province.
        val addressVos1 = data.addressVos
        if (addressVos1.size > 0) {
            val addressVos11 = addressVos1[0]
            provinceId = addressVos11.provinceCode
            province = addressVos11.provinceName
            mBinding.tvAddress.text = province
        }
    }

    /**
     * Copies the values loaded by the detail and list observers into the views and rebuilds the
     * album from photoPath.
     */
    private fun initShowUpdateData() {
        mBinding.editTextTitle.setText(title)
        mBinding.editTextContent.setText(content)

        mBinding.diamond.text = if (StringHelper.isEmpty(diamond)) "免费" else diamond
        if (StringHelper.isNotEmpty(pushTime)) {
            mBinding.issueTime.text = "有效期至:" + pushTime
        } else {
            mBinding.issueTime.text = ""
        }

        if (maxAge == minAge) {
            mBinding.tvAge.text = minAge
        }
        mBinding.tvEducation.text = edu

        if (maxHeight == minHeight) {
            mBinding.tvHeight.text = minHeight
        }

        mBinding.tvAddress.text = province
        listImage.clear()
        if (StringHelper.isNotEmpty(photoPath)) {
            // Only entries starting with "http" are kept. They are treated as already uploaded:
            // empty path, url set, progress 100.
            val images = photoPath.split(",")
            for (image in images) {
                if (StringHelper.isNotEmpty(image) && image.startsWith("http")) {
                    val e = ModelResponse.UploadImage()
                    e.path = ""
                    e.url = image
                    e.progress = 100f
                    listImage.add(e)
                }
            }
        }
        // The add tile is appended only when fewer than four photos came back.
        if (listImage.size < 4) {
            val ee = ModelResponse.UploadImage()
            ee.path = "default_image"
            listImage.add(ee)
        }
        mAdapter.notifyDataSetChanged()
    }

    // 通知图片刷新
    private fun initShowAlbumAndNotify() {
        // Removing every tile first and then adding at most one keeps exactly one add tile at the
        // end. For example, three photos plus two stray tiles become three photos plus one tile,
        // while four photos get none.
        listImage.removeAll { it.path == "default_image" }
        if (listImage.size < 4) {
            val ee = ModelResponse.UploadImage()
            ee.path = "default_image"
            listImage.add(ee)
        }
        mAdapter.notifyDataSetChanged()
    }

    // 依次上传尚未上传的本地图片，全部完成后拼接 photoPath
    private fun initUploadImage() {
        // Uploads one photo at a time: it takes the first local entry without a URL, and the
        // success or error callback calls back here. When none is left, it joins the uploaded URLs
        // into photoPath and clears the flag.
        val image =
            listImage.find { StringHelper.isNotEmpty(it.path) && it.path != "default_image" && StringHelper.isEmpty(it.url) }
        if (image != null) {
            isUploadAlbumImage = true
            initUploadAlbum(image.path)
        } else {
            photoPath = ""
            for (image in listImage) {
                if (StringHelper.isNotEmpty(image.url)) {
                    photoPath += if (StringHelper.isNotEmpty(photoPath)) ",${image.url}" else image.url
                }
            }
            LoggerHelper.getLogger("").d("Path:$photoPath")
            isUploadAlbumImage = false
        }
    }

    /**
     * The upload callbacks post their work with runOnUiThread before touching listImage or the
     * adapter. Entries are matched by local path, so if the same path appears twice, the first
     * match is the one updated.
     */
    private fun initUploadAlbum(path: String) {
        CosCloudHelper.uploadFileAndCheck(mActivity, path, object : CosCloudHelper.OnUploadListener {
            override fun onUploadProgress(progress: Double) {
                mActivity.runOnUiThread {
                    val image = listImage.find { it.path == path }
                    image?.run {
                        // Progress updates clear the url so that the entry still counts as pending
                        // until success.
                        url = ""
                        this.progress = progress.toFloat()
                    }
                    initShowAlbumAndNotify()
                }
            }

            override fun onUploadSuccess(url: String) {
                mActivity.runOnUiThread {
                    val image = listImage.find { it.path == path }
                    image?.run {
                        this.url = url
                        this.progress = 100f
                    }
                    LoggerHelper.getLogger("").json(JsonHelper.beanToJson(listImage))
                    initShowAlbumAndNotify()
                    initUploadImage()
                }
            }

            override fun onUploadError() {
                mActivity.runOnUiThread {
                    val image = listImage.find { it.path == path }
                    image?.run {
                        // A failed photo is removed from the album. Without this, the next
                        // initUploadImage call would pick the same entry again, so removing it
                        // lets the chain move on.
                        listImage.remove(this)
                    }
                    LoggerHelper.getLogger("").json(JsonHelper.beanToJson(listImage))
                    initShowAlbumAndNotify()
                    initUploadImage()
                }
            }
        })
    }

    /**
     * Drops the binding so the view hierarchy is not held after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun eventMessageOk(message: EventMessage) {

    }

}
