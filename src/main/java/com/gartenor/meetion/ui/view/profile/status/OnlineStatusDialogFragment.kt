/*
 * Bottom dialog that lets the user switch between online and offline status. When the view is set
 * up, it reads the shared user info, shows how much paid offline time is left, and colors
 * whichever of the two status groups matches the current status. Tapping a group sends
 * updateUserOnLine through a ProfileViewModel scoped to this fragment. The observer then reports 1
 * or 2 to the listener, based on the type stored at click time, and closes the dialog. When no
 * offline time is left, the offline choice and the time button report 3 to the listener and close
 * the dialog without sending any request.
 */
package com.gartenor.meetion.ui.view.profile.status

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentOnlineStatusDialogBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.ProfileViewModel

class OnlineStatusDialogFragment : BaseDialogFragment() {

    private var _binding: FragmentOnlineStatusDialogBinding? = null
    /**
     * The view is non-null only between onCreateView and onDestroyView; reading it outside that
     * window throws because _binding is reset to null.
     */
    private val mBinding get() = _binding!!
    private var listener:OnItemClickListener? = null
    fun setOnItemClickListener(listener:OnItemClickListener){
        this.listener = listener
    }
    /**
     * Scoped to this fragment's own ViewModelStore, so the update request and its LiveData belong
     * to this dialog instance.
     */
    private val mViewModel : ProfileViewModel by lazy { ViewModelProvider(this,InjectorProvider.getProfileFactory()).get(ProfileViewModel::class.java) }
    /**
     * 剩余时间
     */
    private var currentTime:Long = 0L

    /**
     * Records which button started the pending request, 1 for online and 2 for offline; the
     * observer reads it to choose the listener code.
     */
    private var type = 0

    interface OnItemClickListener{
        /**
         * 1 上线 2 下线 3 购买
         */
        fun setOnItemClick(status:Int)
    }
    companion object{
        @JvmStatic fun newInstance() =
            OnlineStatusDialogFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //设置状态栏黑色前景色
        setStatusBarDarkMode()
        _binding = FragmentOnlineStatusDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

        //动画弹起
        showDialog(mBinding.bottomGroup)

        //动画取消
        mBinding.itemCancel.setOnClickListener {
            dismissDialog(mBinding.bottomGroup)
        }

        val userInfo = appViewModel.userInfo.value
        if (userInfo != null) {
            val onlineStatus = userInfo.onlineStatus
            val endTimes = userInfo.endTimes
            if (StringHelper.isNotEmpty(endTimes)){
                // endTimes is parsed with this pattern, and the result is compared against
                // wall-clock milliseconds.
                val times:Long = TimeHelper.formatTimeToLong(endTimes,"yyyy-MM-dd HH:mm:ss")
                if (times <= System.currentTimeMillis()) {
                    currentTime = 0
                    mBinding.btnOfflineTime.text = "点击购买时长"
                }else {
                    currentTime = times - System.currentTimeMillis()
                    // Picks the largest whole unit using integer division: 90,000,000 ms (25
                    // hours) shows 1 day, exactly 24 hours falls through to show 24 hours,
                    // 5,400,000 ms shows 1 hour, and anything under a minute shows 0 minutes.
                    if (currentTime > 24 * 60 * 60 * 1000L) {
                        mBinding.btnOfflineTime.text = StringBuilder().append(currentTime/(24*60*60*1000L)).append("天后失效").toString()
                    }else if (currentTime > 60*60*1000L) {
                        mBinding.btnOfflineTime.text = StringBuilder().append(currentTime/(60*60*1000L)).append("小时后失效").toString()
                    }else {
                        mBinding.btnOfflineTime.text = StringBuilder().append(currentTime/(60*1000L)).append("分钟后失效").toString()
                    }
                }
            }else {
                currentTime = 0
                mBinding.btnOfflineTime.text = "点击购买时长"
            }

            // An empty status counts as online here; any non-empty value other than "1" puts the
            // emphasis colors on the offline group and the neutral ones on the online group.
            if (StringHelper.isNotEmpty(onlineStatus) && onlineStatus != "1") {
                mBinding.btnOfflineGroup.setBgColor(Color.parseColor("#FFECEC"))
                mBinding.btnOfflineGroup.setStrokeColor(Color.parseColor("#FF4141"),AppHelper.dp2px(1))
                mBinding.btnOnlineGroup.setBgColor(Color.parseColor("#F6F6F6"))
                mBinding.btnOnlineGroup.setStrokeColor(Color.parseColor("#F6F6F6"),AppHelper.dp2px(1))
            }else {
                mBinding.btnOfflineGroup.setBgColor(Color.parseColor("#F6F6F6"))
                mBinding.btnOfflineGroup.setStrokeColor(Color.parseColor("#F6F6F6"),AppHelper.dp2px(1))
                mBinding.btnOnlineGroup.setBgColor(Color.parseColor("#FFECEC"))
                mBinding.btnOnlineGroup.setStrokeColor(Color.parseColor("#FF4141"),AppHelper.dp2px(1))
            }
        }else {
            // Without user info, both groups get the neutral colors and neither is emphasized.
            mBinding.btnOfflineGroup.setBgColor(Color.parseColor("#F6F6F6"))
            mBinding.btnOfflineGroup.setStrokeColor(Color.parseColor("#F6F6F6"),AppHelper.dp2px(1))
            mBinding.btnOnlineGroup.setBgColor(Color.parseColor("#F6F6F6"))
            mBinding.btnOnlineGroup.setStrokeColor(Color.parseColor("#F6F6F6"),AppHelper.dp2px(1))
        }

        mBinding.btnOnlineGroup.setOnClickListener {
            type = 1
            mViewModel.updateUserOnLine("1","")
        }
        mBinding.btnOfflineGroup.setOnClickListener {
            type = 2
            // currentTime is set only in initView, so this check uses the remaining time as it was
            // when the dialog was opened.
            if (currentTime > 0L) {
                mViewModel.updateUserOnLine("2","")
            }else {
                listener?.setOnItemClick(3)
                dismissDialog(mBinding.bottomGroup)
            }
        }
        mBinding.btnOfflineTime.setOnClickListener {
            listener?.setOnItemClick(3)
            dismissDialog(mBinding.bottomGroup)
        }
    }

    override fun createObserver() {
        // The guard keeps repeated createObserver calls from adding a second observer to the same
        // LiveData.
        if (!mViewModel.updateUserOnLineLiveData.hasObservers()) {
            mViewModel.updateUserOnLineLiveData.observe(this,{result->
                val it = result.getOrNull()
                if (it == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (it.isFailure) {
                    showWarnToast(it.msg)
                }else {
                    showSuccessToast("修改成功")
                    // type holds the value stored by the last click, so any type other than 1
                    // reports 2 to the listener.
                    if (type == 1) {
                        listener?.setOnItemClick(1)
                    }else {
                        listener?.setOnItemClick(2)
                    }
                    dismissDialog(mBinding.bottomGroup)
                }
            })
        }

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }
}
