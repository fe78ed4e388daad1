/*
 * Keeps the chat SDK profile of the logged-in user in step with the app's own user record in
 * appViewModel.userInfo. Most public updaters first check that the app's userId equals TUILogin's
 * login user. They then fetch the current profile through getUserInfo, change some fields on the
 * returned V2TIMUserFullInfo inside the callback, and pass it to the private updateMineUserInfo
 * overloads, which call setSelfInfo and log the outcome. The two listener interfaces turn the
 * SDK's list callback into a single-profile or a filtered-list result. Every updater's onGetError
 * is empty, so a failed lookup writes nothing.
 */
package com.gartenor.meetion.helper.chat

import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.TimeHelper
import com.gartenor.meetion.appViewModel
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin

/**
 * Holds no state of its own: each call reads appViewModel and TUILogin again, so it acts on
 * whoever is logged in at that moment.
 */
object TUIMineHelper {

    /**
     * Copies the app's name, avatar, signature, birthday and userId onto the fetched profile.
     * Gender becomes 1 only when userSex equals that exact literal, and 2 for anything else,
     * including an empty value.
     */
    fun updateMineInfo(){
        val userTheme = appViewModel.userInfo.value
        userTheme ?: return
        val userId = TUILogin.getLoginUser()
        // Returns early when the app's cached user is not the IM login user, so one account's data
        // is not written onto another account's profile.
        if(userTheme.userId != userId) return
        getMineUserInfo(object : OnGetUserInfoListener{
            override fun onGetSuccess(info: V2TIMUserFullInfo) {
                info.nickname = userTheme.userName
                info.faceUrl = userTheme.userHead
                info.gender = if(userTheme.userSex=="男"){
                    1
                }else{
                    2
                }
                info.selfSignature = userTheme.userSign
                // Stores uid as the UTF-8 bytes of userId, while updateMineUserInfo() stores
                // userCodeId under the same key.
                info.customInfo["uid"] = userTheme.userId.encodeToByteArray()

                if(StringHelper.isNotEmpty(userTheme.userBirth)){
                    // Strips "=", spaces, "_" and "-" before checking that the remainder parses as a
                    // Long; the birthday is left unchanged otherwise.
                    val tmpBirth = userTheme.userBirth.replace("=","").replace(" ","").replace("_","").replace("-","")
                    // For example, 1990-05-20 becomes 19900520 and is stored as that Long. A value
                    // such as 1990/05/20 keeps its slashes, fails the check and leaves the fetched
                    // birthday in place.
                    if(StringHelper.isLongNumber(tmpBirth)){
                        info.birthday = tmpBirth.toLong()
                    }
                }
                updateMineUserInfo(info)
            }

            override fun onGetError(code: Int, desc: String) {

            }
        })
    }

    /**
     * Adds or replaces only the tag and uid keys in customInfo. Other custom keys on the fetched
     * profile are written back unchanged.
     */
    fun updateMineTag(tag:String){
        val userTheme = appViewModel.userInfo.value
        userTheme?:return
        val userId = TUILogin.getLoginUser()
        if(userTheme.userId != userId) return
        getMineUserInfo(object :OnGetUserInfoListener{
            override fun onGetSuccess(info: V2TIMUserFullInfo) {
                LoggerHelper.getLogger("updateMineTag:$tag")
                info.customInfo["tag"] = tag.encodeToByteArray()
                info.customInfo["uid"] = userId.encodeToByteArray()
                updateMineUserInfo(info)
            }

            override fun onGetError(code: Int, desc: String) {

            }
        })
    }

    /**
     * Looks up whoever TUILogin reports as logged in, without the app-user check that the update
     * methods apply.
     */
    fun getMineUserInfo(listener: OnGetUserInfoListener){
        val userId = TUILogin.getLoginUser()
        getUserInfo(userId, listener)
    }
    /**
     * Callback for single-profile lookups. onGetSuccess gets a non-null profile whose userID
     * equals the requested id.
     */
    interface OnGetUserInfoListener{
        fun onGetSuccess(info: V2TIMUserFullInfo)
        fun onGetError(code:Int, desc:String)
    }
    /**
     * Callback for batch lookups made with getUserInfo(list).
     */
    interface OnGetUserListInfoListener{
        fun onGetSuccess(info: ArrayList<V2TIMUserFullInfo>)
        fun onGetError(code:Int, desc:String)
    }

