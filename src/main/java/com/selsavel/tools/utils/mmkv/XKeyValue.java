package com.selsavel.tools.utils.mmkv;

import android.content.Context;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * 基于 MMKV 实现key-value的快速存储
 */
public final class XKeyValue {

    private static final String ID_DEFAULT = "marketing_value";

    private XKeyValue() {
    }

    /**
     * 
     * 可以在 Application 里调用此方法，这样以后在使用到 MMKV 的时候，就不需要每次都传入 context 给 MMKV 了
     */
    public static void init(Context context) {
        // Must run before any getDefaultMMKV() or other MMKV call, so it belongs in Application
        // startup.
        MMKV.initialize(context);
    }

    /**
     * 获得存储的实例对象
     */
    public static MMKV getDefaultMMKV() {
        return MMKV.mmkvWithID(ID_DEFAULT, 1);
    }

    // region put

    /**
     * 向默认的 MMKV 实例里存入一些 key-value，默认会把对象转换成 json 存入
     */
    public static <T> void put(String key, T object) {
        put(getDefaultMMKV(), key, object);
    }

    /**
     * 向指定的 MMKV 实例里存入一些 key-value，默认会把对象转换成 json 存入
     */
    public static <T> void put(MMKV kv, String key, T object) {
        // The six boxed scalar types are stored as their String form, not as JSON. get() reads
        // every value back with decodeString, so a key must be read with a default of the same
        // type it was written with.
        if (object instanceof String
                || object instanceof Integer
                || object instanceof Boolean
                || object instanceof Float
                || object instanceof Long
                || object instanceof Double) {
            kv.encode(key, String.valueOf(object));
        } else {
            // Everything else is saved as Gson JSON. get() rebuilds it from the default value's
            // runtime class, so that class must be one Gson can deserialize.
            kv.encode(key, new Gson().toJson(object));
        }
    }
    

    /**
     * 向默认的 MMKV 实例里存入 byte[]
     */
    public static void put(String key, byte[] object) {
        put(getDefaultMMKV(), key, object);
    }

    /**
     * 向指定的 MMKV 实例里存入 byte[]
     */
    public static void put(MMKV kv, String key, byte[] object) {
        kv.encode(key, object);
    }
    

    /**
     * 向默认的 MMKV 实例里存入 Set
     */
    public static void put(String key, Set<String> object) {
        put(getDefaultMMKV(), key, object);
    }

    /**
     * 向指定的 MMKV 实例里存入 Set
     */
    public static void put(MMKV kv, String key, Set<String> object) {
        kv.encode(key, object);
    }
    

    /**
     * 向默认的 MMKV 实例里存入 Parcelable
     */
    public static void put(String key, Parcelable object) {
        put(getDefaultMMKV(), key, object);
    }

    /**
     * 向指定的 MMKV 实例里存入 Parcelable
     */
    public static void put(MMKV kv, String key, Parcelable object) {
        kv.encode(key, object);
    }

    // endregion

    // region get

    /**
     * 根据 key 从默认的 MMKV 实例里取出对应类型的值
     */
    public static <T> T get(String key, T defValue) {
        return get(getDefaultMMKV(), key, defValue);
    }

