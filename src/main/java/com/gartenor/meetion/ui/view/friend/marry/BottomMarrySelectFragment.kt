/*
 * Shows a bottom dialog with two number pickers for choosing a minimum and a maximum age, and
 * hands the chosen names and ids back through OnItemClickListener. The caller passes a previous
 * selection through newInstance, and onCreate reads it into minAge, minAgeId, maxAge and maxAgeId.
 * loadDataOnce asks MarryViewModel for the age lists. The observer in createObserver fills minList
 * and maxList, moves each picker to the entry whose id matches the previous selection, and sets
 * the picker labels. The value-change listeners keep maxIndex no lower than minIndex, and the
 * submit button turns both indices back into names and ids.
 */
package com.gartenor.meetion.ui.view.friend.marry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentBottomMarrySelectBinding
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.MarryViewModel

class BottomMarrySelectFragment : BaseDialogFragment() {

    /**
     * Picker positions into minList and maxList; they start at 0 and stay there when no previous
     * id matches an entry.
     */
    private var minIndex: Int = 0
    private var maxIndex: Int = 0

    /**
     * Age entries from the server; minListName and maxListName hold their names in the same order,
     * so one index picks both the label and the entry.
     */
    private val minList: ArrayList<ModelResponse.AgeList> = ArrayList()
    private val maxList: ArrayList<ModelResponse.AgeList> = ArrayList()

    private val minListName: ArrayList<String> = ArrayList()
    private val maxListName: ArrayList<String> = ArrayList()

    /**
     * Previous selection read from the arguments; it is used to restore the picker positions and
     * is returned as it stands on submit when no list entry replaces it.
     */
    private var minAge: String = ""
    private var minAgeId: String = ""

    private var maxAge: String = ""
    private var maxAgeId: String = ""

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    private var listener: OnItemClickListener? = null

    /**
     * Receives the chosen minimum name and id, then the maximum name and id, once per submit.
     */
    interface OnItemClickListener {
        fun setOnItemClick(
            minAges: String,
            minIds: String,
            maxAges: String,
            maxIds: String
        )
    }

