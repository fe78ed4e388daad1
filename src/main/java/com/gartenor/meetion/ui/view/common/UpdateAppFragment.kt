/*
 * Shows an app-upgrade dialog built from an UpgradeInfo JSON string passed as the "PARAM"
 * argument, then downloads and installs the new APK when the user confirms. onCreate reads the
 * JSON, and initView parses it and wires the confirm button. That button checks the storage
 * permission and the system allowance to install packages before it picks a download URL by device
 * brand. initDownload fetches the file with OkGo, tagged with this fragment, and its callbacks
 * keep isDownLoadSuccess and downloadFile in step; showInstallApp then switches the button to
 * install mode and hands the file to the installer. onDestroyView cancels the tagged request and
 * clears the binding, so the asynchronous callbacks reach the views only through _binding.
 */
package com.gartenor.meetion.ui.view.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentUpdateAppBinding
import com.gartenor.meetion.helper.InstallUtils
import com.gartenor.meetion.helper.NumberHelper
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.orhanobut.logger.Logger
import com.tencent.qcloud.tim.tuiofflinepush.utils.BrandUtil
import java.io.File

class UpdateAppFragment : BaseDialogFragment() {
    private var _binding: FragmentUpdateAppBinding? = null

    /**
     * Non-null view binding, valid only between onCreateView and onDestroyView; outside that
     * window the !! throws, so code that runs after a download uses _binding?. or checks for null
     * first.
     */
    private val mBinding get() = _binding!!

