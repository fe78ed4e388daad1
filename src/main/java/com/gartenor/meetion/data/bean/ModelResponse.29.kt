package com.gartenor.meetion.data.bean

import java.io.Serializable

/**
 * Outer holder is Serializable, but the nested data classes are not; serializing an instance of
 * one of them with Java serialization would fail.
 */
class ModelResponse : Serializable {
    data class Prompt(
        var userId:String,
        var userName:String,
        var diamonds:String,
        var times:String,
        var gTimes:String
    )


    data class DiamondRecharge(
        val sumDiamond:String,
        var list:ArrayList<DiamondRechargeItem>
    )

    data class DiamondRechargeItem(
        var id:String,
        var discount:String,
        var price:String,
        var originalPrice:String,
        var diamonds:String,
        var title:String,
        var other:String,
        var createTime:String,
        var status:Int = 0
    )


    data class ThrowItOutInit(
        var diamonds:String,
        var times:String
    )

}
