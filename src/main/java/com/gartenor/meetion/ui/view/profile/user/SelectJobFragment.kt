/*
 * Lets the user pick an occupation from two panes. The left pane lists ChooseJob categories, and
 * the right pane lists the ChooseJobTwo entries of the selected category, where a click yields a
 * ChooseJobThree. loadDataOnce asks SelectJobViewModel for the job tree. createObserver then fills
 * the left list and preselects its first category, and a left click swaps the right list. A right
 * click posts the chosen id and name on the event bus as "EDIT_USERINFO_JOB" and finishes the host
 * activity.
 */
package com.gartenor.meetion.ui.view.profile.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse.ChooseJob
import com.gartenor.meetion.data.bean.ModelResponse.ChooseJobThree
import com.gartenor.meetion.data.bean.ModelResponse.ChooseJobTwo
import com.gartenor.meetion.databinding.FragmentSelectJobBinding
import com.gartenor.meetion.ui.adapter.profile.ChooseJobLeftAdapter
import com.gartenor.meetion.ui.adapter.profile.ChooseJobRightAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.SelectJobViewModel

class SelectJobFragment : BaseFragment() {

    private var _binding: FragmentSelectJobBinding? = null
    private val mBinding: FragmentSelectJobBinding
        get() = _binding!!

    /**
     * Created on first use and scoped to this fragment through the selectJob factory.
     */
    private val mViewModel: SelectJobViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.selectJobFactory).get(SelectJobViewModel::class.java)
    }

    /**
     * Both adapters wrap these lists directly, so they are edited in place and then followed by
     * notifyDataSetChanged.
     */
    private val listJob1 = ArrayList<ChooseJob>()
    private val listJob2 = ArrayList<ChooseJobTwo>()

    private val mAdapterLeft by lazy {
        ChooseJobLeftAdapter(listJob1)
    }
    private val mAdapterRight by lazy {
        ChooseJobRightAdapter(listJob2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectJobBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun loadDataOnce() {
        mViewModel.chooseJob()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView1.init(LinearLayoutManager(mActivity), mAdapterLeft)
        mBinding.recyclerView2.init(LinearLayoutManager(mActivity), mAdapterRight)

        mAdapterRight.setOnItemClickListener(object : ChooseJobRightAdapter.OnItemClickListener{
            override fun setOnItemClick(job: ChooseJobThree) {
                // Rapid repeated taps are dropped so the selection is not posted twice.
                if (ClickHelper.isFastClick())
                    return
                Bundle().run {
                    this.putString("JobId",job.id)
                    this.putString("JobName",job.optionName)
                    // Receivers of "EDIT_USERINFO_JOB" must read the same "JobId" and "JobName"
                    // keys.
                    EventBusHelper.postBundleOk("EDIT_USERINFO_JOB",this)
                }
                // The choice leaves this screen only through the posted event, since the activity
                // closes without a result.
                mActivity.finish()
            }
        })

        mAdapterLeft.setOnItemClickListener(object : ChooseJobLeftAdapter.OnItemClickListener{
            override fun setOnItemClick(position: Int, item: ChooseJob) {
                if (ClickHelper.isFastClick())
                    return

                val chooseJobTwoLists = item.chooseJobTwoResList
                // Swaps the right pane for the tapped category's second-level entries.
                listJob2.clear()
                listJob2.addAll(chooseJobTwoLists)
                mAdapterRight.notifyDataSetChanged()
            }

        })
    }

    override fun createObserver() {
        // Stops a second observer from being attached if createObserver runs again for the same
        // fragment.
        if (!mViewModel.chooseJobLiveData.hasObservers()){
            mViewModel.chooseJobLiveData.observe(this){result ->
                val chooseJobListResponse = result.getOrNull()
                // A null from getOrNull means the request itself failed, so a network-error toast
                // is shown. A server-side failure shows the server's message instead, and null
                // data does nothing.
                if (chooseJobListResponse == null){
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (chooseJobListResponse.isFailure){
                    showWarnToast(chooseJobListResponse.msg)
                    return@observe
                }

                val lists = chooseJobListResponse.data ?: return@observe

                listJob1.clear()
                listJob1.addAll(lists)
                mAdapterLeft.notifyDataSetChanged()
                // Every category is first marked "0", so only the one set to "1" below counts as
                // selected.
                for (job in listJob1){
                    job.status = "0"
                }

                if (listJob1.isNotEmpty()){
                    val job1 = listJob1[0].apply {
                        status = "1"
                    }
                    // Fills the right pane with the first category's entries so the screen opens
                    // with a selection already shown.
                    listJob2.addAll(job1.chooseJobTwoResList)
                    mAdapterRight.notifyDataSetChanged()
                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view.
        _binding = null
    }

    override fun eventMessageOk(message: EventMessage) {
    }
}
