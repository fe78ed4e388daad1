/*
 * Shows a bottom sheet for choosing a gender filter. The layout's click binding passes an integer
 * choice to ProxyClick. ProxyClick turns the integer into a text label, hands that label to the
 * optional listener and dismisses.
 */
package com.gartenor.meetion.ui.view.piazza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartenor.meetion.base.BaseBottomDialogFragment
import com.gartenor.meetion.databinding.FragmentDynamicSelectSexBinding

/**
 * 动态性别选择弹窗
 */
class DynamicSelectSexFragment : BaseBottomDialogFragment() {

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun setOnItemClick(type: String)
    }

    private var _binding: FragmentDynamicSelectSexBinding? = null
    /**
     * Throws if used before onCreateView has assigned _binding.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentDynamicSelectSexBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun createObserver() {

    }

    inner class ProxyClick {

        /**
         * Example: 1 sends 男 and 2 sends 女; any other number, such as 0 or 3, sends 全部. The sheet
         * dismisses in every case.
         */
        fun onSelectSexClick(type: Int) {
            when (type) {
                1 -> {
                    listener?.setOnItemClick("男")
                }
                2 -> {
                    listener?.setOnItemClick("女")
                }
                else -> {
                    listener?.setOnItemClick("全部")
                }
            }
            dismiss()
        }

        /**
         * Dismisses without calling the listener, so the current selection stays as it was.
         */
        fun onSetDismissClick() {
            dismiss()
        }
    }

}
