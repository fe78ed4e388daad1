/*
 * Shows one red packet's details and lets the current user claim it. On first load it asks the
 * view model for the packet details. The details observer fills a separate header view with the
 * sender, title and question, picks the open-button image from the type and claimed state, and
 * chooses the list rows depending on whether the viewer sent the packet or has already claimed it.
 * Tapping the open button routes by packet type to a photo picker, a voice recorder whose file is
 * uploaded first, a direct claim, or a text dialog, and each of these calls redPaperReceive. The
 * receive observer then updates the chat message passed in the arguments and re-requests the
 * details, so the screen refreshes through the same details path.
 */
package com.gartenor.meetion.ui.view.friend.packet

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setInvisible
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentOpenRedPacketBinding
import com.gartenor.meetion.databinding.FragmentOpenRedPacketHeadBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.helper.PermissionHelper
import com.gartenor.meetion.helper.cos.CosCloudHelper
import com.gartenor.meetion.ui.adapter.friend.OpenRedPacketAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.RedPacketViewModel
import com.gartenor.meetion.ui.view.common.AudioPlayFragment
import com.gartenor.meetion.ui.view.common.ImageDetailFragment
import com.gartenor.meetion.ui.view.common.ReportFragment
import com.gartenor.meetion.ui.view.profile.diamond.DiamondHomeFragment
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage

class OpenRedPacketFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so reading mBinding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentOpenRedPacketBinding? = null
    private val mBinding: FragmentOpenRedPacketBinding
        get() = _binding!!

    /**
     * Scoped to this fragment and built through the injected factory on first access, so the same
     * view model survives view recreation along with its LiveData observers.
     */
    private val mViewModel: RedPacketViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.getRedPacketFactory())[RedPacketViewModel::class.java]
    }

    /**
     * Inflated with no parent in onCreateView and attached as the adapter's header in initView,
     * which is why it is a separate binding from mBinding.
     */
    private lateinit var mHeadView: FragmentOpenRedPacketHeadBinding

    /**
     * Bound to the same root as mBinding, so it only reaches the refresh layout and recycler view
     * included inside that layout.
     */
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    /**
     * Holds the last successful details payload, replaced on every details response.
     */
    private var currentPacketInfo: ModelResponse.RedPacketInfo? = null

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Optional chat message read from the arguments; when present it is passed to the message
     * manager after each successful claim.
     */
    private var v2TIMMessage: V2TIMMessage? = null

    /**
     * list is declared below, but the lazy initializer first reads it on use, after construction
     * has finished, so the adapter gets the live list. Changing list and calling
     * notifyDataSetChanged is how rows are updated.
     */
    private val mAdapter: OpenRedPacketAdapter by lazy {
        OpenRedPacketAdapter(list)
    }

    /**
     * For the sender it holds the paged claim rows from the response; for anyone else it is
     * replaced by that viewer's single claim row.
     */
    private val list: ArrayList<ModelResponse.RedPaperDetailsVo> = arrayListOf()

    /**
     * Read from the arguments in onCreate; while it is empty, initLoad sends no request, so the
     * details observer never runs.
     */
    var packetId: String = ""
    /**
     * Forwarded unchanged as an argument to every redPaperReceive call.
     */
    var packetFrom: String = "1"
    /**
     * Written by the voice recorder callback before the upload starts and read again in the upload
     * success callback; every other claim path passes an empty string instead.
     */
    var voiceTime: String = ""

    /**
     * 默认是普通红包 1 照片 2 语音 3 淘气 4
     */
    private var packetType: String = "1"

    /**
     * 默认是没领完
     */
    private var packetState: String = "0"

    /**
     * 红包发送者uid
     */
    private var currentSendUid: String = ""

    /**
     * The header is inflated without a container so the adapter can later add it as a header view
     * without a parent conflict.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarLightMode()
        _binding = FragmentOpenRedPacketBinding.inflate(inflater, container, false)
        // bind looks up the included layout's views by id inside the already inflated root rather
        // than inflating a second copy.
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mHeadView = FragmentOpenRedPacketHeadBinding.inflate(inflater)
        return mBinding.root
    }

    /**
     * 懒加载
     */
    override fun loadDataOnce() {
        // Also used as the retry action registered in initView, so a retry shows the loading state
        // again before re-requesting.
        LoadServiceHelper.showLoading(loadService)
        initLoad()
    }

    /**
     * Requests details only; the result arrives asynchronously through redPaperDetailsLiveData.
     */
    private fun initLoad() {
        if (StringHelper.isNotEmpty(packetId)) {
            mViewModel.redPaperDetails(packetId)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Clearing first keeps a recreated view from stacking a second header onto the adapter,
        // which outlives the view because it is lazy.
        mAdapter.removeAllHeaderView()
        mAdapter.addHeaderView(mHeadView.root)
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        // The block is the retry callback that runs when the load-status layout asks to reload.
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            loadDataOnce()
        }

        mAdapter.setOnItemClickListener(object : OpenRedPacketAdapter.OnItemClickListener {
            override fun setOnVoiceClick(url: String) {
                // Every click handler here starts with this check so a quick double tap does not
                // open two screens or send two claims.
                if (ClickHelper.isFastClick()) {
                    return
                }
                val bundle = Bundle()
                bundle.putString("audioUrl", url)
                bundle.putString("audioName", "红包语音")
                startContainerActivity(AudioPlayFragment::class.java.canonicalName, bundle)
            }

            override fun setOnImageClick(url: String) {
                if (ClickHelper.isFastClick()) {
                    return
                }
                // The image viewer takes a list, so the single URL is wrapped in a one-item list
                // with index 0.
                val fragment = ImageDetailFragment.newInstance()
                val bundle = Bundle()
                val list = arrayListOf<String>()
                list.add(url)
                bundle.putStringArrayList("imageUrl", list)
                bundle.putInt("currentIndex", 0)
                fragment.arguments = bundle
                fragment.showNow(mActivity.supportFragmentManager, "ImageDetailFragment")
            }

            override fun setOnReportClick(item: ModelResponse.RedPaperDetailsVo) {
                if (ClickHelper.isFastClick()) {
                    return
                }
                val bundle = Bundle()
                // Reporting a claim row uses type "10" with the row's id and user id, while the
                // title menu below reports the whole packet with type "4", packetId and the
                // sender's uid.
                bundle.putString("type", "10")
                bundle.putString("businessId", item.id)
                bundle.putString("targetUserId", item.userId)
                startContainerActivity(
                    ReportFragment::class.java.canonicalName,
                    bundle
                )
            }
        })
        // The details observer makes this menu invisible for the packet's own sender, so only
        // other viewers can reach it.
        mBinding.titleMenu.setOnClickListener {
            if (ClickHelper.isFastClick()) {
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("type", "4")
            bundle.putString("businessId", packetId)
            bundle.putString("targetUserId", currentSendUid)
            startContainerActivity(ReportFragment::class.java.canonicalName, bundle)
        }

        // Opens the send-packet dialog with fixed arguments; this button is only made visible
        // after the viewer has claimed a packet that is not type "4".
        mHeadView.packetSendBtn.setOnClickListener {
            val fragment = IssueRedPacketFragment.newInstance(1, "", "")
            fragment.showNow(mActivity.supportFragmentManager, "IssueRedPacketFragment")
        }
        mHeadView.packetOpenDiamondHint.setOnClickListener {
            if (ClickHelper.isFastClick()) {
                return@setOnClickListener
            }
            startContainerActivity(DiamondHomeFragment::class.java.name)
        }
        // The guards run in order: duplicate tap, own packet, already claimed. They rely on
        // currentSendUid and packetState from the last details response, so before any response
        // the defaults "" and "0" apply.
        mHeadView.packetOpenBtn.setOnClickListener {
            if (ClickHelper.isFastClick()) {
                return@setOnClickListener
            }
            if (currentSendUid == appViewModel.userId.value) {
                showWarnToast("不能抢自己的红包")
                return@setOnClickListener
            }
            if (packetState == "1") {
                showWarnToast("红包已抢完")
                return@setOnClickListener
            }
            // Types "2", "3" and "4" each return early. Any other value, including the default
            // "1", falls through to the text dialog at the end.
            when (packetType) {
                "2" -> {
                    // The photo picker opens only when every requested permission is granted
                    // (isAll); when only part is granted, nothing happens.
                    PermissionHelper.requestTakePhoto(mActivity, object : PermissionHelper.OnPermissionListener {
                        override fun setOnRequestSuccess(isAll: Boolean) {
                            if (isAll) {
                                val fragment =
                                    OpenPhotoPacketFragment.newInstance(
                                        "",
                                        ""
                                    )
                                fragment.showNow(
                                    mActivity.supportFragmentManager,
                                    "OpenPhotoPacketFragment"
                                )
                                fragment.setOnItemClickListener(object :
                                    OpenPhotoPacketFragment.OnItemClickListener {
                                    override fun setOnItemClick(imageUrl: String) {
                                        // The picked image URL goes in the content slot, with an
                                        // empty voice duration.
                                        mViewModel.redPaperReceive(
                                            packetId,
                                            imageUrl,
                                            MyApplication.instance.currentProvince,
                                            packetFrom,
                                            ""
                                        )
                                    }
                                })

                            }
                        }

                        override fun setOnRequestFail() {

                        }
                    })
                    return@setOnClickListener
                }

                "3" -> {
                    // The recorder returns a local file path and its duration. The claim is sent
                    // only after initUploadFile has uploaded that file.
                    val fragment =
                        OpenPacketVoiceFragment.newInstance(
                            "",
                            ""
                        )
                    fragment.showNow(
                        mActivity.supportFragmentManager,
                        "OpenPacketVoiceFragment"
                    )
                    fragment.setOnItemClickListener(object :
                        OpenPacketVoiceFragment.OnItemClickListener {
                        override fun setOnItemClick(path: String, times: String) {
                            if (ClickHelper.isFastClick()) {
                                return
                            }
                            // Stored in a field because the upload callback runs later and reads
                            // voiceTime from there, not from this parameter.
                            voiceTime = times
                            initUploadFile(path)
                        }
                    })

                    return@setOnClickListener
                }

                "4" -> {
                    // This type sends the claim at once with empty content and shows no dialog.
                    mViewModel.redPaperReceive(
                        packetId,
                        "",
                        MyApplication.instance.currentProvince,
                        packetFrom,
                        ""
                    )
                    return@setOnClickListener
                }
            }
            // Default path: the text the user enters in the dialog is sent as the claim content.
            val fragment = OpenPacketDialogFragment.newInstance()
            fragment.showNow(mActivity.supportFragmentManager, "OpenPacketDialogFragment")
            fragment.setOnItemClickListener(object : OpenPacketDialogFragment.OnItemClickListener {
                override fun setOnItemClick(content: String) {
                    if (ClickHelper.isFastClick()) {
                        return
                    }
                    mViewModel.redPaperReceive(
                        packetId,
                        content,
                        MyApplication.instance.currentProvince,
                        packetFrom,
                        ""
                    )
                }
            })

        }
    }

    /**
     * Uploads the local file, then sends the claim with the returned remote URL and the stored
     * voiceTime. The success callback is handed to runOnUiThread before the view model is called.
     */
    fun initUploadFile(path: String) {
        CosCloudHelper.uploadFile(
            mActivity,
            path,
            object : CosCloudHelper.OnUploadFileListener {
                override fun onUploadSuccess(s: String, url: String) {
                    mActivity.runOnUiThread {
                        mViewModel.redPaperReceive(
                            packetId,
                            url,
                            MyApplication.instance.currentProvince,
                            packetFrom,
                            voiceTime
                        )
                    }
                }

                override fun onUploadError() {

                }

                override fun onUploadProgress(v: Double) {
                }
            })
    }

    /**
     * Both observers must exist before any request finishes, because results are delivered only
     * through these LiveData instances.
     */
    override fun createObserver() {
        initRedPaperDetailsLiveData()
        initRedPaperReceiveLiveData()
    }

    private fun initRedPaperDetailsLiveData() {
        // Observers are tied to the fragment's lifecycle rather than the view's, and the
        // hasObservers check stops a repeated createObserver from registering a second observer on
        // the same LiveData.
        if (!mViewModel.redPaperDetailsLiveData.hasObservers()) {
            mViewModel.redPaperDetailsLiveData.observe(this) { it ->
                val fragment = this
                // Loading and refresh states are cleared before the result is checked, so an error
                // toast never leaves the spinner running.
                fragment.loadService.showSuccess()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                // A null value here means the request itself failed, while isFailure covers a
                // server reply that reports an error.
                val value = it.getOrNull()
                if (value == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (value.isFailure()) {
                    showWarnToast(value.msg)
                    return@observe
                }
                val data = value.data ?: return@observe
                // These two fields feed the open-button guards and routing. A missing data payload
                // returns above and leaves them unchanged.
                fragment.packetType = data.redType
                fragment.packetState = data.receiveState
                // A fully claimed state "1" overrides the type-specific image; otherwise types
                // "2"–"4" get their own image and anything else uses the first one.
                if (fragment.packetState == "1") {
                    mHeadView.packetOpenBtn.setImageResource(R.mipmap.icon_open_packet_5)
                } else {
                    when (data.redType) {
                        "2" -> {
                            mHeadView.packetOpenBtn.setImageResource(R.mipmap.icon_open_packet_2)
                        }

                        "3" -> {
                            mHeadView.packetOpenBtn.setImageResource(R.mipmap.icon_open_packet_3)
                        }

                        "4" -> {
                            mHeadView.packetOpenBtn.setImageResource(R.mipmap.icon_open_packet_4)
                        }

                        else -> {
                            mHeadView.packetOpenBtn.setImageResource(R.mipmap.icon_open_packet_1)
                        }
                    }
                }
                // Type "4" replaces the server's title and question with fixed text.
                if (fragment.packetType == "4") {
                    mHeadView.packetTitle.text = "只属于你"
                    mHeadView.packetQuestion.text = "恭喜发财，大吉大利"
                } else {
                    mHeadView.packetTitle.text = data.redTitle
                    mHeadView.packetQuestion.text = data.redProblem
                }
                mHeadView.packetNickname.text = data.userName
                mHeadView.packetOpenTitle.text = data.receive
                fragment.currentPacketInfo = data
                fragment.currentSendUid = data.userId

                // setInvisible keeps the menu's space in the title bar, so the layout does not
                // shift between sender and viewer.
                if (appViewModel.userId.value == data.userId) {
                    mBinding.titleMenu.setInvisible()
                } else {
                    mBinding.titleMenu.setVisible()
                }
                GlideHelper.loadCircleAvatar(
                    mHeadView.packetAvatar,
                    AppConfig.getAvatarUrl(data.userHead)
                )
                // Sender view: all claim controls are hidden and the list shows the paged claim
                // records.
                if (data.userId == appViewModel.userId.value) {
                    mHeadView.packetOpenBtn.setGone()
                    mHeadView.packetOpenDiamond.text = ""
                    mHeadView.packetOpenDiamond.setGone()
                    mHeadView.packetOpenHint.setGone()
                    mHeadView.packetSendBtn.setGone()
                    // Page 1 replaces the rows and later pages append. For example, 10 rows on
                    // page 1 and then 10 on page 2 give 20 rows.
                    if (mViewModel.pagePacket == 1) {
                        fragment.list.clear()
                    }
                    // If either list level is null, the existing rows stay as they are.
                    if (data.list != null && data.list!!.list != null) {
                        fragment.list.addAll(data.list!!.list!!)
                        mAdapter.notifyDataSetChanged()
                    }
                } else {
                    // Non-sender view: a null details value means this viewer has not claimed yet,
                    // so only the open button is shown.
                    val details = data.redPaperDetailsVo
                    if (details == null) {
                        mHeadView.packetOpenBtn.setVisible()
                        mHeadView.packetOpenDiamond.text = ""
                        mHeadView.packetOpenDiamond.setGone()
                        mHeadView.packetOpenDiamondHint.setGone()
                        mHeadView.packetSendBtn.setGone()
                    } else {
                        // If the claim row belongs to this viewer, the diamonds won are shown in
                        // place of the open button, and the send button appears except for type
                        // "4".
                        if (details.userId == appViewModel.userId.value) {
                            mHeadView.packetOpenBtn.setGone()
                            mHeadView.packetOpenDiamond.text = details.redDiamonds
                            mHeadView.packetOpenDiamond.setVisible()
                            mHeadView.packetOpenDiamondHint.setVisible()
                            if (fragment.packetType == "4") {
                                mHeadView.packetSendBtn.setGone()
                            } else {
                                mHeadView.packetSendBtn.setVisible()
                            }
                        } else {
                            mHeadView.packetOpenBtn.setVisible()
                            mHeadView.packetOpenDiamond.text = ""
                            mHeadView.packetOpenDiamond.setGone()
                            mHeadView.packetOpenDiamondHint.setGone()
                            mHeadView.packetSendBtn.setGone()
                        }
                        // In this branch the viewer is never the sender, so the list is always
                        // replaced by the single details row.
                        if (data.userId != appViewModel.userId.value) {
                            fragment.list.clear()
                            fragment.list.add(details)
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    private fun initRedPaperReceiveLiveData() {

        if (!mViewModel.redPaperReceiveLiveData.hasObservers()) {
            // Shows the toast, updates the chat message, then reloads details. Button states and
            // rows change only when that reload's response arrives.
            mViewModel.redPaperReceiveLiveData.observe(this) {
                val fragment = this
                val value = it.getOrNull()
                if (value == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (value.isFailure()) {
                    showWarnToast(value.msg)
                    return@observe
                }
                showSuccessToast("领取成功")
                // The stored message is sent back through the message manager; the callback only
                // logs the resulting cloudCustomData and ignores the status code and description.
                if (fragment.v2TIMMessage != null) {
                    V2TIMManager.getMessageManager()
                        .modifyMessage(fragment.v2TIMMessage) { _, _, messages ->
                            (LoggerHelper.getLogger("Chat")
                                .d("修改完成cloudCustomData:" + messages.cloudCustomData))
                        }
                }
                // Calls initLoad rather than loadDataOnce, so the refresh happens without showing
                // the loading state.
                fragment.initLoad()
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to "" and "1". The safe cast turns a serializable value of any
        // other type into null.
        arguments?.let {
            packetId = it.getString("packetId", "")
            packetFrom = it.getString("packetFrom", "1")
            v2TIMMessage = it.getSerializable("message") as? V2TIMMessage?
        }
    }

    /**
     * Releases any player and drops the binding. mHeadView still points at the old header until
     * onCreateView inflates a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mediaPlayer?.let {
            it.release()
            mediaPlayer = null
        }
        _binding = null
    }
}
