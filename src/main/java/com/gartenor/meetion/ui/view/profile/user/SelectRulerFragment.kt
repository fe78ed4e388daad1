/*
 * A bottom-sheet style picker lets the user choose either a height in centimetres or a weight in
 * kilograms on a ruler widget, chosen by an integer type passed through newInstance. onCreate
 * reads that type from the arguments, initView then sets up the ruler and label for that mode, and
 * each ruler change updates both currentNumber and the visible text. Submit hands the last value
 * to the registered listener and closes the dialog, while cancel closes it without a callback.
 */
package com.gartenor.meetion.ui.view.profile.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentSelectRulerBinding

class SelectRulerFragment : BaseDialogFragment() {

    private var _binding: FragmentSelectRulerBinding? = null
    /**
     * Non-null view of the binding, valid only between onCreateView and onDestroyView; touching it
     * outside that window throws.
     */
    private val mBinding get() = _binding!!
    private var listener: OnItemClickListener? = null

    /**
     * 0 selects the centimetre mode; any other value selects the kilogram mode.
     */
    private var type: Int = 0
    /**
     * Holds the value shown on the label, which is what submit reports even if the ruler was never
     * moved.
     */
    private var currentNumber: Float = 0f

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    companion object {

        @JvmStatic
        fun newInstance(param: Int) = SelectRulerFragment().apply {
            arguments = Bundle().apply {
                putInt("PARAM_TYPE", param)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectRulerBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        showDialog(mBinding.bottomGroup)
        if (type == 0) {
            // The first setValue argument, currentNumber and the label text all start at the same
            // number, so an untouched submit returns the value the user saw.
            currentNumber = 165f
            mBinding.rulerContent.text = "165cm"
            mBinding.rulerView.setValue(165f, 140f, 250f, 1f, "cm")
        } else {
            currentNumber = 45f
            mBinding.rulerContent.text = "45Kg"
            mBinding.rulerView.setValue(45f, 25f, 150f, 0.5f, "Kg")
        }
        mBinding.rulerView.setOnValueChangeListener {
            currentNumber = it
            if (type == 0) {
                // The float's text form always ends in a decimal part, so whole values lose it:
                // 170.0 becomes "170.0cm" and then "170cm", while 45.5 stays "45.5Kg".
                mBinding.rulerContent.text = (it.toString() + "cm").replace(".0", "")
            } else {
                mBinding.rulerContent.text = (it.toString() + "Kg").replace(".0", "")
            }
            LoggerHelper.d("value:$it")
        }
        mBinding.btnCancel.setOnClickListener {
            dismissDialog(mBinding.bottomGroup)
        }
        mBinding.btnSubmit.setOnClickListener {
            // With no listener registered, the value is dropped and the dialog still closes.
            listener?.setOnItemClick(currentNumber)
            dismissDialog(mBinding.bottomGroup)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The fragment lifecycle runs onCreate before the view is built, so type is set before
            // initView picks a mode; a missing key yields 0, the centimetre mode.
            type = it.getInt("PARAM_TYPE")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    interface OnItemClickListener {

        fun setOnItemClick(number: Float)
    }
}
