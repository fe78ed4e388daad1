/*
 * Builds the screen for throwing a hydrangea: the user picks a target age range, uploads one
 * image, types the text and submits it through HydrangeaViewModel.throwItOut. On first load,
 * throwItOutInit fetches cost and expiry data, and the observers set up in createObserver render
 * it. A successful submit finishes the host activity. The age range starts from the user's birth
 * date and can then be changed through AgeBottomDialogFragment. photoPath holds the remote URL
 * only after an upload succeeds, and isUpload blocks submitting while an upload is running.
 */
package com.gartenor.meetion.ui.view.friend.hydrangea

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.selsavel.tools.utils.engine.ImageSelectHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentHydrangeaHomeBinding
import com.gartenor.meetion.getAppViewModel
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.helper.ImageUploadHelper
import com.gartenor.meetion.helper.cos.CosCloudHelper
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.HydrangeaViewModel
import com.gartenor.meetion.ui.view.common.AgreementFragment
import kotlin.math.max
import kotlin.math.min

class HydrangeaHomeFragment : BaseFragment() {

    /**
     * Created lazily on first access, scoped to this fragment, using the factory that
     * InjectorProvider returns for the view model's canonical class name.
     */
    private val mViewModel: HydrangeaViewModel by lazy {
        val factory = InjectorProvider.getFactory(HydrangeaViewModel::class.java.canonicalName!!)
        ViewModelProvider(this, factory)[HydrangeaViewModel::class.java]
    }

    private var _binding: FragmentHydrangeaHomeBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so asynchronous callbacks check
     * _binding for null before touching any view.
     */
    private val mBinding get() = _binding!!

    /**
     * A value of 0 means the range is unset; the click handlers replace 0 with defaults before
     * using it.
     */
    private var minAge: Int = 0
    private var maxAge: Int = 0

    // 上传图片地址
    private var photoPath = ""
    /**
     * Mirrors the edit text through afterTextChanged, so it always holds the latest typed text.
     */
    private var content = ""

    // 图片正在上传中
    private var isUpload = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarDarkMode()
        _binding = FragmentHydrangeaHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun loadDataOnce() {
        // 拉取钻石信息
        mViewModel.throwItOutInit()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initGetAge()

        mBinding.editText.afterTextChanged {
            content = it
        }

        mBinding.btnAgeSelect.setOnClickListener {
            // These fallbacks only seed the dialog with 18–30. On submit an unset upper bound
            // becomes 80 instead.
            if (minAge == 0) {
                minAge = 18
            }
            if (maxAge == 0) {
                maxAge = 30
            }
            val dialog = AgeBottomDialogFragment.newInstance(minAge, maxAge)
            dialog.showNow(mActivity.supportFragmentManager, "AgeBottomDialogFragment")
            dialog.setOnItemClickListener(object : AgeBottomDialogFragment.OnItemClickListener {
                override fun setOnItemClick(min: Int, max: Int) {
                    minAge = min
                    maxAge = max
                    mBinding.btnAgeSelect.text = "目标年龄:${min}-${max}岁"
                }
            })
        }

        // 上传图片
        mBinding.imageViewGroup.setOnClickListener {
            // Asks for a single image. The local preview shows at once, but photoPath changes only
            // when initUpload reports success.
            ImageUploadHelper.uploadImage(mActivity,1, false, object : ImageSelectHelper.OnLoadImagePathListener {
                override fun onResult(result: ArrayList<String>) {
                    if (result.size > 0) {
                        val path = result[0]
                        initUpload(path)
                        GlideHelper.loadImage(mBinding.imageView, path)
                    }
                }
            })
        }

        // 规则界面
        mBinding.titleViewMenu.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", "xqgz")
            startContainerActivity(AgreementFragment::class.java.canonicalName, bundle)
        }

