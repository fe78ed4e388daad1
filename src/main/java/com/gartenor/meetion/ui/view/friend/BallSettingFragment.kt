/*
 * Shows a dialog where the user changes the saved ball type by checking one of two options and
 * submitting. Submit writes "2" for the ad option or "1" for the diamond option to CacheHelper
 * under the current user id, the same codes BallHintFragment stores, then shows a toast and
 * dismisses.
 */
package com.gartenor.meetion.ui.view.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selsavel.tools.utils.StringHelper
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentBallSettingBinding
import com.gartenor.meetion.helper.CacheHelper

class BallSettingFragment : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() =
            BallSettingFragment().apply {

            }
    }

    private var _binding: FragmentBallSettingBinding? = null
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarLightMode()
        _binding = FragmentBallSettingBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.btnCancel.setOnClickListener {
            dismissNow()
        }
        mBinding.btnSubmit.setOnClickListener {
            // With a null or empty user id nothing is saved, and the dialog stays open without any
            // message.
            appViewModel.userId.value?.let {
                if (StringHelper.isNotEmpty(it)) {
                    // The ad option is checked first, so it wins if both are checked; with neither
                    // checked a warning toast shows and the dialog stays open.
                    if (mBinding.btnWatchAd.isChecked) {
                        CacheHelper.setBallType(it, "2")
                        showSuccessToast("修改成功")
                        dismissNow()
                    } else if (mBinding.btnPayDiamond.isChecked) {
                        CacheHelper.setBallType(it, "1")
                        showSuccessToast("修改成功")
                        dismissNow()
                    } else {
                        showWarnToast("请选择抢绣球的方式")
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
