// Stand-in for the app's backend (see Backend.kt): the server's in-memory state, shared by all route files.
package backend

import java.util.concurrent.atomic.AtomicLong

/** A user record, kept as the fields the backend returns for it (the app's UserInfo names). */
class User(val id: String, phone: String) {
    val fields = LinkedHashMap<String, Any?>()
    var token: String = ""
    val created = System.currentTimeMillis()

    init {
        fields["userId"] = id
        fields["userPhone"] = phone
        fields["userCodeId"] = id
        fields["userState"] = "0"
        fields["onlineStatus"] = "1"
        fields["openAd"] = true
        fields["newUser"] = true
    }

    operator fun get(name: String): String = fields[name]?.toString() ?: ""
    operator fun set(name: String, value: Any?) {
        fields[name] = value
    }

    /** The user as the app's UserInfo: every field present, "" or "0" where never set. */
    fun info(): Map<String, Any?> {
        val out = LinkedHashMap<String, Any?>()
        for (name in Store.USER_FIELDS) out[name] = fields[name] ?: if (name in Store.ZERO_FIELDS) "0" else ""
        out["openAd"] = fields["openAd"] ?: true
        out["newUser"] = fields["newUser"] ?: false
        out["userJob"] = fields["userJob"]
        out["txCloudUserSig"] = "sig-$id"
        out["userToken"] = token
        out["loginChatAcc"] = mapOf(
            "chatChargeListVo" to mapOf("id" to "1", "name" to "", "diamond" to "0", "state" to "0"),
            "listUserVoiceVo" to mapOf("voiceState" to "0", "listUserVoice" to Store.freeCharge()),
            "listUserVideoVo" to mapOf("videoState" to "0", "listUserVideo" to Store.freeCharge())
        )
        return out
    }
}

object Store {
    val USER_FIELDS = listOf(
        "userId", "openAd", "onlineStatus", "endTimes", "moodId", "moodName", "moodFile", "userPhone", "userName",
        "userVip", "userAuth", "userSign", "userHead", "userSex", "userBirth", "userTagId", "userBlockedDays", "address",
        "userState", "txCloudUserSig", "userCodeId", "userHeight", "allData", "userWeight", "userJob", "userJobId",
        "userAnnual", "userProvinceCode", "userAnnualName", "userEmotional", "userEmotionalName", "userAlbum",
        "userToken", "openId", "invitationCode", "trends", "boxs", "reds", "meets", "comments", "newUser", "groupcs",
        "charmValue", "interval"
    )
    val ZERO_FIELDS = setOf("endTimes", "moodId", "userVip", "userAuth", "userBlockedDays", "trends", "boxs", "reds",
        "meets", "comments", "groupcs", "charmValue", "interval")

    private val ids = AtomicLong(100000)
    val users = LinkedHashMap<String, User>()
    /** SMS codes sent, by phone: there is no SMS here, so a test reads them through [codeFor]. */
    val codes = HashMap<String, String>()

    fun nextId(): String = ids.incrementAndGet().toString()

    fun userByPhone(phone: String): User? = users.values.firstOrNull { it["userPhone"] == phone }

    fun userByToken(token: String?): User? =
        token?.takeIf { it.isNotEmpty() }?.let { t -> users.values.firstOrNull { it.token == t } }

    /** Finds the phone's user or registers a new one, and signs it in with a fresh token. */
    fun signIn(phone: String): User {
        val user = userByPhone(phone)?.also { it["newUser"] = false } ?: User(nextId(), phone).also { users[it.id] = it }
        user.token = java.util.UUID.randomUUID().toString()
        return user
    }

    fun codeFor(phone: String): String? = codes[phone]

    fun freeCharge() = mapOf("id" to "0", "name" to "", "diamond" to "0", "state" to "0", "grade" to "0",
        "charmValue" to "0", "percentage" to "0", "optional" to "0")

    fun clear() {
        users.clear()
        codes.clear()
    }
}
