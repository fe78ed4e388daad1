/*
 * Bottom dialog that lets the user pick one mood from a grid and hands the choice back through
 * OnItemClickListener. The mood list is requested once on load and fills the adapter's backing
 * list when the view model's live data answers. Tapping a grid item stores its id, name and image
 * file and previews them. Submit passes the three values to the listener only when all are
 * non-empty.
 */
package com.gartenor.meetion.ui.view.profile.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentMoodDialogBinding
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.ui.adapter.profile.MoodAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.profile.ProfileViewModel

// 选择心情弹窗的Fragment
class MoodDialogFragment: BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): MoodDialogFragment {
            val fragment = MoodDialogFragment()
            return fragment
        }
    }

    // ViewBinding
    private var _binding: FragmentMoodDialogBinding?= null
    private val mBinding get() = _binding!!

    /**
     * Set by the caller before submit. If it stays null, a valid submit just closes the dialog.
     */
    private var listener: OnItemClickListener?= null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * The adapter holds this same list instance, so clearing and refilling it in place plus
     * notifyDataSetChanged is enough to refresh the grid.
     */
    private val list = arrayListOf<ModelResponse.UserMood>()
    private val mAdapter by lazy {
        MoodAdapter(list)
    }

    private val mViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.profileFactory).get(ProfileViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setStatusBarDarkMode()
        _binding = FragmentMoodDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun loadDataOnce() {
        mViewModel.userMood()
    }

    /**
     * These stay empty until an item is tapped. The submit check relies on that to detect "nothing
     * chosen".
     */
    private var currentId = ""
    private var currentName = ""
    private var currentFile = ""
    override fun initView(savedInstanceState: Bundle?) {
        showDialog(mBinding.itemGroup)
        // A four-column grid, so for example nine moods fill three rows, with one item on the last
        // row.
        mBinding.recyclerView.init(GridLayoutManager(mActivity, 4), mAdapter)
        mAdapter.setOnItemClickListener(object : MoodAdapter.OnItemClickListener {
            override fun setOnItemClick(item: ModelResponse.UserMood) {
                currentId = item.id
                currentName = item.name
                currentFile = item.file
                mBinding.selectText.text = currentName
                // R.mipmap.pic_error is the fallback image for the preview.
                GlideHelper.loadImageCenterInside(mBinding.selectImage, currentFile, R.mipmap.pic_error)
            }
        })
        mBinding.titleViewCancel.setOnClickListener {
            dismissDialog(mBinding.itemGroup)
        }
        mBinding.titleViewSubmit.setOnClickListener {
            // All three fields must be non-empty. An item whose name or file is empty cannot be
            // submitted even after it is tapped.
            if (StringHelper.isNotEmpty(currentId)
                && StringHelper.isNotEmpty(currentName)
                    && StringHelper.isNotEmpty(currentFile)) {
                listener?.setOnItemClick(currentId, currentName, currentFile)
                dismissDialog(mBinding.itemGroup)
            } else {
                // Shows a warning asking the user to pick an emoji, and the dialog stays open.
                showWarnToast("请选择表情")
            }
        }
    }

    override fun createObserver() {
        // The guard stops duplicate observers from being added if createObserver runs again.
        if (!mViewModel.userMoodLiveData.hasObservers()) {
            mViewModel.userMoodLiveData.observe(this) {
                // A plain let is used here rather than ?.let, so a null result reaches the check
                // below and shows the network error toast instead of being skipped.
                it.getOrNull().let { result ->
                    if (result == null) {
                        showWarnToast(R.string.net_error)
                        return@observe
                    }
                    if (result.isFailure) {
                        showWarnToast(result.msg)
                        return@observe
                    }
                    // A successful result with null data leaves the current list unchanged.
                    // Non-null data replaces the list completely.
                    result.data?.let { result1 ->
                        list.clear()
                        list.addAll(result1)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    /**
     * Receives the chosen mood's id, name and image file, in that order, once on submit.
     */
    interface OnItemClickListener {
        fun setOnItemClick(id: String, name: String, file: String)
    }
}
