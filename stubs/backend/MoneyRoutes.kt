// Stand-in for the app's backend (see Backend.kt): diamonds, VIP, WeChat-pay orders, cash earnings and Alipay withdraw,
// points and their withdraw audit, gifts, invites, tasks, rankings and chat prices. Every order stays unpaid: only a
// test's own call (MoneyState.markPaid) marks one paid, and queryPayStatus credits it then.
package backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/** One user's money side (diamonds live on the user record as "diamondsNum", which myInit reports). */
class Wallet {
    var cash = 0.0                  // withdrawable earnings, yuan
    var earned = 0.0                // all earnings
    val cashDetails = ArrayList<Map<String, Any?>>()
    val diamondDetails = ArrayList<Map<String, Any?>>()
    var recharged = 0               // diamonds bought, for the wealth ranking
    var aliName = ""
    var aliAccount = ""
    var vipUntil = 0L
    var points = 0
    val pointHistory = ArrayList<Map<String, Any?>>()
    var pointAliName = ""
    var pointAliPhone = ""
    var inviteEarned = 0
    val inviteDetails = ArrayList<Map<String, Any?>>()
    var messId = "1"
    var voiceState = "0"
    var voiceId = "11"
    var videoState = "0"
    var videoId = "21"
}

class Order(val id: String, val user: User, val type: String, val item: Map<String, String>, var paid: Boolean = false) {
    var credited = false
    var time = 0L
}

object MoneyState {
    // the server's price lists (product tables)
    val diamondPacks = listOf(pack("1", "6", "60", "首充"), pack("2", "30", "300"), pack("3", "68", "680"),
        pack("4", "128", "1280"), pack("5", "328", "3280"), pack("6", "648", "6480"))
    val vipPacks = listOf(vip("101", "1", "30", "38"), vip("103", "3", "78", "114"), vip("112", "12", "258", "456"))
    val vipRights = listOf("专属标识", "无限搭讪", "隐身访问", "优先推荐").mapIndexed { i, name ->
        mapOf("id" to "${i + 1}", "file" to "", "name" to name, "title" to name)
    }
    val gifts = listOf(gift("1", "玫瑰", 10), gift("2", "爱心", 52), gift("3", "钻戒", 520), gift("4", "跑车", 1314))
    /** The gift list as getGiftList and sendGift answer it (GiftInfo). */
    fun giftList() = gifts.mapIndexed { i, g -> g + mapOf("giftId" to i + 1, "sorts" to i, "status" to 0) }
    val cashTiers = listOf("10", "30", "50", "100", "200", "500")
    /** chat price tiers: id, name, diamonds, charm level needed */
    val messTiers = listOf(tier("1", 0, 0), tier("2", 10, 1), tier("3", 20, 3))
    val voiceTiers = listOf(tier("11", 0, 0), tier("12", 20, 1), tier("13", 40, 2), tier("14", 60, 3))
    val videoTiers = listOf(tier("21", 0, 0), tier("22", 40, 1), tier("23", 80, 2), tier("24", 120, 3))
    const val CASH_PER_DIAMOND = 0.05   // a gift's receiver earns half its value (10 diamonds = 1 yuan)
    const val VIDEO_POINTS = 20         // points for a watched reward video (1 point = 0.01 yuan)
    const val VIDEOS_A_DAY = 20
    const val POINT_MIN = 100
    const val POINT_MAX = 10000
    const val INVITE_LOGIN = 50         // diamonds to the inviter when an invited friend signs in
    const val INVITE_ACTIVE = 100
    const val INVITE_SHARE = 10         // % of an invited friend's recharged diamonds
    /** AppConfig.isShowWithdrawBtn's numbers: the accounts that may audit withdraws. */
    val MANAGERS = setOf("10000000001", "10000000002", "10000000003", "10000000004", "12320230000")

    val wallets = HashMap<String, Wallet>()
    val orders = LinkedHashMap<String, Order>()
    val gifted = ArrayList<Map<String, Any?>>()        // from, to, gift, diamonds, time
    val pointOrders = ArrayList<MutableMap<String, Any?>>()
    val videoTasks = ArrayList<Map<String, Any?>>()
    private val rewarded = HashSet<String>()
    val serial = java.util.concurrent.atomic.AtomicLong(System.currentTimeMillis())

