/*
 * Serialises objects and parses JSON through one shared Gson instance. Only fromJson catches
 * JsonParseException and returns null; jsonToBean and jsonToArrayList pass it on to the caller.
 */
package com.selsavel.tools.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson 工具：对象与 JSON 互转
 */
public class JsonHelper {
    private static final Gson GSON = new Gson();

    public static String beanToJson(Object bean) {
        return GSON.toJson(bean);
    }

    public static String toJson(Object bean) {
        return GSON.toJson(bean);
    }

    /** Null when the text is not JSON of that shape. */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static <T> T jsonToBean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz) {
        // getParameterized builds the type ArrayList<clazz> at runtime, so the elements come back
        // as clazz instances rather than Gson's default maps.
        return GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
    }
}
