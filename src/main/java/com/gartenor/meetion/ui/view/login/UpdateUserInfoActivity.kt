/*
 * Collects a user's sex, birthday and province/city on a profile form and submits them through
 * UserHomeViewModel. setupViews fills defaults, overrides them from appViewModel.userInfo,
 * requests the province list and binds ProxyClick. The click handlers change the activity's
 * userSex, userHead, userBirth, userProvinceId and userCityId fields, and setOnSubmitClick checks
 * and sends those same fields. createObserver handles both results: the province list fills the
 * address picker's data, and a successful update writes to the cached user and opens MainActivity.
 * Back presses pop fragments first, then need a second press within two seconds to exit the app.
 */
package com.gartenor.meetion.ui.view.login

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.ActivityCollector
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.toast.ToastHelper
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseActivity
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.ActivityUpdateUserInfoBinding
import com.gartenor.meetion.helper.AddressHelper
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.UserHomeViewModel
import com.gartenor.meetion.ui.view.MainActivity
import com.gartenor.meetion.ui.view.common.DatePickerFragment

class UpdateUserInfoActivity : BaseActivity() {

    private var _binding: ActivityUpdateUserInfoBinding? = null
    /**
     * Throws if read before onCreate inflates the binding or after onDestroy clears it.
     */
    private val mBinding get() = _binding!!
    /**
     * Holds the provinces for AddressHelper.showSelect. It stays empty until
     * getProvinceCityLiveData delivers a successful non-null payload, and the same instance is
     * refilled in place.
     */
    private val list = ArrayList<ModelResponse.Province>()
    private val mViewModel: UserHomeViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.getUserHomeFactory())[UserHomeViewModel::class.java]
    }

    private var backPressTime: Long = 0

    /**
     * The five fields below are the form state that ProxyClick changes and setOnSubmitClick sends.
     * setupViews resets the first three to these same defaults.
     */
    private var userHead = "https://cdn.example/app/common/icon_boy.png"
    private var userSex: String = "男"
    private var userBirth: String = "20000101"
    /**
     * Replaced only when the picker returns both a non-empty province id and a non-empty city id.
     */
    var userProvinceId: String = "330000"
    var userCityId: String = "330100"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityUpdateUserInfoBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun setupViews() {
        // Resets the list and every default so the screen starts from a known state before any
        // cached user data is applied.
        list.clear()
        mBinding.ivBoy.setImageResource(R.mipmap.icon_boy_2)
        mBinding.ivGirl.setImageResource(R.mipmap.icon_girl_1)
        userHead = "https://cdn.example/app/common/icon_boy.png"
        userSex = "男"
        mBinding.tvYear.text = "2000"
        mBinding.tvMonth.text = "01"
        mBinding.tvDay.text = "01"
        userBirth = "20000101"
        mBinding.updateInfoAddress.text = "浙江省 杭州市"

        //请求省市区
        mViewModel.getProvinceCity()
        mBinding.setClick(ProxyClick())

        // With no cached user info, the defaults set above stay as they are.
        val urserInfo = appViewModel.userInfo.value
        urserInfo?.let {
            // Keeps the default avatar matched to the stored sex. For example, a sex of "女" with
            // the boy default URL becomes the girl default URL. A custom avatar URL passes through
            // unchanged.
            if (StringHelper.isNotEmpty(it.userHead)) {
                userHead = it.userHead
                if (StringHelper.isNotEmpty(it.userSex)) {
                    //默认头像与性别保持一致
                    if (it.userSex == "男" && it.userHead == "https://cdn.example/app/common/icon_girl.png") {
                        userHead = "https://cdn.example/app/common/icon_boy.png"
                    } else if (it.userSex == "女" && it.userHead == "https://cdn.example/app/common/icon_boy.png") {
                        userHead = "https://cdn.example/app/common/icon_girl.png"
                    } else {
                        userHead = it.userHead
                    }
                }
            }
            // A user with info but an empty sex falls back to "男" with the matching icon states.
            if (StringHelper.isNotEmpty(it.userSex)) {
                userSex = it.userSex
                if (it.userSex == "男") {
                    mBinding.ivGirl.setImageResource(R.mipmap.icon_girl_1)
                    mBinding.ivBoy.setImageResource(R.mipmap.icon_boy_2)
                } else {
                    mBinding.ivGirl.setImageResource(R.mipmap.icon_girl_2)
                    mBinding.ivBoy.setImageResource(R.mipmap.icon_boy_1)
                }
            } else {
                userSex = "男"
                mBinding.ivGirl.setImageResource(R.mipmap.icon_girl_1)
                mBinding.ivBoy.setImageResource(R.mipmap.icon_boy_2)
            }
        }
    }

    /**
     * Derives the three labels and the submitted yyyyMMdd value from the same millisecond time, so
     * the display and userBirth always agree.
     */
    private fun initReceiveBirth(time: Long) {
        mBinding.tvYear.text = TimeHelper.formatTime(time, "yyyy")
        mBinding.tvMonth.text = TimeHelper.formatTime(time, "MM")
        mBinding.tvDay.text = TimeHelper.formatTime(time, "dd")
        userBirth = TimeHelper.formatTime(time, "yyyyMMdd")
    }

    inner class ProxyClick {
        /**
         * Type 1 selects "女" and any other value selects "男". The avatar is swapped only when it
         * is the other sex's default URL, so an uploaded avatar survives the toggle.
         */
        fun setOnSelectSexClick(type: Int) {
            if (type == 1) {
                userSex = "女"
                mBinding.ivGirl.setImageResource(R.mipmap.icon_girl_2)
                mBinding.ivBoy.setImageResource(R.mipmap.icon_boy_1)
                if (userHead == "https://cdn.example/app/common/icon_boy.png") {
                    userHead = "https://cdn.example/app/common/icon_girl.png"
                }
            } else {
                userSex = "男"
                mBinding.ivGirl.setImageResource(R.mipmap.icon_girl_1)
                mBinding.ivBoy.setImageResource(R.mipmap.icon_boy_2)
                if (userHead == "https://cdn.example/app/common/icon_girl.png") {
                    userHead = "https://cdn.example/app/common/icon_boy.png"
                }
            }
        }

        fun setOnSelectDateClick() {
            // Drops repeated taps so the date picker is not stacked twice.
            if (ClickHelper.isFastClick()) return
            val mDatePickerFragment = DatePickerFragment.newInstance("0", 0)
            mDatePickerFragment.showNow(supportFragmentManager, "DatePickerFragment")
            // The listener passes the chosen time to initReceiveBirth, which updates both the
            // labels and userBirth.
            mDatePickerFragment.setOnItemClickListener(object : DatePickerFragment.OnItemClickListener {
                override fun setOnItemClick(currentTime: Long) {
                    initReceiveBirth(currentTime)
                }
            })
        }

        fun setOnSelectAddressClick() {
            //地址选择器
            if (AddressHelper.optionsPickerView != null && AddressHelper.optionsPickerView.isShowing) {
                AddressHelper.optionsPickerView.dismiss()
            } else {
                AddressHelper.showSelect(this@UpdateUserInfoActivity, list,
                    object : AddressHelper.OnAddressSelectListener {
                        override fun onAddressSelectChange(
                            Province: String,
                            ProvinceId: String,
                            City: String,
                            CityId: String
                        ) {
                            LoggerHelper.dd("province:$Province,provinceId:$ProvinceId,city:$City,cityId:$CityId")
                            // The label changes even when an id is empty, but the stored ids
                            // change only when both are present.
                            mBinding.updateInfoAddress.text = "$Province-$City"
                            if (StringHelper.isNotEmpty(ProvinceId) && StringHelper.isNotEmpty(CityId)) {
                                this@UpdateUserInfoActivity.userProvinceId = ProvinceId
                                this@UpdateUserInfoActivity.userCityId = CityId
                            }
                        }

                        override fun onDismissListener() {}
                    })
            }
        }

        fun setOnSubmitClick() {
            // Checks run in this order and stop at the first empty field. userCityId is not
            // checked.
            if (StringHelper.isEmpty(userSex)) {
                showWarnToast("请选择性别");
                return
            } else if (StringHelper.isEmpty(userBirth)) {
                showWarnToast("请选择生日");
                return
            } else if (StringHelper.isEmpty(userProvinceId)) {
                showWarnToast("请选择地区");
                return
            }
            // An empty avatar falls back to the default URL for the chosen sex before sending.
            if (StringHelper.isEmpty(userHead)) {
                userHead = if (userSex == "男") {
                    "https://cdn.example/app/common/icon_boy.png";
                } else {
                    "https://cdn.example/app/common/icon_girl.png";
                }
            }

            // 调用接口
            mViewModel.updateUserInfo(userSex, userHead, userBirth, userProvinceId, userCityId);
        }
    }

    override fun createObserver() {
        //个人资料修改结果监听
        if (!mViewModel.updateUserInfoLiveData.hasObservers()) {
            mViewModel.updateUserInfoLiveData.observe(this) {
                // Requested for every update result, before it is known whether the update
                // succeeded.
                mViewModel.myPersonal()
                val data = it.getOrNull()
                // A null payload is reported as a network error. A payload marked as a failure
                // shows its server message instead.
                if (null == data) {
                    showWarnToast(R.string.net_error)//Toast网络错误
                } else if (data.isFailure) {
                    showWarnToast(data.msg)//Toast错误提示
                } else {
                    //设置缓存
                    val user = CacheHelper.getUser()
                    // Copies the submitted avatar, sex and province code into the cached user,
                    // when one exists, and saves it back.
                    user?.apply {
                        userHead = this@UpdateUserInfoActivity.userHead
                        userSex = this@UpdateUserInfoActivity.userSex
                        userProvinceCode = this@UpdateUserInfoActivity.userProvinceId
                        //保存到本地
                        CacheHelper.setUser(user)
                    }
                    // Flags MainActivity that this is a new user, then finishes this screen so it
                    // is not left on the back stack.
                    val bundle = Bundle()
                    bundle.putBoolean("isNewUser", true)
                    startActivity(MainActivity::class.java, bundle)
                    finish()
                }
            }
        }

        //省市区 结果监听
        if (!mViewModel.getProvinceCityLiveData.hasObservers()) {
            mViewModel.getProvinceCityLiveData.observe(this) {
                val data = it.getOrNull()
                if (null == data) {
                    // Both failure branches keep the address view clickable so the user can still
                    // open the picker, even though the list stays empty.
                    mBinding.updateInfoAddress.isClickable = true
                    showWarnToast(R.string.net_error)//Toast网络错误
                } else if (data.isFailure) {
                    mBinding.updateInfoAddress.isClickable = true
                    showWarnToast(data.msg)//Toast错误提示
                } else {
                    val newData = data.data
                    newData?.let {
                        // The list is cleared before refilling, so a repeated response replaces
                        // the provinces instead of duplicating them.
                        list.clear()
                        list.addAll(newData)
                    }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Fragments on the back stack, such as those shown from the pickers, are popped before the
        // exit logic runs.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            processBackPressed()
        }
    }

    private fun processBackPressed() {
        val curPressedTime = System.currentTimeMillis()
        // Two presses exit only if they fall within 2000 ms. For example, presses at 10000 and
        // 11500 exit, while a press at 12500 shows the toast again. The first press always toasts,
        // because backPressTime starts at 0.
        if (curPressedTime - backPressTime > 2000) {
            ToastHelper.showSuccessToast(
                String.format(
                    AppHelper.getString(R.string.press_again_to_exit),
                    AppHelper.getAppName()
                )
            )
            backPressTime = curPressedTime
        } else {
            // Exits the whole app through ActivityCollector instead of returning to an earlier
            // screen.
            ActivityCollector.appExit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the binding so its views are not held after the activity is destroyed. mBinding
        // throws if it is used after this point.
        _binding = null
    }
}
