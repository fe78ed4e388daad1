/*
 * Static helpers that log a request with Logger and hand it to OkGo, which runs it and delivers
 * the String response to the given HttpCallBack. The post and get overloads send HttpParams as
 * form or query fields and attach a tag only when one is given. The header overload and the
 * postJson-style methods send a raw JSON body through upJson instead. postSimpleFile uploads one
 * file to a fixed endpoint.
 */
package com.selsavel.tools.utils.okhttp;

import android.text.TextUtils;

import com.selsavel.tools.utils.JsonHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;

import java.io.File;

public class HttpUtils {

    public static void post(String url, HttpParams params, HttpCallBack httpCallBack) {
        // Passing an empty tag makes the four-argument overload send the request without a tag.
        post(url, params, "", httpCallBack);
    }

    public static void post(String url, HttpParams params, String Tag, HttpCallBack httpCallBack) {
        Logger.d("url:" + url + "\nparams:" + params.toString());
        // TextUtils.isEmpty is true for both null and "", so either value leaves the request
        // untagged.
        if (TextUtils.isEmpty(Tag)) {
            OkGo.<String>post(url)
                    .params(params)
                    .execute(httpCallBack);
        } else {
            OkGo.<String>post(url)
                    .tag(Tag)
                    .params(params)
                    .execute(httpCallBack);
        }

    }

    public static void post(String Url, HttpParams params, HttpHeaders httpHeaders, HttpCallBack httpCallBack) {
        // JsonHelper turns the HttpParams into a JSON string, which is sent as the request body
        // rather than as key=value form fields.
        String jsonParam = JsonHelper.toJson(params);
        Logger.d("Url:" + Url + "\nparams:" + jsonParam + "\nHeader:" + JsonHelper.toJson(httpHeaders));
        OkGo.<String>post(Url)
                .headers(httpHeaders)
                .upJson(jsonParam)
                .execute(httpCallBack);
    }

    public static void postJson(String Url, String params, HttpHeaders httpHeaders, HttpCallBack httpCallBack) {

        Logger.d("Url:" + Url + "\nparams:" + params + "\nHeader:" + JsonHelper.toJson(httpHeaders));
        OkGo.<String>post(Url)
                .headers(httpHeaders)
                .upJson(params)
                .execute(httpCallBack);
    }

    public static void postJson(String Url, String params, HttpCallBack httpCallBack) {

        Logger.d("Url:" + Url + "\nparams:" + params);
        OkGo.<String>post(Url)
                .upJson(params)
                .execute(httpCallBack);
    }


    /**
     * Sends the same request as the three-argument postJson; only the log label differs.
     */
    public static void postTUI(String url, String params, HttpCallBack httpCallBack) {
        Logger.d("url:" + url + "\nparams:" + params);
        OkGo.<String>post(url)
                .upJson(params)
                .execute(httpCallBack);
    }

    public static void get(String url, HttpParams params, HttpCallBack httpCallBack) {
        // The request is logged only here, so callers of the four-argument get directly produce no
        // log line.
        Logger.d("url:" + url + "\nparams:" + params.toString());
        get(url, params, "", httpCallBack);
    }

    public static void get(String url, HttpParams params, String Tag, HttpCallBack httpCallBack) {
        if (TextUtils.isEmpty(Tag)) {
            OkGo.<String>get(url)
                    .params(params)
                    .execute(httpCallBack);
        } else {
            OkGo.<String>get(url)
                    .tag(Tag)
                    .params(params)
                    .execute(httpCallBack);
        }

    }
    
    public static void postSimpleFile(String tag, File file, HttpCallBack httpCallBack) {
        // The file goes out under the form field named file, and the tag is attached even when it
        // is empty.
        OkGo.<String>post("https://app.backend.example/api/addimg")
                .tag(tag)
                .params("file", file)
                .execute(httpCallBack);
    }


}
