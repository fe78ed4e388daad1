/*
 * Keeps cookies in a LinkedHashMap under a key built from scheme, domain, path and name. A later
 * cookie with the same key replaces the earlier one but keeps the earlier one's position.
 */
package com.selsavel.tools.remote.persistentcookiejar.cache

import okhttp3.Cookie

/**
 * 内存里的 cookie: 同名、同域、同路径的 cookie 只留最新的一个
 */
class SetCookieCache {
    private val cookies = LinkedHashMap<String, Cookie>()

    fun addAll(newCookies: Collection<Cookie>) {
        newCookies.forEach { cookies[key(it)] = it }
    }

    fun all(): List<Cookie> = cookies.values.toList()

    /** 删掉已过期的 cookie 并返回它们 */
    fun removeExpired(now: Long): List<Cookie> {
        // The comparison is strict, so a cookie whose expiresAt equals now is still sent once
        // more.
        val expired = cookies.values.filter { it.expiresAt < now }
        expired.forEach { cookies.remove(key(it)) }
        return expired
    }

    companion object {
        fun key(cookie: Cookie) =
            "${if (cookie.secure) "https" else "http"}://${cookie.domain}${cookie.path}|${cookie.name}"
    }
}
