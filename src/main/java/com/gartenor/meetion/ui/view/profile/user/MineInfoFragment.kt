/*
 * Shows a user's profile as read-only text plus a tag list, filled from a JSON payload carried by
 * a "GET_CURRENT_USER_DETAIL_INFO" event. eventMessageOk parses that payload, stores the profile's
 * user id, then hands the data to initShowData, which writes every field into the view binding:
 * filled values in black and empty ones as a gray "未填写". The stored id is compared with the
 * signed-in user held in appViewModel, so the edit action opens the edit screen only for the
 * viewer's own profile. The binding is non-null only between onCreateView and onDestroyView.
 */
package com.gartenor.meetion.ui.view.profile.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse.TagListItem
import com.gartenor.meetion.data.bean.ModelResponse.UserInfoHomeData
import com.gartenor.meetion.databinding.FragmentMineInfoBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.ui.adapter.profile.TagAdapter
import com.google.android.flexbox.FlexboxLayoutManager

class MineInfoFragment : BaseFragment() {

    private var _binding: FragmentMineInfoBinding? = null
    /**
     * The !! makes any access outside the view's lifetime throw instead of touching a stale view.
     */
    private val mBinding: FragmentMineInfoBinding
        get() = _binding!!

    //标签列表数据
    private val listTag = ArrayList<TagListItem>()
    /**
     * The adapter keeps a reference to listTag itself, so tags are changed in place and the
     * adapter is notified rather than rebuilt.
     */
    private val mTagAdapter by lazy {
        TagAdapter(listTag)
    }

    /**
     * Holds the userId of the profile last rendered by eventMessageOk; onEditUserInfo checks it
     * against the signed-in user.
     */
    private var taggetUid = ""

    inner class ProxyClick {
        /**
         * 点击编辑用户数据
         */
        fun onEditUserInfo() {
            // A click is silently ignored when no user is signed in or the shown profile belongs
            // to someone else.
            val userInfo = appViewModel.userInfo.value
            if (null != userInfo && userInfo.userId == taggetUid) {
                startContainerActivity(EditUserHomeFragment::class.java.name)
            }
        }
    }

    override fun createObserver() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMineInfoBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout's click variable routes button taps to these ProxyClick methods.
        mBinding.click = ProxyClick()

