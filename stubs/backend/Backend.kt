// Stand-in for the app's backend server (not reachable here): an HTTP server on loopback (the JDK's HttpServer) holding
// its state in memory, answering the endpoints the app's jobs use from the request and that state, in
// the backend's envelope {code, msg, data} (code 0 = ok). Each area registers its routes in a file of its own (*Routes.kt).
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.tencent.cos.xml.CosXmlService
import com.tencent.imsdk.v2.IMRestDispatcher
import java.net.InetAddress
import java.net.InetSocketAddress

/** A refused request: answered as {code, msg, data: null}. */
class Fail(val code: Int, message: String) : Exception(message)

/** An answer sent as it is, outside the envelope (another service the app reaches on this host: Tencent LBS). */
class Raw(val body: Any)

/** One request as a handler sees it: path, JSON body, and the signed-in user from the userId/token headers. */
class Call(val exchange: HttpExchange) {
    val path: String = exchange.requestURI.path
    val body: JsonObject = exchange.requestBody.readBytes().toString(Charsets.UTF_8).let { text ->
        runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: JsonObject()
    }

    fun str(name: String, default: String = ""): String =
        body.get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: default

    fun int(name: String, default: Int = 0): Int = str(name).toIntOrNull() ?: default

    fun has(name: String) = str(name).isNotEmpty()

    /** The signed-in user: the token header must be one the backend issued. */
    fun user(): User = Store.userByToken(exchange.requestHeaders.getFirst("token")) ?: throw Fail(401, "请先登录")

    /** The user the body names (userId), else the signed-in one. */
    fun target(name: String = "userId"): User = Store.users[str(name)] ?: user()
}

object Backend {
    /** The setting every backend host of the app reads (ServiceCreator, ServiceCreatorNew, the OkGo calls). */
    const val HOST_PROPERTY = "meetion.backend"

    val gson: Gson = GsonBuilder().serializeNulls().create()
    private val routes = HashMap<String, Call.() -> Any?>()
    private var server: HttpServer? = null

    init {
        loginRoutes()
        chatRoutes()
        mainRoutes()
        feedRoutes()
        moneyRoutes()
        friendRoutes()
        profileRoutes()
    }

    fun route(path: String, handler: Call.() -> Any?) {
        routes[path.trimStart('/')] = handler
    }

    /** Starts the server on loopback (once), points the app's hosts at it and returns its base URL. */
    @Synchronized
    fun start(): String {
        val running = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also {
            it.createContext("/") { exchange -> exchange.use { answer(it) } }
            it.start()
            server = it
        }
        val url = "http://localhost:${running.address.port}"
        System.setProperty(HOST_PROPERTY, url)
        return url
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        System.clearProperty(HOST_PROPERTY)
        Store.clear()
    }

    private fun answer(exchange: HttpExchange) {
        val call = Call(exchange)
        // Tencent IM REST (v4/..., TUIGenerateSignHelper's URLs): answered by the IM stand-in from its store
        if (call.path.startsWith("/v4/")) return reply(exchange, 200, IMRestDispatcher.answer(call.path, call.body.toString()))
        // COS objects (the COS stand-in's URLs): the stored file
        if (call.path.startsWith("/cos/")) return CosXmlService.stored(call.path.removePrefix("/cos/")).let { f ->
            if (f.isFile) reply(exchange, 200, f.readBytes()) else reply(exchange, 404, "no such object: ${call.path}")
        }
        val handler = routes[call.path.trimStart('/')] ?: return reply(exchange, 404, "no such endpoint: ${call.path}")
        val envelope = JsonObject()
        try {
            val data = synchronized(Store) { handler(call) }
            if (data is Raw) return reply(exchange, 200, gson.toJson(data.body))
            envelope.addProperty("code", 0)
            envelope.addProperty("msg", "success")
            envelope.add("data", gson.toJsonTree(data))
        } catch (e: Fail) {
            envelope.addProperty("code", e.code)
            envelope.addProperty("msg", e.message)
            envelope.add("data", null)
        }
        reply(exchange, 200, gson.toJson(envelope))
    }

    private fun reply(exchange: HttpExchange, status: Int, text: String) = reply(exchange, status, text.toByteArray(), "application/json; charset=utf-8")

    private fun reply(exchange: HttpExchange, status: Int, bytes: ByteArray, type: String = "application/octet-stream") {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
