/*
 * Lets the user pick a place on a map and posts its title back through the event bus. After a
 * permission check, initMap moves the camera to a cached position or a fresh location fix. Each
 * camera move not flagged by isClickPoint ends in a reverse geocode that rebuilds listPoint with
 * nearby places, while typing in the search field replaces the list with keyword results. Both
 * list sources share listPoint, the adapter and mPoiSearchItem, and a row with status 1 is the
 * selection that onSendClick posts.
 */
package com.gartenor.meetion.ui.view.common

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseActivity
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.bean.ModelResponse.PoiSearchItem
import com.gartenor.meetion.databinding.ActivitySelectPlazaLocationBinding
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.ui.adapter.common.MapAddressAdapter
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/**
 * Acts as its own camera-change listener so that camera moves drive the nearby-place list.
 */
class SelectDynamicLocationActivity : BaseActivity(), TencentMap.OnCameraChangeListener {

    private var mTencentMap: TencentMap? = null
    private var mTencentLocation: TencentLocation? = null
    /**
     * Set just before a programmatic camera move so the next onCameraChangeFinished skips one
     * reverse geocode; that callback clears it again.
     */
    private var isClickPoint = false
    /**
     * Zoom from the last finished camera move, so list taps and search results recentre without
     * changing the user's zoom.
     */
    private var currentZoom = 17f
    private var currentProvince = ""
    private var currentCity = ""
    /**
     * Last row the user tapped; list rebuilds give status 1 to a new row whose title and exact lat
     * and lon equal this one, so the choice survives a refresh.
     */
    private var mPoiSearchItem: PoiSearchItem? = null
    /**
     * Backing list of the adapter; reverse geocoding and keyword search both clear and refill it
     * in place.
     */
    private val listPoint = arrayListOf<ModelResponse.PoiSearchItem>()
    private val mAdapter: MapAddressAdapter by lazy { MapAddressAdapter(listPoint) }
    /**
     * Held so a later initMap or onDestroy can unregister it from the location manager.
     */
    private var mLocationListener: TencentLocationListener? = null

    private var _binding: ActivitySelectPlazaLocationBinding? = null
    /**
     * Throws if read before onCreate inflates the binding or after onDestroy clears it.
     */
    private val mBinding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySelectPlazaLocationBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    /**
     * Reads mBinding, so it needs _binding set first.
     */
    override fun setupViews() {
        mBinding.click = ProxyClick()

        mBinding.recyclerView.init(LinearLayoutManager(this), mAdapter)

        // The permission callback ignores both of its arguments and calls initMap either way.
        if (XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
            initMap()
        } else {
            XXPermissions.with(this).permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION).request { _, _ ->
                initMap()
            }
        }

        // Blank text starts no search, so clearing the field leaves the last list shown.
        mBinding.mapSearchEt.afterTextChanged {
            if (StringHelper.isNotEmpty(it)) {
                onPoiSearch(it)
            }
        }

