package com.gartenor.meetion.data.bean

import java.io.Serializable

/**
 * Serves only as a container for nested response types; it declares no state. MarryInfo does not
 * implement Serializable, so serializing an outer instance never carries listing data.
 */
class ModelResponse :Serializable{

    // A marriage listing with its poster's details and the partner requirements as plain string properties.
    data class MarryInfo(
        var id: String,
        var userId: String,
        var userName: String,
        var userSex: String,
        var userHead: String,
        var userAge: String,
        var createTime: String,
        var title: String,
        var introduction: String,
        var file: String,
        var maxAgeName: String,
        var minAgeName: String,
        var ageName: String,
        var maxHeightName: String,
        var minHeightName: String,
        var heightName: String,
        var provinceName: String,
        var cityName: String,
        var educationsName: String
    )


}
