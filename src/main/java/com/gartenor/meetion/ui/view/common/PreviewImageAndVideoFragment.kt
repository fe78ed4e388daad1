/*
 * Holds the state for a preview screen: a starting index and a list of UploadImage entries, both
 * read from the arguments in onCreate before any view exists. The "path" argument is a JSON array
 * string, parsed through JsonHelper. Null entries and entries whose path is "default_image" are
 * dropped. initView binds nothing here, so the parsed list and index stay in fields.
 */
package com.gartenor.meetion.ui.view.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentPreviewImageAndVideoBinding

class PreviewImageAndVideoFragment : BaseFragment() {

    private var _binding: FragmentPreviewImageAndVideoBinding? = null
    /**
     * Defaults to 0, and is not checked against the size of list.
     */
    private var currentIndex = 0
    private val list = ArrayList<ModelResponse.UploadImage>()
    private val mBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (null != arguments) {
            currentIndex = requireArguments().getInt("currentIndex", 0)
            // An empty or missing "path" skips parsing and leaves list empty.
            val lists = requireArguments().getString("path", "")
            if (StringHelper.isNotEmpty(lists)) {
                // This local list shadows the field; the loop copies its entries into this.list.
                val list = JsonHelper.jsonToArrayList(lists, ModelResponse.UploadImage::class.java)
                list?.forEach {
                    // Because entries are skipped, an item's position in list can be lower than
                    // its position in the JSON array.
                    if(it!=null && it.path != "default_image"){
                        this.list.add(it)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPreviewImageAndVideoBinding.inflate(inflater, container, false)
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
