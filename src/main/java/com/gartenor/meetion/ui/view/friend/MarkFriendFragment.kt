/*
 * Lists suggested friends. loadDataOnce reads the current user's accost settings into the
 * sqAccSett fields and asks FriendHomeViewModel to fetch friends. The observer registered in
 * createObserver copies the results into the list that backs FindFriendAdapter. initGetOnLine then
 * queries online status for those users and updates each matching entry. The list object is never
 * replaced, only cleared and refilled, because the adapter holds the same reference. Tapping an
 * item either starts a greeting through SayHelloHelper or opens that user's home page in a
 * container activity, and the switch button reruns the whole load.
 */
package com.gartenor.meetion.ui.view.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentMarkFriendBinding
import com.gartenor.meetion.helper.SayHelloHelper
import com.gartenor.meetion.helper.chat.listener.OnLineListener
import com.gartenor.meetion.helper.chat.net.TUIHttpUtils
import com.gartenor.meetion.ui.adapter.friend.FindFriendAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.base.BaseAppViewModel
import com.gartenor.meetion.ui.model.friend.FriendHomeViewModel
import com.gartenor.meetion.ui.view.profile.user.UserHomeFragment
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils

class MarkFriendFragment : BaseFragment() {
    private var _binding: FragmentMarkFriendBinding? = null
    /**
     * This is only valid between onCreateView and onDestroyView. Outside that window the !!
     * throws.
     */
    private val mBinding: FragmentMarkFriendBinding get() = _binding!!
    private val mViewModel: FriendHomeViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.friendHomeFactory
        ).get(FriendHomeViewModel::class.java)
    }
    /**
     * The adapter is given this same list once, so the list must be changed in place and followed
     * by a notify call for the adapter to see the change.
     */
    private val list = ArrayList<ModelResponse.FindFriends>()
    private val mAdapter: FindFriendAdapter by lazy {
        FindFriendAdapter(list)
    }

    private var sqAccSettAd: String = ""      // 广告
    private var sqAccSettDiamond: String = "" // 钻石
    private var sqAccSett: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMarkFriendBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun loadDataOnce() {
        // If the accost info has not been loaded yet, no field is assigned and earlier values
        // remain.
        appViewModel.userAccostInfo.value?.apply {
            val ways = list
            if (ways != null && ways.size > 0) {
                // Each find takes the first match only. When nothing matches, the field keeps its
                // earlier value, which is an empty string on the first load.
                ways.find { it.state == "1" }?.let { sqAccSett = it.id }
                ways.find { it.name.contains("广告") }?.let { sqAccSettAd = it.id }
                ways.find { it.name.contains("钻石") }?.let { sqAccSettDiamond = it.id }
            }
        }

        // The fetch runs whatever the settings are, and its result arrives through
        // findFriendsLiveData.
        mViewModel.findFriends()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        mBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)

        mAdapter.setOnItemClickListener(object : FindFriendAdapter.OnItemClickListener{
            override fun setOnChatClick(item: ModelResponse.FindFriends) {
                SayHelloHelper.setSayHello(mActivity, item.userId, item.userSex, true)
            }

            override fun setOnToHomeClick(item: ModelResponse.FindFriends) {
                // The home page is opened only when ClickHelper does not report a fast click.
                if (!ClickHelper.isFastClick()) {
                    val b = Bundle()
                    b.putString("ARG_PARAM_UID", item.userId)
                    startContainerActivity(UserHomeFragment::class.java.name, b)
                }
            }
        })
    }

    private fun initToChatServices() {
        mViewModel.getConversation(
            "edQB1Vby",
            false,
            object : BaseAppViewModel.GetConversationListener{
                override fun onSuccess(conversation: V2TIMConversation) {
                    TUIConversationUtils.startChatActivity(conversation)
                }
            }
        )
    }

    override fun createObserver() {
        initFindFriendsLiveData()
    }

    private fun initFindFriendsLiveData() {
        // The guard keeps a single observer even if createObserver runs again. Without it, each
        // result would be handled twice and would trigger duplicate online-status requests.
        if (!mViewModel.findFriendsLiveData.hasObservers()) {
            mViewModel.findFriendsLiveData.observe(this) { result ->
                val response = result.getOrNull()
                when {
                    // A failed Result with no value shows the generic network error. A response
                    // marked as failure shows its own message. A success with null data leaves the
                    // current list untouched.
                    response == null -> showWarnToast(R.string.net_error)
                    response.isFailure -> showWarnToast(response.msg)
                    else -> {
                        val results = response.data ?: return@observe
                        list.clear()
                        list.addAll(results)
                        mAdapter.notifyDataSetChanged()
                        // Online status is requested only after the list is refilled, because the
                        // reply is matched against list entries.
                        initGetOnLine()
                    }
                }
            }
        }
    }

    private fun initGetOnLine() {
        val toAccount = ArrayList<String>()
        for (item in list) toAccount.add(item.userId)
        // No request is sent for an empty friend list.
        if (toAccount.size == 0) return

        TUIHttpUtils.getOnlineUserList(toAccount, object : OnLineListener {
            override fun onSuccess(result: ArrayList<ModelResponse.QueryResult>) {
                for (item in result) {
                    val account = item.to_Account
                    val status = item.status
                    // Entries are matched by userId. Accounts in the reply that are not in the
                    // list are skipped, and users missing from the reply keep their old online
                    // value. For example, with users A and B listed and a reply that contains only
                    // A, only A's online field changes.
                    val user = list.find { it.userId == account }
                    user?.online = status
                }
                // The adapter is refreshed once, after all matching entries have been updated.
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from holding on to the destroyed view
        // hierarchy.
        _binding = null
    }

    override fun eventMessageOk(message: EventMessage) = Unit

    inner class ProxyClick {
        fun onSwitchClick() {
            // This reuses the initial load, so switching re-reads the accost settings and fetches
            // friends again, replacing the list when the fetch succeeds.
            loadDataOnce()
        }

        fun onTopBannerClick(type: Int) {
        }
    }


}
