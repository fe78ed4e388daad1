/*
 * Acts as a thin pass-through: getUrl and getUserSig hand their arguments unchanged to
 * GenerateSignHelper and return its result.
 */
package com.gartenor.meetion.helper.chat

import com.selsavel.tools.utils.GenerateSignHelper

/**
 * 腾讯 IM 的 UserSig 与 REST 管理接口地址 (以管理员账号签名)。
 * 系统属性 meetion.backend 设了，REST 请求就发到那里 (本机的后端替身，它的 v4/ 由 IM REST 替身应答)。
 */
object TUIGenerateSignHelper {
    fun getUrl(api: String): String = GenerateSignHelper.getUrl(api)

    fun getUserSig(userId: String): String = GenerateSignHelper.getUserSig(userId)
}
