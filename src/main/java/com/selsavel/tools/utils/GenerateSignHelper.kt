/*
 * Builds signed request URLs for an IM service's REST API. getUrl signs as the fixed admin account
 * on every call, so each URL carries a new signature and a random number. getUserSig computes an
 * HMAC-SHA256 over a newline-separated record of account, SDKAPPID, issue time and lifetime, and
 * places it in a JSON document with the same fields. That document is then deflated and
 * base64-encoded with a URL-safe alphabet.
 */
package com.selsavel.tools.utils

import android.util.Base64
import org.json.JSONObject
import java.util.zip.Deflater
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random

/**
 * 腾讯 IM 签名：UserSig 生成与 REST 管理接口地址
 */
object GenerateSignHelper {
    private const val SDKAPPID = 1400783669L
    private const val SECRETKEY = "YOUR_TIM_SECRET_KEY"
    private const val ADMIN = "administrator"
    /**
     * Lifetime in seconds: 7 × 24 × 60 × 60 = 604800, one week counted from TLS.time.
     */
    private const val EXPIRE_TIME = 7 * 24 * 60 * 60L

    /** REST url for the path ("v4/..."), signed as the admin account; the host is -Dmeetion.backend where set (the backend stand-in answers v4/). */
    fun getUrl(path: String): String {
        // The meetion.backend system property replaces the default host when set. Trailing slashes
        // are trimmed, so "h/" and "h" both give "h/path".
        val host = System.getProperty("meetion.backend")?.trimEnd('/') ?: "https://console.tim.qq.com"
        return "$host/$path?sdkappid=$SDKAPPID&identifier=$ADMIN&usersig=${getUserSig(ADMIN)}" +
                "&random=${Random.nextInt(0, Int.MAX_VALUE)}&contenttype=json"
    }

    /** UserSig: an HMAC-SHA256 over the account, app id and times, in a deflated, url-safe base64 JSON. */
    fun getUserSig(userId: String): String {
        // Seconds since the epoch; the same value goes into both the signed text and the JSON.
        val time = System.currentTimeMillis() / 1000
        // The field order and the final newline are part of the signed bytes, so changing either
        // one changes the signature.
        val content = "TLS.identifier:$userId\nTLS.sdkappid:$SDKAPPID\nTLS.time:$time\nTLS.expire:$EXPIRE_TIME\n"
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(SECRETKEY.toByteArray(), "HmacSHA256"))
        val sig = Base64.encodeToString(mac.doFinal(content.toByteArray()), Base64.NO_WRAP)
        val json = JSONObject()
            .put("TLS.ver", "2.0").put("TLS.identifier", userId).put("TLS.sdkappid", SDKAPPID)
            .put("TLS.expire", EXPIRE_TIME).put("TLS.time", time).put("TLS.sig", sig).toString()
        val deflater = Deflater()
        deflater.setInput(json.toByteArray())
        deflater.finish()
        val buffer = ByteArray(2048)
        // A single deflate call into a 2048-byte buffer; length is the number of compressed bytes
        // written.
        val length = deflater.deflate(buffer)
        deflater.end()
        // Standard base64 is rewritten with '+' to '*', '/' to '-' and '=' to '_', so the result
        // can sit in a query string without escaping.
        return Base64.encodeToString(buffer.copyOf(length), Base64.NO_WRAP)
            .replace('+', '*').replace('/', '-').replace('=', '_')
    }
}
