/*
 * Stores the signed-in user, per-user flags, ad settings, last location and device values in the
 * XKeyValue store, and copies the user state into appViewModel and CachesHelper. Many keys end
 * with uid, and uid is parsed again from the stored user JSON on every access, so the same flag
 * can read differently after setUser changes the user. Setters write JSON or values and update the
 * in-memory copies. Getters parse the stored JSON again on each read. logout and clearLoginData
 * reset the view model, delete the cache directories and clear the stored user and detail. The
 * same object also measures and formats cache size and adds a dialog helper for FragmentActivity.
 */
package com.gartenor.meetion.helper

import android.content.Context
import android.os.Environment
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.selsavel.tools.utils.CachesHelper
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.mmkv.XKeyValue
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.helper.chat.TUIMineHelper
import com.tencent.qcloud.tuicore.TUILogin

import java.io.File
import java.math.BigDecimal

object CacheHelper {
    /**
     * Each read calls getUser, which parses the stored "user" JSON. When no user is stored the
     * value is "123", so per-user keys written before login all share that suffix.
     */
    val uid: String
        get() = getUser()?.userId ?: "123"

    // Property forms of the get/set functions below, as callers use both.
    val isFirstOpen: Boolean get() = getIsFirstOpen()
    var isShowSayHello: Boolean get() = getIsShowSayHello(); set(value) = setIsShowSayHello(value)
    var isShowSayHelloByAd: Boolean get() = getIsShowSayHelloByAd(); set(value) = setIsShowSayHelloByAd(value)
    var isShowSayHelloDiamondByAd: Boolean
        get() = getIsShowSayHelloDiamondByAd()
        set(value) = setIsShowSayHelloDiamondByAd(value)
    var user: ModelResponse.UserInfo?
        @JvmName("user") get() = getUser()
        @JvmName("user") set(value) = setUser(value)
    /**
     * Only the setter is renamed here. The default getter name getUserDetail does not clash with
     * getUserInfoDetail, but the setter name setUserDetail does.
     */
    var userDetail: ModelResponse.UserInfoDetail?
        get() = getUserInfoDetail()
        @JvmName("userDetail") set(value) = setUserDetail(value)
    /**
     * Only the setter is renamed, because the default setter name setUserSign matches the function
     * below and getUserSign matches nothing.
     */
    var userSign: ModelResponse.SignInfo?
        get() = getSignInfo()
        @JvmName("userSign") set(value) = setUserSign(value)
    var userAd: ModelResponse.AdDataInfo?
        @JvmName("userAd") get() = getUserAd()
        @JvmName("userAd") set(value) = setUserAd(value)
    var OAID: String
        @JvmName("oaid") get() = getOAID()
        @JvmName("oaid") set(value) = setOAID(value)
    val backTime: Long @JvmName("backTime") get() = getBackTime()
    var marryWatchSex: String
        @JvmName("marryWatchSex") get() = getMarryWatchSex()
        @JvmName("marryWatchSex") set(value) = setMarryWatchSex(value)
    var settingPermission: Boolean
        @JvmName("settingPermission") get() = getSettingPermission()
        @JvmName("settingPermission") set(value) = setSettingPermission(value)
    val customBannerAdTitle: String @JvmName("customBannerAdTitle") get() = getCustomBannerAdTitle()
    val customBannerAdContent: String @JvmName("customBannerAdContent") get() = getCustomBannerAdContent()
    val customBannerAdUrl: String @JvmName("customBannerAdUrl") get() = getCustomBannerAdUrl()
    val customBannerAdLogo: String @JvmName("customBannerAdLogo") get() = getCustomBannerAdLogo()
    val chatBannerAdShowType: String @JvmName("chatBannerAdShowType") get() = getChatBannerAdShowType()

    fun getIsShowSayHello(): Boolean {
        // Returns true when the key was never written, so the greeting is shown by default for
        // each user.
        return XKeyValue.get("user_is_show_say_hello_${uid}", true)
    }

    fun setIsShowSayHello(isShow: Boolean) {
        XKeyValue.put("user_is_show_say_hello_${uid}", isShow)
    }

    fun getIsShowBall(): Boolean {
        return XKeyValue.get("user_is_show_ball_${uid}", true)
    }

    fun setIsShowBall(isShow: Boolean) {
        XKeyValue.put("user_is_show_ball_${uid}", isShow)
    }

