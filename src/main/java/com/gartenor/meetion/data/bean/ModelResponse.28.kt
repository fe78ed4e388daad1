package com.gartenor.meetion.data.bean

import java.io.Serializable
import java.util.ArrayList

// Nested data holders for push-love settings, with their age, height, education and address options.
class ModelResponse : Serializable {


    /**
     * listCity has no default, so a province must be built with its city list.
     */
    data class AddressVos(
        var provinceCode: String = "",
        var provinceName: String = "",
        var listCity: ArrayList<ListCity>
    )

    data class ListCity(
        var cityCode: String = "",
        var cityName: String = ""
    )

    /**
     * Minimum and maximum height options are held in separate lists.
     */
    data class HeightListVos(
        var minListHeight: ArrayList<HeightList>,
        var maxListHeight: ArrayList<HeightList>
    )

    data class HeightList(
        var id: String,
        var name: String
    )

    data class Educations(
        var educationId: String = "", var educationName: String = ""
    )

    /**
     * Every field is non-null with no default, so each must be supplied when built; a source
     * without a value here cannot rely on a fallback.
     */
    data class PushLoveInit(
        var userId: String,
        var userName: String,
        var userSex: String,
        var userHead: String,
        var userAge: String,
        var diamond: String,
        var pushTime: String,
        var ageListVo: AgeListVo,
        var heightListVos: HeightListVos,
        var educations: ArrayList<Educations>,
        var addressVos: ArrayList<AddressVos>
    )

}
