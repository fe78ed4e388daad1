/*
 * Shows a bottom dialog where the user picks a height range with two number pickers, then reports
 * the chosen lower and upper entries to a listener. The JSON given to newInstance is stored in the
 * arguments and parsed in onCreate into the min and max option lists and their display names.
 * initView loads those names into the pickers, and the pickers' change listeners keep the lower
 * index from rising above the upper one. On submit, the name and id at each index go to
 * OnItemClickListener and the dialog is dismissed.
 */
package com.gartenor.meetion.ui.view.friend.marry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.data.bean.ModelResponse.HeightList
import com.gartenor.meetion.data.bean.ModelResponse.HeightListVos
import com.gartenor.meetion.databinding.FragmentHeightBottomBinding

/**
 * 身高范围选择弹窗
 */
class HeightBottomFragment : BaseDialogFragment() {

    companion object {

        /**
         * height：身高选项列表的 JSON
         */
        @JvmStatic
        fun newInstance(
            height: String,
        ): HeightBottomFragment {
            // The JSON travels in the arguments Bundle rather than a constructor so the fragment
            // can be rebuilt by the system; onCreate reads it back under the same "PARAM" key.
            val fragment = HeightBottomFragment()
            val bundle = Bundle()
            bundle.putString("PARAM", height)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: FragmentHeightBottomBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * because of the non-null assertion.
     */
    private val mBinding get() = _binding!!

    private var listener: OnItemClickListener? = null

    /**
     * Each entry lines up by position with its name in minListName or maxListName, since the names
     * are built in the same order, so one picker value indexes both lists.
     */
    private var minList = ArrayList<HeightList>()
    private var maxList = ArrayList<HeightList>()

    private val minListName = ArrayList<String>()
    private val maxListName = ArrayList<String>()

    /**
     * Picker positions, both starting at 0 to match the pickers' initial value.
     */
    private var minIndex = 0
    private var maxIndex = 0

    /**
     * Keep the last submitted values: if an index is out of range at submit time, the previous
     * value, empty at first, is sent instead.
     */
    private var minAge = ""
    private var minAgeId = ""
    private var maxAge = ""
    private var maxAgeId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarDarkMode()
        _binding = FragmentHeightBottomBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        showDialog(mBinding.bottomGroup)

        // Skipped for an empty list, where maxValue would become -1; with three names the picker
        // range is 0..2.
        if (minListName.size > 0) {
            mBinding.minNumberPicker.displayedValues = minListName.toTypedArray()
            //设置最小值，最大值，当前值
            mBinding.minNumberPicker.minValue = 0
            mBinding.minNumberPicker.maxValue = minListName.size - 1
            mBinding.minNumberPicker.value = 0
        }
        if (maxListName.size > 0) {
            mBinding.maxNumberPicker.displayedValues = maxListName.toTypedArray()
            mBinding.maxNumberPicker.minValue = 0
            mBinding.maxNumberPicker.maxValue = maxListName.size - 1
            mBinding.maxNumberPicker.value = 0
        }

        mBinding.minNumberPicker.setOnValueChangedListener { _, oldVal, newVal ->
            LoggerHelper.getLogger("").d("newVal:$newVal,oldVal:$oldVal")
            minIndex = newVal
            // Once min moves past max, max is pushed up to the same index so the submitted range
            // never has min above max; maxIndex is read back from the max picker, because setting
            // its value here does not trigger its listener.
            if (minIndex > maxIndex) {
                mBinding.maxNumberPicker.value = minIndex
                maxIndex = mBinding.maxNumberPicker.value
            }
        }
        // Snaps the upper picker back when it is scrolled below the lower one, for example min at
        // 5 and max scrolled to 3 leaves maxIndex and the picker at 5.
        mBinding.maxNumberPicker.setOnValueChangedListener { _, oldVal, newVal ->
            LoggerHelper.getLogger("").d("newVal:$newVal,oldVal:$oldVal")
            maxIndex = if (newVal < minIndex) {
                minIndex
            } else {
                newVal
            }
            mBinding.maxNumberPicker.value = maxIndex
        }

        mBinding.btnCancel.setOnClickListener {
            dismissDialog(mBinding.bottomGroup)
        }
        mBinding.btnSubmit.setOnClickListener {
            // The size checks guard against indices beyond the parsed lists, which happens when
            // the pickers were never configured.
            if (minList.size > minIndex) {
                minAge = minList[minIndex].name
                minAgeId = minList[minIndex].id
            }
            if (maxList.size > maxIndex) {
                maxAge = maxList[maxIndex].name
                maxAgeId = maxList[maxIndex].id
            }
            // With no listener set, the selection is silently dropped but the dialog still closes.
            listener?.setOnItemClick(minAge, minAgeId, maxAge, maxAgeId)
            dismissDialog(mBinding.bottomGroup)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param = it.getString("PARAM", "").orEmpty()
            // If the parameter is empty or cannot be parsed, the lists stay empty and initView
            // leaves both pickers unconfigured.
            if (StringHelper.isNotEmpty(param)) {
                val data = JsonHelper.jsonToBean(param, HeightListVos::class.java)
                if (data != null) {
                    minList = data.minListHeight
                    maxList = data.maxListHeight
                    minListName.clear()
                    maxListName.clear()
                    for (info in minList) {
                        minListName.add(info.name)
                    }
                    for (info in maxList) {
                        maxListName.add(info.name)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun createObserver() {

    }


    interface OnItemClickListener {
        /**
         * Arguments are the name and then the id of the lower entry, followed by the same pair for
         * the upper entry.
         */
        fun setOnItemClick(minAges: String,minIds: String, maxAges: String,maxIds: String)
    }

    override fun eventMessageOk(message: EventMessage) {

    }
}
