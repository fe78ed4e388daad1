/*
 * Cookie jar over an in-memory cache mirrored into storage. Both methods are synchronized, so the
 * cache and its storage change together across OkHttp threads. Loading purges expired cookies from
 * memory and storage before matching, so an expired cookie is never attached to a request. Session
 * cookies stay in memory only and are lost with the process.
 */
package com.selsavel.tools.remote.persistentcookiejar

import com.selsavel.tools.remote.persistentcookiejar.cache.SetCookieCache
import com.selsavel.tools.remote.persistentcookiejar.persistence.SharedPressCookiePersist
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * cookie 先放内存缓存，持久的 cookie 同时存到 SP；启动时从 SP 读回，过期的在发请求时删掉
 */
class PersistentCookieJar(
    private val cache: SetCookieCache,
    private val persist: SharedPressCookiePersist
) : CookieJar {

    init {
        cache.addAll(persist.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.addAll(cookies)
        persist.saveAll(cookies.filter { it.persistent })
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val expired = cache.removeExpired(System.currentTimeMillis())
        persist.removeAll(expired)
        return cache.all().filter { it.matches(url) }
    }
}
