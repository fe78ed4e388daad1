/*
 * Shows a user's charm level card. On first load and on every pull-to-refresh, it asks the profile
 * view model for charm data, and one LiveData observer fills in the two level labels, the
 * nickname, the current value, the amount still needed and a progress bar. The binding exists only
 * between onCreateView and onDestroyView, so all view access must happen inside that window. The
 * progress bar is computed from a "left-right" interval string and the current value, and an
 * interval without a dash is treated as the top level.
 */
package com.gartenor.meetion.ui.view.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.setGone
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentCharmValueBinding
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.ProfileViewModel

class CharmValueFragment : BaseFragment() {

    private var _binding: FragmentCharmValueBinding? = null
    /**
     * Non-null accessor for the binding; it throws if read before onCreateView or after
     * onDestroyView.
     */
    private val mBinding get() = _binding!!

    /**
     * Lazy, so the ViewModel is created on first use, scoped to this fragment and built through
     * the factory from InjectorProvider.
     */
    private val mViewModel: ProfileViewModel by lazy {
        ViewModelProvider(
            this, InjectorProvider.getProfileFactory()
        )[ProfileViewModel::class.java]
    }

    override fun loadDataOnce() {
        mViewModel.charmValueInit()
    }

    override fun eventMessageOk(message: EventMessage) {
        // do nothing
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCharmValueBinding.inflate(inflater, container, false)
        return mBinding.root
    }


    override fun initView(savedInstanceState: Bundle?) {
        // A refresh simply reruns the same load, and the observer ends both the refresh and
        // load-more states when the result arrives.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            //加载数据
            loadDataOnce()
        }
    }

    override fun createObserver() {
        // This guard stops repeated createObserver calls from adding another observer each time,
        // which would update the views once per observer for every result.
        if (!mViewModel.charmValueInitLiveData.hasObservers()) {
            mViewModel.charmValueInitLiveData.observe(this) { result ->
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
                val data = result.getOrNull()
                // A null payload from the Result is reported as a network error rather than a
                // server message.
                if (null == data) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (data.isFailure()) {
                    //显示信息
                    showWarnToast(data.msg)
                    return@observe
                }

                // A successful response with no data leaves the current views unchanged.
                val range = data.data ?: return@observe
                mBinding.stvLevel1.text = "LV${range.leftLv}"
                mBinding.stvLevel2.text = "LV${range.rightLv}"
                val current = range.topNums
                val target = range.footNums
                val interval = range.interval

                mBinding.stvLevelContent.text = "距离升级还需${target}魅力值"
                mBinding.tvCharmValue.text = "当前魅力值:${current}"



                mBinding.tvNickname.text = range.userName

                //更新进度
                if (StringHelper.isNotEmpty(interval)) {
                    // Example: interval "100-200" with current "150" gives value 50 and length
                    // 100, so progress is 50. A current of "90" gives 0, and "100-100" fills the
                    // bar. Non-numeric parts leave the bar untouched.
                    if (interval.contains("-")) {
                        val split = interval.split("-")
                        if(split.size == 2 && StringHelper.isIntNumber(split[0]) && StringHelper.isIntNumber(split[1])) {
                            val left = split[0].toInt()
                            val right = split[1].toInt()
                            if(StringHelper.isIntNumber(current)) {
                                val value = current.toInt() - left
                                val length = right - left
                                if(length == 0) {
                                    //设置满格
                                    mBinding.progressBar.setProgress(100)
                                } else if (value <= 0) {
                                    //设置空白
                                    mBinding.progressBar.setProgress(0)
                                } else {
                                    //设置从左到右百分之几
                                    val percent = value * 100 / length
                                    // Integer division truncates; for example, a value of 2 over a
                                    // length of 3 gives 66.
                                    mBinding.progressBar.setProgress(percent)
                                }
                            }
                        }
                    } else {
                        //已经是顶级的时候，默认填满
                        mBinding.progressBar.setProgress(100)
                        //另外一级不显示
                        mBinding.stvLevel2Group.setGone()
                        //下面的升级提醒文字也不显示
                        mBinding.stvLevelContent.text = ""
                    }

                }

            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held, and mBinding must not
        // be read after this point.
        _binding = null
    }

}
