/*
 * Settings screen that routes each tapped row, through the data-bound ProxyClick, to another
 * screen, a dialog, a helper call or logout. It also shows the app version and the cache size.
 * Update checks run in two steps: tapping the update row calls apkUpdate on the shared view model,
 * and the observer registered in createObserver reacts to the answer. It either opens a blocking
 * update dialog or shows a toast saying the app is up to date. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.gartenor.meetion.ui.view.profile.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.NotificationManagerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentSettingBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.MainViewModel
import com.gartenor.meetion.ui.view.common.UpdateAppFragment
import com.gartenor.meetion.ui.view.friend.BallSettingFragment
import com.gartenor.meetion.ui.view.profile.earnings.WithdrawAliPayFragment

// 通用设置界面的Fragment
@Suppress("DEPRECATION")
class SettingFragment: BaseFragment() {

    private val mViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.mainFactory).get(MainViewModel::class.java)
    }

    private var _binding: FragmentSettingBinding ?= null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        mBinding.settingVersion.setItemRightText("V${AppHelper.getAppVersionName()}")
        // The cache size is computed once here and is not refreshed while the screen stays open.
        mBinding.settingCache.setItemRightText(CacheHelper.getTotalCacheSize(mActivity))
    }

    override fun createObserver() {
        initGetAppUpdate()
    }

    private fun initGetAppUpdate() {
        // The hasObservers guard keeps a repeated createObserver call from adding a second
        // observer, which would open the update dialog twice per answer.
        if (!mViewModel.apkUpdateLiveData.hasObservers()) {
            mViewModel.apkUpdateLiveData.observe(this) {
                // A null result, or one marked as failure, ends here with no dialog and no toast.
                it.getOrNull()?.let { result ->
                    if (!result.isFailure) {
                        result.data?.let { activity ->
                            val code = activity.code
                            // The version code arrives as a string. A non-numeric code such as
                            // "abc" falls to the toast below, the same as an up-to-date answer.
                            if (StringHelper.isIntNumber(code)) {
                                val versionCode = code.toLong()
                                val currentVersion = AppHelper.getAppVersionCode()
                                // Example: an installed version of 204 and a server code of "205"
                                // give 204 < 205, so the dialog opens. A server code of "204"
                                // shows the toast instead.
                                if (currentVersion < versionCode) {
                                    val json = JsonHelper.beanToJson(activity)
                                    val dialog = UpdateAppFragment.newInstance(json)
                                    // Not cancelable, so the user cannot dismiss the update dialog
                                    // with back or an outside tap.
                                    dialog.isCancelable = false
                                    dialog.showNow(mActivity.supportFragmentManager, "UpgradeFragment")
                                } else {
                                    showSuccessToast("已经是最新版本了")
                                }
                            } else {
                                showSuccessToast("已经是最新版本了")
                            }
                        }
                    }
                }
            }
        }
    }

    inner class ProxyClick {

        fun onSafetyClick() {
            startContainerActivity(SafetyFragment::class.java.canonicalName)
        }

        fun onWithdrawClick() {
            startContainerActivity(WithdrawAliPayFragment::class.java.canonicalName)
        }

        fun onPrivacyClick() {
            startContainerActivity(BlockFragment::class.java.canonicalName)
        }

        fun onClearCacheClick() {
            CacheHelper.clearAllCache(mActivity)
            // Sets the label to a fixed "0KB" instead of measuring the cache again after clearing.
            mBinding.settingCache.setItemRightText("0KB")
        }

        fun onBallClick() {
            BallSettingFragment.newInstance().showNow(mActivity.supportFragmentManager, "BallSettingFragment")
        }

        fun onOpenNotifyClick() {
            NotificationManagerHelper.openNotification(mActivity)
        }

        fun onUpdateClick() {
            mViewModel.apkUpdate()
        }

        fun onAboutUsClick() {
            startContainerActivity(AboutUsFragment::class.java.canonicalName)
        }

        fun onLogoutClick() {
            // Other screens receive logout through the event bus; this screen only closes its host
            // activity afterwards.
            EventBusHelper.postOk("APP_LOGOUT")
            mActivity.finish()
        }
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
