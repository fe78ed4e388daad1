// Stand-in for the app's backend (see Backend.kt): the feed (posts, drafts, topics, likes, comments), follows,
// reports, and the say-hello gift (the say-hello counts are the friend area's, /api/v1/chatUp).
package backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Who follows whom (follower id -> followed ids). Shared: the profile routes read it for the follow, fans and
 * friend lists. [state] is the viewer's relation to a user as the app reads followState:
 * 0 none, 1 they follow me, 2 mutual, 4 I follow them.
 */
object Follows {
    val following = HashMap<String, MutableSet<String>>()

    fun follows(a: String, b: String) = following[a]?.contains(b) == true

    fun state(viewer: String, target: String): String {
        val mine = follows(viewer, target)
        val theirs = follows(target, viewer)
        return if (mine && theirs) "2" else if (mine) "4" else if (theirs) "1" else "0"
    }

    /** action as the app sends it: 0 follow, 1 follow back, 2 and 3 unfollow. */
    fun act(viewer: String, target: String, action: String): String {
        if (viewer == target) throw Fail(1, "不能关注自己")
        if (action == "0" || action == "1") following.getOrPut(viewer) { LinkedHashSet() }.add(target)
        else following[viewer]?.remove(target)
        return state(viewer, target)
    }
}

object Feed {
    class Post(val id: String, val userId: String) {
        var content = ""
        var file = ""
        var state = "0"
        var topicId = ""
        var address = ""
        var ipAddress = ""
        var draft = false
        var createTime = now()
        val thumbs = LinkedHashSet<String>()
    }

    class Comment(val id: String, val dynamicId: String, val userId: String, val content: String, val file: String,
                  val ipAddress: String, val lastId: String) {
        val createTime = now()
        val thumbs = LinkedHashSet<String>()
    }

    val posts = LinkedHashMap<String, Post>()
    val comments = LinkedHashMap<String, Comment>()
    /** The server's topic catalogue (id -> name); "3" is the one the app's new-user post names. */
    val topics = linkedMapOf("1" to "日常分享", "2" to "晒晒自拍", "3" to "新人报道", "4" to "同城交友", "5" to "美食", "6" to "旅行")
    val reports = ArrayList<Map<String, String>>()
    /** Reasons the app offers when reporting (type id -> name, reasons). */
    val reportTypes = listOf(
        Triple("1", "色情低俗", listOf("11" to "色情图片", "12" to "低俗言语")),
        Triple("2", "骚扰谩骂", listOf("21" to "人身攻击", "22" to "频繁骚扰")),
        Triple("3", "欺诈骗钱", listOf("31" to "索要钱财", "32" to "虚假信息"))
    )

    fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

    fun manager(user: User) = user["userPhone"].matches(Regex("1000000000[1-6]|12[12]2023\\d*"))

    fun post(id: String) = posts[id]?.takeUnless { it.draft } ?: throw Fail(1, "动态不存在或已删除")

    fun info(p: Post, viewer: String): Map<String, Any?> {
        val u = Store.users[p.userId]
        return mapOf(
            "id" to p.id, "content" to p.content, "file" to p.file, "userId" to p.userId, "state" to p.state,
            "thumbsNum" to p.thumbs.size.toString(), "thumsState" to if (viewer in p.thumbs) "1" else "0",
            "commentNum" to comments.values.count { it.dynamicId == p.id }.toString(),
            "topicId" to p.topicId, "topicName" to topics[p.topicId].orEmpty(), "address" to p.address,
            "ipAddress" to p.ipAddress, "createTime" to p.createTime, "userName" to u?.get("userName").orEmpty(),
            "userSex" to u?.get("userSex").orEmpty(), "userHead" to u?.get("userHead").orEmpty(),
            "userBirth" to u?.get("userBirth").orEmpty(), "userAuth" to (u?.get("userAuth")?.ifEmpty { "0" } ?: "0"),
            "accostState" to if (FriendStore.greeted(viewer, p.userId)) "1" else "0",
            "followState" to Follows.state(viewer, p.userId), "virtually" to "0"
        )
    }

    fun comment(c: Comment, viewer: String, level: Int): Map<String, Any?> {
        val u = Store.users[c.userId]
        val replies = comments.values.filter { it.lastId == c.id }
        return mapOf(
            "level" to level, "id" to c.id, "userId" to c.userId, "dynamicId" to c.dynamicId, "content" to c.content,
            "file" to c.file, "ipAddress" to c.ipAddress, "lastId" to c.lastId, "createTime" to c.createTime,
            "userName" to u?.get("userName").orEmpty(), "userHead" to u?.get("userHead").orEmpty(),
            "thumsNum" to c.thumbs.size, "thumsState" to if (viewer in c.thumbs) "1" else "0", "counts" to replies.size,
            "list" to if (level > 1) replies.map { comment(it, viewer, level + 1) } else null, "childList" to null
        )
    }

