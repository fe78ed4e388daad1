/*
 * Shows a bottom dialog listing EmotionalInfo entries requested through
 * UserHomeViewModel.annualList(). The observer set up in createObserver copies a successful
 * response into list, which the adapter reads by reference. A row tap hands that entry's id and
 * name to the caller's OnItemClickListener, then closes the dialog. The view binding is valid only
 * between onCreateView and onDestroyView.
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

class AnnualBottomFragment: BaseDialogFragment() {

    private var _binding: FragmentEmotionBottomBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val mBinding: FragmentEmotionBottomBinding get() = _binding!!

    /**
     * May stay null, in which case a row tap only closes the dialog.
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
     * The same instance is given to EmotionAdapter, so rows change only by mutating this list and
     * then notifying the adapter.
     */
    private val list = ArrayList<ModelResponse.EmotionalInfo>()
    private val mAdapter: EmotionAdapter by lazy { EmotionAdapter(list) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmotionBottomBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun loadDataOnce() {
        mViewModel.annualList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        showDialog(mBinding.bottomGroup)
        mBinding.recyclerView.init(LinearLayoutManager(mActivity),mAdapter)

        mAdapter.setOnItemClickListener(object : EmotionAdapter.OnItemClickListener{
            override fun setOnItemClick(position: Int) {
                // A tap that ClickHelper reports as too fast is dropped entirely: no callback and
                // no dismiss.
                if(ClickHelper.isFastClick()) return
                // Position indexes list directly, which relies on the adapter showing list in the
                // same order. The listener runs before the dialog starts closing.
                listener?.setOnItemClick(list[position].id,list[position].name)
                dismissDialog(mBinding.bottomGroup)
            }
        })

        mBinding.btn3.setOnClickListener { dismissDialog(mBinding.bottomGroup) }
    }

    override fun createObserver() {

        // Skips registration when the LiveData already has an observer, so a repeat call does not
        // deliver each result twice.
        if(!mViewModel.annualListLiveData.hasObservers()){
            mViewModel.annualListLiveData.observe(this){
                val result = it.getOrNull()
                if(result == null){
                    showWarnToast(R.string.net_error)
                }else if(result.isFailure()){
                    showWarnToast(result.msg)
                }else{
                    // A successful response with no data returns early and keeps the rows already
                    // shown.
                    val data = result.data?: return@observe
                    list.clear()
                    list.addAll(data)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {

    }

    interface OnItemClickListener{
        fun setOnItemClick(id: String, content: String)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not held past its lifetime.
        _binding = null
    }
}
