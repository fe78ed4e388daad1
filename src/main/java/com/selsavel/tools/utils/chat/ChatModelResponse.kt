/*
 * Holds the parsed reply to a send-message request; TxHttpUtils treats a reply as successful only
 * when ActionStatus is "OK" and ErrorCode is 0.
 */
package com.selsavel.tools.utils.chat

class ChatModelResponse {

    data class SendMessageResult(var ActionStatus: String,  //消息发送结果
                                 var ErrorInfo: String,     //错误信息
                                 var ErrorCode: Int,        //错误码
                                 var MsgTime: Long,         //发送时间戳
                                 var MsgKey: String)        //消息 key
}