    /**
     * 根据 key 从指定的 MMKV 实例里取出对应类型的值
     */
    public static <T> T get(MMKV kv, String key, T defValue) {
        // A missing key falls back to the default's string form, which is then parsed back. For
        // example, a default of 5 with no stored value gives "5" and then 5.
        String result = kv.decodeString(key, String.valueOf(defValue));
        if (defValue instanceof String) {
            return (T) ("" + result);
        }
        // Integer, Float, Long and Double parsing throws NumberFormatException when the stored
        // text is not a number of that type, such as a Long written under a key later read with an
        // Integer default.
        if (defValue instanceof Integer) {
            return (T) Integer.valueOf(Objects.requireNonNull(result));
        }
        // Boolean.valueOf returns true only for "true" (any case), so any other stored text reads
        // as false.
        if (defValue instanceof Boolean) {
            return (T) Boolean.valueOf(result);
        }
        if (defValue instanceof Float) {
            return (T) Float.valueOf(Objects.requireNonNull(result));
        }
        if (defValue instanceof Long) {
            return (T) Long.valueOf(Objects.requireNonNull(result));
        }
        if (defValue instanceof Double) {
            return (T) Double.valueOf(Objects.requireNonNull(result));
        }
        
        // defValue must be non-null here because its runtime class chooses the Gson target type.
        if (!kv.contains(key)) {
            return defValue;
        }
        return new Gson().fromJson(result, (Class<T>) defValue.getClass());
    }
    

    /**
     * 根据 key 从默认的 MMKV 实例里取出值
     */
    public static byte[] get(String key, byte[] defValue) {
        return get(getDefaultMMKV(), key, defValue);
    }

    /**
     * 根据 key 从指定的 MMKV 实例里取出值
     */
    public static byte[] get(MMKV kv, String key, byte[] defValue) {
        return kv.decodeBytes(key, defValue);
    }
    

    /**
     * 根据 key 从默认的 MMKV 实例里取出值
     */
    public static Set<String> get(String key, Set<String> defValue) {
        return get(getDefaultMMKV(), key, defValue);
    }

    /**
     * 根据 key 从指定的 MMKV 实例里取出值
     */
    public static Set<String> get(MMKV kv, String key, Set<String> defValue) {
        return kv.decodeStringSet(key, defValue);
    }
    

    /**
     * 根据 key 从默认的 MMKV 实例里取出值
     */
    public static Parcelable get(String key, Parcelable defValue) {
        return get(getDefaultMMKV(), key, defValue);
    }

    /**
     * 根据 key 从指定的 MMKV 实例里取出值
     */
    public static Parcelable get(MMKV kv, String key, Parcelable defValue) {
        // defValue must be non-null because only its class is used to choose the Parcelable type
        // to decode.
        Parcelable result = kv.decodeParcelable(key, defValue.getClass());
        return result != null ? result : defValue;
    }

    // endregion

    // region remove
    
    /**
     * 根据 key 从默认的 MMKV 实例里删除值
     */
    public static void remove(String key) {
        remove(getDefaultMMKV(), key);
    }

    /**
     * 根据 key 从指定的 MMKV 实例里删除值
     */
    public static void remove(MMKV kv, String key) {
        kv.remove(key);
    }

    // endregion

    // region other params

    /**
     * 从默认的 MMKV 实例里删除所有存储的 key-value
     */
    public static void clear() {
        clear(getDefaultMMKV());
    }

    /**
     * 从指定的 MMKV 实例里删除所有存储的 key-value
     */
    public static void clear(MMKV kv) {
        kv.clearAll();
    }

    /**
     * 从默认的 MMKV 实例里查看指定的 key 是否存在
     */
    public static boolean contains(String key) {
        return contains(getDefaultMMKV(), key);
    }

    /**
     * 从指定的 MMKV 实例里查看指定的 key 是否存在
     */
    public static boolean contains(MMKV kv, String key) {
        return kv.contains(key);
    }

    /**
     * 从默认的 MMKV 实例里取出所有存储的 key-value
     */
    public static Map<String, ?> getAll() {
        return getAll(getDefaultMMKV());
    }

    /**
     * 从指定的 MMKV 实例里取出所有存储的 key-value
     */
    public static Map<String, ?> getAll(MMKV kv) {
        // MMKV keeps no value types and its getAll throws, so each key is read back as the string
        // that put stores scalars and objects as.
        Map<String, String> all = new HashMap<>();
        String[] keys = kv.allKeys();
        if (keys != null) {
            for (String key : keys) {
                all.put(key, kv.decodeString(key, null));
            }
        }
        return all;
    }

    // endregion
}
