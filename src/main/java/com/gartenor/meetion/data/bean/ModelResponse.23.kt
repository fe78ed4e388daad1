package com.gartenor.meetion.data.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Only this outer class implements Serializable; the nested data classes do not inherit it, so
 * they are not Serializable themselves.
 */
class ModelResponse: Serializable{

    /**
     * 访客资料
     */
    data class VisitorList(
        //用户id
        var userId :String,
        //头像地址
        var userHead :String,
        //相册地址
        var userAlbum :String,
        //用户名称
        var userName :String,
        //性别
        var userSex :String,
        //用户出生年月日
        var userBirth :String,
        //用户唯一user_code
        var userCodeId :String,
        //认证状态
        var userAuth :String,
        //用户一句话
        var userSign :String,
        //是否开通VIP
        var vipState :String,
        /**
         * 访客数据列表
         */
        var list :VisitorListInfo,
    )

    /**
     * The list field may be null, so callers must handle a page with no entries. The total and
     * pages fields are Ints, unlike the String fields elsewhere.
     */
    data class VisitorListInfo(
        var total :Int,
        var pages :Int,
        var list: ArrayList<VisitorInfo>?,
    )

    /**
     * The counts and createTime fields are plain Strings and must be parsed before being compared
     * or used in arithmetic.
     */
    data class VisitorInfo(
        //访客数据id
        var id :String,
        //访客用户id
        var userId :String,
        //用户头像地址
        var userHead :String,
        //用户名称
        var userName :String,
        //性别
        var userSex :String,
        //访问次数
        var counts :String,
        //认证状态
        var userAuth :String,
        //用户生日
        var userBirth :String,
        //访问时间
        var createTime :String,
    )

}
