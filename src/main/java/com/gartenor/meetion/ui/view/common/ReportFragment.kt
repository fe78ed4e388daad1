/*
 * Drives a screen for reporting another user: it loads a two-level list of report categories and
 * reasons, lets the user pick one of each, attach up to four screenshots and accept the reporting
 * rules, then submits everything through the view model. Arguments read in onCreate supply type,
 * businessId and targetUserId. The category list arrives through reportListLiveData and fills the
 * view model's listType and listReason, which the adapters also display. Picked files go into
 * listImage, where an entry whose path is "default_image" is a placeholder. Files are uploaded one
 * at a time, and each finished upload triggers the next. The outcome of the submission arrives
 * through reportLiveData.
 */
package com.gartenor.meetion.ui.view.common

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.engine.ImageSelectHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentReportBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.LoadServiceHelper
import com.gartenor.meetion.helper.PermissionHelper
import com.gartenor.meetion.helper.cos.CosCloudHelper
import com.gartenor.meetion.ui.adapter.common.ReportAdapter
import com.gartenor.meetion.ui.adapter.common.ReportTypeAdapter
import com.gartenor.meetion.ui.adapter.profile.UpdateAlbumImageAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.common.ReportViewModel

class ReportFragment : BaseFragment() {

    private var _binding: FragmentReportBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val mBinding get() = _binding!!

    /**
     * 同意举报规则
     */
    private var isCheckAgreement = 0

    /**
     * 使用ViewModelProvider获取ViewModel
     */
    private val mViewModel by lazy {
        // The view model comes from the factory in InjectorProvider and is scoped to this
        // fragment, so listType and listReason are the same list objects for the fragment's whole
        // life.
        ViewModelProvider(this, InjectorProvider.reportFactory).get(ReportViewModel::class.java)
    }

    /**
     * 举报类型
     */
    private var type: String = ""

    /**
     * 举报对应的业务Id
     */
    private var businessId: String = ""

    /**
     * 举报的目标用户Id
     */
    private var targetUserId: String = ""

    private val mAdapterType by lazy {
        // The adapter receives the view model's list object itself, so every change below edits
        // that list in place and then calls notifyDataSetChanged.
        ReportTypeAdapter(mViewModel.listType)
    }

    private val mAdapterReason by lazy {
        ReportAdapter(mViewModel.listReason)
    }

    /**
     * 是否正在上传相册图片
     */
    private var isUploadAlbumImage = false

    /**
     * 相册集合
     */
    private val listImage = ArrayList<ModelResponse.UploadImage>()

