/*
 * Dialog for buying offline time. It loads the available offline packages, shows them in a
 * horizontal list with the first one preselected, and on submit requests offline status paid with
 * the selected package id. Both the load and the update go through a ProfileViewModel scoped to
 * this fragment, and each result arrives through its own LiveData observer. After a successful
 * update, the listener is asked to refresh and the dialog closes.
 */
package com.gartenor.meetion.ui.view.profile.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentPayOfflineBinding
import com.gartenor.meetion.ui.adapter.profile.PayOfflineAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.ProfileViewModel

class PayOfflineFragment : BaseDialogFragment() {

    private var _binding: FragmentPayOfflineBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; onDestroyView sets _binding back to null.
     */
    private val mBinding get() = _binding!!
    private var listener:OnItemClickListener? = null

    private val mViewModel : ProfileViewModel by lazy {
        ViewModelProvider(this,InjectorProvider.getProfileFactory()).get(ProfileViewModel::class.java)
    }

    interface OnItemClickListener{
        /**
         * Called after a successful purchase so the caller can reload its state.
         */
        fun setOnRefresh()
    }

    fun setOnItemClickListener(listener:OnItemClickListener){
        this.listener = listener
    }

    companion object{
        @JvmStatic fun newInstance() =
            PayOfflineFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //设置状态栏黑色前景色
        setStatusBarDarkMode()
        _binding = FragmentPayOfflineBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Shared by reference with the adapter, so the observer edits this list in place and then
     * notifies the adapter rather than handing it a new list.
     */
    private val list = ArrayList<ModelResponse.OfflineUserStatus>()
    private val mAdapter by lazy { PayOfflineAdapter(list) }

    override fun loadDataOnce() {
        // Fetches the package list; the reply is handled by the userOnLineLiveData observer.
        mViewModel.userOnLine()
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.recyclerView.init(LinearLayoutManager(mActivity,LinearLayoutManager.HORIZONTAL,false),mAdapter)

        //动画取消
        mBinding.titleViewBack.setOnClickListener {
            dismissDialog(mBinding.itemGroup)
        }
        mBinding.itemCancel.setOnClickListener {
            dismissDialog(mBinding.itemGroup)
        }
        mBinding.btnSubmit.setOnClickListener {
            // Takes the id of the last item whose status is 1; if no item is marked, the request
            // is sent with an empty id.
            var id = ""
            for (bean in list) {
                if (bean.status == 1) {
                    id = bean.id
                }
            }
            mViewModel.updateUserOnLine("2",id)
        }
    }

    override fun createObserver() {
        if (!mViewModel.userOnLineLiveData.hasObservers()) {
            mViewModel.userOnLineLiveData.observe(this,{result->
                val it = result.getOrNull()
                if (it == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (it.isFailure) {
                    showWarnToast(it.msg)
                }else {
                    val data = it.data
                    // A null data field leaves the current list untouched, while an empty list
                    // clears it and leaves nothing selected.
                    if (data != null) {
                        list.clear()
                        if (data.size > 0) {
                            // Every item is reset to 0 and only the first is set to 1, so one
                            // package is selected by default; for three items the statuses become
                            // 1, 0, 0.
                            data.forEach {
                                it.status = 0
                            }
                            data[0].status = 1
                        }
                        list.addAll(data)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            })
        }
        // Same guard as above, so repeated createObserver calls do not stack observers on either
        // LiveData.
        if (!mViewModel.updateUserOnLineLiveData.hasObservers()) {
            mViewModel.updateUserOnLineLiveData.observe(this,{result->
                val it = result.getOrNull()
                // A null value from the result means a network error; a non-null response with
                // isFailure shows the server's message.
                if (it == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (it.isFailure) {
                    showWarnToast(it.msg)
                }else {
                    showSuccessToast("支付并修改成功")
                    listener?.setOnRefresh()
                    dismissDialog(mBinding.itemGroup)
                }
            })
        }
    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
