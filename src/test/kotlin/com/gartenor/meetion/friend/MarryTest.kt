/*
 * Publishes two marriage-wall entries straight through the repository, each under its own
 * signed-in user, then signs in a third user and opens the wall in a container. The check polls
 * until the wall's list shows both titles. It lays the list out again on every poll, because rows
 * only become child views once the RecyclerView is measured and laid out after its adapter has
 * received the data.
 */
package com.gartenor.meetion.friend

import androidx.recyclerview.widget.RecyclerView
import com.gartenor.meetion.R
import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.friend.Friend.find
import com.gartenor.meetion.friend.Friend.waitFor
import com.gartenor.meetion.ui.view.friend.marry.MarryHomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Marriage wall: entries that two users published show on a third user's wall, whose age range starts at 不限. */
@RunWith(RobolectricTestRunner::class)
class MarryTest {

    /** Publishes an entry as IssueMarryFragment's submit does (MarryViewModel.pushLove). */
    private fun publish(phone: String, title: String) {
        // Each call signs in a new phone number, so each entry is stored under a different user id
        // taken from the returned user.
        val user = Friend.signIn(phone, sex = "女")
        runBlocking {
            TestSupport.repository.pushLove(ModelParams.PushLove("", user.userId, title, "20", "30", "160", "180", "330000",
                "330100", "3", "喜欢旅行", "http://localhost/marry.jpg", "0", "", ""))
        }
    }

    @Test
    fun entriesPublishedByTwoUsersShowOnAnotherUsersWall() {
        publish("13950000090", "找一个踏实的人")
        publish("13950000091", "周末一起徒步")
        Friend.signIn("13950000092", sex = "男")
        val wall = Friend.open(MarryHomeFragment::class.java.canonicalName!!).requireView()
        val list = find<RecyclerView>(wall, R.id.recyclerView)
        waitFor {
            // Unspecified measure specs and a 1000 by 10000 layout box leave room for every row to
            // be bound. Repeating this inside the poll picks up rows that arrived after the
            // previous try.
            list.measure(0, 0); list.layout(0, 0, 1000, 10000)
            Friend.texts(list, R.id.item_title).containsAll(listOf("找一个踏实的人", "周末一起徒步"))
        }
    }
}
