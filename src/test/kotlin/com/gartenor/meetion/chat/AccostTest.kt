/*
 * Two users sign in in turn on one device; the second sends an accost text to the first through
 * BaseAppViewModel. The first then signs in again and looks the conversation up through
 * TUIConversationHelper. The listener fills found when the main looper runs, which idle() does
 * before the asserts.
 */
package com.gartenor.meetion.chat

import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.TestSupport.idle
import com.gartenor.meetion.helper.chat.TUIConversationHelper
import com.gartenor.meetion.ui.model.base.BaseAppViewModel
import com.tencent.imsdk.v2.V2TIMConversation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccostTest {
    /** Signed in through TUILoginHelper, an accost text sent through BaseAppViewModel arrives unread. */
    @Test
    fun accostTextReachesTheOtherUserUnread() {
        val b = TestSupport.signIn("13960000002")
        val a = TestSupport.signIn("13960000001")
        // The text itself is not fixed here; the asserts only require that some non-empty text
        // arrives.
        BaseAppViewModel(TestSupport.repository).sendAccount(b.userId, false)
        idle()
        // Signing in again moves the IM login back to the receiver, so the unread count is read
        // from the receiving side.
        TestSupport.signIn("13960000002")
        var found: V2TIMConversation? = null
        TUIConversationHelper.getConversationForUser(a.userId, object : TUIConversationHelper.GetConversationListener {
            override fun onSuccess(conversation: V2TIMConversation) {
                found = conversation
            }
        })
        idle()
        assertEquals(1, found!!.unreadCount)
        assertEquals(a.userId, found!!.lastMessage.sender)
        assertTrue(found!!.lastMessage.textElem.text.isNotEmpty())
    }
}