    /**
     * A Boolean property's getter would be named isSayHelloByAd on the JVM and clash with the
     * function on the next line, so it is renamed to sayHelloByAd. The property and the function
     * read the same key.
     */
    var isSayHelloByAd: Boolean
        @JvmName("sayHelloByAd") get() = XKeyValue.get("user_say_hello_type_${uid}", true)
        set(value) = setIsSayHelloByAd(value)

    fun isSayHelloByAd(): Boolean = XKeyValue.get("user_say_hello_type_${uid}", true)

    fun setIsSayHelloByAd(isWatchAd: Boolean) {
        XKeyValue.put("user_say_hello_type_${uid}", isWatchAd)
    }

    /**
     * The keys user_say_hello_type_, _by_, _by_diamond_ and _time_ are separate exact strings.
     * Writing one never changes another, even though their prefixes overlap.
     */
    fun setIsShowSayHelloDiamondByAd(isShow: Boolean) {
        XKeyValue.put("user_say_hello_type_by_diamond_${uid}", isShow)
    }

    fun getIsShowSayHelloDiamondByAd(): Boolean {
        return XKeyValue.get("user_say_hello_type_by_diamond_${uid}", true)
    }

    fun setIsShowSayHelloByAd(isShow: Boolean) {
        XKeyValue.put("user_say_hello_type_by_${uid}", isShow)
    }

    fun getIsShowSayHelloByAd(): Boolean {
        return XKeyValue.get("user_say_hello_type_by_${uid}", true)
    }

    var lastOneSayHelloTime: Long
        get() = XKeyValue.get("user_say_hello_type_time_${uid}", 0L).toLong()
        @JvmName("lastOneSayHelloTime") set(value) = setLastOneSayHelloTime(value)

    fun setLastOneSayHelloTime(time: Long) {
        XKeyValue.put("user_say_hello_type_time_${uid}", time)
    }

    fun getUser(): ModelResponse.UserInfo? {
        // setUser(null) writes an empty string, so an empty value means there is no user and the
        // function returns null without parsing.
        val string = XKeyValue.get("user", "") as String
        if (TextUtils.isEmpty(string)) return null
        return JsonHelper.fromJson(string, ModelResponse.UserInfo::class.java)
    }

    /**
     * Each call also pushes the result, including null, into appViewModel.adInfo. This means the
     * userAd property and getChatBannerAdShowType refresh that value as a side effect of reading.
     */
    fun getUserAd(): ModelResponse.AdDataInfo? {
        val string = XKeyValue.get("AD_DATA_INFO", "") as String
        if (StringHelper.isEmpty(string)) {
            appViewModel.adInfo.value = null
            return null
        }
        val adInfo = JsonHelper.fromJson(string, ModelResponse.AdDataInfo::class.java)
        appViewModel.adInfo.value = adInfo
        return adInfo
    }

    /**
     * Parsing also sets CachesHelper.mineDiamond, with the same rule as setUserDetail. For
     * example, a diamondsNum of "25" gives 25, while an empty value, a value
     * StringHelper.isIntNumber rejects, or no stored detail gives 0.
     */
    fun getUserInfoDetail(): ModelResponse.UserInfoDetail? {
        val string = XKeyValue.get("UserInfoDetail", "") as String
        val userInfoDetail = if (TextUtils.isEmpty(string)) null else JsonHelper.fromJson(
            string,
            ModelResponse.UserInfoDetail::class.java
        )
        if (userInfoDetail == null) {
            CachesHelper.mineDiamond = 0
        } else {
            if (StringHelper.isNotEmpty(userInfoDetail.diamondsNum)
                &&
                StringHelper.isIntNumber(userInfoDetail.diamondsNum)
            ) {
                CachesHelper.mineDiamond = userInfoDetail.diamondsNum.toInt()
            } else {
                CachesHelper.mineDiamond = 0
            }
        }
        return userInfoDetail
    }

    fun getSettingPermission(): Boolean {
        // The key uses appViewModel.userId.value rather than uid, so it follows the view model's
        // id, which setUser sets and logout sets to "". If that value is null, string
        // concatenation puts the text "null" into the key.
        return XKeyValue.get("SettingPermission_" + appViewModel.userId.value, true)
    }

    fun setSettingPermission(isOpen: Boolean) {
        XKeyValue.put("SettingPermission_" + appViewModel.userId.value, isOpen)
    }

