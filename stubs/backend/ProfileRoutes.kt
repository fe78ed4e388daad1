// Stand-in for the app's backend (see Backend.kt): the profile area — online status and paid stealth, mood, charm
// level, help and feedback, follow/fans/friend lists, visitors, a user's home page (myData, myDynamic), the profile
// catalogues (tags, jobs, emotional state, income), real-name and face auth, phone change, closing the account.
package backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The profile area's server state. The catalogues are the backend's own content (a test may change them). */
object Profiles {
    /** Paid stealth: id, name, price in diamonds, days. */
    val offline = listOf(listOf("1", "1天", "10", "1"), listOf("2", "7天", "50", "7"), listOf("3", "30天", "150", "30"))
    val moods = listOf("1" to "开心", "2" to "想恋爱", "3" to "无聊", "4" to "难过")
    val tags = listOf("1" to "阳光", "2" to "幽默", "3" to "宅", "4" to "健身", "5" to "旅行", "6" to "美食", "7" to "音乐")
    val emotions = listOf("1" to "单身", "2" to "恋爱中", "3" to "已婚", "4" to "离异")
    val incomes = listOf("1" to "5万以下", "2" to "5-10万", "3" to "10-20万", "4" to "20万以上")
    /** Jobs in three levels: (id, name) -> (id, title) -> (id, name). */
    val jobs = listOf(
        Triple("1", "互联网", listOf(Triple("11", "技术", listOf("111" to "程序员", "112" to "测试")),
            Triple("12", "产品", listOf("121" to "产品经理", "122" to "设计师")))),
        Triple("2", "教育", listOf(Triple("21", "学校", listOf("211" to "教师", "212" to "学生"))))
    )
    val helps = listOf("如何修改资料？" to "在“我的”页点击编辑资料，修改后即时保存。",
        "如何注销账号？" to "设置-账号与安全-注销账号，验证手机号后即可注销。")
    val feedbacks = ArrayList<Map<String, String>>()
    /** Visits: visitor, visited, how many times, the last time. */
    class Visit(val from: String, val to: String, var counts: Int, var time: String)
    val visits = ArrayList<Visit>()
    /** Users who passed the SMS check of their phone (updatePhonecheck), for the change that follows. */
    val phoneChecked = HashSet<String>()

    fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

    fun name(list: List<Pair<String, String>>, id: String) = list.firstOrNull { it.first == id }?.second.orEmpty()

    fun userJob(threeId: String): Map<String, String>? {
        for ((oneId, oneName, twos) in jobs) for ((twoId, twoName, threes) in twos) for ((id, name) in threes)
            if (id == threeId) return mapOf("chooseJobOneId" to oneId, "chooseJobOneName" to oneName, "chooseJobTwoId" to twoId,
                "chooseJobTwoName" to twoName, "chooseJobThreeId" to id, "chooseJobThreeName" to name)
        return null
    }

    fun tagList(ids: String) = ids.split(",").mapNotNull { id -> tags.firstOrNull { it.first == id } }
        .map { mapOf("id" to it.first, "tagName" to it.second, "name" to it.second, "status" to 1) }

    /** The names the app shows beside the ids an edit stores (updateUserInfo calls this). */
    fun derive(u: User) {
        u["userEmotionalName"] = name(emotions, u["userEmotional"])
        u["userAnnualName"] = name(incomes, u["userAnnual"])
        u["userJob"] = userJob(u["userJobId"])
        val province = MainStore.provinces.firstOrNull { it.first == u["userProvinceCode"] }
        u["userProvinceName"] = province?.second.orEmpty()
        u["userCityName"] = province?.third?.firstOrNull { it.first == u["userCityCode"] }?.second.orEmpty()
    }

    fun active(id: String) = Store.users[id]?.takeIf { it["userState"] == "0" }

    /** A row of the follow, fans and friend lists, as seen by [viewer]. */
    fun row(viewer: String, u: User) = mapOf("userId" to u.id, "userName" to u["userName"], "userHead" to u["userHead"],
        "userSex" to u["userSex"], "userBirth" to u["userBirth"], "userAuth" to u["userAuth"].ifEmpty { "0" },
        "followState" to Follows.state(viewer, u.id))

    fun followers(id: String) = Follows.following.filterValues { id in it }.keys
    fun followed(id: String) = Follows.following[id].orEmpty()