    private fun pack(id: String, price: String, diamonds: String, title: String = "") = mapOf("id" to id,
        "discount" to "", "price" to price, "originalPrice" to price, "diamonds" to diamonds, "title" to title,
        "other" to "0", "createTime" to "")

    private fun vip(id: String, month: String, price: String, original: String) = mapOf("id" to id,
        "discount" to "${original.toInt() - price.toInt()}", "month" to month, "price" to price, "originalPrice" to original)

    private fun gift(id: String, name: String, diamonds: Int) = mapOf("id" to id, "gift" to name, "giftValue" to id,
        "goldNums" to "$diamonds", "giftFile" to "", "giftUrl" to "")

    private fun tier(id: String, diamonds: Int, level: Int) = mapOf("id" to id, "name" to if (diamonds == 0) "免费" else "$diamonds",
        "diamond" to "$diamonds", "grade" to "LV.$level")

    fun wallet(user: User): Wallet = wallets.getOrPut(user.id) { Wallet() }

    fun diamonds(user: User): Int = user["diamondsNum"].toIntOrNull() ?: 0

    /** Adds (or with a negative count takes) diamonds and writes the diamond detail. */
    fun addDiamonds(user: User, count: Int, title: String) {
        user["diamondsNum"] = "${diamonds(user) + count}"
        wallet(user).diamondDetails.add(0, mapOf("id" to "${wallet(user).diamondDetails.size + 1}", "userId" to user.id,
            "times" to now(), "title" to title, "nums" to if (count > 0) "+$count" else "$count"))
    }

    /** Marks an order paid: the call a test makes in place of the WeChat app paying. */
    fun markPaid(orderId: String) {
        orders[orderId]?.paid = true
    }

    fun lastOrder(user: User): Order? = orders.values.lastOrNull { it.user === user }

    /** A paid order is credited once: diamonds (and the inviter's share), or VIP months. */
    fun credit(order: Order) {
        if (!order.paid || order.credited) return
        order.credited = true
        order.time = System.currentTimeMillis()
        val user = order.user
        if (order.type == "1") {
            val count = order.item.getValue("diamonds").toInt()
            addDiamonds(user, count, "充值钻石")
            wallet(user).recharged += count
            inviterOf(user)?.let { inviteReward(it, "好友充值", count * INVITE_SHARE / 100) }
        } else {
            val w = wallet(user)
            w.vipUntil = maxOf(w.vipUntil, System.currentTimeMillis()) + order.item.getValue("month").toLong() * 30 * DAY
            user["userVip"] = "1"
        }
    }

    /** A gift sent: diamonds from the sender (code 301 when short), half its value to the receiver's earnings. */
    fun giveGift(from: User, to: User, giftId: String) {
        val gift = gifts.firstOrNull { it["id"] == giftId } ?: throw Fail(1, "礼物不存在")
        val price = gift.getValue("goldNums").toInt()
        if (diamonds(from) < price) throw Fail(301, "钻石不足")
        addDiamonds(from, -price, "赠送${gift["gift"]}")
        val w = wallet(to)
        val money = price * CASH_PER_DIAMOND
        w.cash += money
        w.earned += money
        w.cashDetails.add(0, mapOf("id" to UUID.randomUUID().toString(), "userName" to from["userName"],
            "price" to "%.2f".format(money), "times" to now(), "gift" to gift["gift"]))
        gifted.add(0, mapOf("from" to from, "to" to to, "gift" to gift, "time" to System.currentTimeMillis()))
    }

    fun inviterOf(user: User): User? =
        user["invitationCode"].takeIf { it.isNotEmpty() }?.let { code -> Store.users.values.firstOrNull { it["userCodeId"] == code } }

    fun invitees(user: User): List<User> = Store.users.values.filter { inviterOf(it) === user }

    private fun inviteReward(inviter: User, title: String, count: Int) {
        if (count <= 0) return
        addDiamonds(inviter, count, title)
        wallet(inviter).inviteEarned += count
        wallet(inviter).inviteDetails.add(0, mapOf("title" to title, "times" to now(), "diamond" to "$count"))
    }

    /** Friends who entered the user's code since the last look earn the user the sign-in reward. */
    fun settleInvites(user: User) {
        for (friend in invitees(user)) if (rewarded.add(friend.id)) inviteReward(user, "好友登录", INVITE_LOGIN)
    }