    fun getSignInfo(): ModelResponse.SignInfo? {
        val string = XKeyValue.get("SignInfo", "") as String
        if (TextUtils.isEmpty(string)) return null
        return JsonHelper.fromJson(string, ModelResponse.SignInfo::class.java)
    }

    /**
     * A null argument stores an empty string, so getSignInfo returns null afterwards. The view
     * model is updated in both branches.
     */
    fun setUserSign(userResponse: ModelResponse.SignInfo?) {
        userResponse?.let {
            XKeyValue.put("SignInfo", JsonHelper.toJson(userResponse))
            appViewModel.userSignInfo.value = userResponse
        } ?: run {
            XKeyValue.put("SignInfo", "")
            appViewModel.userSignInfo.value = null
        }
    }

    private fun saveLastLat(lat: Double) {
        XKeyValue.put("lastLat", lat)
    }

    private fun saveLastLng(lng: Double) {
        XKeyValue.put("lastLng", lng)
    }

    private fun saveLastProvince(province: String?) {
        // Kotlin's toString on a null String? gives the text "null", so getLastProvince would
        // return "null" instead of the empty default. saveLastCity and setOAID store their values
        // the same way.
        XKeyValue.put("lastProvince", province.toString())
    }

    private fun saveLastCity(city: String?) {
        XKeyValue.put("lastCity", city.toString())
    }

    fun getLastProvince(): String {
        return XKeyValue.get("lastProvince", "")
    }

    fun getLastCity(): String {
        return XKeyValue.get("lastCity", "")
    }

    /**
     * Only the province and city are written; latitude and longitude are stored separately through
     * saveLastLatLng.
     */
    fun saveLastLocation(province: String?, city: String?) {
        saveLastProvince(province)
        saveLastCity(city)
    }

    fun saveLastLatLng(lat: Double, lng: Double) {
        saveLastLat(lat)
        saveLastLng(lng)
    }

    fun getLastLat(): Double {
        // A result of 0.0 is indistinguishable from a stored coordinate of exactly zero.
        return XKeyValue.get("lastLat", 0.0).toDouble()
    }

    fun getLastLng(): Double {
        return XKeyValue.get("lastLng", 0.0).toDouble()
    }

    fun getIsFirstOpen(): Boolean {
        return XKeyValue.get("isFirstOpenApp", true)
    }

    /**
     * The no-argument overload marks the app as already opened.
     */
    fun setIsFirstOpen() {
        setIsFirstOpen(false)
    }

    fun setIsFirstOpen(isFirstOpenApp: Boolean) {
        XKeyValue.put("isFirstOpenApp", isFirstOpenApp)
    }

    /**
     * The hint keys use the uid passed by the caller, not the uid property. The setters here only
     * ever write false, so once a hint is marked, its getter returns false for that uid from then
     * on.
     */
    fun setIsFirstShowGirlHint(uid: String) {
        XKeyValue.put("IsFirstShowGirlHint_${uid}", false)
    }

    fun getIsFirstShowGirlHint(uid: String): Boolean {
        return XKeyValue.get("IsFirstShowGirlHint_${uid}", true)
    }

    fun setIsFirstShowBoyHint(uid: String) {
        XKeyValue.put("IsFirstShowBoyHint_${uid}", false)
    }

    fun getIsFirstShowBoyHint(uid: String): Boolean {
        return XKeyValue.get("IsFirstShowBoyHint_${uid}", true)
    }

    fun setBallType(uid: String, type: String) {
        XKeyValue.put("BallTypeShowType_${uid}", type)
    }

    fun getBallType(uid: String): String {
        return XKeyValue.get("BallTypeShowType_${uid}", "")
    }

    fun setIsFirstShowUpdateInfoHint(uid: String) {
        XKeyValue.put("IsFirstShowUpdateInfoHint_${uid}", false)
    }

    fun getIsFirstShowUpdateInfoHint(uid: String): Boolean {
        return XKeyValue.get("IsFirstShowUpdateInfoHint_${uid}", true)
    }

    fun setIsDebugServer(isDebug: Boolean) {
        XKeyValue.put("isDebugServer", isDebug)
    }

    /**
     * The no-argument overload toggles the flag: it reads the current value and writes its
     * negation.
     */
    fun setIsDebugServer() {
        setIsDebugServer(!getIsDebugServer())
    }

    fun getIsDebugServer(): Boolean {
        return XKeyValue.get("isDebugServer", false)
    }

