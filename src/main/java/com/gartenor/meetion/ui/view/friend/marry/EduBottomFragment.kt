/*
 * Shows a bottom dialog listing education options that the caller passes in as a JSON string, and
 * reports the tapped option's id and name to OnItemClickListener. newInstance puts the string in
 * the arguments, onCreate parses it into list, and initView binds EduAdapter to that same list
 * before wiring the row click and the close button. No data is requested here, so createObserver
 * stays empty.
 */
package com.gartenor.meetion.ui.view.friend.marry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentEduBottomBinding
import com.gartenor.meetion.ui.adapter.friend.EduAdapter

class EduBottomFragment : BaseDialogFragment() {

    /**
     * Filled once in onCreate; the adapter holds this instance, so rows and click positions refer
     * to the same entries.
     */
    private val list: ArrayList<ModelResponse.Educations> = ArrayList()

    interface OnItemClickListener {
        // Receives educationId and then educationName of the tapped row.
        fun setOnItemClick(id: String, content: String)
    }

    override fun createObserver() {

    }

    private val mAdapter: EduAdapter by lazy { EduAdapter(list) }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    private var listener: OnItemClickListener? = null


    private var _binding: FragmentEduBottomBinding? = null
    private val mBinding get() = _binding!!

    override fun initView(savedInstanceState: Bundle?) {
        showDialog(mBinding.bottomGroup)

        mBinding.recyclerView.init(
            LinearLayoutManager(mActivity),
            mAdapter
        )

        mAdapter.setOnItemClickListener(object : EduAdapter.OnItemClickListener {
            override fun setOnItemClick(position: Int) {
                // When isFastClick reports true the tap is dropped, so the callback and dismiss do
                // not run twice for a quick double tap.
                if (ClickHelper.isFastClick()) return

                // position indexes list directly because the adapter was built on this list.
                val educations = list[position]
                listener?.setOnItemClick(educations.educationId, educations.educationName)
                dismissDialog(mBinding.bottomGroup)
            }

        })

        // Closes the dialog without calling the listener.
        mBinding.btn3.setOnClickListener {
            dismissDialog(mBinding.bottomGroup)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEduBottomBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val edu = it.getString(ARG_PARAM, "")
            // An empty string or a null parse result leaves list empty, so the dialog shows no
            // rows.
            if (StringHelper.isNotEmpty(edu)) {
                LoggerHelper.getLogger("marry").d(edu)
                LoggerHelper.getLogger("marry").json(edu)

                JsonHelper.jsonToArrayList(
                    edu,
                    ModelResponse.Educations::class.java
                )?.apply {
                    // Replaces the contents rather than the reference, since mAdapter keeps this
                    // same list instance.
                    list.also {
                        it.clear()
                        it.addAll(this)
                    }
                }
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // After this, mBinding throws until onCreateView inflates a new binding.
        _binding = null
    }

    companion object {

        /**
         * The JSON string is stored under the single key that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(edu: String) =
            EduBottomFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM, edu)
                }
            }

        // the fragment initialization parameter
        private const val ARG_PARAM = "PARAM"
    }


}
