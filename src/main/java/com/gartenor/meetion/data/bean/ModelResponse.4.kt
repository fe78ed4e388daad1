package com.gartenor.meetion.data.bean

import java.io.Serializable

/**
 * Nested classes do not inherit Serializable from this holder, so each one declares its own
 * supertypes.
 */
class ModelResponse : Serializable {

    /**
     * No field has a default, so every value must be supplied when a record is built.
     */
    data class WithdrawRecord(
        var id: Int,
        var orderNum: String,
        var userId: String,
        var type: Int,
        var money: Int,
        var point: Int,
        var userName: String,
        var userCid: String,
        var alipayName: String,
        var alipayPhone: String,
        var wechatNickname: String,
        var wechatOpenid: String,
        var startTime: String,
        var endTime: String,
        var status: Int,
        var remark: String
    )

    /**
     * Every field has a default, so an account can be built with no arguments.
     */
    data class AliPayAccount(
        var id: String = "",
        var userId: String = "",
        var type: Int = 0,
        var alipayName: String = "",
        var alipayPhone: String = "",
        var wechatOpenid: String = "",
        var wechatName: String = "",
        var wechatAvatar: String = "",
        var createTime: String = ""
    ) {

    }
}