    fun setOAID(oaid: String?) {
        XKeyValue.put("devices_oaid", oaid.toString())
    }

    fun getOAID(): String {
        return XKeyValue.get("devices_oaid", "")
    }

    fun setBackTime() {
        XKeyValue.put("devices_back_time", System.currentTimeMillis())
    }

    fun getBackTime(): Long {
        // Before any setBackTime the default is the current time, so a caller computing now minus
        // backTime gets about zero.
        return XKeyValue.get("devices_back_time", System.currentTimeMillis())
    }

    fun setShowHydrangeaNum(num: Int) {
        XKeyValue.put("ShowHydrangeaNum_${uid}", num)
    }

    fun getShowHydrangeaNum(): Int {
        return XKeyValue.get("ShowHydrangeaNum_${uid}", 0).toInt()
    }

    fun setPlazaWatchSex(type: String) {
        XKeyValue.put("plaza_watch_sex_${uid}", type)
    }

    /**
     * Reads the plaza_watch_sex_ key that setPlazaWatchSex writes, so both use the same uid suffix
     * at the time of the call.
     */
    fun getPiazzaWatchSex(): String {
        return XKeyValue.get("plaza_watch_sex_${uid}", "") as String
    }

    fun getMarryWatchSex(): String {
        val watchSex = XKeyValue.get("marry_watch_sex_${uid}", "") as String
        return watchSex
    }

    fun setMarryWatchSex(sex: String) {
        XKeyValue.put("marry_watch_sex_${uid}", sex)
    }

    private fun getIsFirstClearPlazaWatchSex(): Boolean {
        return XKeyValue.get("clear_plaza_watch_sex", true)
    }

    private fun setIsFirstClearPlazaWatchSex(isFirstClear: Boolean) {
        XKeyValue.put("clear_plaza_watch_sex", isFirstClear)
    }

    fun setIsTestOpen() {
        setIsTestOpen(true)
    }

    fun setIsTestOpen(isTestOpen: Boolean) {
        XKeyValue.put("isTestOpenApp", isTestOpen)
    }

    fun getIsTestOpen(): Boolean {
        return XKeyValue.get("isTestOpenApp", false)
    }

    /**
     * These private setters only touch the view model, while setUser writes the store itself.
     */
    private fun setUid(uid: String?) {
        appViewModel.userId.value = uid
    }

    private fun setPhone(phone: String?) {
        appViewModel.phone.value = phone
    }

    private fun setToken(token: String?) {
        appViewModel.token.value = token
    }

    // 清理登录数据
    fun clearLoginData(activity: FragmentActivity) {
        // This clears the view model and deletes the cache directories, which may show a dialog.
        // It then clears the stored user and detail. mineVip ends as "" because the assignment
        // below runs after setUser(null) has set it to "0".
        appViewModel.userInfo.value = null
        appViewModel.userId.value = ""
        appViewModel.token.value = ""
        appViewModel.phone.value = ""
        appViewModel.userSignInfo.value = null

        clearAllCache(activity)
        setUser(null)
        setUserDetail(null)
        CachesHelper.mineDiamond = 0
        CachesHelper.dictValue = 0
        CachesHelper.mineSex = ""
        CachesHelper.mineVip = ""
    }

    /**
     * The view model is updated before storing. A null argument stores an empty string, which
     * getUserAd reads back as null.
     */
    fun setUserAd(info: ModelResponse.AdDataInfo?) {
        appViewModel.adInfo.value = info
        if (info == null) {
            XKeyValue.put("AD_DATA_INFO", "")
        } else {
            val string = JsonHelper.beanToJson(info)
            XKeyValue.put("AD_DATA_INFO", string)
        }
    }

    // 保存自定义聊天广告
    fun saveCustomBannerAdTitle(title: String) {
        XKeyValue.put("CustomBannerAdTitle", title)
    }
    fun saveCustomBannerAdContent(content: String) {
        XKeyValue.put("CustomBannerAdContent", content)
    }

    fun saveCustomBannerAdUrl(url: String) {
        XKeyValue.put("CustomBannerAdUrl", url)
    }

    fun saveCustomBannerAdLogo(logo: String) {
        XKeyValue.put("CustomBannerAdLogo", logo)
    }

    fun getCustomBannerAdTitle(): String {
        return XKeyValue.get("CustomBannerAdTitle", "")
    }

    fun getCustomBannerAdContent(): String {
        return XKeyValue.get("CustomBannerAdContent", "")
    }