        mAdapter.setOnItemClickListener(object : MapAddressAdapter.OnItemClickListener {
            override fun setOnItemClick(position: Int, item: ModelResponse.PoiSearchItem) {
                // Single selection: every row is reset to 0 before the tapped one gets 1.
                listPoint.forEach {
                    it.status = 0
                }
                item.status = 1
                mPoiSearchItem = item
                mAdapter.notifyDataSetChanged()

                // Flags the programmatic move below so its camera-finish callback does not replace
                // the list the user is picking from.
                isClickPoint = true
                val update = CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        LatLng(item.lat, item.lon), currentZoom, 0f, 0f
                    )
                )
                mTencentMap?.moveCamera(update)
            }
        })
    }

    private fun initMap() {
        // The map is fetched from the fragment only once; repeated calls, such as from the locate
        // button, reuse it.
        if (mTencentMap == null) {
            val mapFragment = supportFragmentManager.findFragmentById(R.id.fragment_map)
            mTencentMap = (mapFragment as SupportMapFragment).map
        }
        initMapMoveListener()
        val locationManager = TencentLocationManager.getInstance(MyApplication.getInstance())
        //创建定位请求
        val request = TencentLocationRequest.create()
        // Thirty minutes between updates, though the listener below removes itself after the first
        // good fix.
        request.interval = 1000L * 60 * 30
        request.requestLevel = 3
        request.isAllowGPS = true
        request.isIndoorLocationMode = true
        request.locMode = 10
        request.isGpsFirst = true

        // Tries the app's in-memory position first, then the cached last fix; a zero in either
        // coordinate counts as unknown, and if both sources are unknown the camera stays put until
        // a fix arrives.
        if (MyApplication.getInstance().currentLat != 0.toDouble() && MyApplication.getInstance().currentLon != 0.toDouble()) {
            onMoveCamera(MyApplication.getInstance().currentLat, MyApplication.getInstance().currentLon)
        } else if (CacheHelper.getLastLat() != 0.toDouble() && CacheHelper.getLastLng() != 0.toDouble()) {
            onMoveCamera(CacheHelper.getLastLat(), CacheHelper.getLastLng())
        }

        // Unregisters the listener from an earlier call so repeated initMap calls do not stack
        // listeners.
        mLocationListener?.let { locationManager.removeUpdates(it) }
        locationManager.requestLocationUpdates(
            request, object : TencentLocationListener {
                override fun onLocationChanged(
                    tencentLocation: TencentLocation?, error: Int, reason: String?
                ) {
                    // Non-OK callbacks are ignored and the listener stays registered, waiting for
                    // a good fix.
                    if (error == TencentLocation.ERROR_OK && tencentLocation != null) {
                        mTencentLocation = tencentLocation
                        currentCity = tencentLocation.city
                        currentProvince = tencentLocation.province
                        // Saved so the next opening can start from this position through the
                        // fallback above.
                        CacheHelper.saveLastLatLng(
                            tencentLocation.latitude,
                            tencentLocation.longitude
                        )
                        onMoveCamera(tencentLocation.latitude, tencentLocation.longitude)
                        // Stops after the first good fix, so later updates never recentre the map.
                        locationManager.removeUpdates(this)
                    }
                }

                override fun onStatusUpdate(p0: String?, p1: Int, p2: String?) {
                }

            }.also { mLocationListener = it }
        )
    }

    private fun initMapMoveListener() {
        mTencentMap?.setOnCameraChangeListener(this)
    }

    /**
     * Public entry that uses zoom 17 and always reverse geocodes the new centre.
     */
    fun onMoveCamera(latitude: Double, longitude: Double) {
        onMoveCamera(latitude, longitude, 17f)
    }

    private fun onMoveCamera(latitude: Double, longitude: Double, zoom: Float) {
        val update = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                LatLng(latitude, longitude), zoom, 0f, 0f
            )
        )
        mTencentMap?.moveCamera(update)

        initAddressReGeoCoder(latitude, longitude)
    }

    /**
     * Keyword search calls this with isSearch false, so the search results already in listPoint
     * are not replaced by nearby places.
     */
    fun onMoveCamera(latitude: Double, longitude: Double, zoom: Float, isSearch: Boolean) {
        val update = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                LatLng(latitude, longitude), zoom, 0f, 0f
            )
        )
        mTencentMap?.moveCamera(update)

        if (isSearch) {
            initAddressReGeoCoder(latitude, longitude)
        }

    }

    /**
     * Requests places around the location and rebuilds listPoint from the reply; failures are
     * ignored and leave the old list in place.
     */
    private fun initAddressReGeoCoder(latitude: Double, longitude: Double) {
        val location = LatLng(latitude, longitude)

        val mTencentSearch = TencentSearch(this)
        mTencentSearch.geo2address(
            Geo2AddressParam(location).getPoi(true).setPoiOptions(
                Geo2AddressParam.PoiOptions().setRadius(2000).setPolicy(1)
            ),
            object : HttpResponseListener<BaseObject?> {
                override fun onSuccess(p0: Int, baseObject: BaseObject?) {
                    if (baseObject != null) {
                        val geoResult = baseObject as Geo2AddressResultObject
                        // The list is cleared only once a reply arrives, so it stays filled while
                        // the request is in flight.
                        listPoint.clear()
                        val pois = geoResult.result.pois
                        // Once a fix exists, the first row is the device position, with
                        // currentCity as title and the province as address, and it is never
                        // preselected.
                        if (mTencentLocation != null) {
                            currentProvince = mTencentLocation!!.province
                            listPoint.add(
                                PoiSearchItem(
                                    mTencentLocation!!.latitude,
                                    mTencentLocation!!.longitude,
                                    currentCity,
                                    currentProvince,
                                    0
                                )
                            )
                        }
                        for (poi in pois) {
                            // For example, a tapped row "A" at 30.1, 120.2 comes back with status
                            // 1 if the reply holds "A" at exactly those coordinates; any shift in
                            // a coordinate gives 0.
                            val item = if (mPoiSearchItem?.title == poi.title && mPoiSearchItem?.lat == poi.latLng.latitude && mPoiSearchItem?.lon == poi.latLng.longitude) {
                                PoiSearchItem(
                                    poi.latLng.latitude, poi.latLng.longitude, poi.title, poi.address, 1
                                )
                            } else {
                                PoiSearchItem(
                                    poi.latLng.latitude, poi.latLng.longitude, poi.title, poi.address, 0
                                )
                            }
                            listPoint.add(item)
                        }
                        mAdapter.notifyDataSetChanged()

                    }
                }

                override fun onFailure(errno: Int, desc: String, error: Throwable) {
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        mLocationListener?.let {
            TencentLocationManager.getInstance(MyApplication.getInstance()).removeUpdates(it)
        }
        mLocationListener = null
        _binding = null
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onCameraChange(p0: CameraPosition?) {

    }

    /**
     * Runs after both user pans and programmatic moves; zoom is always tracked, but geocoding runs
     * only when isClickPoint is false, and the flag is then reset for the next move.
     */
    override fun onCameraChangeFinished(mCameraPosition: CameraPosition?) {
        if (mCameraPosition != null) {
            currentZoom = mCameraPosition.zoom
            val latLng = mCameraPosition.target
            val latitude = latLng.latitude
            val longitude = latLng.longitude
            if (!isClickPoint) {
                initAddressReGeoCoder(latitude, longitude)
            }
            isClickPoint = false
        }
    }

    private fun onPoiSearch(keyWord: String) {
        val mTencentSearch = TencentSearch(this)
        // Searches within currentCity, which only a successful location fix sets, and lets the
        // region widen via autoExtend.
        val boundary = SearchParam.Region(currentCity).autoExtend(true)
        mTencentSearch.search(
            SearchParam(keyWord, boundary),
            object : HttpResponseListener<BaseObject?> {
                override fun onSuccess(p0: Int, baseObject: BaseObject?) {
                    if (baseObject == null) {
                        return
                    }
                    val searchResult = baseObject as SearchResultObject
                    if (searchResult.data == null) {
                        return
                    }
                    // Centres on the first hit and flags the move so the camera callback will not
                    // overwrite these results with nearby places.
                    if (searchResult.data.size > 0) {
                        isClickPoint = true
                        onMoveCamera(
                            searchResult.data[0].latLng.latitude,
                            searchResult.data[0].latLng.longitude,
                            currentZoom,
                            false
                        )
                    }

                    listPoint.clear()
                    mAdapter.notifyDataSetChanged()

                    for (data in searchResult.data) {
                        // Uses the same title and coordinate match as the reverse-geocode list, so
                        // a selection survives a new search.
                        val item = if (mPoiSearchItem?.title == data.title && mPoiSearchItem?.lat == data.latLng.latitude && mPoiSearchItem?.lon == data.latLng.longitude) {
                            PoiSearchItem(
                                data.latLng.latitude, data.latLng.longitude, data.title, data.address, 1
                            )
                        } else {
                            PoiSearchItem(
                                data.latLng.latitude, data.latLng.longitude, data.title, data.address, 0
                            )
                        }
                        listPoint.add(item)
                        mAdapter.notifyDataSetChanged()
                    }

                }

                override fun onFailure(errno: Int, desc: String, error: Throwable) {

                }
            }
        )
    }

    /**
     * Click handlers bound to the layout through mBinding.click.
     */
    inner class ProxyClick {
        fun onGetLocationClick() {
            // With a known fix this only recentres and refreshes nearby places; otherwise it
            // checks permission again and restarts location through initMap.
            if (mTencentLocation != null) {
                onMoveCamera(mTencentLocation!!.latitude, mTencentLocation!!.longitude)
            } else {
                if (XXPermissions.isGranted(this@SelectDynamicLocationActivity, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
                    initMap()
                } else {
                    XXPermissions.with(this@SelectDynamicLocationActivity).permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION).request { _, _ ->
                        initMap()
                    }
                }
            }
        }

        fun onCancelClick() {
            this@SelectDynamicLocationActivity.finish()
        }

        fun onSendClick() {
            // Takes the first row with status 1, posts its title under the
            // ISSUE_DYNAMIC_SELECT_ADDRESS key and closes; with none selected, the screen stays
            // open and shows a warning toast.
            listPoint.find { o -> o.status == 1 }?.let {
                EventBusHelper.postStringOk("ISSUE_DYNAMIC_SELECT_ADDRESS", it.title)
                finish()
            } ?: showWarnToast("\u8bf7\u9009\u62e9\u4f4d\u7f6e")
        }
    }
}
