/*
 * Bottom sheet for picking a price for one of three charges: single-chat messages, voice answering
 * or video answering. onCreate reads a type code and a JSON charge list from the arguments.
 * initView picks the sub-list for that type, moves the free option to the top and shows the rows
 * in a recycler. On submit, the first row whose state is "1" is reported to the listener with the
 * type code and its id, and the sheet closes either way.
 */
package com.gartenor.meetion.ui.view.profile.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.base.BaseBottomDialogFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentChatPayMessagePriceBinding
import com.gartenor.meetion.ui.adapter.profile.ChatPayMessagePriceAdapter

/**
 * Argument keys: the type code and the JSON of the charge list.
 */
private const val ARG_PARAM1 = "PARAM1"
private const val ARG_PARAM2 = "PARAM2"

/**
 *  单聊消息收费
 *  接听语音和视频收费
 */
class ChatPayMessagePriceFragment : BaseBottomDialogFragment() {

    private var _binding: FragmentChatPayMessagePriceBinding? = null
    private val mBinding get() = _binding!!

    /**
     * "0" means messages, "1" voice, and any other value video; stays "0" when the argument is
     * missing.
     */
    private var param1 = "0"
    /**
     * Null when the data argument is blank. In that case the list stays empty and the recycler is
     * never set up.
     */
    private var param2: ModelResponse.ChatChargeList? = null

    /**
     * Held only in memory and not stored in the arguments, so a recreated fragment has no listener
     * and submit only dismisses.
     */
    private var listener: OnItemClickListener? = null
    private val list = arrayListOf<ModelResponse.ListUserState>()

    private val mAdapter: ChatPayMessagePriceAdapter by lazy {
        ChatPayMessagePriceAdapter(list)
    }

    companion object {
        @JvmStatic
        fun newInstance(type: String, data: String): ChatPayMessagePriceFragment {
            return ChatPayMessagePriceFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, type)
                    putString(ARG_PARAM2, data)
                }
            }
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(type: String, id: String)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentChatPayMessagePriceBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun eventMessageOk(message: EventMessage) {}

    override fun initView(savedInstanceState: Bundle?) {
        // The title follows param1; any value other than "0" or "1" gets the video title.
        mBinding.titleView.text = when (param1) {
            "0" -> "单聊消息价格"
            "1" -> "语音接听价格"
            else -> "视频接听价格"
        }
        param2?.let {
            list.clear()
            if (param1 == "0") {
                val temp = it.listUserMess
                // The free option is the first row named "免费" or priced at diamond "0". It is
                // moved to the front and the other rows keep their order, so [10, 免费, 20] becomes
                // [免费, 10, 20].
                val freeStyle = temp.firstOrNull { e -> (e.name == "免费") || (e.diamond == "0") }
                freeStyle?.let { p ->
                    list.add(p)
                    temp.remove(p)
                }
                list.addAll(temp)
            } else if (param1 == "1") {
                val temp = it.listUserVoiceVo.listUserVoice
                val freeStyle = temp.firstOrNull { e -> (e.name == "免费") || (e.diamond == "0") }
                freeStyle?.let { p ->
                    list.add(p)
                    temp.remove(p)
                }
                list.addAll(temp)
            } else {
                val temp = it.listUserVideoVo.listUserVideo
                val freeStyle = temp.firstOrNull { e -> (e.name == "免费") || (e.diamond == "0") }
                freeStyle?.let { p ->
                    list.add(p)
                    temp.remove(p)
                }
                list.addAll(temp)
            }
            mBinding.recyclerView.init(
                LinearLayoutManager(mActivity),
                mAdapter
            )
        }
        mBinding.btnSubmit.setOnClickListener {
            // If several rows have state "1", the first one wins; if none does, the listener is
            // not called.
            val selectedItem = list.firstOrNull { e -> e.state == "1" }
            if (selectedItem != null) {
                listener?.setOnItemClick(param1, selectedItem.id)
            }
            // Runs whether or not a row was selected, so closing without a choice reports nothing.
            dismiss()
        }
    }

    override fun createObserver() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Defaults apply when keys are absent: type "0" and empty data.
            param1 = it.getString(ARG_PARAM1, "0")
            val str = it.getString(ARG_PARAM2, "")
            param2 = if (StringHelper.isNotEmpty(str)) {
                JsonHelper.fromJson(str, ModelResponse.ChatChargeList::class.java)
            } else {
                null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
