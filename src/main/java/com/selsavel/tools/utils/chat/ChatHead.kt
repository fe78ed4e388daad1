/*
 * Data classes describing users' status: each ChatStatus pairs a user id with a list of per-user
 * ChatStatusInfo entries.
 */
package com.selsavel.tools.utils.chat

class ChatHead {
    /**
     * 用户状态类
     */
    data class ChatStatus(var userId: String,       //用户id
                          var list: ArrayList<ChatStatusInfo>)

    /**
     * The meaning of each status value is not defined here.
     */
    data class ChatStatusInfo(var userId: String,   //用户id
                              var status: Int       //用户状态
    )
}
