package com.gartenor.meetion.data.bean

import java.io.Serializable

/**
 * Outer holder for response models; it is Serializable itself, but the nested classes do not
 * implement Serializable, so they are not serialized along with it.
 */
class ModelResponse : Serializable {

    /**
     * Plain class, not data class: no value equality, so two gifts compare equal only by
     * reference.
     */
    class Gift(
        var id: String,
        var gift: String,
        var giftValue: String,
        var goldNums: String,  //价格
        var giftFile: String, //图片
        var giftUrl: String, //svga
        var giftId: Int = 0,
        var sorts: Int = 0, //排序
        var status: Int = 0)

    data class PayGiftInfo(
        var id: String,
        var gift: String,
        var giftValue: String,
        var goldNums: String,  //价格
        var giftFile: String, //图片
        var giftUrl: String, //svga
        var counts: Int = 0,
        var status: Int = 0
    )

    data class MineGiftInfo(
        var userId: String,
        var userName: String,
        var userHead: String,
        var diamondsNum: String,
        var giftFile: String = "",
        var giftUrl: String = ""
    )

    /**
     * One page of received gifts; total, pages and pageNum come unchanged from the response.
     */
    data class MineGiftListInfo(
        var total: Int,
        var pages: Int,
        var pageNum: Int,
        var list: ArrayList<MineGiftInfo>
    )

}
