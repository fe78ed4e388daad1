/*
 * Shows a bottom dialog that loads a gift list, lets the user pick one and sends it to the user
 * whose uid was passed to newInstance. The uid travels through the fragment arguments into
 * targetUid in onCreate. loadDataOnce asks the view model for the list, and the observers set up
 * in createObserver fill the adapter's list and select the first gift. A tap on an item changes
 * mCurrentGift. Submit sends that gift through the view model. When the send succeeds,
 * initSendGift reports the gift to the registered listener and closes the dialog, so the listener
 * must be set before then.
 */
package com.gartenor.meetion.ui.view.piazza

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
import com.gartenor.meetion.base.BaseBottomDialogFragment
import com.gartenor.meetion.data.bean.ModelResponse.Gift
import com.gartenor.meetion.databinding.FragmentSayHelloGiftDialogBinding
import com.gartenor.meetion.ui.adapter.piazza.GiftAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.piazza.SayHelloGiftViewModel
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuichat.bean.GiftMessage

/**
 * 发送礼物底部窗口
 * @property mAdapter GiftAdapter
 * @property mCurrentGift Gift?
 * @property listener OnItemClickListener?
 * @property _binding FragmentSayHelloGiftDialogBinding?
 * @property targetUid String
 */
class SayHelloGiftDialogFragment : BaseBottomDialogFragment() {
    private var _binding: FragmentSayHelloGiftDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any read outside that window throws,
     * since _binding is null there.
     */
    private val mBinding get() = _binding!!

    private var targetUid = ""
    private val list = arrayListOf<Gift>()
    /**
     * The adapter is built on the same list instance, so clearing or filling list and then calling
     * notifyDataSetChanged is how the view is refreshed.
     */
    private val mAdapter by lazy { GiftAdapter(list) }
    private val mViewModel: SayHelloGiftViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.getFactoryNew(SayHelloGiftViewModel::class.java.canonicalName!!)
        ).get(SayHelloGiftViewModel::class.java)
    }

    private var mCurrentGift: Gift? = null
    private var listener: OnItemClickListener? = null

    /**
     * The host registers here to learn which gift was sent; without it, a successful send only
     * closes the dialog.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    companion object {
        /**
         * 新建实例
         * 对方用户uid
         */
        @JvmStatic
        fun newInstance(targetUid: String): SayHelloGiftDialogFragment {
            return SayHelloGiftDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("targetUid", targetUid)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing key gives an empty uid, which is still passed on to sendChatUpGift.
            targetUid = it.getString("targetUid", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSayHelloGiftDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun loadDataOnce() {
        mViewModel.getGiftList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.init(LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false), mAdapter)
        mAdapter.setOnItemClickListener(object: GiftAdapter.OnItemClickListener {
            override fun setOnItemClick(item: Gift) {
                // A tap that follows another too quickly is dropped and keeps the previous
                // selection.
                if (ClickHelper.isFastClick()) return

                mCurrentGift = item
            }
        })

        mBinding.btnCancel.setOnClickListener {
            dismiss()
        }

        mBinding.btnSubmit.setOnClickListener {
            // Nothing is sent until a gift is selected. The first item is selected when the list
            // loads.
            mCurrentGift?.let {
                mViewModel.sendChatUpGift(targetUid, it.giftId.toString())
            }
        }
    }

    override fun createObserver() {
        // Registering only when no observer exists keeps a repeated createObserver call from
        // adding a second observer that would handle each result twice.
        if (!mViewModel.getGiftListLiveData.hasObservers()) {
            mViewModel.getGiftListLiveData.observe(this) {
                // A null unwrap is shown as a network error; a response flagged as failure shows
                // its own message instead.
                val result = it.getOrNull()
                if (null == result) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure) {
                    showWarnToast(result.msg)
                    return@observe
                }

                result.data?.let {
                    // With three gifts, all statuses are set to 0, then the first is set to 1 and
                    // becomes mCurrentGift. With an empty list, the view is cleared but
                    // mCurrentGift keeps its earlier value.
                    list.clear()
                    if (it.size > 0) {
                        it.forEach { it.status = 0 }
                        it[0].status = 1
                        mCurrentGift = it[0]
                        list.addAll(it)
                    }

                    //通知数据更新
                    mAdapter.notifyDataSetChanged()
                }
            }
        }

        if (!mViewModel.sendChatUpGiftLiveData.hasObservers()) {
            mViewModel.sendChatUpGiftLiveData.observe(this) {
                val result = it.getOrNull()
                if (null == result) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (result.isFailure) {
                    showWarnToast(result.msg)
                    return@observe
                }

                // Only a successful send reaches this call.
                initSendGift()
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {

    }

    private fun initSendGift() {
        // Without a selection there is nothing to report, and the dialog stays open.
        val sendGift = mCurrentGift ?: return

        // The listener gets the gift before dismissNow closes the dialog synchronously.
        listener?.setOnSendGiftClick(sendGift)
        dismissNow()

        val message = GiftMessage()
        message.giftName = sendGift.gift
        message.giftUrl = sendGift.giftUrl
        message.giftJson = sendGift.giftFile
        message.giftId = sendGift.giftId.toString()
        message.version = TUIChatConstants.version
    }

    interface OnItemClickListener {
        fun setOnSendGiftClick(info: Gift)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree while the fragment itself may live on.
        _binding = null
    }
}
