/*
 * Lets the signed-in user edit their profile: the avatar, nickname, birthday, signature, height,
 * weight, emotional status, income, job, region, tags and an album of up to four images.
 * ProfileViewModel loads the profile, and initShowInfo renders it into the binding. Each row click
 * in ProxyClick opens a picker and sends a one-field update through UserHomeViewModel. Every
 * update result goes to updateUserInfoLiveData, which reloads the profile and then asks myPersonal
 * to cache the user and maybe mark the profile complete. Album images share listImage with the
 * adapter and upload one at a time through CosCloudHelper; once none is pending, the comma-joined
 * URL list is saved.
 */
package com.gartenor.meetion.ui.view.profile.user

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.ClickHelper.isFastClick
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper.isEmpty
import com.selsavel.tools.utils.StringHelper.isNotEmpty
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.engine.ImageSelectHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.common.AppConfig.getAvatarUrl
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelResponse.TagListItem
import com.gartenor.meetion.data.bean.ModelResponse.UpdateUserInfo
import com.gartenor.meetion.data.bean.ModelResponse.UploadImage
import com.gartenor.meetion.data.bean.ModelResponse.UserInfoHomeData
import com.gartenor.meetion.databinding.FragmentEditUserHomeBinding
import com.gartenor.meetion.helper.AddressHelper
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.helper.GlideHelper.loadCircleAvatar
import com.gartenor.meetion.helper.GlideHelper.loadImage
import com.gartenor.meetion.helper.ImageUploadHelper
import com.gartenor.meetion.helper.chat.TUIInfoHelper
import com.gartenor.meetion.helper.cos.CosCloudHelper
import com.gartenor.meetion.ui.adapter.profile.TagAdapter
import com.gartenor.meetion.ui.adapter.profile.UpdateAlbumImageAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.ProfileViewModel
import com.gartenor.meetion.ui.model.profile.UserHomeViewModel
import com.gartenor.meetion.ui.view.common.DatePickerFragment
import com.gartenor.meetion.ui.view.common.DefaultEditFragment
import com.gartenor.meetion.ui.view.common.ImageDetailFragment
import com.google.android.flexbox.FlexboxLayoutManager
import java.io.File
import kotlin.math.min

class EditUserHomeFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so mBinding throws outside that window;
     * callbacks that can arrive late check _binding first.
     */
    private var _binding: FragmentEditUserHomeBinding? = null
    private val mBinding get() = _binding!!
    /**
     * Scoped to this fragment and built on first use; it carries the per-field update calls and a
     * second profile LiveData that is reloaded after each edit.
     */
    private val mViewModel: UserHomeViewModel by lazy {
        ViewModelProvider(
            this, InjectorProvider.userHomeFactory
        )[UserHomeViewModel::class.java]
    }

    /**
     * Handles the first profile load, the personal and init data that get cached, and the
     * province/city list for the region picker.
     */
    private val mMineViewModel: ProfileViewModel by lazy {
        ViewModelProvider(
            this, InjectorProvider.profileFactory
        )[ProfileViewModel::class.java]
    }
    private var mUserDetail: UserInfoHomeData? = null
    /**
     * The same list instance is handed to mTagAdapter, so it is cleared and refilled in place and
     * the adapter is then notified.
     */
    private val listTag: ArrayList<TagListItem> = ArrayList()
    private val mTagAdapter: TagAdapter by lazy { TagAdapter(listTag) }
    /**
     * Tag text from SelectTagFragment; after any update result arrives, a non-empty value is
     * pushed through TUIInfoHelper.setUserTag. It is not cleared after use.
     */
    var mTag: String = ""
    /**
     * Holds at most four real images, plus one entry with path "default_image" at the end while
     * there are fewer than four. An entry with a local path and an empty url is still waiting to
     * upload; entries built from the server have a url and no path.
     */
    private val listImage: ArrayList<UploadImage> = ArrayList()
    private val mAdapter: UpdateAlbumImageAdapter by lazy {
        UpdateAlbumImageAdapter(
            listImage
        )
    }
    /**
     * True while an upload chain is running, so that a new pick does not start a second chain. The
     * running chain still finds the new entries, because initUploadImage scans listImage again
     * after each upload.
     */
    private var isUploadAlbumImage = false
    /**
     * Set from the last successful update reply (allData == "1"); while true, initUpdateAll does
     * nothing.
     */
    private var isAllData = false
    /**
     * Set just before updateUserAllData("1"), so the next myPersonal result clears it and does not
     * call initUpdateAll again.
     */
    private var isEditAllData = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentEditUserHomeBinding.inflate(inflater, container, false)
        setStatusBarLightMode()
        return mBinding.root
    }

    override fun loadDataOnce() {
        // Also re-run when REFRESH_USERINFO arrives; the reply is handled by the myDataLiveData
        // observer in createObserver.
        mMineViewModel.myData(appViewModel.userId.value.toString())
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Layout click bindings call the ProxyClick handlers through this variable.
        mBinding.click = ProxyClick()
        mBinding.recyclerViewImage.init(
            LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false), mAdapter
        )
        // FlexboxLayoutManager wraps tags onto as many lines as they need, instead of one
        // scrolling row.
        mBinding.recyclerViewTag.init(FlexboxLayoutManager(mActivity), mTagAdapter)
        // REFRESH_USERINFO is posted before finishing so that screens listening on the event bus
        // can reload the edited profile.
        mBinding.titleView.setOnBackClickListener {
            EventBusHelper.postOk("REFRESH_USERINFO")
            mActivity.finish()
        }

        // Fades the title background in over the first half screen-width of scroll. Example with
        // widthPixels 1080: the threshold is 540, so scrollY 270 gives alpha 0.5 with a dark
        // status bar and dark back icon. Below 10 the status bar is light and the back icon white,
        // and above 540 the title is fully opaque.
        mBinding.nestedScrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY > AppHelper.widthPixels / 2) {
                //ToolBar完全显示出来
                mBinding.titleViewBg.setBackgroundColor(Color.WHITE)
                mBinding.titleViewBg.alpha = 1.0f
                mBinding.titleView.setBackIcon(R.mipmap.icon_back)
                setStatusBarDarkMode()
            } else {
                mBinding.titleViewBg.setBackgroundColor(Color.WHITE)
                // Within this branch scrollY is at most the threshold, so min only guards the
                // upper end at 1.0.
                val progress: Float = scrollY.toFloat() / (AppHelper.widthPixels / 2).toFloat()
                mBinding.titleViewBg.alpha = min(progress, 1.0f)
                if (scrollY < 10) {
                    setStatusBarLightMode()
                    mBinding.titleView.setBackIcon(com.selsavel.tools.R.mipmap.icon_weight_back_white)
                    //ToolBar完全消失
                } else {
                    setStatusBarDarkMode()
                    mBinding.titleView.setBackIcon(R.mipmap.icon_back)
                }
            }

        }


        mAdapter.setOnItemClickListener(object : UpdateAlbumImageAdapter.OnItemClickListener {
            override fun setOnItemClick(position: Int) {
                if (isFastClick) {
                    return
                }
                // Builds the viewer list from each image's local path if it has one, otherwise its
                // remote url, and skips the "default_image" entry.
                val urlImage = arrayListOf<String>()
                listImage.forEach { p ->
                    if (isNotEmpty(p.path) && p.path != "default_image") {
                        urlImage.add(p.path)
                    } else if (isNotEmpty(p.url)) {
                        urlImage.add(p.url)
                    }
                }
                val mImageFragment = ImageDetailFragment.newInstance()
                val mBundle = Bundle()
                mBundle.putStringArrayList("imageUrl", urlImage)
                mBundle.putInt("currentIndex", position)
                mImageFragment.arguments = mBundle
                // showNow commits at once, so the dialog exists as soon as this returns.
                mImageFragment.showNow(mActivity.supportFragmentManager, "ImageDetailFragment")

            }

            override fun setOnDeleteClick(position: Int, item: UploadImage) {
                if (isFastClick) {
                    return
                }
                // Removes the item, refreshes the title and the list, then saves the urls of the
                // remaining entries. Example: urls a, b, c, delete b → "a,c". Entries still
                // uploading have no url and are left out of the string.
                listImage.remove(item)
                initShowAlbumAndNotify()
                var path = ""
                listImage.map { p: UploadImage ->
                    if (isNotEmpty(p.url)) {
                        path += if (isNotEmpty(path)) ",${p.url}" else p.url
                    }
                }
                LoggerHelper.getLogger("").d(path)
                mViewModel.updateUserAlbum(path)
            }

            override fun setOnAddImageClick() {
                if (isFastClick) {
                    return
                }
                // initLoadImage works out how many slots are free and opens the picker with that
                // limit.
                initLoadImage()
            }
        })
    }

    /**
     * Upload callbacks can run after the view is gone, hence the _binding check. The count leaves
     * out the "default_image" entry, so three images plus that entry show 3 of 4.
     */
    private fun initShowAlbumAndNotify() {
        if (_binding == null) return
        val findDefaultImage: UploadImage? = listImage.find { p -> p.path == "default_image" }
        val count = if (findDefaultImage == null) listImage.size else listImage.size - 1
        mBinding.editAlbumTitle.text = "个人相册(${count}/4)"
        mAdapter.notifyDataSetChanged()
    }


    /**
     * The pick limit is 4 minus the real images, kept within 0..4. Example: two images plus
     * "default_image" gives size 3, which counts as 2 real images, so the limit is 2. With four
     * images the limit is 0.
     */
    private fun initLoadImage() {
        var currentCount = listImage.size
        val findDefaultImage: UploadImage? = listImage.find { p -> p.path == "default_image" }
        if (findDefaultImage != null) currentCount -= 1
        if (currentCount <= 0) {
            currentCount = 0
        }
        if (currentCount > 4) {
            currentCount = 4
        }
        val count = if (currentCount < 4) 4 - currentCount else 0
        ImageUploadHelper.uploadImage(
            mActivity, count, object : ImageSelectHelper.OnLoadImagePathListener {
                override fun onResult(result: ArrayList<String>) {
                    // "default_image" is removed first so that new images go before it, and a
                    // progress of -1 marks an upload that has not started. It is added back only
                    // while the list holds fewer than four entries. Example: two images plus two
                    // picks gives four entries and no "default_image".
                    if (result.size > 0) {
                        val size = result.size
                        val findDefaultImageInsert = listImage.find { p ->
                            p.path == "default_image"
                        }
                        if (findDefaultImageInsert != null) {
                            listImage.remove(findDefaultImageInsert)
                        }
                        for (index in 0 until size) {
                            val uploadImage = UploadImage()
                            uploadImage.path = result[index] //数据结构字段赋值
                            uploadImage.progress = -1f
                            listImage.add(uploadImage)
                        }
                        if (listImage.size < 4) {  //不够4张 后面添加上加载的图片
                            val defaultImage = UploadImage()
                            defaultImage.path = "default_image"
                            listImage.add(defaultImage)
                        }
                        initShowAlbumAndNotify()
                        // Only starts a chain when none is running; a running chain reaches the
                        // new entries through its next scan.
                        if (!isUploadAlbumImage) initUploadImage()
                    }
                }

            })
    }

    /**
     * Takes the first entry that has a local path but no url and uploads it. The upload's
     * callbacks call this method again, so images go one at a time in list order. When nothing is
     * pending, it saves the comma-joined urls and clears isUploadAlbumImage.
     */
    private fun initUploadImage() {
        val findDefaultImage: UploadImage? =
            listImage.find { p -> isNotEmpty(p.path) && p.path != "default_image" && isEmpty(p.url) }
        LoggerHelper.getLogger("cos").json(JsonHelper.beanToJson(listImage))
        if (findDefaultImage != null) {
            isUploadAlbumImage = true
            initUploadAlbum(findDefaultImage.path)
        } else {
            var path = ""
            listImage.map { p: UploadImage ->
                if (isNotEmpty(p.url)) {
                    path += if (isNotEmpty(path)) ",${p.url}" else p.url
                }
            }
            LoggerHelper.getLogger("").d("Path:$path")
            mViewModel.updateUserAlbum(path)
            isUploadAlbumImage = false
        }
    }

    private fun initUploadAlbum(path: String) {
        // Each callback runs on the main thread, because it changes listImage and notifies the
        // adapter. The entry is matched by its local path.
        CosCloudHelper.uploadFileAndCheck(mActivity,
            path,
            "xc",
            object : CosCloudHelper.OnUploadListener {
                override fun onUploadProgress(progress: Double) {
                    mActivity.runOnUiThread {
                        val findImage = listImage.find { p -> p.path == path }
                        if (findImage != null) {
                            // The url is kept empty while uploading, so the entry still counts as
                            // pending for initUploadImage.
                            findImage.url = ""
                            findImage.progress = progress.toFloat()
                        }
                        initShowAlbumAndNotify()
                    }
                }

                override fun onUploadSuccess(url: String) {
                    mActivity.runOnUiThread {
                        val findImage: UploadImage? = listImage.find { p -> p.path == path }
                        if (findImage != null) {
                            // With its url set, the entry no longer matches the pending search, so
                            // the next initUploadImage call moves on to the next image or saves
                            // the list.
                            findImage.url = url
                            findImage.progress = 100f
                        }
                        initShowAlbumAndNotify()
                        LoggerHelper.getLogger("").json(JsonHelper.beanToJson(listImage))
                        initUploadImage()
                    }
                }

                override fun onUploadError() {
                    mActivity.runOnUiThread {
                        val findImage: UploadImage? = listImage.find { p -> p.path == path }
                        if (findImage != null) {
                            // Removing the failed entry stops the chain from picking it again, so
                            // the remaining images still upload and the list is still saved.
                            listImage.remove(findImage)
                        }
                        initShowAlbumAndNotify()
                        LoggerHelper.getLogger("").json(JsonHelper.beanToJson(listImage))
                        initUploadImage()
                    }
                }

            })
    }

    /**
     * Each observer is added only if its LiveData has none yet, so calling this again does not add
     * duplicates; addDynamicLiveData is observed without that check and its body is empty.
     */
    override fun createObserver() {
        if (!mMineViewModel.myDataLiveData.hasObservers()) {
            mMineViewModel.myDataLiveData.observe(this) {
                // getOrNull yields null for a failed Result; a null or failed response leaves the
                // screen as it is.
                val state = it.getOrNull()
                if (state != null && !state.isFailure) {
                    val userInfo = state.data ?: return@observe

                    mUserDetail = userInfo

                    // Posts the fetched profile as JSON on the event bus, for other screens
                    // listening for GET_CURRENT_USER_DETAIL_INFO.
                    EventBusHelper.postStringOk(
                        "GET_CURRENT_USER_DETAIL_INFO",
                        JsonHelper.beanToJson(userInfo)
                    )
                    if (mUserDetail != null) {
                        initShowInfo(mUserDetail!!)
                    }
                }
            }
        }
        if (!mViewModel.updateUserInfoLiveData.hasObservers()) {
            // Runs on success and on failure alike: it reloads the profile through
            // mViewModel.myData and pushes mTag, then initDeal shows the toast and, on success,
            // starts the myPersonal refresh.
            mViewModel.updateUserInfoLiveData.observe(this) {
                val userId = appViewModel.userId.value
                if (userId != null && isNotEmpty(userId)) {
                    mViewModel.myData(userId)
                    if (isNotEmpty(mTag)) {
                        TUIInfoHelper.setUserTag(userId.toString(), mTag)
                    }
                }
                initDeal(it)
            }
        }
        mViewModel.addDynamicLiveData.observe(this) {


        }
        // Receives the reloads started after edits; it renders them like the first load but posts
        // no event.
        if (!mViewModel.myDataLiveData.hasObservers()) {
            mViewModel.myDataLiveData.observe(this) {
                val state = it.getOrNull()
                if (state != null && !state.isFailure) {
                    val userInfo = state.data ?: return@observe
                    mUserDetail = userInfo
                    initShowInfo(mUserDetail!!)
                }
            }
        }

        if (!mMineViewModel.myPersonalLiveData.hasObservers()) {
            // Starts myInit, whose result is cached by the next observer. It copies the token from
            // appViewModel onto the fetched data and caches it only when userId and txCloudUserSig
            // are both present, then checks the all-data flag unless this reply follows the
            // all-data request.
            mMineViewModel.myPersonalLiveData.observe(this) {
                mMineViewModel.myInit()
                val state = it.getOrNull()
                if (state != null && !state.isFailure) {
                    val data = state.data ?: return@observe
                    data.userToken = appViewModel.userInfo.value?.userToken ?: ""
                    if (isNotEmpty(data.userId) && isNotEmpty(data.txCloudUserSig)) {
                        CacheHelper.setUser(data)
                    }
                    if (!isEditAllData){
                        initUpdateAll()
                    } else {
                        isEditAllData = false
                    }
                }

            }
        }
        if (!mMineViewModel.myInitLiveData.hasObservers()) {
            mMineViewModel.myInitLiveData.observe(this) {
                val state = it.getOrNull()
                if (state != null && !state.isFailure) {
                    val data = state.data ?: return@observe
                    CacheHelper.setUserDetail(data)
                }

            }
        }

        if (!mMineViewModel.getProvinceCityLiveData.hasObservers()) {
            // A null state gives the network-error toast and a failure shows the server message;
            // otherwise the region picker opens. A choice shows "province-city" at once and is
            // sent only when both ids are non-empty.
            mMineViewModel.getProvinceCityLiveData.observe(this) {
                val state = it.getOrNull()
                when {
                    state == null -> {
                        showWarnToast(R.string.net_error)
                    }

                    state.isFailure -> {
                        showWarnToast(state.msg)
                    }

                    else -> {
                        val data = state.data
                        AddressHelper.showSelect(mActivity,
                            data,
                            object : AddressHelper.OnAddressSelectListener {
                                override fun onAddressSelectChange(
                                    province: String?,
                                    provinceId: String?,
                                    city: String?,
                                    cityId: String?,
                                ) {
                                    LoggerHelper.dd("province:$province,provinceId:$provinceId,city:$city,cityId:$cityId")
                                    mBinding.itemLayoutAddress.setItemRightText("$province-$city")
                                    if (isNotEmpty(provinceId) && isNotEmpty(cityId)) {
                                        mViewModel.updateUserAddress(provinceId.toString(),
                                            cityId.toString())
                                    }
                                }

                                override fun onDismissListener() {

                                }

                            })
                    }
                }


            }
        }

    }

    /**
     * Reads appViewModel.userInfo, not mUserDetail. While the profile is not marked complete
     * (allData null or "0"), it returns at the first required field that is empty or null. Once
     * every field is present, it requests allData "1" one time.
     */
    private fun initUpdateAll() {
        if (!isAllData) {
            val userInfo = appViewModel.userInfo.value
            if (userInfo != null){
                if (userInfo.allData == null || userInfo.allData == "0"){
                    if (isEmpty(userInfo.userName))return
                    if (isEmpty(userInfo.userSex))return
                    if (isEmpty(userInfo.userBirth))return
                    if (isEmpty(userInfo.userSign))return
                    if (isEmpty(userInfo.userHeight))return
                    if (isEmpty(userInfo.userWeight))return
                    if (isEmpty(userInfo.userEmotional))return
                    if (isEmpty(userInfo.userAnnual))return
                    if (isEmpty(userInfo.userProvinceCode))return
                    if (userInfo.userJob == null)return
                    isEditAllData = true
                    mViewModel.updateUserAllData("1")
                }
            }
        }
    }

    /**
     * A null state means the request failed before any response was received; isFailure carries a
     * server message to show.
     */
    private fun initDeal(it: Result<ApiResponse<UpdateUserInfo>>) {
        val state = it.getOrNull()
        if (state == null) {
            showWarnToast(R.string.net_error)
        } else if (state.isFailure) {
            showWarnToast(state.msg)
        } else {
            // True only when data is present and allData is exactly "1"; any other reply sets it
            // back to false.
            isAllData = state.data != null && isNotEmpty(state.data!!.allData) && state.data!!.allData == "1"
            showSuccessToast("修改成功")
            EventBusHelper.postOk("REFRESH_TASK_INFO")
            // Its reply goes to the myPersonalLiveData observer, which caches the user and may
            // call initUpdateAll.
            loadMineInfo()
        }
    }

    private fun loadMineInfo() {
        mMineViewModel.myPersonal()
    }

    /**
     * Fills every row from the profile. Empty fields show a gray prompt; set fields show black
     * text, except nickname, sex and birthday, whose colour is not set here.
     */
    @SuppressLint("SetTextI18n")
    private fun initShowInfo(userInfo: UserInfoHomeData) {
        loadImage(mBinding.userAvatar1, userInfo.userHead)
        loadImage(mBinding.userAvatar2, userInfo.userHead)
        mBinding.itemLayoutNickname.setItemRightText(userInfo.userName)
        mBinding.itemLayoutSex.setItemRightText(userInfo.userSex)
        val userBirth =
            if (isNotEmpty(userInfo.userBirth)) TimeHelper.switchBirth(userInfo.userBirth!!) else "请选择生日"
        mBinding.itemLayoutBirth.setItemRightText(userBirth)
        val itemLayoutSign = mBinding.itemLayoutSign
        if (isNotEmpty(userInfo.userSign)) {
            itemLayoutSign.setItemRightText(userInfo.userSign)
            itemLayoutSign.setItemRightTextColor(Color.BLACK)
        } else {
            itemLayoutSign.setItemRightText("请填写您的个性签名")
            itemLayoutSign.setItemRightTextColor(AppHelper.getColors(R.color.textColorGray))
        }
        // listImage is rebuilt only from the server's comma-separated userAlbum: only the first
        // four pieces are read and empty pieces are skipped. Example: "a,,b" gives two entries
        // plus "default_image"; "a,b,c,d,e" gives a to d and no "default_image". Any local entries
        // still pending are dropped.
        listImage.clear()
        val strAlbum = userInfo.userAlbum
        if (isNotEmpty(strAlbum)) {
            val listAlbum = strAlbum!!.split(",")
            if (listAlbum.size <= 4) {
                listAlbum.map { p ->
                    if (isNotEmpty(p)) {
                        val uploadImage = UploadImage()
                        uploadImage.url = p
                        uploadImage.progress = 100f
                        listImage.add(uploadImage)
                    }
                }

            } else {
                for (c in 0..3) {
                    val p = listAlbum[c]
                    if (isNotEmpty(p)) {
                        val uploadImage = UploadImage()
                        uploadImage.url = p
                        uploadImage.progress = 100f
                        listImage.add(uploadImage)
                    }
                }
            }
        }
        if (listImage.size < 4) {  //不够4张 后面添加上加载的图片
            val defaultImage = UploadImage()
            defaultImage.path = "default_image"
            listImage.add(defaultImage)
        }
        initShowAlbumAndNotify()
        // A null list leaves the tags from before. Each status is reset to 0 and clicks are turned
        // off, so the tags here are for display only.
        if (userInfo.list != null) {
            listTag.clear()
            listTag.addAll(userInfo.list!!)
            listTag.map { p -> p.status = 0 }
            mTagAdapter.isCanClick = false
            mTagAdapter.notifyDataSetChanged()
        }

        val itemLayoutHeight = mBinding.itemLayoutHeight
        if (isNotEmpty(userInfo.userHeight)) {
            itemLayoutHeight.setItemRightText("${userInfo.userHeight}cm")
            itemLayoutHeight.setItemRightTextColor(Color.BLACK)
        } else {
            itemLayoutHeight.setItemRightText("请选择身高")
            itemLayoutHeight.setItemRightTextColor(AppHelper.getColors(R.color.textColorGray))
        }

        val itemLayoutWeight = mBinding.itemLayoutWeight
        if (isNotEmpty(userInfo.userWeight)) {
            itemLayoutWeight.setItemRightText("${userInfo.userWeight}Kg")
            itemLayoutWeight.setItemRightTextColor(Color.BLACK)
        } else {
            itemLayoutWeight.setItemRightText("请选择体重")
            itemLayoutWeight.setItemRightTextColor(AppHelper.getColors(R.color.textColorGray))
        }

        val itemLayoutEmotion = mBinding.itemLayoutEmotion
        if (isNotEmpty(userInfo.userEmotionalName)) {
            itemLayoutEmotion.setItemRightText(userInfo.userEmotionalName)
            itemLayoutEmotion.setItemRightTextColor(Color.BLACK)
        } else {
            itemLayoutEmotion.setItemRightText("请选择情感状况")
            itemLayoutEmotion.setItemRightTextColor(AppHelper.getColors(R.color.textColorGray))
        }

        val itemLayoutWork = mBinding.itemLayoutWork
        if (userInfo.userJob != null) {
            if (isNotEmpty(userInfo.userJob?.chooseJobThreeName.toString())) {
                itemLayoutWork.setItemRightText(userInfo.userJob?.chooseJobThreeName.toString())
                itemLayoutWork.setItemRightTextColor(Color.BLACK)
            } else {
                itemLayoutWork.setItemRightText("请选择您的职业")
                itemLayoutWork.setItemRightTextColor(AppHelper.getColors(R.color.textColorGray))
            }
        } else {
            itemLayoutWork.setItemRightText("请选择您的职业")
            itemLayoutWork.setItemRightTextColor(AppHelper.getColors(R.color.textColorGray))
        }

        val itemLayoutSalary = mBinding.itemLayoutSalary
        if (isNotEmpty(userInfo.userAnnualName)) {
            itemLayoutSalary.setItemRightText(userInfo.userAnnualName)
            itemLayoutSalary.setItemRightTextColor(Color.BLACK)
        } else {
            itemLayoutSalary.setItemRightText("请选择您的年收入")
            itemLayoutSalary.setItemRightTextColor(AppHelper.getColors(R.color.textColorGray))
        }

        val itemLayoutAddress = mBinding.itemLayoutAddress
        // Shows "province - city" when both names are set, otherwise whichever one is present,
        // otherwise the gray prompt.
        if (isNotEmpty(userInfo.userProvinceName) && isNotEmpty(userInfo.userCityName)) {
            itemLayoutAddress.setItemRightTextColor(Color.BLACK)
            itemLayoutAddress.setItemRightText("${userInfo.userProvinceName} - ${userInfo.userCityName}")
        } else if (isNotEmpty(userInfo.userProvinceName)) {
            itemLayoutAddress.setItemRightTextColor(Color.BLACK)
            itemLayoutAddress.setItemRightText("${userInfo.userProvinceName}")
        } else if (isNotEmpty(userInfo.userCityName)) {
            itemLayoutAddress.setItemRightTextColor(Color.BLACK)
            itemLayoutAddress.setItemRightText("${userInfo.userCityName}")
        } else {
            itemLayoutAddress.setItemRightText("请选择您的地区")
            itemLayoutAddress.setItemRightTextColor(AppHelper.getColors(R.color.textColorGray))
        }
    }

    /**
     * REFRESH_USERINFO reloads the profile. EDIT_USERINFO_JOB comes back from the job selection
     * screen with JobId and JobName in its bundle, each "" if missing; the name is shown at once
     * and the id is sent.
     */
    override fun eventMessageOk(message: EventMessage) {
        if (message.type == "REFRESH_USERINFO") {
            loadDataOnce()
        } else if (message.type == "EDIT_USERINFO_JOB") {
            val bundleMsg = message.bundleMsg
            val jobId = bundleMsg.getString("JobId", "")
            val jobName = bundleMsg.getString("JobName", "")
            mBinding.itemLayoutWork.setItemRightText(jobName)
            mViewModel.updateUserJob(jobId)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes later callbacks see _binding == null instead of touching a
        // destroyed view.
        _binding = null
    }

    /**
     * Bound from the layout. Each handler returns at once on a fast repeat click, opens a picker,
     * and on selection sends one update through mViewModel, whose result reaches the
     * updateUserInfoLiveData observer.
     */
    inner class ProxyClick {

        fun onEditNickClick() {
            if (isFastClick) {
                return
            }
            val userInfo = appViewModel.userInfo.value
            // updateUserInfo2 takes the name and the signature together, so the signature held in
            // appViewModel when the dialog opened is sent back unchanged.
            val mDefaultFragment = DefaultEditFragment.newInstance(
                "修改昵称",
                userInfo?.userName.toString(),
                12,
                InputType.TYPE_CLASS_TEXT
            )
            mDefaultFragment.showNow(
                mActivity.supportFragmentManager, "DefaultEditFragment"
            )
            mDefaultFragment.setOnItemClickListener(object :
                DefaultEditFragment.OnItemClickListener {
                override fun setOnItemClick(content: String) {
                    if (isFastClick) {
                        return
                    }
                    mViewModel.updateUserInfo2(content, userInfo?.userSign ?: "")
                    mBinding.itemLayoutNickname.setItemRightText(content)
                }

            })
        }

        fun onEditAvatarClick() {
            if (isFastClick) {
                return
            }
            // setOnPathSuccess shows the local file right away. setOnSuccess receives the uploaded
            // url and saves it both as the avatar and as a dynamic tagged with the current
            // province. setOnError puts back the avatar stored in appViewModel.
            ImageUploadHelper.uploadAvatar(
                mActivity, object : ImageUploadHelper.OnUploadAvatarListener {

                    override fun setOnProgress(progress: Double) {

                    }

                    override fun setOnSuccess(avatar: String) {
                        mViewModel.head.set(avatar)
                        mViewModel.updateUserAvatar(avatar)
                        mViewModel.updateAvatarDynamic(
                            MyApplication.instance.currentProvince, avatar
                        )
                    }

                    override fun setOnPathSuccess(path: String) {
                        val file = File(path)
                        loadImage(mBinding.userAvatar1, file)
                        loadCircleAvatar(mBinding.userAvatar2, file)
                    }

                    override fun setOnError(path: String) {
                        if (_binding == null) return
                        mBinding.userAvatar1.setImageDrawable(null)
                        mBinding.userAvatar2.setImageDrawable(null)
                        val userInfo = appViewModel.userInfo.value
                        if (userInfo != null) {
                            loadImage(mBinding.userAvatar1, userInfo.userHead)
                            loadCircleAvatar(mBinding.userAvatar2, getAvatarUrl(userInfo.userHead))
                        }
                    }

                })
        }

        fun onEditBirthClick() {
            if (isFastClick) {
                return
            }
            // The picked timestamp is sent as an eight-digit year-month-day string made with the
            // pattern "yyyyMMdd".
            val datePickerFragment = DatePickerFragment.newInstance("0", 0L)
            datePickerFragment.showNow(mActivity.supportFragmentManager, "DatePickerFragment")
            datePickerFragment.setOnItemClickListener(object : DatePickerFragment.OnItemClickListener {
                override fun setOnItemClick(timestamp: Long) {
                    if (isFastClick) {
                        return
                    }
                    val dateFormat = TimeHelper.formatTime(timestamp, "yyyyMMdd")
                    mViewModel.updateUserBirth(dateFormat)
                }

            })
        }

        fun onEditEmotionClick() {
            if (isFastClick) {
                return
            }
            val bottomFragment = EmotionBottomFragment()
            bottomFragment.showNow(mActivity.supportFragmentManager, "EmotionBottomFragment")
            bottomFragment.setOnItemClickListener(object : EmotionBottomFragment.OnItemClickListener {
                override fun setOnItemClick(id: String, content: String) {
                    if (isFastClick) {
                        return
                    }
                    mViewModel.updateUserEmotion(id)
                    mBinding.itemLayoutEmotion.setItemRightText(content)
                }

            })
        }

        fun onEditSignClick() {
            if (isFastClick) {
                return
            }
            // Returns without opening the editor when there is no user in appViewModel; the dialog
            // opens with the current signature, or empty if there is none.
            val userInfo = appViewModel.userInfo.value ?: return
            val content = if (isNotEmpty(userInfo.userSign)) userInfo.userSign else ""
            val mDefaultFragment =
                DefaultEditFragment.newInstance("修改个人签名", content, 60, 5)
            mDefaultFragment.showNow(
                mActivity.supportFragmentManager, "DefaultEditFragment"
            )
            mDefaultFragment.setOnItemClickListener(object :
                DefaultEditFragment.OnItemClickListener {
                override fun setOnItemClick(content: String) {
                    if (isFastClick) {
                        return
                    }
                    // Sends the stored nickname with the new signature. The row is not set here;
                    // the profile reload after the update shows it.
                    mViewModel.updateUserInfo2(userInfo.userName, content)
                }

            })
        }

        fun onEditHeightClick() {
            if (isFastClick) {
                return
            }
            // The picker is opened with 0 here and with 1 for weight. "170.0" becomes "170" after
            // ".0" is removed, while "170.5" stays as it is. The stored weight is sent with the
            // new height because the call takes both; with no user in appViewModel the row still
            // changes but nothing is sent.
            val dateFormat = SelectRulerFragment.newInstance(0)
            dateFormat.showNow(mActivity.supportFragmentManager, "SelectRulerFragment")
            dateFormat.setOnItemClickListener(object : SelectRulerFragment.OnItemClickListener {
                override fun setOnItemClick(number: Float) {
                    if (isFastClick) {
                        return
                    }
                    val itemLayoutHeight = mBinding.itemLayoutHeight
                    itemLayoutHeight.setItemRightText("${number}cm".replace(".0", ""))
                    val userInfo = appViewModel.userInfo.value ?: return
                    mViewModel.updateUserHeightAndWeight(
                        number.toString().replace(".0", ""), userInfo.userWeight
                    )
                }

            })
        }

        fun onEditWeightClick() {
            if (isFastClick) {
                return
            }
            // Mirror of the height handler: the new weight is sent with the stored height, using
            // the same ".0" trimming for both the row text and the value sent.
            val dateFormat = SelectRulerFragment.newInstance(1)
            dateFormat.showNow(mActivity.supportFragmentManager, "SelectRulerFragment")
            dateFormat.setOnItemClickListener(object : SelectRulerFragment.OnItemClickListener {
                override fun setOnItemClick(number: Float) {
                    if (isFastClick) {
                        return
                    }
                    val itemLayoutHeight = mBinding.itemLayoutWeight
                    itemLayoutHeight.setItemRightText("${number}Kg".replace(".0", ""))
                    val userInfo = appViewModel.userInfo.value ?: return
                    mViewModel.updateUserHeightAndWeight(
                        userInfo.userHeight, number.toString().replace(".0", "")
                    )
                }

            })
        }

        fun onEditAnnualClick() {
            if (isFastClick) {
                return
            }
            val bottomFragment = AnnualBottomFragment()
            bottomFragment.showNow(mActivity.supportFragmentManager, "EmotionBottomFragment")
            // The chosen id is what gets saved; the content text only updates the row at once.
            bottomFragment.setOnItemClickListener(object : AnnualBottomFragment.OnItemClickListener {
                override fun setOnItemClick(id: String, content: String) {
                    if (isFastClick) {
                        return
                    }
                    mViewModel.updateUserAnnual(id)
                    mBinding.itemLayoutSalary.setItemRightText(content)
                }

            })
        }

        fun onGetTagClick() {
            if (isFastClick) {
                return
            }
            var tag = ""
            // Joins the current tag ids, for example "3,7", so the selector opens with them
            // chosen; the returned tag text is kept in mTag for the push after the update.
            listTag.map { p -> tag += if (isNotEmpty(tag)) ",${p.id}" else p.id }
            val selectTag = SelectTagFragment.newInstance(tag)
            selectTag.showNow(mActivity.supportFragmentManager, "SelectTagFragment")
            selectTag.setOnItemClickListener(object : SelectTagFragment.OnItemClickListener {
                override fun setOnItemClick(positionId: String, tag: String) {
                    if (isFastClick) {
                        return
                    }
                    mTag = tag
                    mViewModel.updateUserTag(positionId)
                }
            })
        }

        fun onGetJobClick() {
            // The chosen job comes back through the EDIT_USERINFO_JOB event handled in
            // eventMessageOk.
            startContainerActivity(SelectJobFragment::class.java.canonicalName)
        }

        fun onGetAddressClick() {
            // Only requests the province/city list; the picker is opened by the
            // getProvinceCityLiveData observer once the list arrives.
            mMineViewModel.getProvinceCity()
        }
    }

}
