package com.gartenor.meetion.data.bean

import java.io.Serializable

/**
 * Only the outer class implements Serializable; the nested data classes do not, so they cannot be
 * put into a Bundle or Intent as Serializable on their own.
 */
class ModelResponse:Serializable {

    /**
     * Every field lacks a default, so the class has no no-arg constructor, unlike UpgradeInfo.
     */
    data class ManagerTaskInfo(
        var id: Int,
        var userId: String,
        var userName: String,
        var userCid: String,
        var taskId: Int,
        var status: Int,
        var type: Int,
        var point: Int,
        var money: Double,
        var content: String,
        var versionName: String,
        var channel: String,
        var sign: String,
        var createTime: String
    )

    // 升级接口
    data class UpgradeInfo(
        var id: String = "",
        var title: String = "",
        var forced: String = "",
        var btn: String = "",
        var content: String = "",
        var defaultUrl: String = "",
        var hw: String = "",
        var oppo: String = "",
        var vivo: String = "",
        var xiaomi: String = "",
        var version: String = "",
        var code: String = "",
        var createTime: String = ""
    )
}
