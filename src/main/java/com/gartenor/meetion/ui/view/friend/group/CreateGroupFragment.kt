/*
 * Collects a group avatar, name and introduction, then asks GroupViewModel to create the group.
 * The avatar is handled in two steps: ImageUploadHelper uploads the chosen image, setOnPathSuccess
 * shows the local file at once, and setOnSuccess stores the returned avatar string in groupUrl.
 * onCreateGroupClick checks groupUrl before anything else. The text fields and the join-type
 * switch write into plain fields through listeners set in initView, so the submit handler reads
 * those fields and not the views. The create button is turned off on submit, and only the observer
 * turns it back on, after a failed or missing result; on success the hosting activity is finished.
 */
package com.gartenor.meetion.ui.view.friend.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentCreateGroupBinding
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.helper.ImageUploadHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.GroupViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import java.io.File

class CreateGroupFragment : BaseFragment() {

    /**
     * _binding exists only between onCreateView and onDestroyView, and mBinding throws when read
     * outside that window.
     */
    private var _binding: FragmentCreateGroupBinding? = null
    private val mBinding get() = _binding!!
    /**
     * Mirrors the join-type switch: true sends "1" and false sends "0" as the last createGroup
     * argument.
     */
    private var isSelect = false
    private var nickname = ""
    private var sign = ""
    /**
     * Stays empty until an upload reports success and is emptied again on upload error, so a
     * failed upload blocks creation.
     */
    private var groupUrl: String = ""

    private val mViewModel: GroupViewModel by lazy {
        ViewModelProvider(
            this, InjectorProvider.groupFactory
        )[GroupViewModel::class.java]
    }

    /**
     * Requested together; onUploadAvatarClick opens the picker without asking only when every one
     * of them is already granted.
     */
    val permissionGroup = arrayOf(
        "android.permission.READ_MEDIA_IMAGES",
        "android.permission.READ_MEDIA_VIDEO",
        "android.permission.READ_MEDIA_AUDIO",
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateGroupBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        mBinding.nameEditText.afterTextChanged {
            nickname = it
        }
        mBinding.signEditText.afterTextChanged {
            sign = it
            // The counter shows the current length against 200, e.g. 37 typed characters give
            // 37/200.
            mBinding.signLength.text = "${sign.length}/200"
        }
        mBinding.groupJoinType.setOnSwitchCheckedChangeClick { _, isChecked ->
            isSelect = isChecked
        }
    }

    inner class ProxyClick {
        fun onCreateGroupClick() {
            // Checked in the order avatar, name, introduction, and only the first missing one is
            // reported.
            if (StringHelper.isEmpty(groupUrl)) {
                showWarnToast("请选择并上传群头像")
            } else if (StringHelper.isEmpty(nickname)) {
                showWarnToast("请填写群昵称")
            } else if (StringHelper.isEmpty(sign)) {
                showWarnToast("请填写群简介")
            } else {
                mBinding.createBtn.isClickable = false // 防止重复点击网络请求事件
                if (isSelect) {
                    mViewModel.createGroup(nickname, groupUrl, sign, "1")
                } else {
                    mViewModel.createGroup(nickname, groupUrl, sign, "0")
                }
            }
        }

        fun onUploadAvatarClick() {
            if (XXPermissions.isGranted(mActivity, permissionGroup)) {
                initSelectAvatar()
            } else {
                XXPermissions.with(this@CreateGroupFragment)
                    .permission(permissionGroup)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            // A partial grant, where allGranted is false, is treated as a refusal
                            // and only shows the warning.
                            if (allGranted) {
                                initSelectAvatar()
                            } else {
                                showWarnToast("上传图片/视频需要向您申请存储权限")
                            }
                        }
                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            super.onDenied(permissions, doNotAskAgain)
                            showWarnToast("上传图片/视频需要向您申请存储权限")
                            // After the user chooses not to be asked again, the system prompt can
                            // no longer appear, so the app's permission settings screen is opened
                            // instead.
                            if (doNotAskAgain) {
                                XXPermissions.startPermissionActivity(mActivity, permissionGroup)
                            }
                        }
                    })
            }
        }
    }

    fun initSelectAvatar() {
        ImageUploadHelper.uploadAvatar(mActivity, object : ImageUploadHelper.OnUploadAvatarListener {
            override fun setOnSuccess(avatar: String) {
                groupUrl = avatar
            }

            override fun setOnPathSuccess(path: String) {
                // Null-safe access keeps this callback from throwing if it runs after
                // onDestroyView has cleared the binding.
                _binding?.let { GlideHelper.loadCircleAvatar(it.groupAvatar, File(path)) }
            }

            override fun setOnError(path: String) {
                groupUrl = ""
                _binding?.groupAvatar?.setImageDrawable(null)
            }

            override fun setOnProgress(progress: Double) {

            }
        })
    }

    override fun createObserver() {
        // This guard stops a second observer from being attached if createObserver runs again,
        // which would repeat the toasts and finish calls.
        if (!mViewModel.createGroupLiveData.hasObservers()){
            mViewModel.createGroupLiveData.observe(this){result ->
                val data = result.getOrNull()
                if (data == null) {
                    mBinding.createBtn.isClickable = true
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (data.isFailure) {
                    mBinding.createBtn.isClickable = true
                    showWarnToast(data.msg)
                    return@observe
                }
                showSuccessToast("创建成功")
                mActivity.finish()
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {

    }

}