    fun page(list: List<Map<String, Any?>>, pageNum: Int, pageSize: Int) =
        list.drop((pageNum.coerceAtLeast(1) - 1) * pageSize).take(pageSize)

    fun delete(id: String) {
        comments.values.filter { it.lastId == id }.forEach { delete(it.id) }
        comments.remove(id)
    }
}

internal fun Backend.feedRoutes() {
    route("/api/dynamic/dynamicList") {
        val me = user()
        val size = int("pageSize", 20)
        // the cursor (the last post shown) counts past the first page only: page 1 is always the newest
        val times = if (int("pageNum", 1) > 1) str("times").toLongOrNull() ?: 0L else 0L
        val topicId = str("topicId")
        val sex = str("sex")
        val list = Feed.posts.values.reversed().filter { p ->
            val author = Store.users[p.userId]
            !p.draft && (p.state != "1" || p.userId == me.id) && (topicId.isEmpty() || p.topicId == topicId) &&
                (sex.isEmpty() || author?.get("userSex") == sex) && (times == 0L || p.id.toLong() < times) &&
                when (str("type")) {
                    // same city: the author's city (profile) is the viewer's
                    "0" -> me["userCityCode"].isNotEmpty() && author?.get("userCityCode") == me["userCityCode"]
                    "1" -> Follows.follows(me.id, p.userId)
                    "3" -> p.topicId.isNotEmpty()
                    else -> true
                }
        }.map { Feed.info(it, me.id) }
        val shown = if (times == 0L) Feed.page(list, int("pageNum", 1), size) else list.take(size)
        mapOf("list" to shown, "size" to shown.size, "pages" to (list.size + size - 1) / size)
    }
    route("/api/dynamic/dynamicDetails") {
        val me = user()
        val info = Feed.info(Feed.post(str("dynamicId")), me.id)
        info + mapOf("dynamicId" to info["id"], "commentNums" to info["commentNum"])
    }
    route("/api/dynamic/dynamicThums") {
        val me = user()
        val p = Feed.post(str("dynamicId"))
        if (str("thumbs") == "1") {
            // a first like of another's post is a notice to its owner
            if (p.thumbs.add(me.id) && p.userId != me.id) Notices.add(p.userId, "2", me, mapOf("dynamicId" to p.id,
                "dynamicContent" to p.content, "dynamicFile" to p.file, "thumsTitle" to "赞了你的动态",
                "dataUserName" to Store.users[p.userId]?.get("userName")))
        } else p.thumbs.remove(me.id)
        mapOf("userId" to me.id, "thumbs" to str("thumbs"), "thumbsNum" to p.thumbs.size.toString(), "dynamicId" to p.id)
    }
    route("/api/dynamic/dynamicDel") {
        val me = user()
        val p = Feed.post(str("dynamicId"))
        if (p.userId != me.id && !Feed.manager(me)) throw Fail(1, "只能删除自己的动态")
        Feed.posts.remove(p.id)
        Feed.comments.values.filter { it.dynamicId == p.id }.forEach { Feed.comments.remove(it.id) }
        null
    }
    // draft "1" keeps the user's one draft; "0" publishes (and the draft is used up)
    route("/api/dynamic/addDynamic") {
        val me = user()
        val draft = str("draft") == "1"
        if (!draft && me["trends"] == "1") throw Fail(1, "动态发布权限已被限制")
        if (!has("content") && !has("file")) throw Fail(1, "请填写要发布内容或图片等")
        Feed.posts.values.removeIf { it.draft && it.userId == me.id }
        val p = Feed.Post(Store.nextId(), me.id)
        p.draft = draft
        edit(p)
        Feed.posts[p.id] = p
        null
    }
    route("/api/dynamic/dynamicUpdate") {
        val me = user()
        val p = Feed.post(str("dynamicId"))
        if (p.userId != me.id) throw Fail(1, "只能编辑自己的动态")
        if (!has("content") && !has("file")) throw Fail(1, "请填写要发布内容或图片等")
        edit(p)
        null
    }
    route("/api/dynamic/queryDraft") {
        val me = user()
        Feed.posts.values.firstOrNull { it.draft && it.userId == me.id }?.let { p ->
            mapOf("id" to p.id, "content" to p.content, "file" to p.file, "userId" to p.userId, "state" to p.state,
                "topicId" to p.topicId, "topicName" to Feed.topics[p.topicId].orEmpty(), "address" to p.address,
                "ipAddress" to p.ipAddress, "draft" to "1")
        }
    }
    // hot topics: the catalogue ordered by how many posts use each
    route("/api/dynamic/hotTpic") {
        Feed.topics.entries.filter { it.value.contains(str("searchName")) }
            .sortedByDescending { t -> Feed.posts.values.count { !it.draft && it.topicId == t.key } }
            .map { mapOf("id" to it.key, "name" to it.value) }
    }
    route("/api/dynamic/moreTpic") {
        user()
        val all = Feed.topics.entries.filter { it.value.contains(str("searchName")) }.map { mapOf("id" to it.key, "name" to it.value) }
        mapOf("list" to Feed.page(all, int("pageNum", 1), int("pageSize", 20)))
    }
    route("/api/dynamic/dynamicComment") {
        val me = user()
        if (me["comments"] == "1") throw Fail(1, "评论权限已被限制")
        val p = Feed.post(str("dynamicId"))
        if (!has("content") && !has("file")) throw Fail(1, "评论内容不能为空")
        val lastId = str("lastId")
        if (lastId.isNotEmpty() && Feed.comments[lastId]?.dynamicId != p.id) throw Fail(1, "评论不存在或已删除")
        val c = Feed.Comment(Store.nextId(), p.id, me.id, str("content"), str("file"), str("ipAddress"), lastId)
        Feed.comments[c.id] = c
        if (p.userId != me.id) Notices.add(p.userId, "3", me, mapOf("commentContent" to c.content, "commentFile" to c.file,
            "dynamicId" to p.id, "dynamicContent" to p.content, "dynamicFile" to p.file, "commentName" to " 评论了你的动态",
            "dynamicUserName" to Store.users[p.userId]?.get("userName"), "lastId" to lastId))
        null
    }
    route("/api/dynamic/firstComments") {
        val me = user()
        val all = Feed.comments.values.reversed().filter { it.dynamicId == str("dynamicId") && it.lastId.isEmpty() }
            .map { Feed.comment(it, me.id, 1) }
        mapOf("total" to all.size, "pageNum" to int("pageNum", 1), "list" to Feed.page(all, int("pageNum", 1), int("pageSize", 10)))
    }
    // the replies to a first-level comment, each with its own replies in "list"
    route("/api/dynamic/secondComments") {
        val me = user()
        val all = Feed.comments.values.filter { it.lastId == str("commentId") }.map { Feed.comment(it, me.id, 2) }
        mapOf("total" to all.size, "pageNum" to int("pageNum", 1), "list" to Feed.page(all, int("pageNum", 1), int("pageSize", 3)))
    }
    route("/api/dynamic/commentThums") {
        val me = user()
        val c = Feed.comments[str("commentId")] ?: throw Fail(1, "评论不存在或已删除")
        if (str("thumbs") == "1") c.thumbs.add(me.id) else c.thumbs.remove(me.id)
        mapOf("userId" to me.id, "thumbs" to str("thumbs"), "commentId" to c.id, "dynamicId" to c.dynamicId)
    }
    route("/api/dynamic/delComment") {
        val me = user()
        val c = Feed.comments[str("commentId")] ?: throw Fail(1, "评论不存在或已删除")
        if (c.userId != me.id && Feed.posts[c.dynamicId]?.userId != me.id && !Feed.manager(me)) throw Fail(1, "只能删除自己的评论")
        Feed.delete(c.id)
        null
    }
    route("/api/follow/followInter") {
        val me = user()
        val target = Store.users[str("targetUserId")] ?: throw Fail(1, "用户不存在")
        mapOf("followState" to Follows.act(me.id, target.id, str("followState")))
    }
    route("/api/report/reportList") {
        Feed.reportTypes.map { (id, name, reasons) ->
            mapOf("id" to id, "name" to name, "status" to 0,
                "listTwos" to reasons.map { mapOf("id" to it.first, "name" to it.second, "oneId" to id, "status" to 0) })
        }
    }
    route("/api/report/reportButton") {
        val me = user()
        val type = Feed.reportTypes.firstOrNull { it.first == str("oneReportId") } ?: throw Fail(1, "请选择举报类型")
        if (type.third.none { it.first == str("twoReportId") }) throw Fail(1, "请选择举报原因")
        if (!has("file")) throw Fail(1, "请上传要举报的截图")
        if (!has("businessId") || Store.users[str("targetUserId")] == null) throw Fail(1, "举报参数错误")
        Feed.reports.add(listOf("targetUserId", "type", "businessId", "oneReportId", "twoReportId", "explain", "file")
            .associateWith { str(it) } + ("userId" to me.id))
        null
    }
    // a say-hello gift is a gift like any other: diamonds from the sender (301 when short), see MoneyState.giveGift
    route("/api/v1/gift/getGiftList") { MoneyState.giftList() }
    route("/api/v1/gift/sendChatUpGift") {
        MoneyState.giveGift(user(), Store.users[str("targetUid")] ?: throw Fail(1, "用户不存在"), str("giftId"))
        MoneyState.giftList()
    }
}

/** The fields of a post as addDynamic and dynamicUpdate send them. */
private fun Call.edit(p: Feed.Post) {
    p.content = str("content")
    p.file = str("file")
    p.state = str("state", "0").ifEmpty { "0" }
    p.topicId = str("topicId")
    p.address = str("address")
    p.ipAddress = str("ipAddress")
}