        mBinding.btnSubmit2.setOnClickListener {
            // Checked before photoPath. This stops an earlier uploaded URL from being submitted
            // while a replacement image is still uploading.
            if (isUpload) {
                showWarnToast("图片正在上传，请稍等...")
                return@setOnClickListener
            }
            if (StringHelper.isEmpty(photoPath)) {
                showWarnToast("请上传绣球图片")
                return@setOnClickListener
            }
            if (StringHelper.isEmpty(content)) {
                showWarnToast("请添加绣球内容")
                return@setOnClickListener
            }
            if (minAge == 0) {
                minAge = 18
            }
            if (maxAge == 0) {
                maxAge = 80
            }
            // Note the argument order: the maximum age comes before the minimum, both as strings.
            mViewModel.throwItOut(content, photoPath, maxAge.toString(), minAge.toString())
        }
    }

    fun initUpload(path: String) {
        // Every callback hops to the UI thread and returns early if the view has already been
        // destroyed.
        CosCloudHelper.uploadFileAndCheck(mActivity, path, object : CosCloudHelper.OnUploadListener {
            override fun onUploadProgress(progress: Double) {
                mActivity.runOnUiThread {
                    if (_binding == null) return@runOnUiThread
                    mBinding.imageViewProgress.setVisible()
                    // Set on every progress tick, and cleared only by the success or error
                    // callback.
                    isUpload = true
                    // A progress value of 100 or more is shown as the checking phase until
                    // onUploadSuccess arrives. For example, 45.5 shows "上传中45.5/100".
                    if (progress.toFloat() >= 100) {
                        mBinding.imageViewProgress.text = "检测中..."
                    } else {
                        mBinding.imageViewProgress.text = "上传中${progress.toFloat()}/100"
                    }
                }
            }

            override fun onUploadSuccess(url: String) {
                mActivity.runOnUiThread {
                    if (_binding == null) return@runOnUiThread
                    mBinding.imageViewProgress.setVisible()
                    isUpload = false
                    mBinding.imageViewProgress.text = "上传完成"
                    // Only now does submission see a usable image: the remote URL replaces the
                    // empty string.
                    photoPath = url
                    showSuccessToast("上传成功")
                }
            }

            override fun onUploadError() {
                mActivity.runOnUiThread {
                    if (_binding == null) return@runOnUiThread
                    mBinding.imageViewProgress.setVisible()
                    isUpload = false
                    mBinding.imageViewProgress.text = "上传失败"
                    showWarnToast("上传失败，请重试")
                }
            }
        })
    }

    private fun initGetAge() {
        // 如果没有设置年龄范围，那么我们根据用户年龄自动计算年龄范围
        // 年龄范围计算为前后浮动2岁
        val userInfo = getAppViewModel().userInfo.value
        if (userInfo != null) {
            // 获取用户年龄，防止date数据为空，则显示范围为全年龄
            var birth = userInfo.userBirth.replace("-", "").replace("_", "")
            if (StringHelper.isLongNumber(birth)) {
                val date = TimeHelper.formatTimeToLong(birth, "yyyyMMdd")
                // 变年龄
                val age = ((System.currentTimeMillis() - date) / 1000L / 60L / 60L / 24L / 365L).toInt()
                // Clamped to 18–80. Age 25 gives 23–27, age 19 gives 18–21 and age 79 gives 77–80.
                minAge = max(age - 2, 18)
                maxAge = min(age + 2, 80)
            } else {
                minAge = 18
                maxAge = 80
            }
        } else {
            minAge = 18
            maxAge = 80
        }
        mBinding.btnAgeSelect.text = "目标年龄:${minAge}-${maxAge}岁"
    }

    override fun createObserver() {
        // Guards against registering a second observer if createObserver runs again, which would
        // repeat the toasts and UI updates.
        if (!mViewModel.throwItOutInitLiveData.hasObservers()) {
            mViewModel.throwItOutInitLiveData.observe(this) {
                // A null value means the request itself failed, as opposed to a server reply
                // flagged isFailure.
                val responseBody = it.getOrNull()
                if (responseBody == null) {
                    showWarnToast(R.string.net_error)
                } else {
                    if (responseBody.isFailure) {
                        showWarnToast(responseBody.msg)
                    } else {
                        responseBody.data?.let { data ->
                            val diamonds = data.diamonds
                            val times = data.times

                            val userInfo = getAppViewModel().userInfo.value
                            userInfo?.let { info ->
                                mBinding.diamond.text = when(info.userSex) {
                                    "女" -> "免费"
                                    else -> {
                                        if (StringHelper.isEmpty(diamonds)) "免费" else diamonds
                                    }
                                }
                            }

                            val sb = StringBuilder("有效期至:")
                            if (StringHelper.isNotEmpty(times)) {
                                sb.append(times)
                            } else {
                                // When the server sends no expiry, the label shows today plus
                                // three days. 3*24*60*60*1000 = 259,200,000 ms, which fits in an
                                // Int.
                                sb.append(
                                    TimeHelper.formatTime(
                                        System.currentTimeMillis() + 3 * 24 * 60 * 60 * 1000,
                                        "yyyy-MM-dd"
                                    )
                                )
                            }
                            mBinding.issueTime.text = sb.toString()
                        }
                    }
                }
            }
        }
        if (!mViewModel.throwItOutLiveData.hasObservers()) {
            mViewModel.throwItOutLiveData.observe(this) {
                val responseBody = it.getOrNull()
                if (responseBody == null) {
                    showWarnToast(R.string.net_error)
                } else {
                    if (responseBody.isFailure) {
                        showWarnToast(responseBody.msg)
                    } else {
                        showSuccessToast("抛绣球成功")
                        // Closes the whole host activity, not just this fragment, once the throw
                        // succeeds.
                        mActivity.finish()
                    }
                }
            }
        }
    }

    override fun eventMessageOk(eventMessage: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that later upload callbacks see null and skip view updates.
        _binding = null
    }
}
