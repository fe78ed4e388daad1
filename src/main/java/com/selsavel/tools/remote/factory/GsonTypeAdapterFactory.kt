/*
 * Gson factory that handles only String values. A JSON null is read as an empty string. Every
 * other token, and all writing, go through the String adapter Gson would use without this factory.
 */
package com.selsavel.tools.remote.factory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * 空值处理: 服务器返回 null 的字符串读成 ""，其余类型交给 Gson 默认处理
 */
class GsonTypeAdapterFactory : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null tells Gson to try its next factory for every non-String type.
        if (type.rawType != String::class.java) return null
        // getDelegateAdapter skips this factory when it looks up the adapter, so the delegate is
        // Gson's own String adapter and the lookup does not recurse back here.
        val delegate = gson.getDelegateAdapter(this, type as TypeToken<String>)
        return object : TypeAdapter<String>() {
            override fun write(out: JsonWriter, value: String?) = delegate.write(out, value)

            override fun read(reader: JsonReader): String {
                // The null token must be consumed before returning. If it were left in place, the
                // reader would still point at it and the next read would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return ""
                }
                return delegate.read(reader)
            }
        } as TypeAdapter<T>
    }
}
