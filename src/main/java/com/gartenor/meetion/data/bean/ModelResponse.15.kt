package com.gartenor.meetion.data.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * The outer class holds no state and only groups nested response types.
 */
class ModelResponse : Serializable {

    /**
     * Defaults sit between required parameters, so callers that omit moodId, moodName, moodFile or
     * grade must pass the later arguments by name. Nullable fields like userJob, followState and
     * list may be absent, and everything here must stay Serializable for the whole object to
     * serialize.
     */
    data class UserInfoHomeData(var userId: String, var userState: String, var userName: String,
                                var userSex: String, var userHead: String,
                                var userVip: String, var userAlbum: String,
                                var userSign: String, var userAuth: String,
                                var userCodeId: String, var moodId: String = "0", var moodName: String = "0", var moodFile: String = "0",
                                var userBirth: String, var userHeight: String,
                                var userWeight: String, var userEmotional: String,
                                var userJob: UserJob?, var userEmotionalName: String, var userTagId: String,
                                var userAnnual: String, var userAnnualName: String, var followState: String?, var accostState: String?,
                                var grade: String = "", var userProvinceCode: String?, var userProvinceName:String?, var userCityCode : String?, var userCityName : String?, var list:ArrayList<TagListItem>?):Serializable
}
