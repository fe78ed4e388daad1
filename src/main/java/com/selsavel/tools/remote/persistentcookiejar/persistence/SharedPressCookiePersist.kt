/*
 * Stores cookies in a private SharedPreferences file under the same keys the cache uses, with each
 * value being the cookie's Set-Cookie text. loadAll rebuilds a cookie by parsing that text against
 * the URL before the key's first '|'. An entry whose URL or text does not parse is dropped.
 */
package com.selsavel.tools.remote.persistentcookiejar.persistence

import android.content.Context
import com.selsavel.tools.remote.persistentcookiejar.cache.SetCookieCache
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * cookie 存到 SharedPreferences: 键是 cookie 的 url 和名字，值是 Set-Cookie 的写法
 */
class SharedPressCookiePersist(context: Context) {
    private val sp = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    fun loadAll(): List<Cookie> = sp.all.mapNotNull { (key, value) ->
        key.substringBefore('|').toHttpUrlOrNull()?.let { url -> Cookie.parse(url, value.toString()) }
    }

    fun saveAll(cookies: Collection<Cookie>) {
        val editor = sp.edit()
        cookies.forEach { editor.putString(SetCookieCache.key(it), it.toString()) }
        // apply() updates the in-memory preferences at once and writes to disk in the background;
        // saving or removing an empty collection writes nothing.
        editor.apply()
    }

    fun removeAll(cookies: Collection<Cookie>) {
        val editor = sp.edit()
        cookies.forEach { editor.remove(SetCookieCache.key(it)) }
        editor.apply()
    }
}
