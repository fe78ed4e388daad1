/*
 * A dialog takes a JSON list of greeting targets from its arguments and shows them in a
 * four-column grid. When Send is tapped, it sends one greeting to each qualifying entry and then
 * closes. In onCreate the parsed entries are given status 1 and copied into the same list object
 * the lazily built adapter wraps, so the grid shows them without the list being replaced. The send
 * handler reads that list too, along with the typed text or the random preset used as the hint.
 * Close and Send both notify the listener, then call dismissNow.
 */
package com.gartenor.meetion.ui.view.friend.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentTodayAccostBinding
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.ui.adapter.friend.TodayAccostAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.FriendHomeViewModel

/**
 * 打招呼页面
 *
 */
class TodayAccostFragment : BaseDialogFragment() {
    private var _binding: FragmentTodayAccostBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val mBinding: FragmentTodayAccostBinding
        get() = _binding!!

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun setOnCloseClick()
    }

    //声明变量：内容
    private var content = ""
    /**
     * Holds the text currently in the edit box; while it is empty, Send uses the preset content
     * instead.
     */
    private var inputContent = ""

    //ViewModel层
    private val mViewModel: FriendHomeViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.friendHomeFactory)[FriendHomeViewModel::class.java]
    }

    //适配器
    private val list = ArrayList<ModelResponse.TodayAccostInfo>()
    private val mAdapter: TodayAccostAdapter by lazy {
        // The adapter wraps this exact list instance, which is why onCreate fills it with clear
        // and addAll instead of assigning a new list.
        TodayAccostAdapter(list)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarLightMode()
        _binding = FragmentTodayAccostBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view alive.
        _binding = null
    }

    override fun initView(savedInstanceState: Bundle?) {
        //执行打招呼操作的时候更新信息
        CacheHelper.lastOneSayHelloTime = System.currentTimeMillis()

        //初始化RecyclerView
        mBinding.recyclerView.init(
            GridLayoutManager(getMActivity(), 4),
            mAdapter
        )

        //使用系统预设的文字
        content = mViewModel.getRandomContentToSayHello()
        mBinding.accostTodayEdit.hint = content
        // This runs on every edit, so clearing the box sets inputContent back to empty and Send
        // falls back to the preset.
        mBinding.accostTodayEdit.afterTextChanged { text -> inputContent = text }

        //关闭按钮
        mBinding.accostTodayClose.setOnClickListener {
            listener?.setOnCloseClick()
            dismissNow()
        }

        //发送按钮
        mBinding.accostTodayBtn.setOnClickListener {
            for (info: ModelResponse.TodayAccostInfo in list) {
                // Entries with an empty userId, or whose status is no longer 1, are skipped;
                // onCreate starts every loaded entry at status 1.
                if (StringHelper.isNotEmpty(info.userId) && info.status == 1) {
                    // For example, if "hi" is typed, each qualifying user gets "hi"; with the box
                    // empty, each gets the hint text stored in content.
                    if (StringHelper.isNotEmpty(inputContent)) {
                        mViewModel.sendAccountContent(info.userId, inputContent, false)
                    } else {
                        mViewModel.sendAccountContent(info.userId, content, false)
                    }
                }
            }
            // Runs even when no entry qualified, so an empty list just closes the dialog.
            listener?.setOnCloseClick()
            dismissNow()
        }
    }

    override fun createObserver() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key or a null value gives "", which skips parsing and leaves the list
            // empty.
            val jsonData = it.getString(PARAM, "")
            if (StringHelper.isNotEmpty(jsonData)) {
                val list = JsonHelper.jsonToArrayList(
                    jsonData,
                    ModelResponse.TodayAccostInfo::class.java
                )
                // A null or empty parse result leaves the current list untouched.
                if (list != null && list.size > 0) {
                    for (info: ModelResponse.TodayAccostInfo in list) {
                        // Status 1 makes every entry pass the send filter unless it is changed
                        // later.
                        info.status = 1
                    }
                    this.list.clear()
                    this.list.addAll(list)
                }
            }
        }
    }

    companion object {
        private val PARAM = "PARAM"

        @JvmStatic
        fun newInstance(json: String?) =
            TodayAccostFragment().apply {
                // The JSON goes into the fragment arguments, so Android restores it when the
                // fragment is recreated.
                arguments = Bundle().apply {
                    putString(PARAM, json)
                }
            }
    }

    override fun eventMessageOk(message: EventMessage) {

    }

}
