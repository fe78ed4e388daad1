/*
 * Dialog showing the points earned for a task, taken from the "point" argument that newInstance
 * stores. Its close button notifies the caller's listener and then dismisses immediately.
 */
package com.gartenor.meetion.ui.view.point

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentPointDialogBinding

/**
 * 看视频任务得到积分的提示，关闭时通知调用方
 */
class PointDialogFragment : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(point: Int) = PointDialogFragment().apply {
            arguments = Bundle().apply { putInt("point", point) }
        }
    }

    interface OnItemClickListener {
        fun setOnDismissClick()
    }

    private var _binding: FragmentPointDialogBinding? = null
    private val mBinding get() = _binding!!
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPointDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Shown as "+N积分"; for example, point 20 gives "+20积分". A missing bundle or a missing key
        // both give "+0积分".
        mBinding.taskPoint.text = "+${arguments?.getInt("point") ?: 0}积分"
        mBinding.btnClose.setOnClickListener {
            // The listener runs before dismissNow. In this class only the close button calls it.
            listener?.setOnDismissClick()
            dismissNow()
        }
    }

    override fun createObserver() = Unit
    override fun eventMessageOk(message: EventMessage) = Unit

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
