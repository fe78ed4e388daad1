/*
 * Shows a dialog with two number pickers for choosing an age range, filled from a JSON argument.
 * newInstance stores the JSON under "PARAM". onCreate parses it into minimum and maximum age lists
 * and copies their names into the picker labels. initView binds the pickers and keeps the maximum
 * index from falling below the minimum index. On submit it hands the chosen names and ids to the
 * listener; with no listener set the choice is not reported anywhere.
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
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentAgeBottomBinding

/**
 * 年龄范围选择
 */
class AgeBottomFragment : BaseDialogFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; mBinding throws if read
     * outside that window.
     */
    private var _binding: FragmentAgeBottomBinding? = null
    private val mBinding: FragmentAgeBottomBinding
        get() = _binding!!

    private var listener: OnItemClickListener? = null
    private var minList = arrayListOf<ModelResponse.AgeList>(); //最小年龄列表;
    private var maxList = arrayListOf<ModelResponse.AgeList>(); //最大年龄列表;
    //转换后的数组
    private val minListName = arrayListOf<String>()
    private val maxListName = arrayListOf<String>()

    /**
     * These stay as empty strings when the matching list has no entry at the chosen index, so the
     * listener can receive empty values.
     */
    private var minAge: String = "" //最小年龄
    private var minAgeId: String = "" //最小年龄id
    private var maxAge: String = "" //最大年龄
    private var maxAgeId: String = "" //最大年龄id

    // 设置回调
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //黑色文字
        setStatusBarDarkMode()
        _binding = FragmentAgeBottomBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        showDialog(mBinding.bottomGroup)
        // A picker is configured only when it has labels; with an empty list it is left as
        // inflated.
        if (minListName.size > 0) {
            mBinding.minNumberPicker.displayedValues = minListName.toTypedArray()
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
        // Raising the minimum above the current maximum drags the maximum picker along, e.g.
        // moving min to 5 while max is 3 sets max to 5. maxIndex is read back from the picker so
        // it matches whatever value the picker accepted.
        mBinding.minNumberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            LoggerHelper.getLogger("").d("newVal:$newVal,oldVal:$oldVal")
            minIndex = newVal
            if (newVal > maxIndex) {
                mBinding.maxNumberPicker.value = newVal
                maxIndex = mBinding.maxNumberPicker.value
            }
        }
        mBinding.maxNumberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            LoggerHelper.getLogger("").d("newVal:$newVal,oldVal:$oldVal")
            // Lowering the maximum below the minimum snaps it back, e.g. min 4 and max scrolled to
            // 2 puts the picker back at 4.
            maxIndex = if (newVal < minIndex) minIndex else newVal
            mBinding.maxNumberPicker.value = maxIndex
        }
        mBinding.btnCancel.setOnClickListener {
            dismissDialog(mBinding.bottomGroup)
        }
        mBinding.btnSubmit.setOnClickListener {
            //向外回调变量设置
            if (minList.size > minIndex) {
                minAge = minList[minIndex].name
                minAgeId = minList[minIndex].id
            }
            if (maxList.size > maxIndex) {
                maxAge = maxList[maxIndex].name
                maxAgeId = maxList[maxIndex].id
            }
            listener?.setOnItemClick(minAge, minAgeId, maxAge, maxAgeId)
            dismissDialog(mBinding.bottomGroup)
        }
    }

    /**
     * Both start at 0 to match the pickers' initial value and change only through the value
     * listeners.
     */
    private var minIndex = 0; //最小值数组下标;
    private var maxIndex = 0; //最大值数组下标;

    /**
     * onCreate runs before onCreateView, so the label lists are ready when the pickers are
     * configured.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing or empty JSON, or a parse that yields null, leaves every list empty.
            val json = it.getString("PARAM", "")
            if (StringHelper.isNotEmpty(json)) {
                val vo = JsonHelper.jsonToBean(json, ModelResponse.AgeListVo::class.java)
                vo?.let {
                    minList = it.minList
                    maxList = it.maxList
                    // Clearing first avoids duplicate labels if this runs again on the same
                    // instance.
                    minListName.clear()
                    maxListName.clear()
                    //转换
                    minList.forEach { list ->
                        minListName.add(list.name)
                    }
                    maxList.forEach { list ->
                        maxListName.add(list.name)
                    }

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this._binding = null
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    // 定义一个接口来处理点击事件回调
    interface OnItemClickListener {
        fun setOnItemClick(minAges: String, minIds: String, maxAges: String, maxIds: String)
    }

    companion object {
        @JvmStatic
        fun newInstance(age: String) =
            AgeBottomFragment().apply {
                arguments = Bundle().apply {
                    putString("PARAM", age)
                }
            }
    }
}
