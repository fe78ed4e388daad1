/*
 * Checks how a repository result turns the backend's response code into success or failure. Each
 * test signs users in through TestSupport and calls followInter synchronously; a zero code gives
 * parsed data, and any other code gives a failure that carries the backend's message.
 */
package com.gartenor.meetion.data

import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.data.bean.ModelParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Repository calls through ServiceCreator (token header, Gson) against the loopback backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RemoteRepositoryTest {
    /**
     * runBlocking lets the tests call the suspending repository method and get its result
     * directly.
     */
    private fun followInter(userId: String, target: String) = runBlocking {
        TestSupport.repository.followInter(ModelParams.FollowInter(userId, target, "1"))
    }

    @Test
    fun codeZeroGivesParsedData() {
        val target = TestSupport.signIn("13910000002", profile = false)
        // The target is signed in first so the user exists, and the caller signs in last so the
        // call is made as that user.
        val me = TestSupport.signIn("13910000001", profile = false)
        val response = followInter(me.userId, target.userId)
        assertTrue(response.isSuccess)
        assertEquals("4", response.data.followState)
    }

    @Test
    fun nonZeroCodeIsFailure() {
        val me = TestSupport.signIn("13910000003", profile = false)
        // An id that matches no user makes the backend answer with a non-zero code and a message.
        val response = followInter(me.userId, "no-such-user")
        assertTrue(response.isFailure)
        assertEquals("用户不存在", response.msg)
    }
}
