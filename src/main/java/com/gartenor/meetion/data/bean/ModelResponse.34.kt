package com.gartenor.meetion.data.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Outer holder for response data classes; only it implements Serializable, so the nested classes
 * are not Serializable through it and each would need its own marker to be serialized.
 */
class ModelResponse : Serializable {

    //图片实体类
    data class ImageInfo constructor(var file: String = "", var imageUrl: String = "", var isDefault: Int = 0)

    /**
     * size and pages travel alongside list, so they can disagree with list.size.
     */
    data class MeetList constructor(var list: ArrayList<MeetInfo>, var size: Int, var pages: Int)

    data class MeetInfo constructor(var id: String, var userId: String, var userName: String, var userHead: String, var userBirth: String,
                                    var userSex: String, var userAuth: String, var title: String, var content: String, var colour: String,
                                    var times: String, var address: String, var state: String,
                                    var thumsNum: Int, var thumsState: String, var applyState: String)

    data class DynamicList constructor(var list: ArrayList<DynamicInfo>, var size: Int, var pages: Int)


    /**
     * thumbsNum is the only nullable field here and is a String, unlike the Int thumsNum in
     * MeetInfo.
     */
    data class DynamicThumbs constructor(var userId: String, var thumbs: String, var thumbsNum: String?, var dynamicId: String)

}
