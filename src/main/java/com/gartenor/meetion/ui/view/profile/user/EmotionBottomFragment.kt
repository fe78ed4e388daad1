/*
 * Presents a bottom dialog of EmotionalInfo choices loaded by UserHomeViewModel.emotionalList().
 * When the observer receives a successful response, it replaces the contents of list, which is
 * shared with EmotionAdapter, and refreshes it. Picking a row reports the item's id and name to an
 * optional OnItemClickListener and dismisses the dialog. btn3 dismisses the dialog without
 * reporting anything.
 */
package com.gartenor.meetion.ui.view.profile.user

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
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentEmotionBottomBinding
import com.gartenor.meetion.ui.adapter.profile.EmotionAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.UserHomeViewModel

class EmotionBottomFragment : BaseDialogFragment() {

    private var _binding: FragmentEmotionBottomBinding? = null
    /**
     * Valid only while the view exists; access outside that window fails on the non-null
     * assertion.
     */
    private val mBinding: FragmentEmotionBottomBinding get() = _binding!!

    /**
     * Optional; without it a selection still closes the dialog.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.listener = listener
    }

    private val mViewModel: UserHomeViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.userHomeFactory
        ).get(UserHomeViewModel::class.java)
    }

    /**
     * The adapter holds this exact list, so clear/addAll followed by notifyDataSetChanged is what
     * redraws the rows.
     */
    private val list = ArrayList<ModelResponse.EmotionalInfo>()
    private val mAdapter: EmotionAdapter by lazy { EmotionAdapter(list) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmotionBottomBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun loadDataOnce() {
        mViewModel.emotionalList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        showDialog(mBinding.bottomGroup)
        mBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)

        mAdapter.setOnItemClickListener(object : EmotionAdapter.OnItemClickListener {
            override fun setOnItemClick(position: Int) {
                // Returns early on a rapid repeat tap, so the callback and dismiss run at most
                // once per accepted click.
                if (ClickHelper.isFastClick()) return
                // Reads id and name by the adapter position, assuming the adapter's order matches
                // list.
                listener?.setOnItemClick(list[position].id, list[position].name)
                dismissDialog(mBinding.bottomGroup)
            }
        })

        mBinding.btn3.setOnClickListener { dismissDialog(mBinding.bottomGroup) }
    }

    override fun createObserver() {

        // Registers only when nothing observes yet, preventing duplicate handling of one response.
        if (!mViewModel.emotionalListLiveData.hasObservers()) {
            mViewModel.emotionalListLiveData.observe(this) {
                // A null from getOrNull shows the generic net_error text; a returned response
                // flagged by isFailure() shows its own msg instead.
                val result = it.getOrNull()
                if (result == null) {
                    showWarnToast(R.string.net_error)
                } else if (result.isFailure()) {
                    showWarnToast(result.msg)
                } else {
                    // Null data on success leaves the current list unchanged rather than emptying
                    // it.
                    val data = result.data ?: return@observe
                    list.clear()
                    list.addAll(data)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {

    }

    interface OnItemClickListener {
        fun setOnItemClick(id: String, content: String)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding after the view is destroyed.
        _binding = null
    }
}
