/*
 * Checks that catching a thrown ball sends the thrower's words to the catcher. The catcher is the
 * user signed in last. After submit, the catcher's IM history must come to hold those words as a
 * message received from the thrower.
 */
package com.gartenor.meetion.friend

import com.gartenor.meetion.R
import com.gartenor.meetion.friend.Friend.dialog
import com.gartenor.meetion.friend.Friend.find
import com.gartenor.meetion.friend.Friend.tap
import com.gartenor.meetion.friend.Friend.waitFor
import com.gartenor.meetion.ui.view.friend.hydrangea.HydrangeaDialogFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Hydrangea (a thrown ball): the caught ball's dialog sends the thrower's words to the catcher through the IM REST API. */
@RunWith(RobolectricTestRunner::class)
class HydrangeaTest {

    @Test
    fun aCaughtBallsWordsReachTheCatcherFromTheThrower() {
        val thrower = Friend.signIn("13950000080", sex = "女")
        // Signing in last makes the catcher the current IM user, whose history messages reads.
        Friend.signIn("13950000081", sex = "男")
        val host = Friend.host()
        // The dialog is given the thrower's name, head, id and words, and an empty last argument.
        HydrangeaDialogFragment.newInstance(thrower.userName, thrower.userHead, thrower.userId, "周末一起去看海吗", "")
            .showNow(host.supportFragmentManager, "HydrangeaDialogFragment")
        tap(find(dialog(host, "HydrangeaDialogFragment"), R.id.btnSubmit))
        // textElem is read null-safely because not every message is a text message. !isSelf means
        // the message arrived from the thrower rather than being sent by the catcher.
        waitFor { Friend.messages(thrower.userId).any { it.textElem?.text == "周末一起去看海吗" && !it.isSelf } }
    }
}
