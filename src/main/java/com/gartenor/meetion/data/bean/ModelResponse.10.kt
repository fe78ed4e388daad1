package com.gartenor.meetion.data.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Nested classes don't inherit Serializable from this wrapper.
 */
class ModelResponse: Serializable{

   /**
    * accountVo holds one account, lists holds a page of them. Both are nullable, so an empty
    * response gives null rather than an empty list.
    */
   data class AccountList(
       var pages: Int,
       var pageNum: Int,
       var accountVo: AccountInfo?,
       var lists: ArrayList<AccountInfo>?,
   )

   data class NoticeList(
       var id: String,
       var content: String,
       var title: String,
       var times: String,
   )

   data class UserMood(
       var id: String,
       var name: String,
       var file: String,
   )

   data class OfflineUserStatus(
       var id: String,
       var name: String,
       var diamond: String,
       var valueDays: String,
       var status: Int,
   )

   data class UpdateUserOnLine(
       var code: Int,
   )

   /**
    * Counts are strings, not numbers; the three flag fields default to "0" so callers may omit
    * them.
    */
   data class NewUserInfo(
       var times: String,
       var nums: String, //新用户人数
       var boyNums: String, //新用户男性人数
       var girlNums: String, //新用户女性人数
       var boys: String,
       var girls: String,
       var switchStatus: String = "0", //开关状态
       var isSelectAll:String = "0",
       var isSelectAllBoy:String = "0",
       var isSelectAllGirl:String = "0"
   )

}