    fun addPoints(user: User, count: Int, type: Int, content: String, order: String = "") {
        val w = wallet(user)
        w.points += count
        w.pointHistory.add(0, mapOf("id" to w.pointHistory.size + 1, "uid" to user.id.toInt(), "point" to count,
            "type" to type, "status" to 1, "content" to content, "orderNumber" to order, "createTime" to now()))
    }

    fun todayPoints(user: User): Int = wallet(user).pointHistory.filter { it["type"] == 1 && (it["createTime"] as String).startsWith(today()) }
        .sumOf { it["point"] as Int }

    const val DAY = 24 * 60 * 60 * 1000L
    fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date())
    fun today(): String = now().substring(0, 10)
    fun level(user: User): Int = (user["charmValue"].toIntOrNull() ?: 0) / 100

    fun <T> page(list: List<T>, pageNum: Int, pageSize: Int): List<T> =
        list.drop((maxOf(pageNum, 1) - 1) * maxOf(pageSize, 1)).take(maxOf(pageSize, 1))

    fun pages(total: Int, pageSize: Int) = (total + maxOf(pageSize, 1) - 1) / maxOf(pageSize, 1)

    fun userCard(user: User) = mapOf("userId" to user.id, "userName" to user["userName"], "userHead" to user["userHead"])
}

