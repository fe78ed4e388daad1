/*
 * Shows one topic's dynamic feed under a title that is the topic title with a "# " prefix. The
 * type, topic and title come from the arguments under ARG_PARAM1 to ARG_PARAM3, and default to
 * "0", "" and "" when missing. initView places a single DynamicFragment, built from type and
 * topic, in a view pager.
 */
package com.gartenor.meetion.ui.view.piazza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentTopicDynamicBinding
import com.gartenor.meetion.ui.adapter.ViewPagerFragmentAdapter

class TopicDynamicFragment : BaseFragment() {

    private var _binding: FragmentTopicDynamicBinding? = null
    private val mBinding get() = _binding!!

    private var type = "0"

    private var topic = ""
    private var title = ""

    private val list = arrayListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getString("ARG_PARAM1", "0")
            topic = it.getString("ARG_PARAM2", "")
            title = it.getString("ARG_PARAM3", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTopicDynamicBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleView.setTitleContent("# $title")

        // The pager has one page, the feed filtered by this type and topic.
        list.add(DynamicFragment.newInstance(type, topic))
        val adapter = ViewPagerFragmentAdapter(mActivity, list)
        mBinding.viewPager.init(adapter, 2, false)
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the views be released after the view is destroyed.
        _binding = null
    }
}
