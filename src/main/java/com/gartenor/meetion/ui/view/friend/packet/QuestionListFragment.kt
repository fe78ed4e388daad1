/*
 * Shows a list of questions for a red packet and returns the chosen or typed question to whoever
 * listens on the event bus. The "type" argument picks which ViewModel request fills the list. Both
 * LiveData observers replace the shared list and refresh the adapter. The content field always
 * holds the current answer: either a tapped list item or text typed into the edit box. Pressing
 * the title menu posts that content under "RED_PACKET_QUESTION" and closes the activity.
 */
package com.gartenor.meetion.ui.view.friend.packet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentQuestionListBinding
import com.gartenor.meetion.ui.adapter.QuestionAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.RedPacketViewModel

class QuestionListFragment : BaseFragment() {
    /**
     * Binding is non-null only between onCreateView and onDestroyView, and mBinding throws outside
     * that window.
     */
    private var _binding: FragmentQuestionListBinding? = null
    private val mBinding get() = _binding!!

    private val mViewModel: RedPacketViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.getRedPacketFactory()
        ).get(RedPacketViewModel::class.java)
    }

    /**
     * The adapter is built on this same list, so observers change it in place and then notify the
     * adapter.
     */
    private val list = ArrayList<ModelResponse.RedPaperProblem>()
    private val mAdapter: QuestionAdapter by lazy { QuestionAdapter(list) }
    /**
     * 1 loads red-paper problems; any other value loads voice problems.
     */
    private var type = 1
    /**
     * The question to send back; an empty string means nothing has been chosen yet.
     */
    private var content = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuestionListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun loadDataOnce() {

        if(type == 1){
            mViewModel.redPaperProblem()
        }else{
            mViewModel.voiceProblem()
        }
    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        // Pull-to-refresh repeats the same type-dependent request, and the observers stop the
        // refresh animation.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            loadDataOnce()
        }
        mBinding.titleMenu.setOnClickListener {
            // Blocks sending until a question has been picked or typed.
            if(StringHelper.isNotEmpty(content)){
                EventBusHelper.postStringOk("RED_PACKET_QUESTION", content)
                mActivity.finish()
            }else{
                showWarnToast("请选择或输入问题")
            }
        }
        // A typed question replaces any selected one from the list
        mBinding.editText.afterTextChanged {
            if(StringHelper.isNotEmpty(it)){
               content = it
               // Status 1 marks a selected row, and the adapter is notified only if a selection
               // actually existed.
               val find = list.find { i->i.status == 1 }
                if(find != null){
                    list.forEach {
                        it.status = 0
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
        mAdapter.setOnItemClickListener(object :QuestionAdapter.OnItemClickListener{
            override fun setOnItemClick() {
                if(ClickHelper.isFastClick()){
                    return
                }
                // Clearing the box first drops the typed text, and the empty text does not change
                // content because the text listener ignores empty input.
                mBinding.editText.setText("")
                // The last row with status 1 wins; if no row has status 1, content keeps its
                // previous value.
                for (data in list){
                    if(data.status == 1){
                        content = data.name
                    }
                }
            }

        })

    }

    override fun createObserver() {
        // The guard stops a second observer being added if createObserver runs again.
        if (!mViewModel.redPaperProblemLiveData.hasObservers()) {
            mViewModel.redPaperProblemLiveData.observe(this) { it ->
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
                it.apply {
                    // A null result is treated as a network error; a non-null result that reports
                    // failure shows its own message.
                    this.getOrNull()
                        ?.let {
                            if (it.isFailure())
                                showWarnToast(it.msg)
                            else {
                                it.data?.let { data ->
                                    list.clear()
                                    list.addAll(data)
                                    mAdapter.notifyDataSetChanged()
                                }
                            }
                        } ?: let {
                        showWarnToast(R.string.net_error)
                    }
                }
            }
        }

        if (!mViewModel.voiceProblemLiveData.hasObservers()) {
            mViewModel.voiceProblemLiveData.observe(this) { it ->
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
                it.apply {
                    this.getOrNull()
                        ?.let {
                            if (it.isFailure())
                                showWarnToast(it.msg)
                            else {
                                it.data?.let { data ->
                                    list.clear()
                                    list.addAll(data)
                                    mAdapter.notifyDataSetChanged()
                                }
                            }
                        } ?: let {
                        showWarnToast(R.string.net_error)
                    }
                }
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments are null or lack "type", type stays 1.
        arguments?.let {
            type = it.getInt("type",1)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from holding the destroyed view.
        _binding = null
    }

}
