/*
 * Looks up an IM user by the typed ID and lets the user apply or lift a timed mute on that
 * account. Every text change calls TUIUserHelper.getUserInfo. A success stores the profile in
 * userInfo and fills in the avatar and name, while a failure clears userInfo. ProxyClick reads
 * userInfo and calls TUIInfoHelper.setMuteUser with a duration in seconds, so every mute button
 * only warns until a lookup has succeeded. Each call reports back through a listener that shows a
 * toast.
 */
package com.gartenor.meetion.ui.view.friend.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentMuteListBinding
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.helper.chat.TUIInfoHelper
import com.gartenor.meetion.helper.chat.TUIUserHelper
import com.tencent.imsdk.v2.V2TIMUserFullInfo

/**
 * @Description : 禁言名单
 *
 */

class MuteListFragment : BaseFragment() {

    private var _binding: FragmentMuteListBinding? = null
    private val mBinding get() = _binding!!

    /**
     * Holds the profile from the lookup callback that ran most recently, or null after a failed
     * one. It is the only link between the search box and the mute actions.
     */
    private var userInfo: V2TIMUserFullInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMuteListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Assigned to the layout's data-binding click variable; onClickListener receives an
        // integer type code from the layout.
        mBinding.click = ProxyClick()

        initGetUserInfo()
    }

    private fun initGetUserInfo() {
        mBinding.editText.afterTextChanged {
            // A lookup starts on every text change, so several can be in flight at once. userInfo
            // ends up with whichever callback runs last, which is not necessarily the one for the
            // current text.
            TUIUserHelper.getUserInfo(it, object : TUIUserHelper.OnGetUserInfoListener {
                override fun onGetSuccess(info: V2TIMUserFullInfo) {
                    userInfo = info
                    // userInfo is stored before this check, so the profile is kept even when the
                    // view is gone; only the view updates are skipped.
                    if (_binding == null) return

                    val faceUrl = info.faceUrl
                    val nickName = info.nickName
                    val userId = info.userID

                    // An empty faceUrl leaves the previously shown avatar in place. Likewise, the
                    // name below stays unchanged when either the ID or the nickname is empty.
                    if (StringHelper.isNotEmpty(faceUrl)) {
                        GlideHelper.loadCircleAvatar(mBinding.userAvatar, faceUrl)
                    }

                    if (StringHelper.isNotEmpty(userId) && StringHelper.isNotEmpty(nickName)) {
                        // The ID length picks the suffix: a 17-character ID gets (飞报), and one of
                        // 16 characters or fewer gets (恋爱橘).
                        if (userId.length > 16) {
                            mBinding.userName.text = "$nickName(飞报)"
                        } else {
                            mBinding.userName.text = "$nickName(恋爱橘)"
                        }
                    }

                }

                override fun onGetError(code: Int, desc: String) {
                    // Clearing the profile sends every mute button to the 用户不存在 warning, though
                    // the avatar and name from an earlier lookup stay on screen.
                    userInfo = null
                }

            })

        }
    }

    inner class ProxyClick {
        /**
         * Each branch sends the looked-up user's ID with a mute length in seconds, where 0 lifts
         * the mute. The !! is reached only after the null check above.
         */
        fun onClickListener(type: Int) {
            if (userInfo != null) {
                when (type) {
                    // 259200 seconds is 3 × 86400, three days.
                    1 -> { //禁言3天
                        TUIInfoHelper.setMuteUser(
                            userInfo!!.userID,
                            259200L,
                            false,
                            object : TUIInfoHelper.SetUserMuteListener {
                                override fun onSetUserMute(isSuccess: Boolean) {
                                    if (isSuccess) {
                                        showSuccessToast("设置成功")
                                    } else {
                                        showSuccessToast("设置失败")
                                    }
                                }
                            })
                    }
                    // All four lift options (2, 4, 6, 8) send the same 0-second call, so any of
                    // them ends a mute, whatever length it was set for.
                    2 -> { //解除禁言3天
                        TUIInfoHelper.setMuteUser(
                            userInfo!!.userID,
                            0L,
                            false,
                            object : TUIInfoHelper.SetUserMuteListener {
                                override fun onSetUserMute(isSuccess: Boolean) {
                                    if (isSuccess) {
                                        showSuccessToast("设置成功")
                                    } else {
                                        showSuccessToast("设置失败")
                                    }
                                }
                            })
                    }
                    // 604800 seconds is 7 × 86400, seven days.
                    3 -> { //禁言7天
                        TUIInfoHelper.setMuteUser(
                            userInfo!!.userID,
                            604800L,
                            false,
                            object : TUIInfoHelper.SetUserMuteListener {
                                override fun onSetUserMute(isSuccess: Boolean) {
                                    if (isSuccess) {
                                        showSuccessToast("设置成功")
                                    } else {
                                        showSuccessToast("设置失败")
                                    }
                                }
                            })
                    }
                    4 -> { //解除禁言7天
                        TUIInfoHelper.setMuteUser(
                            userInfo!!.userID,
                            0L,
                            false,
                            object : TUIInfoHelper.SetUserMuteListener {
                                override fun onSetUserMute(isSuccess: Boolean) {
                                    if (isSuccess) {
                                        showSuccessToast("设置成功")
                                    } else {
                                        showSuccessToast("设置失败")
                                    }
                                }
                            })
                    }
                    // 2592000 seconds is 30 × 86400, thirty days.
                    5 -> { //禁言30天
                        TUIInfoHelper.setMuteUser(
                            userInfo!!.userID,
                            2592000L,
                            false,
                            object : TUIInfoHelper.SetUserMuteListener {
                                override fun onSetUserMute(isSuccess: Boolean) {
                                    if (isSuccess) {
                                        showSuccessToast("设置成功")
                                    } else {
                                        showSuccessToast("设置失败")
                                    }
                                }
                            })
                    }
                    6 -> { //解除禁言30天
                        TUIInfoHelper.setMuteUser(
                            userInfo!!.userID,
                            0L,
                            false,
                            object : TUIInfoHelper.SetUserMuteListener {
                                override fun onSetUserMute(isSuccess: Boolean) {
                                    if (isSuccess) {
                                        showSuccessToast("设置成功")
                                    } else {
                                        showSuccessToast("设置失败")
                                    }
                                }
                            })
                    }
                    // 0xFFFFFFFF is 4294967295 seconds, the largest unsigned 32-bit value, which
                    // this branch sends for the permanent mute.
                    7 -> { //禁言永久
                        TUIInfoHelper.setMuteUser(
                            userInfo!!.userID,
                            0xFFFFFFFF,
                            false,
                            object : TUIInfoHelper.SetUserMuteListener {
                                override fun onSetUserMute(isSuccess: Boolean) {
                                    if (isSuccess) {
                                        showSuccessToast("设置成功")
                                    } else {
                                        showSuccessToast("设置失败")
                                    }
                                }
                            })
                    }
                    8 -> { //解除永久禁言
                        TUIInfoHelper.setMuteUser(
                            userInfo!!.userID,
                            0L,
                            false,
                            object : TUIInfoHelper.SetUserMuteListener {
                                override fun onSetUserMute(isSuccess: Boolean) {
                                    if (isSuccess) {
                                        showSuccessToast("设置成功")
                                    } else {
                                        showSuccessToast("设置失败")
                                    }
                                }
                            })
                    }
                }
            } else {
                // Shown for every type code when no lookup has succeeded, including after a failed
                // one. An unmatched type code with a profile present does nothing.
                showWarnToast("用户不存在")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here is why the lookup callback checks _binding before touching any
        // view.
        _binding = null
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }
}