    /**
     * Batch lookup. A null list or null entries are dropped, so the listener may get fewer
     * profiles than ids, or an empty list, but never null.
     */
    fun getUserInfo(list: ArrayList<String>, listener: OnGetUserListInfoListener) {
        V2TIMManager.getInstance().getUsersInfo(list, object : V2TIMValueCallback<List<V2TIMUserFullInfo>>{
            override fun onSuccess(profiles: List<V2TIMUserFullInfo>?) {
                val info = arrayListOf<V2TIMUserFullInfo>()
                profiles?.let {
                    for(e in it){
                        e?.let {
                            info.add(it)
                        }
                    }
                }
                listener.onGetSuccess(info)
            }

            override fun onError(code: Int, desc: String) {
                listener.onGetError(code, desc)
            }

        })
    }

    /**
     * Wraps the id in a one-element list and takes the first returned profile whose userID equals
     * uid. If none matches, neither listener method is called, so the caller gets no signal at
     * all.
     */
    fun getUserInfo(uid:String, listener: OnGetUserInfoListener) {
        val list = arrayListOf<String>()
        list.add(uid)
        V2TIMManager.getInstance().getUsersInfo(list, object : V2TIMValueCallback<List<V2TIMUserFullInfo>>{
            override fun onSuccess(profiles: List<V2TIMUserFullInfo>?) {
                var tmpInfo:V2TIMUserFullInfo? = null
                profiles?.let {
                    for(e in it){
                        if(e != null && e.userID == uid) {
                            tmpInfo = e
                            break
                        }
                    }
                }
                tmpInfo?.let {
                    listener.onGetSuccess(it)
                }
            }

            override fun onError(code: Int, desc: String) {
                listener.onGetError(code, desc)
            }

        })
    }

    /**
     * Replaces only the address key. Other custom keys and all other fields are written back as
     * fetched.
     */
    fun updateMineAddress(address: String) {
        val userId = TUILogin.getLoginUser()
       val userInfo = appViewModel.userInfo.value
        userInfo ?: return
        if(userInfo.userId != userId) return
        getUserInfo(userId, object : OnGetUserInfoListener{
            override fun onGetSuccess(info: V2TIMUserFullInfo) {
                info.customInfo["address"] = address.encodeToByteArray()
                updateMineUserInfo(info)
            }

            override fun onGetError(code: Int, desc: String) {

            }
        })
    }


    /**
     * Stores birth exactly as given, with no format check. Callers must pass the same numeric form
     * the other updaters produce, such as 19900520.
     */
    fun updateMineBirth(birth:Long) {
        val userId = TUILogin.getLoginUser()
        val userInfo = appViewModel.userInfo.value
        userInfo ?: return
        if(userInfo.userId != userId) return
        getUserInfo(userId, object : OnGetUserInfoListener{
            override fun onGetSuccess(info: V2TIMUserFullInfo) {
                info.birthday = birth
                updateMineUserInfo(info)
            }

            override fun onGetError(code: Int, desc: String) {

            }
        })
    }

    fun updateMineAvatar(headUrl: String) {
        val userId = TUILogin.getLoginUser()
        val userInfo = appViewModel.userInfo.value
        userInfo ?: return
        if(userInfo.userId != userId) return
        getUserInfo(userId, object : OnGetUserInfoListener{
            override fun onGetSuccess(info: V2TIMUserFullInfo) {
                info.faceUrl = headUrl
                updateMineUserInfo(info)
            }

            override fun onGetError(code: Int, desc: String) {

            }
        })
    }

