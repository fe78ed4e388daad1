// Stand-in for OkGo's request base (OkGo, not served): builds one okhttp call and reports it to a Callback.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;

public abstract class Request<T, R extends Request<T, R>> {
    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();
    protected Object tag;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R params(HttpParams params) {
        if (params != null) {
            this.params.urlParamsMap.putAll(params.urlParamsMap);
            this.params.fileParamsMap.putAll(params.fileParamsMap);
        }
        return self();
    }

    public R params(String key, String value) {
        params.put(key, value);
        return self();
    }

    public R params(String key, File file) {
        params.put(key, file);
        return self();
    }

    public R headers(HttpHeaders headers) {
        if (headers != null) this.headers.headersMap.putAll(headers.headersMap);
        return self();
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return self();
    }

    protected HttpUrl.Builder urlBuilder() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("bad url: " + url);
        return parsed.newBuilder();
    }

    protected Headers okHeaders() {
        Headers.Builder b = new Headers.Builder();
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            if (e.getValue() != null) b.add(e.getKey(), e.getValue());
        }
        return b.build();
    }

    protected abstract okhttp3.Request buildRequest();

    /** Sends the request; convertResponse runs off the main thread, the other callbacks on it. */
    public void execute(final Callback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        final okhttp3.Request request;
        try {
            request = buildRequest().newBuilder().tag(tag).build();
        } catch (RuntimeException e) {
            okGo.getDelivery().post(() -> {
                callback.onError(Response.error(e, null));
                callback.onFinish();
            });
            return;
        }
        okGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                okGo.getDelivery().post(() -> {
                    callback.onError(Response.error(e, null));
                    callback.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> result;
                try {
                    T body = callback.convertResponse(raw);
                    result = Response.success(body, raw);
                } catch (Throwable e) {
                    result = Response.error(e, raw);
                } finally {
                    raw.close();
                }
                final Response<T> r = result;
                okGo.getDelivery().post(() -> {
                    if (r.isSuccessful()) callback.onSuccess(r);
                    else callback.onError(r);
                    callback.onFinish();
                });
            }
        });
    }
}
