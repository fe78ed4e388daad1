/*
 * Shows a paged list of help entries loaded through AuthViewModel, with pull-to-refresh and
 * load-more. The page number lives in the view model's pageHelp: refresh sets it to 1, load-more
 * increments it, and the observer steps it back when a later page fails. Each result arrives on
 * helpListLiveData, where page 1 replaces the list, later pages append, and the load-state view
 * switches between loading, error, empty and content.
 */
package com.gartenor.meetion.ui.view.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentMineHelperBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.profile.HelperAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.AuthViewModel

class MineHelperFragment : BaseFragment() {

    private var _binding: FragmentMineHelperBinding? = null
    /**
     * Throws if used after onDestroyView clears _binding.
     */
    private val mBinding get() = _binding!!
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    private val list = arrayListOf<ModelResponse.HelpInfo>()
    /**
     * The adapter shares this exact list, so editing it and calling notifyDataSetChanged updates
     * the screen.
     */
    private val mAdapter by lazy { HelperAdapter(list) }

    private val mViewModel: AuthViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.authFactory
        )[AuthViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMineHelperBinding.inflate(inflater, container, false)
        // The refresh layout and recycler view are bound from the same root view.
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        loadData()
    }

    private fun loadData() {
        mViewModel.helpList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mSmartBinding.smartRefreshLayout.run {
            setOnRefreshListener {
                mViewModel.pageHelp = 1
                // Re-enables load-more, which a short last page had switched off.
                resetNoMoreData()
                loadData()
            }
            setOnLoadMoreListener {
                // The page is raised before the request; the observer lowers it again if the
                // request fails.
                ++mViewModel.pageHelp
                loadData()
            }
        }

        // The retry action shows loading again and requests the current pageHelp.
        setLoadSir(mSmartBinding.smartRefreshLayout) { loadDataOnce() }
    }

    override fun createObserver() {
        // Stops a second observer from being added if createObserver runs again, which would
        // handle every result twice.
        if (!mViewModel.helpListLiveData.hasObservers()) {
            mViewModel.helpListLiveData.observe(this) { result ->
                loadService.showSuccess()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()

                val res = result.getOrNull()
                // Example: load-more raised pageHelp from 3 to 4 and the request failed, so it
                // goes back to 3 and the next load-more asks for page 4 again. Page 1 is never
                // lowered.
                if ((res == null || res.isFailure()) && mViewModel.pageHelp > 1) mViewModel.pageHelp--
                if (res == null) {
                    // A full-screen error appears only when nothing is shown yet; otherwise a
                    // toast keeps the current items visible.
                    if (list.size == 0) {
                        LoadServiceHelper.showNetError(loadService)
                    } else {
                        showWarnToast(R.string.net_error)
                    }
                    return@observe
                }
                if (res.isFailure()) {
                    if (list.size == 0) {
                        LoadServiceHelper.showError(loadService, res.msg)
                    } else {
                        showWarnToast(res.msg)
                    }
                    return@observe
                }
                // A success with no data only stops here; the refresh and load-more spinners were
                // already finished above.
                val data = res.data ?: return@observe
                val l = data.list
                // A page shorter than 20 items is the last one
                if (l.size < 20) {
                    mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                }

                if (mViewModel.pageHelp == 1) {
                    list.clear()
                }

                list.addAll(l)
                mAdapter.notifyDataSetChanged()
                // The empty state appears only when the combined list has no items.
                if (list.size == 0) {
                    LoadServiceHelper.showEmpty(loadService)
                }
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
