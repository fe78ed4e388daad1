package com.gartenor.meetion.data.bean

/**
 * ModelParams has no members of its own and serves only as a namespace. Its nested classes are not
 * marked inner, so each is created without a ModelParams instance. They are plain classes rather
 * than data classes, so equality is by identity and there is no copy(). Every field is a mutable
 * var. SentPending, ScriptSearch and PushLoveList default pageSize to 20. UpdatePushLove carries
 * neither pushTime nor state, Republish carries pushTime but no state, and only PushLove has both.
 * PushLove filters by minAgeId and maxAgeId, while PushLoveList takes minAge and maxAge directly.
 */
class ModelParams {
    //已发送
    class SentPending(
        var userId: String, //用户id
        var type: String, //类型
        var pageNum: Int, //页数码
        var pageSize: Int = 20//每页显示条数
    )

    //短信详情
    class SmsDetail(
        var userId: String, //用户id
        var id: String, //消息id
    )

    //剧本搜索
    class ScriptSearch(
        var userId: String, //用户id
        var searchName: String, //搜索对应类型的值
        var typeSearchName: String, //类型搜索值
        var daysId: String, //工作天数id
        var startId: String, //开拍时间对应的id
        var pageNum: Int, //页数码
        var pageSize: Int = 20//每页显示条数
    )

    //发布紧急征演
    class PushLove(
        var id: String, //id
        var userId: String, //用户id
        var title: String, //标题
        var minAgeId: String, //最小年龄id
        var maxAgeId: String, //最大年龄id
        var minHeightId: String, //最小身高id
        var maxHeightId: String, //最大身高id
        var provinceCode: String, //地址（省份）
        var cityCode: String, //地址（城市）
        var educationId: String, //学历要求id
        var introduction: String, //简介
        var file: String, //  上传图片字符串表示
        var diamond: String, //钻石数量
        var pushTime: String, //推送时间
        var state: String, //状态
    )

    //修改紧急征演
    class UpdatePushLove(
        var id: String, //id
        var userId: String, //用户id
        var title: String, //标题
        var minAgeId: String, //最小年龄id
        var maxAgeId: String, //最大年龄id
        var minHeightId: String, //最小身高id
        var maxHeightId: String, //最大身高id
        var provinceCode: String, //地址（省份）
        var cityCode: String, //地址（城市）
        var educationId: String, //学历要求id
        var introduction: String, //简介
        var file: String, //  上传图片字符串表示
        var diamond: String, //钻石数量
    )

    //重新发布
    class Republish(
        var id: String, //id
        var userId: String, //用户id
        var title: String, //标题
        var minAgeId: String, //最小年龄id
        var maxAgeId: String, //最大年龄id
        var minHeightId: String, //最小身高id
        var maxHeightId: String, //最大身高id
        var provinceCode: String, //地址（省份）
        var cityCode: String, //地址（城市）
        var educationId: String, //学历要求id
        var introduction: String, //简介
        var file: String, //  上传图片字符串表示
        var diamond: String, //钻石数量
        var pushTime: String, //推送时间
    )

    //紧急征演详情
    class PushLoveDetail(
        var userId: String, //用户id
        var id: String, //紧急征演信息id
    )

    //紧急征演列表
    class PushLoveList(
        var userId: String, //用户id
        var sex: String, //性别
        var minAge: String, //最小年龄
        var maxAge: String, //最大年龄
        var pageNum: Int, //页数码
        var pageSize: Int = 20//每页显示条数
    )
}