internal fun Backend.moneyRoutes() {
    val m = MoneyState
    fun Call.me(): User = user().also { m.settleInvites(it) }
    fun Call.manager(): User = me().also { if (it["userPhone"] !in m.MANAGERS) throw Fail(403, "无权限") }
    fun Call.pageOf(list: List<Any?>, pageKey: String = "pageNum") = mapOf("total" to list.size,
        "pages" to m.pages(list.size, int("pageSize", 20)), "pageNum" to int(pageKey, 1),
        "list" to m.page(list, int(pageKey, 1), int("pageSize", 20)))

    // diamonds: price list, recent recharges, WeChat orders and their status, details
    route("/api/diamonds/v2/diamondRecharge") {
        mapOf("sumDiamond" to "${m.diamonds(me())}", "list" to m.diamondPacks)
    }
    route("/api/diamonds/diamondRecharge") {
        mapOf("sumDiamond" to "${m.diamonds(me())}", "list" to m.diamondPacks)
    }
    route("/api/diamonds/v2/prompt") {
        m.orders.values.filter { it.credited && it.type == "1" }.sortedByDescending { it.time }.take(20).map {
            mapOf("userId" to it.user.id, "userName" to it.user["userName"], "diamonds" to it.item["diamonds"],
                "times" to "${it.time}", "gTimes" to "")
        }
    }
    route("/api/diamonds/v2/createNative") {
        val user = me()
        val item = (if (str("type") == "2") m.vipPacks else m.diamondPacks).firstOrNull { it["id"] == str("businessId") }
            ?: throw Fail(1, "商品不存在")
        val order = Order("M" + m.serial.incrementAndGet(), user, if (str("type") == "2") "2" else "1", item)
        m.orders[order.id] = order
        val nonce = UUID.randomUUID().toString().replace("-", "")
        // WeChat Pay's APP payment needs a prepayid issued by WeChat's own order call and a sign
        // computed over these fields. Here appid and partnerid are fixed strings, prepayid is made
        // up from a random nonce, and sign is only that nonce in upper case.
        mapOf("id" to order.id, "appid" to "wx-meetion", "partnerid" to "meetion", "prepayid" to "wx$nonce",
            "noncestr" to nonce, "timestamp" to "${System.currentTimeMillis() / 1000}", "packages" to "Sign=WXPay",
            "sign" to nonce.uppercase(), "outTradeNo" to order.id)
    }
    route("/api/diamonds/queryPayStatus") {
        val order = m.orders[str("outTradeNo")] ?: throw Fail(1, "订单不存在")
        m.credit(order)
        // WeChat Pay's order query can also report states such as CLOSED, REFUND, USERPAYING or
        // PAYERROR, while this stub only ever answers SUCCESS or NOTPAY.
        mapOf("trade_state" to if (order.paid) "SUCCESS" else "NOTPAY", "trade_state_desc" to if (order.paid) "支付成功" else "订单未支付",
            "cash_fee" to "${order.item.getValue("price").toInt() * 100}", "out_trade_no" to order.id)
    }
    route("/api/diamonds/diamondDetails") { pageOf(m.wallet(me()).diamondDetails) }
    route("/api/diamonds/vipInit") {
        val user = me()
        val until = m.wallet(user).vipUntil
        mapOf("userId" to user.id, "userName" to user["userName"], "userHead" to user["userHead"],
            "vipTimes" to if (until > System.currentTimeMillis())
                "会员到期：" + java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date(until)) else "未开通会员",
            "listCenter" to m.vipPacks, "listJurisdiction" to m.vipRights)
    }

    // earnings (from gifts received) and their withdraw to an Alipay account
    route("/api/diamonds/diamondCash") {
        val w = m.wallet(me())
        val today = w.cashDetails.filter { (it["times"] as String).startsWith(m.today()) && !(it["price"] as String).startsWith("-") }
        mapOf("sumPrice" to "%.2f".format(w.earned), "dayPrice" to "%.2f".format(today.sumOf { (it["price"] as String).toDouble() }),
            "cumPrice" to "%.2f".format(w.cash),
            "list" to m.cashTiers.map { mapOf("id" to it, "price" to it, "state" to if (w.cash >= it.toDouble()) "1" else "0") })
    }
    route("/api/diamonds/cashDetails") { pageOf(m.wallet(me()).cashDetails) }
    route("/api/diamonds/selectAli") {
        val user = me()
        mapOf("userId" to user.id, "name" to m.wallet(user).aliName, "zfbName" to m.wallet(user).aliAccount)
    }
    for (path in listOf("/api/diamonds/insertAli", "/api/diamonds/updateAli")) route(path) {
        val w = m.wallet(me())
        if (str("name").isBlank() || str("zfbName").isBlank()) throw Fail(1, "请填写支付宝姓名和账号")
        if (path.endsWith("insertAli") == w.aliAccount.isNotEmpty())
            throw Fail(1, if (w.aliAccount.isEmpty()) "请先绑定支付宝" else "已绑定支付宝")
        w.aliName = str("name")
        w.aliAccount = str("zfbName")
        null
    }
    route("/api/diamonds/alipayWithdrawOrder") {
        val w = m.wallet(me())
        val amount = str("amount").toDoubleOrNull()?.takeIf { it > 0 } ?: throw Fail(1, "提现金额不正确")
        if (w.aliAccount.isEmpty() || w.aliAccount != str("zfbName")) throw Fail(1, "请先绑定支付宝")
        if (amount > w.cash) throw Fail(1, "可提现金额不足")
        w.cash -= amount
        w.cashDetails.add(0, mapOf("id" to UUID.randomUUID().toString(), "userName" to w.aliName,
            "price" to "-%.2f".format(amount), "times" to m.now(), "gift" to "提现到支付宝"))
        null
    }

    // gifts
    route("/api/gift/selectGiftList") {
        mapOf("goldNums" to "${m.diamonds(me())}", "list" to m.gifts.map { it + mapOf("counts" to 0, "status" to 0) })
    }
    route("/api/gift/giveGifts") {
        m.giveGift(me(), Store.users[str("targetUserId")] ?: throw Fail(1, "用户不存在"), str("giftId"))
        null
    }
    // GiftBottomFragment: a gift of selectGiftList's list (the say-hello gifts of /api/v1/gift/getGiftList are FeedRoutes')
    route("/api/v1/gift/sendGift") {
        m.giveGift(me(), Store.users[str("targetUid")] ?: throw Fail(1, "用户不存在"), str("giftId"))
        m.giftList()
    }
    // mine: "1" who gave me most, "2" received, "3" sent
    route("/api/gift/giftList") {
        val user = me()
        val list = when (str("type")) {
            "1" -> m.gifted.filter { it["to"] === user }.groupBy { it["from"] as User }.map { (from, list) ->
                m.userCard(from) + mapOf("diamondsNum" to "${list.sumOf { (it["gift"] as Map<*, *>)["goldNums"].toString().toInt() }}")
            }.sortedByDescending { it["diamondsNum"].toString().toInt() }
            else -> m.gifted.filter { it[if (str("type") == "3") "from" else "to"] === user }.map {
                val gift = it["gift"] as Map<*, *>
                m.userCard(it[if (str("type") == "3") "to" else "from"] as User) +
                    mapOf("diamondsNum" to gift["goldNums"], "giftFile" to gift["giftFile"], "giftUrl" to gift["giftUrl"])
            }
        }
        pageOf(list)
    }

    // invites: a user's code is their userCodeId; "invitationCode" on the record is the code they entered
    route("/api/help/inviteInit") {
        val user = me()
        mapOf("peopleNums" to "${Store.users.values.count { it["invitationCode"].isNotEmpty() }}",
            "orderNums" to "${m.orders.values.count { it.credited }}", "invitationCode" to user["userCodeId"],
            "targetCode" to user["invitationCode"], "createTime" to m.now(),
            "inviteInitResVo" to mapOf("id" to user.id, "rechargeNums" to "${m.INVITE_SHARE}", "cashNums" to "0",
                "friendIncome" to "${m.INVITE_LOGIN}", "incomeNums" to "${m.INVITE_ACTIVE}"))
    }
    route("/api/help/numberOfPeopleInvited") {
        pageOf(m.invitees(me()).map { mapOf("userPhone" to it["userPhone"], "invitationTime" to m.now(), "diamond" to "${m.INVITE_LOGIN}") })
    }
    route("/api/help/rankingListInvited") {
        me()
        pageOf(Store.users.values.filter { m.wallet(it).inviteEarned > 0 }.sortedByDescending { m.wallet(it).inviteEarned }
            .map { m.userCard(it) + mapOf("assetsNums" to m.invitees(it).size, "sumDiamond" to "${m.wallet(it).inviteEarned}") })
    }
    route("/api/help/detailsInvitationIncome") { pageOf(m.wallet(me()).inviteDetails) }

    // task centre: each task's state from the user's record
    route("/api/diamonds/taskCenter") {
        val user = me()
        fun task(type: String, name: String, reward: Int, taskType: String, done: Boolean) = mapOf("id" to type, "type" to type,
            "typeName" to name, "oneNum" to "$reward", "title" to "完成可得${reward}钻石", "file" to "", "taskType" to taskType,
            "frequency" to if (taskType == "3") "1" else "2", "state" to if (done) "1" else "0", "suffix" to null)
        listOf(task("firstLogin", "首次登录", 10, "2", true),
            task("addData", "完善资料", 20, "2", user["userName"].isNotEmpty() && user["userSign"].isNotEmpty()),
            task("addAlbum", "添加相册", 20, "2", user["userAlbum"].isNotEmpty()),
            task("addTag", "设置标签", 10, "2", user["userTagId"].isNotEmpty()),
            task("auth", "真人认证", 50, "2", user["userAuth"] == "1"),
            task("inviteFriends", "邀请好友", m.INVITE_LOGIN, "3", m.invitees(user).isNotEmpty()),
            task("gift", "赠送礼物", 10, "3", m.gifted.any { it["from"] === user && System.currentTimeMillis() - (it["time"] as Long) < m.DAY }))
    }
    // wealth ranking: diamonds bought
    route("/api/diamonds/rankingList") {
        val user = me()
        val ranked = Store.users.values.filter { m.wallet(it).recharged > 0 }.sortedByDescending { m.wallet(it).recharged }
        m.userCard(user) + mapOf("assetsNums" to ranked.indexOf(user) + 1, "sumDiamond" to "${m.wallet(user).recharged}",
            "list" to mapOf("list" to m.page(ranked, int("pageNum", 1), int("pageSize", 10))
                .map { m.userCard(it) + mapOf("assetsNums" to ranked.indexOf(it) + 1, "sumDiamond" to "${m.wallet(it).recharged}") }))
    }

    // chat prices: tiers above the user's charm level can't be chosen ("optional" 1)
    fun tiers(list: List<Map<String, String>>, chosen: String, user: User) = list.map {
        it + mapOf("state" to if (it["id"] == chosen) "1" else "0", "charmValue" to "${it.getValue("grade").drop(3).toInt() * 100}",
            "percentage" to "0", "optional" to if (it.getValue("grade").drop(3).toInt() > m.level(user)) "1" else "0")
    }
    route("/api/updateAccost/chatChargeList") {
        val user = me()
        val target = Store.users[str("targetUserId")]
        val w = m.wallet(user)
        mapOf("listUserMess" to tiers(m.messTiers, w.messId, user),
            "listUserVoiceVo" to mapOf("voiceState" to w.voiceState, "listUserVoice" to tiers(m.voiceTiers, w.voiceId, user)),
            "listUserVideoVo" to mapOf("videoState" to w.videoState, "listUserVideo" to tiers(m.videoTiers, w.videoId, user)),
            "chatChargeListUserId" to target?.let {
                val t = m.wallet(it)
                mapOf("userId" to it.id, "diamonds" to "${m.diamonds(user)}",
                    "videoDiamond" to m.videoTiers.first { v -> v["id"] == t.videoId }["diamond"],
                    "voiceDiamond" to m.voiceTiers.first { v -> v["id"] == t.voiceId }["diamond"], "videoTimes" to "0", "voiceTimes" to "0")
            })
    }
    route("/api/updateAccost/chatChargeSet") {
        val user = me()
        val w = m.wallet(user)
        fun pick(list: List<Map<String, String>>, name: String, old: String): String {
            if (!has(name)) return old
            val tier = list.firstOrNull { it["id"] == str(name) } ?: throw Fail(1, "价格不存在")
            if (tier.getValue("grade").drop(3).toInt() > m.level(user)) throw Fail(1, "魅力等级达到${tier["grade"]}才可选择")
            return str(name)
        }
        w.messId = pick(m.messTiers, "messId", w.messId)
        w.voiceId = pick(m.voiceTiers, "voiceId", w.voiceId)
        w.videoId = pick(m.videoTiers, "videoId", w.videoId)
        if (has("voiceState")) w.voiceState = str("voiceState")
        if (has("videoState")) w.videoState = str("videoState")
        mapOf("userId" to user.id, "messId" to w.messId, "videoState" to w.videoState, "videoId" to w.videoId,
            "voiceState" to w.voiceState, "voiceId" to w.voiceId)
    }

    // points: reward videos, history, withdraw to Alipay with a manager's audit
    route("/api/v1/point/getUserPoint") { m.wallet(me()).points }
    route("/api/v1/point/getWatchAdType") { "0" }
    route("/api/v1/point/doVideoTask") {
        val user = me()
        val today = m.videoTasks.count { it["userId"] == user.id && (it["createTime"] as String).startsWith(m.today()) }
        val point = if (today < m.VIDEOS_A_DAY) m.VIDEO_POINTS else 0
        if (point > 0) m.addPoints(user, point, 1, "观看视频")
        val task = mapOf("id" to "${m.videoTasks.size + 1}", "userId" to user.id, "point" to point, "type" to int("type"),
            "money" to (str("money").toDoubleOrNull() ?: 0.0), "content" to "观看视频",
            "channel" to exchange.requestHeaders.getFirst("channel").orEmpty(),
            "versionName" to exchange.requestHeaders.getFirst("versionName").orEmpty(), "oaid" to "", "uuid" to "", "ip" to "",
            "createTime" to m.now())
        m.videoTasks.add(0, task)
        task
    }
    route("/api/v1/point/getPointHistory") {
        val history = m.wallet(me()).pointHistory.filter { str("type", "all") == "all" || "${it["type"]}" == str("type") }
        mapOf("page" to int("page", 1), "pageSize" to int("pageSize", 20), "total" to history.size,
            "list" to m.page(history, int("page", 1), int("pageSize", 20)))
    }
    route("/api/v1/withdraw/getWithdrawInfo") {
        val user = me()
        val w = m.wallet(user)
        mapOf("point" to w.points, "todayPoint" to m.todayPoints(user), "min" to m.POINT_MIN, "max" to m.POINT_MAX,
            "alipayAccount" to w.pointAliPhone, "alipayName" to w.pointAliName,
            "withdrawHint" to "满${m.POINT_MIN}积分可提现，100积分=1元，审核通过后到账")
    }
    route("/api/v1/withdraw/saveAlipay") {
        val user = me()
        if (str("name").isBlank() || str("phone").isBlank()) throw Fail(1, "请填写支付宝姓名和账号")
        m.wallet(user).pointAliName = str("name")
        m.wallet(user).pointAliPhone = str("phone")
        mapOf("id" to user.id, "userId" to user.id, "type" to 1, "alipayName" to str("name"), "alipayPhone" to str("phone"),
            "wechatOpenid" to "", "wechatName" to "", "wechatAvatar" to "", "createTime" to m.now())
    }
    route("/api/v1/withdraw/withdrawPoint") {
        val user = me()
        val w = m.wallet(user)
        val point = int("point")
        if (w.pointAliPhone.isEmpty()) throw Fail(1, "请先绑定支付宝")
        if (point < m.POINT_MIN || point > m.POINT_MAX) throw Fail(1, "单次提现${m.POINT_MIN}~${m.POINT_MAX}积分")
        if (point > w.points) throw Fail(1, "积分不足")
        val orderNum = "W" + m.serial.incrementAndGet()
        m.addPoints(user, -point, 2, "积分提现", orderNum)
        m.pointOrders.add(0, mutableMapOf("id" to m.pointOrders.size + 1, "orderNum" to orderNum, "userId" to user.id, "type" to 1,
            "money" to point / 100.0, "point" to point, "userName" to user["userName"], "userCid" to user["userCodeId"],
            "alipayName" to w.pointAliName, "alipayPhone" to w.pointAliPhone, "wechatNickname" to "", "wechatOpenid" to "",
            "startTime" to m.now(), "endTime" to "", "status" to 1, "remark" to ""))
        null
    }
    route("/api/v1/withdraw/getWithdrawOrder") {
        val list = m.pointOrders.filter { it["userId"] == me().id }
        mapOf("total" to list.size, "page" to int("pageNum", 1), "list" to m.page(list, int("pageNum", 1), int("pageSize", 20)))
    }
    // manager accounts: all orders by status (0 = all), and the audit (2 paid, 3 refused with the points back, 4 refused)
    route("/api/v1/withdraw/getAllWithdrawOrder") {
        manager()
        val list = m.pointOrders.filter { int("type") == 0 || it["status"] == int("type") }
        mapOf("total" to list.size, "page" to int("page", 1), "list" to m.page(list, int("page", 1), int("pageSize", 20)))
    }
    route("/api/v1/withdraw/auditWithdraw") {
        manager()
        val order = m.pointOrders.firstOrNull { it["orderNum"] == str("orderNum") && it["userId"] == str("targetUid") }
            ?: throw Fail(1, "订单不存在")
        if (order["status"] != 1) throw Fail(1, "订单已审核")
        if (int("status") !in 2..4) throw Fail(1, "审核状态不正确")
        order["status"] = int("status")
        order["endTime"] = m.now()
        if (int("status") == 3) m.addPoints(Store.users.getValue(str("targetUid")), order["point"] as Int, 3, "提现驳回", str("orderNum"))
        null
    }
    route("/api/v1/appManager/getNewUserList") {
        manager()
        val list = Store.users.values.reversed().map { u ->
            val tasks = m.videoTasks.filter { it["userId"] == u.id }
            mapOf("uid" to u.id, "userCid" to u["userCodeId"], "nickname" to u["userName"], "avatar" to u["userHead"],
                "phone" to u["userPhone"], "wx" to u["openId"], "point" to m.wallet(u).points, "todayPoint" to m.todayPoints(u),
                "task" to tasks.size, "todayTask" to tasks.count { (it["createTime"] as String).startsWith(m.today()) })
        }
        mapOf("total" to list.size, "pageSize" to int("pageSize", 20), "page" to int("pageNum", 1),
            "list" to m.page(list, int("pageNum", 1), int("pageSize", 20)))
    }
    route("/api/v1/appManager/getTaskList") {
        manager()
        val list = m.videoTasks.map { t ->
            val u = Store.users.getValue(t["userId"] as String)
            mapOf("id" to (t["id"] as String).toInt(), "userId" to u.id, "userName" to u["userName"], "userCid" to u["userCodeId"],
                "taskId" to 1, "status" to 1, "type" to t["type"], "point" to t["point"], "money" to t["money"],
                "content" to t["content"], "versionName" to t["versionName"], "channel" to t["channel"], "sign" to "",
                "createTime" to t["createTime"])
        }
        mapOf("total" to list.size, "page" to int("pageNum", 1), "pageSize" to int("pageSize", 20),
            "list" to m.page(list, int("pageNum", 1), int("pageSize", 20)))
    }
}
