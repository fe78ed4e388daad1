/*
 * Shows a dialog for building a red packet (a diamond amount split into a number of packets) and
 * submits it through RedPacketViewModel. The arguments read in onCreate decide the target. A uid
 * means a private packet, a group id means a group packet, and neither means a lobby packet.
 * initView and initSwitchRedPacketView then set the packet type and its form. ProxyClick validates
 * the inputs and calls addRedPaper. The observer registered in createObserver handles the result:
 * it posts a refresh event, hands the created packet to the listener and closes the dialog.
 */
package com.gartenor.meetion.ui.view.friend.packet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setInvisible
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentIssueRedPacketBinding
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.RedPacketViewModel

/**
 * 发布红包
 */
class IssueRedPacketFragment : BaseDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; mBinding uses !! on it, so any access
     * outside that window throws.
     */
    private var _binding: FragmentIssueRedPacketBinding? = null
    private val mBinding get() = _binding!!

    /**
     * Copied from the ARG_PARAM argument. It is used only as the initial selection passed to
     * BottomRedPacketTypeFragment, not as the packet type that is sent.
     */
    private var packetType: Int = 0

    /**
     * Receives the created packet once the server accepts it; stays null if no listener is set,
     * and then creation just closes the dialog.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun setOnPacketCreateClick(packet: ModelResponse.AddRedPacket)
    }

    /**
     * Parsed from editTextDiamond; text that is empty or not an integer becomes 0.
     */
    private var redPacketDiamond = 0

    // 1 问答, 2 图片, 3 语音, 4 普通
    internal var redPacketType = 1

    /**
     * Non-empty selects the private-packet branch in initView and onSendRedPacketClick, and it
     * takes priority over groupId.
     */
    private var targetId = ""

    private var groupId = ""

    /**
     * The question or task text sent with the packet. initSwitchRedPacketView resets it on every
     * type switch, and eventMessageOk fills it.
     */
    private var redPacketName = ""

    /**
     * Parsed from editTextNum; text that is empty or not an integer becomes 1, so only a literal
     * "0" makes it 0.
     */
    private var redPacketNum = 1

    /**
     * Created lazily on first use and scoped to this fragment through the redPacketFactory.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.redPacketFactory
        )[RedPacketViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarDarkMode()
        _binding = FragmentIssueRedPacketBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Needs targetId and groupId already read by onCreate, since they choose the starting type.
     * Private and group targets start at type 4; the lobby starts at type 1.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        showDialog(mBinding.bottomGroup)
        if (StringHelper.isNotEmpty(targetId)) {
            redPacketType = 4
            // Private packets always go out with count "1", so the count row is hidden and its
            // text is forced to "1".
            mBinding.packetNumGroup.setInvisible()
            mBinding.editTextNum.setText("1")
        } else if (StringHelper.isNotEmpty(groupId)) {
            redPacketType = 4
        } else {
            redPacketType = 1
        }
        initSwitchRedPacketView()
        mBinding.titleView.setOnBackClickListener {
            dismissDialog(mBinding.bottomGroup)
        }
        mBinding.editTextDiamond.afterTextChanged {
            redPacketDiamond = if (StringHelper.isNotEmpty(it) && StringHelper.isIntNumber(it)) {
                it.toInt()
            } else 0
        }
        mBinding.editTextNum.afterTextChanged {
            redPacketNum = if (StringHelper.isNotEmpty(it) && StringHelper.isIntNumber(it)) {
                it.toInt()
            } else 1
        }
    }

    /**
     * 红包类型切换View
     */
    internal fun initSwitchRedPacketView() {
        // Each branch overwrites redPacketName, so switching types discards any earlier question
        // choice. Type 2 presets a fixed task so it passes the empty-name check without a
        // selection. A value outside 1 to 4 leaves the form unchanged.
        when (redPacketType) {
            1 -> {
                mBinding.packetQuestionGroup.setVisible()
                mBinding.redPacketType.text = "问答红包"
                mBinding.redPacketQuestionTitle.text = "红包问题"
                mBinding.redPacketQuestion.text = ""
                mBinding.redPacketQuestion.hint = "选择问题"
                mBinding.redPacketQuestionTitle.hint = "选择问题"
                redPacketName = ""
                mBinding.sendBtn.text = "生成问答红包"
            }
            2 -> {
                mBinding.packetQuestionGroup.setVisible()
                mBinding.redPacketType.text = "图片红包"
                mBinding.redPacketQuestionTitle.text = "红包任务"
                mBinding.redPacketQuestion.text = "真实自拍"
                mBinding.redPacketQuestion.hint = ""
                redPacketName = "真实自拍"
                mBinding.sendBtn.text = "生成图片红包"
            }
            3 -> {
                mBinding.packetQuestionGroup.setVisible()
                mBinding.redPacketType.text = "语音红包"
                mBinding.redPacketQuestionTitle.text = "语音内容"
                mBinding.redPacketQuestion.text = ""
                mBinding.redPacketQuestion.hint = "选择读出的内容"
                redPacketName = ""
                mBinding.sendBtn.text = "生成语音红包"
            }
            4 -> {
                mBinding.redPacketType.text = "普通红包"
                // Type 4 hides the question group; types 1 to 3 show it.
                mBinding.packetQuestionGroup.setGone()
                mBinding.redPacketQuestionTitle.text = "普通红包"
                mBinding.redPacketQuestion.text = ""
                mBinding.redPacketQuestion.hint = ""
                redPacketName = ""
                mBinding.sendBtn.text = "生成红包"
            }
        }
    }

    override fun createObserver() {
        // The guard stops a second observer being registered if createObserver runs again on the
        // same ViewModel.
        if (!mViewModel.addRedPaperLiveData.hasObservers()) {
            mViewModel.addRedPaperLiveData.observe(this, Observer {
                // A null unwrap is reported as a network error; a response with isFailure shows
                // the server's msg instead.
                val redPacket = it.getOrNull()
                if (redPacket == null) {
                    showWarnToast(R.string.net_error)
                    return@Observer
                }
                if (redPacket.isFailure) {
                    showWarnToast(redPacket.msg)
                    return@Observer
                }
                // 发送刷新红包列表的消息
                EventBusHelper.postOk("RED_PACKET_REFRESH")
                // The refresh event is posted before this cast. A null data still triggers the
                // refresh, but then the listener is skipped and the dialog stays open.
                val redPacketData = redPacket.data as ModelResponse.AddRedPacket? ?: return@Observer
                listener?.setOnPacketCreateClick(redPacketData)
                dismissDialog(mBinding.bottomGroup)
            })
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        // This is the only place redPacketName gets a user-chosen value for types 1 and 3.
        if (message.type == "RED_PACKET_QUESTION") {
            // 处理红包问题
            redPacketName = message.stringMsg
            mBinding.redPacketQuestion.text = redPacketName
        }
    }

    inner class ProxyClick {
        fun onSelectType() {
            if (ClickHelper.isFastClick()) return
            // The listener is attached after showNow; a pick updates redPacketType and redraws the
            // form.
            val selectType = BottomRedPacketTypeFragment.newInstance(packetType)
            selectType.showNow(mActivity.supportFragmentManager, "BottomRedPacketTypeFragment")
            selectType.setOnItemClickListener(object :
                BottomRedPacketTypeFragment.OnItemClickListener {
                override fun setOnItemClick(type: Int) {
                    if (ClickHelper.isFastClick()) return
                    redPacketType = type
                    initSwitchRedPacketView()
                }
            })
        }

        fun onSelectQuestion() {
            if (ClickHelper.isFastClick()) return
            val bundle = Bundle()
            // Only question and voice packets (types 1 and 3) open the list; for other types the
            // click does nothing.
            if (redPacketType == 1) {
                bundle.putInt("type", 1)
                startContainerActivity(QuestionListFragment::class.java.canonicalName, bundle)
            } else if (redPacketType == 3) {
                bundle.putInt("type", 3)
                startContainerActivity(QuestionListFragment::class.java.canonicalName, bundle)
            }
        }

        fun onSendRedPacketClick() {
            if (ClickHelper.isFastClick()) return

            // 判断是否被禁止发布红包
            val userInfo = appViewModel.userInfo.value
            // A user whose reds field equals "1" is blocked before any other check.
            if (userInfo != null && StringHelper.isNotEmpty(userInfo.reds) && userInfo.reds == "1") {
                showWarnToast("红包发布权限已被限制")
                return
            }

            // Without loaded user detail the click is silently ignored, because the balance cannot
            // be checked.
            val userInfoDetail = appViewModel.userInfoDetail.value ?: return
            if (StringHelper.isNotEmpty(targetId)) {
                // 私聊红包
                if (StringHelper.isIntNumber(userInfoDetail.diamondsNum) && userInfoDetail.diamondsNum.toInt() >= redPacketDiamond) {
                    // The private and group branches skip the name and zero-diamond checks that
                    // the lobby branch applies. With the count fixed at 1, any positive diamond
                    // amount passes here.
                    if (redPacketDiamond >= redPacketNum) {
                        mViewModel.addRedPaper(
                            targetId,
                            "",
                            redPacketType.toString(),
                            redPacketName,
                            redPacketDiamond.toString(),
                            "1",
                            "2"
                        )
                    } else {
                        showWarnToast("红包数不能大于钻石数")
                    }
                } else {
                    showWarnToast("钻石余额不足，请充值")
                }
            } else if (StringHelper.isNotEmpty(groupId)) {
                // 群聊红包
                if (StringHelper.isIntNumber(userInfoDetail.diamondsNum) && userInfoDetail.diamondsNum.toInt() >= redPacketDiamond) {
                    // For example, 10 diamonds with 12 packets is rejected, while 10 with 10
                    // passes.
                    if (redPacketDiamond >= redPacketNum) {
                        mViewModel.addRedPaper(
                            "",
                            groupId,
                            redPacketType.toString(),
                            redPacketName,
                            redPacketDiamond.toString(),
                            redPacketNum.toString(),
                            "3"
                        )
                    } else {
                        showWarnToast("红包数不能大于钻石数")
                    }
                } else {
                    showWarnToast("钻石余额不足，请充值")
                }
            } else {
                // Lobby checks run in order, so only the first failing one is shown: name, then
                // diamonds, then count, then count not above diamonds.
                if (StringHelper.isEmpty(redPacketName)) {
                    showWarnToast("请选择红包问题或任务")
                    return
                }
                if (redPacketDiamond == 0) {
                    showWarnToast("请填写钻石数量")
                    return
                }
                if (redPacketNum == 0) {
                    showWarnToast("请填写红包数量")
                    return
                }
                // For example, 3 packets of 10 diamonds passes, but 12 packets of 10 diamonds
                // fails.
                if (redPacketNum > redPacketDiamond) {
                    showWarnToast("红包数不能大于钻石数")
                    return
                }
                // 大厅红包
                if (StringHelper.isIntNumber(userInfoDetail.diamondsNum) && userInfoDetail.diamondsNum.toInt() >= redPacketDiamond) {
                    mViewModel.addRedPaper(
                        "",
                        "",
                        redPacketType.toString(),
                        redPacketName,
                        redPacketDiamond.toString(),
                        redPacketNum.toString(),
                        "1"
                    )
                } else {
                    showWarnToast("钻石余额不足，请充值")
                }
            }
        }
    }

    companion object {

        /**
         * The keys must match the ones read back in onCreate. A missing uid or group id reads as
         * "", which selects the lobby branch.
         */
        @JvmStatic
        fun newInstance(type: Int, uid: String, groupId: String) =
            IssueRedPacketFragment().apply {
                arguments = Bundle().apply {
                    putInt("ARG_PARAM", type)
                    putString("ARG_PARAM_UID", uid)
                    putString("ARG_PARAM_GROUP_ID", groupId)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy; any later mBinding access throws.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, packetType stays 0 and both ids stay empty, so the fragment acts as a
        // lobby packet.
        arguments?.let {
            packetType = it.getInt("ARG_PARAM", 0)
            targetId = it.getString("ARG_PARAM_UID", "")
            groupId = it.getString("ARG_PARAM_GROUP_ID", "")
        }
    }
}
