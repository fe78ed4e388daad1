/*
 * Bottom sheet offering edit, delete and cancel actions, reporting the chosen one to an
 * OnItemClickListener as an Int code and then closing. The layout's click variable is bound to a
 * ProxyClick, so taps reach its methods through data binding, and two string values are carried in
 * the fragment's arguments bundle.
 */
package com.gartenor.meetion.ui.view.friend.meetion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseBottomDialogFragment
import com.gartenor.meetion.databinding.FragmentBottomMeetionBinding

/**
 * 遇到了 创建发布 弹窗
 */
class BottomMeetionFragment : BaseBottomDialogFragment() {

    private var _binding: FragmentBottomMeetionBinding? = null
    private val mBinding get() = _binding!!

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        /**
         * Receives 1 for edit and 2 for delete; cancel sends nothing.
         */
        fun setOnItemClick(type : Int)
    }

    private var param1 = ""
    private var param2 = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to empty strings, and without an arguments bundle both fields
        // stay empty.
        arguments?.let {
            param1 = it.getString("PARAM1","")
            param2 = it.getString("PARAM2","")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomMeetionBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run after onCreateView, since mBinding needs the inflated binding.
        mBinding.click = ProxyClick()
    }

    override fun createObserver() {}

    override fun eventMessageOk(message: EventMessage) {}

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Inner so each handler can reach the fragment's listener and dismiss.
     */
    inner class ProxyClick {
        fun onDeleteClick(){
            listener?.setOnItemClick(2)
            this@BottomMeetionFragment.dismiss()
        }
        fun onCancelClick(){
            this@BottomMeetionFragment.dismiss()
        }
        fun onEditClick(){
            listener?.setOnItemClick(1)
            this@BottomMeetionFragment.dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            BottomMeetionFragment().apply {
                // Values go through arguments rather than fields so the framework can restore them
                // when it recreates the fragment.
                arguments = Bundle().apply {
                    putString("PARAM1", param1)
                    putString("PARAM2", param2)
                }
            }
    }
}
