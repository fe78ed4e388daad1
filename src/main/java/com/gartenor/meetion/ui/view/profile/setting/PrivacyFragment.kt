/*
 * Privacy settings screen: one switch row mirrors and toggles CacheHelper.settingPermission, and a
 * click proxy bound into the layout opens the block list. The view model comes lazily from
 * InjectorProvider.privacyFactory.
 */
package com.gartenor.meetion.ui.view.profile.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentPrivacyBinding
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.PrivacyViewModel

/**
 * 隐私
 */
class PrivacyFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() =
            PrivacyFragment()
    }

    private val mViewModel: PrivacyViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.privacyFactory).get(PrivacyViewModel::class.java)
    }

    private var _binding: FragmentPrivacyBinding? = null
    private val mBinding: FragmentPrivacyBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPrivacyBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Gives the layout's click variable this proxy so its handlers can call onBlockClick.
        mBinding.click = ProxyClick()
        mBinding.mItemLayout1.setSwitchChecked(CacheHelper.settingPermission)
        // The cached flag is the source of truth: each tap flips it and then reapplies it to the
        // switch, so false becomes true and the switch is set checked.
        mBinding.mItemLayout1.setOnSwitchClick {
            // 切换设置并同步开关状态
            CacheHelper.settingPermission = !CacheHelper.settingPermission
            mBinding.mItemLayout1.setSwitchChecked(CacheHelper.settingPermission)
        }
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    inner class ProxyClick {
        fun onBlockClick() {
            // Passes BlockFragment's fully qualified class name to startContainerActivity.
            startContainerActivity(BlockFragment::class.java.canonicalName)
        }
    }


}
