package com.gartenor.meetion.data.bean

/**
 * Holder for request parameter classes; each nested data class is one request body. All fields are
 * public vars, so callers may change a value after building it. Paged requests default pageSize to
 * 20, and pageNum has no default, so every paged call must pass it.
 */
class ModelParams {


    /**
     * 红包领取
     */
    data class RedPaperReceive(
            var userId: String,
            var redPaperId: String,
            var content: String,
            var ipAddress: String,
            var type: String,
            var times: String
    )

    /**
     * 红包详情
     */
    data class RedPaperDetails(
            var userId: String,
            var redPaperId: String,
            var pageNum: Int,
            var pageSize: Int = 20
    )

    /**
     * 话题
     */
    data class HotTopic(
            var searchName: String
    )

    /**
     * 更多话题
     */
    data class MoreTopic(
            var userId: String,
            var searchName: String,
            var pageNum: Int,
            var pageSize: Int = 20
    )

    /**
     * 查询动态
     */
    data class MyDynamic(
            var userId: String,
            var targetUserId: String,
            var pageNum: Int,
            var pageSize: Int = 20
    )

    /**
     * 查询礼物列表 gift
     */
    data class SelectGiftList(
            var userId: String
    )

    /**
     * 礼物赠送
     */
    data class GiveGifts(
            var userId: String,
            var giftId: String,
            var targetUserId: String,
            var type: String
    )

}
