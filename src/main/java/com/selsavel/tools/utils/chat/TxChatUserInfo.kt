/*
 * Mutable holder for one IM user's profile fields; each one stays an empty string or zero until it
 * is filled in.
 */
package com.selsavel.tools.utils.chat

/**
 * IM 用户资料（由 TxInfoHelper 从 portrait_get 结果整理）
 */
class TxChatUserInfo {
    var nickname: String = ""
    var gender: Int = 0
    var birthday: Long = 0L
    var signature: String = ""
    var faceUrl: String = ""
    var address: String = ""
    var uid: String = ""
    var tag: String = ""
    var level: Int = 0
}
