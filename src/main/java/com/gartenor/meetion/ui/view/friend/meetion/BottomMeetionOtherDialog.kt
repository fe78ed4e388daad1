/*
 * Bottom sheet with report and cancel actions, plus a delete action shown only for a manager
 * account opened with type "meetion". onCreate reads the type from arguments, then initView binds
 * a ProxyClick to the layout and shows or hides the delete row. Delete and report forward to
 * OnItemClickListener before dismissing.
 */
package com.gartenor.meetion.ui.view.friend.meetion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.base.BaseBottomDialogFragment
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.databinding.FragmentBottomMeetionOtherDialogBinding

class BottomMeetionOtherDialog : BaseBottomDialogFragment() {

    private var _binding: FragmentBottomMeetionOtherDialogBinding? = null
    private val mBinding get() = _binding!!

    private var listener: OnItemClickListener? = null
    private var packetListener: OnItemPacketClickListener? = null

    /**
     * Stays empty when no arguments bundle exists, which keeps the delete row hidden.
     */
    private var type = ""

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun setOnItemPacketClickListener(packetListener: OnItemPacketClickListener) {
        this.packetListener = packetListener
    }

    interface OnItemClickListener {
        fun setOnDeleteClick()

        fun setOnReportClick()
    }

    interface OnItemPacketClickListener {
        fun setOnReportClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A bundle without PARAM yields "meetion"; newInstance always puts PARAM, so this
            // default only applies to bundles built elsewhere.
            type = it.getString("PARAM", "meetion")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomMeetionOtherDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        // Both conditions are needed: newInstance("meetion") on a manager account shows delete,
        // while newInstance("other") or a non-manager account hides it.
        if (AppConfig.minePhoneIsManagerAccount() && type == "meetion") {
            mBinding.apply {
                setVisible(itemLayoutDelete)
            }
        } else {
            mBinding.apply {
                setGone(itemLayoutDelete)
            }
        }
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {}
    inner class ProxyClick {
        /**
         * With no listener set, delete and report just close the sheet.
         */
        fun onDeleteClick() {
            listener?.setOnDeleteClick()
            dismiss()
        }

        fun onCancelClick() {
            dismiss()
        }

        fun onReportClick() {
            listener?.setOnReportClick()
            dismiss()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view isn't held; mBinding throws until onCreateView
        // runs again.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(param: String) =
            BottomMeetionOtherDialog().apply {
                arguments = Bundle().apply {
                    putString("PARAM", param)
                }
            }
    }
}
