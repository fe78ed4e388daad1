package com.gartenor.meetion.data.bean

import java.io.Serializable

/**
 * Serves only as a namespace for the request and response models of the red packet feature. The
 * nested classes are not inner, so they are built without a ModelResponse instance. Only
 * ModelResponse itself implements Serializable; the nested classes do not inherit it. Diamond
 * amounts and counts are kept as String, so any arithmetic must parse them first.
 */
class ModelResponse() : Serializable {
    /**
     * 新增红包参数
     */
    data class AddRedPacket(
        var id: String,
        var userId: String,
        var redType: String,
        var redProblem: String,
        var redDiamonds: String,
        var redNums: String,
        var type: String
    )

    /**
     * 红包问题
     */
    data class RedPaperProblem(var id: String,
                               var name: String,
                               var status: Int = 0
    )

    /**
     * 红包 info
     */
    data class RedPacketInfo(var userId :String,
                             var userName :String,
                             var redPaperId :String,
                             var userHead :String,
                             var redTitle :String,
                             var redType :String,
                             var redProblem :String,
                             var redIndexTitle :String,
                             var redDiamonds :String,
                             var redNums :String,
                             var receive :String,
                             var receiveState :String,
                             var redPaperDetailsVo: RedPaperDetailsVo?,
                             var list: RedPaperDetailsList?)

    /**
     * 红包 details list
     */
    data class RedPaperDetailsList(var total :Int,
                                   var pages :Int,
                                   var list: ArrayList<RedPaperDetailsVo>?)

}