    private val mAdapter by lazy {
        // Shares listImage with the adapter. Besides the picked files it holds at most one
        // placeholder entry, and that entry is always appended after them.
        UpdateAlbumImageAdapter(listImage)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentReportBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Despite the name, this also runs on pull-to-refresh and on a load-state retry. Each call
     * shows the loading state and requests the list again, and the result comes back through
     * reportListLiveData.
     */
    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        // 获取举报原因列表
        mViewModel.getReportList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        mBinding.recyclerViewType.init(GridLayoutManager(mActivity, 3), mAdapterType)
        mBinding.recyclerView.init(GridLayoutManager(mActivity, 3), mAdapterReason)
        mBinding.recyclerViewImage.init(GridLayoutManager(mActivity, 3), mAdapter)
        // Keeps the latest text of the input box. It stays empty if the user never types and is
        // sent as is on submit.
        mBinding.reportEt.afterTextChanged { reportContent = it }

        //将同意-举报须知添加点击事件
        val str = "我已阅读并同意《恋爱橘举报须知》,确认此内容违规"
        // The literal always contains the title, so this guard only ensures indexOf below cannot
        // return -1.
        if (str.contains("《恋爱橘举报须知》")) {
            val span = SpannableString(str)
            mBinding.reportAgreement.movementMethod = LinkMovementMethod.getInstance()
            // A fully transparent hint colour, so only the spanned text is visible.
            mBinding.reportAgreement.setHintTextColor(Color.parseColor("#00000000"))
            val clickSpan: ClickableSpan = object : ClickableSpan() {

                // Draws the link in the app's blue colour with no underline instead of the default
                // link style.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    //设置文字颜色
                    ds.color = AppHelper.getColors(R.color.textColorBlue)
                    ds.isUnderlineText = false
                }

                /**
                 * 处理文本点击事件
                 */
                override fun onClick(widget: View) {
                    val bundle = Bundle()
                    // Opens AgreementFragment in a container activity, passing "jbxz" under the
                    // "type" key.
                    bundle.putString("type", "jbxz")
                    startContainerActivity(AgreementFragment::class.java.canonicalName, bundle)
                }
            }
            val startLoc = str.indexOf("《恋爱橘举报须知》")
            // The span covers exactly the bracketed title, from its start index to start plus its
            // length. Because it is EXCLUSIVE_EXCLUSIVE, text inserted at either edge is not
            // clickable.
            span.setSpan(clickSpan, startLoc, startLoc + "《恋爱橘举报须知》".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.reportAgreement.text = span
        }

        //处理事件
        mAdapterType.setOnItemClickListener(object : ReportTypeAdapter.OnItemClickListener {
            override fun setOnItemClick(item: ModelResponse.ReportList) {
                // Picking a category clears the reason id, so submission asks for a reason again
                // until one is tapped. The reason list is then replaced in place with this
                // category's listTwos.
                oneReportId = item.id
                twoReportId = ""
                mViewModel.listReason.clear()
                mViewModel.listReason.addAll(item.listTwos)
                mAdapterReason.notifyDataSetChanged()
            }
        })

        mAdapterReason.setOnItemClickListener(object : ReportAdapter.OnItemClickListener{
            override fun setOnItemClick(item: ModelResponse.ReportReason) {
                // Only the id is recorded here; it is read later by onSubmitClick.
                twoReportId = item.id
            }
        })
        mAdapter.setOnItemClickListener(object : UpdateAlbumImageAdapter.OnItemClickListener {
            override fun setOnItemClick(position: Int) {
                if (ClickHelper.isFastClick()) return
                // Builds the preview list, preferring the local path over the uploaded url. The
                // placeholder falls through to the url branch and is only added if it has a url.
                // Because it sits after the real files, position still indexes the right image.
                val listImages = ArrayList<String>()
                for (image in listImage) {
                    if (StringHelper.isNotEmpty(image.path) && image.path != "default_image") {
                        listImages.add(image.path)
                    } else if (StringHelper.isNotEmpty(image.url)) {
                        listImages.add(image.url)
                    }
                }
                val imageDetailFragment = ImageDetailFragment.newInstance()
                val bundle = Bundle()
                bundle.putStringArrayList("imageUrl", listImages)
                bundle.putInt("currentIndex", position)
                imageDetailFragment.arguments = bundle
                // showNow commits the dialog synchronously instead of queuing the transaction.
                imageDetailFragment.showNow(mActivity.supportFragmentManager, "ImageDetailFragment")
            }

            override fun setOnDeleteClick(position: Int, item: ModelResponse.UploadImage) {
                if (ClickHelper.isFastClick()) return
                // If four files were shown with no placeholder, removing one brings the
                // placeholder back, so 4 files become 3 files plus the add entry. If the removed
                // file is still uploading, its callbacks find no entry and skip the update.
                listImage.remove(item)
                addImageTileIfMissing()
                mAdapter.notifyDataSetChanged()
                LoggerHelper.getLogger("").json(JsonHelper.beanToJson(listImage))
            }

            override fun setOnAddImageClick() {
                if (ClickHelper.isFastClick()) return
                // Storage or media permission must be granted before the picker opens.
                initLoadImage()
            }
        })
        mBinding.smartRefreshLayout.setOnRefreshListener {
            loadDataOnce()
        }
        setLoadSir(mBinding.smartRefreshLayout) {
            loadDataOnce()
        }
    }


    /**
     * Appends a placeholder only when none exists, so there is never more than one and it is
     * always last.
     */
    private fun addImageTileIfMissing() {
        if (listImage.none { it.path == "default_image" }) {
            val upload = ModelResponse.UploadImage()
            upload.path = "default_image"
            listImage.add(upload)
        }
    }

    private fun initLoadImage() {
        PermissionHelper.requestMedia(mActivity,
            object : PermissionHelper.OnPermissionListener {
                override fun setOnRequestSuccess(isAll: Boolean) {
                    // The picker opens only if every requested permission was granted. A partial
                    // grant shows the same warning as a refusal.
                    if (isAll) {
                        initSelectAlbumImage()
                    } else {
                        showWarnToast("上传图片/视频需要向您申请存储权限")
                    }
                }

                override fun setOnRequestFail() {
                    showWarnToast("上传图片/视频需要向您申请存储权限")
                }
            })
    }

