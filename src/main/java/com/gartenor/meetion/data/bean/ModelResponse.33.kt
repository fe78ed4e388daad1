package com.gartenor.meetion.data.bean

import java.io.Serializable

/**
 * Only this outer class implements Serializable; the nested data classes do not, so putting one of
 * them through Java serialization throws NotSerializableException.
 */
class ModelResponse : Serializable {

  /**
   * Data class, so equality and hashCode come from both fields.
   */
  data class DefaultSmsInfo(
    var id: String, var content: String
  )

  /**
   * 短信列表返回参数
   */
  data class SmsList(
    var list: ArrayList<SmsInfo>, var size: Int, var pages: Int
  )

  /**
   * Every field is a non-null String, so a missing or null field can't be held as null.
   */
  data class SmsInfo(
    var id: String, var phone: String, var content: String, var times: String
  )

  /**
   * 单条短信详情
   */
  data class SmsDetail(
    var id: String, var userId: String, var times: String, var phone: String, var diamond: String, var content: String, var file: String, var ipAddress: String
  )

  data class EmoticonPackInfo(
    var id: String,
    var name: String,
    var file: String,
    var status: String,
  )

  /**
   * 年龄范围
   */
  data class AgeListVo(
    var minList: ArrayList<AgeList>,
    var maxList: ArrayList<AgeList>,
  )

  data class AgeList(
    var id: String, var name: String
  )



  /**
   * 给主播点赞
   */
  data class MeetThumbs(
    var userId: String,
    var meetId: String,
    var type: String,
  )

}
