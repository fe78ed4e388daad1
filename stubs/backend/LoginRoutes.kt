// Stand-in for the app's backend (see Backend.kt): sign-in and the signed-in user's own record.
package backend

import kotlin.random.Random

/** WeChat auth codes by code: the WeChat account (openId) each was issued for; a test issues them as WeChat would. */
object Wechat {
    val codes = HashMap<String, String>()
}

internal fun Backend.loginRoutes() {
    // SMS code: kept by phone (no SMS here); the app's test numbers get the code it fills in itself
    route("/api/login/getCode") {
        val phone = str("phone")
        if (!phone.matches(Regex("1\\d{10}"))) throw Fail(1, "手机号格式不正确")
        Store.codes[phone] = if (phone.startsWith("1212023") || phone.startsWith("1222023")) "159357"
        else Random.nextInt(100000, 1000000).toString()
        null
    }
    route("/api/login/checkCode") {
        val phone = str("phone")
        if (Store.codes[phone] == null || Store.codes[phone] != str("code")) throw Fail(1, "验证码错误")
        Store.codes.remove(phone)
        Store.signIn(phone).info()
    }
    // one-click sign-in: the SecVerify stand-in's token names the number it verified (sv_<phone>_<random>)
    route("/api/login/oneClickLogin") {
        val phone = Regex("sv_(1\\d{10})_\\w+").matchEntire(str("token"))?.groupValues?.get(1)
            ?: throw Fail(1, "一键登录校验失败")
        Store.signIn(phone).info()
    }
    // WeChat sign-in: the code names a WeChat account (its openId); a new account is registered as a new user
    route("/api/login/wx") {
        val openId = Wechat.codes.remove(str("code")) ?: throw Fail(1, "微信授权失败")
        val user = Store.users.values.firstOrNull { it["openId"] == openId }?.also { it["newUser"] = false }
            ?: User(Store.nextId(), "").also { it["openId"] = openId; Store.users[it.id] = it }
        user.token = java.util.UUID.randomUUID().toString()
        user.info()
    }
    route("/api/login/myPersonal") { user().info() }
    // the body holds UserInfo fields by name (UpdateRegisterInfo, UpdateUserInfo2, ...)
    route("/api/login/updateUserInfo") {
        val user = user()
        for ((name, value) in body.entrySet()) {
            if (name != "userId") user[name] = if (value.isJsonPrimitive) value.asString else value.toString()
        }
        Profiles.derive(user)
        null
    }
}
