/*
 * Manages a user's accost settings: the accost mode, the on/off switch for accost texts, the list
 * of texts and one accost image. Every edit goes through AccostViewModel (addAccost,
 * setSwitchAccost, sqlAccSet). Each of their results goes to onSaved, which calls accostList again
 * on success. The accostList observer stores the reply in the shared appViewModel.userAccostInfo
 * and rebuilds the switch, mode label, text list and image from it. After each successful save the
 * screen therefore shows the server's latest data. Images are picked, uploaded through
 * CosCloudHelper, and then saved by URL.
 */
package com.gartenor.meetion.ui.view.profile.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.engine.ImageSelectHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentAccostHomeBinding
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.helper.ImageUploadHelper
import com.gartenor.meetion.helper.cos.CosCloudHelper
import com.gartenor.meetion.ui.adapter.profile.AccostListViewAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.AccostViewModel

/**
 * 搭讪设置：搭讪方式、搭讪语开关、搭讪语（添加、修改、删除）和搭讪图片。每次修改成功后重新拉取搭讪信息。
 */
class AccostHomeFragment : BaseFragment() {

    private var _binding: FragmentAccostHomeBinding? = null
    private val mBinding get() = _binding!!
    private val mViewModel by lazy { ViewModelProvider(this, InjectorProvider.accostFactory)[AccostViewModel::class.java] }
    private val list = ArrayList<ModelResponse.AccTextInfo>()
    /**
     * The list is handed over at creation, but initShowInfo passes new texts through the adapter's
     * notifyDataSetChanged overload and never writes into this list.
     */
    private val mAdapter by lazy { AccostListViewAdapter(mActivity, list) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAccostHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun loadDataOnce() {
        mViewModel.accostList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.swipeListView.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : AccostListViewAdapter.OnItemClickListener {
            override fun onEditClick(position: Int, info: ModelResponse.AccTextInfo) {
                // Edits pass the entry's id and current text, while new entries go through
                // issueAccost with an empty id.
                issueAccost(info.id ?: "", info.accText ?: "")
            }

            // 删除：以空的搭讪语保存该条
            override fun onDeleteClick(position: Int, info: ModelResponse.AccTextInfo) {
                mViewModel.addAccost(info.id ?: "", "", "")
            }
        })
        mBinding.btnAddAccost.setOnClickListener {
            if (ClickHelper.isFastClick()) return@setOnClickListener
            issueAccost("", "")
        }
        // 搭讪语开关：perState "0" 为开启
        mBinding.itemLayout.setOnSwitchClick {
            // Toggles from the cached state: "0" sends "1", and anything else, including no cached
            // info, sends "0".
            mViewModel.setSwitchAccost(if (appViewModel.userAccostInfo.value?.perState == "0") "1" else "0")
        }
        mBinding.itemLayoutSetting.setOnClickListener {
            if (ClickHelper.isFastClick()) return@setOnClickListener
            val dialog = AccostSettingBottomFragment.newInstance()
            // showNow commits the dialog before its listener is attached.
            dialog.showNow(mActivity.supportFragmentManager, "AccostSettingBottomFragment")
            dialog.setOnItemClickListener(object : AccostSettingBottomFragment.OnItemClickListener {
                override fun setOnItemClick(type: String, way: String) {
                    // The label changes at once; initShowInfo later overwrites it from the
                    // refreshed mode list.
                    mBinding.itemLayoutSetting.setItemRightText(way)
                    // Keeps the current switch state, defaulting to "0" when nothing is cached
                    // yet.
                    mViewModel.sqlAccSet(type, appViewModel.userAccostInfo.value?.perState ?: "0")
                }
            })
        }
        mBinding.imageViewAdd.setOnClickListener { selectImage() }
        mBinding.imageView.setOnClickListener { selectImage() }
    }

