package com.gartenor.meetion.data

import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.remote.net.RemoteRepository
import com.gartenor.meetion.data.remote.net.RemoteRequest
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** One repository call through ServiceCreator (headers, logging, Gson) against a loopback server. */
@RunWith(RobolectricTestRunner::class)
// ServiceCreator and RemoteRequest are singletons built with this server's URL: the extra package gives this class its
// own sandbox (class loader), so other tests build theirs afresh
@Config(application = MyApplication::class, instrumentedPackages = ["com.gartenor.meetion.data"])
class RemoteRepositoryTest {
    companion object {
        val server by lazy { MockWebServer().apply { start(); System.setProperty("meetion.backend", url("/").toString()) } }

        @JvmStatic
        @AfterClass
        fun stop() {
            System.clearProperty("meetion.backend")
            server.shutdown()
        }
    }

    private fun followInter(reply: String) = runBlocking {
        server.enqueue(MockResponse().setBody(reply))
        RemoteRepository.getInstance(RemoteRequest.getInstance()).followInter(ModelParams.FollowInter("7", "9", "1"))
    }

    @Test
    fun codeZeroGivesParsedData() {
        val response = followInter("""{"code":0,"msg":"ok","data":{"followState":"1"}}""")
        assertTrue(response.isSuccess)
        assertEquals("1", response.data.followState)
        val request = server.takeRequest()
        assertEquals("/api/follow/followInter", request.path)
        assertEquals("android", request.getHeader("platform"))
        assertEquals("""{"userId":"7","targetUserId":"9","followState":"1"}""", request.body.readUtf8())
    }

    @Test
    fun nonZeroCodeIsFailure() {
        val response = followInter("""{"code":500,"msg":"已关注","data":null}""")
        assertTrue(response.isFailure)
        assertEquals("已关注", response.msg)
        server.takeRequest()
    }
}