    /**
     * Any type other than 1 maps to 2, so 0 and 3 both store 2.
     */
    fun updateMineSex(type: Int) {
        val userId = TUILogin.getLoginUser()
        val userInfo = appViewModel.userInfo.value
        userInfo ?: return
        if(userInfo.userId != userId) return
        getUserInfo(userId, object : OnGetUserInfoListener{
            override fun onGetSuccess(info: V2TIMUserFullInfo) {
                info.gender =  if(type == 1) {
                    type
                }else{
                    2
                }
                updateMineUserInfo(info)
            }

            override fun onGetError(code: Int, desc: String) {

            }
        })
    }

    /**
     * Overwrites each listed field on the fetched profile. The phone argument goes into level, and
     * uid and address replace those custom keys while other keys stay.
     */
    fun updateMineUserInfo(headUrl: String, nickname:String, sign:String,sex:Int,phone:Int,uid:String,birth:Long,address:String) {
        val userId = TUILogin.getLoginUser()
        val userInfo = appViewModel.userInfo.value
        userInfo ?: return
        if(userInfo.userId != userId) return
        getUserInfo(userId, object : OnGetUserInfoListener{
            override fun onGetSuccess(info: V2TIMUserFullInfo) {
                info.faceUrl = headUrl
                info.nickname = nickname
                info.gender = sex
                info.selfSignature=sign
                info.birthday = birth
                info.customInfo["uid"] = uid.encodeToByteArray()
                info.customInfo["address"] = address.encodeToByteArray()
                info.level = phone
                updateMineUserInfo(info)
            }

            override fun onGetError(code: Int, desc: String) {

            }
        })
    }

    /**
     * Like the other updates, this does nothing unless the app's userId matches the logged-in
     * user; it looks up the profile by the app's userId.
     */
    fun updateMineUserInfo() {
        val userInfo = appViewModel.userInfo.value
        if(userInfo == null) return
        if(userInfo.userId != TUILogin.getLoginUser()) return
        getUserInfo(userInfo.userId, object : OnGetUserInfoListener{
            override fun onGetSuccess(info: V2TIMUserFullInfo) {
                if(info.nickName!= userInfo.userName){
                    info.nickname = userInfo.userName
                }
                if(info.faceUrl!= userInfo.userHead){
                    info.faceUrl = userInfo.userHead
                }
               // The isNotEmpty check runs before the comparison, so a missing or empty userSex
               // falls through to 2.
               info.gender =  if(StringHelper.isNotEmpty(userInfo.userSex) && userInfo.userSex == "男"){
                    1
                }else{
                    2
                }
                info.selfSignature = userInfo.userSign
                // Level takes the first three characters of the phone when they form a number, so
                // 13800001234 gives 138. A phone of three or fewer characters, or one whose first
                // three characters are not numeric, gives 0.
                if(StringHelper.isNotEmpty(userInfo.userPhone) && userInfo.userPhone.length > 3){
                    val tmpPhone = userInfo.userPhone.substring(0,3)
                    if(StringHelper.isIntNumber(tmpPhone)){
                        info.level = tmpPhone.toInt()
                    }else{
                        info.level = 0
                    }
                }else{
                    info.level = 0
                }
                // A new map replaces customInfo entirely. Keys set elsewhere, such as tag from
                // updateMineTag, are not carried over; only uid (from userCodeId) and, when it is
                // non-empty, address remain.
                val customInfo: HashMap<String,ByteArray> = HashMap()
                customInfo["uid"] = userInfo.userCodeId.encodeToByteArray()
                val address = userInfo.address
                if(StringHelper.isNotEmpty(address)){
                    customInfo["address"] = address.encodeToByteArray()
                    info.customInfo = customInfo
                }
                info.customInfo = customInfo
                // The birthday is filled in only when the server has none (0), so a stored
                // birthday is never replaced here.
                if(info.birthday == 0L){
                   val tmpBirth = userInfo.userBirth
                    // A seven-character value such as 1990-05 gets -01 appended. A ten-character
                    // value such as 1990-05-20 is used as it is. Both are parsed with the
                    // yyyy-MM-dd pattern and reformatted as yyyyMMdd before the numeric check. Any
                    // other length leaves the birthday at 0.
                    when(tmpBirth.length){
                        7 -> {
                            if(tmpBirth.contains("-")){
                                val timeStamp = TimeHelper.formatTimeToLong(tmpBirth+"-01", "yyyy-MM-dd")
                                val tmpStr = TimeHelper.formatTime(timeStamp, "yyyyMMdd")
                                if(StringHelper.isIntNumber(tmpStr)){
                                    info.birthday = tmpStr.toLong()
                                }
                            }else if(tmpBirth.contains("_")){
                                val timeStamp = TimeHelper.formatTimeToLong(tmpBirth+"_01", "yyyy-MM-dd")
                                val tmpStr = TimeHelper.formatTime(timeStamp, "yyyyMMdd")
                                if(StringHelper.isIntNumber(tmpStr)){
                                    info.birthday = tmpStr.toLong()
                                }
                            }
                        }
                        10->{
                            if(tmpBirth.contains("-")){
                                val timeStamp = TimeHelper.formatTimeToLong(tmpBirth, "yyyy-MM-dd")
                                val tmpStr = TimeHelper.formatTime(timeStamp, "yyyyMMdd")
                                if(StringHelper.isIntNumber(tmpStr)){
                                    info.birthday = tmpStr.toLong()
                                }
                            }else if(tmpBirth.contains("_")){
                                val timeStamp = TimeHelper.formatTimeToLong(tmpBirth, "yyyy-MM-dd")
                                val tmpStr = TimeHelper.formatTime(timeStamp, "yyyyMMdd")
                                if(StringHelper.isIntNumber(tmpStr)){
                                    info.birthday = tmpStr.toLong()
                                }
                            }
                        }
                    }
                }
                // Writes back the whole fetched object, so fields not touched above keep their
                // server values.
                updateMineUserInfo(info)
            }

            override fun onGetError(code: Int, desc: String) {

            }
        })
    }

