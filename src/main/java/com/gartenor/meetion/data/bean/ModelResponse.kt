package com.gartenor.meetion.data.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Outer holder for response shapes; only it implements Serializable, the nested data classes do
 * not.
 */
class ModelResponse : Serializable {

    /**
     * 简历
     */
    data class LoveBookFace(
        var file: String,
        var status: String = "0"
    )

    /**
     * 积分明细
     */
    data class PointHistory(
        var page: Int,
        var pageSize: Int,
        var total: Int,
        var list: ArrayList<PointInfo>
    )
    /**
     * One row of PointHistory.list; orderNumber and createTime are kept as plain strings.
     */
    data class PointInfo(
        var id: Int,
        var uid: Int,
        var point: Int,
        var type: Int,
        var status: Int,
        var content: String,
        var orderNumber: String,
        var createTime: String
    )

    data class TaskUser(
        var total: Int,
        var pageSize: Int,
        var page: Int,
        var list: ArrayList<TaskUserInfos>
    )

    data class TaskUserInfos(
        var uid: String,
        var userCid: String,
        var nickname: String,
        var avatar: String,
        var phone: String,
        var wx: String,
        var point: Int,
        var todayPoint: Int,

        /**
         * 任务数
         */
        var task: Int,
        var todayTask: Int
    )

    /**
     * Unlike the other page wrappers, list here is nullable, so readers must handle a missing list
     * as well as an empty one.
     */
    data class ManagerTask(
        var total: Int,
        var page: Int,
        var pageSize: Int,
        var list: ArrayList<ManagerTaskInfo>?
    )

}