    /**
     * Raw UpgradeInfo JSON filled in onCreate; it stays empty when there are no arguments, and
     * initView then simply dismisses the dialog.
     */
    private var param = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setStatusBarDarkMode()
        _binding = FragmentUpdateAppBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (StringHelper.isNotEmpty(param)) {
            val response = Gson().fromJson(param, ModelResponse.UpgradeInfo::class.java)
            mBinding.title.text = response.title
            // Turns each literal backslash-n pair sent by the server into a real line break; for
            // example, content holding a, a backslash, n and then b is shown as a on one line and
            // b on the next.
            mBinding.upgradeInfo.text = response.content.replace("\\n", "\n")
            val force = response.forced
            // Only the exact value "1" makes the update forced: the cancel button and its divider
            // are hidden, so the button row offers no way to close the dialog. An empty or null
            // value, or any other value, leaves them visible.
            if (StringHelper.isNotEmpty(force) && force == "1") {
                mBinding.cancelButton.setGone()
                mBinding.bottomLine.setGone()
            } else {
                mBinding.cancelButton.setVisible()
                mBinding.bottomLine.setVisible()
            }
            // A server-supplied button label takes priority; otherwise a built-in default label is
            // shown.
            if (StringHelper.isNotEmpty(response.btn)) {
                mBinding.confirmButton.text = response.btn
            }else{
                mBinding.confirmButton.text = "立即更新"
            }
            mBinding.confirmButton.setOnClickListener {
                // There are four cases, from the storage permission (granted) and the system
                // allowance to install packages. With both, the app proceeds: it installs a
                // finished download or starts one. With neither, it requests storage and, on a
                // full grant, only asks for the install permission, so the user must tap again.
                // With only storage missing, it requests storage and then proceeds. With only the
                // install allowance missing, it asks for that.
                val granted = XXPermissions.isGranted(
                        mActivity, permissionGroup
                )
                val canRequestPackageInstalls = mActivity.packageManager.canRequestPackageInstalls()
                if (granted && canRequestPackageInstalls) {
                    // 已获取权限
                    if (isDownLoadSuccess && downloadFile != null) {
                        showInstallApp()
                    } else {
                        initClick(response)
                    }
                } else if (!granted && !canRequestPackageInstalls) {
                    XXPermissions.with(this@UpdateAppFragment)
                            .permission(permissionGroup)
                            .request { _, all ->
                                if (all) {
                                    startInstallPermissionSettingActivity()
                                }
                            }
                } else if (!granted) {
                    XXPermissions.with(this@UpdateAppFragment)
                            .permission(permissionGroup)
                            .request { _, all ->
                                if (all) {
                                    if (isDownLoadSuccess && downloadFile != null) {
                                        showInstallApp()
                                    } else {
                                        initClick(response)
                                    }
                                }
                            }
                } else {
                    // 安装
                    startInstallPermissionSettingActivity()
                }
            }
            mBinding.cancelButton.setOnClickListener {
                dismiss()
            }
        } else {
            dismiss()
        }
    }

    /**
     * Reached from the download success callback, so it posts to the UI thread and does nothing
     * once onDestroyView has cleared the binding.
     */
    private fun showInstallApp() {
        mActivity.runOnUiThread {
            if (_binding == null) return@runOnUiThread
            // 显示安装按钮
            mBinding.cancelButton.setGone()
            mBinding.bottomLine.setGone()
            mBinding.confirmButton.text = "立即安装"
            // Re-enables the button that downloadProgress disabled, so the user can tap again to
            // install after visiting the permission screen.
            mBinding.confirmButton.isClickable = true
            downloadFile?.let {
                initInstallPermission(it)
            }
        }
    }

    /**
     * Chooses the download URL by device brand. Two of the brand checks share response.hw, and any
     * brand that matches none of them falls back to defaultUrl.
     */
    private fun initClick(response: ModelResponse.UpgradeInfo) {
        if (BrandUtil.isBrandXiaoMi()) {
            // 小米手机
            initToInstall(response.xiaomi)
        } else if (BrandUtil.isBrandHonor()) {
            initToInstall(response.hw)
        } else if (BrandUtil.isBrandHuawei()) {
            initToInstall(response.hw)
        } else if (BrandUtil.isBrandOppo()) {
            initToInstall(response.oppo)
        } else if (BrandUtil.isBrandVivo()) {
            initToInstall(response.vivo)
        } else {
            initToInstall(response.defaultUrl)
        }
    }

    private fun initToInstall(defaultDownloadUrl: String) {
        // An empty URL for the chosen brand stops here with a warning toast; no download is
        // started.
        if (StringHelper.isNotEmpty(defaultDownloadUrl)) {
            this.downloadFileUrl = defaultDownloadUrl
            download(defaultDownloadUrl)
        } else {
            showWarnToast("升级出错，请到应用市场更新")
        }
    }

    /**
     * Set to true only in onSuccess and cleared on every progress tick and on error. Together with
     * a non-null downloadFile, it marks a finished file that is ready to install.
     */
    private var isDownLoadSuccess = false
    private var downloadFile: File? = null
    /**
     * Re-checks the storage permission because callers reach this point whether or not it was just
     * granted. A file that has already downloaded is installed rather than fetched again.
     */
    private fun download(defaultDownloadUrl: String) {
        if (XXPermissions.isGranted(mActivity, permissionGroup)) {
            if (isDownLoadSuccess && downloadFile != null) {
                // 下载成功，执行安装程序
                initInstallPermission(downloadFile!!)
            } else {
                initDownload(defaultDownloadUrl)
            }
        } else {
            XXPermissions.with(this)
                .permission(permissionGroup)
                .request(object : OnPermissionCallback {
                    override fun onGranted(perm: List<String>, all: Boolean) {
                        if (all) {
                            if (isDownLoadSuccess && downloadFile != null) {
                                // 下载成功，执行安装程序
                                initInstallPermission(downloadFile!!)
                            } else {
                                initDownload(defaultDownloadUrl)
                            }
                        }
                    }

                    // Only a permanent denial (never == true) shows a toast; an ordinary denial
                    // leaves the dialog unchanged.
                    override fun onDenied(perm: List<String>, never: Boolean) {
                        if (never) {
                            showWarnToast("下载安装需要申请存储权限")
                        }
                    }
                })
        }
    }

    private fun initDownload(appUrl: String) {
        // Cleared before the request starts so that a file from an earlier attempt cannot be
        // installed while the new one downloads.
        downloadFile = null
        // The tag ties the request to this fragment so that onDestroyView can cancel it with
        // cancelTag.
        OkGo.get<File>(appUrl).tag(this).execute(object : FileCallback() {
            override fun onSuccess(response: Response<File>) {
                downloadFile = response.body()
                isDownLoadSuccess = true
                showInstallApp()
            }

            override fun downloadProgress(progress: Progress) {
                // The fraction (0..1) is multiplied by 100, passed through
                // NumberHelper.formatNumber with 2, and capped at 100 for display; for example, a
                // fraction of 0.5 shows as 50.
                if (progress.fraction > 0) {
                    var p: Float = NumberHelper.formatNumber(progress.fraction * 100, 2)
                    if (p > 100) {
                        p = 100.0f
                    }
                    _binding?.downloadProgress?.text = "已下载$p%"
                    // While bytes arrive, the success flag is cleared and the button cannot be
                    // clicked, so a tap cannot start a second download or install a partial file.
                    isDownLoadSuccess = false
                    _binding?.confirmButton?.isClickable = false
                }
                // Runs on every tick, including zero-fraction ones, so downloadFile is set again
                // only by onSuccess.
                downloadFile = null
            }

            // Logs only when OkGo supplies a response. It always resets the state and re-enables
            // the button so the user can retry.
            override fun onError(response: Response<File>?) {
                super.onError(response)
                if (response != null) {
                    Logger.d("下载失败：${response.exception.message}" + "\n" + "${response.message()}")
                }
                _binding?.downloadProgress?.text = "下载出错，请重试1"
                _binding?.confirmButton?.isClickable = true
                isDownLoadSuccess = false
                downloadFile = null
            }
        })
    }

    private var downloadFileUrl = ""
    /**
     * The storage permission that gates every download; the install-packages permission is handled
     * on its own in startInstallPermissionSettingActivity.
     */
    private val permissionGroup = arrayOf(Permission.MANAGE_EXTERNAL_STORAGE)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param = it.getString("PARAM", "")
        }
    }

    /**
     * Installs only when the system already allows this app to install packages. Otherwise it
     * routes to the permission request, and the user taps install again afterwards.
     */
    private fun initInstallPermission(file: File) {
        // 关键参数：跳转到未知来源的设置界面
        val packageManager = mActivity.packageManager
        val preferences = packageManager.canRequestPackageInstalls()
        if (!preferences) {
            startInstallPermissionSettingActivity()
        } else {
            // 执行安装包安装
            InstallUtils.installApk(mActivity, file)
        }
    }

    /**
     * 获取安装App的权限
     */
    private fun startInstallPermissionSettingActivity() {
        // Does nothing if the permission is already held. On denial it opens the library's
        // settings page for REQUEST_INSTALL_PACKAGES. A grant needs no action because the next
        // button tap checks the permission again.
        if (!XXPermissions.isGranted(mActivity, Permission.REQUEST_INSTALL_PACKAGES)) {
            XXPermissions.with(this)
                .permission(Permission.REQUEST_INSTALL_PACKAGES)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {

                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        XXPermissions.startPermissionActivity(
                            mActivity,
                            arrayOf(Permission.REQUEST_INSTALL_PACKAGES)
                        )
                    }
                })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the download tagged in initDownload before the binding is dropped.
        OkGo.getInstance().cancelTag(this)
        _binding = null
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            UpdateAppFragment().apply {
                arguments = Bundle().apply {
                    putString("PARAM", param1)
                }
            }
    }
}
