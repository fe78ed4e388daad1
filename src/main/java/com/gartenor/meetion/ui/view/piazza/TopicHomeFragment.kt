/*
 * Inflates the topic home layout and clears its binding when the view is destroyed; the view
 * setup, observer and event hooks do nothing.
 */
package com.gartenor.meetion.ui.view.piazza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentTopicHomeBinding

class TopicHomeFragment : BaseFragment() {

    private var _binding: FragmentTopicHomeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTopicHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
