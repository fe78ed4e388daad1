/*
 * Shows a bottom dialog for choosing a mute duration, either from five preset rows or from a
 * date-time picker limited to the next 30 days, and reports the choice to a listener in seconds.
 * Tapping a preset stores its seconds in `time` and sets `currentTime` to 0. Opening the picker
 * sets `currentTime` to the picked moment in milliseconds. On submit, a `currentTime` earlier than
 * now sends the preset seconds; otherwise it sends the seconds left until the picked moment.
 */
package com.gartenor.meetion.ui.view.friend.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentSelectSilentTimeBinding
import com.gartenor.meetion.ui.adapter.friend.SelectSilentTimeAdapter

class SelectSilentTimeFragment : BaseDialogFragment() {

    private var _binding: FragmentSelectSilentTimeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any use outside that window throws.
     */
    private val mBinding get() = _binding!!

    /**
     * Preset duration in seconds; stays 0 if no preset is ever tapped, so submit can send 0.
     */
    private var time: Int = 0
    private var listener:OnItemClickListener?= null
    private val list = arrayListOf<ModelResponse.SelectSilentTime>()
    private val mAdapter:SelectSilentTimeAdapter by lazy {
        SelectSilentTimeAdapter(list)
    }
    /**
     * Epoch milliseconds from the picker; 0 marks preset mode, and since 0 is always below the
     * current time, submit then sends `time`.
     */
    var currentTime = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSelectSilentTimeBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        showDialog(mBinding.bottomGroup)
        mBinding.click = ProxyClick()
        // Clearing first keeps the list at five rows if initView runs again.
        list.clear()
        // Each row holds a label, its length in seconds and a status of 0 (unselected).
        list.add(ModelResponse.SelectSilentTime("10分钟",600,0))
        list.add(ModelResponse.SelectSilentTime("1小时",3600,0))
        list.add(ModelResponse.SelectSilentTime("6小时",21600,0))
        list.add(ModelResponse.SelectSilentTime("12小时",43200,0))
        list.add(ModelResponse.SelectSilentTime("24小时",86400,0))
        mBinding.recyclerView.init(LinearLayoutManager(getMActivity()),mAdapter)
        mAdapter.notifyDataSetChanged()

        mAdapter.setOnItemClickListener(object :SelectSilentTimeAdapter.OnItemClickListener{
            override fun setOnItemClick(position: Int, item: ModelResponse.SelectSilentTime) {
                // Single selection: every row is reset before the tapped one is marked 1.
                list.forEach {
                    it.status = 0
                }
                list[position].status = 1
                mAdapter.notifyDataSetChanged()
                time = item.time
                // Dropping the picker value makes submit fall back to the preset seconds.
                currentTime = 0L
                mBinding.checkTimeTitleStatus.setGone()
                mBinding.dateTimePicker.setGone()
            }
        })
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.listener = listener
    }

    inner class ProxyClick{
        fun onCancelClick(){
            dismissDialog(mBinding.bottomGroup)
        }

        fun onSelectTimeClick(){
            mBinding.dateTimePicker.setVisible()
            list.forEach {
                it.status = 0
            }
            mAdapter.notifyDataSetChanged()
            // Starts at the current moment; if the wheel is never moved, this value is already in
            // the past at submit, so the preset branch runs.
            currentTime = System.currentTimeMillis()
            mBinding.dateTimePicker.minMillisecond = System.currentTimeMillis()
            // at most 30 days ahead
            mBinding.dateTimePicker.maxMillisecond = System.currentTimeMillis()+ 2592000000L
            mBinding.dateTimePicker.isWrapSelectorWheel = false
            mBinding.dateTimePicker.setOnDateTimeChangedListener {
                currentTime = it
            }
        }

        fun onSubmitClick(){
            if (currentTime < System.currentTimeMillis()){
                listener?.setOnItemClick(time)
            }else{
                // 获取时间差（毫秒）
                val timeDifference = currentTime - System.currentTimeMillis()
                // Example: picker at now + 2 h gives 7,200,000 ms, sent as 7200. The 30-day cap
                // keeps this at or below 2,592,000, well within Int.
                listener?.setOnItemClick((timeDifference/1000).toInt())
            }

            dismissDialog(mBinding.bottomGroup)
        }
    }

    interface OnItemClickListener{
        /**
         * Receives the chosen duration in seconds.
         */
        fun setOnItemClick(time:Int)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
