/*
 * Bottom dialog that lets the user pick an age range with two number pickers and hands the range
 * back through a listener. The starting range comes from the newInstance arguments, which onCreate
 * reads; without them it falls back to 18 and 80. initView runs once the binding exists and links
 * the pickers so the maximum cannot drop below the minimum. Only the submit button reports the
 * range; cancel just dismisses.
 */
package com.gartenor.meetion.ui.view.friend.hydrangea

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentAgeBottomDialogBinding

class AgeBottomDialogFragment : BaseDialogFragment() {

    private var _binding: FragmentAgeBottomDialogBinding? = null
    private val mBinding: FragmentAgeBottomDialogBinding get() = _binding!!
    /**
     * Receives the chosen range on submit. If none is set, submit only closes the dialog.
     */
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun setOnItemClick(minAge: Int, maxAge: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAgeBottomDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Current selection. These defaults apply only when no arguments were passed.
     */
    private var minAge: Int = 18
    private var maxAge: Int = 80
    override fun initView(savedInstanceState: Bundle?) {
        showDialog(mBinding.bottomGroup)

        mBinding.minNumberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            LoggerHelper.getLogger("").d("newVal:$newVal,oldVal:$oldVal")
            minAge = newVal
            // 最小年龄不能大于最大年龄
            mBinding.maxNumberPicker.minValue = newVal
            // The max picker's lower bound rises to the new minimum, and maxAge is read back so it
            // follows whatever value that picker now holds. For example, with a range of 18..20,
            // moving the minimum to 25 sets the max picker's lower bound to 25.
            maxAge = mBinding.maxNumberPicker.value
        }
        mBinding.maxNumberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            LoggerHelper.getLogger("").d("newVal:$newVal,oldVal:$oldVal")
            // Clamps to minAge and writes the result back to the picker. For example, minAge 30
            // and newVal 25 give maxAge 30, and the picker is set to 30.
            maxAge = newVal
            // 最大年龄不能小于最小年龄
            if (maxAge < minAge) {
                maxAge = minAge
            }
            mBinding.maxNumberPicker.value = maxAge
        }

        // Set after the listeners are attached, using the values onCreate took from the arguments.
        mBinding.minNumberPicker.value = minAge
        mBinding.maxNumberPicker.value = maxAge

        // 取消
        mBinding.btnCancel.setOnClickListener {
            dismissDialog(mBinding.bottomGroup)
        }

        // 保存
        mBinding.btnSubmit.setOnClickListener {
            // Reports the range as it stands in minAge and maxAge, not by reading the pickers
            // again.
            listener?.setOnItemClick(minAge, maxAge)
            dismissDialog(mBinding.bottomGroup)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            minAge = it.getInt("PARAM1", 18)
            maxAge = it.getInt("PARAM2", 80)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun createObserver() {}

    override fun eventMessageOk(message: EventMessage) {
    }

    companion object {
        @JvmStatic
        fun newInstance(min: Int, max: Int) = AgeBottomDialogFragment().apply {
            arguments = Bundle().apply {
                // Keys must match the ones onCreate reads: PARAM1 for the minimum and PARAM2 for
                // the maximum.
                putInt("PARAM1", min)
                putInt("PARAM2", max)
            }
        }
    }
}
