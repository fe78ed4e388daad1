/*
 * Shows a full-screen dialog for publishing a new meet post or editing an existing one. The
 * optional "PARAM" argument is parsed in onCreate into mInfo, and whether mInfo is null decides
 * add or edit mode. initView wires the input listeners and calls initShowData, which fills in the
 * user header and, in edit mode, the saved fields. The form values live in private fields updated
 * by text listeners, the date picker, the colour buttons and a location event. Send checks those
 * fields, then calls addMeet or updateMeet; the observers in createObserver report the outcome,
 * post a refresh event and close the dialog.
 */
package com.gartenor.meetion.ui.view.friend.meetion

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentIssueMeetionBinding
import com.gartenor.meetion.getAppViewModel
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.helper.PermissionHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.CityMeetViewModel
import com.gartenor.meetion.ui.view.chat.MapActivity
import com.gartenor.meetion.ui.view.common.DatePickerFragment

class IssueMeetionFragment : BaseDialogFragment() {

    private var _binding: FragmentIssueMeetionBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is only set
     * between those two calls.
     */
    private val mBinding get() = _binding!!
    /**
     * Created on first access, so the view model is built only when initView or createObserver
     * first touches it.
     */
    private val mViewModel: CityMeetViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.cityMeetFactory).get(CityMeetViewModel::class.java)
    }

    private var title: String = ""
    private var content: String = ""
    /**
     * This default is the same value the colour picker's else branch produces, so an untouched
     * form and colour type 1 send the same colour.
     */
    private var color: String = "#AF6861"
    /**
     * A picked time is stored as "yyyy-MM-dd HH:mm". In edit mode it holds the stored times string
     * unchanged.
     */
    private var time: String = ""
    private var location: String = ""
    /**
     * Both stay 0.0 until a location event or edit data sets them.
     */
    private var lat: Double = 0.0
    private var lng: Double = 0.0
    /**
     * Non-null means edit mode. Send then calls updateMeet with its id instead of addMeet.
     */
    private var mInfo: ModelResponse.MeetInfo? = null


    companion object {
        @JvmStatic
        fun newInstance(content: String): IssueMeetionFragment {
            return IssueMeetionFragment().apply {
                arguments = Bundle().apply {
                    putString("PARAM", content)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyleWithStatusBar()
        arguments?.let {
            val content = it.getString("PARAM", "")
            // An empty or missing argument leaves mInfo null, which selects add mode.
            mInfo = if (StringHelper.isNotEmpty(content)) {
                JsonHelper.fromJson(content, ModelResponse.MeetInfo::class.java)
            } else {
                null
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarDarkMode()
        _binding = FragmentIssueMeetionBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        showDialog(mBinding.bottomGroup)
        mBinding.click = ProxyClick()
        // Validation reads these fields, not the views, so every edit must pass through these
        // listeners to count.
        mBinding.meetionContent.afterTextChanged {
            content = it
        }
        mBinding.meetionTitle.afterTextChanged {
            title = it
        }

        initShowData()

        mBinding.meetionLocation.setOnClickListener {
            // The map is opened only when all requested permissions are granted. The chosen place
            // returns as an event handled in eventMessageOk, not as an activity result.
            PermissionHelper.requestLocation(mActivity,
                object : PermissionHelper.OnPermissionListener {
                    override fun setOnRequestSuccess(isAll: Boolean) {
                        if (isAll) {
                            startActivity(MapActivity::class.java)
                        } else {
                            showWarnToast("请先授权或打开位置权限")
                        }
                    }

                    override fun setOnRequestFail() {
                        showWarnToast("请先授权或打开位置权限")
                    }
                })
        }

        //发送
        mBinding.meetionSend.setOnClickListener {
            val userInfo = getAppViewModel().userInfo.value
            // A user whose meets flag is "1" is stopped before any field check. The checks then
            // run in a fixed order, and only the first empty field is reported.
            if (userInfo != null && StringHelper.isNotEmpty(userInfo.meets) && userInfo.meets == "1") {
                showWarnToast("碰面发布权限已被限制")
                return@setOnClickListener
            }
            if (StringHelper.isEmpty(title)) {
                showWarnToast("请填写标题")
                return@setOnClickListener
            }
            if (StringHelper.isEmpty(content)) {
                showWarnToast("请填写碰面内容")
                return@setOnClickListener
            }
            if (StringHelper.isEmpty(time)) {
                showWarnToast("请选择碰面时间")
                return@setOnClickListener
            }
            if (StringHelper.isEmpty(location)) {
                showWarnToast("请选择碰面位置")
                return@setOnClickListener
            }
            // Both calls pass the same fields. Only edit mode adds the existing id.
            if (mInfo == null) {
                //添加
                mViewModel.addMeet(title, content, color, time, lat, lng, location)
            } else {
                //编辑
                mViewModel.updateMeet(mInfo!!.id, title, content, color, time, lat, lng, location)
            }
        }

        mBinding.titleView.setOnBackClickListener {
            dismissDialog(mBinding.bottomGroup)
        }
    }

    /**
     * 初始化展示的数据
     */
    private fun initShowData() {
        // If no user info is loaded, the header views keep their layout defaults, but the edit
        // prefill below still runs.
        val userInfo = getAppViewModel().userInfo.value
        if (userInfo != null) {
            //昵称
            mBinding.itemNickname.text = userInfo.userName

            //头像
            if (StringHelper.isNotEmpty(userInfo.userHead) && userInfo.userHead.startsWith("http")) {
                GlideHelper.loadCircleAvatar(
                    mBinding.itemAvatar,
                    AppConfig.getAvatarUrl(userInfo.userHead)
                )
            } else {
                if (userInfo.userSex == "男") {
                    GlideHelper.loadCircleAvatar(mBinding.itemAvatar, R.mipmap.icon_boy_avatar)
                } else {
                    GlideHelper.loadCircleAvatar(mBinding.itemAvatar, R.mipmap.icon_girl_avatar)
                }
            }

            //实名认证
            if (StringHelper.isEmpty(userInfo.userAuth) || userInfo.userAuth == "0") {
                mBinding.itemAuth.setGone()
            } else {
                mBinding.itemAuth.setVisible()
            }
            mBinding.itemAuth.text = when (userInfo.userAuth) {
                "1" -> {
                    "实名认证"
                }

                "2" -> {
                    "真人认证"
                }

                "3" -> {
                    "实名认证"
                }

                else -> {
                    ""
                }
            }

            //性别
            if (userInfo.userSex == "男") {
                mBinding.itemBoy.setVisible()
                mBinding.itemGirl.setGone()
            } else {
                mBinding.itemBoy.setGone()
                mBinding.itemGirl.setVisible()
            }
            //年龄
            val birth = userInfo.userBirth.replace("-", "").replace("_", "")
            if (StringHelper.isLongNumber(birth)) {
                val birthday: Long = TimeHelper.formatTimeToLong(birth, "yyyyMMdd")
                val currentTime = System.currentTimeMillis()
                val age = (currentTime - birthday) / (86400 * 365 * 1000L)
                //年龄
                mBinding.itemBoy.text = "$age"
                mBinding.itemGirl.text = "$age"
            } else {
                mBinding.itemBoy.text = "未知"
                mBinding.itemGirl.text = "未知"
            }
        }
        //编辑回显
        if (mInfo != null) {
            title = mInfo!!.title
            content = mInfo!!.content
            color = mInfo!!.colour
            // The stored times is kept as is and reused as the time sent on edit. It is also shown
            // as is, unlike a picked time, which is shown in the Chinese format.
            time = mInfo!!.times
            location = mInfo!!.address
            lat = mInfo!!.lat
            lng = mInfo!!.lng
            mBinding.meetionTitle.setText(title)
            mBinding.meetionContent.setText(content)
            mBinding.meetionGroup.setBgColor(Color.parseColor(color))
            mBinding.meetionTime.text = time
            mBinding.meetionLocation.text = location
        }
    }

    override fun createObserver() {
        // The hasObservers guard keeps these observers from being registered twice if
        // createObserver runs again.
        if (!mViewModel.addMeetLiveData.hasObservers()) {
            mViewModel.addMeetLiveData.observe(this, { result ->
                val apiResponse = result.getOrNull()
                if (apiResponse == null) {
                    showWarnToast(R.string.net_error)
                } else if (apiResponse.isFailure()) {
                    showWarnToast(apiResponse.msg)
                } else {
                    showSuccessToast("发布成功")
                    // Tells other screens listening for this type to reload their meet lists
                    // before this dialog closes.
                    EventBusHelper.postOk("REFRESH_MEETION_LIST")
                    dismissDialog(mBinding.bottomGroup)
                }
            })
        }
        if (!mViewModel.updateMeetLiveData.hasObservers()) {
            mViewModel.updateMeetLiveData.observe(this, { result ->
                val apiResponse = result.getOrNull()
                if (apiResponse == null) {
                    showWarnToast(R.string.net_error)
                } else if (apiResponse.isFailure()) {
                    showWarnToast(apiResponse.msg)
                } else {
                    showSuccessToast("更新成功")
                    EventBusHelper.postOk("REFRESH_MEETION_LIST")
                    dismissDialog(mBinding.bottomGroup)
                }
            })
        }
    }


    /**
     * Only this event type is handled. It carries the place chosen on the map screen.
     */
    override fun eventMessageOk(message: EventMessage) {
        if (message.type == "CHAT_SEND_LOCATION_MESSAGE") {
            initSendLocationMessage(message.bundleMsg)
        }
    }

    /**
     * 位置回显
     */
    private fun initSendLocationMessage(bundle: Bundle?) {
        if (bundle == null) {
            return
        }
        // Missing keys fall back to "" and 0.0. An empty address leaves location empty, so Send
        // still asks for a location.
        location = bundle.getString("address", "")
        lat = bundle.getDouble("lat", 0.0)
        lng = bundle.getDouble("lng", 0.0)
        mBinding.meetionLocation.text = location
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so mBinding can't reach a destroyed view.
        _binding = null
    }

    inner class ProxyClick {

        fun onSelectTimeClick() {
            if (ClickHelper.isFastClick()) {
                return
            }
            // The listener is attached after showNow, so the picker is already showing when its
            // callback is set.
            val datePickerFragment = DatePickerFragment.newInstance("1", 0L)
            datePickerFragment.showNow(mActivity.supportFragmentManager, "DatePickerFragment")
            datePickerFragment.setOnItemClickListener(object :
                DatePickerFragment.OnItemClickListener {
                override fun setOnItemClick(timestamp: Long) {
                    if (ClickHelper.isFastClick()) {
                        return
                    }
                    // The sent value and the displayed text come from the same timestamp but use
                    // different formats.
                    time = TimeHelper.formatTime(timestamp, "yyyy-MM-dd HH:mm")
                    mBinding.meetionTime.text = TimeHelper.formatTime(timestamp, "yyyy年MM月dd日 HH时mm分")
                }
            })
        }

        fun onSelectColorClick(type: Int) {
            if (ClickHelper.isFastClick()) {
                return
            }
            //AF6861，997D61，617599，7E5BA6，61996A，619399，996176
            color = when (type) {
                2 -> {
                    "#997D61"
                }

                3 -> {
                    "#617599"
                }

                4 -> {
                    "#7E5BA6"
                }

                5 -> {
                    "#61996A"
                }

                6 -> {
                    "#619399"
                }

                7 -> {
                    "#996176"
                }

                else -> {
                    "#AF6861"
                }

            }
            mBinding.meetionGroup.setBgColor(Color.parseColor(color))
        }

    }
}
