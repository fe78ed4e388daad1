// Stands in for Tencent LBS search with no place service: every query succeeds with no places.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.map.tools.net.http.HttpResponseListener;

public class TencentSearch {
    private final Handler main = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseObject> void geo2address(Geo2AddressParam param, HttpResponseListener<T> listener) {
        Geo2AddressResultObject result = new Geo2AddressResultObject();
        main.post(() -> listener.onSuccess(0, (T) result));
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseObject> void search(SearchParam param, HttpResponseListener<T> listener) {
        SearchResultObject result = new SearchResultObject();
        main.post(() -> listener.onSuccess(0, (T) result));
    }
}
