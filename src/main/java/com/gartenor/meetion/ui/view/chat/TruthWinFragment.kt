/*
 * Shows a dialog list of five "truth" prompts drawn at random from a pool fetched through
 * ChatViewModel, and hands the tapped prompt's name to the registered listener before dismissing.
 * The observer fills allList from each successful response, and initSwitchList moves up to five
 * entries from allList into list, which the adapter displays, so each shown batch leaves the pool.
 * When five or fewer remain, initSwitchList shows them all and sets isPrefetching, so the next
 * response only restocks the pool instead of replacing the batch on screen.
 */
package com.gartenor.meetion.ui.view.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentTruthWinBinding
import com.gartenor.meetion.ui.adapter.chat.TruthAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.chat.ChatViewModel
import kotlin.random.Random

class TruthWinFragment : BaseDialogFragment() {

    companion object {
        /**
         * Arguments are stored under "PARAM1" and "PARAM2", the same keys onCreate reads back with
         * empty-string defaults.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            TruthWinFragment().apply {
                arguments = Bundle().apply {
                    putString("PARAM1", param1)
                    putString("PARAM2", param2)
                }
            }
    }

    private var _binding: FragmentTruthWinBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val mBinding get() = _binding!!
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun setOnItemClick(content: String)
    }

    private var param1: String = ""
    private var param2: String = ""

    /**
     * allList is the pool not yet shown, while list is the batch on screen; the adapter holds this
     * same list object, so code mutates it and then calls notifyDataSetChanged.
     */
    private val allList = ArrayList<ModelResponse.TruthInfo>()
    private val list = ArrayList<ModelResponse.TruthInfo>()
    private val mAdapter: TruthAdapter by lazy {
        TruthAdapter(list)
    }
    /**
     * Becomes false once a response arrives with an empty list, after which loadDataOnce sends no
     * further requests.
     */
    private var isHasTruth = true
    /**
     * True while a refill request is pending whose response must only restock allList and not
     * redraw the visible batch.
     */
    private var isPrefetching = false

    private val mViewModel by lazy {
        // Scoped to this fragment, so the view model and its LiveData live as long as the dialog.
        ViewModelProvider(this, InjectorProvider.chatFactory)[ChatViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTruthWinBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun loadDataOnce() {
        if (isHasTruth) {
            mViewModel.truthList()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mBinding.btnSwitch.setOnClickListener {
            initSwitchList()
        }
        mAdapter.setOnItemClickListener(object : TruthAdapter.OnItemClickListener {
            override fun setOnItemClick(item: ModelResponse.TruthInfo) {
                // The listener receives only the prompt's name, and the dialog closes right after.
                listener?.setOnItemClick(item.name)
                dismiss()
            }

        })
    }

    override fun createObserver() {
        // Keeps repeated createObserver calls from registering a second observer, which would
        // handle each response twice.
        if (!mViewModel.truthListLiveData.hasObservers()) {
            mViewModel.truthListLiveData.observe(this) { result ->
                val data = result.getOrNull()
                if (data == null) {
                    // A null result means no response at all; a failure shows the server's msg,
                    // and a null data list changes nothing.
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (data.isFailure) {
                    showWarnToast(data.msg)
                    return@observe
                }
                data.data.let { item->
                    if(item==null)return@observe
                    isHasTruth = item.size>0
                    allList.clear()
                    allList.addAll(item)
                    // A prefetch response leaves the shown batch alone; any other response draws a
                    // fresh batch from the new pool.
                    if (isPrefetching) {
                        isPrefetching = false
                    } else {
                        initSwitchList()
                    }
                }
            }
        }
    }

    private fun initSwitchList() {
        if (allList.size == 0) {
            // 如果所有真心话都随机消耗完了，就再重新获取一波真心话
            isPrefetching = false
            // Because isPrefetching is cleared first, the response to this request goes straight
            // into initSwitchList and shows a batch.
            loadDataOnce()
        } else if (allList.size <= 5) {
            // 如果所有真心话总数小于实际需要的，那把所有真心话都加到一个集合中
            list.clear()
            list.addAll(allList)
            allList.clear()
            mAdapter.notifyDataSetChanged()
            // 然后获取一次真心话，进行填充
            isPrefetching = true
            loadDataOnce()
        } else {
            list.clear()
            // 获取当前集合的总长度
            val length = allList.size
            // 获取5个下标
            val set = HashSet<Int>()
            // The HashSet keeps the indices distinct: with length 8, draws of 3, 5, 3, 0, 7, 1
            // give {0, 1, 3, 5, 7}. The loop ends because this branch only runs with more than
            // five entries.
            while (set.size < 5) {
                set.add(Random.nextInt(length))
            }
            set.forEach {
                list.add(allList[it])
            }
            // 从全局集合中移除已经选出的真心话
            list.forEach {
                // Removal is by equality after all picks, so earlier removals cannot shift the
                // indices being read; indexOf removes the first equal entry.
                if (allList.contains(it)) {
                    val index = allList.indexOf(it)
                    allList.removeAt(index)
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("PARAM1", "")
            param2 = it.getString("PARAM2", "")
        }
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
