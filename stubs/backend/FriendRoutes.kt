// Stand-in for the app's backend (see Backend.kt): the friend area — accost ways and limits, say-hello counts
// (the chatUp host), today's batch accost, groups (made as IM groups), city meets, red packets (diamonds move
// from sender to claimers, one claim per user), manager lists (new users, accounts).
package backend

import com.tencent.imsdk.v2.IMStore
import com.tencent.imsdk.v2.V2TIMGroupInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The friend area's server state. */
object FriendStore {
    const val FREE_SAY_HELLO = 3 // free say-hellos a day
    const val AD_SAY_HELLO = 3 // say-hellos a day unlocked by a reward ad; then only a gift unlocks one
    const val FREE_HINT = "今日免费搭讪次数已用完，看广告或送礼物解锁搭讪"

    /** Accost ways offered to every user (server configuration). */
    val accostWays = listOf(listOf("1", "看广告搭讪", "0"), listOf("2", "钻石搭讪", "20"))

    /** Red-packet questions and voice texts (server configuration). */
    val questions = listOf("你最喜欢的一部电影是什么？", "周末你一般怎么过？", "你理想中的约会是什么样的？")
    val voiceTexts = listOf("今天也要开开心心的", "很高兴认识你", "愿你被这个世界温柔以待")

    class SayHello(val from: String, val to: String, val type: Int, val day: String)
    class Meet(val id: String, val userId: String, val created: Long) {
        var title = ""; var content = ""; var colour = ""; var address = ""
        var at = 0L // the meet's date-time; sent as "yyyy-MM-dd HH:mm", answered as "yyyy-MM-dd HH:mm:ss" as the app's readers parse it
        var lat = 0.0; var lng = 0.0
        val thumbs = LinkedHashSet<String>()
        val applies = LinkedHashSet<String>()
    }
    class Claim(val id: String, val userId: String, val content: String, val ipAddress: String, val times: String,
                val diamonds: Int, val created: Long)
    class Packet(val id: String, val userId: String, val targetUserId: String, val targetGroupId: String,
                 val redType: String, val redProblem: String, val diamonds: Int, val nums: Int, val type: String,
                 val created: Long) {
        val claims = ArrayList<Claim>()
        val thumbs = LinkedHashSet<String>()
    }
    class Group(val groupId: String, val userId: String, var name: String, var file: String, var intro: String,
                var approval: String)

    class Box(val id: String, val userId: String, val created: Long) {
        var file = ""; var content = ""; var coverFile = ""
        val drawnBy = LinkedHashMap<String, Long>() // user -> when drawn
    }
    class Post(val id: String, val userId: String, val created: Long) {
        val fields = LinkedHashMap<String, String>()
        var state = "1" // "1" published, "0" draft
        val thumbs = LinkedHashSet<String>()
    }
    class Ball(val id: String, val userId: String, val content: String, val file: String, val minAge: Int, val maxAge: Int) {
        var receiver = ""
    }
    class Sms(val id: String, val userId: String, val phone: String, val content: String, val file: String, val times: String,
              val diamond: Int, val ipAddress: String)

    val boxes = LinkedHashMap<String, Box>()
    val loveWall = LinkedHashMap<String, Post>()
    val loveBook = LinkedHashMap<String, Post>()
    val balls = ArrayList<Ball>()
    val sms = ArrayList<Sms>()
    val educations = listOf("不限", "高中", "大专", "本科", "硕士", "博士")

    val sayHellos = ArrayList<SayHello>()
    val accostWay = HashMap<String, String>() // user -> chosen way id
    val perState = HashMap<String, String>() // user -> greeting content on ("0") or off
    val accTexts = HashMap<String, ArrayList<Pair<String, String>>>() // user -> (id, text)
    val accFiles = HashMap<String, String>()
    val batchDay = HashMap<String, String>() // user -> day today's batch was offered
    val groups = LinkedHashMap<String, Group>()
    val meets = LinkedHashMap<String, Meet>()
    val packets = LinkedHashMap<String, Packet>()

    fun day(time: Long = System.currentTimeMillis()): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))
    fun time(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(time))

    /** Today's say-hellos of [uid] of this kind (0 free, 1 gift, 3 ad). */
    fun sayHelloCount(uid: String, type: Int) = sayHellos.count { it.from == uid && it.type == type && it.day == day() }
    fun greeted(uid: String, target: String) = sayHellos.any { it.from == uid && it.to == target }

    fun isBoy(u: User) = u["userSex"] == "男" || u["userSex"] == "1"
    fun sexName(u: User) = if (isBoy(u)) "男" else if (u["userSex"] == "女" || u["userSex"] == "2") "女" else u["userSex"]
    fun isManager(u: User) = u["userPhone"].let { it.startsWith("1212023") || it.startsWith("1222023") || it.matches(Regex("1000000000[1-6]")) }

    /** A user as the small records of the area show it. */
    fun brief(u: User?): LinkedHashMap<String, Any?> = linkedMapOf(
        "userId" to (u?.id ?: ""), "userName" to (u?.get("userName") ?: ""), "userHead" to (u?.get("userHead") ?: ""),
        "userSex" to (u?.let { sexName(it) } ?: ""), "userBirth" to (u?.get("userBirth") ?: ""),
        "userAuth" to (u?.get("userAuth")?.ifEmpty { "0" } ?: "0")
    )

    fun page(list: List<Any?>, page: Int, size: Int): Pair<List<Any?>, Int> {
        val s = if (size <= 0) 20 else size
        val from = ((if (page < 1) 1 else page) - 1) * s
        val pages = (list.size + s - 1) / s
        return (if (from >= list.size) emptyList() else list.subList(from, minOf(list.size, from + s))) to pages
    }
}

