/*
 * A bottom dialog that shows type choices and reports the chosen integer to a listener.
 * newInstance stores a type in the arguments, and onCreate reads it back into packetType before
 * initView runs. initView shows packetTypeBtn only for types 2 and 3. Layout clicks go through
 * ProxyClick, which forwards the selected type to the listener and then closes the dialog. Cancel
 * only closes it.
 */
package com.gartenor.meetion.ui.view.friend.packet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.base.BaseBottomDialogFragment
import com.gartenor.meetion.databinding.FragmentBottomRedPacketTypeBinding

private const val ARG_PARAM = "ARG_PARAM"


class BottomRedPacketTypeFragment : BaseBottomDialogFragment() {

    // Binding
    private var _binding: FragmentBottomRedPacketTypeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val mBinding get() = _binding!!

    interface OnItemClickListener {
        fun setOnItemClick(type: Int)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Stays 1 when no arguments are set, and 1 keeps packetTypeBtn gone.
     */
    private var packetType: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt gives 0 if the key is absent, so such a Bundle yields 0, which also hides the
            // button.
            packetType = it.getInt(ARG_PARAM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomRedPacketTypeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Exposes ProxyClick to the data-bound layout, which calls onSelectClick or onCancelClick.
        mBinding.click = ProxyClick()

        if (packetType == 2 || packetType == 3) {
            mBinding.apply {
                packetTypeBtn.setVisible()
            }
        } else {
            mBinding.apply {
                packetTypeBtn.setGone()
            }
        }

    }

    override fun createObserver() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the fragment keeps no reference to a destroyed view.
        _binding = null
    }

    inner class ProxyClick {
        fun onSelectClick(type: Int) {
            // With no listener registered, a selection just dismisses.
            listener?.setOnItemClick(type)
            dismiss()
        }

        fun onCancelClick() {
            dismiss()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         */
        @JvmStatic
        fun newInstance(type: Int) =
            BottomRedPacketTypeFragment().apply {
                arguments = Bundle().apply {
                    // For example, newInstance(3) stores 3, so initView makes packetTypeBtn
                    // visible.
                    putInt(ARG_PARAM, type)
                }
            }
    }

    override fun eventMessageOk(message: EventMessage) {

    }
}