    private fun issueAccost(id: String, content: String) {
        val dialog = IssueAccostFragment.newInstance(content)
        dialog.showNow(mActivity.supportFragmentManager, "IssueAccostFragment")
        dialog.setOnItemClickListener(object : IssueAccostFragment.OnItemClickListener {
            override fun setOnItemClick(content: String) {
                // Blank text from the editor is rejected here, so empty text is only ever saved by
                // the delete path.
                if (StringHelper.isEmpty(content)) {
                    showWarnToast("请填写搭讪语")
                } else {
                    mViewModel.addAccost(id, content, "")
                }
            }
        })
    }

    // 搭讪图片：选一张，上传后保存
    private fun selectImage() {
        if (ClickHelper.isFastClick()) return
        ImageUploadHelper.uploadImage(mActivity, 1, object : ImageSelectHelper.OnLoadImagePathListener {
            override fun onResult(result: ArrayList<String>) {
                // Nothing happens when the picker returns no path.
                val path = result.firstOrNull() ?: return
                mBinding.imageViewProgress.setVisible()
                // Upload callbacks hop to the UI thread and reach the views through _binding?. If
                // the view is destroyed before the upload ends, they skip the view updates.
                CosCloudHelper.uploadFileAndCheck(mActivity, path, object : CosCloudHelper.OnUploadListener {
                    override fun onUploadSuccess(url: String) {
                        mActivity.runOnUiThread {
                            _binding?.imageViewProgress?.setGone()
                            // Saves only the image; the id and text are empty.
                            mViewModel.addAccost("", "", url)
                        }
                    }

                    override fun onUploadError() {
                        mActivity.runOnUiThread {
                            _binding?.imageViewProgress?.setGone()
                            showWarnToast("上传失败")
                        }
                    }

                    override fun onUploadProgress(progress: Double) {
                        // The percentage is truncated, so 42.7 shows as "42%".
                        mActivity.runOnUiThread { _binding?.imageViewProgress?.text = "${progress.toInt()}%" }
                    }
                })
            }
        })
    }

    override fun createObserver() {
        mViewModel.accostListLiveData.observe(this) {
            val result = it.getOrNull() ?: return@observe showWarnToast(R.string.net_error)
            if (result.isFailure) return@observe showWarnToast(result.msg)
            val data = result.data ?: return@observe
            // Cached app-wide so the switch and mode handlers can read the current perState.
            appViewModel.userAccostInfo.value = data
            initShowInfo(data)
        }
        mViewModel.addAccostLiveData.observe(this) { onSaved(it) }
        mViewModel.setSwitchAccostLiveData.observe(this) { onSaved(it) }
        mViewModel.sqlAccSetLiveData.observe(this) { onSaved(it) }
    }

    /**
     * Shared by all three save calls. A network error or server failure shows a toast and skips
     * the reload.
     */
    private fun onSaved(it: Result<ApiResponse<*>>) {
        val result = it.getOrNull() ?: return showWarnToast(R.string.net_error)
        if (result.isFailure) return showWarnToast(result.msg)
        mViewModel.accostList()
    }

    private fun initShowInfo(data: ModelResponse.AccostList) {
        mBinding.itemLayout.setSwitchChecked(data.perState == "0")
        // The mode label is the name of the first mode whose state is "1", or empty when there is
        // none.
        mBinding.itemLayoutSetting.setItemRightText(data.list?.firstOrNull { it.state == "1" }?.name ?: "")
        mAdapter.notifyDataSetChanged(data.perStateDto.accText?.list ?: arrayListOf())
        val file = data.perStateDto.accostFileVo?.accFile
        // With an image URL the image group shows and the add button hides; otherwise the reverse.
        if (StringHelper.isNotEmpty(file)) {
            GlideHelper.loadImage(mBinding.imageView, file)
            mBinding.imageViewGroup.setVisible()
            mBinding.imageViewAdd.setGone()
        } else {
            mBinding.imageViewGroup.setGone()
            mBinding.imageViewAdd.setVisible()
        }
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
