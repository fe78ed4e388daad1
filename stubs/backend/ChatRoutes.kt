// Stand-in for the app's backend (see Backend.kt): the messages page — notices (system, likes, comments, visitors,
// red packets) and their unread dot, the chat games' lists (truth questions, adventure rules), user search, the
// first-chat gift.
package backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The notices users get, newest last. Other areas record theirs with [add] when the event happens (feed: a like
 * "2", a comment "3"; profile: a visit "4"; friend: a red packet "5"; money: an order "1").
 */
object Notices {
    /** The fields of each type's list item (the app's SystemNoticeInfo, ThumbsNoticeInfo, CommentNoticeInfo, ...). */
    private val FIELDS = mapOf(
        "1" to listOf("title", "orderTime", "price", "diamond"),
        "2" to listOf("id", "userId", "userName", "userHead", "createTime", "commentId", "commentUserId", "commentUserName",
            "commentContent", "commentFile", "dynamicId", "dynamicContent", "dynamicFile", "redPaperId", "redType", "redProblem",
            "meetId", "title", "meetContent", "address", "colour", "times", "state", "dataUserName", "thumsContent", "thumsTitle"),
        "3" to listOf("id", "userId", "userName", "userHead", "createTime", "commentContent", "commentFile", "dynamicId",
            "dynamicContent", "dynamicFile", "dynamicUserName", "commentName", "lastId"),
        "4" to listOf("id", "userId", "userName", "userHead", "userBirth", "userSex", "createTime", "userAuth"),
        "5" to listOf("id", "userId", "userName", "userHead", "createTime", "redPaperId", "redType", "redProblem",
            "redDiamonds", "redPaperUserName")
    )
    private val NAMES = mapOf("1" to "系统通知", "2" to "点赞", "3" to "评论", "4" to "访客", "5" to "红包")

    class Notice(val owner: String, val type: String, val item: Map<String, Any?>, var read: Boolean = false)

    val list = ArrayList<Notice>()

    fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

    /**
     * A notice of [type] for [owner]. [from] (who liked, commented, visited...) fills userId, userName, userHead,
     * userSex, userBirth and userAuth; [fields] the rest by the item's names; id and createTime are set here.
     */
    fun add(owner: String, type: String, from: User?, fields: Map<String, Any?>) {
        val item = LinkedHashMap<String, Any?>()
        for (name in FIELDS.getValue(type)) item[name] = ""
        item["id"] = Store.nextId()
        item["createTime"] = now()
        item["orderTime"] = item["createTime"]
        if (from != null) for (name in listOf("userId", "userName", "userHead", "userSex", "userBirth", "userAuth")) item[name] = from[name]
        item.putAll(fields)
        item.keys.retainAll(FIELDS.getValue(type).toSet())
        list.add(Notice(owner, type, item))
    }

    fun unread(owner: String) = list.filter { it.owner == owner && !it.read && it.type in listOf("1", "2", "3") }

    fun messageDto(n: Notice?) = mapOf("id" to (n?.item?.get("id") ?: ""), "types" to (n?.type ?: ""),
        "typeName" to (n?.let { NAMES[it.type] } ?: ""), "times" to (n?.item?.get("createTime") ?: n?.item?.get("orderTime") ?: ""))
}

/** The chat games' content (server configuration, filled by whoever runs the server; empty until then). */
object ChatGames {
    val truths = ArrayList<String>()
    val adventures = ArrayList<String>()
    /** (sender, target) pairs whose first-chat gift was given. */
    val chatGifts = HashSet<Pair<String, String>>()
}

internal fun Backend.chatRoutes() {
    route("/api/system/systemNoticeMess") {
        val unread = Notices.unread(user().id)
        mapOf("nums" to unread.size, "systemNoticeMessDTO" to Notices.messageDto(unread.lastOrNull()))
    }
    // one route for the five lists (type "1" system ... "5" red packet), newest first; a page shown is read;
    // the visitor list asks for one day (times)
    route("/api/system/systemNotice") {
        val me = user()
        val type = str("type")
        val day = str("times").take(10)
        val all = Notices.list.filter { it.owner == me.id && it.type == type && (type != "4" || day.isEmpty() ||
            it.item["createTime"].toString().startsWith(day)) }.reversed()
        val size = int("pageSize", 20).takeIf { it > 0 } ?: 20
        val from = (maxOf(1, int("pageNum", 1)) - 1) * size
        val page = if (from >= all.size) emptyList() else all.subList(from, minOf(all.size, from + size))
        page.forEach { it.read = true }
        mapOf("total" to all.size, "pages" to (all.size + size - 1) / size, "list" to page.map { it.item })
    }
    route("/api/trueWords/trueWordsList") { ChatGames.truths.mapIndexed { i, t -> mapOf("id" to "${i + 1}", "name" to t) } }
    route("/api/trueWords/greatAdventureList") {
        ChatGames.adventures.mapIndexed { i, t -> mapOf("id" to "${i + 1}", "texts" to t, "type" to "1") }
    }
    // search by name (part of it), ID or user code
    route("/api/login/selectUserId") {
        user()
        val text = str("searchName").trim()
        if (text.isEmpty()) throw Fail(1, "请输入搜索内容")
        Store.users.values.filter { it["userState"] == "0" && (it["userName"].contains(text) || it.id == text || it["userCodeId"] == text) }
            .map { u ->
                mapOf("userId" to u.id, "userName" to u["userName"], "userSex" to u["userSex"], "userHead" to u["userHead"],
                    "userSign" to u["userSign"], "userAuth" to u["userAuth"].ifEmpty { "0" }, "userBirth" to u["userBirth"],
                    "accostState" to "0")
            }
    }
    // the first chat of a sender with a target gives the target a gift once; later asks are refused
    route("/api/v1/gift/receiveChatGift") {
        val me = user()
        val target = Store.users[str("targetUid")] ?: throw Fail(1, "用户不存在")
        if (!ChatGames.chatGifts.add(me.id to target.id)) throw Fail(1, "已领取")
        null
    }
}