    fun getCustomBannerAdUrl(): String {
        return XKeyValue.get("CustomBannerAdUrl", "")
    }

    fun getCustomBannerAdLogo(): String {
        return XKeyValue.get("CustomBannerAdLogo", "")
    }

    // 获取聊天横幅广告显示索引
    fun getChatBannerAdShowIndex(): Int {
        // Defaults to 0 when the index was never stored.
        return XKeyValue.get("AD_DATA_INFO_CHAT_BANNER_INDEX", 0).toInt()
    }

    // 获取聊天横幅广告显示类型
    fun getChatBannerAdShowType(): String {
        // showType is a comma-separated list, and the entry after the stored index is returned,
        // wrapping to the start. For "1,2,3", a stored 0 gives nextIndex 1 and returns "2", and a
        // stored 2 gives 3, which is at least the size, so it returns "1". The index is not
        // written back here. With no ad data or an empty showType, the result is "1" when
        // AppHelper.adRandom is true and "2" otherwise.
        val userAd = getUserAd()
        if (userAd != null) {
            val chatBannerAdShowType = userAd.chatBanner.showType
            if (StringHelper.isNotEmpty(chatBannerAdShowType)) {
                // split keeps empty pieces, so "1,,2" yields three entries, and the middle one is
                // an empty type.
                val types = chatBannerAdShowType.split(",")
                val nextIndex = getChatBannerAdShowIndex() + 1
                val index = if (nextIndex >= types.size) 0 else nextIndex
                return types[index]
            } else {
                if (AppHelper.adRandom) {
                    return "1"
                }
            }
        } else if (AppHelper.adRandom) {
            return "1"
        }
        return "2"
    }

    /**
     * The non-null branch sets the view model id, token and phone, then sets them again below
     * after saving the JSON. The null branch stores an empty string, blanks the view model and
     * resets mineSex to "" and mineVip to "0".
     */
    fun setUser(userResponse: ModelResponse.UserInfo?) {
        userResponse?.let {
            setUid(userResponse.userId)
            setToken(userResponse.userToken)
            setPhone(userResponse.userPhone)
            setIsOpenAd(userResponse.openAd)

            CachesHelper.minePhone = userResponse.userPhone
            // An empty userSex or userVip leaves the previous CachesHelper value in place instead
            // of clearing it.
            if (StringHelper.isNotEmpty(userResponse.userSex)) {
                CachesHelper.mineSex = userResponse.userSex
            }

            if (StringHelper.isNotEmpty(userResponse.userVip)) {
                CachesHelper.mineVip = userResponse.userVip
            }

            XKeyValue.put("user", JsonHelper.toJson(userResponse))
            appViewModel.userInfo.value = userResponse
            appViewModel.userId.value = userResponse.userId
            appViewModel.token.value = userResponse.userToken
            appViewModel.phone.value = userResponse.userPhone
            // Runs last, after the store and the view model already hold the new user.
            TUIMineHelper.updateMineInfo()
        } ?: run {
            XKeyValue.put("user", "")
            setUid("")
            setToken("")
            setPhone("")
            CachesHelper.mineSex = ""
            CachesHelper.mineVip = "0"
            appViewModel.userInfo.value = null
            appViewModel.userId.value = ""
            appViewModel.token.value = ""
            appViewModel.phone.value = ""
        }
    }

    private fun setIsOpenAd(isOpen: Boolean) {
        XKeyValue.put("isOpenAd", true)
    }

    fun setUserDetail(userResponse: ModelResponse.UserInfoDetail?) {
        userResponse?.let {
            if (StringHelper.isNotEmpty(userResponse.diamondsNum)
                &&
                StringHelper.isIntNumber(userResponse.diamondsNum)
            ) {
                CachesHelper.mineDiamond = userResponse.diamondsNum.toInt()
            } else {
                CachesHelper.mineDiamond = 0
            }

            XKeyValue.put("UserInfoDetail", JsonHelper.toJson(userResponse))
            appViewModel.userInfoDetail.value = userResponse

        } ?: run {
            CachesHelper.mineDiamond = 0
            XKeyValue.put("UserInfoDetail", "")
            appViewModel.userInfoDetail.value = null
        }

    }

    fun getIsOpenAd(): Boolean {
        return true
    }

    /**
     * Login state comes only from TUILogin, independent of whether a user JSON is stored.
     */
    fun isLogin(): Boolean {
        return TUILogin.isUserLogined()
    }

