/*
 * Fragment that inflates its layout binding in onCreateView and releases it in onDestroyView. Its
 * initView, createObserver and eventMessageOk hooks are empty, so it shows only the static layout.
 */
package com.gartenor.meetion.ui.view.friend.sms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentDefaultAnonymitySmsBinding

class DefaultAnonymitySmsFragment : BaseFragment() {

	private var _binding: FragmentDefaultAnonymitySmsBinding? = null
	/**
	 * Throws outside the span from onCreateView to onDestroyView.
	 */
	private val mBinding get() = _binding!!

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = FragmentDefaultAnonymitySmsBinding.inflate(inflater, container, false)
		return mBinding.root
	}


	override fun initView(savedInstanceState: Bundle?) {

	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}


	override fun createObserver() {
	}

	override fun eventMessageOk(message: EventMessage) {
	}
}