    override fun createObserver() {
        // The hasObservers guard keeps a single observer if createObserver runs again. The
        // observer is bound to the fragment's own lifecycle, not to the view's.
        if(!mViewModel.reportLiveData.hasObservers()){
            mViewModel.reportLiveData.observe(this){ result ->
                val reportBean = result.getOrNull()
                // A null value means the request itself failed, while isFailure means the server
                // rejected it. Both re-enable the submit button that onSubmitClick disabled.
                // Success closes the host activity.
                if(reportBean == null){
                    showWarnToast(R.string.net_error)
                    mBinding.reportBtn.isClickable = true
                    return@observe
                }
                if (reportBean.isFailure()) {
                    showWarnToast(reportBean.msg)
                    mBinding.reportBtn.isClickable = true
                } else {
                    showSuccessToast("举报信息提交成功")
                    mActivity.finish()
                }
            }
        }
        if (!mViewModel.reportListLiveData.hasObservers()) {
            mViewModel.reportListLiveData.observe(this) { result ->
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
                loadService.showSuccess()
                val reportListBean = result.getOrNull()
                if (reportListBean == null) {
                    LoadServiceHelper.showError(loadService, getString(R.string.net_error))
                    return@observe
                }
                if (reportListBean.isFailure()) {
                    LoadServiceHelper.showError(loadService, reportListBean.msg)
                    return@observe
                }
                val listData = reportListBean.data
                if (listData == null || listData.size == 0) {
                    LoadServiceHelper.showEmpty(loadService)
                    return@observe
                }
                // Preselects the first category and its first reason by setting status 1 and the
                // ids, so the user can submit without tapping. If that category has no reasons,
                // twoReportId stays empty and submission asks for a reason.
                mViewModel.listType.clear()
                mViewModel.listReason.clear()
                mViewModel.listType.addAll(listData)
                if (mViewModel.listType.size > 0) {
                    mViewModel.listType[0].status = 1
                    oneReportId = mViewModel.listType[0].id
                    twoReportId = ""
                    val listTwos = mViewModel.listType[0].listTwos
                    if (!listTwos.isNullOrEmpty()) {
                        twoReportId = listTwos[0].id
                        listTwos[0].status = 1
                        mViewModel.listReason.clear()
                        mViewModel.listReason.addAll(listTwos)
                    }
                    mAdapterType.notifyDataSetChanged()
                    mAdapterReason.notifyDataSetChanged()
                    //展示相册集
                    if (listImage.size == 0) {
                        listImage.clear()
                        val image = ModelResponse.UploadImage()
                        image.path = "default_image"
                        listImage.add(image)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun initSelectAlbumImage() {
        // Computes the free slots out of four, not counting the placeholder. For example, 2 files
        // plus the placeholder gives size 3, then 2, so count is 2. An empty list with only the
        // placeholder gives 4, and four files give 0.
        var size = listImage.size
        val index = listImage.indexOfFirst { it.path == "default_image" }
        if (index != -1) {
            size--
        }
        if (size < 0) {
            size = 0
        }
        if (size > 4) {
            size = 4
        }
        val count = if (size < 4) 4 - size else 0
        ImageSelectHelper.pictureSelectImageAndVideo(mActivity,
            count,
            object : ImageSelectHelper.OnLoadImagePathListener {
                override fun onResult(result: ArrayList<String>) {
                    if (result.size > 0) {
                        // The placeholder is removed so the new files follow the existing ones. It
                        // is re-appended while the list has fewer than four entries.
                        val indexDefault = listImage.indexOfFirst { it.path == "default_image" }
                        if (indexDefault != -1) {
                            listImage.remove(listImage[indexDefault])
                        }
                        for (file in result) {
                            val upload = ModelResponse.UploadImage()
                            upload.path = file
                            // A progress of -1 marks a file that has been picked but has not
                            // reported upload progress yet.
                            upload.progress = -1F
                            listImage.add(upload)
                        }
                        if (listImage.size < 4) {
                            val upload = ModelResponse.UploadImage()
                            upload.path = "default_image"
                            listImage.add(upload)
                        }
                        mAdapter.notifyDataSetChanged()
                        // A new chain starts only when none is running. A running chain picks up
                        // these files itself, because initUploadImage rescans the list after each
                        // upload.
                        if (!isUploadAlbumImage) initUploadImage()
                    }
                }
            })
    }

    /**
     * 遍历集合，上传第一个未上传的文件
     */
    private fun initUploadImage() {
        // Selects the first real file with no url yet. While one is in flight, isUploadAlbumImage
        // blocks submission, and it is cleared once nothing is left to upload.
        val indexNeed =
            listImage.indexOfFirst { StringHelper.isNotEmpty(it.path) && it.path != "default_image" && StringHelper.isEmpty(it.url) }
        if (indexNeed != -1) {
            isUploadAlbumImage = true
            initUploadAlbum(listImage[indexNeed].path)
        } else {
            isUploadAlbumImage = false
        }
    }

    /**
     * 上传
     */
    private fun initUploadAlbum(path: String) {
        // Callbacks switch to the UI thread before touching listImage. Entries are looked up by
        // path rather than index because deletes or new picks can shift the list during an upload.
        // If two entries share a path, only the first is updated.
        CosCloudHelper.uploadFileAndCheck(mActivity, path,
            object : CosCloudHelper.OnUploadListener {
                override fun onUploadProgress(progress: Double) {
                    mActivity.runOnUiThread {
                        val index = listImage.indexOfFirst { it.path == path }
                        if (index != -1) {
                            // The url stays empty while progress is reported, so onSubmitClick
                            // skips a file that is still in flight.
                            listImage[index].url = ""
                            listImage[index].progress = progress.toFloat()
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                }

                override fun onUploadSuccess(url: String) {
                    mActivity.runOnUiThread {
                        val index = listImage.indexOfFirst { it.path == path }
                        if (index != -1) {
                            listImage[index].url = url
                            listImage[index].progress = 100F
                        }
                        mAdapter.notifyDataSetChanged()
                        LoggerHelper.getLogger("").json(JsonHelper.beanToJson(listImage))
                        // Chains the next pending file, so uploads run strictly one after another.
                        initUploadImage()
                    }
                }

                override fun onUploadError() {
                    mActivity.runOnUiThread {
                        val index = listImage.indexOfFirst { it.path == path }
                        if (index != -1) {
                            // A failed file is dropped, not retried. The placeholder is restored,
                            // and the chain continues with the next pending file.
                            listImage.removeAt(index)
                        }
                        addImageTileIfMissing()
                        mAdapter.notifyDataSetChanged()
                        showWarnToast("图片上传失败")
                        initUploadImage()
                    }
                }
            })
    }

    /**
     * The selected category id, reason id and free text. They are set by the adapters and the
     * input box and sent together on submit.
     */
    private var oneReportId = ""
    private var twoReportId = ""
    private var reportContent = ""

    /**
     * Set on the binding as its click variable, so the layout calls these methods.
     */
    inner class ProxyClick {

        /**
         * 同意举报规则
         */
        fun onCheckClick() {
            // Toggles between 0 and 1, and the icon follows the state. Submission requires 1.
            if (isCheckAgreement == 0) {
                isCheckAgreement = 1
                mBinding.reportCheck.setImageResource(R.mipmap.icon_login_check)
            } else {
                isCheckAgreement = 0
                mBinding.reportCheck.setImageResource(R.mipmap.icon_login_un_check)
            }
        }

        /**
         * 点击确认举报
         */
        fun onSubmitClick() {
            var files = ""
            // Joins the non-empty urls with commas. For example, urls "a", "", "b" give "a,b".
            // Files still uploading or without a url are left out.
            for (file in listImage) {
                if (StringHelper.isEmpty(files)) {
                    if (StringHelper.isNotEmpty(file.url)) {
                        files += file.url
                    }
                } else {
                    if (StringHelper.isNotEmpty(file.url)) {
                        files += ",${file.url}"
                    }
                }
            }

            // Missing type or target user is a parameter error and is reported before any user
            // choice.
            if(StringHelper.isEmpty(type) || StringHelper.isEmpty(targetUserId)){
                showWarnToast("举报参数错误")
                return
            }
            // Checks run in order, and only the first failure is shown. A missing businessId shows
            // the same message as a missing category.
            if (StringHelper.isEmpty(businessId)) {
                showWarnToast("请选择举报类型")
            } else if (StringHelper.isEmpty(oneReportId)) {
                showWarnToast("请选择举报类型")
            } else if (StringHelper.isEmpty(twoReportId)) {
                showWarnToast("请选择举报原因")
            } else if (isUploadAlbumImage) {
                showWarnToast("图片正在上传，请稍候")
            } else if (StringHelper.isEmpty(files)) {
                showWarnToast("请上传要举报的截图")
            } else if (isCheckAgreement != 1) {
                showWarnToast("请阅读并同意举报细则")
            } else {
                val userId = appViewModel.userId.value
                // Without a logged-in user id the submit silently does nothing.
                if (userId == null || StringHelper.isEmpty(userId)) {
                    return
                }
                // The button stays disabled until the reportLiveData observer re-enables it on
                // failure, which stops repeated submissions.
                mBinding.reportBtn.isClickable = false
                mViewModel.report(ModelParams.ReportParams(userId, targetUserId, type, businessId, oneReportId, twoReportId, reportContent, files))
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The default is returned only when the key is absent or null, so type is "0" then. It
            // stays empty only if no arguments were passed or an empty string was given.
            type = it.getString("type", "0")
            businessId = it.getString("businessId", "")
            targetUserId = it.getString("targetUserId", "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is gone, so mBinding throws from here on.
        _binding = null
    }

    /**
     * Event messages are received but ignored on this screen.
     */
    override fun eventMessageOk(message: EventMessage) {

    }
}