    /**
     * Fire-and-forget write. Success or failure is only logged and never reported to the caller.
     */
    private fun updateMineUserInfo(info: V2TIMUserFullInfo) {
        updateMineUserInfo(info, object :V2TIMCallback{
            override fun onSuccess() {
                LoggerHelper.getLogger("TUIChat").d("设置个人资料成功")
            }

            override fun onError(code: Int, desc: String) {
                LoggerHelper.getLogger("TUIChat").d("设置个人资料失败")
            }

        })
    }

    /**
     * Every profile write in this object goes through this call to setSelfInfo.
     */
    private fun updateMineUserInfo(info: V2TIMUserFullInfo,callback: V2TIMCallback) {
        V2TIMManager.getInstance().setSelfInfo(info,callback)
    }

    /**
     * Builds a new profile from the app record instead of fetching one. Unlike the other updaters,
     * it does not compare the app userId with the login user. Name, avatar, gender, signature and
     * level follow the same rules as updateMineUserInfo().
     */
    fun updateMineUserInfo(birth:Long) {
        val userInfo = appViewModel.userInfo.value
        userInfo?:return
        val info: V2TIMUserFullInfo = run {
            val info = V2TIMUserFullInfo()
            info.nickname = userInfo.userName
            info.faceUrl = userInfo.userHead
            info.gender =  if(StringHelper.isNotEmpty(userInfo.userSex) && userInfo.userSex == "男"){
                1
            }else{
                2
            }
            info.selfSignature = userInfo.userSign
            if(StringHelper.isNotEmpty(userInfo.userPhone) && userInfo.userPhone.length > 3){
                val tmpPhone = userInfo.userPhone.substring(0,3)
                if(StringHelper.isIntNumber(tmpPhone)){
                    info.level = tmpPhone.toInt()
                }else{
                    info.level = 0
                }
            }else{
                info.level = 0
            }
            val customInfo: HashMap<String,ByteArray> = HashMap()
            customInfo["uid"] = userInfo.userCodeId.encodeToByteArray()
            val address = userInfo.address
            if(StringHelper.isNotEmpty(address)){
                customInfo["address"] = address.encodeToByteArray()
                info.customInfo = customInfo
            }
          // The birthday comes only from the argument, with no format check, whatever the app
          // record holds.
          info.birthday = birth
          info
        }
        updateMineUserInfo(info)
    }
}
