// Stands in for Tencent LBS search; no place database is rebuilt. Places are made from the request and the location
// stand-in's settings (location.province / city / district): reverse geocoding answers one place at the asked point,
// titled by the district and addressed province + city + district, after the places that keyword searches named at
// that point; a keyword search answers one place named by the keyword in the asked city, at the current position.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class TencentSearch {
    private static final List<Poi> NAMED = new ArrayList<>(); // places keyword searches named, newest first
    private final Handler main = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    private static Poi poi(String title, String address, LatLng at) {
        Poi p = new Poi();
        p.title = title;
        p.address = address;
        p.latLng = at;
        return p;
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseObject> void geo2address(Geo2AddressParam param, HttpResponseListener<T> listener) {
        TencentLocation here = TencentLocationManager.current();
        LatLng at = param.location;
        Geo2AddressResultObject result = new Geo2AddressResultObject();
        synchronized (NAMED) {
            for (Poi p : NAMED) if (p.latLng.latitude == at.latitude && p.latLng.longitude == at.longitude) result.result.pois.add(p);
        }
        // getPoi and the poi options' radius and policy are ignored. The list always ends with
        // this one district place, where the real service returns nearby places from its own data.
        result.result.pois.add(poi(here.getDistrict(), here.getProvince() + here.getCity() + here.getDistrict(), at));
        main.post(() -> listener.onSuccess(0, (T) result));
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseObject> void search(SearchParam param, HttpResponseListener<T> listener) {
        TencentLocation here = TencentLocationManager.current();
        String city = param.boundary == null || param.boundary.city == null || param.boundary.city.isEmpty()
                ? here.getCity() : param.boundary.city;
        Poi named = poi(param.keyword, here.getProvince() + city + param.keyword, new LatLng(here.getLatitude(), here.getLongitude()));
        synchronized (NAMED) {
            NAMED.removeIf(p -> p.title.equals(named.title) && p.address.equals(named.address));
            NAMED.add(0, named);
        }
        SearchResultObject result = new SearchResultObject();
        SearchResultObject.SearchResultData data = new SearchResultObject.SearchResultData();
        data.title = named.title;
        data.address = named.address;
        data.latLng = named.latLng;
        result.data.add(data);
        main.post(() -> listener.onSuccess(0, (T) result));
    }
}
