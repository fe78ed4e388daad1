package com.gartenor.meetion.data.bean

/**
 * Holder for optional request parameters. timeMills defaults to the time the instance is created,
 * not when it is sent, so a reused instance keeps its original timestamp. Every other field is
 * null unless set.
 */
data class ModelParams(
    var timeMills: Long? = System.currentTimeMillis(),
    var portrait: String? = null,
    var userId: String? = null,
    var limit: Int? = null,
    var name: String? = null,
    var areaCode: String? = null,
    var phone: String? = null,
    var recommendCode: String? = null,
    var ipAddress: String? = null,
    var code: String? = null,
    var status: String? = null,
    var age: String? = null,
    var sex: String? = null,
    var type: String? = null,
    var bigImg: String? = null,
) {
    /**
     * 账号设置
     */
    data class SqlAccSet(
        var userId: String, //用户id
        var sqState: String, //社区私密模式状态
        var perState: String //推荐被搜索权限状态
    )

    /**
     * 聊天计费设置
     */
    data class ChatChargeSet1(
        var userId: String,
        var messId: String, //文字聊天素币设置
    )

    /**
     * Voice-only counterpart of ChatChargeSet1. Each call carries one state flag and one charge
     * setting.
     */
    data class ChatChargeSet2(
        var userId: String,
        var voiceState: String, //语音聊天状态
        var voiceId: String, //语音聊天素币设置
    )

    /**
     * Combines text, voice and video charge settings in one object. ChatChargeSet1 and
     * ChatChargeSet2 each cover only a subset of these fields.
     */
    data class ChatChargeSet3(
        var userId: String,
        var messId: String, //文字聊天素币设置
        var voiceState: String, //语音聊天状态
        var voiceId: String, //语音聊天素币设置
        var videoState: String, //视频聊天状态
        var videoId: String, //视频聊天素币设置
    )


    /**
     * 动态列表
     */
    data class DynamicList(
        var userId: String, //用户id
        var sex: String, //性别
        var topicId: String, //话题id
        var times: String, //自定义时间
        var type: String, //标签类型
        var ipAddress: String, //动态位置
        var pageNum: Int, //页码
        var pageSize: Int = 20, //每页读取数量（默认20）
    )

    /**
     * 动态点赞
     */
    data class DynamicThumbs(
        var userId: String, //用户id
        var thumbs: String, //点赞状态
        var dynamicId: String, //动态id
    )

}
