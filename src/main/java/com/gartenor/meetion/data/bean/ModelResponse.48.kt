package com.gartenor.meetion.data.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Nested classes are not inner, so each one is created without a ModelResponse instance.
 */
class ModelResponse(): Serializable {

    /**
     * 初始化 返回数据
     */
    data class InitResVo (
        var id : String,        // id
        var rechargeNums : String,      // 充值总额
        var cashNums : String,       // 提现总额
        var friendIncome : String, // 邀请收益
        var incomeNums : String,    // 其他收益
    )

    /**
     * Paged result: total is the overall record count and pages the page count. Only total is var,
     * so it alone can be changed after construction.
     */
    data class InviteNum (
        var total : Int,
        val pages : Int,
        val list : ArrayList<InviteInfo>,
    )

    data class InviteInfo(
        var userPhone : String, // 手机号
        var invitationTime : String,  // 邀请时间
        var diamond : String,  // 贡献钻石
    )

    data class InviteRank (
        var total : Int,
        val pages : Int,
        val list : ArrayList<InviteRankInfo>,
    )

    /**
     * assetsNums is an Int while sumDiamond and the other amounts in this file are Strings, so the
     * two need different handling when parsing or displaying.
     */
    data class InviteRankInfo(
        var userId : String,
        var userName : String,
        var userHead : String,
        var assetsNums : Int, // 充值总额
        var sumDiamond : String, // 钻石总数
    )

    data class InviteEarnings (
        var total : Int,
        val pages : Int,
        val list : ArrayList<InviteEarningsInfo>,
    )

    data class InviteEarningsInfo(
        var title : String, // 收益项目
        var times : String,  // 时间
        var diamond : String,  // 钻石
    )

    data class SystemNotice (
        var total : Int,        // 总条数
        val pages : Int,
        val list : ArrayList<SystemNoticeInfo>,
    )
    
}
