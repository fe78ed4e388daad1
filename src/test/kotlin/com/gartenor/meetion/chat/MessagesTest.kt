/*
 * Drives the messages page under Robolectric against the backend objects the tests read directly,
 * such as Feed and Notices. Each test signs users in through ChatPages and seeds data through chat
 * sends or repository calls, then opens ChatHomeFragment in a ContainerActivity and reads its list
 * rows by text. Because each signIn makes that user the current one, the order of the signIn calls
 * decides whose page is shown and who sees the data as unread. Activities started through
 * ChatPages are closed after every test, so no page carries over into the next one.
 */
package com.gartenor.meetion.chat

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Feed
import backend.Notices
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.R
import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.base.containerIntent
import com.gartenor.meetion.chat.ChatPages.rows
import com.gartenor.meetion.chat.ChatPages.views
import com.gartenor.meetion.chat.ChatPages.withText
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.ui.view.chat.ChatHomeFragment
import com.gartenor.meetion.ui.view.chat.ConversationFragment
import com.gartenor.meetion.ui.view.chat.SystemNotificationFragment
import com.gartenor.meetion.ui.view.container.ContainerActivity
import com.gartenor.meetion.ui.view.profile.attention.MineFollowFragment
import com.gartenor.meetion.ui.view.profile.attention.MineFriendListFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The messages page (MainActivity's ChatHomeFragment): conversations, clear unread, the bell and the notices. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    /**
     * Runs after every test, whether it passed or failed, so activities left open by one test are
     * not found by the next.
     */
    @After
    fun closePages() = ChatPages.closeAll()

    /** The page on an app past its first-run consent (MyApplication.initOtherSdk has run). */
    private fun messagesPage(): ContainerActivity {
        // Runs before the activity is started, so the page is created with that setup already
        // done.
        MyApplication.instance.initOtherSdk()
        return ChatPages.start(containerIntent(RuntimeEnvironment.getApplication(), ChatHomeFragment::class.java.canonicalName, null))
    }

    /**
     * Searches only the fragments of the activity's own fragment manager, not the child managers
     * of those fragments.
     */
    private inline fun <reified T : Fragment> ContainerActivity.pages() = supportFragmentManager.fragments.filterIsInstance<T>()

    /**
     * Returns the first RecyclerView that views yields for the page's root view; first() throws if
     * the page has none.
     */
    private fun list(page: Fragment) = views(page.requireView()).filterIsInstance<RecyclerView>().first()

    @Test
    fun conversationListedWithItsUnreadUntilCleared() {
        // b is the recipient: 72 signs in after b and sends to b, then b signs in again, so the
        // message is unread on b's page.
        val b = ChatPages.signIn("13960000071")
        ChatPages.signIn("13960000072")
        ChatPages.send(ChatPages.open(b.userId), "在吗")
        ChatPages.signIn("13960000071")
        val home = messagesPage()
        val conversations = home.pages<ConversationFragment>().single()
        val row = rows(list(conversations)).single().itemView
        assertNotNull(withText(row, "在吗"))
        // One unread message shows a badge reading "1".
        assertEquals(View.VISIBLE, withText(row, "1")!!.visibility)
        home.findViewById<View>(R.id.titleClear).performClick()
        // Lets the clear request and the list rebind finish before the rows are read again.
        TestSupport.idle()
        // withText may return null once the badge is gone, so both a missing badge and a hidden
        // one count as cleared.
        assertTrue(rows(list(conversations)).single().itemView.let { withText(it, "1")?.visibility != View.VISIBLE })
    }

    /** A like and a comment on the user's post dot the bell; its pages list them (read then) and open the post. */
    @Test
    fun likesAndCommentsDotTheBellAndAreListed() = runBlocking {
        val repo = TestSupport.repository
        val b = ChatPages.signIn("13960000073")
        repo.addDynamic(ModelParams.AddDynamic(b.userId, "今天爬山了", "", "0", "1", "", "", "0"))
        // The last post stored for b is the one just added, so its id identifies it in the later
        // checks.
        val post = Feed.posts.values.last { it.userId == b.userId }.id
        val a = ChatPages.signIn("13960000074")
        repo.dynamicThumbs(ModelParams.DynamicThumbs(a.userId, "1", post))
        repo.dynamicComment(ModelParams.AddComments(a.userId, post, "风景真好", "", "", ""))
        // Switches back to b so that a's like and comment are b's unread notices.
        ChatPages.signIn("13960000073")
        val home = messagesPage()
        val bell = home.findViewById<ImageView>(R.id.titleNotification)
        // Polls until the bell's drawable was created from the dotted icon resource, which happens
        // only once the unread notices have loaded.
        ChatPages.waitUntil { bell.drawable?.let { shadowOf(it).createdFromResId } == R.mipmap.icon_msg_notify_point }
        bell.performClick()
        // The bell click starts an activity; its intent is taken from the recorded starts and the
        // activity is built from it.
        val notices = ChatPages.start<ContainerActivity>(ChatPages.nextStarted())
        val tabs = notices.findViewById<TabLayout>(R.id.tabLayout)
        // Selects a tab, picks the one SystemNotificationFragment that is resumed (the pages of
        // other tabs may also exist), waits for its data and requires exactly one row.
        fun shown(tab: Int): View {
            tabs.getTabAt(tab)!!.select()
            TestSupport.idle()
            val page = notices.pages<SystemNotificationFragment>().first { it.isResumed }
            ChatPages.waitUntil { list(page).adapter!!.itemCount > 0 }
            return rows(list(page)).single().itemView
        }
        assertNotNull(withText(shown(2), "赞了你的动态"))
        val comment = shown(3)
        assertNotNull(withText(comment, "风景真好"))
        ChatPages.click(comment)
        // The comment row opens the post, passing its id as "ARG_PARAM" inside the intent's
        // "bundle" extra.
        assertEquals(post, ChatPages.nextStarted().getBundleExtra("bundle")!!.getString("ARG_PARAM"))
        // Showing the notice lists has marked all of b's notices as read.
        assertEquals(0, Notices.unread(b.userId).size)
    }

    /** Contacts: the people the user follows; no friend (a friend follows back). */
    @Test
    fun contactsListTheFollowedNotYetAFriend() = runBlocking {
        val repo = TestSupport.repository
        val a = ChatPages.signIn("13960000075")
        // Gives a a name so that a's row in b's follow list can be matched by text.
        repo.updateUserInfo("""{"userId":"${a.userId}","userName":"小林"}""")
        val b = ChatPages.signIn("13960000076")
        repo.followInter(ModelParams.FollowInter(b.userId, a.userId, "0"))
        // The page belongs to b, the last user signed in, who follows a.
        val home = messagesPage()
        home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        home.findViewById<View>(R.id.contacts_attention).performClick()
        TestSupport.idle()
        val follows = list(home.pages<MineFollowFragment>().single())
        ChatPages.waitUntil { follows.adapter!!.itemCount == 1 }
        assertNotNull(withText(rows(follows).single().itemView, "小林"))
        // a does not follow b back, so b's friend list is empty.
        assertEquals(0, list(home.pages<MineFriendListFragment>().single()).adapter!!.itemCount)
    }
}
