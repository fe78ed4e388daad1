/*
 * Reports app conversion events, activation and registration, to vivo's advertiser behavior upload
 * endpoint. Each upload makes a fresh nonce and millisecond timestamp and puts them in the query
 * string with the access token and advertiser id. It then posts a hand-built JSON body whose
 * cvTime is that same timestamp. The response is only logged under the "ad" logger, and nothing
 * reaches callers.
 */
package com.gartenor.meetion.helper.vivo

import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.okhttp.HttpCallBack
import com.selsavel.tools.utils.okhttp.HttpUtils
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.CacheHelper
import com.lzy.okgo.model.Response
import kotlin.random.Random

object VivoUploadDataHelper {

    private const val baseUrl = "https://marketing-api.vivo.com.cn/openapi/v1/advertiser/behavior/upload"

    private const val srcId = "YOUR_SRC_ID"
    private const val advertiserId = "YOUR_ADVERTISER_ID"
    private const val accessToken = "YOUR_ACCESS_TOKEN"

    /**
     * The OAID comes from the caller here. uploadRegister instead reads whatever CacheHelper.OAID
     * holds at call time.
     */
    fun uploadActive(oaid: String) {
        val nonce = get32RandomContent()
        val timestamp = System.currentTimeMillis()
        val url = "$baseUrl?access_token=$accessToken&timestamp=$timestamp&nonce=$nonce&advertiser_id=$advertiserId"
        HttpUtils.postJson(url, getActiveJson(timestamp,oaid), object : HttpCallBack<ModelResponse.VivoUploadData>() {
            override fun onSuccess(response: Response<ModelResponse.VivoUploadData>?) {
                response?.let {resp->
                    LoggerHelper.getLogger("ad").json(JsonHelper.toJson(resp.body()))
                }
            }
        })
    }

    fun uploadRegister() {
        val nonce = get32RandomContent()
        val timestamp = System.currentTimeMillis()
        val url = "$baseUrl?access_token=$accessToken&timestamp=$timestamp&nonce=$nonce&advertiser_id=$advertiserId"
        HttpUtils.postJson(url, getRegisterJson(timestamp, CacheHelper.OAID), object : HttpCallBack<ModelResponse.VivoUploadData>() {
            override fun onSuccess(response: Response<ModelResponse.VivoUploadData>?) {
                response?.let {resp->
                    LoggerHelper.getLogger("ad").json(JsonHelper.toJson(resp.body()))
                }
            }
        })
    }

    // 生成32位随机字符串作为 nonce
    private fun get32RandomContent(): String {
        val str = "0123456789qwertyuiopasdfghjklzxcvbnm"
        var nonce = ""
        // Builds the nonce one character at a time: each pass picks a random index into str and
        // appends the single character that subSequence(num, num + 1) returns, stopping at 32
        // characters.
        while (nonce.length < 32) {
            val num = Random.nextInt(0, 35)
            nonce += str.subSequence(num, num + 1)
        }
        return nonce
    }

    /**
     * Builds a single-item dataList with cvType ACTIVATION and the OAID as userId and userIdType
     * OAID. getRegisterJson below is identical except that cvType is REGISTER.
     */
    private fun getActiveJson(cvTime: Long, oaid: String): String {
        return "{\"dataList\":[{\"cvTime\":$cvTime,\"cvType\":\"ACTIVATION\",\"userId\":\"$oaid\",\"userIdType\":\"OAID\"}],\"pkgName\":\"com.gartenor.meetion\",\"srcId\":\"$srcId\",\"srcType\":\"app\"}"
    }

    private fun getRegisterJson(cvTime: Long, oaid: String): String {
        return "{\"dataList\":[{\"cvTime\":$cvTime,\"cvType\":\"REGISTER\",\"userId\":\"$oaid\",\"userIdType\":\"OAID\"}],\"pkgName\":\"com.gartenor.meetion\",\"srcId\":\"$srcId\",\"srcType\":\"app\"}"
    }

}
