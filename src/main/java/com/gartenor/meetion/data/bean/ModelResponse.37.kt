package com.gartenor.meetion.data.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Only the outer class implements Serializable; the nested data classes do not, so passing one of
 * them through Java serialization (e.g. an Intent extra) fails at runtime.
 */
class ModelResponse : Serializable {

    /**
     * Job choices form a three-level tree: job, then titles, then options.
     */
    data class ChooseJob(
        var id: String,
        var jobName: String,
        var status: String,
        var chooseJobTwoResList: ArrayList<ChooseJobTwo>)

    data class ChooseJobTwo(
        var id: String,
        var title: String,
        var jobId: String,
        var chooseJobThreeResList: ArrayList<ChooseJobThree>)

    data class ChooseJobThree(
        var id: String,
        var jobId: String,
        var titleId: String,
        var optionName: String)

    /**
     * Replies nest recursively through list and childList, both nullable, so callers must handle
     * null as well as empty lists.
     */
    data class CommentsInfo(
        var level: Int = 1, // 级别
        var id: String,
        var userId: String,
        var dynamicId: String,
        var content: String, // 内容
        var file: String,
        var ipAddress: String,
        var lastId: String,
        var createTime: String,
        var userName: String,
        var userHead: String,
        var thumsNum: Int,//点赞数量
        var thumsState: String,// 点赞状态
        var counts: Int, //展开  子评论的数量
        var list: ArrayList<CommentsInfo>?, // 子评论
        var childList: ArrayList<CommentsInfo>?,// 子子评论
    )

}