        // A flexbox manager lets tags of different widths flow into rows.
        mBinding.recyclerView.init(FlexboxLayoutManager(mActivity), mTagAdapter)
    }

    /**
     * Every text field follows one rule: a non-empty value is shown formatted in black, and an
     * empty one is shown as gray "未填写". Each branch sets the colour as a side effect, and the
     * branch's last expression becomes the text.
     */
    private fun initShowData(userInfo: UserInfoHomeData) {

        //星座生日
        mBinding.userBirthTv.text = if (StringHelper.isNotEmpty(userInfo.userBirth)) {
            //处理星座数据
            mBinding.userXingZuoTv.text =
                TimeHelper.getxz(TimeHelper.switchXz(userInfo.userBirth))

            mBinding.userBirthTv.setTextColor(AppHelper.getColors(R.color.textColorBlack))
            mBinding.userXingZuoTv.setTextColor(AppHelper.getColors(R.color.textColorBlack))

            // This last expression becomes userBirthTv.text; the lines above only fill and colour
            // the constellation view from the same birth value.
            TimeHelper.switchBirth(userInfo.userBirth)
        } else {
            // With no birthday, both the constellation and birthday views fall back to the gray
            // placeholder.
            mBinding.userXingZuoTv.text = "未填写"
            mBinding.userBirthTv.setTextColor(AppHelper.getColors(R.color.textColorGray))
            mBinding.userXingZuoTv.setTextColor(AppHelper.getColors(R.color.textColorGray))

            "未填写"
        }
        //身高
        mBinding.userHeightTv.text = if (StringHelper.isNotEmpty(userInfo.userHeight)) {
            mBinding.userHeightTv.setTextColor(AppHelper.getColors(R.color.textColorBlack))
            "${userInfo.userHeight}cm"
        } else {
            mBinding.userHeightTv.setTextColor(AppHelper.getColors(R.color.textColorGray))
            "未填写"
        }
        //体重
        mBinding.userWightTv.text = if (StringHelper.isNotEmpty(userInfo.userWeight)) {
            mBinding.userWightTv.setTextColor(AppHelper.getColors(R.color.textColorBlack))
            "${userInfo.userWeight}Kg"
        } else {
            mBinding.userWightTv.setTextColor(AppHelper.getColors(R.color.textColorGray))
            "未填写"
        }
        //情感状态
        mBinding.userLoveTv.text = if (StringHelper.isNotEmpty(userInfo.userEmotionalName)) {
            mBinding.userLoveTv.setTextColor(AppHelper.getColors(R.color.textColorBlack))
            "${userInfo.userEmotionalName}"
        } else {
            mBinding.userLoveTv.setTextColor(AppHelper.getColors(R.color.textColorGray))
            "未填写"
        }
        //年收入
        mBinding.userSalaryTv.text = if (StringHelper.isNotEmpty(userInfo.userAnnualName)) {
            mBinding.userSalaryTv.setTextColor(AppHelper.getColors(R.color.textColorBlack))
            "${userInfo.userAnnualName}"
        } else {
            mBinding.userSalaryTv.setTextColor(AppHelper.getColors(R.color.textColorGray))
            "未填写"
        }
        //职业
        mBinding.userOccupationTv.text =
            if (null != userInfo.userJob && StringHelper.isNotEmpty(userInfo.userJob?.chooseJobThreeName.toString())) {
                mBinding.userOccupationTv.setTextColor(AppHelper.getColors(R.color.textColorBlack))
                "${userInfo.userJob?.chooseJobThreeName}"
            } else {
                mBinding.userOccupationTv.setTextColor(AppHelper.getColors(R.color.textColorGray))
                "未填写"
            }

        // If both parts are present, province "A" and city "B" give "A - B". If only one is
        // present, it is shown alone. If neither is, the gray placeholder is used.
        mBinding.userAddressTv.text =
            if (StringHelper.isNotEmpty(userInfo.userProvinceName) && StringHelper.isNotEmpty(
                    userInfo.userCityName
                )
            ) {
                mBinding.userAddressTv.setTextColor(AppHelper.getColors(R.color.textColorBlack))
                "${userInfo.userProvinceName} - ${userInfo.userCityName}"
            } else if (StringHelper.isNotEmpty(userInfo.userProvinceName)) {
                mBinding.userAddressTv.setTextColor(AppHelper.getColors(R.color.textColorBlack))
                "${userInfo.userProvinceName}"
            } else if (StringHelper.isNotEmpty(userInfo.userCityName)) {
                mBinding.userAddressTv.setTextColor(AppHelper.getColors(R.color.textColorBlack))
                "${userInfo.userCityName}"
            } else {
                mBinding.userAddressTv.setTextColor(AppHelper.getColors(R.color.textColorGray))
                "未填写"
            }

        try {
            // Clearing first means a repeated event replaces the tags instead of appending to
            // them.
            listTag.clear()
            if (null != userInfo.list && userInfo.list!!.isNotEmpty()) {
                userInfo.list?.apply {
                    for (tag in this) {
                        listTag.add(tag)
                    }
                }
            }
            if (listTag.isNotEmpty()) {
                for (tag in listTag) {
                    // Every tag is reset to status 0 and clicks are turned off, so the list only
                    // displays. An empty list leaves isCanClick as it was.
                    tag.status = 0
                }
                mTagAdapter.isCanClick = false
            }
            // Told even when the new list is empty, so rows from a previous call go away.
            mTagAdapter.notifyDataSetChanged()
        } catch (ex: Exception) {
            // A failure here is only logged; the text fields set above keep their new values.
            ex.printStackTrace()
        }

    }

    override fun eventMessageOk(message: EventMessage) {
        when (message.type) {
            "GET_CURRENT_USER_DETAIL_INFO" -> {
                val userDetailsJson = message.stringMsg
                // An empty payload, or JSON that parses to null, leaves the screen unchanged.
                if (StringHelper.isNotEmpty(userDetailsJson)) {
                    val userInfo =
                        JsonHelper.fromJson(
                            userDetailsJson,
                            UserInfoHomeData::class.java
                        )
                    if (null != userInfo) {
                        // The id is stored before rendering so the edit check always matches the
                        // profile on screen.
                        taggetUid = userInfo.userId

                        initShowData(userInfo)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the
        // destroyed views.
        _binding = null
    }
}
