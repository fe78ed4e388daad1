// Stand-in for com.lzy.okgo.model.HttpParams (OkGo, not served): query/form values and files.
package com.lzy.okgo.model;

import java.io.File;
import java.util.LinkedHashMap;

public class HttpParams {
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, File> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }

    public void put(String key, File file) {
        fileParamsMap.put(key, file);
    }

    @Override
    public String toString() {
        return urlParamsMap + (fileParamsMap.isEmpty() ? "" : " files " + fileParamsMap.keySet());
    }
}
