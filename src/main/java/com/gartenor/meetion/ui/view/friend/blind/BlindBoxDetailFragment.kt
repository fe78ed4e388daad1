/*
 * Shows one blind box in detail. The box id and a mode flag arrive as fragment arguments,
 * `loadDataOnce` asks `BlindBoxDetailViewModel` for the box, and the observer in `createObserver`
 * fills in the text, the owner header and a ViewPager2 of media from the response. The owner id
 * learned from that response drives the header lookup in `initHead` and the report bundle, so both
 * carry a real id only after a successful load. The menu button opens either the create screen or
 * the report screen, depending on the mode flag, and a REFRESH_BOX_DETAIL event reloads the same
 * box.
 */
package com.gartenor.meetion.ui.view.friend.blind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.chat.TxChatUserInfo
import com.selsavel.tools.utils.chat.TxInfoHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setInvisible
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentBlindBoxDetailBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.friend.BoxImageDetailVpAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.BlindBoxDetailViewModel
import com.gartenor.meetion.ui.view.common.ImageDetailFragment
import com.gartenor.meetion.ui.view.common.ReportFragment
import com.gartenor.meetion.ui.view.common.VideoPlayerFragment
import com.gartenor.meetion.ui.view.profile.user.UserHomeFragment
import com.google.android.flexbox.FlexboxLayoutManager
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ChatTagAdapter

class BlindBoxDetailFragment : BaseFragment() {
    //数据绑定变量
    private var _binding: FragmentBlindBoxDetailBinding? = null
    /**
     * Non-null view of the binding; it throws if read while `_binding` is null, that is, before
     * `onCreateView` runs or after `onDestroy` clears it.
     */
    private val mBinding get() = _binding!!

    //定义ViewModel
    private val mViewModel: BlindBoxDetailViewModel by lazy {
        // Created on first access with the factory from `InjectorProvider` and scoped to this
        // fragment, so the same instance serves every later access.
        ViewModelProvider(
            this,
            InjectorProvider.getBlindBoxDetailFactory()
        )[BlindBoxDetailViewModel::class.java]
    }

