package com.gartenor.meetion.data.bean

import java.io.Serializable

// Holds the response models; VideoAd and SplashAd store the video and splash ad identifiers for each ad platform.
class ModelResponse : Serializable {

    /**
     * Every field is a non-null String with no default, so a deserializer must receive all eleven
     * keys. A missing key cannot fall back to null here.
     */
    data class VideoAd(
        var showType: String,
        var gdtVideoId1: String,
        var gdtVideoId2: String,
        var csjVideoId1: String,
        var csjVideoId2: String,
        var gdtFullVideoId1: String,
        var gdtFullVideoId2: String,
        var csjFullVideoId1: String,
        var csjFullVideoId2: String,
        var gdtAppId: String,
        var csjAppId: String,
    )

    /**
     * This class holds splash ad IDs only and has no full-screen variants. Apart from that it
     * mirrors the layout of VideoAd.
     */
    data class SplashAd(
        var showType: String,
        var gdtId1: String,
        var gdtId2: String,
        var csjId1: String,
        var csjId2: String,
        var gdtAppId: String,
        var csjAppId: String,
    )
}
