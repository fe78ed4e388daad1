/*
 * A bottom sheet that hands a route from a start point to a destination to one of three external
 * map apps. The coordinates and name come lazily from the arguments that LocationFragment's
 * ProxyClick builds. Each button first checks with isInstallByread that the target package is
 * installed, then starts an activity with a deep-link URI; if the package is absent it shows a
 * warning toast. Cancel dismisses the sheet.
 */
package com.gartenor.meetion.ui.view.common

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseBottomDialogFragment
import com.gartenor.meetion.databinding.FragmentNavigationBottomDialogBinding
import java.net.URISyntaxException

class NavigationBottomDialog: BaseBottomDialogFragment() {


    private var _binding: FragmentNavigationBottomDialogBinding? = null
    private val mBinding get() = _binding!!

    /**
     * These are Double? values: if there are no arguments they are null and appear as "null" in
     * the URIs. A missing key yields Bundle's default of 0.0.
     */
    private val mSLat by lazy{ arguments?.getDouble("slat") }
    private val mSLng by lazy{ arguments?.getDouble("slng") }
    private val mLat by lazy{ arguments?.getDouble("lat") }
    private val mLng by lazy{ arguments?.getDouble("lng") }
    private val mPoi by lazy{ arguments?.getString("poi").toString() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNavigationBottomDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
    }


    inner class ProxyClick {
        fun onGaoDeMapClick(){
            initGaoDeMap()
        }

        fun onBaiduMapClick(){
            openBaiDuMap()
        }

        fun onTengXunMapClick(){
            openTengxunMap()
        }

        fun onCancelClick(){
            this@NavigationBottomDialog.dismiss()
        }
    }

    private fun initGaoDeMap() {
        try {
            // Intent.getIntent parses the string and throws URISyntaxException on a malformed URI;
            // that case only prints the stack trace. For example, with a start of 30.5, 114.3 the
            // query contains slat=30.5&slon=114.3.
            val intent = Intent.getIntent("androidamap://route?sourceApplication=${getString(R.string.app_name)}" +
                    "&slat=$mSLat&slon=$mSLng&sname=当前位置" +
                    "&dlat=$mLat&dlon=$mLng&dname=$mPoi&dev=0")
            // The package check runs before startActivity, so the success toast appears only when
            // the app is present.
            if (isInstallByread("com.autonavi.minimap")) {
                showSuccessToast("高德地图正在启动")
                startActivity(intent)
            } else {
                showWarnToast("请先安装高德地图")
            }
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
    }

    private fun openTengxunMap() {
        try {
            // tocoord takes "lat,lng". Any exception raised here, including one from
            // startActivity, shows the same "not installed" toast.
            val uri = Uri.parse("qqmap://map/routeplan?type=drive&to=$mPoi&tocoord=$mLat," +
                    "$mLng&referer=${getString(R.string.app_name)}")
            if (isInstallByread("com.tencent.map")) {
                val intent = Intent()
                intent.data = uri
                startActivity(intent)
            } else {
                showWarnToast("请先安装腾讯地图")
            }
        } catch (e: Exception) {
            showWarnToast("请先安装腾讯地图")
        }
    }

    private fun openBaiDuMap() {
        if (isInstallByread("com.baidu.BaiduMap")) {
            // This origin is built from the start point held in mSLat and mSLng.
            val mLocationLatAndLngStr = "$mSLat,$mSLng"
            val mPoiName = mPoi
            val intent = Intent()
            intent.data =
                Uri.parse("baidumap://map/direction?" +
                        "&origin=$mLocationLatAndLngStr" +
                        "&destination=$mPoiName" +
                        "&mode=driving")
            startActivity(intent)
        } else {
            showWarnToast("请先安装百度地图")
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package cannot be found, which maps to
     * false. Other exceptions propagate to the caller.
     */
    private fun isInstallByread(packageName: String): Boolean {
        // Asks the package manager (the manifest's <queries> make these map apps visible to it).
        return try {
            requireContext().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

}
