/*
 * A dialog inflates its view binding and, in onCreate, copies two strings passed through
 * newInstance into param1 and param2. The initView, createObserver and eventMessageOk overrides
 * have empty bodies here, so only the layout is shown.
 */
package com.gartenor.meetion.ui.view.friend.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentTodaySignBinding

class TodaySignFragment : BaseDialogFragment() {
    private var _binding: FragmentTodaySignBinding? = null
    private val mBinding: FragmentTodaySignBinding
        get() = _binding!!

    private var param1: String = ""
    private var param2: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarLightMode()
        _binding = FragmentTodaySignBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not held.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key or a null value gives "", so param1 and param2 are never null.
            param1 = it.getString(PARAM1, "")
            param2 = it.getString(PARAM2, "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    companion object {
        private val PARAM1 = "PARAM1"
        private val PARAM2 = "PARAM2"

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            TodaySignFragment().apply {
                // Keeping both strings in the fragment arguments lets them survive fragment
                // recreation.
                arguments = Bundle().apply {
                    putString(PARAM1, param1)
                    putString(PARAM2, param2)
                }
            }
    }
}
