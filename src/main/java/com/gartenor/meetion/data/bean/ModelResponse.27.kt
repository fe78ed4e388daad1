package com.gartenor.meetion.data.bean

import java.io.Serializable

/**
 * Serializable only marks this outer holder; the nested data classes do not implement Serializable
 * themselves, so each needs its own marker before being put in a Bundle or Intent.
 */
class ModelResponse : Serializable {

    // Settings for the push-love feature: the user's current filters plus the option lists to pick from
    data class UpdatePushLoveInit(
        var userId: String,
        var userHead: String,
        var userName: String,
        var userAge: String,
        var userSex: String,
        var ageListVo: AgeListVo,
        var maxAgeId: String,
        var minAgeId: String,
        var heightListVos: HeightListVos,
        var maxHeightId: String,
        var minHeightId: String,
        var addressVos: ArrayList<AddressVos>,
        var provinceCode: String,
        var cityCode: String,
        var educations: ArrayList<Educations>,
        var educationsId: String,
        var diamond: String,
        var pushTime: String
    )

    /**
     * Carries just the id of the selected push-love entry.
     */
    data class SelectPushLove(
        val id: String
    )


}
