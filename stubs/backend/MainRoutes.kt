// Stand-in for the app's backend (see Backend.kt): the start path — agreement texts, the signed-in user's own page
// (myInit), the notice shown after sign-in, the ad configuration (jsonRoot), the newest release (apkUpdate), provinces
// and cities, and the IP location lookup the app makes to Tencent LBS (ws/location/v1/ip, in that service's own shape;
// the place comes from the settings location.nation/province/city/district/lat/lng, China by default).
package backend

/** The start path's server state: the backend's own content, which a test may change. */
object MainStore {
    /** Agreement texts by type: title and text. */
    val agreements = hashMapOf(
        "yhxy" to ("用户协议" to "欢迎使用本应用。注册和使用即表示你同意遵守本协议和相关法律法规。"),
        "ysxy" to ("隐私政策" to "我们只收集提供服务所需的信息，并按本政策保护你的个人信息。"),
        "yhczxy" to ("用户充值协议" to "钻石为虚拟商品，充值成功后不支持退款。"),
        "hdgz" to ("活动规则" to "活动奖励以平台发放为准，作弊行为将取消奖励。"),
        "hyxz" to ("会员须知" to "会员权益在有效期内生效，到期后自动失效。"),
        "jbxz" to ("举报须知" to "请如实举报，平台核实后会处理违规用户。"),
        "sysm" to ("收益说明" to "收到的礼物按魅力值折算收益，实名认证后可提现。")
    )

    /** The notice shown after sign-in, by the user's sex ("" or none: no notice). */
    val notices = hashMapOf(
        "女" to "语音视频通话、收礼物都可以赚钱，魅力值越高收益越高。",
        "男" to "文明交友，真诚聊天，谨防诈骗。"
    )

    /** The newest release (UpgradeInfo fields); null: the version the client reports is the newest. */
    var release: Map<String, String>? = null

    /** Provinces and their cities (id, name). */
    val provinces = listOf(
        Triple("330000", "浙江省", listOf("330100" to "杭州市", "330200" to "宁波市", "330300" to "温州市")),
        Triple("110000", "北京市", listOf("110100" to "北京市")),
        Triple("440000", "广东省", listOf("440100" to "广州市", "440300" to "深圳市"))
    )
}

internal fun Backend.mainRoutes() {
    val s = MainStore
    route("/api/help/agreement") {
        val (name, content) = s.agreements[str("type")] ?: throw Fail(1, "协议不存在")
        mapOf("name" to name, "content" to "<p>$content</p>", "type" to str("type"))
    }
    route("/api/my/myInit") {
        val u = user()
        val out = LinkedHashMap<String, String>()
        for (name in listOf("userId", "userVip", "userHead", "userName", "userBirth", "userAuth", "userCodeId", "userJob"))
            out[name] = u[name].ifEmpty { if (name in Store.ZERO_FIELDS) "0" else "" }
        val counts = Profiles.counts(u)
        for (name in listOf("friendNum", "followNum", "fansNum", "firstMy", "visitorNum", "visitorRedNum", "diamondsNum", "wealthNum"))
            out[name] = counts[name] ?: u[name].ifEmpty { "0" }
        out
    }
    route("/api/help/noticeList") {
        val u = target()
        mapOf("id" to "1", "content" to (s.notices[u["userSex"]] ?: ""), "title" to "公告", "times" to "")
    }
    route("/api/login/jsonRoot") {
        val slot = listOf("showType", "gdtId1", "gdtId2", "csjId1", "csjId2", "gdtAppId", "csjAppId").associateWith { "" }
        val video = listOf("showType", "gdtVideoId1", "gdtVideoId2", "csjVideoId1", "csjVideoId2", "gdtFullVideoId1",
            "gdtFullVideoId2", "csjFullVideoId1", "csjFullVideoId2", "gdtAppId", "csjAppId").associateWith { "" }
        mapOf("id" to "1", "name" to "ad", "splash" to slot, "chatBanner" to slot, "fateBanner" to slot,
            "detailBanner" to slot, "videoAd" to video)
    }
    route("/api/help/apkUpdate") {
        val headers = exchange.requestHeaders
        val out = listOf("id", "title", "forced", "btn", "content", "defaultUrl", "hw", "oppo", "vivo", "xiaomi",
            "createTime").associateWith { "" }.toMutableMap()
        out["code"] = headers.getFirst("versionCode") ?: ""
        out["version"] = headers.getFirst("versionName") ?: ""
        out + (s.release ?: emptyMap())
    }
    route("/api/login/getProvinceCity") {
        s.provinces.map { (id, name, cities) ->
            mapOf("id" to id, "name" to name, "arealevel" to "1",
                "cityVoList" to cities.map { (cid, cname) -> mapOf("id" to cid, "name" to cname) })
        }
    }
    // Tencent's IP location service derives the place from the caller's IP and rejects a request
    // without a valid key, while this stub ignores every query parameter and always answers status
    // 0. The place comes from the location.* system properties, and adcode is always empty.
    route("/ws/location/v1/ip") {
        fun setting(name: String, default: String) = System.getProperty("location.$name", default)
        Raw(mapOf("status" to 0, "message" to "Success", "request_id" to Store.nextId(), "result" to mapOf(
            "ip" to exchange.remoteAddress.address.hostAddress,
            "location" to mapOf("lat" to setting("lat", "30.2590").toDouble(), "lng" to setting("lng", "120.1300").toDouble()),
            "ad_info" to mapOf("nation" to setting("nation", "中国"), "province" to setting("province", "浙江省"),
                "city" to setting("city", "杭州市"), "district" to setting("district", "西湖区"), "adcode" to "")
        )))
    }
}
