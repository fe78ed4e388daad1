/*
 * Browses the objects uploaded to one storage bucket on a chosen day and lets the user preview,
 * delete or replace them. The type argument picks the bucket and day (yyyyMMdd) picks which keys
 * are shown. loadData lists the whole bucket page by page on the IO dispatcher, keeps the keys
 * containing "/day/", and refills the adapter's list on the main thread. The date picker changes
 * day and reloads. A long press opens CosChildBottomFragment, whose choices run initDelete or
 * initReplace, and both of these end by calling loadData.
 */
package com.gartenor.meetion.ui.view.friend.manager

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.engine.ImageSelectHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentCosChildBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.ui.adapter.manager.CosManagerAdapter
import com.gartenor.meetion.ui.view.common.AudioPlayFragment
import com.gartenor.meetion.ui.view.common.DatePickerFragment
import com.gartenor.meetion.ui.view.common.ImageDetailFragment
import com.gartenor.meetion.ui.view.common.VideoPlayerFragment
import com.tencent.cos.xml.CosXmlRequest
import com.tencent.cos.xml.CosXmlResult
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.bucket.GetBucketRequest
import com.tencent.cos.xml.model.`object`.DeleteObjectRequest
import com.tencent.cos.xml.model.tag.ListBucket
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 云存储管理：某一天上传的文件 (对象名 "类型/yyyyMMdd/随机名")，长按可删除或替换。
 * type "1" 恋爱橘的存储桶，"2" 飞报的存储桶
 */
@SuppressLint("NotifyDataSetChanged")
class CosChildFragment : BaseFragment() {

    /**
     * newInstance stores type under "ARG_PARAM1"; onCreate reads it back and falls back to "1".
     */
    companion object {
        @JvmStatic
        fun newInstance(type: String) = CosChildFragment().apply {
            arguments = Bundle().apply { putString("ARG_PARAM1", type) }
        }
    }

    private var _binding: FragmentCosChildBinding? = null
    private val mBinding get() = _binding!!
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    /**
     * "1" selects the first bucket name below; any other value selects the second.
     */
    private var type = "1"
    private val bucket get() = if (type == "1") "media-bucket" else "feibao-bucket"
    /**
     * Starts as today. A date picked in the dialog replaces it, and it is both shown in
     * cosShowTime and used as the key filter.
     */
    private var day = TimeHelper.formatTime(System.currentTimeMillis(), "yyyyMMdd")
    /**
     * Built on first use, after attach, because it needs mActivity as context. The same client
     * serves listing, deleting and the replace upload.
     */
    private val service: CosXmlService by lazy {
        CosXmlService(mActivity, CosXmlServiceConfig.Builder().setRegion("ap-shanghai").isHttps(true).builder())
    }

    /**
     * The adapter holds this instance, so loads refill it in place.
     */
    private val list = arrayListOf<ListBucket.Contents>()
    private val mAdapter: CosManagerAdapter by lazy { CosManagerAdapter(list) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getString("ARG_PARAM1", "1") ?: "1"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCosChildBinding.inflate(inflater, container, false)
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        loadData()
    }