    // 获取缓存总大小
    fun getTotalCacheSize(context: Context): String {
        // The internal cache is always counted. The external cache is added only when storage is
        // mounted, and a null externalCacheDir adds 0 through getFolderSize. The byte total is
        // then formatted.
        var cacheSize = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(cacheSize.toDouble())
    }

    // 获取文件夹大小
    fun getFolderSize(file: File?): Long {
        // Sizes add up recursively. A null file, or a path whose listFiles returns null (such as a
        // plain file), gives 0, so a file passed directly is not counted. If an exception occurs,
        // its trace is printed and the partial sum is returned.
        var size: Long = 0
        try {
            file?.let { fileTmp ->
                fileTmp.listFiles()?.let { files ->
                    for (i in files.indices) {
                        size = if (files[i].isDirectory) {
                            size + getFolderSize(files[i])
                        } else {
                            size + files[i].length()
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    // 格式化单位
    fun getFormatSize(size: Double): String {
        // Each step divides by 1024 and keeps the first unit below 1. For example, 1536 bytes
        // gives 1.5 and is formatted as "1.50KB", and 5242880 bytes gives "5.00MB". The value is
        // converted through its decimal text so that HALF_UP rounds the printed digits.
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return size.toString() + "KB"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            val result1 = BigDecimal(kiloByte.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte.toString())
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte.toString())
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        }
        val result4 = BigDecimal(teraBytes)
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }

    /**
     * The same as clearLoginData, except that appViewModel.userSignInfo and the stored SignInfo
     * are left as they are.
     */
    fun logout(activity: FragmentActivity) {
        appViewModel.userInfo.value = null
        appViewModel.userId.value = ""
        appViewModel.token.value = ""
        appViewModel.phone.value = ""

        clearAllCache(activity)
        setUser(null)
        setUserDetail(null)
        CachesHelper.mineDiamond = 0
        CachesHelper.dictValue = 0
        CachesHelper.mineSex = ""
        CachesHelper.mineVip = ""
    }

    // 清理缓存
    fun clearAllCache(activity: FragmentActivity) {
        // deleteDir also removes the cache directory itself after its contents. The result for the
        // internal directory is ignored.
        val internalCacheDir = activity.cacheDir
        deleteDir(internalCacheDir)

        // When external storage is mounted, the external cache is deleted too, and success is
        // reported only if the whole tree was removed.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            activity.externalCacheDir?.let {
                if (deleteDir(it)) {
                    activity.showMessage("清理缓存成功")
                }
            }
        } else {
            if (activity.externalCacheDir == null) {
                activity.showMessage("清理缓存失败")
            }
        }
    }

    /**
     * Deletion is depth-first and stops at the first child that fails, returning false and leaving
     * the remaining siblings in place. A plain file is deleted directly, and a path that does not
     * exist returns false from delete.
     */
    fun deleteDir(dir: File): Boolean {
        if (dir.isDirectory) {
            val children = dir.list()
            children.forEachIndexed { index, _ ->
                val success = deleteDir(File(dir, children[index]))
                if (!success) {
                    return false
                }
            }
        }
        return dir.delete()
    }

    /**
     * Builds a cancelable MaterialDialog tied to the activity's lifecycle, with a title, a message
     * and a positive button that run the given actions. A negative button is added only when its
     * text is not empty. Both action buttons are tinted with AppHelper.themeColor. The dialog is
     * shown before it is returned, so callers get a dialog that is already visible.
     */
    fun FragmentActivity.showMessage(
        message: String,
        title: String = "温馨提示",
        positiveButtonText: String = "确定",
        positiveAction: () -> Unit = {},
        negativeButtonText: String = "",
        negativeAction: () -> Unit = {}
    ): MaterialDialog {
        val dialog = MaterialDialog(this).lifecycleOwner(this).cancelable(true)
            .title(text = title)
            .message(text = message)
            .positiveButton(text = positiveButtonText) { positiveAction() }
            .apply {
                if (negativeButtonText.isNotEmpty()) {
                    negativeButton(text = negativeButtonText) { negativeAction() }
                }
            }

        dialog.getActionButton(WhichButton.POSITIVE)
            .updateTextColor(AppHelper.themeColor)
        dialog.getActionButton(WhichButton.NEGATIVE)
            .updateTextColor(AppHelper.themeColor)
        dialog.show()

        return dialog
    }
}