    /**
     * 页面数据
     */
    private var boxId: String = ""
    /**
     * Mode flag from ARG_PARAM2; only the value "1" picks the add-content icon and the
     * create-screen action, and every other value gives the recall icon and the report action.
     */
    private var type: String = ""
    /**
     * Empty until a detail response arrives; the observer sets it from `data.userId`.
     */
    private var boxUserId: String = ""
    /**
     * Filled by `initGetAddress` from the application's current province, either at once or after
     * the IP lookup returns.
     */
    private var ipAddress = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave both values empty, and an empty `boxId` makes `loadData` skip
        // the request.
        arguments?.let {
            boxId = it.getString("ARG_PARAM1", "")
            type = it.getString("ARG_PARAM2", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `attachToRoot` is false because the fragment framework adds the returned root itself.
        _binding = FragmentBlindBoxDetailBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Also used as the retry action from `setLoadSir`, so each retry shows the loading state again
     * before requesting.
     */
    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        loadData()
    }

    private fun loadData() {
        // With no box id there is nothing to request, so the loading state is cleared and the page
        // stays empty.
        if (StringHelper.isNotEmpty(boxId)) {
            mViewModel.blindBoxDetails(boxId)
        } else {
            loadService.showSuccess()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        this.initGetAddress()
        // The icon choice matches the click branch below, so the two must stay in step if the flag
        // values change.
        if (type == "1") {
            mBinding.boxDetailMenu.setImageResource(R.mipmap.icon_add_content)
        } else {
            mBinding.boxDetailMenu.setImageResource(R.mipmap.icon_box_recall)
        }
        // Loading, error and success states are shown over the scroll view; a retry calls
        // `loadDataOnce` again.
        setLoadSir(mBinding.nestedScrollView) {
            this.loadDataOnce()
        }

        mBinding.boxDetailMenu.setOnClickListener {
            if (type == "1") {
                // Creation opens only when the user's `boxs` value is neither null, empty nor "1";
                // otherwise a warning toast is shown.
                if (appViewModel.userInfo.value?.boxs != "1" && appViewModel.userInfo.value?.boxs != null && StringHelper.isNotEmpty(
                        appViewModel.userInfo.value?.boxs
                    )
                ) {
                    //跳转到创建盲盒界面
                    val bundle = Bundle()
                    bundle.putString("ARG_PARAM1", "1")
                    bundle.putString("ARG_PARAM2", this.boxId)
                    // The create screen receives "1" as its first argument and this box id as its
                    // second.
                    startContainerActivity(
                        CreateBlindFragment::class.java.canonicalName, bundle
                    )
                } else {
                    showWarnToast("发布权限已被限制")
                }
            } else {
                //跳转到举报用户界面
                val bundle = Bundle()
                // The report bundle uses type "3", with this box as the business id and the owner
                // id from the last response.
                bundle.putString("type", "3")
                bundle.putString("businessId", this.boxId)
                bundle.putString("targetUserId", this.boxUserId)
                startContainerActivity(
                    ReportFragment::class.java.canonicalName, bundle
                )
            }
        }
    }

    private fun initHead() {
        mBinding.itemUserHome.setOnClickListener {
            // Fast repeated taps are ignored, so only one user home screen opens.
            if (ClickHelper.isFastClick()) {
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("ARG_PARAM_UID", this.boxUserId)
            startContainerActivity(
                UserHomeFragment::class.java.name, bundle
            )
        }
        //设置当前用户头像
        TxInfoHelper.getUserInfo(this.boxUserId, object : TxInfoHelper.GetUserListener {
            // The callback can arrive after the view is released, so it returns early when the
            // binding is gone, before touching any view.
            override fun onSuccess(info: TxChatUserInfo) {
                if (_binding == null) return
                // Loads the logged-in user's own head picture into the second avatar, separate
                // from the box owner's face loaded below.
                appViewModel.userInfo.value?.userHead?.let { head ->
                    if (StringHelper.isNotEmpty(head)) {
                        GlideHelper.loadCircleAvatar(mBinding.itemAvatarMine, head)
                    }
                }
                info?.let { curUserInfo ->
                    //设置头像
                    GlideHelper.loadCircleAvatar(mBinding.itemAvatar, curUserInfo.faceUrl)
                    //设置签名信息
                    val sign = curUserInfo.signature
                    // Both branches assign the signature text; only the visibility of the group
                    // differs.
                    if (StringHelper.isNotEmpty(sign)) {
                        mBinding.itemUserSign.text = sign
                        mBinding.itemUserSignGroup.visibility = View.VISIBLE
                    } else {
                        mBinding.itemUserSignGroup.visibility = View.GONE
                        mBinding.itemUserSign.text = sign
                    }
                    //设置用户标签
                    val tag = curUserInfo.tag
                    if (StringHelper.isNotEmpty(tag)) {
                        // `dropLastWhile` removes trailing empty pieces, so "a,b," gives
                        // ["a","b"]; empty pieces in the middle are kept.
                        val tagArray =
                            tag.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        val tagList: MutableList<String> = ArrayList()
                        // At most six tags are shown: "a,b,c,d,e,f,g,h" gives eight pieces, and
                        // the loop stops after "f".
                        if (tagArray.size > 6) {
                            for (s in tagArray) {
                                if (tagList.size >= 6) {
                                    break
                                }
                                tagList.add(s)
                            }
                        } else {
                            tagList.addAll(tagArray.toList())
                        }
                        //标签列表
                        val recommendationAdapter = ChatTagAdapter(tagList)
                        // A new `FlexboxLayoutManager` and adapter are set on each callback,
                        // replacing whatever a previous load showed.
                        mBinding.itemTagRecyclerView.setLayoutManager(
                            FlexboxLayoutManager(
                                context
                            )
                        )
                        mBinding.itemTagRecyclerView.setAdapter(
                            recommendationAdapter
                        )
                        mBinding.itemTagGroup.visibility = View.VISIBLE
                    } else {
                        mBinding.itemTagGroup.visibility = View.GONE
                    }
                }
            }
        })

    }

    private fun initGetAddress() {
        // Uses the province the application already holds when present; otherwise an IP lookup is
        // started.
        if (StringHelper.isNotEmpty(MyApplication.instance.currentProvince)) {
            this.ipAddress = MyApplication.instance.currentProvince
        } else {
            AppHelper.getIpAddress(object : AppHelper.OnGetMineLocationListener {
                override fun onGetSuccess(address: ModelResponse.IpAddress) {
                    // Copies the application's `currentProvince` rather than reading the `address`
                    // argument of the callback.
                    this@BlindBoxDetailFragment.ipAddress =
                        MyApplication.instance.currentProvince
                }
            })
        }
    }

    override fun createObserver() {
        // Guards against adding a second observer if `createObserver` runs again, which would
        // handle each response twice.
        if (!mViewModel.blindBoxDetailsLiveData.hasObservers()) {
            mViewModel.blindBoxDetailsLiveData.observe(this) {
                // The loading state is cleared first, then replaced by the network or error page
                // when the result is unusable.
                loadService.showSuccess()
                // `getOrNull` yields null when the Result holds an exception, which is shown as a
                // network error; a response flagged as failure shows its `msg` instead.
                val response = it.getOrNull()
                if (response == null) {
                    LoadServiceHelper.showNetError(loadService)
                    return@observe
                }
                if (response.isFailure) {
                    LoadServiceHelper.showError(loadService, response.msg)
                    return@observe
                }
                // A successful response without data leaves the page as it is.
                val data = response.data ?: return@observe
                //内容
                mBinding.boxContent.text = data.content
                boxUserId = data.userId
                mBinding.boxHeaderGroup.setVisible()
                // The avatar group is hidden when the box belongs to the logged-in user.
                if (this.boxUserId == appViewModel.userId.value) {
                    mBinding.avatarGroup.setGone()
                } else {
                    mBinding.avatarGroup.setVisible()
                }
                //头像初始化
                this.initHead()
                //图片将会进入详情界面
                val imageList = data.file.split(",")
                // `split` always returns at least one element, so an empty file string yields a
                // single empty entry and this branch still runs.
                if (imageList.isNotEmpty()) {
                    val imageUrlArrayList: ArrayList<String> = ArrayList(imageList)
                    //先判断是否有视频，如果有视频则显示播放按钮
                    if (data.file.endsWith(".mp4")) {
                        // The play button is shown only when the whole file string ends in ".mp4",
                        // so "a.jpg,b.mp4" shows it and "a.mp4,b.jpg" does not; its click passes
                        // the whole file string as `videoUrl`.
                        mBinding.viewPagerPlayer.setVisible()
                        mBinding.viewPagerPlayer.setOnClickListener {
                            // 播放视频
                            if (data.file.endsWith(".mp4")) {
                                val videoPlayerFragment =
                                    VideoPlayerFragment.newInstance()
                                val bundle = Bundle()
                                bundle.putString("videoUrl", data.file)
                                videoPlayerFragment.arguments = bundle
                                videoPlayerFragment.showNow(
                                    mActivity.supportFragmentManager,
                                    "VideoPlayerFragment"
                                )
                            }
                        }
                    } else {
                        mBinding.viewPagerPlayer.setGone()
                    }
                    // The indicator is hidden for a single entry such as "v.mp4" and left as it is
                    // for "a.jpg,b.jpg".
                    if (imageUrlArrayList.size == 1) {
                        //只有一张则不展示指示器
                        mBinding.viewPagerIndicator.setInvisible()
                    }
                    //图片轮播
                    val homeFriendImageAdapter = BoxImageDetailVpAdapter(imageUrlArrayList)
                    // The same list feeds the pager and, on tap, the image detail screen, so
                    // positions match between them.
                    mBinding.viewPager.adapter = homeFriendImageAdapter
                    //配置viewPagerIndicator
                    mBinding.viewPagerIndicator.setDefaultSize(2, 4, 8, 4, 4)
                    mBinding.viewPagerIndicator.updateUpWithViewPager2(
                        mBinding.viewPager,
                        0
                    )
                    homeFriendImageAdapter.setOnItemClickListener(object :
                        BoxImageDetailVpAdapter.OnItemClickListener {
                        override fun setOnItemClick(position: Int, url: String) {
                            // Fast repeated taps are dropped, so only one viewer opens.
                            if (ClickHelper.isFastClick()) {
                                return
                            }
                            // Each entry is checked on its own: a ".mp4" entry opens the video
                            // player with that URL, and any other entry opens the image viewer.
                            if (url.endsWith(".mp4")) {
                                // 播放视频
                                val videoPlayerFragment =
                                    VideoPlayerFragment.newInstance()
                                val bundle = Bundle()
                                bundle.putString("videoUrl", url)
                                videoPlayerFragment.arguments = bundle
                                videoPlayerFragment.showNow(
                                    mActivity.supportFragmentManager,
                                    "VideoPlayerFragment"
                                )
                            } else {
                                // The viewer gets the whole list and the tapped position as
                                // `currentIndex`, so it opens at the tapped entry.
                                val imageDetailFragment =
                                    ImageDetailFragment.newInstance()
                                val bundle = Bundle()
                                bundle.putStringArrayList(
                                    "imageUrl",
                                    imageUrlArrayList
                                )
                                bundle.putInt(
                                    "currentIndex",
                                    position
                                )
                                imageDetailFragment.arguments = bundle
                                imageDetailFragment.showNow(
                                    mActivity.supportFragmentManager, "ImageDetailFragment"
                                )
                            }
                        }
                    })
                }
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        // Only this event type reloads; it calls `loadData` directly, so no loading state is shown
        // before the new response.
        if (message.type == "REFRESH_BOX_DETAIL") {
            this.loadData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after `super.onDestroy`, so later callbacks see a null binding and stop early.
        _binding = null
    }
}
