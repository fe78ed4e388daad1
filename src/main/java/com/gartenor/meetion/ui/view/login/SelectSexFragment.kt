/*
 * Lets a new user pick a sex, then saves it with an avatar URL and opens the main screen. A tap
 * goes from the layout's ProxyClick handler to updateUserSexAndHead on UserHomeViewModel. Its
 * updateUserInfoLiveData result is handled in createObserver: a missing response or a failed one
 * shows a warning toast, and success starts MainActivity with isNewUser set to true and closes the
 * host activity.
 */
package com.gartenor.meetion.ui.view.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentSelectSexBinding
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.UserHomeViewModel
import com.gartenor.meetion.ui.view.MainActivity

/**
 * 选择性别
 */
class SelectSexFragment : BaseFragment() {
    /**
     * viewBinding
     */
    private var _binding: FragmentSelectSexBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val mBinding get() = _binding!!

    private val mViewModel: UserHomeViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.userHomeFactory).get(UserHomeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSelectSexBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
    }

    override fun createObserver() {
        // The guard keeps repeated createObserver calls from adding a second observer, which would
        // start MainActivity twice for one update.
        if (!mViewModel.updateUserInfoLiveData.hasObservers()) {
            mViewModel.updateUserInfoLiveData.observe(this) { result ->
                val response = result.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                val bundle = Bundle()
                bundle.putBoolean("isNewUser", true)
                startActivity(MainActivity::class.java, bundle)
                mActivity.finish()
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    inner class ProxyClick {
        /**
         * 点击选择
         */
        fun setOnSelectSexClick(type: Int) {
            val sex: String
            var header: String

            // Type 1 highlights the girl avatar and sends 女 with the girl default image; any other
            // value, such as 0 or 2, highlights the boy avatar and sends 男.
            if (type == 1) {
                mBinding.ivBoy.setImageResource(R.mipmap.icon_boy_gray_avatar)
                mBinding.ivGirl.setImageResource(R.mipmap.icon_girl_circle_avatar)
                sex = "女"
                header = "https://cdn.example/common/icon_girl.png"
            } else {
                mBinding.ivBoy.setImageResource(R.mipmap.icon_boy_circle_avatar)
                mBinding.ivGirl.setImageResource(R.mipmap.icon_girl_gray_avatar)
                sex = "男"
                header = "https://cdn.example/common/icon_boy.png"
            }
            // A non-empty head already stored on the shared user replaces the default image, so
            // users who have a photo only change their sex.
            val user = appViewModel.userInfo.value
            if (user != null && StringHelper.isNotEmpty(user.userHead)) {
                header = user.userHead
            }
            mViewModel.updateUserSexAndHead(sex, header)
        }
    }
}
