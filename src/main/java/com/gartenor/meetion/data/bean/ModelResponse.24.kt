package com.gartenor.meetion.data.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Holder for response models; implements Serializable, so a nested type stored in its fields or
 * passed as Serializable must itself be Serializable, and none of these nested classes declare it.
 */
class ModelResponse : Serializable{

    /**
     * Every code field is a String, so "1" must be compared as text; only suffix may be null.
     */
    data class TaskInfo(var id: String,
                        var type: String,
                        var typeName: String,
                        var oneNum: String,
                        var title: String,
                        var file: String,
                        var taskType: String,// 任务类型。 1-显示 2-跳页
                        var frequency: String,// 任务频率。1-日常任务；2-成就任务
                        var state: String,// 参与任务的状态。0-待审核 1-通过
                        var suffix: String?)// 文件后缀
    class CommentThumbs(var userId: String,
                        var thumbs: String,// 1-点赞 0-未点
                        var commentId: String,
                        var dynamicId: String)

    /**
     * state is a string code, not a number; 11 (go list) is distinct from 1 (reviewing/buying), so
     * compare whole strings, never by prefix or first character.
     */
    data class ChatUpReply(var state: String)// 0-已经下架 11-去上架 1-审核中/购买中 2-可以购买 3-购买失败,需要重新购买 4-数量没了,请等待货源

    data class SelectUser(var userId: String,
                          var userName: String,
                          var userSex: String,
                          var userHead: String,
                          var userSign: String,
                          var userAuth: String,
                          var userBirth: String,
                          var accostState: String)// 0-我方未主动搭讪 1-已经搭过讪  不为空表示: 当前用户给他搭讪了
    data class FateExpressRed(var userId: String,
                              var userName: String,
                              var userSex: String,
                              var userHead: String,
                              var loginTime: String,// 最后时间
                              var unRead: String)// 未读消息

    /**
     * pages is val while total and list are var, so a copy with a different page count needs
     * copy().
     */
    data class FateExpressList(var total: Int,
                               val pages: Int,
                               var list: ArrayList<FateExpress>)

}
