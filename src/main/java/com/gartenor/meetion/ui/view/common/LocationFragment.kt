/*
 * Shows one destination, read from the fragment arguments, on an embedded Tencent map and offers
 * to navigate there. The lazy fields read latitude, longitude and name from the arguments.
 * initView stops early if either coordinate is the -1.0 default; otherwise it binds the click
 * handler and title and asks for location permission. A full grant leads through a second
 * permission request to initMap, which places the map, centers it on the destination, asks for one
 * location fix and adds a marker. ProxyClick passes the app's current position and the destination
 * to NavigationBottomDialog.
 */
package com.gartenor.meetion.ui.view.common

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentLocationBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.PermissionHelper
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import kotlin.jvm.JvmStatic

class LocationFragment: BaseFragment(), TencentMap.OnCameraChangeListener, TencentLocationListener {


    companion object {
        @JvmStatic
        fun newInstance() =
            LocationFragment()
    }

    private var _binding: FragmentLocationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * the !! throws.
     */
    private val mBinding get() = _binding!!


    /**
     * -1.0 is the "missing" default, so a real coordinate of exactly -1.0 is treated as absent.
     * requireArguments throws if the fragment was created without arguments, which can happen with
     * newInstance().
     */
    private val mLat: Double by lazy {requireArguments().getDouble("lat", -1.0) }
    private val mLng: Double by lazy {
        requireArguments().getDouble("lng", -1.0) }
    private val mPoi: String by lazy{
        // A missing "poi" key gives null, and toString() turns it into the text "null".
        requireArguments().getString("poi").toString() }

    private var mTencentMap : TencentMap? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLocationBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With either coordinate missing, the view keeps no click handler, no title and no map.
        if (mLat == -1.0 || mLng == -1.0) {
            return
        }
        LoggerHelper.getLogger("").d("mLat:$mLat,mLng:$mLng,mPoi:$mPoi")
        mBinding.click = ProxyClick()
        mBinding.locationTitle.text = mPoi
        // Only a full grant (isAll true) continues; a partial grant does nothing, and a refusal
        // shows a warning toast.
        PermissionHelper.requestLocation(mActivity, object : PermissionHelper.OnPermissionListener{
            override fun setOnRequestSuccess(isAll: Boolean) {
                if(isAll){
                    initShowLocationPoint()
                }
            }

            override fun setOnRequestFail() {
                showWarnToast("请打开位置权限")
            }
        })
        AppHelper.getIpAddress()
    }

    private fun initShowLocationPoint() {
        initGetMap()
    }

    private fun initGetMap() {
        PermissionHelper.requestLocation(mActivity, object : PermissionHelper.OnPermissionListener{
            override fun setOnRequestSuccess(isAll: Boolean) {
                if(isAll){
                    initMap()
                }
            }

            override fun setOnRequestFail() {
                showWarnToast("请打开位置权限")
            }
        })
    }

    private fun initMap() {
        // The map fragment goes into tencentMapContainer through the activity's fragment manager.
        // commitAllowingStateLoss avoids an exception if the activity's state is already saved.
        val mMapFragment: SupportMapFragment = SupportMapFragment.newInstance(mActivity)
        val fragmentTransaction = mActivity.supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.tencentMapContainer, mMapFragment)
        fragmentTransaction.commitAllowingStateLoss()
        mTencentMap = mMapFragment.map
        // The camera callbacks on this fragment are empty, so registering them has no visible
        // effect.
        mTencentMap!!.setOnCameraChangeListener(this)
        val mRequest =
            TencentLocationRequest.create().apply {
            interval = 2000
            requestLevel = 3
            isAllowGPS = true
            isIndoorLocationMode = false
            locMode = 10
            isGpsFirst = true
        }
        // Because initView already returned on the -1.0 defaults, this holds whenever initMap is
        // reached from there. The camera moves to zoom 17.
        if (mLat != -1.0 && mLng != -1.0) {
            //把目标位置移到屏幕中间
            onMoveCamera(mLat, mLng, 17f)
        }
        initGetMineLocation()
        // The marker sits at the destination and shows mPoi as its title. Its info window is
        // enabled on the marker after it is added.
        val mMarkerOptions = MarkerOptions(LatLng(mLat, mLng)).infoWindowEnable(false)
        //创建Marker显示的Icon对象, icon加载本地图标的方法
        val mBitmapDescriptor =
            BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_location)
        //Marker添加显示的图像，平躺地图，不顺时针旋转
        mMarkerOptions.title(mPoi)
            .icon(mBitmapDescriptor).flat(true).clockwise(false)
        //添加一个位置点
        mTencentMap!!.addMarker(mMarkerOptions).setInfoWindowEnable(true)
    }

    private fun initGetMineLocation() {
        // Asks for one fresh fix. The result is delivered to this fragment's onLocationChanged on
        // the main thread.
        val mLocationManager: TencentLocationManager = TencentLocationManager.getInstance(mActivity)
        val mRequest =
            TencentLocationRequest.create()
        mRequest.interval = 2000
        mRequest.requestLevel = 3
        mRequest.isAllowGPS = true
        mRequest.isIndoorLocationMode = false
        mRequest.locMode = 10
        mRequest.isGpsFirst = true
        mLocationManager.requestSingleFreshLocation(null, this, Looper.getMainLooper())
    }

    /**
     * lever is the zoom level. Tilt and bearing are fixed at 0, so the map faces north with no
     * tilt.
     */
    private fun onMoveCamera(latitude: Double, longitude: Double, lever: Float) {
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition(LatLng(latitude, longitude), lever, 0f, 0f)
        )
        mTencentMap!!.moveCamera(cameraUpdate)
    }


    inner class ProxyClick {
        /**
         * The keys match what NavigationBottomDialog reads. slat and slng hold the start point
         * from MyApplication, while lat, lng and poi hold the destination. showNow adds the dialog
         * synchronously.
         */
        fun onNavigationClick(){
            val mLocationArgs = Bundle().apply {
                putDouble("slat", MyApplication.getInstance().currentLat)
                putDouble("slng", MyApplication.getInstance().currentLon)
                putDouble("lat", mLat)
                putDouble("lng", mLng)
                putString("poi", mPoi)
            }
            val mNavigationBottomDialog = NavigationBottomDialog()
            mNavigationBottomDialog.arguments = mLocationArgs
            mNavigationBottomDialog.showNow(mActivity.supportFragmentManager, "NavigationBottomDialog")
        }
    }

    /**
     * Dropping the binding releases the view hierarchy once the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onCameraChange(position: CameraPosition) {

    }

    override fun onCameraChangeFinished(position: CameraPosition) {

    }

    override fun onLocationChanged(location: TencentLocation, error: Int, reason: String?) {

    }

    override fun onStatusUpdate(name: String, status: Int, desc: String?) {

    }
}
