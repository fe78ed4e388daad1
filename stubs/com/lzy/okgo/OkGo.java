// Stand-in for com.lzy.okgo.OkGo (OkGo HTTP library, not served): GET/POST over okhttp, only the members the app calls.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private final Handler delivery = new Handler(Looper.getMainLooper());
    private OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build();
    private Context context;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        this.client = client;
        return this;
    }

    /** Callbacks reach the app on the main thread. */
    public Handler getDelivery() {
        return delivery;
    }

    /** Cancels the queued and running calls sent with this tag. */
    public void cancelTag(Object tag) {
        // Tags match by identity (==) here, whereas OkGo compares them with equals, so an equal
        // but distinct tag cancels nothing in this stub.
        for (Call call : client.dispatcher().queuedCalls()) if (call.request().tag() == tag) call.cancel();
        for (Call call : client.dispatcher().runningCalls()) if (call.request().tag() == tag) call.cancel();
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
