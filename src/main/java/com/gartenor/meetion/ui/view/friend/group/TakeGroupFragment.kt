/*
 * Shows a group's profile for the ID passed in the "groupId" argument and offers one button that
 * either opens the group chat or sends a join request. loadDataOnce fetches the group info; its
 * callback fills the header, then separately fetches the owner's profile and the user's
 * joined-group list. That list decides `isGroupUser`, which the click handler reads to pick
 * between opening the conversation and joining. The rule text carries a clickable span that opens
 * the report screen for this group.
 */
package com.gartenor.meetion.ui.view.friend.group

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gartenor.meetion.ui.view.common.ReportFragment
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.databinding.FragmentTakeGroupBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.helper.chat.TUIContactsHelper
import com.gartenor.meetion.helper.chat.TUIConversationHelper
import com.gartenor.meetion.helper.chat.TUIGroupHelper
import com.gartenor.meetion.helper.chat.TUIUserHelper
import com.gartenor.meetion.helper.chat.listener.GetGroupInfoListener
import com.gartenor.meetion.helper.chat.listener.GroupListListener
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils

class TakeGroupFragment : BaseFragment() {

    private var _binding:FragmentTakeGroupBinding ?=null
    private val mBinding get() = _binding!!
    private val channelId:String by lazy {
        requireArguments().getString("groupId").toString()
    }
    /**
     * Stays false until the joined-group list is found to contain this group, and also on list
     * failure, so a tap before or without that answer attempts a join.
     */
    private var isGroupUser = false
    /**
     * Read by the join request; it is empty if the button is tapped before the group info arrives.
     */
    private var groupName = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTakeGroupBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun loadDataOnce() {
        TUIGroupHelper.getGroupInfo(channelId,object :GetGroupInfoListener{
            override fun onSuccess(result: V2TIMGroupInfoResult) {
                // Callbacks can arrive after the binding is cleared; returning early avoids the
                // `!!` in mBinding throwing.
                if (_binding == null) return
                LoggerHelper.getLogger("TUIChat").json(JsonHelper.beanToJson(result))
                initShowGroupInfo(result)
            }
        })
    }

    private fun initShowGroupInfo(result:V2TIMGroupInfoResult){
        initFreeRule()
        result.groupInfo.apply {
            // Kept in a field because the join call in ProxyClick needs the name later.
            this@TakeGroupFragment.groupName = this.groupName
            mBinding.groupName.text = this@TakeGroupFragment.groupName
            mBinding.groupId.text = this.groupID
            mBinding.groupNum.text = "共"+this.memberCount+"人"
            mBinding.groupSign.text = this.introduction
            val groupAvatar = this.faceUrl
            // The group avatar URL is used as given, while the owner's avatar goes through
            // AppConfig.getAvatarUrl first.
            GlideHelper.loadCircleAvatar(mBinding.groupAvatar,groupAvatar)
            val groupUserId = this.owner
            TUIUserHelper.getUserInfo(groupUserId,object :TUIUserHelper.OnGetUserInfoListener{
                override fun onGetSuccess(info: V2TIMUserFullInfo) {
                    if (_binding == null) return
                    val userAvatar = info.faceUrl
                    // The owner's nickname is set only when an avatar exists, so an owner without
                    // one leaves both views unchanged.
                    if (StringHelper.isNotEmpty(
                            userAvatar)){
                        GlideHelper.loadCircleAvatar(mBinding.groupUserAvatar,AppConfig.getAvatarUrl(userAvatar))
                        mBinding.groupOwnerUserName.text = info.nickName
                    }
                }

                override fun onGetError(code: Int, desc: String) {

                }

            })

            TUIContactsHelper.getGroupList(object :GroupListListener{
                override fun onSuccess(list: ArrayList<V2TIMGroupInfo>) {
                    if (_binding == null) return
                    // Membership is decided by scanning the user's group list for an entry whose
                    // ID matches this group.
                    val isDataGroup = list.find {
                        it.groupID == channelId
                    }
                    if (isDataGroup != null){
                        mBinding.channelFreeBtn.text = "已加入群组，去聊天"
                        isGroupUser = true
                    }else{
                        isGroupUser = false
                        mBinding.channelFreeBtn.text = "立即加入"
                    }
                }

                override fun onError() {
                    isGroupUser = false
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
    }

    private fun initFreeRule(){
        val text = AppHelper.getString(R.string.recommend_channel_detail)
        val spannableString = SpannableString(text)
        (mBinding.tackChannelRule).movementMethod = LinkMovementMethod.getInstance()
        (mBinding.tackChannelRule).setHintTextColor(Color.parseColor("#00000000"))
        // The span covers the two characters starting at the first occurrence of "举报", so only
        // that word reacts to taps; LinkMovementMethod above is what delivers those taps to
        // onClick.
        spannableString.setSpan(object : ClickableSpan() {
            // Draws the link in the theme red color and without an underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = AppHelper.getColors(R.color.textColorRedTheme)
                ds.isUnderlineText = false
            }
            override fun onClick(view: View) {
                val bundle = Bundle()
                // The report screen receives type "2" and this group's ID as businessId.
                bundle.putString("type", "2")
                bundle.putString("businessId", channelId)
                startContainerActivity(ReportFragment::class.java.canonicalName, bundle)
            }
        }, text.indexOf("举报"), text.indexOf("举报") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        (mBinding.tackChannelRule).text = spannableString
    }

    inner class ProxyClick{
        fun onGroupClick(){
            if (isGroupUser){
                // For members, the conversation is looked up first; the chat screen opens only
                // when that lookup succeeds, and the host activity is then closed.
                TUIConversationHelper.getConversationForGroup(channelId,object :TUIConversationHelper.GetConversationListener{
                    override fun onSuccess(conversation: V2TIMConversation) {
                        TUIConversationUtils.startChatActivity(conversation)
                        getMActivity().finish()
                    }
                })
            }else{
                TUIGroupHelper.joinGroup(channelId,groupName,object :TUIGroupHelper.OnJoinGroupListener{
                    override fun onJoinSuccess() {
                        showSuccessToast("发送成功")
                        getMActivity().finish()
                    }

                    override fun onJoinError(code: Int, msg: String) {
                        var toastString = msg
                        // Four SDK error codes are replaced with fixed messages; any other code
                        // shows the SDK's own message.
                        when(code){
                            10007 -> toastString = "禁止加入群组"
                            10013 -> toastString = "已经是群组成员"
                            10014 -> toastString = "群组已经满员"
                            10010 -> toastString = "该群组不存在或已解散"
                        }
                        showWarnToast(toastString)
                    }
                })
            }
        }
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released here, and every asynchronous callback that touches views checks
        // `_binding` for null first.
        _binding = null
    }
}
