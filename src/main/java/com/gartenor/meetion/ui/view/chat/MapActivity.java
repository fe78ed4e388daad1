/*
 * Lets the user choose a place on a map and send it as a chat location message. onCreate sets up
 * the views, asks for location permission and, once it is granted, both looks up a rough position
 * from the IP address and starts a location request. Each move of the camera leads to a
 * reverse-geocoding call whose nearby points of interest replace listPoint, the list shown by
 * MapAddressAdapter. Tapping a row stores that point in mCurrentPoi, and the send button posts its
 * title, address and coordinates on the event bus and closes the screen. A keyword search moves
 * the camera to the first match within the current city.
 */
package com.gartenor.meetion.ui.view.chat;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavel.tools.utils.JsonHelper;
import com.selsavel.tools.utils.LoggerHelper;
import com.selsavel.tools.utils.StringHelper;
import com.selsavel.tools.utils.event.EventBusHelper;
import com.selsavel.tools.weight.shape.ShapeRelativeLayout;
import com.gartenor.meetion.MyApplication;
import com.gartenor.meetion.R;
import com.gartenor.meetion.base.BaseActivity;
import com.gartenor.meetion.data.bean.ModelResponse;
import com.gartenor.meetion.helper.AppHelper;
import com.gartenor.meetion.helper.PermissionHelper;
import com.gartenor.meetion.ui.adapter.chat.MapAddressAdapter;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.qcloud.tuikit.tuichat.bean.LocationBean;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends BaseActivity implements TencentMap.OnCameraChangeListener, TencentLocationListener {

    private TencentMap mTencentMap;
    private TencentLocationManager locationManager;
    private TencentLocation mTencentLocation;

    /**
     * 当前经纬度
     */
    private double currentLat;
    private double currentLon;
    /**
     * 当前地址
     */
    private String currentAddress;
    /**
     * 定位所在城市
     */
    private String currentCity;
    /**
     * 当前标题Title
     */
    private String currentTitle;
    /**
     * 地址城市
     */
    private String city;
    /**
     * 当前所处的地图级别
     */
    private float currentZoom = 17;
    /**
     * 点击在Marker时候
     */
    private boolean isClickPoint = false;
    /**
     * The same list object is given to MapAddressAdapter in initView, so it is only cleared and
     * refilled, never reassigned.
     */
    private ArrayList<LocationBean> listPoint = new ArrayList<>();

    private MapAddressAdapter mAdapter;
    /**
     * Stays null until a row in the address list is tapped; the send button refuses to send while
     * it is null.
     */
    private Poi mCurrentPoi;
    private EditText mSearchEt;

    public final String[] LOCATION = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    private ShapeRelativeLayout getLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        initView();
        initGetMap();
        onClick();
    }

    private void initGetMap() {
        // Called before any use of the location SDK in this activity, ahead of the permission
        // request that leads to initMap.
        TencentLocationManager.setUserAgreePrivacy(true);
        // On success the IP lookup and the map setup both start; the IP result can position the
        // camera before a GPS fix arrives.
        PermissionHelper.INSTANCE.requestLocation(this, new PermissionHelper.OnPermissionListener() {
            @Override
            public void setOnRequestSuccess(boolean p0) {
                getIpAdd();
                initMap();
            }

            @Override
            public void setOnRequestFail() {
                showWarnToast("请先打开或允许定位权限");
            }
        });
    }

    /**
     * Fragment配置地图
     */
    private void initMap() {
        SupportMapFragment mMapFragemnt = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_map);
        if (mMapFragemnt != null) {
            // 获取 TencentMap 实例
            mTencentMap = mMapFragemnt.getMap();
        }
        // From here on camera moves end in onCameraChangeFinished, which refreshes the address
        // list for the new center.
        mTencentMap.setOnCameraChangeListener(this);
        // 初始化定位
        locationManager = TencentLocationManager.getInstance(this);
        TencentLocationRequest request = TencentLocationRequest.create();
        // 定位周期5000ms
        request.setInterval(5000);
        request.setRequestLevel(3);
        // 允许使用GPS
        request.setAllowGPS(true);
        // 获取方向信息
        request.setAllowDirection(true);
        // 关闭室内定位模式
        request.setIndoorLocationMode(false);
        request.setLocMode(12);

        // GPS优先
        request.setGpsFirst(true);
        // GPS is tried first for 10 * 1000 = 10000 ms.
        request.setGpsFirstTimeOut(10 * 1000);
        // Updates arrive in onLocationChanged, which cancels them after the first good fix.
        locationManager.requestLocationUpdates(request, this);
    }

    /**
     * IP定位到的地理位置定位
     */
    private void getIpAdd() {
        // Apart from the city label, these values are overwritten by onLocationChanged once a real
        // fix arrives.
        AppHelper.INSTANCE.getIpAddress(bean -> {
            LoggerHelper.INSTANCE.getLogger("").json(JsonHelper.beanToJson(bean));
            ModelResponse.IpAddressInfo result = bean.getResult();
            ModelResponse.IpAddressLocationInfo location = result.getLocation();
            ModelResponse.IpAddressDetailInfo ad_info = result.getAd_info();
            currentLat = location.getLat();
            currentLon = location.getLng();
            // 地址名称 + 城市名称
            currentAddress = ad_info.getProvince() + " " + ad_info.getCity();
            // city is the region that searchPoi searches in and is only assigned here, falling
            // back to the district when the city name is empty.
            if (StringHelper.INSTANCE.isNotEmpty(ad_info.getCity())) {
                city = ad_info.getCity();
            } else {
                city = ad_info.getDistrict();
            }
            // 当前区
            currentTitle = ad_info.getDistrict();
            // Zoom 17 matches the default of currentZoom.
            onMoveCamera(currentLat, currentLon, 17.0F);
        });

    }


    private void onClick() {
        getLocation.setOnClickListener(v -> {
            // Once a fix exists the button only re-centers on it; otherwise it asks for permission
            // again and, if granted, runs initMap to start a new location request.
            if (mTencentLocation != null) {
                onMoveCamera(mTencentLocation);
            } else {
                // 获取定位权限
                PermissionHelper.INSTANCE.requestLocation(this, new PermissionHelper.OnPermissionListener() {
                    @Override
                    public void setOnRequestSuccess(boolean p0) {
                        if (p0) {
                            initMap();
                        } else {
                            showWarnToast("请打开位置权限");
                        }
                    }

                    @Override
                    public void setOnRequestFail() {
                        showWarnToast("请打开位置权限");
                    }
                });
            }
        });
    }


    /**
     * 移动地图视角到定位位置
     *
     * @param tencentLocation 定位结果
     */
    private void onMoveCamera(TencentLocation tencentLocation) {
        if (tencentLocation != null) {
            // Every call from a location result uses zoom 17.
            onMoveCamera(tencentLocation.getLatitude(), tencentLocation.getLongitude(), 17.0F);
        }
    }

    /**
     * 定位特定的marker
     */
    private void onMoveCamera(double lat, double lon, float zoom) {
        // 移动地图视角到指定点--定位当前位置
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                new LatLng(lat, lon), zoom, 0, 0));
        // Besides moving the camera, this overload always reverse-geocodes the target point, so
        // the address list follows the new position.
        mTencentMap.moveCamera(cameraUpdate);
        //初始化地址逆解析
        initAddressReGeoCoder(lat, lon);
    }


    /**
     * 初始化地址逆解析
     */
    private void initAddressReGeoCoder(double lat, double lon) {
        LatLng latLng = new LatLng(lat, lon);
        TencentSearch tencentSearch = new TencentSearch(this);
        // Asks for points of interest within a 2000 radius of the point.
        Geo2AddressParam geo2AddressParam = new Geo2AddressParam(latLng).getPoi(true).setPoiOptions(
                new Geo2AddressParam.PoiOptions().setRadius(2000).setPolicy(1));
        tencentSearch.geo2address(geo2AddressParam, new HttpResponseListener<Geo2AddressResultObject>() {
            @Override
            public void onSuccess(int i, Geo2AddressResultObject geo2AddressResultObject) {
                if (geo2AddressResultObject != null) {
                    if (geo2AddressResultObject.result != null) {
                        if (geo2AddressResultObject.result.pois != null) {
                            List<Poi> pois = geo2AddressResultObject.result.pois;
                            // The old list is only cleared when the response carries a POI list,
                            // so a reply without one keeps the previous rows.
                            listPoint.clear();
                            // 遍历POI列表
                            for (int i1 = 0; i1 < pois.size(); i1++) {
                                listPoint.add(new LocationBean(0, pois.get(i1)));
                            }
                        }
                    }
                    // The adapter is refreshed whenever the response object is non-null, even if
                    // the list did not change.
                    mAdapter.notifyDataSetChanged();
                }
            }

            // A failed lookup is ignored, leaving the list and the selection as they were.
            @Override
            public void onFailure(int i, String s, Throwable throwable) {

            }
        });
    }


    private void onMoveCamera(double lat, double lon, float zoom, boolean isClick) {
        // 移动地图视角到指定点--定位当前位置
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                new LatLng(lat, lon), zoom, 0, 0));
        mTencentMap.moveCamera(cameraUpdate);
        // Unlike the three-argument overload, the address list is refreshed only when isClick is
        // true.
        if (isClick) {
            //初始化地址逆解析
            initAddressReGeoCoder(lat, lon);
        }
    }


    private void initView() {
        getLocation = (ShapeRelativeLayout) findViewById(R.id.getLocation);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        findViewById(R.id.map_cancel).setOnClickListener(v -> {
            finish();
        });
        findViewById(R.id.map_send).setOnClickListener(v -> {
            // Sends the keys title, address, lat and lng under the CHAT_SEND_LOCATION_MESSAGE
            // event, then closes the screen.
            if (mCurrentPoi != null) {
                Bundle bundle = new Bundle();
                bundle.putString("title", mCurrentPoi.title);
                bundle.putString("address", mCurrentPoi.address);
                bundle.putDouble("lat", mCurrentPoi.latLng.latitude);
                bundle.putDouble("lng", mCurrentPoi.latLng.longitude);
                // 发送地址信息
                EventBusHelper.INSTANCE.postBundleOk("CHAT_SEND_LOCATION_MESSAGE", bundle);
                finish();
            } else {
                showWarnToast("请选择要发送的地址");
            }
        });

        mAdapter = new MapAddressAdapter(listPoint);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Selection only stores the chosen point; nothing else is sent until the send button is
        // pressed.
        mAdapter.setOnItemClickListener((view, bean) -> {
            mCurrentPoi = bean.getPoi();
        });

        mSearchEt = findViewById(R.id.mapSearchEt);
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                // Runs after every edit, so each non-empty change of the text starts a new search,
                // while clearing the field starts none.
                if (StringHelper.INSTANCE.isNotEmpty(keyword)) {
                    searchPoi(keyword);
                }
            }
        });
    }

    protected void searchPoi(String keyWord) {
        TencentSearch tencentSearch = new TencentSearch(this);
        //搜索条件设置
        SearchParam.Region boundary = new SearchParam.Region(city).autoExtend(false);
        // autoExtend(false) keeps the search inside city, as set by getIpAdd.
        tencentSearch.search(new SearchParam(keyWord, boundary), new HttpResponseListener<BaseObject>() {
            @Override
            public void onFailure(int i, String msg, Throwable throwable) {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(int arg0, BaseObject object) {
                if (null == object) return;
                SearchResultObject searchResultObject = (SearchResultObject) object;
                if (searchResultObject.data != null && searchResultObject.data.size() > 0) {
                    // Only the first match is used, shown at zoom 15; the search itself leaves
                    // listPoint and mCurrentPoi untouched.
                    CameraPosition cameraPosition = new CameraPosition(searchResultObject.data.get(0).latLng, 15f, 0, 0);
                    mTencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }
            }
        });

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        if (cameraPosition != null) {
            currentZoom = cameraPosition.zoom;
            LatLng newCenter = cameraPosition.target;
            // isClickPoint suppresses the reverse geocoding for exactly one camera change, since
            // it is reset right after the check.
            if (!isClickPoint) {
                initAddressReGeoCoder(newCenter.latitude, newCenter.longitude);
            }
            // 恢复原状
            isClickPoint = false;
        }
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // A failed or empty fix is only logged, and updates stay active so a later fix can still
        // arrive.
        if (i != TencentLocation.ERROR_OK || tencentLocation == null) {
            LoggerHelper.INSTANCE.getLogger("").d("定位失败 i:" + i + ",s:" + s);
            return;
        }
        currentLat = tencentLocation.getLatitude();
        currentLon = tencentLocation.getLongitude();
        // 地址名称 + 城市名称
        currentAddress = tencentLocation.getProvince() + " " + tencentLocation.getCity();
        // 当前区
        currentTitle = tencentLocation.getDistrict();
        // 当前城市
        currentCity = tencentLocation.getCity();
        LoggerHelper.INSTANCE.getLogger("").d("定位位置:" + currentCity +
                "\ni:" + i + ",s:" + s);
        // Kept so the location button can re-center without asking for a new fix.
        mTencentLocation = tencentLocation;
        // 存入 信息
        MyApplication.instance.setCurrentCity(currentCity);
        MyApplication.instance.setCurrentLat(tencentLocation.getLatitude());
        MyApplication.instance.setCurrentLon(tencentLocation.getLongitude());

        // 定位当前位置---移动到当前位置
        onMoveCamera(tencentLocation);
        // Updates are removed after the first good fix, so positioning is one-shot per initMap
        // call.
        locationManager.removeUpdates(this);
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {
        LoggerHelper.INSTANCE.getLogger("").d("定位位置onStatusUpdate:" + s + ",i:" + i + "s1:" + s1);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 未获得定位权限时定位管理器未初始化
        if (locationManager != null) {
            // locationManager is only assigned in initMap, which runs after permission is granted,
            // hence the null check.
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void setupViews() {

    }
}
