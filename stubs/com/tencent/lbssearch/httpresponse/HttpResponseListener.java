// Stands in for Tencent LBS search's HttpResponseListener.
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> extends com.tencent.map.tools.net.http.HttpResponseListener<T> {
}