    /** The counts myInit shows. */
    fun counts(u: User) = mapOf(
        "followNum" to followed(u.id).count { active(it) != null },
        "fansNum" to followers(u.id).count { active(it) != null },
        "friendNum" to followed(u.id).count { active(it) != null && Follows.follows(it, u.id) },
        "visitorNum" to visits.count { it.to == u.id && active(it.from) != null }
    ).mapValues { it.value.toString() }

    fun level(u: User) = (u["charmValue"].toIntOrNull() ?: 0) / 100
}

internal fun Backend.profileRoutes() {
    val p = Profiles
    fun Call.page(list: List<Any?>, size: Int = int("pageSize", 20).takeIf { it > 0 } ?: 20) =
        mapOf("total" to list.size, "pageNum" to int("pageNum", 1), "pages" to (list.size + size - 1) / size,
            "list" to list.drop((maxOf(1, int("pageNum", 1)) - 1) * size).take(size))

    // online status: "1" online; "2" stealth, while bought time lasts, or buying a package (onlineId) with diamonds
    route("/api/login/userOnLine") {
        user()
        p.offline.map { (id, name, diamond, days) -> mapOf("id" to id, "name" to name, "diamond" to diamond, "valueDays" to days, "status" to 0) }
    }
    route("/api/login/updateUserOnLine") {
        val u = user()
        if (str("onlineStatus") == "2") {
            val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            val end = runCatching { fmt.parse(u["endTimes"])!!.time }.getOrDefault(0L)
            if (has("onlineId")) {
                val (_, _, diamond, days) = p.offline.firstOrNull { it[0] == str("onlineId") } ?: throw Fail(1, "请选择时长")
                val balance = u["diamondsNum"].toIntOrNull() ?: 0
                if (balance < diamond.toInt()) throw Fail(301, "钻石不足")
                u["diamondsNum"] = (balance - diamond.toInt()).toString()
                u["endTimes"] = fmt.format(Date(maxOf(end, System.currentTimeMillis()) + days.toLong() * 24 * 60 * 60 * 1000))
            } else if (end <= System.currentTimeMillis()) throw Fail(1, "隐身时长已用完，请先购买")
            u["onlineStatus"] = "2"
        } else u["onlineStatus"] = "1"
        mapOf("code" to 0)
    }
    route("/api/login/userMood") {
        user()
        val host = System.getProperty(Backend.HOST_PROPERTY, "")
        p.moods.map { (id, name) -> mapOf("id" to id, "name" to name, "file" to "$host/files/mood/$id.png") }
    }
    route("/api/login/updateUserMood") {
        val u = user()
        val (id, name) = p.moods.firstOrNull { it.first == str("moodId") } ?: throw Fail(1, "请选择表情")
        u["moodId"] = id
        u["moodName"] = name
        u["moodFile"] = "${System.getProperty(Backend.HOST_PROPERTY, "")}/files/mood/$id.png"
        null
    }
    // charm level: every 100 charm is a level
    route("/api/updateAccost/charmValueInit") {
        val u = user()
        val lv = p.level(u)
        mapOf("leftLv" to "$lv", "rightLv" to "${lv + 1}", "topNums" to u["charmValue"].ifEmpty { "0" },
            "footNums" to "${(lv + 1) * 100 - (u["charmValue"].toIntOrNull() ?: 0)}", "interval" to "${lv * 100}-${(lv + 1) * 100}",
            "userName" to u["userName"])
    }
    route("/api/help/helpList") {
        user()
        page(p.helps.mapIndexed { i, (title, content) ->
            mapOf("id" to "${i + 1}", "title" to title, "status" to 0, "helpListVo" to mapOf("id" to "${i + 1}", "title" to title, "content" to content))
        })
    }
    route("/api/help/feedback") {
        val u = user()
        if (!has("content")) throw Fail(1, "请填写反馈信息")
        p.feedbacks.add(mapOf("userId" to u.id, "type" to str("type"), "content" to str("content"), "files" to str("files")))
        null
    }

    // the greeting (accost text and picture) switch: "0" on; the rest of the accost settings are the friend area's
    route("/api/accost/setSwitchAccost") {
        val u = user()
        if (str("setState") !in listOf("0", "1")) throw Fail(1, "参数错误")
        FriendStore.perState[u.id] = str("setState")
        mapOf("setState" to str("setState"))
    }

    // follow lists (follows are kept by Follows; /api/follow/followInter changes them)
    fun Call.users(ids: Collection<String>, me: User) = page(ids.mapNotNull { p.active(it) }
        .filter { str("searchName").isEmpty() || it["userName"].contains(str("searchName")) || it.id == str("searchName") }
        .map { p.row(me.id, it) })
    route("/api/follow/followList") { val me = user(); users(p.followed(me.id).reversed(), me) }
    route("/api/follow/fansList") { val me = user(); users(p.followers(me.id).reversed(), me) }
    route("/api/follow/friendList") { val me = user(); users(p.followed(me.id).filter { Follows.follows(it, me.id) }.reversed(), me) }

    // visits: one row a visitor, with the count and the last time; a visit is a notice to the visited user
    route("/api/my/visitor") {
        val me = user()
        val target = p.active(str("targetUserId")) ?: throw Fail(1, "用户不存在")
        if (target.id != me.id) {
            val v = p.visits.firstOrNull { it.from == me.id && it.to == target.id } ?: Profiles.Visit(me.id, target.id, 0, "").also { p.visits.add(it) }
            v.counts++
            v.time = p.now()
            Notices.add(target.id, "4", me, emptyMap())
        }
        null
    }
    // times: a day (the first page) or the last row's time (the next page)
    route("/api/my/myVisitorList") {
        val me = user()
        val times = str("times")
        val rows = p.visits.filter { it.to == me.id && p.active(it.from) != null }.sortedByDescending { it.time }
            .filter { if (times.length > 10) it.time < times else times.isEmpty() || it.time.take(10) <= times }
        val size = int("pageSize", 20).takeIf { it > 0 } ?: 20
        val shown = (if (times.length > 10) rows else rows.drop((maxOf(1, int("pageNum", 1)) - 1) * size)).take(size)
        mapOf("userId" to me.id, "userHead" to me["userHead"], "userAlbum" to me["userAlbum"], "userName" to me["userName"],
            "userSex" to me["userSex"], "userBirth" to me["userBirth"], "userCodeId" to me["userCodeId"],
            "userAuth" to me["userAuth"].ifEmpty { "0" }, "userSign" to me["userSign"], "vipState" to me["userVip"].ifEmpty { "0" },
            "list" to mapOf("total" to rows.size, "pages" to (rows.size + size - 1) / size, "list" to shown.map { v ->
                val u = Store.users.getValue(v.from)
                mapOf("id" to "${v.from}-${v.to}", "userId" to u.id, "userHead" to u["userHead"], "userName" to u["userName"],
                    "userSex" to u["userSex"], "counts" to "${v.counts}", "userAuth" to u["userAuth"].ifEmpty { "0" },
                    "userBirth" to u["userBirth"], "createTime" to v.time)
            }))
    }

    // a user's home page as the signed-in user sees it; a closed account answers with its userState
    route("/api/my/myData") {
        val me = user()
        val u = Store.users[str("targetUserId")] ?: throw Fail(1, "用户不存在")
        val out = LinkedHashMap<String, Any?>()
        for (name in listOf("userId", "userState", "userName", "userSex", "userHead", "userVip", "userAlbum", "userSign",
                "userAuth", "userCodeId", "moodId", "moodName", "moodFile", "userBirth", "userHeight", "userWeight",
                "userEmotional", "userEmotionalName", "userTagId", "userAnnual", "userAnnualName", "userProvinceCode",
                "userProvinceName", "userCityCode", "userCityName"))
            out[name] = u[name].ifEmpty { if (name in Store.ZERO_FIELDS) "0" else "" }
        out["userJob"] = p.userJob(u["userJobId"])
        out["followState"] = Follows.state(me.id, u.id)
        out["accostState"] = if (FriendStore.greeted(me.id, u.id)) "1" else "0"
        out["grade"] = "LV.${p.level(u)}"
        out["list"] = p.tagList(u["userTagId"])
        out
    }
    route("/api/my/myDynamic") {
        val me = user()
        val u = p.active(str("targetUserId")) ?: throw Fail(1, "用户不存在")
        val posts = Feed.posts.values.reversed().filter { it.userId == u.id && !it.draft && (it.state != "1" || u.id == me.id) }
        val size = int("pageSize", 20).takeIf { it > 0 } ?: 20
        mapOf("userId" to u.id, "userName" to u["userName"], "userHead" to u["userHead"], "userAlbum" to u["userAlbum"],
            "userSign" to u["userSign"], "userAuth" to u["userAuth"].ifEmpty { "0" }, "userCodeId" to u["userCodeId"],
            "userBirth" to u["userBirth"], "userSex" to u["userSex"], "followState" to Follows.state(me.id, u.id),
            "accostState" to if (FriendStore.greeted(me.id, u.id)) "1" else "0",
            "dynamicList" to mapOf("pages" to (posts.size + size - 1) / size,
                "list" to posts.drop((maxOf(1, int("pageNum", 1)) - 1) * size).take(size).map { Feed.info(it, me.id) }))
    }

    // catalogues of the profile editor
    route("/api/login/tagList") {
        val all = p.tags.map { mapOf("id" to it.first, "tagName" to it.second, "name" to it.second, "status" to 0) }
        page(all) + mapOf("pageSize" to int("pageSize", 20))
    }
    route("/api/login/emotionalList") { p.emotions.map { mapOf("id" to it.first, "name" to it.second) } }
    route("/api/login/annualList") { p.incomes.map { mapOf("id" to it.first, "name" to it.second) } }
    route("/api/login/chooseJob") {
        p.jobs.map { (id, name, twos) ->
            mapOf("id" to id, "jobName" to name, "status" to "0", "chooseJobTwoResList" to twos.map { (twoId, title, threes) ->
                mapOf("id" to twoId, "title" to title, "jobId" to id, "chooseJobThreeResList" to threes.map { (threeId, option) ->
                    mapOf("id" to threeId, "jobId" to id, "titleId" to twoId, "optionName" to option)
                })
            })
        }
    }

    // auth: userAuth "4" face photo under review, "2" face verified; "5" real-name under review, "3" both
    route("/api/diamonds/authenticity") {
        val u = user()
        if (!has("authFile")) throw Fail(1, "请上传照片")
        if (u["userAuth"] !in listOf("", "0", "1")) throw Fail(1, "已提交真人认证")
        u["authFile"] = str("authFile")
        u["userAuth"] = "4"
        null
    }
    route("/api/diamonds/userAuth") {
        val u = user()
        if (!has("openId")) throw Fail(1, "微信授权失败")
        if (u["userAuth"] != "2") throw Fail(1, "请先进行真人认证")
        u["authOpenId"] = str("openId")
        u["userAuth"] = "5"
        null
    }

    // phone: the SMS check of the phone first (the bound one, or for a user without one a free one), then the change, with the code sent to the new phone
    route("/api/login/updatePhonecheck") {
        val u = user()
        val phone = str("phone")
        if (u["userPhone"].isNotEmpty() && phone != u["userPhone"]) throw Fail(1, "请使用绑定的手机号验证")
        if (Store.codes[phone] == null || Store.codes[phone] != str("code")) throw Fail(1, "验证码错误")
        Store.codes.remove(phone)
        p.phoneChecked.add(u.id)
        null
    }
    route("/api/login/updatePhone") {
        val u = user()
        val phone = str("userPhone")
        if (u.id !in p.phoneChecked) throw Fail(1, "请先验证手机号")
        if (!phone.matches(Regex("1\\d{10}"))) throw Fail(1, "手机号格式不正确")
        if (Store.userByPhone(phone)?.takeIf { it.id != u.id } != null) throw Fail(1, "该手机号已绑定其他账号")
        if (Store.codes[phone] == null || Store.codes[phone] != str("code")) throw Fail(1, "验证码错误")
        Store.codes.remove(phone)
        p.phoneChecked.remove(u.id)
        u["userPhone"] = phone
        null
    }

    // closing the account: no group of one's own left; the record stays as closed, its phone and WeChat free again
    route("/api/login/logoutSelect") {
        val u = user()
        mapOf("balance" to (MoneyState.wallet(u).cash > 0), "groupAdmin" to FriendStore.groups.values.any { it.userId == u.id })
    }
    route("/api/group/delGroup") {
        val u = user()
        val groups = FriendStore.groups.values.filter { it.userId == u.id && (!has("groupId") || it.groupId == str("groupId")) }
        if (has("groupId") && groups.isEmpty()) throw Fail(1, "该群组不存在或已解散")
        groups.forEach { FriendStore.groups.remove(it.groupId) }
        null
    }
    route("/api/login/cancellation") {
        val u = user()
        if (FriendStore.groups.values.any { it.userId == u.id }) throw Fail(1, "请先解散你创建的群聊")
        u["userState"] = "1"
        u["userPhone"] = ""
        u["openId"] = ""
        u.token = ""
        null
    }
}
