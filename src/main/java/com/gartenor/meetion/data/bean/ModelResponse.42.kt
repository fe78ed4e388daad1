package com.gartenor.meetion.data.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Container only: it holds no state, and its nested data classes do not inherit Serializable from
 * it, so each one is Serializable only if it declares so itself. Counts and states in RedPaperInfo
 * are kept as String, and HelpInfo.status falls back to 0 when it is not passed.
 */
class ModelResponse : Serializable {

    //查询红包实体类===================
    data class RedPaperInfo(
        var id: String,
        var userId: String,
        var userName: String,
        var userHead: String,
        var userBirth: String,
        var userSex: String,
        var userAuth: String,
        var thumsNum: String,
        var thumsState: String,
        var commentNum: String,
        var redType //红包类型
                : String,
        var redProblem //红包问题
                : String,
        var redDiamonds //红包金额
                : String,
        var receiveState //红包状态
                : String,
        var userRece //领取者用户ID
                : String,
        var accostState: String,
        var redNums: //红包当前领取总数
                String
    )

    //求助列表类=======================
    data class HelpList(
        var total: Int,
        var pages: Int,
        var list: ArrayList<HelpInfo>
    )

    //求助详细信息
    data class HelpInfo(
        var id: String,
        var title: String,
        var status: Int = 0, // 状态
        var helpListVo: HelpListVo
    )

    // 求助列表
    data class HelpListVo(
        var id: String,
        var title: String,
        var content: String
    )
}