internal fun Backend.friendRoutes() {
    val s = FriendStore

    // ---- accost ways, limits and say-hellos ----
    fun accostList(u: User): Map<String, Any?> {
        val texts = s.accTexts[u.id].orEmpty().map { mapOf("id" to it.first, "accText" to it.second) }
        val way = s.accostWay[u.id] ?: "1"
        return mapOf(
            "list" to s.accostWays.map { mapOf("id" to it[0], "name" to it[1], "consume" to it[2], "state" to if (it[0] == way) "1" else "0") },
            "perState" to (s.perState[u.id] ?: "0"),
            "perStateDto" to mapOf(
                "accText" to mapOf("pageNum" to 1, "pageSize" to 20, "size" to texts.size, "startRow" to 0,
                    "endRow" to texts.size, "pages" to 1, "total" to texts.size, "list" to texts),
                "accostFileVo" to s.accFiles[u.id]?.let { mapOf("id" to u.id, "accFile" to it) }
            )
        )
    }
    route("/api/updateAccost/sqlAccList") { accostList(user()) }
    route("/api/updateAccost/sqlAccSet") {
        val u = user()
        if (s.accostWays.none { it[0] == str("sqState") }) throw Fail(1, "搭讪方式不存在")
        s.accostWay[u.id] = str("sqState")
        s.perState[u.id] = str("perState", "0")
        mapOf("userId" to u.id, "sqState" to s.accostWay[u.id], "perState" to s.perState[u.id])
    }
    route("/api/accost/addAccost") {
        val u = user()
        val texts = s.accTexts.getOrPut(u.id) { ArrayList() }
        val i = texts.indexOfFirst { it.first == str("id") }
        // with the id of a text: that text changed, or taken out when the new text is empty
        if (has("id") && i < 0 && !has("accFile")) throw Fail(1, "搭讪语不存在")
        if (i >= 0) { if (has("accText")) texts[i] = texts[i].first to str("accText") else texts.removeAt(i) }
        else if (has("accText")) texts.add(Store.nextId() to str("accText"))
        if (has("accFile")) s.accFiles[u.id] = str("accFile")
        null
    }
    // typeState: "0" free, "2" ad or diamonds, "3" diamonds only
    route("/api/updateAccost/accostNums") {
        val u = user()
        val used = s.sayHelloCount(u.id, 0)
        mapOf("accostNums" to used, "accNums" to s.FREE_SAY_HELLO, "accState" to if (used < s.FREE_SAY_HELLO) "0" else "1",
            "accAd" to "1", "typeState" to when {
                used < s.FREE_SAY_HELLO -> "0"
                s.sayHelloCount(u.id, 3) < s.AD_SAY_HELLO -> "2"
                else -> "3"
            })
    }
    // sqAccSett "1": unlocked by an ad (or free), "2": paid with diamonds
    route("/api/updateAccost/accost") {
        val u = user()
        val target = Store.users[str("targetUserId")] ?: throw Fail(1, "用户不存在")
        if (target.id == u.id) throw Fail(1, "不能和自己搭讪")
        val way = s.accostWays.firstOrNull { it[0] == str("sqAccSett") }
        if (way != null && way[2] != "0") {
            val cost = way[2].toInt()
            if (MoneyState.diamonds(u) < cost) throw Fail(301, "钻石余额不足")
            MoneyState.addDiamonds(u, -cost, "钻石搭讪")
            s.sayHellos.add(FriendStore.SayHello(u.id, target.id, 1, s.day()))
        } else {
            s.sayHellos.add(FriendStore.SayHello(u.id, target.id, if (s.sayHelloCount(u.id, 0) < s.FREE_SAY_HELLO) 0 else 3, s.day()))
        }
        null
    }
    route("/api/accost/oneTouchChat") {
        val u = user()
        val target = Store.users[str("targetUserId")] ?: throw Fail(1, "用户不存在")
        s.sayHellos.add(FriendStore.SayHello(u.id, target.id, 0, s.day()))
        null
    }
    // today's batch: users of the other sex not greeted yet, offered once a day
    route("/api/updateAccost/v3/oneTouchChatInits") {
        val u = user()
        if (s.batchDay[u.id] == s.day()) return@route emptyList<Any>()
        s.batchDay[u.id] = s.day()
        Store.users.values.reversed().filter { it.id != u.id && it["userSex"].isNotEmpty() && s.isBoy(it) != s.isBoy(u) && !s.greeted(u.id, it.id) }
            .take(8).map { s.brief(it).apply { put("status", 1) } }
    }
    // the chatUp host (UserSayHelloHelper): the user comes in the userId header
    fun Call.caller(): User = Store.users[exchange.requestHeaders.getFirst("userId")] ?: throw Fail(401, "请先登录")
    fun sayHelloInfo(u: User, target: String): Map<String, Any?> {
        val free = s.greeted(u.id, target) || s.sayHelloCount(u.id, 0) < s.FREE_SAY_HELLO
        val ad = !free && s.sayHelloCount(u.id, 3) < s.AD_SAY_HELLO
        return mapOf("isMustGift" to false, "gift" to (!free && !ad), "watchAd" to ad, "content" to if (free) "" else s.FREE_HINT)
    }
    route("/api/v1/chatUp/getChatUpInfo") {
        val u = caller()
        if (Store.users[str("targetUid")] == null) throw Fail(1, "用户不存在")
        sayHelloInfo(u, str("targetUid"))
    }
    route("/api/v1/chatUp/addSayHelloNumber") {
        val u = caller()
        val target = str("targetUid")
        val type = int("type")
        if (type == 0 && !s.greeted(u.id, target) && s.sayHelloCount(u.id, 0) >= s.FREE_SAY_HELLO) throw Fail(1, s.FREE_HINT)
        if (type == 3 && s.sayHelloCount(u.id, 3) >= s.AD_SAY_HELLO) throw Fail(1, "今日看广告搭讪次数已用完")
        if (!(type == 0 && s.greeted(u.id, target))) s.sayHellos.add(FriendStore.SayHello(u.id, target, type, s.day()))
        sayHelloInfo(u, target)
    }

    // ---- groups: each is an IM group the backend makes ----
    fun groupInfo(g: FriendStore.Group) = mapOf("userId" to g.userId, "groupId" to g.groupId, "groupName" to g.name,
        "groupFile" to g.file, "groupIntroduce" to g.intro, "groupJoin" to g.approval)
    route("/api/group/groupList") {
        user()
        val all = s.groups.values.filter { str("searchName").isEmpty() || it.name.contains(str("searchName")) || it.groupId == str("searchName") }
            .reversed().map { groupInfo(it) }
        val (list, pages) = s.page(all, int("pageNum", 1), int("pageSize", 20))
        mapOf("total" to all.size, "pages" to pages, "list" to list)
    }
    route("/api/group/createGroup") {
        val u = user()
        if (!has("groupName")) throw Fail(1, "请填写群昵称")
        if (!has("groupFile")) throw Fail(1, "请上传群头像")
        if (s.groups.values.count { it.userId == u.id } >= 5) throw Fail(1, "最多创建5个群组")
        val approval = if (str("groupApprovar") == "1") "1" else "0"
        val id = IMStore.get().createGroup(null, u.id, "Public", str("groupName"), str("groupIntroduce"), str("groupFile"),
            if (approval == "1") V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH else V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY)
        s.groups[id] = FriendStore.Group(id, u.id, str("groupName"), str("groupFile"), str("groupIntroduce"), approval)
        null
    }
    route("/api/group/updateGroup") {
        val u = user()
        val g = s.groups[str("groupId")] ?: throw Fail(1, "该群组不存在或已解散")
        if (g.userId != u.id) throw Fail(1, "只有群主可以修改群资料")
        if (has("groupName")) g.name = str("groupName")
        if (has("groupFile")) g.file = str("groupFile")
        g.intro = str("groupIntroduce", g.intro)
        g.approval = str("groupApproval", g.approval)
        null
    }
    route("/api/group/mailGroupList") {
        val u = user()
        val all = s.groups.values.filter { it.userId == u.id }.reversed()
            .map { mapOf("userId" to it.userId, "groupId" to it.groupId, "groupName" to it.name, "groupFile" to it.file) }
        val (list, pages) = s.page(all, int("pageNum", 1), int("pageSize", 20))
        mapOf("total" to all.size, "pages" to pages, "list" to list)
    }

    // ---- city meets ----
    fun meetInfo(m: FriendStore.Meet, uid: String): Map<String, Any?> = s.brief(Store.users[m.userId]).apply {
        put("id", m.id); put("userId", m.userId); put("title", m.title); put("content", m.content); put("colour", m.colour)
        put("times", s.time(m.at)); put("address", m.address); put("lat", m.lat); put("lng", m.lng)
        put("state", if (m.at < System.currentTimeMillis()) "1" else "0")
        put("thumsNum", m.thumbs.size); put("thumsState", if (uid in m.thumbs) "1" else "0")
        put("applyState", if (uid in m.applies) "1" else "0")
    }
    fun Call.meet(): FriendStore.Meet = s.meets[str("meetId").ifEmpty { str("id") }] ?: throw Fail(1, "碰面不存在或已删除")
    fun Call.meetFields(m: FriendStore.Meet) {
        if (!has("title")) throw Fail(1, "请填写标题")
        if (!has("content")) throw Fail(1, "请填写碰面内容")
        if (!has("times")) throw Fail(1, "请选择碰面时间")
        if (!has("address")) throw Fail(1, "请选择碰面位置")
        m.title = str("title"); m.content = str("content"); m.colour = str("colour", "#AF6861")
        m.at = runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(str("times"))!!.time }.getOrElse { throw Fail(1, "碰面时间不正确") }
        m.address = str("address"); m.lat = str("lat").toDoubleOrNull() ?: 0.0; m.lng = str("lng").toDoubleOrNull() ?: 0.0
    }
    route("/api/meet/meetList") {
        val u = user()
        val (list, pages) = s.page(s.meets.values.reversed().map { meetInfo(it, u.id) }, int("pageNum", 1), int("pageSize", 20))
        mapOf("list" to list, "size" to list.size, "pages" to pages)
    }
    route("/api/meet/meetDetaile") {
        val u = user()
        meetInfo(meet(), u.id)
    }
    route("/api/meet/addMeet") {
        val u = user()
        if (u["meets"] == "1") throw Fail(1, "碰面发布权限已被限制")
        val m = FriendStore.Meet(Store.nextId(), u.id, System.currentTimeMillis())
        meetFields(m)
        s.meets[m.id] = m
        null
    }
    route("/api/meet/updateMeet") {
        val u = user()
        val m = meet()
        if (m.userId != u.id) throw Fail(1, "只能编辑自己发布的碰面")
        meetFields(m)
        null
    }
    route("/api/meet/delMeet") {
        val u = user()
        val m = meet()
        if (m.userId != u.id && !s.isManager(u)) throw Fail(1, "只能删除自己发布的碰面")
        s.meets.remove(m.id)
        null
    }
    route("/api/meet/meetThums") {
        val u = user()
        val m = meet()
        if (str("type") == "1") m.thumbs.add(u.id) else m.thumbs.remove(u.id)
        mapOf("userId" to u.id, "meetId" to m.id, "type" to if (u.id in m.thumbs) "1" else "0")
    }
    route("/api/meet/forMeet") {
        val u = user()
        val m = meet()
        if (m.userId == u.id) throw Fail(1, "不能申请自己发布的碰面")
        if (u.id in m.applies) throw Fail(1, "已经申请过碰面")
        if (meetInfo(m, u.id)["state"] == "1") throw Fail(1, "碰面活动已过期")
        m.applies.add(u.id)
        null
    }

    // ---- red packets: type "1" lobby, "2" private chat, "3" group chat; redType 1 question, 2 photo, 3 voice, 4 plain ----
    route("/api/redPaper/redPaperProblem") { s.questions.mapIndexed { i, q -> mapOf("id" to "${i + 1}", "name" to q, "status" to 0) } }
    route("/api/redPaper/voiceContent") { s.voiceTexts.mapIndexed { i, q -> mapOf("id" to "${i + 1}", "name" to q, "status" to 0) } }
    route("/api/redPaper/addRedPaper") {
        val u = user()
        if (u["reds"] == "1") throw Fail(1, "红包发布权限已被限制")
        val diamonds = str("redDiamonds").toIntOrNull() ?: 0
        val nums = str("redNums").toIntOrNull() ?: 0
        val redType = str("redType")
        if (redType !in listOf("1", "2", "3", "4")) throw Fail(1, "红包类型不正确")
        if (diamonds <= 0) throw Fail(1, "请填写钻石数量")
        if (nums <= 0) throw Fail(1, "请填写红包数量")
        if (nums > diamonds) throw Fail(1, "红包数不能大于钻石数")
        if (redType != "4" && !has("redProblem")) throw Fail(1, "请选择红包问题或任务")
        when (str("type")) {
            "2" -> if (Store.users[str("targetUserId")] == null) throw Fail(1, "用户不存在")
            "3" -> if (!has("targetGroupId")) throw Fail(1, "群组不存在")
        }
        if (MoneyState.diamonds(u) < diamonds) throw Fail(301, "钻石余额不足，请充值")
        MoneyState.addDiamonds(u, -diamonds, "发红包")
        val p = FriendStore.Packet(Store.nextId(), u.id, str("targetUserId"), str("targetGroupId"), redType, str("redProblem"),
            diamonds, if (str("type") == "2") 1 else nums, str("type", "1"), System.currentTimeMillis())
        s.packets[p.id] = p
        mapOf("id" to p.id, "userId" to u.id, "redType" to p.redType, "redProblem" to p.redProblem,
            "redDiamonds" to "${p.diamonds}", "redNums" to "${p.nums}", "type" to p.type)
    }
    fun Call.packet() = s.packets[str("redPaperId")] ?: throw Fail(1, "红包不存在")
    // each claim gets an even share; the last one takes what is left
    route("/api/redPaper/redPaperReceive") {
        val u = user()
        val p = packet()
        if (p.userId == u.id) throw Fail(1, "不能抢自己的红包")
        if (p.type == "2" && p.targetUserId != u.id) throw Fail(1, "这是别人的专属红包")
        if (p.claims.any { it.userId == u.id }) throw Fail(1, "已经领取过该红包")
        if (p.claims.size >= p.nums) throw Fail(1, "红包已抢完")
        if (p.redType != "4" && !has("content")) throw Fail(1, if (p.redType == "1") "请填写答案" else "请完成红包任务")
        val left = p.diamonds - p.claims.sumOf { it.diamonds }
        val share = if (p.claims.size == p.nums - 1) left else p.diamonds / p.nums
        p.claims.add(FriendStore.Claim(Store.nextId(), u.id, str("content"), str("ipAddress"), str("times"), share, System.currentTimeMillis()))
        MoneyState.addDiamonds(u, share, "领红包")
        null
    }
    fun claimInfo(p: FriendStore.Packet, c: FriendStore.Claim) = s.brief(Store.users[c.userId]).apply {
        put("id", c.id); put("ipAddress", c.ipAddress); put("redPaperId", p.id); put("createTime", s.time(c.created))
        put("content", c.content); put("packetType", p.redType); put("times", c.times); put("redDiamonds", "${c.diamonds}")
    }
    route("/api/redPaper/redPaperDetails") {
        val u = user()
        val p = packet()
        val sender = Store.users[p.userId]
        val (list, pages) = s.page(p.claims.reversed().map { claimInfo(p, it) }, int("pageNum", 1), int("pageSize", 20))
        mapOf("userId" to p.userId, "userName" to (sender?.get("userName") ?: ""), "redPaperId" to p.id,
            "userHead" to (sender?.get("userHead") ?: ""), "redTitle" to when (p.redType) {
                "1" -> "我想了解你一下"; "2" -> "我猜你一定很好看"; "3" -> "我想听你说"; else -> "只属于你"
            }, "redType" to p.redType, "redProblem" to p.redProblem, "redIndexTitle" to p.redProblem,
            "redDiamonds" to "${p.diamonds}", "redNums" to "${p.nums}", "receive" to "已领取${p.claims.size}/${p.nums}个",
            "receiveState" to if (p.claims.size >= p.nums) "1" else "0",
            "redPaperDetailsVo" to p.claims.firstOrNull { it.userId == u.id }?.let { claimInfo(p, it) },
            "list" to mapOf("total" to p.claims.size, "pages" to pages, "list" to list))
    }
    route("/api/redPaper/redPaperList") {
        val u = user()
        val all = s.packets.values.filter { it.type == "1" }.reversed().map { p ->
            s.brief(Store.users[p.userId]).apply {
                put("id", p.id); put("thumsNum", "${p.thumbs.size}"); put("thumsState", if (u.id in p.thumbs) "1" else "0")
                put("commentNum", "${p.claims.size}"); put("redType", p.redType); put("redProblem", p.redProblem)
                put("redDiamonds", "${p.diamonds}"); put("redNums", "${p.claims.size}")
                put("receiveState", if (p.claims.size >= p.nums) "1" else "0")
                put("userRece", if (p.claims.any { it.userId == u.id }) "1" else "0")
                put("accostState", if (s.greeted(u.id, p.userId)) "1" else "0")
            }
        }
        val (list, pages) = s.page(all, int("pageNum", 1), int("pageSize", 20))
        mapOf("pages" to pages, "list" to list)
    }
    route("/api/redPaper/redPaperThums") {
        val u = user()
        val p = packet()
        if (str("thumbs") == "1") p.thumbs.add(u.id) else p.thumbs.remove(u.id)
        mapOf("userId" to u.id, "thumbs" to if (u.id in p.thumbs) "1" else "0", "redPaperId" to p.id)
    }

    // ---- manager lists (manager accounts only) ----
    fun Call.manager(): User = user().also { if (!s.isManager(it)) throw Fail(1, "没有管理权限") }
    fun dayInfo(day: String): Map<String, Any?> {
        val users = Store.users.values.filter { s.day(it.created) == day }
        val boys = users.filter { s.isBoy(it) }.map { it.id }
        val girls = users.filter { s.sexName(it) == "女" }.map { it.id }
        return mapOf("times" to day, "nums" to "${users.size}", "boyNums" to "${boys.size}", "girlNums" to "${girls.size}",
            "boys" to boys.joinToString(","), "girls" to girls.joinToString(","), "switchStatus" to "0",
            "isSelectAll" to "0", "isSelectAllBoy" to "0", "isSelectAllGirl" to "0")
    }
    route("/api/login/newUser") {
        manager()
        val days = Store.users.values.map { s.day(it.created) }.distinct().sortedDescending()
            .filter { str("times").isEmpty() || it == str("times") }.map { dayInfo(it) }
        val (list, pages) = s.page(days, int("pageNum", 1), int("pageSize", 30))
        mapOf("total" to days.size, "pages" to pages, "list" to list)
    }
    route("/api/login/newUserSelectList") {
        manager()
        if (!has("startTime") || !has("endTime")) throw Fail(1, "请选择开始和结束时间")
        if (str("startTime") > str("endTime")) throw Fail(1, "开始时间不能晚于结束时间")
        Store.users.values.map { s.day(it.created) }.distinct().sortedDescending()
            .filter { it >= str("startTime").take(10) && it <= str("endTime").take(10) }.map { dayInfo(it) }
    }
    route("/api/login/newUserSelect") {
        manager()
        val all = Store.users.values.filter { s.day(it.created) == str("times") }
            .filter { str("sex") == "0" || str("sex").isEmpty() || (str("sex") == "1") == s.isBoy(it) }.reversed().map {
                s.brief(it).apply {
                    put("createTime", s.time(it.created)); put("status", "0")
                    put("online", if (IMStore.get().isOnline(it.id)) "1" else "0"); put("loginTime", s.time(it.created))
                }
            }
        val (list, pages) = s.page(all, int("pageNum", 1), int("pageSize", 200))
        mapOf("pages" to pages, "pageNum" to int("pageNum", 1), "list" to list)
    }
    // a manager's accounts: the manager numbers of the same range, signed in with the code those numbers get
    route("/api/login/accountNumsList") {
        val u = manager()
        val range = u["userPhone"].take(7)
        fun account(a: User) = mapOf("userId" to a.id, "userName" to a["userName"], "userHead" to a["userHead"],
            "sendTimes" to null, "unread" to null, "snedPeoNums" to null, "phone" to a["userPhone"],
            "passWord" to if (range.startsWith("1212023") || range.startsWith("1222023")) "159357" else null)
        val all = Store.users.values.filter { s.isManager(it) && it["userPhone"].take(7) == range }.map { account(it) }
        val (list, pages) = s.page(all, int("pageNum", 1), int("pageSize", 200))
        mapOf("pages" to pages, "pageNum" to int("pageNum", 1), "accountVo" to account(u), "lists" to list)
    }

    // ---- unreached homes: blind box, love wall, love book, throw a ball, anonymous SMS, fate express, voice match ----
    fun age(u: User): Int = u["userBirth"].take(4).toIntOrNull()?.let { java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - it } ?: 0
    fun boxInfo(b: FriendStore.Box, uid: String) = s.brief(Store.users[b.userId]).apply {
        put("id", b.id); put("file", b.file); put("content", b.content); put("coverFile", b.coverFile)
        put("createTime", s.time(b.created)); put("pumpingNums", "${b.drawnBy.size}"); put("status", 0)
        put("head", Store.users[b.userId]?.get("userHead") ?: ""); put("state", if (uid in b.drawnBy) "1" else "0")
    }
    fun drawsToday(uid: String) = s.boxes.values.count { b -> b.drawnBy[uid]?.let { s.day(it) == s.day() } == true }
    route("/api/blindBox/blindBoxPum") {
        val u = user()
        mapOf("userId" to u.id, "countBoxNums" to when {
            drawsToday(u.id) < 3 -> "0"; drawsToday(u.id) < 5 -> "1"; else -> "2"
        })
    }
    route("/api/blindBox/blindBox") {
        val u = user()
        if (drawsToday(u.id) >= 5) throw Fail(1, "今日召唤次数已用完")
        val box = s.boxes.values.filter { it.userId != u.id && u.id !in it.drawnBy }.randomOrNull() ?: throw Fail(1, "暂时没有可召唤的友友")
        box.drawnBy[u.id] = System.currentTimeMillis()
        boxInfo(box, u.id)
    }
    route("/api/blindBox/makingBlindBox") {
        val u = user()
        if (u["boxs"] == "1") throw Fail(1, "发布权限已被限制")
        if (!has("content")) throw Fail(1, "请填写友友内容")
        val b = FriendStore.Box(Store.nextId(), u.id, System.currentTimeMillis())
        b.file = str("file"); b.content = str("content"); b.coverFile = str("coverFile")
        s.boxes[b.id] = b
        null
    }
    route("/api/blindBox/updateBlindBoxList") {
        val u = user()
        val b = s.boxes[str("id")]?.takeIf { it.userId == u.id } ?: throw Fail(1, "友友不存在")
        if (has("content")) b.content = str("content")
        if (has("file")) b.file = str("file")
        if (has("coverFile")) b.coverFile = str("coverFile")
        null
    }
    route("/api/blindBox/blindBoxDetails") {
        boxInfo(s.boxes[str("id")] ?: throw Fail(1, "友友不存在"), user().id)
    }
    route("/api/blindBox/blindBoxList") {
        val u = user()
        val all = s.boxes.values.filter { if (str("type") == "2") u.id in it.drawnBy else it.userId == u.id }.reversed().map { boxInfo(it, u.id) }
        val (list, pages) = s.page(all, int("pageNum", 1), int("pageSize", 20))
        mapOf("pages" to pages, "list" to list)
    }
    route("/api/blindBox/delBlindBoxList") {
        val u = user()
        for (id in str("id").split(",")) {
            val b = s.boxes[id] ?: continue
            if (b.userId == u.id) s.boxes.remove(id) else b.drawnBy.remove(u.id)
        }
        null
    }

    // love wall: posts with a title, wishes (age, height, place, education), pictures; a draft until published
    val ageIds = (18..60).map { "$it" }
    val heightIds = (150..200 step 5).map { "$it" }
    fun place(code: String) = MainStore.provinces.firstNotNullOfOrNull { (id, name, cities) ->
        if (id == code) name else cities.firstOrNull { it.first == code }?.second
    } ?: ""
    fun marryInfo(p: FriendStore.Post) = s.brief(Store.users[p.userId]).apply {
        val f = p.fields
        put("id", p.id); put("userAge", "${Store.users[p.userId]?.let { age(it) } ?: 0}"); put("createTime", s.time(p.created))
        put("title", f["title"] ?: ""); put("introduction", f["introduction"] ?: ""); put("file", f["file"] ?: "")
        put("minAgeName", f["minAgeId"] ?: ""); put("maxAgeName", f["maxAgeId"] ?: "")
        put("ageName", "${f["minAgeId"] ?: ""}-${f["maxAgeId"] ?: ""}岁")
        put("minHeightName", f["minHeightId"] ?: ""); put("maxHeightName", f["maxHeightId"] ?: "")
        put("heightName", "${f["minHeightId"] ?: ""}-${f["maxHeightId"] ?: ""}cm")
        put("provinceName", place(f["provinceCode"] ?: "")); put("cityName", place(f["cityCode"] ?: ""))
        put("educationsName", s.educations.getOrElse(f["educationId"]?.toIntOrNull() ?: 0) { "" })
    }
    fun Call.postFields(p: FriendStore.Post) {
        if (!has("title")) throw Fail(1, "请填写标题")
        if (!has("introduction")) throw Fail(1, "请填写简介")
        for (name in listOf("title", "minAgeId", "maxAgeId", "minHeightId", "maxHeightId", "provinceCode", "cityCode",
                "educationId", "introduction", "file", "diamond", "pushTime")) if (body.has(name)) p.fields[name] = str(name)
    }
    fun wishes(u: User) = mapOf("userId" to u.id, "userName" to u["userName"], "userSex" to s.sexName(u), "userHead" to u["userHead"],
        "userAge" to "${age(u)}", "diamond" to "0", "pushTime" to "",
        "ageListVo" to mapOf("minList" to ageIds.map { mapOf("id" to it, "name" to "${it}岁") }, "maxList" to ageIds.map { mapOf("id" to it, "name" to "${it}岁") }),
        "heightListVos" to mapOf("minListHeight" to heightIds.map { mapOf("id" to it, "name" to "${it}cm") },
            "maxListHeight" to heightIds.map { mapOf("id" to it, "name" to "${it}cm") }),
        "educations" to s.educations.mapIndexed { i, e -> mapOf("educationId" to "$i", "educationName" to e) },
        "addressVos" to MainStore.provinces.map { (id, name, cities) ->
            mapOf("provinceCode" to id, "provinceName" to name, "listCity" to cities.map { mapOf("cityCode" to it.first, "cityName" to it.second) })
        })
    fun Call.marry(): FriendStore.Post = s.loveWall[str("id")] ?: throw Fail(1, "信息不存在或已删除")
    route("/api/loveWall/pushLoveInit") { wishes(user()) }
    route("/api/loveWall/ageList") { wishes(user())["ageListVo"] }
    route("/api/loveWall/pushLove") {
        val u = user()
        val p = s.loveWall[str("id")]?.takeIf { it.userId == u.id } ?: FriendStore.Post(Store.nextId(), u.id, System.currentTimeMillis())
        postFields(p)
        p.state = if (str("state") == "0") "0" else "1"
        s.loveWall[p.id] = p
        null
    }
    route("/api/loveWall/selectPushLove") {
        val u = user()
        mapOf("id" to (s.loveWall.values.lastOrNull { it.userId == u.id && it.state == "0" }?.id ?: ""))
    }
    route("/api/loveWall/pushLoveDetail") { marryInfo(marry()) }
    route("/api/loveWall/updatePushLoveList") {
        val p = marry()
        wishes(Store.users[p.userId]!!) + p.fields + mapOf("educationsId" to (p.fields["educationId"] ?: ""))
    }
    route("/api/loveWall/updatePushLove") {
        val u = user()
        val p = marry()
        if (p.userId != u.id) throw Fail(1, "只能修改自己的信息")
        postFields(p)
        null
    }
    route("/api/loveWall/republish") {
        val u = user()
        val p = marry()
        if (p.userId != u.id) throw Fail(1, "只能重新发布自己的信息")
        postFields(p)
        s.loveWall.remove(p.id)
        s.loveWall[p.id] = p.also { it.state = "1" }
        null
    }
    route("/api/loveWall/delPushLove") {
        val u = user()
        val p = marry()
        if (p.userId != u.id && !s.isManager(u)) throw Fail(1, "只能删除自己的信息")
        s.loveWall.remove(p.id)
        null
    }
    route("/api/loveWall/pushLoveList") {
        user()
        val all = s.loveWall.values.filter { it.state == "1" }.filter { p ->
            val owner = Store.users[p.userId]
            (str("sex").isEmpty() || str("sex") == "0" || owner?.let { s.sexName(it) } == str("sex") ||
                (str("sex") == "1") == (owner?.let { s.isBoy(it) } == true)) &&
                // the page's 1 (its default, labelled 不限) and 0 mean no limit
                (owner == null || age(owner) in int("minAge", 0).let { if (it <= 1) 0 else it }..int("maxAge", 0).let { if (it <= 1) 200 else it })
        }.reversed().map { marryInfo(it) }
        val (list, pages) = s.page(all, int("pageNum", 1), int("pageSize", 20))
        mapOf("total" to all.size, "pages" to pages, "list" to list)
    }
    route("/api/loveWall/myPushLove") {
        val u = user()
        val all = s.loveWall.values.filter { it.userId == u.id }.reversed().map { marryInfo(it) }
        val (list, pages) = s.page(all, int("pageNum", 1), int("pageSize", 20))
        mapOf("total" to all.size, "pages" to pages, "list" to list)
    }

    // love book: managers publish, everyone likes
    fun bookInfo(p: FriendStore.Post, uid: String) = mapOf("id" to p.id, "content" to (p.fields["content"] ?: ""),
        "file" to (p.fields["file"] ?: ""), "thumesState" to if (uid in p.thumbs) "1" else "0", "thumesNums" to "${p.thumbs.size}")
    route("/api/script/lovePush") {
        val u = user()
        if (!s.isManager(u)) throw Fail(1, "没有发布权限")
        if (!has("content")) throw Fail(1, "请填写内容")
        val p = FriendStore.Post(Store.nextId(), u.id, System.currentTimeMillis())
        p.fields["content"] = str("content"); p.fields["file"] = str("file")
        s.loveBook[p.id] = p
        null
    }
    route("/api/script/lovePushList") {
        val u = user()
        val all = s.loveBook.values.reversed().map { bookInfo(it, u.id) }
        mapOf("total" to all.size, "list" to s.page(all, int("pageNum", 1), int("pageSize", 20)).first)
    }
    route("/api/script/lovePushThumesList") {
        val u = user()
        val all = s.loveBook.values.filter { u.id in it.thumbs }.reversed().map { bookInfo(it, u.id) }
        mapOf("total" to all.size, "list" to s.page(all, int("pageNum", 1), int("pageSize", 20)).first)
    }
    route("/api/script/lovePushThumes") {
        val u = user()
        val p = s.loveBook[str("id")] ?: throw Fail(1, "内容不存在")
        if (str("thumes") == "1") p.thumbs.add(u.id) else p.thumbs.remove(u.id)
        mapOf("id" to p.id, "userId" to u.id, "thumes" to if (u.id in p.thumbs) "1" else "0")
    }
    route("/api/script/scriptSearch") {
        user()
        val hits = s.loveBook.values.filter { str("searchName").isNotEmpty() && (it.fields["content"] ?: "").contains(str("searchName")) }
            .map { listOf(mapOf("id" to it.id, "name" to (it.fields["content"] ?: ""), "userSex" to "", "nums" to "${it.thumbs.size}",
                "daysId" to "", "startId" to "")) }
        mapOf("total" to hits.size, "list" to hits)
    }
    route("/api/script/emoticonPackInit") { mapOf("list" to emptyList<Any>(), "size" to 0, "pages" to 0) }

    // throw a ball: the thrower's ball goes to the next user of the other sex in its age range who asks
    route("/api/throwBall/v1/throwItOutInit") {
        val u = user()
        mapOf("diamonds" to if (s.sexName(u) == "女") "" else "10", "times" to s.day(System.currentTimeMillis() + 3 * 86_400_000L))
    }
    route("/api/throwBall/v1/throwItOut") {
        val u = user()
        if (!has("throwContent")) throw Fail(1, "请添加绣球内容")
        if (!has("throwFile")) throw Fail(1, "请上传绣球图片")
        if (s.sexName(u) != "女") {
            if (MoneyState.diamonds(u) < 10) throw Fail(301, "钻石余额不足")
            MoneyState.addDiamonds(u, -10, "抛绣球")
        }
        s.balls.add(FriendStore.Ball(Store.nextId(), u.id, str("throwContent"), str("throwFile"), int("throwMinAge", 18), int("throwMaxAge", 80)))
        null
    }
    fun ballInfo(b: FriendStore.Ball) = s.brief(Store.users[b.userId]).apply {
        put("id", b.id); put("throwContent", b.content); put("throwFile", b.file)
        put("throwMaxAge", "${b.maxAge}"); put("throwMinAge", "${b.minAge}")
    }
    route("/api/throwBall/v1/userReceive") {
        val u = user()
        val b = s.balls.firstOrNull { b -> b.receiver.isEmpty() && b.userId != u.id &&
            Store.users[b.userId]?.let { s.isBoy(it) != s.isBoy(u) } == true && age(u) in b.minAge..b.maxAge } ?: throw Fail(1, "暂时没有绣球")
        b.receiver = u.id
        ballInfo(b)
    }
    route("/api/throwBall/v1/balls") {
        val u = user()
        ballInfo(s.balls.lastOrNull { it.receiver == u.id || it.userId == u.id } ?: throw Fail(1, "暂时没有绣球"))
    }

    // anonymous SMS: sent at their time ("2" pending until then), templates from the love book
    route("/api/sms/scriptLibrary") {
        user()
        // the templates are the scripts managers publish in the love book
        val all = s.loveBook.values.reversed().map { mapOf("id" to it.id, "content" to (it.fields["content"] ?: "")) }
        mapOf("list" to s.page(all, int("pageNum", 1), int("pageSize", 20)).first, "size" to all.size, "pages" to s.page(all, 1, 20).second)
    }
    route("/api/sms/anonyConfession") {
        val u = user()
        if (!str("phone").matches(Regex("1\\d{10}"))) throw Fail(1, "手机号格式不正确")
        if (!has("content")) throw Fail(1, "请填写短信内容")
        val cost = str("diamond").toIntOrNull() ?: 0
        if (MoneyState.diamonds(u) < cost) throw Fail(301, "钻石余额不足")
        if (cost > 0) MoneyState.addDiamonds(u, -cost, "匿名短信")
        s.sms.add(FriendStore.Sms(Store.nextId(), u.id, str("phone"), str("content"), str("file"),
            str("times").ifEmpty { s.time(System.currentTimeMillis()) }, cost, exchange.remoteAddress.address.hostAddress))
        null
    }
    route("/api/sms/sentPending") {
        val u = user()
        val now = s.time(System.currentTimeMillis())
        val all = s.sms.filter { it.userId == u.id && (if (str("type") == "2") it.times > now else it.times <= now) }.reversed()
            .map { mapOf("id" to it.id, "phone" to it.phone, "content" to it.content, "times" to it.times) }
        val (list, pages) = s.page(all, int("pageNum", 1), int("pageSize", 20))
        mapOf("list" to list, "size" to list.size, "pages" to pages)
    }
    route("/api/sms/smsDetail") {
        val u = user()
        val m = s.sms.firstOrNull { it.id == str("id") && it.userId == u.id } ?: throw Fail(1, "短信不存在")
        mapOf("id" to m.id, "userId" to m.userId, "times" to m.times, "phone" to m.phone, "diamond" to "${m.diamond}",
            "content" to m.content, "file" to m.file, "ipAddress" to m.ipAddress)
    }

    // fate express and find friends: users of the other sex, newest first; voice match: one of them who is online
    fun others(u: User) = Store.users.values.reversed().filter { it.id != u.id && it["userSex"].isNotEmpty() && s.isBoy(it) != s.isBoy(u) }
    route("/api/login/fateExpress") {
        val u = user()
        val all = others(u).map { o -> s.brief(o).apply {
            put("virtually", "0"); put("userAge", "${age(o)}"); put("loginTime", s.time(o.created)); put("moodId", o["moodId"])
            put("moodName", o["moodName"]); put("moodFile", o["moodFile"]); put("unRead", "0")
            put("online", if (IMStore.get().isOnline(o.id)) "1" else "0")
        } }
        val (list, pages) = s.page(all, int("pageNum", 1), int("pageSize", 20))
        mapOf("total" to all.size, "pages" to pages, "list" to list)
    }
    route("/api/makeFriend/findFriends") {
        val u = user()
        others(u).take(20).map { o -> s.brief(o).apply {
            put("virtually", "0"); put("userSign", o["userSign"]); put("online", if (IMStore.get().isOnline(o.id)) "1" else "0")
            put("accostState", if (s.greeted(u.id, o.id)) "1" else "0")
        } }
    }
    route("/api/accost/voiceVideo") {
        val u = user()
        val o = others(u).firstOrNull { IMStore.get().isOnline(it.id) } ?: throw Fail(1, "暂时没有匹配到在线的用户")
        mapOf("userId" to o.id, "userName" to o["userName"], "userHead" to o["userHead"], "userSex" to s.sexName(o))
    }
}
