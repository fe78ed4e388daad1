/*
 * Wraps a server reply as a BaseResponse, treating code 0 as success and any other code as
 * failure; code defaults to 0 when omitted.
 */
package com.gartenor.meetion.data.bean

data class ApiResponse<T> (
    val code:Int=0,
    val msg:String,
    val data: T
) : BaseResponse<T> () {
    override fun isSuccess(): Boolean {
        return code == 0
    }
    override fun isFailure(): Boolean {
        return code != 0
    }

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseData(): T {
        return data
    }

    override fun getResponseMsg(): String {
        return msg
    }
}
