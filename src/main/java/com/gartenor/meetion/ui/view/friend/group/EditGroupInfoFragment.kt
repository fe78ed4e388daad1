/*
 * Edits an existing group's avatar, name, introduction and approval setting, starting from values
 * passed as fragment arguments. initView copies the arguments into GroupViewModel's observable
 * fields, which the layout binds through its viewModel variable. The view model therefore holds
 * the editable state, and setUpGroup is called with no parameters. Avatar changes go through
 * ImageUploadHelper: the local file is shown at once, and the uploaded avatar string replaces
 * channelAvatar. After a successful save the observer posts an UPDATE_CHANNEL_INFO event and
 * finishes the activity.
 */
package com.gartenor.meetion.ui.view.friend.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.databinding.FragmentEditGroupInfoBinding
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.helper.ImageUploadHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.GroupViewModel
import java.io.File

class EditGroupInfoFragment : BaseFragment(){

    private var _binding: FragmentEditGroupInfoBinding? = null
    internal val mBinding get() = _binding!!
    private val mViewModel: GroupViewModel by lazy {
        ViewModelProvider(
            this, InjectorProvider.groupFactory
        )[GroupViewModel::class.java]
    }

    /**
     * A missing argument becomes the text "null" through toString, not an empty string; the same
     * holds for the three string arguments below.
     */
    private val groupId: String by lazy {
        arguments?.getString("groupId").toString()
    }

    private val groupName: String by lazy {
        arguments?.getString("groupName").toString()
    }
    private val groupHead: String by lazy {
        arguments?.getString("groupHead").toString()
    }
    private val groupSign: String by lazy {
        arguments?.getString("groupSign").toString()
    }
    /**
     * requireArguments throws when the fragment has no arguments bundle; with a bundle that lacks
     * the key, the default is 2.
     */
    private val joinGroup: Int by lazy {
        requireArguments().getInt("joinGroup", 2)
    }

    companion object {
        @JvmStatic
        fun newInstance(): EditGroupInfoFragment {
            return EditGroupInfoFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditGroupInfoBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        mBinding.viewModel = mViewModel
        // This listener is registered before the setText call below, so seeding the field with
        // groupSign also runs it, filling channelSign and the counter; e.g. a 12-character sign
        // shows 12/240.
        mBinding.editText.afterTextChanged {
            mViewModel.channelSign.set(it)
            mBinding.length.text = "${it.length}/240"
        }
        mViewModel.channelId.set(groupId)
        mViewModel.channelAvatar.set(groupHead)
        mViewModel.channelName.set(groupName)
        mViewModel.channelSign.set(groupSign)
        mBinding.editText.setText(groupSign)
        // A joinGroup of 2, including the default, maps to approval "0"; any other value, such as
        // 1, maps to "1".
        if (joinGroup == 2) {
            mViewModel.approval.set("0")
        } else {
            mViewModel.approval.set("1")
        }

        // Only the stored avatar key is turned into a full URL through AppConfig; a newly picked
        // image is loaded from its local file in setOnPathSuccess instead.
        if (StringHelper.isNotEmpty(groupHead)) {
            GlideHelper.loadCircleAvatar(
                mBinding.avatar, AppConfig.getAvatarUrl(groupHead)
            )
        }
    }

    override fun createObserver() {
        // This guard stops a second observer from being attached if createObserver runs again,
        // which would repeat the toast, the event and the finish call.
        if (!mViewModel.setUpGroupLiveData.hasObservers()){
            mViewModel.setUpGroupLiveData.observe(this){result ->
                val data = result.getOrNull()
                if (data == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (data.isFailure) {
                    showWarnToast(data.msg)
                    return@observe
                }
                showSuccessToast("修改成功")
                // The change is broadcast on the event bus under this tag before the activity
                // closes.
                EventBusHelper.postOk("UPDATE_CHANNEL_INFO")
                mActivity.finish()
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {

    }

    inner class ProxyClick {
        fun onUploadAvatar() {
            ImageUploadHelper.uploadAvatar(mActivity, object : ImageUploadHelper.OnUploadAvatarListener {
                override fun setOnSuccess(avatar: String) {
                    // The field is set through runOnUiThread so that the change to the observable
                    // field, which drives the bound layout, is applied on the main thread.
                    mActivity.runOnUiThread {
                        mViewModel.channelAvatar.set(avatar)
                    }
                }

                override fun setOnPathSuccess(path: String) {
                    GlideHelper.loadCircleAvatar(mBinding.avatar, File(path))
                }

                override fun setOnError(path: String) {
                }

                override fun setOnProgress(progress: Double) {
                }
            })
        }

        fun onSubmitClick() {
            // The name is checked first and then the avatar; unlike group creation, an empty
            // introduction is accepted here.
            if (StringHelper.isEmpty(mViewModel.channelName.get())) {
                showWarnToast("群聊昵称不能为空")
            } else if (StringHelper.isEmpty(mViewModel.channelAvatar.get())) {
                showWarnToast("群头像不能为空")
            } else {
                mViewModel.setUpGroup()
            }
        }
    }
}
