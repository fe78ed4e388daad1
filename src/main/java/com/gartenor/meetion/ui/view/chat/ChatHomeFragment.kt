/*
 * Message home page that builds a tab bar from parallel lists of titles and fragments. The
 * conversation tab always comes first and contacts always comes last; manager accounts get two
 * extra tabs in between. loadDataOnce asks the view model for the system notice count, and the
 * observer set up in createObserver switches the notification icon between a plain and a badged
 * image. initView also asks for notification permission, and each resume posts
 * "CONVERSATION_TOP_AD" on the event bus.
 */
package com.gartenor.meetion.ui.view.chat

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.TabLayoutHelper
import com.selsavel.tools.utils.view.init
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.databinding.FragmentChatHomeBinding
import com.gartenor.meetion.helper.chat.TUIConversationHelper
import com.gartenor.meetion.ui.adapter.ViewPagerFragmentAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.chat.ChatViewModel
import com.gartenor.meetion.ui.view.friend.manager.DayNewUserFragment
import com.gartenor.meetion.ui.view.friend.manager.ManagerHomeFragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * Description: 消息
 */
class ChatHomeFragment : BaseFragment() {

    private var _binding: FragmentChatHomeBinding? = null
    private val mBinding get() = _binding!!

    /**
     * Pages and their titles are added in pairs, so the title at index i belongs to the fragment
     * at index i.
     */
    private val list = ArrayList<Fragment>()
    private val mListTab = ArrayList<String>()
    /**
     * Created on first use through chatFactory and scoped to this fragment.
     */
    private val mViewModel: ChatViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.chatFactory)[ChatViewModel::class.java]
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarDarkMode()
        _binding = FragmentChatHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun loadDataOnce() {
        mViewModel.systemNoticeMess()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Asks for the notification permission only when it is missing; both callbacks add
        // nothing, so the tabs are built the same way whether it is granted or denied.
        if (!XXPermissions.isGranted(mActivity, "android.permission.POST_NOTIFICATIONS")) {
            XXPermissions.with(this)
                .permission("android.permission.POST_NOTIFICATIONS")
                .request(object : OnPermissionCallback {
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)

                    }

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {

                    }
                })
        }
        // Both lists are emptied first so that running initView again does not add duplicate tabs.
        list.clear()
        mListTab.clear()
        mListTab.add("消息")
        list.add(ConversationFragment())
        mBinding.titleClear.setVisible()
        // The clear button drops every conversation through TUIConversationHelper.
        mBinding.titleClear.setOnClickListener { TUIConversationHelper.clearAllConversation() }

        // Example: a manager account gets the tabs 消息, 管理, 新用户, 通讯录; any other account gets only
        // 消息 and 通讯录.
        if (AppConfig.minePhoneIsManagerAccount()) {
            // 管理消息
            mListTab.add("管理")
            list.add(ManagerHomeFragment())
            mListTab.add("新用户")
            list.add(DayNewUserFragment().apply {
                // The new-user page receives fixed string parameters plus today's date as
                // yyyy-MM-dd in PARAM_TYPE4.
                arguments = bundleOf(
                    "PARAM_TYPE1" to "0",
                    "PARAM_TYPE2" to "0",
                    "PARAM_TYPE3" to "0",
                    "PARAM_TYPE4" to TimeHelper.getTodayTime("yyyy-MM-dd"),
                    "PARAM_TYPE5" to "1",
                )
            })
        }

        mListTab.add("通讯录")
        list.add(ContactsFragment())

        TabLayoutHelper.addTabs(mBinding.tabLayout, mListTab, Color.BLACK, 16f, Color.BLACK, 18f)
        mBinding.viewPager.init(
            ViewPagerFragmentAdapter(mActivity, list),
            3,
            false
        )
        // Tabs are added, the pager is set up, and then the two are linked, with the same pair of
        // text sizes and colours given again for the linked state.
        TabLayoutHelper.removeLongToast(mBinding.tabLayout)
        TabLayoutHelper.setUpWithViewPager2(
            mBinding.tabLayout,
            mBinding.viewPager,
            true,
            18f,
            16f,
            Color.BLACK,
            Color.BLACK
        )


        mBinding.titleNotification.setOnClickListener {
            // Opens SystemHomeFragment inside the container activity, found by its canonical class
            // name.
            startContainerActivity(SystemHomeFragment::class.java.canonicalName)
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, not just the first one.
        EventBusHelper.postOk("CONVERSATION_TOP_AD")
    }

    override fun createObserver() {
        // The hasObservers check stops a second observer from being added if createObserver runs
        // again.
        if (!mViewModel.systemNoticeMessLiveData.hasObservers()) {
            mViewModel.systemNoticeMessLiveData.observe(this) {
                val response = it.getOrNull()
                // A null or failed result leaves the icon as it was.
                if (response != null && !response.isFailure) {
                    val data = response.data ?: return@observe
                    // Example: nums 3 shows the badged icon, and nums 0 shows the plain one.
                    if (data.nums > 0) {
                        mBinding.titleNotification.setImageResource(R.mipmap.icon_msg_notify_point)
                    } else {
                        mBinding.titleNotification.setImageResource(R.mipmap.icon_msg_notify)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released here, so mBinding must not be read after onDestroy.
        _binding = null
    }

    override fun eventMessageOk(message: EventMessage) {

    }

}