    private fun loadData() {
        // The label is set before the request, so it shows the selected day while loading.
        mBinding.cosShowTime.text = day
        lifecycleScope.launch {
            val contents = withContext(Dispatchers.IO) {
                // An exception on any page makes the whole result null rather than a partial list.
                runCatching {
                    val all = arrayListOf<ListBucket.Contents>()
                    // Null on the first request so listing starts at the beginning of the bucket.
                    var marker: String? = null
                    do {
                        val request = GetBucketRequest(bucket)
                        if (marker != null) request.setMarker(marker)
                        val page = service.getBucket(request).listBucket
                        val items = page.contentsList.orEmpty()
                        // Filtering happens per page. The request has no prefix, so every page is
                        // fetched even when few keys match. A key like "image/<day>/a.jpg" matches
                        // only when a whole segment equals day, because the slashes are part of
                        // the test.
                        all.addAll(items.filter { it.key.contains("/$day/") })
                        // The next start point is the server's nextMarker when it is non-empty,
                        // otherwise the last key of this page. An empty page yields null, which
                        // ends the loop even if the page was truncated.
                        marker = page.nextMarker?.takeIf { it.isNotEmpty() } ?: items.lastOrNull()?.key
                    } while (page.isTruncated && marker != null)
                    all
                }.getOrNull()
            }
            // The listing finishes off the main thread and may land after the view is gone; this
            // check keeps the binding accessors from throwing.
            _binding ?: return@launch
            mSmartBinding.smartRefreshLayout.finishRefresh()
            // A failure shows the empty page plus a warning toast and leaves the previous list
            // contents untouched.
            if (contents == null) {
                LoadServiceHelper.showEmpty(loadService)
                showWarnToast("加载失败")
                return@launch
            }
            loadService.showSuccess()
            list.clear()
            list.addAll(contents)
            mAdapter.notifyDataSetChanged()
            if (list.size == 0) LoadServiceHelper.showEmpty(loadService)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Objects are laid out in a three-column grid.
        mSmartBinding.recyclerView.init(GridLayoutManager(mActivity, 3), mAdapter)
        mSmartBinding.smartRefreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh calls loadData directly and skips the loading page that loadDataOnce
        // shows.
        mSmartBinding.smartRefreshLayout.setOnRefreshListener { loadData() }
        setLoadSir(mSmartBinding.smartRefreshLayout) { loadDataOnce() }
        mBinding.cosShowTime.setOnClickListener {
            if (ClickHelper.isFastClick()) return@setOnClickListener
            // The picker opens on the current day, which is converted from yyyyMMdd back to a
            // timestamp.
            val fragment = DatePickerFragment.newInstance("4", TimeHelper.formatTimeToLong(day, "yyyyMMdd"))
            fragment.showNow(mActivity.supportFragmentManager, "DatePickerFragment")
            // The listener is attached right after showNow. The picked timestamp is reformatted to
            // yyyyMMdd, so only its day part matters, and the list then reloads with the loading
            // page.
            fragment.setOnItemClickListener(object : DatePickerFragment.OnItemClickListener {
                override fun setOnItemClick(timestamp: Long) {
                    day = TimeHelper.formatTime(timestamp, "yyyyMMdd")
                    loadDataOnce()
                }
            })
        }
        mAdapter.setOnItemClickListener(object : CosManagerAdapter.OnItemClickListener {
            // item is captured here, so the chosen action targets the long-pressed object
            // regardless of later list changes.
            override fun setOnLongClick(position: Int, item: ListBucket.Contents) {
                val fragment = CosChildBottomFragment()
                fragment.showNow(mActivity.supportFragmentManager, "CosChildBottomFragment")
                fragment.setOnItemClickListener(object : CosChildBottomFragment.OnItemClickListener {
                    override fun setOnDeleteClick() = initDelete(item)
                    override fun setOnReplaceClick() = initReplace(item)
                })
            }

            // The viewer gets a one-item list opened at index 0.
            override fun setOnImageClick(position: Int, url: String) {
                if (ClickHelper.isFastClick()) return
                ImageDetailFragment.newInstance().also {
                    it.arguments = Bundle().apply {
                        putStringArrayList("imageUrl", arrayListOf(url))
                        putInt("currentIndex", 0)
                    }
                }.showNow(mActivity.supportFragmentManager, "ImageDetailFragment")
            }

            override fun setOnVideoClick(position: Int, url: String) {
                if (ClickHelper.isFastClick()) return
                VideoPlayerFragment.newInstance().also {
                    it.arguments = Bundle().apply { putString("videoUrl", url) }
                }.showNow(mActivity.supportFragmentManager, "VideoPlayerFragment")
            }

            // Audio opens in a container activity. The name is the url's last path segment, so a
            // url ending in "/a.mp3" gives "a.mp3".
            override fun setOnVoiceClick(position: Int, url: String) {
                if (ClickHelper.isFastClick()) return
                startContainerActivity(AudioPlayFragment::class.java.canonicalName, Bundle().apply {
                    putString("audioUrl", url)
                    putString("audioName", url.substringAfterLast('/'))
                })
            }
        })
    }

    /**
     * Deletes on the IO dispatcher and treats any exception as failure. The list reloads either
     * way, so the grid reflects what the bucket now holds.
     */
    private fun initDelete(item: ListBucket.Contents) {
        lifecycleScope.launch {
            val ok = withContext(Dispatchers.IO) {
                runCatching { service.deleteObject(DeleteObjectRequest(bucket, item.key)) }.isSuccess
            }
            if (ok) showSuccessToast("删除成功") else showWarnToast("删除失败")
            loadData()
        }
    }

    // 用选中的图片覆盖同名对象
    private fun initReplace(item: ListBucket.Contents) {
        // The picked image is uploaded under the same key, so the object keeps its name and stays
        // in the same day's listing.
        ImageSelectHelper.selectAvatar(mActivity, false, object : ImageSelectHelper.OnLoadImagePathListener {
            override fun onResult(pathList: ArrayList<String>) {
                // An empty pick leaves the object unchanged.
                if (pathList.isEmpty()) return
                // Only the first picked path is uploaded. The result listener is not run on the UI
                // thread by this code, so done posts its work there.
                TransferManager(service, TransferConfig.Builder().build()).upload(bucket, item.key, pathList[0], null)
                    .setCosXmlResultListener(object : CosXmlResultListener {
                        override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) = done("替换成功")
                        override fun onFail(request: CosXmlRequest, clientException: CosXmlClientException?,
                                            serviceException: CosXmlServiceException?) = done("替换失败")
                    })
            }
        })
    }

    /**
     * Posts to the UI thread and reloads only while the view exists, because loadData writes to
     * the binding.
     */
    private fun done(toast: String) {
        mActivity.runOnUiThread {
            showSuccessToast(toast)
            if (_binding != null) loadData()
        }
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