    override fun createObserver() {
        // The guard keeps a second observer from being added to the same LiveData if this method
        // runs again.
        if (!mViewModel.ageListLiveData.hasObservers()) {
            mViewModel.ageListLiveData.observe(this) {
                // A null value means the request produced no response and is shown as a network
                // error; a response flagged as failure shows the server's own message instead.
                if (it.getOrNull() == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                val data = it.getOrNull()

                if (data?.isFailure() == true) {
                    showWarnToast(data.msg)
                    return@observe
                }

                data?.data?.let { ageListVo ->
                    minList.clear()
                    maxList.clear()
                    minList.addAll(ageListVo.minList)
                    maxList.addAll(ageListVo.maxList)

                    // min
                    if (StringHelper.isNotEmpty(minAge) && StringHelper.isNotEmpty(minAgeId)) {
                        // Looks up the earlier choice by id rather than by name; both name and id
                        // must be non-empty, and an id not in the new list leaves minIndex
                        // unchanged.
                        val age = minList.firstOrNull { age ->
                            age.id == minAgeId
                        }
                        age?.apply {
                            minIndex = minList.indexOf(this)
                        }
                    }

                    // max
                    if (StringHelper.isNotEmpty(maxAge) && StringHelper.isNotEmpty(maxAgeId)) {
                        val age = maxList.firstOrNull { age ->
                            age.id == maxAgeId
                        }
                        age?.apply {
                            maxIndex = maxList.indexOf(this)
                        }
                    }

                    minList.forEach { s ->
                        minListName.add(s.name)
                    }
                    maxList.forEach { s ->
                        maxListName.add(s.name)
                    }

                    if (minListName.size > 0) {
                        mBinding.minNumberPicker.apply {
                            this.displayedValues = minListName.toTypedArray()
                            minValue = 0
                            maxValue = minListName.size - 1
                            value = 0
                        }
                    }

                    if (maxListName.size > 0) {
                        mBinding.maxNumberPicker.apply {
                            this.displayedValues = maxListName.toTypedArray()
                            minValue = 0
                            maxValue = maxListName.size - 1
                            value = 0
                        }
                    }

                    // Moves each picker to its restored index, e.g. a previous minimum id found at
                    // index 3 of minList puts the min picker on its fourth label.
                    if (minListName.size > 0) {
                        mBinding.minNumberPicker.apply {
                            this.displayedValues = minListName.toTypedArray()
                            minValue = 0
                            maxValue = minListName.size - 1
                            value = minIndex
                        }
                    }

                    if (maxListName.size > 0) {
                        mBinding.maxNumberPicker.apply {
                            this.displayedValues = maxListName.toTypedArray()
                            minValue = 0
                            maxValue = maxListName.size - 1
                            value = maxIndex
                        }
                    }
                }

            }
        }

    }

    /**
     * Scoped to this fragment, with the factory looked up by the ViewModel's canonical class name
     * and cast to ViewModelProvider.Factory.
     */
    private val mViewModel: MarryViewModel by lazy {
        val name = MarryViewModel::class.java.canonicalName!!
        ViewModelProvider(
            this,
            InjectorProvider.getFactory(name) as ViewModelProvider.Factory
        )[MarryViewModel::class.java]
    }


    private var _binding: FragmentBottomMarrySelectBinding? = null
    /**
     * Only usable from onCreateView until onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val mBinding get() = _binding!!

    override fun initView(savedInstanceState: Bundle?) {
        showDialog(mBinding.bottomGroup)

        mBinding.minNumberPicker.also {
            it.setOnValueChangedListener { picker, oldVal, newVal ->
                LoggerHelper.getLogger("").d("newVal:${newVal},oldVal:$oldVal")
                this.minIndex = newVal

                // When the minimum passes the maximum, the max picker is pushed to the same
                // position, e.g. maxIndex 2 and a new minimum of 5 move the max picker to 5;
                // maxIndex is then read back from the picker so it matches what the picker shows.
                if (newVal > maxIndex) {
                    mBinding.maxNumberPicker.value = newVal
                    maxIndex = mBinding.maxNumberPicker.value
                }
            }
        }

        mBinding.maxNumberPicker.also {
            it.setOnValueChangedListener { picker, oldVal, newVal -> // 选择的时候最大值不小于最小值
                LoggerHelper.getLogger("").d("newVal:${newVal},oldVal:$oldVal")
                // Clamps to minIndex: with minIndex 3, scrolling the maximum to 1 sets maxIndex to
                // 3 and snaps the picker back there.
                maxIndex = if (newVal < minIndex) minIndex else newVal

                mBinding.maxNumberPicker.value = maxIndex
            }
        }


        mBinding.btnCancel.setOnClickListener {
            dismissDialog(mBinding.bottomGroup)
        }

        mBinding.btnSubmit.setOnClickListener {
            // The size check skips the lookup when a list is empty or shorter than the index, so
            // that side keeps the values passed in through the arguments.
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
     * Fetches the age lists; the response arrives through the observer registered in
     * createObserver.
     */
    override fun loadDataOnce() {
        mViewModel.ageList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomMarrySelectBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing keys fall back to empty strings, which the observer treats as no previous
            // selection.
            minAge = it.getString(ARG_PARAM1, "")
            minAgeId = it.getString(ARG_PARAM2, "")

            maxAge = it.getString(ARG_PARAM3, "")
            maxAgeId = it.getString(ARG_PARAM4, "")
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
        // the fragment initialization parameters
        private const val ARG_PARAM1 = "PARAM1"
        private const val ARG_PARAM2 = "PARAM2"
        private const val ARG_PARAM3 = "PARAM3"
        private const val ARG_PARAM4 = "PARAM4"

        /**
         * Stores the names and ids under the four keys that onCreate reads back, in the same
         * min-then-max order the listener uses.
         */
        @JvmStatic
        fun newInstance(
            minAges: String,
            minIds: String,
            maxAges: String,
            maxIds: String
        ) = run {
            BottomMarrySelectFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, minAges)
                    putString(ARG_PARAM2, minIds)

                    putString(ARG_PARAM3, maxAges)
                    putString(ARG_PARAM4, maxIds)
                }
            }
        }
    }


}
