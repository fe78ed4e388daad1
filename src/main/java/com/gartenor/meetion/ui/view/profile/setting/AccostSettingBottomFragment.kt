/*
 * A bottom sheet lists the accost ways from appViewModel.userAccostInfo, with the entry whose name
 * contains 免费 moved to the front. Tapping an item passes that way's id and name to the listener
 * set through setOnItemClickListener, then dismisses the sheet. The list field is shared with the
 * lazily built adapter and is refilled on each initView.
 */
package com.gartenor.meetion.ui.view.profile.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseBottomDialogFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentAccostSettingBottomBinding
import com.gartenor.meetion.ui.adapter.profile.AccostWayAdapter

class AccostSettingBottomFragment : BaseBottomDialogFragment() {

    private var _binding: FragmentAccostSettingBottomBinding? = null
    private val mBinding get() = _binding!!

    /**
     * May stay null, in which case a tap still dismisses the sheet but reports nothing.
     */
    private var listener:OnItemClickListener? = null

    companion object {

        @JvmStatic
        fun newInstance() =
            AccostSettingBottomFragment()
    }

    fun setOnItemClickListener(listener:OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccostSettingBottomBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Built on first access with the same list instance that initView fills, so clearing and
     * refilling list changes what the adapter shows.
     */
    private val mAdapter: AccostWayAdapter by lazy {
        AccostWayAdapter(list)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.btnCancel.setOnClickListener {
            dismissNow()
        }
        // Clearing first keeps a second initView run from adding duplicate entries.
        list.clear()
        // If the info or its list is null, the list stays empty.
        appViewModel.userAccostInfo.value?.list?.let {
            // The free option is moved to the top of the list
            val first = it.find { it.name.contains("免费") }
            first?.let {
                it1 ->
                    list.add(it1)
            }
            // The identity check removes only the moved element, so other entries stay even if
            // they are equal. For example, [A, Free, B] becomes [Free, A, B]; with no match first
            // is null and the order is unchanged.
            list.addAll(it.filter { item -> item !== first })
        }
        mBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mAdapter.setOnItemClickListener(object :AccostWayAdapter.OnItemClickListener{
            override fun setOnItemClick(item: ModelResponse.AccostWay) {
                // The way's id is passed as type and its name as way.
                listener?.setOnItemClick(item.id,item.name)
                dismiss()
            }
        })
    }
    /**
     * Initialized during construction, so it already exists when the lazy adapter first reads it
     * in initView.
     */
    private val list:ArrayList<ModelResponse.AccostWay> = arrayListOf()
    override fun createObserver() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun eventMessageOk(message: EventMessage) {}

    /**
     * The caller implements this to learn which way was picked.
     */
    interface OnItemClickListener{
        fun setOnItemClick(type:String,way:String)
    }
}
